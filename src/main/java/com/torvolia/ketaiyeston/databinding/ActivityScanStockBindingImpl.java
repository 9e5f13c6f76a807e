/*
 * Concrete binding for activity_scan_stock. It fills a RecyclerView from the view model's product
 * list and switches between that list and an empty-state container. Setting the view or view
 * model, a change in the observed product LiveData, and a full invalidation each set a bit in a
 * dirty mask. Setting the view or view model requests a rebind directly; for the other two the
 * rebind is requested through the base class. executeBindings takes and clears the mask and runs
 * only the steps whose bits are set. The title strings and item spacing are applied only on a full
 * invalidation, and each pass finishes by running the nested title binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityScanStockBindingImpl extends ActivityScanStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the RecyclerView, 2 the empty-state container, 3 the
        // included title, and 4 to 6 the views looked up by id. Slots 0 to 2 have no id entry, so
        // mapBindings finds them by their binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {3},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.imageView, 4);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.fab_add, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityScanStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityScanStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for the product LiveData and id 1 for the title binding, matching
        // the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x10, which passes both the 0x1d and the 0x19
                // tests, so the first pass after construction runs every step.
                mDirtyFlags = 0x10L;
        }
        consTitle.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false only for ids other than view and viewModel.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.makestock.ScanStockActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.makestock.ScanStockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.makestock.ScanStockActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 falls inside 0x1d but not inside 0x19, so a new activity rebinds the adapter
        // callback without recomputing visibility.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.makestock.ScanStockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductInfos((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>>) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProductInfos(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>> ViewModelProductInfos, int fieldId) {
        // Only a whole-object change counts. LiveData notifies with this id, so each new list
        // value sets 0x1, and the true result makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.makestock.ScanStockActivity view = mView;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding<com.torvolia.ketaiyeston.databinding.ItemScanStockBinding, com.greendao.dblib.bean.ScanCountProductInfo> viewOnBindItemView = null;
        java.util.List<com.greendao.dblib.bean.ScanCountProductInfo> viewModelProductInfosGetValue = null;
        boolean emptyViewVisible = false;
        boolean recyclerViewVisible = false;
        com.torvolia.ketaiyeston.ui.makestock.ScanStockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.ScanCountProductInfo>> viewModelProductInfos = null;

        // 0x1d is the product list, view, view model and full-invalidation bits combined.
        if ((dirtyFlags & 0x1dL) != 0) {
            if (view != null) {
                viewOnBindItemView = view.onBindItemView;
            }

            if (viewModel != null) {
                viewModelProductInfos = viewModel.getProductInfos();
            }
            // Re-registers local field 0 on every such pass, so the observer follows a replaced
            // view model or LiveData; passing null drops the old observation.
            updateLiveDataRegistration(0, viewModelProductInfos);

            if (viewModelProductInfos != null) {
                viewModelProductInfosGetValue = viewModelProductInfos.getValue();
            }

            // Visibility leaves out the view bit; with only 0x4 set, both flags keep their false
            // defaults, but the setVisible calls guarded by 0x19 never apply them.
            if ((dirtyFlags & 0x19L) != 0) {
                // the empty view only shows for a loaded, empty list
                recyclerViewVisible = viewModelProductInfosGetValue == null || !viewModelProductInfosGetValue.isEmpty();
                emptyViewVisible = !recyclerViewVisible;
            }
        }
        // Title texts and item spacing depend on no variable, so they are set only after a full
        // invalidation, never on list changes.
        if ((dirtyFlags & 0x10L) != 0) {
            this.consTitle.setFuncRight("清空");
            this.consTitle.setTitle("扫码计数");
            AppBindingAdapter.setItemVerticalSpacing(this.recyclerView, 10);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            AppBindingAdapter.setVisible(this.mboundView2, emptyViewVisible);
            AppBindingAdapter.setVisible(this.recyclerView, recyclerViewVisible);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            // Runs for any list, view or view-model change and passes a callback and list that may
            // be null straight to the adapter helper.
            AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_scan_stock, viewOnBindItemView, viewModelProductInfosGetValue);
        }
        // Runs the included title's pending bindings last, after its title and right-hand text
        // were set above.
        executeBindingsOn(consTitle);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.productInfos
        flag 1 (0x2L): consTitle
        flag 2 (0x4L): view
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
