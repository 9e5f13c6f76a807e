/*
 * Lists bottle-recycling records for the user's shop and lets the user scan a bottle code to
 * record how it was recycled. The list query, getPreciousProdInstock, is filtered by a date range,
 * the text in the code field and a recycle-status choice, and it pages 20 records at a time. Every
 * reload path first sets pageIndex to 1 and isLoadMore to false, while load-more only increments
 * pageIndex, so the success callback knows whether to replace or append mDatas. A scan result is
 * looked up through the Rx api, then walks the user through a confirm dialog and a recovery dialog
 * with three checkboxes, and ends in a POST that saves the record.
 */
package com.torvolia.ketaiyeston.activity.bottlerecycling;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.activity.newcenter.VMHistoryEntity;
import com.torvolia.ketaiyeston.adapter.BottleRecyclingListAdapter;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.ActivityBottleRecyclingBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.bean.vo.BottleRecycleEntity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.PopAdapter;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnConfirmDialogClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.PerfectRecoveryCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Screen state is shared between the filter widgets, the refresh layout and the network callbacks
 * through the fields below, and all of it is touched on the main thread.
 */
public class BottleRecyclingActivity extends DataBindingActivity<ActivityBottleRecyclingBinding> {
    /**
     * Request code handed to startActivityForResult for the scanner; onActivityResult only checks
     * the result code, not this value.
     */
    private final int REQUEASTE = 1015;
    //上拉加载的标志
    private boolean isLoadMore;
    //当前页数
    private int pageIndex = 1;
    //加载过程中的动画
    private LoadingDialog mLoadingDialog;
    /**
     * Rebuilt from scratch on every showPopWindow call, so this only holds the most recent popup.
     */
    private PopupWindow mPopWindow;
    /**
     * Bound to mDatas itself, so the list is changed in place and then notifyDataSetChanged is
     * called.
     */
    private BottleRecyclingListAdapter mAdapter;
    //有时间限制的等待动画
    private LoadingDialog mLimitLoadingDialog;
    //当前选择的时间类型 1为开始时间、2为结束时间
    private int timeType;

    //开始日期、结束日期时间戳
    private long startDate;
    /**
     * Epoch milliseconds; the picker callback keeps startDate no later than endDate, and the query
     * sends both after formatting them with getYMD_Time.
     */
    private long endDate;
    //开始日期、结束日期
    private String startTime;
    /**
     * Display strings only; the queries are built from startDate and endDate, not from these.
     */
    private String endTime;
    //筛选框对应的时间选择器
    private TimePickerView pvTime;
    /**
     * Cleared when a page-1 response arrives and appended to on load-more, so it always holds
     * pages 1..pageIndex of the current filter.
     */
    private ArrayList<VMHistoryEntity> mDatas = new ArrayList<>();
    //筛选弹窗的选项
    List<String> mPopDatas = new ArrayList<>();
    //回收状态
    private String saleFlag = "2";
    //筛选状态
    private int selectPosition = 0;
    /**
     * Used only for the scan lookup; list queries and the save go through AppHttpRequests instead.
     */
    ApiService.Api api = ApiService.instance().api();
    /**
     * Both dialogs are rebuilt on each scan, and each one's callbacks show or dismiss the other.
     */
    Dialog confirmDialog;
    Dialog recoveryDialog;
    /**
     * Checkbox states from the recovery dialog, reset on each scan and sent as 1 or 0 when the
     * user confirms.
     */
    boolean mtBody, mtBottle, mtPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound before binding is used, here and in initView.
        setBindLayout(R.layout.activity_bottle_recycling);
        binding.setView(this);

