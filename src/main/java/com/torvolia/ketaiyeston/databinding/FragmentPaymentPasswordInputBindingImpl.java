/*
 * Binds the payment password input layout to a PasswordInputFragment and drives the confirm button
 * from the fragment's inputComplete observable. Setting the view variable, or a change in
 * inputComplete, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits, re-registers the observable, and recolours, enables and rounds the button.
 * Bit 0x1 means inputComplete changed, 0x2 means the view was set and 0x4 means a full invalidate;
 * the mask 0x7 covers all three.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class FragmentPaymentPasswordInputBindingImpl extends FragmentPaymentPasswordInputBinding {

    /**
     * This layout includes no other layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 and 1 are found by their
        // binding tags instead, so mapBindings needs 5 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.inputView, 3);
        sViewsWithIds.put(R.id.tipView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentPaymentPasswordInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: only view.inputComplete,
        // registered as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from a full invalidate so that the first executeBindings pass reads everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone passes every mask test in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only the view variable is known here; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputFragment View) {
        this.mView = View;
        synchronized(this) {
            // After the rebind, view.inputComplete is read again and the registration moves to the
            // new fragment's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered in executeBindings; returning true asks the
        // framework for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewInputComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputComplete(androidx.databinding.ObservableBoolean ViewInputComplete, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change that an ObservableBoolean reports from set, so
            // it marks bit 0x1.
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
        // Takes and clears the bits under the lock, so a change that arrives during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewBtnBgColor = 0;
        java.lang.String viewBtnBgCorner = null;
        boolean viewInputCompleteGet = false;
        com.torvolia.ketaiyeston.ui.paymentpassword.PasswordInputFragment view = mView;
        androidx.databinding.ObservableBoolean viewInputComplete = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read view.inputComplete
                    viewInputComplete = null;
                    if (view != null) {
                        // read view.inputComplete
                        viewInputComplete = view.inputComplete;
                    }
                    // Points local field 0 at the current observable and drops the listener on any
                    // earlier one; with a null view nothing is registered and the button shows the
                    // incomplete state.
                    updateRegistration(0, viewInputComplete);


                    if (viewInputComplete != null) {
                        // read view.inputComplete.get()
                        viewInputCompleteGet = viewInputComplete.get();
                    }

                if((dirtyFlags & 0x7L) != 0) {
                    if(viewInputCompleteGet) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // The corner value is "22" in both states.
                if(viewInputCompleteGet) {
                        viewBtnBgCorner = "22";
                }
                else {
                        viewBtnBgCorner = "22";
                }



                // Example: inputComplete true gives the UnionPayColorAccent colour and an enabled
                // button; false, or a null view, gives the fixed colour literal and a disabled
                // button.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewInputCompleteGet) {
                            viewBtnBgColor = getColorFromResource(confirmButton, R.color.UnionPayColorAccent);
                    }
                    else {
                            viewBtnBgColor = 0xffdcdcda;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.confirmButton, androidx.databinding.adapters.Converters.convertColorToDrawable(viewBtnBgColor));
            this.confirmButton.setEnabled(viewInputCompleteGet);
            AppBindingAdapter.setCorner(this.confirmButton, viewBtnBgCorner);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
