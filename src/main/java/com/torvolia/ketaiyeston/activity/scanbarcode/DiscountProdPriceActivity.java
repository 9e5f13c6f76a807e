/*
 * Keypad screen for entering a discounted price that may not exceed the original total. The caller
 * passes "sumprice" and "disprice" as numeric strings; the first becomes the upper limit and the
 * second is shown as the starting discount. Each keypad tap goes to the presenter with the current
 * text, and the presenter calls back getKeyValues with the edited text, which is kept only if it
 * does not exceed the limit. Confirm returns the entered value as the "data" extra with RESULT_OK,
 * but only after an edit or a reset has occurred.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.KeyBoardAdapter;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DiscountProdPriceActivity extends BaseActivity implements View.OnClickListener,DiscountProdPriceActivityView {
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


    private SpannableStringBuilder spanBuilder;
    /**
     * Original total parsed from "sumprice"; getKeyValues rejects any entry above it.
     */
    private  double firstPrice=0;
    /**
     * Discount text as typed. It becomes "" after tapping the price label and "0" after reset.
     */
    private String  currentPrice="0";
    /**
     * Set only by reset or an accepted key; it decides whether confirm sends a result back.
     */
    private boolean isChangePrice=false;

    private DiscountProdPriceActivityPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discountprodprice);
        ButterKnife.bind(this);

        initView();
        initData();
        presenter = new DiscountProdPriceActivityPresenterImpl(this);

    }
    private void initView() {
        setToolBarTitle("立即优惠");
        // Double.parseDouble throws if the extra is missing or not numeric, so callers must pass
        // both "sumprice" and "disprice".
        firstPrice=Double.parseDouble(getIntent().getStringExtra("sumprice"));
        spanBuilder=new SpannableStringBuilder("￥"+firstPrice);
        //改变第一个字符的大小
        spanBuilder.setSpan(new TextAppearanceSpan(null,Typeface.NORMAL,24,null,null),0,1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvPrice.setText(spanBuilder);
        double disprice=Double.parseDouble(getIntent().getStringExtra("disprice"));
        spanBuilder=new SpannableStringBuilder("￥"+disprice);
        //改变第一个字符的大小
        spanBuilder.setSpan(new TextAppearanceSpan(null,Typeface.NORMAL,24,null,null),0,1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvNumber.setText(spanBuilder);
        keybordTvReset.setOnClickListener(this);
        keybordTvCertain.setOnClickListener(this);
        discountpriceTvNumber.setOnClickListener(this);
        keybordTvBack.setOnClickListener(this);
        keybordTvGvitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The presenter receives the current text and the grid position, not the key
                // label; position maps to the key through the order built in initData.
                presenter.setKeyListener(currentPrice,position);
            }
        });
    }
    private void initData() {
        ArrayList<Map<String, String>> valueList = new ArrayList<>();
        // Builds 11 keys: positions 0 to 8 hold "1" to "9", position 9 holds "." and position 10
        // holds "0". The presenter relies on this order.
        for (int i = 1; i < 12; i++) {
            Map<String, String> map = new HashMap<String, String>();
            if (i<10){
                map.put("name", String.valueOf(i));
            }else if(i==10){
                map.put("name","."); //接收小数点
            }else if(i==11){
                map.put("name","0");
            }
            valueList.add(map);
        }
        KeyBoardAdapter gridviewAdapter = new KeyBoardAdapter(this, valueList);
        keybordTvGvitem.setAdapter(gridviewAdapter);
        keybordTvGvitem.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout, so the spacing is computed
                // once, from the real grid height.
                keybordTvGvitem.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // For example, a 1000px grid with 68dp equal to 204px leaves 1000 - 816 = 184px,
                // so the spacing is about 61px across the three gaps between four rows.
                float heightSpace = (keybordTvGvitem.getHeight() - (ScreenUtils.dip2px(DiscountProdPriceActivity.this, 68)* 4)) / 3;//68为gridview每一项的高度，将高度差均分到每一项中
                keybordTvGvitem.setVerticalSpacing((int) heightSpace);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Enter and the hardware digit keys 0 to 9 are consumed here, so they never reach views on
        // this screen; only the on-screen keypad edits the price. Every other key goes to the
        // default dispatch.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.discountprice_tv_number:
                // Clearing the text lets the next key start a fresh number, but isChangePrice is
                // left alone, so confirm without further input returns nothing.
                currentPrice="";
                break;
            case R.id.keybord_tv_reset:
                currentPrice="0";
                isChangePrice=true;
                spanBuilder=new SpannableStringBuilder("￥"+currentPrice);
                //改变第一个字符的大小
                spanBuilder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL,24,null,null),0,1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                discountpriceTvNumber.setText(spanBuilder);
                break;
            case R.id.keybord_tv_certain:
              Intent intent=new Intent();
                // 发生价格改变时及将修改价格返回
                if (isChangePrice) {
                    // An empty or negative text is returned as "0". For example, a tap on the
                    // price label followed by reset and confirm returns "0".
                    if ("".equals(currentPrice) || Double.parseDouble(currentPrice) < 0) {
                        intent.putExtra("data", "0");
                    }
                    else {
                        intent.putExtra("data", currentPrice);
                    }
                    // Without an edit, finish() runs with no setResult, so the caller gets the
                    // activity's default result.
                    setResult(Activity.RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.keybord_tv_back:
                finish();
                break;
        }
    }

    @Override
    public void getKeyValues(String resultValue) {

    // The presenter's text is accepted only when it is at or below firstPrice; otherwise
    // currentPrice and the display stay as they were. For example, with a limit of 50, "12."
    // parses to 12 and is accepted.
    if (Double.parseDouble(resultValue)<=firstPrice){
            isChangePrice=true;
            currentPrice=resultValue;
        spanBuilder=new SpannableStringBuilder("￥"+currentPrice);
        //改变第一个字符的大小
        spanBuilder.setSpan(new TextAppearanceSpan(null, Typeface.NORMAL,24,null,null),0,1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        discountpriceTvNumber.setText(spanBuilder);
    }
    }
}
