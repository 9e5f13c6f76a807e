/*
 * Abstract data-binding class for the activity_declaration layout. It holds one final field per
 * view with an id, and one bindable nullable Boolean, mEnable, that the concrete subclass applies
 * to the form's input views. The static inflate and bind factories both go through DataBindingUtil
 * with R.layout.activity_declaration, so the object they return is the subclass that the
 * data-binding runtime maps to that layout. Callers use inflate or bind to get an instance and
 * setEnable to switch the inputs. They then read or write views directly through the public
 * fields.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;

/**
 * The constructor is protected and setEnable is abstract, so an instance comes only from the
 * inflate and bind factories below, which hand back the concrete subclass.
 */
public abstract class ActivityDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * This is the binding of an included layout, not a plain View. It has its own variables and
   * rebind cycle, which the subclass forwards to it.
   */
  @NonNull
  public final CommonLeftTitleBinding consTitle;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group groupBase;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvBeginSaleDate;

  @NonNull
  public final TextView tvBusinessHours;

  @NonNull
  public final TextView tvConsTitle;

  @NonNull
  public final TextView tvConsTitle1;

  @NonNull
  public final TextView tvConsTitle2;

  @NonNull
  public final EditText tvCustName;

  @NonNull
  public final EditText tvCustOwnerName;

  @NonNull
  public final TextView tvEducationalLevel;

  @NonNull
  public final EditText tvEmployeesNum;

  @NonNull
  public final EditText tvIdCard;

  @NonNull
  public final EditText tvJoinGroupName;

  @NonNull
  public final EditText tvLicenseNumber;

  @NonNull
  public final EditText tvMobile;

  @NonNull
  public final TextView tvModernFlowTrait;

  @NonNull
  public final EditText tvSaleMonthAvgAmt;

  @NonNull
  public final EditText tvSaleMonthAvgQty;

  @NonNull
  public final EditText tvSeg;

  @NonNull
  public final EditText tvShopArea;

  @NonNull
  public final TextView tvShopEnvironment;

  @NonNull
  public final TextView tvShopfrontOrCounter;

  @NonNull
  public final EditText tvSpecPurchaseQty;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTerminalType;

  @NonNull
  public final EditText tvTobaccoArea;

  @NonNull
  public final View vSplit;

  @NonNull
  public final View vSplit1;

  @NonNull
  public final View vSplit2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * This is null until setEnable is called. The subclass reads it when it binds and turns null
   * into false, so null disables the inputs just as false does.
   */
  @Bindable
  protected Boolean mEnable;

  /**
   * Every view argument is already found by the caller. The arguments must be passed in exactly
   * this order, because each one is stored into the field of the same name with no type or id
   * check.
   */
  protected ActivityDeclarationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cons, ConstraintLayout cons1, CommonLeftTitleBinding consTitle, Group group1,
      Group group2, Group groupBase, TextView textView, TextView textView1, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView tvBeginSaleDate, TextView tvBusinessHours, TextView tvConsTitle, TextView tvConsTitle1,
      TextView tvConsTitle2, EditText tvCustName, EditText tvCustOwnerName, TextView tvEducationalLevel,
      EditText tvEmployeesNum, EditText tvIdCard, EditText tvJoinGroupName, EditText tvLicenseNumber,
      EditText tvMobile, TextView tvModernFlowTrait, EditText tvSaleMonthAvgAmt,
      EditText tvSaleMonthAvgQty, EditText tvSeg, EditText tvShopArea, TextView tvShopEnvironment,
      TextView tvShopfrontOrCounter, EditText tvSpecPurchaseQty, TextView tvStart,
      TextView tvTerminalType, EditText tvTobaccoArea, View vSplit, View vSplit1, View vSplit2,
      View view, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cons = cons;
    this.cons1 = cons1;
    this.consTitle = consTitle;
    // This registers the included binding as a child of this one, so its changes and pending
    // rebinds are tracked through this parent rather than on their own.
    setContainedBinding(this.consTitle);
    this.group1 = group1;
    this.group2 = group2;
    this.groupBase = groupBase;
    this.textView = textView;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvBeginSaleDate = tvBeginSaleDate;
    this.tvBusinessHours = tvBusinessHours;
    this.tvConsTitle = tvConsTitle;
    this.tvConsTitle1 = tvConsTitle1;
    this.tvConsTitle2 = tvConsTitle2;
    this.tvCustName = tvCustName;
    this.tvCustOwnerName = tvCustOwnerName;
    this.tvEducationalLevel = tvEducationalLevel;
    this.tvEmployeesNum = tvEmployeesNum;
    this.tvIdCard = tvIdCard;
    this.tvJoinGroupName = tvJoinGroupName;
    this.tvLicenseNumber = tvLicenseNumber;
    this.tvMobile = tvMobile;
    this.tvModernFlowTrait = tvModernFlowTrait;
    this.tvSaleMonthAvgAmt = tvSaleMonthAvgAmt;
    this.tvSaleMonthAvgQty = tvSaleMonthAvgQty;
    this.tvSeg = tvSeg;
    this.tvShopArea = tvShopArea;
    this.tvShopEnvironment = tvShopEnvironment;
    this.tvShopfrontOrCounter = tvShopfrontOrCounter;
    this.tvSpecPurchaseQty = tvSpecPurchaseQty;
    this.tvStart = tvStart;
    this.tvTerminalType = tvTerminalType;
    this.tvTobaccoArea = tvTobaccoArea;
    this.vSplit = vSplit;
    this.vSplit1 = vSplit1;
    this.vSplit2 = vSplit2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Subclasses must store the value in mEnable, mark it dirty and request a rebind. Otherwise
   * getEnable and the views' enabled state fall out of step.
   */
  public abstract void setEnable(@Nullable Boolean enable);

  /**
   * This returns the last value given to setEnable, or null if it was never set. It does not read
   * back any view's enabled state.
   */
  @Nullable
  public Boolean getEnable() {
    return mEnable;
  }

  /**
   * This uses the app-wide default DataBindingComponent. When attachToRoot is true the inflated
   * tree is added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only because DataBindingUtil resolves R.layout.activity_declaration to this
   * class's subclass. Passing a different layout id here would fail at the cast.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDeclarationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_declaration, root, attachToRoot, component);
  }

  /**
   * This is the shortcut for inflating with no parent. It still picks up the default component
   * before delegating.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This passes a null parent with attachToRoot false, so the root view comes back detached and
   * without parent-derived layout parameters. The caller must add it to a container or call
   * setContentView itself.
   */
  @NonNull
  public static ActivityDeclarationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    return (ActivityDeclarationBinding)DataBindingUtil.inflate(inflater, R.layout.activity_declaration, null, false, component);
  }

  /**
   * This binds an already-inflated view tree with the default component. The view should come from
   * activity_declaration, or the cast after the lookup will not hold.
   */
  public static ActivityDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This calls ViewDataBinding's static bind with this layout id, so the runtime can check the
   * view's layout tag against activity_declaration before it builds the binding.
   */
  public static ActivityDeclarationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityDeclarationBinding)bind(component, view, R.layout.activity_declaration);
  }
}
