/*
 * Concrete binding for the publish-style layout. It maps a twenty-slot view array and stores three
 * variables: a BaseViewModel, an OnViewClick listener and the PublishStyleActivity. It keeps the
 * included title bar in a private field instead of a base-class field. executeBindings reads the
 * view model's title LiveData, registers it as local field 1 so a change re-runs the bindings, and
 * passes its value to the title bar. The click listener goes to the title bar and to two views,
 * but only when that listener or a full invalidation is dirty.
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

public class ActivityPublishStyleBindingImpl extends ActivityPublishStyleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: the LinearLayout root at 0, two views bound by index at 1 and 2, the
        // common_v2_title_bar include at 3, and sixteen id-mapped views at 4 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0,
            new String[] {"common_v2_title_bar"},
            new int[] {3},
            new int[] {R.layout.common_v2_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.c1, 4);
        sViewsWithIds.put(R.id.cons_parent, 5);
        sViewsWithIds.put(R.id.et_build, 6);
        sViewsWithIds.put(R.id.et_characteristic, 7);
        sViewsWithIds.put(R.id.et_content, 8);
        sViewsWithIds.put(R.id.et_title, 9);
        sViewsWithIds.put(R.id.ll1, 10);
        sViewsWithIds.put(R.id.ll2, 11);
        sViewsWithIds.put(R.id.rv_pic_s, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.tv_tag3, 14);
        sViewsWithIds.put(R.id.v_tag, 15);
        sViewsWithIds.put(R.id.v_tag1, 16);
        sViewsWithIds.put(R.id.v_tag2, 17);
        sViewsWithIds.put(R.id.v_tag3, 18);
        sViewsWithIds.put(R.id.v_tag4, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding mboundView3;
    /**
     * Bits: 0x1 and 0x2 for local fields 0 and 1, 0x4 view model, 0x8 click listener, 0x10 view,
     * and 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityPublishStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ActivityPublishStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared. Slots 1 and 2 sit among the id-mapped ones because the
        // base constructor lists its fields in its own order.
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.torvolia.ketaiyeston.databinding.CommonV2TitleBarBinding) bindings[3];
        // The title bar is registered as a child here because it is held by this class, not by the
        // base constructor.
        setContainedBinding(this.mboundView3);
        // Views at slots 1 and 2 have their layout tags cleared, as the root's is, once
        // mapBindings has read them.
        this.rlAddress.setTag(null);
        this.tvSub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-invalidation bit survives this assignment; it falls inside both masks
            // tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Three variable ids are accepted; any other returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.widget.base.BaseViewModel) variable);
        }
        else if (BR.onViewClick == variableId) {
            setOnViewClick((com.torvolia.ketaiyeston.util.listener.OnViewClick) variable);
        }
        else if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.PublishStyleActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.widget.base.BaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model only marks 0x4, which the 0x3f mask picks up so the title is pushed
            // again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setOnViewClick(@Nullable com.torvolia.ketaiyeston.util.listener.OnViewClick OnViewClick) {
        this.mOnViewClick = OnViewClick;
        synchronized(this) {
            // 0x8 is the only variable bit inside the 0x28 mask, so a new listener re-runs the
            // click wiring.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onViewClick);
        super.requestRebind();
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.PublishStyleActivity View) {
        this.mView = View;
        synchronized(this) {
            // 0x10 falls inside 0x3f but not 0x28, so setting the view refreshes the title but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // Local field 1 is the title LiveData registered in executeBindings; a whole-object
            // change sets 0x2 and causes another pass.
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.widget.base.BaseViewModel viewModel = mViewModel;
        com.torvolia.ketaiyeston.util.listener.OnViewClick onViewClick = mOnViewClick;
        com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.PublishStyleActivity view = mView;
        // With no view model, titleInfo is null, and the title bar then receives a null TitleInfo.
        androidx.lifecycle.LiveData<com.torvolia.ketaiyeston.model.bean.TitleInfo> titleInfo = viewModel != null ? viewModel.getTitleInfo() : null;
        // Ties local field 1 to the current LiveData, so a new view model swaps which LiveData
        // this binding observes, and passing null ends observation.
        updateLiveDataRegistration(1, titleInfo);
        // Reads the current value once per pass, before the masks are tested.
        com.torvolia.ketaiyeston.model.bean.TitleInfo titleInfoValue = titleInfo != null ? titleInfo.getValue() : null;
        // 0x3f covers all six bits, so any dirty state re-sends the title. Example: setView alone
        // gives 0x10, and 0x10 & 0x3f is 0x10, which is nonzero.
        if ((dirtyFlags & 0x3fL) != 0) {
            this.mboundView3.setTitleInfo(titleInfoValue);
        }
        // 0x28 is full invalidation or the listener bit. Example: a LiveData update alone gives
        // 0x2, and 0x2 & 0x28 is 0, so the listeners are not reset.
        if ((dirtyFlags & 0x28L) != 0) {
            this.mboundView3.setOnViewClick(onViewClick);
            this.tvSub.setOnClickListener(onViewClick);
            this.rlAddress.setOnClickListener(onViewClick);
        }
        // Runs the included title bar last so it applies the TitleInfo and listener just passed to
        // it.
        executeBindingsOn(mboundView3);
    }
}
