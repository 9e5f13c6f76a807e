/*
 * Binds a details screen to a GroupStyleDetailsViewModel and an OnViewClick handler. Five text
 * views show fields of the model's ActivityInfo, an included title bar shows its TitleInfo and
 * receives the handler, and clicks on tvSubComment go to the handler. Two LiveData objects are
 * observed as local fields 0 and 1; their changes, the setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * uses masks to re-read and push only what the set bits cover, and then runs the title bar's own
 * pass.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGroupStyleDetailsBindingImpl extends ActivityGroupStyleDetailsBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots; the only include puts the common_v2_title_bar binding in slot 11,
        // under the root in slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"common_v2_title_bar"},
            new int[] {11},
            new int[] {com.torvolia.ketaiyeston.R.layout.common_v2_title_bar});
        // Views found by id, with their slots; the tag-located views fill slots 1 to 8
        // (tvSituation 1, tvAddress 2, tvCharacter 3, tvTitle 4, tvContent 5, swipeToLoadLayout 6,
        // etComment 7, tvSubComment 8).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_refresh_header, 9);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_load_more_footer, 10);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv1, 12);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_tag, 13);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv2, 14);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v_tag2, 15);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv3, 16);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v1, 17);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v2, 18);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.tv_talk_num, 19);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.v3, 20);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.swipe_target, 21);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.bottom, 22);
    }
    // views
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback169;

    public ActivityGroupStyleDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGroupStyleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: the activityInfo LiveData (id 0) and the titleInfo LiveData (id
        // 1); the view arguments follow the superclass parameter order, so slots are out of
        // sequence, e.g. tvTitle is slot 4 while tvSituation is slot 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.EditText) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView) bindings[21]
            , (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            );
        // Clears the tags that mapBindings used to find these views.
        this.etComment.setTag(null);
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.swipeToLoadLayout.setTag(null);
        this.tvAddress.setTag(null);
        this.tvCharacter.setTag(null);
        this.tvContent.setTag(null);
        this.tvSituation.setTag(null);
        this.tvSubComment.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback169 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // The callback created just above uses source id 1 and is attached to tvSubComment; this
        // call then sets the full-rebind bit for the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone matches every mask in executeBindings (0x1f, 0x19, 0x1a, 0x14, 0x10),
                // so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the title bar also counts, since its bindings run from this binding's
        // pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than onViewClick and viewModel.
        boolean variableSet = true;
        if (com.torvolia.ketaiyeston.BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel) variable);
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
            // Bit 0x4 matches only mask 0x14, so only the title bar's click handler is refreshed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.onViewClick);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so both LiveData objects are re-read from the new
            // model and their registrations moved.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar's LiveData observers follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateLiveDataRegistration calls: 0 for activityInfo and 1 for titleInfo;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelActivityInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ActivityInfo>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleInfo((androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelActivityInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ActivityInfo> ViewModelActivityInfo, int fieldId) {
        // A whole-object change marks bit 0x1; returning true tells the base class a rebind is
        // needed.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleInfo(androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> ViewModelTitleInfo, int fieldId) {
        // Same as above for the title info, marking bit 0x2.
        if (fieldId == com.torvolia.ketaiyeston.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so changes made during the pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.ActivityInfo> viewModelActivityInfo = null;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.model.bean.ActivityInfo viewModelActivityInfoGetValue = null;
        java.lang.String viewModelActivityInfoGetTitle = null;
        java.lang.String viewModelActivityInfoGetCharacter = null;
        java.lang.String viewModelActivityInfoGetAddress = null;
        java.lang.String viewModelActivityInfoGetContent = null;
        java.lang.String viewModelActivityInfoGetSituation = null;
        com.torvolia.ketaiyeston.model.bean.TitleInfo viewModelTitleInfoGetValue = null;
        androidx.lifecycle.MutableLiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> viewModelTitleInfo = null;
        com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleDetailsViewModel viewModel = mViewModel;

        // 0x1f covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: an ActivityInfo update sets 0x1; 0x1 & 0x19 is nonzero so the activity
            // fields are read, but 0x1 & 0x1a is zero so the title info is neither re-read nor
            // pushed.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.activityInfo
                        viewModelActivityInfo = viewModel.getActivityInfo();
                    }
                    // Called with null when there is no model or no LiveData, which drops the
                    // previous observation on local id 0.
                    updateLiveDataRegistration(0, viewModelActivityInfo);


                    if (viewModelActivityInfo != null) {
                        // read viewModel.activityInfo.getValue()
                        viewModelActivityInfoGetValue = viewModelActivityInfo.getValue();
                    }


                    // With a null ActivityInfo value all five strings stay null and are still
                    // passed to the text views below.
                    if (viewModelActivityInfoGetValue != null) {
                        // read viewModel.activityInfo.getValue().title
                        viewModelActivityInfoGetTitle = viewModelActivityInfoGetValue.getTitle();
                        // read viewModel.activityInfo.getValue().character
                        viewModelActivityInfoGetCharacter = viewModelActivityInfoGetValue.getCharacter();
                        // read viewModel.activityInfo.getValue().address
                        viewModelActivityInfoGetAddress = viewModelActivityInfoGetValue.getAddress();
                        // read viewModel.activityInfo.getValue().content
                        viewModelActivityInfoGetContent = viewModelActivityInfoGetValue.getContent();
                        // read viewModel.activityInfo.getValue().situation
                        viewModelActivityInfoGetSituation = viewModelActivityInfoGetValue.getSituation();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleInfo
                        viewModelTitleInfo = viewModel.getTitleInfo();
                    }
                    // Local id 1 ties this LiveData to onChangeViewModelTitleInfo.
                    updateLiveDataRegistration(1, viewModelTitleInfo);


                    if (viewModelTitleInfo != null) {
                        // read viewModel.titleInfo.getValue()
                        viewModelTitleInfoGetValue = viewModelTitleInfo.getValue();
                    }
            }
        }
        // Constant settings applied only on a full rebind: the corner value "3" through
        // AppBindingAdapter.setCorner on etComment and tvSubComment, plus tvSubComment's click
        // listener.
        if ((dirtyFlags & 0x10L) != 0) {

            AppBindingAdapter.setCorner(this.etComment, "3");
            this.tvSubComment.setOnClickListener(mCallback169);
            AppBindingAdapter.setCorner(this.tvSubComment, "3");
        }
        // Mask 0x14 means the handler changed or a full rebind is due.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView0.setOnViewClick(onViewClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView0.setTitleInfo(viewModelTitleInfoGetValue);
        }
        // Same mask as the block that reads the strings, so the values pushed here were read in
        // this same pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelActivityInfoGetAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCharacter, viewModelActivityInfoGetCharacter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, viewModelActivityInfoGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSituation, viewModelActivityInfoGetSituation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelActivityInfoGetTitle);
        }
        // Runs the title bar's pending bindings now, after its setters above.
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



        // Only one callback exists, so sourceId is not checked; the handler was copied to a local
        // so it cannot change between the check and the call, and a null handler makes the click
        // do nothing.
        onViewClickJavaLangObjectNull = (onViewClick) != (null);
        if (onViewClickJavaLangObjectNull) {


            onViewClick.onNoDoubleClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.activityInfo
        0x2L: viewModel.titleInfo
        0x4L: onViewClick
        0x8L: viewModel
        0x10L: full rebind
    flag mapping end*/
}
