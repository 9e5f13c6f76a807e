/*
 * Shows a tab-style title: the view inflates view_cgt_title into itself and keeps the title text
 * and an underline image. setData sets the text. setSelected shows or hides the underline, marks
 * the text as selected, switches its size between 18 and 14, and records the state returned by
 * isSelected.
 */
package com.torvolia.ketaiyeston.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;

public class CgtTitleView extends RelativeLayout{
    private Context mContext;
    private TextView titleTv;
    private ImageView line;
    /**
     * isSelected() returns this field, and only setSelected writes it.
     */
    private boolean isSelected;
    @Override
    public boolean isSelected() {
        return isSelected;
    }

    public CgtTitleView(Context context) {
        this(context, null);
    }

    public CgtTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;
        // Passing this as the root attaches the layout's children directly to this RelativeLayout.
        LayoutInflater.from(context).inflate(R.layout.view_cgt_title, this);
        line = (ImageView) findViewById(R.id.line);
        titleTv = (TextView) findViewById(R.id.title_tv);
    }

    public void setData(String title) {
        titleTv.setText(title);
    }

    /**
     * 根据 title 是否被选中来设置下划线的显示和标题的样式
     * @param selected 是否选中
     */
    @Override
    public void setSelected(boolean selected) {
        // INVISIBLE rather than GONE keeps the underline's space, so the layout does not shift
        // when the selection changes.
        line.setVisibility(selected ? VISIBLE : INVISIBLE);
        titleTv.setSelected(selected);
        // setTextSize(float) takes sp units, so selected titles are 18 sp and unselected ones 14
        // sp.
        titleTv.setTextSize(selected ? 18 : 14);
        isSelected = selected;
    }
}
