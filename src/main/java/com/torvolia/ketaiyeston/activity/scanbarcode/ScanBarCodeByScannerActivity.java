/*
 * Runs a checkout screen that builds a sale from barcodes read by a hardware scanner, typed input
 * or the camera, and then collects payment. Each matched product goes into two synchronized views,
 * a paging card view and a swipe-to-delete list, and the list adapter reports the running total
 * back through a listener. Totals and the discount are kept in prodSumPrice and prodDiscountPrice,
 * and every price label is rebuilt from those two fields. Checkout saves the order through the
 * presenter; the result arrives in getSaveOrderResult, which either takes payment directly or
 * opens the receive screen. When the user leaves with items still listed, the list can be cached
 * as JSON in preferences, and initData restores that cache once on the next start.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.CustomViewPager;
import androidx.viewpager.widget.ZoomCardPageTransformer;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_Acitivity;
import com.torvolia.ketaiyeston.activity.receivemoney.Receive_Step1_PresenterImpl;
import com.torvolia.ketaiyeston.activity.receivemoney.ReveiveStep1View;
import com.torvolia.ketaiyeston.activity.scanbarcode.scansettings.ScanSettingsActivity;
import com.torvolia.ketaiyeston.adapter.SwipeAdapter;
import com.torvolia.ketaiyeston.adapter.scanviewpageradapter.PagerViewModelAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.SwipeMenu;
import com.torvolia.ketaiyeston.model.bean.SwipeMenuItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.HandlerManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.slideview.SwipeMenuCreator;
import com.torvolia.ketaiyeston.widget.slideview.SwipeMenuListView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.PayTypeInfo;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.PayTypeInfoDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Description:扫码收款主界面，自动匹配商品信息
 */

public class ScanBarCodeByScannerActivity extends BaseActivity implements View.OnClickListener, ReveiveStep1View, ScanBarCodeByScannerView {
    /**
     * These values are request codes passed to startActivityForResult, and onActivityResult uses
     * them to tell which screen returned. The discount screen is started with the literal 0x4c0,
     * which is the same value as ADDPRODUCT, and its branch in onActivityResult matches that
     * literal.
     */
    private static final int UPDATEPRICE=0x4bf;
    private static final int REQUESTCAMARE = 0x47e;
    private static final int ADDPRODUCT=0x4c0;
    @Bind(R.id.byscanner_tv_sumprice)
    TextView byscannerTvSumprice;
    @Bind(R.id.byscanner_tv_currentprice)
    TextView byscannerTvCurrentprice;
    @Bind(R.id.byscanner_tv_specialprice)
    TextView byscannerTvSpecialprice;
    @Bind(R.id.byscanner_vp_bannerbg)
    ImageView byscannerVpBannerbg;
    @Bind(R.id.byscanner_vp_bg)
    CustomViewPager byscannerVpBg;
    @Bind(R.id.byscanner_smv_item)
    SwipeMenuListView byscannerSmvItem;
    @Bind(R.id.byscanner_btn_add)
    Button byscannerBtnAdd;
    @Bind(R.id.byscanner_btn_checkout)
    Button byscannerBtnCheckout;
    @Bind(R.id.byscanner_ll_deleteview)
    LinearLayout byscannerLlDeleteview;
    @Bind(R.id.byscanner_iv_deleteview)
    ImageView byscannerIvDeleteview;
    @Bind(R.id.byscanner_ll_itembg)
    LinearLayout byscannerLlItembg;
    /**
     * prodSumPrice is the gross total and prodDiscountPrice is the discount entered on the
     * discount screen. Checkout and the current-price label both use the difference between them.
     * For example, 30.0 minus 5.0 gives 25.0, which must be above 0 before checkout is allowed.
     */
    private Context ctx;
    private double prodSumPrice = 0, prodDiscountPrice = 0;
    private SwipeAdapter swipeAdapter;
    private TextAppearanceSpan tSpan;
    private SpannableStringBuilder spanBuilder;
    /**
     * Increments once per direct cash payment and becomes a three-digit suffix on the serial
     * number, so the first such payment ends in "001".
     */
    private int orderIdIndex = 0;//默认从0开始

