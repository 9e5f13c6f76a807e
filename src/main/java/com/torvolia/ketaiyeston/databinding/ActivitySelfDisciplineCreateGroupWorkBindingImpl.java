/*
 * Connects the create-group-work layout to a CreateGroupWorkActivity and forwards its clicks to
 * that activity. The constructor takes the views out of an 18-slot array, wraps four click sources
 * in OnClickListener objects with ids 1 to 4, and marks a full rebind. executeBindings reads and
 * clears the dirty bits under the object's lock. It installs the image-pick runnable whenever the
 * activity variable or the full-rebind bit is set, and the title, close handler and click
 * listeners only on a full rebind. The included title-bar binding is invalidated, checked for
 * pending work, given the lifecycle owner and rebound together with this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySelfDisciplineCreateGroupWorkBindingImpl extends ActivitySelfDisciplineCreateGroupWorkBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the count passed to mapBindings in the public constructor. The
        // single include at the root (slot 0) puts the title-bar binding into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {5},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Views that have an id but no expressions are mapped to slots 6 to 17, so mapBindings can
        // locate them by id and the constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view14, 6);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.editText2, 7);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.editText3, 8);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.space, 9);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view15, 10);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView57, 11);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view16, 12);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView70, 13);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.view20, 14);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView58, 15);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView60, 16);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.space2, 17);
    }
    // views
    @Nullable
    private final com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * The callback field names do not follow their ids: mCallback83 carries id 1, mCallback84 id
     * 2, mCallback85 id 3 and mCallback86 id 4, as set in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    // listeners
    private RunnableImpl mViewPickImagesRunnable;

    /**
     * mapBindings walks the root view and fills the array using the include and id tables; the
     * private constructor then picks each view out by its slot.
     */
    public ActivitySelfDisciplineCreateGroupWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySelfDisciplineCreateGroupWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the superclass in slot order. The 0 is the number of observed local fields,
        // which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[1]
            , (android.widget.Space) bindings[9]
            , (androidx.legacy.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.imagePreviewView.setTag(null);
        this.mboundView0 = (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[5];
        // Registers the included title bar as a child of this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textView59.setTag(null);
        this.textView71.setTag(null);
        setRootTag(root);
        // listeners
        mCallback83 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Each OnClickListener calls back _internalCallbackOnClick with its id, and that id picks
        // the switch case: 1 finishes the activity, 2 opens the date picker, 3 opens the
        // activity-type dialog, 4 creates the work.
        mCallback86 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback84 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback85 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        // Setting the full-rebind bit here makes the first executeBindings pass install every
        // listener and the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any other pending bit, but the 0x5 and 0x4 tests
                // in executeBindings both accept 0x4, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately for
        // executeBindingsOn to redo its views.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than view or viewModel, so the caller can tell the
        // variable does not belong to this layout.
        if (com.torvolia.ketaiyeston.BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity) variable);
        }
        else if (com.torvolia.ketaiyeston.BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of the bindable view property, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(com.torvolia.ketaiyeston.BR.view);
        super.requestRebind();
    }
    /**
     * Only stores the model; it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a setView that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity view = mView;
        // Holds either the shared RunnableImpl wrapping the activity, or null when mView is null,
        // which clears the pick listener.
        RunnableImpl viewPickImagesAndroidDatabindingInverseInverseMethodViewImagePreviewViewSetOnPickListenerviewPickImages = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // One RunnableImpl is created lazily and reused on every pass; setValue points it
                // at the current activity.
                if (view != null) {
                    // read view::pickImages
                    viewPickImagesAndroidDatabindingInverseInverseMethodViewImagePreviewViewSetOnPickListenerviewPickImages = (((mViewPickImagesRunnable == null) ? (mViewPickImagesRunnable = new RunnableImpl()) : mViewPickImagesRunnable).setValue(view));
                }
        }
        // Example: after setView alone the flags are 0x1, so 0x1 & 0x5 is nonzero and the pick
        // listener is replaced, while 0x1 & 0x4 is zero and the listeners below stay as they are;
        // after invalidateAll the flags are 0x4 and both blocks run.
        if ((dirtyFlags & 0x5L) != 0) {

            this.imagePreviewView.setOnPickListener(viewPickImagesAndroidDatabindingInverseInverseMethodViewImagePreviewViewSetOnPickListenerviewPickImages);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClose(mCallback83);
            this.mboundView0.setTitle(getRoot().getResources().getString(com.torvolia.ketaiyeston.R.string.title_initiate_work));
            this.mboundView4.setOnClickListener(mCallback86);
            this.textView59.setOnClickListener(mCallback84);
            this.textView71.setOnClickListener(mCallback85);
        }
        // Runs the include's pending work after the setters above, so its close callback and title
        // are applied in this same pass.
        executeBindingsOn(mboundView0);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mView into a local and skips the call when it is null, so a click
        // before setView, or after setView(null), does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity view = mView;
                if (view != null) {
                    view.finish();
                }
                break;
            }
            case 2: {
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity view = mView;
                if (view != null) {
                    view.startDatePicker();
                }
                break;
            }
            case 3: {
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity view = mView;
                if (view != null) {
                    view.startActivityTypeSelectDialog();
                }
                break;
            }
            case 4: {
                com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity view = mView;
                if (view != null) {
                    view.create();
                }
                break;
            }
        }
    }
    /**
     * Adapts the activity's pickImages method to the Runnable that setOnPickListener expects.
     */
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.selfdisciplineteam.CreateGroupWorkActivity value) {
            this.value = value;
            // Returning null for a null activity is what lets executeBindings hand null to
            // setOnPickListener.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.pickImages();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
