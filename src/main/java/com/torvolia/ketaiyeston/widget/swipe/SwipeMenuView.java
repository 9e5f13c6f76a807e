/*
 * Turns a menu's items into a horizontal row of text buttons for one side of a row; a tap reports
 * the row's current adapter position, the button's index and the side to the click listener.
 */
package com.torvolia.ketaiyeston.widget.swipe;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The buttons of one side's menu, side by side.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    void bind(SwipeMenu menu, SwipeMenuLayout layout, int direction, OnSwipeMenuItemClickListener listener,
              PositionSource positions) {
        // Cleared first, so binding again replaces the buttons rather than adding to them.
        removeAllViews();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItems().get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            if (item.getBackground() != null) {
                // A new drawable from the shared constant state gives each button its own
                // instance; a drawable without constant state is used as it is.
                button.setBackground(item.getBackground().getConstantState() != null
                        ? item.getBackground().getConstantState().newDrawable() : item.getBackground());
            }
            final int menuPosition = i;
            button.setOnClickListener(v -> {
                // With no listener, a tap does nothing and the menu stays open.
                if (listener != null) {
                    listener.onItemClick(layout, positions.adapterPosition(), menuPosition, direction);
                }
            });
            addView(button, new LayoutParams(item.getWidth(), item.getHeight()));
        }
    }

    interface PositionSource {
        int adapterPosition();
    }
}
