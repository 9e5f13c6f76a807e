/*
 * Builds explicit Intents for the app's screens, packs arguments into extras under fixed string
 * keys, and starts the target from the caller's Context. A few variants start for a result, return
 * the Intent unstarted, or hand off to the ZXing scanner or the WeChat SDK. The extra keys are the
 * contract each target screen reads back, so renaming one means changing the receiver too. Most
 * helpers run synchronously, but gotoBindBankCardActivity opens its screen only from an
 * asynchronous merchant-lookup callback. Shared data is read from AppManager, PreferenceManager
 * and the local user DAO and is never written.
 */
package com.torvolia.ketaiyeston.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.LoginSimpleAppActivity;
import com.torvolia.ketaiyeston.activity.RegisterSucActivity;
import com.torvolia.ketaiyeston.activity.TaskListActivity;
import com.torvolia.ketaiyeston.activity.TaskOfCourierActivity;
import com.torvolia.ketaiyeston.activity.UploadLocActivity;
import com.torvolia.ketaiyeston.activity.UploadTaskActivity;
import com.torvolia.ketaiyeston.activity.bankcard.BankCardSettingActivity;
import com.torvolia.ketaiyeston.activity.bankcard.BindBankCardActivity;
import com.torvolia.ketaiyeston.activity.bankcard.BindSucActivity;
import com.torvolia.ketaiyeston.activity.chatdetail.ChatModifyNickActivity;
import com.torvolia.ketaiyeston.activity.chatdetail.ModifyUserRemarkNameActivity;
import com.torvolia.ketaiyeston.activity.chatdetail.PhotoActivity;
import com.torvolia.ketaiyeston.activity.chatdetail.SingleChatSettingActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.AllGroupMenbersActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatDetealActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.ModifyGroupNameActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.SelectperGroupActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.StrangersChatGroupActivity;
import com.torvolia.ketaiyeston.activity.contacts.ContactApplyActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtOrderActivity;
import com.torvolia.ketaiyeston.activity.forward.MsgForwardActivity;
import com.torvolia.ketaiyeston.activity.gesturelock.GestureEditActivity;
import com.torvolia.ketaiyeston.activity.me.RuleActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.MyQrcodeActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanCodeActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanLoginActivity;
import com.torvolia.ketaiyeston.activity.me.detailinfo.ScanUserDetailActivity;
import com.torvolia.ketaiyeston.activity.newcenter.CgtNoHisDetailActivity;
import com.torvolia.ketaiyeston.activity.newcenter.SalerManagerActivity;
import com.torvolia.ketaiyeston.activity.newcenter.ShopMemberRegisterActivity;
import com.torvolia.ketaiyeston.activity.order.LFQPayActivity;
import com.torvolia.ketaiyeston.activity.order.MyOrderDetailActivity;
import com.torvolia.ketaiyeston.activity.order.OrderDetailActivity;
import com.torvolia.ketaiyeston.activity.order.OrderPaySucActivity;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step4_Activity;
import com.torvolia.ketaiyeston.activity.shoptoc.ListGoodsActivity;
import com.torvolia.ketaiyeston.activity.shoptoc.ShopDetailNewActivity;
import com.torvolia.ketaiyeston.activity.skymoney.ExchangeDialogActivity;
import com.torvolia.ketaiyeston.activity.skymoney.RecelverSKYMoneyDetealActivity;
import com.torvolia.ketaiyeston.activity.skymoney.SKYDetealActivity;
import com.torvolia.ketaiyeston.activity.skymoney.SKYGameDetealActivity;
import com.torvolia.ketaiyeston.activity.storemanager.EmployeeManagerActivity;
import com.torvolia.ketaiyeston.activity.storemanager.EmployeeSettingActivity;
import com.torvolia.ketaiyeston.activity.storemanager.NewEmployeeActivity;
import com.torvolia.ketaiyeston.activity.storemanager.SalesListNewActivity;
import com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaiyeston.activity.storemanager.ScanInDetailsActivity;
import com.torvolia.ketaiyeston.activity.storemanager.ShopAssistantActivity;
import com.torvolia.ketaiyeston.activity.storemanager.ShopsInviteActivity;
import com.torvolia.ketaiyeston.activity.storemanager.StoreManagerActivity;
import com.torvolia.ketaiyeston.common.Constants;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.BankCard;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.TaskBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.OrderService;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.ui.cgtorder.OrderCgtNewActivity;
import com.torvolia.ketaiyeston.ui.goodsorder.OrderGoodsMainActivity;
import com.torvolia.ketaiyeston.ui.integralmall.PointMallActivity;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.google.zxing.integration.android.IntentIntegrator;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.GlodShop;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance state: every member is static, so any component that holds a Context can call
 * the helpers.
 */
