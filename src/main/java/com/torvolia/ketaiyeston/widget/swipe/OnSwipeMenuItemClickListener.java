package com.torvolia.ketaiyeston.widget.swipe;

public interface OnSwipeMenuItemClickListener {
    /**
     * @param direction {@link SwipeMenuRecyclerView#LEFT_DIRECTION} or {@link SwipeMenuRecyclerView#RIGHT_DIRECTION}
     */
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
