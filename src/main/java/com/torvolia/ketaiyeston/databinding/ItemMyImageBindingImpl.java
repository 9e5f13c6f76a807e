/*
 * Binds a TerminalImageInfo to one row layout: an image from its title image URL, a remark line
 * built from the approval reason, the state text with a color chosen by whether the approval flag
 * is "1", and an upload-time line built from the create date. setInfo and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and writes every view in one pass. The view fields it fills are inherited from
 * ItemMyImageBinding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ItemMyImageBindingImpl extends ItemMyImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the card view's id into slot 5, so mapBindings finds it by id rather than by
        // binding tag; the constructor casts bindings[5] to CardView, so the slot number and that
        // cast must stay in step.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_my_image, 5);
    }

    /**
     * Pending work as bits: 0x1 means info was replaced, 0x2 means a full rebind was asked for. It
     * starts at -1 (all bits set), and the constructor's invalidateAll call narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemMyImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slots 0 to 4 are filled from binding tags in the layout, and slot 5 from the
        // id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tags that mapBindings used to find these views, once the views are
        // held in fields.
        this.consItem.setTag(null);
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.tvState.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first full bind; without it the views keep their layout defaults until
        // setInfo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: executeBindings tests with mask 0x3, so 0x2 alone
                // makes it redo everything that 0x1 would.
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
        // Returns true only for the info id; any other id changes nothing and returns false, and a
        // value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
            if (BR.info == variableId) {
                setInfo((com.torvolia.ketaiyeston.model.bean.TerminalImageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.torvolia.ketaiyeston.model.bean.TerminalImageInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the info property, then schedules executeBindings instead of
        // running it here.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setInfo that arrives while views
        // are being written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.bean.TerminalImageInfo info = mInfo;
        java.lang.String infoApproveReson = null;
        java.lang.String infoState = null;
        boolean infoApproveResonEmpty = false;
        java.lang.String infoApproveFlag = null;
        java.lang.String infoTitleImage = null;
        int tvStateTvStateColorColor7039591TvStateColorColorFfff0000 = 0;
        java.lang.String infoApproveResonEmptyRemarkNoErrorRemarkInfoApproveReson = null;
        java.lang.String infoCreateDateUploadTimeInfoCreateDate = null;
        java.lang.String infoCreateDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null info every field read stays null: the remark shows the prefix plus
                // the empty-reason text, the state and image URL are null, the flag test is false
                // so the second color is used, and the time line becomes the prefix followed by
                // the four letters null, because string concatenation renders null that way.
                if (info != null) {
                    // read info.approveReson
                    infoApproveReson = info.getApproveReson();
                    // read info.state
                    infoState = info.getState();
                    // read info.approveFlag
                    infoApproveFlag = info.getApproveFlag();
                    // read info.titleImage
                    infoTitleImage = info.getTitleImage();
                    // read info.createDate
                    infoCreateDate = info.getCreateDate();
                }


                // read TextUtils.isEmpty(info.approveReson)
                infoApproveResonEmpty = android.text.TextUtils.isEmpty(infoApproveReson);
                // read "1".equals(info.approveFlag)
                boolean infoApproveFlagEquals = "1".equals(infoApproveFlag);
                // read "上传时间：" + info.createDate
                infoCreateDateUploadTimeInfoCreateDate = "上传时间：" + infoCreateDate;
            if((dirtyFlags & 0x3L) != 0) {
                if(infoApproveResonEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(infoApproveFlagEquals) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read "1".equals(info.approveFlag) ? 0xff949599 : 0xffff0000
                tvStateTvStateColorColor7039591TvStateColorColorFfff0000 = infoApproveFlagEquals ? -7039591 : -65536;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read "备注：" + (empty reason ? "无" : info.approveReson)
                infoApproveResonEmptyRemarkNoErrorRemarkInfoApproveReson = "备注：" + (infoApproveResonEmpty ? "无" : infoApproveReson);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes the URL, which may be null, along with a null placeholder drawable and the
            // literal "11" unchanged to AppBindingAdapter.setImageUrl.
            AppBindingAdapter.setImageUrl(this.imageView, infoTitleImage, (android.graphics.drawable.Drawable) null, "11");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoApproveResonEmptyRemarkNoErrorRemarkInfoApproveReson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvState, infoState);
            this.tvState.setTextColor(tvStateTvStateColorColor7039591TvStateColorColorFfff0000);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, infoCreateDateUploadTimeInfoCreateDate);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields (local field count 0), so there is never a field change
        // to handle.
        return false;
    }
}
