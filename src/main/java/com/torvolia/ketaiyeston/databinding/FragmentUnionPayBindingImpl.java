/*
 * Binds the union-pay screen layout to four variables: the fragment, a refresh model, the view
 * model and a good-shop entity. Setters and observer callbacks OR bits into one 64-bit dirty mask
 * and ask for a rebind. executeBindings then takes and clears that mask, computes only the values
 * whose bits are set, and pushes them into the views. Click listeners carry small integer ids that
 * _internalCallbackOnClick routes back to the fragment. The included title-bar binding is
 * invalidated, given the lifecycle owner, and executed together with this one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.annimon.stream.function.BiConsumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;
import com.torvolia.ketaiyeston.model.data.SaleStat;
import com.torvolia.ketaiyeston.model.data.ShopType;
import com.torvolia.ketaiyeston.model.data.UserType;
import com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayConverter;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayViewModel;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaiyeston.widget.SingleCheckGroupButton;

import java.util.List;

/**
 * Serves as the target of every OnClickListener it creates: each listener holds this object plus a
 * source id and, when clicked, calls back into _internalCallbackOnClick with that id.
 */
public class FragmentUnionPayBindingImpl extends FragmentUnionPayBinding implements OnClickListener.Listener {

    /**
     * Describes the one include in the layout; the array holds 44 slots, matching the count passed
     * to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // The root at slot 0 includes the title-bar layout, and its child binding is stored in
        // bindings[35], which is later cast to PartialPrimaryTitleBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"partial_primary_title_bar"},
            new int[] {35},
            new int[] {R.layout.partial_primary_title_bar});
        // Maps views that have ids but no binding expressions to slots 36 to 43, so mapBindings
        // can put them in the array even though nothing is bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space5, 36);
        sViewsWithIds.put(R.id.view_gradient, 37);
        sViewsWithIds.put(R.id.radioGroup, 38);
        sViewsWithIds.put(R.id.timePeriodCheckView, 39);
        sViewsWithIds.put(R.id.radioGroup_time, 40);
        sViewsWithIds.put(R.id.year, 41);
        sViewsWithIds.put(R.id.month, 42);
        sViewsWithIds.put(R.id.day, 43);
    }
    // views
    @NonNull
    private final SwipeRefreshLayout mboundView1;
    /**
     * Each callback field wraps a source id from 1 to 7, and the number in the field name is the
     * id plus 61: mCallback62 carries id 1 and mCallback68 carries id 7.
     */
    @Nullable
    private final View.OnClickListener mCallback67;
    @Nullable
    private final View.OnClickListener mCallback68;
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback66;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    /**
     * Created on first use in executeBindings and then kept; each rebind points it at the current
     * fragment instead of allocating a new listener.
     */
    private BiConsumerImpl mItemClickListener;
    /**
     * Same lazy reuse as the item listener, but it targets the view model and serves as the
     * swipe-to-refresh action.
     */
    private RunnableImpl mViewModelRefreshRunnable;

