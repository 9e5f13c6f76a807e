/*
 * Runs a stock-take screen where the user picks a whole-store, single-item or category mode,
 * enters counted quantities by tapping a row or scanning a barcode, and then submits the take.
 * Choosing a mode opens a take on the server, and the returned takeId keys each later item save,
 * the query for counted items and the final submit. The product and category lists arrive through
 * the view callback getProdInfoList, which rebuilds the adapter for the current mode and then
 * queries counted items. Those items are overlaid on the rows, and rows whose count differs from
 * book stock move to the top. Barcode lookups and list filters run on a two-thread executor and
 * post adapter changes back to the UI thread, while currentIndex, ctProdType, isSubmit and takeId
 * are the state these steps share.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.MakeStockSwipeAdapter;
import com.torvolia.ketaiyeston.adapter.SwipeAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.MakeProdStockInfo;
import com.torvolia.ketaiyeston.model.bean.SwipeMenu;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.slideview.SwipeMenuListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘库
 */
@Deprecated
public class MakeProdStockActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Swipe list of product rows backed by swipeAdapter, kept hidden until a take has rows.
     */
    @Bind(R.id.prodstorage_lv_item)
    SwipeMenuListView prodstorageLvItem;

    /**
     * Background container, made visible together with the list once items are restored or saved.
     */
    @Bind(R.id.prodstorage_rl_bg)
    RelativeLayout prodstorageRlBg;

    @Bind(R.id.prodstorage_tv_time)
    TextView prodstorageTvTime;
    /**
     * Book-stock total, written by the adapter's prodStockListener.
     */
    @Bind(R.id.prodstorage_tv_stock)
    TextView prodstorageTvStock;
    @Bind(R.id.prodstorage_tv_prodnumtip)
    TextView prodstorageTvProdnumtip;
    /**
     * Number of rows in the adapter, refreshed each time the counted total changes.
     */
    @Bind(R.id.prodstorage_tv_prodnum)
    TextView prodstorageTvProdnum;
    /**
     * Counted-stock total, written by prodMakeStockListener.
     */
    @Bind(R.id.prodstorage_tv_makestock)
    TextView prodstorageTvMakestock;
    /**
     * Submit button, which leads to upTakeSrock.
     */
    @Bind(R.id.prodstorage_tv_save)
    TextView prodstorageTvSave;

    /**
     * Opens product search; the result comes back in onActivityResult under SEARCHDATA.
     */
    @Bind(R.id.ll_stock_search)
    LinearLayout llStockSearch;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * First-level popup entries: the three fixed modes with ids "-1", "-2" and "-3", built in
     * initData.
     */
    private List<ProductTypeInfo> productTypeInfos;
    MakeStockSwipeAdapter swipeAdapter;

    /**
     * Current mode: -1 whole store, -2 single item, -3 category. It is set from a popup tag or
     * from a restored cache, and the barcode handlers switch on it.
     */
    private int currentIndex = -1;
    /**
     * Category id counted in mode -3; it filters rows and scans, and is sent as the take type.
     */
    private String ctProdType = "";
    /**
     * Mode titles; index i corresponds to mode id -(i+1), so index 2 is mode -3.
     */
    private String[] mItems = {"全场盘点", "单品盘点", "类别盘点"};

    /**
     * Each request keeps its handle so that a repeat call cancels the earlier request before
     * sending a new one.
     */
    private RequestHandle saveTakeSrock;
    private RequestHandle saveTakeSrockItem;
    private RequestHandle quTakeStockItem;
    private RequestHandle upTakeSrock;
    private RequestHandle upNoneZhiyingStock;

    /**
     * Request code for the camera scan, told apart from SEARCHDATA in onActivityResult.
     */
    private static final int REQUESTCAMARE = 1;
    private boolean isCamareScan = false;
    private MyBarCodeHandler myHandler;

    private static final int SEARCHDATA = 1411;

    /**
     * Full product list replaced by getProdInfoList. It is read on executor threads, and
     * setAdapterData and filterProdType clear makeStock on these same objects.
     */
    List<ProductInfo> productInfos = new ArrayList<>();

    /**
     * A fixed pool of two threads, despite the name, so two queued list scans can run at once.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(2);
    /**
     * Server id of the open take, filled by saveTakeSrock's reply or by a restored cache, and sent
     * with item saves, the query and the submit.
     */
    private String takeId = null;
    /**
     * Set when the mode changes while rows already hold counts, so the next getProdInfoList
     * reapplies the mode through popClickRefreshData.
     */
    private boolean isRefreshData = false;
    /**
     * Counted items from the last server query, or from the failed-upload cache in setFaildData.
     */
    List<ShopDetelInfo> shopDetelInfo = new ArrayList<ShopDetelInfo>();
    /**
     * True once the server reports this take as submitted; it then blocks editing and submitting
     * except in single-item mode.
     */
    private boolean isSubmit = false;

    /**
     * Chooses the search scope: the full product list in whole-store mode, otherwise the adapter's
     * current rows.
     */
    private boolean isStockAll = true;
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Categories for the second-level popup, loaded from the local database in initView and
     * replaced by getProdInfoList when it receives a list.
     */
    private List<ProductTypeInfo> productTypeInfoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views must be bound before initView touches them, and myHandler must exist before
        // initData passes it to the presenter.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_makeprodstockactivity_layout);
        ButterKnife.bind(this);
        myHandler = new MyBarCodeHandler(this);
        initView();
        initData();
    }

    /**
     * Wires list, title and scan-icon listeners; no data is loaded here apart from the local
     * category list.
     */
    private void initView() {
        prodstorageTvTime.setText("日期:" + DateDistance.getCurrentDate());
        prodstorageLvItem.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Swipe-menu index 0 is delete; it removes the row from the adapter only, with no
                // server call.
                if(index == 0){//删除
                    swipeAdapter.removeSelfItem(position);
                }
                return false;
            }
        });
        prodstorageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping a row opens the count dialog for that row's product object.
                ProductInfo productInfo = (ProductInfo) parent.getItemAtPosition(position);
                showProdDialog(productInfo);
            }
        });

        // The title opens the mode popup with an up arrow; the popup's dismiss listener restores
        // the down arrow.
        mToolBarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
                // productTypeInfos holds the three mode entries after initData, so this check
                // passes once onCreate has run.
                if (productTypeInfos!= null  && productTypeInfos.size() > 0) {
                    showPopwindow(v, productTypeInfos, "0");
                }
            }
        });
        productTypeInfoList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        // The scan icon asks for the camera permission and, once granted, opens the camera screen;
        // its result returns under REQUESTCAMARE.
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(view, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                        () -> IntentUtils.gotoActivity(MakeProdStockActivity.this.mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE));
            }

            // Created on first click and kept on this listener so later clicks reuse the same
            // dialog state.
            private PermissionDialogState permissionDialogState;
        });
    }


    /**
     * Picks the starting take. "faild" restores a failed upload; otherwise a cached unfinished
     * count is resumed, and with no usable cache a new whole-store take is opened.
     */
    private void initData() {
        productTypeInfos = new ArrayList<>();
        String data = getIntent().getStringExtra("data");
        // Local list that shadows the field; it becomes the adapter's data below, so the adapter
        // starts empty unless a cached list is resumed.
        List<ProductInfo> productInfos = new ArrayList<>();
        if ("faild".equals(data)) {
            setFaildData();
        } else {
            String makeStorageHis = AppManager.getMakeStorageHis();
            LogUtil.error("缓存的离线数据", "--" + makeStorageHis);
            MakeProdStockInfo makeProdStockInfo = AppManager.getGson().fromJson(makeStorageHis, MakeProdStockInfo.class);
            // No cache, or one that does not parse: open a new whole-store take ("-1", matching
            // currentIndex's default) and create the presenter with flag 0.
            if (TextUtils.isEmpty(makeStorageHis) || makeProdStockInfo == null) {
                saveTakeSrock("-1");
                presenter = new ScanBarCodeByScannerPresenterImpl(this,0, myHandler);
            } else {
                // Restores the cached rows with their counts; an empty list falls back to a new
                // whole-store take.
                this.productInfos = AppManager.getGson().fromJson(makeProdStockInfo.getProdLists(),new TypeToken<List<ProductInfo>>(){}.getType());

                if (this.productInfos == null || this.productInfos.size()<1) {
                    this.productInfos = new ArrayList<>();
                    saveTakeSrock("-1");
                    presenter = new ScanBarCodeByScannerPresenterImpl(this,0, myHandler);
                } else {
                    // Flag 1 is passed only when resuming cached rows; the other paths pass 0.
                    presenter = new ScanBarCodeByScannerPresenterImpl(this,1, myHandler);
                    productInfos.addAll(this.productInfos);
                    takeId = makeProdStockInfo.getTakeId();
                    // Any id other than "-1" or "-2" is taken as a category id and means mode -3;
                    // otherwise the id is parsed into the mode number.
                    if (!"-1".equals(makeProdStockInfo.getId()) && !"-2".equals(makeProdStockInfo.getId())) {
                        ctProdType = makeProdStockInfo.getId();
                        this.currentIndex = -3;
                    } else { //不为类别盘点
                        this.currentIndex = Integer.parseInt(makeProdStockInfo.getId());
                    }
                    prodstorageRlBg.setVisibility(View.VISIBLE);
                    prodstorageLvItem.setVisibility(View.VISIBLE);
                }
            }
        }
        //设置标题
        for (int i = 0; i < mItems.length; i++) {
            // Entry i gets id -(i+1). For example, i = 2 gives id "-3" with the third title, and
            // the title is set when that id equals currentIndex.
            productTypeInfos.add(new ProductTypeInfo("" + (-i - 1), mItems[i], ""));
            if (currentIndex == -i - 1) {
                mToolBarTitle.setText("" + mItems[i]);
                Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
            }
        }
        // In category mode the category's name replaces the generic mode title set by the loop
        // above.
        if (productTypeInfoList != null) {
            for (int i = 0; i < productTypeInfoList.size(); i++) {
                if (ctProdType.equals(productTypeInfoList.get(i).getProdTypeId())) {
                    mToolBarTitle.setText("" + productTypeInfoList.get(i).getProdTypeName());
                    Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
                }
            }
        }

        swipeAdapter = new MakeStockSwipeAdapter(this, productInfos, R.layout.makeprodstock_item_layout);
        prodstorageLvItem.setAdapter(swipeAdapter);
        swipeAdapter.setOnProdMakeStockListener(new SwipeAdapter.OnProdMakeStockListener() {
            @Override
            public void prodMakeStockListener(double stockAmount) {
                prodstorageTvMakestock.setText("" + stockAmount);
                prodstorageTvProdnum.setText("" + swipeAdapter.getDatas().size());
            }

            @Override
            public void prodStockListener(double stockAmount) {
                prodstorageTvStock.setText("" + stockAmount);
            }
        });
        prodstorageTvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//提交
                // Nothing happens with an empty list.
                if (swipeAdapter.getDatas().size() > 0) {
                    // The cached unfinished count is cleared before the checks below, so it is
                    // dropped even when submitting is then refused.
                    AppManager.putMakeStorageHis("");
                    // Whole-store and category takes must be counted before submitting;
                    // getMakeState looks only at the first row's status text.
                    if((currentIndex == -1 || currentIndex == -3) && !getMakeState()){
                        ToastUtil.TextToast(mActivity,"需要盘库所有商品才能提交");
                        return;
                    }
                    upTakeSrock();
                }
            }
        });

        llStockSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转搜索
                IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
            }
        });
    }

    /**
     * Restores a failed upload. Unlike the history cache, the mode comes from the type field and
     * the list is parsed as counted items, not product rows; the adapter is not filled here.
     */
    private void setFaildData() {
        String unMakeStorage = AppManager.getUnMakeStorage();
        MakeProdStockInfo makeProdStockInfo = AppManager.getGson().fromJson(unMakeStorage, MakeProdStockInfo.class);
        TypeToken<List<ShopDetelInfo>> token = new TypeToken<List<ShopDetelInfo>>() {
        };
        shopDetelInfo = AppManager.getGson().fromJson(makeProdStockInfo.getProdLists(), token.getType());
        presenter = new ScanBarCodeByScannerPresenterImpl(this,0, myHandler);
        takeId = makeProdStockInfo.getTakeId();

        if (!"-1".equals(makeProdStockInfo.getType()) && !"-2".equals(makeProdStockInfo.getType())) {
            ctProdType = makeProdStockInfo.getType();
            this.currentIndex = -3;
        } else { //不为类别盘点
            this.currentIndex = Integer.parseInt(makeProdStockInfo.getType());
        }
    }

    /**
     * 分店提交
     */
    private void upNoneZhiyingStock(String takeId) {
        // Returns without sending when the shop info is absent or the shop is a direct one, so
        // only other shops send this second submit.
        ShopsInfo localUserShopInfo = AccountManager.getInstance().getLocalUserShopInfo();
        if (localUserShopInfo == null) {
            return;
        }
        if (localUserShopInfo.isZhiYing()) {  //直营不需要调用
            return;
        }
        showLoadingDialog();
        cancelHttpRequestHandle(upNoneZhiyingStock);
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        //分店提交
        upNoneZhiyingStock = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web//pos/saveDShopLossProfit", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // On success each row with a non-empty makeStock gets it as its new stock and is
                // written to the local database. For example, stock 5 with makeStock "7" is stored
                // as stock 7.0.
                isSubmit = true;
                mActivity.hideLoadingDialog();
                List<ProductInfo> datas = swipeAdapter.getDatas();
                if (datas != null && datas.size() > 0) {
                    for (ProductInfo data : datas) {
                        String makeStock = data.getMakeStock();
                        if (!TextUtils.isEmpty(makeStock)) {
                            data.setStock(Double.parseDouble(makeStock));
                            ProductInfoDaoInstance.getInstance().insertProductInfo(data);
                        }
                    }
                    swipeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String errorCode, String errorMSG) {
                LogUtil.error("getProdInfoByShopIdRequest", errorMSG);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "" + errorMSG);
                mActivity.hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "网络异常");
                mActivity.hideLoadingDialog();
            }
        });
    }

    /**
     * 保存单个记录
     *
     * @param productInfo
     */
    private void saveTakeSrockItem(final ProductInfo productInfo) {
        // Sends one counted quantity, keyed by shop, take and barcode.
        cancelHttpRequestHandle(saveTakeSrockItem);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("takeId", takeId);
        params.put("takeNumber", productInfo.getMakeStock());
        params.put("barCode", productInfo.getBarCode());
        //保存某个商品盘库数据
        saveTakeSrockItem = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStockItem/saveTakeSrockItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The row is added or updated only after the server accepts it, and the list is
                // then reordered by difference.
                swipeAdapter.addItem(productInfo);
                updateStockList();
            }

            @Override
            public void onError(String errorCode, String errorMSG) {
                LogUtil.error("getProdInfoByShopIdRequest", errorMSG);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "" + errorMSG);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "网络异常");
            }
        });
    }

    /**
     * 更新盘点有差异的商品
     */
    final void updateStockList() {
        // Moves rows whose counted amount differs from book stock to the front, keeping the order
        // within each group. For example, A(stock 5, counted "5"), B(3, "2") and C(1, "4") become
        // B, C, A. The reorder runs only when the first row is counted.
        List<ProductInfo> datas = swipeAdapter.getDatas();
        if (getMakeState() && datas != null && datas.size() > 0) {
            List<ProductInfo> temp = new ArrayList<>();
            temp.addAll(datas);
            List<ProductInfo> stockUnsameList = new ArrayList<>();
            for (ProductInfo data : datas) {
                // Every row's makeStock must parse as a number here.
                if (data.getStocke() != Double.parseDouble(data.getMakeStock())) {
                    stockUnsameList.add(data);
                    temp.remove(data);
                }
            }
            if (temp.size() > 0) {
                stockUnsameList.addAll(temp);
            }
            // Replaces the adapter's data with the reordered list and switches it to the display
            // mode for differences.
            swipeAdapter.setData(stockUnsameList);
            swipeAdapter.setUnSameMode();
        }
    }

    /**
     * 保存盘库
     */
    private void saveTakeSrock(String type) {
        // The old id is cleared so the new take starts without it; the reply supplies the new
        // takeId.
        takeId = null;
        cancelHttpRequestHandle(saveTakeSrock);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        // One of "-1", "-2", "-3", or a category id when chosen from the second-level popup.
        params.put("type", type);  //产品类型ID：全场（-1）
        params.put("takeId", takeId);
        saveTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStock/saveTakeSrock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    JSONObject jsonObject = response.getJSONObject("data");
                    takeId = jsonObject.getString("takeId");
                    String status = jsonObject.getString("status");
                    // Status "1" means the take is still open. Any other status sets isSubmit and
                    // shows the already-submitted toast.
                    if ("1".equals(status)) {
                        isSubmit = false;
                    } else {
                        isSubmit = true;
                        ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "您今天已经提交过该类商品的盘库", 0);
                    }
                    // Loads items already counted under this take so they appear on the rows.
                    quTakeStockItem();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMSG) {
                LogUtil.error("getProdInfoByShopIdRequest", errorMSG);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "" + errorMSG);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "网络异常");
            }
        });
    }

    /**
     * 提交盘库
     */
    private void upTakeSrock() {
        // Same guard as showProdDialog; single-item mode may submit again.
        if (isSubmit && currentIndex != -2) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类商品的盘库", 0);
            return;
        }
        showLoadingDialog();
        cancelHttpRequestHandle(upTakeSrock);
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        upTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStock/upTakeSrock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                isSubmit = true;
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "盘库成功");
                hideLoadingDialog();
                // After the main submit succeeds, the shop-specific submit follows with the same
                // takeId.
                upNoneZhiyingStock(takeId);
            }

            @Override
            public void onError(String errorCode, String errorMSG) {
                LogUtil.error("getProdInfoByShopIdRequest", errorMSG);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "" + errorMSG);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Only the item-save, take-creation and submit requests are cancelled here.
        cancelHttpRequestHandle(saveTakeSrockItem,saveTakeSrock,upTakeSrock);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private PopupWindow popupWindow;

    /**
     * Builds a scrolling list of TextViews from the given entries. editMode "0" lists the three
     * modes and "1" lists categories; each entry's id is stored as its tag.
     */
    private void showPopwindow(View view, List<ProductTypeInfo> productTypeInfos, String editMode) {
        // One popup is reused; an open one is dismissed before its content is rebuilt.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mActivity);
        } else {
            popupWindow.dismiss();
        }
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        ScrollView scrollView = new ScrollView(mActivity);
        LinearLayout linearLayout = new LinearLayout(mActivity);

        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed at 300dp wide, with each entry 45dp high below.
        param.width = ScreenUtils.dip2px(mActivity, 300);
        scrollView.setLayoutParams(param);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        linearLayoutParams.width = ScreenUtils.dip2px(mActivity, 300);
        scrollView.setBackgroundResource(R.drawable.prodmana_typebg);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setLayoutParams(linearLayoutParams);
        scrollView.addView(linearLayout);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // When the list is null, the popup is already dismissed and nothing is shown.
        if (productTypeInfos == null) {
            return;
        }
        for (int i = 0; i < productTypeInfos.size(); i++) {
            TextView textView = new TextView(mActivity);
            textView.setTag("" + productTypeInfos.get(i).getProdTypeId());
            textView.setText(productTypeInfos.get(i).getProdTypeName());
            lp.topMargin = ScreenUtils.dip2px(mActivity, 0);
            textView.setTextSize(17);
            lp.height = ScreenUtils.dip2px(mActivity, 45);
            textView.setLayoutParams(lp);
            textView.setGravity(Gravity.CENTER);
            // Highlighting applies only to the mode list, and only when (i - 1) equals
            // currentIndex.
            if ((i - 1) == currentIndex && "0".equals(editMode)) {
                textView.setTextColor(getResources().getColor(R.color.blue_normol));
                Drawable drawable = getResources().getDrawable(R.mipmap.prodtype_select);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(ScreenUtils.dip2px(mActivity, 2));
            } else {
                textView.setTextColor(getResources().getColor(R.color.black_normol));
            }
            textView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    TextView tv = (TextView) arg0;
                    // Choosing a mode. If rows already hold counts, the list refresh is also
                    // requested again on the next getProdInfoList.
                    if ("0".equals(editMode)) {
                        if (getMakeProdState()) {
                            isRefreshData = true;
                        }
                        currentIndex = Integer.parseInt("" + tv.getTag());
                        mToolBarTitle.setText("" + tv.getText().toString());
                        popClickRefreshData();
                        // Category mode with categories available opens the second-level list on
                        // the same popup and returns. The take is opened only when a category is
                        // picked, and with no categories a take of type "-3" is opened instead.
                        if (currentIndex == -3 && productTypeInfoList != null && productTypeInfoList.size() > 0) {
                            showPopwindow(mToolBarTitle, productTypeInfoList, "1");
                            return;
                        }
                    } else {
                        // Choosing a category: it is stored, the rows are filtered to it, and the
                        // category id becomes the take type.
                        mToolBarTitle.setText("" + tv.getText().toString());
                        ctProdType = "" + tv.getTag();
                        isStockAll = false;
                        filterProdType(ctProdType);
                    }
                    // Opens a new take for the chosen mode id or category id.
                    saveTakeSrock("" + tv.getTag());
                    popupWindow.dismiss();
                }
            });
            View line = new View(mActivity);
            line.setBackgroundResource(R.color.divider);
            LinearLayout.LayoutParams lpLine = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
            line.setLayoutParams(lpLine);
            linearLayout.addView(textView);
            linearLayout.addView(line);
        }
        popupWindow.setContentView(scrollView);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Drawable drawable = getResources().getDrawable(R.mipmap.down_arrow);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mToolBarTitle.setCompoundDrawables(null, null, drawable, null);
            }
        });
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        LogUtil.error("popupWindow", view.getWidth() / 2+"--"+view.getHeight()+"--"+ScreenUtils.dip2px(mActivity, 30)+"--"+ScreenUtils.getScreenWidth(mActivity));
        //控制弹出的横向位置和纵向位置
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth(mActivity)/10, view.getHeight()  + ScreenUtils.dip2px(mActivity, 30));
    }

    /**
     * 弹出框点击 数据刷新
     */
    private void popClickRefreshData() {
        // Mode -1 fills the list with all products and mode -2 starts empty with zeroed totals;
        // mode -3 is filled later by filterProdType.
        if (currentIndex == -1) { //全场
            isStockAll = true;
            mToolBarTitle.setText("全部商品");
            setAdapterData();
        } else if (currentIndex == -2) {//单品
            isStockAll = false;
            swipeAdapter.clearData();
            prodstorageTvMakestock.setText("0");
            prodstorageTvProdnum.setText("0");
            prodstorageTvStock.setText("0");
        }
    }


    /**
     * 过滤商品类别
     */
    private void filterProdType(String ctProdType) {
        // Builds the category's rows on the executor and hands them to the adapter on the UI
        // thread. Matching products lose their makeStock, and the counts come back from
        // quTakeStockItem.
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<ProductInfo> isStockProdList = new ArrayList<>();
                for (int i = 0; i < productInfos.size(); i++) {
                    if (ctProdType.equals(productInfos.get(i).getProdTypeId())) {
                        ProductInfo productInfo = productInfos.get(i);
                        productInfo.setMakeStock(null);
                        isStockProdList.add(productInfo);

                    }
                }
                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        swipeAdapter.setData(isStockProdList);
                        if (isStockProdList != null && isStockProdList.size() > 0) {
                            // Besides setData, the last row is passed to addItem once more, the
                            // same as the search result handling does.
                            swipeAdapter.addItem(isStockProdList.get(isStockProdList.size()-1));
                        }
                    }
                });
            }
        });
    }


    /**
     * 显示商品盘库dialog
     */
    private void showProdDialog(final ProductInfo productInfo) {
        // Counting is refused once the take is submitted, except in single-item mode.
        if (isSubmit && currentIndex != -2) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类商品的盘库", 0);
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.makeprodstock_dialog_layout, null);
        initProdDialogView(view, productInfo);
        final EditText makestockTvProdmkstock = (EditText) view.findViewById(R.id.makestock_tv_prodmkstock);

        //需要判断盘库不为0
        if (Double.parseDouble("" + productInfo.getMakeStock()) > 0) {
            makestockTvProdmkstock.setHint(productInfo.getMakeStock());
        }

        view.findViewById(R.id.makestock_btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.makestock_btn_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input closes nothing and saves nothing.
                if (TextUtils.isEmpty(makestockTvProdmkstock.getText().toString().trim())) {
                    return;
                }
                String trim = makestockTvProdmkstock.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = makestockTvProdmkstock.getHint().toString();
                    if (!TextUtils.isDigitsOnly(trim)) {
                        trim = "" + 0;
                    }
                }
                //保存盘库库存
                double makeStockValue = Double.parseDouble(trim);
                saveProductInfo(makeStockValue, productInfo);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        makestockTvProdmkstock.setFocusable(true);
        makestockTvProdmkstock.setFocusableInTouchMode(true);
        makestockTvProdmkstock.requestFocus();
        this.showSoftKeyboard(makestockTvProdmkstock);
    }

    private void initProdDialogView(View view, ProductInfo productInfo) {
        final LinearLayout makestockLlTextBg = (LinearLayout) view.findViewById(R.id.makestock_ll_textbg);

        final TextView makestockTvProdname = (TextView) view.findViewById(R.id.makestock_tv_prodname);
        final TextView makestockTvProdBarcode = (TextView) view.findViewById(R.id.makestock_tv_prodbarcode);
        final TextView makestockTvProdSpec = (TextView) view.findViewById(R.id.makestock_tv_prodspec);
        final TextView makestockTvProdStock = (TextView) view.findViewById(R.id.makestock_tv_prodstock);

        makestockTvProdname.setText(productInfo.getProdName());
        makestockTvProdBarcode.setText(productInfo.getBarCode());
        makestockTvProdSpec.setText("" + productInfo.getSpec());
        makestockTvProdStock.setText("" + productInfo.getStocke());
    }

    private void saveProductInfo(double stock, ProductInfo productInfo) {
        Gson gson = AppManager.getGson();
        // 复制一份商品再设置盘库数量
        ProductInfo temp = gson.fromJson(gson.toJson(productInfo), ProductInfo.class);
        temp.setMakeStock("" + stock);
        saveTakeSrockItem(temp);
        // The list is shown even before the save reply, which is the first time it becomes visible
        // for a new take.
        prodstorageRlBg.setVisibility(View.VISIBLE);
        prodstorageLvItem.setVisibility(View.VISIBLE);
    }

    @Override
    public void getResponse(String barCode, String typeName) {
        // Barcode lookup runs on the executor: the first product whose barcode matches opens the
        // dialog on the UI thread, and modes other than -1, -2 and -3 do nothing.
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                switch (currentIndex){
                    case -1://全场盘点
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(barCode)){
                                ProductInfo productInfo0 = productInfos.get(i);
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo0);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                    case -2://单品盘点
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(barCode)){
                                ProductInfo productInfo0 = productInfos.get(i);
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo0);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                    case -3://类别模式
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(barCode)){
                                // In category mode a matching product from another category ends
                                // the search silently.
                                if(!productInfos.get(i).getProdTypeId().equals(ctProdType)){
                                    break;
                                }
                                ProductInfo productInfo0 = productInfos.get(i);
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo0);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                }

            }
        });
    }

    @Override
    public void onScanSuccess(ProductInfo productInfo) {

        // Like getResponse, but the dialog gets the scanned product object rather than the list's
        // own entry. In category mode a wrong category shows a toast before any search.
        singleThreadExecutor.execute(new Runnable() {

            @Override
            public void run() {
                switch (currentIndex){
                    case -1://全场盘点
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(productInfo.getBarCode())){
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                    case -2://单品盘点
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(productInfo.getBarCode())){
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                    case -3://类别模式
                        if(!productInfo.getProdTypeId().equals(ctProdType)){
                            MakeProdStockActivity.this.runOnUiToast("商品不属于当前类别");
                            return;
                        }
                        for (int i = 0; i < productInfos.size(); i++) {
                            if(productInfos.get(i).getBarCode().equals(productInfo.getBarCode())){
                                MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showProdDialog(productInfo);
                                    }
                                });
                                break;
                            }
                        }
                        break;
                }

            }
        });
    }

    private void runOnUiToast(String toast){
        MakeProdStockActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.TextToast(MakeProdStockActivity.this,toast);
            }
        });
    }

    @Override
    public void getProdInfoList(List<ProductInfo> productInfoList, List<ProductTypeInfo> productTypeInfoLists) {
        // A null product list is ignored, leaving current rows and counts as they are.
        if (productInfoList == null) {
            return;
        }
        productInfos.clear();
        productInfos.addAll(productInfoList);
        // The category list is created if missing and replaced only when a new list is given, so
        // the second-level popup keeps its entries otherwise.
        if (productTypeInfoList == null) {
            productTypeInfoList = new ArrayList<>();
        }
        if (productTypeInfoLists != null) {
            productTypeInfoList.clear();
            productTypeInfoList.addAll(productTypeInfoLists);
        }
        // A mode change made while rows held counts reapplies that mode; otherwise the current
        // mode is rebuilt from the new list.
        if (isRefreshData) {
            isRefreshData = false;
            popClickRefreshData();
        } else {//刷新
            switch (currentIndex) {
                case -3:
                    isStockAll = false;
                    filterProdType(ctProdType);
                    break;
                case -2:
                    isStockAll = false;
                    //为空
                    swipeAdapter.clearData();
                    break;
                case -1:
                    isStockAll = true;
                    setAdapterData();
                    break;
            }
        }

        // The counts are overlaid last, after the rows for the mode are set.
        quTakeStockItem();
    }

    @Override
    public void sendBarCodeToHandler(String result) {
        // Hardware-scanner result; it passes through the same presenter call as a camera result.
        isCamareScan = false;

        presenter.getCamareData(result);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The camera result carries the barcode under "data".
        if (resultCode == RESULT_OK && requestCode == REQUESTCAMARE) {
            isCamareScan = true;
            presenter.getCamareData(data.getStringExtra("data"));
        } else if (resultCode == RESULT_OK && requestCode == SEARCHDATA) {//搜索商品回调
            String searchData = data.getStringExtra("prodmanage_data"); //筛选条件
            // The search key arrives under "prodmanage_data", and rows are replaced by the
            // matches.
            List<ProductInfo> searchList = search(searchData, isStockAll ? productInfos : swipeAdapter.getDatas());
            swipeAdapter.setData(searchList);
            if (searchList != null && searchList.size() > 0) {
                swipeAdapter.addItem(searchList.get(searchList.size() - 1));
            }
        }
    }

    /**
     * Refills the adapter with every product, clearing each one's makeStock so all rows start
     * uncounted.
     */
    private void setAdapterData() {//添加
        this.swipeAdapter.clearData();
        for (int i = 0; i < productInfos.size(); i++) {
            ProductInfo productInfo = productInfos.get(i);
            productInfo.setMakeStock(null);
            swipeAdapter.addNewItem(productInfo);
        }
    }

    @Override
    public void getProdTotalPrice(int countProdcut, int size, double totalPrice, Map<String, String> param) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getToastInfo(String data) {

    }

    private boolean getMakeState() {
        // True when the adapter has rows and the first row's status text is not the uncounted
        // marker; other rows are not checked.
        return swipeAdapter.getDatas() != null && swipeAdapter.getDatas().size() > 0 && !"未盘库".equals(swipeAdapter.getDatas().get(0).getMakeStockText());
    }
    /**
     * Same test as getMakeState, used by the mode popup to set isRefreshData.
     */
    private boolean getMakeProdState(){
        return swipeAdapter.getDatas() != null && swipeAdapter.getDatas().size() > 0 && !"未盘库".equals(swipeAdapter.getDatas().get(0).getMakeStockText());
    }

    /**
     * 查询盘库商品
     */
    private void quTakeStockItem() {
        // Fetches the counted items for takeId and marks matching rows with their counts.
        showLoadingDialog();
        cancelHttpRequestHandle(quTakeStockItem);
        RequestParams params = new RequestParams();
        params.put("takeId", takeId);
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        //盘库列表
        quTakeStockItem = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStockItem/quTakeStockItem", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only code "000" with a non-empty data list goes on. Otherwise the loading
                    // dialog closes and the rows stay unchanged.
                    if ("000".equals(response.getString("code")) && response.has("data")) {
                        String data = response.getString("data");
                        LogUtil.error("response", data);
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        TypeToken<List<ShopDetelInfo>> token = new TypeToken<List<ShopDetelInfo>>() {
                        };
                        List<ShopDetelInfo> shopDetelInfo = AppManager.getGson().fromJson(data, token.getType());
                        MakeProdStockActivity.this.shopDetelInfo = shopDetelInfo;
                        if (MakeProdStockActivity.this.shopDetelInfo == null || MakeProdStockActivity.this.shopDetelInfo.size() <= 0) {
                            return;
                        }
                        // The barcode match is done on the executor, pairing every product with
                        // every counted item.
                        singleThreadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                List<ProductInfo> datas = new ArrayList<>();
                                for (int i = 0; i < productInfos.size(); i++) {
                                    for (int j = 0; j < MakeProdStockActivity.this.shopDetelInfo.size(); j++) {
                                        if (productInfos.get(i).getBarCode().equals(MakeProdStockActivity.this.shopDetelInfo.get(j).getBarCode())) {
                                            final ProductInfo info = productInfos.get(i);
                                            // The count is written onto the shared product object
                                            // before the row is added on the UI thread.
                                            info.setMakeStock(MakeProdStockActivity.this.shopDetelInfo.get(j).getTakeNumber());
                                            MakeProdStockActivity.this.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    swipeAdapter.addItem(info);
                                                }
                                            });
                                        }
                                    }
                                }
                                // Posted from the same thread after every addItem post, so the
                                // reorder runs once all rows are added.
                                MakeProdStockActivity.this.runOnUiThread(()-> updateStockList());
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorMSG) {
                hideLoadingDialog();
                // Error code "100" is shown as an unknown product; any other code shows the server
                // message.
                if (errorCode.equals("100")) {
                    ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "未知商品");
                } else {
                    ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, errorMSG);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(MakeProdStockActivity.this.mActivity, "网络异常");
            }
        });
    }

    /**
     * 模糊查询
     */
    public static List<ProductInfo> search(String key, List<ProductInfo> productInfoList) {
        // Case-sensitive substring match on product name, barcode or help code. For example, key
        // "12" matches barcode "6901234", and a null list gives an empty result.
        List<ProductInfo> productInfos = new ArrayList<>();
        if (productInfoList == null) {
            return productInfos;
        }
        // The key is quoted so characters such as "." or "+" match literally.
        Pattern p = Pattern.compile(Pattern.quote(key));
        for (int i = 0; i < productInfoList.size(); i++) {
            Matcher productNameMatcher = p.matcher(productInfoList.get(i).getProductName());
            Matcher barCodeMatcher = p.matcher(productInfoList.get(i).getBarCode());
            String helpCode = productInfoList.get(i).getHelpCode();
            // A missing help code is treated as empty, so only name or barcode can match.
            if (TextUtils.isEmpty(helpCode)) {
                helpCode = "";
            }
            Matcher helpCodeMatcher = p.matcher(helpCode);
            if (productNameMatcher.find() ||
                    barCodeMatcher.find() ||
                    helpCodeMatcher.find()) {
                productInfos.add(productInfoList.get(i));
            }
        }
        return productInfos;
    }
}
