/*
 * Abstract binding for the activity_terminal_application layout. It exposes the layout's views as
 * final fields and holds the bindable TerminalDetails, whose setter a concrete class must supply.
 * Instances come from DataBindingUtil inflate and bind factories, which fall back to the default
 * binding component.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.joanzapata.pdfview.PDFView;

public abstract class ActivityTerminalApplicationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consMess;

  /**
   * Binding of the included left title bar rather than a plain view.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final View vSplit3;

  @NonNull
  public final PDFView webView;

  /**
   * Backing field for the info variable; getInfo returns it as is.
   */
  @Bindable
  protected TerminalDetails mInfo;

  protected ActivityTerminalApplicationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout consMess, CommonLeftTitleBinding consTitle,
      SwipeRefreshLayout srf, TextView tvJoin, View vSplit3, PDFView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consMess = consMess;
    this.consTitle = consTitle;
    // Registers the included title binding as a child, tying it to this parent binding.
    setContainedBinding(this.consTitle);
    this.srf = srf;
    this.tvJoin = tvJoin;
    this.vSplit3 = vSplit3;
    this.webView = webView;
  }

  public abstract void setInfo(@Nullable TerminalDetails info);

  @Nullable
  public TerminalDetails getInfo() {
    return mInfo;
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent(), which may be null
    // when none is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityTerminalApplicationBinding>inflate(inflater, R.layout.activity_terminal_application, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTerminalApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned root is not attached to any view group.
    return DataBindingUtil.<ActivityTerminalApplicationBinding>inflate(inflater, R.layout.activity_terminal_application, null, false, component);
  }

  public static ActivityTerminalApplicationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTerminalApplicationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already-inflated view; the cast relies on the view really coming from
    // activity_terminal_application.
    return (ActivityTerminalApplicationBinding)bind(component, view, R.layout.activity_terminal_application);
  }
}
