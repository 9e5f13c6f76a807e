/*
 * Maps the inflated scan-monitoring tree into the parent's view fields and wires twelve click
 * listeners that forward to the activity in mView. It also pushes the toolbar title, icon
 * visibility and the view model's img1 into the included toolbar binding. setView and setViewModel
 * record a bit in mDirtyFlags and request a rebind; executeBindings later copies and clears those
 * bits under the lock and applies only the work they cover. Among these methods only invalidateAll
 * sets bit 0x8, which gates the one-time wiring of listeners and the fixed title. The constructor
 * calls invalidateAll, so the first pass always does that wiring.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implements the Listener callback so each click listener created below can report its numeric
 * source id back to _internalCallbackOnClick.
 */
public class ActivityScanMonitoringBindingImpl extends ActivityScanMonitoringBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 51 slots match the size of the bindings array built by mapBindings. Slot 1
        // (mboundView1) contains the toolbar include, whose binding is placed in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(51);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_actionbar_with_headerbar"},
            new int[] {15},
            new int[] {com.torvolia.ketaiyeston.R.layout.toolbar_actionbar_with_headerbar});
        // Maps view ids to array slots for views that have an id but carry no binding tag: slot 14
        // and slots 16 to 50. Slots 0 to 13 are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_data, 14);
        sViewsWithIds.put(R.id.line, 16);
        sViewsWithIds.put(R.id.tv_day_string, 17);
        sViewsWithIds.put(R.id.tv_day, 18);
        sViewsWithIds.put(R.id.cl_integral, 19);
        sViewsWithIds.put(R.id.rl_start, 20);
        sViewsWithIds.put(R.id.et_start, 21);
        sViewsWithIds.put(R.id.et_line, 22);
        sViewsWithIds.put(R.id.rl_end, 23);
        sViewsWithIds.put(R.id.et_end, 24);
        sViewsWithIds.put(R.id.ll_top, 25);
        sViewsWithIds.put(R.id.tv_pilot, 26);
        sViewsWithIds.put(R.id.tv_standards, 27);
        sViewsWithIds.put(R.id.tv_no_standards, 28);
        sViewsWithIds.put(R.id.line_bottom, 29);
        sViewsWithIds.put(R.id.srLayout, 30);
        sViewsWithIds.put(R.id.rv_smjk, 31);
        sViewsWithIds.put(R.id.tv_choice_standard, 32);
        sViewsWithIds.put(R.id.rg_standard, 33);
        sViewsWithIds.put(R.id.tv_y_standard, 34);
        sViewsWithIds.put(R.id.tv_w_standard, 35);
        sViewsWithIds.put(R.id.tv_abnormal, 36);
        sViewsWithIds.put(R.id.rg_abnormal, 37);
        sViewsWithIds.put(R.id.tv_yes_abnormal, 38);
        sViewsWithIds.put(R.id.tv_w_abnormal, 39);
        sViewsWithIds.put(R.id.tv_choice_data, 40);
        sViewsWithIds.put(R.id.tv_effective_scan_days, 41);
        sViewsWithIds.put(R.id.et_effective_scan_days, 42);
        sViewsWithIds.put(R.id.tv_acc_scan_days, 43);
        sViewsWithIds.put(R.id.et_acc_scan_days, 44);
        sViewsWithIds.put(R.id.tv_acc_scan_times, 45);
        sViewsWithIds.put(R.id.et_acc_scan_times, 46);
        sViewsWithIds.put(R.id.tv_average_scan_order, 47);
        sViewsWithIds.put(R.id.et_average_scan_order, 48);
        sViewsWithIds.put(R.id.tv_average_scan_times, 49);
        sViewsWithIds.put(R.id.et_average_scan_times, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Each listener carries a source id from 1 to 12 equal to its name suffix minus 122. For
     * example, mCallback123 has id 1 and mCallback134 has id 12.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * mapBindings walks the root tree once and fills a 51-slot array using the tags, sIncludes and
     * sViewsWithIds above. The private constructor then hands out those slots by index.
     */
    public ActivityScanMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ActivityScanMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: the toolbar binding, tracked as local
        // field 0 (see onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[24]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[21]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[14]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[30]
            , (com.torvolia.ketaiyeston.databinding.ToolbarActionbarWithHeaderbarBinding) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.TextView) bindings[2]
            );
        // These are the views in slots 0 to 13 that mapBindings located by tag. Once they are
        // mapped, the tags are cleared so each view's tag is free for other use.
        this.btnConfirm.setTag(null);
        this.btnInquire.setTag(null);
        this.btnReset.setTag(null);
        this.dlScan.setTag(null);
        // The container of the toolbar include has no public field. It is only referenced here, to
        // take it from slot 1 and clear its tag.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAbnormalReset.setTag(null);
        this.tvChoice.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFwdt.setTag(null);
        this.tvKfjl.setTag(null);
        this.tvReset.setTag(null);
        this.tvResetData.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvYxb.setTag(null);
        // Stores this binding on the root view so a later lookup or bind on the same root can find
        // this instance.
        setRootTag(root);
        // listeners
        mCallback124 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback125 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 12);
        mCallback123 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback128 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        mCallback132 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 10);
        mCallback129 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback133 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 11);
        mCallback126 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 8);
        mCallback127 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 9);
        // Marks all work pending, so the first pass attaches every listener, sets the toolbar
        // title and visibility, and reads img1.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it, replacing any pending bits. Nothing is lost, because both
     * masks in executeBindings (0x8 and 0xc) include 0x8: 0x8 & 0xc = 0x8, so img1 is re-read as
     * well. The included toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar binding has
     * its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable set by numeric id to the typed setter. It returns false for ids this
     * layout does not declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14: id of the "view" variable
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity) variable);
        }
        // 41: id of the "viewModel" variable
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies outside both masks tested in executeBindings, so the rebind this requests
     * changes no views. Click handlers read mView at tap time, so the new activity takes effect
     * immediately.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask. The next pass therefore re-reads img1 from the new view
     * model, or uses 0 if it is null, and pushes it to both toolbar images.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included binding so it observes with the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding registered through the localFieldCount of 1. Any other
     * id reports no change, so it schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.torvolia.ketaiyeston.databinding.ToolbarActionbarWithHeaderbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of every property sets bit 0x1. That bit lies outside both masks in
     * executeBindings, so the resulting pass does nothing here beyond running the toolbar's own
     * bindings.
     */
    private boolean onChangeTitle(com.torvolia.ketaiyeston.databinding.ToolbarActionbarWithHeaderbarBinding Title, int fieldId) {
        // 0: any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, so a setter called during this pass sets fresh
     * bits for the next pass rather than being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;
        com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringViewModel viewModel = mViewModel;
        // Stays 0 when there is no view model, and both toolbar images are then set to 0.
        int viewModelImg1 = 0;

        // 0xc is 0x4 (viewModel) plus 0x8 (invalidateAll). For example, after setViewModel the
        // flags are 0x4, and 0x4 & 0xc = 0x4, so img1 is read. img1 is read as a plain field, so a
        // later change to it shows only after another setViewModel or invalidateAll.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.img1
                    viewModelImg1 = viewModel.img1;
                }
        }
        // Runs only on passes after invalidateAll. Listeners and the fixed toolbar title are set
        // once and not reapplied when view or viewModel changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnConfirm.setOnClickListener(mCallback134);
            this.btnInquire.setOnClickListener(mCallback129);
            this.btnReset.setOnClickListener(mCallback133);
            // The title comes from a string resource; the first toolbar element is hidden and the
            // second shown.
            this.title.setTitle(getRoot().getResources().getString(R.string.title_smjk));
            this.title.setVisable1(false);
            this.title.setVisable2(true);
            this.tvAbnormalReset.setOnClickListener(mCallback131);
            this.tvChoice.setOnClickListener(mCallback128);
            this.tvEndTime.setOnClickListener(mCallback127);
            this.tvFwdt.setOnClickListener(mCallback124);
            this.tvKfjl.setOnClickListener(mCallback125);
            this.tvReset.setOnClickListener(mCallback130);
            this.tvResetData.setOnClickListener(mCallback132);
            this.tvStartTime.setOnClickListener(mCallback126);
            this.tvYxb.setOnClickListener(mCallback123);
        }
        // Uses the same mask as the read above, so img1 is pushed only when it was just read. The
        // same value goes to both toolbar images.
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setImg1(viewModelImg1);
            this.title.setImg2(viewModelImg1);
        }
        // Runs every pass, after the toolbar's variables are set above, so the included layout
        // reflects them in this same pass.
        executeBindingsOn(title);
    }
    /**
     * Dispatches on the listener's source id. For example, tapping btnConfirm fires mCallback134,
     * whose id is 12, which calls confirmClick. The clicked view argument is not passed on to the
     * activity.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Reached from tvYxb through mCallback123.
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                // mView is copied to a local once per tap. If no activity is set, or it was set to
                // null, the tap is ignored.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.yxbClick();
                }
                break;
            }
            // Reached from tvFwdt through mCallback124.
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.fwdtClick();
                }
                break;
            }
            // Reached from tvKfjl through mCallback125.
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.kfjlClick();
                }
                break;
            }
            // Reached from tvStartTime through mCallback126.
            case 4: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.ChoiceStartTime();
                }
                break;
            }
            // Reached from tvEndTime through mCallback127.
            case 5: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.ChoiceEndTime();
                }
                break;
            }
            // Reached from tvChoice through mCallback128; it asks the activity to open the drawer.
            case 6: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.opDrawerLayout();
                }
                break;
            }
            // Reached from btnInquire through mCallback129.
            case 7: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.scoreSearch();
                }
                break;
            }
            // Reached from tvReset through mCallback130.
            case 8: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.resetStandard();
                }
                break;
            }
            // Reached from tvAbnormalReset through mCallback131.
            case 9: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.resetAbnormal();
                }
                break;
            }
            // Reached from tvResetData through mCallback132.
            case 10: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.restData();
                }
                break;
            }
            // Reached from btnReset through mCallback133.
            case 11: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.resetAll();
                }
                break;
            }
            // Reached from btnConfirm through mCallback134, the highest source id.
            case 12: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {




                    view.confirmClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): view
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
