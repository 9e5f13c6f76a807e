/*
 * Connects the CGT authorization layout to its variables. The auth button's background and enabled
 * state follow the agreement checkbox, both text buttons forward clicks to the OnViewClick
 * variable, and that variable is also passed on to the included title bar. Dirty bits mean: 0x1
 * title bar changed, 0x2 new OnViewClick, 0x10 checkbox toggled, 0x20 full invalidation.
 * executeBindings copies and clears the bits, applies only the groups whose masks match, and
 * finishes with the title bar's own pass. Clicks arrive through two listener objects that carry
 * source ids 1 and 2 into _internalCallbackOnClick.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityCgtAuthBindingImpl extends ActivityCgtAuthBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots in total, with the title bar include in slot 3. Slots 1 and 2, tvAuth and
        // tvAgreement, are absent from sViewsWithIds. They are the views this class sets listeners
        // on, and the constructor clears their tags.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {3},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_account, 4);
        sViewsWithIds.put(R.id.et_pwd, 5);
        sViewsWithIds.put(R.id.iv_pwd_cansee, 6);
        sViewsWithIds.put(R.id.tv_1, 7);
        sViewsWithIds.put(R.id.tv_2, 8);
        sViewsWithIds.put(R.id.shop_lv, 9);
        sViewsWithIds.put(R.id.cb_agreement, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    /**
     * mCallback121 carries source id 1 and is installed on tvAuth. mCallback122 carries id 2 and
     * is installed on tvAgreement.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cbAgreementandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Sets bit 0x10, which falls inside the 0x30 mask, so the next pass re-reads
        // cbAgreement.isChecked().
        @Override
        public void onChange() {
            // agreement toggled: rebind so the auth button state follows the checkbox
            synchronized(ActivityCgtAuthBindingImpl.this) {
                mDirtyFlags |= 0x10L;
            }
            ActivityCgtAuthBindingImpl.this.requestRebind();
        }
    };

    public ActivityCgtAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-entry array from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCgtAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one observed local field is the title bar binding. Each cast picks a slot, so the
        // order must match the base constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (com.torvolia.ketaiyeston.widget.ScrollListView) bindings[9]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the two clickable text views are cleared once their slots have been captured.
        this.tvAgreement.setTag(null);
        this.tvAuth.setTag(null);
        setRootTag(root);
        // listeners
        mCallback122 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Both listeners are built before invalidateAll, so the first binding pass finds them
        // ready to install.
        mCallback121 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x20 lies inside the 0x30 and 0x22 masks, so a full invalidation reruns every group in
     * executeBindings, including installing the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids leave state untouched and return false. BR.onViewClick is the only one
     * here whose setter schedules a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass forward this listener to the title bar. Clicks on the two text
     * views read mOnViewClick at click time, so they see the new value even before that pass runs.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    /**
     * setView and setViewModel only store the reference, set no dirty bit and request no rebind,
     * since no binding step reads either variable.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthActivity View) {
        this.mView = View;
    }

    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A title bar change with fieldId 0 sets bit 0x1. No mask in executeBindings includes 0x1, so
     * this bit does not trigger any view update here.
     */
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding TitleBar, int fieldId) {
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
        // Copying and zeroing under the lock means a checkbox toggle during this pass sets 0x10
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelCheckProtocol = false;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        boolean viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled = false;
        android.graphics.drawable.Drawable viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled1 = null;

        // Runs on a full pass or a checkbox toggle. Example: the user checks the box, so onChange
        // sets 0x10, isChecked returns true, the background becomes log_reg_gradient_cor_60 and
        // tvAuth is enabled.
        if ((dirtyFlags & 0x30L) != 0) {



                // read the agreement checkbox state
                viewModelCheckProtocol = cbAgreement.isChecked();
            if((dirtyFlags & 0x30L) != 0) {
                if(viewModelCheckProtocol) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled = viewModelCheckProtocol;
            if((dirtyFlags & 0x30L) != 0) {
                // checked ? log_reg_gradient_cor_60 : log_reg_gradient_cor_60_disabled
                viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled1 = viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled ? getDrawableFromResource(tvAuth, R.drawable.log_reg_gradient_cor_60) : getDrawableFromResource(tvAuth, R.drawable.log_reg_gradient_cor_60_disabled);
            }
        }
        // Listeners are installed only on a full pass. The null OnCheckedChangeListener means the
        // only reaction to a check change is the inverse listener, which calls onChange.
        if ((dirtyFlags & 0x20L) != 0) {
            this.tvAgreement.setOnClickListener(mCallback122);
            this.tvAuth.setOnClickListener(mCallback121);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAgreement, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbAgreementandroidCheckedAttrChanged);
        }
        // Mask 0x22 covers a full pass or a new OnViewClick. When the variable is unset, null is
        // passed on to the title bar.
        if ((dirtyFlags & 0x22L) != 0) {
            this.titleBar.setOnViewClick(onViewClick);
        }
        // Background and enabled state come from the same checkbox read, so an unchecked box shows
        // the disabled drawable on a button that cannot be clicked.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAuth, viewModelCheckProtocolViewTvAuthAndroidDrawableLogRegGradientCor60ViewTvAuthAndroidDrawableLogRegGradientCor60Disabled1);
            this.tvAuth.setEnabled(viewModelCheckProtocol);
        }
        // Runs the included title bar's pending bindings after its listener has been updated
        // above.
        executeBindingsOn(titleBar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



        // Source id 2 is tvAgreement and 1 is tvAuth. Both call onNoDoubleClick with the clicked
        // view, so the handler tells them apart by the view. If no OnViewClick is set, the click
        // is ignored.
        switch(sourceId) {
            case 2: {
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // onViewClick != null
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
