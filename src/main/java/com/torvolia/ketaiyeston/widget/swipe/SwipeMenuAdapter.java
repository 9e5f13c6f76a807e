/*
 * Builds each row holder, wrapping the subclass's content in a SwipeMenuLayout between a left and
 * a right SwipeMenuView whenever the creator gives that view type at least one menu item. Menus
 * are made once per holder, at creation. A button reports the holder's adapter position at the
 * time of the tap. Binding first closes any open menu, then hands on to the subclass's usual
 * binding.
 */
package com.torvolia.ketaiyeston.widget.swipe;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * An adapter whose rows get the swipe menus that the list's creator makes for their view type.
 * Subclasses make the row's content and then the holder for the whole row.
 */
public abstract class SwipeMenuAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private SwipeMenuCreator creator;
    private OnSwipeMenuItemClickListener listener;

    /**
     * Called by the recycler view; only holders created afterwards use the new creator and
     * listener.
     */
    void setSwipeMenu(SwipeMenuCreator creator, OnSwipeMenuItemClickListener listener) {
        this.creator = creator;
        this.listener = listener;
    }

    public abstract View onCreateContentView(ViewGroup parent, int viewType);

    public abstract VH onCompatCreateViewHolder(View realContentView, int viewType);

    @NonNull
    @Override
    public final VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View content = onCreateContentView(parent, viewType);
        // With no creator, or when both of a view type's menus are empty, the subclass's content
        // view is the row itself.
        if (creator == null) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenu leftMenu = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        creator.onCreateMenu(leftMenu, rightMenu, viewType);
        if (!leftMenu.hasMenuItems() && !rightMenu.hasMenuItems()) {
            return onCompatCreateViewHolder(content, viewType);
        }
        SwipeMenuLayout layout = new SwipeMenuLayout(parent.getContext());
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // RecyclerView needs its own layout params on a row, so the content's width and height are
        // copied onto the wrapper, while the content itself then fills the wrapper's width.
        layout.setLayoutParams(params != null ? new RecyclerView.LayoutParams(params.width, params.height)
                : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        SwipeMenuView leftView = new SwipeMenuView(parent.getContext());
        SwipeMenuView rightView = new SwipeMenuView(parent.getContext());
        // The views are added in the order left menu, content, right menu, because SwipeMenuLayout
        // finds them at indices 0, 1 and 2.
        layout.addView(leftView, new SwipeMenuLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        layout.addView(content, new SwipeMenuLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(rightView, new SwipeMenuLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The subclass gets the wrapper, not the content, so its holder must find its views inside
        // it.
        VH holder = onCompatCreateViewHolder(layout, viewType);
        // The position is read at click time, so a row that has moved since creation still reports
        // where it is now.
        leftView.bind(leftMenu, layout, SwipeMenuRecyclerView.LEFT_DIRECTION, listener, holder::getAdapterPosition);
        rightView.bind(rightMenu, layout, SwipeMenuRecyclerView.RIGHT_DIRECTION, listener, holder::getAdapterPosition);
        if (content.getBackground() == null) {
            content.setBackgroundColor(0xFFFFFFFF);
        }
        return holder;
    }

    /** A row opened on one item shows closed when bound to another. */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        if (holder.itemView instanceof SwipeMenuLayout) {
            ((SwipeMenuLayout) holder.itemView).closeMenu();
        }
        super.onBindViewHolder(holder, position, payloads);
    }
}