    private List<ProductInfo> list = null;
    private ShopsInfo shopsInfo;
    private PagerViewModelAdapter viewModelAdapter;
    private ScanBarCodeByScannerPresenter presenter;
    private MyBarCodeHandler myHandler;
    /**
     * Static handle set in onCreate and cleared in onDestroy so other screens can reach the live
     * instance. It is null whenever no instance exists.
     */
    public static ScanBarCodeByScannerActivity instance = null;
    ScanBarCodeByScannerActivity activity;

    private Receive_Step1_PresenterImpl receiveStep1Presenter;
    private String orderId;
    private String totalPrice;
    private String imageUrl;
    /**
     * Holds the negative-stock setting as it was at the previous onResume. Starts false. onResume
     * compares it with the current setting to detect the switch being turned off.
     */
    private boolean negativeStockSale;
    /**
     * Builds one red "delete" entry, 50dp wide, for every row of the swipe list. Because it is the
     * only entry, it is index 0, the only index the menu click listener handles.
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getApplicationContext());
            deleteItem.setBackground(R.color.red);
            deleteItem.setWidth(ScreenUtils.dip2px(ctx, 50));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(12);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);
        }
    };

    /**
     * The order of steps matters here. Views must be bound before initView uses them. myHandler
     * must exist before the presenter, which receives it. The presenter must exist before initView
     * calls requestProdList.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scanbarcode_layout);
        ButterKnife.bind(this);
        ctx = this;
        instance = this;
        activity=this;
        myHandler = new MyBarCodeHandler(this);
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
        receiveStep1Presenter = new Receive_Step1_PresenterImpl(this);
        initView();
        initData();

        // Only a launch whose EXTRA_TYPE is "from_main" triggers the shop binding check. Launches
        // from anywhere else skip it.
        if (getIntent()!=null&& "from_main".equals(getIntent().getStringExtra(Common.EXTRA_TYPE))){
            checkXsmAuth();
        }
    }

    /**
     * When AppManager has no customer info, it shows a notice that the shop has no tobacco license
     * number bound, so scan data will not be synced. The notice is informational and does not
     * block scanning.
     */
    private void checkXsmAuth() {
        if (AppManager.getCgtCustInfo()==null){
            new AlertDialog.Builder(this).setMessage("您当前的店铺未绑定烟证号，扫码数据将不会被同步。").setPositiveButton(R.string.confirm,null).show();
        }
    }

