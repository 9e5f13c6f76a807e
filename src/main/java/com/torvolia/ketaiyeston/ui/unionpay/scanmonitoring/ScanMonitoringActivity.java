/*
 * Shows a paged list of scan-monitoring records and lets the user filter it by a three-level
 * picker hierarchy, a date range, standard and abnormal flags, numeric thresholds, a keyword and a
 * score range. The permission string `data` comes from the intent or from getIsShow. initData uses
 * it to pick the starting level, lock the higher pickers and send the first request. Each filter
 * change resets paging and calls getListData. onEventMainThead dispatches ScanMonitoringEvent
 * objects by type: 1–3 fill the three picker lists and chain to the next level, 4 brings a page of
 * records, and 5 brings summary counts. All of this shares the filter fields of one activity
 * instance.
 */
package com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.icu.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityScanMonitoringBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.about.AboutActivity;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.TextColorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Required because the fields below use android.icu.text.SimpleDateFormat, which exists only from
 * API 24 (Android N).
 */
@RequiresApi(api = Build.VERSION_CODES.N)

public class ScanMonitoringActivity extends StateActivity<ScanMonitoringViewModel, ActivityScanMonitoringBinding> {
    /**
     * The three picker levels, filled by event types 1, 2 and 3. Index 0 acts as the "all" row:
     * choosing it joins the codes of the other rows.
     */
    private ArrayList<FirstEntity> firstList = new ArrayList<>();
    private ArrayList<SecondEntity> secondList = new ArrayList<>();
    private ArrayList<ThreeEntity> threeList = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private ScanmonitoringHttpData scanmonitoringModel;
    private ScanMonitoringAdapter mAdapter;
    private RecyclerView rvScan;
    /**
     * Rows shown by mAdapter. Type 4 events replace or extend this list in place, and item clicks
     * read it by position.
     */
    private List<ScanMonitoringEntity> mDatas = new ArrayList<>();
    private String limit = "10";//每页显示的条目数
    /**
     * Page number sent with limit. It starts at 1, and onEventMainThead raises it only after a
     * full page of 10 arrives.
     */
    private int offset = 1;
    private String isExp="1";//试点店铺

    private String deptCode="";//机构编码
    private String channelCode="";//渠道编码
    private String slsmanCode="";//经理编码
    private PopupWindow mPopWindow;

    /**
     * Row indexes passed to PopAdapter as the current selection. -1 means nothing is chosen at
     * that level.
     */
    private int selectOne=0;//机构选择
    private int selectTwo=-1;//渠道选择
    private int selectThree=-1;//客户经理选择
    private String standard="";//标准,未标准
    private String searchValue="";//搜索值
    private String scanDays="";//有效扫描天数
    private String actualDays="";//实际扫描天数
    private String averageOrders="";//平均日扫码订单数
    private String totalScanTimes="";//累计扫码笔数
    private String scanTimes="";//扫码次数


    private LinearLayout ivLeft;//返回
    private ImageView ivRight;//搜索
    private String startTime,endTime;//开始结束时间
    /**
     * Millisecond bounds of the range, used for the future-date check, for keeping start ≤ end and
     * for the day count. startTime and endTime are the strings sent with the query.
     */
    private long startDate,endDate;
    private int timeType=1;//1开始时间 2结束时间
    private TimePickerView pvTime;
    private SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");//时间格式
    private SimpleDateFormat stringDateFormat=new SimpleDateFormat("yyyy年MM月dd");
    private int fwdtType=1;//服务大厅（为1时，刷新为全部。为2时正常刷新
    private int khjlType=1;//客户经理（为1时，刷新为全部。为3时正常刷新
    private String code="";
    /**
     * When true, the next type 4 event appends its rows to mDatas instead of replacing them.
     */
    private boolean isLoadMore=false;
    /**
     * Permission string, either "0" or "<level>_<code>". initData splits it and keeps only the
     * level here.
     */
    private String data;//权限
    private String abnormal="";//是否异常

    private String scanPermission = "";
    private String startScore = "";//开始积分
    private String endScore = "";//结束积分


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window, rather than resizing it, when the drawer's number fields bring up the
        // keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setBindLayout(R.layout.activity_scan_monitoring);

