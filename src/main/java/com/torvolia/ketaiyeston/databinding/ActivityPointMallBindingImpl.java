/*
 * Keeps the point mall screen in step with a PointMallActivity and a PointMallViewModel through
 * data binding. Setters and LiveData change callbacks each OR a bit into mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears the whole mask under the lock, and only touches
 * views whose masks overlap it. The bits are 0x1 loading, 0x2 head image URL, 0x4 points, 0x8
 * goods list, 0x10 title bar, 0x20 view, 0x40 view model and 0x80 full invalidate. Clicks from
 * seven OnClickListener instances all go to _internalCallbackOnClick, which uses each listener's
 * id to call whatever activity or view model is held at click time.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;

public class ActivityPointMallBindingImpl extends ActivityPointMallBinding implements OnClickListener.Listener {

    /**
     * Slot table for mapBindings with 17 view slots, where the root layout's slot 10 is filled by
     * the included partial_secondary_title_bar binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expressions to slots 11 to 16, so mapBindings can
     * still hand them to the base constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The seven mCallback fields are created once in the constructor with ids 1 to 7 and are
     * attached to views only on a full invalidate. The id, not the field name, selects the branch
     * in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback8;
    /**
     * Created lazily on the first rebind that has a view model, then reused. Later rebinds only
     * swap the view model it refreshes, so the swipe layout keeps getting the same Runnable
     * object.
     */
    private ActivityPointMallBindingImpl.RunnableImpl mViewModelRefreshJavaLangRunnable = null;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x80. 0x80 alone
     * overlaps every mask in executeBindings, so the first pass binds everything.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"partial_secondary_title_bar"}, new int[]{10}, new int[]{R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card1, 11);
        sViewsWithIds.put(R.id.textView137, 12);
        sViewsWithIds.put(R.id.textView139, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.card2, 15);
        sViewsWithIds.put(R.id.view11, 16);
    }

    public ActivityPointMallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 17-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityPointMallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, matching ids 0 to 4 in onFieldChange. Views are taken
        // by fixed slot index, so these indices must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5, (View) bindings[11], (View) bindings[15], (android.widget.ImageView) bindings[6], (de.hdodenhof.circleimageview.CircleImageView) bindings[3], (android.widget.ImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[13], (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[10], (android.widget.TextView) bindings[9], (android.view.View) bindings[5], (android.view.View) bindings[16], (android.view.View) bindings[14], (android.view.View) bindings[2]);
        // Clears the binding tags left on the views that hold expressions.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.imageView21.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
        this.swipeRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.textView138.setTag(null);
        this.tvDataException.setTag(null);
        this.view1.setTag(null);
        this.view31.setTag(null);
        // Ties this binding to the root view so that a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 7);
        mCallback10 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 1);
        // Runs last so that all listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x80 already overlaps every mask in
            // executeBindings.
            mDirtyFlags = 0x80L;
        }
        // Also forces the included title bar to rebind.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than view and viewModel, so the caller can tell that this
        // layout does not declare that variable.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity View) {
        // The field is stored before the dirty bit is set, so the rebind below reads the new
        // activity. Bit 0x20 reaches only the goods-list mask 0xe8.
        this.mView = View;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel ViewModel) {
        // Bit 0x40 is in every view model mask, so a new view model causes all four LiveData to be
        // re-read and re-registered.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that the title bar's LiveData observers follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 head image URL, 2 points, 3 goods list. Slot 4 is the title bar binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelHeadImgUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPoints((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeViewModelPointsGoods((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>>>>) object, fieldId);
            case 4:
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and the true result asks for a rebind.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHeadImgUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelHeadImgUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPoints(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer> ViewModelPoints, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPointsGoods(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>>>> ViewModelPointsGoods, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 appears in none of the masks in executeBindings. The title bar's own work runs
     * through executeBindingsOn at the end of that method.
     */
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it under the lock. A change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
        com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewPointGoodsListBinding = null;
        RunnableImpl viewModelRefreshJavaLangRunnable = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHeadImgUrl = null;
        java.lang.String viewModelHeadImgUrlGetValue = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Integer> viewModelPoints = null;
        java.lang.String viewModelPointsStr = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<androidx.core.util.Pair<java.lang.String, java.util.List<com.greendao.dblib.bean.IntegralGoods>>>> viewModelPointsGoods = null;
        java.util.List viewModelPointsGoodsGetValue = null;
        boolean viewModelPointsGoodsIsEmpty = false;

        // 0xe8 matches view 0x20, view model 0x40, goods list 0x8 or full invalidate 0x80. The
        // item binding comes from the activity but is needed whenever the list is rebound.
        if ((dirtyFlags & 0xe8L) != 0) {
            if (view != null) {
                // read view.pointGoodsListBinding
                viewPointGoodsListBinding = view.pointGoodsListBinding;
            }
        }
        // 0xef covers every bit except the title bar's 0x10, so a change that touches only the
        // title bar skips every view model read.
        if ((dirtyFlags & 0xefL) != 0) {

            // Only a new view model or a full invalidate rebuilds the refresh Runnable. With a
            // null view model the local stays null.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel::refresh as a Runnable
                    viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new ActivityPointMallBindingImpl.RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Points slot 0 at the current LiveData, so after a view model swap the old
                    // LiveData no longer reports here.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read safeUnbox(ViewModel.loading.getValue())
                    viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.headImgUrl
                        viewModelHeadImgUrl = viewModel.getHeadImgUrl();
                    }
                    updateLiveDataRegistration(1, viewModelHeadImgUrl);


                    if (viewModelHeadImgUrl != null) {
                        // read ViewModel.headImgUrl.getValue()
                        viewModelHeadImgUrlGetValue = viewModelHeadImgUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.points
                        viewModelPoints = viewModel.getPoints();
                    }
                    updateLiveDataRegistration(2, viewModelPoints);

                    // read safeUnbox(ViewModel.points.getValue())
                    viewModelPointsStr = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelPoints != null ? viewModelPoints.getValue() : null));
            }
            // Also runs when only the view changed, because bindRecyclerView needs the current
            // list together with the activity's item binding.
            if ((dirtyFlags & 0xe8L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pointsGoods
                        viewModelPointsGoods = viewModel.getPointsGoods();
                    }
                    updateLiveDataRegistration(3, viewModelPointsGoods);


                    if (viewModelPointsGoods != null) {
                        // read ViewModel.pointsGoods.getValue()
                        viewModelPointsGoodsGetValue = viewModelPointsGoods.getValue();
                    }
                // isEmpty is computed only under 0xc8, which lacks the view bit. Example: an empty
                // list gives true, while a null list leaves it false.
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModelPointsGoodsGetValue != null) {
                        // read ViewModel.pointsGoods.getValue().isEmpty()
                        viewModelPointsGoodsIsEmpty = viewModelPointsGoodsGetValue.isEmpty();
                    }
                }
            }

        }
        // Setup done only on a full invalidate: click listeners, title bar texts from string
        // resources, nested scrolling off for the list, and corner strings passed as is to
        // setCorner.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imageView.setOnClickListener(mCallback12);
            this.imageView21.setOnClickListener(mCallback13);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setNestedScrollingEnabled(this.recyclerView, false);
            this.textView138.setOnClickListener(mCallback10);
            this.titleBar.setItem1(getRoot().getResources().getString(R.string.title_point_exchange_history));
            this.titleBar.setOnClose(mCallback8);
            this.titleBar.setOnItem1Click(mCallback9);
            this.titleBar.setTitle(getRoot().getResources().getString(R.string.title_point_mall));
            this.tvDataException.setOnClickListener(mCallback14);
            this.view1.setOnClickListener(mCallback11);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.view1, "11.5,0,11.5,0");
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.view31, "7.5");
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // A null URL is passed straight through, with the placeholder drawable as the third
            // argument.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setImageUrl(this.imageView2, viewModelHeadImgUrlGetValue, getDrawableFromResource(imageView2, R.drawable.ic_my_page_header_place_holder), (java.lang.String) null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Receives null when no view model is set.
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.swipeRefreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.swipeRefreshLayout.setRefreshing(viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xe8L) != 0) {
            // Gets the item layout, the activity's item binding (null without an activity) and the
            // raw list (null if the LiveData or its value is null).
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_integral_goods_list, viewPointGoodsListBinding, viewModelPointsGoodsGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView138, viewModelPointsStr);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setVisible(this.tvDataException, viewModelPointsGoodsIsEmpty);
        }
        // Runs after this layout's own updates, so it picks up any title bar values set above in
        // the same pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the id each OnClickListener got in the constructor: 1 title bar close, 2
        // title bar item1, 3 textView138, 4 view1, 5 imageView, 6 imageView21, 7 tvDataException.
        switch (sourceId) {
            case 6: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                // If no activity has been set yet, the click does nothing.
                if (viewJavaLangObjectNull) {
                    view.startCouponCenter();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.howToEarnPoints();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startExchangeHistory();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.refresh();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.startPointsDetail();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    view.playGames();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity view = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // The title bar close button ends the activity.
                    view.finish();
                }
                break;
            }
        }
    }

    /**
     * Adapts viewModel.refresh to a Runnable for the swipe layout. setValue returns null for a
     * null view model, so the caller then passes no Runnable. run refreshes whichever view model
     * was set last.
     */
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.integralmall.PointMallViewModel value) {
            this.value = value;
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
    }
}
