/*
 * Shows one shop's scan-monitoring score breakdown for a single day, and is launched with a
 * ScanMonitoringEntity extra. onCreate sets the day to yesterday and calls getIntegralData, which
 * parses the response into cached normal, bonus and deduction lists and their Val companions.
 * initListData then turns the first element of each list into rows in mDatas, according to the
 * filter held in type. The filter popup rebuilds rows from these caches without a request, while
 * picking a new date fetches again. Expanding a row fetches its description once through
 * getScanscoredescribe, and a row click by an allowed user opens StockSpotCheckActivity with a
 * reject request, after which a RESULT_OK return triggers a fresh fetch.
 */
package com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.ActivityIntegralEvaluationBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.RecyclerViewCornerRadius;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 积分评价
 */
public class IntegralEvaluationActivity extends StateActivity<IntegralEvaluationModel, ActivityIntegralEvaluationBinding> {

    /**
     * Rows currently shown. This instance is passed to the adapter once in onCreate, and every
     * rebuild clears and refills it in place before notifying the adapter.
     */
    private ArrayList<IntegralEvaluationEntity> mDatas = new ArrayList<>();
    private IntegralEvaluationAdapter mAdapter;
    /**
     * Filter labels. The position picked in the popup becomes the value of type, so this order
     * must match the codes documented on type.
     */
    private ArrayList<String> popList = new ArrayList<>();
    /**
     * Created anew on each showPopWindow call. The item click and root click handlers dismiss
     * through this field.
     */
    private PopupWindow mPopWindow;
    /**
     * Built once in initDate, so showDate needs initDate to have run first.
     */
    private TimePickerView pvTime;

    /**
     * Both dates are always set to the same day, formatted by DateUtil.getYMD_Time, so each query
     * covers one day. startDate is also sent as the reject request's order date.
     */
    private String startDate;
    private String endDate;

    /**
     * Raw per-category lists from the last response. Only their first element is turned into rows,
     * and they are kept so that a filter change can rebuild the rows without a request.
     */
    private List<IntegralNormalDataEntity> normalList;
    private List<IntegralDelData> delList;
    private List<IntegralAddDate> addList;
    /**
     * Taken from the launching entity and sent with every score query and reject request.
     */
    private String shopId;

    private int type = 0; //0代表全部 1代表常规得分 2代表加分项 3代表扣分项

    /**
     * Companion lists parsed from the Val arrays. Element 0 supplies the text appended to most
     * rows' score content, so the three row builders expect each list to be non-empty when they
     * run.
     */
    private List<IntegralNormalDataEntity> mNormalValue;
    private List<IntegralAddDate> mAddValue;
    private List<IntegralDelData> mDelValue;

    /**
     * Launch extra read in onCreate. Its customer code is sent with every request, so it must be
     * set before the first getIntegralData call.
     */
    private ScanMonitoringEntity entity;
    private LoadingDialog loadingDialog;
    /**
     * Row whose description request is in flight; getScanscoredescribe writes its result into
     * the row at this index when the request is sent.
     */
    private int index = 0;

    private ArrayList<String> mContentList = new ArrayList<>();

    /**
     * Taken from the last score response, as an empty string when the key is absent. It is passed
     * into reject requests and checked in onActivityResult.
     */
    private String orgCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setBindLayout(R.layout.activity_integral_evaluation);
        // Hands this activity and the view model to the generated binding before any views are
        // configured.
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.tvTitle.setSelected(true);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvList.setLayoutManager(manager);
        // The adapter gets the still-empty mDatas now; rows arrive when the score request returns.
        mAdapter = new IntegralEvaluationAdapter(IntegralEvaluationActivity.this,mDatas);
        binding.rvList.setAdapter(mAdapter);
        // Must exist before getIntegralData runs further down, because that method shows the
        // dialog immediately.
        loadingDialog = new LoadingDialog(this);

