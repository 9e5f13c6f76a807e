/*
 * Shows a generic popup menu for any item type. Each item in the list becomes a RecyclerView row
 * whose text comes from textFunction and whose icon comes from imgFunction; the icon is hidden
 * when imgFunction is null. Tapping a row passes that item to the click listener, if one is set,
 * and then dismisses the popup. The popup wraps its content in both directions, is focusable, and
 * opens below an anchor view, shifted to the left.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemAppMenuPopupwindowBinding;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import java.util.List;

public class AppMenuPopupWindow<T> extends PopupWindow {

    /**
     * The listener is read when a row is clicked, not when the row is bound, so it can be set
     * after construction or replaced later.
     */
    private Consumer<T> onItemClickListener;

    public AppMenuPopupWindow(Context context, List<T> items, Function<T, String> textFunction) {
        this(context, items, textFunction, null);
    }

    public AppMenuPopupWindow(Context context, List<T> items, Function<T, String> textFunction, Function<T, Integer> imgFunction) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popupwindow_app_menu, null);

        SimpleRecyclerViewAdapter adapter = new SimpleRecyclerViewAdapter<>();
        adapter.setItems(items);
        adapter.register(R.layout.item_app_menu_popupwindow,
                (SimpleRecyclerViewAdapter.ItemBinding<ItemAppMenuPopupwindowBinding, T>) (binding, item) -> {
            // With a null textFunction the row text stays as the item layout defines it.
            if (textFunction != null) {
                binding.text.setText(textFunction.apply(item));
            }
            if (imgFunction != null) {
                // imgFunction must return a drawable resource id for each item.
                binding.icon.setImageResource(imgFunction.apply(item));
            } else {
                binding.icon.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.accept(item);
                }
                // The popup dismisses on every row click, whether or not a listener is set.
                this.dismiss();
            });
        });
        ((RecyclerView) contentView.findViewById(R.id.recyclerView)).setAdapter(adapter);

        init(contentView);
    }

    private void init(View contentView) {
        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // Making the popup focusable lets it take focus and key input such as the back key.
        this.setFocusable(true);
    }

    public void showBelowLeft(View view) {
        // The negative x offset moves the popup 130 dp, converted to pixels, to the left of the
        // anchor's left edge.
        showAsDropDown(view, -ScreenUtils.dip2px(view.getContext(), 130), 0);
    }

    public void showBelowLeft(View view, int widthDp) {
        // Same as above, but the leftward shift is the caller's widthDp instead of the fixed 130
        // dp.
        showAsDropDown(view, -ScreenUtils.dip2px(view.getContext(), widthDp), 0);
    }

    public AppMenuPopupWindow<T> setOnItemClickListener(Consumer<T> listener) {
        this.onItemClickListener = listener;
        return this;
    }
}
