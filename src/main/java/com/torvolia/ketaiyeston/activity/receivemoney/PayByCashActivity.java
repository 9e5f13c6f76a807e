/*
 * Cash payment screen that shows the amount due, taken from the "money" extra, and a received
 * amount typed on an on-screen keypad. Each key press goes to the presenter with its grid
 * position. getKeyValues, the DiscountProdPriceActivityView callback, shows a new received amount
 * only if it does not exceed the due amount plus 100. The confirm key accepts an amount from the
 * due amount to due plus 100 and opens PayByCashSuccessActivity with the due amount, the change
 * and the orderid and order extras. The reset key and a tap on the received amount restore it to
 * the due amount.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.DiscountProdPriceActivityPresenter;
import com.torvolia.ketaiyeston.activity.scanbarcode.DiscountProdPriceActivityPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.DiscountProdPriceActivityView;
import com.torvolia.ketaiyeston.adapter.KeyBoardAdapter;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 现金支付
 */
public class PayByCashActivity extends BaseActivity implements View.OnClickListener,
        DiscountProdPriceActivityView {


    /**
     * Filled by ButterKnife.bind in onCreate and cleared by unbind in onDestroy; they stay
     * package-visible so the binder can assign them.
     */
    @Bind(R.id.discountprice_vp_bannerbg)
    ImageView discountpriceVpBannerbg;
    @Bind(R.id.discountprice_tv_textprice)
    TextView discountpriceTvTextprice;
    @Bind(R.id.discountprice_tv_price)
    TextView discountpriceTvPrice;
    @Bind(R.id.discountprice_tv_textnumber)
    TextView discountpriceTvTextnumber;
    @Bind(R.id.discountprice_tv_number)
    TextView discountpriceTvNumber;
    @Bind(R.id.keybord_gv_gvitem)
    GridView keybordTvGvitem;
    @Bind(R.id.keybord_tv_reset)
    TextView keybordTvReset;
    @Bind(R.id.keybord_tv_certain)
    TextView keybordTvCertain;
    @Bind(R.id.keybord_tv_back)
    TextView keybordTvBack;

    private double firstPrice = 0;//未点击前的商品价格

    private DiscountProdPriceActivityPresenter presenter;

    private String currentPrice = "0";//当前的价格,用于做判断,不能直接使用textview的text，因为有时含有人民币符号


    private boolean isChangePrice = false;//用于是否使用本身开始的价格

    private String orderId;//订单ID
    private String order;//订单号
    /**
     * Text of the received amount, rebuilt whenever that amount changes, with the ￥ sign styled
     * separately.
     */
    private SpannableStringBuilder spanBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountprodprice);
        ButterKnife.bind(this);
        initView();
        initData();
        // Creating the presenter after initView works because the keypad listener reads it only
        // when a key is tapped.
        presenter = new DiscountProdPriceActivityPresenterImpl(this);


    }


    private void initView() {
        setToolBarTitle("现金支付");
        keybordTvBack.setVisibility(View.INVISIBLE);//隐藏返回
        discountpriceVpBannerbg.setBackgroundResource(R.mipmap.paybycash_mainbg);
        discountpriceTvTextnumber.setTextColor(Color.WHITE);
        discountpriceTvNumber.setTextColor(Color.WHITE);
        discountpriceTvNumber.setBackgroundResource(R.drawable.shape_white_soildbg);

        discountpriceTvTextprice.setText("应收金额");
        discountpriceTvTextnumber.setText("实收金额");

        Intent intent = getIntent();
        // The "money" extra must hold a number; if it is missing or not numeric, parseDouble
        // throws and onCreate fails.
        firstPrice = Double.parseDouble(intent.getStringExtra("money"));
        orderId = intent.getStringExtra("orderid");
        order = intent.getStringExtra("order");

        currentPrice = StringUtils.numberFormat(firstPrice) + "";
        // The display uses the raw double text, so a due amount of 12 shows as ￥12.0, while
        // currentPrice goes through StringUtils.numberFormat.
        SpannableStringBuilder builder = new SpannableStringBuilder("￥"+firstPrice);
        // Covers only index 0 to 1, the ￥ sign, giving it 24-pixel normal text.
        TextAppearanceSpan span1 = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
        builder.setSpan(span1, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvPrice.setText(builder);

        spanBuilder = new SpannableStringBuilder("￥"+firstPrice);
        TextAppearanceSpan span2 = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
        spanBuilder.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvNumber.setText(spanBuilder);
        keybordTvReset.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);
        discountpriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);
        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Until getKeyValues accepts an amount, and again after a reset, the presenter
                // gets an empty string instead of currentPrice.
                if (isChangePrice) {
                    presenter.setKeyListener(currentPrice, position);
                } else {
                    presenter.setKeyListener("", position);
                }
            }
        });
    }


    private void initData() {
        ArrayList<Map<String, String>> liseExtend = new ArrayList();
        // Builds eleven keys in grid order: positions 0 to 8 are 1 to 9, position 9 is "." and
        // position 10 is "0".
        for (int i = 1; i < 12; i++) {
            Map<String, String> item = new HashMap<String, String>();
            if (i < 10)
                item.put("name", String.valueOf(i));
            else if (i == 10)
                item.put("name", ".");
            else if (i == 11)
                item.put("name", "0");
            liseExtend.add(item);
        }
        KeyBoardAdapter keyboardAdapter = new KeyBoardAdapter(this, liseExtend);
        keybordTvGvitem.setAdapter(keyboardAdapter);
        keybordTvGvitem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed at once so the spacing is computed only on the first layout.
                keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // Spreads the leftover height over the three gaps between four 68dp rows. A 1000px
                // grid at 3x density leaves (1000 - 4 × 204) / 3, about 61px per gap.
                float heightSpace = (keybordTvGvitem.getHeight() - ScreenUtils.dip2px(PayByCashActivity.this, 68) * 4) / 3;
                keybordTvGvitem.setVerticalSpacing((int) heightSpace);
            }
        });

    }

    @Override
    public void getKeyValues(String price) {
        try {
            // Only the upper bound is checked here. An amount over the due amount plus 100 (over
            // 150 when 50 is due) is ignored, and the shown amount and isChangePrice stay as they
            // were. A value that parseDouble rejects is caught and likewise ignored.
            if (Double.parseDouble(price) <= (firstPrice + 100)) {// 不超过应收金额加100
                isChangePrice = true;

                currentPrice = price;
                spanBuilder = new SpannableStringBuilder("￥"+currentPrice);
                TextAppearanceSpan span2 = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
                spanBuilder.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Restores the due amount and clears isChangePrice, so the next key press starts a
            // fresh entry.
            case R.id.keybord_tv_reset:
                currentPrice = StringUtils.numberFormat(firstPrice) + "";
                isChangePrice = false;
                spanBuilder = new SpannableStringBuilder("￥"+currentPrice);
                TextAppearanceSpan span2 = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
                spanBuilder.setSpan(span2, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
            case R.id.keybord_tv_certain:
                double currentDouble = Double.parseDouble(currentPrice);
                // Amounts outside the range from the due amount to due plus 100 are ignored
                // without a message. With 50 due and 80 received, remoney is built from 30 through
                // numberFormat and getSumPrice.
                if (currentDouble >= firstPrice && currentDouble <= (firstPrice + 100)) {
                    startActivity(new Intent(mActivity, PayByCashSuccessActivity.class)
                            .putExtra("money", firstPrice + "")
                            .putExtra("orderid", orderId)
                            .putExtra("remoney", StringUtils.getSumPrice(StringUtils.numberFormat(currentDouble - firstPrice)))
                            .putExtra("order", order)
                    );
                    finish();
                }

                break;
            case R.id.keybord_tv_back:
                finish();
                break;
            // Same reset as the reset key, except currentPrice becomes the plain double text, such
            // as "50.0", rather than numberFormat's output.
            case R.id.discountprice_tv_number:
                currentPrice = firstPrice+"";
                isChangePrice=false;
                spanBuilder = new SpannableStringBuilder("￥"+currentPrice);
                TextAppearanceSpan span3 = new TextAppearanceSpan(null, Typeface.NORMAL, 24, null, null);
                spanBuilder.setSpan(span3, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

}
