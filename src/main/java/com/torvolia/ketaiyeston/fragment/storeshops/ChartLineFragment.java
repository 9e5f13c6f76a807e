/*
 * Shows a shop's sales statistics for one period, chosen by the type argument, as a four-line
 * chart, a top ranking list and a sales total. initView reads the type and the local shop, then
 * sends three POST requests whose callbacks fill the chart, the list and the total. All three
 * requests share the same selectType mapping and shop parameters. showLineChart puts one value per
 * time unit into a slot, scales the series to 0..100 and adds them in a fixed order, which the
 * four checkbox listeners rely on to toggle lines by index. onDestroy cancels pending requests,
 * and the callbacks check the bound view fields, which unbind nulls, before touching them.
 */
package com.torvolia.ketaiyeston.fragment.storeshops;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.TOPGoodsAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.MyEntry;
import com.torvolia.ketaiyeston.model.bean.StatisticsLineInfo;
import com.torvolia.ketaiyeston.model.bean.TOPInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LineChartMarkView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.hdl.elog.ELog;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ChartLineFragment extends Fragment {
    /**
     * These fields are filled by the generated ViewBinder when onCreateView binds and are nulled
     * in onDestroyView. They stay package-private because the binder assigns them directly.
     */
    @Bind(R.id.sales_title)
    TextView salesTitle;
    @Bind(R.id.sales_num)
    TextView salesNum;
    @Bind(R.id.rb_sale_num)
    CheckBox rbSaleNum;
    @Bind(R.id.rb_profit)
    CheckBox rbProfit;
    @Bind(R.id.rb_sale_money)
    CheckBox rbSaleMoney;
    @Bind(R.id.rb_4)
    CheckBox rb4;
    @Bind(R.id.verD)
    TextView verD;
    @Bind(R.id.sales_ll_bg)
    LinearLayout salesLlBg;
    @Bind(R.id.shopmana_iv_right)
    ImageView shopmanaIvRight;
    @Bind(R.id.ll_des)
    LinearLayout llDes;
    @Bind(R.id.chart)
    LineChart chart;
    @Bind(R.id.rv_top_list)
    RecyclerView rvTopList;   //综合排名的列表
    private View view;
    /**
     * Set in onActivityCreated. The request methods use it to show and hide the loading dialog and
     * to post view updates to the UI thread.
     */
    BaseActivity mActivity;
    //统计周期类型
    private static final int TYPE_DAY = 0;
    private static final int TYPE_WEEK = 1;
    private static final int TYPE_MOUTH = 2;
    private static final int TYPE_YEAR = 3;
   //当前是哪一个条目类型
    private int type;

    /**
     * Stays null when the local shop cannot be read. Every request method then returns at once.
     */
    private ShopsInfo shopsInfo = null;
    /**
     * The same list instance is given to the adapter at creation. The ranking callback replaces
     * its contents in place instead of assigning a new list.
     */
    private List<TOPInfo> topGoodsList;
    private TOPGoodsAdapter topGoodsAdapter;
    /**
     * The three request handles are kept only so that onDestroy can cancel whichever is still
     * running.
     */
    private RequestHandle salesRequest;

    private RequestHandle salesBitStaticRequest;   //排名列表的请求
    private RequestHandle salesProfitStaticRequest;  //销售总额的请求
    private XAxis xAxis;                //X轴
    private YAxis leftYAxis;
    private YAxis rightYaxis;
    private Legend legend;                //图例
    /**
     * Holds the last parsed line data. For weekly statistics it holds the values after the weekday
     * time zones have been shifted.
     */
    private List<StatisticsLineInfo> shopMessList;
    /**
     * Holds the totalPrices value rounded to two places that was last shown in salesNum.
     */
    double profitTotalPrice = 0;

    /**
     * Only the type goes into the arguments, under the key "type" that initView reads back. The
     * shop itself is taken from AccountManager in initView.
     */
    public static ChartLineFragment newInstance(int type, String shopId) {
        ChartLineFragment fragment = new ChartLineFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);  //0 日

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Binding here fills the annotated fields before onActivityCreated uses them. onDestroyView
     * undoes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_day, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The host must be a BaseActivity, or the cast throws. initView runs here, after the view
     * fields are bound.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity = (BaseActivity) getActivity();
        chart.setActivated(false);
        chart.setClickable(false);
        chart.setTouchEnabled(false);    //禁止滑动的交互
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // The type defaults to 0 (TYPE_DAY) when the argument is missing. A value outside 0..3
        // leaves every selectType empty, and showLineChart then keeps 24 slots without replacing
        // the axis formatter.
        type = getArguments().getInt("type", 0);  //接收参数

        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // On failure this returns before the adapter, chart setup, listeners and requests, so the
        // screen stays empty and the checkboxes stay enabled but have no listeners.
        if (shopsInfo == null) {
            ToastUtil.TextToast(mActivity, "店铺信息获取失败");
            return;
        }
        // The list is created empty and stays so until the ranking response arrives.
        topGoodsList = new ArrayList<>();
        topGoodsAdapter = new TOPGoodsAdapter(mActivity, topGoodsList);
        rvTopList.setAdapter(topGoodsAdapter);
        rvTopList.setLayoutManager(new LinearLayoutManager(mActivity));
        // initChartView must run before the requests start, because showLineChart uses the xAxis
        // field it assigns.
        initChartView();

        // This local alias refers to the same instance as this. The lambdas read chart through it.
        ChartLineFragment fragment = this;
        // The size check makes every toggle a no-op until showLineChart has added all four lines.
        // Index 0 is the sales-count line because that set is added first.
        rbSaleNum.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (fragment.chart.getLineData() == null) {  //已有的数据集是否为空
                return;
            }
            List<ILineDataSet> dataSets = fragment.chart.getLineData().getDataSets();
            if (dataSets == null || dataSets.size() != 4) {
                return;
            }


            //设置数据是可以被绘制成图形的
            dataSets.get(0).setVisible(isChecked);               //每个item里面的数据集一共四个  按下面的顺序绘制
            // The chart replays its entry animation each time a line is shown or hidden.
            fragment.chart.animateXY(500, 500);       //以x轴 y轴的速度执行动画  单位毫秒
            fragment.chart.invalidate();
        });
        // Toggles index 1, the profit line, the second set that showLineChart adds.
        rbProfit.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chart.getLineData() == null) {  //已有的数据集是否为空
                    return;
                }
                List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
                if (dataSets == null || dataSets.size() != 4) {
                    return;
                }
                dataSets.get(1).setVisible(isChecked);            //每个item里面的数据集一共四个  按下面的顺序绘制
                chart.animateXY(500, 500);       //以x轴 y轴的速度执行动画  单位毫秒
                chart.invalidate();
            }
        });
        // Toggles index 2, the sales-amount line.
        rbSaleMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (chart.getLineData() == null) {  //已有的数据集是否为空
                    return;
                }
                List<ILineDataSet> dataSets = chart.getLineData().getDataSets();
                if (dataSets == null || dataSets.size() != 4) {
                    return;
                }
                dataSets.get(2).setVisible(isChecked);            //每个item里面的数据集一共四个  按下面的顺序绘制
                chart.animateXY(500, 500);       //以x轴 y轴的速度执行动画  单位毫秒
                chart.invalidate();
            }
        });

        // Toggles index 3, the per-customer average line, the last set that showLineChart adds.
        rb4.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (fragment.chart.getLineData() == null) {  //已有的数据集是否为空
                return;
            }
            List<ILineDataSet> dataSets = fragment.chart.getLineData().getDataSets();
            if (dataSets == null || dataSets.size() != 4) {
                return;
            }

            dataSets.get(3).setVisible(isChecked);            //每个item里面的数据集一共四个  按下面的顺序绘制
            fragment.chart.animateXY(500, 500);       //以x轴 y轴的速度执行动画  单位毫秒
            fragment.chart.invalidate();
        });

        // The checkboxes stay disabled until showLineChart enables them. It enables them on any
        // successful chart response, even one with an empty list.
        rbSaleNum.setEnabled(false);
        rbProfit.setEnabled(false);
        rbSaleMoney.setEnabled(false);
        rb4.setEnabled(false);
        // The three requests run at the same time and may finish in any order. Each callback
        // updates only its own view, so the order does not matter.
        getSalesData();       //折线图数据
        getSalesBitStaticData();  //排名列表
        getSalesNmStaticData();    //销售总额
    }

    /**
     * 设置图标的属性
     */
    private void initChartView() {
        // Touch, drag and scaling settings here override the touch setting made in
        // onActivityCreated, because this runs later.
        chart.setDrawGridBackground(false);           //设置线图的背景
        chart.setDrawBorders(true);                   //设置绘制图标上下左右是否有边框线
        chart.setDragEnabled(false);                  //设置是否可以拖动
        chart.setTouchEnabled(true);                  //设置是否可以触摸屏幕
        chart.animateY(1500);                         //Y轴绘图动画  单位毫秒
        chart.animateX(1000);                         //X轴绘图动画  单位毫秒
        chart.setBackgroundColor(Color.WHITE);
        chart.setDrawBorders(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);

        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(false);

        //图例
        legend = chart.getLegend();                        //图例
        legend.setForm(Legend.LegendForm.LINE);            //设置图例显示风格,线或者块
        legend.setTextSize(12f);                           //设置图例文字的大小
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);      //设置图例在设置区的垂直方向
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);    //设置图例的水平位置
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);              //设置排列方式.垂直或者水平  一般水平显示的多
        legend.setDrawInside(false);            //设置区和图表的位置
        legend.setEnabled(false);    //是否显示图例

        xAxis = chart.getXAxis();                //获取X轴轴线对象
        leftYAxis = chart.getAxisLeft();         //获取左边Y轴轴线对象
        rightYaxis = chart.getAxisRight();       //获取右边Y轴轴线对象

        // A minimum of 0 and a granularity of 1 give one x tick per slot index, matching the entry
        // x values 0..count-1 built in showLineChart.
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);   //设置X轴数据显示位置  下方
        xAxis.setAxisMinimum(0f);                        //设置x轴最小值
        xAxis.setGranularity(1f);                        //设置粒度,
        xAxis.setDrawGridLines(true);                    //网格线
        xAxis.setGranularity(1f);                        //设置粒度,
        xAxis.setGridColor(Color.parseColor("#FFCACACA"));

        // The left axis is fixed to 0..100 because showLineChart plots each value as a percentage
        // of a series maximum, not as a raw amount.
        leftYAxis.setAxisMinimum(0f);                    //设置左边y轴最小值
        leftYAxis.setDrawGridLines(true);
       rightYaxis.setAxisMinimum(0f);                    //设置右边y轴最小值
       rightYaxis.setDrawGridLines(false);
        leftYAxis.setDrawGridLines(true);  //左边Y轴的网格线
        rightYaxis.setEnabled(false);   //不显示右侧Y轴
        leftYAxis.setGridColor(Color.parseColor("#FFCACACA"));  //y轴每个网格横向线的颜色
        // With a granularity of 10 and the range 0..100, there are at most ten steps, which
        // matches the label count of 10 below.
        leftYAxis.setGranularity(10f);  //y轴的粒度  一个单位10

        leftYAxis.setLabelCount(10);  //设置十个刻度
        leftYAxis.setMaxWidth(140);   //最大宽度
        leftYAxis.setAxisMaximum(100f);  //y轴的最大值 是一百
        leftYAxis.setDrawTopYLabelEntry(false); //不显示y轴最顶点的数值
        leftYAxis.setTextColor(Color.parseColor("#FF808080"));  //y轴数值的字体颜色
        // Setting a disabled Description hides the chart's default description text.
        Description description = new Description();
        description.setEnabled(false);
        chart.setDescription(description);
        setMarkerView();
    }

    /**
     * The marker receives the x axis formatter as it is at this call, and setChartView lets the
     * marker keep its placement within the chart bounds.
     */
    public void setMarkerView() {
        /** 设置markview储存x轴刻度显示值 */
        LineChartMarkView mv = new LineChartMarkView(getActivity(), xAxis.getValueFormatter());
        mv.setChartView(chart); // For bounds control  为了绑定
        chart.setMarker(mv); // Set the marker to the chart
        chart.invalidate(); // refresh
    }

    /**
     * Fetches the per-time-unit sales rows and passes them to showLineChart. The chart shows
     * loading text until the response arrives.
     */
    private void getSalesData() {
        if (shopsInfo == null) {
            return;
        }
        RequestParams params = new RequestParams();
        String selectType = "";
        // The same type-to-selectType switch appears in all three request methods, so a new type
        // must be added in each one.
        switch (type) { //先确定类型
            case TYPE_DAY:
                selectType = "hh24"; //天
                break;
            case TYPE_WEEK:
                selectType = "D";  //周
                break;
            case TYPE_MOUTH:
                selectType = "dd"; //月
                break;
            case TYPE_YEAR:
                selectType = "mm";  //年
                break;
        }
        params.put("selectType", selectType);
        params.put("userType", shopsInfo.getEmpType());
        // When the shop record has no userId, the id of the logged-in user from AppManager is sent
        // instead.
        params.put("userId", shopsInfo.getUserId() == null ? AppManager.getUserInfo().getUserId() : shopsInfo.getUserId());
        params.put("shopId", shopsInfo.getShopId());
        // The loading dialog shown here is hidden again at the start of onSuccess, and at the end
        // of onError and onFailure.
        mActivity.showLoadingDialog();
        chart.setNoDataText("正在加载数据...");
        // The anonymous callback can only read a final copy of the local variable.
        String finalSelectType = selectType;
        salesRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getSaleStatisticsV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                mActivity.hideLoadingDialog();
                // chart is null once onDestroyView has unbound the views, so a late response
                // returns without touching a released view.
                if (chart == null) {
                    return;
                }
                chart.setNoDataText("暂无数据");
                try {
                    // Only a code of "000" is handled. Any other code leaves the chart empty with
                    // the no-data text set just above.
                    if ("000".equals(jsonObject.getString("code"))) {
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<StatisticsLineInfo>> token = new TypeToken<List<StatisticsLineInfo>>() {
                                };
                                // Gson needs the TypeToken to keep the element type of the generic
                                // List.
                                shopMessList = (List<StatisticsLineInfo>) AppManager.getGson().fromJson(data, token.getType());
                                //按周统计时, 1 对应星期天, 其余往前移一位
                                if ("D".equals(finalSelectType)) {
                                    // The shift makes the time zones run Monday first: a server
                                    // value of 2 becomes 1 and 7 becomes 6, while 1 moves to 7.
                                    // After showLineChart subtracts 1, server day 2 lands in slot
                                    // 0 and server day 1 lands in slot 6.
                                    shopMessList = Stream.of(shopMessList).map(info -> {
                                        if (Integer.parseInt(info.getTimeZones()) == 1) {
                                            info.setTimeZones(String.valueOf(7));
                                        } else {
                                            info.setTimeZones(String.valueOf((Integer.parseInt(info.getTimeZones()) - 1)));
                                        }
                                        return info;
                                    }).toList();
                                }
                                showLineChart(shopMessList);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // On an error or failure the chart keeps no data and shows the failure text, and the
            // toast uses the server message or a network error text.
            @Override
            public void onError(String s, String s1) {
                if (chart == null) {
                    return;
                }
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), s1);
                chart.setNoDataText("数据加载失败");
                mActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                if (chart == null) {
                    return;
                }
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), "网络异常");
                chart.setNoDataText("数据加载失败");
                mActivity.hideLoadingDialog();
            }
        });
    }

