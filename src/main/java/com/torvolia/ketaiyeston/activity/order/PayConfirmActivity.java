/*
 * Lets the user pick one way to pay an order passed in the intent extra OrderDetail, then starts
 * that payment. onCreate stops after binding when no CgtCustInfo is stored; otherwise setup
 * requests the merchant id, whose reply loads the bound cards and, under flags, the YYT option,
 * while getPayBankList fills the direct-bank list and can reveal the QNY row. The current choice
 * is spread over three radio buttons, payBankType, selectBankCardPosition, bdbPosition and the two
 * adapters, and each selection handler resets the others. The pay button picks a branch from that
 * state; the bank, QNY, XiaoQian and direct-bank branches first run whetherOrderCut, whose
 * OrderCutCallback calls back into payOrder, which dispatches on the pay-type key.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.BaiTiaoWebViewActivity;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.adapter.MyBankListAdapter;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.QNYInfo;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.PayBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XiaoQianService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteDialog;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.eventbus.BindBankCardEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.ScrollListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.gznx.qny.pay.PayRequest;
import com.gznx.qny.pay.PayTask;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class PayConfirmActivity extends BaseActivity {

    /**
     * The four pay-type keys travel through OrderCutCallback back into payOrder, which matches
     * BANK, QNY and BDB and sends any other key, XIAOQIAN included, to the XiaoQian flow.
     */
    private static final String PAY_TYPE_BANK = "pay_type_bank";
    private static final String PAY_TYPE_QNY = "pay_type_qny";
    private static final String PAY_TYPE_XIAOQIAN = "pay_type_xiaoqian";
    private static final String PAY_TYPE_BDB = "pay_type_bdb";
    private static final boolean isYunlianEnable = Constants.IS_XIAOQIAN_OPEN;
    /**
     * Request code for MyBankCarActivity started from a direct-bank row; onActivityResult acts
     * only on this code together with RESULT_OK.
     */
    private static final int REQUEST_BANK_CAR = 1017;
    @Bind(R.id.account_tv)
    TextView mAccountTv;
    @Bind(R.id.ord_amt_sum_tv)
    TextView mOrdAmtSumTv;
    @Bind(R.id.my_bank_card_ll)
    ScrollListView mMyBankCardLl;
    @Bind(R.id.goto_bank_card)
    TextView mGotoBankCard;
    @Bind(R.id.pay_tv)
    TextView mPayTv;
    @Bind(R.id.cancel_tv)
    TextView mCancelTv;
    @Bind(R.id.select_ll)
    LinearLayout mSelectTv;
    @Bind(R.id.yyt_ll)
    LinearLayout yytLl;
    @Bind(R.id.check_iv)
    ImageView mYytCv;
    @Bind(R.id.yyt_item_rl)
    RelativeLayout mYytItemRl;
    @Bind(R.id.rl_xiaoqian)
    RelativeLayout rlXiaoQian;
    @Bind(R.id.rl_qny)
    RelativeLayout rlQNY;
    @Bind(R.id.rb_xiaoqian)
    RadioButton rbXiaoQian;
    @Bind(R.id.yyt_wv)
    WebView mYytWv;
    @Bind(R.id.icon_iv_yanxiaoqian)
    ImageView iconIvYanxiaoqian;
    @Bind(R.id.star_tv_yanxiaoqian)
    TextView starTvYanxiaoqian;
    @Bind(R.id.rb_baitiao)
    RadioButton rbBaiTiao;
    @Bind(R.id.rb_qny)
    RadioButton rbQNY;
    @Bind(R.id.rl_yanxiaoqian)
    RelativeLayout rlYanxiaoqian;
    @Bind(R.id.tv_yqzl_title)
    TextView tvYqzlTitle;
    @Bind(R.id.iv_yqzl)
    ImageView ivYqzl;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rv_bank_car)
    RecyclerView rvBankCar;
    @Bind(R.id.rl_yqzl_title)
    RelativeLayout rlYQZL;
    private LoadingDialog mLimitDialog;
    /**
     * Handle shared by getMerchant and payByQNY, so starting either cancels a pending request of
     * the other.
     */
    private RequestHandle mMerchantRequest;
    private RequestHandle mRequstHandle;
    private RequestHandle mRequestHandle;
    private RequestHandle mAuthRequstHandle;
    private RequestHandle mCreditRequstHandle;
    /**
     * Order read from the intent in initView; OrderCutCallback compares against it and it supplies
     * the number, amount and quantity for most requests built here.
     */
    OrderDetail mOrderDetail;
    /**
     * Merchant code set only by a getMerchant reply with code 000 and a non-empty merchantName;
     * the bind-card button, XiaoQian and the card reload all check it first.
     */
    private String merId;
    private String mCustomerId;
    /**
     * Merchant code of the NSH entry that getPayBankList takes out of the direct-bank list;
     * payByQNY refuses to run while it is empty.
     */
    private String qnyYQZLMerchantCode;
    private List<BankCard> mBankCards = new ArrayList<>();

    /**
     * Index into mBankCards of the chosen bound card, -1 while none is chosen, or 100 when the YYT
     * row is chosen instead of a card.
     */
    private int selectBankCardPosition = -1;

    /**
     * canUse value from the showPay reply; the pay button opens the YYT page only when it is "1".
     */
    private String canUse = "-1";
    //订单时间，用于银叶通支付
    private String mOrderDate = "";
    private MyBankListAdapter mAdapter;
    /* 绑定bankType*/
    private String BankType = null;
    /* 银企直连所有银行*/
    private ArrayList<BankYQZLEntity> mDatas = new ArrayList<>();
    /* 用于控制选中的支付方式，目前1-银行卡，2-银企直连银行卡*/
    private int payBankType = 0;
    /**
     * Adapter over mDatas whose selected position, -1 for none, is read by the pay click and by
     * payOrder for the direct-bank path.
     */
    private BankCarTypeAdapter bankCarTypeAdapter;
    /**
     * Shared by the three radio rows. A tap toggles its own radio and unchecks the other two, so
     * tapping a checked row again leaves no radio checked; payBankType is reset and the bound-card
     * and direct-bank selections are cleared either way.
     */
    private final OnNoDoubleClickListener onPayChoseClickListener = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            bankCarTypeAdapter.selectPosition(-1);
            payBankType = 0;
            switch (v.getId()) {
                case R.id.rl_xiaoqian:
                    rbXiaoQian.setChecked(!rbXiaoQian.isChecked());
                    rbBaiTiao.setChecked(false);
                    rbQNY.setChecked(false);
                    break;
                case R.id.rl_yanxiaoqian:
                    rbBaiTiao.setChecked(!rbBaiTiao.isChecked());
                    rbXiaoQian.setChecked(false);
                    rbQNY.setChecked(false);
                    break;
                case R.id.rl_qny:
                    rbQNY.setChecked(!rbQNY.isChecked());
                    rbXiaoQian.setChecked(false);
                    rbBaiTiao.setChecked(false);
                    break;
            }
            mAdapter.setSelectNone();
            bankCarTypeAdapter.selectPosition(-1);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_confirm);
        ButterKnife.bind(this);
        // Registered before the early return so onEventMainThread can receive bind events;
        // onDestroy unregisters it on every path.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("支付订单"); // 订单支付
        // Without stored customer info the screen keeps only its layout and title: no views are
        // set up, no listeners are attached and no requests are sent.
        if (AppManager.getCgtCustInfo() == null) return;
        // The order matters: initListener's card tap uses bankCarTypeAdapter from initView, and
        // the replies started by initData use mAdapter from initListener.
        initView();
        initListener();
        initData();
    }

    private void initView() {
        //初始化控件
        yqzlDialog = new DeleteDialog(this);
        yqzlDialog.setClickAffirmLister(() -> {
        });
        yqzlDialog.setClickCancelLister(() -> yqzlDialog.dismiss());
        // Any org code other than 11520401 hides the XiaoQian and rlYanxiaoqian rows, leaving only
        // QNY, cards, direct banks and YYT to choose from.
        if (!AppManager.getCgtCustInfo().getOrgCode().equals("11520401")) {
            rlXiaoQian.setVisibility(View.GONE);
            rlYanxiaoqian.setVisibility(View.GONE);
        }

        //银行列表
        LinearLayoutManager taskLayoutManager = new LinearLayoutManager(this);
        taskLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBankCar.setLayoutManager(taskLayoutManager);
        bankCarTypeAdapter = new BankCarTypeAdapter(mDatas, this);
        rvBankCar.setAdapter(bankCarTypeAdapter);
        // Tapping a direct-bank row sets payBankType to 2 and bdbPosition to the row, clears every
        // other choice, then opens MyBankCarActivity for that bank; the card picked there returns
        // through onActivityResult under REQUEST_BANK_CAR.
        bankCarTypeAdapter.setOnBankTypeItemClickLister((view, position) -> {
            bdbPosition = position;
            payBankType = 2;
            rbQNY.setChecked(false);
            bankCarTypeAdapter.selectPosition(position);
            rbXiaoQian.setChecked(false);
            rbBaiTiao.setChecked(false);
            mAdapter.setSelectNone();
            // 跳转到绑卡页面
            Intent intent = new Intent(PayConfirmActivity.this, MyBankCarActivity.class);
            intent.putExtra("merchantCode", mDatas.get(position).getMerchantCode());
            intent.putExtra("customerId", mCustomerId);
            intent.putExtra("bankType", mDatas.get(position).getBankType());
            intent.putExtra("positionSelect", position);
            startActivityForResult(intent, REQUEST_BANK_CAR);
        });
        tvName.setText(AppManager.getUserInfo().getUserName());

        yytLl.setVisibility(View.GONE);
        // getExtras() is dereferenced directly, so the intent must carry extras; a missing
        // OrderDetail shows a toast and finishes the screen.
        mOrderDetail = (OrderDetail) getIntent().getExtras().getSerializable("OrderDetail");
        if (mOrderDetail == null) {
            ToastUtil.TextToast(mActivity, "订单数据异常");
            finish();
        } else {
            mOrderDetail.getOrdAmtSum();
            // The amount labels keep their layout text unless the total is positive; a total of
            // 1234.5 is shown as ¥1234.50 and on the button as 确认支付 ¥1234.50.
            if (mOrderDetail.getOrdAmtSum() > 0) {
                mOrdAmtSumTv.setText("¥" + String.format("%.2f", mOrderDetail.getOrdAmtSum()));
                mPayTv.setText("确认支付 ¥" + String.format("%.2f", mOrderDetail.getOrdAmtSum()));
            }
        }
    }

    private void initListener() {
        mAdapter = new MyBankListAdapter(mActivity, mBankCards);
        // mAdapter is created here rather than in initView, and must exist before any tap handler
        // or bound-card reply calls setSelectNone or setSelectReset on it.
        mMyBankCardLl.setAdapter(mAdapter);

        // Marks only the tapped card as selected and sets payBankType to 1; bdbPosition goes back
        // to -1 so the pay click no longer stops in its bdbPosition branch and reaches the
        // bound-card path.
        mMyBankCardLl.setOnItemClickListener((adapterView, view, position, l) -> {
            if (mBankCards != null && mBankCards.size() > 0) {
                for (int i = 0; i < mBankCards.size(); i++) {
                    BankCard bankCard = mBankCards.get(i);
                    if (i == position) {
                        bankCard.setIsSelect(true);
                    } else {
                        bankCard.setIsSelect(false);
                    }
                    mBankCards.set(i, bankCard);
                }
                selectBankCardPosition = position;
                rbBaiTiao.setChecked(false);
                rbQNY.setChecked(false);
                rbXiaoQian.setChecked(false);
                bankCarTypeAdapter.selectPosition(-1);
                mAdapter.setSelectReset();
                payBankType = 1;
                bdbPosition = -1;
            }
        });

        // Selecting YYT stores the sentinel 100 instead of a card index. Every tap clears the
        // radios and the direct-bank selection; card marks are cleared when YYT is first chosen.
        mYytItemRl.setOnClickListener(v -> {
            payBankType = 0;
            bdbPosition = -1;
            bankCarTypeAdapter.selectPosition(-1);
            rbBaiTiao.setChecked(false);
            rbQNY.setChecked(false);
            rbXiaoQian.setChecked(false);
            if (selectBankCardPosition != 100) {  //设置选择银叶通支付方式
                selectBankCardPosition = 100;
                mYytCv.setBackgroundResource(R.mipmap.goux);
                if (mBankCards != null && mBankCards.size() > 0) {
                    List<BankCard> mBankCardTemp = new ArrayList<>();
                    mBankCardTemp.addAll(mBankCards);
                    mBankCards.clear();
                    for (int i = 0; i < mBankCardTemp.size(); i++) {
                        BankCard bankCard = mBankCardTemp.get(i);
                        bankCard.setIsSelect(false);
                        mBankCards.add(bankCard);
                    }
                    rbBaiTiao.setChecked(false);
                    rbQNY.setChecked(false);
                    rbXiaoQian.setChecked(false);
                    mAdapter.setSelectReset();
                }
            }
        });

        // All three radio rows share one listener, which tells them apart by view id.
        rlXiaoQian.setOnClickListener(onPayChoseClickListener);
        rlQNY.setOnClickListener(onPayChoseClickListener);
        rlYanxiaoqian.setOnClickListener(onPayChoseClickListener);

        //绑定银行卡
        mGotoBankCard.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Both ids are needed by the bind-card screen; merId stays empty until getMerchant
                // succeeds, so tapping early only shows a toast.
                if (TextUtils.isEmpty(merId) || TextUtils.isEmpty(mCustomerId)) {
                    ToastUtil.TextToast(mActivity, "商户信息获取异常");
                    return;
                }
                IntentUtils.gotoBindBankCardActivity(mActivity, merId, mCustomerId, 1);
            }
        });
        //支付
        mPayTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The branch order decides the method. A checked radio wins, then a direct-bank
                // selection, then the YYT sentinel, then the selected bound card. bdbPosition
                // keeps the last tapped direct-bank row until a bound card or the YYT row is
                // selected. When it is 1 or 2 and no earlier branch matched, the click does nothing.
                if (rbBaiTiao.isChecked()) {// 白条支付
                    getYanXiaoqianUrl();
                } else if (rbQNY.isChecked()) {// QNY支付
                    whetherOrderCut(PAY_TYPE_QNY);
                } else if (rbXiaoQian.isChecked()) {// XiaoQian支付
                    whetherOrderCut(PAY_TYPE_XIAOQIAN);
                } else if (payBankType == 2) {
                    // i indexes mDatas; payment goes ahead only when a row is selected, that row
                    // shows a card number and bankEntity came back from the card screen.
                    int i = bankCarTypeAdapter.getSelectPosition();
                    //位置选择是否绑卡
                    if (i != -1 && mDatas != null && mDatas.size() != 0 && (!TextUtils.isEmpty(mDatas.get(i).getBankNum())) && bankEntity != null) {
                        whetherOrderCut(PAY_TYPE_BDB);
                    } else {
                        DialogUtil.getInstance().showNoticeDialog(PayConfirmActivity.this, "您还未选择相关银行卡，请点击该银行进行银行卡选择", "确定");
                    }
                } else if (bdbPosition == 1 || bdbPosition == 2) {
                    // 不做处理
                } else {

                    //跳转到银叶通支付页

                    if (selectBankCardPosition == 100) {

                        // The YYT page opens only when showPay reported canUse "1"; otherwise the
                        // click ends silently, and the return keeps the value 100 away from
                        // bankPayConditionCheck, where it would be read as a card index.
                        if ("1".equals(canUse)) {
                            Bundle bundle = new Bundle();
                            // mOrderDate is written by showYYTPay before its request, so it is
                            // filled whenever canUse came back "1", unless parsing the order date
                            // failed.
                            bundle.putString("url", "https://www.iriskeye.com/tobacco/order/confirmPay?"
                                    + "custCode=" + AppManager.getCgtCustInfo().getCustCode()
                                    + "&merchantCode=" + merId
                                    + "&userId=" + AppManager.getUserInfo().getUserId()
                                    + "&orderNo=" + mOrderDetail.getCoNum()
                                    + "&orderDate=" + mOrderDate
                            );
                            bundle.putString("title", "银叶通支付");
                            PayConfirmActivity.this.startActivity(RuleActivity.class, bundle);
                        }
                        return;
                    }

                    // bankPayConditionCheck shows its own toast on refusal, so a false result
                    // needs no message here.
                    if (bankPayConditionCheck()) {
                        // 判单订单是否已拆分
                        whetherOrderCut(PAY_TYPE_BANK);
                    }
                }
            }
        });

        mCancelTv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Cancelling returns to MainActivity and finishes this screen without telling the
                // server anything about the order.
                Intent intent = new Intent(PayConfirmActivity.this, MainActivity.class);
                PayConfirmActivity.this.startActivity(intent);
                finish();
            }
        });

    }

    /**
     * 获取商户信息及支持的银行列表
     */
    private void initData() {
        // mCustomerId is taken from the customer code before getMerchant runs, because the
        // merchant reply passes it on to getBindedBankCard.
        if (AppManager.getCgtCustInfo() != null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
            mCustomerId = AppManager.getCgtCustInfo().getCustCode();
            getMerchant(AppManager.getCgtCustInfo().getCustCode());
        } else {
            ToastUtil.TextToast(mActivity, "获取授权信息异常，请重新获取");
            finish();
        }

        //获取支持的银行列表
        getPayBankList();
    }

    /**
     * 验证选择银行卡支付是否符合规则
     */
    private boolean bankPayConditionCheck() {
        // Checks run in order: a non-empty card list, a positive amount, a chosen card, the
        // instalment limits for bank number lfq001, then the customer code; the first failure
        // shows its toast and returns false.
        if (mBankCards != null && mBankCards.size() > 0) {

            if (mOrderDetail.getOrdAmtSum() <= 0) {
                ToastUtil.TextToast(mActivity, "订单数据异常");
                return false;
            }
            if (selectBankCardPosition < 0) {
                ToastUtil.TextToast(mActivity, "请先绑定银行卡");
                return false;
            }
            // 分期付款订单金额要求必须大于600元，小于20000元
            if (selectBankCardPosition >= 0) {
                BankCard bankCard = mBankCards.get(selectBankCardPosition);
                if (bankCard != null && "lfq001".equals(bankCard.getBankNo())) {
                    double ordAmtSum = mOrderDetail.getOrdAmtSum();
                    // Bounds are inclusive: totals of 600 and 20000 both pass, while 599.99 is
                    // refused as too small and 20000.01 as too large.
                    if (ordAmtSum < 600) {
                        ToastUtil.TextToast(mActivity, "使用分期服务订单金额必须大于600元");
                        return false;
                    } else if (ordAmtSum > 20000) {
                        ToastUtil.TextToast(mActivity, "使用分期服务订单金额必须小于20000元");
                        return false;
                    }
                }
            }

            if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                ToastUtil.TextToast(mActivity, "新商盟账号异常");
                return false;
            }


        } else {
            ToastUtil.TextToast(mActivity, "请先绑定银行卡");
            return false;
        }
        return true;
    }

    /**
     * 获取XiaoQian支付链接
     *
     * @param detail 订单信息
     */
    private void getXiaoQianUrl(OrderDetail detail) {
        CgtCustInfo user = AppManager.getCgtCustInfo();

        // With no merId it only shows a toast and asks for the merchant again; no URL is fetched
        // for this call.
        if (TextUtils.isEmpty(merId)) {
            ToastUtil.TextToast(mActivity, "获取授权出现问题，请稍后重试");
            getMerchant(user.getCustCode());
            return;
        }

        // The entrance call is subscribed with a success handler that opens the XiaoQian screen
        // with the URL and order, and an error handler that shows a SimpleHttpException's message
        // as is and a generic toast for anything else.
        XiaoQianService.entrance(user, merId, detail).subscribe(url -> {
            IntentUtils.gotoXiaoqianActivity(PayConfirmActivity.this, url, detail);
        }, throwable -> {
            if (throwable instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, throwable.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "获取授权失败");
            }
        });
    }

    /**
     * 获取商户id
     */
    private void getMerchant(String custCode) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        // Cancels a pending request in the shared handle first, so only the latest merchant reply
        // updates merId.
        cancelHttpRequestHandle(mMerchantRequest);
        mMerchantRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getMerchant", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG, response.toString());
                try {
                    // The reply is used only when code is 000 and merchantName is non-empty; then
                    // merchantCode becomes merId and the bound cards are loaded with it.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject jsonObject = response.getJSONObject("data");
                            if (!TextUtils.isEmpty(jsonObject.getString("merchantName"))) {
                                merId = jsonObject.getString("merchantCode");
                                getBindedBankCard(merId, mCustomerId);
                                // The YYT option is queried only when merId is none of the three
                                // listed codes and Constants.IS_YYT_OPEN is true.
                                if (!"301703044580001".equals(merId) && !"103520344589002".equals(merId) && !"12210120030002896".equals(merId))
                                    if (Constants.IS_YYT_OPEN)//银叶通
                                        getAcessToken();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    /**
     * Public and re-runnable; the reply appends to mBankCards, so onEventMainThread clears the
     * list before calling it again.
     */
    public void getBindedBankCard(String merchantCode, String customerId) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("merId", merchantCode);
        params.put("customerId", customerId);
        params.put("appKey", "clouderp-app");
        cancelHttpRequestHandle(mRequstHandle);
        mRequstHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-pay-rest/api/pay/getEncryptBindedBankCard", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String data = response.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                Type listType = new TypeToken<List<BankCard>>() {
                                }.getType();
                                List<BankCard> bankCardList = AppManager.getGson().fromJson(data, listType);
                                mBankCards.addAll(bankCardList);
                                if (mBankCards.size() > 0) {
                                    mSelectTv.setVisibility(View.VISIBLE);
                                    // The first card is preselected at index 0 and every radio is
                                    // cleared, which makes the bound-card path the pay button's
                                    // default when nothing else is chosen.
                                    BankCard bankCard = mBankCards.get(0);
                                    bankCard.setIsSelect(true);
                                    mBankCards.set(0, bankCard);
                                    selectBankCardPosition = 0;
                                    rbBaiTiao.setChecked(false);
                                    rbQNY.setChecked(false);
                                    rbXiaoQian.setChecked(false);
                                    mAdapter.setSelectReset();
                                }
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * 判断订单拆分
     */

    private void whetherOrderCut(final String PAY_TYPE) {
        // The bank, QNY, XiaoQian and direct-bank paths all run this query; its reply is checked
        // in OrderCutCallback before payOrder runs, and a new call cancels a pending one through
        // mRequestHandle.
        String custCode = AppManager.getCgtCustInfo().getCustCode();
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);
        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod", params, new OrderCutCallback(this, PAY_TYPE));

    }

    private void getYanXiaoqianUrl() {
        String custCode = AppManager.getCgtCustInfo().getCustCode();
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("tokenKey", "ylfin");
        params.put("mobileNo", AppManager.getUserInfo().getMobile());
        params.put("custId", AppManager.getUserInfo().getUserId());
        params.put("tobNo", custCode);
        params.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        params.put("pageSource", "3");
        params.put("orderNum", mOrderDetail.getCoNum());
        params.put("orderAmt", mOrderDetail.getOrdAmtSum());
        params.put("noticeUrl", "noticeUrl");
        params.put("orderTime", mOrderDetail.getStateDate());
        params.put("orderTobaccoSum", mOrderDetail.getOrdQtySum());
        params.put("merId", merId);
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/xsmcreditPayApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (null != response) {
                    // The data field holds a JSON string that is parsed again; code 200 with a
                    // non-empty url opens BaiTiaoWebViewActivity, any other code shows msg, and
                    // 200 with an empty url does nothing.
                    String data = response.optString("data");
                    try {
                        JSONObject object = new JSONObject(data);
                        String code = object.optString("code");
                        String msg = object.optString("msg");
                        if (code.equals("200")) {
                            String url = object.optString("url");
                            if (!TextUtils.isEmpty(url)) {
                                Intent intent = new Intent(PayConfirmActivity.this, BaiTiaoWebViewActivity.class);
                                intent.putExtra("data", url);
                                intent.putExtra("title", "白条");
                                PayConfirmActivity.this.startActivity(intent);
                            }
                        } else {
                            ToastUtil.TextToast(mActivity, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String err, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Called by OrderCutCallback with the order returned by the server, which is stored through
     * AppManager before dispatching on the pay-type key.
     */
    final void payOrder(String PAY_TYPE, OrderDetail data) {
        AppManager.putOrderDetailInfo(data);//存储订单信息

        if (PAY_TYPE_BANK.equals(PAY_TYPE)) {
            // Reads selectBankCardPosition as it stands when the reply arrives; a card with bank
            // number lfq001 goes to the LFQ screen, any other to the order pay confirm screen, and
            // the screen closes either way.
            BankCard bankCard = mBankCards.get(selectBankCardPosition);
            if (bankCard != null && "lfq001".equals(bankCard.getBankNo())) {
                IntentUtils.gotoLFQPayActivity(mActivity);
            } else {
                IntentUtils.gotoOrderPayConfirmActivity(mActivity, bankCard, merId, mCustomerId, payBankType);
            }
            finish();
        } else if (PAY_TYPE_QNY.equals(PAY_TYPE)) {
            payByQNY();
        } else if (PAY_TYPE_BDB.equals(PAY_TYPE)) {
            // Same check as in the pay click, repeated against the selection as it stands when the
            // query reply arrives.
            int i = bankCarTypeAdapter.getSelectPosition();
            //位置选择是否绑卡
            if (i == -1 || mDatas == null || mDatas.size() == 0 || TextUtils.isEmpty(mDatas.get(i).getBankNum()) || bankEntity == null) {
                DialogUtil.getInstance().showNoticeDialog(this, "您还未选择相关银行卡，请点击该银行进行银行卡选择", "确定");
                return;
            }

            BankYQZLEntity bankYQZLEntity = mDatas.get(i);
            // CCB and PSBC rows need a phone code: the dialog hands back a pair of transaction
            // time and code, passed on to payByVerifyCode; other banks go to the order pay confirm
            // screen with the card's own merchant code.
            if (bankYQZLEntity != null && ("CCB".equals(bankYQZLEntity.getBankType()) || "PSBC".equals(bankYQZLEntity.getBankType()))) {
                //获取手机验证码
                DialogUtil.getInstance().showPhoneVerifyDialog(this, bankYQZLEntity, bankEntity, data.getOrdAmtSum() + "", pair -> payByVerifyCode(bankYQZLEntity, pair.first, pair.second));

            } else {
                BankCard bankCard = bankEntity;
                IntentUtils.gotoOrderPayConfirmActivity(mActivity, bankCard, bankCard.getMerchantCode(), mCustomerId, payBankType);
                finish();
            }
        } else {
            // Any remaining key, XiaoQian included, lands here; the screen finishes right after
            // the asynchronous URL request starts, so its toast or navigation comes after the
            // screen is closed.
            getXiaoQianUrl(data);
            finish();
        }
    }

    /***
     ...........................................................
     QNY支付获取支付参数接口
     ...........................................................
     */
    private void payByQNY() {
        // qnyYQZLMerchantCode is set only when getPayBankList found an NSH entry, so QNY cannot
        // pay before that reply.
        if (TextUtils.isEmpty(qnyYQZLMerchantCode)) {
            getToastInfo("支付失败，未获取到银企直连商户号！");
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The formatted current time is appended to customer code and order number to build the
        // trade number, so repeated attempts on one order get different trade numbers.
        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:sss").format(new Date(System.currentTimeMillis()));
        PayBean bean = new PayBean(AppManager.getCgtCustInfo().getCustCode(),
                mOrderDetail.getCoNum()
                , "", "", mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum(),
                AppManager.getCgtCustInfo().getCustCode() + mOrderDetail.getCoNum() + s,
                "XF", "NSH",
                qnyYQZLMerchantCode
        );

        params.put("data", AppManager.getGson().toJson(bean));

        cancelHttpRequestHandle(mMerchantRequest);
        mMerchantRequest = AppHttpRequests.getInstance().sendOrderPayRequestPost("/clouderp-cgt-order-rest/api/cgt/order/orderBankPay", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();

                try {
                    // Only code 000 is acted on: attach is a JSON string mapped to QNYInfo and
                    // passed to the QNY pay SDK, while a missing data field, a null mapping or a
                    // JSON error shows a data error toast.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {

                            JSONObject dataObject = response.optJSONObject("data");
                            if (dataObject != null) {
                                String attach = dataObject.optString("attach");

                                QNYInfo qnyInfo = AppManager.getGson().fromJson(attach, QNYInfo.class);
                                if (qnyInfo == null) {
                                    getToastInfo("数据异常");
                                } else {
                                    payQNY(qnyInfo);
                                }
                            }

                        } else {
                            getToastInfo("数据异常");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getToastInfo("数据异常");
                }


            }

            @Override
            public void onError(String err, String msg) {
                ToastUtil.TextToast(mActivity, msg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
                hideLoadingDialog();
            }
        });

    }

    /***
     ...........................................................
     银企直连支付接口
     ...........................................................
     */
    private void getPayUrl(BankYQZLEntity bankYQZL, double ordAmtSum) {
        //收起输入面板
        hideSoftKeyboard();

        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:sss").format(new Date(System.currentTimeMillis()));
        String tradeNO = AppManager.getCgtCustInfo().getCustCode() + mOrderDetail.getCoNum() + s;

        //显示加载弹窗
        mLimitDialog = showLimitLoaddingDialog(30);

        RequestParams params = new RequestParams();
        PayBean bean = new PayBean(AppManager.getCgtCustInfo().getCustCode(),
                mOrderDetail.getCoNum()
                , "", "", mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum(),
                tradeNO,
                "DK", bankYQZL.getBankType(),
                bankYQZL.getMerchantCode()
        );
        bean.setTxnTime("");//交易时间
        params.put("data", AppManager.getGson().toJson(bean));

        mPayTv.setEnabled(false);
        //网络请求，获取支付链接
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-cgt-order-rest/api/cgt/order/orderBankPay", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                //取消加载弹窗
                mLimitDialog.dismiss();
                try {
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            JSONObject dataObject = response.optJSONObject("data");
                            if (dataObject != null) {
                                AppManager.putOrderDetailInfo(null);//清空订单信息
                                String attach = dataObject.optString("attach");

                                payByH5(bankYQZL, attach, ordAmtSum);
                            }
                        } else {
                            getToastInfo("数据异常");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    getToastInfo("数据异常");
                }
            }

            @Override
            public void onError(String err, String msg) {
                //取消加载弹窗
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, msg);
                mPayTv.setEnabled(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                //取消加载弹窗
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, "网络异常");
                mPayTv.setEnabled(true);
            }
        });

    }

    /**
     * h5跳转方式支付
     */
    private void payByH5(BankYQZLEntity bankYQZL, String attach, double ordAmtSum) {
        String bankType = bankYQZL.getBankType();
        if (TextUtils.isEmpty(bankType)) {
            getToastInfo("获取token失败");
        } else {
            switch (bankType) {
                case "BOC":
                    break;
            }
        }


    }

    private DeleteDialog yqzlDialog;

    /**
     * 验证码方式支付
     */
    private void payByVerifyCode(BankYQZLEntity bankYQZlModel, String txnTime, String verifyCode) {
        // Both values come from the phone verify dialog; if either is empty it stops before the
        // loading dialog or any request.
        if (TextUtils.isEmpty(txnTime) || TextUtils.isEmpty(verifyCode)) {
            getToastInfo("缺少必要参数");
            return;
        }

        //显示加载弹窗
        mLimitDialog = showLimitLoaddingDialog(30);

        // After the guard verifyCode is non-empty, so tradeType comes out as XF here.
        String tradeType = TextUtils.isEmpty(verifyCode) ? "DK" : "XF";

        RequestParams params = new RequestParams();

        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:sss").format(new Date(System.currentTimeMillis()));
        // bankEntity is the card returned by MyBankCarActivity; its bindId and the code go into
        // the bean together with the row's bank type and merchant code.
        PayBean bean = new PayBean(AppManager.getCgtCustInfo().getCustCode(),
                mOrderDetail.getCoNum()
                , bankEntity.getBindId(), verifyCode, mOrderDetail.getOrdQtySum(), mOrderDetail.getOrdAmtSum(),
                AppManager.getCgtCustInfo().getCustCode() + mOrderDetail.getCoNum() + s,
                tradeType, bankYQZlModel.getBankType(),
                bankYQZlModel.getMerchantCode()
        );
        bean.setTxnTime(txnTime);
        params.put("data", AppManager.getGson().toJson(bean));

        // The pay button stays disabled until an error or failure re-enables it; on success the
        // screen finishes instead.
        mPayTv.setEnabled(false);
        //网络请求，提交支付
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-cgt-order-rest/api/cgt/order/orderBankPay", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                //取消加载弹窗
                mLimitDialog.dismiss();

                // Any successful HTTP reply counts as paid here: the stored order is cleared and
                // the success screen opens with the local order's amount.
                AppManager.putOrderDetailInfo(null);//清空订单信息
                //支付成功跳转到支付成功界面
                IntentUtils.gotoOrderPaySucActivity(mActivity, mOrderDetail.getOrdAmtSum());
                finish();
            }

            @Override
            public void onError(String err, String msg) {
                //取消加载弹窗
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, msg);

                mPayTv.setEnabled(true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                //取消加载弹窗
                mLimitDialog.dismiss();
                ToastUtil.TextToast(mActivity, "网络异常");

                mPayTv.setEnabled(true);
            }
        });


    }

    /***
      调用QNY支付SDK
     */
    private void payQNY(QNYInfo qnyInfo) {
        // Copies the five signing fields from the server's attach into the SDK request unchanged.
        PayRequest payRequest = new PayRequest();
        payRequest.AppNo = qnyInfo.getAppNo();
        payRequest.MerNo = qnyInfo.getMerNo();
        payRequest.Sign = qnyInfo.getSign();
        payRequest.SignType = qnyInfo.getSignType();
        payRequest.Token = qnyInfo.getToken();

        new PayTask(this).payV2(payRequest, resultMap -> {
            String result = resultMap.get("result");
            String resultStatus = resultMap.get("resultStatus");
            // resultStatus 9000 counts as paid: the stored order is cleared and PaySuccessActivity
            // opens; any other status shows the SDK's result text in a notice.
            if ("9000".equals(resultStatus)) {

                AppManager.putOrderDetailInfo(null);
                PayConfirmActivity.this.startActivity(new Intent(PayConfirmActivity.this, PaySuccessActivity.class));
                PayConfirmActivity.this.finish();
            } else {
                DialogUtil.getInstance().showNoticeDialog(PayConfirmActivity.this, "支付失败:" + result, "确定");
            }
        });
    }

    /**
     * 接收绑定银行卡 成功eventBus通知消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BindBankCardEvent bindBankCardEvent) {
        // Only events whose message is "0" trigger a reload; the list is cleared first because
        // getBindedBankCard appends, and it stays empty if merId or mCustomerId is not known yet.
        if (bindBankCardEvent != null && "0".equals(bindBankCardEvent.getmMsg())) {
            mBankCards.clear();
            if (TextUtils.isEmpty(merId) || TextUtils.isEmpty(mCustomerId)) {
                return;
            }
            getBindedBankCard(merId, mCustomerId);
        }
    }

    /**
     * 获取银叶通的token，成功后查询是否显示银叶通支付方式
     */
    private void getAcessToken() {
        // The token request sends fixed app credentials; a data.access_token in the reply leads
        // straight to showYYTPay, while a failure only hides the loading dialog without a toast.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("appid", "YOUR_APP_ID");
        params.put("secret", "YOUR_APP_SECRET");
        cancelHttpRequestHandle(mAuthRequstHandle);
        mAuthRequstHandle = AppHttpRequests.getInstance().sendHZRRequestPost("/auth/token", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                JSONObject jsonObject;
                try {
                    if (response.has("data")) {
                        jsonObject = response.getJSONObject("data");
                        if (jsonObject.has("access_token")) {
                            String token = jsonObject.getString("access_token");
                            showYYTPay(token);
                        }
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    /**
     * 获取银叶通的支付url
     */
    private void showYYTPay(String access_token) {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("access_token", access_token);
        //商盟用户号
        params.put("custCode", AppManager.getCgtCustInfo().getCustCode());
        //商盟商户号
        params.put("merchantCode", merId);
        //用户Id
        params.put("userId", AppManager.getUserInfo().getUserId());
        //电话号码
        params.put("userMobile", AppManager.getUserInfo().getMobile());
        //订单号
        params.put("orderNo", mOrderDetail.getCoNum());
        //订单数量
        params.put("orderQty", mOrderDetail.getOrdQtySum() + "");
        //订单金额
        params.put("orderAmt", mOrderDetail.getOrdAmtSum() + "");

        //传输订单的日期
        SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        try {
            // Reformats the order's stateDate from yyyy-MM-dd HH:mm:ss to yyyyMMddHHmmss, dropping
            // the separators to leave 14 digits; on ParseException orderDate is not sent and
            // mOrderDate keeps its earlier value.
            mOrderDate = dateFormat1.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(mOrderDetail.getStateDate()));
            params.put("orderDate", mOrderDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        cancelHttpRequestHandle(mCreditRequstHandle);
        mCreditRequstHandle = AppHttpRequests.getInstance().sendHZRRequestPost("/api/showPay", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();

                JSONObject jsonObject;
                try {
                    if (response.has("data")) {
                        jsonObject = response.getJSONObject("data");
                        if (jsonObject.has("isShow")) {
                            String isShow = jsonObject.getString("isShow");
                            // canUse is read whenever isShow exists, even when the section stays
                            // hidden; a missing canUse throws and is caught, leaving the rows
                            // unchanged.
                            canUse = jsonObject.getString("canUse");
                            if ("0".equals(isShow)) {
                                yytLl.setVisibility(View.GONE);
                            } else if ("1".equals(isShow)) {
                                // With isShow "1" the card section and YYT row are shown and the
                                // returned path is loaded into the WebView; the null checks cover
                                // a reply arriving after unbind.
                                if (mSelectTv != null && yytLl != null) {
                                    mSelectTv.setVisibility(View.VISIBLE);
                                    yytLl.setVisibility(View.VISIBLE);
                                    String url = jsonObject.getString("url");
                                    mYytWv.loadUrl("https://www.iriskeye.com/tobacco/" + url);
                                }
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String err, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }


    /**
     * Row of the last tapped direct-bank entry, or -1 until one is tapped. Selecting a bound card
     * or the YYT row sets it back to -1.
     */
    private int bdbPosition = -1;
    /**
     * Card returned by MyBankCarActivity for the direct-bank path; null until then, and both
     * direct-bank checks refuse to pay without it.
     */
    private BankCard bankEntity;
    /**
     * Encoded card number of the last returned card, compared with unBindBankNo to spot when that
     * same card was unbound on the card screen.
     */
    private String choseBankNum;

    /**
     * 银行卡绑定页面返回操作
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is read without a null check.
        if (RESULT_OK == resultCode && requestCode == REQUEST_BANK_CAR) {

            String unbindBankNo = data.getStringExtra("unBindBankNo");
            // When the card screen reports the chosen card as unbound, the row's shown number is
            // cleared, so the direct-bank check fails until a new card is picked.
            if (!TextUtils.isEmpty(unbindBankNo) && unbindBankNo.equals(choseBankNum)) {
                mDatas.get(bdbPosition).setBankNum("");
                bankCarTypeAdapter.selectPosition(bdbPosition);
                bankCarTypeAdapter.notifyDataSetChanged();
            }
            // Read even after an unbind; a null extra sets bankEntity to null, which also blocks
            // the direct-bank pay path.
            bankEntity = (BankCard) data.getSerializableExtra("bank_car_num");

            if (bankEntity != null) {
                String cardNo = bankEntity.getCardNo();
                if (!TextUtils.isEmpty(cardNo)) {
                    choseBankNum = bankEntity.getCardNo();
                    // The row shows the first four digits of the decoded number, eight asterisks
                    // and last4, so a number starting 1234 with last4 5678 reads 1234********5678;
                    // the row is found through bdbPosition, set when it was tapped.
                    mDatas.get(bdbPosition).setBankNum(OrgEncode.decodeDes(cardNo).substring(0, 4) + "********" + bankEntity.getLast4());
                    bankCarTypeAdapter.selectPosition(bdbPosition);
                    bankCarTypeAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 银企直连获取支付方式类型，自动判断控件是否显示
     */
    private void getPayBankList() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("orgCode", AppManager.getCgtCustInfo().getOrgCode());
        AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-pay-rest/api/pay/bank/getPayBankList", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The views are unbound once the screen is destroyed.
                if (rlYQZL == null) return;
                if (response != null && !TextUtils.isEmpty(response.toString())) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    String s = com.alibaba.fastjson.JSONObject.toJSONString(jsonObject.getJSONArray("data"));
                    List<BankYQZLEntity> bankYQZLEntityList = com.alibaba.fastjson.JSONObject.parseArray(s, BankYQZLEntity.class);
                    // The direct-bank title and list only become visible for a non-empty array;
                    // this method never hides them.
                    if (bankYQZLEntityList != null && bankYQZLEntityList.size() > 0) {
                        rlYQZL.setVisibility(View.VISIBLE);
                        rvBankCar.setVisibility(View.VISIBLE);
                    }
                    mDatas.clear();
                    if (bankYQZLEntityList != null) mDatas.addAll(bankYQZLEntityList);
                    // Only the first NSH entry is taken out of the list: its merchant code feeds
                    // payByQNY and the QNY row is shown instead of a list row.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i).getBankType().equals("NSH")) {
                            qnyYQZLMerchantCode = mDatas.get(i).getMerchantCode();
                            mDatas.remove(i);
                            rlQNY.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                    bankCarTypeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String err, String msg) {
                // Errors only show a toast; the direct-bank section and QNY row then stay in their
                // layout state.
                ToastUtils.showLongToast(msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtils.showLongToast("网络异常！");
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ButterKnife.unbind nulls the bound views, which late replies in getPayBangList and
        // showYYTPay check for; then every request with a stored handle is cancelled.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        cancelHttpRequestHandle(mMerchantRequest, mRequstHandle, mRequestHandle, mAuthRequstHandle, mCreditRequstHandle);
    }
}
