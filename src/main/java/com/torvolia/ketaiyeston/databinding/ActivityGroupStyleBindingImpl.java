/*
 * Binds a screen made of an included title bar, a swipe-to-load list area and two clickable text
 * views to a GroupStyleViewModel and an OnViewClick handler. Setters and a LiveData observer
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock and pushes only the affected values into the views and
 * the title-bar binding. Clicks on both text views go through one callback method that forwards to
 * the current OnViewClick. The constructor ends with invalidateAll, so the first pass installs the
 * click listeners and reads the title info.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupStyleBindingImpl extends ActivityGroupStyleBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layout's only include: the root in slot 0 contains common_v2_title_bar, whose
     * binding lands in slot 6 of the nine-slot array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {6},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        // Views located by id rather than by a binding tag, each mapped to its slot; the
        // constructor reads slots 4, 5, 7 and 8 from these.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_refresh_header, 4);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_load_more_footer, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_target, 7);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view_no_data, 8);
    }
    // views
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback152;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    /**
     * mapBindings walks root once and returns nine slots (0 root, 1 swipe layout, 2 tvNotice, 3
     * tvFunc, 6 title-bar binding, the rest from sViewsWithIds), which the private constructor
     * casts into fields.
     */
    public ActivityGroupStyleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGroupStyleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title-info LiveData, registered as
        // local id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView) bindings[7]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            );
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[6];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView01.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvFunc.setTag(null);
        this.tvNotice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Source id 2 is attached to tvFunc and id 1 to tvNotice in executeBindings, and
        // _internalCallbackOnClick switches on these ids.
        mCallback151 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags: 0x10 alone matches all three masks used in
        // executeBindings (0x19, 0x12, 0x10).
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The title bar keeps its own flags, so it has to be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title bar also counts, since its bindings run from this
        // binding's pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than onViewClick, view and viewModel, telling the caller
        // the value was not applied.
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        // Bit 0x2 is matched only by mask 0x12, so a new handler is pushed to the title bar
        // without re-reading the view model.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onViewClick);
        super.requestRebind();
    }
    /**
     * Only stores the activity reference; no dirty bit is set and executeBindings does not read
     * it.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleActivity View) {
        this.mView = View;
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 falls under mask 0x19, so the next pass re-reads viewModel.getTitleInfo() and
        // moves the LiveData registration to the new object.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the title bar's own LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title-info LiveData registered in executeBindings; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the base class
        // a rebind is needed.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter called during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoGetValue = null;

        // Example: after setViewModel only bit 0x8 is set; 0x8 & 0x19 is nonzero so this block
        // runs, while 0x8 & 0x12 is zero so the click handler is not re-pushed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleInfo
                    viewModelTitleInfo = viewModel.getTitleInfo();
                }
                // Called even when viewModelTitleInfo is null, so clearing the view model also
                // drops the old observation; the title bar then gets a null TitleInfo.
                updateLiveDataRegistration(0, viewModelTitleInfo);


                if (viewModelTitleInfo != null) {
                    // read viewModel.titleInfo.getValue()
                    viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // The click callbacks are constant objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvFunc.setOnClickListener(mCallback152);
            this.tvNotice.setOnClickListener(mCallback151);
        }
        // Runs the title bar's pending bindings now, right after its setters above, instead of
        // waiting for its own scheduled pass.
        executeBindingsOn(mboundView0);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onViewClick != null
        boolean onViewClickJavaLangObjectNull = false;
        // onViewClick
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;



        // mOnViewClick is read once into a local so a concurrent setOnViewClick cannot change it
        // between the null check and the call; both sources pass the clicked view, and a null
        // handler makes the click do nothing.
        switch(sourceId) {
            case 2: {
                onViewClickJavaLangObjectNull = (onViewClick) != (null);
                if (onViewClickJavaLangObjectNull) {


                    onViewClick.onNoDoubleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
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
        0x1L: viewModel.titleInfo
        0x2L: onViewClick
        0x8L: viewModel
        0x10L: full rebind
    flag mapping end*/
}
