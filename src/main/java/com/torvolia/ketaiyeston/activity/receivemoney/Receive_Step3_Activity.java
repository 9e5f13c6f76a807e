/*
 * Screen that shows a payment QR code for an order and reacts to payment events. onCreate binds
 * views, creates a Receive_Step1_PresenterImpl with this activity as its view, reads the order
 * data from the launching Intent, renders the QR code and subscribes to the event bus until
 * onDestroy. Tapping the pay button posts a cancel event, asks the presenter for the matching pay
 * type's QR request, then decides whether to open a questionnaire page; every path out of that
 * decision finishes the activity. Event bus messages can instead move on to the success screen or
 * back to the scanner screen.
 */
package com.torvolia.ketaiyeston.activity.receivemoney;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaiyeston.common.LocalField;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ProductService;
import com.torvolia.ketaiyeston.ui.mypage.MemberIdCodeActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.PayDoneEvent;
import com.torvolia.ketaiyeston.util.eventbus.SendQRCodeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.Observable;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Title @ Receive_Step3_Activity
 * <p/>
 * Description @微信支付宝展示二维码界面
 */
public class Receive_Step3_Activity extends BaseActivity implements ReveiveStep1View {

    @Bind(R.id.receive_step3_toolbar_actionbar)
    Toolbar toolbar;
    @Bind(R.id.receive_step3_qrcode_img)
    ImageView qrcode_img;
    @Bind(R.id.receive_step3_tv_money)
    TextView money_tv;
    @Bind(R.id.receive_step3_tv_tips)
    TextView tips_tv;
    @Bind(R.id.tv_pay)
    TextView tvPay;
    /**
     * Copied from the Intent extras in initData; form_type picks the colour scheme and which pay
     * type code the pay button requests.
     */
    String money, userId, orderId, form_type;
    /**
     * The serialized sale passed under "order_info"; showQuestionnaire reads its product list.
     */
    private ProdOffLineSale orderInfo;
    private String order;
    private Receive_Step1_Presenter receiveStep1Presenter;
    @Bind(R.id.receive3_bg)
    RelativeLayout background_rl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_step3);
        // Views must be bound before initData, which colours and fills them, and money is only
        // known after initData, so the amount text is set after it.
        ButterKnife.bind(this);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        setSafeScreenshots();
        initData();
        if (!TextUtils.isEmpty(money)) {
            money_tv.setText("￥" + money);
        }
        setView();
    }

    private void initData() {
        if (AppManager.getUserInfo() != null) {
            userId = AppManager.getUserInfo().getUserId();
        }
        String path;
        Intent i = getIntent();
        if (i != null) {
            money = i.getStringExtra("data");
            orderId = i.getStringExtra("orderid");
            order = i.getStringExtra("order");
            form_type = i.getStringExtra("fromType");
            orderInfo = (ProdOffLineSale) i.getSerializableExtra("order_info");
            path = i.getStringExtra("qrcode");
        } else {
            // Without an Intent, the QR content is built locally as a unionpay URL, with the
            // amount cut to integer cents by an int cast, e.g. "12.5" gives 1250.
            path = HttpConstants.PAY_URL + "/clouderp-unionpay-web/api/unionpay/unionpay?txnAmt=" + (int)(Double.parseDouble(money)*100) + "&shopId=" + PreferenceManager.getInstance().getUserShopId() + "&userId=" + userId + "&orderId=" + orderId;
        }

        // Only "alipay" and "wechat" change the background and toolbar colours; other values keep
        // the layout's colours.
        switch (form_type) {
            case "alipay":
                background_rl.setBackgroundResource(R.color.receive_alipay_bg);
                toolbar.setBackgroundResource(R.color.receive_alipay_bg);
                break;
            case "wechat":
                background_rl.setBackgroundResource(R.color.receive_wechat_bg);
                toolbar.setBackgroundResource(R.color.receive_wechat_bg);
                break;
        }
        // The QR bitmap encodes the path string exactly as given.
        Bitmap bitmap = new QrCodeGeneraterUtil().createQRCode(path, null, 0);
        qrcode_img.setImageBitmap(bitmap);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.mipmap.back_icon);
        // Back navigation just finishes the screen; OnNoDoubleClickListener handles repeated taps.
        toolbar.setNavigationOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                finish();
            }
        });
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers below
        // receive events only while the screen exists.
        EventBusInstance.getInstance().registerEvent(this);
    }

    private void setView(){
        tvPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // The cancel event is posted before the presenter request; "alipay" requests type
                // "12" and "wechat" requests type "11", and any other form_type sends no request
                // but still goes on to showQuestionnaire.
                EventBusInstance.getInstance().post(new SendQRCodeEvent("1", "cancle"));
                if (form_type.equals("alipay")) { //支付宝支付
                    receiveStep1Presenter.requestPayType("12", orderId, order, money);
                } else if (form_type.equals("wechat")) {//微信支付
                    receiveStep1Presenter.requestPayType("11", orderId, order, money);
                }
                showQuestionnaire(orderId);
            }
        });
    }

    /**
     * 显示问卷
     * @param orderId
     */
    private void showQuestionnaire(String orderId) {

        ClientUser clientUser = AccountManager.getInstance().getLocalUserInfo();
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();

        // Drops the last three characters of the order id, so "ABC123456" becomes "ABC123"; only
        // this shortened id goes into the questionnaire link.
        orderId = orderId.substring(0, orderId.length() - 3);
        // Finishes without a questionnaire when there is no order info, user or shop, or when the
        // shop has order questionnaires turned off.
        if(orderInfo == null || clientUser == null || shopsInfo == null || !shopsInfo.isOrderQuestionEnable()) {
            finish();
            return;
        }
        TypeToken<List<ProductInfo>> token = new TypeToken<List<ProductInfo>>() {
        };
        List<ProductInfo> products = AppManager.getGson().fromJson(orderInfo.getProductInfoList(), token.getType());
        if(products == null || products.size() == 0) {
            finish();
            return;
        }

        boolean flag = false;
        Gson gson = AppManager.getGson();
        for (ProductInfo product : products) {
            // Each ProductInfo is converted to ProductInfoVo by a JSON round trip so that
            // isSatisfyQuestionnaire can be asked; the first match is enough.
            ProductInfoVo productInfoVo = gson.fromJson(gson.toJson(product, ProductInfo.class), ProductInfoVo.class);
            if (productInfoVo.isSatisfyQuestionnaire()) {
                flag = true;
                break;
            }
        }
        if(!flag){
            finish();
            return;
        }

        String finalOrderId = orderId;
        // Loads the shop's products, keeps the first one whose barcode is in
        // LocalField.QuestionnaireGoods and whose isCurrQqLast is true, and opens the
        // questionnaire page for it; if none match or the load errors, nothing opens, the error is
        // ignored, and doFinally still hides the loading dialog and finishes.
        ProductService.getProductList(shopsInfo.getShopId())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(() -> {
                    hideLoadingDialog();
                    finish();
                })
                .flatMap(Observable::fromIterable)
                .filter(productInfoLocal -> LocalField.QuestionnaireGoods.get(productInfoLocal.getBarCode()) != null && productInfoLocal.isCurrQqLast())
                .firstElement()
                .subscribe(product -> {
                    String qqLink = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/lotteryApplay/lpsQuestionnaire?shopId=" + shopsInfo.getShopId() + "&orderId=" + finalOrderId;
                    startActivity(MemberIdCodeActivity.of(getContext(), qqLink,"3"));
                },throwable -> {});
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * A message "3" with string "suc" opens the success screen with this screen's amount and
     * closes this one; other SendQRCodeEvent values are ignored, including the "1"/"cancle" event
     * this screen posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(SendQRCodeEvent event) {
        if (event != null) {
            if (event.getMsg().equals("3") && !TextUtils.isEmpty(event.getmStr()) && event.getmStr().equals("suc")) {
                IntentUtils.gotoReceiveSucMoneyActivity(mActivity, money, "", "");
                finish();
            }
        }
    }

    /**
     * Any PayDoneEvent returns to the scanner screen; FLAG_ACTIVITY_CLEAR_TOP closes activities
     * above an existing scanner instance in the task.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayDoneEvent(PayDoneEvent event) {
        if (event != null) {
            Intent intent = new Intent(mActivity, ScanBarCodeByScannerActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Called by the presenter when a QR request succeeds; it shows a payment-success toast and
     * finishes the scanner screen's static instance if it is still open.
     */
    @Override
    public void getResponseData(String messge, String index, String order) {
        getToastInfo("支付成功");
        if (ScanBarCodeByScannerActivity.instance != null) {
            if (!ScanBarCodeByScannerActivity.instance.isFinishing()) {
                ScanBarCodeByScannerActivity.instance.finish();
            }
        }
    }

    /**
     * Pay type lists from the presenter are not used by this screen.
     */
    @Override
    public void getReceiveType(List<PayTypeInfo> payTypes) {

    }
}
