/*
 * Binds nearby shops to item_shop_ser_result rows, reusing convertView when the list offers one.
 * Each bind writes the shop's name, address, formatted distance and stock. It also reattaches the
 * map and contact buttons' click handlers to the shop at that position. Both taps go to the single
 * OnNagiClickListener, which is read at tap time, so it can be set after the rows exist.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.NearbyShops;

import java.util.ArrayList;
import java.util.List;

/**
 * Shops that stock the searched product: name, address, distance and stock, with buttons to show
 * the shop on the map and to contact it.
 */
public class ShopSerResultAdapter extends BaseAdapter {

    public interface OnNagiClickListener {
        void onClick(NearbyShops shops);

        void onContactClick(NearbyShops shops);
    }

    private final Context mContext;
    private List<NearbyShops> mDatas = new ArrayList<>();
    private OnNagiClickListener listener;

    public ShopSerResultAdapter(Context context) {
        mContext = context;
    }

    public void setDatas(List<NearbyShops> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<NearbyShops> getListData() {
        return mDatas;
    }

    public void setOnNagaClickListener(OnNagiClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public NearbyShops getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_ser_result, parent, false);
        }
        NearbyShops shop = getItem(position);
        ((TextView) convertView.findViewById(R.id.shopName)).setText(shop.getShopName());
        ((TextView) convertView.findViewById(R.id.shopAddress)).setText(shop.getAddress());
        // Distances under 1000 show in metres and the rest in kilometres to one decimal. For
        // example, 999 gives "999m"; 1234 becomes 12.34, rounds to 12, then shows as "1.2km"; and
        // 1000 gives "1.0km".
        int distance = shop.getDistance();
        ((TextView) convertView.findViewById(R.id.distance)).setText(distance < 1000 ? distance + "m"
                : Math.round(distance / 100.0) / 10.0 + "km");
        ((TextView) convertView.findViewById(R.id.tv_stock)).setText("库存: " + shop.getStock());
        // Handlers are set on every bind, so a recycled row reports its new shop rather than the
        // one it showed before.
        convertView.findViewById(R.id.shop_iv_nagative).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(shop);
            }
        });
        convertView.findViewById(R.id.item_contactshopman).setOnClickListener(v -> {
            if (listener != null) {
                listener.onContactClick(shop);
            }
        });
        return convertView;
    }
}
