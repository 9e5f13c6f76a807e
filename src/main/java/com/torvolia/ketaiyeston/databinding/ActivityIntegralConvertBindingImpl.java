/*
 * Binds the integral-convert screen's views to five variables: a click handler, an integral
 * string, a goods record, an activity and a view model. Setters and LiveData change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, reads only the inputs behind the set bits, and pushes text, visibility, an image and click
 * listeners to the views. It then runs the included title bar's binding. Every click listener
 * routes through _internalCallbackOnClick to the same OnViewClick. mDirtyFlags is shared state
 * guarded by synchronized(this), and the constructor calls invalidateAll only after every view and
 * listener field is assigned.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityIntegralConvertBindingImpl extends ActivityIntegralConvertBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 35 slots, matching the count passed to mapBindings. Slot 0, the root
        // layout, holds the common_v2_title_bar include, and that include's binding lands in slot
        // 20.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {20},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        // Views that carry ids but no expressions get fixed slots 21 to 34, so the constructor can
        // hand references to them to the base class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view, 21);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView1, 22);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view1, 23);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView2, 24);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view2, 25);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView3, 26);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view3, 27);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView4, 28);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.linearLayout, 29);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_num, 30);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view4, 31);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView6, 32);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view5, 33);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view_bottom, 34);
    }
    // views
    @Nullable
    private final CommonV2TitleBarBinding titleBar;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvPrice;
    @NonNull
    private final android.widget.TextView tvPointAmt;
    @NonNull
    private final android.widget.TextView tvIntegral;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Walks the root view tree once, filling a 35-slot array by tag, include and id, then hands
     * the array to the private constructor.
     */
    public ActivityIntegralConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields this binding can observe, ids 0 to 2
        // (addressInfo, isSelfGet, titleInfo), matching the cases in onFieldChange. Each cast
        // relies on its slot number agreeing with the layout and with sIncludes and sViewsWithIds.
        // Reordering one without the others hands the wrong view to a field or throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[34]
            );
        // Clearing the tag removes the marker that located this view during mapping, so later tag
        // use on the view is left to the app.
        this.groupAddress.setTag(null);
        this.groupShop.setTag(null);
        this.imageView.setTag(null);
        this.ivAdd.setTag(null);
        this.ivSub.setTag(null);
        this.titleBar = (CommonV2TitleBarBinding) bindings[20];
        // Registers the title bar as a child binding so it is tied to this binding's lifecycle.
        setContainedBinding(this.titleBar);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvPointAmt = (android.widget.TextView) bindings[4];
        this.tvPointAmt.setTag(null);
        this.tvIntegral = (android.widget.TextView) bindings[5];
        this.tvIntegral.setTag(null);
        this.textView.setTag(null);
        this.tvAddAddress.setTag(null);
        this.tvAddress.setTag(null);
        this.tvChoseShop.setTag(null);
        this.tvChoseType.setTag(null);
        this.tvConvert.setTag(null);
        this.tvConvertType.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvShopName.setTag(null);
        this.view7.setTag(null);
        // Stores this binding on the root view, so a bind lookup for the same root returns this
        // instance rather than mapping again.
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 8);
        mCallback5 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        // Must come last, because the rebind it schedules reads the views and listener fields
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so this forces every view update. It is also the only bit that attaches the
                // click listeners.
                mDirtyFlags = 0x100L;
        }
        // The title bar keeps its own dirty flags, so it has to be invalidated separately to
        // redraw fully.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding has work queued. Otherwise the answer depends on
            // whether the title bar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell that the
        // variable was not accepted.
        boolean variableSet = true;
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.integral == variableId) {
            setIntegral((java.lang.String) variable);
        }
        else if (BR.view == variableId) {
            // The activity is stored, but no dirty bit is set, because no expression in
            // executeBindings reads it.
            setView((com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertActivity) variable);
        }
        else if (BR.goods == variableId) {
            setGoods((com.greendao.dblib.bean.IntegralGoods) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // Bit 0x8 is tested only in the 0x108 branch, which passes the handler to the title
            // bar. The screen's own listeners read mOnViewClick at click time instead.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setIntegral(@Nullable java.lang.String Integral) {
        this.mIntegral = Integral;
        synchronized(this) {
            // Bit 0x10 refreshes only tvIntegral, through the 0x110 branch.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.integral);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertActivity View) {
        // No dirty bit and no rebind follow, so assigning the activity never redraws anything.
        this.mView = View;
    }
    @Override
    public void setGoods(@Nullable com.greendao.dblib.bean.IntegralGoods Goods) {
        this.mGoods = Goods;
        synchronized(this) {
            // Bit 0x40 drives the 0x140 branch, which refreshes the product image, price, point
            // amount and name together.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.goods);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every view-model mask (0x181 to 0x187). Swapping the view model
            // therefore re-reads all three LiveData values and re-points their observers.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The title bar observes its own data, so it needs the same owner for its updates to
        // follow this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for addressInfo, 1 for
        // isSelfGet and 2 for titleInfo. Any other id returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAddressInfo((androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSelfGet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressInfo(androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo> ViewModelAddressInfo, int fieldId) {
        // Only a change to the whole LiveData value (field id 0) marks the address dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsSelfGet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelfGet, int fieldId) {
        // Bit 0x2 reaches the delivery-type text, the shop group and the address visibility, since
        // masks 0x182 and 0x183 both test it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // Bit 0x4 is checked only by the 0x184 branches, which re-read titleInfo and pass its
        // value to the title bar.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A setter that runs while views are
        // updating then sets fresh bits and triggers another pass, instead of its change being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        java.lang.String integral = mIntegral;
        com.greendao.dblib.bean.IntegralGoods goods = mGoods;
        com.torvolia.ketaiyeston.ui.integralmall.IntegralConvertViewModel viewModel = mViewModel;
        java.lang.String goodsProdName = null;
        java.lang.String goodsPointAmt = null;
        java.lang.String goodsRtlPrice = null;
        java.lang.String androidStringMoneyTag = null;
        java.lang.String tvPriceAndroidStringMoneyTagGoodsRtlPrice = null;
        java.lang.String goodsImageUrl = null;
        java.lang.String viewModelAddressInfoMobile = null;
        com.greendao.dblib.bean.PayOrderAddressInfo viewModelAddressInfoValue = null;
        java.lang.String viewModelAddressInfoName = null;
        java.lang.Boolean viewModelIsSelfGetValue = null;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoValue = null;
        java.lang.String tvAddressAndroidStringAddressViewModelAddressInfoAddress = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        java.lang.String viewModelAddressInfoAddress = null;
        androidx.lifecycle.MutableLiveData<com.greendao.dblib.bean.PayOrderAddressInfo> viewModelAddressInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSelfGet = null;
        boolean isSelfGet = false;
        boolean groupAddressVisible = false;
        boolean tvAddAddressVisible = false;
        java.lang.String tvConvertTypeViewModelIsSelfGetValueIsSelfTypeAndroidStringTypeSelfAndroidStringTypeEms = null;

        // Runs when goods changed or a full refresh is pending. With null goods, the four fields
        // stay null and the price text falls back to the money tag joined with a null price.
        if ((dirtyFlags & 0x140L) != 0) {

                if (goods != null) {
                    // read goods.prodName
                    goodsProdName = goods.getProdName();
                    // read goods.pointAmt
                    goodsPointAmt = goods.getPointAmt();
                    // read goods.rtlPrice
                    goodsRtlPrice = goods.getRtlPrice();
                    // read goods.imageUrl
                    goodsImageUrl = goods.getImageUrl();
                }

                // read @string/money_tag
                androidStringMoneyTag = tvPrice.getResources().getString(R.string.money_tag);

                // read @string/money_tag + goods.rtlPrice
                tvPriceAndroidStringMoneyTagGoodsRtlPrice = androidStringMoneyTag + goodsRtlPrice;
        }
        // 0x187 is any of the three LiveData bits, the view-model bit or full refresh. The nested
        // tests then pick which LiveData to read.
        if ((dirtyFlags & 0x187L) != 0) {

            // Address and self-pickup are read together whenever either changes, because the
            // address visibility depends on both.
            if ((dirtyFlags & 0x183L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addressInfo
                        viewModelAddressInfo = viewModel.getAddressInfo();
                        // read viewModel.isSelfGet
                        viewModelIsSelfGet = viewModel.getIsSelfGet();
                    }
                    // Re-points observers 0 and 1 at the current view model's LiveData. When the
                    // view model is null, null is passed and the old observation is dropped.
                    updateLiveDataRegistration(0, viewModelAddressInfo);
                    updateLiveDataRegistration(1, viewModelIsSelfGet);

                    // Both getValue calls are null-guarded, so a null LiveData or an unset value
                    // leaves the locals null. safeUnbox below then turns a null isSelfGet into
                    // false.
                    if (viewModelAddressInfo != null) {
                        // read viewModel.addressInfo.getValue()
                        viewModelAddressInfoValue = viewModelAddressInfo.getValue();
                    }
                    if (viewModelIsSelfGet != null) {
                        // read viewModel.isSelfGet.getValue()
                        viewModelIsSelfGetValue = viewModelIsSelfGet.getValue();
                    }

                    // Address text fields are recomputed only when the address or the view model
                    // changed, or on full refresh. A change to self-pickup alone leaves them
                    // untouched.
                    if ((dirtyFlags & 0x181L) != 0) {

                            if (viewModelAddressInfoValue != null) {
                                // read viewModel.addressInfo.getValue().mobile
                                viewModelAddressInfoMobile = viewModelAddressInfoValue.getMobile();
                                // read viewModel.addressInfo.getValue().userName
                                viewModelAddressInfoName = viewModelAddressInfoValue.getUserName();
                                // read viewModel.addressInfo.getValue().address
                                viewModelAddressInfoAddress = viewModelAddressInfoValue.getAddress();
                            }

                            // read @string/address + viewModel.addressInfo.getValue().address
                            tvAddressAndroidStringAddressViewModelAddressInfoAddress = tvAddress.getResources().getString(R.string.address) + viewModelAddressInfoAddress;
                    }

                    // read safeUnbox(viewModel.isSelfGet.getValue())
                    isSelfGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelfGetValue);
                    // Records which branch of isSelfGet was taken, setting bit 0x400 for true and
                    // 0x200 for false, in the local copy of the flags.
                    if ((dirtyFlags & 0x182L) != 0) {
                        if (isSelfGet) {
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    // the saved address shows for delivery; without one the add-address entry shows instead
                    groupAddressVisible = viewModelAddressInfoValue != null && !isSelfGet;
                    // Worked cases: delivery with an address gives group shown and add-address
                    // hidden. Delivery with no address gives group hidden and add-address shown.
                    // Self-pickup hides both, and the shop group shows instead.
                    tvAddAddressVisible = !isSelfGet && viewModelAddressInfoValue == null;

                    // The label switches between the self-pickup and the shipping string
                    // resources, read from tvConvertType's resources.
                    if ((dirtyFlags & 0x182L) != 0) {

                            // read safeUnbox(viewModel.isSelfGet.getValue()) ? @string/type_self : @string/type_ems
                            tvConvertTypeViewModelIsSelfGetValueIsSelfTypeAndroidStringTypeSelfAndroidStringTypeEms = isSelfGet ? tvConvertType.getResources().getString(R.string.type_self) : tvConvertType.getResources().getString(R.string.type_ems);
                    }
            }
            // The title info is read only when that LiveData changed, the view model changed, or a
            // full refresh is pending. A null view model re-registers id 2 with null and clears
            // the value.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleInfo();
                    }
                    updateLiveDataRegistration(2, viewModelTitleInfo);

                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelTitleInfoValue = viewModelTitleInfo.getValue();
                    }
            }
        }

        // The visibility values are always computed under the same 0x183 condition inside the
        // view-model block, so they are current whenever this runs.
        if ((dirtyFlags & 0x183L) != 0) {

            AppBindingAdapter.setVisible(this.groupAddress, groupAddressVisible);
            AppBindingAdapter.setVisible(this.tvAddAddress, tvAddAddressVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // isSelfGet doubles as the shop group's visibility, the mirror image of the delivery
            // address views.
            AppBindingAdapter.setVisible(this.groupShop, isSelfGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConvertType, tvConvertTypeViewModelIsSelfGetValueIsSelfTypeAndroidStringTypeSelfAndroidStringTypeEms);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The image adapter gets the goods image URL, with no placeholder drawable and no
            // extra string option.
            AppBindingAdapter.setImageUrl(this.imageView, goodsImageUrl, (android.graphics.drawable.Drawable) null, (java.lang.String) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringMoneyTagGoodsRtlPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointAmt, goodsPointAmt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, goodsProdName);
        }
        // The listener fields are final and never change, so they are attached only on full
        // refresh.
        if ((dirtyFlags & 0x100L) != 0) {

            this.ivAdd.setOnClickListener(mCallback2);
            this.ivSub.setOnClickListener(mCallback1);
            this.tvAddAddress.setOnClickListener(mCallback5);
            this.tvChoseShop.setOnClickListener(mCallback6);
            this.tvChoseType.setOnClickListener(mCallback3);
            this.tvConvert.setOnClickListener(mCallback8);
            this.tvShopName.setOnClickListener(mCallback7);
            this.view7.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x108L) != 0) {

            // Passes the handler into the title bar's own variables, which marks that binding
            // dirty too.
            this.titleBar.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Sends the title info value to the title bar, or null when there is no view model or
            // no value.
            this.titleBar.setTitleInfo(viewModelTitleInfoValue);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // Shows the integral string exactly as set, with no formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, integral);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The address line is the address string resource followed by the address. Name and
            // phone come straight from the same PayOrderAddressInfo value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressAndroidStringAddressViewModelAddressInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelAddressInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelAddressInfoMobile);
        }
        // Runs the title bar's pending updates now, after its variables were set above, so it
        // redraws in the same pass as this screen.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards the clicked view to the same handler; the ids map to views as
        // follows: 1 ivSub, 2 ivAdd, 3 tvChoseType, 4 view7, 5 tvAddAddress, 6 tvChoseShop, 7
        // tvShopName and 8 tvConvert. The handler tells the clicks apart by the view it receives.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;


                // The handler is read once into a local, so a concurrent setOnViewClick cannot
                // swap it between the null check and the call. With no handler set, the click does
                // nothing.
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;


                // As in every case, a null handler means the click is ignored without error.
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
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
            case 1: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.addressInfo
        flag 1 (0x2L): viewModel.isSelfGet
        flag 2 (0x4L): viewModel.titleInfo
        flag 3 (0x8L): onViewClick
        flag 4 (0x10L): integral
        flag 6 (0x40L): goods
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isSelfGet is false
        flag 10 (0x400L): viewModel.isSelfGet is true
    flag mapping end*/
}
