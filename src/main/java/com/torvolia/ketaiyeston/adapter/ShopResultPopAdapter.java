/*
 * Lists the options of a filter pop-up, inflating the caller's layout for each row. The row whose
 * index equals selected is marked, and when type is 3, row 1 also shows an editable quantity.
 * setAdapterData swaps the options, the selection and the filter type together. The typed number
 * is kept in editNum and reported through OnNumListener, both when code sets it and as the user
 * types.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.greendao.dblib.bean.ProductTypeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a filter on the search results; the chosen one is marked. In the stock filter
 * (type 3) the second row takes the wanted quantity, which goes to the listener as it is typed.
 */
public class ShopResultPopAdapter extends BaseAdapter {

    public interface OnNumListener {
        void onListener(int content);

        void onItemClick(int superPosition, ProductTypeInfo superTypeInfo);
    }

    private final Context mContext;
    private final int layoutId;
    private List<ProductTypeInfo> mDatas;
    private int selected;
    private int type;
    /**
     * The quantity shown in the stock field; it is 0 when the text is empty or not a usable
     * number.
     */
    private int editNum;
    private OnNumListener onNumListener;

    public ShopResultPopAdapter(Context context, List<ProductTypeInfo> datas, int layoutId) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
        this.layoutId = layoutId;
    }

    public void setOnNumListener(OnNumListener listener) {
        onNumListener = listener;
    }

    /**
     * Reports the number to the listener at once, then redraws so the field shows it.
     */
    public void setEditNum(int num) {
        editNum = num;
        if (onNumListener != null) {
            onNumListener.onListener(num);
        }
        notifyDataSetChanged();
    }

    public void setAdapterData(List<ProductTypeInfo> datas, int selected, int type) {
        mDatas = datas;
        this.selected = selected;
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public ProductTypeInfo getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call instead of reusing convertView, so each quantity
        // field carries exactly one TextWatcher.
        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
        TextView name = view.findViewById(R.id.tv_name);
        name.setText(getItem(position).getProdTypeName());
        name.setSelected(position == selected);
        // INVISIBLE rather than GONE keeps the check mark's space in the row whether or not it is
        // shown.
        view.findViewById(R.id.iv_check).setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        EditText num = view.findViewById(R.id.et_num);
        if (type == 3 && position == 1) {
            num.setVisibility(View.VISIBLE);
            // The text is set before the watcher is added, so filling in the stored number does
            // not report it back to the listener.
            num.setText(String.valueOf(editNum));
            num.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // isDigitsOnly is true for empty text, hence the length check, and nine digits
                    // or fewer always fit in an int. So "123" gives 123, "" gives 0, and a
                    // ten-digit entry gives 0.
                    editNum = TextUtils.isDigitsOnly(s) && s.length() > 0 && s.length() < 10 ? Integer.parseInt(s.toString()) : 0;
                    if (onNumListener != null) {
                        onNumListener.onListener(editNum);
                    }
                }
            });
        } else {
            num.setVisibility(View.GONE);
        }
        return view;
    }
}
