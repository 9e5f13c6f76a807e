/*
 * Binds the payment-password verification-code screen. It shows a masked phone number, sends two
 * clicks to a VerificationCodeFragment, and enables and recolors one button from that fragment's
 * observable inputComplete flag. Setters and the observable callback only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates just the views whose inputs changed. Click callbacks read mView at click time, so a
 * fragment set after the listeners were attached is still reached.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.BR;

public class FragmentPaymentPasswordVerificationCodeBindingImpl extends FragmentPaymentPasswordVerificationCodeBinding implements com.torvolia.ketaiyeston.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. The static block maps the two views that have no binding
     * expression to slots 5 and 6 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view30, 5);
        sViewsWithIds.put(R.id.editText, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback162;
    @Nullable
    private final android.view.View.OnClickListener mCallback161;

    public FragmentPaymentPasswordVerificationCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root ConstraintLayout, 1 to 4 are the bound views, and 5 and
        // 6 come from the id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentPasswordVerificationCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved, matching the single observable registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (com.torvolia.ketaiyeston.widget.SpannableTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Bound views have their tags cleared once mapping is done, and setRootTag then tags the
        // root with this binding.
        this.mboundView0.setTag(null);
        this.textView131.setTag(null);
        this.textView133.setTag(null);
        this.textView135.setTag(null);
        this.textView136.setTag(null);
        setRootTag(root);
        // listeners
        mCallback162 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 2);
        mCallback161 = new com.torvolia.ketaiyeston.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x8 so the first executeBindings pass does the full setup, including the click
        // listeners and the fixed styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, setting only the full-refresh bit. Both masks 0xb
                // and 0xc used in executeBindings include that bit, so every bound value is
                // recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one raised by an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false, so the caller can tell the
        // variable was not accepted.
        if (BR.view == variableId) {
            setView((com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment) variable);
        }
        else if (BR.phoneNumber == variableId) {
            setPhoneNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment View) {
        this.mView = View;
        synchronized(this) {
            // 0x2 falls in mask 0xb, so a new fragment re-reads inputComplete and moves the
            // observable registration to that fragment's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    @Override
    public void setPhoneNumber(@Nullable java.lang.String PhoneNumber) {
        this.mPhoneNumber = PhoneNumber;
        synchronized(this) {
            // 0x4 falls only in mask 0xc, which reformats the phone text and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.phoneNumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...)
                // in executeBindings; any other id is ignored.
                return onChangeViewInputComplete((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInputComplete(androidx.databinding.ObservableBoolean ViewInputComplete, int fieldId) {
        // Only a BR._all notification marks flag 0x1. A change reported with a specific field id
        // returns false and schedules nothing.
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
        synchronized(this) {
            // Flags are copied and zeroed together under the lock. A setter that runs during
            // binding therefore raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewInputCompleteGet = false;
        java.lang.String viewPhoneNumber = null;
        java.lang.String viewPhoneNumberSubstring0777 = null;
        java.lang.String viewPhoneNumberSubstring01777777711PhoneNumberSubstring7 = null;
        int viewInputCompleteBackgroundColor = 0;
        com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment view = mView;
        java.lang.String phoneNumber = mPhoneNumber;
        androidx.databinding.ObservableBoolean viewInputComplete = null;

        // Mask 0xb is inputComplete (0x1) | view (0x2) | full refresh (0x8). Example:
        // inputComplete turns true, giving flags 0x1. The button then gets the accent color and is
        // enabled, while the phone-text group (0xc) is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (view != null) {
                    // read view.inputComplete
                    viewInputComplete = view.inputComplete;
                }
                // Called even when viewInputComplete is null, so the registration follows the
                // current fragment's observable.
                updateRegistration(0, viewInputComplete);


                if (viewInputComplete != null) {
                    // read view.inputComplete.get()
                    viewInputCompleteGet = viewInputComplete.get();
                }
            if((dirtyFlags & 0xbL) != 0) {
                if(viewInputCompleteGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read view.inputComplete.get() ? @color/UnionPayColorAccent : #DCDCDA
                viewInputCompleteBackgroundColor = ((viewInputCompleteGet) ? (getColorFromResource(textView136, R.color.UnionPayColorAccent)) : (0xffdcdcda));
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Masks the middle digits. For "12345678901", substring(0, 3) is "123" and
                // substring(7) is "8901", giving "123****8901". The number needs at least 7
                // characters, or substring throws.
                if (phoneNumber != null) {
                    // read phoneNumber.substring(0, 3)
                    viewPhoneNumberSubstring0777 = phoneNumber.substring(0, 3);
                    // read phoneNumber.substring(7)
                    viewPhoneNumberSubstring01777777711PhoneNumberSubstring7 = phoneNumber.substring(7);
                }


                // read phoneNumber.substring(0, 3) + "****"
                viewPhoneNumberSubstring0777 = (viewPhoneNumberSubstring0777) + ("****");


                // read (phoneNumber.substring(0, 3) + "****") + (phoneNumber.substring(7))
                viewPhoneNumber = (viewPhoneNumberSubstring0777) + (viewPhoneNumberSubstring01777777711PhoneNumberSubstring7);
        }
        // Flag 0x8 is set only by invalidateAll. These fixed settings and the click listeners are
        // therefore applied on the first pass and on later full refreshes, not on a plain variable
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setColorGroup(this.textView131, "7~12:#0FB88D");
            this.textView135.setOnClickListener(mCallback161);
            this.textView136.setOnClickListener(mCallback162);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView133, viewPhoneNumber);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Background, enabled state and corner are reapplied together, so the button is
            // clickable exactly when inputComplete is true.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.textView136, androidx.databinding.adapters.Converters.convertColorToDrawable(viewInputCompleteBackgroundColor));
            this.textView136.setEnabled(viewInputCompleteGet);
            com.torvolia.ketaiyeston.databinding.AppBindingAdapter.setCorner(this.textView136, "22");
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.torvolia.ketaiyeston.ui.paymentpassword.VerificationCodeFragment view = mView;
        // Each case checks the fragment read at click time; with no fragment set, the click does
        // nothing.
        boolean viewJavaLangObjectNull = false;



        switch(sourceId) {
            // sourceId 1 is textView135's listener, which asks the fragment for a verification
            // code.
            case 1: {
                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.requestVerificationCode();
                }
                break;
            }
            // sourceId 2 is textView136's listener, on the button that is enabled only while
            // inputComplete is true.
            case 2: {

                // view != null
                viewJavaLangObjectNull = (view) != (null);
                if (viewJavaLangObjectNull) {


                    view.startSettingNewPassword();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): view.inputComplete
        flag 1 (0x2L): view
        flag 2 (0x4L): phoneNumber
        flag 3 (0x8L): null
        flags 4-7 (0x10L-0x80L): branches of view.inputComplete.get()
    flag mapping end*/
}
