/*
 * Shows the trace details of one box, passed in as the "info" extra. It loads the box's production
 * date and lot number and its list of traced items from the API, and shows the traced and untraced
 * counts. The user can filter the list locally by code and date range, scan a code into the filter
 * field, edit lot and date while nothing is traced, and open the valuable-item submission screen.
 * refresh() drives both network calls and runs from initView, onResume, a swipe refresh and a
 * successful submission. Every subscription goes into compositeDisposable, which onDestroy clears.
 */
package com.torvolia.ketaiyeston.activity.newcenter.mtcode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.activity.newcenter.ValuableMerchandiseDetailsActivity;
import com.torvolia.ketaiyeston.databinding.ActivityBoxRecordDetailsBinding;
import com.torvolia.ketaiyeston.databinding.ItemBoxRecordDetailsBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.MTBoxDetailsInfo;
import com.torvolia.ketaiyeston.model.bean.MTRecordInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnPackageDialogClick;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.snackbar.Snackbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

/**
 * 盒箱详情
 */
public class  BoxRecordDetailsActivity extends BaseActivity {
    private static final int REQUEST_SUBMIT = 10001;//贵重单品提交
    private static final int REQUEST_CODE = 1190;//扫码
    /**
     * Set only in initData; every later method assumes it is non-null, because the activity
     * finishes when it is missing.
     */
    private MTRecordInfo info;

