package com.torvolia.ketaiyeston.widget.alertview;

public interface OnItemClickListener {
    /** position: the index of the chosen item; {@link AlertView#CANCELPOSITION} for cancel. */
    void onItemClick(Object o, int position);
}
