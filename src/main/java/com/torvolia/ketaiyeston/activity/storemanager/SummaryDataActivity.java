/*
 * Shows a per-product sales summary for a chosen date range and lets the user filter it by product
 * category. onCreate binds the views, decides whether the benefit view is shown, sets both dates
 * to today and loads the first data. Each date picked through the shared picker listener reloads
 * from the server via getSalesProductListData, which builds its date parameters from startCalendar
 * and endCalendar. The category popup from showPopwindow only updates currentIndex, the adapter's
 * selection and the toolbar title, without sending a request. Successful responses pass
 * currentIndex back to the adapter along with the new rows.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SummaryDataAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.SummaryProdInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 汇总查看界面
 */
public class SummaryDataActivity extends BaseActivity {
    //------------------------------------------------------view---------------------------------------------------------------
    @Bind(R.id.sumdata_tv_starttime)//开始时间
            TextView sumdataTvStarttime;
    @Bind(R.id.sumdata_tv_stoptime)//结束时间
            TextView sumdataTvStoptime;
    @Bind(R.id.sumdata_lv_proddata)//商品数据列表
            ListView sumdataLvProddata;
    @Bind(R.id.tv_benefit)
    TextView tvBenefit;

    //--------------------------------------------------------variable--------------------------------------------------------
    private int dateIndex = 0;//时间选择方式,0为开始时间,1为结束时间
    /**
     * Holds the selected product type id as a string. "0" is the id of the "all" entry that
     * initView puts first. showPopwindow compares it with each item's id to highlight the current
     * choice.
     */
    private String currentIndex = "0";
    //日期的格式化器
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * timeFormat formats the on-screen labels, while paramFormat gives the digits-only form sent
     * as beginDate and endDate.
     */
    private final SimpleDateFormat paramFormat = new SimpleDateFormat("yyyyMMdd");
    /**
     * initView points both fields at one Calendar instance. The code only ever reassigns them and
     * never calls set on them, so changing one range end never moves the other.
     */
    private Calendar startCalendar;//开始时间,默认为当前时间
    private Calendar endCalendar;//结束时间,默认为当前时间

    //--------------------------------------------------------interface-------------------------------------------------------
    //用于获取商品详情数据
    private RequestHandle summaryData;

    //--------------------------------------------------------adapter----------------------------------------------------
    //商品详情数据适配器
    private SummaryDataAdapter summaryDataAdapter;

