/*
 * Binds the product publishing screen to a ProductPublishActivity (the "view" variable) and a
 * ProductPublishViewModel. The screen has a title bar, an image picker preview and eleven included
 * field rows. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, reads the view model's
 * product LiveData, formats its fields and pushes text, hints, titles and listeners into the rows,
 * then runs every included binding. Clicks come back through numbered OnClickListener callbacks
 * and two cached Runnable adapters that forward to methods on the activity.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that the three click listeners built in the constructor
 * report back here with their source id, and _internalCallbackOnClick picks the activity method
 * from that id.
 */
public class ActivityProductPublishBindingImpl extends ActivityProductPublishBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The mapped array has 21 slots: indices 0 to 6 are tagged views in the layout, 7 to 18
        // are included layouts, and 19 and 20 are views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // The root container at slot 0 holds the title bar include, which is stored in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {7},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // The container at slot 2 holds eleven includes of the same row layout, stored in slots 8
        // through 18 in this order.
        sIncludes.setIncludes(2, 
            new String[] {"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
            new int[] {8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage, com.torvolia.ketaiyeston.R.layout.item_product_manage});
        // These two views carry no binding tag, so they are located by resource id; their slots 19
        // and 20 are the View and EditText passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        // view2 goes to slot 19, the last argument of the super call.
        sViewsWithIds.put(R.id.view2, 19);
        sViewsWithIds.put(R.id.barcodeEdit, 20);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Plain container view at slot 2; it is kept only to clear its tag, and no value is ever bound
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Group at slot 4 whose visibility follows whether the product is absent.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Text view at slot 6 that gets the confirm-publish label and the publish click listener.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    // cached method references
    @Nullable
    private RunnableImpl mViewChooseProductTypeJavaLangRunnable;
    @Nullable
    private RunnableImpl1 mViewPickImagesJavaLangRunnable;

    /**
     * Public entry: mapBindings walks the inflated root once and fills the 21-slot array that the
     * private constructor then unpacks.
     */
    public ActivityProductPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The numbers passed to mapBindings must match the slot layout built in the static block,
        // or the casts in the private constructor would read the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProductPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable field ids, matching cases 0 to 12 in onFieldChange;
        // the base class sizes its listener table from it.
        super(bindingComponent, root, 13
            , (android.widget.EditText) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[8]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[17]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[18]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[9]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[10]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[11]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[12]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[13]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[14]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[15]
            , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[16]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[7]
            , (android.view.View) bindings[19]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are not
        // read as view data later.
        this.barcodeGenerated.setTag(null);
        this.consContainer.setTag(null);
        this.imagePreviewView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback100 = new OnClickListener(this, 2);
        mCallback101 = new OnClickListener(this, 3);
        mCallback99 = new OnClickListener(this, 1);
        // Runs last, after every field and listener exists, so that the first executeBindings
        // finds nothing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR: 0x8000 is included in each of the masks 0xa000, 0xc020 and
        // 0x8000 that executeBindings tests, so this single bit forces every block to run.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each included binding is invalidated as well, because its own dirty state is separate
        // from this one's.
        view1.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        include12.invalidateAll();
        include13.invalidateAll();
        // Schedules executeBindings instead of running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending own changes are checked first; the child checks that follow short-circuit on the
        // first include that still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        if (include1.hasPendingBindings()) {
            return true;
        }
        if (include2.hasPendingBindings()) {
            return true;
        }
        if (include3.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        if (include9.hasPendingBindings()) {
            return true;
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        if (include13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than view and viewModel so that a caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.productmanage.ProductPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity View) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x2000 reads
        // the new activity.
        this.mView = View;
        synchronized(this) {
            // Bit 0x2000 makes the 0xa000 block re-create the chooser and picker Runnables for the
            // new activity.
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductPublishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 falls inside mask 0xc020, so changing the view model re-reads its product
            // LiveData and re-registers the observer.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is also passed to every include so that LiveData observed inside the rows
        // follows the same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        view1.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
        include13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when an observable was registered; slot 5 comes from
        // updateLiveDataRegistration in executeBindings, and the others belong to the included
        // bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 1 :
                return onChangeInclude6((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 2 :
                return onChangeInclude9((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 3 :
                return onChangeView1((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeInclude1((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 5 :
                return onChangeViewModelProduct((androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo>) object, fieldId);
            case 6 :
                return onChangeInclude8((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 7 :
                return onChangeInclude12((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 8 :
                return onChangeInclude3((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 9 :
                return onChangeInclude2((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 10 :
                return onChangeInclude5((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 11 :
                return onChangeInclude13((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 12 :
                return onChangeInclude4((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
        }
        // Ids without a case are ignored and report no change.
        return false;
    }
    private boolean onChangeInclude7(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include7, int fieldId) {
        // Only a whole-object change marks the row dirty; any other property id on the include
        // returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude9(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeView1(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding View1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude1(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo> ViewModelProduct, int fieldId) {
        // A new LiveData value arrives as BR._all and sets bit 0x20; since 0x20 is part of mask
        // 0xc020, the next pass re-reads the product and refreshes every field row.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude12(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude3(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude2(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude5(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude13(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include13, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and cleared under the lock so that changes arriving during the
        // pass land in mDirtyFlags and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so that the whole pass works on one consistent
        // pair even if a setter runs at the same time.
        com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity View = mView;
        com.torvolia.ketaiyeston.ui.productmanage.ProductPublishViewModel ViewModel = mViewModel;
        RunnableImpl ViewChooseProductTypeJavaLangRunnable = null;
        RunnableImpl1 ViewPickImagesJavaLangRunnable = null;
        com.greendao.dblib.bean.ProductInfo viewModelProductValue = null;
        boolean viewModelProductValueNotNull = false;
        boolean viewModelProductValueNull = false;
        java.lang.String viewModelProductValueMfrName = null;
        java.lang.String viewModelProductValueProdName = null;
        java.lang.String viewModelProductValueRtlPrice = null;
        java.lang.String viewModelProductValueWarningStock = null;
        java.lang.String viewModelProductValueSpec = null;
        java.lang.String viewModelProductValueAddress = null;
        java.lang.String viewModelProductValueBarCode = null;
        java.lang.String viewModelProductValueCstPrice = null;
        java.lang.String viewModelProductValueSales = null;
        java.lang.String viewModelProductValueStock = null;
        java.lang.String viewModelProductTypeName = null;

        // 0xa000 is the view bit 0x2000 plus the full-refresh bit 0x8000. If the activity is null,
        // both Runnables stay null and the listeners below are cleared.
        if ((dirtyFlags & 0xa000L) != 0) {
                if (View != null) {
                    // read View::chooseProductType
                    ViewChooseProductTypeJavaLangRunnable = (((mViewChooseProductTypeJavaLangRunnable == null) ? (mViewChooseProductTypeJavaLangRunnable = new RunnableImpl()) : mViewChooseProductTypeJavaLangRunnable).setValue(View));
                    // read View::pickImages
                    ViewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl1()) : mViewPickImagesJavaLangRunnable).setValue(View));
                }
        }
        // 0xc020 combines full refresh, the view model bit 0x4000 and the product LiveData bit
        // 0x20; any of them means the product must be read again.
        if ((dirtyFlags & 0xc020L) != 0) {
                androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.ProductInfo> viewModelProduct = null;
                if (ViewModel != null) {
                    // read ViewModel.product
                    viewModelProduct = ViewModel.getProduct();
                }
                // Registers an observer on the current LiveData at slot 5 and drops the one on any
                // previous instance; passing null just unregisters, so a missing view model leaves
                // nothing observed.
                updateLiveDataRegistration(5, viewModelProduct);

                if (viewModelProduct != null) {
                    // read ViewModel.product.value
                    viewModelProductValue = viewModelProduct.getValue();
                }
                // When there is no product, every string field stays null, which the row setters
                // below receive as is.
                if (viewModelProductValue != null) {
                    viewModelProductValueMfrName = viewModelProductValue.getMfrName();
                    viewModelProductValueProdName = viewModelProductValue.getProdName();
                    viewModelProductValueRtlPrice = viewModelProductValue.getRtlPrice();
                    viewModelProductValueWarningStock = viewModelProductValue.getWarningStock();
                    viewModelProductValueSpec = viewModelProductValue.getSpec();
                    viewModelProductValueAddress = viewModelProductValue.getAddress();
                    viewModelProductValueBarCode = viewModelProductValue.getBarCode();
                    viewModelProductValueCstPrice = viewModelProductValue.getCstPrice();
                }
                viewModelProductValueNotNull = viewModelProductValue != null;
                viewModelProductValueNull = viewModelProductValue == null;
                // These bits are local to this pass and pick which derived texts to compute. With
                // a product, bits 0x20000, 0x80000 and 0x200000 run the type-name, sales and stock
                // blocks; without one, those blocks are skipped.
                if (viewModelProductValueNotNull) {
                        dirtyFlags |= 0x20000L | 0x80000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L;
                }
        }
        // Sales is cut to an int before becoming text, for example 12.7 gives "12". The null guard
        // yields 0.0, but a missing product is replaced by an empty string further down anyway.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read String.valueOf((int) ViewModel.product.value.getSales())
                viewModelProductValueSales = java.lang.String.valueOf((int) (viewModelProductValue != null ? viewModelProductValue.getSales() : 0.0));
        }
        // Stock can be null even on a present product; a null stock shows as "0", and 5.9 is cut
        // to "5" by intValue.
        if ((dirtyFlags & 0x200000L) != 0) {
                java.lang.Double viewModelProductValueGetStock = null;
                if (viewModelProductValue != null) {
                    // read ViewModel.product.value.getStock()
                    viewModelProductValueGetStock = viewModelProductValue.getStock();
                }
                viewModelProductValueStock = java.lang.String.valueOf(viewModelProductValueGetStock != null ? viewModelProductValueGetStock.intValue() : 0);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                // The type id may be null, and then the lookup falls back to the fixed default
                // label exactly as it would for an unknown id.
                java.lang.String viewModelProductValueProdTypeId = viewModelProductValue != null ? viewModelProductValue.getProdTypeId() : null;
                com.google.common.collect.ImmutableBiMap<java.lang.String, java.lang.String> viewModelProductTypes = null;
                if (ViewModel != null) {
                    // read ViewModel.productTypes
                    viewModelProductTypes = ViewModel.getProductTypes();
                }
                // Without a productTypes map, the name stays null and the type row gets null text.
                if (viewModelProductTypes != null) {
                    // read ViewModel.productTypes.getOrDefault(ViewModel.product.value.getProdTypeId(), "其他")
                    viewModelProductTypeName = viewModelProductTypes.getOrDefault(viewModelProductValueProdTypeId, "其他");
                }
        }
        if ((dirtyFlags & 0xc020L) != 0) {
                // without a product the derived texts are empty
                viewModelProductTypeName = viewModelProductValueNotNull ? viewModelProductTypeName : "";
                viewModelProductValueSales = viewModelProductValueNotNull ? viewModelProductValueSales : "";
                viewModelProductValueStock = viewModelProductValueNotNull ? viewModelProductValueStock : "";
        }
        else {
                // These nulls are never read, because the block that applies them tests the same
                // 0xc020 mask.
                viewModelProductTypeName = null;
                viewModelProductValueSales = null;
                viewModelProductValueStock = null;
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Passes true only when there is no product, so the generated-barcode view and the
            // group at slot 4 show for a new product and hide when editing an existing one.
            AppBindingAdapter.setVisible(this.barcodeGenerated, viewModelProductValueNull);
            // The barcode is set as the hint of the first row, not its text; that row is read-only
            // from the constant block below.
            this.include1.setValueHint(viewModelProductValueBarCode);
            this.include12.setValueText(viewModelProductValueMfrName);
            this.include13.setValueText(viewModelProductValueAddress);
            this.include2.setValueText(viewModelProductValueProdName);
            this.include3.setValueText(viewModelProductValueSpec);
            this.include4.setValueText(viewModelProductValueCstPrice);
            this.include5.setValueText(viewModelProductValueRtlPrice);
            this.include6.setValueText(viewModelProductValueStock);
            this.include7.setValueText(viewModelProductValueWarningStock);
            this.include8.setValueText(viewModelProductValueSales);
            this.include9.setValueText(viewModelProductTypeName);
            AppBindingAdapter.setVisible(this.mboundView4, viewModelProductValueNull);
        }
        // Bit 0x8000 is set only by invalidateAll, so titles, hints, fixed listeners and edit
        // locks are applied once per full refresh and not on every product change.
        if ((dirtyFlags & 0x8000L) != 0) {
            // The preview accepts one image only.
            this.imagePreviewView.setMaxCount(1);
            this.imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.msg_upload_product_photos));
            this.include1.setDisableEdit(true);
            // Clears any click handler on the barcode row; unlike the type row, it gets no
            // runnable from the activity.
            this.include1.setOnValueTextViewClick((java.lang.Runnable) null);
            this.include1.setTitle(getRoot().getResources().getString(R.string.prodmana_prodnumber2));
            this.include12.setTitle(getRoot().getResources().getString(R.string.prodmana_prodmfrname));
            this.include12.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodmfrname_hint));
            this.include13.setTitle(getRoot().getResources().getString(R.string.prodmana_prodaddress));
            this.include13.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodmfrname_hint));
            this.include2.setTitle(getRoot().getResources().getString(R.string.prodmana_prodname));
            this.include2.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodname_hint));
            this.include3.setTitle(getRoot().getResources().getString(R.string.prodmana_prodspec));
            this.include3.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodspec_hint));
            this.include4.setTitle(getRoot().getResources().getString(R.string.prodmana_prodbid));
            this.include4.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodbid_hint));
            this.include5.setTitle(getRoot().getResources().getString(R.string.prodmana_prodprice));
            this.include5.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodbid_hint));
            this.include6.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstocke));
            this.include6.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodstocke_hint));
            this.include7.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstockwarn));
            this.include7.setValueHint(getRoot().getResources().getString(R.string.prodmana_prodstockwarn_hint));
            // Sales and product type rows are locked against typing; sales shows the hint "0"
            // while empty, and the type is chosen through the click runnable instead.
            this.include8.setDisableEdit(true);
            this.include8.setTitle(getRoot().getResources().getString(R.string.prodmana_prodsales2));
            this.include8.setValueHint("0");
            this.include9.setDisableEdit(true);
            this.include9.setTitle(getRoot().getResources().getString(R.string.prodmana_prod_kind));
            this.include9.setValueHint(getRoot().getResources().getString(R.string.prodmana_prod_kind_hint));
            // The image at slot 1 runs scanBarcode through callback id 2, and the text at slot 6
            // runs publish through id 3.
            this.mboundView1.setOnClickListener(mCallback100);
            this.mboundView6.setOnClickListener(mCallback101);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6.getResources().getString(R.string.title_product_manage_confirm_publish));
            // The title bar close action goes through callback id 1, which finishes the activity.
            view1.setOnClose(mCallback99);
            view1.setTitle(getRoot().getResources().getString(R.string.title_product_manage_publish));
        }
        if ((dirtyFlags & 0xa000L) != 0) {
            // Null when the activity is null, which removes the pick and type-choose handlers
            // instead of leaving ones that point at an old activity.
            this.imagePreviewView.setOnPickListener(ViewPickImagesJavaLangRunnable);
            this.include9.setOnValueTextViewClick(ViewChooseProductTypeJavaLangRunnable);
        }
        // The includes run after their variables were set above, so the row views update in the
        // same frame and not on a later pass.
        executeBindingsOn(view1);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
        executeBindingsOn(include12);
        executeBindingsOn(include13);
    }
    // callback impls
    @Nullable
    private final View.OnClickListener mCallback100;
    @Nullable
    private final View.OnClickListener mCallback101;
    @Nullable
    private final View.OnClickListener mCallback99;

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Close button of the title bar.
                    View.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Tap on the image at slot 1.
                    View.scanBarcode();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // View != null
                boolean ViewJavaLangObjectNull = false;
                // View
                com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity View = mView;



                ViewJavaLangObjectNull = (View) != (null);
                if (ViewJavaLangObjectNull) {




                    // Tap on the confirm text at slot 6.
                    View.publish();
                }
                break;
            }
        }
    }

    /**
     * Adapter that lets a method of the activity be passed where a Runnable is expected; one
     * instance is cached and re-pointed at the current activity on each rebind.
     */
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller hand the result straight to a
            // setter and so clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Only reachable when setValue was given a non-null activity, because otherwise the
            // Runnable is never handed out.
            this.value.pickImages();
        }
    }
    /**
     * Same pattern as RunnableImpl1, forwarding to chooseProductType for the product type row.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.productmanage.ProductPublishActivity value) {
            this.value = value;
            // Null in, null out, so the type row's click handler is removed when no activity is
            // bound.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.chooseProductType();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): include6
        flag 2 (0x4L): include9
        flag 3 (0x8L): view1
        flag 4 (0x10L): include1
        flag 5 (0x20L): viewModel.product
        flag 6 (0x40L): include8
        flag 7 (0x80L): include12
        flag 8 (0x100L): include3
        flag 9 (0x200L): include2
        flag 10 (0x400L): include5
        flag 11 (0x800L): include13
        flag 12 (0x1000L): include4
        flag 13 (0x2000L): view
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
        flag 16 (0x10000L): viewModel.product.value == null, product type text is ""
        flag 17 (0x20000L): viewModel.productTypes.getOrDefault(viewModel.product.value.getProdTypeId(), "其他")
        flag 18 (0x40000L): viewModel.product.value == null, sales text is ""
        flag 19 (0x80000L): String.valueOf((int) viewModel.product.value.getSales())
        flag 20 (0x100000L): viewModel.product.value == null, stock text is ""
        flag 21 (0x200000L): String.valueOf(viewModel.product.value.getStock() == null ? 0 : viewModel.product.value.getStock().intValue())
    flag mapping end*/
}