    private ActivityBoxRecordDetailsBinding binding;
    private SimpleRecyclerViewAdapter<MTBoxDetailsInfo, ItemBoxRecordDetailsBinding> mAdapter;
    /**
     * The list handed to the adapter in initView. refresh and filterData clear and refill it in
     * place, then call notifyDataSetChanged, so it holds the currently displayed (possibly
     * filtered) rows.
     */
    private List<MTBoxDetailsInfo> data = new ArrayList<>();
    /**
     * Every row from the last successful getMTPackageDetail call; filterData always filters from
     * this list, never from data.
     */
    private List<MTBoxDetailsInfo> totalData = new ArrayList<>();
    private TimePickerView pvTime;
    private String startTime;
    private String endTime;
    /**
     * 1 means the start-time label is being picked, 2 means the end-time label. It is set on click
     * before pvTime.show() and read in the picker callback.
     */
    private int timeType;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Epoch millis of the last picked start time, 0 until a start time is picked. endDate works
     * the same way for the end time.
     */
    private long startDate;
    private long endDate;
    /**
     * Computed once in initView as the record's untraced plus traced sums; refresh shows total
     * minus the fetched row count as untraced.
     */
    private int total;//此箱当中应该有的数量
    /**
     * Set after a successful submission so that onDestroy reports RESULT_OK to the caller again.
     */
    private boolean preciousProdOperator = false;//贵重单品是否操作


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initData, because initView writes to it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_box_record_details);
        initData();
    }


    //初始化数据
    private void initData() {
        // Finishes with a toast when there is no intent or no "info" extra, so initView only runs
        // with a usable record.
        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("数据异常，请稍后重试");
            finish();
            return;
        }
        info = (MTRecordInfo) intent.getSerializableExtra("info");
        if (info == null) {
            getToastInfo("数据异常，请稍后重试");
            finish();
            return;
        }
        initView();
    }


    //初始化布局
    private void initView() {
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.register(R.layout.item_box_record_details, ItemBoxRecordDetailsBinding::setInfo);
        data = new ArrayList<>();
        mAdapter.setItems(data);
        binding.rvData.setAdapter(mAdapter);

        binding.setInfo(info);
        binding.tvUnIn.setText(info.getUnInQuantitySum());
        binding.tvAlreadyIn.setText("已溯源：" + info.getQuantitySum() + " 瓶");

        // Both sums must be numeric strings, or parseInt throws. For example, untraced "4" and
        // traced "8" give a total of 12.
        total = Integer.parseInt(info.getUnInQuantitySum()) + Integer.parseInt(info.getQuantitySum());
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        // The submission icon is hidden when the box has nothing left to trace, i.e. the untraced
        // sum is exactly "0".
        binding.consTitle.ivRight.setVisibility(info.getUnInQuantitySum().equals("0") ? View.GONE : View.VISIBLE);
        binding.btnInquire.setOnClickListener(onViewClick);
        binding.tvStartTime.setOnClickListener(onViewClick);
        binding.tvEndTime.setOnClickListener(onViewClick);
        binding.ivCode.setOnClickListener(onViewClick);
        binding.srLayout.setOnRefreshListener(this::refresh);
        // The empty view stays visible until refresh returns at least one row.
        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
        binding.tvBoxDate.setOnClickListener(onViewClick);
        binding.tvBoxLot.setOnClickListener(onViewClick);
        // refresh runs before initTimePicker, so pvTime is null until this method ends; the time
        // labels only use it on click.
        refresh();
        initTimePicker();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results reach the switch; cancelled scans and submissions are ignored.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case REQUEST_CODE://二维码
                // The scan must contain the trace URL. Splitting on "/" gives "http:", "", host,
                // "product_trace", code, so index 4 is the segment after product_trace. For
                // example, ".../product_trace/12345678901234" yields "12345678901234" for the code
                // field.
                String mt = data.getStringExtra("SCAN_RESULT");
                if (mt.contains("http://trace.example/product_trace")) {
                    int length = mt.length();
                    String[] strings = mt.split("/");
                    if (strings.length < 5) {
                        Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                        break;
                    }
                    String s = strings[4];
                    if (s.length() != 14) {
                        Toast.makeText(this, "请扫描正确的防伪码!", Toast.LENGTH_LONG).show();

                    }
                    binding.etCode.setText(s);
                } else {
                    Toast.makeText(this, "请扫描正确的防伪码！", Toast.LENGTH_LONG).show();
                }
                break;
            case REQUEST_SUBMIT://贵重单品提交成功

                // A submission succeeded: remember it for onDestroy, report OK to the caller now,
                // and reload the counts and the list.
                preciousProdOperator = true;
                setResult(RESULT_OK);
                refresh();
                break;
        }

    }


    //根据箱码获取信息
    private void getInfoByPackageCode() {
        // subscribeOn runs the request on the io scheduler wherever it sits in the chain.
        // observeOn delivers results on the main thread, so the bindings can be written.
        Disposable disposable = ApiService.instance().api()
                .getPackageInfoByPackageCode(info.getPackageCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(packageInfo -> {
                    if (packageInfo == null) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                        return;
                    }

                    //更新本地数据
                    info.setLot(packageInfo.getLot());
                    info.setProduceDate(packageInfo.getProduceDate());

                    //显示箱信息
                    if (packageInfo.getProduceDate() == null || TextUtils.isEmpty(packageInfo.getProduceDate())) {
                        // The "暂无信息" placeholder text is what the iv_right case checks to refuse a
                        // submission.
                        binding.tvBoxDate.setText("生产日期：暂无信息");
                    } else {
                        binding.tvBoxDate.setText("生产日期：" + packageInfo.getProduceDate());
                    }

                    if (packageInfo.getLot() == null || TextUtils.isEmpty(packageInfo.getLot())) {
                        binding.tvBoxLot.setText("批次号：暂无信息");
                    } else {
                        binding.tvBoxLot.setText("批次号：" + packageInfo.getLot());

                    }
                }, e -> {
                    // SimpleHttpException shows the server message, JsonNullValueException is
                    // treated as an empty result, and any other error is reported as a network
                    // failure.
                    if (e instanceof SimpleHttpException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据失败:" + e.getMessage(), "确定", null);
                    } else if (e instanceof JsonNullValueException) {
                        DialogUtil.getInstance().showConfirmDialog(this, "根据箱码获取数据为空", "确定", null);
                    } else {
                        DialogUtil.getInstance().showNoticeDialog(this, "获取数据失败:网络异常", "确定", null);
                    }
                });
        compositeDisposable.add(disposable);
    }


    //更新箱信息
    private void updatePackageInfo(String lot, String produceDate) {
        // Sends the package code, the new lot and date, and the current user id. Only the labels
        // change here; info receives the new values on the next getInfoByPackageCode.
        Disposable disposable = ApiService.instance().api()
                .updatePackageInfo(info.getPackageCode(), lot, produceDate, AppManager.getUserInfo().getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(message -> {
                    if (message != null) {
                        // The response is parsed as JSON and its "msg" field is toasted. A
                        // JSONException thrown here is routed by RxJava's lambda observer to the
                        // error consumer below.
                        JSONObject json = new JSONObject(message.toString());
                        ToastUtil.TextToast(mActivity, json.getString("msg"));
                        binding.tvBoxDate.setText("生产日期：" + produceDate);
                        binding.tvBoxLot.setText("批次号：" + lot);
                    }
                }, e -> {
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(mActivity, ((ErrorResponseException) e).getMsg());
                    } else {
                        ToastUtil.toastAppErrorMsg(this, e);
                    }
                });
        compositeDisposable.add(disposable);
    }


    /**
     * One listener for all the clickable views, dispatched by view id; the soft keyboard is hidden
     * first.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            hideSoftKeyboard();
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    // The back arrow and the title both report RESULT_OK, so the caller always
                    // reloads when the user leaves this way.
                    setResult(RESULT_OK);
                    finish();
                    break;
                case R.id.tv_start_time:
                    // timeType must be set before show(), because the shared picker callback uses
                    // it to pick the label to update.
                    timeType = 1;
                    pvTime.show();
                    break;
                case R.id.tv_end_time:
                    timeType = 2;
                    pvTime.show();
                    break;
                case R.id.iv_code:
                    goCode(REQUEST_CODE);
                    break;
                case R.id.btn_inquire://查询
                    filterData();
                    break;
                case R.id.iv_right://贵重单品提交
                    String date = binding.tvBoxDate.getText().toString();
                    String lot = binding.tvBoxLot.getText().toString();
                    // Submission is blocked while either label is empty or still shows the
                    // placeholder, i.e. the box info has not been loaded or has no lot or date.
                    if (TextUtils.isEmpty(date) || TextUtils.isEmpty(lot) || date.contains("暂无信息") || lot.contains("暂无信息")) {
                        DialogUtil.getInstance().showConfirmDialog(BoxRecordDetailsActivity.this, "未获取到批次号或生产日期", "确定", null);
                    } else
                        startActivityForResult(ValuableMerchandiseDetailsActivity.of(BoxRecordDetailsActivity.this, info), REQUEST_SUBMIT);
                    break;
                case R.id.tv_box_date:
                case R.id.tv_box_lot:
                    // Lot and date can only be edited while the record has zero traced items and
                    // the displayed list is empty.
                    if (info.getQuantitySum().equals("0") && data.size() == 0) {//修改批次号
                        DialogUtil.getInstance().showUpdatePackageInfoDialog(mActivity, new OnPackageDialogClick() {
                            @Override
                            public void updateInfo(String produceDate, String lot) {
                                updatePackageInfo(lot, produceDate);
                            }
                        });
                    }
                    break;
            }
        }
    };


    //前往扫码
    private void goCode(int requestCode) {
        // ScanLoginActivity is opened with type 1; its text comes back under "SCAN_RESULT" in
        // onActivityResult for the given request code.
        Intent intent = new Intent(this, ScanLoginActivity.class);
        intent.putExtra("type", 1);
        startActivityForResult(intent, requestCode);
    }


    //时间选择器
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();// 系统当前时间
        // The picker allows dates from five years back (DateUtil.getYearFromNow(-5)) up to now,
        // and opens on the current time.
        Calendar rangeStart = DateUtil.getYearFromNow(-5);
        Calendar rangeEnd = selectedDate;

        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            long currentTimeMillis = System.currentTimeMillis();
            long outSetTime = date.getTime();
            // The range should already cap the choice at now; this check also rejects a picked
            // time later than the callback's current time.
            if (currentTimeMillis < outSetTime) {
                ToastUtil.TextToast(this, "选择日期大于当前日期，请重新选择！");
                return;
            }
            switch (timeType) {
                case 1:
                    startTime = DateUtil.getTime(date.getTime());
                    binding.tvStartTime.setText(startTime);
                    startDate = date.getTime();

                    // If the end is earlier than the new start, the end label takes the start's
                    // text; endDate and endTime are left unchanged. Picking a start first with
                    // endDate still 0 always copies it. filterData reads the labels, so the copied
                    // text is what it filters on.
                    if (endDate < startDate) {
                        binding.tvEndTime.setText(startTime);
                    }
                    break;
                case 2:
                    endTime = DateUtil.getTime(date.getTime());
                    binding.tvEndTime.setText(endTime);
                    endDate = date.getTime();
                    if (startDate > endDate) {
                        binding.tvStartTime.setText(endTime);
                    }
                    break;
            }

        }).setDate(selectedDate).setRangDate(rangeStart, rangeEnd).build();
    }


    //过滤数据
    private void filterData() {
        // totalData is only filled by refresh, so filtering before the first load just shows a
        // snackbar.
        if (totalData == null || totalData.size() == 0) {
            Snackbar.make(binding.srLayout, "列表中无数据", Snackbar.LENGTH_SHORT).show();
            return;
        }
        String trim = binding.etCode.getText().toString();
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        boolean flag;

        //1、全有或全没有
        if ("开始时间".equals(startTime) && "结束时间".equals(endTime)) {
            //1.1全没有
            if (TextUtils.isEmpty(trim)) {
                data.clear();
                data.addAll(totalData);
                binding.viewEmpty.llNoData.setVisibility(View.GONE);//隐藏空布局
                mAdapter.notifyDataSetChanged();
                return;
            }
            //1.2只有防伪码, 按照防伪码
            flag = false;
        } else if ("开始时间".equals(startTime) || "结束时间".equals(endTime)) {
            Snackbar.make(binding.srLayout, "请选择过滤时间", Snackbar.LENGTH_SHORT).show();
            return;
        } else {
            flag = true;
        }

        data.clear();
        // The empty view is shown first and hidden again only if at least one row matches.
        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);//显示空布局
        for (MTBoxDetailsInfo bean : totalData) {
            // contains("") is true, so with both times picked and an empty code, every row is
            // matched by date range alone.
            if (bean.getOrganicCode().contains(trim) || bean.getInnerSecurityCode().contains(trim)) {//防伪码匹配
                if (flag) {//按照创建时间和关键字匹配
                    String createTime = bean.getCreateTime();
                    // The row's create time is checked against the two label texts through
                    // DateUtil.isCalendarBetween.
                    if (DateUtil.isCalendarBetween(createTime, startTime, endTime)) {
                        data.add(bean);
                    }
                } else {
                    data.add(bean);//将防伪码匹配的
                }
            }
        }
        if (data.size() > 0) binding.viewEmpty.llNoData.setVisibility(View.GONE);//隐藏空布局
        mAdapter.notifyDataSetChanged();
    }


    //刷新
    public void refresh() {
        // Reloads the box info as well, so the lot and date labels stay current on every refresh.
        getInfoByPackageCode();
        showLoadingDialog();
        Disposable disposable = ApiService.instance().api()
                .getMTPackageDetail(info.getPackageCode())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    binding.srLayout.setRefreshing(false);
                    // Both lists are replaced with the full result, which drops any active filter
                    // even though the code field and time labels keep their text.
                    this.data.clear();
                    totalData.clear();
                    if (data != null && data.size() > 0) {
                        binding.viewEmpty.llNoData.setVisibility(View.GONE);//隐藏空布局
                        this.data.addAll(data);
                        totalData.addAll(data);
                        // With a total of 12 and 5 fetched rows, this shows 7 untraced and "已溯源：5
                        // 瓶". The counts and the empty view only change when rows come back.
                        binding.tvUnIn.setText("" + (total - data.size()));
                        binding.tvAlreadyIn.setText(String.format("已溯源：%d 瓶", data.size()));
                    }
                    mAdapter.notifyDataSetChanged();

                }, e -> {
                    hideLoadingDialog();
                    binding.srLayout.setRefreshing(false);
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        // A null body shows the empty view; data and totalData keep whatever the
                        // clear above left them with.
                        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取明细失败");
                    }
                });
        compositeDisposable.add(disposable);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on every resume, including the first one after onCreate and every return from
        // the scan or submission screens.
        refresh();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the disposables stops pending requests, so their callbacks no longer touch the
        // bindings after destroy.
        compositeDisposable.clear();
        if (preciousProdOperator) {
            setResult(RESULT_OK);
        }
    }


    /**
     * Builds the launch intent; initData reads the record back with getSerializableExtra("info").
     */
    public static Intent of(Context context, MTRecordInfo info) {
        Intent intent = new Intent(context, BoxRecordDetailsActivity.class);
        intent.putExtra("info", info);
        return intent;
    }


}
