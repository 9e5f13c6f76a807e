/*
 * Binds the activity_new_add_image layout to a NewAddImageActivity. On construction it maps the
 * inflated tree into a 20-slot array, hands the slots to the parent class and schedules a full
 * bind. State changes only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the lock, applying just the affected parts. A full
 * invalidation (0x4) sets the fixed title and a cap and prompt on each preview layout, while a
 * newly set activity (0x2) or a full invalidation wires each preview layout's pick listener to a
 * different pick method on the activity. The included title binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityNewAddImageBindingImpl extends ActivityNewAddImageBinding  {

    /**
     * Records that the container in slot 1 includes the common_left_title layout, whose binding
     * lands in slot 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 must match the slot count passed to mapBindings, giving slots 0 to 19.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"common_left_title"},
            new int[] {6},
            new int[] {R.layout.common_left_title});
        // Maps the ids of views with no binding expressions to slots 7 to 19; slots 0 to 5 hold
        // the root, the include container and the four preview layouts, which are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_header, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.textView107, 9);
        sViewsWithIds.put(R.id.view34, 10);
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.textView108, 12);
        sViewsWithIds.put(R.id.view35, 13);
        sViewsWithIds.put(R.id.cardView3, 14);
        sViewsWithIds.put(R.id.textView109, 15);
        sViewsWithIds.put(R.id.view36, 16);
        sViewsWithIds.put(R.id.textView110, 17);
        sViewsWithIds.put(R.id.view37, 18);
        sViewsWithIds.put(R.id.tv_submit, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the container of the included title layout; the root ConstraintLayout above is slot
     * 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // variables
    private RunnableImpl mViewPickImages2JavaLangRunnable;
    /**
     * Each listener wrapper is created on the first bind that has an activity and reused
     * afterwards; a later bind only swaps the activity it calls.
     */
    private RunnableImpl1 mViewPickImages1JavaLangRunnable;
    private RunnableImpl2 mViewPickImagesJavaLangRunnable;
    private RunnableImpl3 mViewPickImages3JavaLangRunnable;

    public ActivityNewAddImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns the located views and the include binding as an
        // array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: the binding observes one field, consTitle, which
        // onFieldChange knows as local id 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) bindings[6]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[4]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            );
        // Clears the tags on the views that were located by slot during mapping.
        this.imagePreviewView.setTag(null);
        this.imagePreviewView1.setTag(null);
        this.imagePreviewView2.setTag(null);
        this.imagePreviewView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first executeBindings applies the fixed setup
        // even before any activity is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them; 0x4 alone is enough because
                // both mask tests in executeBindings include it.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included title binding too, so its own bindings rerun on the next pass.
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
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (consTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.view, which tells the caller the variable is not
        // part of this layout; a wrong object type for BR.view fails on the cast.
        boolean variableSet = true;
        // 14 is the id of the "view" variable
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity View) {
        // The field is written outside the lock, then 0x2 is set so the next pass rewires the four
        // pick listeners.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the view property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        consTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is consTitle; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConsTitle((com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change of all properties (BR._all) sets 0x1, and any other field id returns false
     * without touching the flags; 0x1 alone matches neither mask in executeBindings, so such a
     * pass only executes the included binding.
     */
    private boolean onChangeConsTitle(com.torvolia.ketaiyeston.databinding.CommonLeftTitleBinding ConsTitle, int fieldId) {
        // 0 means all properties changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them in one locked step, so a setView that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mView once, so every listener below is built from the same activity.
        com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity viewJavaLangObjectNull = mView;
        RunnableImpl viewPickImages2JavaLangRunnable = null;
        RunnableImpl3 viewPickImages3JavaLangRunnable = null;
        RunnableImpl1 viewPickImages1JavaLangRunnable = null;
        RunnableImpl2 viewPickImagesJavaLangRunnable = null;

        // 0x6 covers a newly set activity (0x2) or a full invalidation (0x4); after only setView
        // the flags are 0x2, so this block and the listener block run while the fixed setup is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no activity the four locals stay null, and the listeners below are then set
                // to null.
                if (viewJavaLangObjectNull != null) {
                    // read view::pickImages2
                    viewPickImages2JavaLangRunnable = (((mViewPickImages2JavaLangRunnable == null) ? (mViewPickImages2JavaLangRunnable = new RunnableImpl()) : mViewPickImages2JavaLangRunnable).setValue(viewJavaLangObjectNull));
                    // read view::pickImages1
                    viewPickImages1JavaLangRunnable = (((mViewPickImages1JavaLangRunnable == null) ? (mViewPickImages1JavaLangRunnable = new RunnableImpl1()) : mViewPickImages1JavaLangRunnable).setValue(viewJavaLangObjectNull));
                    // read view::pickImages
                    viewPickImagesJavaLangRunnable = (((mViewPickImagesJavaLangRunnable == null) ? (mViewPickImagesJavaLangRunnable = new RunnableImpl2()) : mViewPickImagesJavaLangRunnable).setValue(viewJavaLangObjectNull));
                    // read view::pickImages3
                    viewPickImages3JavaLangRunnable = (((mViewPickImages3JavaLangRunnable == null) ? (mViewPickImages3JavaLangRunnable = new RunnableImpl3()) : mViewPickImages3JavaLangRunnable).setValue(viewJavaLangObjectNull));
                }
        }
        // Runs only on a full invalidation, as after construction or invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            // Fixed title text for the included header, passed as a literal rather than from a
            // resource.
            this.consTitle.setTitle("\u65b0\u589e\u5f62\u8c61");
            // Each of the four preview layouts is capped at 3 and gets the same prompt string
            // resource.
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.carton_recycling_image));
            this.imagePreviewView1.setMaxCount(3);
            this.imagePreviewView1.setPromptText(imagePreviewView1.getResources().getString(R.string.carton_recycling_image));
            this.imagePreviewView2.setMaxCount(3);
            this.imagePreviewView2.setPromptText(imagePreviewView2.getResources().getString(R.string.carton_recycling_image));
            this.imagePreviewView3.setMaxCount(3);
            this.imagePreviewView3.setPromptText(imagePreviewView3.getResources().getString(R.string.carton_recycling_image));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The wrapper numbering does not follow the view numbering: imagePreviewView calls
            // pickImages through RunnableImpl2, imagePreviewView2 calls pickImages2 through
            // RunnableImpl, and views 1 and 3 call pickImages1 and pickImages3.
            this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
            this.imagePreviewView1.setOnPickListener(viewPickImages1JavaLangRunnable);
            this.imagePreviewView2.setOnPickListener(viewPickImages2JavaLangRunnable);
            this.imagePreviewView3.setOnPickListener(viewPickImages3JavaLangRunnable);
        }
        // Runs the included binding's pending work after this binding's own.
        executeBindingsOn(consTitle);
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value;
        /**
         * Stores the activity and returns the wrapper, or null for a null activity so the listener
         * gets cleared; run then calls pickImages2 on the stored activity.
         */
        public RunnableImpl setValue(com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.pickImages2();
        }
    }
    public static class RunnableImpl1 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value;
        /**
         * Same pattern as RunnableImpl, except that run calls pickImages1.
         */
        public RunnableImpl1 setValue(com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.pickImages1();
        }
    }
    public static class RunnableImpl2 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value;
        /**
         * Same pattern; run calls pickImages and is the listener used by imagePreviewView.
         */
        public RunnableImpl2 setValue(com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.pickImages();
        }
    }
    public static class RunnableImpl3 implements java.lang.Runnable {
        private com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value;
        /**
         * Same pattern; run calls pickImages3.
         */
        public RunnableImpl3 setValue(com.torvolia.ketaiyeston.activity.terminalimage.myimage.NewAddImageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.pickImages3();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