/**
 * 按时间段绘制四条折线: 销量  毛利  销额  客单价
 * y值按比例换算到 0~100
 */
public void showLineChart( List<StatisticsLineInfo> saleListMess){
    // The checkboxes are enabled before the empty check, so they become usable even when no line
    // is drawn.
    rbSaleNum.setEnabled(true);     //开启rb
    rbProfit.setEnabled(true);
    rbSaleMoney.setEnabled(true);
    rb4.setEnabled(true);
    // A null or empty list leaves whatever data the chart already had.
    if (saleListMess==null||saleListMess.size()==0){
        return;
    }
    // This stays null when the type matches no case, and then the existing x axis formatter is
    // kept.
    IAxisValueFormatter iAxisValueFormatter = null;     //等待初始化

    int count=24;
    switch (type){
        case TYPE_DAY:
            count=24;
            xAxis.setLabelCount(count);   //一共24 个点
            // Slot 0 is shown as "1" and slot 23 as "24".
            iAxisValueFormatter =(value, axis) ->{
                return (int)value+1+"";
            };
            break;

        case TYPE_WEEK:
            count=7;
            // Slots 0 to 6 get the weekday names from the first label to the last. Any other value
            // falls back to the raw float text.
            iAxisValueFormatter =(value, axis) ->{
                int value1 = (int) value;
                switch (value1){
                    case 0:
                        return "星期一";
                    case 1:
                        return "星期二";
                    case 2:
                        return "星期三";
                    case 3:
                        return "星期四";
                    case 4:
                        return "星期五";
                    case 5:
                        return "星期六";
                    case 6:
                        return "星期天";
                }
                return value+"";
            };
            xAxis.setLabelCount(count);         //必须设置  才能看见全部
            break;
        case TYPE_MOUTH:
            // The slot count comes from DateUtil.getMonthOfDay(). Only half as many labels are
            // requested, so if it returns 30, about 15 labels are drawn.
            count= DateUtil.getMonthOfDay();     //当月的天数
            xAxis.setLabelCount(count/2);
            iAxisValueFormatter =(value, axis) ->{
                return (int)value+1+"";
            };
            break;
        case TYPE_YEAR:
           count=12;    //一共12 个点
            // Slot 0 is shown as "1月" and slot 11 as "12月".
            iAxisValueFormatter =(value, axis) ->{
                return (int)value+1+"月";
            };
            xAxis.setLabelCount(12);      //必须设置  才能看见全部
            break;
       default:
           break;
    }
    xAxis.setGranularity(1f);  //设置粒度

    // Java zero-fills new arrays, so a slot with no row in the response is plotted at 0 on every
    // line.
    float[]  profits=new float[count];     //总利润
    float[]  counts=new float[count];       //总销售量
    float[]  zoneAmts=new float[count];       //总销售额
    float[]  avgs=new float[count];           //均价

   float maxAvg=0;
    float maxCount=0;  //销售量的最大值
    float maxMount=0;  //一个key中最大  只要max
    for (StatisticsLineInfo p:saleListMess) {                      //indx 就是x坐标   mount 就是y坐标
        float mount= StringUtils.BigDec(Float.parseFloat(p.getZoneQuantity()));    //销售量
        float profit= StringUtils.BigDec(Float.parseFloat(p.getZoneProfit()));    //总利润
        float zoneAmt= StringUtils.BigDec(Float.parseFloat(p.getZoneAmt()));       //总销售额
        // The per-customer value is the sales amount divided by the quantity, through
        // BigDecimalUtils.div.
        float avg=BigDecimalUtils.div(zoneAmt,mount) .floatValue();                //均价
        // The time zone is parsed as a float and truncated, so "3" and "3.0" both select slot 2.
        // Each slot keeps the last row that maps to it.
        int indexof = (int) Float.parseFloat(p.getTimeZones());     //key 指定

        // The maxima are updated before the slot check below, so a row with a time zone under 1
        // still affects the scale.
        maxMount=  Math.max(maxMount,zoneAmt);    //总销售额的最大值
        maxAvg=  Math.max(maxAvg,avg);
        maxCount=  Math.max(maxCount,mount);
        // Time zones below 1 have no slot and are skipped.
        if (!(indexof>=1)){
            continue;
        }
        counts[indexof-1] =mount;            //销售量
        profits[indexof-1] =profit;          //利润
        zoneAmts[indexof-1]=zoneAmt;         //总销售额
        avgs[indexof-1]=avg;                //均价
    }

    List<Entry> entries1 = new ArrayList<>();             //销量
    List<Entry> entriesProfits = new ArrayList<>();        //利润
    List<Entry> entriesZoneAmts = new ArrayList<>();       //总销售额

    List<Entry> entsAvg = new ArrayList<>();               //均价
    // Each series is scaled to percentages of a maximum. For example, quantities 5, 20 and 10 give
    // a maximum of 20 and plot as 25, 100 and 50. The int cast truncates, so 1 out of a maximum of
    // 3 plots as 33.
    for (int i=0;i<count;i++){
        //销量
        int y1= (int) (counts[i]*100/maxCount);  //把y数据扩大100倍  最大为100
        MyEntry entry=new MyEntry(i,y1,counts[i]);                //最大边际为100
        entry.setyActure(y1);                             //存储 Y坐标
        //利润
        int y2= (int) (profits[i]*100/maxMount);  //把y数据扩大100倍  最大为100
        MyEntry entryProfit=new MyEntry(i,y2,profits[i]);                //最大边际为100
        entryProfit.setyActure(y2);                             //存储 Y坐标
        //总销售额
        int y3= (int) (zoneAmts[i]*100/maxMount);  //把y数据扩大100倍  最大为100
        MyEntry entryZoneAmt=new MyEntry(i,y3,zoneAmts[i]);              //最大边际为100
        entryZoneAmt.setyActure(y3);                             //存储 Y坐标
        //均价
        int y4= (int) (avgs[i]*100/maxAvg);  //把y数据扩大100倍  最大为100
        MyEntry entryAvg=new MyEntry(i,y4,avgs[i]);                //最大边际为100
        entryAvg.setyActure(y4);                             //存储 Y坐标
        ELog.e("entry1 ="+entry.toString());
        ELog.e("entry2 ="+entryProfit.toString());
        ELog.e("entry3 ="+entryZoneAmt.toString());
        ELog.e("entry4 ="+entryAvg.toString());
        entries1.add(entry);
        entriesProfits.add(entryProfit);
        entriesZoneAmts.add(entryZoneAmt);
        entsAvg.add(entryAvg);
    }
    // Installing the formatter after the entries are built changes only how the x labels are
    // drawn. The slot indexes are unaffected.
    if (iAxisValueFormatter!=null){
        xAxis.setValueFormatter(iAxisValueFormatter);
    }
    // getResources on a Fragment that is not attached throws, so a response that arrives after
    // detaching stops here.
    if (!isAdded()) {
        return;
    }
    //加入 销量
    LineDataSet set = new LineDataSet(entries1, "销量");     //销量的线条
    //再根据state状态设置不同参数
     initLineDataSet(1,set, getResources().getColor(R.color.select_blue), LineDataSet.Mode.LINEAR);

    // The first set creates the LineData and installs it. The next three are appended to that same
    // object, which gives indexes 0 to 3 in the order the checkbox listeners expect.
    LineData lineData = new LineData(set);  //把第一条线传入
    chart.setData(lineData);

    //加入 毛利
    LineDataSet setE = new LineDataSet(entriesProfits, "毛利");     //毛利的线条
    initLineDataSet(2,setE, getResources().getColor(R.color.select_green), LineDataSet.Mode.LINEAR);

    LineData barData1 = chart.getData(); //加入前面的那以组数据
    barData1.addDataSet(setE);

    //加入 销售额
    LineDataSet set2 = new LineDataSet(entriesZoneAmts, "销额");     //销售额的线条
    initLineDataSet(3, set2, getResources().getColor(R.color.select_org), LineDataSet.Mode.LINEAR);

    LineData barData2 = chart.getLineData(); //加入前面的那以组数据
    barData2.addDataSet(set2);


    //加入均价
    LineDataSet set3 = new LineDataSet(entsAvg, "客单价");     //均价的线条
    initLineDataSet(4,set3, getResources().getColor(R.color.select_purple), LineDataSet.Mode.LINEAR);

    LineData barData3 = chart.getLineData(); //加入前面的那以组数据
    barData3.addDataSet(set3);

    // fitScreen resets any zoom so that every slot is visible before the redraw.
    chart.fitScreen();     //调整缩放  简单的自适应屏幕显示所有的值
    chart.invalidate();

}

    /**
     * 初始化数据线颜色
     *
     * @param state state=1(销量)  state=2(毛利)  state=3(销额)  state=4(客单价)
     * @param set   当前set
     * @param color 当前颜色
     * @param mode  线的显示模式, 为空时使用曲线
     */
    private void initLineDataSet(int state,LineDataSet set, int color, LineDataSet.Mode mode) {
        // States 1 to 4 select one of the four gradient fills. Any other state leaves the set
        // without a fill drawable, although filling is still turned on below.
        set.setDrawValues(false); //选中的点是否显示数值,显示就杂乱了
        //判断是否添加背景
       Drawable drawable = null;
   switch (state){
       case  1:
           drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_blue_gradient);
           break;
       case  2:
           drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_green_gradient);
           break;
       case  3:
           drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_org_gradient);
           break;
       case  4:
           drawable = ContextCompat.getDrawable(getActivity(), R.drawable.chart_purple_gradient);
           break;
       default:
           break;
   }


        if (drawable != null) {
            set.setFillDrawable(drawable);
        }

        set.setColor(color);      //线条颜色
        set.setCircleColor(color);   //数据点颜色
        set.setLineWidth(1f);      //线宽度
        set.setCircleRadius(3f);   //数据点大小
        set.setDrawCircleHole(true); //允许圆心有点  否则 就是实心
        set.setValueTextSize(10f); //设置数字文字大小
        set.setDrawFilled(true);    //设置线下方阴影填充
        set.setFormLineWidth(1f);   //设置每个数据源填充线宽
        set.setFormSize(15.f);        //设置每个图例实体的大小
        // Every caller in this class passes LINEAR, so the cubic fallback applies only when null
        // is passed.
        if (mode == null) {
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        } else {
            set.setMode(mode);  //设置线的显示模式为,直线,曲线
        }
    }

    /**
     * Fetches the top ranking for the same period and shop and shows it in rvTopList. This request
     * shows no loading dialog.
     */
    private void getSalesBitStaticData() {
        if (shopsInfo == null) {
            return;
        }
        RequestParams params = new RequestParams();
        String selectType = "";
        switch (type) { //先确定类型
            case TYPE_DAY:
                selectType = "hh24"; //天
                break;
            case TYPE_WEEK:
                selectType = "D";  //周
                break;
            case TYPE_MOUTH:
                selectType = "dd"; //月
                break;
            case TYPE_YEAR:
                selectType = "mm";  //年
                break;
        }
        params.put("selectType", selectType);
        params.put("userType", shopsInfo.getEmpType());
        params.put("userId", shopsInfo.getUserId() == null ? AppManager.getUserInfo().getUserId() : shopsInfo.getUserId());
        params.put("shopId", shopsInfo.getShopId());
        salesBitStaticRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getFirstFiveBitStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                try {
                    if ("000".equals(jsonObject.getString("code"))) {
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getString("data");
                            // The "data" field is itself read as a string and parsed again as
                            // JSON. A missing "statistics" key throws JSONException, which the
                            // catch below only logs.
                            JSONObject jsonObject2 = new JSONObject(data);
                            String statistics = jsonObject2.getString("statistics");
                            if (!TextUtils.isEmpty(statistics)) {
                                TOPInfo[] rankingListInfos = new Gson().fromJson(statistics, TOPInfo[].class);
                                List<TOPInfo> rankingListInfoList = Arrays.asList(rankingListInfos);
                                // An empty array keeps the ranking that was shown before.
                                if (rankingListInfoList.size() == 0) {
                                    return;
                                }
                                // The contents are copied into the adapter's list, because
                                // Arrays.asList returns a fixed-size view of the array.
                                topGoodsList.clear();
                                topGoodsList.addAll(rankingListInfoList);
                                // The adapter is given the new rows on the UI thread through
                                // runOnUiThread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        topGoodsAdapter.setMax(rankingListInfoList);
                                    }
                                });

                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String i, String errorMsg) {
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), errorMsg);
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), "网络异常");
            }
        });
    }

    /**
     * 获取销售总额
     */
    private void getSalesNmStaticData() {
        // Fetches the total sales amount for the period. The same type switch also sets the period
        // title.
        if (shopsInfo == null) {
            return;
        }
        RequestParams params = new RequestParams();
        String selectType = "";
        switch (type) { //先确定类型
            case TYPE_DAY:
                selectType = "hh24"; //天
                salesTitle.setText("本日销售额");
                break;
            case TYPE_WEEK:
                selectType = "D";  //周
                salesTitle.setText("本周销售额");
                break;
            case TYPE_MOUTH:
                selectType = "dd"; //月
                salesTitle.setText("本月销售额");
                break;
            case TYPE_YEAR:
                selectType = "mm";  //年
                salesTitle.setText("本年销售额");
                break;
        }

        params.put("selectType", selectType);
        params.put("userType", shopsInfo.getEmpType());
        params.put("userId", shopsInfo.getUserId() == null ? AppManager.getUserInfo().getUserId() : shopsInfo.getUserId());
        params.put("shopId", shopsInfo.getShopId());
        mActivity.showLoadingDialog();
        salesProfitStaticRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getSalesStatistics", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int i, Header[] headers, JSONObject jsonObject) {
                mActivity.hideLoadingDialog();
                try {
                    if ("000".equals(jsonObject.getString("code"))) {
                        if (jsonObject.has("data")) {
                            String data = jsonObject.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                String totalPrices = "";
                                JSONObject jsonObject2 = new JSONObject(data);
                                // A missing totalPrices key is treated like an empty value, and
                                // the label then shows "0.00".
                                if (jsonObject2.has("totalPrices")) {
                                    totalPrices = jsonObject2.getString("totalPrices");
                                }
                                if (!TextUtils.isEmpty(totalPrices)) {
                                    // The string is rounded to two places by
                                    // BigDecimalUtils.roundStr before it is stored.
                                    profitTotalPrice = BigDecimalUtils.roundStr(totalPrices, 2);

                                    mActivity.runOnUiThread(() -> {
                                        if (salesNum == null) {
                                            return;
                                        }
                                        // The "0.00" pattern always prints two decimals, so 1234.5
                                        // becomes "1234.50". salesNum is null after unbind, hence
                                        // the check inside the posted task.
                                        salesNum.setText("" + new DecimalFormat("0.00").format(profitTotalPrice));
                                    });
                                } else {
                                    mActivity.runOnUiThread(() -> {
                                        if (salesNum == null) {
                                            return;
                                        }
                                        salesNum.setText("0.00");
                                    });
                                }
                            } else {
                                mActivity.runOnUiThread(() -> {
                                    if (salesNum == null) {
                                        return;
                                    }
                                    salesNum.setText("0.00");
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Unlike the chart callbacks, these two run without a view null check and show only a
            // toast.
            @Override
            public void onError(String i, String errorMsg) {
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), errorMsg);
                mActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(int i, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                ToastUtil.TextToast(ChartLineFragment.this.getActivity(), "网络异常");
                mActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * Cancels the three requests so that no callback runs for a destroyed fragment if it has not
     * started yet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelHttpRequestHandle(salesRequest);
        cancelHttpRequestHandle(salesBitStaticRequest);
        cancelHttpRequestHandle(salesProfitStaticRequest);
    }

    /**
     * Null handles, from requests never sent, and finished handles are skipped. cancel(true)
     * allows a running request to be interrupted.
     */
    private void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle handle : requestHandles) {
            if (handle != null && !handle.isFinished()) {
                handle.cancel(true);
            }
        }
    }

    /**
     * Unbinding nulls the bound view fields. The callbacks above check chart or salesNum against
     * null for this reason.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
