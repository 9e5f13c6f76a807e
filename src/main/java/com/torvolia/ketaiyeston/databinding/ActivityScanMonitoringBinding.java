/*
 * Gives typed access to the views of the scan-monitoring layout and to its two bindable variables:
 * the screen's view model and the activity that receives clicks. Callers get an instance from the
 * static inflate or bind factories. These pass the layout id to DataBindingUtil, which builds the
 * concrete subclass; that subclass fills every view field once through the constructor and
 * implements setViewModel and setView. The included toolbar is held as its own nested binding. Its
 * variables are therefore set through title, not through fields declared here.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the two variable setters, the dirty tracking and the rebinding logic live in
 * the concrete subclass. This type only holds the view references and the last variable values.
 */
public abstract class ActivityScanMonitoringBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnInquire;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ConstraintLayout clIntegral;

  @NonNull
  public final DrawerLayout dlScan;

  @NonNull
  public final EditText etAccScanDays;

  @NonNull
  public final EditText etAccScanTimes;

  @NonNull
  public final EditText etAverageScanOrder;

  @NonNull
  public final EditText etAverageScanTimes;

  @NonNull
  public final EditText etEffectiveScanDays;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final View etLine;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final View noData;

  @NonNull
  public final RadioGroup rgAbnormal;

  @NonNull
  public final RadioGroup rgStandard;

  @NonNull
  public final RelativeLayout rlEnd;

  @NonNull
  public final RelativeLayout rlStart;

  @NonNull
  public final RecyclerView rvSmjk;

  @NonNull
  public final SmartRefreshLayout srLayout;

  /**
   * Unlike the other fields, this is a nested binding for the included toolbar layout, not a View.
   * Toolbar text, icons and visibility are pushed into it through its own setters.
   */
  @NonNull
  public final ToolbarActionbarWithHeaderbarBinding title;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvAbnormalReset;

  @NonNull
  public final TextView tvAccScanDays;

  @NonNull
  public final TextView tvAccScanTimes;

  @NonNull
  public final TextView tvAverageScanOrder;

  @NonNull
  public final TextView tvAverageScanTimes;

  @NonNull
  public final TextView tvChoice;

  @NonNull
  public final TextView tvChoiceData;

  @NonNull
  public final TextView tvChoiceStandard;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayString;

  @NonNull
  public final TextView tvEffectiveScanDays;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFwdt;

  @NonNull
  public final TextView tvKfjl;

  @NonNull
  public final TextView tvNoStandards;

  @NonNull
  public final TextView tvPilot;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvResetData;

  @NonNull
  public final TextView tvStandards;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final RadioButton tvWAbnormal;

  @NonNull
  public final RadioButton tvWStandard;

  @NonNull
  public final RadioButton tvYStandard;

  @NonNull
  public final RadioButton tvYesAbnormal;

  @NonNull
  public final TextView tvYxb;

  /**
   * Written only by the subclass's setViewModel. It is null until a view model is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected ScanMonitoringViewModel mViewModel;

  /**
   * Holds the activity that click listeners forward to. While it is null, taps on the bound views
   * do nothing, because each handler checks it before calling.
   */
  @Bindable
  protected ScanMonitoringActivity mView;

  /**
   * Receives every view already located by the caller, in the fixed order the subclass passes
   * them. _localFieldCount tells the base class how many observable local fields to track; the
   * subclass passes 1, for title.
   */
  protected ActivityScanMonitoringBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnInquire, Button btnReset,
      ConstraintLayout clIntegral, DrawerLayout dlScan, EditText etAccScanDays,
      EditText etAccScanTimes, EditText etAverageScanOrder, EditText etAverageScanTimes,
      EditText etEffectiveScanDays, EditText etEnd, View etLine, EditText etStart, View line,
      View lineBottom, LinearLayout llTop, View noData, RadioGroup rgAbnormal,
      RadioGroup rgStandard, RelativeLayout rlEnd, RelativeLayout rlStart, RecyclerView rvSmjk,
      SmartRefreshLayout srLayout, ToolbarActionbarWithHeaderbarBinding title, TextView tvAbnormal,
      TextView tvAbnormalReset, TextView tvAccScanDays, TextView tvAccScanTimes,
      TextView tvAverageScanOrder, TextView tvAverageScanTimes, TextView tvChoice,
      TextView tvChoiceData, TextView tvChoiceStandard, TextView tvDay, TextView tvDayString,
      TextView tvEffectiveScanDays, TextView tvEndTime, TextView tvFwdt, TextView tvKfjl,
      TextView tvNoStandards, TextView tvPilot, TextView tvReset, TextView tvResetData,
      TextView tvStandards, TextView tvStartTime, RadioButton tvWAbnormal, RadioButton tvWStandard,
      RadioButton tvYStandard, RadioButton tvYesAbnormal, TextView tvYxb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnInquire = btnInquire;
    this.btnReset = btnReset;
    this.clIntegral = clIntegral;
    this.dlScan = dlScan;
    this.etAccScanDays = etAccScanDays;
    this.etAccScanTimes = etAccScanTimes;
    this.etAverageScanOrder = etAverageScanOrder;
    this.etAverageScanTimes = etAverageScanTimes;
    this.etEffectiveScanDays = etEffectiveScanDays;
    this.etEnd = etEnd;
    this.etLine = etLine;
    this.etStart = etStart;
    this.line = line;
    this.lineBottom = lineBottom;
    this.llTop = llTop;
    this.noData = noData;
    this.rgAbnormal = rgAbnormal;
    this.rgStandard = rgStandard;
    this.rlEnd = rlEnd;
    this.rlStart = rlStart;
    this.rvSmjk = rvSmjk;
    this.srLayout = srLayout;
    this.title = title;
    // Must come after the title assignment because it is given this.title. It marks this binding
    // as the container of the toolbar binding so the toolbar is rebound together with this one.
    setContainedBinding(this.title);
    this.tvAbnormal = tvAbnormal;
    this.tvAbnormalReset = tvAbnormalReset;
    this.tvAccScanDays = tvAccScanDays;
    this.tvAccScanTimes = tvAccScanTimes;
    this.tvAverageScanOrder = tvAverageScanOrder;
    this.tvAverageScanTimes = tvAverageScanTimes;
    this.tvChoice = tvChoice;
    this.tvChoiceData = tvChoiceData;
    this.tvChoiceStandard = tvChoiceStandard;
    this.tvDay = tvDay;
    this.tvDayString = tvDayString;
    this.tvEffectiveScanDays = tvEffectiveScanDays;
    this.tvEndTime = tvEndTime;
    this.tvFwdt = tvFwdt;
    this.tvKfjl = tvKfjl;
    this.tvNoStandards = tvNoStandards;
    this.tvPilot = tvPilot;
    this.tvReset = tvReset;
    this.tvResetData = tvResetData;
    this.tvStandards = tvStandards;
    this.tvStartTime = tvStartTime;
    this.tvWAbnormal = tvWAbnormal;
    this.tvWStandard = tvWStandard;
    this.tvYStandard = tvYStandard;
    this.tvYesAbnormal = tvYesAbnormal;
    this.tvYxb = tvYxb;
  }

  /**
   * The subclass stores the value, flags it dirty and requests a rebind. A null view model is
   * accepted, and the toolbar images then fall back to 0.
   */
  public abstract void setViewModel(@Nullable ScanMonitoringViewModel viewModel);

  @Nullable
  public ScanMonitoringViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Clicks read the stored activity at tap time, so passing null simply disables all click
   * forwarding.
   */
  public abstract void setView(@Nullable ScanMonitoringActivity view);

  @Nullable
  public ScanMonitoringActivity getView() {
    return mView;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow LayoutInflater's rules: with
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * DataBindingUtil picks the concrete binding class from the layout id given here, so the
   * returned object is the subclass, not this abstract type.
   */
  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityScanMonitoringBinding>inflate(inflater, R.layout.activity_scan_monitoring, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is neither attached nor given layout parameters
   * from a parent.
   */
  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Same as the component-taking overload above, with root fixed to null and attachToRoot to
    // false.
    return DataBindingUtil.<ActivityScanMonitoringBinding>inflate(inflater, R.layout.activity_scan_monitoring, null, false, component);
  }

  /**
   * The view must be the root of a view tree inflated from this same layout.
   */
  public static ActivityScanMonitoringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityScanMonitoringBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base-class bind returns a general ViewDataBinding; the cast narrows it to this layout's
    // type.
    return (ActivityScanMonitoringBinding)bind(component, view, R.layout.activity_scan_monitoring);
  }
}
