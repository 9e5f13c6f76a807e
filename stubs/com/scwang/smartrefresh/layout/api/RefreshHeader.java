// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): marks a header view placed in a
// SmartRefreshLayout; the layout keeps it out of the content's place.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
