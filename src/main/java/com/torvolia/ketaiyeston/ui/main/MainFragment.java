/*
 * Drives a home screen made of a title bar with a scan button, a banner pager, today's sales
 * figures for the current shop, and two grids of function shortcuts that open other screens or web
 * pages. When the view is created, the shop list is fetched. On success it stores a shop id in
 * PreferenceManager, and its doFinally then loads the banners and the summary. Later refreshes
 * from pull-to-refresh, resume after a pause, being unhidden or being marked visible all go
 * through loadRealtimeData, which falls back to the shop list when no local shop exists. Many
 * shortcuts and banner jumps are gated on cached AppManager state: the logged-in ClientUser and
 * the optional CgtCustInfo. Network work runs either as RxJava streams, some kept in a
 * CompositeDisposable cleared in onDestroy, or as AppHttpRequests callbacks that show and hide one
 * shared, non-cancelable loading dialog.
 */
package com.torvolia.ketaiyeston.ui.main;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.UnionPayApplication;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.newcenter.AttendanceManagerActivity;
import com.torvolia.ketaiyeston.activity.newcenter.LabelPrinterActivity;
import com.torvolia.ketaiyeston.activity.newcenter.MaterialActivity;
import com.torvolia.ketaiyeston.activity.newcenter.ValuableMerchandiseActivity;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerActivity;
import com.torvolia.ketaiyeston.activity.settlementmanage.SettlementManager;
import com.torvolia.ketaiyeston.activity.storemanager.ApplyShopsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.SummaryListActivity;
import com.torvolia.ketaiyeston.activity.terminalimage.TerminalImageActivity;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaiyeston.common.HttpBase;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.FragmentMainBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.CustManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.FuncItem;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data.UserType;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.IntegralService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.common.BIH5Activity;
import com.torvolia.ketaiyeston.ui.expressdelivery.ExpressDeliveryActivity;
import com.torvolia.ketaiyeston.ui.goodsorder.CgtAuthActivity;
import com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaiyeston.ui.integralmall.CouponCenterActivity;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaiyeston.util.AnimUtils;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PhoneInfoUtil;
import com.torvolia.ketaiyeston.util.SignUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.apputils.AppUtils;
import com.torvolia.ketaiyeston.util.cust.OrgEncode;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.StateFragment;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.bean.SaleStatisticInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;
import com.gznx.qny.jump.business.BusinessRequest;
import com.gznx.qny.jump.business.BusinessTask;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The StateFragment base supplies the viewModel and binding fields used throughout. Implementing
 * OnPagerItemClickListener lets this fragment receive banner taps from the adapter built in
 * getBanner.
 */
public class MainFragment extends StateFragment<MainViewModel, FragmentMainBinding> implements OnPagerItemClickListener {
    
    /**
     * Only builds the two fixed shortcut groups. Each FuncItem pairs a string resource id, which
     * onClickFunctionItem later switches on, with an icon resource. Each list is a mutable
     * ArrayList copy of its fixed array.
     */
    public MainFragment() {
        ArrayList<FuncItem> shop = new ArrayList<>(Arrays.asList(new FuncItem(R.string.rukuguanli, R.mipmap.ic_store_stockin),
                new FuncItem(R.string.pankuguanli, R.mipmap.ic_store_makestock),
                new FuncItem(R.string.shangpinguanli, R.mipmap.ic_store_goods_manager),
                new FuncItem(R.string.saomachuhuo, R.mipmap.ic_store_scan_out),
                new FuncItem(R.string.zhucehuiyuan, R.mipmap.ic_store_vips),
                new FuncItem(R.string.kaoqinguanli, R.mipmap.ic_store_attendance),
                new FuncItem(R.string.jiesuanguanli, R.mipmap.ic_store_pay_manager),
                new FuncItem(R.string.wuliaoguanli, R.mipmap.ic_store_materials),
                new FuncItem(R.string.biaoqiandayin, R.mipmap.ic_store_label),
                new FuncItem(R.string.spsy, R.mipmap.ic_spsy),
                new FuncItem(R.string.smart_store, R.mipmap.ic_smart_store)
        ));
        // Pairs the group title resource with its items. The final fields are declared further
        // down, but Java allows assigning them here because the constructor body runs after the
        // field initializers.
        shopGroup = new Pair<>(R.string.dianpuyingyong, shop);
        ArrayList<FuncItem> zengzhi = new ArrayList<>(Arrays.asList(new FuncItem(R.string.kuaididaishoufa, R.mipmap.ic_increment_delivery),
                new FuncItem(R.string.material, R.mipmap.ic_material),
                new FuncItem(R.string.jywzqs,R.mipmap.ic_main_cig_sign)));
        incrementGroup = new Pair<>(R.string.zengzhiyewu,zengzhi);

    }

