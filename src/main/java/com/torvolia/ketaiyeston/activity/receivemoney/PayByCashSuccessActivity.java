/*
 * Shows the result screen for a cash receipt and reports it to the presenter, either when the user
 * taps the confirm text or when a 30-second countdown ends. onCreate binds the views, creates the
 * presenter and starts the timer. initView then reads the amounts and order ids from the launching
 * intent and registers the activity on the event bus. The tap and the timer's finish both go
 * through receiveMoneySuccess. The presenter's answer arrives in getResponseData, which returns to
 * the scanner screen and posts a cancel event so the step-one screen closes too. A "3"/"suc" QR
 * event or any pay-done event also ends this screen.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.PayDoneEvent;
import com.torvolia.ketaiyeston.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.PayTypeInfo;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayByCashSuccessActivity extends BaseActivity implements View.OnClickListener ,ReveiveStep1View{
    @Bind(R.id.paysuc_img_bg)
    ImageView paysucImgBg;
    @Bind(R.id.paysuc_img_suc)
    ImageView paysucImgSuc;
    @Bind(R.id.paysuc_tv_tips)
    TextView paysucTvTips;
    @Bind(R.id.paysuc_tv_money)
    TextView paysucTvMoney;
    @Bind(R.id.paysuc_tv_money_tips)
    TextView paysucTvMoneyTips;
    @Bind(R.id.paysuc_tv_remoney)
    TextView paysucTvRemoney;
    @Bind(R.id.paysuc_tv_remoney_tips)
    TextView paysucTvRemoneyTips;
    @Bind(R.id.paysuc_tv_okmoney)
    TextView paysucTvOkmoney;
    /**
     * Cancelled in onDestroy so that onFinish cannot request the payment type after the screen is
     * gone.
     */
    private TimeCount timeCount;
    private Receive_Step1_Presenter receiveStep1Presenter;
    /**
     * Filled from the "money" extra and later passed as the amount; Receive_Step1_Acitivity puts
     * its order amount here.
     */
    private String Money;
    /**
     * Order id with a three-digit serial appended by the caller, such as the base id plus "002";
     * order keeps the bare base id.
     */
    private String orderId;
    private String order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_paybycashsuccess_layout);
        ButterKnife.bind(this);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        // A total of 30 * 1000 ms with a 1000 ms interval gives about thirty ticks before onFinish
        // runs.
        timeCount = new TimeCount(30 *1000, 1000);
        timeCount.start();
        // Must run after ButterKnife.bind because it sets a listener and text on the bound views.
        initView();
    }

    private void initView() {
        setToolBarTitle("现金支付");
        mActionBarToolbar.setBackgroundResource(R.color.prodcheckout_textcolor);
        paysucTvOkmoney.setOnClickListener(this);
        try{
            Intent intent = getIntent();
            Money = intent.getStringExtra("money");
            orderId = intent.getStringExtra("orderid");
            order = intent.getStringExtra("order");
            SpannableStringBuilder styleMoney = new SpannableStringBuilder(
                    "￥" + intent.getStringExtra("money"));
            // Size 24 covers characters 0 to 1 only, which is the currency sign; the digits keep
            // the view's own text size.
            styleMoney.setSpan(new TextAppearanceSpan(null, 0, 24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            paysucTvMoney.setText(styleMoney);

            SpannableStringBuilder styleRemoney = new SpannableStringBuilder(
                    "￥" + intent.getStringExtra("remoney"));
            styleRemoney.setSpan(new TextAppearanceSpan(null, 0, 24, null, null), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            paysucTvRemoney.setText(styleRemoney);
        }catch (Exception e){
            e.printStackTrace();
        }
        // Registration sits after the try block, so events are still received if reading the
        // extras failed.
        EventBusInstance.getInstance().registerEvent(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released first, then the timer is cancelled, and only then are the
        // views unbound and the bus registration removed.
        receiveStep1Presenter.onDestroy();
        timeCount.cancel();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.paysuc_tv_okmoney:
                receiveMoneySuccess();
                break;
        }
    }

    /**
     * 处理收款类型事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent sendQRCodeEvent) {
        // Only messages of kind "3" with payload "suc" close this screen; other SendQRCodeEvent
        // posts are ignored.
        if (sendQRCodeEvent != null && sendQRCodeEvent.getMsg().equals("3")) {
            if (!TextUtils.isEmpty(sendQRCodeEvent.getmStr()) && sendQRCodeEvent.getmStr().equals("suc")) {
                finish();
            }
        }
    }

    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            receiveMoneySuccess();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the fraction: with 29,500 ms left the text reads 完成收款29秒.
            paysucTvOkmoney.setText("完成收款" + millisUntilFinished / 1000 +"秒");
        }
    }

    //完成收款回调
    private void receiveMoneySuccess(){
        // The literal "7" is sent as the payment type; orderId, order and Money come from the
        // extras read in initView.
        receiveStep1Presenter.requestPayType("7",orderId,order,Money);
    }
    @Override
    public void getToastInfo(String message) {
        ToastUtil.TextToast(PayByCashSuccessActivity.this, message);
    }

    @Override
    public void getReceiveType(List<PayTypeInfo> typeInfos) {

    }

    @Override
    public void getResponseData(String qr_code, String fromType, String order) {
        // Only "cash" and "wechat" responses navigate; any other or empty fromType leaves the
        // screen open.
        if(!TextUtils.isEmpty(fromType)){
            switch (fromType){
                case "cash":case "wechat":
                    Intent intent = new Intent(mActivity,ScanBarCodeByScannerActivity.class);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing scanner activity in the task to
                    // the top and closes the activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    // Receive_Step1_Acitivity finishes itself on message "1" with "cancle", so
                    // both payment screens close.
                    EventBusInstance.getInstance().post(new SendQRCodeEvent("1","cancle"));
                    finish();
                break;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent payDoneEvent) {
        // Any non-null PayDoneEvent returns to the scanner in the same way as a successful
        // response, but without posting the cancel event.
        if (payDoneEvent != null) {
            Intent intent = new Intent(mActivity,ScanBarCodeByScannerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }
}