        RecyclerViewCornerRadius recyclerViewCornerRadius = new RecyclerViewCornerRadius(binding.rvList);
        recyclerViewCornerRadius.setCornerRadius(20, 20, 0, 0);
        binding.rvList.addItemDecoration(recyclerViewCornerRadius);

        // Re-created here so the popup always lists exactly these four labels, with index 0
        // meaning all, 1 normal, 2 bonus and 3 deduction.
        popList = new ArrayList<>();
        popList.add("全部");
        popList.add("常规得分");
        popList.add("加分项");
        popList.add("扣分项");

        mAdapter.setOnItemClickDownLister(new IntegralEvaluationAdapter.OnItemClickDownLister() {
            @Override
            public void onClickDownList(View view, int position) {
                // Recorded first so that getScanscoredescribe targets the clicked row.
                index = position;

                // Maps the row's displayed name to the server's indicator code, for example
                // 5分钟内订单笔数 to fivemOrders. A name outside these cases leaves code empty, and the
                // description request is then sent with that empty code.
                String code = "";
                switch (mDatas.get(position).getName()) {
                    case "一小时内卷烟销售单据":
                        code = "perHourOrders";
                        break;

                    case "单笔订单销售品规数量":
                        code = "perOrderProds";
                        break;

                    case "单笔卷烟销售数量":
                        code = "perOrderTobaccos";
                        break;

                    case "含非卷烟品规订单笔数":
                        code = "normalOrders";
                        break;

                    case "系统活跃时长":
                        code = "systemOnlineTimes";
                        break;

                    case "卷烟扫码笔数":
                        code = "tobaccoOrders";
                        break;

                    case "卷烟库存":
                        code = "tobaccoStock";
                        break;

                    case "IP地址变动":
                        code = "ipExchange";
                        break;

                    case "卷烟单包售卖价格":
                        code = "tobaccoSalePrice";
                        break;

                    case "卷烟手动修改库存":
                        code = "manualUpdateStock";
                        break;

                    case "卷烟周存销比":
                        code = "tobaccoWeekRatio";
                        break;

                    case "单品规库存":
                        code = "singleTobaccoStock";
                        break;

                    case "无扫码销售数据间隔时长":
                        code = "noscanInterval";
                        break;

                    case "5分钟内订单笔数":
                        code = "fivemOrders";
                        break;

                    case "非烟当日营业收入占比":
                        code = "normalProfit";
                        break;

                    case "非烟品规入库":
                        code = "normalInstock";
                        break;

                    case "新增注册会员":
                        code = "addMembers";
                        break;

                    case "盘库次数":
                        code = "takeStock";
                        break;

                    case "移动端完善非烟商品信息":
                        code = "updateProdInfo";
                        break;

                    case "使用动态聚合码收款":
                        code = "unionpayOrders";
                        break;
                }

                // Flips the expanded flag. The change is drawn only on the next adapter notify.
                if (mDatas.get(position).isShowContent()) {
                    mDatas.get(position).setShowContent(false);
                } else {
                    mDatas.get(position).setShowContent(true);
                }

                // A description that was already fetched is reused, so only the first expansion of
                // a row makes a request. Otherwise the flipped flag becomes visible when the
                // description callback notifies the adapter.
                if (!TextUtils.isEmpty(mDatas.get(index).getContent())) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    getScanscoredescribe(code);
                }

            }
        });

        mAdapter.setOnitemClickLister((view, position) -> {
            // Only user type 002 may open the reject screen. Other accounts get a permission
            // toast, and nothing is sent.
            if (AppManager.getUserInfo().getUserType().equals("002")) {
                IntegralEvalRejectRequest integralEvalRejectRequest = new IntegralEvalRejectRequest();
                // Copies the row's id, reject name and value, which initDelData sets on deduction
                // rows, together with the shop, the customer, orgCode and the selected day.
                integralEvalRejectRequest.setId(mDatas.get(position).getId());
                integralEvalRejectRequest.setUserId(AppManager.getUserInfo().getUserId());
                integralEvalRejectRequest.setShopId(shopId);
                integralEvalRejectRequest.setReJectName(mDatas.get(position).getReJectName());
                integralEvalRejectRequest.setCustCode(entity.getCust_code());
                integralEvalRejectRequest.setCustName(entity.getCust_name());
                integralEvalRejectRequest.setReJectValue(mDatas.get(position).getReJectValue());
                // Builds the cancel string from the row's reject name and value. For reject name
                // ipExchange and value 2 the result is [{ipExchange:2}], with no quotes.
                String cancle = "[{" + mDatas.get(position).getReJectName() + ":" + mDatas.get(position).getReJectValue() + "}]";
                integralEvalRejectRequest.setCancleData(cancle);
                integralEvalRejectRequest.setOrgCode(orgCode);
                integralEvalRejectRequest.setOrderDate(startDate);
                // Launched for a result so that onActivityResult can fetch again after a
                // successful reject.
                startActivityForResult(StockSpotCheckActivity.ofIntegralType(IntegralEvaluationActivity.this, integralEvalRejectRequest), REQUEST_REJECT);
            } else {
                ToastUtils.showShortToast("您的账号暂无操作权限");
            }
        });

        // The entity is dereferenced right away, so the activity depends on this extra, which
        // startActivity below supplies.
        entity = (ScanMonitoringEntity) getIntent().getSerializableExtra("entity");

        shopId = entity.getShop_id();
        String shopName = entity.getShop_name();
        String total = entity.getTotal_score();

        binding.tvTitle.setText(shopName);
        // Shows the launch total until a response carrying totalData replaces it.
        binding.tvIntegral.setText(total);

        Calendar calendar = Calendar.getInstance();
        //设置开始日期和结束日期
        showStartEndTime(calendar);

        binding.tvSmokeNumber.setText("烟证号：" + entity.getCust_code());
        binding.tvPhone.setText("电话：" + entity.getMobile());
        Log.e("userId", "userId====" + AppManager.getUserInfo().getUserId());
        // First load, for yesterday, with the default filter type 0.
        getIntegralData(startDate, endDate, shopId);

        // The picker is built after the first request is sent. It is used only once showDate is
        // called.
        initDate();
    }

    private void initDate() {

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            //选中时间回调（onTimeSelect）：可通过监听此方法获得选中的时间和点击的控件View
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The cutoff is exactly 86,400,000 ms, or 24 hours, before now. A picked time
                // later than that, such as any time today, is rejected with a toast, and no
                // request is made.
                long end = (System.currentTimeMillis() - 24 * 60 * 60 * 1000);//当前时间减少一天
                long start = date.getTime();
                if (end < start) {
                    ToastUtil.TextToast(IntegralEvaluationActivity.this, "选择日期不能大于昨天的日期");
                    return;
                }

                // Start and end are set to the same picked day. The fetch that follows keeps the
                // current filter type.
                startDate = DateUtil.getYMD_Time(date.getTime());
                endDate = DateUtil.getYMD_Time(date.getTime());
                binding.tvDate.setText(startDate);
                getIntegralData(startDate, endDate, shopId);
            }
        }).build();

    }

    /**
     * Opens the picker built in initDate. pvTime stays null until initDate runs at the end of
     * onCreate.
     */
    public void showDate() {
        pvTime.show();
    }

    public void finishActivity() {
        finish();
    }

    /**
     * Builds a fresh dropdown that lists data under tvChoice. Choosing an entry filters the cached
     * lists again without a network call.
     */
    public void showPopWindow(ArrayList<String> data) {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_integral, null);

        mPopWindow = new PopupWindow(popView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popView);
        RecyclerView rvPop = popView.findViewById(R.id.rv_pop);
        // A click on the popup's root layout closes it.
        popView.findViewById(R.id.ll_parent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvPop.setLayoutManager(manager);
        IntegralPopAdapter adapter = new IntegralPopAdapter(IntegralEvaluationActivity.this, data);
        rvPop.setAdapter(adapter);

        adapter.setOnItemClickLister(new IntegralPopAdapter.OnItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Picking position p sets type to p, so position 2 shows only bonus rows. The rows
                // are then rebuilt from the lists cached by the last response.
                binding.tvChoice.setText(data.get(position));
                if (mDatas.size() != 0) {
                    mDatas.clear();
                }
                type = position;
                initListData(type);
                mAdapter.notifyDataSetChanged();
                mPopWindow.dismiss();

                // Switches between the empty-state text and the list, in the same way as the
                // network callback.
                if (mDatas.size() == 0) {
                    binding.tvNoData.setVisibility(View.VISIBLE);
                    binding.rvList.setVisibility(View.GONE);
                } else {
                    binding.tvNoData.setVisibility(View.GONE);
                    binding.rvList.setVisibility(View.VISIBLE);
                }
            }
        });

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mPopWindow.dismiss();
            }
        });

        // With outside touches enabled and a background drawable set on the next line, a touch
        // outside the popup dismisses it.
        mPopWindow.setOutsideTouchable(true);

        mPopWindow.setBackgroundDrawable(new BitmapDrawable());

        // Runs only on API level 25 and above. The popup height is the screen height minus the
        // bottom of tvChoice in screen coordinates, so the popup fills the space below the anchor.
        // For example, a 2000 px screen with the anchor ending at 300 px gives a height of 1700
        // px.
        if (Build.VERSION.SDK_INT > 24) {//这里增加一个判断安卓版本是否是7.0以上，判断出弹出框的高度，Rect是一个矩形
            Rect visibleFrame = new Rect();
            binding.tvChoice.getGlobalVisibleRect(visibleFrame);//获得下拉的坐标位
            int visibleHeight = binding.tvChoice.getResources().getDisplayMetrics().heightPixels;//获得屏幕高度；
            int finalHeight = visibleHeight - visibleFrame.bottom;
            mPopWindow.setHeight(finalHeight);//设置高度为visibleHeight - visibleFrame.bottom是因为弹出框会遮盖，textView，所以将他的高度设置为visibleHeight减掉visibleFrame.bottom，这是一个细节问题。
        }

        mPopWindow.setAnimationStyle(R.style.AnimTopMiddle);
        // Shown directly below tvChoice.
        mPopWindow.showAsDropDown(binding.tvChoice);

    }

    /**
     * Appends rows to mDatas for the given filter code; callers clear mDatas first. Code 0 appends
     * normal rows, then bonus rows, then deduction rows, and a code outside 0 to 3 appends
     * nothing. Each category uses only element 0 of its list and is skipped when that list is null
     * or empty.
     */
    private void initListData(int type) {
        switch (type) {
            case 0:
                if (normalList != null && normalList.size() != 0) {
                    initNomarData(normalList.get(0));
                }

                if (addList != null && addList.size() != 0) {
                    initAddData(addList.get(0));

                }

                if (delList != null && delList.size() != 0) {
                    initDelData(delList.get(0));
                }
                break;

            case 1:
                if (normalList != null && normalList.size() != 0) {
                    initNomarData(normalList.get(0));
                }

                break;

            case 2:
                if (addList != null && addList.size() != 0) {
                    initAddData(addList.get(0));
                }
                break;

            case 3:
                if (delList != null && delList.size() != 0) {
                    initDelData(delList.get(0));
                }
                break;
        }
    }

    /**
     * Opens the filter dropdown with the four fixed labels.
     */
    public void setChoice() {
        showPopWindow(popList);
    }

    /**
     * Request code matched in onActivityResult to detect the return from the reject screen.
     */
    private final static int REQUEST_REJECT = 10001;

    /**
     * Entry point for callers. entity is the extra that onCreate requires, and it is passed as a
     * Serializable.
     */
    public static void startActivity(Context context, String startDate, String endDate, ScanMonitoringEntity entity) {
        Intent intent = new Intent(context, IntegralEvaluationActivity.class);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("entity", entity);
        context.startActivity(intent);
    }

    /**
     * Fetches the score details for one shop and date range, then replaces mDatas from the
     * response. The loading dialog shown here is dismissed in each of the three callbacks.
     */
    public void getIntegralData(String startDate, String endDate, String shopId) {
        loadingDialog.showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("startTime", startDate);
        params.put("endTime", endDate);
        params.put("shopId", shopId);
        params.put("custCode", entity.getCust_code());
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getScanScoreDetails"
                , params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // Dismissed first so the dialog closes even when the body returns early or
                        // the parse fails.
                        loadingDialog.dismiss();
                        // An empty response leaves the previous rows untouched.
                        if (response == null || TextUtils.isEmpty(response.toString())) {
                            return;
                        }

                        try {

                            // Rows are cleared before parsing. If a getJSONArray call below
                            // throws, mDatas stays empty, the catch only logs the exception, and
                            // the adapter is not notified.
                            if (mDatas != null && mDatas.size() != 0) {
                                mDatas.clear();
                            }

                            // All seven arrays are required, because getJSONArray throws
                            // JSONException when a key is absent or is not an array.
                            JSONObject jsonObject = response.getJSONObject("data");
                            JSONArray normalData = jsonObject.getJSONArray("normalData");
                            JSONArray delData = jsonObject.getJSONArray("delData");
                            JSONArray addData = jsonObject.getJSONArray("addData");
                            JSONArray totalData = jsonObject.getJSONArray("totalData");
                            JSONArray normalDataVal = jsonObject.getJSONArray("normalDataVal");
                            JSONArray addDataVal = jsonObject.getJSONArray("addDataVal");
                            JSONArray delDataVal = jsonObject.getJSONArray("delDataVal");
                            orgCode = jsonObject.optString("orgCode");
                            // The totalScore of the first totalData entry replaces the header
                            // total taken from the launch entity.
                            if (totalData.length() != 0) {
                                JSONObject obj = (JSONObject) totalData.get(0);
                                String totalScore = obj.optString("totalScore");
                                binding.tvIntegral.setText(totalScore + "");
                            }

                            // The org.json arrays are serialised again and parsed by fastjson into
                            // the typed lists that initListData reads.
                            normalList = com.alibaba.fastjson.JSONArray.parseArray(normalData.toString(), IntegralNormalDataEntity.class);
                            delList = com.alibaba.fastjson.JSONArray.parseArray(delData.toString(), IntegralDelData.class);
                            addList = com.alibaba.fastjson.JSONArray.parseArray(addData.toString(), IntegralAddDate.class);

                            mNormalValue = com.alibaba.fastjson.JSONArray.parseArray(normalDataVal.toString(), IntegralNormalDataEntity.class);
                            mAddValue = com.alibaba.fastjson.JSONArray.parseArray(addDataVal.toString(), IntegralAddDate.class);
                            mDelValue = com.alibaba.fastjson.JSONArray.parseArray(delDataVal.toString(), IntegralDelData.class);

                            // Rebuilds the rows with the filter currently chosen, so a date change
                            // keeps the selected category.
                            initListData(type);
                            mAdapter.notifyDataSetChanged();

                            if (mDatas.size() == 0) {
                                binding.tvNoData.setVisibility(View.VISIBLE);
                                binding.rvList.setVisibility(View.GONE);
                            } else {
                                binding.tvNoData.setVisibility(View.GONE);
                                binding.rvList.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        // Errors reported by the server show their message. Transport failures,
                        // handled below, only close the dialog.
                        ToastUtil.TextToast(IntegralEvaluationActivity.this, message);
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        loadingDialog.dismiss();
                    }
                });

    }

    /**
     * Fetches the description text for one indicator code and stores it on the row at index as of
     * this call. There is no loading dialog, and a transport failure is silent.
     */
    public void getScanscoredescribe(String code) {
        RequestParams params = new RequestParams();
        final IntegralEvaluationEntity target = mDatas.get(index);
        params.put("idxCode", "SCANMONITORDESCRIBE");
        params.put("code", code);
        params.put("custCode", entity.getCust_code());
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getScanScoreDescribe"
                , params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        if (response == null || TextUtils.isEmpty(response.toString())) {
                            return;
                        }

                        JSONArray data = response.optJSONArray("data");

                        // An empty data array leaves the row's content empty, so the next
                        // expansion of that row asks again.
                        if (data.length() != 0) {
                            try {
                                JSONObject json = data.getJSONObject(0);
                                String scoreContent = json.optString("TEXT");
                                // Writing to the captured row, rather than looking it up by index
                                // now, keeps the text on the clicked row even if index has changed
                                // before the reply arrives.
                                target.setContent(scoreContent);
                                mAdapter.notifyDataSetChanged();
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        ToastUtil.TextToast(IntegralEvaluationActivity.this, message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

                    }
                });

    }

    /**
     * 常规得分
     */
    private void initNomarData(IntegralNormalDataEntity entity) {

        // Appends seven rows in a fixed order. Each row takes its score from entity and its
        // explanatory text from the first element of mNormalValue, which must be non-empty. For
        // example, if getPerHourOrdersVal returns 12, the first row's content is 当日一小时内卷烟销售单据12.
        IntegralEvaluationEntity e1 = new IntegralEvaluationEntity();
        e1.setName("一小时内卷烟销售单据");
        e1.setNum(entity.getPerHourOrders());
        e1.setScoreContent("当日一小时内卷烟销售单据" + mNormalValue.get(0).getPerHourOrdersVal());
        mDatas.add(e1);

        IntegralEvaluationEntity e2 = new IntegralEvaluationEntity();
        e2.setName("单笔订单销售品规数量");
        e2.setNum(entity.getPerOrderProds());
        e2.setScoreContent("当日单笔订单销售品规数量" + mNormalValue.get(0).getPerOrderProdsVal());
        mDatas.add(e2);

        IntegralEvaluationEntity e3 = new IntegralEvaluationEntity();
        e3.setName("单笔卷烟销售数量");
        e3.setNum(entity.getPerOrderTobaccos());
        e3.setScoreContent("当日单笔卷烟销售数量" + mNormalValue.get(0).getPerOrderTobaccosVal());
        mDatas.add(e3);

        IntegralEvaluationEntity e4 = new IntegralEvaluationEntity();
        e4.setName("含非卷烟品规订单笔数");
        e4.setNum(entity.getNormalOrders());
        e4.setScoreContent("当日含非卷烟品规订单笔数" + mNormalValue.get(0).getNormalOrdersVal());
        mDatas.add(e4);

        IntegralEvaluationEntity e5 = new IntegralEvaluationEntity();
        e5.setName("系统活跃时长");
        e5.setNum(entity.getSystemOnlineTimes());
        e5.setScoreContent("当日系统活跃时长" + mNormalValue.get(0).getSystemOnlineTimesVal());
        mDatas.add(e5);

        IntegralEvaluationEntity e6 = new IntegralEvaluationEntity();
        e6.setName("卷烟扫码笔数");
        e6.setNum(entity.getTobaccoOrders());
        e6.setScoreContent("当日卷烟扫码笔数" + mNormalValue.get(0).getTobaccoOrdersVal());
        mDatas.add(e6);

        IntegralEvaluationEntity e7 = new IntegralEvaluationEntity();
        e7.setName("卷烟库存");
        e7.setNum(entity.getTobaccoStock());
        e7.setScoreContent("当日卷烟库存" + mNormalValue.get(0).getTobaccoStockVal());
        mDatas.add(e7);
    }

    /**
     * 加分项
     */
    private void initAddData(IntegralAddDate entity) {
        // Appends six bonus rows. Five take their text from element 0 of mAddValue, but 非烟品规入库
        // uses the value text from entity itself, with no prefix.
        IntegralEvaluationEntity e1 = new IntegralEvaluationEntity();
        e1.setName("非烟当日营业收入占比");
        e1.setNum(entity.getNormalProfit());
        e1.setScoreContent("非烟当日营业收入占比" + mAddValue.get(0).getNormalProfitVal());
        mDatas.add(e1);

        IntegralEvaluationEntity e2 = new IntegralEvaluationEntity();
        e2.setName("非烟品规入库");
        e2.setNum(entity.getNormalInstock());
        e2.setScoreContent(entity.getNormalInstockVal());
        mDatas.add(e2);

        IntegralEvaluationEntity e3 = new IntegralEvaluationEntity();
        e3.setName("新增注册会员");
        e3.setNum(entity.getAddMembers());
        e3.setScoreContent("当日新增注册会员" + mAddValue.get(0).getAddMembersVal());
        mDatas.add(e3);

        IntegralEvaluationEntity e4 = new IntegralEvaluationEntity();
        e4.setName("盘库次数");
        e4.setNum(entity.getTakeStock());
        e4.setScoreContent("当日盘库次数" + mAddValue.get(0).getTakeStockVal());
        mDatas.add(e4);

        IntegralEvaluationEntity e5 = new IntegralEvaluationEntity();
        e5.setName("移动端完善非烟商品信息");
        e5.setNum(entity.getUpdateProdInfo());
        e5.setScoreContent("当日移动端完善非烟商品信息" + mAddValue.get(0).getUpdateProdInfoVal());
        mDatas.add(e5);

        IntegralEvaluationEntity e6 = new IntegralEvaluationEntity();
        e6.setName("使用动态聚合码收款");
        e6.setNum(entity.getUnionpayOrders());
        e6.setScoreContent("当日使用动态聚合码收款" + mAddValue.get(0).getUnionpayOrdersVal());
        mDatas.add(e6);
    }

    /**
     * 扣分项
     */
    private void initDelData(IntegralDelData entity) {

        // cancleData, which must be non-null, lists the indicator keys already cancelled. A row
        // whose key occurs in it gets setShow(false). The test is a substring match, so for
        // cancleData [{fivemOrders:1}] only the 5分钟内订单笔数 row is marked.
        String str = entity.getCancleData();

        // Each deduction row also carries type 3, the entity id, and its reject name and value,
        // which the row click copies into the reject request.
        IntegralEvaluationEntity e1 = new IntegralEvaluationEntity();
        e1.setName("IP地址变动");
        e1.setNum(entity.getIpExchange());
        boolean bo = str.contains("ipExchange");
        e1.setShow(!bo);
        e1.setType(3);
        e1.setReJectName("ipExchange");
        e1.setReJectValue(entity.getIpExchange());
        e1.setId(entity.getId());
        e1.setScoreContent("当日IP地址变动" + mDelValue.get(0).getIpExchangeVal());
        mDatas.add(e1);

        IntegralEvaluationEntity e2 = new IntegralEvaluationEntity();
        e2.setName("卷烟单包售卖价格");
        e2.setNum(entity.getTobaccoSalePrice());
        e2.setScoreContent("当日卷烟单包售卖价格" + mDelValue.get(0).getTobaccoSalePriceVal());
        bo = str.contains("tobaccoSalePrice");
        e2.setShow(!bo);
        e2.setType(3);
        e2.setReJectName("tobaccoSalePrice");
        e2.setReJectValue(entity.getTobaccoSalePrice());
        e2.setId(entity.getId());
        mDatas.add(e2);

        IntegralEvaluationEntity e3 = new IntegralEvaluationEntity();
        e3.setName("卷烟手动修改库存");
        e3.setNum(entity.getManualUpdateStock());
        // Like 卷烟周存销比 below, this row's text is the entity's own value with no prefix. The other
        // five rows use element 0 of mDelValue.
        e3.setScoreContent(entity.getManualUpdateStockVal());
        bo = str.contains("manualUpdateStock");
        e3.setShow(!bo);
        e3.setType(3);
        e3.setReJectName("manualUpdateStock");
        e3.setReJectValue(entity.getManualUpdateStock());
        e3.setId(entity.getId());
        mDatas.add(e3);

        IntegralEvaluationEntity e4 = new IntegralEvaluationEntity();
        e4.setName("卷烟周存销比");
        e4.setNum(entity.getTobaccoWeekRatio());
        e4.setScoreContent(entity.getTobaccoWeekRatioVal());
        bo = str.contains("tobaccoWeekRatio");
        e4.setShow(!bo);
        e4.setType(3);
        e4.setReJectName("tobaccoWeekRatio");
        e4.setReJectValue(entity.getTobaccoWeekRatio());
        e4.setId(entity.getId());
        mDatas.add(e4);

        IntegralEvaluationEntity e5 = new IntegralEvaluationEntity();
        e5.setName("单品规库存");
        e5.setNum(entity.getSingleTobaccoStock());
        e5.setScoreContent("当日单品规库存" + mDelValue.get(0).getSingleTobaccoStockVal());
        bo = str.contains("singleTobaccoStock");
        e5.setShow(!bo);
        e5.setType(3);
        e5.setReJectName("singleTobaccoStock");
        e5.setReJectValue(entity.getSingleTobaccoStock());
        e5.setId(entity.getId());
        mDatas.add(e5);

        IntegralEvaluationEntity e6 = new IntegralEvaluationEntity();
        e6.setName("无扫码销售数据间隔时长");
        e6.setNum(entity.getNoscanInterval());
        e6.setScoreContent("当日无扫码销售数据间隔时长" + mDelValue.get(0).getNoscanIntervalVal());
        bo = str.contains("noscanInterval");
        e6.setShow(!bo);
        e6.setType(3);
        e6.setReJectName("noscanInterval");
        e6.setReJectValue(entity.getNoscanInterval());
        e6.setId(entity.getId());
        mDatas.add(e6);

        IntegralEvaluationEntity e7 = new IntegralEvaluationEntity();
        e7.setName("5分钟内订单笔数");
        e7.setNum(entity.getFivemOrders());
        e7.setScoreContent("当日5分钟内订单笔数" + mDelValue.get(0).getFivemOrdersVal());
        bo = str.contains("fivemOrders");
        e7.setShow(!bo);
        e7.setType(3);
        e7.setReJectName("fivemOrders");
        e7.setReJectValue(entity.getFivemOrders());
        e7.setId(entity.getId());
        mDatas.add(e7);
    }

    /**
     * Moves the given calendar back one day through DateUtil.add and uses that single day for both
     * ends of the range. The calendar passed in is modified.
     */
    private void showStartEndTime(Calendar calendar) {
        DateUtil.add(calendar, -1);//昨天
        startDate = DateUtil.getYMD_Time(calendar.getTimeInMillis());

        endDate = DateUtil.getYMD_Time(calendar.getTimeInMillis());
        binding.tvDate.setText(startDate);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, changes nothing. A fetch made
        // here keeps the current date and filter.
        if (resultCode == RESULT_OK && requestCode == REQUEST_REJECT) {
            //驳回数据后刷新接口，该机构代码除外
            if (!"11522301".equals(orgCode)) {
                getIntegralData(startDate, endDate, shopId);
            }
        }
    }
}
