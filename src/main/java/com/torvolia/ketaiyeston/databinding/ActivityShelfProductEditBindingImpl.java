/*
 * Binds a shelf product edit screen: a title bar and twelve item rows whose titles, hints, values
 * and tap handlers come from a ShelfProductEditActivity, a ProductInfo record and a
 * ShelfProductEditViewModel. Setters and change listeners OR bits into mDirtyFlags under the
 * instance lock and then request a rebind. executeBindings takes and clears those bits, then
 * updates only the rows whose inputs changed before binding each included row. The product type
 * row reads a LiveData map from the view model, observed as local field 12, so a new map value
 * repeats the type-name lookup. Taps reach the activity through numbered callback objects that
 * read the current view and skip the call when it is null.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.google.common.collect.ImmutableBiMap;

public class ActivityShelfProductEditBindingImpl extends ActivityShelfProductEditBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener, com.torvolia.ketaiyeston.generated.callback.Runnable.Listener {

    /**
     * Describes the sixteen view slots of the layout: slot 0 holds the title bar include at index
     * 3, and slot 1 holds twelve item_product_manage includes at indexes 4 to 15.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view outside the included layouts is looked up by id, so every view is found
     * through its tag in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 16 matches the count passed to mapBindings, covering indexes 0 to 15 of the
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"partial_secondary_title_bar"}, new int[]{3}, new int[]{R.layout.partial_secondary_title_bar});
        // The twelve indexes must match the casts in the private constructor, because index 4
        // through 15 are each read back there as an ItemProductManageBinding.
        sIncludes.setIncludes(1, new String[]{"item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage", "item_product_manage"},
                new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15},
                new int[]{R.layout.item_product_manage, R.layout.item_product_manage,
                        R.layout.item_product_manage, R.layout.item_product_manage,
                        R.layout.item_product_manage, R.layout.item_product_manage,
                        R.layout.item_product_manage, R.layout.item_product_manage,
                        R.layout.item_product_manage, R.layout.item_product_manage,
                        R.layout.item_product_manage, R.layout.item_product_manage});
        // With no id lookups, mapBindings fills the array only from tagged views and the include
        // table above.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container of the twelve item rows, kept here to clear its tag; no binding expression writes
     * to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private ActivityShelfProductEditBindingImpl.RunnableImpl mViewChooseDeliveryIntegralJavaLangRunnable;
    private ActivityShelfProductEditBindingImpl.RunnableImpl1 mViewChooseDeliveryMethodJavaLangRunnable;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with only
     * the full-rebind bit 0x20000.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns a 16-slot array: index 0 is the root
     * LinearLayout, index 1 the ConstraintLayout, index 2 the finish TextView, index 3 the title
     * bar binding and indexes 4 to 15 the item row bindings.
     */
    public ActivityShelfProductEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityShelfProductEditBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The 14 is the number of observable local fields, ids 0 to 13, handled by onFieldChange:
        // thirteen included bindings plus the product types LiveData.
        super(bindingComponent, root, 14
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[4]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[13]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[14]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[15]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[5]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[6]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[7]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[8]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[9]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[10]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[11]
                , (com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) bindings[12]
                , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so later
        // binding passes do not mistake them for unbound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvFinish.setTag(null);
        // Tags the root with this binding so later lookups on the same view return it.
        setRootTag(root);
        // listeners
        mCallback89 = new com.torvolia.ketaiyeston.generated.callback.Runnable(this, 3);
        // The second constructor argument is the source id. Ids 1 and 5 are click listeners that
        // land in _internalCallbackOnClick, and ids 2, 3 and 4 are Runnables that land in
        // _internalCallbackRun.
        mCallback87 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback90 = new com.torvolia.ketaiyeston.generated.callback.Runnable(this, 4);
        mCallback88 = new com.torvolia.ketaiyeston.generated.callback.Runnable(this, 2);
        mCallback91 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        // Must run after the callbacks exist, because the first executeBindings pass hands
        // mCallback87 to mCallback91 to the rows and the finish button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of OR-ing, since 0x20000 is part of every gate
            // mask in executeBindings and so already forces every expression to be recomputed.
            mDirtyFlags = 0x20000L;
        }
        // Each included binding is invalidated too, so its own variables are re-applied when
        // executeBindingsOn reaches it.
        llTitle.invalidateAll();
        include1.invalidateAll();
        include2.invalidateAll();
        include3.invalidateAll();
        include4.invalidateAll();
        include5.invalidateAll();
        include6.invalidateAll();
        include7.invalidateAll();
        include8.invalidateAll();
        include9.invalidateAll();
        include10.invalidateAll();
        include11.invalidateAll();
        include12.invalidateAll();
        // Schedules executeBindings rather than running it inline, so several invalidations in a
        // row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including a row-only bit from onFieldChange, counts as pending before
            // the children are asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked one by one and the first pending one returns true; false means this
        // binding and all thirteen includes are fully applied.
        if (llTitle.hasPendingBindings()) {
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
        if (include10.hasPendingBindings()) {
            return true;
        }
        if (include11.hasPendingBindings()) {
            return true;
        }
        if (include12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the ids for view, data and viewModel are accepted. Any other id returns false so
        // the caller can tell that this layout has no such variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity) variable);
        } else if (BR.data == variableId) {
            setData((com.greendao.dblib.bean.ProductInfo) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity View) {
        // The field is written before the bit is set, so a binding pass that sees 0x4000 also sees
        // the new activity.
        this.mView = View;
        synchronized (this) {
            // Bit 0x4000 marks the activity as changed. In executeBindings it falls inside mask
            // 0x24000, which rebinds only the two Runnable handlers on rows 9 and 10.
            mDirtyFlags |= 0x4000L;
        }
        // Lets any observer of this binding's own view property hear of the change before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.greendao.dblib.bean.ProductInfo Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x8000 marks the product record. It falls inside masks 0x28000 and 0x39000, so a
            // new record refreshes the text rows and the product type name, but not the click
            // handlers.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10000 falls only inside mask 0x39000, so a new view model re-reads
            // getProductTypes and re-registers the LiveData under field 12 without touching the
            // price or stock text.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any LiveData the rows observe is tied to the
        // screen's lifecycle rather than left unobserved.
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
        include1.setLifecycleOwner(lifecycleOwner);
        include2.setLifecycleOwner(lifecycleOwner);
        include3.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        include9.setLifecycleOwner(lifecycleOwner);
        include10.setLifecycleOwner(lifecycleOwner);
        include11.setLifecycleOwner(lifecycleOwner);
        include12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id n sets dirty bit 1 << n: for example, id 12 (product types) sets 0x1000
        // and id 5 (include1) sets 0x20. Ids outside 0 to 13 fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeInclude7((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 1:
                return onChangeInclude6((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 2:
                return onChangeLlTitle((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 3:
                return onChangeInclude10((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 4:
                return onChangeInclude9((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 5:
                return onChangeInclude1((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 6:
                return onChangeInclude8((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 7:
                return onChangeInclude12((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 8:
                return onChangeInclude3((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 9:
                return onChangeInclude11((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 10:
                return onChangeInclude2((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 11:
                return onChangeInclude5((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
            case 12:
                // The LiveData's value type is not checked at runtime. The cast only fixes the
                // static type for the handler, which ignores the object anyway.
                return onChangeViewModelProductTypes((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<ImmutableBiMap<String, String>>) object, fieldId);
            case 13:
                return onChangeInclude4((com.torvolia.ketaiyeston.databinding.ItemProductManageBinding) object, fieldId);
        }
        // Returning false tells the framework that nothing here needs a rebind for that field.
        return false;
    }

    private boolean onChangeInclude7(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include7, int fieldId) {
        // Only the catch-all field id marks the row dirty. A change reported for one specific
        // property of the include returns false, and the include rebinds itself.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the framework schedule a rebind. Bit 0x1 is not in any mask of
            // executeBindings, so it only keeps hasPendingBindings true until the pass clears it.
            return true;
        }
        return false;
    }

    private boolean onChangeInclude6(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLlTitle(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude10(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude9(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude1(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude8(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude12(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude3(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude11(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude2(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude5(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelProductTypes(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<ImmutableBiMap<String, String>> ViewModelProductTypes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x1000 is the one local-field bit that executeBindings reads, through mask
                // 0x39000, to redo the product type lookup when the map's value changes.
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInclude4(com.torvolia.ketaiyeston.databinding.ItemProductManageBinding Include4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every expression in this pass uses the same
        // values even if a setter swaps them partway through.
        com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity view = mView;
        com.greendao.dblib.bean.ProductInfo data = mData;
        com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditViewModel viewModel = mViewModel;
        ActivityShelfProductEditBindingImpl.RunnableImpl viewChooseDeliveryIntegral = null;
        ActivityShelfProductEditBindingImpl.RunnableImpl1 viewChooseDeliveryMethod = null;
        boolean pointAmtEmpty = false;
        java.lang.String productTypeName = null;
        java.lang.String stockText = null;
        java.lang.String dataPointAmt = null;
        java.lang.String dataProdName = null;
        java.lang.String dataBarCode = null;
        java.lang.String rtlPriceText = null;
        java.lang.String cstPriceText = null;
        java.lang.String spec = null;

        // Mask 0x24000 is view (0x4000) plus full rebind (0x20000).
        if ((dirtyFlags & 0x24000L) != 0) {
            // A null activity leaves both handlers null, and that null is applied to rows 9 and 10
            // below, which clears their tap actions.
            if (view != null) {
                // read mView::chooseDeliveryIntegral
                if (mViewChooseDeliveryIntegralJavaLangRunnable == null) {
                    mViewChooseDeliveryIntegralJavaLangRunnable = new ActivityShelfProductEditBindingImpl.RunnableImpl();
                }
                // The holder object is created once and reused. setValue only repoints it at the
                // current activity and returns null when the activity is null.
                viewChooseDeliveryIntegral = mViewChooseDeliveryIntegralJavaLangRunnable.setValue(view);

                // read mView::chooseDeliveryMethod
                if (mViewChooseDeliveryMethodJavaLangRunnable == null) {
                    mViewChooseDeliveryMethodJavaLangRunnable = new ActivityShelfProductEditBindingImpl.RunnableImpl1();
                }
                viewChooseDeliveryMethod = mViewChooseDeliveryMethodJavaLangRunnable.setValue(view);
            }
        }
        // Mask 0x39000 combines product types 0x1000, data 0x8000, viewModel 0x10000 and full
        // rebind 0x20000. For example, after only setViewModel the dirty bits are 0x10000, so this
        // block runs but the inner 0x28000 block is skipped.
        if ((dirtyFlags & 0x39000L) != 0) {
            // This block runs only for data or full rebinds. When it is skipped, the text locals
            // stay null but are also not applied, because the apply block below uses the same
            // mask.
            if ((dirtyFlags & 0x28000L) != 0) {
                java.lang.String dataRtlPrice = null;
                java.lang.Double dataStock = null;
                java.lang.String dataCstPrice = null;

                // A null record leaves every field null. The stock then shows as "0", and the
                // price rows get a null hint.
                if (data != null) {
                    // read mData.rtlPrice
                    dataRtlPrice = data.getRtlPrice();
                    // read mData.stock
                    dataStock = data.getStock();
                    // read mData.pointAmt
                    dataPointAmt = data.getPointAmt();
                    // read mData.prodName
                    dataProdName = data.getProdName();
                    // read mData.barCode
                    dataBarCode = data.getBarCode();
                    // read mData.spec
                    spec = data.getSpec();
                    // read mData.cstPrice
                    dataCstPrice = data.getCstPrice();
                }

                // read Float.parseFloat(mData.rtlPrice)
                java.lang.Float rtlPrice = android.text.TextUtils.isEmpty(dataRtlPrice) ? null : Float.parseFloat(dataRtlPrice);
                // read TextUtils.isEmpty(mData.pointAmt)
                pointAmtEmpty = android.text.TextUtils.isEmpty(dataPointAmt);
                // read Float.parseFloat(mData.cstPrice)
                java.lang.Float cstPrice = android.text.TextUtils.isEmpty(dataCstPrice) ? null : Float.parseFloat(dataCstPrice);
                // The bits set here exist only in the local copy. Bit 0x40000 means pointAmt is
                // non-empty and gates the "0" comparison below; bit 0x80000 marks the empty case.
                if ((dirtyFlags & 0x28000L) != 0) {
                    if (pointAmtEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read mData.stock != null ? mData.stock.intValue() : 0
                int stock = dataStock != null ? dataStock.intValue() : 0;
                // rtlPrice is parsed only when the string is non-empty, so an empty or null price
                // gives a null hint. A non-numeric string makes Float.parseFloat throw
                // NumberFormatException during the binding pass. The parsed float is formatted
                // with the price_pattern string resource.
                rtlPriceText = rtlPrice == null ? null : getRoot().getResources().getString(R.string.price_pattern, rtlPrice);
                // cstPrice follows the same rule. The stock value before this line is truncated by
                // intValue, so a stock of 12.7 shows as "12" and a null stock shows as "0".
                cstPriceText = cstPrice == null ? null : getRoot().getResources().getString(R.string.price_pattern, cstPrice);
                // read String.valueOf(stock)
                stockText = String.valueOf(stock);
            }

            // The type id is read outside the 0x28000 block because the type lookup must also run
            // when only the view model or its LiveData changed.
            java.lang.String dataProdTypeId = null;
            if (data != null) {
                // read mData.prodTypeId
                dataProdTypeId = data.getProdTypeId();
            }
            com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<ImmutableBiMap<String, String>> viewModelProductTypes = null;
            if (viewModel != null) {
                // read mViewModel.getProductTypes()
                viewModelProductTypes = viewModel.getProductTypes();
            }
            // Registers the LiveData as observed field 12 with the lifecycle owner, replacing any
            // earlier one. A null view model passes null, which drops the observation.
            updateLiveDataRegistration(12, viewModelProductTypes);

            ImmutableBiMap<String, String> viewModelProductTypesValue = null;
            if (viewModelProductTypes != null) {
                // read mViewModel.productTypes.getValue()
                viewModelProductTypesValue = viewModelProductTypes.getValue();
            }

            // Until the LiveData holds a map, productTypeName stays null and row 8's hint is
            // cleared. A type id that is not a key in the map gets the fixed default label shown
            // in the comment above.
            if (viewModelProductTypesValue != null) {
                // read mViewModel.productTypes.getValue().getOrDefault(mData.prodTypeId, "其他")
                productTypeName = viewModelProductTypesValue.getOrDefault(dataProdTypeId, "\u5176\u4ed6");
            }
        }
        boolean pointAmtZero = false;
        // Runs only when bit 0x40000 was set, which means pointAmt is non-empty, so the comparison
        // is skipped for empty values.
        if ((dirtyFlags & 0x40000L) != 0) {
            if (dataPointAmt != null) {
                // read mData.pointAmt.equals("0")
                pointAmtZero = dataPointAmt.equals("0");
            }
        }
        boolean pointAmtUnsupported = false;
        // The points value counts as unsupported when it is empty or exactly "0". A value such as
        // "0.0" is not equal to "0" and is shown as it is.
        if ((dirtyFlags & 0x28000L) != 0) {
            // read TextUtils.isEmpty(mData.pointAmt) ? true : mData.pointAmt.equals("0")
            pointAmtUnsupported = pointAmtEmpty ? true : pointAmtZero;
            if (pointAmtUnsupported) {
                dirtyFlags |= 0x200000L;
            } else {
                dirtyFlags |= 0x100000L;
            }
        }
        java.lang.String pointAmtText = null;
        if ((dirtyFlags & 0x28000L) != 0) {
            // When unsupported, row 9 shows a fixed prompt literal instead of the stored amount.
            // Otherwise it shows the raw pointAmt string.
            pointAmtText = pointAmtUnsupported ? "\u9ed8\u8ba4\u4e0d\u652f\u6301\uff0c\u53ef\u70b9\u6b64\u8f93\u5165\u8bbe\u7f6e" : dataPointAmt;
        }
        // Bit 0x20000 is set only by invalidateAll, so the fixed titles, flags and callback wiring
        // below are applied on the first pass and on later full rebinds.
        if ((dirtyFlags & 0x20000L) != 0) {
            include1.setDisableEdit(true);
            include1.setDisabled(true);
            include1.setTitle(getRoot().getResources().getString(R.string.prodmana_prodnumber2));
            include10.setDisableEdit(true);
            include10.setDisabled(true);
            include10.setTitle(getRoot().getResources().getString(R.string.prodmana_delivery_method));
            // Row 10 gets a fixed literal as its value text, while its tap handler comes from the
            // activity's chooseDeliveryMethod.
            include10.setValueText("\u90ae\u9012\u3001\u81ea\u63d0");
            include11.setDisableEdit(true);
            include11.setDisabled(true);
            // Tapping row 11's value runs callback id 3, which calls setShelfDate(true) on the
            // activity. Row 12 uses id 4 with false.
            include11.setOnValueTextViewClick(mCallback89);
            include11.setTitle(getRoot().getResources().getString(R.string.prodmana_shelf_title));
            include12.setDisableEdit(true);
            include12.setDisabled(true);
            include12.setHideUnderLine(true);
            include12.setOnValueTextViewClick(mCallback90);
            include12.setTitle(getRoot().getResources().getString(R.string.prodmana_merchandise_title));
            // Row 12 gets a fixed hint literal and has no underline, which makes it differ from
            // the other rows.
            include12.setValueHint("\u9ed8\u8ba4\u4e3a\u6c38\u4e45\u4e0a\u67b6");
            include2.setDisableEdit(true);
            include2.setDisabled(true);
            include2.setTitle(getRoot().getResources().getString(R.string.prodmana_prodname));
            include3.setDisableEdit(true);
            include3.setDisabled(true);
            include3.setTitle(getRoot().getResources().getString(R.string.prodmana_prodspec));
            include4.setDisableEdit(true);
            include4.setDisabled(true);
            include4.setTitle(getRoot().getResources().getString(R.string.prodmana_prodbid));
            include5.setDisableEdit(true);
            include5.setDisabled(true);
            include5.setTitle(getRoot().getResources().getString(R.string.prodmana_prodprice));
            include6.setDisableEdit(true);
            include6.setDisabled(true);
            include6.setTitle(getRoot().getResources().getString(R.string.prodmana_prodstocke));
            // Unlike the other rows, row 7 is not given setDisableEdit(true), and its value text
            // starts as "0".
            include7.setDisabled(true);
            include7.setTitle(getRoot().getResources().getString(R.string.prodmana_shelf_stock));
            include7.setValueText("0");
            include8.setDisableEdit(true);
            include8.setDisabled(true);
            // Row 8's value tap is wired to callback id 2.
            include8.setOnValueTextViewClick(mCallback88);
            include8.setTitle(getRoot().getResources().getString(R.string.prodmana_prod_kind));
            include9.setDisableEdit(true);
            include9.setDisabled(true);
            include9.setTitle(getRoot().getResources().getString(R.string.prodmana_points_exchange));
            // The title bar's close action is click callback id 1, which finishes the activity
            // when one is set.
            llTitle.setOnClose(mCallback87);
            llTitle.setTitle(getRoot().getResources().getString(R.string.title_shelf_product_edit));
            tvFinish.setOnClickListener(mCallback91);
        }
        // Record fields are shown as hints rather than values, except points on row 9, which is
        // set as value text.
        if ((dirtyFlags & 0x28000L) != 0) {
            include1.setValueHint(dataBarCode);
            include2.setValueHint(dataProdName);
            include3.setValueHint(spec);
            include4.setValueHint(cstPriceText);
            include5.setValueHint(rtlPriceText);
            include6.setValueHint(stockText);
            include9.setValueText(pointAmtText);
        }
        // Applied after the fixed wiring, so on a full rebind rows 9 and 10 end up with the
        // activity-bound handlers, or with null when no activity is set.
        if ((dirtyFlags & 0x24000L) != 0) {
            include10.setOnValueTextViewClick(viewChooseDeliveryMethod);
            include9.setOnValueTextViewClick(viewChooseDeliveryIntegral);
        }
        // The same mask as the lookup block, so the hint is refreshed whenever the map, the record
        // or the view model changes.
        if ((dirtyFlags & 0x39000L) != 0) {
            include8.setValueHint(productTypeName);
        }
        // Each include runs its own pending bindings now, so the setters called above take effect
        // in this same pass rather than on a later frame.
        executeBindingsOn(llTitle);
        executeBindingsOn(include1);
        executeBindingsOn(include2);
        executeBindingsOn(include3);
        executeBindingsOn(include4);
        executeBindingsOn(include5);
        executeBindingsOn(include6);
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(include9);
        executeBindingsOn(include10);
        executeBindingsOn(include11);
        executeBindingsOn(include12);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * Holds the activity the Runnable calls. It is repointed on each rebind rather than
         * replaced.
         */
        private com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity value;

        public ActivityShelfProductEditBindingImpl.RunnableImpl setValue(com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity value) {
            this.value = value;
            // Returning null for a null activity lets the caller clear the row's handler instead
            // of installing a Runnable that would call a method on null.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls value without a null check. The binding only hands this Runnable out after
            // setValue received a non-null activity.
            value.chooseDeliveryIntegral();
        }
    }

    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity value;

        public ActivityShelfProductEditBindingImpl.RunnableImpl1 setValue(com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls value without a null check. The binding only hands this Runnable out after
            // setValue received a non-null activity.
            value.chooseDeliveryMethod();
        }
    }
    // Callback Stubs
    @Nullable
    private final java.lang.Runnable mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final java.lang.Runnable mCallback90;
    @Nullable
    private final java.lang.Runnable mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;

    /**
     * The Runnables created in the constructor call this with their source id. Ids 3 and 4 toggle
     * the shelf date choice, and an id with no case does nothing.
     */
    @Override
    public final void _internalCallbackRun(int sourceId) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                // mView is read into a local first, so a concurrent setView cannot change it
                // between the null check and the call.
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // true comes from row 11's tap, and case 4 passes false for row 12's tap.
                    view.setShelfDate(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.setShelfDate(false);
                }
                break;
            }
        }
    }

    /**
     * The click listeners call this with their source id and the clicked view. Id 1 is the title
     * bar close action and id 5 is the finish button.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // Finishes the activity only if one is bound; with no activity set, the close
                    // tap is ignored.
                    view.finish();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.productmanage.ShelfProductEditActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The finish TextView's tap hands off to the activity's confirm, and it is
                    // ignored when no activity is set.
                    view.confirm();
                }
                break;
            }
        }
    }
}
