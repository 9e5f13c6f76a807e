/*
 * Turns a list of FuncItem entries into clickable tiles, each showing the item's name and icon. A
 * tap dispatches on the item's name resource id to one of several outcomes: an event-bus event
 * (TabSwitchEvent or SignEvent) for another screen to handle, an activity start, or a web page
 * opened through IntentUtils.gotoRuleActivity. Two items start chains of network calls instead.
 * The delivery item loads tasks through LogisticsOrderDao and then gotoScanLogin; the distribution
 * item calls getOrdersByPeriod, which may go on to getOrder. Shared state lives in AppManager's
 * static getters: customer info, user info, the sign record and the cached BigTaskBean.
 */
package com.torvolia.ketaiyeston.adapter;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.ContactsActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtMustActivity;
import com.torvolia.ketaiyeston.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.coremodel.contract.LogisticsOrderContract;
import com.torvolia.ketaiyeston.coremodel.dao.LogisticsOrderDao;
import com.torvolia.ketaiyeston.coremodel.daoImpl.LogisticsOrderDaoImpl;
import com.torvolia.ketaiyeston.model.bean.BigTaskBean;
import com.torvolia.ketaiyeston.model.bean.FuncItem;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.SignBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SignEvent;
import com.torvolia.ketaiyeston.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binds each FuncItem into an R.layout.item_center_new row. The name resource id is both the
 * displayed text and the dispatch key, so two items sharing one id always act the same.
 */
public class NewCenterFucAdapter extends CommonAdapter<FuncItem> {

    /**
     * Package of an external print app. The songhuorizhi branch checks that it is installed and
     * then uses it as the package of an explicit component intent.
     */
    private static final String PACKGENAME = "jp.co.fujixerox.prt.PrintUtil.PCL";
    /**
     * Auto-login endpoint shared by most web entries. Those branches pass this same URL to
     * gotoRuleActivity and differ only in the page path given as the fourth argument.
     */
    static final String BASE_URL = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";
    /**
     * Group label resource id from the creator. Only yingxiaohuodong and dingdanchaxun read it:
     * for them it picks the target by role, and if it matches none of the listed roles the tap
     * does nothing.
     */
    int bigNameId;
    /**
     * Used by the contacts, chengxinguanli toast and logistics DAO paths; the other branches use
     * the inherited mContext.
     */
    Context context;

    /**
     * Every tile built by this adapter uses the item_center_new layout; only the data list and the
     * role id vary between instances.
     */
    public NewCenterFucAdapter(Context context, List<FuncItem> datas, int bigNameId) {
        super(context, datas, R.layout.item_center_new);
        this.bigNameId = bigNameId;
        this.context = context;
    }

