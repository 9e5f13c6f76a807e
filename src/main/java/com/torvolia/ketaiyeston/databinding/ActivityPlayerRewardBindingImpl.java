/*
 * Binds the player reward settings screen to its activity and view model, keeping a refreshable,
 * swipe-down list of reward entries and an alternative group shown only when that list is empty.
 * Setters and LiveData change callbacks mark bits in mDirtyFlags under this object's lock and ask
 * for a rebind. executeBindings later swaps the bits out and pushes only the affected values into
 * the views. The included title bar binding is invalidated, given the lifecycle owner and executed
 * together with this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityPlayerRewardBindingImpl extends ActivityPlayerRewardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all: slot 0 is the root, 1 to 3 are tagged views, 4 is the
        // included title layout inside the root, and 5 to 7 are the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_left_title"},
            new int[] {4},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_left_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.imageView, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView, 6);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.btn_ok, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RunnableImpl mViewModelRefreshJavaLangRunnable;

    public ActivityPlayerRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an eight-element array using the include
        // and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPlayerRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local fields are the observed slots that onFieldChange handles: 0 loading, 1
        // the title binding, 2 data.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags the hierarchy scan relied on leaves the views' tags free once the
        // binding owns them.
        this.group2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout.setTag(null);
        this.rvData.setTag(null);
        setRootTag(root);
        // Runs at construction so the first pass also sets the one-time title texts and list
        // spacing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment of the full-invalidation bit (0x20) replaces every earlier bit;
                // each mask that executeBindings tests includes 0x20, so every binding step runs.
                mDirtyFlags = 0x20L;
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
        // Work pending only in the included title still counts as pending here.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller that this layout does not declare the given variable id.
        boolean variableSet = true;
        // 14: view, 41: viewModel
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.qnplayer.playersettings.PlayerRewardActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.playersettings.PlayerRewardActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 feeds mask 0x3c, so a new activity re-reads its onBindItem callback and
            // rebinds the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every view-model mask (0x30, 0x31, 0x34, 0x3c), so a new view model
            // re-reads refresh, loading and data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included title the same lifecycle owner, so its LiveData observations follow
        // the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number used at registration; unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
            case 2 :
                return onChangeViewModelData((androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PlayerRewardInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only the whole-object change id marks a field dirty; any other field id is ignored.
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
    private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PlayerRewardInfo>> ViewModelData, int fieldId) {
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
        // Copying and clearing the flags under the lock keeps changes that arrive during this pass
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.activity.qnplayer.playersettings.PlayerRewardActivity view = mView;
        com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Runnable viewModelRefreshJavaLangRunnable = null;
        boolean viewModelLoadingGetValueBoolean = false;
        com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter.ItemBinding viewOnBindItem = null;
        java.util.List<com.greendao.dblib.bean.PlayerRewardInfo> viewModelDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.greendao.dblib.bean.PlayerRewardInfo>> viewModelData = null;
        boolean viewModelDataEmptyGroup2BooleanVisible = false;
        boolean viewModelDataEmptyRvDataBooleanVisible = false;

        // 0x3c is view, viewModel, data or full invalidation; any of these means the list adapter
        // has to be rebound.
        if ((dirtyFlags & 0x3cL) != 0) {
                if (view != null) {
                    // read view.onBindItem
                    viewOnBindItem = view.onBindItem;
                }
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::refresh
                        viewModelRefreshJavaLangRunnable = ((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel);
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 observation to the current loading LiveData; with a null
                    // view model the slot's observation is dropped.
                    updateLiveDataRegistration(0, viewModelLoading);

                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x3cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.data
                        viewModelData = viewModel.getData();
                    }
                    updateLiveDataRegistration(2, viewModelData);

                    if (viewModelData != null) {
                        // read viewModel.data.getValue()
                        viewModelDataGetValue = viewModelData.getValue();
                    }
                if ((dirtyFlags & 0x34L) != 0) {
                    // the list shows unless the data is an empty list, the empty group only then
                    viewModelDataEmptyRvDataBooleanVisible = (viewModelDataGetValue) == null || !(viewModelDataGetValue).isEmpty();
                    viewModelDataEmptyGroup2BooleanVisible = !viewModelDataEmptyRvDataBooleanVisible;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on full invalidation, so the title texts and spacing are applied once
            // rather than on every data change.
            this.consTitle.setFuncRight(getRoot().getResources().getString(R.string.str_player_reward_add));
            this.consTitle.setTitle(getRoot().getResources().getString(R.string.str_player_reward_setting));
            AppBindingAdapter.setItemVerticalSpacing(this.rvData, 1);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            AppBindingAdapter.setVisible(this.group2, viewModelDataEmptyGroup2BooleanVisible);
            AppBindingAdapter.setVisible(this.rvData, viewModelDataEmptyRvDataBooleanVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // With no view model the listener is set to null.
            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.refreshLayout, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGetValueBoolean);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // The list gets the item layout, the activity's item callback and the current data,
            // each possibly null.
            AppBindingAdapter.bindRecyclerView(this.rvData, R.layout.item_player_reward_goods, viewOnBindItem, viewModelDataGetValue);
        }
        // Runs the included title binding's pending work after this binding's own updates.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable{
        /**
         * The view model that run() refreshes; set again on each pass where the view model bits
         * are dirty.
         */
        private com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel value;
        public RunnableImpl setValue( com.torvolia.ketaiyeston.activity.qnplayer.playersettings.RewardSettingViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller gets no listener instead of a
            // runnable with nothing to refresh.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls refresh on the view model from the last setValue call; the swipe layout
            // invokes it when the user pulls to refresh.
            this.value.refresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): consTitle
        flag 2 (0x4L): viewModel.data
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
