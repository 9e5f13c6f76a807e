/*
 * A card widget that shows a titled grid of function entries, four per row, with a button that
 * expands or collapses the list. Callers pass the full list to setItems, where it is kept as
 * allItems. toggleExpand then refills the items list, which the adapter reads by reference, and
 * calls notifyDataSetChanged. A tap on a cell goes through the adapter's Consumer to
 * onItemClickListener, which sends the current title text and the tapped item's name id to the
 * BiConsumer set by setOnItemClickListener.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ItemCenterNewBinding;
import com.torvolia.ketaiyeston.databinding.WidgetUnionPayFuncItemGroupBinding;
import com.torvolia.ketaiyeston.model.bean.FuncItem;
import com.torvolia.ketaiyeston.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FunctionItemGroup extends FrameLayout {
    public FunctionItemGroup(@NonNull Context context) {
        this(context, null);
    }

    public FunctionItemGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The adapter holds this same list object, so it must only be changed in place with clear and
     * addAll; if it were reassigned, the grid would keep showing the old list. allItems is the
     * full list passed to setItems.
     */
    private List<FuncItem> items = new ArrayList<>();
    private List<FuncItem> allItems = new ArrayList<>();

    private Context mContext;
    private WidgetUnionPayFuncItemGroupBinding binding;
    private RecyclerView list;

    private BiConsumer<String, Integer> onClickListener;
    private boolean isExpand = false;
    /**
     * Icon edge length in dp, 24 by default; each cell uses it for both the width and the height
     * of its icon.
     */
    private int picWidth = 24;

    public FunctionItemGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;

        // Index 0 is the first attribute of the FunctionItemGroup styleable. The value has to be
        // read before the adapter is built below, because the adapter copies the int once, when it
        // is constructed.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.FunctionItemGroup);
        picWidth = ta.getInt(0, 24);
        ta.recycle();


        View view = inflate(context, R.layout.widget_union_pay_func_item_group, null);
        addView(view);
        binding = WidgetUnionPayFuncItemGroupBinding.bind(view);

        list = binding.list;
        list.setLayoutManager(new GridLayoutManager(context, 4));
        // The final set call gives every cell 24dp of space above and 10dp below, with no side
        // insets; it replaces the top value assigned on the line before it.
        list.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ScreenUtils.dip2px(view.getContext(),33f);
                outRect.set(0, ScreenUtils.dip2px(view.getContext(), 24f), 0, ScreenUtils.dip2px(view.getContext(), 10f));
            }
        });
        list.setAdapter(new FunctionGroupAdapter(context, items, position -> onItemClickListener(position), picWidth));

        // Each tap flips the state and rebuilds the visible list from allItems.
        binding.expand.setOnClickListener(v -> {
            isExpand = !isExpand;
            toggleExpand();
        });
    }

    private void onItemClickListener(int position) {
        if (onClickListener != null) {
            onClickListener.accept(binding.title.getText().toString(), position);
        }
    }

    // Collapsed state shows at most the first 8 items; the toggle is only visible when there are more.
    private void toggleExpand() {
        items.clear();
        // Example: with 11 items and the list collapsed, only the first 8 are shown and the toggle
        // is visible. With 8 items or fewer, all of them are shown and the toggle is hidden,
        // whatever isExpand is.
        if (isExpand || allItems.size() <= 8) {
            items.addAll(allItems);
        } else {
            items.addAll(allItems.size() > 8 ? allItems.subList(0, 8) : allItems);
        }
        binding.expand.setText(isExpand ? "收起" : "全部");
        binding.expand.setVisibility(allItems.size() > 8 ? VISIBLE : GONE);
        list.getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(BiConsumer<String, Integer> onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The list is stored as given, so a later change to it shows up only on the next toggleExpand.
     * A null list would fail at allItems.size().
     */
    public void setItems(List<FuncItem> items) {
        this.allItems = items;
        toggleExpand();
    }

    public void setTitle(String title) {
        binding.title.setText(title);
    }

    /**
     * This can be called before setItems; with the empty default list it only hides the toggle.
     */
    public void setExpand(boolean expand) {
        isExpand = expand;
        toggleExpand();
    }

    private static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCenterNewBinding binding;

        ViewHolder(View view) {
            super(view);
            binding = ItemCenterNewBinding.bind(view);
        }
    }

    private static class FunctionGroupAdapter extends RecyclerView.Adapter<ViewHolder> {

        private List<FuncItem> items;
        private Consumer<Integer> onItemClickListener;

        private int picWidth;
        private Context context;

        FunctionGroupAdapter(Context context,List<FuncItem> items, Consumer<Integer> onItemClickListener, int picWidth) {
            this.items = items;
            this.onItemClickListener = onItemClickListener;
            this.picWidth = picWidth;
            this.context = context;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The row is inflated with no parent, so the layout params from its root XML are not
            // applied here.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_center_new, null));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.binding.setItem(items.get(position));
            // The click reports the item's name id, not its adapter position.
            holder.binding.getRoot().setOnClickListener($ -> onItemClickListener.accept(items.get(position).getNameId()));
            ViewGroup.LayoutParams layoutParams = holder.binding.icon.getLayoutParams();
            // Makes the icon square at picWidth dp, for example 24dp on both sides by default.
            layoutParams.height = layoutParams.width = ScreenUtils.dip2px(context, picWidth);
            holder.binding.icon.setLayoutParams(layoutParams);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
