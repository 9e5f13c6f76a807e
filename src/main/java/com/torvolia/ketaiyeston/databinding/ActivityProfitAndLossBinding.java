/*
 * Binding for the activity_profit_and_loss layout. It holds final references to the layout's views
 * and to an included title-bar binding, plus three bindable variables: the activity, the view
 * model and a title. Reading a variable returns the stored field, but setting one is left to a
 * concrete subclass. The static inflate and bind factories all go through DataBindingUtil with
 * this layout resource, so their results can be cast to this type.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossViewModel;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;

public abstract class ActivityProfitAndLossBinding extends ViewDataBinding {
  @NonNull
  public final EditText etBreakdownNum;

  @NonNull
  public final EditText etBreakdownReason;

  @NonNull
  public final PickedImagePreviewLayout imagePreviewView;

  @NonNull
  public final ImageView imgCustCodeDelete;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvProdName;

  @NonNull
  public final PartialSecondaryTitleBarBinding view1;

  @Bindable
  protected ProfitAndLossActivity mView;

  @Bindable
  protected ProfitAndLossViewModel mViewModel;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observed local fields the subclass will watch; the concrete
   * class passes 1, for the included title bar.
   */
  protected ActivityProfitAndLossBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText etBreakdownNum, EditText etBreakdownReason, PickedImagePreviewLayout imagePreviewView,
      ImageView imgCustCodeDelete, RelativeLayout rootLayout, TextView tvProdName,
      PartialSecondaryTitleBarBinding view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etBreakdownNum = etBreakdownNum;
    this.etBreakdownReason = etBreakdownReason;
    this.imagePreviewView = imagePreviewView;
    this.imgCustCodeDelete = imgCustCodeDelete;
    this.rootLayout = rootLayout;
    this.tvProdName = tvProdName;
    this.view1 = view1;
    // Registers the included binding as a child, so its pending bindings run under this binding
    // instead of on their own schedule.
    setContainedBinding(this.view1);
  }

  public abstract void setView(@Nullable ProfitAndLossActivity view);

  /**
   * Returns whatever was last stored in mView, or null if nothing has been set yet.
   */
  @Nullable
  public ProfitAndLossActivity getView() {
    return mView;
  }

  public abstract void setViewModel(@Nullable ProfitAndLossViewModel viewModel);

  @Nullable
  public ProfitAndLossViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so any adapters set app-wide through DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds because DataBindingUtil picks the binding class from the layout resource id.
    return (ActivityProfitAndLossBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profit_and_loss, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfitAndLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityProfitAndLossBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profit_and_loss, null, false, component);
  }

  public static ActivityProfitAndLossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfitAndLossBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must already be the root of an inflated activity_profit_and_loss layout; a view
    // from another layout will not map to this type.
    return (ActivityProfitAndLossBinding)bind(component, view, R.layout.activity_profit_and_loss);
  }
}
