/*
 * Lists the trace records of one commodity, passed in by the launching Intent, as a paged list the
 * user can filter by a date range, a typed or scanned code and a status chosen from a popup. Every
 * query path funnels into getHistoryData: first load, resume, pull-to-refresh, load-more, the
 * inquiry button, a scan result, a status pick and a return from the detail screen. getHistoryData
 * reads the shared fields startDate, endDate, pageIndex and isLoadMore plus the status tag on
 * tvSx. isLoadMore decides whether a page replaces mDatas or is appended to it, so each fresh
 * query first resets pageIndex to 1 and isLoadMore to false. Refreshes also run two chained POST
 * requests that fill two counter labels, and Rx subscriptions are collected so they can be
 * disposed when the activity is destroyed.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.activity.newcenter.mtcode.BoxRecordDetailsActivity;
import com.torvolia.ketaiyeston.databinding.ActivityVMShopHistoryBinding;
import com.torvolia.ketaiyeston.databinding.ItemShopHistoryBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class VMShopHistoryActivity extends BaseActivity {
    /**
     * Request code for the record detail screen; a RESULT_OK return under this code reloads the
     * list and counters.
     */
    private static final int REQUEST_SUBMIT = 10001;
    /**
     * Single date picker shared by both date fields; timeType tells its callback which bound the
     * picked date belongs to.
     */
    TimePickerView pvTime;

    /**
     * Millisecond bounds of the query range; queries format them with DateUtil.getYMD_Time, and
     * the picker callback keeps startDate no later than endDate.
     */
    long startDate;

    long endDate;

    /**
     * Text forms of the range bounds; queries are built from startDate and endDate, not from these
     * strings.
     */
    private String startTime;

    private String endTime;

    ActivityVMShopHistoryBinding binding;

    /**
     * Counter values from the two chained counter requests; num is stored first but only shown
     * once the second request has also succeeded.
     */
    private String unUseNum;
    private String num;
    /**
     * Request code for the scanner launched by goCode.
     */
    private final int REQUEASTE = 1015;
    /**
     * Backing list handed to mAdapter; getHistoryData clears or appends to it in place and then
     * notifies the adapter.
     */
    private ArrayList<MTRecordInfo> mDatas = new ArrayList<>();
    private SimpleRecyclerViewAdapter<MTRecordInfo, ItemShopHistoryBinding> mAdapter;

    /**
     * Row picked last in the status popup, passed to PopAdapter each time the popup is rebuilt.
     */
    private int selectPosition = 0;

    /**
     * Commodity from the launching Intent; its quantity and QR code go into every list and counter
     * request, so the activity depends on this extra being present.
     */
    CommodityChoiceEntity entity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_v_m_shop_history);
        binding.setLifecycleOwner(this);
        // The range must be set before initView, because initView ends with a query that reads
        // startDate and endDate.
        showStartEndTime(Calendar.getInstance());
        initView();

    }

    private void initView() {
        entity = (CommodityChoiceEntity) getIntent().getSerializableExtra("CommodityChoiceEntity");
        binding.top.ivRight.setVisibility(View.VISIBLE);
        binding.top.ivRight.setOnClickListener(onViewClick);
        binding.top.ivLeft.setOnClickListener(onViewClick);
        binding.top.tvTitle.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);

        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.btnInquire.setOnClickListener(onViewClick);
        binding.tvSx.setOnClickListener(onViewClick);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvHistory.setLayoutManager(linearLayoutManager);
        mAdapter = new SimpleRecyclerViewAdapter<>();

        final VMShopHistoryActivity activity = this;
        // Binds each record row and computes its not-yet-entered count as the entity quantity
        // minus the record's quantity sum, each truncated to a whole number, with an empty value
        // counting as 0. Example: quantity "12" and sum "5.0" give 12 - 5 = 7, shown as "7"; an
        // empty sum gives 12.
        mAdapter.register(R.layout.item_shop_history, (ItemShopHistoryBinding binding, MTRecordInfo info) -> {
                    binding.setInfo(info);
                    String colQuantity = activity.entity.getQuantity();
                    String quantitySum = info.getQuantitySum();
                    if (TextUtils.isEmpty(colQuantity)) {
                        colQuantity = "0";
                    }
                    if (TextUtils.isEmpty(quantitySum)) {
                        quantitySum = "0";
                    }
                    info.setUnInQuantitySum(String.format("%d", Double.valueOf(colQuantity).intValue() - Double.valueOf(quantitySum).intValue()));
                    binding.tvUnIn.setText(info.getUnInQuantitySum());
                    // 查看详情
                    binding.cons.setOnClickListener(new OnNoDoubleClickListener() {
                        @Override
                        public void onNoDoubleClick(View view) {
                            // The detail screen receives the record with the commodity attached;
                            // starting it for a result lets a RESULT_OK return reload the list.
                            info.setInfo(activity.entity);
                            activity.startActivityForResult(BoxRecordDetailsActivity.of(activity, info), REQUEST_SUBMIT);
                        }
                    });
                }
        );

        mAdapter.setItems(mDatas);
        binding.rvHistory.setAdapter(mAdapter);

        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar rangeStart = DateUtil.getYearFromNow(-5);

        // Rejects dates later than the current instant with a toast. Otherwise it stores the date
        // under the bound chosen by timeType and drags the other bound along so the picker never
        // leaves an inverted range: picking a start on the 10th while the end is the 5th moves the
        // end to the 10th too. It only resets paging; the new range is queried on the next
        // refresh, inquiry, scan or filter pick.
        pvTime = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            long currentTimeMillis = System.currentTimeMillis();
            long time = date.getTime();
            if (currentTimeMillis < time) {
                ToastUtil.TextToast(activity, "选择日期大于当前日期，请重新选择！");
                return;
            }
            switch (timeType) {
                case 1:
                    startTime = DateUtil.getTime(time);
                    binding.tvStartTime.setText(startTime);
                    startDate = time;
                    if (endDate < startDate) {
                        binding.tvEndTime.setText(startTime);
                        endDate = startDate;
                    }
                    break;
                case 2:
                    endTime = DateUtil.getTime(time);
                    binding.tvEndTime.setText(endTime);
                    endDate = time;
                    if (startDate > endDate) {
                        binding.tvStartTime.setText(endTime);
                        startDate = endDate;
                    }
                    break;
            }
            pageIndex = 1;
            isLoadMore = false;
        }).setDate(selectedDate).setRangDate(rangeStart, selectedDate).build();
        // Filter labels are added once per creation; their order matches the position switch in
        // showPopWindow.
        initRefresh();
        initPopData();
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list and counters reload each time the activity returns to the foreground, including
        // right after onCreate.
        binding.srLayout.autoRefresh();
        onRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            //二维码
            if (requestCode == REQUEASTE) {
                String result = data.getStringExtra("SCAN_RESULT");
                String httpResult = "http://trace.example/product_trace";
                if (result.contains(httpResult)) {//获取正确的条码
                    String[] s = result.split("/");
                    if (s.length > 4) {
                        binding.etCode.setText(s[4]);
                    } else {
                        // With fewer than five pieces the code field keeps its previous text, and
                        // the query below still runs with it.
                        getToastInfo("数据格式异常");
                    }
                } else {
                    binding.etCode.setText(result);
                }
                pageIndex = 1;
                isLoadMore = false;
                // type 1 makes an empty result show a toast, because the user asked for this code
                // explicitly.
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1);
            } else if (requestCode == REQUEST_SUBMIT) {
                binding.srLayout.autoRefresh();
                onRefresh();
            }
        }
    }

    /**
     * Opens a full-screen menu under the right title icon; its item starts SecurityCodeActivity,
     * and a tap on the root layout closes the menu.
     */
    public void showRightWindow() {
        PopupWindow mPopWindow;
        View mContentView = LayoutInflater.from(this).inflate(R.layout.layout_vm_pop, null);
        mPopWindow = new PopupWindow(mContentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(mContentView);

        final VMShopHistoryActivity activity = VMShopHistoryActivity.this;
        mContentView.findViewById(R.id.vm_fwmly).setOnClickListener(v -> {
            SecurityCodeActivity.startActivity(activity);
            mPopWindow.dismiss();
        });
        // 当点击空白处时,需要关闭PopupWindow
        mPopWindow.setOnDismissListener(() -> mPopWindow.dismiss());
        mContentView.findViewById(R.id.rl_parent).setOnClickListener(v -> mPopWindow.dismiss());
        // 设置可点击外部,点击外部位置PopupWindow自动消失
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API 24 the height is cut to the space below the anchor: with a 1920 px tall
        // display and the anchor's bottom at 200 px, the popup is 1720 px tall.
        if (Build.VERSION.SDK_INT > 24) {
            Rect rect = new Rect();
            binding.top.ivRight.getGlobalVisibleRect(rect);
            int h = binding.top.ivRight.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        // 显示PopupWindow
        mPopWindow.showAsDropDown(binding.top.ivRight);
    }

    /**
     * Shows the status filter list under tvSx with the last choice marked. A pick stores a tag on
     * tvSx that getHistoryData sends as the status parameter ("" for all, "1" or "0" otherwise),
     * then requeries from page 1 without the empty-result toast.
     */
    public void showPopWindow(List<String> mList) {
        View mContentView = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        //处理popWindow 显示内容
        RecyclerView recyclerView = (RecyclerView) mContentView.findViewById(R.id.rv_pop);
        //创建并显示popWindow
        mPopWindow = new PopupWindow(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(mContentView);
        mContentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This local adapter only serves the popup list; it does not affect mAdapter of the record
        // list.
        PopAdapter mAdapter = new PopAdapter(mList, this, selectPosition);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                isLoadMore = false;
                pageIndex = 1;
                selectPosition = position;
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全 部");
                        binding.tvSx.setTag("");
                        break;
                    case 1:
                        binding.tvSx.setTag("1");
                        binding.tvSx.setText("已溯源");
                        break;
                    case 2:
                        binding.tvSx.setTag("0");
                        binding.tvSx.setText("待溯源");
                        break;
                }
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);

                mPopWindow.dismiss();
            }
        });
        // 当点击PopupWindow的空白处时,需要关闭PopupWindow
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        // 设置可点击外部,点击外部位置PopupWindow自动消失
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        if (Build.VERSION.SDK_INT > 24) {
            Rect rect = new Rect();
            binding.tvSx.getGlobalVisibleRect(rect);
            int h = binding.tvSx.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        // 显示PopupWindow
        mPopWindow.showAsDropDown(binding.tvSx);
    }


    final void goCode(int code) {
        // Starts the scanning screen with type 1; its result comes back to onActivityResult under
        // the given request code.
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, code);
    }

    private void initPopData() {
        mPopDatas.add("全部");
        mPopDatas.add("已溯源");
        mPopDatas.add("待溯源");
    }

    private PopupWindow mPopWindow;

    private void initRefresh() {
        // Load-more moves to the next page and sets isLoadMore so getHistoryData appends instead
        // of replacing; refresh delegates to onRefresh. Both paths also reload the counters.
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                pageIndex++;
                getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);
                getUnInstockNum();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                VMShopHistoryActivity.this.onRefresh();
            }
        });

    }

    private void onRefresh() {
        // Restarts at page 1 in replace mode with the current range, code and filter, then reloads
        // the counters.
        pageIndex = 1;
        isLoadMore = false;
        getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 0);
        getUnInstockNum();
    }

    /**
     * True while a load-more page is pending; tells getHistoryData to append to mDatas rather than
     * clear it.
     */
    boolean isLoadMore;

    /**
     * 1 for the start field, 2 for the end field; set just before the picker is shown.
     */
    int timeType;

    /**
     * 1-based page number sent with each list request; the page size is fixed at 20.
     */
    int pageIndex = 1;

    /** 商品待录入的数量 */
    private void getUnInstockNum() {
        // Posts the commodity QR code and shop id and stores the returned num, then chains to
        // getSesecuritycodNum, which shows both counters; if this request fails neither label
        // changes.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("barCode", entity.getQrCode());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getUnInstockNum", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    num = data.optString("num");
                    getSesecuritycodNum();
                }
            }

            @Override
            public void onError(String error, String errorStr) {
                ToastUtil.TextToast(VMShopHistoryActivity.this, errorStr);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });

    }

    /** 获取防伪码的剩余数量 */
    private void getSesecuritycodNum() {
        // Fetches the shop's unused security code count and writes both counter labels, so the
        // labels change only after both chained requests succeed.
        showLoadingDialog();
        RequestParams params = new RequestParams();

        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getUnuseSecurityCode", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null) {
                    JSONObject data = response.optJSONObject("data");
                    unUseNum = data.optString("unUseNum");
                    binding.tvGoodsUnIn.setText("商品待录入：" + num);
                    binding.tvTop.setText("防伪码待使用：" + unUseNum);
                }
            }

            @Override
            public void onError(String error, String errorStr) {
                ToastUtil.TextToast(VMShopHistoryActivity.this, errorStr);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
            }
        });

    }

    /** 获取溯源信息 */
    final void getHistoryData(final String startTime, final String endTime, int pageIndex, String barCode, String shopId, final int type) {
        // Requests one page of 20 records filtered by shop, status tag, commodity, code and date
        // range; the call runs on the io scheduler and its results arrive on the main thread.
        showLoadingDialog();
        final VMShopHistoryActivity activity = this;
        // An unset status tag is sent as an empty string, the same value the "all" choice stores.
        Disposable subscribe = ApiService.instance().api().getMTRootsRecord(shopId, binding.tvSx.getTag() == null ? "" : binding.tvSx.getTag().toString(), entity.getQrCode(), entity.getQuantity(), barCode, startTime, endTime, pageIndex + "", 20 + "").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(list -> {
            hideLoadingDialog();
            binding.srLayout.finishRefresh();
            binding.srLayout.finishLoadMore();

            // A fresh query replaces the list; a load-more page is appended to it.
            if (!isLoadMore) {
                if (mDatas.size() != 0) {
                    mDatas.clear();
                }
            }
            // A full page allows another load: 20 rows keep load-more enabled, 13 rows disable it.
            binding.srLayout.setEnableLoadMore(list.size() >= 20 ? true : false);
            mDatas.addAll(list);
            if (mDatas.size() != 0) {
                binding.tvNoData.setVisibility(View.GONE);
            } else {
                binding.tvNoData.setVisibility(View.VISIBLE);
                // Only explicit queries with type 1 toast on an empty list; refresh and filter
                // paths stay silent.
                if (type == 1) {
                    Toast.makeText(activity, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                }
            }

            mAdapter.notifyDataSetChanged();

        }, throwable -> {
            // Each error branch ends both spinners. SimpleHttpException shows its message;
            // JsonNullValueException is treated as no rows, keeping mDatas unchanged and only
            // updating the empty hint; any other error shows a generic network message.
            hideLoadingDialog();
            binding.srLayout.finishRefresh();
            binding.srLayout.finishLoadMore();
            if (throwable instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, throwable.getMessage());
            } else if (throwable instanceof JsonNullValueException) {
                if (mDatas.size() != 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                if (type == 1) {
                    Toast.makeText(activity, "未查询到溯源信息！", Toast.LENGTH_LONG).show();
                }
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "获取溯源信息失败");
            }
        });

        // Tracked so onDestroy can dispose the subscription before its callbacks touch views of a
        // destroyed activity.
        compositeDisposable.add(subscribe);
    }

    /**
     * Status filter labels, filled by initPopData and shown by showPopWindow.
     */
    List<String> mPopDatas = new ArrayList<>();

    final private CompositeDisposable compositeDisposable = new CompositeDisposable();

    // 页面控件的点击事件
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Every view wired in initView shares this listener, and each tap first hides the soft
            // keyboard.
            VMShopHistoryActivity.this.hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.iv_left://退出
                case R.id.tv_title://退出
                    finish();
                    break;
                case R.id.iv_right://二维码管理
                    showRightWindow();
                    break;
                case R.id.iv_code://查询二维码
                    goCode(REQUEASTE);
                    break;
                case R.id.tv_sx:
                    // Opening the status list waits 100 ms after the keyboard hide request above.
                    mHandler.postDelayed(() -> showPopWindow(mPopDatas), 100);
                    break;
                case R.id.tv_start_time://开始时间
                    timeType = 1;
                    pvTime.show();
                    break;
                case R.id.tv_end_time://结束时间
                    timeType = 2;
                    pvTime.show();
                    break;
                case R.id.btn_inquire:
                    // The inquiry button starts a fresh query with type 1, so an empty result is
                    // reported to the user.
                    pageIndex = 1;
                    isLoadMore = false;
                    getHistoryData(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), PreferenceManager.getInstance().getUserShopId(), 1);
                    break;
            }
        }
    };

    //设置开始时间，和结束时间
    private void showStartEndTime(Calendar calendar) {
        // Both bounds start at the same current instant, and both labels show that date.
        startDate = calendar.getTimeInMillis();
        endDate = calendar.getTimeInMillis();
        startTime = setDay();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        binding.tvEndTime.setText(DateUtil.getTime(startDate));
    }

    //当前的日期（年，月，日）
    public String setDay() {
        // Formats the current time of a fresh Calendar with DateUtil.getYMD_Time.
        Calendar.getInstance().clear();
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes pending list requests so their callbacks do not run after destruction.
        compositeDisposable.clear();
    }
}