        // Registered before any request is sent from initData or getIsShow, so the replies that
        // onEventMainThead handles are not missed.
        EventBusInstance.getInstance().registerEvent(this);
        loadingDialog = new LoadingDialog(ScanMonitoringActivity.this);
        scanmonitoringModel = new ScanmonitoringHttpData();
        binding.setView(this);
        binding.setViewModel(viewModel);


        rvScan = ((RecyclerView) findViewById(R.id.rv_smjk));
        ivRight = ((ImageView) findViewById(R.id.iv_right_sec));
        ivLeft = ((LinearLayout) findViewById(R.id.ll_left));
        binding.tvYxb.setSelected(true);
        binding.tvFwdt.setSelected(true);
        binding.tvKfjl.setSelected(true);


        // One picker serves both ends of the range; timeType, set by ChoiceStartTime or
        // ChoiceEndTime, decides which end a pick updates.
        pvTime=new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.N)
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A date pick drops any keyword search, so the new range is queried without it.
                searchValue="";
                long currentTimeMillis = System.currentTimeMillis();
                long time = date.getTime();
                // Dates later than now are refused with a toast, and both the range and the list
                // stay as they were.
                if (currentTimeMillis < time){
                    ToastUtil.TextToast(ScanMonitoringActivity.this,"选择日期大于当前日期，请重新选择！");
                    return;
                }
                switch (timeType){
                    case 1:
                        startTime = simpleDateFormat.format(date);
                        binding.tvStartTime.setText(stringDateFormat.format(date));
                        startDate = date.getTime();
                        // Picking a start after the current end drags the end along. For example,
                        // with end on the 3rd, picking a start on the 5th sets both to the 5th.
                        if (endDate < startDate){
                            endDate = startDate;
                            endTime = simpleDateFormat.format(date);
                            binding.tvEndTime.setText(stringDateFormat.format(date));
                        }
                        break;
                    case 2:
                        endTime = simpleDateFormat.format(date);
                        binding.tvEndTime.setText(stringDateFormat.format(date));
                        endDate = date.getTime();
                        // The mirror case: picking an end before the start moves the start to the
                        // same day.
                        if (startDate > endDate)
                        {
                            startDate = endDate;
                            startTime = simpleDateFormat.format(date);
                            binding.tvStartTime.setText(stringDateFormat.format(date));
                        }

                        break;
                }
                // A new range starts from page 1 and replaces the list instead of appending.
                offset=1;
                isLoadMore=false;
                showStartEndTimeNum(startDate, endDate);
                getListData();
            }
        }).build();


        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ScanMonitoringActivity.this.finish();
            }
        });

        binding.tvYStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" marks the met-standard filter and "0" the not-met one. The choice is only
                // stored here and takes effect at the next getListData.
                standard="1";
                binding.tvYStandard.setTextColor(getResources().getColor(R.color.white));
                binding.tvWStandard.setTextColor(getResources().getColor(R.color.black));
                binding.tvYStandard.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvWStandard.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });

        binding.tvWStandard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standard="0";
                binding.tvYStandard.setTextColor(getResources().getColor(R.color.black));
                binding.tvWStandard.setTextColor(getResources().getColor(R.color.white));
                binding.tvWStandard.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvYStandard.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });

        binding.tvYesAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The abnormal filter sends "-1" for the yes button and "1" for the no button.
                // Like the standard flag, it applies only at the next query.
                abnormal = "-1";
                binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.white));
                binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.black));
                binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });

        binding.tvWAbnormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                abnormal = "1";
                binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.black));
                binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.white));
                binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_scan_confirm_btn_bg);
                binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearch();
            }
        });
        // Both ends of the range start on the same day, moved by DateUtil.add(calendar, -1), so
        // the first query covers a single day.
        showStartEndTime(Calendar.getInstance());
        data= getIntent().getStringExtra("data");
        // Without a permission string in the intent, it is fetched from the server, and initData
        // runs only once that fetch succeeds.
        if (data== null||TextUtils.isEmpty(data)){
            getIsShow();
        }else {
            initData();
        }
    }

    private void showStartEndTimeNum(long start, long end) {
        // The day count shown comes from DateUtil.getDaysBetween on the two millisecond bounds.
        int daysBetween = DateUtil.getDaysBetween(start,end);
        binding.tvDayString.setText(daysBetween+"");
    }

    private void initData() {
        code="";
        // Anything other than "0" is split on "_". For example, "30_X1" gives level "30" and code
        // "X1". "0" keeps code empty.
        if (!data.equals("0")){
            String[] split = data.split("_");
            data=split[0];
            code=split[1];
        }
        loadingDialog.showLoadingDialog();
        // Levels 20, 30 and 40 start one, two or three steps down the hierarchy. Each fixes that
        // level's code and disables the pickers above it. Any other level outside "0" and "10"
        // sends no request here.
        if (!data.equals("0")&&!data.equals("10")){
            switch (data){
                case "20":
                    deptCode=code;
                    // With fwdtType 2, the type 2 event reloads the list when the channel list for
                    // this dept arrives.
                    fwdtType=2;
                    scanmonitoringModel.getSecondData(code);
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    break;
                case "30":
                    channelCode=code;
                    // With khjlType 3, the type 3 event reloads the list when the manager list for
                    // this channel arrives.
                    khjlType=3;
                    scanmonitoringModel.getSlsmanName(code);
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    binding.tvFwdt.setFocusable(false);
                    binding.tvFwdt.setEnabled(false);
                    break;
                case "40":
                    slsmanCode=code;
                    // The manager is already fixed at this level, so the records are requested
                    // directly with no picker lists.
                    getListData();
                    binding.tvYxb.setFocusable(false);
                    binding.tvYxb.setEnabled(false);
                    binding.tvFwdt.setFocusable(false);
                    binding.tvFwdt.setEnabled(false);
                    binding.tvKfjl.setEnabled(false);
                    binding.tvKfjl.setFocusable(false);
                    break;
            }
        }else {
            // Levels "0" and "10" start from the top of the hierarchy. The type 1 reply fills
            // firstList and chains down from there.
            scanmonitoringModel.getDataList(code);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvScan.setLayoutManager(linearLayoutManager);
        // The adapter is created only here, after the permission is known. onEventMainThead calls
        // notifyDataSetChanged on it for every event.
        mAdapter = new ScanMonitoringAdapter(ScanMonitoringActivity.this, mDatas);
        rvScan.setAdapter(mAdapter);
        mAdapter.setOnItemClickLister(new ScanMonitoringAdapter.OnItemClickLister() {
            @Override
            public void OnClickLister(View view, int position) {
                Intent intent = new Intent(ScanMonitoringActivity.this, AboutActivity.class);
                ScanMonitoringEntity entity = mDatas.get(position);
                // Opens the detail page for the tapped record, passing the current range strings.
                IntegralEvaluationActivity.startActivity(ScanMonitoringActivity.this,startTime,endTime,entity);
            }
        });
        initOnRefresh();
    }

    private void initOnRefresh() {
        // Load-more stays off until a full page arrives, because the type 4 handler switches it on
        // only then.
        binding.srLayout.setEnableLoadMore(false);
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The permission may still be missing if getIsShow has not succeeded, so the fetch
                // is retried instead of loading a page.
                if (data == null || TextUtils.isEmpty(data)){
                    getIsShow();
                } else {
                    // offset was already advanced by the last full page, so this asks for the next
                    // one and appends it.
                    getListData();
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh goes back to page 1 and replaces the list, keeping every other
                // filter.
                offset = 1;
                isLoadMore = false;
                getListData();
            }
        });
    }

    private void showStartEndTime(Calendar calendar){
        DateUtil.add(calendar, -1);
        startDate = calendar.getTimeInMillis();
        endDate = calendar.getTimeInMillis();
        startTime = setDay();
        binding.tvStartTime.setText(DateUtil.getTime(startDate));
        endTime = setDay();
        // Uses startDate for the end label as well; both bounds hold the same instant at this
        // point.
        binding.tvEndTime.setText(DateUtil.getTime(startDate));
        showStartEndTimeNum(startDate, endDate);
    }

    public void yxbClick(){
        List<String> mlist = new ArrayList<>();
        // Builds the popup rows from the current firstList. If no type 1 event has arrived yet,
        // the popup is empty.
        for (int i = 0; i < firstList.size(); i++) {
            mlist.add(firstList.get(i).getDEPT_NAME());
        }
        showPopWindow(mlist,1,selectOne);
    }

    public void fwdtClick(){
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < secondList.size(); i++) {
            mlist.add(secondList.get(i).getCHANNEL_NAME());
        }
        showPopWindow(mlist,2,selectTwo);
    }

    public void kfjlClick(){
        List<String> mlist = new ArrayList<>();
        for (int i = 0; i < threeList.size(); i++) {
            mlist.add(threeList.get(i).getSLSMAN_NAME());
        }
        showPopWindow(mlist,3,selectThree);
    }

    /**
     * type is the hierarchy level (1 dept, 2 channel, 3 manager) and select is the row to
     * highlight. The popup always drops down from tvYxb, whichever level opened it.
     */
    public void showPopWindow(List<String> mList, final int type, int select){
        View contentView = LayoutInflater.from(ScanMonitoringActivity.this).inflate(R.layout.layout_scan_pop, null);
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);//false是无焦点
        mPopWindow.setContentView(contentView);
        RecyclerView mRecyclerView = (RecyclerView) contentView.findViewById(R.id.rv_pop);
        // Tapping the dimmed area around the list closes the popup without changing any filter.
        contentView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ScanMonitoringActivity.this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        PopAdapter mAdapter = new PopAdapter(mList,ScanMonitoringActivity.this,select);
        mRecyclerView.setAdapter(mAdapter);
        //点击事件
        mAdapter.setOnItemClickLitener(new PopAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every pick restarts paging at page 1 and replaces the list.
                loadingDialog.showLoadingDialog();
                isLoadMore=false;
                offset = 1;
                switch (type){
                    case 1:
                        // A new dept invalidates the lower levels, so the channel and manager
                        // choices, codes and labels are reset.
                        selectTwo=-1;//渠道选择
                        selectThree=-1;//客户经理选择
                        selectOne=position;
                        binding.tvYxb.setText(firstList.get(position).getDEPT_NAME());
                        deptCode="";
                        // Row 0 joins the codes of rows 1 to n-1 with commas. For example, codes
                        // [A,B,C] give "B,C". With a single row, index 0 is the last one and its
                        // own code is used, giving "A".
                        if (position==0){
                            for (int a=0;a<firstList.size();a++){
                                if (a==firstList.size()-1){
                                    deptCode+=firstList.get(a).getDEPT_CODE();
                                }else {
                                    if (a>0){
                                        deptCode+=firstList.get(a).getDEPT_CODE()+",";
                                    }

                                }
                            }
                        }else {
                            deptCode = firstList.get(position).getDEPT_CODE();
                        }
                        Log.e("deptCode","deptCode========="+deptCode);
                        channelCode="";
                        slsmanCode="";
                        binding.tvFwdt.setText("服务大厅");
                        binding.tvKfjl.setText("客户经理");
                        // With fwdtType 2, the channel list reply reloads the records. With
                        // khjlType 1, the manager list that follows does not reload them again.
                        fwdtType=2;
                        khjlType=1;
                        scanmonitoringModel.getSecondData(deptCode);
                        break;
                    case 2:
                        selectTwo=position;
                        selectThree=-1;//客户经理选择
                        binding.tvFwdt.setText(secondList.get(position).getCHANNEL_NAME());
                        // Same joining as for depts: row 0 means every other channel in
                        // secondList.
                        if (position==0){
                            channelCode="";
                            for (int a=0;a<secondList.size();a++){
                                if (a==secondList.size()-1){
                                    channelCode+=secondList.get(a).getCHANNEL_CODE();
                                }else {
                                    if (a>0){
                                        channelCode+=secondList.get(a).getCHANNEL_CODE()+",";
                                    }

                                }
                            }
                        }else {
                            channelCode = secondList.get(position).getCHANNEL_CODE();
                        }
                        slsmanCode="";
                        binding.tvKfjl.setText("客户经理");
                        // The list itself is reloaded by the type 3 event once the managers for
                        // channelCode arrive, because khjlType is 3.
                        khjlType=3;
                        scanmonitoringModel.getSlsmanName(channelCode);
                        break;
                    case 3:
                        selectThree=position;
                        binding.tvKfjl.setText(threeList.get(position).getSLSMAN_NAME());
                        // Row 0 joins the other managers' codes; otherwise a single manager is
                        // queried.
                        if (position==0){
                            slsmanCode="";
                            for (int a=0;a<threeList.size();a++){
                                if (a==threeList.size()-1){
                                    slsmanCode+=threeList.get(a).getSLSMAN_CODE();
                                }else {
                                    if (a>0){
                                        slsmanCode+=threeList.get(a).getSLSMAN_CODE()+",";
                                    }

                                }
                            }
                        }else {
                            slsmanCode = threeList.get(position).getSLSMAN_CODE();
                        }
                        // The manager is the lowest level, so the records are reloaded here
                        // directly.
                        isLoadMore=false;
                        getListData();
                        break;
                }
                mPopWindow.dismiss();

            }
        });
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });
        //点击外部消失
        mPopWindow.setOutsideTouchable(true);
        // Setting a background together with setOutsideTouchable lets touches outside the popup
        // dismiss it.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // Above API 24 the popup is cut to the space below tvYxb. For example, a 2000 px tall
        // screen with tvYxb ending at 400 px gives a 1600 px popup.
        if (Build.VERSION.SDK_INT > 24) {
            Rect visibleFrame = new Rect();
            binding.tvYxb.getGlobalVisibleRect(visibleFrame);
            int height = binding.tvYxb.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom - 0;
            mPopWindow.setHeight(height);
        }
        //加载动画
        mPopWindow.setAnimationStyle(R.style.AnimTopMiddle);
        mPopWindow.showAsDropDown(binding.tvYxb);
    }

    public void ChoiceStartTime() {
        timeType=1;
        pvTime.show();
    }

    public void ChoiceEndTime() {
        timeType=2;
        pvTime.show();
    }

    public void hideInput(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        // peekDecorView can return null before the window has a decor view; in that case there is
        // no keyboard to hide.
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Applies the drawer's threshold fields as raw strings, drops any keyword and reloads from
     * page 1. The standard, abnormal and score filters are sent as they currently stand.
     */
    public void confirmClick(){
        offset = 1;
        hideInput();//隐藏键盘
        searchValue="";
        binding.dlScan.closeDrawer(Gravity.RIGHT);
        scanDays = binding.etEffectiveScanDays.getText().toString();//有效扫描天数
        actualDays =  binding.etAccScanDays.getText().toString();//实际扫描天数
        totalScanTimes =  binding.etAccScanTimes.getText().toString();//累计扫码笔数
        averageOrders = binding.etAverageScanOrder.getText().toString();//平均日扫码订单数
        scanTimes = binding.etAverageScanTimes.getText().toString();//扫码次数
        isLoadMore=false;
        getListData();
    }

    /**
     * Clears the standard flag and its styling without reloading. The cleared value ("") is sent
     * with the next query.
     */
    public void resetStandard(){
        binding.tvYStandard.setChecked(false);
        binding.tvWStandard.setChecked(false);
        binding.tvYStandard.setTextColor(getResources().getColor(R.color.black));
        binding.tvWStandard.setTextColor(getResources().getColor(R.color.black));
        binding.tvYStandard.setBackgroundResource(R.drawable.custom_tv_bg);
        binding.tvWStandard.setBackgroundResource(R.drawable.custom_tv_bg);
        standard="";
    }

    public void resetAbnormal(){
        binding.tvYesAbnormal.setChecked(false);
        binding.tvWAbnormal.setChecked(false);
        binding.tvYesAbnormal.setTextColor(getResources().getColor(R.color.black));
        binding.tvWAbnormal.setTextColor(getResources().getColor(R.color.black));
        binding.tvYesAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
        binding.tvWAbnormal.setBackgroundResource(R.drawable.custom_tv_bg);
        abnormal = "";
    }

    /**
     * Empties both the threshold fields and the text boxes. Otherwise confirmClick would read the
     * old text back in.
     */
    public void restData(){
        scanDays="";
        actualDays="";
        totalScanTimes="";
        averageOrders="";
        scanTimes="";
        binding.etAverageScanTimes.setText("");
        binding.etAverageScanOrder.setText("");
        binding.etAccScanTimes.setText("");
        binding.etAccScanDays.setText("");
        binding.etEffectiveScanDays.setText("");
    }

    /**
     * Resets only the drawer filters. The hierarchy, range, keyword and score bounds are kept, and
     * nothing is reloaded until the next query.
     */
    public void resetAll(){
        resetStandard();
        restData();
        resetAbnormal();
    }

    /**
     * Returns the date string for the same DateUtil.add(calendar, -1) offset used by
     * showStartEndTime, counted from now.
     */
    public String setDay(){
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar = Calendar.getInstance();
        DateUtil.add(calendar, -1);
        return DateUtil.getYMD_Time(calendar.getTimeInMillis());
    }

    public void opDrawerLayout(){
        binding.dlScan.openDrawer(Gravity.RIGHT);
    }

    private void showSearch(){
        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setTitle("关键字搜索");
        final EditText etSearch = (EditText)view.findViewById(R.id.et_search);

        // The negative button carries the confirm action. An empty entry clears the keyword.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                offset=1;
                searchValue=etSearch.getText().toString();
                isLoadMore=false;
                getListData();
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * 在UI线程中执行，可直接更新UI
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThead(ScanMonitoringEvent scanMonitoringEvent) {
        // Every event type ends the loading dialog and any refresh or load-more in progress, even
        // types that start another request right after.
        loadingDialog.hideLoadingDialog();
        binding.srLayout.finishRefresh();
        binding.srLayout.finishLoadMore();
        switch (scanMonitoringEvent.getEntity().getType()){
            case 1:
                // A new top-level list makes both lower lists stale, so all three are cleared
                // before refilling.
                if (firstList.size()!=0){
                    firstList.clear();
                }
                if (secondList.size()!=0){
                    secondList.clear();
                }
                if (threeList.size()!=0){
                    threeList.clear();
                }
                List<FirstEntity> fristList = scanMonitoringEvent.getEntity().getFristList();
                firstList.addAll(fristList);
                // Starts with every dept selected (index 0 skipped unless it is the only row),
                // matching the picker's "all" row.
                if (firstList.size()!=0){
                    deptCode="";
                    for (int a=0;a<firstList.size();a++){
                        if (a==firstList.size()-1){
                            deptCode+=firstList.get(a).getDEPT_CODE();
                        }else {
                            if (a>0){
                                deptCode+=firstList.get(a).getDEPT_CODE()+",";
                            }

                        }
                    }
                }
                Log.e("deptCode","deptCode========="+deptCode);
                isLoadMore=false;
                // Loads the records for all depts, then asks for the channel list of the same dept
                // codes.
                getListData();
                scanmonitoringModel.getSecondData(deptCode);
                break;
            case 2:
                if (secondList.size()!=0){
                    secondList.clear();
                }
                if (threeList.size()!=0){
                    threeList.clear();
                }
                secondList.addAll(scanMonitoringEvent.getEntity().getSecondList());
                // fwdtType is 2 after a dept pick or at level 20, and then the arrival of the
                // channel list reloads the records.
                if (fwdtType==2){
                    isLoadMore=false;
                    getListData();
                }
                // With a channel row above 0 still selected, its code is used. Otherwise the
                // joined codes (index 0 skipped unless it is the only row) are appended to
                // channelCode.
                if (selectTwo>0){
                    channelCode = secondList.get(selectTwo).getCHANNEL_CODE();
                }else {
                    for (int a=0;a<secondList.size();a++){
                        if (a==secondList.size()-1){
                            channelCode+=secondList.get(a).getCHANNEL_CODE();
                        }else {
                            if (a>0){
                                channelCode+=secondList.get(a).getCHANNEL_CODE()+",";
                            }

                        }
                    }
                }
                scanmonitoringModel.getSlsmanName(channelCode);
                break;
            case 3:
                if (threeList.size()!=0){
                    threeList.clear();
                }
                threeList.addAll(scanMonitoringEvent.getEntity().getThreeList());
                if (threeList.size()!=0){
                    // Keeps an earlier manager choice by taking the code at the same row index in
                    // the new list.
                    if (selectThree>=0){
                        slsmanCode = threeList.get(selectThree).getSLSMAN_CODE();
                    }
                }
                if (khjlType==3){
                    isLoadMore=false;
                    getListData();
                }
                break;
            case 4:
                List<ScanMonitoringEntity> list = scanMonitoringEvent.getEntity().getmDataList();
                if (list != null){
                    // The 10 here matches limit. For example, a page of 10 moves offset from 1 to
                    // 2 and enables load-more, and a later page of 4 is appended and disables it.
                    if (scanMonitoringEvent.getEntity().getmDataList().size() < 10) {
                        binding.srLayout.setEnableLoadMore(false);
                    } else {
                        offset++;
                        binding.srLayout.setEnableLoadMore(true);
                    }
                    // A fresh query (isLoadMore false) replaces the rows; load-more keeps them and
                    // appends.
                    if (!isLoadMore) {
                        if (mDatas.size() != 0) {
                            mDatas.clear();
                        }
                    }
                    mDatas.addAll(list);
                    // The empty-state view shows only when no rows remain after the merge. A null
                    // list leaves both the rows and the view unchanged.
                    if (mDatas.size() == 0){
                        //无数据显示没有更多数据了
                        binding.noData.setVisibility(View.VISIBLE);
                    } else {
                        //有数据隐藏没有更多数据了
                        binding.noData.setVisibility(View.GONE);
                    }
                }
                break;
            case 5:
                // Fills the pilot, met and not-met labels with TextColorUtils.markNumber, using
                // black, green and orange respectively.
                binding.tvPilot.setText(TextColorUtils.getInstance().markNumber("试点店铺："+scanMonitoringEvent.getEntity().getEntity().getIsExp()+" ","#000000"));
                binding.tvStandards.setText(TextColorUtils.getInstance().markNumber("达标："+scanMonitoringEvent.getEntity().getEntity().getScanShop()+" ","#0FB88D"));
                binding.tvNoStandards.setText(TextColorUtils.getInstance().markNumber("未达标："+scanMonitoringEvent.getEntity().getEntity().getNonScanShop()+" ","#FF6807"));
                break;
        }

        // Runs for every event type, so mAdapter must already have been created by initData.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this activity once it is destroyed.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    private void getListData(){
        loadingDialog.showLoadingDialog();
        // Sends every current filter as a string, with offset converted to text. The loading
        // dialog opened here is closed by onEventMainThead.
        scanmonitoringModel.getData(limit, offset+"",isExp,startTime,endTime,deptCode,channelCode,slsmanCode,standard,searchValue,scanDays,actualDays,totalScanTimes,averageOrders,scanTimes,abnormal,startScore, endScore);
    }

    /**
     * Counts getIsShow calls over the activity's lifetime and is never reset.
     */
    int index;

    /**
     * Fetches the user's scanPermission and then runs initData. Errors and failures retry only
     * while index is below 3. For example, calls 1 and 2 retry and call 3 stops, so one failing
     * run sends three requests. A reply without data or scanPermission leaves the screen unloaded.
     */
    public void getIsShow() {
        index++;
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-sys-rest/api/user/getUserSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject result) {
                if (result.has("data")) {
                    try {
                        JSONObject jsonObject = result.getJSONObject("data");
                        if (jsonObject.has("scanPermission")) {
                            data = jsonObject.optString("scanPermission");
                            initData();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String s, String response) {
                if (index < 3) {
                    getIsShow();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                if (index < 3) {
                    getIsShow();
                }
            }
        });
    }

    public void scoreSearch(){
        binding.etStart.clearFocus();//取消焦点
        binding.etEnd.clearFocus();//取消焦点
        // Like the other filter entries, a score search starts again from page 1 and replaces the
        // list.
        offset=1;
        isLoadMore=false;
        startScore = binding.etStart.getText().toString();
        endScore = binding.etEnd.getText().toString();

        // Both bounds must be whole numbers in int range, or the search is refused. An empty bound
        // counts as 0 only for this check; the raw strings are what get sent. Start "" and end
        // "50" passes (0 ≤ 50), while start "80" and end "" is rejected (80 > 0).
        final long udate;
        final long sdate;
        try {
            // Integer.parseInt accepts a leading sign, so a bound such as "-5" passes the check
            // and is sent as typed. A value outside int range throws and triggers the toast.
            udate = !TextUtils.isEmpty(startScore) ? Integer.parseInt(startScore) : 0;
            sdate = !TextUtils.isEmpty(endScore) ? Integer.parseInt(endScore) : 0;
        } catch (NumberFormatException e) {
            ToastUtil.TextToast(ScanMonitoringActivity.this,"请输入正确的积分！");
            return;
        }
        if (udate <= sdate){
            getListData();
        } else {
            ToastUtil.TextToast(ScanMonitoringActivity.this,"开始分必须小于结束分！");
        }
    }
}
