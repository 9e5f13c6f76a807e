/*
 * Click callback for list items, given the clicked view and its adapter position.
 */
package com.torvolia.ketaiyeston.util.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