    /**
     * Also runs again from onNewIntent, where it re-registers every listener and calls
     * requestProdList once more.
     */
    private void initView() {
        setToolBarTitle("出货收款");

        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        byscannerBtnAdd.setOnClickListener(this);
        byscannerBtnCheckout.setOnClickListener(this);
        // The discount entry is hidden only for shops whose isZhiYing is true. When there is no
        // shop info, it stays visible.
        byscannerTvSpecialprice.setVisibility(shopsInfo != null && shopsInfo.isZhiYing() ? View.GONE : View.VISIBLE);
        byscannerTvSpecialprice.setOnClickListener(this);
        byscannerVpBg.addDeleteView(byscannerIvDeleteview);
        // Text size 24 is later applied only to the first character of each price string, which
        // sets the size of the currency sign apart from the digits.
        tSpan = new TextAppearanceSpan(null, 0, 24, null, null);

        presenter.requestProdList();//加载所有商品列表信息
        byscannerSmvItem.setMenuCreator(creator);
        // A swipe delete must remove the row from both the list adapter and the pager, using the
        // same position. Otherwise the two views stop matching.
        byscannerSmvItem.setOnMenuItemClickListener((position, menu, index) -> {
            switch (index){
                case 0:
                    swipeAdapter.removeSelfItem(position);
                    byscannerVpBg.removeChildByLv(position);
                    break;
            }
            return false;
        });

        // Tapping a list row or a pager card opens the price editor for that product. Edits come
        // back through the UPDATEPRICE branch of onActivityResult.
        byscannerSmvItem.setOnItemClickListener((parent, view, position, id) -> IntentUtils.gotoProdManageInfoActivity(activity,UpdateProdPriceActivity.class, (ProductInfo) parent.getItemAtPosition(position), UPDATEPRICE));
        byscannerVpBg.setClickListener(prodInfo -> IntentUtils.gotoProdManageInfoActivity(activity,UpdateProdPriceActivity.class, prodInfo, UPDATEPRICE));
        // A long press shows the delete drop area, and cancelling hides it. removeItem checks the
        // index against the adapter count, so an index from the pager that is past the end of the
        // list removes nothing.
        byscannerVpBg.setLongListener(new CustomViewPager.onLongListener() {
            @Override
            public void longListerner(MotionEvent motion, boolean isDoubleClick) {
                byscannerLlDeleteview.setVisibility(View.VISIBLE);
            }

            @Override
            public void longListernerCancel(MotionEvent motionEvent) {
                byscannerLlDeleteview.setVisibility(View.GONE);
            }

            @Override
            public void removeItem(int i) {
                if (i < swipeAdapter.getCount()) {
                    swipeAdapter.removeItem(i);
                }
            }
        });
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        ivRight1.setOnClickListener(new CameraScanClickListener(this));
        ivRight2.setVisibility(View.VISIBLE);
        ivRight2.setImageResource(R.mipmap.ic_settings_black);
        ivRight2.setOnClickListener(v->{
            activity.startActivity(new Intent(activity, ScanSettingsActivity.class));
        });
        // The toolbar back icon follows the same rule as onBackPressed. With items listed it
        // offers to save them; with an empty list it just closes.
        ivBack.setOnClickListener(v->{
            //判断列表数据
            if (activity.swipeAdapter.getDatas().size() > 0) {
                activity.ShowSaveDialog(activity.swipeAdapter.getDatas());
            } else {
                activity.finish();
            }
        });
    }

