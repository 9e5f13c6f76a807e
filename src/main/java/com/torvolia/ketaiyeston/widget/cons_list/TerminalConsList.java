/*
 * A FrameLayout that inflates a data-bound layout with a title and a RecyclerView. A
 * SimpleRecyclerViewAdapter binds each Items entry to one row layout, and setTitle and setItems
 * are the whole public surface.
 */
package com.torvolia.ketaiyeston.widget.cons_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.WidgetItemTerminalConsBinding;
import com.torvolia.ketaiyeston.databinding.WidgetTerminalConsBinding;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

/**
 * A titled list of name and value rows, as the terminal declaration shows a shop's facts.
 */
public class TerminalConsList extends FrameLayout {

    /**
     * An immutable name and value pair, shown as one row.
     */
    public static class Items {
        private final String name;
        private final String value;

        public Items(String name, String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    private final WidgetTerminalConsBinding binding;
    /**
     * Created with the field, so it exists before the constructor registers the row layout on it.
     */
    private final SimpleRecyclerViewAdapter<Items, WidgetItemTerminalConsBinding> adapter = new SimpleRecyclerViewAdapter<>();

    public TerminalConsList(Context context) {
        this(context, null);
    }

    public TerminalConsList(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_terminal_cons, this, true);
        // The binder fills the row's name and value text views from each item.
        adapter.register(R.layout.widget_item_terminal_cons, (itemBinding, item) -> {
            itemBinding.tvName.setText(item.getName());
            itemBinding.tvValue.setText(item.getValue());
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is off, so the list does not fling on its own inside a scrolling
        // parent.
        binding.rv.setNestedScrollingEnabled(false);
        binding.rv.setAdapter(adapter);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setItems(List<Items> items) {
        adapter.setItems(items);
    }
}
