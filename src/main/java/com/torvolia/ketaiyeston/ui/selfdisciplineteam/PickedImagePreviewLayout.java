/*
 * Shows picked images in a horizontal RecyclerView, followed by an add tile while fewer than
 * MAX_COUNT are picked. items mixes the caller's entries with at most one Header sentinel, which
 * checkAddLayout keeps last. The adapter draws Header as the add tile, whose icon runs
 * onPickListener, and any other entry as an image from the path func returns, with a delete
 * button. items stays null until setItems, so setItems must run before the list is laid out or
 * removeAll is called.
 */
package com.torvolia.ketaiyeston.ui.selfdisciplineteam;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;
import com.torvolia.ketaiyeston.databinding.ItemWidgetPickedImagePreviewBinding;
import com.torvolia.ketaiyeston.databinding.WidgetNineRvBinding;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

public class PickedImagePreviewLayout extends FrameLayout {

    /**
     * The first setItems stores the caller's list itself, so the Header sentinel and later
     * additions go into that same list.
     */
    List<Object> items;
    Function<Object, String> func;
    /**
     * Upper bound on real entries; reaching it removes the add tile.
     */
    int MAX_COUNT = 5;
    private RecyclerView list;
    String addPromptText;
    private RecyclerView.Adapter<DataBindingViewHolder> adapter;
    Runnable onPickListener;

    public PickedImagePreviewLayout(@NonNull Context context) {
        this(context, null);
    }

    public PickedImagePreviewLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickedImagePreviewLayout(@NonNull Context context, @Nullable AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // Puts a 6dp left gap on every tile except adapter position 0, so gaps fall only between
        // tiles.
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                                       RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = ScreenUtils.dip2px(view.getContext(), 6);
                }
            }
        });
        adapter = new RecyclerView.Adapter<DataBindingViewHolder>() {

            @NonNull
            @Override
            public DataBindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                            int viewType) {
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(viewType == 0 ? R.layout.item_widget_picked_image_preview :
                                R.layout.widget_nine_rv, parent, false);
                return new DataBindingViewHolder<>(view);
            }

            @Override
            public void onBindViewHolder(@NonNull DataBindingViewHolder holder,
                                         int position) {
                if (getItemViewType(position) == 0) {
                    ItemWidgetPickedImagePreviewBinding binding =
                            (ItemWidgetPickedImagePreviewBinding) holder.getBinding();

                    // A Header is present in this branch, so getItemCount() - 1 counts the images:
                    // 3 images with MAX_COUNT 5 gives 4 - 1 = 3 < 5, and the icon shows.
                    binding.icon.setVisibility(getItemCount() - 1 < MAX_COUNT ? View.VISIBLE :
                            View.GONE);
                    binding.icon.setOnClickListener(v ->
                    {
                        if (onPickListener != null) onPickListener.run();
                    });
                    if (addPromptText != null) binding.text.setText(addPromptText);
                    // Prompt text shows only when no image has been picked yet.
                    binding.text.setVisibility(getItemCount() - 1 == 0 ? VISIBLE : GONE);
                } else {
                    WidgetNineRvBinding binding = (WidgetNineRvBinding) holder.getBinding();
                    String url = func.apply(items.get(position));
                    ImageOptions options = ImageOptions.create()
                            .picPath(url)
                            .errorImage(R.drawable.mypage_header_placeholder);
                    ImageLoaderUtil.load(binding.ivDefault, options);
                    binding.ivDelete.setOnClickListener(v -> {
                        // After removing, checkAddLayout restores the add tile: with MAX_COUNT 5
                        // and 5 images there is no Header, and deleting one leaves 4, so Header
                        // comes back.
                        items.remove(position);
                        checkAddLayout();
                        notifyDataSetChanged();
                        //设置header的可见性
                    });

                }

            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public int getItemViewType(int position) {
                return items.get(position) instanceof Header ? 0 : 1;
            }
        };
        list.setAdapter(adapter);
        addView(list);
        // Layout preview has no caller, so give the adapter a non-null, empty items list.
        if (isInEditMode()) setItems(new ArrayList<>(), Object::toString);
    }

    public void removeAll() {
        items.clear();
        checkAddLayout();
        adapter.notifyDataSetChanged();
    }

    final void checkAddLayout() {
        // Remove every Header first so the one re-added always sits last, after entries appended
        // by setItems.
        Iterables.removeIf(items, value -> value instanceof Header);
        if (items.size() < MAX_COUNT) items.add(Header.instance);
    }

    public void setMaxCount(int maxCount) {
        // Only stores the limit; the add tile follows it after the next setItems, removeAll or
        // delete reruns checkAddLayout.
        this.MAX_COUNT = maxCount;
    }

    public void setPromptText(String text) {
        this.addPromptText = text;
    }

    public int getMaxCount() {
        return MAX_COUNT;
    }

    public <T> void setItems(List<T> items, Function<T, String> func) {
        // Later calls append only entries not already present, by equals, landing after any old
        // Header until checkAddLayout moves it to the end. Entries past MAX_COUNT are kept; only
        // the add tile is dropped.
        if (this.items == null) this.items = (List) items;
        else Stream.of(items)
                .filter(item -> !this.items.contains(item))
                .forEach(item -> this.items.add(item));
        checkAddLayout();
        // A null func keeps the previous mapping.
        if (func != null) {
            this.func = (Function) func;
        }
        list.getAdapter().notifyDataSetChanged();
    }

    public <T> List<T> getItems() {
        // Returns a new list without the Header.
        return (List<T>) Stream.of(items)
                .filter(item -> !(item instanceof Header))
                .toList();
    }

    public void setOnPickListener(Runnable onPickListener) {
        this.onPickListener = onPickListener;
    }

    /**
     * One shared sentinel marks the add tile; the private constructor keeps it single.
     */
    static class Header {
        private static Header instance = new Header();

        private Header() {
        }
    }
}
