/*
 * Shows the home screen's grid of features grouped by role, a sales summary filtered by shop type
 * and period, and a scan-monitoring summary of shop counts. When the view is created it hands
 * itself, the view model, the refresh model and the shop entity to the binding, observes
 * processing and error LiveData, runs the first sales query and sends two user-settings requests.
 * onClickFunctionItem maps a tapped item's string resource id to an action: starting an activity,
 * posting an EventBus event, or running an async lookup chain. Those chains cache the employee
 * code and the mobile-work URLs in fields, then call themselves again. Rx subscriptions collect in
 * compositeDisposable and are cleared in onDestroy. EventBus registration in onActivityCreated is
 * paired with unregistration in onDestroy.
 */
package com.torvolia.ketaiyeston.ui.unionpay;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProviders;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.ContactsActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtMustActivity;
import com.torvolia.ketaiyeston.activity.newcenter.VisitManagerActivity;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerListNewActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.MyTerminalApplyActivity;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentUnionPayBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.FuncItem;
import com.torvolia.ketaiyeston.model.bean.SignBean;
import com.torvolia.ketaiyeston.model.data.PeriodType;
import com.torvolia.ketaiyeston.model.data.ShopType;
import com.torvolia.ketaiyeston.model.data.UserType;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.ui.common.BIH5Activity;
import com.torvolia.ketaiyeston.ui.helpcenter.HelpActivity;
import com.torvolia.ketaiyeston.ui.infomanage.InfoCollectionActivity;
import com.torvolia.ketaiyeston.ui.infomanage.InfoManageActivity;
import com.torvolia.ketaiyeston.ui.stock.StockSpotCheckActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.GoodShopEntity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.RefreshModel;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.SignEvent;
import com.torvolia.ketaiyeston.util.eventbus.TabSwitchEvent;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthChangeEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.util.network.RequestManager;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.ProcessDialogObserver;
import com.easemob.helpdeskdemo.ui.ChatActivity;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * binding comes from DataBindingFragment typed with FragmentUnionPayBinding, and every use of it
 * here runs from onViewCreated or later.
 */
public class UnionPayFragment extends DataBindingFragment<FragmentUnionPayBinding> {

    /**
     * Package name of the external print application: printServiceIsAvailable looks for it among
     * installed packages, and the delivery-log item sends an explicit intent to an activity inside
     * it.
     */
    private static final String printApplicationPkgName = "jp.co.fujixerox.prt.PrintUtil.PCL";

    /**
     * Menu key for the office item; besides being sent to the server it picks mobileWorkUrl as the
     * cache slot in gotoMobileWorkOperate.
     */
    private static final String MOBILE_MENU_OA = "oavisit";
    /**
     * Menu key for the second office item; it picks fourMobileWorkUrl as the cache slot, so the
     * two menus never share a cached URL.
     */
    private static final String MOBILE_MENU_FOUR = "fourEmp";
    /**
     * Bound as the layout's refresh variable; getIsShow sets its visible flag to true when the
     * user settings carry a scanPermission and to false when they don't.
     */
    public RefreshModel model = new RefreshModel();
    /**
     * Bound as the layout's goodShop variable; getGoodShops and getMapindex write the good, total
     * and remaining shop counts into it.
     */
    public GoodShopEntity entity = new GoodShopEntity();
    /**
     * Static, so every instance and outside readers see one shared flag; goInfoManage resets it to
     * false on each call and sets it true only for role "40".
     */
    public static boolean isManager ;
    /**
     * Root view returned by onCreateView; gotoMobileWork finds the permission snackbar anchor
     * cons_container through it.
     */
    private View view;
    /**
     * Created anew in each onViewCreated and cancelled in onDestroy; it stays null until the view
     * exists, hence the null check on destroy.
     */
    private RequestManager requestManager = null;
    private UnionPayViewModel viewModel;
    /**
     * Counts getIsShow attempts. The first call raises it to 1; each error or failure retries
     * while it is below 3, so there are at most three requests (1, 2, 3, then stop). It is never
     * reset.
     */
    private int index = 0;
    /**
     * Collects every Rx subscription made here; clear() in onDestroy disposes them so callbacks
     * don't touch a destroyed fragment.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Created lazily and shared by the camera request for order delivery and the location request
     * for mobile work.
     */
    private PermissionDialogState permissionDialogState;
    /**
     * Stays null until getCustCollectPermission's response arrives; goInfoManage reads it as
     * "role" or "role_code" and treats null or empty as no access.
     */
    private String custCollectPermission;
    /**
     * Cached sales employee code from getSaleCodeByPhone; once it is non-empty, go2TerminalImage
     * and gotoMobileWorkOperate skip the lookup.
     */
    private String empCode;
    /**
     * Taken from the user settings in getIsShow, then forwarded to getGoodShops and to
     * ScanMonitoringActivity; null if that request never succeeded.
     */
    private String scanPermission;
    /**
     * Cached office URL (url plus jwt) for MOBILE_MENU_OA; after the first fetch, later taps open
     * it without a request.
     */
    private String mobileWorkUrl;
    /**
     * Cached URL for MOBILE_MENU_FOUR, filled and read the same way as mobileWorkUrl.
     */
    private String fourMobileWorkUrl;
    // 消费者
    public final Pair<Integer, List<FuncItem>> consumerGroup = new Pair<>(
            R.string.xiaofeizhe,
            Arrays.asList(
                    new FuncItem(R.string.fujingdianpu, R.drawable.bank_icon),
                    new FuncItem(R.string.shangpingchaxun, R.mipmap.shangpinchaxun),
                    new FuncItem(R.string.dianpuchaxun, R.mipmap.dianpuchaxun),
                    new FuncItem(R.string.lianxiduanzhu, R.mipmap.lianxidianzhu),
                    new FuncItem(R.string.yidongjubao, R.mipmap.yidongjubao)
            )
    );