    /**
     * Set in onPause and cleared in onResume, so onResume reloads only when returning from a real
     * pause. The first resume, right after onViewCreated has already started loading, does not
     * reload.
     */
    private boolean isPause;
    private Context mContext;
    private MainActivity activity;
    /**
     * Holds the last successful sales statistics. A later failed request leaves it unchanged, and
     * showSummary shows zeros only while it is still null.
     */
    private SaleStatisticInfo summaryInfo;
    /**
     * Created lazily on the first scan-button tap and reused for every later camera permission
     * request.
     */
    private PermissionDialogState permissionDialogState;
    /**
     * Caches the link fetched by the title-matched banner branch. Once it is non-empty, later taps
     * open it directly without another request.
     */
    private String bocmLinkUrl;
    /**
     * Created in onViewCreated with cancelling disabled. cancelAuth and handleDrawJump therefore
     * hide it in each of their callbacks, since the user cannot dismiss it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Tracks the subscriptions from getShopList, getBanner and getAndShowSummary so that onDestroy
     * can dispose them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The base class runs its setup first. The context stored just below is what most
        // navigation calls in this class pass, so those handlers rely on the view having been
        // created.
        super.onViewCreated(view, savedInstanceState);
        //获取上下文
        mContext = getContext();
        //设置标题栏
        binding.llTitle.setTitleInfo(new TitleInfo("首页", R.mipmap.ic_scan_black, false));
        // After setTitleInfo fills the title, its text is resized to 19sp and made bold.
        binding.llTitle.tvBack.setTextSize(19);
        binding.llTitle.tvBack.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //绑定布局
        binding.setViewModel(viewModel);
        // Hands the fragment itself to the binding, which exposes its public members, such as
        // shopGroup, incrementGroup and onClickFunctionItem, to binding expressions.
        binding.setView(this);
        // Layout clicks arrive through OnViewClick's onNoDoubleClick and are forwarded to
        // onViewClick below.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        // With a lifecycle owner set, LiveData bound in the layout updates the views while this
        // fragment is active.
        binding.setLifecycleOwner(this);
        // Pull-to-refresh reloads the headlines, banners and summary. The spinner is stopped
        // inside getAndShowSummary.
        binding.refreshLayout.setOnRefreshListener(() -> loadRealtimeData());
        // Must exist before cancelAuth or handleDrawJump can run, because both show and hide it.
        loadingDialog = new LoadingDialog(getContext());
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Starts the first load. Banners and the summary are not requested here because
        // getShopList's doFinally requests them once the shop list finishes.
        getShopList();
        binding.homeHeadLineView.refreshData();

    }


    public final Pair<Integer, List<FuncItem>> shopGroup;
    public final Pair<Integer, List<FuncItem>> incrementGroup;

    /**
     * Handles a shortcut tap by switching on the item's title resource id. Each case opens an
     * activity, opens a web page built from cached user data, or shows a toast. Ids with no
     * matching case do nothing.
     */
    public void onClickFunctionItem(String name,int title) {
        switch (title) {
            case R.string.kuaididaishoufa:{
                IntentUtils.gotoActivity(mContext, ExpressDeliveryActivity.class);
            }break;
            case R.string.material:
                IntentUtils.gotoActivity(mContext, MaterialActivity.class);
                break;
            case R.string.rukuguanli:
                // Opens gotoSalerMana with a title literal and the code 5. The pankuguanli case
                // below passes 4.
                IntentUtils.gotoSalerMana(mContext, "入库管理", 5);
                break;
            case R.string.pankuguanli:
                IntentUtils.gotoSalerMana(mContext, "盘库管理", 4);
                break;
            case R.string.shangpinguanli: {
                IntentUtils.gotoActivity(mContext, ProductManageListNewActivity.class);
            }break;
            case R.string.saomachuhuo:
                // Starts the scanner activity directly, with EXTRA_TYPE set to "from_main".
                startActivity(new Intent(getContext(), ScanBarCodeByScannerActivity.class)
                        .putExtra(Common.EXTRA_TYPE, "from_main"));
                break;
            case R.string.kaoqinguanli:
                IntentUtils.gotoActivity(mContext, AttendanceManagerActivity.class);
                break;
            case R.string.zhucehuiyuan:
                // Member registration uses the shop id that getShopList stored in
                // PreferenceManager.
                IntentUtils.gotoMemberRegister(mContext, PreferenceManager.getInstance().getUserShopId());
                break;
            case R.string.wuliaoguanli: {
                // The page URL carries the current shop id. For example, a stored id of 42 yields
                // a URL ending in "scratchoff?shopId=42".
                String wuliaoUrl = HttpBase.BASE_URL_USER + "/clouderp-mas-web/api/shopHtml/scratchoff?shopId=" + PreferenceManager.getInstance().getUserShopId();
                IntentUtils.gotoRuleActivity(mContext, wuliaoUrl, "物料管理");
            }
            break;
            case R.string.jywzqs:{
                String h5 = HttpConstants.BASE_URL_USER + "/web/mobile/materials/index.html#/";//物料原H5地址
                // Nothing happens when no user is cached. A cached user without an areaId gets a
                // toast instead of the page.
                ClientUser info = AppManager.getUserInfo();
                StringBuilder builder = new StringBuilder();
                if (info != null) {
                    if (!TextUtils.isEmpty(info.getAreaId())) {
                        //判断当前账号是否有新商盟渠道权限,保姆账号
                        if (AppManager.getCgtCustInfo() == null&&info.getUserType2()!= UserType.retainer){
                            // Blocks entry when no CgtCustInfo is cached. The only exception is a
                            // user whose getUserType2() is UserType.retainer, who may continue
                            // without it.
                            ToastUtil.TextToast(getContext(),"请先登录新商盟！");
                            return;
                        }
                        //从当前app进入，添加标示
                        String channel = info.getUserType().equals("002")?"2":"1";
                        // channel is "2" when getUserType() equals "002" and "1" otherwise. The
                        // separator is "&" only if the base URL already contains '?'. This base
                        // has none, so a non-"002" user gets h5 +
                        // "?channel=1&userId=...&areaId=...&deviceMark=...".
                        builder.append(h5.contains("?")?"&":"?")
                                .append("channel=")
                                .append(channel)
                                .append("&userId=")
                                .append(info.getUserId())
                                .append("&areaId=")
                                .append(info.getAreaId())
                                .append("&deviceMark=")
                                .append(PhoneInfoUtil.getInstance(getContext()).getDeviceId());
                                IntentUtils.gotoH5Activity(getContext(), h5 + builder);
                    }else {
                        ToastUtil.TextToast(getContext(),"当前账号无权限！");
                    }
                }
            }break;
            case R.string.jiesuanguanli:
                IntentUtils.gotoActivity(mContext, SettlementManager.class);
                break;
            case R.string.spsy: {
                IntentUtils.gotoActivity(getActivity(), ValuableMerchandiseActivity.class);
            }
            break;
            case R.string.biaoqiandayin:
                IntentUtils.gotoActivity(mContext, LabelPrinterActivity.class);
                break;
            case R.string.terminal_image: {
                IntentUtils.gotoActivity(mContext, TerminalImageActivity.class);
            }break;
            case R.string.daishoubaoxian:
            case R.string.daijiaodianfei:
            case R.string.daibankuandai:
            case R.string.daijiaoshuifei:
                ToastUtil.TextToast(mContext, "开发中，敬请期待");
                break;
            case R.string.xianshangdingdan:
                IntentUtils.gotoSalesListActivity(mContext, "4");
                break;
            case R.string.smart_store:
                // Requires a cached CgtCustInfo. Without one, a message dialog is shown whose
                // callback does nothing.
                if (AppManager.getCgtCustInfo() == null) {
                    DialogUtil.getInstance().showMessageOperateDialog(getContext(), "请先授权烟证号！","", "确定", status ->{});
                    return;
                }
                // The intent comes from BIH5Activity.of with a fixed type key.
                startActivity( BIH5Activity.of(getContext(),"type_smart_store_cgt"));
                break;

        }
    }