    @Override
    public void convert(ViewHolder holder, FuncItem item) {
        // getNameId must be a valid string resource, since getString throws
        // Resources.NotFoundException for an unknown id. The icon id below must likewise be a
        // drawable resource.
        holder.setText(R.id.fuc_name_tv, mContext.getResources().getString(item.getNameId()));
        ImageView iconIv = holder.getView(R.id.fuc_img_iv);
        iconIv.setImageResource(item.getIconId());
        // The listener sits on the whole row root, so a tap anywhere on the tile fires it. An item
        // whose id matches no branch below is silently ignored.
        holder.getView(R.id.root_layout).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Read inside the click rather than at bind time, so the item captured by this
                // listener decides the action.
                int nameId = item.getNameId();
                // An empty string means no authorized customer. Only the wangshangjiesuan and
                // wangshangpeihuo branches test it, and both show the same prompt toast when it is
                // empty.
                String custCode = "";
                if (AppManager.getCgtCustInfo() != null &&
                        !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                    custCode = AppManager.getCgtCustInfo().getCustCode();
                }
                // All four items post the same TabSwitchEvent(3), so whichever subscriber handles
                // tab switching decides what the user sees; this branch does no navigation itself.
                if (R.string.fujingdianpu == nameId || R.string.shangpingchaxun == nameId || R.string.dianpuchaxun == nameId || R.string.yidongjubao == nameId) {
                    //附近店铺 商品查询 店铺查询 移动举报
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                } else if (R.string.lianxiduanzhu == nameId) {
                    //通讯录
                    Bundle bundle = new Bundle();
                    // Opens contacts in plain browsing mode; the extra is always false from this
                    // entry.
                    bundle.putBoolean("isApply", false);
                    context.startActivity(new Intent(context, ContactsActivity.class).putExtras(bundle));
                } else if (R.string.wangshangdinghuo == nameId) {
                    //网上订货
                    CgtMustActivity.startCgtMustActivity(mContext, false, event -> {
                        // The callback receives the outcome of CgtMustActivity. Only state "5"
                        // leads to the auth success screen. Any other state shows the event's
                        // message, or nothing at all if the message is empty.
                        if (!TextUtils.isEmpty(event.getState()) && "5".equals(event.getState())) {
                            IntentUtils.gotoAuthSucActivity(mContext);
                        } else {
                            if (!TextUtils.isEmpty(event.getMsg())) {
                                ToastUtil.TextToast(mContext, event.getMsg());
                            }
                        }
                    });
                } else if (R.string.wangshangjiesuan == nameId) {
                    //网上结算
                    if (!TextUtils.isEmpty(custCode)) {
                        // The bank card screen opens only once custCode is non-empty, i.e. after
                        // customer info with a code has been stored in AppManager.
                        IntentUtils.gotoActivity(mContext, MyBankCardActivity.class);
                    } else {
                        ToastUtil.TextToast(mContext, "请先授权新商盟");
                    }
                } else if (R.string.wangshangpeihuo == nameId) {
                    //网上配货
                    if (!TextUtils.isEmpty(custCode)) {
                        // Starts the two-step order lookup; see getOrdersByPeriod for which screen
                        // it ends on.
                        getOrdersByPeriod(custCode);
                    } else {
                        ToastUtil.TextToast(mContext, "请先授权新商盟");
                    }
                } else if (R.string.wangshangyingxiao == nameId) {
                    //网上营销
                    EventBusInstance.getInstance().post(new TabSwitchEvent(0));
                } else if (R.string.zilvxiaozu == nameId) {
                    //自律小组
                    IntentUtils.gotoActivity(mContext, GroupChatActivity.class);
                } else if (R.string.yonghuguanli == nameId) {
                    //用户管理
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "客户管理",
                            "/page/clouderpClienteleTobacco");
                } else if (R.string.kehudingdan == nameId) {
                    //客户订单(订单管理)
                    IntentUtils.gotoSalerMana(mContext, "订单管理", 2);
                } else if (R.string.jiesuanguanli == nameId) {
                    //结算管理
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "结算管理",
                            "page/shipmentOrderDataStatistics");
                } else if (R.string.saomaxiaoshou == nameId) {
                    //扫码销售
                    IntentUtils.gotoSalerMana(mContext, "扫码销售", 3);
                } else if (R.string.yingxiaohuodong == nameId) {
                    //营销活动(营销员)
                    if (R.string.yingxiaoyuan == bigNameId) {
                        // The last argument selects the sales-management mode. Across this file 0
                        // is the marketing activity, 1 real-time monitoring, 2 order management
                        // and 3 scan sales.
                        IntentUtils.gotoSalerMana(mContext, "营销活动", 0);
                    } else if (R.string.gongyedaibiao == bigNameId) {
                        //工业代表
                        IntentUtils.gotoRuleActivity(mContext,
                                BASE_URL, "营销活动",
                                "page/scratchoff");
                    }
                } else if (R.string.kehufuwu == nameId) {
                    //客户服务
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "客户服务",
                            "/page/clouderpCloudlingText");
                } else if (R.string.qiandao == nameId) {
                    //签到
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN));
                } else if (R.string.qiantui == nameId) {
                    //签退
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
                } else if (R.string.shishijiankong == nameId) {
                    //实时监控(营销员)
                    IntentUtils.gotoSalerMana(mContext, "实时监控", 1);
                } else if (R.string.baifangguanli == nameId) {
                    //拜访管理
                    IntentUtils.gotoActivity(mContext, VisitManagerActivity.class);
                } else if (R.string.chengxinguanli == nameId) {
                    //诚信管理
                    ToastUtil.TextToast(context, "暂未开启");
                } else if (R.string.yinxiaoyidong == nameId) {
                    //营销移动
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                } else if (R.string.yichangchuli == nameId) {
                    //异常处理
                    IntentUtils.gotoRuleActivity(mContext,
                            HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(),
                            "异常处理");
                } else if (R.string.kehudiaoyan == nameId) {
                    //客户调研
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.USER_SURVER));
                } else if (R.string.dingdanchaxun == nameId) {
                    //订单查询
                    if (R.string.wuliuyuan == bigNameId) {
                        //物流员
                        IntentUtils.gotoTaskOfCourierActivity(mContext);
                    } else if (R.string.zhuanmaiyuan == bigNameId) {
                        //专卖员
                        IntentUtils.gotoRuleActivity(mContext, BASE_URL,
                                "订单查询",
                                "page/orderDataStatistics");
                    }
                } else if (R.string.dingdanpeisong == nameId) {
                    //订单配送
                    initLogisticsOrderData();
                } else if (R.string.peisongtongji == nameId) {
                    //配送统计
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "配送统计",
                            "shop/toAOGStatisticsList");
                }
                //送货日志
                else if (R.string.songhuorizhi == nameId) {
                    // Launches the print app directly when present, otherwise offers a download
                    // dialog. The installed check runs on every tap, so installing the app between
                    // taps switches paths.
                    if (isAvilible(mContext, PACKGENAME)) {
                        Intent intent = new Intent();
                        ComponentName comp = new ComponentName(PACKGENAME,
                                "jp.co.fujixerox.prt.PrintUtil.WebActivity");
                        intent.setComponent(comp);
                        // The explicit component fixes the target activity, and ACTION_SEND with
                        // EXTRA_TEXT passes it a delivery page URL built from the current user's
                        // id. Without the component the system could offer other share targets.
                        intent.setAction("android.intent.action.SEND");
                        intent.putExtra(Intent.EXTRA_TEXT, HttpConstants.BASE_URL_USER + "/clouderp-mas-web/api/deliver/index?userId=" +
                                AppManager.getUserInfo().getUserId());
                        mContext.startActivity(intent);
                    } else {
                        // Confirming starts the download; cancelling only closes the dialog, and
                        // the tap then leaves no other effect.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                        builder.setMessage("即将下载打印程序");
                        builder.setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(
                                            DialogInterface dialog,
                                            int which) {
                                        // ACTION_VIEW on the APK address hands the download to
                                        // whatever app handles the URL. If none does,
                                        // startActivity throws ActivityNotFoundException.
                                        Uri url = Uri.parse("http://print.example:28100/apk/PrintUtil.apk");
                                        Intent intent = new Intent(Intent.ACTION_VIEW, url);
                                        mContext.startActivity(intent);

                                    }
                                });
                        builder.setNegativeButton("取消",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog,
                                                        int whichButton) {
                                        // Dismisses without starting anything.
                                        dialog.dismiss();
                                    }
                                });
                        builder.create();
                        builder.show();
                    }

                }
                //客户基础信息
                else if (R.string.kehujichuxinxi == nameId) {
                    // Opens the same page with the same title as the yonghuguanli branch.
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "客户管理",
                            "/page/clouderpClienteleTobacco");
                }
                //异常处理
                else if (R.string.yichangchuli == nameId) {
                    IntentUtils.gotoRuleActivity(mContext,
                            HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile(),
                            "异常处理");
                }
                //专卖移动
                else if (R.string.zhuanmaiyidong == nameId) {
                    // Same tab switch as the group at the top of the chain and the yinxiaoyidong
                    // branch.
                    EventBusInstance.getInstance().post(new TabSwitchEvent(3));
                }
                //订货量查询
                else if (R.string.dinghuoliangchaxun == nameId) {
                    // The full URL is built here rather than from BASE_URL plus a path, so the
                    // three-argument gotoRuleActivity is used. The mobile number is appended
                    // unencoded.
                    String url = "https://portal.example/clouderp-mas-web/api/shopHtml/tobaccoCompany?phone=" +
                            AppManager.getUserInfo().getMobile();
                    IntentUtils.gotoRuleActivity(mContext,
                            url, "订货量查询");
                }
                //销售统计
                else if (R.string.xiaoshoutongji == nameId) {
                    // Same page path as jiesuanguanli but with a different title.
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL, "销售统计",
                            "page/shipmentOrderDataStatistics");
                }
                //单品分析
                else if (R.string.danpinfenxi == nameId) {
                    // Like the other BASE_URL entries, the path is resolved on the web side after
                    // the auto-login.
                    IntentUtils.gotoRuleActivity(mContext, BASE_URL,
                            "单品分析",
                            "checking/toSmokeCustomerStatistics");
                }
                //新品推广
                else if (R.string.xinpintuiguang == nameId) {
                    // Reuses the kehufuwu page path under a marketing title.
                    IntentUtils.gotoRuleActivity(mContext,
                            BASE_URL, "营销活动",
                            "/page/clouderpCloudlingText");
                }
                //门店走访
                else if (R.string.mendianzoufang == nameId) {
                    // Works as a toggle on the stored sign record. With no record, or one with an
                    // empty id, it posts SIGN_IN_MEN; with a record id such as "42" it posts
                    // SIGN_OUT_MEN. Flipping the state is left to the subscriber, presumably by
                    // updating AppManager.
                    SignBean signBean = AppManager.getSignId();
                    if (signBean == null || TextUtils.isEmpty(signBean.getId())) {
                        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN_MEN));
                    } else {
                        EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT_MEN));
                    }

                }
            }
        });
    }

    /*********************加载物流的任务数据*****************/
    final void initLogisticsOrderData() {
        // Requests the current user's delivery tasks. The result arrives through the contract
        // attached below, and every outcome ends in gotoScanLogin.
        LogisticsOrderDao logisticsOrderDao = new LogisticsOrderDaoImpl(context);
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        logisticsOrderDao.loadLogisticsOrderData(requestParams,
                "/clouderp-cgt-order-rest/api/cgt/other/getDeliverTask");
        ((LogisticsOrderDaoImpl) logisticsOrderDao).setmContract(new LogisticsOrderContract() {
            @Override
            public void saveData(BigTaskBean bigTaskBean) {
                // Both branches store the received value, so a null result also overwrites the
                // cache, and a later onFailure will then find no tasks.
                if (bigTaskBean != null) {
                    AppManager.putBigTaskBean(bigTaskBean);
                } else {
                    AppManager.putBigTaskBean(null);
                }
                gotoScanLogin(bigTaskBean);
            }

            @Override
            public void onError(String info) {
                // Clearing first means the shared cache never keeps tasks the server just reported
                // an error for.
                AppManager.putBigTaskBean(null);
                gotoScanLogin(null);
            }

            @Override
            public void onFailure(int error) {
                BigTaskBean bigTaskBean = AppManager.getBigTaskBean();
                gotoScanLogin(bigTaskBean);
            }
        });

    }

    /**
     * Opens the scan login screen only if at least one task is not finished, i.e. its status is
     * anything other than "1". For example, statuses "1","1" give the toast; "1","2" set hasTask
     * at i=1 and navigate. A null status counts as pending, because "1".equals(null) is false.
     */
    private void gotoScanLogin(BigTaskBean taskBeanData) {
        // Null bean, null data and an empty list all end in the same no-task toast.
        if (taskBeanData == null || taskBeanData.getData() == null || taskBeanData.getData().size() <= 0) {
            ToastUtil.TextToast(mContext, "您当前无配送任务");
            return;
        }
        boolean hasTask = false;
        for (int i = 0; i < taskBeanData.getData().size(); i++) {
            if (!"1".equals(taskBeanData.getData().get(i).getStatus())) {
                hasTask = true;
                break;
            }
        }
        if (hasTask) {
            // The cast requires the adapter's context to be a MainActivity; any other context
            // throws ClassCastException here.
            IntentUtils.gotoScanLoginActivity((MainActivity) mContext);
        } else {
            ToastUtil.TextToast(mContext, "您当前无配送任务");
        }
    }

    /*************网上配货******************************/
    final void getOrdersByPeriod(String custCode) {
        // Step one checks the customer's period order status. A pmtStatus of "1", a null
        // OrderDetail, or a server error all go on to getOrder, using the first day of last month
        // as the start date and DateDistance.getSpecified2DayAfter of today as the end date. Any
        // other pmtStatus opens the order history screen.
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod", requestParams,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // A success without a "data" field does nothing at all, with no toast and
                        // no navigation.
                        if (response != null && response.has("data")) {
                            String orderResult = null;
                            try {
                                orderResult = response.getString("data");
                                OrderDetail orderDetailList =
                                        AppManager.getGson().fromJson(orderResult, OrderDetail.class);
                                // Gson returns null for a JSON null or an empty string, so a
                                // missing detail gets the same date-range lookup as pmtStatus "1".
                                if (orderDetailList != null) {
                                    if ("1".equals(orderDetailList.getPmtStatus())) {
                                        String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                                        String endDay = DateDistance.getSpecified2DayAfter(
                                                DateDistance.getCurrentDate());
                                        // If either date helper returns an empty string, the
                                        // lookup is skipped silently.
                                        if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(endDay)) {
                                            getOrder(custCode, firstDayOfLastMonth, endDay);
                                        }
                                    } else {
                                        // Any other pmtStatus, including null, opens the history
                                        // list instead of a single order.
                                        IntentUtils.gotoActivity(mContext, OrderHistoryActivity.class);
                                    }
                                } else {
                                    String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                                    String endDay = DateDistance.getSpecified2DayAfter(
                                            DateDistance.getCurrentDate());
                                    if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(endDay)) {
                                        getOrder(custCode, firstDayOfLastMonth, endDay);
                                    }
                                }
                            } catch (JSONException e) {
                                // Only a failure reading the "data" field is caught here; the user
                                // sees nothing.
                                e.printStackTrace();
                            }
                        }

                    }

                    @Override
                    public void onError(String code, String msg) {
                        // A server-level error still attempts the order lookup over the same date
                        // range rather than stopping.
                        String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                        String endDay = DateDistance.getSpecified2DayAfter(
                                DateDistance.getCurrentDate());
                        if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(endDay)) {
                            getOrder(custCode, firstDayOfLastMonth, endDay);
                        }

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        // A transport failure ends the flow with a toast; getOrder is not
                        // attempted.
                        ToastUtil.TextToast(mContext, "网络异常");

                    }
                });

    }

    /**
     * Step two fetches the customer's orders between the two dates. On code "000" with a non-empty
     * list, it opens the detail screen for the first order only, in "his" mode. An empty list, or
     * any other code inside onSuccess, does nothing.
     */
    private void getOrder(String customerNo, String startDate, String endDate) {
        RequestParams params = new RequestParams();
        params.put("custCode", customerNo);
        params.put("beginDate", startDate);
        params.put("endDate", endDate);
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getOrder", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        // Assumes a non-null response; logging happens before the code check, so
                        // error payloads are logged too.
                        LogUtil.info("myorder", response.toString());
                        try {
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String resultList = response.getString("data");
                                    if (!TextUtils.isEmpty(resultList)) {
                                        // The anonymous TypeToken subclass keeps the List<MyOrder>
                                        // element type, which erasure would otherwise lose, so
                                        // Gson builds MyOrder objects rather than maps.
                                        Type type = new TypeToken<List<MyOrder>>() {
                                        }.getType();
                                        List<MyOrder> orderList = AppManager.getGson().fromJson(resultList, type);
                                        // Only index 0 is used; the other orders are ignored.
                                        if (orderList != null && orderList.size() > 0) {
                                            IntentUtils.gotoMyOrderDetailActivity(mContext,
                                                    orderList.get(0),
                                                    "his", "");
                                        }
                                    }
                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Shows the server's message as-is; a null message is passed straight to
                        // ToastUtil.
                        ToastUtil.TextToast(mContext, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        // Same wording as the first step's failure toast.
                        ToastUtil.TextToast(mContext, "网络异常");
                    }
                });
    }

    /**
     * 判断指定包名的程序是否已安装
     */
    final boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        // Scans the installed packages, read with no flags, comparing exact package names, and
        // stops at the first match.
        boolean isInstall = false;
        if (pinfo != null) {
            // The cost is linear in the number of installed packages and is paid on every tap of
            // the print entry.
            for (int i = 0; i < pinfo.size(); i++) {// 逐一比对已安装程序的包名
                String pn = pinfo.get(i).packageName;
                if (pn.equals(packageName)) {
                    isInstall = true;
                    break;
                }
            }
            return isInstall;
        } else {
            // A null list from the package manager is treated as not installed, which leads to the
            // download dialog.
            return false;
        }
    }

}