    // 零售户
    public final Pair<Integer, List<FuncItem>> retailerGroup = new Pair<>(
            R.string.lingshouhu,
            Arrays.asList(
                    new FuncItem(R.string.wangshangdinghuo, R.mipmap.wangshangdinghuo),
                    new FuncItem(R.string.wangshangjiesuan, R.mipmap.wangshangjiesuan),
                    new FuncItem(R.string.wangshangpeihuo, R.mipmap.wangshangpeihuo),
                    new FuncItem(R.string.wangshangyingxiao, R.mipmap.wangshangyingxiao),
                    new FuncItem(R.string.zilvxiaozu, R.mipmap.zilvxiaozu),
                    new FuncItem(R.string.hudongxuxi, R.mipmap.hudxx),
                    new FuncItem(R.string.qn_player, R.mipmap.ic_qn_player),
                    new FuncItem(R.string.saomajiankong, R.mipmap.saomajiankong)
            )
    );
    // 营销员
    public final Pair<Integer, List<FuncItem>> marketingManGroup = new Pair<>(
            R.string.yingxiaoyuan,
            Arrays.asList(
                    new FuncItem(R.string.ydbg, R.mipmap.ic_ydbg),
                    new FuncItem(R.string.ydbg_four, R.mipmap.ic_four_mobile_work),
                    new FuncItem(R.string.smart_store, R.mipmap.ic_smart_store),
                    new FuncItem(R.string.terminal_image, R.mipmap.ic_terminal_image_launch),
                    new FuncItem(R.string.yonghuguanli, R.mipmap.dingdanguanli),
                    new FuncItem(R.string.kehudingdan, R.mipmap.ic_customer_order),
                    new FuncItem(R.string.jiesuanguanli, R.mipmap.jiesuanguanli),
                    new FuncItem(R.string.saomaxiaoshou, R.mipmap.saomaxiaoshou),
                    new FuncItem(R.string.kehufuwu, R.mipmap.kehufuwu),
                    new FuncItem(R.string.yingxiaohuodong, R.mipmap.yingxiaohuodong),
                    new FuncItem(R.string.shishijiankong, R.mipmap.shishijiankong),
                    new FuncItem(R.string.baifangguanli, R.mipmap.baifangguanli),
                    new FuncItem(R.string.chengxinguanli, R.mipmap.chengxinguanli),
                    new FuncItem(R.string.yinxiaoyidong, R.mipmap.yinxiaoyidong),
                    new FuncItem(R.string.yichangchuli, R.mipmap.yichangchuli),
                    new FuncItem(R.string.kehudiaoyan, R.mipmap.kehudiaoyan),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock),
                    new FuncItem(R.string.qn_player, R.mipmap.ic_qn_player),
                    new FuncItem(R.string.xxcj, R.mipmap.ic_info_manage),
                    new FuncItem(R.string.jywzqs, R.mipmap.ic_cig_sign)
            )
    );
    // 物流员
    public final Pair<Integer, List<FuncItem>> courierGroup = new Pair<>(
            R.string.wuliuyuan,
            Arrays.asList(
                    new FuncItem(R.string.dingdanchaxun, R.mipmap.dingdanchaxun),
                    new FuncItem(R.string.songhuorizhi, R.mipmap.fuc_my_order)
            )
    );
    // 专卖员
    public final Pair<Integer, List<FuncItem>> saleManGroup = new Pair<>(
            R.string.zhuanmaiyuan,
            Arrays.asList(
                    new FuncItem(R.string.yichangchuli, R.mipmap.yichangchuli),
                    new FuncItem(R.string.zhuanmaiyidong, R.mipmap.zhuanmaiyidong),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock)
            )
    );
    // 走访管理
    public final Pair<Integer, List<FuncItem>> visitManageGroup = new Pair<>(
            R.string.zoufangguanli,
            Arrays.asList(
                    new FuncItem(R.string.ydbg, R.mipmap.ic_ydbg),
                    new FuncItem(R.string.ydbg_four, R.mipmap.ic_four_mobile_work),
                    new FuncItem(R.string.mendianzoufang, R.mipmap.mendianzoufang),
                    new FuncItem(R.string.kehudingdan, R.mipmap.ic_customer_order),
                    new FuncItem(R.string.saomaxiaoshou, R.mipmap.saomaxiaoshou),
                    new FuncItem(R.string.kucunchoucha, R.mipmap.icon_stock)
            )
    );
    /**
     * Written only by getManagerByMobile from the response's empCode, then passed on as the
     * custManagerCode extra.
     */
    private String custManagerCode="";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view; the view
        // is also kept in the field for later findViewById lookups.
        view = inflater.inflate(R.layout.fragment_union_pay, container, false);
        return view;
    }

    /**
     * Teardown order: pending HTTP requests through requestManager, then Rx subscriptions, then
     * EventBus; each step stops callbacks from reaching this fragment after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestManager != null) {
            requestManager.cancelRequest();
        }
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        // Pairs with registerEvent in onActivityCreated; without it EventBus would keep a
        // reference to this fragment and keep delivering CgtAuthChangeEvent.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestManager = new RequestManager(getContext());

        // The view model is scoped to this fragment, so it outlives configuration changes while
        // the fragment lives.
        viewModel = ViewModelProviders.of(this).get(UnionPayViewModel.class);
        // Giving the fragment to the binding as its view variable lets layout expressions call
        // public methods here.
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setRefresh(model);
        binding.setGoodShop(entity);
        // Processing LiveData drives a progress dialog; observing with the view lifecycle owner
        // stops updates once the view is destroyed.
        viewModel.getProcessing().observe(
                getViewLifecycleOwner(),
                new ProcessDialogObserver(getContext())
        );

        // Error LiveData can emit null (for example after a reset), so only non-null errors are
        // shown as a toast.
        viewModel.getError().observe(getViewLifecycleOwner(), e -> {
            if (e != null) {
                ToastUtil.toastAppErrorMsg(getContext(), e);
            }
        });

        viewModel.start();

        // The default button is checked before the listener is attached, so this first check does
        // not fire queryData; the query runs once, explicitly, below.
        binding.radioGroup.check(R.id.direct);
        binding.radioGroup.setOnCheckedChangeListener((v, i) -> queryData());

        // Same ordering as the shop-type group: year is preselected without triggering a query.
        binding.radioGroupTime.check(R.id.year);
        binding.radioGroupTime.setOnCheckedChangeListener((v, i) -> queryData());

        // The "more" link stays disabled until getGoodShops or getMapindex receives data and
        // enables it.
        binding.tvMore.setFocusable(false);
        binding.tvMore.setEnabled(false);
        // getIsShow and getCustCollectPermission send separate requests to the same settings
        // endpoint, and each reads its own key from the response.
        getIsShow();

        getCustCollectPermission();

        // First sales query with the defaults just checked: direct shops and yearly period.
        queryData();

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens here, while unregistration happens in onDestroy; this fragment's
        // only subscriber is onAuthChangeEvent.
        EventBusInstance.getInstance().registerEvent(this);
    }

    /**
     * Delivered on the main thread; any non-null authorization change makes the view model reload
     * the stored customer info.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthChangeEvent(CgtAuthChangeEvent event) {
        if (event != null) {
            viewModel.refreshCgtInfo();
        }
    }

    private void queryData() {
        // Reads both radio groups when called, so a change in either group queries with the
        // current value of the other.
        viewModel.querySaleStatistics(getCurrentCheckedShopType(), getCurrentCheckedTime());
    }

    public void getIsShow() {
        // Incremented before sending, so the retry limit in the callbacks counts this attempt too.
        index++;
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-sys-rest/api/user/getUserSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                // A response without "data" leaves the section's visibility and scanPermission
                // unchanged.
                if (object.has("data")) {
                    try {
                        JSONObject jsonObject = object.getJSONObject("data");
                        if (jsonObject.has("scanPermission")) {
                            // The scan-monitoring section is shown only when the key is present,
                            // and only then are the shop counts requested.
                            model.setVisable(true);
                            scanPermission = jsonObject.optString("scanPermission");
                            getGoodShops(scanPermission);
                        } else {
                            model.setVisable(false);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Retries the whole request until index reaches 3; errors after that are dropped
                // silently.
                if (index < 3) {
                    getIsShow();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject object) {
                // A transport failure uses the same retry budget as a server error, since both
                // read and raise the one shared index.
                if (index < 3) {
                    getIsShow();
                }
            }
        });
    }

    public void getCustCollectPermission() {
        RequestParams params = new RequestParams();
        // Same settings request as getIsShow; only custCollectPermission is taken from this
        // response.
        params.put("userId", AppManager.getUserInfo().getUserId());
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-sys-rest/api/user/getUserSettings", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object.has("data")) {
                    try {
                        JSONObject jsonObject = object.getJSONObject("data");
                        // 权限值形如 "角色" 或 "角色_编码"
                        if (jsonObject.has("custCollectPermission")) {
                            // A failed or empty response leaves the field null, so a later tap on
                            // the info-collection item shows the no-permission toast.
                            custCollectPermission = jsonObject.optString("custCollectPermission");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject object) {

            }
        });
    }

    public void getGoodShops(String scanPermission) {
        RequestParams params = new RequestParams();
        // The scanPermission obtained from user settings is sent as-is to pick which shops are
        // counted.
        params.put("scanPermission", scanPermission);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-shop-rest/api/commodity/getScanMonitor", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object.has("data")) {
                    try {
                        JSONObject jsonObject = object.getJSONObject("data");
                        if (jsonObject != null) {
                            // The link is enabled before the counts are parsed, so it stays
                            // enabled even if parsing fails below.
                            binding.tvMore.setFocusable(true);
                            binding.tvMore.setEnabled(true);
                            String goodShops = jsonObject.optString("goodShops");
                            String totalShops = jsonObject.optString("totalShops");
                            entity.setGoodShops(goodShops);
                            entity.setTotalShops(totalShops);
                            // Remaining shops = total - good; for example totalShops "120" and
                            // goodShops "85" give "35". A missing key yields "" from optString,
                            // parseInt then throws NumberFormatException, and the wdb value stays
                            // as it was.
                            entity.setWdb((Integer.parseInt(totalShops) - Integer.parseInt(goodShops))+"");
                        }
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject object) {

            }
        });
    }

    private ShopType getCurrentCheckedShopType() {
        // Maps the checked button to a ShopType; an id not listed, including -1 when nothing is
        // checked, falls back to direct.
        switch (binding.radioGroup.getCheckedRadioButtonId()) {
            case R.id.join:
                return ShopType.join;
            case R.id.coop:
                return ShopType.cooperation;
            case R.id.direct:
                return ShopType.direct;
        }
        return ShopType.direct;  //默认为直营
    }

    private PeriodType getCurrentCheckedTime() {
        // The button with id day yields PeriodType.week; any unlisted id falls back to year,
        // matching the preselected button.
        switch (binding.radioGroupTime.getCheckedRadioButtonId()) {
            case R.id.day:
                return PeriodType.week;
            case R.id.month:
                return PeriodType.month;
            case R.id.year:
                return PeriodType.year;
        }
        return PeriodType.year;
    }

    /**
     * 卷烟销售统计
     */
    public void startAmountStat() {
        // Opens the cigarette sales statistics web page at HttpConstants.TOCACCO_SALE_STAT in the
        // in-app H5 screen.
        IntentUtils.gotoH5Activity(
                getContext(),
                HttpConstants.TOCACCO_SALE_STAT,
                "卷烟销售"
        );
    }

    /**
     * titleRes picks the action; groupTitle is only consulted where the same item id appears in
     * several groups (dingdanchaxun, yingxiaohuodong). Ids with no case, and those cases where
     * groupTitle matches no branch, do nothing.
     */
    public void onClickFunctionItem(String groupTitle, int titleRes) {
        final String custCode;
        // custCode is "" when no customer info is stored; the online order, settlement,
        // distribution and positioning items require it and otherwise ask the user to authorize
        // first.
        if (AppManager.getCgtCustInfo()!=null && !TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
            custCode=AppManager.getCgtCustInfo().getCustCode();
        }else {
            custCode= "";
        }
        // Shared autoLogin entry point; gotoRuleActivity receives it with a page path, and the
        // paths vary in whether they start with a slash.
        String autoLoginUrl = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/sys/user/autoLogin";
        switch (titleRes) {
            // 消费者
            case R.string.fujingdianpu:// 附近店铺
            case R.string.shangpingchaxun:// 商品查询
            case R.string.dianpuchaxun:// 店铺查询
            case R.string.yidongjubao:// 移动举报

            case R.string.zhuanmaiyidong:// 专卖员移动
            case R.string.yinxiaoyidong:// 营销员移动
                // The six cases above all fall through to here; none opens a screen of its own,
                // each asks tab 3 to show itself via EventBus.
                EventBusInstance.getInstance().post(new TabSwitchEvent(3));

                break;
            case R.string.wangshangyingxiao:// 网上营销
                // Online marketing switches to tab 0 instead of opening a screen.
                EventBusInstance.getInstance().post(new TabSwitchEvent(0));
                break;
            case R.string.kucunchoucha:// 库存抽查
                startActivity(StockSpotCheckActivity.class);
                break;

            case R.string.wangshangdinghuo:// 网上定货
                if (!TextUtils.isEmpty(custCode)) {
                    // Opens the check screen with false; in the callback, state "5" means review
                    // passed and leads to the success screen, otherwise the server message is
                    // toasted, and nothing happens if both are empty.
                    CgtMustActivity.startCgtMustActivity(getContext(), false, data -> {
                        if (!TextUtils.isEmpty(data.getState()) && "5".equals(data.getState())) {
                            //状态为审核通过
                            IntentUtils.gotoAuthSucActivity(getContext());
                        } else if (!TextUtils.isEmpty(data.getMsg())) {
                            ToastUtil.TextToast(getContext(), data.getMsg());
                        }
                    });
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.dingdanchaxun:// 订单查询
                // The courier group opens its task list, the monopoly group opens the order
                // statistics page, and the item does nothing in any other group.
                if (getString(R.string.wuliuyuan).equals(groupTitle)) {
                    // 物流员
                    IntentUtils.gotoTaskOfCourierActivity(getContext());
                } else if (getString(R.string.zhuanmaiyuan).equals(groupTitle)) {
                    IntentUtils.gotoRuleActivity(
                            getContext(),
                            autoLoginUrl,
                            "订单查询",
                            "page/orderDataStatistics"
                    );
                }
                break;
            case R.string.wangshangjiesuan:// 网上结算
                if (!TextUtils.isEmpty(custCode)) {
                    IntentUtils.gotoActivity(getContext(), MyBankCardActivity.class);
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;

            case R.string.wangshangpeihuo:// 网上配货
                if (!TextUtils.isEmpty(custCode)) {
                    // requestOrderDetail returns an observable with success and error callbacks,
                    // bound to the fragment's lifecycle through this; success opens the order
                    // detail in "his" mode with an empty last argument.
                    viewModel.requestOrderDetail(custCode)
                            .observe(this, (order) ->
                                    IntentUtils.gotoMyOrderDetailActivity(
                                            getContext(),
                                            order,
                                            "his",
                                            ""
                                    ), e -> {
                                // An unpaid current-period order is reported as
                                // OrderNotPayException and sends the user to the order history;
                                // every other error shows a network toast.
                                if (e instanceof UnionPayViewModel.OrderNotPayException) {
                                    // 当期订单未支付时进入订单历史
                                    startActivity(OrderHistoryActivity.class);
                                } else {
                                    e.printStackTrace();
                                    ToastUtil.toastSimpleNetworkError(getContext(), "获取当期订单失败");
                                }
                            });
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.hudongxuxi:// 互动学习
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                // The "study" type tells HelpActivity which content to show.
                intent.putExtra("type", "study");
                startActivity(intent);
                break;
            case R.string.zilvxiaozu:// 自律小组
                IntentUtils.gotoActivity(getContext(), GroupChatActivity.class);
                break;
            case R.string.qn_player:     //青牛PlayerActivity
                startActivity(new Intent(getContext(),QNPlayerListNewActivity.class));
                break;
            case R.string.saomajiankong:// 扫码监控
                startActivity(new Intent(getActivity(), ScanMonitoringActivity.class));
                break;
            case R.string.smart_store:     //智慧网点
                // BIH5Activity builds the intent itself from the "type_smart_store" key.
                startActivity(BIH5Activity.of(getContext(), "type_smart_store"));
                break;
            case R.string.terminal_apply:     //我的申请
                startActivity(MyTerminalApplyActivity.class);
                break;
            case R.string.terminal_image:     //形象申请
                // May need a network lookup of the employee code before the page opens; see
                // go2TerminalImage.
                go2TerminalImage();
                break;
            case R.string.ydbg_four:
                // Both office items go through the same location-permission gate and differ only
                // in the menu key.
                gotoMobileWork(MOBILE_MENU_FOUR);
                break;
            case R.string.ydbg://移动办公
                gotoMobileWork(MOBILE_MENU_OA);
                break;
            case R.string.yonghuguanli:// 用户管理
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "客户管理",
                        "/page/clouderpClienteleTobacco"
                );
                break;
            case R.string.kehudingdan:// 客户订单
                // The four gotoSalerMana calls share one screen and differ in title and index: 2
                // here, 3 for scan sales, 0 for marketing activities, 1 for real-time monitoring.
                IntentUtils.gotoSalerMana(getContext(), "订单管理", 2);
                break;
            case R.string.jiesuanguanli:// 结算管理
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "结算管理",
                        "page/shipmentOrderDataStatistics"
                );
                break;
            case R.string.saomaxiaoshou:// 扫码销售
                IntentUtils.gotoSalerMana(getContext(), "扫码销售", 3);
                break;
            case R.string.yichangchuli:// 异常处理
                // The user's mobile number is appended as the last path segment of the exception
                // page URL.
                String exceptionUrl = HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/showException/" + AppManager.getUserInfo().getMobile();
                IntentUtils.gotoRuleActivity(getContext(), exceptionUrl, "异常处理");
                break;
            case R.string.kehudiaoyan:// 客户调研
                // Posts a survey request; the screen it opens depends on whichever subscriber
                // handles SignEvent.USER_SURVER.
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.USER_SURVER));
                break;
            case R.string.kehufuwu:// 客户服务
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "客户服务",
                        "/page/clouderpCloudlingText"

                );
                break;
            case R.string.yingxiaohuodong://营销活动
                // groupTitle must be non-null here because equals is called on it; a group that is
                // neither the marketing group nor the industry group does nothing.
                if (groupTitle.equals(getString(R.string.yingxiaoyuan))) {
                    IntentUtils.gotoSalerMana(getContext(), "营销活动", 0);
                } else if (groupTitle.equals(getString(R.string.gongyedaibiao))) {
                    IntentUtils.gotoRuleActivity(
                            getContext(),
                            autoLoginUrl,
                            "营销活动",
                            "page/scratchoff"
                    );
                }
                break;

            case R.string.shishijiankong:// 实时监控
                IntentUtils.gotoSalerMana(getContext(), "实时监控", 1);
                break;
            case R.string.baifangguanli:// 拜访管理
                IntentUtils.gotoActivity(getContext(), VisitManagerActivity.class);
                break;
            case R.string.chengxinguanli://诚信管理
                // The integrity item only shows a "not yet open" toast.
                ToastUtil.TextToast(getContext(), "暂未开启");
                break;
            case R.string.mendianzoufang:
                SignBean signId = AppManager.getSignId();
                // Acts as a toggle: with no stored sign record, or one with an empty id, it posts
                // store-visit sign-in; otherwise sign-out.
                if (signId == null || TextUtils.isEmpty(signId.getId())) {
                    //门店走访签到
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN_MEN));
                } else {
                    //门店走访签退
                    EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT_MEN));
                }
                break;
            case R.string.kehujichuxinxi:// 客户基础信息
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "客户管理",
                        "/page/clouderpClienteleTobacco"

                );
                break;
            case R.string.peisongtongji:// 配送统计
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "配送统计",
                        "shop/toAOGStatisticsList"
                );
                break;
            case R.string.qiandao:// 签到
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_IN));
                break;
            case R.string.qiantui://签退
                EventBusInstance.getInstance().post(new SignEvent(SignEvent.SIGN_OUT));
                break;
            case R.string.lianxiduanzhu:// 联系店主
                Bundle bundle = new Bundle();
                // isApply false opens the contacts list in its non-apply mode.
                bundle.putBoolean("isApply", false);
                startActivity(new Intent(getContext(), ContactsActivity.class).putExtras(bundle));
                break;
            case R.string.xiaoshoutongji:
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "销售统计",
                        "page/shipmentOrderDataStatistics"
                );
                break;
            case R.string.dingdanpeisong:
                // Asks the view model whether this user has a logistics order; only then is the
                // camera permission requested before the scan login screen opens.
                viewModel.checkHasLogisticsOrder(AppManager.getUserInfo().getUserId())
                        .observe(this, (hasOrder) -> {
                            if (hasOrder) {
                                //配送任务
                                if (permissionDialogState == null) {
                                    permissionDialogState = new PermissionDialogState();
                                }
                                PermissionUtils.requestPermission(
                                        binding.consContainer,
                                        Manifest.permission.CAMERA,
                                        "订单配送，扫码功能",
                                        permissionDialogState,
                                        () -> {
                                            //响应操作
                                            IntentUtils.gotoScanLoginActivity(getActivity());
                                        }
                                );
                            } else {
                                ToastUtil.TextToast(getContext(), "您当前无配送任务");
                            }
                        });
                break;
            case R.string.znzs:
                // Opens the helpdesk chat screen through the helpdesk IntentBuilder, with the user
                // nickname shown.
                startActivity(new IntentBuilder(getContext())
                        .setTargetClass(ChatActivity.class).setServiceIMNumber("YOUR_KEFU_IM_NUMBER")
                        .setShowUserNick(true).build());
                break;
            case R.string.danpinfenxi:
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "单品分析",
                        "checking/toSmokeCustomerStatistics"
                );
                break;
            case R.string.xxcj:
                // Routing depends on the role prefix of custCollectPermission; see goInfoManage.
                goInfoManage();
                break;
            case R.string.xianshangwenshu:
                // A fixed external document page opened in the in-app H5 screen.
                IntentUtils.gotoH5Activity(
                        getContext(),
                        "https://docs-api.example/index.html",
                        "线上文书"
                );
                break;
            case R.string.jingzhundingwei:
                // A non-empty custCode was read from the stored customer info, so cgtCustInfo is
                // expected here; its org code becomes the orgCode query parameter.
                if (!TextUtils.isEmpty(custCode)) {
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    //精准定位
                    IntentUtils.gotoH5Activity(getContext(), HttpConstants.BASE_URL_USER + "/clouderp-platform-web/gps/shopSchoolPage?orgCode=" + cgtCustInfo.getOrgCode(), "");
                } else {
                    ToastUtil.TextToast(getContext(), "请先授权新商盟");
                }
                break;
            case R.string.xinpintuiguang:// 新品推广
                IntentUtils.gotoRuleActivity(
                        getContext(),
                        autoLoginUrl,
                        "营销活动",
                        "/page/clouderpCloudlingText"

                );
                break;
            case R.string.songhuorizhi:// 送货日志
                // If the print application is installed, the delivery-log URL for this user is
                // sent to it as EXTRA_TEXT; otherwise a dialog offers to download it.
                if (printServiceIsAvailable()) {
                    Intent intent1 = new Intent();
                    intent1.setComponent(new ComponentName(printApplicationPkgName, "jp.co.fujixerox.prt.PrintUtil.WebActivity"));
                    intent1.setAction(Intent.ACTION_SEND);
                    intent1.putExtra(Intent.EXTRA_TEXT, HttpConstants.BASE_URL_USER + "/clouderp-mas-web/api/deliver/index?userId=" + AppManager.getUserInfo().getUserId());
                    getContext().startActivity(intent1);
                } else {
                    //提示下载打印程序
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setMessage("即将下载打印程序");
                    builder.setPositiveButton("确定", (dialog, which) -> {
                        // Confirming opens the download URL with ACTION_VIEW, leaving the download
                        // to whatever app handles the link.
                        Uri uri = Uri.parse("http://test-portal.example:28100/apk/PrintUtil.apk");
                        Intent it = new Intent(Intent.ACTION_VIEW, uri);
                        getContext().startActivity(it);
                    });
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                    });
                    builder.create();
                    builder.show();
                }
                break;
            case R.string.jywzqs:
                String materialsUrl = HttpConstants.BASE_URL_USER + "/web/mobile/materials/index.html#/";

                ClientUser user = AppManager.getUserInfo();
                StringBuilder materialParams = new StringBuilder();
                // Three guards: no user returns silently, an empty areaId shows no permission, and
                // no customer info for a non-retainer user asks for login.
                if (user == null) return;
                if (TextUtils.isEmpty(user.getAreaId())) {
                    ToastUtil.TextToast(getContext(), "当前账号无权限！");
                    return;
                }
                if (AppManager.getCgtCustInfo()==null
                        &&user.getUserType2()!= UserType.retainer){
                    ToastUtil.TextToast(getContext(), "请先登录新商盟！");
                    return;
                }
                // Channel is "2" for user type "002" and "1" otherwise.
                String channel2 = user.getUserType().equals("002") ? "2" : "1";
                // The base URL has no "?", so "?" is the separator. For example type "002", id
                // "u1" and area "a9" give "...#/?channel=2&userId=u1&areaId=a9&deviceMark="
                // followed by the device id.
                materialParams.append(materialsUrl.contains("?") ? "&" : "?")
                        .append("channel=")
                        .append(channel2)
                        .append("&userId=").append(user.getUserId())
                        .append("&areaId=").append(user.getAreaId())
                        .append("&deviceMark=").append(PhoneInfoUtil.getInstance(getContext()).getDeviceId());
                IntentUtils.gotoH5Activity(
                        getContext(),
                        materialsUrl + materialParams
                );
                break;
            case R.string.dinghuoliangchaxun:// 订货量查询
                // The user's mobile number is appended as the phone query parameter.
                String orderUrl = "http://portal.example:20080/clouderp-mas-web/api/shopHtml/tobaccoCompany?phone="+AppManager.getUserInfo().getMobile();
                IntentUtils.gotoRuleActivity(getContext(), orderUrl, "订货量查询");
                break;
            default:
                break;
        }
    }

    private void goInfoManage() {
        // Reset first, so only a role "40" call in this pass leaves the shared flag true.
        isManager = false;
        if (!TextUtils.isEmpty(custCollectPermission)) {
            String custRole;
            String custCode;
            // "role_code" splits into role and code, for example "40_E12" gives role "40" and code
            // "E12"; a value without "_" is the role alone with an empty code.
            if (custCollectPermission.contains("_")) {
                String[] array = custCollectPermission.split("_");
                custRole = array[0];
                custCode = array[1];
            } else {
                custRole = custCollectPermission;
                custCode = "";
            }
            // Roles "00" to "30" open the info management list with the code; "40" opens the
            // collection screen as manager; any other role does nothing, with no toast.
            switch (custRole) {
                case "00":
                case "10":
                case "20":
                case "30":
                    InfoManageActivity.startActivity(getActivity(), custCode);
                    break;
                case "40":
                    isManager = true;
                    Intent intent = new Intent(getContext(), InfoCollectionActivity.class);
                    intent.putExtra("custManagerCode",custCode);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        } else {
            // Also shown when the settings response hasn't arrived yet, because the field is still
            // null.
            ToastUtil.TextToast(getContext(), "用户无权限访问");
        }
    }

    private void getManagerByMobile() {
        ClientUser userInfo = AppManager.getUserInfo();
        // The request body is a fastjson object whose "equal" field holds the user's mobile
        // number.
        com.alibaba.fastjson.JSONObject json = new com.alibaba.fastjson.JSONObject();
        json.put("equal", userInfo.getMobile());
        Disposable disposable = viewModel.getManagerByMobile(json)
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe((resp) -> {
                    // A non-null response opens the collection screen with the returned empCode; a
                    // null one counts as no permission.
                    if(resp!=null){
                        custManagerCode = resp.getEmpCode();
                        Intent intent = new Intent(getContext(), InfoCollectionActivity.class);
                        intent.putExtra("custManagerCode",custManagerCode);
                        startActivity(intent);
                    }else {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    }
                }, (e) -> {
                    // SimpleHttpException carries a server message shown as-is;
                    // JsonNullValueException means an empty payload and is treated as no
                    // permission; anything else is a network error.
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(),e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    } else {
                        ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                    }
                });
        // Added so onDestroy disposes it if the response arrives after the fragment is gone.
        compositeDisposable.add(disposable);

    }

    private void go2TerminalImage() {
        // With a cached code the page opens at once; otherwise the code is fetched and this method
        // calls itself.
        if (!TextUtils.isEmpty(empCode)) {
            IntentUtils.gotoH5Activity(
                    getContext(),
                    "https://oa-front.example/#/pages/terminal/guide?slsmanCode=" + empCode
            );
            return;
        }
        Disposable subscribe = viewModel.getSaleCodeByPhone()
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe((it) -> {
                    // The fetched code is stored before the check, so the recursive call sees it
                    // and opens the page; a second lookup happens only if the code came back
                    // empty.
                    empCode = it.getEmpCode();
                    if (TextUtils.isEmpty(empCode)) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    } else {
                        go2TerminalImage();
                    }
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getContext(), e.getMessage());
                    } else if (e instanceof JsonNullValueException) {
                        ToastUtil.TextToast(getContext(), "用户无权限访问");
                    } else {
                        ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                    }
                });
        compositeDisposable.add(subscribe);
    }

    private void gotoMobileWork(String menu) {
        // The permission dialog state is shared with the camera request, so both requests use one
        // instance.
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        // This method is re-entered after each lookup in gotoMobileWorkOperate, so location
        // permission is checked again on every round before moving on.
        PermissionUtils.requestPermission(
                view.findViewById(R.id.cons_container),
                Manifest.permission.ACCESS_FINE_LOCATION,
                "定位功能",
                permissionDialogState,
                () -> {
                    //响应操作
                    gotoMobileWorkOperate(menu);

                }
        );
    }

    /**
     * Three stages: open the cached URL for this menu; else, with an empCode, fetch and cache the
     * URL; else fetch the empCode. Each fetch ends by calling gotoMobileWork again. The first tap
     * with nothing cached runs two requests and three permission checks before the page opens.
     */
    private void gotoMobileWorkOperate(String menu) {
        if (menu.equals(MOBILE_MENU_FOUR)) {
            if (!TextUtils.isEmpty(fourMobileWorkUrl)) {
                IntentUtils.gotoH5Activity(
                        getContext(),
                        fourMobileWorkUrl
                );
                return;
            }
        } else {
            if (!TextUtils.isEmpty(mobileWorkUrl)) {
                IntentUtils.gotoH5Activity(
                        getContext(),
                        mobileWorkUrl
                );
                return;
            }
        }

        // The URL request needs the employee code; without it, the else branch looks the code up
        // first.
        if (!TextUtils.isEmpty(empCode)) {
            Disposable disposable = viewModel.getMobileWorkUrl(empCode, menu)
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe((it) -> {
                        // The page URL is the returned url with the jwt appended. isEmpty is true
                        // only when both parts are empty strings, since a null part joins as the
                        // text "null".
                        String url = it.getUrl() + it.getJwt();
                        if (TextUtils.isEmpty(url)) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                            return;
                        }
                        // The URL is cached under the menu it was fetched for, so the re-entry
                        // below finds it and opens the page.
                        if (menu.equals(MOBILE_MENU_FOUR)) {
                            fourMobileWorkUrl = url;
                        } else {
                            mobileWorkUrl = url;
                        }
                        // Goes back through the permission gate, not straight to the page, so the
                        // cached URL is opened by gotoMobileWorkOperate.
                        gotoMobileWork(menu);

                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转数据为空");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取移动办公跳转失败");
                        }
                    });
            compositeDisposable.add(disposable);

        } else {
            Disposable sub = viewModel.getSaleCodeByPhone()
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe((it) -> {
                        // An empty code stops the chain with a no-permission toast; a non-empty
                        // one restarts it at the permission gate, where the URL fetch stage now
                        // applies.
                        empCode = it.getEmpCode();
                        if (TextUtils.isEmpty(empCode)) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            gotoMobileWork(menu);
                        }
                    }, e -> {
                        if (e instanceof SimpleHttpException) {
                            ToastUtil.TextToast(getContext(), e.getMessage());
                        } else if (e instanceof JsonNullValueException) {
                            ToastUtil.TextToast(getContext(), "用户无权限访问");
                        } else {
                            ToastUtil.toastSimpleNetworkError(getContext(), "获取用户权限失败");
                        }
                    });
            compositeDisposable.add(sub);
        }
    }

    private boolean printServiceIsAvailable() {
        // Lists installed packages with flags 0 and reports whether any has the print
        // application's package name.
        return Stream.of(getContext().getPackageManager().getInstalledPackages(0))
                .filter(it -> printApplicationPkgName.equals(it.packageName))
                .findFirst()
                .isPresent();
    }

    public void startScanMonitoringActivity() {
        // Passes scanPermission as received in getIsShow; it is null if that request never got the
        // key.
        IntentUtils.gotoActivity(getContext(), ScanMonitoringActivity.class, scanPermission);
    }

    /**
     * 获取昨天的日期
     */
    public String setDay() {
        // DateUtil.add with -1 moves the current calendar back before DateUtil.getYMD_Time formats
        // it.
        Calendar instance = Calendar.getInstance();
        DateUtil.add(instance, -1);
        return DateUtil.getYMD_Time(instance.getTimeInMillis());
    }

    /**
     * @param staDate      开始时间
     * @param staDate1     结束时间
     * @param loginUid     附加参数名
     * @param wx_login_uid 附加参数值
     */
    public void getMapindex(String staDate, String staDate1, String loginUid, String wx_login_uid) {
        // startTime and endTime are fixed parameter names; the third parameter takes both its name
        // and its value from the caller.
        RequestParams params = new RequestParams();
        params.put("startTime", staDate);
        params.put("endTime", staDate1);
        params.put(loginUid, wx_login_uid);
        AppHttpRequests.getInstance().sendRequestGet("/clouderp-platform-web/count/getScanDbIndex", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object == null || TextUtils.isEmpty(object.toString())) {
                    return;
                } else {
                    // The link is enabled for any non-null response, even when success is false
                    // and the counts are left as they were.
                    binding.tvMore.setFocusable(true);
                    binding.tvMore.setEnabled(true);
                    // Unlike getGoodShops, the remaining count comes straight from WDB_SHOP rather
                    // than being computed, and DB_SHOP and SD_SHOP map to good and total shops.
                    if (object.optBoolean("success")) {
                        JSONObject data = object.optJSONObject("data");
                        String wdb_shop = data.optString("WDB_SHOP");
                        String db_shop = data.optString("DB_SHOP");
                        String sd_shop = data.optString("SD_SHOP");
                        entity.setGoodShops(db_shop);
                        entity.setTotalShops(sd_shop);
                        entity.setWdb(wdb_shop);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject object) {

            }
        });
    }
}
