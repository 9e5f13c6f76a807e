/*
 * Shows each shop's name and address in a row with a radio button, and checks only the row whose
 * position matches the chosen one. Choosing another shop redraws the whole list, so the previously
 * checked row is cleared.
 */
package com.torvolia.ketaiyeston.adapter.shopadapter;

import android.content.Context;
import android.widget.RadioButton;

import com.greendao.dblib.bean.ShopsInfo;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.CommonAdapter;
import com.torvolia.ketaiyeston.adapter.ViewHolder;

import java.util.List;

/**
 * The user's shops, one of which is chosen for the authorisation.
 */
public class MyShopListAdapter extends CommonAdapter<ShopsInfo> {
    /**
     * Position of the checked shop; -1 checks none, because no row has that position.
     */
    private int selected = -1;

    public MyShopListAdapter(Context context, List<ShopsInfo> shops) {
        super(context, shops, R.layout.item_my_shop);
    }

    public void setSelected(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(ViewHolder holder, ShopsInfo item) {
        holder.setText(R.id.tv_name, item.getShopName());
        holder.setText(R.id.tv_address, item.getAddress());
        ((RadioButton) holder.getView(R.id.rb_choice_name)).setChecked(holder.getPosition() == selected);
    }
}
