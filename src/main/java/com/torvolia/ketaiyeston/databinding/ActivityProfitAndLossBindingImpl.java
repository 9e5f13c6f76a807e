/*
 * Wires the profit-and-loss layout to its activity through a bitmask of dirty flags. The
 * constructor maps the view tree into a 9-slot array and stores the views. It then calls
 * invalidateAll, so the first executeBindings pass applies constant settings and click listeners.
 * setView and setTitle each set their own bit and request a rebind; executeBindings then updates
 * only the views tied to the bits that are set. Clicks pass through _internalCallbackOnClick,
 * which calls activity methods by listener id, and RunnableImpl lets the image preview call the
 * activity's pickImages.
 */
package com.torvolia.ketaiyeston.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityProfitAndLossBindingImpl extends ActivityProfitAndLossBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the LinearLayout that holds the include; the included title-bar binding is
        // stored in slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {5},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no binding expressions; they fill slots 6 to 8 so the parent
        // constructor can receive them.
        sViewsWithIds.put(R.id.img_custCode_delete, 6);
        sViewsWithIds.put(R.id.et_breakdownNum, 7);
        sViewsWithIds.put(R.id.et_breakdownReason, 8);
    }
    private RunnableImpl mViewPickImagesJavaLangRunnable;
    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Listener ids: 1 (mCallback92) closes the screen, 2 (mCallback93) is the product-name click,
     * and 3 (mCallback94) is the mboundView4 click.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public ActivityProfitAndLossBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings walks the inflated tree and returns the views, indexed by the slot numbers
        // set up above.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityProfitAndLossBindingImpl(DataBindingComponent _bindingComponent, android.view.View _root, Object[] bindings) {
        super(_bindingComponent, _root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[5]
            );
        // Clears the tags that were used for slot mapping; the tags are only needed while the tree
        // is being mapped.
        this.imagePreviewView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.tvProdName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(_root);
        // listeners
        mCallback94 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x10 already makes every block in
                // executeBindings run.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated too, so a full rebind also refreshes it.
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id that is not a variable of this layout, so generic callers can
        // tell whether the value was used.
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossViewModel ViewModel) {
        // Only stores the field: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included binding observes the same lifecycle.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar, the one field counted in the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeView1((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView1(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding View1, int fieldId) {
        // Only a whole-binding change (BR._all) marks bit 0x1 and counts as handled; any other
        // field id is ignored.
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
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity view = mView;
        java.lang.String title = mTitle;
        RunnableImpl viewPickImagesJavaLangRunnable = null;
        RunnableImpl mViewPickImagesJavaLangRunnableValue = null;

        // Mask 0x12 means the activity changed (0x2) or a full rebind (0x10); if the activity is
        // null, the runnable stays null. For example, after setView the flags are 0x2, and 0x2 &
        // 0x12 is not zero, so this block runs.
        if ((dirtyFlags & 0x12L) != 0 && view != null) {
                    if (mViewPickImagesJavaLangRunnable == null) {
                        mViewPickImagesJavaLangRunnable = new RunnableImpl();
                    }
                    // One RunnableImpl is reused and pointed at the current activity, rather than
                    // creating a new one on each pass.
                    mViewPickImagesJavaLangRunnableValue = mViewPickImagesJavaLangRunnable.setValue(view);
                    viewPickImagesJavaLangRunnable = mViewPickImagesJavaLangRunnableValue;
        }
        // Runs only on a full rebind: the preview is capped at 3 images and gets its prompt
        // string, and the three click listeners are attached.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.stock_upload_image));
            this.mboundView4.setOnClickListener(mCallback94);
            this.tvProdName.setOnClickListener(mCallback93);
            this.view1.setOnClose(mCallback92);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Receives null when there is no activity, which removes any earlier pick callback.
            this.imagePreviewView.setOnPickListener(viewPickImagesJavaLangRunnable);
        }
        // Mask 0x14 means the title changed (0x4) or a full rebind. After setTitle alone the flags
        // are 0x4, so this block runs and the 0x12 block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.view1.setTitle(title);
        }
        // Runs the included binding's pending work now, so the title set above appears in this
        // same pass.
        executeBindingsOn(view1);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was created with. Each case reads mView once into a
        // local variable, so the null check and the call use the same reference.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.finish();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.prodBreakdown();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // view != null
                boolean viewJavaLangObjectNull = false;
                // view
                com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity view = mView;



                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.choose();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity value;
        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity value) {
            this.value = value;
            // Returns null rather than itself when there is no activity, so callers get no
            // runnable instead of one with a null target.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            value.pickImages();
        }
    }
}
