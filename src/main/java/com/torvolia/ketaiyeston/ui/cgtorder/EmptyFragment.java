/*
 * A placeholder page that inflates a fixed layout and does nothing in initView or when asked to
 * reverse its list order.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvolia.ketaiyeston.R;

public class EmptyFragment extends Page {



    @Override
    public void initView() {

    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_empty, container, false);
    }

    @Override
    void reverseListOrderByPrice() {

    }
}
