/*
 * Lists carton-recycling records for the user's shop, filtered by a typed or scanned package code,
 * a recycle status chosen in a popup, and a start/end date range picked with a time picker. Every
 * filter change, pull-to-refresh and onResume asks the view model for page 1, while scrolling to
 * the end asks for the next page. The isLoadMore flag tells the list observer which of the two was
 * requested. The observer copies the view model's list into mDatas, which the adapter shares, and
 * a second observer fills in the recycled and waiting counts. Rows still waiting open a detail
 * screen whose OK result refreshes the list.
 */
package com.torvolia.ketaiyeston.activity.carton;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.adapter.CartonRecyclingListAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityCartonRecyclingBinding;
import com.torvolia.ketaiyeston.model.bean.CartonRecyclingBean;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.TextColorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CartonRecyclingActivity extends StateActivity<CartonRecyclingViewModel, ActivityCartonRecyclingBinding> {
    /**
     * Request code for the scanner screen, matched in onActivityResult to put the scanned code
     * into the search box.
     */
    private final int REQUEASTE = 1015;
    private PopupWindow mPopWindow;
    /**
     * Popup entries whose positions 0, 1 and 2 map to the status flags "", "0" and "1" in
     * showPopWindow.
     */
    List<String> mPopDatas = new ArrayList<>();
    /**
     * Status filter sent with every query: empty for all records, "0" for waiting, "1" for
     * recycled.
     */
    private String saleFlag = "";
    /**
     * Remembered so that a reopened popup passes the last chosen row to PopAdapter.
     */
    private int selectPosition = 0;
    /**
     * Range bounds in milliseconds; each query sends them formatted with DateUtil.getYMD_Time.
     */
    private long startDate, endDate;
    private String startTime, endTime;
    TimePickerView pvTime;
    /**
     * Set to 1 by the start label and 2 by the end label just before the picker opens, so
     * onTimeSelect knows which bound to change.
     */
    int timeType;
    /**
     * The same list instance is handed to the adapter, so it is refilled in place and then
     * followed by notifyDataSetChanged.
     */
    private List<CartonRecyclingBean.DataBean> mDatas = new ArrayList<>();
    private CartonRecyclingListAdapter mAdapter;
    /**
     * True only after onLoadMore; every other query path resets it to false before asking for
     * data.
     */
    private boolean isLoadMore;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be bound before initView, because initView reads binding fields
        // immediately.
        setBindLayout(R.layout.activity_carton_recycling);
        binding.setLifecycleOwner(this);
        binding.setView(this);
        initView();
        initPopData();
        initRefresh();

    }


    /**
     * @Describe:初始化View
     */
    private void initView() {
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);
        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.tvSx.setOnClickListener(onViewClick);
        binding.btnInquire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Runs a query with the current code text, status flag, date range and shop id
                // from preferences.
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        });
        // 初始化起始和结束时间
        showStartEndTime(Calendar.getInstance());
        // 时间选择器 pvTime，选择的时间不能大于当前时间
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {
                // A date later than now is rejected with a toast, and neither the range nor the
                // list changes.
                long time = System.currentTimeMillis();
                long date11 = date.getTime();
                if (time < date11) {
                    ToastUtil.TextToast(CartonRecyclingActivity.this, "选择日期大于当前日期，请重新选择！");
                    return;
                }
                switch (timeType) {
                    case 1:
                        startTime = DateUtil.getTime(date11);
                        binding.tvStartTime.setText(startTime);
                        startDate = date11;
                        // The end follows a start that passes it, so the query below never sends
                        // an inverted range.
                        if (endDate < startDate) {
                            binding.tvEndTime.setText(startTime);
                            endDate = startDate;
                            endTime = startTime;
                        }
                        break;
                    case 2:
                        endTime = DateUtil.getTime(date11);
                        binding.tvEndTime.setText(endTime);
                        endDate = date11;
                        // The start follows an end that comes before it.
                        if (startDate > endDate) {
                            binding.tvStartTime.setText(endTime);
                            startDate = endDate;
                            startTime = endTime;
                        }
                        break;
                    default:
                        break;
                }
                // 调用查询接口
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }
        }).build();
        // First load with the default range, issued before the adapter and observers below are
        // attached.
        viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.rvHistory.setLayoutManager(manager);
        mAdapter = new CartonRecyclingListAdapter(R.layout.item_carton_recycling, mDatas);
        // Only rows whose flag is "0" (waiting) open the waiting-recycle screen; request code 1001
        // makes its OK result refresh the list.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            CartonRecyclingBean.DataBean dataBean = (CartonRecyclingBean.DataBean) adapter.getData().get(position);
            if (dataBean.getPackageRecycleFlag().equals("0")) {
                startActivityForResult(WaitRecycledActivity.of(this, dataBean.getPackageCode()), 1001);
            }
        });
        binding.rvHistory.setAdapter(mAdapter);
        // The view model's list already holds every page loaded so far, so each emission replaces
        // mDatas with it rather than appending.
        viewModel.getRecyclingList().observe(this, cartonRecyclingBeans -> {
            if (!isLoadMore && mDatas.size() != 0) {
                //刷新将之前的数据清除掉，用新的数据
                mDatas.clear();
            }

            // Both indicators are stopped, because the same observer serves pull-to-refresh and
            // load-more replies.
            binding.srLayout.finishRefresh();
            binding.srLayout.finishLoadMore();
            if (cartonRecyclingBeans != null) {
                // A list shorter than one page of 10 means no further page exists. For example, 7
                // rows turns load-more off and 20 rows leaves it on.
                if (cartonRecyclingBeans.size() < 10) {
                    binding.srLayout.setEnableLoadMore(false);
                } else {
                    binding.srLayout.setEnableLoadMore(true);
                }
                mDatas.clear();
                mDatas.addAll(cartonRecyclingBeans);
                if (mDatas.size() != 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                if (mDatas.size() != 0) {
                    binding.tvNoData.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                }
            }

        });
        // Each reply's summary fills the recycled and waiting labels, with the text passed through
        // markNumber using colour #FF3000.
        viewModel.getRecycBean().observe(this, cartonRecyclingBean -> {
            binding.tvRecycled.setText(TextColorUtils.getInstance().markNumber("已回收：" + cartonRecyclingBean.getHasRecycledCount(), "#FF3000"));
            binding.tvWaitRecycling.setText(TextColorUtils.getInstance().markNumber("待回收：" + cartonRecyclingBean.getNoRecoveryCount(), "#FF3000"));
        });
    }

    /**
     * 刷新和加载更多
     */
    private void initRefresh() {
        // Pull-to-refresh requests page 1 again. Load-more sets isLoadMore first so the observer's
        // refresh branch does not clear the rows.
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                viewModel.loadMore(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());

            }
        });
    }

    /**
     * @Describe:设置开始和结束时间
     */
    private void showStartEndTime(Calendar mCalendar) {
        // The start bound comes from DateUtil.getYearEndAt(1) and the end bound from the passed
        // calendar, which is the current time at startup.
        startDate = DateUtil.getYearEndAt(1);
        // 结束时间的初始化值为传入的时间
        endDate = mCalendar.getTimeInMillis();
        // 给定起始和结束时间
        startTime = setStartDate();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setEndDate();
        binding.tvEndTime.setText(DateUtil.getTime(endDate));
    }


    /**
     * 起始日
     */
    public String setStartDate() {
        // Uses the same getYearEndAt(1) value as the start bound in showStartEndTime, formatted
        // with getYMD_Time.
        long mTime = DateUtil.getYearEndAt(1);
        // 返回Date_str
        return DateUtil.getYMD_Time(mTime);
    }

    /**
     * 终止日
     */
    public String setEndDate() {
        // Returns the current moment formatted with getYMD_Time.
        Calendar.getInstance().clear();
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }

    /**
     * 多点击事件
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Both the title and the back icon close the screen. Each date label records which
            // bound it edits in timeType before opening the shared picker.
            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
                case R.id.iv_code:
                    goCode(REQUEASTE);
                    break;
                case R.id.tv_start_time:
                    timeType = 1;
                    pvTime.show();
                    break;
                case R.id.tv_end_time:
                    timeType = 2;
                    pvTime.show();
                    break;
                case R.id.tv_sx:
                    // The keyboard is hidden first, and the popup is posted 100 ms later through
                    // the inherited mHandler instead of opening in the same step.
                    hideSoftKeyboard();
                    mHandler.postDelayed(() -> showPopWindow(mPopDatas), 100);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens the scanner with "type" set to 1; the scanned text comes back in onActivityResult
     * under requestcode.
     */
    final void goCode(int requestcode) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestcode);
    }

    private void initPopData() {
        // The order here fixes the positions that onItemClick translates into saleFlag values.
        mPopDatas.add("全部");
        // saleFlag回收状态，不传为全部，传入0表示待回收，传入1表示已回收
        mPopDatas.add("待回收");
        mPopDatas.add("已回收");
    }

    public void showPopWindow(List<String> list) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        // Each call builds a new focusable popup; -1 for width and height is MATCH_PARENT.
        mPopWindow = new PopupWindow(contentView, -1, -1, true);
        mPopWindow.setContentView(contentView);
        RecyclerView rv_pop = contentView.findViewById(R.id.rv_pop);
        // Tapping the outer container closes the popup without changing the filter.
        contentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //初始化pop中的快捷键
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv_pop.setLayoutManager(manager);
        PopAdapter popAdapter = new PopAdapter(list, this,selectPosition);
        rv_pop.setAdapter(popAdapter);
        popAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a row stores its position, updates the label and flag, closes the
                // popup, and queries page 1 with the new status.
                selectPosition = position;
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全部");
                        saleFlag = "";
                        break;
                    case 1:
                        binding.tvSx.setText("待回收");
                        saleFlag = "0";
                        break;
                    case 2:
                        binding.tvSx.setText("已回收");
                        saleFlag = "1";
                        break;
                    default:
                        break;
                }
                mPopWindow.dismiss();
                isLoadMore = false;
                viewModel.refreshWorkList(binding.etCode.getText().toString(), saleFlag, DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), PreferenceManager.getInstance().getUserShopId());


            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        // Outside touch together with a background drawable lets a tap outside the content close
        // the popup.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API 24 the height is limited to the space below the filter label. For example, a
        // 1920 px screen with the label's bottom at 300 gives 1620. On older versions the popup
        // keeps its -1 height.
        if (Build.VERSION.SDK_INT > 24) {
            Rect rect = new Rect();
            binding.tvSx.getGlobalVisibleRect(rect);
            int h = binding.tvSx.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }


        mPopWindow.showAsDropDown(binding.tvSx);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored; for the cases below, data is read without a
        // null check.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEASTE:
                    String result = data.getStringExtra("SCAN_RESULT");
                    //前缀相同的二维码取出其中的编码，其他直接填入
                    String prefix = "http://trace.example/product_trace";
                    // Splitting a matching value on "/" gives the scheme, an empty piece between
                    // the two slashes, the host, the path segment and then the code, so index 4 is
                    // the first piece after the prefix. A value with four or fewer pieces is
                    // entered whole.
                    if (result.contains(prefix)) {
                        String[] split = result.split("/");
                        String s = split.length > 4 ? split[4] : result;
                        binding.etCode.setText(s);
                    } else {
                        binding.etCode.setText(result);
                    }
                    break;
                case 1001:
                    //刷新列表
                    binding.srLayout.autoRefresh();
                    break;
                default:break;
            }

        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1. On first launch this follows the query
        // already sent from initView, so page 1 is requested twice.
        binding.srLayout.autoRefresh();
    }

    public void hideSoftKeyboard() {
        // The hide request needs the focused view's window token, so nothing is done when no view
        // has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager manager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

    }
}
