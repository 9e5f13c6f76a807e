/*
 * Typed access to the image-record layout: a title include, a recycler view and two text views,
 * plus three bindable variables for the terminal image info, the activity and the view model.
 * Instances come from the inflate and bind factories, which call DataBindingUtil with the
 * image-record layout and cast the result. The subclass implements the three setters so that each
 * one marks its own dirty bit and schedules a rebind.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.ImageRecordActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.myimage.TerminalImageViewModel;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;

public abstract class ActivityImageRecordBinding extends ViewDataBinding {

	@NonNull
	public final CommonLeftTitleBinding consTitle;

	/**
	 * Supplies the update date shown in tvTime and the image count shown in tvTotalNum.
	 */
	@Bindable
	protected TerminalImageInfo mInfo;

	/**
	 * Supplies the item binding that the recycler view uses to fill each row.
	 */
	@Bindable
	protected ImageRecordActivity mView;

	/**
	 * Supplies the live image list that feeds the recycler view.
	 */
	@Bindable
	protected TerminalImageViewModel mViewModel;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TextView tvTime;

	@NonNull
	public final TextView tvTotalNum;

	protected ActivityImageRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
			CommonLeftTitleBinding consTitle, RecyclerView recyclerView, TextView tvTime, TextView tvTotalNum) {
		super(_bindingComponent, _root, _localFieldCount);
		this.consTitle = consTitle;
		// consTitle is the only nested binding here, so it is the only one registered as
		// contained.
		setContainedBinding(this.consTitle);
		this.recyclerView = recyclerView;
		this.tvTime = tvTime;
		this.tvTotalNum = tvTotalNum;
	}

	/**
	 * Each abstract setter is implemented by the subclass to store the value, set a dirty bit and
	 * request a rebind.
	 */
	public abstract void setInfo(@Nullable TerminalImageInfo info);

	@Nullable
	public TerminalImageInfo getInfo() {
		return mInfo;
	}

	public abstract void setView(@Nullable ImageRecordActivity view);

	@Nullable
	public ImageRecordActivity getView() {
		return mView;
	}

	public abstract void setViewModel(@Nullable TerminalImageViewModel viewModel);

	@Nullable
	public TerminalImageViewModel getViewModel() {
		return mViewModel;
	}

	@NonNull
	public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// The overloads without a component argument fall back to DataBindingUtil's default
		// component; the cast relies on the image-record layout resolving to this binding type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (ActivityImageRecordBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_record, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityImageRecordBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// With a null parent and attachToRoot false, the root comes back detached and the caller
		// must add it to a hierarchy.
		return (ActivityImageRecordBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_image_record, null, false, component);
	}

	public static ActivityImageRecordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityImageRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Binds an already inflated view; the binding is looked up by the image-record layout id,
		// so the view must come from that layout.
		return (ActivityImageRecordBinding)bind(component, view, R.layout.activity_image_record);
	}
}