    /**
     * Dispatches layout taps by view id. Ids with no matching case are ignored.
     */
    private void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right_fir://跳转到扫描二维码登陆界面
                // The camera permission request reuses permissionDialogState. The scan-login
                // screen is opened only from the callback handed to
                // PermissionUtils.requestPermission.
                if (permissionDialogState == null)
                    permissionDialogState = new PermissionDialogState();
                PermissionUtils.requestPermission(binding.refreshLayout, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    IntentUtils.gotoScanLoginActivity(getActivity());
                });

                break;
            case R.id.iv_apply_shop://申请开店
                IntentUtils.gotoActivity(getContext(), ApplyShopsActivity.class);
                break;
            case R.id.iv_coupon_center://领券中心
                startActivity(CouponCenterActivity.class);
                break;
            case R.id.iv_game_center://添加跳转
                // fetchGameUrl returns LiveData that is observed with this fragment as owner. The
                // page opens whenever it emits a URL.
                viewModel.fetchGameUrl().observe(this,url -> IntentUtils.gotoH5Activity(getContext(), url, "游戏大玩家"));
                break;
            case R.id.ll_my_store://跳到我的店铺
                IntentUtils.gotoStoreManagerActivity(mContext);
                break;
            case R.id.ll_order_goods:{//添加点击跳到新商盟
                // Before anything else, the period order held in AppManager is cleared so the
                // order flow does not carry over the previous one.
                CustManager instance = CustManager.instance();
                //清除上次操作
                AppManager.putPeriodOrder(null);
                // When cust info is already cached, the order screen opens at once. Otherwise the
                // stored CustAuthInfo credentials are verified before the order screen can open.
                if (CustInfoDaoInstance.getInstance().getInfo() == null) {
                    CustAuthInfo info = CustAuthInfoDaoInstance.getInstance().getInfo();
                    // Without stored credentials there is nothing to verify, so cancelAuth unbinds
                    // on the server and, on success, opens the authorization screen.
                    if (info == null) {
                        cancelAuth();
                        return;
                    }
                    // andThen makes getCgtCustInfo(true) start only after verifyXsmAccount
                    // completes. The chain runs on a new thread and delivers on the main thread,
                    // so starting the activity in the callbacks is done on the UI thread.
                    instance.verifyXsmAccount(info.getCustCode(), info.getPassword())
                            .andThen(instance.getCgtCustInfo(true))
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(cgtCustInfo -> {
                                startActivity(OrderGoodsMainActivity.class);
                            }, throwable -> {
                                // Only an XSMAuthFail carrying code "1011001" or "1011002" deletes
                                // the cached cust info and jumps straight to CgtAuthActivity.
                                // Every other error, including other CustInfoGettingFailInfo
                                // cases, falls through to the dialog.
                                if (throwable instanceof CustInfoGettingFailInfo) {
                                    if (throwable instanceof CustInfoGettingFailInfo.XSMAuthFail) {//新商盟授权错误
                                        String code = ((CustInfoGettingFailInfo.XSMAuthFail) throwable).getCode();
                                        if ("1011001".equals(code)||"1011002".equals(code)) {
                                            //清空本地缓存并返回授权页面
                                            CustInfoDaoInstance.getInstance().deleteInfo();
                                            IntentUtils.gotoActivity(mContext, CgtAuthActivity.class);
                                            return;
                                        }
                                    }
                                }
                                // The dialog text comes from
                                // AppErrorParseUtil.getXsmVerifyFailMsg. When the callback reports
                                // false, cancelAuth runs; when it reports true, nothing more
                                // happens here.
                                DialogUtil.getInstance().showNoticeOperDialog(getContext(), AppErrorParseUtil.getXsmVerifyFailMsg(throwable), "重新授权", "稍后重试", confirmed -> {
                                    if (!confirmed) {
                                        cancelAuth();
                                    }
                                });
                            });
                } else {
                    startActivity(OrderGoodsMainActivity.class);
                }
            }break;
            case R.id.ll_today_summary://我的今日汇总
                IntentUtils.gotoActivity(mContext, SummaryListActivity.class, PreferenceManager.getInstance().getUserShopId());
                break;
        }
    }

    /**
     * Removes the authorization both locally and on the server. The local CustAuthInfo is deleted
     * before the request is sent, so it is gone even if the request fails. Only a reply with code
     * "000" and a data field also clears the cached CgtCustInfo and cust info and opens
     * CgtAuthActivity. Any other successful reply just hides the dialog.
     */
    private void cancelAuth() {
        loadingDialog.showLoadingDialog();
        CustAuthInfoDaoInstance.getInstance().deleteInfo();
            //取消授权后开启解绑业务流程
            RequestParams requestParam = new RequestParams();
            // A cached user is a precondition, because its id is the only request parameter.
            requestParam.put("userId", AppManager.getUserInfo().getUserId());
            AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/doCancelCustAuth", requestParam,new AppHttpCallBack(){
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    loadingDialog.hideLoadingDialog();
                    try {
                        if ("000".equals(response.getString("code"))&&response.has("data")) {
                            AppManager.putCgtCustInfo(null);
                            CustInfoDaoInstance.getInstance().deleteInfo();
                            IntentUtils.gotoActivity(mContext, CgtAuthActivity.class);
                        }
                    } catch (JSONException e) {
                        // A malformed reply is only logged. The loading dialog has already been
                        // hidden above.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String code, String message) {
                    loadingDialog.hideLoadingDialog();
                    ToastUtil.TextToast(mContext, message);
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                    loadingDialog.hideLoadingDialog();
                    // Transport failures show a fixed message rather than the server text used in
                    // onError.
                    ToastUtil.TextToast(mContext, "用户新商盟解绑失败，网络异常");
                }
            });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes shown again, not when it is hidden.
        if (!hidden) {
            loadRealtimeData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPause) {
            //从暂停恢复时刷新数据
            isPause = false;
            loadRealtimeData();
        }
    }

    /**
     * Single refresh path used by pull-to-refresh, onResume, onHiddenChanged and
     * setUserVisibleHint. The headlines refresh every time. Without a local default shop it defers
     * to getShopList and returns, because that call's doFinally already loads the banners and
     * summary. Returning early avoids loading them twice.
     */
    private void loadRealtimeData() {
        binding.homeHeadLineView.refreshData();
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {//说明本地没有默认的门店
            getShopList();
            return;
        }
        // Sets the same visibility pair that getShopList sets when shops exist: shopGroup shown
        // and shopfunc hidden.
        binding.shopGroup.setVisibility(View.VISIBLE);
        binding.shopfunc.setVisibility(View.GONE);
        getBanner();
        getAndShowSummary();
    }

    @Override
    public void onPause() {
        super.onPause();
        isPause = true;
    }

    /**
     * 获取并显示汇总
     */
    private void getAndShowSummary() {
        // Fetches statistics only when a local shop exists and its empType is not "003002". In the
        // other cases the summary row is hidden and the spinner is stopped right here, since no
        // request will stop it.
        ShopsInfo shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // hasShop reflects only whether a local shop exists, whatever its empType.
        viewModel.getHasShop().setValue(shopsInfo != null);
        if (shopsInfo != null && !"003002".equals(shopsInfo.getEmpType()))
        {
            binding.llTodaySummary.setVisibility(View.VISIBLE);
            // The first argument is null. Start and end are both "now" in milliseconds, each read
            // from its own Calendar.getInstance() call.
            Disposable disposable = ShopService.getSaleStatistics(null, shopsInfo.getEmpType(),
                    Calendar.getInstance().getTimeInMillis(),
                    Calendar.getInstance().getTimeInMillis())
                    .doFinally(() -> {
                        // doFinally runs after both success and error, so the spinner always stops
                        // and showSummary redraws. After a failure it shows the previous
                        // summaryInfo, or zeros if none was ever loaded.
                        binding.refreshLayout.setRefreshing(false);
                        showSummary();
                    })
                    .subscribe(saleStatisticInfo -> {
                        // A result that arrives after the fragment has detached is dropped,
                        // because getActivity() is then null. Otherwise it is stored on the UI
                        // thread.
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            summaryInfo = saleStatisticInfo;
                        });
                    }, throwable -> {
                        if (getActivity() == null) return;
                        getActivity().runOnUiThread(() -> {
                            // SimpleHttpException shows its own message, NullPointerException is
                            // silent, and any other error shows a generic network-error toast.
                            if (throwable instanceof SimpleHttpException)
                                ToastUtil.TextToast(getContext(), throwable.getMessage());
                            else if (!(throwable instanceof NullPointerException)) {
                                ToastUtil.toastSimpleNetworkError(getContext(), "获取销售汇总失败");
                            }
                        });
                    });
            compositeDisposable.add(disposable);
        } else {
            binding.llTodaySummary.setVisibility(View.GONE);
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Banners load only when a user is cached. Errors are printed and not shown to the user.
     */
    private void getBanner() {
        ClientUser userInfo = AppManager.getUserInfo();
        if (userInfo == null) {
            return;
        }
        final Disposable disposable = AccountService.getUserBanner()
                .subscribe(banners -> {
                    if (getActivity() == null) return;
                    getActivity().runOnUiThread(() -> {
                        // The adapter gets the value 8 and this fragment as its click listener, so
                        // banner taps come back to onPagerItemClick.
                        UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(getContext(), 8, this);
                        // A null or empty list returns before setAdapter, so the banners shown
                        // earlier stay in place.
                        if (banners == null || banners.size() == 0) {
                            return;
                        } else {
                            binding.banners.setAdapter(adapter, banners);
                        }
                    });
                }, throwable -> {
                    throwable.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }


    /**
     * The body is empty, so pager taps reported by position and title have no effect here.
     */
    @Override
    public void OnPagerItemClick(int position, String title) {
    }


    /**
     * Picks a destination for a tapped banner. The checks run in a fixed order: urlType "10",
     * "08", "02", "03", "04", "06" and "07", then three title literals, then a fixed host
     * substring in the URL, then urlType "11", then a generic fallback. The first match wins, so a
     * type-"11" banner whose title equals one of the literals takes the title branch.
     */
    @Override
    public void onPagerItemClick(Banner bean) {
        if ("10".equals(bean.getUrlType())) {
            ClientUser userInfo = AppManager.getUserInfo();
            // The query string and queryMap receive the same values, with mobile passed through
            // OrgEncode.encodeDes in both, so the signature covers exactly the sent parameters.
            // custCode and orgCode are added only when CgtCustInfo is cached.
            StringBuilder queryBuilder = new StringBuilder();
            HashMap<String, String> queryMap = new HashMap<>();
            if (userInfo != null) {
                // A URL that already has '?' continues with '&'. For example, "p?a=1" becomes
                // "p?a=1&mobile=...", while "p" becomes "p?mobile=...".
                queryBuilder.append(bean.getUrl().contains("?") ? "&" : "?");

                queryBuilder.append("mobile=");
                queryBuilder.append(OrgEncode.encodeDes(userInfo.getMobile()));
                queryMap.put("mobile", OrgEncode.encodeDes(userInfo.getMobile()));

                queryBuilder.append("&userId=");
                queryBuilder.append(userInfo.getUserId());
                queryMap.put("userId", userInfo.getUserId());

                queryBuilder.append("&shopId=");
                queryBuilder.append(PreferenceManager.getInstance().getUserShopId());
                queryMap.put("shopId", PreferenceManager.getInstance().getUserShopId());

                CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                if (cgtCustInfo != null) {
                    queryBuilder.append("&custCode=");
                    queryBuilder.append(cgtCustInfo.getCustCode());
                    queryMap.put("custCode", cgtCustInfo.getCustCode());

                    queryBuilder.append("&orgCode=");
                    queryBuilder.append(cgtCustInfo.getOrgCode());
                    queryMap.put("orgCode", cgtCustInfo.getOrgCode());
                }

                // The entries are sorted by key before signing. The sign parameter is appended
                // last and is not part of the signed set.
                ArrayList<Map.Entry<String, String>> entryArrayList = SignUtils.sortMapByKey(queryMap);
                String sign = SignUtils.sign(entryArrayList);
                queryBuilder.append("&sign=");
                queryBuilder.append(sign);
            }
            // With no cached user, the banner URL opens unchanged and unsigned, with an empty
            // title.
            IntentUtils.gotoH5Activity(getContext(), bean.getUrl() + queryBuilder.toString(),"");
        } else if ("08".equals(bean.getUrlType())) {
            // Builds the query the same way as type "10", except that the raw mobile goes in as
            // card_no, nothing is signed, and the banner title is used.
            ClientUser userInfo = AppManager.getUserInfo();
            StringBuilder builder = new StringBuilder();
            if (userInfo != null) {
                builder.append(bean.getUrl().contains("?") ? "&" : "?");
                builder.append("card_no=");
                builder.append(userInfo.getMobile());
                builder.append("&userId=");
                builder.append(userInfo.getUserId());
                builder.append("&shopId=");
                builder.append(PreferenceManager.getInstance().getUserShopId());
                if (AppManager.getCgtCustInfo() != null) {
                    builder.append("&custCode=");
                    builder.append(AppManager.getCgtCustInfo().getCustCode());
                    builder.append("&orgCode=");
                    builder.append(AppManager.getCgtCustInfo().getOrgCode());
                }
            }
            IntentUtils.gotoH5Activity(getContext(), bean.getUrl() + builder.toString(), bean.getTitle());

        } else if ("02".equals(bean.getUrlType())) {
            // Requires a cached user. flatMap makes the consume-URL request wait for the points
            // result, which it sends along with the user id and the banner URL.
            String userId = AppManager.getUserInfo().getUserId();
            IntegralService.IntegralApi integralApi = IntegralService.instance().api();
            integralApi
                    .getUserPoints(userId)
                    .flatMap(points -> integralApi.getAuthorizedPointsConsumeUrl(userId,points,bean.getUrl()))
                    .compose(Singles.async())
                    .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                    .subscribe(url -> {
                        IntentUtils.gotoH5Activity(getContext(), url, "积分活动");
                    }, throwable -> {
                        throwable.printStackTrace();
                        ToastUtil.toastAppErrorMsg(getContext(), throwable);
                    });
        } else if ("03".equals(bean.getUrlType())) {
            // Hands a fixed IntentPage path to BusinessTask.businessV2, with an empty callback.
            BusinessRequest businessRequest = new BusinessRequest();
            businessRequest.IntentPage = "/product-tobacco";
            BusinessTask businessTask = new BusinessTask(getActivity());
            businessTask.businessV2(businessRequest, businessCallBack -> {

            });
        } else if ("04".equals(bean.getUrlType())) {
            gotoGuiYangBank();
        } else if ("06".equals(bean.getUrlType())) {
            // Opens a fixed external page built from the custCode, and only when that custCode is
            // non-empty. Otherwise it shows a toast. Type "07" below follows the same rule.
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                IntentUtils.gotoH5Activity(getContext(), "https://wap.smoke.zycsg.cn?custCode=" + AppManager.getCgtCustInfo().getCustCode() + "&userId=" + AppManager.getUserInfo().getUserId(), "");
            } else {
                ToastUtil.TextToast(getContext(), "获取新商盟授权失败");
            }
        } else if ("07".equals(bean.getUrlType())) {
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                IntentUtils.gotoH5Activity(getContext(), "https://cloud.bankofchina.com/gz/ysd/#/Commitment/" + AppManager.getCgtCustInfo().getCustCode(), "");
            } else {
                ToastUtil.TextToast(getContext(), "获取新商盟授权失败");
            }
        }else if ("乡村调研".equals(bean.getTitle())) {
            CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
                // The custCode is appended with '?', without checking whether the banner URL
                // already has a query.
                IntentUtils.gotoH5Activity(getContext(),
                        bean.getUrl()+"?custCode="+AppManager.getCgtCustInfo().getCustCode(),
                        bean.getTitle());
            } else {
                ToastUtil.TextToast(getContext(), "获取新商盟授权失败");
            }
        } else if ("交通银行".equals(bean.getTitle())) {
            final CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
            // The cached link takes priority. Without it, CgtCustInfo is required, and only then
            // is the link fetched.
            if (!TextUtils.isEmpty(bocmLinkUrl)) {
                IntentUtils.gotoH5Activity(getContext(),
                        bocmLinkUrl,
                        "交通银行");
            } else if (cgtCustInfo == null) {
                ToastUtil.TextToast(getContext(), "获取新商盟授权失败");
            } else {
                // getBOCMSecurityLinkUrl starts the fetch, and getLinkUrl is observed with this
                // fragment as owner. A non-empty emission is cached in bocmLinkUrl and opened; an
                // empty one is ignored.
                viewModel.getBOCMSecurityLinkUrl(cgtCustInfo.getCustCode());
                viewModel.getLinkUrl().observe(this,url -> {
                    if (!TextUtils.isEmpty(url)) {
                        bocmLinkUrl = url;
                        IntentUtils.gotoH5Activity(getContext(), bocmLinkUrl, "交通银行");
                    }
                });

            }
        } else if ("贵州银行".equals(bean.getTitle())) {
            IntentUtils.gotoGuiZhouBank(getContext());
        }
        else if (bean.getUrl().contains("qc-zy-crm.zsmart.me")) {
            ClientUser userInfo = AppManager.getUserInfo();
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getMobile())) {
                IntentUtils.gotoH5Activity(getContext(), bean.getUrl() + "&card_no=" + AppManager.getUserInfo().getMobile(), bean.getTitle());
            } else {
                ToastUtil.TextToast(getContext(), "获取用户信息失败！");
            }
        }else if ("11".equals(bean.getUrlType())) {
            //自建领券中心
                    ClientUser userInfo = AppManager.getUserInfo();
                    // Both CgtCustInfo and a cached user must be present before handleDrawJump
                    // runs, because it reads fields from both.
                    CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
                    if (cgtCustInfo == null){
                        ToastUtil.TextToast(getContext(), "用户未授权新商盟");
                        return;
                    }
                    if (userInfo == null)
                        return;
            handleDrawJump(bean.getUrl(),bean.getTitle());
        }
        else {
            // Fallback for every other banner. An empty URL is ignored, a URL containing "shopId="
            // opens a shop detail, and anything else opens in RuleActivity.
            String clientUrl = bean.getUrl();
            if (TextUtils.isEmpty(clientUrl)) {
                return;
            }
            if (clientUrl.contains("shopId=")) {
                // Takes everything after the first 7 characters as the shop id. For example,
                // "shopId=123" yields "123", which matches URLs that begin with "shopId=".
                String shopId = clientUrl.substring(7, clientUrl.length());
                ShopService.getNearShopInfoById(shopId)
                        .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                        .subscribe(shopsInfo -> {
                            IntentUtils.gotoShopDetailActivity(getContext(), shopId, shopsInfo);
                        }, throwable -> {
                            if (throwable instanceof SimpleHttpException)
                                toast(throwable.getMessage());
                            else ToastUtil.toastSimpleNetworkError(mContext, "获取店铺信息失败");
                        });
            } else {
                // Opens the URL in RuleActivity via the "url" extra, titled with R.string.back and
                // with the right close button hidden.
                RuleActivity.StyleBuilder styleBuilder = new RuleActivity.StyleBuilder(getContext());
                startActivity(styleBuilder.title(getString(R.string.back))
                        .hideRightCloseButton(true)
                        .build().putExtra("url", clientUrl));
            }
        }
    }

    /**
     * Requires a non-empty custCode. If the named package is not installed, a dialog offers to
     * open a download link in a browser, with a toast when no browser opens it. Otherwise a
     * custom-scheme link carrying the custCode is resolved first, so a missing handler produces a
     * toast instead of an ActivityNotFoundException.
     */
    private void gotoGuiYangBank() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo != null && !TextUtils.isEmpty(cgtCustInfo.getCustCode())) {
            if (!AppUtils.checkApkExist(UnionPayApplication.getAppContext(), "com.yitong.mbank.gy")) {
                DialogUtil.getInstance().showNoticeDialog(getContext(), "您未安装贵阳银行APP，点击前往下载", "取消", "前往", new OnNoticeDialogClick() {
                    @Override
                    public void operate(boolean isOk) {
                        if (isOk) {
                            if (!AppUtils.openBrowser(getContext(), "http://www.bankgy.cn/portal/zh_CN/upload/Attachment/GYMbank.apk")) {
                                ToastUtils.showShortToast("下载失败，您未安装任何浏览器");
                            }
                        }
                    }
                });
            } else {
                //跳转贵阳银行app唤起
                Uri uri = Uri.parse("gybank://com.mobile.bank.gy/tobacco?login=N&tobaccoID=" + cgtCustInfo.getCustCode());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                if (intent.resolveActivity(Objects.requireNonNull(getContext()).getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    ToastUtils.showShortToast("贵阳银行APP，未找到指定界面！");
                }
            }
        } else {
            ToastUtils.showShortToast("请先授权新商盟！");
        }
    }

    /**
     * 汇总信息显示
     */
    private void showSummary() {
        // While no summary has ever loaded, zeros are shown without animation.
        if (summaryInfo == null) {
            binding.tvSale.setText("0.00");
            binding.tvOrder.setText("0");
            binding.tvBenefit.setText("0.00");
        } else {
            // Locale.ROOT forces '.' as the decimal separator, so Double.valueOf can parse the
            // formatted text under any device locale. For example, a total of 12.5 formats to
            // "12.50", parses back to 12.5 and is animated over 1000 ms.
            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT));
            AnimUtils.getInstance().numAnim(binding.tvSale, Double.valueOf(decimalFormat.format(new BigDecimal(summaryInfo.getTotalAmt()))), 1000);
            AnimUtils.getInstance().numAnim(binding.tvOrder, Double.valueOf(summaryInfo.getQuantity()), 1000);
            AnimUtils.getInstance().numAnim(binding.tvBenefit, Double.valueOf(decimalFormat.format(new BigDecimal(summaryInfo.getProfit()))), 1000);
        }
    }

    /**
     * Casts mContext to AppCompatActivity, so the fragment must be hosted by one. The toast is
     * posted to the UI thread, which makes this callable from background callbacks.
     */
    public void toast(String msg) {
        ((AppCompatActivity) mContext).runOnUiThread(() -> {
            ToastUtil.TextToast(mContext, msg);
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Also refreshes whenever the fragment is marked visible to the user.
        if (isVisibleToUser) {
            loadRealtimeData();
        }
    }

    /**
     * Fetches the shops of the cached local user, so that user must exist. With no shops or on
     * error, shopGroup is hidden and shopfunc shown. Otherwise the id of the first shop whose
     * state is "1" is stored; if none has that state, the stored id stays unchanged. doFinally
     * then loads the banners and summary in either outcome.
     */
    public void getShopList() {
        Disposable disposable = ShopService.getShopInfoByUser(AccountManager.getInstance().getLocalUserInfo().getUserId())
                .doFinally(() -> {
                    getBanner();
                    getAndShowSummary();
                })
                .subscribe(shopsInfos -> {
                    if (shopsInfos == null || shopsInfos.size() == 0) {
                        binding.shopGroup.setVisibility(View.GONE);
                        binding.shopfunc.setVisibility(View.VISIBLE);
                        return;
                    }
                    binding.shopGroup.setVisibility(View.VISIBLE);
                    binding.shopfunc.setVisibility(View.GONE);
                    for (ShopsInfo shopsInfo : shopsInfos) {
                        // For example, shop states "0", "1", "1" store the second shop's id and
                        // end the loop there.
                        if (shopsInfo.getState().equals("1")) {
                            PreferenceManager.getInstance().setUserShopId(shopsInfo.getShopId());
                            break;
                        }
                    }
                }, throwable -> {
                    binding.shopGroup.setVisibility(View.GONE);
                    binding.shopfunc.setVisibility(View.VISIBLE);
                    throwable.printStackTrace();
                });
        compositeDisposable.add(disposable);
    }

    /**
     * 处理领券跳转问题
     * @param url 领券跳转地址
     */
    private void handleDrawJump( String url ,String title) {
        //组装参数
        loadingDialog.showLoadingDialog();
        // POSTs to the banner URL itself with userId, mobile, custCode and userName. A reply with
        // code "000" and data opens data.requestUrl in RuleActivity under the banner title; any
        // other reply only hides the loading dialog. The caller has already checked that the user
        // and CgtCustInfo are cached.
        ClientUser user = AppManager.getUserInfo();
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        RequestParams params = new RequestParams();
        params.put("userId", user.getUserId());
        params.put("mobile", user.getMobile());
        params.put("custCode", custInfo.getCustCode());
        params.put("userName", user.getUserName());
        AppHttpRequests.getInstance().sendRequestPost(url,"",params,new AppHttpCallBack(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loadingDialog.hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code"))&&response.has("data")) {
                        JSONObject data = response.getJSONObject("data");
                        String requestUrl = data.getString("requestUrl");
                        IntentUtils.gotoRuleActivity(mContext,requestUrl, title);
                    }
                } catch (JSONException e) {
                    // A reply without the expected fields is only logged. The dialog was already
                    // hidden at the top of onSuccess.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                loadingDialog.hideLoadingDialog();
                ToastUtil.TextToast(mContext, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                loadingDialog.hideLoadingDialog();
                ToastUtil.TextToast(mContext, "网络异常");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every tracked subscription while leaving the container usable.
        compositeDisposable.clear();
    }
}
