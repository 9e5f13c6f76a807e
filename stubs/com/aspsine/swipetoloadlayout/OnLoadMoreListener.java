// Stand-in for the SwipeToLoadLayout library (com.aspsine): called when a load-more starts.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