public class IntentUtils {


    /**
     * 启动activity,不需要传值
     */
    public static void gotoActivity(Context context, Class<?> cls) {
        // Any Context is accepted here. Only the gotoOrderCenterActivity overloads add
        // FLAG_ACTIVITY_NEW_TASK; every other starter passes its Intent as built.
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 启动activity需要传值
     */
    public static void gotoActivity(Context context, Class<?> cls, String data) {
        // The single String travels under the key "data", which the target reads with
        // getStringExtra("data"). The result-returning overload below uses the same key.
        context.startActivity(new Intent(context, cls).putExtra("data", data));
    }


    public static void gotoMainActivity(Context context, int index) {
        // MainActivity reads the int back under "index". The one-argument gotoMainActivity further
        // down omits the key, so the receiver's own default applies there.
        context.startActivity(new Intent(context, MainActivity.class).putExtra("index", index));
    }


    /**
     * 启动activity，需要传值，并需要结果返回
     */
    public static void gotoActivity(Activity context, Class<?> cls, String data, int requestCode) {
        // Needs an Activity because only Activity has startActivityForResult. The result returns
        // to that Activity's onActivityResult tagged with requestCode, and data is again sent
        // under "data".
        context.startActivityForResult(new Intent(context, cls).putExtra("data", data), requestCode);
    }

    /**
     * 启动activity，不需要传值, 需要结果返回
     */
    public static void gotoActivity(Activity context, Class<?> cls, int requestCode) {
        // No extra is sent. requestCode is what lets the caller tell this result apart from others
        // in onActivityResult.
        context.startActivityForResult(new Intent(context, cls), requestCode);
    }

    /**
     * fromType codes for OrderCgtNewActivity, passed through gotoOrderCenterActivity and read back
     * from the "fromType" Bundle entry.
     */
    public static final int FROM_ORDER_CGT_EDIT = 1;//新订货系统 底层 编辑
    public static final int FROM_ORDER_CGT_NET = 2;//新订货系统 底层  网络获取

    //来自谁的指令
    public static final int FROM_MY_BANK = 0;//从 我的银行卡点过来
    /**
     * FROM_MY_BANK is 0 and FROM_ORDER_PAY is 1, the same value as FROM_ORDER_CGT_EDIT. A fromType
     * int is therefore only meaningful together with the screen that reads it.
     */
    public static final int FROM_ORDER_PAY = 1;

    /**
     * Packs fromType and the Serializable OrderDetail into one Bundle attached with putExtras, so
     * the receiver reads both from getIntent().getExtras(). A null orderDetail is stored as a null
     * entry under the key.
     */
    public static void gotoOrderCenterActivity(Context context, int fromType, OrderDetail orderDetail) {
        Intent intent = new Intent(context, OrderCgtNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putSerializable("OrderDetail", orderDetail);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//只有从非Activity启动的时候才能用到
        context.startActivity(intent);
    }

    /**
     * Identical to the three-argument version plus cust_limits. Callers of that version send no
     * cust_limits key, so Bundle.getInt("cust_limits") in the receiver yields 0 for them.
     */
    public static void gotoOrderCenterActivity(Context context, int fromType, OrderDetail orderDetail,int cust_limits) {
        Intent intent = new Intent(context, OrderCgtNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("fromType", fromType);
        bundle.putSerializable("OrderDetail", orderDetail);
        bundle.putInt("cust_limits", cust_limits);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//只有从非Activity启动的时候才能用到
        context.startActivity(intent);
    }

    public static void gotoIntegralMallActivity(Context context) {
        // Delegates to the plain gotoActivity, so PointMallActivity receives no extras.
        gotoActivity(context, PointMallActivity.class);
    }

    public static void gotoOrderDetailActivity(Context context, OrderDetail orderDetail, int fromType) {
        // Uses the same Bundle keys as gotoOrderCenterActivity ("OrderDetail", "fromType") but
        // without FLAG_ACTIVITY_NEW_TASK, so it is meant to be called from an Activity context.
        Intent intent = new Intent(context, OrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderDetail", orderDetail);
        bundle.putInt("fromType", fromType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The MyOrder goes under "order", not under "OrderDetail" as in the order helpers, alongside
     * the ordertype and custCode strings.
     */
    public static void gotoMyOrderDetailActivity(Context context, MyOrder myOrder,String ordertype,String custCode) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", myOrder);
        bundle.putString("ordertype", ordertype);
        bundle.putString("custCode", custCode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds exactly the Intent that gotoMyOrderDetailActivity starts, with the same three keys,
     * but returns it unstarted so the caller can add flags or launch it itself. Keep the two
     * methods in step when keys change.
     */
    public static Intent getMyOrderDetailActivity(Context context, MyOrder myOrder,String ordertype,String custCode) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", myOrder);
        bundle.putString("ordertype", ordertype);
        bundle.putString("custCode", custCode);
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * The cast selects putExtra(String, Serializable), since List itself is not Serializable. It
     * works for lists such as ArrayList and throws ClassCastException for an implementation that
     * is not Serializable. The receiver reads the list under "cardlist".
     */
    public static void BankCardSettingActivity(Context context, List<BankCard> bankCardList) {
        Intent intent = new Intent(context, BankCardSettingActivity.class);
        intent.putExtra("cardlist", (Serializable) bankCardList);
        context.startActivity(intent);
    }

    /**
     * Only the message id string is passed, under "forward_msg_id"; the EMMessage object itself is
     * not put in the Intent.
     */
    public static void gotoMsgForwardActivity(Context context, String emMessageId) {
        Intent intent = new Intent(context, MsgForwardActivity.class);
        intent.putExtra("forward_msg_id", emMessageId);
        context.startActivity(intent);
    }

    /**
     * setMoney is keyed by Constants.FROM_SET_MONEY rather than a literal, so the receiver must
     * use the same constant. howmoney and qrcode use literal keys.
     */
    public static void gotoReceiveSucMoneyActivity(Context context, String howmoney, String setMoney, String qrcode) {
        Intent intent = new Intent(context, Receive_Step4_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("howmoney", howmoney);
        bundle.putString(Constants.FROM_SET_MONEY, setMoney);
        bundle.putString("qrcode", qrcode);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoRegisterSucActivity(Context context) {
        Intent intent = new Intent(context, RegisterSucActivity.class);
        context.startActivity(intent);
    }

    public static void gotoBindBankCardActivity(Context context, String merId, String customerId, int fromType) {
        // Guard before any request: if there is no customer info or it has no customer code, the
        // method shows a toast asking the user to authorise an account under the Me section and
        // returns.
        if (AppManager.getCgtCustInfo() == null || AppManager.getCgtCustInfo().getCustCode() == null) {
            ToastUtil.TextToast(context, "请到 我的-->新商盟授权 授权新商盟账号");
            return;
        }
        //先查询用户是否有注册商户号，如果有才能继续申请
        Runnable runnable = () -> ToastUtil.TextToast(context, "您的资料需要进一步完善，当前不能绑定银行卡。");
        // Asynchronous: the method returns before the lookup finishes, and the screen opens only
        // from the success callback. The call is composed with Singles.bindStatus and a new
        // LoadingDialog built on context, so context should be one that can show a dialog.
        OrderService.getMerchant(AppManager.getCgtCustInfo().getCustCode())
                .compose(Singles.bindStatus(new LoadingDialog(context)))
                .subscribe(merchantEntity -> {
                    // Only the presence of the "data" key is checked, not its content. For
                    // example, a response holding "data" with any value opens the screen, and a
                    // response without it runs the toast.
                    boolean hasMerData = merchantEntity.has("data");
                    if (hasMerData) {
                        Intent intent = new Intent(context, BindBankCardActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("merId", merId);
                        bundle.putString("customerId", customerId);
                        bundle.putInt("fromType", fromType);
                        // The three values are nested as one Bundle under the "bankcardId" extra
                        // instead of being merged with putExtras. The receiver must call
                        // getBundleExtra("bankcardId") and then read merId, customerId and
                        // fromType from it.
                        intent.putExtra("bankcardId", bundle);
                        context.startActivity(intent);
                    } else {
                        runnable.run();
                    }
                }, throwable -> {
                    // A SimpleHttpException whose code equals "100" is handled like the
                    // missing-data case. Any other failure, including a null or different code or
                    // a non-HTTP error, shows the generic network-error toast.
                    if (throwable instanceof SimpleHttpException && "100".equals(((SimpleHttpException) throwable).getCode())) {
                        runnable.run();
                    } else {
                        ToastUtil.toastSimpleNetworkError(context, "查询客户商户信息失败");
                    }
                });
    }


    public static final int HAS_CURRENT_ORDER_TYPE = 2;
    public static final int NO_CURRENT_ORDER_TYPE = 1;

    public static void gotoBindSucActivity(Context context, int fromType) {
        Intent intent = new Intent(context, BindSucActivity.class);
        // fromType is a plain int extra here, not wrapped in a nested Bundle as in
        // gotoBindBankCardActivity.
        intent.putExtra("fromType", fromType);
        context.startActivity(intent);
    }

    public static void gotoPayConfirmActivity(Context context, OrderDetail orderd) {
        // Opens CgtOrderActivity with an OrderDetail. gotoOrderPayConfirmActivity opens the same
        // screen with a BankCard and payment fields instead, so that screen receives either set of
        // keys depending on the caller.
        Intent intent = new Intent(context, CgtOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("OrderDetail", orderd);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoUploadLocActivity(Context context, MyOrder orderd, String custCode, String scanType, String orderDate, String deliverLineCode) {
        // The MyOrder argument is stored under "OrderDetail", the key other helpers use for
        // OrderDetail objects, so UploadLocActivity must cast that entry to MyOrder.
        Intent intent = new Intent(context, UploadLocActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("custCode", custCode);
        bundle.putString("scanType", scanType);
        bundle.putString("orderDate", orderDate);
        bundle.putString("deliverLineCode", deliverLineCode);
        bundle.putSerializable("OrderDetail", orderd);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoUploadTaskActivity(Context context, TaskBean taskBean, String orderDate, String deliverLineCode) {
        // Uses the same orderDate and deliverLineCode keys as gotoUploadLocActivity, with the
        // TaskBean under "taskBean".
        Intent intent = new Intent(context, UploadTaskActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("orderDate", orderDate);
        bundle.putString("deliverLineCode", deliverLineCode);
        bundle.putSerializable("taskBean", taskBean);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoContactApplyActivity(Context context) {
        Intent intent = new Intent(context, ContactApplyActivity.class);
        context.startActivity(intent);
    }

    public static void gotoAuthSucActivity(Context context) {
        // The target is OrderGoodsMainActivity, started with no extras, whatever the method name
        // suggests.
        Intent intent = new Intent(context, OrderGoodsMainActivity.class);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param url     用与判断的链接
     * @param title   页面标题
     */
    public static void gotoH5Activity(Context context, String url, String title) {
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        // title is stored even when empty, while isTitleVisible is set to false only for a null or
        // empty title and otherwise left absent, so RuleActivity's own default decides. For
        // example, title "" adds the false flag, and title "Help" adds no flag.
        if (TextUtils.isEmpty(title)){
            bundle.putBoolean("isTitleVisible",false);
        }
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * @param context
     * @param url     用与判断的链接
     */
    public static void gotoH5Activity(Context context, String url) {
        // Sends no title key at all and forces the title-visibility flag to false.
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putBoolean("isTitleVisible",false);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The same "url" key carries either an address or raw content, and isHtml tells RuleActivity
     * which one it received. No title or isTitleVisible key is sent.
     */
    public static void gotoH5Activity(Context context, String content, boolean isHtml) {
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", content);
        bundle.putBoolean("isHtml", isHtml);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Like gotoH5Activity with a title but started for a result. It never sets isTitleVisible,
     * even when the title is empty.
     */
    public static void gotoH5ActivityForResult(Activity context, String url, String title, int requestCode) {
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, requestCode);
    }

    public static void gotoXiaoqianActivity(Context context, String url, OrderDetail orderDetail) {
        // Targets RuleActivity again, this time with an OrderDetail under the usual "OrderDetail"
        // key next to the url.
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putSerializable("OrderDetail", orderDetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoGestureEditActivity(Context context, String from) {
        // from is passed as a String under "from".
        Intent intent = new Intent(context, GestureEditActivity.class);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    public static void gotoMyQrcodeActivity(Context context) {
        Intent intent = new Intent(context, MyQrcodeActivity.class);
        context.startActivity(intent);
    }

    public static void gotoScanCodeActivity(Activity context) {
        // Hands off to ZXing's IntentIntegrator. initiateScan starts ScanCodeActivity as the
        // capture screen for a result, so the scan returns to this Activity's onActivityResult,
        // where IntentIntegrator.parseActivityResult reads it. Screen orientation is locked during
        // capture.
        new IntentIntegrator(context)
                .setOrientationLocked(true).setCaptureActivity(ScanCodeActivity.class).initiateScan();
    }

    public static void gotoScanLoginActivity(Activity context) {
        // Runs the same scan flow with ScanLoginActivity as the capture screen. Neither scan
        // helper sets a request code, so both results arrive with IntentIntegrator's default code.
        new IntentIntegrator(context)
                .setOrientationLocked(true).setCaptureActivity(ScanLoginActivity.class).initiateScan();
    }

    public static void gotoLoginSimpleAppActivity(Context context, String randNum) {
        Intent intent = new Intent(context, LoginSimpleAppActivity.class);
        // The randNum argument is sent under the different key "randNumber".
        intent.putExtra("randNumber", randNum);
        context.startActivity(intent);
    }

    /**
     * Sends the same extras as gotoH5ActivityForResult but starts normally. Unlike gotoH5Activity
     * with a title, an empty title here does not add the hidden-title flag.
     */
    public static void gotoRuleActivity(Context context, String url, String title) {
        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoRuleActivity(Context context, String baseurl, String title, String entranceUrl) {
        // These default to empty strings when no user info is held, so the parameter map still
        // gets every key.
        String userId = "";
        String mobile = "";
        if (AppManager.getUserInfo() != null) {
            userId = AppManager.getUserInfo().getUserId();
            mobile = AppManager.getUserInfo().getMobile();
        }
        // A raw HashMap of parameters; the URL that RuleActivity loads is whatever getSignParam
        // builds from baseurl and these four entries.
        HashMap map = new HashMap<>();
        map.put("userId", userId);
        map.put("shopId", PreferenceManager.getInstance().getUserShopId());  //商店id
        // The phone value is the mobile number with a literal "0" in front; with no user info it
        // is just "0".
        map.put("phone", "0" + mobile);
        map.put("url", entranceUrl);       //entrance url:url跳转的入口
        String url = AppHttpRequests.getInstance().getSignParam(baseurl, map);

        Intent intent = new Intent(context, RuleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoTaskOfCourierActivity(Context context) {
        Intent intent = new Intent(context, TaskOfCourierActivity.class);
        context.startActivity(intent);
    }

    public static void gotoTaskListActivity(Context context) {
        Intent intent = new Intent(context, TaskListActivity.class);
        context.startActivity(intent);
    }

    public static void gotoScanUserDetailActivity(Context context, ContactBean user) {
        // The scanned contact goes under "scanUser".
        Intent intent = new Intent(context, ScanUserDetailActivity.class);
        intent.putExtra("scanUser", user);
        context.startActivity(intent);
    }

    public static void gotoGroupChatDetealActivity(Context context, String groupid) {
        // The group id goes under "groupId", the same key used by gotoModifyGroupActivity and
        // gotoAllGroupMenbersActivity below.
        Intent intent = new Intent(context, GroupChatDetealActivity.class);
        intent.putExtra("groupId", groupid);
        context.startActivity(intent);
    }

    public static void gotoSingleChatDetealActivity(Context context, String userId) {
        // The target is SingleChatSettingActivity, and the id is sent under "userId".
        Intent intent = new Intent(context, SingleChatSettingActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void gotoModifyGroupActivity(Context context, String groupid) {
        Intent intent = new Intent(context, ModifyGroupNameActivity.class);
        intent.putExtra("groupId", groupid);
        context.startActivity(intent);
    }

    public static void gotoAllGroupMenbersActivity(Context context, String groupid) {
        Intent intent = new Intent(context, AllGroupMenbersActivity.class);
        intent.putExtra("groupId", groupid);
        context.startActivity(intent);
    }

    public static void gotoMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * fromType is stored under "payType", not "fromType", so the receiver must read payType. The
     * BankCard goes in as Serializable next to merId and customerId.
     */
    public static void gotoOrderPayConfirmActivity(Context context, BankCard bankCard, String merId, String customerId, int fromType) {
        Intent intent = new Intent(context, CgtOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("BankCard", bankCard);
        bundle.putString("merId", merId);
        bundle.putString("customerId", customerId);
        bundle.putInt("payType", fromType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void gotoLFQPayActivity(Context context) {
        Intent intent = new Intent(context, LFQPayActivity.class);
        context.startActivity(intent);
    }

    public static void gotoOrderPaySucActivity(Context context, double ordQtySum) {
        // ordQtySum is a double extra and has to be read back with getDoubleExtra.
        Intent intent = new Intent(context, OrderPaySucActivity.class);
        intent.putExtra("ordQtySum", ordQtySum);
        context.startActivity(intent);
    }

    public static void gotoSelectPerActivity(Context context, String emGroupId, List<User> users, int enterModel) {
        // The member list is flattened to one string by User.joinTogetherUserid and stored under
        // "currentUsers", and enterModel goes under "enterType".
        Intent intent = new Intent(context, SelectperGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("currentUsers", User.joinTogetherUserid(users));
        bundle.putString("groupId", emGroupId);
        bundle.putInt("enterType", enterModel);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The group id is sent under "userId", the same key the one-to-one overload uses, with
     * chatType and groupName added beside it.
     */
    public static void gotoChatActivity(Context context, String emGroupId, int chatType, String groupName) {
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", emGroupId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("groupName", groupName);
        context.startActivity(intent);
    }

    public static void gotoChatActivity(Context context, String userId, String showName) {
        // Looks the id up in the local user DAO and refuses a chat with oneself. A stored user
        // whose mobile equals the signed-in user's mobile gets a toast and a return, while an id
        // with no stored user skips the check and opens the chat.
        User user = UserDaoInstance.getInstance().getUserByUserId(userId);
        if (user != null && user.getMobile().equals(AppManager.getUserInfo().getMobile())) {
            ToastUtil.TextToast(context, "不能和自己会话");
            return;
        }
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("", showName);
        context.startActivity(intent);
    }

    public static void gotoStrangersChatGroupActivity(Context context, String userId, int chatType, String name) {
        // Sends the same three keys, with the name under "username", as
        // gotoChatModifyNickActivity; only the target screen differs.
        Intent intent = new Intent(context, StrangersChatGroupActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("username", name);
        context.startActivity(intent);
    }

    public static void gotoChatModifyNickActivity(Context context, String userId, int chatType, String name) {
        Intent intent = new Intent(context, ChatModifyNickActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("chatType", chatType);
        intent.putExtra("username", name);
        context.startActivity(intent);
    }

    public static void gotoModifyUserRemarkNameActivity(Context context, String userId) {
        Intent intent = new Intent(context, ModifyUserRemarkNameActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public static void gotoPhotoViewActivity(Context context, String thumbUrl) {
        // thumbUrl is sent under "imageUrl".
        Intent intent = new Intent(context, PhotoActivity.class);
        intent.putExtra("imageUrl", thumbUrl);
        context.startActivity(intent);
    }

    public static void gotoRecelverSKYDetealActivity(Context context, EMMessage message) {
        // The EMMessage object itself goes under "message", as in gotoSKYGameDetealActivity and
        // gotoShopsInviteActivity.
        Intent intent = new Intent(context, RecelverSKYMoneyDetealActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    public static void gotoSKYGameDetealActivity(Context context, EMMessage message) {
        Intent intent = new Intent(context, SKYGameDetealActivity.class);
        intent.putExtra("message", message);
        context.startActivity(intent);
    }

    public static void gotoSKYDetealActivity(Context context) {
        Intent intent = new Intent(context, SKYDetealActivity.class);
        context.startActivity(intent);
    }

    public static void gotoExchangeDialogActivity(Context context, GlodShop shop) {
        Intent intent = new Intent(context, ExchangeDialogActivity.class);
        // The GlodShop goes under "goldshop".
        intent.putExtra("goldshop", shop);
        context.startActivity(intent);
    }


    public static void gotoProdManageInfoActivity(Activity context, Class<?> cls, ProductInfo bean, int request) {
        // The caller chooses the target class. The ProductInfo goes under "prodmanage_data", and
        // the result returns with the given request code.
        Intent intent = new Intent(context, cls);
        Bundle bundle = new Bundle();
        bundle.putSerializable("prodmanage_data", bean);
        intent.putExtras(bundle);
        context.startActivityForResult(intent, request);
    }

    public static void gotoShopDetailActivity(Context context, String shopId, NearbyShops shop) {
        // A null or empty shopId stops here with a long toast, so ShopDetailNewActivity is never
        // opened without an id. shop is passed as given.
        if (TextUtils.isEmpty(shopId)) {
            ToastUtils.showLongToast("未获取到店铺数据");
            return;
        }
        Intent intent = new Intent(context, ShopDetailNewActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shop", shop);
        context.startActivity(intent);
    }


    public static void gotoListGoodsActivity(Context context, String shopId, NearbyShops shop) {
        // Uses the same keys as gotoShopDetailActivity but has no empty-id check, so an empty
        // shopId reaches ListGoodsActivity.
        Intent intent = new Intent(context, ListGoodsActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shop", shop);
        context.startActivity(intent);
    }

    public static void gotoStoreManagerActivity(Context context) {
        Intent intent = new Intent(context, StoreManagerActivity.class);
        context.startActivity(intent);
    }

    public static void gotoShopAssistantActivity(Context context, int type) {
        // type goes in as an int under "type".
        Intent intent = new Intent(context, ShopAssistantActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    public static void gotoSalesListActivity(Context context, String requesttype) {
        // The "type" extra is fixed at 0 here; only requesttype varies with the caller.
        Intent intent = new Intent(context, SalesListNewActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("requesttype", requesttype);
        context.startActivity(intent);
    }

    public static void gotoEmployeeSettingActivity(Context context, int type,EmployeeInfo info,String shopId){
        Intent intent = new Intent(context, EmployeeSettingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("shopId",shopId);
        // info is added only when non-null, so in that case the receiver sees no "info" key at all
        // rather than a null value.
        if(null!=info) intent.putExtra("info",info);
        context.startActivity(intent);
    }

    public static void gotoEmployeeManagerActivity(Context context,String shopId){
         Intent intent =new Intent(context,EmployeeManagerActivity.class);
         // The employee manager screen receives only the shop id, under "shopId".
         intent.putExtra("shopId",shopId);
         context.startActivity(intent);
    }

    public static void gotoNewEmployeeActivity(Context context,String shopId){
        Intent intent = new Intent(context,NewEmployeeActivity.class);
        // The new-employee screen also receives only "shopId".
        intent.putExtra("shopId",shopId);
        context.startActivity(intent);
    }

    public static void ScanInDetailsActivity(Context context, CommodityInfo info){
        // Named after its target class rather than following the goto prefix. The CommodityInfo
        // goes under "info".
        Intent intent=new Intent(context,ScanInDetailsActivity.class);
        intent.putExtra("info",info);
        context.startActivity(intent);
    }
    /**
     * Casts context to Activity to start for a result with the fixed request code 10001. Callers
     * must pass an Activity and handle 10001 in onActivityResult. The category name travels under
     * "data".
     */
    public static void gotoSaleOrderDetealsActivity(Context context, CommodityInfo bean, String categroyName) {
        Intent intent = new Intent(context, SalesOrderDetealActivity.class);
        intent.putExtra("info", bean);
        intent.putExtra("data",categroyName);
        ((Activity)context).startActivityForResult(intent,10001);
    }
    public static void gotoShopsInviteActivity(Context context,EMMessage message) {
        Intent intent = new Intent(context, ShopsInviteActivity.class);
        intent.putExtra("message",message);
        context.startActivity(intent);
    }

    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        // For example, phone "123" becomes the URI tel:123.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
    public static void gotoSalerMana(Context context,String name,int type) {
        // name and type are sent as separate extras under those keys.
        Intent intent = new Intent(context, SalerManagerActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    public static void gotoMemberRegister(Context context,String shopid) {
        Intent intent = new Intent(context, ShopMemberRegisterActivity.class);
        // The lowercase parameter is sent under the camel-case key "shopId".
        intent.putExtra("shopId",shopid);
        context.startActivity(intent);
    }
    public static void gotoCgtNoOrderDetailActivity(Context context,String orderid,String statetype) {
        Intent intent = new Intent(context, CgtNoHisDetailActivity.class);
        // orderid is sent under "orderId", and statetype under "state".
        intent.putExtra("orderId",orderid);
        intent.putExtra("state",statetype);
        context.startActivity(intent);
    }
    public static void gotoGuiZhouBank(Context context) {
        // A null context returns silently, before any SDK call.
        if (context == null) {
            return;
        }
        final IWXAPI api;
        // A new IWXAPI instance is created on every call from the app id literal.
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        // Without the WeChat app installed, the method shows a toast asking the user to download
        // it and sends nothing.
        if (!api.isWXAppInstalled()) {
            ToastUtil.TextToast(context,"请下载微信客户端");
            return;
        }
        // The request names the mini program by its original id in userName, opens a fixed page
        // path and asks for the release build; sendReq hands it to the WeChat app.
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_BANK_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = "/pages/home/stage/ProjectDetail?ProjectNo=009002000001&MerchantId=0090029000001";
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }
    public static void gotoCgtNoneWX(Context context) {
        if (context == null) {
            return;
        }
        // Runs the same null, install and release-type steps as gotoGuiZhouBank with a different
        // mini program id. path is left unset, so no particular page is requested.
        final IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.TextToast(context,"请下载微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

        req.userName = "YOUR_CGT_MINI_PROGRAM_ID"; // 填小程序原始id
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

}
