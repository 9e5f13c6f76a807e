/*
 * Generic RecyclerView adapter that binds each element of a caller-supplied list through one
 * registered ItemBinding callback, and can append a load-more footer row to the end of that same
 * list. Callers register a layout or a view factory with the binding, then call setItems, then
 * switch the footer with setLoadingMore. View types are element hash codes, and the footer row is
 * recognized by the hash code of a footer element created by reflection.
 */
package com.torvolia.ketaiyeston.widget.base;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.DataBindingViewHolder;

import java.util.List;

/**
 * A footer can only be created when the first non-null element's class has an accessible
 * no-argument constructor.
 */
public class SimpleRecyclerViewAdapter<T, Binding extends ViewDataBinding> extends RecyclerView.Adapter<DataBindingViewHolder<Binding>> {
    /**
     * Layout for the footer row; 0 means the default load-more layout is inflated.
     */
    private @LayoutRes
    int loadingMoreLayoutRes;
    private @LayoutRes int itemLayoutRes;
    private boolean loadingMore;
    /**
     * Created once and then reused, so its hash code stays the footer view type.
     */
    private T footerItem;
    /**
     * The list given to setItems is used directly and changed in place when the footer is added or
     * removed, so it must be mutable.
     */
    private List<T> items;
    private ItemBinding<Binding, T> itemBinding;
    private Function<Context, View> itemViewCreator;

    @NonNull
    @Override
    public DataBindingViewHolder<Binding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view;
        // The footer view type is the footer element's hash code, or 0 before any footer exists.
        if (viewType == getFooterItemViewType()) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(loadingMoreLayoutRes == 0 ? R.layout.item_recyclerview_load_more : loadingMoreLayoutRes
                            , parent, false);
        } else {
            // A registered creator takes precedence; if it is absent or returns null,
            // itemLayoutRes is inflated instead.
            view = itemViewCreator != null ? itemViewCreator.apply(parent.getContext()) : null;
            if (view == null) {
                view = LayoutInflater.from(parent.getContext()).inflate(itemLayoutRes, parent, false);
            }
        }

        return new DataBindingViewHolder<>(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<Binding> holder, int position) {
        // Footer rows get no binding; every other row needs an ItemBinding registered before the
        // first bind.
        if (getItemViewType(position) != getFooterItemViewType()) {
            itemBinding.onBindItem(holder.getBinding(), items.get(position));
        }
    }

    @Deprecated
    @Override
    public int getItemCount() {
        // Includes the footer row while loading more.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Elements with the same hash code share a view type and therefore a pool of holders.
        return items.get(position).hashCode();
    }

    private int getFooterItemViewType() {
        return (footerItem == null) ? 0 : footerItem.hashCode();
    }

    public int getRealItemCount(){
        final int itemCount = getItemCount();
        // Example: items a and b plus the footer give getItemCount 3 and getRealItemCount 2.
        return loadingMore ? itemCount - 1 : itemCount;
    }

    /**
     * Does not clear a view creator registered earlier, which would still take precedence.
     */
    public void register(@LayoutRes int itemLayoutRes,
                         SimpleRecyclerViewAdapter.ItemBinding<Binding, T> itemBinding) {
        this.itemLayoutRes = itemLayoutRes;
        this.itemBinding = itemBinding;
    }

    public void register(Function<Context, View> itemViewCreator,
                         SimpleRecyclerViewAdapter.ItemBinding<Binding, T> itemBinding) {
        this.itemViewCreator = itemViewCreator;
        this.itemBinding = itemBinding;
    }


    public void setItems(@NonNull List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setLoadingMore(boolean loadingMore, @LayoutRes int loadingMoreLayoutRes) {

        // A nonzero layout is stored even when the footer state below stays the same; 0 keeps the
        // previous choice.
        if (loadingMoreLayoutRes != 0 && this.loadingMoreLayoutRes != loadingMoreLayoutRes){
            this.loadingMoreLayoutRes = loadingMoreLayoutRes;
        }

        // Repeating the current state does nothing, so the footer is never appended twice.
        if (this.loadingMore == loadingMore) {
            return;
        }

        if (loadingMore) {
            T newFooterItem = getOrCreateFooterItem();
            if (newFooterItem != null){
                // For example, [a, b] becomes [a, b, footer] and position 2 is reported as
                // inserted.
                this.items.add(newFooterItem);
                this.loadingMore = true;
                notifyItemInserted(items.size() - 1);
            }else {
                // On an empty or all-null list there is nothing to copy, so loadingMore stays
                // false.
                Log.e(this.getClass().getSimpleName(), ": Can not create a footer bind item.");
                this.loadingMore = false;
            }
        } else {
            // Removal matches by equals; the footer was last, so its old index equals the new
            // size, e.g. [a, b, footer] becomes [a, b] and position 2 is reported as removed.
            if (this.items.contains(footerItem)) {
                items.remove(footerItem);
                notifyItemRemoved(items.size());
            }
            this.loadingMore = false;
        }
    }

    public boolean isLoadingMore(){
        return this.loadingMore;
    }

    @Nullable
    private T getOrCreateFooterItem(){
        if (footerItem != null){
            return footerItem;
        }

        final Optional<T> firstItem = Stream.ofNullable(this.items).withoutNulls().findFirst();
        if (firstItem.isEmpty()){
            return null;
        }

        // The footer is a fresh instance of the first item's class
        try {
            // Class.forName on the element's own class name resolves that same class; any failure
            // to instantiate it is printed and yields null.
            footerItem = (T) Class.forName(firstItem.get().getClass().getName()).newInstance();
            return footerItem;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public interface ItemBinding<Binding extends ViewDataBinding, T> {
        void onBindItem(Binding binding, T item);
    }
}
