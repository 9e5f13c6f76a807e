/*
 * Abstract binding for a submit-record list row. It exposes four views as public fields: an
 * approval-flag text, a reason text, a photo container and a picture list. It also holds three
 * bindable inputs: the record data, a SubmitRecordsViewModel and the SubmitRecordsActivity.
 * Subclasses implement the three setters, while the getters only return the stored references, so
 * each is null until its setter runs. The static inflate and bind overloads create or attach a
 * binding for the item_submit_records layout, using the default component when none is given.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.StockCheckRecordInfo;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsActivity;
import com.torvolia.ketaiyeston.ui.stock.SubmitRecordsViewModel;

public abstract class ItemSubmitRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSubmitPhoto;

  @NonNull
  public final RecyclerView rvPicS;

  @NonNull
  public final TextView tvApproveFlag;

  @NonNull
  public final TextView tvReason;

  /**
   * Protected so the implementing class can read the current record during its binding pass.
   */
  @Bindable
  protected StockCheckRecordInfo.DataBean mData;

  @Bindable
  protected SubmitRecordsViewModel mViewModel;

  @Bindable
  protected SubmitRecordsActivity mView;

  /**
   * The four views arrive already found and cast by the subclass, and stay fixed for the life of
   * the binding.
   */
  protected ItemSubmitRecordsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSubmitPhoto, RecyclerView rvPicS, TextView tvApproveFlag, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSubmitPhoto = llSubmitPhoto;
    this.rvPicS = rvPicS;
    this.tvApproveFlag = tvApproveFlag;
    this.tvReason = tvReason;
  }

  public abstract void setData(@Nullable StockCheckRecordInfo.DataBean data);

  @Nullable
  public StockCheckRecordInfo.DataBean getData() {
    return mData;
  }

  public abstract void setViewModel(@Nullable SubmitRecordsViewModel viewModel);

  @Nullable
  public SubmitRecordsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setView(@Nullable SubmitRecordsActivity view);

  @Nullable
  public SubmitRecordsActivity getView() {
    return mView;
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root is used only to build layout parameters and the row is
    // returned detached.
    return DataBindingUtil.<ItemSubmitRecordsBinding>inflate(inflater, R.layout.item_submit_records, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubmitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates the row with no parent, so the caller must attach it.
    return DataBindingUtil.<ItemSubmitRecordsBinding>inflate(inflater, R.layout.item_submit_records, null, false, component);
  }

  public static ItemSubmitRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSubmitRecordsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemSubmitRecordsBinding)bind(component, view, R.layout.item_submit_records);
  }
}
