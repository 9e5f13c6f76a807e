/*
 * Connects the bank-management layout to its variables: a click on the add-bank row, a click
 * listener handed to an included title bar, and title info read from the view model's LiveData.
 * Setters and change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * The title bar is a child binding, so invalidation, pending checks, lifecycle owner and execution
 * are all forwarded to it. Clicks reach the listener through mCallback113 and
 * _internalCallbackOnClick.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityStatemengbankmanageLayoutBindingImpl extends ActivityStatemengbankmanageLayoutBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback113;

    static {
        // Six slots in total; slot 0, the root, contains the included common_v2_title_bar, whose
        // binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {2},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        // Slots 3 to 5 are found by view id; slot 1, the add-bank row, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statement_tv_titletip, 3);
        sViewsWithIds.put(R.id.bankmanage_tv_tip, 4);
        sViewsWithIds.put(R.id.statementbank_lv_item, 5);
    }

    public ActivityStatemengbankmanageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 matches the slot count declared for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStatemengbankmanageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 (the title bar binding) and 1 (viewModel.titleInfo),
        // which onFieldChange dispatches on.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaiyeston.widget.TouchMoveCutListView) bindings[5]
            );
        this.bankmanageLlAddbank.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback113 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 stands for a full invalidation; every mask in executeBindings includes
                // it, so every view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // Without this, the title bar would keep its old bindings after the parent is fully
        // invalidated.
        statementTitlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // zero.
        if (statementTitlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false, telling the caller this layout has no such
        // variable.
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.statementbankmanage.StatementBankManageActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.widget.base.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x4 falls in mask 0x24, so the next pass hands the new listener to the title
            // bar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Only stored: it sets no dirty bit and requests no rebind, and executeBindings never reads
     * it.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.statementbankmanage.StatementBankManageActivity View) {
        this.mView = View;
    }
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.widget.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls in mask 0x32, so the next pass rereads titleInfo from the new view
            // model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        statementTitlebar.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id is reported as not
        // handled.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // A new value posted to titleInfo arrives here and sets bit 0x2, which mask 0x32 includes.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.widget.base.BaseViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoValue = null;

        // 0x32 combines 0x20, 0x10 and 0x2: a full invalidation, a new view model or a new
        // titleInfo value. For example, setViewModel sets 0x10, and 0x10 & 0x32 is nonzero, so
        // this block runs.
        if ((dirtyFlags & 0x32L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                // Moves local field 1's observer to the current LiveData, or drops it when that is
                // null, so the previous view model's titleInfo stops causing rebinds.
                updateLiveDataRegistration(1, viewModelTitleInfo);


                // With no view model or no LiveData the value stays null, and null is what the
                // title bar receives.
                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoValue = viewModelTitleInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Set only on a full invalidation, since mCallback113 never changes after
            // construction.
            this.bankmanageLlAddbank.setOnClickListener(mCallback113);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.statementTitlebar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.statementTitlebar.setTitleInfo(viewModelTitleInfoValue);
        }
        // Runs the title bar's own pending bindings after its variables were set above; no mask
        // tests bit 0x1, so the child refreshes itself here.
        executeBindingsOn(statementTitlebar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the listener at click time, so one set after the last rebind is still used. With
        // no listener the click does nothing, and sourceId goes unchecked because there is only
        // one callback.
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        if (onViewClick != null) {
            onViewClick.onNoDoubleClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): statementTitlebar
        flag 1 (0x2L): viewModel.titleInfo
        flag 2 (0x4L): onViewClick
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
