/*
 * Bare activity that only sets the activity_order_detail layout and adds no behaviour of its own.
 */
package com.torvolia.ketaiyeston.activity.contacts;

import android.os.Bundle;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class SearchContactActivity extends BaseActivity{

    public SearchContactActivity(){
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
    }
}
