/*
 * ViewHolder that looks up its item view's data binding once, in the constructor, and returns it
 * from getBinding.
 */
package com.torvolia.ketaiyeston.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 支持DataBinding的RecyclerView ViewHolder
 */
public class DataBindingViewHolder<Binding extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private Binding binding;

    public DataBindingViewHolder(@NonNull View itemView) {
        super(itemView);
        // Stays null when itemView is not the root of a data binding layout.
        binding = DataBindingUtil.bind(itemView);
    }

    public Binding getBinding() {
        return binding;
    }
}
