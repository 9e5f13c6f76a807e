/*
 * Fills the activity_terminal_application screen from a TerminalDetails. Each of four begin/end
 * times is formatted with DateUtil into a year-month-day string, and the results are joined into
 * an activity range and a publish range. Both ranges go, with the shelve zone, to the included
 * base-message binding, and the left title bar gets a fixed title on full invalidation. setInfo
 * and the title bar's change callback OR bits into mDirtyFlags. executeBindings takes and clears
 * them under the lock, runs only the matching blocks, then executes both nested bindings in the
 * same pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.util.DateUtil;

public class ActivityTerminalApplicationBindingImpl extends ActivityTerminalApplicationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: consMess (slot 1) includes include_terminal_apply_base_mess into slot 3,
        // and the root (slot 0) includes common_left_title into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_terminal_apply_base_mess"},
            new int[] {3},
            new int[] {com.torvolia.ketaiyeston.R.layout.include_terminal_apply_base_mess});
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {2},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        // These four views are found by id and placed in slots 4 to 7, the indices the constructor
        // casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srf, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.v_split3, 6);
        sViewsWithIds.put(R.id.tv_join, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the base-message include, kept private and fed through its setters in
     * executeBindings.
     */
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.IncludeTerminalApplyBaseMessBinding mboundView1;

    public ActivityTerminalApplicationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTerminalApplicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the title bar binding in slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.joanzapata.pdfview.PDFView) bindings[5]
            );
        this.consMess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.torvolia.ketaiyeston.databinding.IncludeTerminalApplyBaseMessBinding) bindings[3];
        // Makes the private include a child of this binding, as the superclass constructor does
        // for consTitle.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is in both masks used by executeBindings (0x6 and 0x4), so a full
                // invalidation sets the title and all range texts.
                mDirtyFlags = 0x4L;
        }
        consTitle.invalidateAll();
        mboundView1.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.service.response.TerminalDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.service.response.TerminalDetails Info) {
        this.mInfo = Info;
        synchronized(this) {
            // Bit 0x2 is in mask 0x6 but not 0x4, so a new info refreshes the dates and zone
            // without resetting the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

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
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // Only a whole-object change marks bit 0x1 and returns true; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.service.response.TerminalDetails info = mInfo;
        java.lang.String infoActivityBeginTime = null;
        java.lang.String infoActivityEndTime = null;
        java.lang.String infoPreheatBeginTime = null;
        java.lang.String infoPreheatEndTime = null;
        java.lang.String infoShelveZone = null;
        java.lang.String activityTime = null;
        java.lang.String publishTime = null;

        // 0x6 means info or full invalidation. With a null info, the five strings stay null and
        // are still passed through DateUtil and the setters.
        if ((dirtyFlags & 0x6L) != 0) {


            if (info != null) {
                // read info.activityBeginTime
                infoActivityBeginTime = info.getActivityBeginTime();
                // read info.preheatBeginTime
                infoPreheatBeginTime = info.getPreheatBeginTime();
                // read info.activityEndTime
                infoActivityEndTime = info.getActivityEndTime();
                // read info.preheatEndTime
                infoPreheatEndTime = info.getPreheatEndTime();
                // read info.shelveZone
                infoShelveZone = info.getShelveZone();
            }


            // The same pattern is used for all four times, so both ranges read alike.
            java.lang.String activityBeginDate = DateUtil.getDateTime(infoActivityBeginTime, "yyyy年MM月dd日");
            java.lang.String preheatBeginDate = DateUtil.getDateTime(infoPreheatBeginTime, "yyyy年MM月dd日");
            java.lang.String activityEndDate = DateUtil.getDateTime(infoActivityEndTime, "yyyy年MM月dd日");
            java.lang.String preheatEndDate = DateUtil.getDateTime(infoPreheatEndTime, "yyyy年MM月dd日");
            // date ranges shown as "begin-end"
            activityTime = activityBeginDate + "-" + activityEndDate;
            // The publish range is built from the preheat times, not the activity times.
            publishTime = preheatBeginDate + "-" + preheatEndDate;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Fixed title literal, set only on full invalidation.
            this.consTitle.setTitle("活动详情");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Values go to the include's variables; its views update when
            // executeBindingsOn(mboundView1) runs below.
            this.mboundView1.setActivityTime(activityTime);
            this.mboundView1.setAddress(infoShelveZone);
            this.mboundView1.setPublishTime(publishTime);
        }
        // Nested bindings run last, after their variables were set in this pass.
        executeBindingsOn(consTitle);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): info
        flag 2 (0x4L): null
    flag mapping end*/
}
