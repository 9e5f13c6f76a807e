/*
 * Binds the make-stock screen's layout to a MakeStockViewModel and a click listener. It shows
 * three LiveData values in text views: a make-stock total, a stock total and the size of the shown
 * product list. It also writes the current date into a time label and routes clicks on five views
 * to one OnNoDoubleClickListener. Setters and LiveData change handlers only set bits in
 * mDirtyFlags; executeBindings later takes and clears those bits under the lock and refreshes only
 * the views whose bits are set.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implements the callback Listener so the five click callbacks made in the constructor can call
 * back into _internalCallbackOnClick with their source id.
 */
public class ActivityMakeStockNewBindingImpl extends ActivityMakeStockNewBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no expression take slots 10 to 13 of the 14-slot bindings
        // array; slot 0 is the root and slots 1 to 9 are the views that get listeners or text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraint_1, 10);
        sViewsWithIds.put(R.id.lv_data, 11);
        sViewsWithIds.put(R.id.constraint_total, 12);
        sViewsWithIds.put(R.id.textView2, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each callback wraps this binding with a fixed source id: 1 ivLeft, 2 tvTitle, 3 ivRightFir,
     * 4 ivRightSec and 5 tvSubmit, as wired in executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback174;
    @Nullable
    private final android.view.View.OnClickListener mCallback175;
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    public ActivityMakeStockNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMakeStockNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching LiveData slots 0 to 2 in
        // onFieldChange; each cast must agree with the slot its view was mapped to.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.torvolia.ketaiyeston.widget.PinnedSectionListView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivLeft.setTag(null);
        this.ivRightFir.setTag(null);
        this.ivRightSec.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGoodsSum.setTag(null);
        this.tvMakeSum.setTag(null);
        this.tvStock.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback177 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback174 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback173 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // invalidateAll sets only flag 0x40, so the first pass is the one that attaches the click
        // listeners and writes the date, since no other flag reaches that block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value of
                // mDirtyFlags; 0x40 alone reaches every block in executeBindings because each mask
                // there contains it.
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
        // Each known BR id is cast to its expected type, so a non-null value of the wrong type
        // throws ClassCastException; an unknown id returns false to show the variable was not
        // taken.
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.makestock.MakeStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x8 is set here, but executeBindings updates no view for that bit alone; the click
     * stubs read mOnViewClick at click time, so a new listener takes effect without re-attaching
     * anything.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Only stores the activity: no dirty flag is set, no rebind is requested, and executeBindings
     * never reads mView.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.makestock.MakeStockNewActivity View) {
        this.mView = View;
    }
    /**
     * Flag 0x20 lies in the 0x61, 0x62 and 0x64 masks, so a new view model makes the next pass
     * re-read and re-register all three LiveData fields, while the 0x40 block is skipped.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.makestock.MakeStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId values must match the slots passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTotalMakeStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelShowedProductList((androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo>>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalStock((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTotalMakeStock(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalMakeStock, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowedProductList(androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo>> ViewModelShowedProductList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalStock(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotalStock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTotalMakeStockGetValue = null;
        com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;
        java.lang.String viewModelTotalStockGetValue = null;
        int viewModelShowedProductListGetValueSize = 0;
        com.torvolia.ketaiyeston.ui.makestock.MakeStockViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelShowedProductListGetValueSize = null;
        java.util.List<com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo> viewModelShowedProductListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo>> viewModelShowedProductList = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalMakeStock = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTotalStock = null;

        // 0x67 is the union of the three read masks below, so the LiveData reads are skipped when
        // only 0x8 or 0x40 is set.
        if ((dirtyFlags & 0x67L) != 0) {



                // Example: after only totalMakeStock changes, dirtyFlags is 0x1; it passes 0x61
                // but fails 0x62 and 0x64, so only tvMakeSum is re-read and set.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalMakeStock
                            viewModelTotalMakeStock = viewModel.getTotalMakeStock();
                        }
                        // This runs even when viewModel is null, replacing whatever LiveData slot
                        // 0 observed before with null.
                        updateLiveDataRegistration(0, viewModelTotalMakeStock);


                        if (viewModelTotalMakeStock != null) {
                            // read viewModel.totalMakeStock.getValue()
                            viewModelTotalMakeStockGetValue = viewModelTotalMakeStock.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.showedProductList
                            viewModelShowedProductList = viewModel.getShowedProductList();
                        }
                        updateLiveDataRegistration(1, viewModelShowedProductList);


                        if (viewModelShowedProductList != null) {
                            // read viewModel.showedProductList.getValue()
                            viewModelShowedProductListGetValue = viewModelShowedProductList.getValue();
                        }


                        // A null view model, LiveData or list leaves the size at 0, so tvGoodsSum
                        // shows "0"; a list of 3 items gives "3".
                        if (viewModelShowedProductListGetValue != null) {
                            // read viewModel.showedProductList.getValue().size()
                            viewModelShowedProductListGetValueSize = viewModelShowedProductListGetValue.size();
                        }
                    javaLangStringViewModelShowedProductListGetValueSize = ""+viewModelShowedProductListGetValueSize;
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalStock
                            viewModelTotalStock = viewModel.getTotalStock();
                        }
                        updateLiveDataRegistration(2, viewModelTotalStock);


                        if (viewModelTotalStock != null) {
                            // read viewModel.totalStock.getValue()
                            viewModelTotalStockGetValue = viewModelTotalStock.getValue();
                        }
                }
        }
        // The date is written only on full invalidation, so it stays as it was at that pass and is
        // not refreshed by later LiveData or view-model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLeft.setOnClickListener(mCallback173);
            this.ivRightFir.setOnClickListener(mCallback175);
            this.ivRightSec.setOnClickListener(mCallback176);
            this.tvSubmit.setOnClickListener(mCallback177);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, ((("日期: ") + (com.torvolia.ketaiyeston.util.DateDistance.getCurrentDate()))));
            this.tvTitle.setOnClickListener(mCallback174);
        }
        // Each setText block uses the same mask as its read block, so a view is written only in a
        // pass that also read its value.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsSum, javaLangStringViewModelShowedProductListGetValueSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMakeSum, viewModelTotalMakeStockGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, viewModelTotalStockGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener onViewClick = mOnViewClick;



        // All cases forward the clicked view to the same listener, which must tell the five views
        // apart by the view it receives; a null listener or an unknown source id does nothing.
        switch(sourceId) {
            case 1: {
                // ivLeft
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // tvTitle
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // ivRightFir
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // ivRightSec
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // tvSubmit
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
    /* flag mapping
        flag 0 (0x1L): viewModel.totalMakeStock
        flag 1 (0x2L): viewModel.showedProductList
        flag 2 (0x4L): viewModel.totalStock
        flag 3 (0x8L): onViewClick
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