    /**
     * mapBindings walks the inflated tree from root and fills a 44-slot array by tag and by the id
     * map, then hands the array to the private constructor.
     */
    public FragmentUnionPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to super is the number of observer slots, matching the localFieldId cases 0 to
     * 7 in onFieldChange. Each cast slot must line up with the superclass constructor's parameter
     * order.
     */
    private FragmentUnionPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (ConstraintLayout) bindings[18]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (FunctionItemGroup) bindings[28]
            , (RadioButton) bindings[5]
            , (FunctionItemGroup) bindings[31]
            , (RadioButton) bindings[43]
            , (RadioButton) bindings[3]
            , (FunctionItemGroup) bindings[33]
            , (RadioButton) bindings[4]
            , (FunctionItemGroup) bindings[30]
            , (RadioButton) bindings[42]
            , (RadioGroup) bindings[38]
            , (RadioGroup) bindings[40]
            , (FunctionItemGroup) bindings[29]
            , (FunctionItemGroup) bindings[32]
            , (View) bindings[36]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (SingleCheckGroupButton) bindings[39]
            , (PartialPrimaryTitleBarBinding) bindings[35]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[19]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[23]
            , (TextView) bindings[26]
            , (View) bindings[37]
            , (FunctionItemGroup) bindings[34]
            , (RadioButton) bindings[41]
            );
        // Clears the tag of each bound view once mapBindings has used it to place that view in the
        // array.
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
        // Slot 1, the SwipeRefreshLayout, is the only bound view held in this class rather than in
        // the superclass, so it is cast and stored here.
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        // Links this binding to the root view so the binding can be looked up again from the root.
        setRootTag(root);
        // listeners
        mCallback67 = new OnClickListener(this, 6);
        mCallback68 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 4);
        mCallback64 = new OnClickListener(this, 3);
        mCallback66 = new OnClickListener(this, 5);
        mCallback62 = new OnClickListener(this, 1);
        mCallback63 = new OnClickListener(this, 2);
        // Marks everything for a first pass; nothing is drawn from the variables until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Overwrites the mask with only bit 0x4000 instead of ORing it in. That bit is part of every
     * input guard mask in executeBindings (0x4000, 0x4100, 0x4402, 0x42b5, 0x7808 and the rest),
     * so the next pass recomputes and applies all values. The title bar is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding's own mask has any bit set, or when the included
     * title bar still has unapplied changes.
     */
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
     * Routes a variable by its BR id to the typed setter. It returns false for an id this layout
     * does not declare, so a caller can tell the variable was not taken. A wrong object type for a
     * known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids: 14 view, 67 refresh, 41 viewModel, 33 goodShop
        if (BR.view == variableId) {
            setView((UnionPayFragment) variable);
        }
        else if (BR.refresh == variableId) {
            setRefresh((RefreshModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((UnionPayViewModel) variable);
        }
        else if (BR.goodShop == variableId) {
            setGoodShop((GoodShopEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 8 (0x100) so the function groups, date text and item listener are rebuilt. Unlike
     * setRefresh and setGoodShop it registers no observer, so later changes inside the fragment
     * show up only through this setter or invalidateAll.
     */
    @Override
    public void setView(@Nullable UnionPayFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * updateRegistration ties the new model to observer slot 1, replacing any earlier one, so its
     * property changes arrive in onFieldChange case 1. Flag 0x2 then reruns the visibility block.
     */
    @Override
    public void setRefresh(@Nullable RefreshModel Refresh) {
        updateRegistration(1, Refresh);
        this.mRefresh = Refresh;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refresh);
        super.requestRebind();
    }
    /**
     * Sets flag 9 (0x200); the view model's LiveData fields are not observed here but in
     * executeBindings, which registers them in slots 0, 2, 4, 5 and 7 each time it reads them.
     */
    @Override
    public void setViewModel(@Nullable UnionPayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Observes the entity in slot 3, so its per-property notifications reach onChangeGoodShop, and
     * sets 0x8 so all three good-shop texts are read again.
     */
    @Override
    public void setGoodShop(@Nullable GoodShopEntity GoodShop) {
        updateRegistration(3, GoodShop);
        this.mGoodShop = GoodShop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.goodShop);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to the included binding so its LiveData expressions follow the same
     * lifecycle as this screen's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the observer slot the changed object was registered in. Returning true tells
     * the base class a rebind is needed, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRefresh((RefreshModel) object, fieldId);
            case 2 :
                return onChangeViewModelSaleStat((MutableLiveData<SaleStat>) object, fieldId);
            case 3 :
                return onChangeGoodShop((GoodShopEntity) object, fieldId);
            case 4 :
                return onChangeViewModelUserType((MutableLiveData<UserType>) object, fieldId);
            case 5 :
                return onChangeViewModelUserTypeStr((MutableLiveData<String>) object, fieldId);
            case 6 :
                return onChangeTitleBar((PartialPrimaryTitleBarBinding) object, fieldId);
            case 7 :
                return onChangeViewModelAuthorized((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports only whole-value changes, so only BR._all matters here; it marks the
     * loading bit, which reruns the setRefreshing step.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A replaced model sets 0x2, while a change to visable alone sets 0x400; both bits are in the
     * 0x4402 guard, so either way only the visibility block reruns.
     */
    private boolean onChangeRefresh(RefreshModel Refresh, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // field id 38: refresh.visable
        else if (fieldId == BR.visable) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaleStat(MutableLiveData<SaleStat> ViewModelSaleStat, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property has its own bit, so a single change touches one view. For example, totalShops
     * sets 0x800, which passes only the 0x4808 guard and rewrites tvSdkhString, leaving
     * tvWdbString and tvYdbString alone.
     */
    private boolean onChangeGoodShop(GoodShopEntity GoodShop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // field id 22: goodShop.totalShops
        else if (fieldId == BR.totalShops) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // field id 65: goodShop.goodShops
        else if (fieldId == BR.goodShops) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // field id 39: goodShop.wdb
        else if (fieldId == BR.wdb) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserType(MutableLiveData<UserType> ViewModelUserType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserTypeStr(MutableLiveData<String> ViewModelUserTypeStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Raises bit 0x40 when the included binding reports a change to all its properties.
     */
    private boolean onChangeTitleBar(PartialPrimaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAuthorized(MutableLiveData<Boolean> ViewModelAuthorized, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the mask and zeroes it under the lock, so a change that lands during this pass sets
     * fresh bits for the next pass instead of being lost. The fields are read once into locals so
     * every block works from the same variables.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UnionPayFragment view = mView;
        RefreshModel refresh = mRefresh;
        UnionPayViewModel viewModel = mViewModel;
        GoodShopEntity goodShop = mGoodShop;

        String joinText = null;
        String directText = null;
        String coopText = null;
        // The three shop-type texts do not depend on any variable, so they are read only on a full
        // invalidation.
        if ((dirtyFlags & 0x4000L) != 0) {
            joinText = ShopType.join.getText();
            directText = ShopType.direct.getText();
            coopText = ShopType.cooperation.getText();
        }

        String visitManageTitle = null;
        String retailerTitle = null;
        String saleManTitle = null;
        String consumerTitle = null;
        String marketingManTitle = null;
        String courierTitle = null;
        BiConsumerImpl itemClickListener = null;
        String dateText = null;
        List saleManItems = null;
        List consumerItems = null;
        List visitManageItems = null;
        List retailerItems = null;
        List marketingManItems = null;
        List courierItems = null;
        // Guard 0x4100 matches a new fragment or a full pass. Each group comes from the fragment
        // as a pair of a string-resource id and an item list.
        if ((dirtyFlags & 0x4100L) != 0) {
            Pair marketingManGroup = null;
            Pair saleManGroup = null;
            Pair consumerGroup = null;
            Pair visitManageGroup = null;
            Pair retailerGroup = null;
            Pair courierGroup = null;
            String day = null;
            if (view != null) {
                // read view.setDay()
                day = view.setDay();
                // Built once and reused; setValue returns null if the fragment were null, but this
                // branch runs only with a non-null fragment.
                if (mItemClickListener == null) {
                    mItemClickListener = new BiConsumerImpl();
                }
                // read view::onClickFunctionItem
                itemClickListener = mItemClickListener.setValue(view);
                marketingManGroup = view.marketingManGroup;
                saleManGroup = view.saleManGroup;
                consumerGroup = view.consumerGroup;
                visitManageGroup = view.visitManageGroup;
                retailerGroup = view.retailerGroup;
                courierGroup = view.courierGroup;
            }
            // Appends a fixed suffix to the fragment's day text for tvDate.
            dateText = day + " \u66f4\u65b0";

            // each group is a pair of (title string resource, items)
            Integer marketingManTitleId = null;
            if (marketingManGroup != null) {
                marketingManTitleId = (Integer) marketingManGroup.first;
                marketingManItems = (List) marketingManGroup.second;
            }
            Integer saleManTitleId = null;
            if (saleManGroup != null) {
                saleManItems = (List) saleManGroup.second;
                saleManTitleId = (Integer) saleManGroup.first;
            }
            Integer consumerTitleId = null;
            if (consumerGroup != null) {
                consumerItems = (List) consumerGroup.second;
                consumerTitleId = (Integer) consumerGroup.first;
            }
            Integer visitManageTitleId = null;
            if (visitManageGroup != null) {
                visitManageTitleId = (Integer) visitManageGroup.first;
                visitManageItems = (List) visitManageGroup.second;
            }
            Integer retailerTitleId = null;
            if (retailerGroup != null) {
                retailerTitleId = (Integer) retailerGroup.first;
                retailerItems = (List) retailerGroup.second;
            }
            Integer courierTitleId = null;
            if (courierGroup != null) {
                courierTitleId = (Integer) courierGroup.first;
                courierItems = (List) courierGroup.second;
            }
            // safeUnbox turns a null Integer into 0, so a missing pair yields resource id 0 before
            // the string lookup.
            int marketingManTitleRes = ViewDataBinding.safeUnbox(marketingManTitleId);
            int saleManTitleRes = ViewDataBinding.safeUnbox(saleManTitleId);
            int consumerTitleRes = ViewDataBinding.safeUnbox(consumerTitleId);
            int visitManageTitleRes = ViewDataBinding.safeUnbox(visitManageTitleId);
            int retailerTitleRes = ViewDataBinding.safeUnbox(retailerTitleId);
            int courierTitleRes = ViewDataBinding.safeUnbox(courierTitleId);
            // Titles are resolved to strings through the root view's Context before they are
            // handed to the groups.
            marketingManTitle = getRoot().getContext().getString(marketingManTitleRes);
            saleManTitle = getRoot().getContext().getString(saleManTitleRes);
            consumerTitle = getRoot().getContext().getString(consumerTitleRes);
            visitManageTitle = getRoot().getContext().getString(visitManageTitleRes);
            retailerTitle = getRoot().getContext().getString(retailerTitleRes);
            courierTitle = getRoot().getContext().getString(courierTitleRes);
        }

        boolean refreshVisable = false;
        // Guard 0x4402 covers a new refresh model, a change to its visable property, or a full
        // pass; with a null model the flag stays false.
        if ((dirtyFlags & 0x4402L) != 0 && refresh != null) {
            // read refresh.visable
            refreshVisable = refresh.isVisable();
        }

        RunnableImpl viewModelRefreshRunnable = null;
        boolean viewModelLoadingValue = false;
        String tobaccoSalesText = null;
        String nonTobaccoSaleAmountLabel = null;
        String totalSaleAmountText = null;
        String totalSaleAmountLabel = null;
        String tobaccoSaleAmountLabel = null;
        String totalProfitLabel = null;
        String nonTobaccoProfitText = null;
        String totalProfitText = null;
        String nonTobaccoProfitLabel = null;
        String tobaccoSaleAmountText = null;
        String nonTobaccoSaleAmountText = null;
        UserType viewModelUserTypeValue = null;
        boolean isAdmin = false;
        boolean isUserTypeStr009 = false;
        boolean viewModelAuthorizedValue = false;
        // 0x42b5 is the union of the view-model bits (0x1, 0x4, 0x10, 0x20, 0x80, 0x200) plus
        // 0x4000, so this block is skipped when only fragment or good-shop bits changed.
        if ((dirtyFlags & 0x42b5L) != 0) {
            // The refresh runnable depends only on which view model is set, so it is rebuilt only
            // when the model is replaced or on a full pass.
            if ((dirtyFlags & 0x4200L) != 0 && viewModel != null) {
                if (mViewModelRefreshRunnable == null) {
                    mViewModelRefreshRunnable = new RunnableImpl();
                }
                // read viewModel::refresh
                viewModelRefreshRunnable = mViewModelRefreshRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x4201L) != 0) {
                MutableLiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 makes later loading updates call onChangeViewModelLoading;
                // passing null drops any earlier observer in that slot.
                updateLiveDataRegistration(0, viewModelLoading);
                // A null LiveData or a null value unboxes to false, so the swipe indicator is
                // turned off.
                viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                MutableLiveData<SaleStat> viewModelSaleStat = null;
                if (viewModel != null) {
                    viewModelSaleStat = viewModel.getSaleStat();
                }
                updateLiveDataRegistration(2, viewModelSaleStat);
                SaleStat saleStatValue = null;
                if (viewModelSaleStat != null) {
                    saleStatValue = viewModelSaleStat.getValue();
                }
                float nonTobaccoSaleAmount = 0.0F;
                float tobaccoSales = 0.0F;
                float totalSaleAmount = 0.0F;
                float totalProfit = 0.0F;
                float tobaccoSaleAmount = 0.0F;
                float nonTobaccoProfit = 0.0F;
                // With no sale stat, all six amounts stay 0.0, so every text is formatted from
                // zero and every label takes its smaller-unit form.
                if (saleStatValue != null) {
                    nonTobaccoSaleAmount = saleStatValue.getNonTotaccoSaleAmount();
                    tobaccoSales = saleStatValue.getTobaccoSales();
                    totalSaleAmount = saleStatValue.getTotalSaleAmount();
                    totalProfit = saleStatValue.getTotalProfit();
                    tobaccoSaleAmount = saleStatValue.getTobaccoSaleAmount();
                    nonTobaccoProfit = saleStatValue.getNonTobaccoProfit();
                }
                nonTobaccoSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(nonTobaccoSaleAmount);
                // The threshold test is inclusive: 100000.0 counts as large and 99999.5 does not,
                // and the flag picks one of two label strings below.
                boolean nonTobaccoSaleAmountLarge = nonTobaccoSaleAmount >= 100000.0F;
                // Tobacco sales use a two-decimal string resource read through textView30's
                // resources, not the hundred-thousand converter used for the other five amounts.
                tobaccoSalesText = textView30.getResources().getString(R.string.two_decimals_pattern, Float.valueOf(tobaccoSales));
                totalSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(totalSaleAmount);
                boolean totalSaleAmountLarge = totalSaleAmount >= 100000.0F;
                totalProfitText = UnionPayConverter.toOneHundredThousandLevel(totalProfit);
                boolean totalProfitLarge = totalProfit >= 100000.0F;
                boolean tobaccoSaleAmountLarge = tobaccoSaleAmount >= 100000.0F;
                tobaccoSaleAmountText = UnionPayConverter.toOneHundredThousandLevel(tobaccoSaleAmount);
                boolean nonTobaccoProfitLarge = nonTobaccoProfit >= 100000.0F;
                nonTobaccoProfitText = UnionPayConverter.toOneHundredThousandLevel(nonTobaccoProfit);

                // Branch choices are ORed into the local copy only, never into mDirtyFlags. For
                // example, a total sale amount of 250000 sets 0x10000000 and 80000 sets 0x8000000.
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (nonTobaccoSaleAmountLarge) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (totalSaleAmountLarge) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (totalProfitLarge) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (tobaccoSaleAmountLarge) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (nonTobaccoProfitLarge) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // labels switch to the ten-thousand unit once the amount reaches 100000
                nonTobaccoSaleAmountLabel = nonTobaccoSaleAmountLarge ? "\u975e\u70df\u9500\u989d(\u4e07\u5143)" : "\u975e\u70df\u9500\u989d(\u5143)";
                totalSaleAmountLabel = totalSaleAmountLarge ? "\u5408\u8ba1\u9500\u989d(\u4e07\u5143)" : "\u5408\u8ba1\u9500\u989d(\u5143)";
                totalProfitLabel = totalProfitLarge ? "\u5408\u8ba1\u6bdb\u5229(\u4e07\u5143)" : "\u5408\u8ba1\u6bdb\u5229(\u5143)";
                tobaccoSaleAmountLabel = tobaccoSaleAmountLarge ? "\u5377\u70df\u9500\u989d(\u4e07\u5143)" : "\u5377\u70df\u9500\u989d(\u5143)";
                nonTobaccoProfitLabel = nonTobaccoProfitLarge ? "\u975e\u70df\u6bdb\u5229(\u4e07\u5143)" : "\u975e\u70df\u6bdb\u5229(\u5143)";
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                MutableLiveData<UserType> viewModelUserType = null;
                if (viewModel != null) {
                    viewModelUserType = viewModel.getUserType();
                }
                updateLiveDataRegistration(4, viewModelUserType);
                if (viewModelUserType != null) {
                    viewModelUserTypeValue = viewModelUserType.getValue();
                }
                // A null LiveData or a null value gives false, so such a user is handled as
                // non-admin.
                isAdmin = viewModelUserTypeValue == UserType.admin;
                if ((dirtyFlags & 0x4210L) != 0) {
                    if (isAdmin) {
                            dirtyFlags |= 0x10000L | 0x40000L | 0x4000000L | 0x40000000L;
                    }
                    else {
                            // These four bits let the courier, retainer, leader and monopoly
                            // comparisons further down run. On the admin path they stay clear, so
                            // all four comparisons are false and only isAdmin decides.
                            dirtyFlags |= 0x8000L | 0x20000L | 0x2000000L | 0x20000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x4220L) != 0) {
                MutableLiveData<String> viewModelUserTypeStr = null;
                if (viewModel != null) {
                    viewModelUserTypeStr = viewModel.getUserTypeStr();
                }
                // Slot 5 observes the user-type string; a null value fails the equals test below,
                // so the shop-sales block is not shown.
                updateLiveDataRegistration(5, viewModelUserTypeStr);
                // read "009".equals(viewModel.userTypeStr.value)
                isUserTypeStr009 = "009".equals(viewModelUserTypeStr != null ? viewModelUserTypeStr.getValue() : null);
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                MutableLiveData<Boolean> viewModelAuthorized = null;
                if (viewModel != null) {
                    viewModelAuthorized = viewModel.getAuthorized();
                }
                updateLiveDataRegistration(7, viewModelAuthorized);
                // Null unboxes to false; this flag alone decides the retailer group's visibility,
                // separate from the user-type rules.
                viewModelAuthorizedValue = ViewDataBinding.safeUnbox(viewModelAuthorized != null ? viewModelAuthorized.getValue() : null);
            }
        }

        String goodShopWdb = null;
        String goodShopGoodShops = null;
        String goodShopTotalShops = null;
        // 0x7808 is the union of the replaced-entity bit 0x8, the three property bits and the
        // full-pass bit. Each getter then runs only when its own property bit, 0x8 or 0x4000 is
        // set and the entity is non-null.
        if ((dirtyFlags & 0x7808L) != 0) {
            if ((dirtyFlags & 0x5008L) != 0 && goodShop != null) {
                goodShopGoodShops = goodShop.getGoodShops();
            }
            if ((dirtyFlags & 0x4808L) != 0 && goodShop != null) {
                goodShopTotalShops = goodShop.getTotalShops();
            }
            if ((dirtyFlags & 0x6008L) != 0 && goodShop != null) {
                goodShopWdb = goodShop.getWdb();
            }
        }

        // these flags are only set for non-admin users
        boolean isCourier = (dirtyFlags & 0x8000L) != 0 && viewModelUserTypeValue == UserType.courier;
        // Each role test needs both its branch bit and an exact enum match, so a non-admin whose
        // type is null leaves all four false.
        boolean isRetainer = (dirtyFlags & 0x20000L) != 0 && viewModelUserTypeValue == UserType.retainer;
        boolean isLeader = (dirtyFlags & 0x2000000L) != 0 && viewModelUserTypeValue == UserType.leader;
        boolean isMonopoly = (dirtyFlags & 0x20000000L) != 0 && viewModelUserTypeValue == UserType.monopoly;

        boolean marketingManGroupVisible = false;
        boolean visitManageGroupVisible = false;
        boolean saleManGroupVisible = false;
        boolean courierGroupVisible = false;
        if ((dirtyFlags & 0x4210L) != 0) {
            // Admin shows all four groups. A non-admin courier shows only the courier group of
            // these four, a leader only visit management, and so on. A null user type leaves all
            // four false.
            marketingManGroupVisible = isAdmin ? true : isRetainer;
            visitManageGroupVisible = isAdmin ? true : isLeader;
            saleManGroupVisible = isAdmin ? true : isMonopoly;
            courierGroupVisible = isAdmin ? true : isCourier;
        }

        // Listeners, shop-type texts and the title do not depend on any variable, so they are
        // applied only on a full pass.
        if ((dirtyFlags & 0x4000L) != 0) {
            // consCgt carries id 7, which opens scan monitoring, while the six text views carry
            // ids 1 to 6, which all start the amount statistics.
            this.consCgt.setOnClickListener(mCallback68);
            TextViewBindingAdapter.setText(this.coop, coopText);
            TextViewBindingAdapter.setText(this.direct, directText);
            TextViewBindingAdapter.setText(this.join, joinText);
            this.textView27.setOnClickListener(mCallback62);
            this.textView28.setOnClickListener(mCallback63);
            this.textView29.setOnClickListener(mCallback64);
            this.textView33.setOnClickListener(mCallback65);
            this.textView34.setOnClickListener(mCallback66);
            this.textView35.setOnClickListener(mCallback67);
            // The title-bar text comes from the tab_center resource; the included binding applies
            // it when executeBindingsOn runs at the end.
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.tab_center));
        }
        // The same refreshVisable value goes to the scan-monitoring container and all nine
        // good-shop text views, so they always switch together.
        if ((dirtyFlags & 0x4402L) != 0) {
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
        if ((dirtyFlags & 0x4220L) != 0) {
            // Shop-sales visibility follows only the check that the user-type string equals "009".
            AppBindingAdapter.setVisible(this.consShopSales, isUserTypeStr009);
        }
        // The item listener is shared by every group. industrialRepresentativeGroup receives the
        // listener but no items or title from this binding.
        if ((dirtyFlags & 0x4100L) != 0) {
            this.consumerGroup.setItems(consumerItems);
            this.consumerGroup.setOnItemClickListener(itemClickListener);
            this.consumerGroup.setTitle(consumerTitle);
            this.courierGroup.setItems(courierItems);
            this.courierGroup.setOnItemClickListener(itemClickListener);
            this.courierGroup.setTitle(courierTitle);
            this.industrialRepresentativeGroup.setOnItemClickListener(itemClickListener);
            this.marketingManGroup.setItems(marketingManItems);
            this.marketingManGroup.setOnItemClickListener(itemClickListener);
            this.marketingManGroup.setTitle(marketingManTitle);
            this.retailerGroup.setItems(retailerItems);
            this.retailerGroup.setOnItemClickListener(itemClickListener);
            this.retailerGroup.setTitle(retailerTitle);
            this.saleManGroup.setItems(saleManItems);
            this.saleManGroup.setOnItemClickListener(itemClickListener);
            this.saleManGroup.setTitle(saleManTitle);
            TextViewBindingAdapter.setText(this.tvDate, dateText);
            this.visitManageGroup.setItems(visitManageItems);
            this.visitManageGroup.setOnItemClickListener(itemClickListener);
            this.visitManageGroup.setTitle(visitManageTitle);
        }
        if ((dirtyFlags & 0x4210L) != 0) {
            AppBindingAdapter.setVisible(this.courierGroup, courierGroupVisible);
            AppBindingAdapter.setVisible(this.marketingManGroup, marketingManGroupVisible);
            AppBindingAdapter.setVisible(this.saleManGroup, saleManGroupVisible);
            AppBindingAdapter.setVisible(this.visitManageGroup, visitManageGroupVisible);
        }
        if ((dirtyFlags & 0x4200L) != 0) {
            // The runnable is null when no view model is set, so the swipe layout gets no refresh
            // action.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView1, viewModelRefreshRunnable);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // Applied after the refresh listener, so a pull starts the view model's refresh and
            // its loading LiveData then drives the spinner.
            this.mboundView1.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            AppBindingAdapter.setVisible(this.retailerGroup, viewModelAuthorizedValue);
        }
        // Labels and values are written together so a unit label never pairs with a value from an
        // earlier pass; for example textView29 labels the total sale amount shown in textView32.
        if ((dirtyFlags & 0x4204L) != 0) {
            TextViewBindingAdapter.setText(this.textView28, tobaccoSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView29, totalSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView30, tobaccoSalesText);
            TextViewBindingAdapter.setText(this.textView31, tobaccoSaleAmountText);
            TextViewBindingAdapter.setText(this.textView32, totalSaleAmountText);
            TextViewBindingAdapter.setText(this.textView33, nonTobaccoSaleAmountLabel);
            TextViewBindingAdapter.setText(this.textView34, nonTobaccoProfitLabel);
            TextViewBindingAdapter.setText(this.textView35, totalProfitLabel);
            TextViewBindingAdapter.setText(this.textView36, nonTobaccoSaleAmountText);
            TextViewBindingAdapter.setText(this.textView37, nonTobaccoProfitText);
            TextViewBindingAdapter.setText(this.textView38, totalProfitText);
        }
        if ((dirtyFlags & 0x4808L) != 0) {
            // The three good-shop texts each have their own guard, so one changed property
            // rewrites only its own text view.
            TextViewBindingAdapter.setText(this.tvSdkhString, goodShopTotalShops);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.tvWdbString, goodShopWdb);
        }
        if ((dirtyFlags & 0x5008L) != 0) {
            TextViewBindingAdapter.setText(this.tvYdbString, goodShopGoodShops);
        }
        // Runs the included title bar's pending work last, so the title set on a full pass is
        // applied in this same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Ids 1 to 6 all start the amount statistics, and id 7 opens scan monitoring. A null
        // fragment makes a click do nothing.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startAmountStat();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                UnionPayFragment view = mView;
                if (view != null) {
                    view.startScanMonitoringActivity();
                }
                break;
            }
        }
    }
    /**
     * Bridges a function-group item click to the fragment's onClickFunctionItem. setValue returns
     * null for a null fragment, so the groups get no listener at all rather than one without a
     * target.
     */
    public static class BiConsumerImpl implements BiConsumer<String, Integer> {
        private UnionPayFragment value;
        public BiConsumerImpl setValue(UnionPayFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void accept(String functionName, Integer businessType) {
            value.onClickFunctionItem(functionName, businessType);
        }
    }
    /**
     * Bridges the swipe layout's refresh action to the view model's refresh method. setValue
     * returns null for a null model, so no refresh listener is installed.
     */
    public static class RunnableImpl implements Runnable {
        private UnionPayViewModel value;
        public RunnableImpl setValue(UnionPayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): refresh
        flag 2 (0x4L): viewModel.saleStat
        flag 3 (0x8L): goodShop
        flag 4 (0x10L): viewModel.userType
        flag 5 (0x20L): viewModel.userTypeStr
        flag 6 (0x40L): titleBar
        flag 7 (0x80L): viewModel.authorized
        flag 8 (0x100L): view
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): refresh.visable
        flag 11 (0x800L): goodShop.totalShops
        flag 12 (0x1000L): goodShop.goodShops
        flag 13 (0x2000L): goodShop.wdb
        flag 14 (0x4000L): null
        higher flags record branch choices made inside executeBindings
    flag mapping end*/
}
