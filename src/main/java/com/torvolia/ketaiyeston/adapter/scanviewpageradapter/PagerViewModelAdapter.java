/*
 * Keeps scanned products in scan order and shows each one as a white card, built in code, with the
 * product name and "￥" retail price. addProdInfo moves a rescanned barcode to the end, removeAt
 * and clear shrink the list, and every change notifies the pager. Because getItemPosition answers
 * POSITION_NONE, each notify rebuilds all cards from the list.
 */
package com.torvolia.ketaiyeston.adapter.scanviewpageradapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.greendao.dblib.bean.ProductInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * One card a scanned product (name and retail price) for the scanner screen's pager. The newest
 * product is the last page; a product scanned again replaces its old page.
 */
public class PagerViewModelAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<ProductInfo> datas = new ArrayList<>();
    private OnCardClickListener onCardClickListener;

    public interface OnCardClickListener {
        void onCardClick(ProductInfo info);
    }

    public PagerViewModelAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnCardClickListener(OnCardClickListener listener) {
        this.onCardClickListener = listener;
    }

    /**
     * Returns the live list; changes made through it do not notify the pager.
     */
    public List<ProductInfo> getDatas() {
        return datas;
    }

    public void addProdInfo(ProductInfo info) {
        // Only the first stored product with the same non-null barcode is removed, so scanning B
        // again in [A, B, C] gives [A, C, B]. A new product with no barcode never matches and is
        // simply appended.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getBarCode() != null && datas.get(i).getBarCode().equals(info.getBarCode())) {
                datas.remove(i);
                break;
            }
        }
        datas.add(info);
        notifyDataSetChanged();
    }

    public void removeAt(int index) {
        // Out-of-range indices are ignored.
        if (index >= 0 && index < datas.size()) {
            datas.remove(index);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        datas.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Positions shift when a product is removed or moved, so the pager is told that no old
        // page keeps its place and recreates them all.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final ProductInfo info = datas.get(position);
        LinearLayout card = new LinearLayout(mContext);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER);
        card.setBackgroundColor(0xFFFFFFFF);
        TextView name = new TextView(mContext);
        name.setText(info.getProdName());
        TextView price = new TextView(mContext);
        price.setText("￥" + info.getRtlPrice());
        card.addView(name);
        card.addView(price);
        card.setOnClickListener(v -> {
            if (onCardClickListener != null) {
                // The card hands over the product it was built for.
                onCardClickListener.onCardClick(info);
            }
        });
        container.addView(card);
        return card;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
