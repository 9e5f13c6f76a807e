// Stand-in for the LRecyclerView library (com.github.jdsjlzx): called when a load-more starts.
package com.github.jdsjlzx.interfaces;

public interface OnLoadMoreListener {
    void onLoadMore();
}
