/*
 * Shows a shop's sales summary for a date range and lets the user narrow it to one clerk or open
 * one payment type's sales. onCreate binds the views, then builds the title bar, the adapters and
 * the date range, and starts two loads. getSaleStatistics posts to an HTTP endpoint and fills the
 * clerk list, the payment-method list and the two top totals. getAndShowSummary calls ShopService
 * and fills the revenue breakdown. Both loads read the shared startCalendar and endCalendar, which
 * only showStartEndTime assigns, and curEmpPos, userId and userType decide whose data is asked
 * for. initView must run before initDate, because initDate attaches listeners to the adapters that
 * initView creates.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.shopadapter.SalesPayTypeAdapter;
import com.torvolia.ketaiyeston.adapter.shopadapter.SalesUserAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.ScrollListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.RevenueDataInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.bean.SummaryRevenueDataInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class SummaryListActivity extends BaseActivity {
    @Bind(R.id.tv_summary_order_number)
    TextView summaryNumber;
    @Bind(R.id.tv_summary_sales_number)
    TextView salesNumber;
    @Bind(R.id.tv_summary_profit_number)
    TextView profitNumber;
    //各个营收名目
    @Bind(R.id.tv_cjdd_string)//成交订单数
     TextView tvCjddString;
    @Bind(R.id.tv_xszje_string)//销售总金额
     TextView tvXszjeString;
    @Bind(R.id.tv_jy_xe_string)//经营销额
     TextView tvJyXeString;
    @Bind(R.id.tv_jy_kdj_string)//客单价
     TextView tvJyKdjString;
    @Bind(R.id.tv_fy_xe_string)//非经营销额
     TextView tvFyXeString;
    @Bind(R.id.tv_fy_kdj_string)//客单价
     TextView tvFyKdjString;
    @Bind(R.id.tv_jy_ml_string)//经营毛利
     TextView tvJyMlString;
    @Bind(R.id.tv_jy_zb_string)//经营占比
     TextView tvJyZbString;
    @Bind(R.id.tv_fy_ml_string)//非经营毛利
     TextView tvFyMlString;
    @Bind(R.id.tv_fy_zb_string)//非经营占比
     TextView tvFyZbString;
    @Bind(R.id.iv_right_sec)
    ImageView ivRightSec;
    @Bind(R.id.ll_right)
    LinearLayout llRight;

    @Bind(R.id.rl_sales_name)
    RelativeLayout userListTitle;
    @Bind(R.id.rl_sales_start_time)
    RelativeLayout startTimeRl;
    @Bind(R.id.tv_sales_start_time)
    TextView startTimeText;
    @Bind(R.id.tv_sales_end_time)
    TextView endTimeText;
    @Bind(R.id.rl_sales_end_time)
    RelativeLayout endTimeRl;
    @Bind(R.id.iv_last_date)
    ImageView lastDate;
    @Bind(R.id.iv_next_date)
    ImageView nextDate;
    @Bind(R.id.lv_payment)
    ScrollListView paymentList;
    @Bind(R.id.lv_clerk)
    ScrollListView clerkList;

    @Bind(R.id.v_no_data_all)
    RelativeLayout vNoDataAll;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.tv_order_quantity)
    TextView tvOrderQuantity;
    @Bind(R.id.tv_quantity)
    TextView tvQuantity;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;

    /**
     * Kept so the anonymous payment-item listener can build its Intent with the activity as
     * context.
     */
    private SummaryListActivity self;
    /**
     * Start and end of the range that both loads query; showStartEndTime replaces them and the
     * date controls change them.
     */
    private Calendar startCalendar; // 当前日历对象
    private Calendar endCalendar;
    private int mStartYear, mStartMonth, mStartDay;
    private int mStopYear, mStopMonth, mStopDay;
    private String startTime;
    private String stopTime;
    /**
     * The same list instances are handed to the adapters, so the network callback clears and
     * refills them in place and then notifies the adapter.
     */
    private List<SaleStatisticInfo.MethodList> payList;
    private List<SaleStatisticInfo.EmpList> userList;
    private SalesUserAdapter salesUserAdapter;
    private SalesPayTypeAdapter salesPayTypeAdapter;
    /**
     * Kept so a new statistics request can cancel the one still in flight, and only the latest
     * response fills the lists.
     */
    private RequestHandle getSalestatisticsRequestHandle;

    private int dateIndex = 0;
    /**
     * -1 means the whole shop; any other value is an index into userList for the selected clerk.
     */
    private int curEmpPos = -1;
    private String userId = "";
    private String userType = "";
    private ShopsInfo info;
    private String shopId;
    private ShopsInfo shopInfo;
    /**
     * When true, the next statistics response writes the order count and total amount and then
     * clears it. Date changes set it back to true, but picking a clerk or the all button does not,
     * so those totals stay at the shop-wide value while a clerk's data is shown.
     */
    private boolean isFirst = true;
    private SaleStatisticInfo summaryInfo;

    private SummaryRevenueDataInfo summaryRevenueDataInfo;


    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_list);
        self = this;
        // Must come before initTitle and initView, which use the bound views right away.
        ButterKnife.bind(this);
        initTitle();
        initView();
        initDate();
        tvNotice.setText("暂无销售数据");
    }

    private void initTitle() {
        // Placeholder title; initView runs next and replaces it with the shop name when local shop
        // info exists.
        tvBack.setText("客单汇总");
        ivRightSec.setVisibility(View.VISIBLE);
        ivRightSec.setBackgroundResource(R.mipmap.kd_qiehuan);
        ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvBack.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Shop info is read again on each click, so a change made after the screen opened
                // is seen. Only the "003" employee type may open the edit screen; any other type,
                // or no shop info, gets the toast.
                info = AccountManager.getInstance().getLocalUserShopInfo();
                if (info != null && "003".equals(info.getEmpType())) {
                    startActivity(new Intent(mActivity, FillShopsInformationActivity.class).putExtra("shopinfo", info));
                } else {
                    ToastUtil.TextToast(mActivity, "非店主不能修改店铺信息");
                }
            }
        });
        tvRight.setText("切换");
        llRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                gotoShopManager();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 切换店铺
     */
    private void gotoShopManager() {
        // Request code 1 is the one onActivityResult checks before it reloads the screen for the
        // newly chosen shop.
        startActivityForResult(new Intent(mActivity, ExchangeShopsActivity.class), 1);
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @OnClick({R.id.rl_sales_start_time, R.id.rl_sales_end_time, R.id.iv_last_date, R.id.iv_next_date, R.id.tv_sales_all})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_sales_start_time:
                // Reset so the response to the new range rewrites the top totals.
                isFirst = true;
                showDatePicker(true);
                break;
            case R.id.rl_sales_end_time:
                isFirst = true;
                showDatePicker(false);
                dateIndex = 1;
                break;
            case R.id.iv_last_date:
                // Only the start calendar is passed with -1, while the end stays put, and
                // showStartEndTime then reloads both parts for the new range.
                DateUtil.add(startCalendar, -1);
                isFirst = true;
                showStartEndTime(startCalendar, endCalendar,false);
                break;
            case R.id.iv_next_date:
                isFirst = true;
                // Only the end calendar moves forward. The arrow is disabled once the end is
                // today, so this case is not reached then.
                DateUtil.add(endCalendar, 1);
                showStartEndTime(startCalendar, endCalendar,false);
                break;
            // Returns to the whole shop: clears the clerk highlight, sets userType back to the
            // shop's own employee type and sends a null userId. Only the sale statistics are
            // reloaded here, so the revenue breakdown keeps its last values until a date change.
            case R.id.tv_sales_all:
                curEmpPos = -1;
                salesUserAdapter.setSelectPos(curEmpPos);
                userType = shopInfo != null ? shopInfo.getEmpType() : "";
                userId = null;
                getSaleStatistics(userId);
                break;
            default:
                // Only the five ids listed in @OnClick are routed here, so any other id is a
                // wiring error and fails loudly.
                throw new IllegalStateException("Unexpected value: " + v.getId());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void initDate() {
        // The first load is made for the logged-in user's id.
        userId = AppManager.getUserInfo().getUserId();
        String shopId = PreferenceManager.getInstance().getUserShopId();
        if (!TextUtils.isEmpty(shopId)) {
            // Without a stored shop id, shopInfo stays null, and every later empType choice falls
            // back to "003002" or an empty string.
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);
        }
        // Both ends start at the current time. Passing true stops showStartEndTime from loading,
        // because the two lines below load explicitly.
        showStartEndTime(Calendar.getInstance(), Calendar.getInstance(), true);
        getSaleStatistics(userId);

        salesUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onItemClick(View view, int position) {
                // The click position is one ahead of the userList index, so position 1 selects
                // userList index 0. The request that follows keeps the clerk list, because
                // curEmpPos is no longer -1.
                curEmpPos = position - 1;
                salesUserAdapter.setSelectPos(curEmpPos);
                // A chosen clerk sets userType to "003002", and it stays in place for later
                // revenue requests made on date changes until the all button resets it.
                userId = userList.get(curEmpPos).getUserId();
                userType = "003002";
                getSaleStatistics(userId);
            }
        });

        salesPayTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Uses the same rules as getSaleStatistics: the shop's own employee type and the
                // login account when no clerk is selected, otherwise "003002" and the chosen
                // clerk's id.
                String type = curEmpPos == -1 && shopInfo != null ? shopInfo.getEmpType() : "003002";
                String userId = curEmpPos >= 0 ? userList.get(curEmpPos).getUserId() : AppManager.getLoginAccount();
                // Nothing opens while the payment list is empty; otherwise position indexes
                // payList directly, with no offset, unlike the clerk list.
                if (payList.size() > 0) {
                    String shopId = PreferenceManager.getInstance().getUserShopId();
                    Intent intent = new Intent(self, SalesListNewActivity.class);
                    intent.putExtra("type", 2);
                    intent.putExtra("userType", type);
                    intent.putExtra("userId", userId);
                    intent.putExtra("shopId", shopId);
                    // The detail screen gets the same range that was queried, taken from the
                    // shared calendars at click time.
                    intent.putExtra("beginDate", DateUtil.getYMD_Time(startCalendar.getTimeInMillis()));
                    intent.putExtra("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));
                    intent.putExtra("tranType", payList.get(position).getTranType());
                    intent.putExtras(intent);
                    startActivity(intent);
                }
            }
        });



        // userType is set here, before the revenue load below that reads it. getSaleStatistics
        // works out its empType inline and does not use this field.
        if (shopInfo != null){
            userType = shopInfo.getEmpType();
        }

        getAndShowSummary(this.userId);
    }

    //获取营收数据
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void getAndShowSummary(String userId) {
        // Works on a clone with one day added, so the service gets the day after the shown end,
        // for example an end of the 10th is sent as the 11th, while endCalendar itself stays
        // unchanged.
        Calendar newCalendar = (Calendar) endCalendar.clone();
        newCalendar.add(Calendar.DAY_OF_MONTH, 1);
        ShopService.getAloneRevenueStatistics(userType, userId, startCalendar, newCalendar)
                .doFinally(
                        () -> {
                        }
                )
                .subscribe(info -> {
                            // The result is stored and drawn on the UI thread, because the view
                            // writes in showRevenue must happen there.
                            runOnUiThread(() ->
                            {
                                summaryRevenueDataInfo = info;
                                showRevenue();
                            });
                        }
                        , err -> {
                            // An error leaves the screen as it was; the previous breakdown stays
                            // shown.
                            runOnUiThread(() ->
                            {
                                if (err instanceof SimpleHttpException) {
                                }
                            });
                        });
    }

    //初始化数据
    private void setData(){
        // Resets the eight breakdown fields and both quantity fields to "0.00". The order count
        // and total amount at the top are left alone.
        tvJyXeString.setText("0.00");
        tvJyKdjString.setText("0.00");
        tvFyXeString.setText("0.00");
        tvFyKdjString.setText("0.00");
        tvJyMlString.setText("0.00");
        tvJyZbString.setText("0.00");
        tvFyMlString.setText("0.00");
        tvFyZbString.setText("0.00");
        tvOrderQuantity.setText("0.00");
        tvQuantity.setText("0.00");
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showRevenue() {
        // A missing result shows all zeros instead of stale numbers.
        if(summaryRevenueDataInfo == null){
            setData();
            return;
        }
        List<RevenueDataInfo> data = summaryRevenueDataInfo.getmData();
        // Zeroing before the loop means an order type absent from this response shows 0.00 rather
        // than the previous range's value.
        setData();
        double jyMl = 0;
        double fyMl = 0;
        for(int i=0;i<data.size(); i++){
            RevenueDataInfo info = data.get(i);
            // Order type "1" fills the left-hand set of fields plus the order and item quantities,
            // "2" fills the right-hand set, and any other type is ignored.
            switch (info.getOrderType()){
                case "1":
                    tvJyXeString.setText(info.getTotalAmt());
                    tvJyKdjString.setText(info.getPrice());
                    tvJyMlString.setText(info.getProfit());
                    // The profit string is parsed to compute the shares, and Double.valueOf throws
                    // NumberFormatException if it is not numeric.
                    jyMl = Double.valueOf(info.getProfit());
                    tvOrderQuantity.setText(info.getOrderQuantity());
                    tvQuantity.setText(info.getQuantity());
                    break;
                case "2":
                    tvFyXeString.setText(info.getTotalAmt());
                    tvFyKdjString.setText(info.getPrice());
                    tvFyMlString.setText(info.getProfit());
                    fyMl = Double.valueOf(info.getProfit());
                    break;
            }
            // The shares are recomputed on each pass, so the last pass reflects both profits. For
            // example, profits of 300 and 100 give 0.75 and 0.25, which the percent format shows
            // as 75% and 25%.
            NumberFormat nf = NumberFormat.getPercentInstance();
            tvJyZbString.setText(nf.format(jyMl/ (jyMl + fyMl)));
            tvFyZbString.setText(nf.format(fyMl/(jyMl + fyMl)));
        }
    }

    private void initView() {
        // Creates fresh lists and adapters each time, so the reload after a shop switch replaces
        // the old ones instead of reusing them.
        payList = new ArrayList<>();
        salesPayTypeAdapter = new SalesPayTypeAdapter(mActivity, payList);
        paymentList.setAdapter(salesPayTypeAdapter);
        userList = new ArrayList<>();
        salesUserAdapter = new SalesUserAdapter(mActivity, userList);
        clerkList.setAdapter(salesUserAdapter);
        // Replaces the fixed title with the current shop's name when local shop info exists.
        info = AccountManager.getInstance().getLocalUserShopInfo();
        if (info != null) {
            tvBack.setText(info.getShopName());
        }
    }

    private void getSaleStatistics(String userId){
        showLoadingDialog();
        // The previous request is cancelled first, so a slow older response cannot overwrite the
        // lists for the new range or clerk.
        cancelHttpRequestHandle(getSalestatisticsRequestHandle);
        RequestParams requestParams = new RequestParams();
        requestParams.put("shopId", PreferenceManager.getInstance().getUserShopId());
        requestParams.put("userId", userId);
        // A selected clerk always queries with "003002"; the whole shop uses the shop's own
        // employee type, or "003002" when shopInfo is null.
        requestParams.put("empType", curEmpPos == -1 && shopInfo != null ? shopInfo.getEmpType() : "003002");
        requestParams.put("beginDate", DateUtil.getYMD_Time(startCalendar.getTimeInMillis()));
        requestParams.put("endDate", DateUtil.getYMD_Time(endCalendar.getTimeInMillis()));

        String url = "/clouderp-shop-rest/api/shop/getSaleStatistics";
        getSalestatisticsRequestHandle = AppHttpRequests.getInstance().sendUserRequestPost(url, requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without "data" only hides the dialog and changes nothing else.
                if (!response.has("data")) {
                    return;
                }
                try {
                    // Parsing and the view updates sit in one try, so a malformed payload is
                    // printed and skipped, leaving the lists unchanged.
                    final SaleStatisticInfo saleStatisticInfo = AppManager.getGson().fromJson(response.getString("data"), SaleStatisticInfo.class);
                    if (isFirst) {
                        tvCjddString.setText(saleStatisticInfo.getQuantity());
                        tvXszjeString.setText(BigDecimalUtils.add(saleStatisticInfo.getTotalAmt())+"");
                        isFirst = false;
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The clerk list is rebuilt only for whole-shop queries. While a clerk
                            // is selected it stays as it is, so curEmpPos keeps pointing at the
                            // same clerk.
                            if (curEmpPos == -1) {
                                userList.clear();
                            }
                            // This local hides the field; the field is reached through
                            // SummaryListActivity.this below.
                            List<SaleStatisticInfo.EmpList> userList = saleStatisticInfo.getEmpList();
                            if (userList != null && userList.size() > 0) {
                                vNoDataAll.setVisibility(View.GONE);
                                if (curEmpPos == -1) {
                                    for (int i = 0; i < userList.size(); i++) {
                                        // Numbers the clerks from 1 in response order before they
                                        // are added to the adapter's list.
                                        userList.get(i).setNumber(i + 1);
                                        SummaryListActivity.this.userList.add(userList.get(i));
                                    }
                                    salesUserAdapter.notifyDataSetChanged();
                                }
                            } else {
                                vNoDataAll.setVisibility(View.VISIBLE);
                            }

                            // The payment list is replaced on every response, whether or not a
                            // clerk is selected.
                            payList.clear();
                            List<SaleStatisticInfo.MethodList> mList = saleStatisticInfo.getMethodList();
                            if (mList != null && mList.size() > 0) {
                                // This check runs after the clerk check, so the payment list alone
                                // decides the final state of the no-data view.
                                vNoDataAll.setVisibility(View.GONE);
                                payList.addAll(mList);
                            } else {
                                vNoDataAll.setVisibility(View.VISIBLE);
                            }
                            salesPayTypeAdapter.notifyDataSetChanged();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Both failure paths only hide the loading dialog; the lists keep their previous
            // contents.
            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });
    }

    private void showDatePicker(final boolean isStartTime) {
        DialogUtil.getInstance().showDatePicker(this, new OnCalendarSelectorListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void select(Calendar calendar) {
                if (isStartTime) {
                    // If the chosen start is after the current end, the end is moved to a copy of
                    // the chosen day, so the range never turns backwards. For example, picking the
                    // 12th with an end of the 10th gives the 12th to the 12th.
                    if (calendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                        endCalendar = (Calendar) calendar.clone();
                    }
                    showStartEndTime(calendar, endCalendar,false);
                } else {
                    // Mirrors the start case: an end before the current start pulls the start back
                    // to a copy of the chosen day.
                    if (calendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                        startCalendar = (Calendar) calendar.clone();
                    }
                    showStartEndTime(startCalendar, calendar,false);
                }
            }
        });
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void showStartEndTime(Calendar startCalendar, Calendar endCalendar,boolean isFillShopsInfo) {
        // The calendar objects passed in become the shared range itself, with no copy, so later
        // changes to them change the range.
        this.startCalendar = startCalendar;
        this.endCalendar = endCalendar;
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();
        startTimeText.setText(DateUtil.getMDTime(startTime));
        endTimeText.setText(DateUtil.getMDTime(endTime));
        // The forward arrow is greyed out and disabled when the end is today, so the range cannot
        // run past today.
        nextDate.setImageResource(DateUtil.isToday(endCalendar) ? R.mipmap.next_none : R.mipmap.next_day_enable);
        nextDate.setEnabled(!DateUtil.isToday(endCalendar));
        ShopsInfo localShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // Reloads only when local shop info exists and its employee type is not "003002", and
        // never for the initial call, which passes true.
        if ((localShopInfo != null && !"003002".equals(localShopInfo.getEmpType()))){
            if (!isFillShopsInfo) {
                endTimeText.setText(DateUtil.getMDTime(endTime));
                getSaleStatistics(userId);
                getAndShowSummary(this.userId);
            }
        }

    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to a successful return from the shop switcher, which uses request code 1; a
        // result with an empty shop id leaves the screen unchanged.
        if (resultCode == RESULT_OK && requestCode == 1) {
            shopId = PreferenceManager.getInstance().getUserShopId();
            if (TextUtils.isEmpty(shopId)) return;

            // Runs the whole setup again for the new shop: new adapters, a range reset to today,
            // and fresh loads of both parts.
            initTitle();
            initView();
            initDate();
        }
    }
}