    //-------------------------------------------------------listener----------------------------------------------------------
    //用于指定选择的商品类型
    private PopupWindow popupWindow;//弹出Window
    /**
     * Built in initView from the local database with the "all" entry inserted at index 0, so after
     * initView it is never null or empty.
     */
    private List<ProductTypeInfo> productTypeInfos;//商品分类列表
    //日期选择的监听响应器
    private DatePickerDialog.OnDateSetListener onDateSetListener =
            new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Calendar.getInstance keeps the current time of day, and set only replaces
                    // year, month and day. Picking today therefore gives a moment just before the
                    // "now" read on the next line and passes the check, while any later day is
                    // rejected.
                    Calendar choseCalendar = Calendar.getInstance();
                    choseCalendar.set(year, monthOfYear, dayOfMonth);
                    ELog.e("choseCalendar:" + DateUtil.getFormatCalender(choseCalendar, timeFormat));
                    Calendar currentEndCalendar = Calendar.getInstance();
                    if (currentEndCalendar.getTimeInMillis() < choseCalendar.getTimeInMillis()) {
                        //选择的时间超过当前时间,则不设置
                        getToastInfo("时间不能大于当前时间");
                        return;
                    }
                    ELog.e("dateIndex=" + dateIndex);
                    // Keeps the start no later than the end. For example, if the end is the 10th
                    // and the 12th is chosen as start, the end is also moved to the 12th. The else
                    // branch mirrors this when the chosen end is before the current start.
                    if (dateIndex == 0) {
                        if (endCalendar.getTimeInMillis() < choseCalendar.getTimeInMillis()) {
                            //设置的时间超过了最结束时间,则把此时间设置为结束时间
                            endCalendar = choseCalendar;
                        }
                        //选中开始时间
                        startCalendar = choseCalendar;
                    } else {
                        if (startCalendar.getTimeInMillis() > choseCalendar.getTimeInMillis()) {
                            //设置的结束时间小于设置的开始时间,则把此结束时间设置为开始时间
                            startCalendar = choseCalendar;
                        }
                        //选中结束时间
                        endCalendar = choseCalendar;
                    }
                    ELog.e("startCalendar:" + DateUtil.getFormatCalender(startCalendar, timeFormat));
                    ELog.e("endCalendar:" + DateUtil.getFormatCalender(endCalendar, timeFormat));
                    // Both labels are refreshed because either field may have changed above, and
                    // then data is reloaded for the new range.
                    sumdataTvStarttime.setText("开始时间:" + DateUtil.getFormatCalender(startCalendar, timeFormat));
                    sumdataTvStoptime.setText("结束时间:" + DateUtil.getFormatCalender(endCalendar, timeFormat));
                    getSalesProductListData();
                }
            };

    //-------------------------------------------------------local variable--------------------------------------------------------
    private ShopsInfo shopInfo;//店铺用户信息
    private boolean isBenefitVisible;//提成显示标志
    private ShopsInfo info;
    //-----------------------------------------------------generated method---------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before tvBenefit is touched. isBenefitVisible must be set
        // before initView, because initView hands it to the adapter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summarydata_layout);
        ButterKnife.bind(this);
        String shopId = PreferenceManager.getInstance().getUserShopId();
        if(!TextUtils.isEmpty(shopId)){
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);
        }
        // shopInfo stays null when no shop id is stored, which hides the benefit view. Otherwise
        // the view shows only for employee type "003" or "003001" exactly.
        isBenefitVisible = shopInfo != null && (shopInfo.getEmpType().equals("003")||shopInfo.getEmpType().equals("003001"));
        tvBenefit.setVisibility(isBenefitVisible?View.VISIBLE:View.GONE);
        initView();
        getSalesProductListData();

    }

    private void initView() {
        // info supplies userType and shopId for the summary request. It is read separately from
        // shopInfo, which only drives the benefit flag.
        info = AccountManager.getInstance().getLocalUserShopInfo();
        Calendar calendar = Calendar.getInstance();
        startCalendar = calendar;
        endCalendar = calendar;
        // The adapter starts empty and is filled or cleared only by the request callback in
        // getSalesProductListData.
        summaryDataAdapter = new SummaryDataAdapter(mActivity, new ArrayList<SummaryProdInfo>(), R.layout.item_summarydata_layout,isBenefitVisible);
        sumdataLvProddata.setAdapter(summaryDataAdapter);
        sumdataTvStarttime.setText("开始时间:" + DateUtil.getFormatCalender(calendar, timeFormat));
        sumdataTvStoptime.setText("结束时间:" + DateUtil.getFormatCalender(calendar, timeFormat));
        productTypeInfos = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        if (productTypeInfos == null) {
            productTypeInfos = new ArrayList<>();
        }
        // The inserted entry uses id "0" to match the initial currentIndex. The popup click
        // handler maps that id to selectData(null) and the "全部商品" title.
        productTypeInfos.add(0, new ProductTypeInfo("0", "全部", "123123"));
        currentIndex = "0";
        mToolBarTitle.setText("全部商品");
        // The down arrow marks the category menu as closed. The click handler below swaps in the
        // up arrow, and the popup's dismiss listener puts this one back.
        Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
        mToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
                // The list always holds at least the "all" entry after initView, so a tap on the
                // title opens the popup.
                if (productTypeInfos != null && productTypeInfos.size() > 0) {
                    showPopwindow(v, productTypeInfos);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Passes the summary request handle to cancelHttpRequestHandle when the screen is
        // destroyed, after the bound views have been cleared.
        cancelHttpRequestHandle(summaryData);
    }

    /**
     * Both labels use the same listener, and dateIndex records which one was tapped.
     * Calendar.MONTH is zero-based like the dialog's month argument, so the value passes straight
     * through.
     */
    @OnClick({R.id.sumdata_tv_starttime, R.id.sumdata_tv_stoptime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sumdata_tv_starttime:
                dateIndex = 0;
                new DatePickerDialog(mActivity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        onDateSetListener,//监听对象
                        startCalendar.get(Calendar.YEAR),//年
                        startCalendar.get(Calendar.MONTH),//月
                        startCalendar.get(Calendar.DAY_OF_MONTH)//日
                ).show();
                break;
            case R.id.sumdata_tv_stoptime:
                dateIndex = 1;
                new DatePickerDialog(mActivity,
                        AlertDialog.THEME_HOLO_LIGHT,
                        onDateSetListener,//监听对象
                        endCalendar.get(Calendar.YEAR),//年
                        endCalendar.get(Calendar.MONTH),//月
                        endCalendar.get(Calendar.DAY_OF_MONTH)//日
                ).show();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //-----------------------------------------------------local method------------------------------------------------------------
    //获取商品详情数据
    private void getSalesProductListData() {
        // The previous handle is passed for cancelling before a new request is sent, so each date
        // change replaces the request held in summaryData instead of adding another.
        cancelHttpRequestHandle(summaryData);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        try {
            // Without info, userType and shopId are left out. Without user info, userId is sent as
            // an empty string.
            if(info!=null){
                params.put("userType", info.getEmpType());
                params.put("shopId", info.getShopId());
            }
            params.put("userId", AppManager.getUserInfo()!=null?AppManager.getUserInfo().getUserId():"");
            params.put("beginDate", DateUtil.getFormatCalender(startCalendar, paramFormat));
            params.put("endDate", DateUtil.getFormatCalender(endCalendar, paramFormat));
        } catch (Exception e) {
            ToastUtil.TextToast(mActivity, "获取数据异常");
        }
        // The returned handle is stored so that the next call or onDestroy can cancel this
        // request.
        summaryData = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getSaleProdDetail", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject responseObject) {
                hideLoadingDialog();
                try {
                    // getString throws JSONException when "data" is absent. That lands in the
                    // catch below and leaves the list showing whatever it held before.
                    if (responseObject.getString("data") != null) {
                        List<SummaryProdInfo> summaryProdInfos = AppManager.GsonToList(responseObject.getString("data"), SummaryProdInfo.class);
                        if (summaryProdInfos != null && summaryProdInfos.size() > 0) {
                            ToastUtil.TextToast(mActivity, "查询成功");
                            // The current category id travels with the new rows. A null or empty
                            // result list clears the adapter instead.
                            summaryDataAdapter.addAll(summaryProdInfos, ""+currentIndex);
                        } else {
                            ToastUtil.TextToast(mActivity, "查询无数据");
                            summaryDataAdapter.removeAll();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideLoadingDialog();
            }

            @Override
            public void onError(String errorCode, String errorInfo) {
                hideLoadingDialog();
                ToastUtil.TextToast(getApplicationContext(), errorInfo);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
                hideLoadingDialog();
            }
        });
    }

    //显示popwindow
    private void showPopwindow(View anchor, List<ProductTypeInfo> productTypeInfos) {
        // One PopupWindow is reused across opens. An existing one is dismissed and its content
        // rebuilt from scratch, so the highlight always reflects the current currentIndex.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mActivity);
        } else {
            popupWindow.dismiss();
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //创建线性根布局
        LinearLayout layout = new LinearLayout(mActivity);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The content width is fixed at 280dp, converted to pixels, whatever the screen width.
        linearLayoutParams.width = ScreenUtils.dip2px(mActivity, 280);
        layout.setBackgroundResource(R.drawable.prodmana_typebg);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setLayoutParams(linearLayoutParams);
        //创建按钮
        LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (productTypeInfos == null) {
            return;
        }
        for (int i = 0; i < productTypeInfos.size(); i++) {
            final TextView textView = new TextView(mActivity);
            textView.setText(productTypeInfos.get(i).getProdTypeName());
            btnParams.topMargin = ScreenUtils.dip2px(mActivity, 0);
            // The tag carries the product type id as a string, and the click handler reads the
            // selection back from it rather than from a list index.
            textView.setTag("" + productTypeInfos.get(i).getProdTypeId());
            textView.setTextSize(17);
            btnParams.height = ScreenUtils.dip2px(mActivity, 45);
            textView.setLayoutParams(btnParams);
            textView.setGravity(Gravity.CENTER);
            // Only the item whose id equals currentIndex gets the blue text and the check icon on
            // its left.
            if (productTypeInfos.get(i).getProdTypeId().equals(currentIndex)) {
                textView.setTextColor(getResources().getColor(R.color.blue_normol));
                Drawable drawable = getResources().getDrawable(R.mipmap.prodtype_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 2));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_normol));
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TextView textView = (TextView) v;
                    // Picking a category changes only currentIndex, the adapter's selection and
                    // the title, and sends no new request. The "all" id "0" passes null to
                    // selectData.
                    currentIndex = textView.getTag() + "";
                    if (currentIndex.equals("0")) {
                        summaryDataAdapter.selectData(null);
                        mToolBarTitle.setText("全部商品");
                    } else {
                        summaryDataAdapter.selectData("" + currentIndex);
                        mToolBarTitle.setText(textView.getText().toString()+"");
                    }
                    popupWindow.dismiss();
                }
            });
            layout.addView(textView);
        }
        popupWindow.setContentView(layout);
        // The listener runs whether the popup closes from an item tap or from an outside touch, so
        // the title arrow returns to pointing down in both cases.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_buttom);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
            }
        });
        // Together with the transparent background set above, these settings let a touch outside
        // the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LogUtil.error("popupWindow", anchor.getWidth() / 2 + "--" + anchor.getHeight() + "--" + ScreenUtils.dip2px(mActivity, 30) + "--" + ScreenUtils.getScreenWidth(mActivity));
        // The position is measured from the window's top-left corner. For example, on a 1080 px
        // wide screen with a 48 px tall title, x is 108 and y is 48 plus 35dp in pixels.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY,
                ScreenUtils.getScreenWidth(mActivity) / 10, anchor.getHeight() + ScreenUtils.dip2px(mActivity, 35));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