        // The first query is not made here; onResume runs right after onCreate and loads page 1.
        initView();
    }

    private void initView() {
        binding.top.setTitleInfo(new TitleInfo("酒瓶回收", R.mipmap.ic_scan_black, true));
        initPopData();
        //  筛选时间的数据
        Calendar calendar = Calendar.getInstance();
        // Fills startDate, endDate and both date labels before the picker or any query can read
        // them.
        showStartEndTime(calendar);
        // 筛选显示时间的弹出控件
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {
                // Future dates are rejected by returning early, so the previous range and labels
                // stay as they were and no query is made.
                long t1 = System.currentTimeMillis();
                long date1 = date.getTime();
                if (t1 < date1) {
                    ToastUtils.showShortToast("选择日期大于当前日期，请重新选择！");
                    return;
                }
                // timeType is set by startTimeShow or endTimeShow just before the shared picker
                // opens, which is how one picker serves both fields.
                switch (timeType) {
                    case 1:
                        startTime = DateUtil.getTime(date.getTime());
                        binding.tvStartTime.setText(startTime);
                        startDate = date.getTime();
                        // Choosing a start after the current end moves the end onto it, e.g. start
                        // 10th with end 5th gives a range of 10th to 10th.
                        if (endDate < startDate) {
                            binding.tvEndTime.setText(startTime);
                            endTime = startTime;
                            endDate = startDate;
                        }
                        break;
                    case 2:
                        endTime = DateUtil.getTime(date.getTime());
                        binding.tvEndTime.setText(endTime);
                        endDate = date.getTime();
                        // Mirror of the rule above: an end before the current start pulls the
                        // start back to the end.
                        if (startDate > endDate) {
                            binding.tvStartTime.setText(endTime);
                            startTime = endTime;
                            startDate = endDate;
                        }
                        break;
                }
                // A new range restarts paging; inqType 0 means no toast if nothing is found.
                pageIndex = 1;
                isLoadMore = false;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0,"");
            }
        }).build();

        // Both date fields open the same picker and differ only in the timeType they set.
        binding.tvStartTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                startTimeShow(view);
            }
        });
        binding.tvEndTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                endTimeShow(view);
            }
        });
        binding.btnInquire.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // inqType 1 marks an explicit inquiry, the only kind that shows the "nothing
                // found" toast when the list comes back empty.
                pageIndex = 1;
                isLoadMore = false;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 1,"");
            }
        });

        //历史记录布局设置

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvHistory.setLayoutManager(manager);
        mAdapter = new BottleRecyclingListAdapter(R.layout.item_bottle_recycling, mDatas);
        // The position indexes mDatas directly, which works because the adapter shows that same
        // list.
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            startActivity(BottleDetailsActivity.of(this, mDatas.get(position).getId()));
        });
        binding.rvHistory.setAdapter(mAdapter);
        initRefresh();
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and isLoadMore makes the
                // response append to the list instead of replacing it.
                isLoadMore = true;
                pageIndex++;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0,"");

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads page 1 with the current filters, replacing the list.
                pageIndex = 1;
                isLoadMore = false;
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0,"");


            }
        });
    }


    public void startTimeShow(View view) {
        // Must be set before show, because the picker's callback reads timeType to know which end
        // it is editing.
        timeType = 1;
        pvTime.show();
    }

    public void endTimeShow(View view) {
        timeType = 2;
        pvTime.show();
    }

    /**
     * 初始化所有item数据
     */
    private void initPopData() {
        // The order of these entries must match the position switch in showPopWindow: 0 all, 1 not
        // recycled, 2 recycled.
        mPopDatas.add("全部");
        mPopDatas.add("未回收");
        mPopDatas.add("已回收");
        binding.tvSx.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                hideSoftKeyboard();
                // The popup is posted 100 ms after the keyboard is asked to hide, so it measures
                // its height with the keyboard gone.
                mHandler.postDelayed(() -> showPopWindow(mPopDatas), 100);
            }
        });
    }

    /**
     * Click handler for the title bar: the left area closes the screen, and the right icon opens
     * the scanner.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_right_fir:
                goCode(REQUEASTE);
                break;
        }
    }

    /**
     * 跳转二维码扫描
     */
    private void goCode(int startActivityForResult) {
        Intent intent = new Intent(this, ScanLoginActivity.class);
        // The scanner is started with a "type" extra of 1.
        intent.putExtra("type", 1);
        startActivityForResult(intent, startActivityForResult);
    }

    private void showStartEndTime(Calendar calendar) {
        // Default range runs from DateUtil.getYearEndAt(1) to the current time; both labels are
        // formatted from the millisecond values.
        startDate = DateUtil.getYearEndAt(1);
        endDate = calendar.getTimeInMillis();
        startTime = setStartDate();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setEndDate();
        binding.tvEndTime.setText(DateUtil.getTime(endDate));
    }

    public String setStartDate() {
        // Formats the same getYearEndAt(1) value that showStartEndTime uses for startDate.
        return DateUtil.getYMD_Time(DateUtil.getYearEndAt(1));
    }

    public String setEndDate() {
        Calendar.getInstance().clear();
        // Returns the current date formatted by getYMD_Time.
        return DateUtil.getYMD_Time(Calendar.getInstance().getTimeInMillis());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result is handled; a cancelled scan falls through with no message.
        if (resultCode == RESULT_OK) {
            String content = data.getStringExtra("SCAN_RESULT");
            // Content without this marker text is rejected with a toast before any parsing.
            if (!content.contains("code.example")) {
                ToastUtils.showLongToast("请扫描内部防伪码！");
                return;
            }
            int length = content.length();
            // The last 14 characters are taken as the code, e.g. content of length 40 gives
            // substring(26, 40).
            String substring = content.substring(length - 14, length);
            if (substring.length() != 14) {
                ToastUtils.showLongToast("防伪码不正确！");
                return;
            } else {
                // The loading dialog is hidden in both the success and the error branch of the
                // lookup.
                showLoadingDialog();
                api.gerRecycleRecordDetails("",substring)
                        .compose(Singles.async())
                        .subscribe((BottleRecycleEntity entity) -> {
                            hideLoadingDialog();

                            // onNextStep shows recoveryDialog, which is assigned a few lines
                            // further on; it is set before the user can tap, because the tap comes
                            // later on the main thread.
                            confirmDialog = DialogUtil.getInstance().showBottleRecycleConfirmDialog(this, entity, new OnConfirmDialogClickListener() {
                                @Override
                                public void onCancel(View v) {
                                    if (confirmDialog != null && confirmDialog.isShowing()) {
                                        confirmDialog.dismiss();
                                    }
                                }
                                @Override
                                public void onNextStep(View v) {
                                    recoveryDialog.show();
                                }
                            });
                            confirmDialog.show();

                            // Cleared for each scan, so checkbox choices from an earlier bottle
                            // never leak into this record.
                            mtBottle = mtBody = mtPackage = false;
                            recoveryDialog = DialogUtil.getInstance().showPerfectRecoveryDialog(this, entity, new PerfectRecoveryCallBack() {
                                @Override
                                public void isBottleCapCallBack(boolean isChecked) {
                                    BottleRecyclingActivity.this.mtBottle = isChecked;
                                }

                                @Override
                                public void isBodyCallBack(boolean isChecked) {
                                    BottleRecyclingActivity.this.mtBody = isChecked;
                                }

                                @Override
                                public void isBoxCallBack(boolean isChecked) {
                                    BottleRecyclingActivity.this.mtPackage = isChecked;
                                }

                                @Override
                                public void onConfirmCallBack(BottleRecycleEntity entity, View v) {
                                    if (confirmDialog != null && confirmDialog.isShowing()) {
                                        confirmDialog.dismiss();
                                    }
                                    if (recoveryDialog != null && recoveryDialog.isShowing()) {
                                        recoveryDialog.dismiss();
                                    }

                                    saveMTBottleRecycleRecord(entity.getId(),
                                            mtBottle ? 1 : 0,
                                            mtBody ? 1 : 0,
                                            mtPackage ? 1 : 0,
                                            entity.getAttach().getCode());
                                }

                                @Override
                                public void onLastStepCallBack(View v) {
                                    if (recoveryDialog != null && recoveryDialog.isShowing()) {
                                        recoveryDialog.dismiss();
                                    }
                                    confirmDialog.show();
                                }
                            });
                        }, e -> {
                            hideLoadingDialog();
                            // A non-null error is shown through ToastUtil, and the user stays on
                            // the list with no dialog open.
                            if (e != null) {
                                ToastUtil.toastAppErrorMsg(this, e);
                            }
                        });

            }
        }
    }

    /**
     * 弹出回收状态筛选
     *
     * @param mPopDatas 筛选选项
     */
    public void showPopWindow(List<String> mPopDatas) {
        // A fresh view and adapter are made on each open, so the adapter starts from the current
        // selectPosition.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_scan_pop, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(view);
        RecyclerView rv_pop = (RecyclerView) view.findViewById(R.id.rv_pop);
        // ll_parent fills the full-screen window, so tapping outside the list closes the popup.
        view.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_pop.setLayoutManager(manager);
        // The current selectPosition is passed in, so the adapter gets the option that is active
        // now.
        PopAdapter adapter = new PopAdapter(mPopDatas, this, selectPosition);
        rv_pop.setAdapter(adapter);
        adapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Changing the status filter restarts paging before the query.
                isLoadMore = false;
                pageIndex = 1;
                selectPosition = position;
                switch (position) {
                    case 0:
                        binding.tvSx.setText("全部");
                        // Positions map to saleFlag as 0 gives "2", 1 gives "0" and 2 gives "1";
                        // the value is sent as recycleFlag.
                        saleFlag = "2";
                        break;
                    case 1:
                        binding.tvSx.setText("未回收");
                        saleFlag = "0";
                        break;
                    case 2:
                        binding.tvSx.setText("已回收");
                        saleFlag = "1";
                        break;

                }
                // The query runs before the popup is dismissed, and inqType 0 means no
                // empty-result toast.
                getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0,"");
                mPopWindow.dismiss();
            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        // 设置点击窗口外边窗口消失
        mPopWindow.setOutsideTouchable(true);
        // A background drawable is set together with setOutsideTouchable, and the window is
        // created focusable.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 弹窗高度限制在筛选框下方的剩余屏幕区域
        if (android.os.Build.VERSION.SDK_INT > 24) {
            // On SDK above 24, the height is the screen height minus the bottom edge of the filter
            // view, e.g. 1920 − 400 = 1520 px, so the popup fills only the area below the filter.
            Rect rect = new Rect();
            binding.tvSx.getGlobalVisibleRect(rect);
            int h = binding.tvSx.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            mPopWindow.setHeight(h);
        }
        // The popup is anchored directly below the filter text view.
        mPopWindow.showAsDropDown(binding.tvSx);
    }


    /**
     * 酒瓶回收查询
     */
    private void getPreciousProdInstock(String beginDate, String endDate, int pageIndex, String filterCode, int inqType,String barCode) {
        // The loading dialog is hidden in each of the three callbacks below.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("beginDate", beginDate);
        requestParams.put("endDate", endDate);
        requestParams.put("pageIndex", pageIndex);
        // Page size 20 is also the limit the success handler compares against to decide whether
        // more pages exist.
        requestParams.put("pageSize", 20);
        requestParams.put("filterCode", filterCode);
        requestParams.put("type",2);
        requestParams.put("shopId", PreferenceManager.getInstance().getUserShopId());
        requestParams.put("barCode", barCode);
        // recycleFlag is left out only when saleFlag is "-1"; the popup sets "0", "1" or "2".
        if (!saleFlag.equals("-1")) {
            requestParams.put("recycleFlag", saleFlag);
        }
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getPreciousProdInstock", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();

                // Page-1 loads replace the list and load-more appends, which is why every reset
                // path clears isLoadMore.
                if (!isLoadMore) {
                    if (mDatas.size() != 0) {
                        mDatas.clear();
                    }
                }
                // Both finish calls run whichever gesture started the request, so the refresh
                // layout never stays stuck in a loading state.
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
                if (response != null) {
                    // The org.json response is reparsed with fastjson, its "data" array is turned
                    // back into a string, and that string is parsed into VMHistoryEntity objects.
                    com.alibaba.fastjson.JSONObject json = com.alibaba.fastjson.JSONObject.parseObject(response.toString());

                    String data = com.alibaba.fastjson.JSONObject.toJSONString(json.getJSONArray("data"));
                    List<VMHistoryEntity> vmHistoryEntities = com.alibaba.fastjson.JSONObject.parseArray(data, VMHistoryEntity.class);
                    // A page shorter than 20 is taken as the last one and load-more is turned off;
                    // a full page keeps it on, even if the next page turns out to be empty.
                    if (vmHistoryEntities.size() < 20) {
                        binding.srLayout.setEnableLoadMore(false);
                    } else {
                        binding.srLayout.setEnableLoadMore(true);
                    }
                    mDatas.addAll(vmHistoryEntities);
                    // The empty view depends on the whole list, not on this page, so an empty last
                    // page still shows earlier rows.
                    if (mDatas.size() != 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        // Only an explicit inquiry (inqType 1) shows the "nothing found" toast.
                        if(inqType == 1){
                            ToastUtils.showShortToast("未查询到酒瓶回收信息");
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                } else {
                    // With a null response nothing is appended, and the empty view follows
                    // whatever mDatas holds at this point.
                    if (mDatas.size() != 0) {
                        binding.tvNoData.setVisibility(View.GONE);
                    } else {
                        binding.tvNoData.setVisibility(View.VISIBLE);
                    }
                    if(inqType == 1){
                        ToastUtils.showShortToast("未查询到酒瓶回收信息");
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // The server's message is shown as is, and the refresh layout is released as on
                // success.
                ToastUtils.showShortToast(errorMsg);
                hideLoadingDialog();
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Transport failure gets a fixed network-error toast, and the refresh layout is
                // released.
                hideLoadingDialog();
                ToastUtils.showShortToast("网络异常！");
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
            }
        });
    }


    /**
     * 显示加载动画
     */
    public LoadingDialog showLoadingDialog() {
        // Returns null without showing anything once the activity is finishing or destroyed, so
        // the dialog never attaches to a dead window.
        if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && isDestroyed())) {
            return null;
        }
        // Created once and reused, so repeated show and hide calls act on one dialog.
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }


    /**
     * 显示有时间限制的动画
     */
    public LoadingDialog showLimitLoaddingDialog(int seconds) {
        {
            // Builds a new non-cancelable dialog on each call that dismisses itself after seconds
            // × 1000 ms, e.g. 3 gives 3000 ms.
            mLimitLoadingDialog = new LoadingDialog(this);
            mLimitLoadingDialog.setCancelable(false);
            mLimitLoadingDialog.setCanceledOnTouchOutside(false);
            mLimitLoadingDialog.showLoadingDialog();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mLimitLoadingDialog != null) {
                        mLimitLoadingDialog.dismiss();
                    }
                }
            }, seconds * 1000);
        }
        return mLimitLoadingDialog;
    }

    /**
     * 隐藏等待动画
     */
    public LoadingDialog hideLoadingDialog() {
        // Any exception thrown while hiding is swallowed, so a hide after teardown cannot crash a
        // callback.
        try {
            if (null != mLoadingDialog) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        // Returns the shared dialog, or null if it was never created.
        return mLoadingDialog;
    }

    @Override
    protected void onResume() {
        // Reloads page 1 on every resume, which covers the first display after onCreate and any
        // return from the scanner or the details screen.
        super.onResume();
        pageIndex = 1;
        isLoadMore = false;
        getPreciousProdInstock(DateUtil.getYMD_Time(startDate), DateUtil.getYMD_Time(endDate), pageIndex, binding.etCode.getText().toString(), 0,"");
    }

    /**
     * Posts the recycle record for a scanned bottle; the three flags arrive as 1 or 0 from the
     * recovery dialog.
     */
    final void saveMTBottleRecycleRecord(String id, int mtBottle, int mtBody, int mtPackage,String equityCode) {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("id", id);
        requestParams.put("mtBottle", mtBottle);
        requestParams.put("mtBody", mtBody);
        requestParams.put("mtPackage", mtPackage);
        // The user id comes from AppManager and the shop id from PreferenceManager, the same shop
        // id the list query sends.
        requestParams.put("userId",AppManager.getUserInfo().getUserId());
        requestParams.put("shopId",PreferenceManager.getInstance().getUserShopId());
        requestParams.put("equityCode",equityCode);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveMTBottleRecycleRecord", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                if (response != null) {
                    com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response.toString());
                    // A successful response only shows its "msg" field; the list is not reloaded
                    // here.
                    String msg = jsonObject.getString("msg");
                    ToastUtil.TextToast(BottleRecyclingActivity.this, msg);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // A server error shows its own message, and a transport failure below shows a
                // fixed network text.
                ToastUtils.showShortToast(errorMsg);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtils.showShortToast("网络异常！");
            }
        });
    }
    public void hideSoftKeyboard() {
        // getCurrentFocus is checked first, because with no focused view there is no window token
        // to hide the keyboard with.
        if(getCurrentFocus()!=null){
            ((InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),0);
        }
    }
}
