/*
 * Gives every payment password fragment its navigator and the shared view model on attach.
 */
package com.torvolia.ketaiyeston.ui.paymentpassword;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.databinding.DataBindingFragment;

public class PaymentPasswordBaseFragment<Binding extends ViewDataBinding> extends DataBindingFragment<Binding> {
    protected Navigator host;
    protected PaymentPasswordViewModel viewModel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any host activity must implement Navigator, or this cast throws.
        host = (Navigator) context;
        // Scoped to the activity, so all steps share one view model.
        viewModel = ViewModelProviders.of(getActivity()).get(PaymentPasswordViewModel.class);
    }
}
