/*
 * Binds the main fragment's layout to a MainFragment and an OnViewClick listener, filling two
 * FunctionItemGroup widgets from the fragment's incrementGroup and shopGroup pairs and wiring
 * click handlers. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under a lock and reapplies only the updates
 * whose mask matches. Four fixed click wrappers route through _internalCallbackOnClick to
 * whichever OnViewClick is current at click time. The included title bar binding, llTitle, is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;
import com.torvolia.ketaiyeston.ui.main.MainFragment;
import com.torvolia.ketaiyeston.ui.main.MainViewModel;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Slot 1 of the bindings array, the RelativeLayout kept as mboundView1, hosts an included
        // common_v2_title_bar layout whose binding lands in slot 11, which the constructor casts
        // to llTitle.
        sIncludes.setIncludes(1, 
            new String[] {"common_v2_title_bar"},
            new int[] {11},
            new int[] {R.layout.common_v2_title_bar});
        // Places views that have an id but no binding expression into fixed slots of the 26-slot
        // array, here slots 10 and 12 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarSpace, 10);
        sViewsWithIds.put(R.id.rl_banner, 12);
        sViewsWithIds.put(R.id.banners, 13);
        sViewsWithIds.put(R.id.homeHeadLineView, 14);
        sViewsWithIds.put(R.id.ll_main_func, 15);
        sViewsWithIds.put(R.id.tv_sale_tag, 16);
        sViewsWithIds.put(R.id.tv_sale, 17);
        sViewsWithIds.put(R.id.tv_order_tag, 18);
        sViewsWithIds.put(R.id.tv_order, 19);
        sViewsWithIds.put(R.id.tv_benefit_tag, 20);
        sViewsWithIds.put(R.id.tv_benefit, 21);
        sViewsWithIds.put(R.id.view, 22);
        sViewsWithIds.put(R.id.shopfunc, 23);
        sViewsWithIds.put(R.id.imageView, 24);
        sViewsWithIds.put(R.id.textView, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback153;
    @Nullable
    private final android.view.View.OnClickListener mCallback156;
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;
    /**
     * Created lazily in executeBindings and reused on later passes, so both function groups share
     * one item-click adapter.
     */
    private BiConsumerImpl viewOnClickConsumer;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the title bar binding, which
        // onFieldChange routes to onChangeLlTitle.
        super(bindingComponent, root, 1
            , (com.allure.lbanners.LMBanners) bindings[13]
            , (com.torvolia.ketaiyeston.ui.main.view.HomeHeadlineView) bindings[14]
            , (android.widget.ImageView) bindings[24]
            , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.torvolia.ketaiyeston.ui.unionpay.FunctionItemGroup) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[22]
            );
        this.incrementGroup.setTag(null);
        this.ivApplyShop.setTag(null);
        this.ivCouponCenter.setTag(null);
        this.ivGameCenter.setTag(null);
        this.llMyStore.setTag(null);
        this.llOrderGoods.setTag(null);
        this.llTodaySummary.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        this.shopGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback153 = new OnClickListener(this, 1);
        mCallback156 = new OnClickListener(this, 4);
        mCallback154 = new OnClickListener(this, 2);
        mCallback155 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, because 0x10 alone matches every mask tested in
        // executeBindings (0x14, 0x10 and 0x12) and so forces every update.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        llTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding has any dirty bit or the included title bar still has its
     * own.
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
     * Routes a generic variable to its typed setter by BR id and returns false for ids that match
     * no property here; a value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((MainFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 rebinds only the coupon and game icons and the title bar; the four wrapped targets
     * need no rebind because they read mOnViewClick at click time.
     */
    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refills both function groups; a null fragment clears their items, titles and item
     * listener on the next pass.
     */
    @Override
    public void setView(@Nullable MainFragment View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Passes the owner on so the title bar's observers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlTitle((com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. That bit matches no mask in
     * executeBindings, so it just makes a pass pending, and that pass ends by executing the title
     * bar binding.
     */
    private boolean onChangeLlTitle(com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding LlTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 title bar, 0x2 onViewClick, 0x4 view, 0x10 full invalidation. For example, setView
     * alone leaves 0x4, which matches only the 0x14 mask, so only the groups rebind;
     * setOnViewClick alone leaves 0x2, which matches only 0x12.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running mid-pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewUtilGetStringIncrementGroupFirst = null;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        java.lang.String viewUtilGetStringShopGroupFirst = null;
        java.lang.Integer incrementGroupFirst = null;
        java.util.List shopGroupSecond = null;
        java.lang.Integer shopGroupFirst = null;
        com.torvolia.ketaiyeston.ui.main.MainFragment view = mView;
        androidx.core.util.Pair viewIncrementGroup = null;
        java.util.List incrementGroupSecond = null;
        com.annimon.stream.function.BiConsumer<java.lang.String, java.lang.Integer> viewShopGroupToBiConsumerClickFunctionItemStringIndex = null;
        androidx.core.util.Pair viewShopGroup = null;

        if ((dirtyFlags & 0x14L) != 0) {



                // With no fragment, every value below stays null.
                if (view != null) {
                    // read view.incrementGroup
                    viewIncrementGroup = view.incrementGroup;
                    // read (view == null) ? null : view::onClickFunctionItem
                    viewShopGroupToBiConsumerClickFunctionItemStringIndex = ((viewOnClickConsumer == null) ? (viewOnClickConsumer = new BiConsumerImpl()) : viewOnClickConsumer).setValue(view);
                    // read view.shopGroup
                    viewShopGroup = view.shopGroup;
                }


                // Each pair holds a string resource id in first and an item list in second. A pair
                // of a valid id and a three-item list yields that string, resolved through the
                // root's Context, as the title plus three items, while a null first yields a null
                // title.
                if (viewIncrementGroup != null) {
                    // read view.incrementGroup.first
                    incrementGroupFirst = (java.lang.Integer) viewIncrementGroup.first;
                    // read view.incrementGroup.second
                    incrementGroupSecond = (java.util.List) viewIncrementGroup.second;
                }
                if (viewShopGroup != null) {
                    // read view.shopGroup.second
                    shopGroupSecond = (java.util.List) viewShopGroup.second;
                    // read view.shopGroup.first
                    shopGroupFirst = (java.lang.Integer) viewShopGroup.first;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(view.incrementGroup.first)
                viewUtilGetStringIncrementGroupFirst = (incrementGroupFirst == null) ? null : getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(incrementGroupFirst));
                // read androidx.databinding.ViewDataBinding.safeUnbox(view.shopGroup.first)
                viewUtilGetStringShopGroupFirst = (shopGroupFirst == null) ? null : getRoot().getContext().getString(androidx.databinding.ViewDataBinding.safeUnbox(shopGroupFirst));
        }
        // These settings depend on no variable, so they are applied only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.incrementGroup.setExpand(true);
            this.ivApplyShop.setOnClickListener(mCallback156);
            this.llMyStore.setOnClickListener(mCallback153);
            this.llOrderGoods.setOnClickListener(mCallback154);
            this.llTodaySummary.setOnClickListener(mCallback155);
            this.shopGroup.setExpand(true);
        }
        // Both groups get the same item listener, which forwards a clicked item's string and index
        // to MainFragment.onClickFunctionItem.
        if ((dirtyFlags & 0x14L) != 0) {

            this.incrementGroup.setItems(incrementGroupSecond);
            this.incrementGroup.setOnItemClickListener(viewShopGroupToBiConsumerClickFunctionItemStringIndex);
            this.incrementGroup.setTitle(viewUtilGetStringIncrementGroupFirst);
            this.shopGroup.setItems(shopGroupSecond);
            this.shopGroup.setOnItemClickListener(viewShopGroupToBiConsumerClickFunctionItemStringIndex);
            this.shopGroup.setTitle(viewUtilGetStringShopGroupFirst);
        }
        // Here the listener itself is installed on these views, so they bypass
        // _internalCallbackOnClick.
        if ((dirtyFlags & 0x12L) != 0) {

            this.ivCouponCenter.setOnClickListener(onViewClick);
            this.ivGameCenter.setOnClickListener(onViewClick);
            this.llTitle.setOnViewClick(onViewClick);
        }
        // Runs the title bar's own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(llTitle);
    }

    /**
     * Source ids: 1 llMyStore, 2 llOrderGoods, 3 llTodaySummary, 4 ivApplyShop. Every case
     * forwards the clicked view to onNoDoubleClick of the current listener, and does nothing while
     * none is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



                // Reading the field once into a local keeps the null check and the call on the
                // same object even if setOnViewClick runs in between.
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // onViewClick != null
                boolean onViewClickJavaLangObjectNull = false;
                // onViewClick
                com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {



                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Stands in for the method reference view::onClickFunctionItem; setValue returns null for a
     * null fragment, so the groups get no listener at all.
     */
    public static class BiConsumerImpl implements com.annimon.stream.function.BiConsumer<java.lang.String, java.lang.Integer>{
        private com.torvolia.ketaiyeston.ui.main.MainFragment value;
        public BiConsumerImpl setValue(com.torvolia.ketaiyeston.ui.main.MainFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void accept(java.lang.String arg0, java.lang.Integer arg1) {
            // Calls the fragment given to the most recent setValue.
            this.value.onClickFunctionItem(arg0, arg1);
        }
    }
}
