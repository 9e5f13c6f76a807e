/*
 * Typed holder for the views of the help-center layout: the constructor stores two navigation-item
 * bindings, a title-bar binding, a list and two plain views. The nested bindings are registered
 * with this parent so that their rebind requests go through it. Instances come only from the
 * static inflate or bind factories, which call DataBindingUtil with the help-center layout and
 * cast the result. The concrete subclass supplies setView, and that activity is what click
 * handling later calls into.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpCenterActivity;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {

	@NonNull
	public final ItemNavigationItemBinding item1;

	@NonNull
	public final ItemNavigationItemBinding item2;

	@NonNull
	public final RecyclerView list;

	@Bindable
	protected HelpCenterActivity mView;

	@NonNull
	public final PartialSecondaryTitleBarBinding titleBar;

	@NonNull
	public final View view;

	@NonNull
	public final View view2;

	protected ActivityHelpCenterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
			ItemNavigationItemBinding item1, ItemNavigationItemBinding item2, RecyclerView list,
			PartialSecondaryTitleBarBinding titleBar, View view, View view2) {
		super(_bindingComponent, _root, _localFieldCount);
		this.item1 = item1;
		// setContainedBinding marks this binding as the container of the nested one so that its
		// rebind requests are routed through this parent; list, view and view2 are plain views and
		// need no such call.
		setContainedBinding(this.item1);
		this.item2 = item2;
		setContainedBinding(this.item2);
		this.list = list;
		this.titleBar = titleBar;
		setContainedBinding(this.titleBar);
		this.view = view;
		this.view2 = view2;
	}

	/**
	 * Left abstract so the layout-specific subclass can mark its own dirty bit and schedule a
	 * rebind whenever the activity is replaced.
	 */
	public abstract void setView(@Nullable HelpCenterActivity view);

	@Nullable
	public HelpCenterActivity getView() {
		return mView;
	}

	@NonNull
	public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot) {
		// The overloads without a component argument fall back to DataBindingUtil's default
		// component; the cast holds because the help-center layout resolves to this binding type.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
			boolean attachToRoot, @Nullable DataBindingComponent component) {
		return (ActivityHelpCenterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help_center, root, attachToRoot, component);
	}

	@NonNull
	public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable DataBindingComponent component) {
		// With a null parent and attachToRoot false, the returned root is detached and the caller
		// must place it in a hierarchy itself.
		return (ActivityHelpCenterBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_help_center, null, false, component);
	}

	public static ActivityHelpCenterBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
		// Binds a view that is already inflated instead of inflating a new one; the binding is
		// looked up by the help-center layout id, so the view must come from that layout.
		return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
	}
}
