/*
 * Shows a paged, filterable list of stock-in trace records for the item passed in the launching
 * intent. onCreate sets both range ends to now and then builds the list, the date picker,
 * pull-to-refresh and the sale-status menu. onResume and every trigger (refresh, load-more, query
 * button, scan result, menu choice) call getHistoryData, which posts the date range, page, code
 * filter, shop id, sale flag and the entity's QR code. pageIndex, isLoadMore and the date fields
 * are shared state: each trigger resets or advances them before the request, and the success
 * callback uses isLoadMore to either replace or extend mDatas.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class VMHistoryActivity extends BaseActivity {

    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.rv_history)
    RecyclerView rvHistory;
    @Bind(R.id.srLayout)
    SmartRefreshLayout srLayout;
    @Bind(R.id.tv_sx)
    TextView tvSx;
    @Bind(R.id.rv_top_view)
    View rvTopView;
    @Bind(R.id.iv_right_sec)
    ImageView ivRightSec;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Display text for the range; every request is built from startDate and endDate instead.
     */
    private String endTime;
    
    private String startTime;
    private TimePickerView pvTime;
    /**
     * 1 when the picker was opened from the start field, 2 when it was opened from the end field;
     * the picker callback uses it to choose which end to update.
     */
    private int timeType;
    /**
     * Epoch milliseconds of the range ends. The picker callback keeps startDate no later than
     * endDate by moving the other end.
     */
    private long startDate;
    private long endDate;
    /**
     * 1-based page number, sent with a fixed page size of 10. Every trigger except load-more
     * resets it to 1.
     */
    private int pageIndex = 1;
    /**
     * When false, the next successful response replaces mDatas instead of appending to it.
     */
    private boolean isLoadMore;
    /**
     * The same list instance the adapter reads, so it is only cleared and appended to, never
     * reassigned.
     */
    private ArrayList<VMHistoryEntity> mDatas = new ArrayList<>();
    private VMHistoryAdapter mAdapter;
    //售卖属性，全部传空
    private String saleFlag = "";
    private List<String> mPopDatas = new ArrayList<>();
    /**
     * Index of the chosen sale-status option, handed to PopAdapter each time the menu is rebuilt.
     */
    private int selectPosition = 0;
    private PopupWindow mPopWindow;
    /**
     * Read from the launching intent. Every request sends its QR code, so the intent must carry
     * this extra.
     */
    private CommodityChoiceEntity entity;
    /**
     * Request code for the scanner launch. onActivityResult does not compare it and acts on any OK
     * result.
     */
    private final int REQUEASTE = 1015;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_v_m_history);
        // Must come before showStartEndTime and initView, because both write to the bound text
        // views.
        ButterKnife.bind(this);
        // Both ends of the range start at the current moment.
        showStartEndTime(Calendar.getInstance());
        initView();
    }

    private void initView() {
        entity = (CommodityChoiceEntity) getIntent().getSerializableExtra("CommodityChoiceEntity");
        tvBack.setText("总仓溯源记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvHistory.setLayoutManager(manager);
        mAdapter = new VMHistoryAdapter(mDatas, this);
        rvHistory.setAdapter(mAdapter);
        
        // Tapping a row opens WarehouseActivity for the record at that position in mDatas.
        mAdapter.setOnItemClickLister((view, position) -> {
            
            WarehouseActivity.startActivity(VMHistoryActivity.this, mDatas.get(position));
        });
        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {

            // A picked time later than now is rejected with a toast. The return skips every
            // update, so the previous range stays.
            long currentSystemTime = System.currentTimeMillis();
            long selectedDateTime = date.getTime();

            if (currentSystemTime < selectedDateTime) {
                ToastUtil.TextToast(this, "选择日期大于当前日期，请重新选择！");
                return;
            }
            switch (timeType) {
                case 1:
                    startTime = DateUtil.getTime(date.getTime());
                    tvStartTime.setText(startTime);
                    startDate = date.getTime();
                    // Keeps start ≤ end: if the new start passes the current end, the end moves to
                    // it. For example, an end at day 5 and a start picked at day 8 leave both at
                    // day 8.
                    if (endDate < startDate) {
                        tvEndTime.setText(startTime);
                        endTime = startTime;
                        endDate = startDate;
                    }
                    break;
                case 2:
                    endTime = DateUtil.getTime(date.getTime());
                    tvEndTime.setText(endTime);
                    endDate = date.getTime();
                    // Mirror of the start case: an end earlier than the start pulls the start back
                    // to it.
                    if (startDate > endDate) {
                        tvStartTime.setText(endTime);
                        startTime = endTime;
                        startDate = endDate;
                    }
                    break;
                default:
                    break;
            }
            // Only resets paging and does not fetch. The new range takes effect on the next
            // refresh, query, menu choice or resume.
            pageIndex = 1;
            isLoadMore = false;
    
        }).build();
        initRefresh();
        initPopData();
    }

    private void initPopData() {
        // Order matters: showPopWindow's item handler maps positions 0, 1 and 2 to saleFlag "",
        // "1" and "0".
        mPopDatas.add("全部");
        mPopDatas.add("已销售");
        mPopDatas.add("未销售");
        
        
    }

    private void initRefresh() {
        srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances to the next page and sets isLoadMore so the success handler appends
                // rather than replaces. inqType 0 suppresses the empty-result toast.
                isLoadMore = true;
                pageIndex = pageIndex + 1;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 and replaces the list.
                pageIndex = 1;
                isLoadMore = false;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
            }
        });
    }

    private void goCode(int requestCode) {
        // onActivityResult reads the scanned text from the SCAN_RESULT extra.
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    
    }
    
    @OnClick({R.id.ll_left, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_code, R.id.btn_inquire, R.id.tv_sx})
    public void onClick(View view) {
        // Drops focus from the code field before handling any of these clicks.
        etCode.clearFocus();
        switch (view.getId()) {
            case R.id.tv_sx:
                hideSoftKeyboard();
                // The popup is shown 100 ms later, after the keyboard hide has been requested,
                // rather than in the same pass.
                mHandler.postDelayed(() -> showPopWindow(mPopDatas), 100);
                break;
            case R.id.ll_left:
                
                finish();
                
                break;
            case R.id.tv_start_time:
                
                // Records which field opened the shared picker so its callback updates the right
                // end.
                timeType = 1;
                pvTime.show();
                
                break;
            case R.id.tv_end_time:
                
                timeType = 2;
                pvTime.show();
                
                break;
            case R.id.iv_code:
                goCode(REQUEASTE);
                break;
            case R.id.btn_inquire:
                // Manual query: loads page 1, replaces the list, and passes inqType 1 so an empty
                // result shows a toast.
                pageIndex = 1;
                isLoadMore = false;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1,entity.getQrCode());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The scanner is the only activity launched for a result here.
        if (resultCode == Activity.RESULT_OK) {
            //处理扫描结果（在界面上显示）
            String scanResult = intent.getStringExtra("SCAN_RESULT");
            if (scanResult.contains("http://vip.example/product_trace")) {
                int length = scanResult.length();
                String[] split = scanResult.split("/");
                String s = split.length > 4 ? split[4] : scanResult;
                etCode.setText(s);
            } else {
                etCode.setText(scanResult);
            }
            // A scan immediately queries page 1 with the scanned code as filterCode, and shows a
            // toast if nothing is found.
            pageIndex = 1;
            isLoadMore = false;
            getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1,entity.getQrCode());
        }
    }
  
    private void showStartEndTime(Calendar c) {
        // Start and end are the same instant, and both labels show the start value formatted by
        // DateUtil.getTime.
        startDate = c.getTimeInMillis();
        endDate = c.getTimeInMillis();

        // startTime and endTime hold setDay's getYMD_Time form, while picker choices store
        // DateUtil.getTime's form.
        startTime = setDay();
        tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        tvEndTime.setText(DateUtil.getTime(startDate));
    }
    
    public String setDay() {
        // Calendar.getInstance returns a new Calendar on each call, so the cleared instance is not
        // the one read. The result is the current time passed through getYMD_Time.
        Calendar.getInstance().clear();
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }
    @Override
   
    protected void onResume() {
        super.onResume();
        // Reloads page 1 every time the activity resumes. Android calls onActivityResult before
        // onResume, so returning from a scan sends two requests.
        pageIndex = 1;
        isLoadMore = false;
        getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
        
    }
    private void getHistoryData(String beginDate, String endDate, int pageIndex, String filterCode, String shopId, int inqType,String barCode) {
        // Inside this method, the endDate parameter shadows the field of the same name.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        params.put("pageIndex", pageIndex);
        // Fixed page size; onSuccess compares the returned count with 10 to decide whether more
        // pages exist.
        params.put("pageSize", 10);
        params.put("filterCode", filterCode);
        params.put("type", "1");
        params.put("shopId", shopId);
        params.put("barCode", barCode);
        //售卖属性，全部传空
        params.put("saleFlag", saleFlag);
        
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getPreciousProdInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // In replace mode the old rows are dropped before the response body is checked.
                if (!isLoadMore && mDatas.size() != 0) {
                    mDatas.clear();
                }
                // Both indicators are stopped, whichever one started the request.
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
                if (response != null) {
                    // The org.json response is turned into text and reparsed with fastjson. Its
                    // data array is then serialized again and parsed into VMHistoryEntity objects.
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    String data = com.alibaba.fastjson.JSONObject.toJSONString(jsonArray);
                    List<VMHistoryEntity> tenantEntities = com.alibaba.fastjson.JSONObject.parseArray(data, VMHistoryEntity.class);
                    // A short page means the end was reached. With 25 matching records the pages
                    // return 10, 10 and 5, and the third disables load-more. A total that is an
                    // exact multiple of 10 leaves load-more enabled until an empty page arrives.
                    if (tenantEntities.size() < 10) {
                        srLayout.setEnableLoadMore(false);
                    } else {
                        srLayout.setEnableLoadMore(true);
                    }
                    mDatas.addAll(tenantEntities);
                    // The empty-state label depends on the whole list, not just this page; the
                    // toast appears only for inqType 1 requests.
                    if (mDatas.size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                        if (inqType == 1) {
                            Toast.makeText(VMHistoryActivity.this, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    if (mDatas.size() != 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    if (inqType == 1) {
                        Toast.makeText(VMHistoryActivity.this, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                    }
                }
            }
            
            @Override
            public void onError(String code, String msg) {
                // Server-reported errors show the returned message and stop the indicators,
                // leaving mDatas unchanged.
                ToastUtil.TextToast(VMHistoryActivity.this, msg);
                hideLoadingDialog();
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
                
            }
            
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Transport failures show a generic network message and also leave the list
                // unchanged.
                hideLoadingDialog();
                Toast.makeText(VMHistoryActivity.this, "网络异常！", Toast.LENGTH_LONG).show();
                srLayout.finishRefresh();
                srLayout.finishLoadMore();
            }
            
            
            
            
        });
    }
    
    public void showPopWindow(List<String> datas) {
        //设置contentView
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        // A new full-screen, focusable popup is built on every call, using the current
        // selectPosition.
        mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rvPop = contentView.findViewById(R.id.rv_pop);

        View viewParent = contentView.findViewById(R.id.ll_parent);
        // Tapping the popup's root area closes it without changing the filter.
        viewParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPop.setLayoutManager(manager);
        PopAdapter adapter = new PopAdapter(datas, this, selectPosition);
        rvPop.setAdapter(adapter);
        // Choosing an option resets to page 1, sets the label and saleFlag, refetches with inqType
        // 0 and then closes the menu.
        adapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                isLoadMore = false;
                pageIndex = 1;
                selectPosition = position;
                
                switch (position) {
                    case 0:
                        tvSx.setText("全部");
                        saleFlag = "";
                        break;
                    case 1:
                        tvSx.setText("已销售");
                        saleFlag = "1";
                        break;
                    case 2:
                        tvSx.setText("未销售");
                        saleFlag = "0";
                        break;
                    default:
                        break;
                }
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0,entity.getQrCode());
                mPopWindow.dismiss();
            }
        });
        
        //设置触摸外面时消失
        mPopWindow.setOnDismissListener(() -> mPopWindow.dismiss());
        mPopWindow.setOutsideTouchable(true);
        
        //如果要想让点击其他区域让popupwindow消失 必须有下面的设置
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API 24 the height is limited to the space below tvSx. For example, with a
        // 1920-pixel screen and tvSx's visible bottom at 300, the popup gets 1620 pixels.
        if (Build.VERSION.SDK_INT > 24) {
            Rect visibleFrame = new Rect();
            //方法会将矩形填满视图在屏幕上显示的x和y坐标。
            tvSx.getGlobalVisibleRect(visibleFrame);
            //计算出可用高度
            int availableHeight = tvSx.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            //设置pop可用高度
            mPopWindow.setHeight(availableHeight);
        }
        // Anchored to tvSx, so the list opens beneath the filter label.
        mPopWindow.showAsDropDown(tvSx);
    }
}
