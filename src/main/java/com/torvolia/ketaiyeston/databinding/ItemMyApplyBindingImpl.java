/*
 * Fills one row from a TerminalDetails record: activity name, apply date, shelve zone, and two
 * periods (activity and preheat), each built from a begin and end time. Every time value goes
 * through DateUtil.getDateTime with the pattern "yyyy.MM.dd", and each period joins its two
 * results with "-". setInfo stores the record, sets bit 0x1 in mDirtyFlags and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings copies and clears the flags under the lock and
 * rewrites the five texts when either bit is present. The other six views have ids but no bound
 * value and are reachable only through the fields.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemMyApplyBindingImpl extends ItemMyApplyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag take slots 6 to 11, after the root and the
        // five bound text views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_split, 6);
        sViewsWithIds.put(R.id.textView2, 7);
        sViewsWithIds.put(R.id.textView4, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.textView8, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
    }

    public ItemMyApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one per view, matching the twelve fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemMyApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, so slots interleave: textView2
        // comes from slot 7, between textView1 from slot 2 and textView3 from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[6]
            );
        // Only the six tagged views in slots 0 to 5 have their tags cleared; the id-mapped views
        // carry no binding tag.
        this.consShopSales.setTag(null);
        this.textView.setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.textView5.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // Forces the first pass to write every text even before setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the initial all-ones value; the 0x3 masks
                // in executeBindings still include 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than BR.info returns false so a caller can tell the variable is not part of
        // this layout; a wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 21: info
        if (BR.info == variableId) {
            setInfo((com.torvolia.ketaiyeston.model.service.response.TerminalDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.service.response.TerminalDetails Info) {
        // The record is stored before bit 0x1 is raised and the rebind is requested.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared in one locked step, so a setInfo during this pass leaves
            // 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateUtilGetDateTimeInfoApplyDate = null;
        java.lang.String infoActivityName = null;
        com.torvolia.ketaiyeston.model.service.response.TerminalDetails info = mInfo;
        java.lang.String dateUtilGetDateTimeInfoActivityEndTime = null;
        java.lang.String dateUtilGetDateTimeInfoPreheatBeginTime = null;
        java.lang.String dateUtilGetDateTimeInfoPreheatBeginTimEtcDateUtilGetDateTimeInfoPreheatEndTime = null;
        java.lang.String dateUtilGetDateTimeInfoPreheatEndTime = null;
        java.lang.String dateUtilGetDateTimeInfoActivityBeginTime = null;
        java.lang.String dateUtilGetDateTimeInfoActivityBeginTimEtcDateUtilGetDateTimeInfoActivityEndTime = null;
        java.lang.String infoShelveZone = null;

        // 0x3 covers a new record (0x1) and a full refresh (0x2); for example flags 0x1 give 0x1 &
        // 0x3 = 0x1, so the texts are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null record every raw value stays null and is still passed through
                // DateUtil.getDateTime and the joins below.
                if (info != null) {
                    // read info.ActivityBeginTime
                    dateUtilGetDateTimeInfoActivityBeginTime = info.getActivityBeginTime();
                    // read info.PreheatBeginTime
                    dateUtilGetDateTimeInfoPreheatBeginTime = info.getPreheatBeginTime();
                    // read info.applyDate
                    dateUtilGetDateTimeInfoApplyDate = info.getApplyDate();
                    // read info.ActivityEndTime
                    dateUtilGetDateTimeInfoActivityEndTime = info.getActivityEndTime();
                    // read info.PreheatEndTime
                    dateUtilGetDateTimeInfoPreheatEndTime = info.getPreheatEndTime();
                    // read info.shelveZone
                    infoShelveZone = info.getShelveZone();
                    // read info.ActivityName
                    infoActivityName = info.getActivityName();
                }


                // Each raw value read above is overwritten by its formatted form, so the joins
                // below see only formatted strings.
                dateUtilGetDateTimeInfoActivityBeginTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(dateUtilGetDateTimeInfoActivityBeginTime, "yyyy.MM.dd");
                dateUtilGetDateTimeInfoPreheatBeginTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(dateUtilGetDateTimeInfoPreheatBeginTime, "yyyy.MM.dd");
                dateUtilGetDateTimeInfoApplyDate = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(dateUtilGetDateTimeInfoApplyDate, "yyyy.MM.dd");
                dateUtilGetDateTimeInfoActivityEndTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(dateUtilGetDateTimeInfoActivityEndTime, "yyyy.MM.dd");
                dateUtilGetDateTimeInfoPreheatEndTime = com.torvolia.ketaiyeston.util.DateUtil.getDateTime(dateUtilGetDateTimeInfoPreheatEndTime, "yyyy.MM.dd");
                // Formatted begin A and end B give "A-B"; if either formatted value is null, Java
                // string concatenation writes it as "null", as in "A-null".
                dateUtilGetDateTimeInfoActivityBeginTimEtcDateUtilGetDateTimeInfoActivityEndTime = dateUtilGetDateTimeInfoActivityBeginTime + "-" + dateUtilGetDateTimeInfoActivityEndTime;
                dateUtilGetDateTimeInfoPreheatBeginTimEtcDateUtilGetDateTimeInfoPreheatEndTime = dateUtilGetDateTimeInfoPreheatBeginTime + "-" + dateUtilGetDateTimeInfoPreheatEndTime;
        }
        // Same mask as the computation, so texts are written exactly when their values were
        // recomputed; with neither bit set the views keep their old text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoActivityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView1, dateUtilGetDateTimeInfoApplyDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, dateUtilGetDateTimeInfoActivityBeginTimEtcDateUtilGetDateTimeInfoActivityEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, infoShelveZone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, dateUtilGetDateTimeInfoPreheatBeginTimEtcDateUtilGetDateTimeInfoPreheatEndTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
