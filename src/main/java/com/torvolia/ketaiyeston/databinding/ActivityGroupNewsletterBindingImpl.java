/*
 * Binds the group newsletter screen's layout to a GroupNewsLetterActivity (view) and a
 * GroupNewsLetterViewModel (viewModel). It feeds the view model's loading flag into the
 * SwipeRefreshLayout, its groupNews list into the RecyclerView, and a load-more Runnable into the
 * list. Setters and live-data change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose inputs changed. The included title bar binding is invalidated, rebound and given the
 * lifecycle owner along with this one. Clicks on the title bar's close control and on textView46
 * reach _internalCallbackOnClick, which uses the source id to finish the activity or start the
 * personal center.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;
import com.torvolia.ketaiyeston.model.data.GroupNewsGroup;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterViewModel;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class ActivityGroupNewsletterBindingImpl extends ActivityGroupNewsletterBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table covers the 5 binding slots and records that the root (slot 0) includes
        // partial_secondary_title_bar, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {R.layout.partial_secondary_title_bar});
        // Null means no extra views are looked up by id; every view used here comes from the
        // binding array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView2;
    // variables
    private RunnableImpl mViewModelLoadMoreJavaLangRunnable;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback158;
    @Nullable
    private final View.OnClickListener mCallback157;

    public ActivityGroupNewsletterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: 0 root ConstraintLayout, 1 textView46, 2
        // SwipeRefreshLayout, 3 RecyclerView, 4 title bar binding; the private constructor unpacks
        // it by these indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityGroupNewsletterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: loading (0), groupNews (1) and titleBar (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        this.textView46.setTag(null);
        setRootTag(root);
        // listeners
        mCallback158 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback157 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings also applies the one-time listeners
        // and title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, but loses nothing: 0x20 (flag 5) is contained in every mask
            // executeBindings tests (0x3a, 0x3b, 0x31, 0x30), so each section runs on the next
            // pass.
            mDirtyFlags = 0x20L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if either this binding or the included title bar still has dirty
            // flags.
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
        // Returns false for any id other than view or viewModel, so a caller can tell the variable
        // does not belong to this layout.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8 appears only in masks 0x3a and 0x3b, so a new view re-reads only the item
            // binding and rebinds the list.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every viewModel mask, so a new view model re-reads loading, groupNews
            // and the load-more runnable.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes live data of its own, so it needs the same lifecycle owner as
        // this binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 are those registered through updateLiveDataRegistration in
        // executeBindings; slot 2 is the contained title bar. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelGroupNews((com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.GroupNewsGroup>>) object, fieldId);
            case 2 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id is
        // ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0 falls only in masks 0x31 and 0x3b, so a loading change just re-reads
                    // the value and updates the refresh indicator.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupNews(com.torvolia.ketaiyeston.util.livedata.DMutableLiveData<java.util.List<com.torvolia.ketaiyeston.model.data.GroupNewsGroup>> ViewModelGroupNews, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 1 falls in masks 0x3a and 0x3b, so a groupNews change re-reads the list
                    // and rebinds the RecyclerView.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings includes 0x4; the title bar's own changes are
                    // applied by executeBindingsOn(titleBar).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        List<GroupNewsGroup> viewModelGroupNewsGet = null;
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity view = mView;
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterViewModel viewModel = mViewModel;
        SimpleRecyclerViewAdapter.ItemBinding viewItemBinding = null;
        Boolean viewModelLoadingGet = null;
        DMutableLiveData<Boolean> viewModelLoading = null;
        DMutableLiveData<List<GroupNewsGroup>> viewModelGroupNews = null;
        RunnableImpl viewModelLoadMoreJavaLangRunnable = null;

        // view.itemBinding is read whenever the list must be rebound; a null view leaves it null.
        if ((dirtyFlags & 0x3aL) != 0) {



                if (view != null) {
                    // read view.itemBinding
                    viewItemBinding = view.itemBinding;
                }
        }
        // 0x3b is the union of the three view-model sections below, so the block is skipped when
        // none of them is dirty.
        if ((dirtyFlags & 0x3bL) != 0) {


                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.loading
                                viewModelLoading = viewModel.getLoading();
                            }
                        // Moves observation slot 0 to the current loading LiveData, or to none
                        // when the view model or its field is null.
                        updateLiveDataRegistration(0, viewModelLoading);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGet = viewModelLoading.getValue();
                        }


                        // read AndroidxDatabindingViewDataBinding.safeUnbox(viewModel.loading.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGet);
                    }
                    // The runnable is rebuilt only when the view model changes; with a null view
                    // model it stays null.
                    if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {

                            // One RunnableImpl instance is kept and re-pointed at each new view
                            // model rather than allocated per pass.
                            if (mViewModelLoadMoreJavaLangRunnable == null) {
                                mViewModelLoadMoreJavaLangRunnable = new RunnableImpl();
                            }
                            viewModelLoadMoreJavaLangRunnable = mViewModelLoadMoreJavaLangRunnable.setValue(viewModel);
                    }
                    if ((dirtyFlags & 0x3aL) != 0) {

                            if (viewModel != null) {
                                // read viewModel.groupNews
                                viewModelGroupNews = viewModel.getGroupNews();
                            }
                        // Slot 1 follows groupNews the same way slot 0 follows loading.
                        updateLiveDataRegistration(1, viewModelGroupNews);


                        if (viewModelGroupNews != null) {
                            // read viewModel.groupNews.getValue()
                            viewModelGroupNewsGet = viewModelGroupNews.getValue();
                        }
                    }

        }
        if ((dirtyFlags & 0x20L) != 0) {

                // The pull gesture is switched off once; after that the indicator is driven only
                // by the loading value.
                this.mboundView2.setEnabled(false);
                this.textView46.setOnClickListener(mCallback158);
                this.titleBar.setOnClose(mCallback157);
                // The title is a fixed string and is set only on the full-invalidate pass.
                this.titleBar.setTitle("黔彩快讯");
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Receives null when no view model is set.
                AppBindingAdapter.setOnLoadMoreCallback(this.recyclerView, viewModelLoadMoreJavaLangRunnable);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView2.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // Binds the list with the item_group_news_group row layout; either the item
                // binding or the list may be null here.
                AppBindingAdapter.bindRecyclerView(this.recyclerView, R.layout.item_group_news_group, viewItemBinding, viewModelGroupNewsGet);
        }
        // Runs the included title bar's pending bindings after this binding's own.
        executeBindingsOn(titleBar);
    }
    /**
     * mView is read once into a local so the null check and the call use the same reference; a
     * click with no view set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // view
        com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity view = mView;



        switch(sourceId) {
            case 2: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.startPersonalCenter();
                }
                break;
            }
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {



                    view.finish();
                }
                break;
            }
        }
    }
    /**
     * Wraps a view model so its loadMore can be handed to the list as a plain Runnable.
     */
    public static class RunnableImpl implements Runnable {
        private GroupNewsLetterViewModel value;

        public RunnableImpl setValue(GroupNewsLetterViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the list is given no load-more callback
            // rather than one that cannot run.
            return this.value == null ? null : this;
        }

        @Override
        public void run() {
            // Relies on setValue having been given a non-null view model; executeBindings passes
            // this instance on only in that case.
            value.loadMore();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.groupNews
        flag 2 (0x4L): titleBar
        flag 3 (0x8L): view
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
