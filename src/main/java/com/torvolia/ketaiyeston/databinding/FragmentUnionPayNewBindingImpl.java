/*
 * Binds a union-pay dashboard layout of 38 views to four variables: a UnionPayFragment, a
 * RefreshModel, a UnionPayViewModel and a GoodShopEntity. Setters and change callbacks only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock, reads only the inputs whose bits are set, and writes only the views those
 * inputs affect. LiveData members of the view model are observed through slots that are registered
 * again on each bind, while RefreshModel and GoodShopEntity are registered when they are set.
 * Clicks on seven views pass through numbered callbacks into _internalCallbackOnClick, which
 * forwards each one to the fragment held at click time.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Acts as the click target for the numbered OnClickListener objects built in the constructor; each
 * of those listeners passes its own id back to _internalCallbackOnClick.
 */
public class FragmentUnionPayNewBindingImpl extends FragmentUnionPayNewBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have resource ids but no bound expressions go to fixed slots 34 to 37 of the
        // bindings array, so the constructor can hand them to the superclass without binding them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 34);
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.radioGroup, 36);
        sViewsWithIds.put(R.id.timePeriodCheckView, 37);
    }

    /**
     * Per-view click listeners; each wraps this binding with a fixed id from 1 to 7, and the
     * numeric suffix in a field name does not equal its id (this one carries id 1, while
     * mCallback184 carries id 7).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;
    // listeners
    private BiConsumerImpl mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer;

    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;

    /**
     * mapBindings walks the root view and fills an array of 38 view slots, which the private
     * constructor then hands out by index.
     */
    public FragmentUnionPayNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    /**
     * The 6 passed to the superclass is the number of observable slots, numbered 0 to 5 in
     * onFieldChange. Each slot index here is cast to a fixed widget type, so the indexes must stay
     * in step with the positions mapBindings assigned.
     */
    private FragmentUnionPayNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[27]
                , (android.widget.RadioButton) bindings[4]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[30]
                , (android.widget.RadioButton) bindings[2]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[32]
                , (android.widget.RadioButton) bindings[3]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[29]
                , (android.widget.RadioGroup) bindings[36]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[28]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[31]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (com.torvolia.ketaiyeston.widget.SingleCheckGroupButton) bindings[37]
                , (androidx.appcompat.widget.Toolbar) bindings[35]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[25]
                , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[33]
        );
        // Clears the tag on every view this binding writes to; the root gets its tag through
        // setRootTag below.
        this.consCgt.setTag(null);
        this.consContainer.setTag(null);
        this.consShopSales.setTag(null);
        this.consumerGroup.setTag(null);
        this.coop.setTag(null);
        this.courierGroup.setTag(null);
        this.direct.setTag(null);
        this.industrialRepresentativeGroup.setTag(null);
        this.join.setTag(null);
        this.marketingManGroup.setTag(null);
        this.retailerGroup.setTag(null);
        this.saleManGroup.setTag(null);
        this.textView27.setTag(null);
        this.textView28.setTag(null);
        this.textView29.setTag(null);
        this.textView30.setTag(null);
        this.textView31.setTag(null);
        this.textView32.setTag(null);
        this.textView33.setTag(null);
        this.textView34.setTag(null);
        this.textView35.setTag(null);
        this.textView36.setTag(null);
        this.textView37.setTag(null);
        this.textView38.setTag(null);
        this.tvDate.setTag(null);
        this.tvMore.setTag(null);
        this.tvSdkh.setTag(null);
        this.tvSdkhString.setTag(null);
        this.tvSmjk.setTag(null);
        this.tvWdb.setTag(null);
        this.tvWdbString.setTag(null);
        this.tvYdb.setTag(null);
        this.tvYdbString.setTag(null);
        this.visitManageGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback179 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback180 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback181 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        // This listener gets id 7, which _internalCallbackOnClick routes to
        // startScanMonitoringActivity; ids 1 to 6 lead to startAmountStat instead.
        mCallback184 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 7);
        mCallback182 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback183 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 6);
        // Runs after the listeners exist. The all-ones field initializer has already run before
        // this constructor body, and invalidateAll overwrites it with the single full-rebind bit,
        // so the first pass writes every view and attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1000 alone is enough: every outer mask tested in
            // executeBindings includes it, so one full pass recomputes everything.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a setter or change callback has run since executeBindings last
        // took and zeroed the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare, so the
     * caller can tell the value was ignored; a value of the wrong type for a known id fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment) variable);
        }
        else if (BR.refresh == variableId) {
            setRefresh((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.unionpay.UnionPayViewModel) variable);
        }
        else if (BR.goodShop == variableId) {
            setGoodShop((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is not observed, so nothing is registered; bit 0x40 drives the group, date and
     * item-click bindings. The click handlers read mView when a click happens, so replacing the
     * fragment changes the click target even before the rebind runs.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment View) {
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setRefresh(@Nullable com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel Refresh) {
        // Slot 0 routes property notifications from this RefreshModel to onChangeRefresh,
        // replacing whatever slot 0 watched before.
        updateRegistration(0, Refresh);
        this.mRefresh = Refresh;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.unionpay.UnionPayViewModel ViewModel) {
        // Only marks bit 0x80. The LiveData members of the model are fetched and registered in
        // slots 1, 3, 4 and 5 during the next executeBindings, because 0x80 is part of each of
        // their masks.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setGoodShop(@Nullable com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop) {
        // Slot 2 routes GoodShopEntity notifications to onChangeGoodShop; setting the entity sets
        // bit 0x4, which alone refreshes all three shop counters.
        updateRegistration(2, GoodShop);
        this.mGoodShop = GoodShop;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodShop);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the ones used in updateRegistration and updateLiveDataRegistration.
        // Returning true tells the base class a rebind is needed, and false means this layout does
        // not use the changed property.
        switch (localFieldId) {
            case 0 :
                return onChangeRefresh((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel) object, fieldId);
            case 1 :
                return onChangeViewModelSaleStat((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.SaleStat>) object, fieldId);
            case 2 :
                return onChangeGoodShop((com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity) object, fieldId);
            case 3 :
                return onChangeViewModelUserType((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.UserType>) object, fieldId);
            case 4 :
                return onChangeViewModelUserTypeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAuthorized((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means the whole object changed and sets the same bit as setRefresh. A change to
     * visable alone sets 0x100, which is tested only by the visibility mask 0x1101.
     */
    private boolean onChangeRefresh(com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visable) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData changes arrive only as BR._all. Bit 0x2 selects the sale-figure section through
     * masks 0x10ba and 0x1082.
     */
    private boolean onChangeViewModelSaleStat(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.SaleStat> ViewModelSaleStat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each counter has its own bit, so one property change rewrites one text. For example, a
     * totalShops change sets 0x200, which matches 0x1204 but not 0x1404 or 0x1804, so only
     * tvSdkhString is updated.
     */
    private boolean onChangeGoodShop(com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity GoodShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.totalShops) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.goodShops) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.wdb) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds the admin check and the per-type group visibility through mask 0x1088.
     */
    private boolean onChangeViewModelUserType(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.UserType> ViewModelUserType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-runs the string comparison that shows or hides consShopSales.
     */
    private boolean onChangeViewModelUserTypeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-runs the retailer group's visibility check.
     */
    private boolean onChangeViewModelAuthorized(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAuthorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads each variable into a local once and evaluates only the blocks whose masks hit the
     * taken flags, then writes the views. A computed value stays at its null or false default when
     * its block is skipped, but each write block tests the same mask as the block that computes
     * its value, so such a default is not written by mistake.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and zeroed under the lock, a change that arrives while views
        // are being written sets new bits for another pass rather than being lost with this one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
        com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel refresh = mRefresh;
        com.torvolia.ketaiyeston.ui.unionpay.UnionPayViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity goodShop = mGoodShop;
        java.lang.String shopTypeJoinText = null;
        java.lang.String shopTypeDirectText = null;
        java.lang.String shopTypeCooperationText = null;
        java.lang.String tvDateText = null;
        BiConsumerImpl viewOnClickFunctionItem = null;
        java.util.List viewMarketingManGroupSecond = null;
        java.util.List viewSaleManGroupSecond = null;
        java.util.List viewConsumerGroupSecond = null;
        java.util.List viewVisitManageGroupSecond = null;
        java.util.List viewRetailerGroupSecond = null;
        java.util.List viewCourierGroupSecond = null;
        java.lang.String marketingManTitle = null;
        java.lang.String saleManTitle = null;
        java.lang.String consumerTitle = null;
        java.lang.String visitManageTitle = null;
        java.lang.String retailerTitle = null;
        java.lang.String courierTitle = null;
        boolean refreshVisable = false;
        java.lang.String nonTobaccoSaleAmountText = null;
        java.lang.String tobaccoSalesText = null;
        java.lang.String totalSaleAmountText = null;
        java.lang.String totalProfitText = null;
        java.lang.String tobaccoSaleAmountText = null;
        java.lang.String nonTobaccoProfitText = null;
        java.lang.String nonTobaccoSaleAmountLabel = null;
        java.lang.String totalSaleAmountLabel = null;
        java.lang.String totalProfitLabel = null;
        java.lang.String tobaccoSaleAmountLabel = null;
        java.lang.String nonTobaccoProfitLabel = null;
        com.torvolia.ketaiyeston.model.data.UserType viewModelUserTypeValue = null;
        boolean viewModelUserTypeValueAdmin = false;
        boolean userTypeStrIs009 = false;
        boolean viewModelAuthorizedGetValueSafeUnbox = false;
        java.lang.String goodShops = null;
        java.lang.String totalShops = null;
        java.lang.String wdb = null;

        // The shop-type captions come from ShopType constants and depend on no variable, so they
        // are read only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
                // read com.torvolia.ketaiyeston.model.data.ShopType.join.text
                shopTypeJoinText = com.torvolia.ketaiyeston.model.data.ShopType.join.getText();
                // read com.torvolia.ketaiyeston.model.data.ShopType.direct.text
                shopTypeDirectText = com.torvolia.ketaiyeston.model.data.ShopType.direct.getText();
                // read com.torvolia.ketaiyeston.model.data.ShopType.cooperation.text
                shopTypeCooperationText = com.torvolia.ketaiyeston.model.data.ShopType.cooperation.getText();
        }
        // Runs on a full rebind or a fragment change. With no fragment, every pair stays null and
        // viewOnClickFunctionItem stays null, so the item listeners are cleared. In that case
        // viewSetDay is null and the date text becomes the word null followed by the update
        // suffix.
        if ((dirtyFlags & 0x1040L) != 0) {
                java.lang.String viewSetDay = null;
                androidx.core.util.Pair marketingManGroup = null;
                androidx.core.util.Pair saleManGroup = null;
                androidx.core.util.Pair consumerGroup = null;
                androidx.core.util.Pair visitManageGroup = null;
                androidx.core.util.Pair retailerGroup = null;
                androidx.core.util.Pair courierGroup = null;

                if (view != null) {
                    // read view.setDay()
                    viewSetDay = view.setDay();
                    // read view::onClickFunctionItem
                    viewOnClickFunctionItem = (((mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer == null) ? (mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer = new BiConsumerImpl()) : mViewOnClickFunctionItemComAnnimonStreamFunctionBiConsumer).setValue(view));
                    marketingManGroup = view.marketingManGroup;
                    saleManGroup = view.saleManGroup;
                    consumerGroup = view.consumerGroup;
                    visitManageGroup = view.visitManageGroup;
                    retailerGroup = view.retailerGroup;
                    courierGroup = view.courierGroup;
                }

                // read view.setDay() + " 更新"
                tvDateText = viewSetDay + " 更新";

                // Each group is a Pair: first holds the string resource id used for the title, and
                // second holds the list passed to setItems.
                java.lang.Integer marketingManFirst = null;
                if (marketingManGroup != null) {
                    marketingManFirst = (java.lang.Integer) marketingManGroup.first;
                    viewMarketingManGroupSecond = (java.util.List) marketingManGroup.second;
                }
                java.lang.Integer saleManFirst = null;
                if (saleManGroup != null) {
                    viewSaleManGroupSecond = (java.util.List) saleManGroup.second;
                    saleManFirst = (java.lang.Integer) saleManGroup.first;
                }
                java.lang.Integer consumerFirst = null;
                if (consumerGroup != null) {
                    viewConsumerGroupSecond = (java.util.List) consumerGroup.second;
                    consumerFirst = (java.lang.Integer) consumerGroup.first;
                }
                java.lang.Integer visitManageFirst = null;
                if (visitManageGroup != null) {
                    visitManageFirst = (java.lang.Integer) visitManageGroup.first;
                    viewVisitManageGroupSecond = (java.util.List) visitManageGroup.second;
                }
                java.lang.Integer retailerFirst = null;
                if (retailerGroup != null) {
                    retailerFirst = (java.lang.Integer) retailerGroup.first;
                    viewRetailerGroupSecond = (java.util.List) retailerGroup.second;
                }
                java.lang.Integer courierFirst = null;
                if (courierGroup != null) {
                    courierFirst = (java.lang.Integer) courierGroup.first;
                    viewCourierGroupSecond = (java.util.List) courierGroup.second;
                }

                // safeUnbox turns a missing pair or a null first into 0, and that 0 is the id
                // passed to getString below.
                int marketingManTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(marketingManFirst);
                int saleManTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(saleManFirst);
                int consumerTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(consumerFirst);
                int visitManageTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(visitManageFirst);
                int retailerTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(retailerFirst);
                int courierTitleRes = androidx.databinding.ViewDataBinding.safeUnbox(courierFirst);

                // group titles are string resource ids
            marketingManTitle = getRoot().getContext().getString(marketingManTitleRes);
            saleManTitle = getRoot().getContext().getString(saleManTitleRes);
            consumerTitle = getRoot().getContext().getString(consumerTitleRes);
            visitManageTitle = getRoot().getContext().getString(visitManageTitleRes);
            retailerTitle = getRoot().getContext().getString(retailerTitleRes);
            courierTitle = getRoot().getContext().getString(courierTitleRes);
        }
        // Reads visable once for the whole set of refresh-dependent views; with no RefreshModel
        // set, refreshVisable stays false.
        if ((dirtyFlags & 0x1101L) != 0) {
                if (refresh != null) {
                    // read refresh.isVisable()
                    refreshVisable = refresh.isVisable();
                }
        }
        // The outer mask 0x10ba is the union of the four view-model sub-masks (0x82, 0x88, 0x90
        // and 0xa0) plus the full-rebind bit, so the whole section is skipped when none of them is
        // set.
        if ((dirtyFlags & 0x10baL) != 0) {
            if ((dirtyFlags & 0x1082L) != 0) {
                androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.SaleStat> viewModelSaleStat = null;
                com.torvolia.ketaiyeston.model.data.SaleStat viewModelSaleStatGetValue = null;
                float viewModelSaleStatGetNonTotaccoSaleAmount = 0.0f;
                float viewModelSaleStatGetTobaccoSales = 0.0f;
                float viewModelSaleStatGetTotalSaleAmount = 0.0f;
                float viewModelSaleStatGetTotalProfit = 0.0f;
                float viewModelSaleStatGetTobaccoSaleAmount = 0.0f;
                float viewModelSaleStatGetNonTobaccoProfit = 0.0f;

                if (viewModel != null) {
                    // read viewModel.saleStat
                    viewModelSaleStat = viewModel.getSaleStat();
                }
                // Registered again on each pass through this block, so slot 1 always follows the
                // saleStat LiveData of the current view model rather than one from a model that
                // has been replaced.
                updateLiveDataRegistration(1, viewModelSaleStat);

                if (viewModelSaleStat != null) {
                    // read viewModel.saleStat.getValue()
                    viewModelSaleStatGetValue = viewModelSaleStat.getValue();
                }

                // With no view model, no LiveData or no current SaleStat value, all six figures
                // stay 0.0f; they are still passed to the converters and select the plain-yuan
                // labels.
                if (viewModelSaleStatGetValue != null) {
                    // read viewModel.saleStat.getValue().getNonTotaccoSaleAmount()
                    viewModelSaleStatGetNonTotaccoSaleAmount = viewModelSaleStatGetValue.getNonTotaccoSaleAmount();
                    // read viewModel.saleStat.getValue().getTobaccoSales()
                    viewModelSaleStatGetTobaccoSales = viewModelSaleStatGetValue.getTobaccoSales();
                    // read viewModel.saleStat.getValue().getTotalSaleAmount()
                    viewModelSaleStatGetTotalSaleAmount = viewModelSaleStatGetValue.getTotalSaleAmount();
                    // read viewModel.saleStat.getValue().getTotalProfit()
                    viewModelSaleStatGetTotalProfit = viewModelSaleStatGetValue.getTotalProfit();
                    // read viewModel.saleStat.getValue().getTobaccoSaleAmount()
                    viewModelSaleStatGetTobaccoSaleAmount = viewModelSaleStatGetValue.getTobaccoSaleAmount();
                    // read viewModel.saleStat.getValue().getNonTobaccoProfit()
                    viewModelSaleStatGetNonTobaccoProfit = viewModelSaleStatGetValue.getNonTobaccoProfit();
                }

                // The threshold is inclusive: 100000.0f selects the 万元 label and 99999.99f selects
                // the 元 label. The converter call alone decides the number's text, and the
                // comparison decides only the label.
                nonTobaccoSaleAmountText = com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter.toOneHundredThousandLevel(viewModelSaleStatGetNonTotaccoSaleAmount);
                // amounts from 100000 on are shown in units of ten thousand
                boolean nonTobaccoSaleAmountLarge = viewModelSaleStatGetNonTotaccoSaleAmount >= 100000.0f;
                // Tobacco sales gets no unit switch; it is formatted with the two_decimals_pattern
                // string resource, using the Float value as the argument.
                tobaccoSalesText = this.textView30.getResources().getString(R.string.two_decimals_pattern, java.lang.Float.valueOf(viewModelSaleStatGetTobaccoSales));
                totalSaleAmountText = com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter.toOneHundredThousandLevel(viewModelSaleStatGetTotalSaleAmount);
                boolean totalSaleAmountLarge = viewModelSaleStatGetTotalSaleAmount >= 100000.0f;
                totalProfitText = com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter.toOneHundredThousandLevel(viewModelSaleStatGetTotalProfit);
                boolean totalProfitLarge = viewModelSaleStatGetTotalProfit >= 100000.0f;
                boolean tobaccoSaleAmountLarge = viewModelSaleStatGetTobaccoSaleAmount >= 100000.0f;
                tobaccoSaleAmountText = com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter.toOneHundredThousandLevel(viewModelSaleStatGetTobaccoSaleAmount);
                boolean nonTobaccoProfitLarge = viewModelSaleStatGetNonTobaccoProfit >= 100000.0f;
                nonTobaccoProfitText = com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter.toOneHundredThousandLevel(viewModelSaleStatGetNonTobaccoProfit);

                if (nonTobaccoSaleAmountLarge) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
                if (totalSaleAmountLarge) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
                if (totalProfitLarge) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
                if (tobaccoSaleAmountLarge) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
                if (nonTobaccoProfitLarge) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }

                // Each of the five labels is chosen on its own. For example, totalSaleAmount
                // 250000.0f makes totalSaleAmountLarge true, so the label ends in (万元), while
                // 8000.0f gives the (元) label.
                nonTobaccoSaleAmountLabel = nonTobaccoSaleAmountLarge ? "非烟销额(万元)" : "非烟销额(元)";
                totalSaleAmountLabel = totalSaleAmountLarge ? "合计销额(万元)" : "合计销额(元)";
                totalProfitLabel = totalProfitLarge ? "合计毛利(万元)" : "合计毛利(元)";
                tobaccoSaleAmountLabel = tobaccoSaleAmountLarge ? "卷烟销额(万元)" : "卷烟销额(元)";
                nonTobaccoProfitLabel = nonTobaccoProfitLarge ? "非烟毛利(万元)" : "非烟毛利(元)";
            }
            // Only the admin comparison is made here; the comparisons for the other user types are
            // gated by the bits set just below.
            if ((dirtyFlags & 0x1088L) != 0) {
                androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.UserType> viewModelUserType = null;

                if (viewModel != null) {
                    // read viewModel.userType
                    viewModelUserType = viewModel.getUserType();
                }
                updateLiveDataRegistration(3, viewModelUserType);

                if (viewModelUserType != null) {
                    // read viewModel.userType.getValue()
                    viewModelUserTypeValue = viewModelUserType.getValue();
                }

                // read viewModel.userType.getValue() == com.torvolia.ketaiyeston.model.data.UserType.admin
                viewModelUserTypeValueAdmin = (viewModelUserTypeValue) == (com.torvolia.ketaiyeston.model.data.UserType.admin);
                // The four bits on the non-admin branch exist only in the local dirtyFlags copy.
                // 0x2000 gates courier, 0x8000 retainer, 0x800000 leader and 0x8000000 monopoly.
                if (viewModelUserTypeValueAdmin) {
                    dirtyFlags |= 0x4000L | 0x10000L | 0x1000000L | 0x10000000L;
                } else {
                    // the per-type checks below are only evaluated for non-admin users
                    dirtyFlags |= 0x2000L | 0x8000L | 0x800000L | 0x8000000L;
                }
            }
            // equals on the literal handles a null LiveData or a null value by returning false,
            // which hides consShopSales.
            if ((dirtyFlags & 0x1090L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserTypeStr = null;

                if (viewModel != null) {
                    // read viewModel.userTypeStr
                    viewModelUserTypeStr = viewModel.getUserTypeStr();
                }
                updateLiveDataRegistration(4, viewModelUserTypeStr);

                // read "009".equals(viewModel.userTypeStr.getValue())
                userTypeStrIs009 = "009".equals(viewModelUserTypeStr != null ? viewModelUserTypeStr.getValue() : null);
            }
            // safeUnbox maps a null Boolean, or an absent authorized LiveData, to false, which
            // hides the retailer group.
            if ((dirtyFlags & 0x10a0L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAuthorized = null;

                if (viewModel != null) {
                    // read viewModel.authorized
                    viewModelAuthorized = viewModel.getAuthorized();
                }
                updateLiveDataRegistration(5, viewModelAuthorized);

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.authorized.getValue())
                viewModelAuthorizedGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAuthorized != null ? viewModelAuthorized.getValue() : null);
            }
        }
        // The outer mask 0x1e04 covers the whole-object bit 0x4 and the counter bits 0x200, 0x400
        // and 0x800, and each inner mask adds just one counter bit. With goodShop null, the three
        // strings stay null and are written as null text.
        if ((dirtyFlags & 0x1e04L) != 0) {
                if ((dirtyFlags & 0x1404L) != 0) {
                        if (goodShop != null) {
                            // read goodShop.goodShops
                            goodShops = goodShop.getGoodShops();
                        }
                }
                if ((dirtyFlags & 0x1204L) != 0) {
                        if (goodShop != null) {
                            // read goodShop.totalShops
                            totalShops = goodShop.getTotalShops();
                        }
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                        if (goodShop != null) {
                            // read goodShop.wdb
                            wdb = goodShop.getWdb();
                        }
                }
        }

        // Each of these flags stays false unless the non-admin branch set its bit.
        // viewModelUserTypeValue is null whenever the user-type block did not run this pass.
        boolean viewModelUserTypeValueCourier = false;
        boolean viewModelUserTypeValueRetainer = false;
        boolean viewModelUserTypeValueLeader = false;
        boolean viewModelUserTypeValueMonopoly = false;
        if ((dirtyFlags & 0x2000L) != 0) {
                // read viewModel.userType.getValue() == com.torvolia.ketaiyeston.model.data.UserType.courier
            viewModelUserTypeValueCourier = (viewModelUserTypeValue == com.torvolia.ketaiyeston.model.data.UserType.courier);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // read viewModel.userType.getValue() == com.torvolia.ketaiyeston.model.data.UserType.retainer
            viewModelUserTypeValueRetainer = (viewModelUserTypeValue == com.torvolia.ketaiyeston.model.data.UserType.retainer);
        }
        if ((dirtyFlags & 0x800000L) != 0) {
                // read viewModel.userType.getValue() == com.torvolia.ketaiyeston.model.data.UserType.leader
            viewModelUserTypeValueLeader = (viewModelUserTypeValue == com.torvolia.ketaiyeston.model.data.UserType.leader);
        }
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read viewModel.userType.getValue() == com.torvolia.ketaiyeston.model.data.UserType.monopoly
            viewModelUserTypeValueMonopoly = (viewModelUserTypeValue == com.torvolia.ketaiyeston.model.data.UserType.monopoly);
        }
        boolean courierGroupVisible = false;
        boolean marketingManGroupVisible = false;
        boolean saleManGroupVisible = false;
        boolean visitManageGroupVisible = false;
        // Example: for user type leader, the admin check is false and bit 0x800000 is set, so only
        // visitManageGroup is visible among these four groups. For admin, all four are visible,
        // and a null user type hides all four.
        if (((dirtyFlags & 0x1088L) != 0)) {
            marketingManGroupVisible = viewModelUserTypeValueAdmin ? true : viewModelUserTypeValueRetainer;
            visitManageGroupVisible = viewModelUserTypeValueAdmin ? true : viewModelUserTypeValueLeader;
            saleManGroupVisible = viewModelUserTypeValueAdmin ? true : viewModelUserTypeValueMonopoly;
            courierGroupVisible = viewModelUserTypeValueAdmin ? true : viewModelUserTypeValueCourier;
        }
        // Click listeners and shop-type captions depend on no variable, so they are applied only
        // on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.consCgt.setOnClickListener(mCallback184);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coop, shopTypeCooperationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.direct, shopTypeDirectText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.join, shopTypeJoinText);
            // textView27, 28, 29, 33, 34 and 35 carry ids 1 to 6 in that order, so a click on any
            // of them calls startAmountStat on the fragment.
            this.textView27.setOnClickListener(mCallback178);
            this.textView28.setOnClickListener(mCallback179);
            this.textView29.setOnClickListener(mCallback180);
            this.textView33.setOnClickListener(mCallback181);
            this.textView34.setOnClickListener(mCallback182);
            this.textView35.setOnClickListener(mCallback183);
        }
        // All ten views follow the one flag, so a change to visable shows or hides them together.
        if ((dirtyFlags & 0x1101L) != 0) {
            AppBindingAdapter.setVisible(this.consCgt, refreshVisable);
            AppBindingAdapter.setVisible(this.tvDate, refreshVisable);
            AppBindingAdapter.setVisible(this.tvMore, refreshVisable);
            AppBindingAdapter.setVisible(this.tvSdkh, refreshVisable);
            AppBindingAdapter.setVisible(this.tvSdkhString, refreshVisable);
            AppBindingAdapter.setVisible(this.tvSmjk, refreshVisable);
            AppBindingAdapter.setVisible(this.tvWdb, refreshVisable);
            AppBindingAdapter.setVisible(this.tvWdbString, refreshVisable);
            AppBindingAdapter.setVisible(this.tvYdb, refreshVisable);
            AppBindingAdapter.setVisible(this.tvYdbString, refreshVisable);
        }
        if ((dirtyFlags & 0x1090L) != 0) {
            AppBindingAdapter.setVisible(this.consShopSales, userTypeStrIs009);
        }
        // Every group receives the same BiConsumerImpl, so a tap on an item in any group reaches
        // onClickFunctionItem on the fragment. industrialRepresentativeGroup gets only the
        // listener; its items and title are not bound here.
        if ((dirtyFlags & 0x1040L) != 0) {
            this.consumerGroup.setItems(viewConsumerGroupSecond);
            this.consumerGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.consumerGroup.setTitle(consumerTitle);
            this.courierGroup.setItems(viewCourierGroupSecond);
            this.courierGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.courierGroup.setTitle(courierTitle);
            this.industrialRepresentativeGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.marketingManGroup.setItems(viewMarketingManGroupSecond);
            this.marketingManGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.marketingManGroup.setTitle(marketingManTitle);
            this.retailerGroup.setItems(viewRetailerGroupSecond);
            this.retailerGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.retailerGroup.setTitle(retailerTitle);
            this.saleManGroup.setItems(viewSaleManGroupSecond);
            this.saleManGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.saleManGroup.setTitle(saleManTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, tvDateText);
            this.visitManageGroup.setItems(viewVisitManageGroupSecond);
            this.visitManageGroup.setOnItemClickListener(viewOnClickFunctionItem);
            this.visitManageGroup.setTitle(visitManageTitle);
        }
        // consumerGroup and industrialRepresentativeGroup are not in this set, so this binding
        // never changes their visibility.
        if ((dirtyFlags & 0x1088L) != 0) {
            AppBindingAdapter.setVisible(this.courierGroup, courierGroupVisible);
            AppBindingAdapter.setVisible(this.marketingManGroup, marketingManGroupVisible);
            AppBindingAdapter.setVisible(this.saleManGroup, saleManGroupVisible);
            AppBindingAdapter.setVisible(this.visitManageGroup, visitManageGroupVisible);
        }
        // The retailer group follows the authorized flag rather than the user type.
        if ((dirtyFlags & 0x10a0L) != 0) {
            AppBindingAdapter.setVisible(this.retailerGroup, viewModelAuthorizedGetValueSafeUnbox);
        }
        // The five amount labels and their values are written in the same pass from the same
        // SaleStat snapshot, so each label stays paired with the figure it heads.
        if ((dirtyFlags & 0x1082L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, tobaccoSaleAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, totalSaleAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, tobaccoSalesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView31, tobaccoSaleAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView32, totalSaleAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView33, nonTobaccoSaleAmountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView34, nonTobaccoProfitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView35, totalProfitLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView36, nonTobaccoSaleAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView37, nonTobaccoProfitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView38, totalProfitText);
        }
        // totalShops goes to tvSdkhString, wdb to tvWdbString and goodShops to tvYdbString; each
        // text is rewritten only when its own bit or a whole-object bit is set.
        if ((dirtyFlags & 0x1204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSdkhString, totalShops);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWdbString, wdb);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYdbString, goodShops);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView at click time and does nothing when no fragment is bound, so a
        // click before setView is dropped without error.
        switch(sourceId) {
            case 1: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            case 2: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            case 3: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            case 4: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            case 5: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            case 6: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startAmountStat();
                }
                break;
            }
            // Only id 7, the listener on consCgt, opens the scan-monitoring screen.
            case 7: {
                com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment view = mView;
                // view != null
                boolean viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startScanMonitoringActivity();
                }
                break;
            }
        }
    }
    /**
     * Adapts the fragment's onClickFunctionItem to the String and Integer BiConsumer accepted by
     * FunctionItemGroup.setOnItemClickListener. One instance is held per binding and shared by
     * every group.
     */
    public static class BiConsumerImpl implements com.annimon.stream.function.BiConsumer<java.lang.String, java.lang.Integer> {
        private com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment value;
        public BiConsumerImpl setValue(com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment value) {
            this.value = value;
            // Returning null for a null fragment gives the caller no consumer rather than one
            // without a target.
            return value == null ? null : this;
        }
        @Override
        public void accept(java.lang.String value0, java.lang.Integer value1) {
            // executeBindings calls setValue only inside its non-null fragment check, so value is
            // set before any group receives this consumer and calls accept.
            this.value.onClickFunctionItem(value0, value1);
        }
    }
    // DB flags; 0x1000 marks a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