    /**
     * A non-empty sale is never dropped silently. The dialog decides whether the list is cached or
     * discarded before the screen finishes.
     */
    @Override
    public void onBackPressed() {
        //判断列表数据
        if (swipeAdapter.getDatas().size() > 0) {
            ShowSaveDialog(swipeAdapter.getDatas());
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Creates a new empty list and adapter each time it runs, so a call from onNewIntent also
     * clears the previous sale from the list.
     */
    private void initData() {

        receiveStep1Presenter.requestSetReceiveType();
        list = new ArrayList<>();
        swipeAdapter = new SwipeAdapter(ctx, list, R.layout.scanbarbyscanner_item_layout);
        byscannerSmvItem.setAdapter(swipeAdapter);
        swipeAdapter.setOnProdSumListener(new SwipeAdapter.OnProdSumListener() {
            @Override
            public void numSumListener(double sdouble) {

            }

            @Override
            public void sumListener(final double sum) {
                prodSumPrice = sum;
                // Redraws both labels whenever the adapter reports a new sum. The current price
                // subtracts the discount, so a sum of 12.5 with a discount of 2 shows 10.5.
                spanBuilder = new SpannableStringBuilder(StringUtils.getSumPrice("￥" + StringUtils.numberFormat(prodSumPrice)));
                spanBuilder.setSpan(tSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                byscannerTvSumprice.setText(spanBuilder);
                spanBuilder = new SpannableStringBuilder(StringUtils.getSumPrice("￥" + StringUtils.numberFormat(prodSumPrice - prodDiscountPrice)));
                spanBuilder.setSpan(tSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                byscannerTvCurrentprice.setText(spanBuilder);
            }

            @Override
            public void saveInStocke(double saveInStocke) {

            }
        });

        // The pager keeps up to five pages on each side of the current one, and selecting a page
        // forwards its index to the list adapter so the two views follow each other.
        viewModelAdapter = new PagerViewModelAdapter(this);
        byscannerVpBg.setAdapter(viewModelAdapter);
        byscannerVpBg.setPageTransformer(true, new ZoomCardPageTransformer(byscannerVpBg, false));
        byscannerVpBg.setOffscreenPageLimit(5);
        byscannerVpBg.addOnPageChangeListener(new CustomViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                swipeAdapter.getCurrentIndex(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        //恢复缓存的离线数据
        String getSavedataProd = PreferenceManager.getInstance().getUserUserSaveSalesData();
        LogUtil.error("缓存的离线数据","--"+getSavedataProd);
        // The cached JSON is a list of ProductInfo. If it is empty or missing, nothing is
        // restored. After a restore the cache is set to an empty string, so the same sale cannot
        // be restored twice.
        if (!TextUtils.isEmpty(getSavedataProd)){
            List<ProductInfo> getSavelist = AppManager.getGson().fromJson(getSavedataProd, new TypeToken<List<ProductInfo>>() {
            }.getType());
            if(getSavelist!=null){
                for (ProductInfo info:getSavelist) {
                    // Restored items take the stock from the local database when a record with the
                    // same barcode exists. Items with no such record keep whatever stock was
                    // cached.
                    ProductInfo dbProdInfo= ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(info.getBarCode());
                    if (dbProdInfo!=null) {
                        info.setStock(dbProdInfo.getStock());//同步本地库存
                    }
                    byscannerVpBg.addProdInfo(info);
                    swipeAdapter.addItem(info);
                }
                //清空数据
                PreferenceManager.getInstance().setUserSaveSalesData("");
            }

        }
    }

    // 读取外接物理扫码  和  直接输入的信息
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the presenter first so it can assemble scanner input. Enter is
        // always consumed, and keys the presenter recognizes as scanner input are also consumed,
        // so neither reaches the focused view.
        LogUtil.error("dispatchKeyEvent",""+ event.getKeyCode());
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode()==KeyEvent.KEYCODE_ENTER){
            return true;//拦截回车键
        }
        if (presenter.isScanGunEvent(event))
            return true;
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        presenter.setmHandle(myHandler);
        presenter.setView(this);
        // Paired with setStop(true) in onStop. The handler is switched back on each time the
        // screen returns to the foreground.
        myHandler.setStop(false);
        addHandler(1);//跟新数据

        boolean goodsNegative = AccountManager.getInstance().isNegativeStockSale();//判断当前列表中负库存商品

        // The filter runs only when negative-stock sale is off now but was on at the previous
        // resume. Flowable.fromIterable with no scheduler runs synchronously, so infoList is
        // complete before its size is compared. For example, three items where one has prodNumber
        // 5 against stocke 3 leave infoList at two entries, so the dialog appears.
        List<ProductInfo> datas = swipeAdapter.getDatas();
        if(!goodsNegative&&negativeStockSale!=goodsNegative&&datas!=null&&datas.size()>0){
            List<ProductInfo> infoList=new ArrayList<>();
            Flowable.fromIterable(datas).filter(productInfo -> productInfo.getProdNumber()<=productInfo.getStocke()).subscribe(productInfo -> infoList.add(productInfo),Throwable::printStackTrace);
            // The over-stock items are removed only after the user confirms. Until then the list
            // keeps them.
            if (infoList.size()<datas.size()){
                DialogUtil.getInstance().showMessageDialog(this,"您关闭了负库存销售功能，将清除当前列表中负库存的商品","","确定",result -> {
                    swipeAdapter.clearData();
                    byscannerVpBg.clearAll();
                    byscannerVpBg.addProdInfo(infoList);
                    swipeAdapter.setData(infoList);
                });
            }

        }
        // Recorded after the comparison, so the next resume compares against this value.
        negativeStockSale=goodsNegative;

    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    /**
     * The presenter is shut down before the base class tears down. The static instance is then
     * cleared and the bound views released, after which every view field is null.
     */
    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        myHandler = null;
        instance = null;
        ButterKnife.unbind(this);
        HandlerManager.getInstance().release();
    }

    /**
     * Opens the price editor with the returned data. Its result comes back through the UPDATEPRICE
     * branch.
     */
    @Override
    public void getResponse(String data, String payType) {
        IntentUtils.gotoActivity(this,UpdateProdPriceActivity.class,data,UPDATEPRICE);
    }

    @Override
    public void getProdInfoList(List<ProductInfo> productList, List<ProductTypeInfo> typeList) {

    }

    @Override
    public void getToastInfo(String toastInfo) {
        hideLoadingDialog();
        // Empty messages and the "product saved or modified successfully" message are not shown.
        // Every other message is toasted, and the loading dialog is hidden in all cases.
        if (!TextUtils.isEmpty(toastInfo)&&!"保存或修改商品成功".equals(toastInfo)) {
            ToastUtil.TextToast(this, toastInfo);
        }

    }

    @Override
    public void getProdTotalPrice(int pageSize, int currentItems, double totalPrice, Map<String, String> mapData) {

    }

    @Override
    public void getReceiveType(List<PayTypeInfo> list) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    /**
     * Callback for requestSaveProdOrder from the checkout button. On failure it only shows a
     * toast. On success it keeps the amount, order id and image url for the payment step.
     */
    @Override
    public void getSaveOrderResult(ProdOffLineSale sale, String imageUrl, boolean saveorderresult) {
        hideLoadingDialog();
        if (!saveorderresult) {
            ToastUtil.TextToast(mActivity, "生成订单失败");
            return;
        }
        totalPrice = sale.getAmt();
        orderId = sale.getOrderId();
        this.imageUrl = imageUrl;
        List<PayTypeInfo> availablePayTypeList = PayTypeInfoDaoInstance.getInstance().getAvailablePayTypeList();
        // When no pay type is available, payment is requested directly. The serial number is the
        // order id followed by the padded counter; if the order id is "A10", the first such serial
        // is "A10001".
        if (availablePayTypeList == null || availablePayTypeList.size() == 0) {
            //直接现金支付
            receiveStep1Presenter.requestPayType("7", orderId + setSerialNumber(++orderIdIndex), orderId, totalPrice);
        } else {
            //跳转到收款界面 支付
            Intent intent = new Intent(ctx, Receive_Step1_Acitivity.class);
            // The receive screen is given the amount, image url, order id and the whole sale
            // object under these extra keys.
            intent.putExtra("state", "1");
            intent.putExtra("data", totalPrice);
            intent.putExtra("imageurl", imageUrl);
            intent.putExtra("orderid", orderId);
            intent.putExtra("order_info",sale);
            startActivity(intent);
        }
    }

    /**
     * Only a "cash" result resets the screen. Any other pay type leaves the current list
     * untouched.
     */
    @Override
    public void getResponseData(String serialNumber, String payType, String data) {
        if (!TextUtils.isEmpty(payType) && "cash".equals(payType)) {
            ToastUtil.TextToast(this, "现金支付成功");
            // Resets the screen by calling onNewIntent with the current intent.
            onNewIntent(getIntent());//show reset ui
        }
    }

    /**
     * Returns early once the views are unbound, which guards calls that arrive after onDestroy.
     * Otherwise it zeroes both totals, hides the current price and rebuilds the views and data.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (byscannerTvCurrentprice==null){
            return;
        }
        byscannerTvCurrentprice.setVisibility(View.GONE);
        byscannerTvSumprice.setText("￥");
        prodSumPrice = 0;
        prodDiscountPrice = 0;

        byscannerVpBg.clearAll();
        initView();
        initData();
    }

    /**
     * A product whose barcode is already listed takes the listed quantity plus the scanned count,
     * or plus one when that count is 0 or less. With 2 listed and getNum 0, the new quantity is 3;
     * with getNum 5, it is 7. A new product starts at getNum, or at 1 when getNum is 0 or less.
     */
    @Override
    public void onScanSuccess(ProductInfo currentProductinfo) {
        //加入viewPager 和  ListView中 同时变更数字
        boolean update = true;
        List<ProductInfo> adapterProdInfo = swipeAdapter.getDatas();
        for (ProductInfo pInfo : adapterProdInfo) {
            if (pInfo.getBarCode().equals(currentProductinfo.getBarCode())) {
                if (currentProductinfo.getNum()>0){
                    currentProductinfo.setProdNumber(pInfo.getProdNumber()+currentProductinfo.getNum());
                }else {
                    currentProductinfo.setProdNumber(pInfo.getProdNumber() + 1);
                }

                update = false;
                break;
            }
        }
        if (update || swipeAdapter.getDatas().size() <= 0) {
            if (currentProductinfo.getNum()>0){
                currentProductinfo.setProdNumber(currentProductinfo.getNum());
            }else {
                currentProductinfo.setProdNumber(1);
            }

        }
        // The stock check runs after the quantity is merged, so the combined quantity is what is
        // compared with stock. A rejected scan leaves both views unchanged.
        if (wetherStockEnable(currentProductinfo)){
            return;
        }
        currentProductinfo.setSales(null);
        byscannerVpBg.addProdInfo(currentProductinfo);
        swipeAdapter.addItem(currentProductinfo);
    }

    /**
     * 判断当前商品是否能销售
     * @param currentProductinfo 当前商品
     * @return 如果true 说明库存不足无法销售(当前商品数量 大于 库存数量)
     */
    private boolean wetherStockEnable(ProductInfo currentProductinfo) {
        // Returns true when the sale must be blocked. Any quantity passes while negative-stock
        // sale is on. When it is off, prodNumber 4 against stocke 3 shows the notice and returns
        // true, while 3 against 3 passes.
        if (negativeStockSale || currentProductinfo.getProdNumber()<=currentProductinfo.getStocke()){
            return false;
        }else {
            DialogUtil.getInstance().showMessageDialog(this,"您关闭了负库存销售功能，当前剩余库存不足","","确定",result -> {

            });
        }
        return true;
    }

    /**
     * Barcodes delivered here go through the same presenter call as the result from the camera
     * scanner.
     */
    @Override
    public void sendBarCodeToHandler(String code) {
        LogUtil.error("sendBarCodeToHa901028037051ndler", "" + code);
        Log.e("sendBarCodeToHandler", "" + code);
        presenter.getCamareData(code);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.byscanner_btn_add://产品列表
                IntentUtils.gotoActivity(this, ProductManageListNewActivity.class, "0x02");
                break;
            case R.id.byscanner_btn_checkout://结算
                // Checkout requires a positive net amount and refuses the whole order if any item
                // is named "unknown product". The user is asked to stock it and complete its
                // details first.
                if (prodSumPrice - prodDiscountPrice > 0) {
                    //列表含有未知商品的时候  就不让结算
                    for (ProductInfo info:swipeAdapter.getDatas()) {
                        if ("未知商品".equals(info.getProdName())) {
                            ToastUtil.TextToast(mActivity,"列表含有未知商品，请入库并完善商品信息后再进行商品出库！");
                            return;
                        }
                    }

                    // The loading dialog shown here is hidden in getSaveOrderResult or
                    // getToastInfo.
                    showLoadingDialog();
                    presenter.closeBTConnect();
                    presenter.requestSaveProdOrder(swipeAdapter.getDatas(),prodSumPrice,prodDiscountPrice);
                } else {
                    ToastUtil.TextToast(mActivity, "销售金额必须大于0");
                }
                break;
            case R.id.byscanner_tv_specialprice://优惠金额
                // The discount screen receives the current sum and discount as strings. Its result
                // is matched on 0x4c0 in onActivityResult.
                startActivityForResult(new Intent(this, DiscountProdPriceActivity.class)
                        .putExtra("sumprice", prodSumPrice + "")
                        .putExtra("disprice", prodDiscountPrice + ""), 0x4c0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("onActivityResult",""+requestCode+resultCode);
        // The discount arrives as a string and goes through Double.parseDouble, which throws on a
        // non-numeric value. A positive discount strikes through the gross sum and shows the net
        // price; zero or less hides the net price and removes the strike.
        if (requestCode == 0x4c0 && resultCode == Activity.RESULT_OK) {
            prodDiscountPrice = Double.parseDouble(data.getStringExtra("data"));
            if (prodDiscountPrice > 0) {
                byscannerTvCurrentprice.setVisibility(View.VISIBLE);
                byscannerTvSumprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                byscannerTvCurrentprice.setVisibility(View.GONE);
                byscannerTvSumprice.getPaint().setFlags(0);
            }
            spanBuilder = new SpannableStringBuilder("￥" + StringUtils.getSumPrice(prodSumPrice - prodDiscountPrice + ""));
            spanBuilder.setSpan(tSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            byscannerTvCurrentprice.setText(spanBuilder);
        } else if (requestCode == REQUESTCAMARE && resultCode == Activity.RESULT_OK) {
            // The camera scanner returns its code in the "data" extra, which is passed to the same
            // presenter call used for the hardware scanner.
            String code = data.getStringExtra("data");
            presenter.getCamareData(code);
        } else if (requestCode==UPDATEPRICE&&resultCode== Activity.RESULT_OK&&data!=null&&data.getSerializableExtra("prodmanage_data")!=null){
            List<ProductInfo> listUpdate= (List<ProductInfo>) data.getSerializableExtra("prodmanage_data");

            for (ProductInfo info:listUpdate) {
                // Barcodes starting with "z" are also saved through the presenter and written into
                // the local product table with the current time as a timestamp. Every other
                // product is only added to the views.
                if (info.getBarCode()!=null&&info.getBarCode().startsWith("z")){
                    //入库保存到本地
                    presenter.updateProdInfo(info);
                    info.setSales(null);
                    byscannerVpBg.addProdInfo(info);
                    swipeAdapter.addItem(info);

                    info.setTimeStamp(System.currentTimeMillis()+"");//增加时间戳
                    ProductInfoDaoInstance.getInstance().insertProductInfo(info);//存入本地
                    continue;
                }
                info.setSales(null);
                byscannerVpBg.addProdInfo(info);
                swipeAdapter.addItem(info);
            }
            // Asks for the page at index count, one past the last index, so that the pager moves
            // toward the newly added cards.
            byscannerVpBg.setCurrentItem(byscannerVpBg.getAdapter().getCount());
        }
    }

    //显示提示保存的彈出
    private void ShowSaveDialog(final List<ProductInfo> list) {
        // Cancel only closes the dialog and the user stays on the screen. "Not save" clears the
        // cache and closes the screen. "Save" writes the list as JSON, which initData restores on
        // the next start, and then closes the screen.
        final Dialog dialog = new Dialog(ctx, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(ctx).inflate(R.layout.salesprod_savedialog, null);
        dialog.setContentView(view);
        dialog.show();

        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.salesprodsave_btn_notsave).setOnClickListener(v -> {
            PreferenceManager.getInstance().setUserSaveSalesData("");
            dialog.dismiss();
            finish();
        });

        view.findViewById(R.id.salesprodsave_btn_save).setOnClickListener(v -> {
            dialog.dismiss();
            //保存数据缓存本地
            PreferenceManager.getInstance().setUserSaveSalesData(AppManager.getGson().toJson(list));
            finish();
        });
    }

    /**
     * Pads to three digits: 7 becomes "007", 42 becomes "042", and 123 or 1000 are returned
     * unchanged.
     */
    private String setSerialNumber(int num) {
        String mOrderId = "" + num;
        if (mOrderId.length() == 1) {
            mOrderId = "00" + mOrderId;
        } else if (mOrderId.length() == 2) {
            mOrderId = "0" + mOrderId;
        }
        return mOrderId;
    }

    /**
     * Handles only messages with what equal to 1 carrying a ProductInfo in obj. A listed barcode
     * gets its quantity raised by one on the existing entry; a new barcode enters with quantity 1.
     * The same stock check as onScanSuccess can block the add.
     */
    @Override
    public void baseUIMessage(Message msg) {
        super.baseUIMessage(msg);
        if (msg.what == 1) {
            {
                ProductInfo stringKey = (ProductInfo) msg.obj;
                String barCode = stringKey.getBarCode();
                ProductInfo mProductInfo = null;
                if (swipeAdapter.getDatas() != null && swipeAdapter.getDatas().size() > 0) {
                    for (int i = 0; i < swipeAdapter.getDatas().size(); i++) {
                        if (barCode.equals(swipeAdapter.getDatas().get(i).getBarCode())) {
                            mProductInfo = swipeAdapter.getDatas().get(i);
                            mProductInfo.setQuantity(mProductInfo.getQuantity() + 1);
                            break;
                        }
                    }
                }
                if (mProductInfo == null) {
                    stringKey.setQuantity(1);
                    mProductInfo = stringKey;
                }
                //判断是否负库存
                if (wetherStockEnable(mProductInfo)){
                   return;
                }
                byscannerVpBg.addProdInfo(mProductInfo);
                // The total grows by the retail price times the scanned product's prodNumber, so
                // "2.50" with prodNumber 2 adds 5.0. A retail price that is not a number makes
                // parseDouble throw.
                prodSumPrice += Double.parseDouble(mProductInfo.getRtlPrice()) * stringKey.getProdNumber();
                swipeAdapter.addItem(mProductInfo);

                spanBuilder = new SpannableStringBuilder(StringUtils.getSumPrice("￥" + StringUtils.numberFormat(prodSumPrice)));
                spanBuilder.setSpan(tSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                byscannerTvSumprice.setText(spanBuilder);

                // Same label refresh as the discount branch of onActivityResult, so the
                // strike-through and the net price follow the newly updated total.
                if (prodDiscountPrice > 0) {
                    byscannerTvCurrentprice.setVisibility(View.VISIBLE);
                    byscannerTvSumprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    byscannerTvCurrentprice.setVisibility(View.GONE);
                    byscannerTvSumprice.getPaint().setFlags(0);
                }
                spanBuilder = new SpannableStringBuilder("￥" + StringUtils.getSumPrice(prodSumPrice - prodDiscountPrice + ""));
                spanBuilder.setSpan(tSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                byscannerTvCurrentprice.setText(spanBuilder);

                viewModelAdapter.notifyDataSetChanged();
                swipeAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Static nested class that keeps its own reference to the activity. It extends
     * OnNoDoubleClickListener so that repeated taps on the scan icon are handled through
     * onNoDoubleClick.
     */
    static class CameraScanClickListener extends OnNoDoubleClickListener {
        private PermissionDialogState permissionDialogState;
        final ScanBarCodeByScannerActivity scanActivity;

        CameraScanClickListener(ScanBarCodeByScannerActivity activity) {
            this.scanActivity = activity;
            
        }

        @Override
        public void onNoDoubleClick(View v) {
            // The permission dialog state is created on the first click and reused on later
            // clicks. The camera scanner opens only from the callback passed to requestPermission.
            if (permissionDialogState == null) {
                permissionDialogState = new PermissionDialogState();
            }
           PermissionUtils.requestPermission(v,Manifest.permission.CAMERA,"扫码功能",this.permissionDialogState,()->{
               // The scanned code returns through the REQUESTCAMARE branch of onActivityResult.
               IntentUtils.gotoActivity(this.scanActivity.activity, ScanCodeCamareActivity.class,REQUESTCAMARE);
           });

        }
    }
}
