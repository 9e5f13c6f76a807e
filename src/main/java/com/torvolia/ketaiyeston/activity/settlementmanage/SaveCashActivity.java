/*
 * Shows a shop's system-reported takings for one settlement day, split by payment channel. The
 * user types the amounts actually received and the hand-in cash, and the result is posted back to
 * the shop service. onCreate binds views and starts getSaveCash, whose reply fills sysCashInfo,
 * prefills the inputs and computes the system total and yesterday's surplus; only then does it
 * attach the shared TextWatcher, so later edits rerun updateTotalPrice and updateJieCun. For shops
 * passing the isZhiYing check, getLBPayInfo also fetches online payment totals and recolors the
 * WeChat and Alipay rows. Submitting sends the current strings through setProdInfoRequest, which
 * then closes the screen or reloads depending on isToday.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.response.LBPayInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.CashSaveInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCashActivity extends BaseActivity {


    @Bind(R.id.et_cash)
    EditText etCash;
    @Bind(R.id.et_wx)
    EditText etWx;
    @Bind(R.id.et_alipay)
    EditText etAlipay;
    @Bind(R.id.et_unipay)
    EditText etUnipay;
    /**
     * Declared as EditText despite its tv prefix. It holds the hand-in amount, which is parsed
     * into totalPrice and sent as handInCash.
     */
    @Bind(R.id.tv_totalamt)
    EditText tvTotalamt;
    @Bind(R.id.tv_pos)
    TextView tvPos;
    @Bind(R.id.et_pos)
    EditText etPos;
    @Bind(R.id.tv_wx)
    TextView tvWx;
    @Bind(R.id.tv_ali)
    TextView tvAli;
    @Bind(R.id.tv_unipay)
    TextView tvUnipay;

    @Bind(R.id.tv_cash)
    TextView tvCash;
    /**
     * Holds the computed surplus prefixed with ￥; onViewClicked strips that sign and sends the
     * rest as surplus.
     */
    @Bind(R.id.tv_jiecun)
    TextView tvJiecun;
    @Bind(R.id.tv_yesterdayjiecun)
    TextView tvYesterdayjiecun;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_sys)
    TextView tvSys;
    @Bind(R.id.tv_todayamt)
    TextView tvTodayamt;
    @Bind(R.id.tv_total_in)
    TextView tvTotalIn;
    @Bind(R.id.et_month_eposit)
    EditText etMonthEposit;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_month)
    LinearLayout llMonth;
    @Bind(R.id.tv_lb_wx)
    TextView tvLbWx;
    @Bind(R.id.tv_lb_ali)
    TextView tvLbAli;
    private RequestHandle getCashRequest;
    private RequestHandle saveShopSaleAmt;
    private RequestHandle savecashSysRequest;
    /**
     * Null until the first getSaveCash reply is parsed. While it is null, setProdInfoRequest
     * refuses to submit and updateTotalPrice skips all recoloring.
     */
    private CashSaveInfo sysCashInfo;
    /**
     * Value of tvTotalamt as of the last updateTotalPrice(false) run. updateJieCun subtracts it,
     * and it is sent as handInCash.
     */
    private double totalPrice;
    private double todayAmt;//今日收款
    private double yesterdayAmt;//昨日结存
    private double todaySysAmt;//电脑应收款
    private double todayCash;//今日现金
    /**
     * Set only as a side effect of checkMonthEposit, from stateDate. Until a date has been parsed
     * they stay 0, so isToday returns false.
     */
    private int year, month, day;


    /**
     * One instance serves all six amount inputs. updateTotalPrice must run before updateJieCun
     * because updateJieCun reads the todayCash and totalPrice values that updateTotalPrice writes.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateTotalPrice(false);
            updateJieCun();
        }
    };
    private ShopsInfo shopsInfo;
    private LBPayInfo lbPayInfo;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savecash_new_layout);
        ButterKnife.bind(this);
        setToolBarTitle("现金缴存");
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // The visibility set here later decides, inside getSaveCash, whether online totals are
        // fetched at all.
        if (shopsInfo != null && shopsInfo.isZhiYing()) {
            //直营才显示
            tvLbAli.setVisibility(View.VISIBLE);
            tvLbWx.setVisibility(View.VISIBLE);
        }
        // Runs once per onCreate. Listeners are attached only when it succeeds, so after a failure
        // the inputs stay editable but nothing is recalculated.
        getSaveCash();
    }

    private void initListener() {
        // tvTotalamt is included so that changing the hand-in amount also refreshes the surplus,
        // not only the channel inputs.
        etCash.addTextChangedListener(textWatcher);
        etPos.addTextChangedListener(textWatcher);
        etWx.addTextChangedListener(textWatcher);
        etAlipay.addTextChangedListener(textWatcher);
        etUnipay.addTextChangedListener(textWatcher);
        tvTotalamt.addTextChangedListener(textWatcher);
    }


    @OnClick(R.id.tv_sub_register)
    public void onViewClicked() {
        // Amounts are sent as typed. todayAmt and totalPrice come from the last recalculation, not
        // from these strings.
        String cashStr = etCash.getText().toString();
        String posStr = etPos.getText().toString();
        String wxStr = etWx.getText().toString();
        String aliStr = etAlipay.getText().toString();
        String unionStr = etUnipay.getText().toString();
        String todayJieCun = tvJiecun.getText().toString().replace("￥", "");
        String remark = etRemark.getText().toString();
        String monthDeposit = etMonthEposit.getText().toString();
        // Both doubles are turned into strings with Java's default formatting, so a todayAmt of
        // 180 is sent as 180.0.
        setProdInfoRequest(cashStr, posStr, wxStr, aliStr, unionStr, todayAmt + "", todayJieCun, totalPrice + "", remark, monthDeposit);

    }


    /**
     * 每月25号,每年的12月31号
     */
    private boolean checkMonthEposit() {

        // With no loaded data, or a stateDate that does not parse as yyyy-MM-dd, this returns
        // false without touching year, month or day. isToday then sees whatever values an earlier
        // call left.
        if (sysCashInfo == null) return false;
        String stateDate = sysCashInfo.getStateDate();
        Date date;
        try {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            date = dateFormat.parse(stateDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, hence the +1, so month runs from 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);

        // Months 1 to 11 qualify on day 25, and December only on day 31. For example, month 11 day
        // 25 gives true, while month 12 day 25 gives false because the first branch requires month
        // below 12.
        if ((month > 0 && month < 12 && day == 25) || (month == 12 && day == 31)) {
            return true;
        }
        return false;
    }


    /**
     * Compares the date last parsed by checkMonthEposit with the device's current local date;
     * year, month and day must all match.
     */
    private boolean isToday() {
        Calendar calendar = Calendar.getInstance();
        int dayYear = calendar.get(Calendar.YEAR);
        int dayMonth = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (year == dayYear && month == dayMonth && day == dayOfMonth) {
            return true;
        }
        return false;
    }


    /**
     * When lbPay is true and online data exists, only the WeChat and Alipay rows are recolored, by
     * comparing online totals with system ones, and no totals change. Otherwise the typed amounts
     * are re-read and all totals are recomputed.
     */
    private void updateTotalPrice(boolean lbPay) {
        if (lbPay && lbPayInfo != null) {
            double weixinABC = StringUtils.add(lbPayInfo.getWechat_money());
            setLinearLayoutViewColor(etWx, weixinABC != StringUtils.add(sysCashInfo.getSYS_WX()));
            double alipayABC = StringUtils.add(lbPayInfo.getAlipay_money());
            setLinearLayoutViewColor(etAlipay, alipayABC != StringUtils.add(sysCashInfo.getSYS_ALI()));
            return;
        }
        //今日收款
        String cash = etCash.getText().toString();
        String pos = etPos.getText().toString();
        String wx = etWx.getText().toString();
        String alipay = etAlipay.getText().toString();
        String union = etUnipay.getText().toString();

        // The five typed channels are combined through StringUtils.add, and the result is shown
        // both as today's receipts and as total income.
        todayAmt = StringUtils.add(cash, pos, wx, alipay, union);

        String totalamtStr = tvTotalamt.getText().toString();

        totalPrice = StringUtils.add(totalamtStr);
        // Only the cash field is kept separately, because updateJieCun carries cash into the
        // surplus and none of the other channels.
        todayCash = StringUtils.add(cash);
        tvTodayamt.setText("￥ " + StringUtils.BigDec(todayAmt));
        tvTotalIn.setText("￥ " + StringUtils.BigDec(todayAmt));

        // Before system data arrives the totals still update, but no row is compared or recolored.
        if (sysCashInfo == null) return;
        setLinearLayoutViewColor(etPos, StringUtils.add(pos) != StringUtils.add(sysCashInfo.getSYS_POS()));

        double weixinABC = StringUtils.add(wx);
        // When online data exists, the row turns red if either the online total or the typed
        // amount differs from the system amount. The comparison uses exact != on the parsed
        // doubles.
        setLinearLayoutViewColor(etWx, lbPayInfo == null ?
                weixinABC != StringUtils.add(sysCashInfo.getSYS_WX())
                : (StringUtils.add(lbPayInfo.getWechat_money()) != StringUtils.add(sysCashInfo.getSYS_WX()) ||
                weixinABC != StringUtils.add(sysCashInfo.getSYS_WX())));

        double alipayABC = StringUtils.add(alipay);
        setLinearLayoutViewColor(etAlipay, lbPayInfo == null ?
                alipayABC != StringUtils.add(sysCashInfo.getSYS_ALI())
                : (StringUtils.add(lbPayInfo.getAlipay_money()) !=
                StringUtils.add(sysCashInfo.getSYS_ALI()) || alipayABC != StringUtils.add(sysCashInfo.getSYS_ALI())));

        setLinearLayoutViewColor(etUnipay, StringUtils.add(union) != StringUtils.add(sysCashInfo.getSYS_UNIONPAY()));
        setLinearLayoutViewColor(etCash, StringUtils.add(cash) != StringUtils.add(sysCashInfo.getSYS_CASH()));
        setLinearLayoutViewColor(tvTodayamt, StringUtils.BigDec(todayAmt) != StringUtils.BigDec(todaySysAmt));
    }


    /**
     * Recolors the labels that share the view's parent rather than the view itself. The parent
     * must be a ConstraintLayout whose leading children are TextViews, or the casts throw. With
     * two or fewer children nothing changes, and with more than four only the first two are
     * colored. Red marks a mismatch. The neutral state restores black_73, except that the last
     * label of a three- or four-child row gets the color parsed from the hex literal.
     */
    private void setLinearLayoutViewColor(View view, boolean result) {
        ConstraintLayout parent = (ConstraintLayout) view.getParent();
        int childCount = parent.getChildCount();
        if (childCount <= 2) return;
        TextView tv1 = (TextView) parent.getChildAt(0);
        TextView tv2 = (TextView) parent.getChildAt(1);
        if (result) {
            tv1.setTextColor(getResources().getColor(R.color.red));
            tv2.setTextColor(getResources().getColor(R.color.red));
        } else {
            tv1.setTextColor(getResources().getColor(R.color.black_73));
            tv2.setTextColor(getResources().getColor(R.color.black_73));
        }
        if (childCount == 3) {
            TextView tv2_1 = (TextView) parent.getChildAt(2);
            if (result) {
                tv2_1.setTextColor(getResources().getColor(R.color.red));
            } else {
                tv2_1.setTextColor(Color.parseColor("#FF303033"));
            }
        } else if (childCount == 4) {
            TextView tv2_1 = (TextView) parent.getChildAt(2);
            TextView tv2_2 = (TextView) parent.getChildAt(3);
            if (result) {
                tv2_1.setTextColor(getResources().getColor(R.color.red));
                tv2_2.setTextColor(getResources().getColor(R.color.red));
            } else {
                tv2_1.setTextColor(getResources().getColor(R.color.black_73));
                tv2_2.setTextColor(Color.parseColor("#FF303033"));
            }
        }

    }

    /**
     * Surplus is yesterday's surplus plus today's typed cash minus the hand-in amount. For
     * example, 200 + 150 − 300 gives 50, formatted by StringUtils.BigDec after the ￥ sign.
     */
    private void updateJieCun() {
        double v = yesterdayAmt + todayCash - totalPrice;
        tvJiecun.setText("￥" + StringUtils.BigDec(v));
    }

    /*
     *现金缴存*/
    private void getSaveCash() {
        // Any load still in flight is cancelled first, so only the newest reply fills the screen.
        cancelHttpRequestHandle(getCashRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        getCashRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getShopSaleAmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A reply with no data member is ignored silently, leaving sysCashInfo and the
                // screen as they were.
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        sysCashInfo = AppManager.getGson().fromJson(data, CashSaveInfo.class);
                        tvCash.setText("现金：" + BigDecimalUtils.round(sysCashInfo.getSYS_CASH(), 3) + "元");
                        tvPos.setText("Pos机：" + BigDecimalUtils.round(sysCashInfo.getSYS_POS(), 3) + "元");
                        tvWx.setText("微信：" + BigDecimalUtils.round(sysCashInfo.getSYS_WX(), 3) + "元");
                        tvAli.setText("支付宝：" + BigDecimalUtils.round(sysCashInfo.getSYS_ALI(), 3) + "元");
                        tvUnipay.setText("银联：" + BigDecimalUtils.round(sysCashInfo.getSYS_UNIONPAY(), 3) + "元");
                        // The inputs are prefilled with the system amounts rounded to three
                        // decimals, so an untouched form submits those rounded values.
                        etCash.setText(BigDecimalUtils.round(sysCashInfo.getSYS_CASH(), 3));
                        etPos.setText(BigDecimalUtils.round(sysCashInfo.getSYS_POS(), 3));
                        etWx.setText(BigDecimalUtils.round(sysCashInfo.getSYS_WX(), 3));
                        etAlipay.setText(BigDecimalUtils.round(sysCashInfo.getSYS_ALI(), 3));
                        etUnipay.setText(BigDecimalUtils.round(sysCashInfo.getSYS_UNIONPAY(), 3));
                        // The system counterpart of todayAmt, built from the same five channels;
                        // tvTodayamt is compared against it.
                        todaySysAmt = StringUtils.add(sysCashInfo.getSYS_CASH(), sysCashInfo.getSYS_POS(), sysCashInfo.getSYS_WX(), sysCashInfo.getSYS_ALI(), sysCashInfo.getSYS_UNIONPAY());

                        tvSys.setText("应收合计: ￥" + StringUtils.BigDec(todaySysAmt));
                        yesterdayAmt = StringUtils.add(sysCashInfo.getYesterDaySurplus());
                        tvYesterdayjiecun.setText("￥ " + yesterdayAmt);
                        // These explicit calls are needed because the watcher is not attached yet
                        // when the inputs are filled above; initListener follows them.
                        updateTotalPrice(false);
                        updateJieCun();
                        initListener();
                        // A missing stateDate is replaced with the device's current date in
                        // yyyy-MM-dd form. That value is then displayed, checked for the monthly
                        // deposit day and sent on submit.
                        if (TextUtils.isEmpty(sysCashInfo.getStateDate())) {
                            Date date = new Date();
                            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                            String dateStr = format.format(date);
                            sysCashInfo.setStateDate(dateStr);
                        }
                        tvTime.setText(sysCashInfo.getStateDate());
                        // checkMonthEposit also records year, month and day here, which isToday
                        // relies on after a save.
                        llMonth.setVisibility(checkMonthEposit() ? View.VISIBLE : View.GONE);
                        // Online totals are fetched only when onCreate made the online labels
                        // visible.
                        if (tvLbAli.getVisibility() == View.VISIBLE) {
                            getLBPayInfo(sysCashInfo.getStateDate());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String response) {
                DialogUtil.getInstance().showConfirmDialog(SaveCashActivity.this, "获取缴存信息失败，" + response, "确定", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                DialogUtil.getInstance().showConfirmDialog(SaveCashActivity.this, "获取缴存信息失败，网络异常", "确定", null);
            }
        });
    }

    /*
     * 获取线上支付宝、微信收款汇总
     * */
    private void getLBPayInfo(String stateDate) {
        // The placeholders stay on screen if the reply is empty or the request fails.
        tvLbAli.setText("线上支付宝：___元");
        tvLbWx.setText("线上微信：___元");
        if (lbPayInfo != null) {
            lbPayInfo = new LBPayInfo();
        }
        mActivity.showLoadingDialog();
        // The request runs on the io scheduler while both callbacks run on the main thread,
        // because they touch views and the loading dialog; each callback hides the dialog first.
        Disposable disposable = ApiService.instance().api().getStradeSummary(shopsInfo.getShopId(), stateDate)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    mActivity.hideLoadingDialog();
                    // An empty reply keeps the previous lbPayInfo and leaves the placeholders
                    // showing.
                    if (TextUtils.isEmpty(data)) return;
                    this.lbPayInfo = AppManager.getGson().fromJson(data, LBPayInfo.class);
                    if (this.lbPayInfo == null) return;
                    this.tvLbAli.setText("线上支付宝：" + (TextUtils.isEmpty(lbPayInfo.getAlipay_money()) ? "" : BigDecimalUtils.round(lbPayInfo.getAlipay_money(), 3)) + "元");
                    this.tvLbWx.setText("线上微信：" + (TextUtils.isEmpty(lbPayInfo.getWechat_money()) ? "" : BigDecimalUtils.round(lbPayInfo.getWechat_money(), 3)) + "元");
                    // Recolors only the WeChat and Alipay rows against the system totals; typed
                    // amounts and totals are not recomputed.
                    updateTotalPrice(true);
                }, throwable -> {
                    mActivity.hideLoadingDialog();
                    // Errors are routed by type: an empty-data exception shows a short toast, a
                    // server error shows its message in a dialog, and anything else toasts the
                    // exception message.
                    if (throwable instanceof JsonNullValueException) {
                        mActivity.getToastInfo("数据为空");
                    } else if (throwable instanceof ErrorResponseException) {
                        DialogUtil.getInstance().showNoticeDialog(SaveCashActivity.this, "线上支付数据展示失败：" + ((ErrorResponseException) throwable).getMsg());
                    } else {
                        mActivity.getToastInfo(throwable.getMessage());
                    }
                });
        // Kept so that onDestroy can dispose it, stopping these callbacks from touching views
        // after the activity is gone.
        compositeDisposable.add(disposable);


    }

    /**
     * Posts the submitted strings as form fields, together with the user id, shop id and the
     * stateDate of the loaded data. If there is no user info, an empty userId is sent rather than
     * failing.
     */
    private void setProdInfoRequest(String cash, String pos, String wx, String ali, String union, String totalAmt, String surplus, String handInCash, String remark, String monthDeposit) {
        // Without loaded system data there is no stateDate to send, so the submit is refused with
        // a dialog.
        if (sysCashInfo == null) {
            DialogUtil.getInstance().showConfirmDialog(this, "获取缴存信息失败，请稍后重试", "确定", null);
            return;
        }
        // Cancelling the earlier save means that, of two quick submits, only the newer request's
        // reply is handled here.
        cancelHttpRequestHandle(saveShopSaleAmt);
        RequestParams params = new RequestParams();
        params.put("userId", (AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : ""));
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("cashAmt", cash);
        params.put("posAmt", pos);
        params.put("wxAmt", wx);
        params.put("alipayAmt", ali);
        params.put("unionpayAmt", union);
        params.put("totalAmt", totalAmt);
        params.put("surplus", surplus);
        params.put("handInCash", handInCash);
        params.put("remark", remark);
        params.put("monthDeposit", monthDeposit);
        params.put("stateDate", sysCashInfo.getStateDate());
        saveShopSaleAmt = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveShopSaleAmt", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // A reply without msg throws JSONException here, so the screen neither closes
                    // nor reloads.
                    ToastUtil.TextToast(mActivity, "" + response.getString("msg"));
                    // After saving the current day the screen closes; for any other stateDate the
                    // data is fetched again.
                    if (isToday()) {
                        SaveCashActivity.this.finish();

                    } else {
                        getSaveCash();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String response) {
                ToastUtil.TextToast(mActivity, "" + response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view fields are nulled, the pending load and save requests are cancelled, and every
        // subscription in compositeDisposable is disposed.
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(getCashRequest);
        cancelHttpRequestHandle(saveShopSaleAmt);
        compositeDisposable.clear();
    }
}
