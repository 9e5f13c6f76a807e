package com.torvolia.ketaiyeston.activity.order;

import android.content.Context;

import java.util.List;

/**
 * The direct-pay banks of the pay screen, one of which is selected (-1: none).
 */
public class BankCarTypeAdapter extends BankYQZLAdapter {
    private int selectPosition = -1;

    public BankCarTypeAdapter(List<BankYQZLEntity> datas, Context context) {
        super(datas, context);
    }

    public void selectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    @Override
    protected boolean isSelected(int position) {
        return position == selectPosition;
    }
}
