/*
 * Fragment base that, on attach, gets a view model scoped to the host activity, so fragments of
 * one activity that ask for the same view-model class share one instance.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.databinding.DataBindingFragment;

import java.lang.reflect.ParameterizedType;

public class SingleActivityFragment<VM extends StateViewModel, Binding extends ViewDataBinding> extends DataBindingFragment<Binding> {

    protected VM viewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The class is read from the first type argument of the direct superclass, so a concrete
        // subclass must extend this class with a concrete VM type or the ParameterizedType cast
        // fails.
        final Class<VM> clazz = (Class) ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        this.viewModel = ViewModelProviders.of(this.getActivity()).get(clazz);
    }
}
