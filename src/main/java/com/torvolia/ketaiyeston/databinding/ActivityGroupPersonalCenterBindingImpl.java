/*
 * Binds the group personal center layout to its activity and view model: the constructor maps the
 * inflated view tree into fields, and executeBindings copies values from the view model's LiveData
 * into the text views and the swipe refresh layout. Setters and LiveData change handlers only set
 * bits in mDirtyFlags and request a rebind. The next executeBindings snapshots and clears those
 * bits, then updates only the views whose sources changed. Clicks with source ids 1 and 2 go
 * through _internalCallbackOnClick to the activity. The included title bar binding is invalidated,
 * given the lifecycle owner and executed together with this one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityGroupPersonalCenterBindingImpl extends ActivityGroupPersonalCenterBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Declares that slot 0, the root, includes the partial_secondary_title_bar layout, whose
     * binding mapBindings puts at slot 10 of the 33-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no bound expressions to slots 11 to 32, so mapBindings can still
     * hand them to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {10},
            new int[] {R.layout.partial_secondary_title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView83, 11);
        sViewsWithIds.put(R.id.view27, 12);
        sViewsWithIds.put(R.id.textView84, 13);
        sViewsWithIds.put(R.id.view1, 14);
        sViewsWithIds.put(R.id.textView85, 15);
        sViewsWithIds.put(R.id.view2, 16);
        sViewsWithIds.put(R.id.textView86, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.textView87, 19);
        sViewsWithIds.put(R.id.view4, 20);
        sViewsWithIds.put(R.id.textView88, 21);
        sViewsWithIds.put(R.id.view5, 22);
        sViewsWithIds.put(R.id.textView89, 23);
        sViewsWithIds.put(R.id.view6, 24);
        sViewsWithIds.put(R.id.textView90, 25);
        sViewsWithIds.put(R.id.view7, 26);
        sViewsWithIds.put(R.id.textView91, 27);
        sViewsWithIds.put(R.id.view8, 28);
        sViewsWithIds.put(R.id.textView92, 29);
        sViewsWithIds.put(R.id.space1, 30);
        sViewsWithIds.put(R.id.textView102, 31);
        sViewsWithIds.put(R.id.textView104, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The swipe refresh layout at slot 2; executeBindings sets its refresh listener and its
     * refreshing state from the view model.
     */
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    /**
     * Click listener with source id 1, given to the title bar as its close action; it finishes the
     * activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Click listener with source id 2, set on textView46; it calls startMyGroup on the activity.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    // listeners
    private RunnableImpl mViewModelRefreshJavaLangRunnable;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 33-entry array with the views and the included binding,
     * using sIncludes and sViewsWithIds to place each one in its slot.
     */
    public ActivityGroupPersonalCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGroupPersonalCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed fields, which matches local field ids 0 to 4 in
        // onFieldChange; the other arguments pass array slots to the superclass fields in its
        // parameter order.
        super(bindingComponent, root, 5
            , (androidx.legacy.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find bound views; setRootTag below then
        // associates the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.textView100.setTag(null);
        this.textView101.setTag(null);
        this.textView103.setTag(null);
        this.textView46.setTag(null);
        this.textView96.setTag(null);
        this.textView97.setTag(null);
        this.textView98.setTag(null);
        this.textView99.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // the close action, 2 for textView46.
        mCallback96 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // click listeners and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Every mask tested in executeBindings contains
                // 0x80, so this single bit rebinds all views.
                mDirtyFlags = 0x80L;
        }
        // The included title bar keeps its own dirty flags, so it must be invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The title bar is checked
            // next because its pending state is tracked apart from this binding.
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
        boolean variableSet = true;
        // Only the view and viewModel variables are accepted; any other id changes nothing and
        // returns false, so the caller knows it was not handled.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity View) {
        // The click handlers read mView when a click happens, so a new activity takes effect on
        // the next click without any view being rebound.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel ViewModel) {
        // Bit 0x40 is part of every data mask (0xc0, 0xc1, 0xc2, 0xc4, 0xc5, 0xd0), so a new view
        // model makes every LiveData be read again and observed on the new instances.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title bar observes its LiveData under the same
        // lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // group, 1 is loading, 2 is user and 4 is groupRank, while 3 is the title bar. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGroup((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.Group>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser>) object, fieldId);
            case 3 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
            case 4 :
                return onChangeViewModelGroupRank((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) sets bit 0x1, and returning true makes the base class
     * schedule a rebind. Bit 0x1 drives the group name and scores (mask 0xc1) and the role label
     * (mask 0xc5).
     */
    private boolean onChangeViewModelGroup(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.Group> ViewModelGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the refreshing indicator through mask 0xc2.
     */
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the user name and mobile (mask 0xc4) and the role label (mask 0xc5).
     */
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> ViewModelUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 records a title bar change; the title bar's own views are refreshed by its
     * executeBindings, which is reached through executeBindingsOn.
     */
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the rank text through mask 0xd0.
     */
    private boolean onChangeViewModelGroupRank(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelGroupRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits are 0x1 group, 0x2 loading, 0x4 user, 0x10 groupRank, 0x40 viewModel and 0x80 full
     * refresh. Each view update is guarded by the mask of the sources it reads, so a user-only
     * change (0x4) refreshes only the name, mobile and role views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGroupRankToString = null;
        java.lang.String viewModelUserRoleText = null;
        java.lang.String viewModelUserScoreToString = null;
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity view = mView;
        int viewModelGroupUserScore = 0;
        java.lang.String viewModelGroupGroupScore = null;
        java.lang.String viewModelUserMobile = null;
        boolean viewModelLoadingValue = false;
        java.lang.Boolean viewModelLoadingValueBoxed = null;
        int viewModelGroupGroupScore1 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelGroupRank = null;
        java.lang.String viewModelGroupGroupName = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.data.Group> viewModelGroup = null;
        java.lang.String viewModelUserUserName = null;
        java.lang.String viewModelUserUserId = null;
        java.lang.Integer viewModelGroupRankValue = null;
        java.lang.String viewModelGroupMasterId = null;
        com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelUserRole = false;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ClientUser> viewModelUser = null;
        com.torvolia.ketaiyeston.model.data.Group viewModelGroupValue = null;
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.model.bean.ClientUser viewModelUserValue = null;
        RunnableImpl viewModelRefreshJavaLangRunnable = null;

        // 0xd7 is the union of all data masks, so when only 0x20 or 0x8 is set, no view model
        // values are read.
        if ((dirtyFlags & 0xd7L) != 0) {

            if ((dirtyFlags & 0xc5L) != 0) {

                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.getGroup();
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                }
                // Registering again on every pass moves observation to whichever LiveData instance
                // the view model returns now.
                updateLiveDataRegistration(0, viewModelGroup);
                updateLiveDataRegistration(2, viewModelUser);


                if (viewModelGroup != null) {
                    // read viewModel.group.value
                    viewModelGroupValue = viewModelGroup.getValue();
                }
                if (viewModelUser != null) {
                    // read viewModel.user.value
                    viewModelUserValue = viewModelUser.getValue();
                }


                if (viewModelGroupValue != null) {
                    // read viewModel.group.value.masterId
                    viewModelGroupMasterId = viewModelGroupValue.getMasterId();
                }
                if (viewModelUserValue != null) {
                    // read viewModel.user.value.userId
                    viewModelUserUserId = viewModelUserValue.getUserId();
                }


                // The role is true only when userId is non-null and equals the group's masterId.
                // For example, userId "u7" with masterId "u7" gives the owner label, while a
                // missing user, a missing group or masterId "u3" gives the ordinary-user label.
                if (viewModelUserUserId != null) {
                    // read viewModel.user.value.userId.equals(viewModel.group.value.masterId)
                    viewModelUserRole = viewModelUserUserId.equals(viewModelGroupMasterId);
                }
                if((dirtyFlags & 0xc5L) != 0) {
                    if(viewModelUserRole) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read viewModel.user.value.userId.equals(viewModel.group.value.masterId) ? "群主" : "普通用户"
                viewModelUserRoleText = ((viewModelUserRole) ? ("群主") : ("普通用户"));
                // With no group value both scores stay 0, so both score texts read "0" and the
                // group name becomes null.
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelGroupValue != null) {
                        // read viewModel.group.value.userScore
                        viewModelGroupUserScore = viewModelGroupValue.getUserScore();
                        // read viewModel.group.value.groupScore
                        viewModelGroupGroupScore1 = viewModelGroupValue.getGroupScore();
                        // read viewModel.group.value.groupName
                        viewModelGroupGroupName = viewModelGroupValue.getGroupName();
                    }


                    // read String.valueOf(viewModelGroupUserScore)
                    viewModelUserScoreToString = java.lang.String.valueOf(viewModelGroupUserScore);
                    // read String.valueOf(viewModelGroupGroupScore1)
                    viewModelGroupGroupScore = java.lang.String.valueOf(viewModelGroupGroupScore1);
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModelUserValue != null) {
                        // read viewModel.user.value.mobile
                        viewModelUserMobile = viewModelUserValue.getMobile();
                        // read viewModel.user.value.userName
                        viewModelUserUserName = viewModelUserValue.getUserName();
                    }
                }
            }

            // The refresh runnable depends only on the view model itself, so it is rebuilt only
            // for a new view model or a full refresh.
            if ((dirtyFlags & 0xc0L) != 0) {

                // One RunnableImpl is kept and pointed at the current view model. setValue returns
                // null for a null view model, so null is then passed to the refresh listener
                // adapter.
                if (viewModel != null) {
                    // reuse one refresh runnable bound to viewModel::refresh
                    viewModelRefreshJavaLangRunnable = (((mViewModelRefreshJavaLangRunnable == null) ? (mViewModelRefreshJavaLangRunnable = new RunnableImpl()) : mViewModelRefreshJavaLangRunnable).setValue(viewModel));
                }
            }

            // Bit 0x2 alone re-reads only the loading LiveData and does not touch the group or
            // user values.
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(1, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.value
                    viewModelLoadingValueBoxed = viewModelLoading.getValue();
                }


                // safeUnbox turns a null loading value into false, so an unset value hides the
                // refreshing indicator.
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingValueBoxed);
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.groupRank
                    viewModelGroupRank = viewModel.getGroupRank();
                }
                updateLiveDataRegistration(4, viewModelGroupRank);


                // A null rank unboxes to 0 through safeUnbox, so the rank text then reads "0".
                if (viewModelGroupRank != null) {
                    // read viewModel.groupRank.value
                    viewModelGroupRankValue = viewModelGroupRank.getValue();
                }


                // read String.valueOf(viewModel.groupRank.value)
                viewModelGroupRankToString = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelGroupRankValue));
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            AppBindingAdapter.setOnSwipeRefreshLayoutRefreshListener(this.mboundView2, viewModelRefreshJavaLangRunnable);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView2.setRefreshing(viewModelLoadingValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView100, viewModelUserScoreToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView103, viewModelGroupGroupScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView98, viewModelGroupGroupName);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView101, viewModelGroupRankToString);
        }
        // The click listeners and the title never change, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x80L) != 0) {

            this.textView46.setOnClickListener(mCallback96);
            this.titleBar.setOnClose(mCallback95);
            this.titleBar.setTitle("小组个人中心");
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView96, viewModelUserUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView97, viewModelUserMobile);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView99, viewModelUserRoleText);
        }
        // Runs the included title bar's pending bindings after its title and close listener have
        // been set above.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        final int androidxBindingInternalLocalVariableCompat2 = 0;
        // sourceId is the id given to each OnClickListener in the constructor. mView is copied to
        // a local once, so a concurrent setView cannot clear it between the check and the call,
        // and a null activity makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.finish();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view
                com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterActivity view = mView;
                // view != null
                boolean viewJavaLangObjectNull = false;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startMyGroup();
                }
                break;
            }
        }
    }
    // Listeners
    public static class RunnableImpl implements java.lang.Runnable {
        /**
         * The view model whose refresh runs when the user swipes. executeBindings calls setValue
         * only with a non-null view model, so run has a target when it is called.
         */
        private com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.groupnewsletter.GroupPersonalCenterViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller attach no listener instead of
            // one whose run would dereference null.
            return ((value) == null) ? null : this;
        }
        @Override
        public void run() {
            value.refresh();
        }
    }
}
