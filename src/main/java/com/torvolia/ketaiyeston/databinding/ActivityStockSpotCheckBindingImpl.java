/*
 * Binds the stock spot-check layout to its activity and a title string, and wires click and
 * image-pick callbacks into the views. The constructor maps the inflated view tree into a ten-slot
 * array, passes the typed views to the parent class, creates three click listeners keyed 1 to 3,
 * and marks everything dirty. Setters record which inputs changed as bits in mDirtyFlags and
 * request a rebind. executeBindings later drains those bits and pushes only the affected values
 * into the views and the included title bar. Clicks come back through _internalCallbackOnClick,
 * which forwards them to whichever activity was last set with setView.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

/**
 * Implements the click-callback listener so that the three OnClickListener objects built in the
 * constructor can route taps back here by their integer source id.
 */
public class ActivityStockSpotCheckBindingImpl extends ActivityStockSpotCheckBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 10 to match the bindings array: slot 0 is the root, 1 to 3 are views with bound
        // values, 4 is the included title bar, and 5 to 9 are the id-only views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The include sits inside the view at slot 1 (the content LinearLayout), and its
        // partial_secondary_title_bar binding lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"partial_secondary_title_bar"},
            new int[] {4},
            new int[] {com.torvolia.ketaiyeston.R.layout.partial_secondary_title_bar});
        // Views that have an id but no binding expression go in slots 5 to 9, so the parent class
        // can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.textView, 5);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.et_custCode, 6);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.img_custCode_delete, 7);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.et_custName, 8);
        sViewsWithIds.put(com.torvolia.ketaiyeston.R.id.et_reason, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mContentLayout;
    /**
     * Slot 3 view. Its click is wired to listener id 3, which calls uploadStock on the activity.
     */
    @NonNull
    private final android.widget.TextView mSubmitText;
    // variables
    private RunnableImpl mPickImagesRunnable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mUploadListener;
    /**
     * Listener id 1 calls finish on the bound activity and is attached to the title bar's close
     * action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCloseListener;
    /**
     * Listener id 2 calls startSubmitRecords and is attached to the title bar's first item.
     */
    @Nullable
    private final android.view.View.OnClickListener mSubmitRecordsListener;
    /**
     * Pending-change bits: 0x1 is an included title bar change, 0x2 is view, 0x4 is title and 0x10
     * is a full rebind. The initial all-ones value is replaced with exactly 0x10 by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityStockSpotCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the ten slots described by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStockSpotCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[4]
            );
        // The tags were only needed to locate these views while mapping, so they are cleared once
        // the views are captured.
        this.imagePreviewView.setTag(null);
        this.mContentLayout = (android.widget.LinearLayout) bindings[1];
        this.mContentLayout.setTag(null);
        this.mSubmitText = (android.widget.TextView) bindings[3];
        this.mSubmitText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mUploadListener = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCloseListener = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mSubmitRecordsListener = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // Leaves the bits at 0x10, so the first executeBindings pass applies the static values and
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x10 already passes every mask tested
                // in executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The included title bar is invalidated too, so it also redraws fully.
        view1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the include-change bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (view1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids make this return false, so callers can tell that the variable doesn't belong
        // to this layout.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.stock.StockSpotCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings pass rebuild the image-pick callback from
            // this activity.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 re-applies only the title text on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.stock.StockSpotCheckViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads mViewModel, so no bit is set and
        // no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included title bar observes with the same lifecycle.
        view1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title bar registered by the parent constructor; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding TitleBar, int fieldId) {
        // Only an all-properties change marks bit 0x1. A single-property change returns false and
        // schedules nothing here.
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
        // Bits are copied and cleared under the lock, so a setter that runs during binding queues
        // a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity view = mView;
        RunnableImpl pickerRunnableImpl = null;
        // Mask 0x12 means view (0x2) or full rebind (0x10). Example: after setView alone the flags
        // are 0x2, so the callback is rebuilt while the 0x10 static block is skipped.
        if ((dirtyFlags & 0x12L) != 0) {
            // When the activity is null, pickerRunnableImpl stays null and the pick listener below
            // is cleared.
            if (view != null) {
                // read view::pickImages
                if (mPickImagesRunnable == null) {
                    mPickImagesRunnable = new RunnableImpl();
                }
                mPickImagesRunnable.setValue(view);
                pickerRunnableImpl = mPickImagesRunnable;
            }
        }
        java.lang.String title = mTitle;

        // static values, bound only on a full rebind
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind. It caps the preview at 3 images, sets the prompt text,
            // and attaches all three click listeners.
            this.imagePreviewView.setMaxCount(3);
            this.imagePreviewView.setPromptText(imagePreviewView.getResources().getString(R.string.stock_upload_image));
            this.mSubmitText.setOnClickListener(mUploadListener);
            // The first item of the title bar is labelled from R.string.stock_submit and tied to
            // listener id 2 two lines below.
            this.view1.setItem1(rootLayout.getResources().getString(R.string.stock_submit));
            this.view1.setOnClose(mCloseListener);
            this.view1.setOnItem1Click(mSubmitRecordsListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.imagePreviewView.setOnPickListener(pickerRunnableImpl);
        }
        // Mask 0x14 means title (0x4) or full rebind. Example: setTitle alone leaves 0x4, which
        // fails both 0x12 and 0x10, so only this title update runs.
        if ((dirtyFlags & 0x14L) != 0) {
            this.view1.setTitle(title);
        }
        // Runs on every pass, even when no bit matched, so the included title bar applies its own
        // pending values.
        executeBindingsOn(view1);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mView once into a local and does nothing when no activity is set, so
        // taps before setView are ignored.
        switch(sourceId) {
            case 1: {
                // Use local variable for read-only variables to invoke methods or expressions.
                com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity view = mView;
                // null checks
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // read view::finish();
                    view.finish();
                }
                break;
            }
            case 2: {
                // Use local variable for read-only variables to invoke methods or expressions.
                com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity view = mView;
                // null checks
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // read view::startSubmitRecords();
                    view.startSubmitRecords();
                }
                break;
            }
            case 3: {
                // Use local variable for read-only variables to invoke methods or expressions.
                com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity view = mView;
                // null checks
                boolean viewJavaLangObjectNull = false;


                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {
                    // read view::uploadStock();
                    view.uploadStock();
                }
                break;
            }
        }
    }

    /**
     * Lets the preview layout call the activity's pickImages as a plain Runnable.
     */
    public static class RunnableImpl implements Runnable {
        private com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity value;

        public RunnableImpl setValue(com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can be used directly as an absent
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls whichever activity was stored by the latest setValue.
            value.pickImages();
        }
    }
}
