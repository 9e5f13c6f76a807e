/*
 * Binds the wait-recycled screen's layout to a WaitRecycledActivity and a title string. The
 * setters record which inputs changed as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock and pushes only the affected values into
 * the views. The three image preview layouts get pick listeners from cached Runnable wrappers that
 * forward to the activity. The included title binding receives the title and is invalidated,
 * refreshed and given the lifecycle owner along with this one.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityWaitRecycledBindingImpl extends ActivityWaitRecycledBinding {

    /**
     * Describes the one included layout: slot 1 of the 12-slot bindings array hosts
     * common_left_title, and that layout's own binding lands in slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to bindings-array slots 6 to 11. These views are only captured as fields
     * and are never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {5},
            new int[] {R.layout.common_left_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView155, 6);
        sViewsWithIds.put(R.id.view32, 7);
        sViewsWithIds.put(R.id.textView156, 8);
        sViewsWithIds.put(R.id.view33, 9);
        sViewsWithIds.put(R.id.textView157, 10);
        sViewsWithIds.put(R.id.tv_submit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private RunnableImpl1 mViewPickImages1JavaLangRunnable;
    /**
     * The listener wrappers are created on first use and then reused, so later rebinds only
     * retarget them with setValue instead of allocating new Runnables.
     */
    private RunnableImpl mViewPickImages2JavaLangRunnable;
    private RunnableImpl2 mViewPickImagesJavaLangRunnable;

    public ActivityWaitRecycledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one entry per slot, 12 in all,
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWaitRecycledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observed field 0 is the included title binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            );
        // Clears the tag the layout used to mark these views for binding, leaving the tag free
        // once each view has been captured.
        this.constraintLayout2.setTag(null);
        this.imagePreviewView.setTag(null);
        this.imagePreviewView1.setTag(null);
        this.imagePreviewView2.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full pass pending, so the first executeBindings sets every value,
        // including the one-time preview setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x8 rather than ORing it in. Every branch of
                // executeBindings tests 0x8, so a single pass rewrites everything.
                mDirtyFlags = 0x8L;
        }
        // The included title binding is invalidated too, because its views are refreshed through
        // executeBindingsOn and not by this class.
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
        // Pending work in the included title binding also counts, so a caller waiting for bindings
        // does not see this one as settled too early.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            // An unknown id returns false so the caller can tell this layout has no such variable;
            // nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 selects the listener branch in executeBindings. It is set under the lock
            // because executeBindings reads and clears the flags under that same lock.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 only triggers the title push into consTitle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title binding follows the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; there is no other observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x1 and returns true so the base class treats the change as relevant. No
            // branch of executeBindings tests 0x1, so the resulting pass reaches the included
            // binding only through executeBindingsOn.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass therefore sets its bit on the fresh value, and the next pass picks it up
            // instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity view = mView;
        java.lang.String title = mTitle;
        RunnableImpl1 viewPickImages1JavaLangRunnable = null;
        RunnableImpl viewPickImages2JavaLangRunnable = null;
        RunnableImpl2 viewPickImagesJavaLangRunnable = null;

        // 0xa is bit 0x8 or 0x2, meaning a full invalidation or a new view. With a null view all
        // three runnables stay null, so the listeners set below are cleared.
        if ((dirtyFlags & 0xaL) != 0) {



                if (view != null) {
                    // read view.pickImages1()
                    viewPickImages1JavaLangRunnable = (((mViewPickImages1JavaLangRunnable == null) ? (mViewPickImages1JavaLangRunnable = new RunnableImpl1()) : mViewPickImages1JavaLangRunnable).setValue(view));
                    // read view.pickImages2()
                    viewPickImages2JavaLangRunnable = (((mViewPickImages2JavaLangRunnable == null) ? (mViewPickImages2JavaLangRunnable = new RunnableImpl()) : mViewPickImages2JavaLangRunnable).setValue(view));
                    // read view.pickImages()
                    viewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl2()) : mViewPickImagesJavaLangRunnable).setValue(view));
                }
        }
        // 0xc is bit 0x8 or 0x4, so the title is pushed on a full pass or after setTitle.
        if ((dirtyFlags & 0xcL) != 0) {

            this.consTitle.setTitle(title);
        }
        // Runs only on a full invalidation, that is, the first pass after construction or after
        // invalidateAll. Ordinary updates therefore do not rewrite the max count of 1 or the
        // prompt text.
        if ((dirtyFlags & 0x8L) != 0) {


            this.imagePreviewView.setMaxCount(1);
            this.imagePreviewView.setPromptText(this.imagePreviewView.getResources().getString(R.string.carton_recycling_image));
            this.imagePreviewView1.setMaxCount(1);
            this.imagePreviewView1.setPromptText(this.imagePreviewView1.getResources().getString(R.string.carton_recycling_image));
            this.imagePreviewView2.setMaxCount(1);
            this.imagePreviewView2.setPromptText(this.imagePreviewView2.getResources().getString(R.string.carton_recycling_image));
        }
        if ((dirtyFlags & 0xaL) != 0) {


            // Each preview view gets the runnable for the pick method with its own suffix:
            // imagePreviewView calls pickImages, imagePreviewView1 calls pickImages1 and
            // imagePreviewView2 calls pickImages2.
            this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
            this.imagePreviewView1.setOnPickListener(viewPickImages1JavaLangRunnable);
            this.imagePreviewView2.setOnPickListener(viewPickImages2JavaLangRunnable);
        }
        // Runs last so the included title binding applies the title that was set just above in
        // this same pass.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        /**
         * Activity the click is forwarded to; it is retargeted on every executeBindings pass that
         * has a non-null view.
         */
        private com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than a
         * wrapper with no target.
         */
        public RunnableImpl setValue(com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages2();
        }
    }
    /**
     * Same wrapper shape as RunnableImpl, but run forwards to pickImages1; it serves
     * imagePreviewView1.
     */
    public static class RunnableImpl1 implements Runnable {
        private com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value;
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages1();
        }
    }
    /**
     * Same wrapper shape, forwarding to pickImages; it serves imagePreviewView.
     */
    public static class RunnableImpl2 implements Runnable {
        private com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value;
        public RunnableImpl2 setValue(com.torvolia.ketaiyeston.activity.carton.WaitRecycledActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): consTitle
        flag 1 (0x2L): view
        flag 2 (0x4L): title
        flag 3 (0x8L): null
    flag mapping end*/
}
