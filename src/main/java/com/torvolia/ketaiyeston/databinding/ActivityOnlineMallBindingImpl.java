/*
 * Binds the activity_online_mall layout to a ProductOnlineMallActivity, mapping the tree into 8
 * slots and scheduling a full bind on construction. There are two click paths. imageView20 gets
 * one shared callback that finishes whichever activity is set at click time. textView113 gets a
 * wrapper that holds the activity and calls its showProductTypePicker. mDirtyFlags uses 0x1 for a
 * newly set activity and 0x2 for a full invalidation; setView and invalidateAll set bits and
 * request a rebind, and executeBindings consumes them.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityOnlineMallBindingImpl extends ActivityOnlineMallBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views without binding expressions to slots 3 to 7; slots 0 to 2 are the
        // root, imageView20 and textView113.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view29, 3);
        sViewsWithIds.put(R.id.imageView22, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.promptText, 6);
        sViewsWithIds.put(R.id.viewPager, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Created on the first bind that has an activity, then reused with only the activity swapped.
     */
    private OnClickListenerImpl mViewShowProductTypePickerAndroidViewViewOnClickListener;

    public ActivityOnlineMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOnlineMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means this binding observes nothing, so onFieldChange never has a field
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.imageView20.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView113.setTag(null);
        setRootTag(root);
        // listeners
        mCallback51 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // The click callback above is created with id 1, the sourceId it later reports; the full
        // invalidation then ensures both listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x2, which both mask tests in executeBindings include.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the id of the "view" variable
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setView(@Nullable com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity View) {
        // Stores the activity, marks 0x1 and schedules a rebind, so the text listener is rewired
        // to the new activity.
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so changes made during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity viewJavaLangObjectNull = mView;
        OnClickListenerImpl viewJavaLangObjectNullViewShowProductTypePicker = null;

        // 0x3 covers a newly set activity or a full invalidation; with a null activity the local
        // stays null and textView113 loses its listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewJavaLangObjectNull != null) {
                    // read view::showProductTypePicker
                    viewJavaLangObjectNullViewShowProductTypePicker = (((mViewShowProductTypePickerAndroidViewViewOnClickListener == null) ? (mViewShowProductTypePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewShowProductTypePickerAndroidViewViewOnClickListener).setValue(viewJavaLangObjectNull));
                }
        }
        // Only a full invalidation sets imageView20's listener, because the shared callback reads
        // mView at click time. After setView the flags are 0x1, so this test fails and mCallback51
        // stays attached while the text listener is rebuilt.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView20.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView113.setOnClickListener(viewJavaLangObjectNullViewShowProductTypePicker);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view != null
        boolean viewJavaLangObjectNull = false;
        // sourceId is not checked, because this binding creates a single callback, with id 1.
        com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity view = mView;



        viewJavaLangObjectNull = (view) != (null);
        // With no activity set, the click does nothing.
        if (viewJavaLangObjectNull) {




            view.finish();
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity value;
        /**
         * Returns null for a null activity so textView113's listener is cleared; onClick passes
         * the clicked view on to showProductTypePicker.
         */
        public OnClickListenerImpl setValue(com.torvolia.ketaiyeston.ui.productmanage.ProductOnlineMallActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.showProductTypePicker(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
