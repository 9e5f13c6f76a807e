/*
 * A FrameLayout that holds a help-center list item. It inflates and binds the item layout, passes
 * itself to the binding as the view, and exposes an observable expanded flag. A tap on the space
 * view flips that flag, and setData fills the title and content text.
 */
package com.torvolia.ketaiyeston.ui.helpcenter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemHelpCenterListBinding;

public class ExpandableItem extends FrameLayout {

    private ItemHelpCenterListBinding binding;
    private final ObservableBoolean expanded = new ObservableBoolean(false);

    public ExpandableItem(@NonNull Context context) {
        this(context, null, 0);
    }

    public ExpandableItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with no parent and then added below as the only child.
        final View root = inflate(context, R.layout.item_help_center_list, null);
        binding = ItemHelpCenterListBinding.bind(root);
        binding.setView(this);
        // Each tap flips the flag. ObservableBoolean notifies the binding, so the layout can react
        // to the new state.
        binding.space.setOnClickListener(v -> expanded.set(!expanded.get()));
        addView(root);
    }

    public void setData(String title, String content) {
        binding.title.setText(title);
        binding.content.setText(content);
    }

    public ObservableBoolean getExpanded() {
        return expanded;
    }
}
