/*
 * Hub screen with five tappable areas. After the layout is bound, one shared onClick switches on
 * the view id to close the screen, or to open the history list, a goods-selection screen, or the
 * carton or bottle recycling screens. During creation the back text view is given the screen's
 * caption and made visible.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.CommodityChoiceActivity;
import com.torvolia.ketaiyeston.activity.bottlerecycling.BottleRecyclingActivity;
import com.torvolia.ketaiyeston.activity.carton.CartonRecyclingActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * 商品溯源
 */
public class ValuableMerchandiseActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_valuable_merchandise);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set; tvBack is non-null only after this line.
        ButterKnife.bind(this);

        tvBack.setText("商品溯源");
        tvBack.setVisibility(View.VISIBLE);

    }

    /**
     * Every id listed here needs a matching view in the layout, or binding fails when the screen
     * is created.
     */
    @OnClick({R.id.ll_left, R.id.tv_all, R.id.tv_shop, R.id.tv_bottle, R.id.tv_carton})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                // The ll_left area acts as back: finish closes this screen and returns to the
                // previous one.
                finish();
                break;
            case R.id.tv_all:
                //全部溯源历史
                // VMHistoryActivity reads its CommodityChoiceEntity on every query; an empty one asks for all.
                startActivity(new Intent(mActivity, VMHistoryActivity.class).putExtra("CommodityChoiceEntity", new CommodityChoiceEntity()));
                break;
            case R.id.tv_shop:
                //去商品配货
                IntentUtils.gotoActivity(mActivity, CommodityChoiceActivity.class);
                break;
            case R.id.tv_carton:
                //纸箱
                startActivity(CartonRecyclingActivity.class);
                break;
            case R.id.tv_bottle:
                //酒瓶
                startActivity(BottleRecyclingActivity.class);
                break;
        }
    }
}
