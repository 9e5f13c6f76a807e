/*
 * Turns barcode input, either key events from a paired Bluetooth scanner or strings from the
 * camera, into product lookups against the local greenDAO tables and then the server, and reports
 * each result to the Activity cast to ScanBarCodeByScannerView. It also sends product saves, sale
 * orders and stock-in requests, and refreshes the cached product types and products. initData
 * wires the pieces in order: the scan buffer and its flush runnable, the handler, the Bluetooth
 * connection service, then the first catalog fetch. Database writes and per-type totals run on a
 * four-thread executor that onDestroy shuts down. Each request kind keeps its handle, so a newer
 * request cancels an unfinished older one and onDestroy cancels them all before clearing the view.
 */
package com.torvolia.ketaiyeston.activity.scanbarcode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.ProdTypeInfoBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageListNewActivity;
import com.torvolia.ketaiyeston.util.BigDecimalUtils;
import com.torvolia.ketaiyeston.util.BluetoothConnService;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProdOffLineSale;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProdOffLineSaleDaoInstance;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class ScanBarCodeByScannerPresenterImpl implements ScanBarCodeByScannerPresenter {
    //超时延时
    private static final long MESSAGE_DELAY = 500;

    /**
     * Cleared in onDestroy; getProducctTotalPrice copies it to a local and checks it for null
     * before calling back.
     */
    private ScanBarCodeByScannerView mView;
    /**
     * One handle per request kind, kept so cancelHttpRequestHandle can abort an unfinished earlier
     * request of the same kind and so onDestroy can cancel every kind.
     */
    private RequestHandle getShipIdByUserIdRequest;
    private RequestHandle getShopInfoByCodeRequest;
    private RequestHandle getShopInfoListRequest;
    private RequestHandle updateProdInfoRequest;
    private RequestHandle saveProdInfoOrderRequest;
    private RequestHandle saveProdInfoRequest;
    private Context mContext;
    /**
     * Pool of four threads running local database writes and per-type totals; shut down in
     * onDestroy, after which getProductType stops submitting work.
     */
    private ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(4);

    //蓝牙
    private BluetoothAdapter mBluetoothAdapter;
    private String mDeviceName;
    /**
     * First bonded device whose name contains "Scanner", remembered by initBlue so onResume can
     * reconnect to it later.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Built with the activity and the current handler; setmHandle replaces its handler later.
     */
    private BluetoothConnService connService;
    /**
     * Runs the scan-flush runnable and is handed to the connection service; it must be set before
     * analysisKeyEvent is called.
     */
    private Handler handler;
    /**
     * Read from preferences at init and sent as the shop for lookups, saves and orders.
     */
    private String shopId = null;
    private LoadingDialog mLoadingDialog;
    /**
     * Any value other than 0 lets initData skip the type fetch when the local product list is
     * non-null.
     */
    private int index = 0;
    /**
     * Local shop info. isZhiYing() decides whether prices are sent on save and whether a server
     * error on a lookup leads to product entry.
     */
    private ShopsInfo shopsInfo;
    /**
     * Set true as soon as connect is requested, not when a connection is confirmed; it only
     * prevents a second connect, and closeBTConnect clears it.
     */
    private boolean isConnSuc = false;

    /**
     * When true, dealwithData passes the raw code to the view and skips every product lookup.
     */
    private boolean isOnlyGetScanCode = false;

    /**
     * Sets only the view; the scan buffer, runnable, handler and connection service that initData
     * creates stay null, so key-event and Bluetooth calls need one of the other constructors.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity activity){
        this.mView = (ScanBarCodeByScannerView) activity;
    }
    /**
     * index is assigned before initData because initData reads it to decide whether to fetch
     * product types.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity activity, int index, Handler handler){
        this.index = index;
        initData(activity, handler);
    }

    /**
     * index stays 0 here, so initData always requests the product types.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity activity, Handler handler) {
        initData(activity, handler);
    }

    /**
     * The flag only affects dealwithData, so setting it before or after initData gives the same
     * scans.
     */
    public ScanBarCodeByScannerPresenterImpl(Activity activity, Handler handler, boolean isOnlyGetScanCode) {
        this.isOnlyGetScanCode = isOnlyGetScanCode;
        initData(activity, handler);
    }

    /**
     * Order matters: the connection service is built with the handler just stored, and initBlue
     * needs that service to be non-null before it can connect.
     */
    private void initData(Activity activity, Handler handler) {
        mView = (ScanBarCodeByScannerView) activity;
        mStringBufferResult = new StringBuffer();
        // The Thread object is used only as a Runnable. It is posted to the handler and never
        // started, so performScanSuccess runs on the handler's thread.
        mScanningFishedRunnable = new Thread() {
            public void run() {
                performScanSuccess();
            }

        };
        this.handler = handler;
        // Must come before initBlue, which matches no device while connService is null.
        connService = new BluetoothConnService(activity, this.handler);
        initBlue();
        shopId = PreferenceManager.getInstance().getUserShopId();
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        // With index 0 the types are always fetched; otherwise only when the DAO returns a null
        // product list.
        if (index == 0 || ProductInfoDaoInstance.getInstance().getProductInfoList() == null) {
            getProductType();
        }
    }

    /**
     * 获取所有类别
     */
    private void getProductType() {
        // Posts with empty parameters. On success the types go to getProductList for the product
        // fetch and also replace the local type table in the background.
        RequestParams params = new RequestParams();
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getProductTypeList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    final List<ProductTypeInfo> productTypes = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductTypeInfo>>() {
                    }.getType());
                    // A missing or empty type list ends here, so neither the product fetch nor the
                    // local type table changes.
                    if (productTypes == null || productTypes.size() == 0) {
                        return;
                    }
                    // A response that arrives after onDestroy shut the executor stops here instead
                    // of submitting work.
                    if (singleThreadExecutor.isShutdown()) {
                        return;
                    }
                    //网络获取
                    getProductList(productTypes);
                    // Delete and insert run in one task, so the stored types are replaced by the
                    // latest response instead of merged with it.
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ProductTypeInfoDaoInstance.getInstance().deleteProdTypeList();
                            ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(productTypes);
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                LogUtil.error("getProdInfoByShopIdRequest", message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
            }
        });
    }

    /**
     * 获取商品信息列表
     */
    private void getProdInfoByShopIdRequest() {
        cancelHttpRequestHandle(getShopInfoListRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        getShopInfoListRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getShopProductTypeList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    final List<ProductTypeInfo> typeInfoList = new ArrayList<>();
                    final List<ProductInfo> prodInfoList = new ArrayList<>();
                    List<ProdTypeInfoBean> infoBeans = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProdTypeInfoBean>>() {
                    }.getType());
                    for (ProdTypeInfoBean bean : infoBeans) {
                        ProductTypeInfo typeInfo = new ProductTypeInfo(bean.getProdTypeId(), bean.getProdTypeName(), System.currentTimeMillis() + "");
                        typeInfoList.add(typeInfo);
                        List<ProductInfo> infoList = AppManager.getGson().fromJson(AppManager.getGson().toJson(bean.getData()), new TypeToken<List<ProductInfo>>() {
                        }.getType());
                        for (ProductInfo info : infoList) {
                            prodInfoList.add(info);
                        }
                    }
                    if (prodInfoList.size() <= 0) {
                        mView.getProdInfoList(null, null);
                        ProductInfoDaoInstance.getInstance().deleteProdList();
                        ProductTypeInfoDaoInstance.getInstance().deleteProdTypeList();
                    } else {
                        getProducctTotalPrice(typeInfoList, prodInfoList, null);
                        mView.getProdInfoList(prodInfoList, typeInfoList);
                        singleThreadExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                ProductTypeInfoDaoInstance.getInstance().insertProdTypeList(typeInfoList);
                                ProductInfoDaoInstance.getInstance().insertProdList(prodInfoList);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                LogUtil.error("getProdInfoByShopIdRequest", message);
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", statusCode + "");
                mView.getToastInfo("网络异常");
            }
        });
    }


    /**
     * 获取商品
     *
     * @param productTypes
     */
    private void getProductList(List<ProductTypeInfo> productTypes) {
        // Empty product lists are dropped by the filter, leaving the view and the table unchanged.
        // Otherwise the view gets the products first, then the product table is replaced on the io
        // scheduler, and completion returns to the main thread. Errors only reach LogUtil.i.
        ShopRepository.getInstance().getAllProducts()
                .filter(products -> !products.isEmpty())
                .doOnSuccess(products -> mView.getProdInfoList(products, productTypes))
                .observeOn(Schedulers.io())
                .doOnSuccess(products -> {
                    ProductInfoDaoInstance.getInstance().deleteProdList();
                    ProductInfoDaoInstance.getInstance().insertProdList(products);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .ignoreElement()
                .doOnSubscribe(disposable -> setLoading(true))
                .doFinally(() -> setLoading(false))
                .subscribe(Functions.EMPTY_ACTION, LogUtil::i);

    }

    /**
     * Only ProductManageListNewActivity shows a loading state. For any other view, the chain's
     * doOnSubscribe and doFinally calls have no effect.
     */
    private void setLoading(boolean b) {
        if (mView instanceof ProductManageListNewActivity) {
            ((ProductManageListNewActivity) mView).setLoading(b);
        }
    }

    //======================蓝牙=======================

    /**
     * 蓝牙初始化
     */
    private void initBlue() {
        // Any exception here is printed and swallowed, for example from a device that returns no
        // default adapter, so construction still completes.
        try {
            // Initializes a Bluetooth adapter.
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                // enable() only asks the adapter to turn on and returns before it is on, so the
                // bonded list read next may still be empty.
                mBluetoothAdapter.enable();
            }
            // Only paired devices are listed, so a scanner must be paired beforehand to be found.
            Set<BluetoothDevice> devices = mBluetoothAdapter.getBondedDevices();
            for (BluetoothDevice bluetoothDevice : devices) {
                LogUtil.error("获得的蓝牙配对表", bluetoothDevice.getName() + "");
                // Takes the first bonded device whose name contains "Scanner" (case-sensitive) and
                // stops searching, whether or not it connects.
                if (bluetoothDevice.getName().indexOf("Scanner") != -1 && connService != null) {
                    this.bluetoothDevice = bluetoothDevice;
                    // Connect once; the flag is raised before any connection result is known.
                    if (!isConnSuc) {
                        connService.connect(bluetoothDevice);
                        isConnSuc = true;
                    }
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    //======================蓝牙=======================

    private StringBuffer mStringBufferResult;
    /**
     * analysisKeyEvent removes and reposts it on every key, so it runs once per scan: at Enter, or
     * 500 ms after the last key.
     */
    private Runnable mScanningFishedRunnable;

    /**
     * Passes the buffered digits to dealwithData, then clears the buffer so the next scan starts
     * empty.
     */
    private void performScanSuccess() {
        dealwithData(mStringBufferResult.toString());
        mStringBufferResult.setLength(0);
    }

    @Override
    public void getCamareData(String string) {
        // Camera results are trimmed; scanner results contain digits only and need no trimming.
        dealwithData(string.toString().trim());
    }

    @Override
    public void updateProdInfo(ProductInfo prodInfoRequest) {
        setProdInfoRequest(prodInfoRequest);
    }

    @Override
    public void requestSaveProdOrder(List<ProductInfo> productInfoList, double totalPrice, double totalprofit) {
        // Uses the presenter's own shopId and no extra order fields.
        saveProdInfoOrderRequest(productInfoList, shopId, totalPrice, totalprofit, null);
    }

    @Override
    public void requestSaveProdOrder(List<ProductInfo> productInfoList, String shopId, double totalPrice, double totalprofit, OrderFieldHelper orderFieldHelper) {
        saveProdInfoOrderRequest(productInfoList, shopId, totalPrice, totalprofit, orderFieldHelper);
    }

    @Override
    public void requestProdList() {
    }

    @Override
    public void requestSaveProdInSrock(List<ProductInfo> productInfoList, double totalPrice) {
        saveProdInfoRequest(productInfoList, totalPrice);
    }

    @Override
    public void closeBTConnect() {
        // Clears the flag so onResume will connect again to the remembered scanner.
        connService.stop();
        isConnSuc = false;
    }

    /**
     * 子线程计算商品总额
     *
     * @param productTypeInfos
     * @param productInfos
     */
    @Override
    public void getProducctTotalPrice(List<ProductTypeInfo> productTypeInfos, List<ProductInfo> productInfos, String orderId) {
        // If either list is null there is nothing to total, and the view is not called.
        if (productTypeInfos == null || productInfos == null) {
            return;
        }
        // Runs on the executor, so the view callback arrives on a pool thread, not the main
        // thread.
        singleThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                //按类别计算商品总额
                Map<String, String> map = new HashMap<>();
                // Each type's total is the sum of sales times parsed retail price over products
                // with an equal type id; for example, sales 2 at 3.5 and sales 1 at 4 give 11.
                // Types sharing a name overwrite each other in the map, and the last one wins.
                for (int i = 0; i < productTypeInfos.size(); i++) {
                    double total = 0;
                    for (int j = 0; j < productInfos.size(); j++) {
                        if (productTypeInfos.get(i).getProdTypeId().equals(productInfos.get(j).getProdTypeId())) {
                            total = total + productInfos.get(j).getSales() * Double.parseDouble(productInfos.get(j).getRtlPrice());
                        }
                    }
                    map.put(productTypeInfos.get(i).getProdTypeName() + "", StringUtils.numberFormat(total));
                }
                // A local copy keeps the null check and the call on the same reference even if
                // onDestroy clears mView in between.
                ScanBarCodeByScannerView view = mView;
                if (view != null) {
                    // The first three arguments are always 0, 0 and 0.0 here; only the map carries
                    // data.
                    view.getProdTotalPrice(0, 0, 0.0, map);
                }
            }
        });
    }

    //====================================android默认蓝牙=========================================

    @Override
    public void setmHandle(Handler mHandler) {
        // Both the presenter and the connection service move to the new handler. A flush already
        // posted to the old handler stays on the old one.
        this.handler = mHandler;
        connService.setmHandlr(this.handler);
        LogUtil.error("setmHandle", "当前蓝牙状态---" + connService.getState());
    }


    @Override
    public void setView(Activity activity) {
        // Rebinds callbacks to another activity without touching the Bluetooth service or the
        // handler.
        mView = (ScanBarCodeByScannerView) activity;
    }

    /**
     * 处理条码数据
     *
     * @param barcode
     */
    private void dealwithData(String barcode) {
        // Empty input, such as a flush of an empty buffer, is dropped before any view call.
        if (TextUtils.isEmpty(barcode)) {
            return;
        }
        if (isOnlyGetScanCode) {
            mView.onScanSuccess(barcode);
            return;
        }
        LogUtil.error("dealwithData", "" + barcode);
        // ProductInfoUtils decides whether the string is an acceptable code; anything else only
        // shows a toast.
        if (ProductInfoUtils.isProductInfo(barcode)) {
            // The scan is tried first as a product code. On a hit, the product is re-read by its
            // own bar code and flag records that a product code was scanned; otherwise the scan is
            // tried as a bar code.
            ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByProductCode(barcode);
            boolean flag = false;
            if (info == null) {
                info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barcode);
            } else {
                info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(info.getBarCode());
                flag = true;
            }
            if (info == null) {//数据库没有该条码
                // Not found either way, so the server is asked. A product found there is also
                // cached locally.
                sendBarCodeRequest(barcode);
            } else {
                // A product-code scan presets the quantity from the scale field, which must parse
                // as a float; a bar-code scan starts at zero.
                if (flag) {
                    info.setNum(Float.parseFloat(info.getScale()));
                } else {
                    info.setNum(0f);
                }
                mView.onScanSuccess(info);
            }
        } else {
            mView.getToastInfo("条码错误");
        }
    }

    /**
     * 解析扫描的码内蓝牙的每一次事件
     *
     * @param event
     */
    @Override
    public void analysisKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN counts, so each key press is handled once.
        int keyCode = event.getKeyCode();
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            char aChar = getInputCode(event);

            // getInputCode returns 0 for any non-digit key, Enter included, so such keys add
            // nothing to the buffer.
            if (aChar != 0) {
                // 如果有字符加入，则认为已经开始扫码；加这个限制，可阻止键盘动作
                mStringBufferResult.append(aChar);
            }
            // Any non-Enter key, even one that added nothing, restarts the 500 ms wait. A scan
            // such as 6901234567892 followed by Enter is therefore delivered as one string.
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                // 通过模拟物理Enter按键结束并生成结果
                handler.removeCallbacks(mScanningFishedRunnable);
                handler.post(mScanningFishedRunnable);
            } else {
                // 延迟提交处理，若这时还没有收到任何后续事件，则作为超时处理
                handler.removeCallbacks(mScanningFishedRunnable);
                handler.postDelayed(mScanningFishedRunnable, MESSAGE_DELAY);
            }
        }
    }

    @Override
    public void onResume() {
        // Reconnects only if initBlue found a scanner and the flag has since been cleared, for
        // example by closeBTConnect.
        if (connService != null) {
            //如果未连接,连接之
            if (bluetoothDevice != null && !isConnSuc) {
                // The flag is raised before connect, so a second onResume during connection does
                // not connect twice.
                isConnSuc = true;
                connService.connect(bluetoothDevice);
            }
        }
    }

    @Override
    public void onDestroy() {
        LogUtil.error("onDestroy", "onDestroy");
        // Stops Bluetooth, shuts the executor, cancels all six request kinds, and nulls mView
        // last.
        connService.stop();// 关闭蓝牙连接
        if (singleThreadExecutor != null) {
            singleThreadExecutor.shutdown();
        }
        cancelHttpRequestHandle(getShipIdByUserIdRequest);
        cancelHttpRequestHandle(getShopInfoByCodeRequest);
        cancelHttpRequestHandle(getShopInfoListRequest);
        cancelHttpRequestHandle(updateProdInfoRequest);
        cancelHttpRequestHandle(saveProdInfoOrderRequest);
        cancelHttpRequestHandle(saveProdInfoRequest);
        mView = null;
    }

    private char getInputCode(KeyEvent event) {

        char aChar = 0;// 用来保存keyCode所对应的字符

        int keyCode = event.getKeyCode();
        // 只处理主键盘区的数字键，其他按键返回0
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            // The offset maps KEYCODE_0 to KEYCODE_9 onto '0' to '9': for example, KEYCODE_7 minus
            // KEYCODE_0 is 7, and adding '0' gives '7'.
            aChar = (char) ((keyCode - KeyEvent.KEYCODE_0) + '0');
        }
        return aChar;
    }

    //======================发送网络数据=======================
    private void sendUserIdRequest() {
        cancelHttpRequestHandle(getShipIdByUserIdRequest);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        getShipIdByUserIdRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getShopByUserId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    LogUtil.error("TAG", response.getJSONObject("data").getString("shopId"));
                    String shopId = response.getJSONObject("data").getString("shopId");
                    if (!ScanBarCodeByScannerPresenterImpl.this.shopId.equals(shopId)) {
                        //重新获取当前的shopId
                        ScanBarCodeByScannerPresenterImpl.this.shopId = response.getJSONObject("data").getString("shopId");
                        PreferenceManager.getInstance().setUserShopId(ScanBarCodeByScannerPresenterImpl.this.shopId);
                        getProdInfoByShopIdRequest();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
            }
        });
    }

    private void sendBarCodeRequest(final String prodbarCode) {
        // Cancels an unfinished lookup, so with rapid scans only the latest code's response
        // reaches the view.
        cancelHttpRequestHandle(getShopInfoByCodeRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // The code is trimmed before it is sent.
        params.put("barCode", prodbarCode.toString().trim());
        getShopInfoByCodeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getProductByBC", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Any JSONException, such as a missing data field, is handled like an unknown
                // product and opens product entry for the code.
                try {
                    LogUtil.error("TAG", response.getString("data"));
                    // data is parsed as a single product. A null result means the server returned
                    // no product, and the view is asked to enter it.
                    final ProductInfo info = AppManager.getGson().fromJson(response.getString("data"), ProductInfo.class);
                    if (info != null) {
                        info.setSeqId(info.getSeqId());
                        // Fills the local-only fields (the current shop, price copied from retail
                        // price, and a millisecond timestamp) before the product is cached.
                        info.setShopId(shopId);
                        info.setPrice(info.getRtlPrice());
                        info.setTimeStamp(System.currentTimeMillis() + "");
                        //这里更新到数据库
                        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                        // Same rule as dealwithData: the quantity is preset from scale only when
                        // the scanned string was the product code; otherwise num stays as parsed.
                        if (prodbarCode.equals(info.getProductCode())) {
                            info.setNum(Float.parseFloat(info.getScale()));
                        }

                        mView.onScanSuccess(info);
                    } else {
                        mView.getResponse(prodbarCode, shopId);
                    }
                } catch (JSONException e) {
                    //去录入产品信息
                    mView.getResponse(prodbarCode, shopId);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                // On a server error, a shop whose isZhiYing() is false goes to product entry. A
                // null shopsInfo or isZhiYing() true shows the message instead.
                if (shopsInfo != null && !shopsInfo.isZhiYing()) {
                    //去录入产品信息
                    mView.getResponse(prodbarCode, shopId);
                } else {
                    mView.getToastInfo("" + message);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    private void setProdInfoRequest(final ProductInfo prodInfoRequest) {
        // Sends an add-or-update for one product. The response data is taken as the seqId and
        // written back before the product is cached locally.
        cancelHttpRequestHandle(updateProdInfoRequest);
        RequestParams params = new RequestParams();
        // The caller's product object is changed in place to carry the presenter's shopId.
        prodInfoRequest.setShopId(shopId);
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("barCode", prodInfoRequest.getBarCode());
        params.put("shopId", shopId);
        params.put("seqId", prodInfoRequest.getSeqId());
        params.put("prodName", prodInfoRequest.getProdName());
        // Retail and cost prices are sent only when shopsInfo is null or isZhiYing() is false.
        if (shopsInfo == null || !shopsInfo.isZhiYing()) {
            params.put("rtlPrice", prodInfoRequest.getRtlPrice());
            params.put("cstPrice", prodInfoRequest.getCstPrice());
        }
        params.put("warningStock", prodInfoRequest.getWarningStock());
        updateProdInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/saveProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    // The product is cached only after success, so the local row holds the seqId
                    // from the response.
                    prodInfoRequest.setSeqId(response.getString("data"));
                    prodInfoRequest.setTimeStamp(System.currentTimeMillis() + "");
                    ProductInfoDaoInstance.getInstance().insertProductInfo(prodInfoRequest);
                    LogUtil.error("TAG", response.getString("data"));
                    mView.getToastInfo("保存或修改商品成功");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    private void saveProdInfoOrderRequest(List<ProductInfo> productInfoList, String shopId, double totalPrice, double totalBenefitPrice, OrderFieldHelper orderFieldHelper) {
        // Order fields default to empty strings when no helper is given, and type is sent only
        // when non-empty.
        String customerName = "";
        String customerMobile = "";
        String customerAddress = "";

        String bmMerId = "";
        String type = "";
        String score = "";
        if (orderFieldHelper != null) {
            customerName = orderFieldHelper.getCustomerName();
            customerMobile = orderFieldHelper.getCustomerMobile();
            customerAddress = orderFieldHelper.getCustomerAddress();

            bmMerId = orderFieldHelper.getBmMerId();
            if (!TextUtils.isEmpty(orderFieldHelper.getType())) {
                type = orderFieldHelper.getType();
            }
            score = orderFieldHelper.getScore();
        }

        // The Gson round trip builds new product objects, so the benefit splitting and field
        // clearing below leave the caller's list unchanged.
        String josnString = AppManager.getGson().toJson(productInfoList);
        List<ProductInfo> list = AppManager.getGson().fromJson(josnString, new TypeToken<List<ProductInfo>>() {
        }.getType());
        // Spreads the order-wide discount over the copied items and returns their total cost.
        Double retailAmt = makeWholeBenefitDeliver(totalBenefitPrice, list);
        cancelHttpRequestHandle(saveProdInfoOrderRequest);

        // The payable amount is the total minus the discount, formatted; for example, 100 and 12.5
        // give the formatted form of 87.5.
        final String amt = StringUtils.getSumPrice(StringUtils.numberFormat(totalPrice - totalBenefitPrice));
        // One random UUID is used twice: as batchNo, upper-case without hyphens, in the request,
        // and hyphenated in the local sale record.
        final UUID uuid = UUID.randomUUID();

        final ClientUser userInfo = AppManager.getUserInfo();
        // Requires a logged-in user, because getUserInfo() is dereferenced here and again for
        // customerId.
        final String orderId = "XS" + AppManager.getUserInfo().getUserId() + DateDistance.getCurrentTime();

        LogUtil.error("TAG", amt);
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("shopId", shopId);
        params.put("totalPrice", StringUtils.getSumPrice(StringUtils.numberFormat(totalPrice)));
        params.put("benefitPrice", StringUtils.getSumPrice(StringUtils.numberFormat(totalBenefitPrice)));
        params.put("batchNo", uuid.toString().replaceAll("-", "").toUpperCase());
        params.put("orderId", orderId);
        params.put("amt", amt);
        params.put("bmMerId", bmMerId);
        params.put("score", score);
        params.put("customerId", userInfo.getUserId());
        // Profit is the payable amount minus the cost returned by makeWholeBenefitDeliver.
        params.put("totalProfit", BigDecimalUtils.sub(Double.valueOf(amt), retailAmt));
        params.put("stock", "");
        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }
        params.put("customerName", TextUtils.isEmpty(customerName) ? "" : customerName);
        params.put("customerMobile", TextUtils.isEmpty(customerMobile) ? "" : customerMobile);
        params.put("customerAddress", TextUtils.isEmpty(customerAddress) ? "" : customerAddress);
        params.put("custCode", AppManager.getCgtCustInfo() != null ? AppManager.getCgtCustInfo().getCustCode() : null);
        // Bar codes starting with "z" are blanked and stock is cleared on the copy before it is
        // sent and stored in the sale record.
        for (ProductInfo info : list) {
            if (info.getBarCode().startsWith("z")) {
                info.setBarCode("");
            }
            info.setShopId(shopId);
            info.setStock(null);
        }
        params.put("prodList", AppManager.getGson().toJson(list));
        // The sale record is built before the request, so each callback can stamp its time and
        // pass it to the view with a success flag.
        final ProdOffLineSale orderInfo = new ProdOffLineSale(System.currentTimeMillis() + "", shopId, amt, StringUtils.numberFormat(totalPrice), StringUtils.numberFormat(totalBenefitPrice), AppManager.getGson().toJson(list),
                uuid.toString(), orderId);

        saveProdInfoOrderRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveProdOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    LogUtil.error("TAG", response.getString("data"));
                    orderInfo.setTimeDate(System.currentTimeMillis() + "");
                    // Reported as success only when a data field is present; a missing field is
                    // caught and reported as a failure with the same record.
                    mView.getSaveOrderResult(orderInfo, "", true);
                } catch (Exception e) {
                    mView.getSaveOrderResult(orderInfo, "", false);
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                orderInfo.setTimeDate(System.currentTimeMillis() + "");
                mView.getSaveOrderResult(orderInfo, "", false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                orderInfo.setTimeDate(System.currentTimeMillis() + "");
                mView.getSaveOrderResult(orderInfo, "", false);
            }
        });
    }

    /**
     * 按商品金额分摊整单优惠，并计算商品总成本
     *
     * @param totalBenefitAmt
     * @param productInfoList
     */
    private Double makeWholeBenefitDeliver(double totalBenefitAmt, List<ProductInfo> productInfoList) {
        Double benefitAmt;
        Double retailAmt = 0.0;
        Double retailBenefit = 0.0;
        Double costAmt = 0.0;
        // First pass: retailAmt sums (retail minus per-unit benefit) times quantity, retailBenefit
        // sums per-unit benefit times quantity, and costAmt sums quantity times parsed cost. price
        // is also set to the retail price rounded to 3 places.
        for (ProductInfo productInfo : productInfoList) {
            double rtlPrice = BigDecimalUtils.roundStr(productInfo.getRtlPrice(), 3);
            productInfo.setPrice(rtlPrice + "");
            double benefitPrice = BigDecimalUtils.roundStr(productInfo.getBenefitAmt(), 3);
            retailAmt = BigDecimalUtils.add(retailAmt, BigDecimalUtils.mul(BigDecimalUtils.add(rtlPrice, -benefitPrice).doubleValue(), productInfo.getProdNumber()));
            retailBenefit = BigDecimalUtils.add(retailBenefit, BigDecimalUtils.mul(benefitPrice, productInfo.getProdNumber()));
            costAmt = BigDecimalUtils.add(costAmt, BigDecimalUtils.mul(productInfo.getProdNumber(), Double.valueOf(productInfo.getCstPrice())));
        }
        // The part of the order discount not already covered by item benefits; for example, an
        // order discount of 10 with item benefits totalling 4 leaves 6.
        benefitAmt = BigDecimalUtils.add(totalBenefitAmt, -retailBenefit);
        // Nothing is spread when that remainder is zero or negative.
        if (benefitAmt * 100 > 0) {
            for (int i = 0; i < productInfoList.size(); i++) {
                ProductInfo productInfo = productInfoList.get(i);
                double benefitPrice = BigDecimalUtils.roundStr(productInfo.getBenefitAmt(), 6);
                double rtlPrice = BigDecimalUtils.roundStr(productInfo.getRtlPrice(), 6);
                double s = BigDecimalUtils.add(rtlPrice, -benefitPrice, 6);
                double v = BigDecimalUtils.mul(s, productInfo.getProdNumber(), 6);
                // Each item with a non-zero net amount v gets extra per-unit benefit of v /
                // retailAmt * benefitAmt / quantity, added to its own benefit and rounded to 4
                // places. Example: v 30 of retailAmt 60, with benefitAmt 6 and quantity 3, adds 1
                // per unit.
                if (v * 100 != 0) {
                    productInfo.setBenefitAmt(BigDecimalUtils.add(BigDecimalUtils.div(BigDecimalUtils.mul(BigDecimalUtils.div(v, retailAmt, 6), benefitAmt, 6), productInfo.getProdNumber(), 6), benefitPrice, 4) + "");
                }
            }
        }
        // Returns cost, not the discounted amount; the caller subtracts it from the payable amount
        // to get profit.
        return costAmt;
    }

    private void saveProdInfoRequest(List<ProductInfo> productInfoList, double totalInStockPrice) {
        // Unlike the order path, this works on the caller's items in place, blanking "z" bar codes
        // and setting shopId before serializing.
        cancelHttpRequestHandle(saveProdInfoRequest);
        RequestParams params = new RequestParams();
        for (ProductInfo info : productInfoList) {
            if (info.getBarCode().startsWith("z")) {
                info.setBarCode("");
            }
            info.setShopId(shopId);
        }
        params.put("prodList", AppManager.getGson().toJson(productInfoList));
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("shopId", shopId);
        params.put("totalPrice", StringUtils.getSumPrice(StringUtils.numberFormat(totalInStockPrice) + ""));
        saveProdInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveInstock", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The success toast is shown before the response is parsed, so it appears even if
                // parsing later fails.
                mView.getToastInfo("入库成功");
                try {
                    LogUtil.error("TAG", response.getString("data"));
                    // First pass adds each item's quantity to the cached stock of the row with the
                    // same bar code. Codes that are empty or at most 4 characters are skipped, so
                    // blanked codes never match.
                    for (ProductInfo product : productInfoList) {
                        String barCode = product.getBarCode();
                        if ("".equals(barCode) || barCode.length() <= 4) {
                            continue;
                        } else {
                            ProductInfo productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                            if (productInfo != null) {
                                productInfo.setStock(productInfo.getStocke() + product.getProdNumber());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                            }
                        }
                    }
                    // Second pass copies the seqId from each product in the response data onto the
                    // cached row with the same bar code, using the same length rule.
                    List<ProductInfo> list = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    for (ProductInfo product : list) {
                        String barCode = product.getBarCode();
                        if ("".equals(barCode) || barCode.length() <= 4) {
                            continue;
                        } else {
                            ProductInfo productInfo = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                            if (productInfo != null) {
                                productInfo.setSeqId(product.getSeqId());
                                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                            }
                        }
                    }
                    // Reached only when both passes finish without a JSON error.
                    mView.getProdSaveInSrockResult();
                } catch (JSONException e) {
                    mView.getToastInfo("返回数据有误");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                mView.getToastInfo(message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                mView.getToastInfo("网络异常");
            }
        });
    }

    /**
     * 离线入库
     */
    private void sendOffLineProdInfo(final ProdOffLineSale prodOffLineSale) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("shopId", prodOffLineSale.getShopId());
        params.put("totalPrice", prodOffLineSale.getTotal());
        params.put("benefitPrice", prodOffLineSale.getBenefitPrice());
        params.put("amt", prodOffLineSale.getAmt());
        params.put("batchNo", prodOffLineSale.getBatchNo());
        params.put("orderId", prodOffLineSale.getOrderId());
        List<ProductInfo> productInfoList = AppManager.getGson().fromJson(prodOffLineSale.getProductInfoList(), new TypeToken<List<ProductInfo>>() {
        }.getType());
        for (ProductInfo info : productInfoList) {
            info.setSales(null);
            info.setStock(null);
        }
        params.put("stock", "");

        params.put("prodList", AppManager.getGson().toJson(productInfoList));
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveProdOrder", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    LogUtil.error("onSuccess", "离线入库onSuccess");
                    ProdOffLineSaleDaoInstance.getInstance().deleteProductInfo(prodOffLineSale.getTimeDate());
                    List<ProductInfo> productInfoList = AppManager.getGson().fromJson(prodOffLineSale.getProductInfoList(), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    for (ProdOffLineSale info : ProdOffLineSaleDaoInstance.getInstance().getProductInfoList()) {
                        sendOffLineProdInfo(info);
                        break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String message) {
                LogUtil.error("onError", "离线入库onError");
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject errorResponse) {
                LogUtil.error("onFailure", "离线入库onFailure");
            }
        });
    }

    //======================发送网络数据=======================

    @Override
    public void onStop() {
    }

    @Override
    public boolean isScanGunEvent(KeyEvent event) {
        return false;
    }

    /**
     * Accepts any number of handles. Null or finished ones are skipped, and unfinished ones are
     * cancelled with interruption allowed.
     */
    private void cancelHttpRequestHandle(RequestHandle... requestHandles) {
        for (RequestHandle requestHandle : requestHandles) {
            if (requestHandle != null && !requestHandle.isFinished()) {
                requestHandle.cancel(true);
            }
        }
    }

}
