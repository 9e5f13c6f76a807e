package com.torvolia.ketaiyeston.databinding;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torvolia.ketaiyeston.widget.base.AppFragment;

/**
 * description: 支持DataBinding的Fragment
 */
public class DataBindingFragment<Binding extends ViewDataBinding> extends AppFragment {
    protected Binding binding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind returns null when the view is not a data binding layout root, and binding then
        // stays null. The fragment's view lifecycle is used as lifecycle owner.
        binding = DataBindingUtil.bind(view);
        if (binding != null) {
            binding.setLifecycleOwner(getViewLifecycleOwner());
        }
    }
}
