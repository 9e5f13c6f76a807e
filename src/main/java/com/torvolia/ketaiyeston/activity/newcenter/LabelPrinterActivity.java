/*
 * Prints a product price label on a Bluetooth label printer from data the user types in or looks
 * up by barcode. A camera scan result goes to search, which asks the server for the product. A
 * single hit, or the one picked in a dialog, is stored in printInfo and copied into the edit boxes
 * by showGoods. A print click checks Bluetooth and the connection in slot id of the shared
 * DeviceConnFactoryManager array. It then reads the boxes on a ThreadPool task, formats the prices
 * and hands them to sendLabel, which builds TSC commands and sends them. The Bluetooth button
 * opens BluetoothListActivity, and an OK result from it only changes the icon.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.lableprinter.DeviceConnFactoryManager;
import com.torvolia.ketaiyeston.util.lableprinter.PrinterCommand;
import com.torvolia.ketaiyeston.util.lableprinter.ThreadPool;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.LabelInfo;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.printer.command.EscCommand;
import com.printer.command.LabelCommand;

import cz.msebera.android.httpclient.Header;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标价打印页面
 */
public class LabelPrinterActivity extends BaseActivity implements ScanBarCodeByScannerView {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.iv_right_fir)
    ImageView ivRightFir;
    @Bind(R.id.et_goods_name)
    EditText etGoodsName;
    @Bind(R.id.et_goods_price_spec)
    EditText etGoodsPriceSpec;
    @Bind(R.id.et_goods_price)
    EditText etGoodsPrice;
    @Bind(R.id.et_goods_spec)
    EditText etGoodsSpec;
    @Bind(R.id.et_goods_vip_price)
    EditText etGoodsVipPrice;
    @Bind(R.id.et_goods_barcode)
    EditText etGoodsBarcode;
    @Bind(R.id.et_goods_ems)
    EditText etGoodsEms;
    @Bind(R.id.et_barcode_search)
    EditText etBarcodeSearch;


    /**
     * Index into the shared DeviceConnFactoryManager array. It is never reassigned here, so every
     * printer access in this screen uses slot 0.
     */
    private int id=0;

    /*蓝牙连接请求码*/
    private final static int PRINTER_CONNECT=10001;
    /*扫码请求码*/
    private final static int REQUESTCAMARE = 1150;

    /**
     * Stopped in onStop and restarted in onResume.
     */
    private MyBarCodeHandler myHandler;
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Created on the first scan click and then reused for later permission requests.
     */
    private PermissionDialogState permissionDialogState;
    /**
     * Kept so that a new search can cancel a request that is still running.
     */
    private RequestHandle labelRequest;
    /**
     * The product last chosen from a search, which showGoods displays.
     */
    private LabelInfo printInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lable_printer);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.bind(this);
        tvBack.setText("标价签打印");
        ivLeft.setVisibility(View.VISIBLE);
        ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
        myHandler = new MyBarCodeHandler(this);
        // The handler is built first because the presenter is given it.
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
    }

    /**
     * These ids are the same ones the ViewBinder wires to this method.
     */
    @OnClick({R.id.tv_print, R.id.iv_scan,R.id.iv_right_fir,R.id.tv_print_rotation180})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_print://0度旋转
                printRotation(0);
                break;
            case R.id.iv_scan://扫码搜索商品
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(findViewById(R.id.iv_scan), Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                        () -> {//权限通过回调
                            // The scanned code comes back to onActivityResult under REQUESTCAMARE.
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                        });
                break;
            case R.id.tv_print_rotation180://180度旋转
                printRotation(180);
                break;
            case R.id.iv_right_fir://连接蓝牙
                // With Bluetooth off the icon is reset and no device list is opened.
                if (!isBleOpen()) {
                    ToastUtil.TextToast(mActivity,"蓝牙未开启");
                    ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
                    return;
                }
                IntentUtils.gotoActivity(mActivity,BluetoothListActivity.class,PRINTER_CONNECT);
                break;
        }
    }

    /**
     * Called with 0 or 180 only. In sendLabel, 0 selects ROTATION_0 and any other value selects
     * ROTATION_180.
     */
    private void printRotation(int rotation) {
        if (!isBleOpen()) {
            ToastUtil.TextToast(mActivity,"蓝牙未开启");
            ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
            // Releases the slot's port when Bluetooth is found switched off.
            closeport();
            return;
        }
        //检查打印机连接
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
            ToastUtil.TextToast(mActivity,"请先连接标签打印机");
            ivRightFir.setImageResource(R.mipmap.ic_bluetooth);
            return;
        }
        // Building and sending the label runs on a pool thread instead of the UI thread. If the
        // printer's current command set is not TSC, the task does nothing and shows no message.
        ThreadPool.getInstantiation().addTask(new Runnable() {
            @Override
            public void run() {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getCurrentPrinterCommand() == PrinterCommand.TSC) {
                    ProductInfo info = new ProductInfo();
                    info.setProdName(getString(etGoodsName));
                    String price = getString(etGoodsPrice);
                    price = TextUtils.isEmpty(price) ? "0" : price;//零售价为空时打印成0
                    NumberFormat valFormat = new DecimalFormat("#0.00");
                    // At least one integer digit and two decimals are printed, so "5" becomes
                    // "5.00" and "12.3" becomes "12.30". Text that is not a number throws here on
                    // the pool thread, and no label is sent.
                    price = valFormat.format(Double.parseDouble(price));
                    // An empty retail price box therefore prints as "0.00".
                    info.setRtlPrice(price);
                    info.setSpec(getString(etGoodsSpec));
                    String vipPrice = getString(etGoodsVipPrice);
                    vipPrice = TextUtils.isEmpty(vipPrice) ? "" : vipPrice;
                    // An empty VIP price stays "" so that sendLabel leaves that text off.
                    // Otherwise it is formatted like the retail price, so "8" becomes "8.00".
                    if (TextUtils.isEmpty(vipPrice)) {
                        info.setVipPrice("");
                    } else {
                        vipPrice = valFormat.format(Double.parseDouble(vipPrice));
                        info.setVipPrice(vipPrice);
                    }
                    // The barcode is printed exactly as typed.
                    info.setBarCode(getString(etGoodsBarcode));
                    // The price-spec and extra boxes are not stored in ProductInfo but passed as
                    // plain strings.
                    sendLabel(info, getString(etGoodsPriceSpec), getString(etGoodsEms), rotation);
                }
            }
        });
    }


    private void closeport(){
        // Acts only when the slot has a manager with an open port. The reader is cancelled before
        // the port closes, and mPort is then set to null, so a repeat call does nothing.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort!=null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort= null;
        }
    }


    /**
     * 校验蓝牙是否打开
     *
     * @return 蓝牙开启打开true  失败false
     */
    private boolean isBleOpen(){
        // getDefaultAdapter returns null on hardware without Bluetooth. Otherwise the result only
        // says whether the adapter is enabled, not whether a printer is connected.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(this, "设备不支持蓝牙", Toast.LENGTH_SHORT).show();
            ToastUtil.TextToast(mActivity,"设备不支持蓝牙");
            return false;
        }else {
            return bluetoothAdapter.isEnabled();
        }
    }

    /**
     * 从编辑框获取所有的文字
     *
     * @param editText 编辑框
     * @return 所有文字
     */
    private String getString(EditText editText) {
        String text = editText.getText().toString();
        try {
            // Empty text returns "". Other text is encoded with the default charset and decoded as
            // UTF-8, which gives back the same text when the default charset is UTF-8, as it is on
            // Android.
            return TextUtils.isEmpty(text) ? "" : new String(text.getBytes(), "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both requests.
        if (resultCode != Activity.RESULT_OK)
            return;
        //请求蓝牙连接
        if (requestCode == PRINTER_CONNECT) {
            // Switches to the ic_bluetooth_ing image without checking the connection.
            // printRotation checks the connection again at print time.
            ivRightFir.setImageResource(R.mipmap.ic_bluetooth_ing);
        } else if (requestCode == REQUESTCAMARE) {//扫码返回
            // The scan screen returns the code in the "data" extra.
            search(data.getStringExtra("data"));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event reaches the presenter first. Enter is then consumed so it never reaches
        // the focused view, and all other keys are dispatched as usual.
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)
            return true;
        else
            return super.dispatchKeyEvent(event);
    }

    /**
     * 显示信息
     */
    private void showGoods() {
        // If no product has been chosen, a toast is shown and the boxes are left as they are.
        if (printInfo == null) {
            ToastUtil.TextToast(mActivity,"未搜索到指定商品");
            return;
        }
        etGoodsName.setText(printInfo.getShort_name());
        // The product's money value fills the price-spec box.
        etGoodsPriceSpec.setText(printInfo.getMoney());
        etGoodsSpec.setText(printInfo.getSpec());
        etGoodsPrice.setText(printInfo.getRtl_price());
        etGoodsVipPrice.setText(printInfo.getVip_price());
        etGoodsBarcode.setText(printInfo.getBar_code());
        // The extra box is cleared so the previous product's text is not printed with the new one.
        etGoodsEms.setText("");
    }

    @Override
    public void sendBarCodeToHandler(String data) {
        // Hands the scanned text to the presenter.
        presenter.getCamareData(data);
    }

    /**
     * This callback and the others below are empty, so the presenter's results through them have
     * no effect on this screen.
     */
    @Override
    public void onScanSuccess(ProductInfo productInfo) {

    }

    @Override
    public void getProdInfoList(List<ProductInfo> productList, List<ProductTypeInfo> typeList) {

    }

    @Override
    public void getProdTotalPrice(int prodNum, int saleNum, double amount, Map<String, String> accountMap) {

    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    @Override
    public void getResponse(String requestCode, String msg) {

    }

    @Override
    public void getToastInfo(String msg) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // The handler runs only while the screen is in the foreground, between onResume and
        // onStop.
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity finishes its own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * 搜索商品
     */
    private void search(String code) {
        // The code is shown in the search box, which every failure path clears again.
        etBarcodeSearch.setText(code);
        //隐藏软键盘
        hideSoftKeyboard();
        showLoadingDialog();
        // Cancelling the previous request keeps a late response from overwriting the newer search.
        cancelHttpRequestHandle(labelRequest);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("code", code);
        labelRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/pos/getProdInfo", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // getString throws JSONException when "data" is absent, before the has check
                    // runs. Control then goes to the catch, which shows the data error toast.
                    LogUtil.error("TAG",response.getString("data"));
                    if (response.has("data")) {
                        //更新商品
                        final List<LabelInfo> productInfos = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<LabelInfo>>() {
                        }.getType());
                        // A null or empty list clears the search box and shows a not-found toast.
                        if (productInfos == null || productInfos.size() == 0) {
                            etBarcodeSearch.setText("");
                            ToastUtil.TextToast(mActivity,"未搜索到该商品");
                            return;
                        }
                        if (productInfos.size() == 1) {
                            printInfo = productInfos.get(0);
                            showGoods();
                            return;
                        }
                        // With several matches the user picks one, and position indexes
                        // productInfos.
                        DialogUtil.getInstance().showProductinfoDialog(mActivity, productInfos, new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                printInfo = productInfos.get(position);
                                showGoods();
                            }
                        });
                    }
                } catch (JSONException e) {
                    hideLoadingDialog();
                    etBarcodeSearch.setText("");
                    ToastUtil.TextToast(mActivity,"数据异常");
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorNo, String strMsg) {
               // The server's own error message is shown as is.
               ToastUtil.TextToast(mActivity,strMsg);
                etBarcodeSearch.setText("");
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // Any transport failure shows a generic network error.
                ToastUtil.TextToast(mActivity,"网络异常");
                etBarcodeSearch.setText("");
                hideLoadingDialog();
            }
        });
    }


    /**
     * Runs on the pool thread from printRotation and sends one label. Texts are cut by subLabel:
     * the name to 9 characters, prices to 10, the barcode to 14 and the other fields to 6.
     */
    void sendLabel(ProductInfo info,String etGoodsPriceSpec,String etGoodsEms,int rotation) {
        LabelCommand.ROTATION chooseROTATION;
        if (rotation == 0){
            chooseROTATION = LabelCommand.ROTATION.ROTATION_0;
        } else {
            chooseROTATION = LabelCommand.ROTATION.ROTATION_180;
        }
        LabelCommand tsc = new LabelCommand();
        tsc.addTear(EscCommand.ENABLE.ON);// 撕纸模式开启
        tsc.addSize(80, 48); // 设置标签尺寸，按照实际尺寸及单位设置
        tsc.addGap(2); // 设置标签间隙，按照实际尺寸及单位设置
        tsc.addDirection(LabelCommand.DIRECTION.FORWARD, LabelCommand.MIRROR.NORMAL);
        tsc.addQueryPrinterStatus(LabelCommand.RESPONSE_MODE.ON);// 设置打印机返回打印状态
        tsc.addReference(0, 0);// 设置原点坐标
        tsc.addCls();// 清除打印缓冲区
        // 绘制标签各项信息
        if (rotation == 180){//180旋转
            // The 180 layout places each field at different coordinates from the 0 layout, so the
            // label reads correctly when printed upside down.
            tsc.addText(370, 170, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getProdName(),9));
            tsc.addText(450, 110, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "零售价：");
            // Only the retail price uses double width and height. The "￥" sign is added after
            // truncation, so up to 11 characters are printed.
            tsc.addText(370, 135, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2, "￥" + subLabel(info.getRtlPrice(),10));
            tsc.addText(330, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getBarCode(),14));
            tsc.addText(90, 170, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(etGoodsPriceSpec,6));
            tsc.addText(120, 135, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getSpec(),6));
            // The VIP price line is drawn only when it is non-empty.
            if (!TextUtils.isEmpty(info.getVipPrice())){
                tsc.addText(105, 110, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + subLabel(info.getVipPrice(),10));
            }
            tsc.addText(105, 80, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(etGoodsEms,6));
        } else {//0度旋转
            tsc.addText(70, 85, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getProdName(),9));
            tsc.addText(0, 145, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, "零售价：");
            tsc.addText(70, 120, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_2,
                    LabelCommand.FONTMUL.MUL_2, "￥" + subLabel(info.getRtlPrice(),10));
            tsc.addText(105, 175, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getBarCode(),14));
            tsc.addText(360, 85, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(etGoodsPriceSpec,6));
            tsc.addText(330, 115, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(info.getSpec(),6));
            if (!TextUtils.isEmpty(info.getVipPrice())){
                tsc.addText(340, 145, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                        LabelCommand.FONTMUL.MUL_1, "￥" + subLabel(info.getVipPrice(),10));
            }
            tsc.addText(340, 175, LabelCommand.FONTTYPE.SIMPLIFIED_CHINESE, chooseROTATION, LabelCommand.FONTMUL.MUL_1,
                    LabelCommand.FONTMUL.MUL_1, subLabel(etGoodsEms,6));
        }
        // In TSC, PRINT 1,1 prints one set of one copy.
        tsc.addPrint(1, 1); // 打印标签
        tsc.addSound(2, 100); // 打印标签后 蜂鸣器响
        tsc.addCashdrwer(LabelCommand.FOOT.F5, 255, 255);
        // The collected commands are returned as one byte vector for sending.
        Vector<Byte> datas = tsc.getCommand(); // 获取指令数据
        // The slot is checked again because this runs on the pool thread, after printRotation's
        // check.
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null) {
            Log.d(TAG, "sendLabel: 打印机为空");
            return;
        }
        DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
    }

    /**
     * 截取字符串
     *
     * @param str    字符串
     * @param length 长度
     * @return 截取后的字符串
     */
    private String subLabel(String str, int length) {
        // Returns at most length UTF-16 characters, so each Chinese character counts as one. For
        // example, "Chocolate cake" with 9 gives "Chocolate", and shorter text is returned whole.
        int end = length > str.length() ? str.length() : length;
        return str.substring(0, end);
    }
};
