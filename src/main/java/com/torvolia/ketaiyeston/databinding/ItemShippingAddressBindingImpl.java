/*
 * Binds one shipping-address list item: the address record fills the name, mobile and address
 * texts and the default checkbox, and four listeners route user actions. The checkbox sends its
 * events to the activity, and so do the row and one text view. The other text view sends a delete
 * to the view model. Setters set a bit in mDirtyFlags (0x1 view, 0x2 data, 0x4 viewModel, 0x8 full
 * invalidation) and request a rebind. Only data and full invalidation change what is displayed.
 * The activity and view model are read when an event fires, so replacing them needs no redraw.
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
import com.torvolia.ketaiyeston.generated.callback.OnCheckedChangeListener;
import com.torvolia.ketaiyeston.generated.callback.OnClickListener;

public class ItemShippingAddressBindingImpl extends ItemShippingAddressBinding implements OnCheckedChangeListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views that have no bound expressions, put in slots 7 to 9. Slot 0 is the root
        // and slots 1 to 6 are the bound checkbox and text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.guideline3, 8);
        sViewsWithIds.put(R.id.guideline4, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;

    public ItemShippingAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, six bound views and three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShippingAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched and onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // mapBindings has already found these views, so their layout tags are cleared.
        this.checkBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView137.setTag(null);
        this.textView138.setTag(null);
        this.textView139.setTag(null);
        this.textView140.setTag(null);
        this.textView141.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 3);
        mCallback37 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 4);
        mCallback38 = new OnCheckedChangeListener(this, 2);
        // Sets only 0x8, so the first pass fills the texts and checkbox (mask 0xa) and installs
        // all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the view and viewModel bits, which lead to
            // no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((com.greendao.dblib.bean.PayOrderAddressInfo) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, because the activity is used only inside
            // the callbacks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.greendao.dblib.bean.PayOrderAddressInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is never tested in executeBindings, because the view model is used only in
            // the delete callback.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during binding marks a new pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel = mViewModel;
        java.lang.String dataMobile = null;
        java.lang.String dataAddress = null;
        java.lang.String dataDefaultFlag = null;
        boolean dataDefaultFlagEqualsIgnoreCase1 = false;
        java.lang.String dataUserName = null;

        // 0xa means the data changed (0x2) or everything was invalidated (0x8). A null record
        // leaves every text null and the checkbox unchecked.
        if ((dirtyFlags & 0xaL) != 0) {
            // Example: defaultFlag "1" checks the box. "0", any other text, or null leaves it
            // unchecked.
            if (data != null) {
                // read data.mobile
                dataMobile = data.getMobile();
                // read data.address
                dataAddress = data.getAddress();
                // read data.defaultFlag
                dataDefaultFlag = data.getDefaultFlag();
                // read data.userName
                dataUserName = data.getUserName();
            }


            // read data.defaultFlag.equalsIgnoreCase("1")
            dataDefaultFlagEqualsIgnoreCase1 = (dataDefaultFlag) != null ? dataDefaultFlag.equalsIgnoreCase("1") : false;
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // On the first pass setChecked runs before the listener is installed, so the initial
            // state fires no callback. On later passes the listener is already present, so a data
            // change that flips the state calls setDefaultAddress.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, dataDefaultFlagEqualsIgnoreCase1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView137, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView138, dataMobile);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView139, dataAddress);
        }
        // Listeners are set only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.checkBox.setOnCheckedChangeListener(mCallback38);
            this.mboundView0.setOnClickListener(mCallback37);
            this.textView140.setOnClickListener(mCallback39);
            this.textView141.setOnClickListener(mCallback40);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        // data
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        // view != null
        boolean viewJavaLangObjectNull = false;



        // A null activity drops the checkbox event. The record, which may be null, is passed with
        // the button and its new checked state.
        viewJavaLangObjectNull = (view) != (null);
        if (viewJavaLangObjectNull) {


            view.setDefaultAddress(callbackArg_0, callbackArg_1, data);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // view
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageActivity view = mView;
        // data
        com.greendao.dblib.bean.PayOrderAddressInfo data = mData;
        // view != null
        boolean viewJavaLangObjectNull_1 = false;
        // viewModel
        com.torvolia.ketaiyeston.ui.shippingaddressmanage.ShippingAddressManageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_3 = false;
        // view != null
        boolean viewJavaLangObjectNull = false;

        // The activity and record are read at event time. If the target for a source id is null,
        // the event is dropped.
        switch(sourceId) {
            case 3: {
                // view != null
                viewJavaLangObjectNull_1 = (view) != (null);
                if (viewJavaLangObjectNull_1) {



                    // textView140 asks the activity to edit this record.
                    view.editAddress(data);
                }
                break;
            }
            case 1: {

                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    // A click on the row goes to the activity's item handler.
                    view.onAddressItemClick(data);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {



                    // textView141 sends the record to the view model for deletion, which is the
                    // one event not handled by the activity.
                    viewModel.deleteAddress(data);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
