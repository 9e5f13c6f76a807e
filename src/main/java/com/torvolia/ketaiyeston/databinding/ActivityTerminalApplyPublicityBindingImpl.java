/*
 * Binds the terminal-application publicity screen: the constructor maps fourteen view slots,
 * including two nested layouts, onto typed fields, and two variables, num and activityDetails,
 * feed the text shown in them. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of the bits, clears them, recomputes only the text whose
 * bits are set, and then runs both nested bindings. mDirtyFlags is only read or written under the
 * object's lock, so bits set on one thread are not lost while another thread runs a pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityTerminalApplyPublicityBindingImpl extends ActivityTerminalApplyPublicityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the array mapBindings fills. Slot 0 is the root, 1 and 2 are views
        // with expressions, 3 and 4 hold the two included layouts, and 5 to 13 are the id-only
        // views below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The layout included directly under the root becomes the title binding kept in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {R.layout.common_left_title});
        // The layout included inside slot 1 (consMess) lands in slot 4. It is kept privately as
        // mboundView1 rather than handed to the base class.
        sIncludes.setIncludes(1, 
            new String[] {"include_terminal_apply_base_mess"},
            new int[] {4},
            new int[] {R.layout.include_terminal_apply_base_mess});
        // Each id's slot number must equal the index the private constructor casts for that field,
        // or the wrong view ends up in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srf, 5);
        sViewsWithIds.put(R.id.cons, 6);
        sViewsWithIds.put(R.id.textView1, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.textView3, 9);
        sViewsWithIds.put(R.id.textView4, 10);
        sViewsWithIds.put(R.id.rv_data, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
        sViewsWithIds.put(R.id.tv_ques_callback, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.IncludeTerminalApplyBaseMessBinding mboundView1;

    public ActivityTerminalApplyPublicityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalApplyPublicityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is consTitle. The arguments are
        // taken from slots by position, so their order must follow the base constructor exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Once the views with expressions have been located, their tags are reset to null.
        this.consMess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvolia.ketaiyeston.databinding.IncludeTerminalApplyBaseMessBinding) bindings[4];
        // The nested binding is registered here; it is also invalidated, checked and executed
        // together with this one further down.
        setContainedBinding(this.mboundView1);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the flags so the first executeBindings writes every value, including the constant
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because every block in executeBindings tests a mask that
                // contains bit 3 (0xa, 0xc and 0x8). The two nested bindings are invalidated as
                // well.
                mDirtyFlags = 0x8L;
        }
        consTitle.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either nested binding still has flags set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than num or activityDetails. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.num == variableId) {
                setNum((Integer) variable);
            }
            else if (BR.activityDetails == variableId) {
                setActivityDetails((com.torvolia.ketaiyeston.model.service.response.TerminalDetails) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the count, sets bit 1 (0x2), notifies observers of BR.num and schedules a pass. The
     * text is only rebuilt when that pass runs.
     */
    @Override
    public void setNum(@Nullable Integer Num) {
        this.mNum = Num;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.num);
        super.requestRebind();
    }
    /**
     * Same pattern as setNum, using bit 2 (0x4).
     */
    @Override
    public void setActivityDetails(@Nullable com.torvolia.ketaiyeston.model.service.response.TerminalDetails ActivityDetails) {
        this.mActivityDetails = ActivityDetails;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activityDetails);
        super.requestRebind();
    }

    /**
     * Passes the owner down to both nested bindings so they observe against the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0. Returning true tells the base class to schedule a rebind; any
     * other field change is ignored.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding consTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock means a setter that runs during this
        // pass sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once here; any value set after this point waits for the next pass.
        java.lang.Integer num = mNum;
        com.torvolia.ketaiyeston.model.service.response.TerminalDetails activityDetails = mActivityDetails;

        java.lang.String numString = null;
        java.lang.String numText = null;
        java.lang.String activityDetailsShelveZone = null;
        java.lang.String activityDetailsActivityBeginTime = null;
        java.lang.String activityDetailsPreheatBeginTime = null;
        java.lang.String activityDetailsPreheatEndTime = null;
        java.lang.String activityDetailsActivityEndTime = null;
        java.lang.String activityTime = null;
        java.lang.String publishTime = null;

        // 0xa is the num bit (0x2) plus the full-refresh bit (0x8). For num = 12, the text becomes
        // the fixed prefix, then "12", then the fixed suffix. A null num is joined by Java string
        // concatenation as the word null.
        if ((dirtyFlags & 0xaL) != 0) {


                if (num != null) {
                    numString = num.toString();
                }


                // summary line with the number of applicants
                numText = ("本次终端申请活动共计") + (numString);
                numText = numText + ("人申请，名单如下所示：");
        }
        // 0xc is the activityDetails bit (0x4) plus the full-refresh bit. When activityDetails is
        // null, the getters are skipped and all five strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {


                if (activityDetails != null) {
                    activityDetailsShelveZone = activityDetails.getShelveZone();
                    activityDetailsActivityBeginTime = activityDetails.getActivityBeginTime();
                    activityDetailsPreheatBeginTime = activityDetails.getPreheatBeginTime();
                    activityDetailsPreheatEndTime = activityDetails.getPreheatEndTime();
                    activityDetailsActivityEndTime = activityDetails.getActivityEndTime();
                }


                // Each raw time string goes through DateUtil.getDateTime with the same
                // day-precision pattern before the begin and end values are joined with a hyphen.
                activityDetailsActivityBeginTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(activityDetailsActivityBeginTime, "yyyy年MM月dd日");
                activityDetailsPreheatBeginTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(activityDetailsPreheatBeginTime, "yyyy年MM月dd日");
                activityDetailsPreheatEndTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(activityDetailsPreheatEndTime, "yyyy年MM月dd日");
                activityDetailsActivityEndTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(activityDetailsActivityEndTime, "yyyy年MM月dd日");

                // activity period: begin - end
                activityTime = activityDetailsActivityBeginTime + ("-") + activityDetailsActivityEndTime;
                // publicity period: preheat begin - preheat end
                publishTime = activityDetailsPreheatBeginTime + ("-") + activityDetailsPreheatEndTime;
        }
        // The title is a constant, so it is only written on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.consTitle.setTitle("终端申请名单公示");
        }
        // The zone and both joined periods go into the nested layout's setters; that binding
        // applies them when executeBindingsOn runs below.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView1.setActivityTime(activityTime);
            this.mboundView1.setAddress(activityDetailsShelveZone);
            this.mboundView1.setPublishTime(publishTime);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Writes the applicant summary into textView, the view in slot 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, numText);
        }
        // Runs the nested bindings after the values are pushed, so they appear in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(consTitle);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): num
        flag 2 (0x4L): activityDetails
        flag 3 (0x8L): null
    flag mapping end*/
}
