/*
 * Wraps any list adapter so that each row becomes a SwipeMenuLayout holding an empty placeholder,
 * the adapter's own view and a strip of buttons built from the menu creator. The wrapper passes
 * counts, ids, view types and observers straight to the inner adapter and changes only getView.
 * The buttons are rebuilt on every getView. A tap asks the click listener whether to keep the menu
 * open, and otherwise slides the row closed.
 */
package com.torvolia.ketaiyeston.widget.slideview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.model.bean.SwipeMenu;
import com.torvolia.ketaiyeston.model.bean.SwipeMenuItem;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuLayout;

/**
 * A list whose rows slide left to show the menu its creator makes; a menu button reports the row
 * and the button's index.
 */
public class SwipeMenuListView extends ListView {

    /**
     * Return true to leave the row's menu open after the tap; returning false, or having no
     * listener at all, closes it.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener menuItemClickListener;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Read on each row bind, so a new creator takes effect as rows are next drawn.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    private class MenuAdapter implements ListAdapter {
        private final ListAdapter inner;

        MenuAdapter(ListAdapter inner) {
            this.inner = inner;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a view this wrapper built is reused; its child 1 is the content the inner
            // adapter drew before, offered back as that adapter's convertView.
            SwipeMenuLayout layout = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = inner.getView(position, layout == null ? null : layout.getChildAt(1), parent);
            // A new wrapper is built when none came in or when the inner adapter returned a
            // different view from the one already inside, so the wrapper holds the content being
            // shown.
            if (layout == null || layout.getChildAt(1) != content) {
                layout = new SwipeMenuLayout(getContext());
                // The empty placeholder sits at index 0, so the content lands at 1 and the button
                // strip at 2, the child order SwipeMenuLayout reads.
                layout.addView(new LinearLayout(getContext()));
                // A view can have only one parent, so content still attached elsewhere is detached
                // first; addView would throw otherwise.
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                layout.addView(content, new SwipeMenuLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT));
                layout.addView(new LinearLayout(getContext()), new SwipeMenuLayout.LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
                // An opaque background keeps the buttons behind from showing through the content.
                if (content.getBackground() == null) {
                    content.setBackgroundColor(0xFFFFFFFF);
                }
            }
            // Resets any slide left over from the row's previous position.
            content.setTranslationX(0);
            bindMenu(layout, position);
            return layout;
        }

        private void bindMenu(SwipeMenuLayout layout, int position) {
            LinearLayout menuView = (LinearLayout) layout.getChildAt(2);
            // Old buttons are cleared first, so a row ends up with only the current menu's
            // buttons, or with none when no creator is set.
            menuView.removeAllViews();
            if (menuCreator == null) {
                return;
            }
            SwipeMenu menu = new SwipeMenu();
            menuCreator.create(menu);
            int count = menu.getMenuItems() == null ? 0 : menu.getMenuItems().size();
            for (int i = 0; i < count; i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                button.setTextColor(item.getTitleColor());
                // Sizes are in sp; a size of 0 or less falls back to 14 sp.
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize() > 0 ? item.getTitleSize() : 14);
                // A background resource id of 0 means no background.
                if (item.getBackground() != 0) {
                    button.setBackgroundResource(item.getBackground());
                }
                // The index and position are captured per bind; since the buttons are rebuilt on
                // every getView, they match the row as last drawn.
                final int index = i;
                button.setOnClickListener(v -> {
                    boolean keepOpen = menuItemClickListener != null
                            && menuItemClickListener.onMenuItemClick(position, menu, index);
                    if (!keepOpen) {
                        layout.smoothCloseMenu();
                    }
                });
                // The width comes straight from the item as the layout width, and the height fills
                // the row.
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public boolean areAllItemsEnabled() {
            return inner.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return inner.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            inner.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            inner.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return inner.getCount();
        }

        @Override
        public Object getItem(int position) {
            return inner.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return inner.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return inner.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return inner.isEmpty();
        }
    }
}
