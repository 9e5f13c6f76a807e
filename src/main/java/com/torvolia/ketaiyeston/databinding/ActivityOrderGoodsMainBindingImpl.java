/*
 * Binds the order-goods main screen to an OnViewClick handler, the OrderGoodsMainActivity, its
 * OrderGoodsMainViewModel, and two LiveData fields of that view model. Setters and LiveData
 * observers set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the object lock and updates only the views whose inputs changed: customer text
 * views, title info and handler for the included title bar. Fourteen click listeners reach
 * _internalCallbackOnClick by numeric id; id 2 opens a QR code dialog, every other id forwards to
 * OnViewClick.onNoDoubleClick.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick, each with its own id.
 */
public class ActivityOrderGoodsMainBindingImpl extends ActivityOrderGoodsMainBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Describes the single include of this layout: the title bar layout, placed inside the view at
     * binding index 1 and stored at index 23 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids of views that carry no binding expression to fixed slots 24 to 36, so
     * mapBindings can put them in the array by id instead of by layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the size of the bindings array, so valid indices run from 0 to 36; it must equal
        // the count passed to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"common_v2_title_bar"},
            new int[] {23},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.cons_shop, 24);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.image, 25);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_shop_id, 26);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_1, 27);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_2, 28);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.ll_tag, 29);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_split_1, 30);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.constraint_1, 31);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_3, 32);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_split_2, 33);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.constraint_2, 34);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_4, 35);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_phone, 36);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * The root scroll view, the inner constraint layout that hosts the include, and the limit-type
     * text view at index 6 have no public field in the parent class, so they are kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each callback field holds a listener whose id is one less than the number in its name, for
     * example mCallback2 carries id 1 and mCallback15 carries id 14; the id, not the field,
     * selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once and fills a 37-slot array with the views and the
     * included binding, which the private constructor then unpacks by fixed index.
     */
    public ActivityOrderGoodsMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityOrderGoodsMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange:
        // title bar, cgtCustInfo LiveData and titleInfo LiveData. Each following argument is cast
        // from a fixed slot, so a slot holding another view type fails here with
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[23]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[16]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[12]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[14]
            , (com.torvolia.ketaiyeston.widget.ImageTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[33]
            );
        // These views were located through their layout tags during mapBindings; the tags are
        // cleared once each view is captured.
        this.llOrderCgt.setTag(null);
        this.llOrderCgtNone.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvAccount.setTag(null);
        this.tvAll.setTag(null);
        this.tvAllNone.setTag(null);
        this.tvBank.setTag(null);
        this.tvCancelAuth.setTag(null);
        this.tvCgtName.setTag(null);
        this.tvFinance.setTag(null);
        this.tvInvoice.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvShopName.setTag(null);
        this.tvWaitPay.setTag(null);
        this.tvWaitPayNone.setTag(null);
        this.tvWaitPayNoneNum.setTag(null);
        this.tvWaitPayNum.setTag(null);
        this.tvWaitRec.setTag(null);
        this.tvWaitRecNone.setTag(null);
        this.tvWaitRecNoneNum.setTag(null);
        this.tvWaitRecNum.setTag(null);
        // Links this binding to the root view, which is how DataBindingUtil later finds the
        // binding for that root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 14);
        mCallback2 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 8);
        mCallback13 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 12);
        mCallback8 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback14 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        mCallback11 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 10);
        mCallback6 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 11);
        mCallback5 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // The listeners are created before invalidateAll schedules the first pass, because that
        // pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Marks only bit 0x40, which the flag map ties to no variable; it selects the block that
     * attaches listeners and applies setCorner, and it is part of masks 0x48, 0x62, 0x64 and 0x66,
     * so every block runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: every block any other bit could trigger is also
                // triggered by 0x40, so dropping those bits loses nothing.
                mDirtyFlags = 0x40L;
        }
        // The included title bar keeps its own dirty flags, so it is invalidated separately;
        // requestRebind then schedules one pass covering both.
        llTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when any local dirty bit is set or when the included title bar has work
     * of its own, since executeBindings runs both.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter; returns false for ids this layout does not declare,
     * and a value of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies property observers
     * and requests a rebind. Here bit 0x8 matches only mask 0x48, so the next pass re-passes the
     * handler to the title bar and touches no text view.
     */
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Bit 0x10 lies in no mask of executeBindings, and the click callbacks read mView at click
     * time, so a new activity takes effect on the next click without any view update.
     */
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is part of masks 0x62, 0x64 and 0x66, so a new view model makes the next pass
     * re-read both cgtCustInfo and titleInfo and re-register their LiveData observers.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included title bar too, so LiveData it observes follows the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; the id is the slot it was registered
     * under (0 title bar, 1 cgtCustInfo, 2 titleInfo). Returning true leads to a rebind request;
     * any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCgtCustInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.CgtCustInfo>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks a bit; other field ids return false. Bit 0x1 lies
     * in no mask, so this only prompts a pass whose executeBindingsOn call lets the title bar
     * update itself.
     */
    private boolean onChangeLlTitle(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding LlTitle, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A cgtCustInfo change sets 0x2, which matches mask 0x62 and rewrites the limit type, code,
     * name and shop name text views.
     */
    private boolean onChangeViewModelCgtCustInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.CgtCustInfo> ViewModelCgtCustInfo, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A titleInfo change sets 0x4, which matches mask 0x64 and re-sends the current title info to
     * the title bar.
     */
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value first, then writes to the views, in one pass per batch of dirty
     * bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter or LiveData change arriving
        // mid-pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.model.bean.CgtCustInfo viewModelCgtCustInfoGetValue = null;
        java.lang.String viewModelCgtCustInfoCustLmtType = null;
        java.lang.String viewModelCgtCustInfoCustNameText = null;
        java.lang.String viewModelCgtCustInfoCustCode = null;
        java.lang.String viewModelCgtCustInfoShopNameStr = null;
        // Fields are copied to locals once so every use in this pass sees the same values even if
        // a setter runs meanwhile.
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.CgtCustInfo> viewModelCgtCustInfo = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        boolean viewModelCgtCustInfoCustNameJavaLangObjectNull = false;
        com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity view = mView;
        com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainViewModel viewModel = mViewModel;
        java.lang.String viewModelCgtCustInfoCustName = null;

        // 0x66 joins every bit that needs view-model data, 0x2, 0x4, 0x20 and the full-refresh
        // 0x40, so both reads below sit inside it.
        if ((dirtyFlags & 0x66L) != 0) {
            if ((dirtyFlags & 0x62L) != 0) {

                    // With no view model the LiveData local stays null, which leaves every derived
                    // text null below.
                    if (viewModel != null) {
                        // read viewModel.cgtCustInfo
                        viewModelCgtCustInfo = viewModel.getCgtCustInfo();
                    }
                // Registers this binding as observer of the LiveData in slot 1, replacing any
                // earlier registration; passing null removes it, so a view-model change never
                // leaves the old LiveData observed.
                updateLiveDataRegistration(1, viewModelCgtCustInfo);


                // A LiveData with no value yet yields null here, so code, name, limit type and
                // shop name all stay null.
                if (viewModelCgtCustInfo != null) {
                    // read viewModel.cgtCustInfo.getValue()
                    viewModelCgtCustInfoGetValue = viewModelCgtCustInfo.getValue();
                }


                if (viewModelCgtCustInfoGetValue != null) {
                    // read viewModel.cgtCustInfo.getValue().custLmtType
                    viewModelCgtCustInfoCustLmtType = viewModelCgtCustInfoGetValue.getCustLmtType();
                    // read viewModel.cgtCustInfo.getValue().custName
                    viewModelCgtCustInfoCustName = viewModelCgtCustInfoGetValue.getCustName();
                    // read viewModel.cgtCustInfo.getValue().custCode
                    viewModelCgtCustInfoCustCode = viewModelCgtCustInfoGetValue.getCustCode();
                    // read viewModel.cgtCustInfo.getValue().shopNameStr
                    viewModelCgtCustInfoShopNameStr = viewModelCgtCustInfoGetValue.getShopNameStr();
                }


                    // read viewModel.cgtCustInfo.getValue().custName == null
                    viewModelCgtCustInfoCustNameJavaLangObjectNull = (viewModelCgtCustInfoCustName) == (null);
                // custName is also null when the view model, LiveData or value is missing, so
                // tvCgtName then shows the fixed placeholder string; a CgtCustInfo whose
                // getCustName() returns "abc" shows "abc" unchanged.
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelCgtCustInfoCustNameJavaLangObjectNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Same steps for titleInfo in slot 2: read the LiveData, re-register the observer,
            // then read its value, which stays null when any link is missing.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleInfo();
                    }
                updateLiveDataRegistration(2, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x62L) != 0) {

                // read viewModel.cgtCustInfo.getValue().custName == null ? "未获取到授权" : viewModel.cgtCustInfo.getValue().custName
                viewModelCgtCustInfoCustNameText = ((viewModelCgtCustInfoCustNameJavaLangObjectNull) ? ("未获取到授权") : (viewModelCgtCustInfoCustName));
        }

        // Listeners and setCorner arguments depend on no variable, so they are applied only when
        // 0x40 is set, which happens through invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.llOrderCgt.setOnClickListener(mCallback6);
            this.llOrderCgtNone.setOnClickListener(mCallback7);
            this.tvAccount.setOnClickListener(mCallback3);
            this.tvAll.setOnClickListener(mCallback11);
            this.tvAllNone.setOnClickListener(mCallback15);
            this.tvBank.setOnClickListener(mCallback4);
            this.tvCancelAuth.setOnClickListener(mCallback2);
            this.tvFinance.setOnClickListener(mCallback5);
            this.tvInvoice.setOnClickListener(mCallback12);
            this.tvRefresh.setOnClickListener(mCallback8);
            this.tvWaitPay.setOnClickListener(mCallback9);
            this.tvWaitPayNone.setOnClickListener(mCallback13);
            // The same constant "100" goes to all four count views, once per full invalidation and
            // never on data changes.
            AppBindingAdapter.setCorner(this.tvWaitPayNoneNum, "100");
            AppBindingAdapter.setCorner(this.tvWaitPayNum, "100");
            this.tvWaitRec.setOnClickListener(mCallback10);
            this.tvWaitRecNone.setOnClickListener(mCallback14);
            AppBindingAdapter.setCorner(this.tvWaitRecNoneNum, "100");
            AppBindingAdapter.setCorner(this.tvWaitRecNum, "100");
        }
        // The handler is re-passed when it changes (0x8) or on a full refresh (0x40).
        if ((dirtyFlags & 0x48L) != 0) {

            this.llTitle.setOnViewClick(onViewClick);
        }
        // A null title info is passed through as is when the view model or value is missing.
        if ((dirtyFlags & 0x64L) != 0) {

            this.llTitle.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // tvAccount shows custCode here and its click (id 2) reads custCode again at click time,
        // so both track the same field.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCgtCustInfoCustLmtType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, viewModelCgtCustInfoCustCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCgtName, viewModelCgtCustInfoCustNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, viewModelCgtCustInfoShopNameStr);
        }
        // Runs the title bar's pending bindings after this binding's own updates, including those
        // just caused by setTitleInfo and setOnViewClick.
        executeBindingsOn(llTitle);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor and callbackArg_0 is
        // the clicked view; an id with no case does nothing.
        switch(sourceId) {
            // Id 1 is tvCancelAuth's listener; like ids 3 to 14 it forwards the clicked view to
            // onNoDoubleClick and does nothing while no handler is set.
            case 1: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                // The handler is copied to a local first so the null check and the call use the
                // same object even if setOnViewClick runs in between.
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 2 is tvAccount's listener; it needs the activity, the view model, the cgtCustInfo
            // LiveData and its value all non-null, otherwise the click is ignored.
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity view = mView;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.cgtCustInfo
                androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.CgtCustInfo> viewModelCgtCustInfo = null;
                // view != null
                boolean viewJavaLangObjectNull = false;
                // viewModel
                com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainViewModel viewModel = mViewModel;
                // viewModel.cgtCustInfo != null
                boolean viewModelCgtCustInfoJavaLangObjectNull = false;
                // viewModel.cgtCustInfo.getValue()
                com.torvolia.ketaiyeston.model.bean.CgtCustInfo viewModelCgtCustInfoGetValue = null;
                // viewModel.cgtCustInfo.getValue() != null
                boolean viewModelCgtCustInfoGetValueJavaLangObjectNull = false;
                // viewModel.cgtCustInfo.getValue().custCode
                java.lang.String viewModelCgtCustInfoCustCode = null;



                viewJavaLangObjectNull = (view) != (null);
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewJavaLangObjectNull&&viewModelJavaLangObjectNull) {




                    viewModelCgtCustInfo = viewModel.getCgtCustInfo();

                    viewModelCgtCustInfoJavaLangObjectNull = (viewModelCgtCustInfo) != (null);
                    if (viewModelCgtCustInfoJavaLangObjectNull) {


                        viewModelCgtCustInfoGetValue = viewModelCgtCustInfo.getValue();

                        viewModelCgtCustInfoGetValueJavaLangObjectNull = (viewModelCgtCustInfoGetValue) != (null);
                        // Reading custCode at click time gives the latest LiveData value even if
                        // the text view has not been rebound yet.
                        if (viewModelCgtCustInfoGetValueJavaLangObjectNull) {


                            viewModelCgtCustInfoCustCode = viewModelCgtCustInfoGetValue.getCustCode();

                            // A custCode of null still reaches the dialog call, since only the
                            // enclosing objects are null-checked.
                            view.showQrCodeDialogForCgtCode(viewModelCgtCustInfoCustCode);
                        }
                    }
                }
                break;
            }
            // Id 3 is tvBank; the id itself is not passed on, so onNoDoubleClick receives only the
            // clicked view.
            case 3: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 4 is tvFinance, forwarded the same way.
            case 4: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 5 is the llOrderCgt layout.
            case 5: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 6 is the llOrderCgtNone layout.
            case 6: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 7 is tvRefresh.
            case 7: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 8 is tvWaitPay.
            case 8: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 9 is tvWaitRec.
            case 9: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 10 is tvAll.
            case 10: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 11 is tvInvoice.
            case 11: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 12 is tvWaitPayNone.
            case 12: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 13 is tvWaitRecNone.
            case 13: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {




                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            // Id 14 is tvAllNone, the highest id in use.
            case 14: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;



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
        flag 0 (0x1L): llTitle
        flag 1 (0x2L): viewModel.cgtCustInfo
        flag 2 (0x4L): viewModel.titleInfo
        flag 3 (0x8L): onViewClick
        flag 4 (0x10L): view
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.cgtCustInfo.getValue().custName == null ? "未获取到授权" : viewModel.cgtCustInfo.getValue().custName == false
        flag 8 (0x100L): viewModel.cgtCustInfo.getValue().custName == null ? "未获取到授权" : viewModel.cgtCustInfo.getValue().custName == true
    flag mapping end*/
}
