// Stand-in for the LRecyclerView library (com.github.jdsjlzx): called when a pull-down refresh starts.
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}
