// Stand-in for the SwipeToLoadLayout library (com.aspsine): called when a refresh starts.
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
