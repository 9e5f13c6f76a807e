/*
 * Connects the add-or-edit shipping address screen's views to an address record and to the
 * activity that handles its clicks. Setting the data or the activity, or a change in the included
 * title bar, sets bits in mDirtyFlags and requests a rebind. executeBindings later reads and
 * clears those bits, copies the address fields into the text views and the default switch, and
 * installs the click listeners and title on a full pass. Each click listener carries a source id
 * that _internalCallbackOnClick maps to an activity method. The included title bar is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class ActivityAddOrEditShippingAddressBindingImpl extends ActivityAddOrEditShippingAddressBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * Slot table for the layout: slot 0, the root, holds the partial_secondary_title_bar include,
     * whose binding is stored in slot 9 of the 22-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0,
                new String[] {"partial_secondary_title_bar"},
                new int[] {9},
                new int[] {R.layout.partial_secondary_title_bar});
        // Views that have an id but no binding expression go in slots 10 to 21, so the base class
        // can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView142, 10);
        sViewsWithIds.put(R.id.view6, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.textView144, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView146, 15);
        sViewsWithIds.put(R.id.view3, 16);
        sViewsWithIds.put(R.id.textView147, 17);
        sViewsWithIds.put(R.id.view4, 18);
        sViewsWithIds.put(R.id.textView148, 19);
        sViewsWithIds.put(R.id.view5, 20);
        sViewsWithIds.put(R.id.guideline5, 21);
    }

    /**
     * mapBindings walks the inflated tree once and fills a 22-slot array, which the private
     * constructor then casts slot by slot into the fields.
     */
    public ActivityAddOrEditShippingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrEditShippingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed field id 0 for the included title bar, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ToggleButton) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[11]
            );
        // Clearing each bound view's tag frees the tag once the view has been located by its slot
        // index.
        this.addressDetail.setTag(null);
        this.area.setTag(null);
        this.defaultAddrSwitch.setTag(null);
        this.imageView21.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.phoneNumber.setTag(null);
        this.receiver.setTag(null);
        this.textView152.setTag(null);
        // Storing this binding on the root lets the library find it again from the root view.
        setRootTag(root);
        // listeners
        mCallback192 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 4);
        mCallback189 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        mCallback193 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 5);
        mCallback191 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 3);
        mCallback190 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        // The first pass, scheduled here, is the one that installs listeners and the title.
        invalidateAll();
    }

    /**
     * Bit 0x8 stands for "everything" and matches both masks in executeBindings, so a full pass
     * rewrites the address fields and reinstalls listeners and the title; the include is
     * invalidated too so its own bindings rerun.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the included title bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than view or data, so the caller can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.greendao.dblib.bean.PayOrderAddressInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 matches neither mask in executeBindings; the click callbacks read mView at click
     * time, so a new activity takes effect on the next click without reinstalling listeners.
     */
    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View) {
        this.mView = View;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside mask 0xc, so the next pass rewrites all five bound fields; passing null
     * blanks the texts and unchecks the switch.
     */
    @Override
    public void setData(@Nullable com.greendao.dblib.bean.PayOrderAddressInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only observed field 0, the included title bar, is registered; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.torvolia.ketaiyeston.databinding.PartialSecondaryTitleBarBinding Include, int fieldId) {
        // Only a whole-object change marks this binding dirty, and returning true tells the
        // library a rebind is needed.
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
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDefaultFlag = null;
        boolean dataDefaultFlagEqualsIgnoreCaseOne = false;
        final com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
        com.greendao.dblib.bean.PayOrderAddressInfo Data = mData;
        java.lang.String dataUserName = null;
        java.lang.String dataZoneName = null;
        java.lang.String dataMobile = null;
        java.lang.String dataDetailAddress = null;

        if ((dirtyFlags & 0xcL) != 0) {

            if (Data != null) {
                // read data.getUserName()
                dataUserName = Data.getUserName();
                // read data.getDefaultFlag()
                dataDefaultFlag = Data.getDefaultFlag();
                // read data.getMobile()
                dataMobile = Data.getMobile();
                // read data.getDetailAddress()
                dataDetailAddress = Data.getDetailAddress();
                // read data.getZoneName()
                dataZoneName = Data.getZoneName();
            }
            // Example: a flag of "1" checks the switch, while "0", a null flag or a null Data
            // leaves it unchecked.
            if (dataDefaultFlag != null) {
                // a default flag of "1" marks the default address
                dataDefaultFlagEqualsIgnoreCaseOne = dataDefaultFlag.equalsIgnoreCase("1");
            }
        }
        // Runs when the data changed (0x4) or on a full pass (0x8); with Data null every field
        // receives null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetail, dataDetailAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.area, dataZoneName);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.defaultAddrSwitch, dataDefaultFlagEqualsIgnoreCaseOne);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumber, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.receiver, dataUserName);
        }
        // Only invalidateAll sets 0x8, so listeners and the title are set on the first pass and
        // after each invalidateAll, not when data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.area.setOnClickListener(mCallback190);
            this.imageView21.setOnClickListener(mCallback192);
            this.include.setOnClose(mCallback189);
            this.include.setTitle(getRoot().getResources().getString(R.string.title_shipping_address_manage));
            this.mboundView8.setOnClickListener(mCallback193);
            this.textView152.setOnClickListener(mCallback191);
        }
        // The include's pending bindings run after this binding's, so the close listener and title
        // set above show in the same pass.
        executeBindingsOn(include);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mView is copied to a local once per click, and a null activity makes the click do
        // nothing. Source id 1 comes from the title bar's close action.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.finish();
                }
                break;
            }
            // Source id 2 comes from the area field; id 4, from imageView21, opens the same
            // picker.
            case 2: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.pickArea();
                }
                break;
            }
            // Source id 3 comes from textView152.
            case 3: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.pickContact();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.pickArea();
                }
                break;
            }
            // Source id 5 comes from mboundView8 and submits the form.
            case 5: {
                // localize variables for thread safety
                com.torvolia.ketaiyeston.ui.shippingaddressmanage.AddOrEditShippingAddressActivity View = mView;
                boolean viewJavaLangObjectNull = false;

                viewJavaLangObjectNull = (View) != (null);
                if (viewJavaLangObjectNull) {

                    View.addOrUpdateAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): include
            flag 1 (0x2L): view
            flag 2 (0x4L): data
        flag mapping end*/
}
