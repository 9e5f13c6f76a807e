/*
 * Fills the bank-info layout binding: it maps the inflated views, tracks which inputs changed in
 * mDirtyFlags, and on each pass sends the click handler and the view model's title to the included
 * title bar. The view model's titleInfo LiveData is observed as field 1, so a new title value
 * marks the binding dirty and rebinds it. The title bar is invalidated, given the lifecycle owner
 * and rebound together with this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityAddbankinfoLayoutBindingImpl extends ActivityAddbankinfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    static {
        // Slot 0, the root LinearLayout, holds the common_v2_title_bar include, whose binding is
        // stored in slot 1 of 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"common_v2_title_bar"},
                new int[] {1},
                new int[] {R.layout.common_v2_title_bar});
        // Views with ids but no expressions fill slots 2 to 14 so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bindbankcard_name_rl, 2);
        sViewsWithIds.put(R.id.bindbankcard_user_ed, 3);
        sViewsWithIds.put(R.id.bindbankcard_line1, 4);
        sViewsWithIds.put(R.id.bindbankcard_idnum_rl, 5);
        sViewsWithIds.put(R.id.bindbankcard_idnum_ed, 6);
        sViewsWithIds.put(R.id.bindbankcard_line2, 7);
        sViewsWithIds.put(R.id.bindbankcard_cardnum_rl, 8);
        sViewsWithIds.put(R.id.bindbankcard_cardnum_ed, 9);
        sViewsWithIds.put(R.id.bindbankcard_line3, 10);
        sViewsWithIds.put(R.id.bindbankcard_recardnum_ed, 11);
        sViewsWithIds.put(R.id.bindbankcard_bank_ed, 12);
        sViewsWithIds.put(R.id.bindbankcard_statetype_ed, 13);
        sViewsWithIds.put(R.id.bindbankcard_bind_btn, 14);
    }

    public ActivityAddbankinfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array that the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAddbankinfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: id 0 for the title bar binding and id 1 for the titleInfo LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[3]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets the library find it again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x20 is the "everything" bit; it matches both masks 0x32 and 0x24, so a full pass
     * resends the click handler and the title.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        statementTitlebar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the title bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statementTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown variable ids leave every field untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.statementbankmanage.AddBankInfoActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.widget.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches only mask 0x24, so the next pass resends just the click handler.
     */
    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.statementbankmanage.AddBankInfoActivity View) {
        this.mView = View;
    }
    /**
     * Bit 0x10 matches mask 0x32 but not 0x24. Example: a new view model rereads titleInfo,
     * re-registers its observer and resends the title, while the click handler is left as is.
     */
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.widget.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The lifecycle owner governs the LiveData observer, so it is forwarded to the title bar as
     * well.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statementTitlebar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Id 0 is the title bar binding and id 1 the titleInfo LiveData; other ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStatementTitlebar((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatementTitlebar(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding StatementTitlebar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new LiveData value arrives as BR._all and sets 0x2, which falls in mask 0x32 and so
     * resends the title.
     */
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock so changes during this pass schedule another
        // pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.widget.base.BaseViewModel ViewModel = mViewModel;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        // Runs when the view model changed (0x10), its titleInfo emitted (0x2), or on a full pass
        // (0x20).
        if ((dirtyFlags & 0x32L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel.titleInfo
                    viewModelTitleInfo = ViewModel.getTitleInfo();
                }
                // Moves observer slot 1 to the current LiveData, dropping the one from an older
                // view model; a null LiveData leaves slot 1 unobserved.
                updateLiveDataRegistration(1, viewModelTitleInfo);


                // A null view model or LiveData, or a LiveData with no value yet, gives a null
                // title.
                if (viewModelTitleInfo != null) {
                    // read ViewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.statementTitlebar.setOnViewClick(OnViewClick);
        }
        // The title is resent under the same condition that reread it, so the value read above is
        // always the one applied.
        if ((dirtyFlags & 0x32L) != 0) {

            this.statementTitlebar.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // Runs the title bar's pending bindings after the values above are set, so they appear in
        // this pass.
        executeBindingsOn(statementTitlebar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): statementTitlebar
            flag 1 (0x2L): viewModel.titleInfo
            flag 2 (0x4L): onViewClick
            flag 4 (0x10L): viewModel
        flag mapping end*/
}
