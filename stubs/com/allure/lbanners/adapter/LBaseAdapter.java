// Stand-in for the LMBanners library (com.allure.lbanners): makes the view of one banner page.
package com.allure.lbanners.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public interface LBaseAdapter<T> {
    View getView(FrameLayout parent, Context context, int position, T data);
}
