/*
 * Runs the purchase-ordering home screen: on creation it reads the cached customer info from
 * AppManager, shows the shop ID tag, starts a one-shot location fix, prepares the current-order
 * notice dialog and loads the banner and hotline text. Every bound view click goes through
 * onClick, which dispatches on the view id to order, history, invoice, banking and authorization
 * flows. The period order fetched by getCgtOrder is kept in currentOrderDetail, and orderCgt uses
 * isCurrentOrderWaitPay to decide between the order detail screen and the order center.
 * myCgtOrders caches the latest recent order for the pending-payment and pending-receipt entries
 * until refresh clears it. latitude and longitude are filled by the location listener and are
 * needed before orderCgtNone can request its token.
 */
package com.torvolia.ketaiyeston.ui.goodsorder;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.bankcard.MyBankCardActivity;
import com.torvolia.ketaiyeston.activity.bankcard.loan.LoanBannerListActivity;
import com.torvolia.ketaiyeston.activity.order.OrderHistoryActivity;
import com.torvolia.ketaiyeston.databinding.ActivityOrderGoodsMainBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data.Banner;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.model.service.XSMService;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采购订货主页
 */
public class OrderGoodsMainActivity extends BaseActivity {

    private static final String TYPE_ALL = "-1";
    /**
     * Type codes passed to getXsmOrders; they pick which history screen, if any, opens once the
     * order list arrives.
     */
    private static final String TYPE_WAIT_REC = "2";
    private static final String TYPE_WAIT_PAY = "1";
    private ActivityOrderGoodsMainBinding binding;
    private OrderGoodsMainViewModel viewModel;
    /**
     * Recommended products shown by showRemindPopWindow; getRecommendProducts clears and refills
     * it only when the server returns a non-empty list.
     */
    private List<CgtProduct> mDatas = new ArrayList<>();
    private PopupWindow mPopWindow;
    /**
     * Built once in onCreate and reused: getCgtOrder's error path shows it again, and it is
     * dismissed when the period turns out to have no order or the order is paid.
     */
    private Dialog cgtOrderDialog;
    /**
     * Snapshot taken in onCreate; GetCustLimits reads the customer code from this field rather
     * than reloading it from AppManager.
     */
    private CgtCustInfo cgtCustInfo;
    /**
     * Stays null until getCgtOrder gets a non-empty "data" payload; while null,
     * isCurrentOrderWaitPay reports that there is no order.
     */
    private OrderDetail currentOrderDetail;
    /**
     * Null means not fetched yet. The only non-null value assigned anywhere is a one-element list
     * holding the first recent order, so index 0 is the only slot ever read.
     */
    private List<MyOrder> myCgtOrders = null;
    /**
     * Both stay 0.0 until a successful fix arrives; orderCgtNone treats 0 as no fix.
     */
    private double latitude;
    private double longitude;
    private String orderUrl;
    private String accessUrl;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Replaced with a new list on each loadBanner call; the banner dialog click handler indexes
     * into it by adapter position.
     */
    private List<Banner> banners;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_goods_main);
        binding.setLifecycleOwner(this);
        // Exposes the activity to the layout so binding expressions can call its public methods.
        binding.setView(this);
        viewModel = ViewModelProviders.of(this).get(OrderGoodsMainViewModel.class);
        viewModel.getTitleInfo().setValue(new TitleInfo("采购订货"));
        binding.setViewModel(viewModel);
        // Routes the layout's click handler to onClick, so one switch on the view id serves every
        // bound view.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View view) {
                OrderGoodsMainActivity.this.onClick(view);
            }
        });

        // postValue hands the value to the LiveData from any thread and delivers it on the main
        // thread later, so observers see it after onCreate returns.
        cgtCustInfo = AppManager.getCgtCustInfo();
        viewModel.getCgtCustInfo().postValue(cgtCustInfo);
        // Without a shop ID the tag is hidden and its drawables are cleared, so no empty "ID:"
        // label or icon is left on screen.
        if (cgtCustInfo == null || TextUtils.isEmpty(cgtCustInfo.getShopId())) {
            binding.tvShopId.setCompoundDrawables(null, null, null, null);
            binding.tvShopId.setVisibility(View.GONE);
        } else {
            binding.tvShopId.setText(String.format("ID:%s", cgtCustInfo.getShopId()));
            binding.tvShopId.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // Copies the bare shop ID, without the "ID:" prefix shown in the label.
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("shopId", cgtCustInfo.getShopId());
                    cm.setPrimaryClip(mClipData);
                    ToastUtil.TextToast(OrderGoodsMainActivity.this, "已复制");
                }
            });
        }
        // loadData may call finish() when no customer info is cached; finish does not return
        // early, so the dialog, banner and hotline setup below still run.
        loadData();
        OrderGoodsMainActivity activity = this;
        // Confirming the dialog fetches the current-period order; a cancel does nothing further.
        // The local activity reference is captured so the anonymous listener can call the private
        // method.
        cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(this, "当期已存在卷烟订单？", "取消", "去支付", new DialogUtil.OnDialogConfirmListener() {
            @Override
            public void onConfirm(boolean confirm) {
                if (confirm) {
                    activity.getCgtOrder();
                }
            }
        });
        loadBanner();
        showPhone();
    }

    /**
     * Builds the hotline line: the prefix gets a grey colour span, and the number gets a grey span
     * plus a click span that asks for confirmation before opening the dialer.
     */
    private void showPhone() {
        SpannableString spannableString = new SpannableString("烟草市场监管服务热线：" + "12313");
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TipsDialog.showDialog(OrderGoodsMainActivity.this, "提示", "是否拨打电话?"
                        , "是", "否", (dialog, which) -> {
                            // ACTION_DIAL only opens the dialer with the number filled in, so no
                            // call permission is needed; failures such as no app handling the
                            // intent are caught and printed.
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + "12313");
                                intent.setData(data);
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        });
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Turns off the default link underline so the number looks like the surrounding
                // text.
                ds.setUnderlineText(false);
            }
        };
        // Spans are split at the prefix length: the prefix is 11 characters and the number 5, so
        // the click span covers indices 11 to 16 and only the number reacts to taps.
        spannableString.setSpan(clickableSpan, "烟草市场监管服务热线：".length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.parseColor("#FF999999"));
        spannableString.setSpan(foregroundColorSpan1, 0, "烟草市场监管服务热线：".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#FF999999"));
        spannableString.setSpan(foregroundColorSpan2, "烟草市场监管服务热线：".length(), spannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvPhone.setText(spannableString);
        // ClickableSpan gets no taps unless the TextView uses LinkMovementMethod.
        binding.tvPhone.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPhone.setVisibility(View.VISIBLE);
    }

    /**
     * Fetches the current-period order for the cached customer code. On success the order is
     * parsed, cached with putPeriodOrder and checked by isCurrentOrderWaitPay: a non-empty message
     * is toasted, otherwise the order detail screen opens in mode 2.
     */
    private void getCgtOrder() {
        this.showLoadingDialog();
        // Requires cached customer info; onClick's guard finishes the activity before any button
        // can reach here without it.
        String custCode = AppManager.getCgtCustInfo().getCustCode();
        OrderGoodsMainActivity activity = this;
        addDisposable(XSMService.getOrdersByPeriod(custCode)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(
                        jsonObject -> {
                            activity.hideLoadingDialog();
                            try {
                                // A missing "data" key throws JSONException, which is only
                                // printed; the loading dialog has already been hidden above.
                                String data = jsonObject.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    activity.currentOrderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                                    AppManager.putPeriodOrder(activity.currentOrderDetail);
                                    String info = isCurrentOrderWaitPay();
                                    if (!TextUtils.isEmpty(info)) {
                                        activity.getToastInfo(info);
                                    } else {
                                        IntentUtils.gotoOrderDetailActivity(mActivity, activity.currentOrderDetail, 2);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        , throwable -> {
                            // Every error reshows the notice dialog unless the activity is
                            // finishing. The dialog is dismissed again only when the server
                            // message says the period has no order data; an empty message returns
                            // with the dialog still up.
                            activity.hideLoadingDialog();
                            if (!activity.isFinishing()) {
                                cgtOrderDialog.show();
                            }
                            if (throwable instanceof SimpleHttpException) {
                                String message = throwable.getMessage();
                                if (TextUtils.isEmpty(message)) return;
                                if (message.contains("当前订烟周期没有订单数据")) {
                                    cgtOrderDialog.dismiss();
                                }
                                activity.getToastInfo(message);
                            } else {
                                ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单异常");
                            }
                        }));

    }

    /**
     * Returns an empty string when an order exists and is not paid (the caller then proceeds to
     * its detail), or a message to toast when it is paid or missing. Side effects: it copies items
     * into the current-order list, marks the order as current, sums recommendNum into jifenSum,
     * and stores unpaid orders with putOrderDetailInfo.
     */
    private String isCurrentOrderWaitPay() {
        if (currentOrderDetail != null) {
            if (currentOrderDetail.getItems() != null && currentOrderDetail.getItems().size() > 0) {
                //赋值当前订单
                currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());
                //设置为当前用户订单
                currentOrderDetail.setIsCurrentOrder(true);
                currentOrderDetail.setItems(currentOrderDetail.getItems());
                // Sum of recommendNum over all items; for example values 3, 0 and 2 give a
                // jifenSum of 5.
                int jifenSum = 0;
                for (int i = 0; i < currentOrderDetail.getItems().size(); i++) {
                    OrderItem orderItem = currentOrderDetail.getItems().get(i);
                    if (orderItem.getRecommendNum() != 0) {
                        jifenSum += orderItem.getRecommendNum();
                    }
                }
                currentOrderDetail.setJifenSum(jifenSum);
            }
            // A pmtStatus of "1" returns the already-paid message and skips putOrderDetailInfo, so
            // only unpaid orders reach the shared cache.
            if ("1".equals(currentOrderDetail.getPmtStatus())) {
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }
                return "您当期卷烟订单已支付";
            }
            AppManager.putOrderDetailInfo(currentOrderDetail);
            return "";
        }
        // No order was loaded: close the notice dialog if it is up and return the no-order
        // message.
        if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
            cgtOrderDialog.dismiss();
        }
        //当前没有订单
        return "您当前没有卷烟订单！";
    }

    /**
     * Clears the cached period order so a later read won't find a stale one. Then it either
     * configures the invoice entry and starts location, or finishes the screen when no customer
     * info is cached.
     */
    private void loadData() {
        AppManager.putPeriodOrder(null);//清除数据
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo != null) {
            String orgCode = cgtCustInfo.getOrgCode();
            if (!TextUtils.isEmpty(orgCode)) {
                // The invoice entry is shown only for two specific org codes. INVISIBLE keeps its
                // layout space, and an empty org code leaves the layout's own visibility
                // untouched.
                binding.tvInvoice.setVisibility("11520501".equals(orgCode) || "11522601".equals(orgCode) ? View.VISIBLE : View.INVISIBLE);
            }
            viewModel.getCgtCustInfo().postValue(AppManager.getCgtCustInfo());
            location();
        } else {
            ToastUtil.TextToast(mActivity, "新商盟授权获取失败！");
            finish();
        }
    }

    /**
     * Loads the main-screen banners; an empty or null result shows nothing, and errors are only
     * printed.
     */
    private void loadBanner() {
        banners = new ArrayList<>();
        addDisposable(
                AccountService.getBanner(AccountService.BannerType.CGT_MAIN_BANNER)
                        .subscribe(bannerList -> {
                            if (bannerList == null || bannerList.size() == 0) return;
                            banners.clear();
                            banners.addAll(bannerList);
                            showBanner();
                        }, e -> e.printStackTrace()));
    }

    /**
     * Shows the banner dialog. A tapped banner's code decides the action: "URL" opens a web page,
     * "recommend" fetches recommended products, and anything else toasts a message.
     */
    private void showBanner() {
        OrderGoodsMainActivity activity = this;
        DialogUtil.getInstance().showCgtMainBanner(this, banners, new DialogUtil.OnCreditDialogClickListener() {
            @Override
            public void onClicked(int adapterPosition) {
                Banner banner = banners.get(adapterPosition);
                String code = banner.getCode();
                if (TextUtils.isEmpty(code)) {
                    activity.getToastInfo("参数缺失！");
                    return;
                }
                if (code.equals("URL")) {
                    String bannerUrl = banner.getUrl();
                    if (TextUtils.isEmpty(bannerUrl)) {
                        activity.getToastInfo("参数缺失，跳转异常！");
                        return;
                    }
                    ClientUser clientUser = AppManager.getUserInfo();
                    StringBuilder sb = new StringBuilder();
                    if (clientUser != null) {
                        // Appends the user's mobile as card_no, using "&" when the URL already has
                        // a query and "?" otherwise; for example "page?x=1" becomes
                        // "page?x=1&card_no=…". With no user info cached, the tap does nothing.
                        IntentUtils.gotoH5Activity(activity, bannerUrl +
                                        sb.append(banner.getUrl().contains("?") ? "&" : "?").append("card_no=")
                                                .append(clientUser.getMobile()),
                                banner.getTitle());
                    }
                } else if (code.equals("recommend")) {
                    activity.getRecommendProducts();
                } else {
                    activity.getToastInfo("未指定操作！");
                }
            }
        });
    }

    public void onClick(View v) {
        // Without cached customer info, any click closes the screen, since most branches below
        // read it.
        if (AppManager.getCgtCustInfo() == null) {
            finish();
            return;
        }
        String orgCode = AppManager.getCgtCustInfo().getOrgCode();
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_cancel_auth:
                cancelAuth();
                break;
            case R.id.ll_order_cgt:
                orderCgt(currentOrderDetail);
                break;
            case R.id.ll_order_cgt_none:
                noneCgeOperate("");
                break;
            case R.id.tv_wait_pay_none:
                noneCgeOperate("WAIT_PAY");
                break;
            case R.id.tv_wait_rec_none:
                noneCgeOperate("IN_DELIVERY");
                break;
            case R.id.tv_all_none:
                noneCgeOperate("ALL");
                break;
            // First tap fetches and navigates in getXsmOrders; later taps reuse the cached order.
            // It counts as pending receipt only when it is not waiting for payment and its
            // instockFlag is "0".
            case R.id.tv_wait_rec:
                if (myCgtOrders == null) {
                    getXsmOrders(TYPE_WAIT_REC);
                } else if (myCgtOrders.size() == 0 || myCgtOrders.get(0).isWaitPay() || !"0".equals(myCgtOrders.get(0).getInstockFlag())) {
                    getToastInfo("暂无订单");
                } else {
                    startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_norec"));
                }
                break;
            case R.id.tv_all:
                IntentUtils.gotoActivity(this, OrderHistoryActivity.class, "stockentry");
                break;
            // Same caching scheme as above, but the order opens the no-pay history view only while
            // isWaitPay is true.
            case R.id.tv_wait_pay:
                if (myCgtOrders == null) {
                    getXsmOrders(TYPE_WAIT_PAY);
                } else if (myCgtOrders.size() > 0 && myCgtOrders.get(0).isWaitPay()) {
                    startActivity(OrderHistoryActivity.of(this, myCgtOrders.get(0), "stockentry_nopay"));
                } else {
                    getToastInfo("暂无订单");
                }
                break;
            case R.id.tv_finance:
                IntentUtils.gotoActivity(mActivity, LoanBannerListActivity.class);
                break;
            case R.id.tv_bank:
                IntentUtils.gotoActivity(mActivity, MyBankCardActivity.class);
                break;
            // Clears the cached period order and the recent-order cache and hides both count
            // badges, so the next pending tap fetches again.
            case R.id.tv_refresh:
                AppManager.putPeriodOrder(null);//清除数据
                myCgtOrders = null;
                binding.tvWaitPayNum.setVisibility(View.GONE);
                binding.tvWaitRecNum.setVisibility(View.GONE);
                getToastInfo("缓存清除成功");
                break;

            // Each of the two org codes gets its own invoice route: one opens InvoiceActivity, the
            // other a web page keyed by the user ID, which needs cached user info.
            case R.id.tv_invoice:
                if ("11520501".equals(orgCode)) {
                    IntentUtils.gotoActivity(this, InvoiceActivity.class);
                } else if ("11522601".equals(orgCode)) {
                    IntentUtils.gotoH5Activity(this, "https://invoice.example/qcykp/?openId=" + AppManager.getUserInfo().getUserId());
                } else {
                    getToastInfo("暂未开放");
                }
                break;
        }
    }

    /**
     * Opens the screen from IntentUtils.gotoCgtNoneWX.
     */
    private void noneCgeOperate(String status) {
        IntentUtils.gotoCgtNoneWX(this);
    }

    /**
     * Fetches recent orders from the day before the current date to the date returned by
     * getSpecified2DayAfter, keeps only the first result, then opens the history view that type
     * asks for. The annotation silences lint about the Disposable returned by subscribe.
     */
    @SuppressLint("CheckResult")
    private void getXsmOrders(String type) {
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        if (custInfo == null) return;
        String currentDate = DateDistance.getCurrentDate();
        String dateBegin = DateDistance.getSpecifiedDayBefore(currentDate, 1);
        String dateEnd = DateDistance.getSpecified2DayAfter(currentDate);
        // Reset before the request, so an empty or failed fetch leaves the cache null and the next
        // tap tries again.
        myCgtOrders = null;
        OrderGoodsMainActivity activity = this;
        XSMService.getOrders(custInfo.getCustCode(), dateBegin, dateEnd)
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resultList -> {
                    // An empty result toasts and leaves myCgtOrders null, which is why the cache
                    // is never an empty list.
                    if (resultList == null || resultList.size() == 0) {
                        ToastUtil.TextToast(activity.mActivity, "暂无订单");
                        return;
                    }
                    myCgtOrders = new ArrayList<>();
                    MyOrder myOrder = resultList.get(0);
                    myCgtOrders.add(myOrder);

                    boolean waitPay = myOrder.isWaitPay();
                    // Types other than the two pending ones only fill the cache and open nothing.
                    if (type.equals(TYPE_WAIT_REC)) {
                        if (waitPay || !"0".equals(myOrder.getInstockFlag())) {
                            ToastUtil.TextToast(activity.mActivity, "暂无订单");
                        } else {
                            startActivity(OrderHistoryActivity.of(activity, myCgtOrders.get(0), "stockentry_norec"));
                        }
                    } else if (type.equals(TYPE_WAIT_PAY)) {
                        if (waitPay) {
                            startActivity(OrderHistoryActivity.of(activity, myCgtOrders.get(0), "stockentry_nopay"));
                        } else {
                            ToastUtil.TextToast(activity.mActivity, "暂无订单");
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(activity.mActivity, throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(activity.mActivity, "获取待收货订单失败");
                    }
                });
    }

    /**
     * Shows a QR code for the given text in a plain dialog; an empty string shows nothing.
     */
    public void showQrCodeDialogForCgtCode(String qrCode) {
        if (TextUtils.isEmpty(qrCode)) return;
        Dialog qrCodeDialog = new Dialog(this);
        LinearLayout linearLayout = new LinearLayout(this);
        // Side length in pixels for both the bitmap and the view; for example 300 dp at a density
        // of 3 gives 900 px.
        int length = ScreenUtils.dip2px(this, 300);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(length, length);
        ImageView ivQrCode = new ImageView(this);
        ivQrCode.setImageBitmap(new QrCodeGeneraterUtil().createQRCode(qrCode, null, length));
        ivQrCode.setLayoutParams(layoutParams);
        linearLayout.addView(ivQrCode);
        qrCodeDialog.setContentView(linearLayout);
        qrCodeDialog.show();
    }

    /**
     * Checks its preconditions in order: customer info, area code, location fix and a local shop.
     * Only when all of them hold does it request a token and open the web ordering page.
     */
    private void orderCgtNone() {
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        if (custInfo == null) {
            ToastUtil.TextToast(mActivity, "获取新商盟授权失败");
            return;
        }
        // A missing area code also closes the screen, unlike the other failed checks, which only
        // toast.
        String gbCode = custInfo.getGbCode();
        if (TextUtils.isEmpty(gbCode)) {
            ToastUtil.TextToast(mActivity, "未获取到店铺区域编码");
            finish();
            return;
        }
        // Zero means no fix yet, because the fields start at 0.0 and only a successful fix sets
        // them. A new one-shot fix is started, so the user has to tap again.
        if (latitude == 0 || longitude == 0) {
            ToastUtil.TextToast(mActivity, "获取用户定位失败");
            location();
            return;
        }
        if (AccountManager.getInstance().getLocalUserShopInfo() == null) {
            ToastUtil.TextToast(mActivity, "当前用户暂无店铺，请先申请店铺");
            return;
        }
        OrderGoodsMainActivity activity = this;
        addDisposable(XSMService.getCgtNoneToken(gbCode, longitude, latitude)
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(jsonObject -> {
                    if (!TextUtils.isEmpty(jsonObject.getString("data"))) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        if (data != null) {
                            data.getString("token");
                            // The page URL is the configured base with "&userId=" and the user's
                            // ID appended.
                            IntentUtils.gotoH5Activity(activity.mActivity, HttpConstants.CGT_NONE_URL +
                                            "&userId=" + AppManager.getUserInfo().getUserId(),
                                    "非烟订货");
                        } else {
                            ToastUtil.TextToast(mActivity, "获取非烟订货授权失败");
                        }
                    } else {
                        ToastUtil.TextToast(mActivity, "获取非烟订货授权失败");
                    }
                }, throwable -> {
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(activity.mActivity, throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(activity.mActivity, "获取非烟订货授权失败");
                    }
                }));
    }

    /**
     * 取消新商盟授权
     */
    private void cancelAuth() {
        // Asks for confirmation and then calls the cancel-authorization service. On success it
        // clears cached goods, closes the screen and posts CgtAuthChangeEvent so other subscribers
        // can react. On error it toasts the parsed message.
        OrderGoodsMainActivity activity = this;
        DialogUtil.getInstance().showNoticeDialog(this, "您将取消新商盟授权，是否继续",
                "取消", "确定", new DialogUtil.OnDialogConfirmListener() {
                    @Override
                    public void onConfirm(boolean confirm) {
                        if (confirm) {
                            // This chain has no observeOn, so both callbacks switch to the UI
                            // thread themselves with runOnUiThread.
                            ShopService.cancelAuth()
                                    .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                                    .subscribe(
                                            cancelInfos -> {
                                                activity.runOnUiThread(() -> {
                                                    if (mActivity != null) {
                                                        AppManager.clearCgtGoods();//清除缓存
                                                        ToastUtil.TextToast(mActivity, "取消授权成功");
                                                        mActivity.finish();
                                                        EventBusInstance.getInstance().post(new CgtAuthChangeEvent());
                                                    }
                                                });
                                            }, throwable -> {
                                                activity.runOnUiThread(() ->
                                                        ToastUtil.TextToast(mActivity, AppErrorParseUtil.getAppThrowableMsg(throwable)));
                                            });
                        }
                    }
                });
    }

    /*****************************新卷烟订货流程**********************************/

    private void orderCgt(OrderDetail currentUserOrder) {
        // An empty string means an unpaid current order exists, so the user goes to its detail. A
        // paid order, or no order at all, leads to the limit query and the order center, even when
        // currentOrderDetail is null.
        if (TextUtils.isEmpty(isCurrentOrderWaitPay())) {
            //当期订单未支付，进入订单详情
            AppManager.putOrderDetailInfo(currentUserOrder);
            IntentUtils.gotoOrderDetailActivity(mActivity, currentUserOrder, 2);
        } else {
            GetCustLimits();//查询用户订卷烟限量
        }
    }

    //跳转到订单中心，携带查询限量数据指标
    private void GetCustLimits() {
        // Posts the customer code to the limit endpoint. Only a response with code "000" and a
        // data object holding coQtyLmt opens the order center. Any other successful response just
        // hides the loader without feedback.
        this.showLoadingDialog();
        RequestParams params = new RequestParams();
        // Uses the onCreate snapshot; it must be non-null, which loadData's finish-on-null
        // guarantees only while the activity stays open.
        params.put("custCode", cgtCustInfo.getCustCode());

        addCancelRequest(AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCustLmt", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject json) {

                hideLoadingDialog();
                LogUtil.info(TAG, json.toString());
                try {
                    if ("000".equals(json.getString("code"))) {
                        if (json.has("data")) {
                            JSONObject dataObject = json.getJSONObject("data");
                            if (dataObject.has("coQtyLmt")) {
                                int coQtyLmt = dataObject.getInt("coQtyLmt");
                                // Mode 1 of the order center receives the current detail, possibly
                                // null, together with the quantity limit.
                                IntentUtils.gotoOrderCenterActivity(mActivity, 1, currentOrderDetail, coQtyLmt);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Server-side errors show the returned description in a confirm dialog; transport
            // failures below show a fixed network message.
            @Override
            public void onError(String errorCode, String errorDes) {

                hideLoadingDialog();
                DialogUtil.getInstance().showConfirmDialog(OrderGoodsMainActivity.this, "获取订烟限量失败，" + errorDes, "确定", null);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject json) {

                hideLoadingDialog();
                DialogUtil.getInstance().showConfirmDialog(OrderGoodsMainActivity.this, "获取订烟限量失败，网络异常", "确定", null);
            }
        }));
    }


    /**
     * Builds a new client on each call and requests a single fix in battery-saving mode. The
     * result arrives asynchronously in mLocationListener.
     */
    private void location() {
        try {
            // If the client cannot be built, no fix is requested and the coordinates keep their
            // previous values.
            mLocationClient = new AMapLocationClient(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        mLocationOption = new AMapLocationClientOption();
        //低功耗模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        //单次定位
        mLocationOption.setOnceLocation(true);
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Only a location with error code 0 updates the coordinates; a failed fix leaves the old
     * values, which is 0.0 before any success.
     */
    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                if (amapLocation.getErrorCode() == 0) {
                    latitude = amapLocation.getLatitude();
                    longitude = amapLocation.getLongitude();
                }
            }
        }
    };

    /**
     * 设置窗口透明度
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        // Sets the alpha of the whole window to a value from 0 (transparent) to 1 (opaque); for
        // example 0.5 half-fades the activity behind a popup.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The dialog's action button runs the same orderCgt path as the main order entry, using the
     * current detail.
     */
    private void showRemindPopWindow() {
        DialogUtil.getInstance().showCgtRecommendDialog(this, mDatas, new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                orderCgt(currentOrderDetail);
            }
        });
    }

    /**
     * 推荐商品
     */
    private void getRecommendProducts() {
        // Requests products for the customer and org codes on the IO scheduler and handles the
        // result on the main thread. It requires cached customer info.
        showLoadingDialog();
        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
        OrderGoodsMainActivity activity = this;
        addDisposable(ApiService.instance().api().getProdRecommend(custInfo.getCustCode(), custInfo.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    activity.hideLoadingDialog();
                    // An empty or null list shows nothing and keeps the previous mDatas; errors
                    // only hide the loader.
                    if (list == null || list.size() == 0) return;
                    mDatas.clear();
                    mDatas.addAll(list);
                    showRemindPopWindow();
                }, throwable -> activity.hideLoadingDialog()));
    }

}
