// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): what a refresh listener is
// handed, to end the refresh or load-more it started.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();
}
