/*
 * Runs a goods-in screen where products arrive either from hardware scanner key events or from the
 * camera scan activity. Each product opens an edit dialog for its name, quantity, retail price and
 * cost price. Confirming the dialog writes the product to the local database and adds a copy to
 * the swipe list adapter. The adapter's sum callbacks keep totalPrice and the quantity and money
 * labels current. The save action sends the whole list and totalPrice to the presenter and closes
 * the screen once the presenter reports back. Leaving with unsaved rows offers to keep them as
 * JSON, which initData restores on the next launch.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.StorageSwipeAdapter;
import com.torvolia.ketaiyeston.adapter.SwipeAdapter;
import com.torvolia.ketaiyeston.model.bean.SwipeMenu;
import com.torvolia.ketaiyeston.model.bean.SwipeMenuItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DateDistance;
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
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.utils.ProductInfoUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 商品入库
 */
public class ProductStorageActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Request code for the camera scan activity. Both launch points use it, and onActivityResult
     * handles only results carrying it.
     */
    private static final int REQUESTCAMARE = 1150;
    Activity mActivity;
    @Bind(R.id.productstorage_iv_icon)
    ImageView productstorageIvIcon;
    @Bind(R.id.productstorage_tv_content)
    TextView productstorageTvContent;

    @Bind(R.id.prodstorage_rl_bg)
    RelativeLayout prodstorageRlBg;
    @Bind(R.id.prodstorage_tv_save)
    TextView prodstorageTvSave;
    @Bind(R.id.prodstorage_rl_date)
    TextView prodstorageRlDate;
    @Bind(R.id.prodstorage_rl_storagenum)
    TextView prodstorageRlStoragenum;
    @Bind(R.id.prodstorage_rl_ctsSumPrice)
    TextView prodstorageRlCtsSumPrice;


    /**
     * Total cost of the listed rows. It changes only through the adapter's saveInStocke callback
     * and is sent along with the list when saving.
     */
    private double totalPrice = 0.0;
    @Bind(R.id.prodstorage_lv_item)
    SwipeMenuListView prodstorageLvItem;
    private StorageSwipeAdapter swipeAdapter;
    /**
     * Shared with the presenter. It is paused in onStop and resumed in onResume.
     */
    private MyBarCodeHandler myHandler;
    private ScanBarCodeByScannerPresenter presenter;
    /**
     * Created lazily on the first camera permission request, then reused by both the toolbar icon
     * and the dialog's rescan path.
     */
    PermissionDialogState permissionDialogState;
    /**
     * True when the product in the dialog came from the camera activity, false when it came
     * through sendBarCodeToHandler. Confirming a dialog while this is true opens the camera
     * scanner again for the next item.
     */
    boolean isCamareScan = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_productstorage_layout);
        // Binding must come after setContentView so the views exist, and before initView and
        // initData, which use them.
        ButterKnife.bind(this);
        mActivity = this;
        myHandler = new MyBarCodeHandler(this);
        // The handler and presenter are created before initView, because initView already calls
        // the presenter.
        presenter = new ScanBarCodeByScannerPresenterImpl(this, 1, myHandler);
        initView();
        initData();
    }


    private void initView() {
        prodstorageRlDate.setText("日期:" + DateDistance.getCurrentDate());
        presenter.requestProdList();
        // The creator adds a single delete item, so menu index 0 in the listener below is that
        // delete item.
        prodstorageLvItem.setMenuCreator(creator);
        //item的删除监听
        prodstorageLvItem.setOnMenuItemClickListener((position, menu, index) -> {
            if (index == 0) {
                swipeAdapter.removeSelfItem(position);
            }

            return false;
        });
        // Tapping a row reopens the edit dialog on that row's ProductInfo, so confirming it runs
        // saveProductInfo with it again.
        prodstorageLvItem.setOnItemClickListener((parent, view, position, id) -> {
            ProductInfo info = (ProductInfo) parent.getItemAtPosition(position);
            showProdDialog(info);
        });
        //条目的长按操作
        prodstorageLvItem.setOnItemLongClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            swipeAdapter.removeSelfItem(position);
            return false;
        });

        prodstorageTvSave.setOnClickListener(v -> {
            // An empty list does nothing. Otherwise the stored offline history is cleared before
            // the save request, so a finished save leaves nothing for initData to restore.
            if (swipeAdapter.getDatas().size() > 0) {
                showLoadingDialog();
                AppManager.putStorageHis("");
                presenter.requestSaveProdInSrock(swipeAdapter.getDatas(), totalPrice);
            }
        });
        ivRight1.setVisibility(View.VISIBLE);
        ivRight1.setImageResource(R.mipmap.ic_scan_black);
        // The toolbar scan icon requests camera permission and passes a callback that starts the
        // camera scan activity under REQUESTCAMARE.
        ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                        () -> {
                            IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                        });
            }
        });
    }

    private void initData() {
        // Starts empty so the adapter always receives a non-null list, even when no history is
        // stored or the history parses to null.
        List<ProductInfo> productInfos = new ArrayList<>();

        String storageHis = AppManager.getStorageHis();
        LogUtil.error("缓存的离线数据", "--" + storageHis);
        // The history is the JSON that ShowSaveDialog writes when the user keeps unsaved rows. A
        // non-empty list hides the empty-state icon and text and shows the list area, just as
        // saveProductInfo does.
        if (!TextUtils.isEmpty(storageHis)) {
            productInfos = AppManager.getGson().fromJson(storageHis, new TypeToken<List<ProductInfo>>() {
            }.getType());
            if (productInfos == null || productInfos.size() < 1) {
                productInfos = new ArrayList<>();
            } else {
                productstorageIvIcon.setVisibility(View.GONE);
                productstorageTvContent.setVisibility(View.GONE);
                prodstorageRlBg.setVisibility(View.VISIBLE);
                prodstorageLvItem.setVisibility(View.VISIBLE);
            }
        }

        swipeAdapter = new StorageSwipeAdapter(this, productInfos, R.layout.productstorage_item_layout);
        prodstorageLvItem.setAdapter(swipeAdapter);
        // sumListener is not used here. saveInStocke stores its total in totalPrice for the save
        // request and shows it after the currency sign, formatted by StringUtils.
        swipeAdapter.setOnProdSumListener(new SwipeAdapter.OnProdSumListener() {
            @Override
            public void sumListener(double sum) {

            }

            @Override
            public void saveInStocke(double totalSaveInPrice) {
                totalPrice = totalSaveInPrice;
                prodstorageRlCtsSumPrice.setText("￥" + StringUtils.getSumPrice(StringUtils.numberFormat(totalPrice)));
            }

            @Override
            public void numSumListener(double num) {
                // The quantity arrives as a double, so it is shown with a decimal part; for
                // example, 3 shows as 3.0.
                prodstorageRlStoragenum.setText("入库: " + num);
            }
        });


    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every key event goes to the presenter first. Enter is then consumed, so it reaches
        // neither the focused view nor the default handling; other keys pass on.
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackPressed() {
        List<ProductInfo> productInfos = swipeAdapter.getDatas();
        // Unsaved rows bring up the keep-or-discard dialog instead of closing the screen at once.
        if (productInfos != null && swipeAdapter.getDatas().size() > 0) {
            ShowSaveDialog(productInfos);
        } else {
            super.onBackPressed();
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
        // Resumes the handler that onStop paused.
        myHandler.setStop(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class tears down, and the views are unbound
        // last.
        presenter.onDestroy();
        super.onDestroy();
        ButterKnife.unbind(this);

    }

    //监听按键缓存的条形码
    @Override
    public void getResponse(String bCode, String resultType) {
        // A barcode from the key buffer opens the dialog on a new ProductInfo that holds only that
        // barcode.
        ProductInfo requestWebResult = new ProductInfo();
        requestWebResult.setBarCode(bCode);
        showProdDialog(requestWebResult);

    }

    @Override
    public void getToastInfo(String info) {
        ToastUtil.TextToast(this, info);
    }

    @Override
    public void getProdInfoList(List<ProductInfo> productInfos, List<ProductTypeInfo> productTypeInfos) {

    }

    @Override
    public void getProdTotalPrice(int productType, int productSum, double totalPrice, Map<String, String> checkNum) {

    }

    @Override
    public void onScanSuccess(ProductInfo productInfo) {

        showProdDialog(productInfo);
    }

    @Override
    public void getProdSaveInSrockResult() {
        hideLoadingDialog();
        finish();
    }

    @Override
    public void sendBarCodeToHandler(String barCode) {
        // Codes delivered through the handler are not camera scans, so confirming their dialog
        // does not reopen the camera.
        isCamareScan = false;
        presenter.getCamareData(barCode);
    }


    /**
     * 修改入库信息
     */
    private void showProdDialog(ProductInfo productInfo) {
        // The product's current name and prices are shown as hints rather than text, so a field
        // left empty falls back to its hint when the dialog is confirmed.
        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View contentView = LayoutInflater.from(this).inflate(R.layout.prodstorage_dialog_layout, null);
        final EditText storage_tv_name = (EditText) contentView.findViewById(R.id.storage_tv_name);
        final EditText storage_et_num = (EditText) contentView.findViewById(R.id.storage_et_num);
        final EditText storage_et_price = (EditText) contentView.findViewById(R.id.storage_et_price);
        final EditText storage_et_cstprice = (EditText) contentView.findViewById(R.id.storage_et_cstprice);
        final TextView storage_et_cstmoney = (TextView) contentView.findViewById(R.id.storage_et_cstmoney);
        final ImageView storage_iv_cancel = (ImageView) contentView.findViewById(R.id.storage_iv_cancel);
        final TextView storage_tv_prodbarcode = (TextView) contentView.findViewById(R.id.storage_tv_prodbarcode);
        final Button storage_btn_certain = (Button) contentView.findViewById(R.id.storage_btn_certain);
        final Button storage_btn_cancel = (Button) contentView.findViewById(R.id.storage_btn_cancel);
        // The name field starts non-focusable. A tap makes it editable and swaps its icon for the
        // edit background.
        storage_tv_name.setFocusable(false);
        storage_tv_name.setFocusableInTouchMode(false);
        storage_tv_name.setOnClickListener(v -> {
            //激活可编辑
            storage_tv_name.setFocusable(true);
            storage_tv_name.setFocusableInTouchMode(true);
            storage_tv_name.setCompoundDrawables(null, null, null, null);
            storage_tv_name.setBackgroundResource(R.drawable.shape_blue_prodinfo);
        });
        storage_tv_name.setHint(productInfo.getProdName());
        storage_et_price.setHint(productInfo.getRtlPrice());
        storage_et_cstprice.setHint(productInfo.getCstPrice());
        storage_tv_prodbarcode.setText("" + productInfo.getBarCode());
        storage_et_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.error("TAG", "onTextChanged--->" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim_num = s.toString();

                try {


                    // Cost money is quantity times cost price, using the cost price hint when that
                    // field is empty; for example, quantity 3 and cost price 2.5 give 7.5 before
                    // formatting. Any parse failure, such as an empty quantity, leaves the last
                    // shown value in place.
                    if (TextUtils.isEmpty(storage_et_cstprice.getText().toString())) {
                        storage_et_cstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(trim_num) * Double.parseDouble(storage_et_cstprice.getHint().toString()))));
                    } else {
                        storage_et_cstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(trim_num) * Double.parseDouble(storage_et_cstprice.getText().toString()))));

                    }
                } catch (Exception e) {

                }
            }
        });
        // Set only after the quantity watcher is registered, so the watcher fires once and fills
        // in the cost money from the starting quantity. The value is truncated to a whole number;
        // for example, 3.7 becomes 3.
        storage_et_num.setText("" + Double.valueOf(productInfo.getProdNumber()).intValue());
        storage_et_cstprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {


                String temp = e.toString();
                int index = temp.indexOf(".");
                // 起始位置为0且第二位不是"."时,删除第二位
                if (temp.indexOf("0") != -1 && temp.substring(0, 1).equals("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    e.delete(1, 2);
                    return;
                }
                // 小数最多保留两位
                if (index != -1 && temp.length() - index - 1 > 2) {
                    e.delete(index + 3, index + 4);
                }
                // With no dot, or with the dot in first position, text longer than five characters
                // loses its last character; for example, 123456 becomes 12345.
                if (index <= 0 && temp.length() > 5) {
                    e.delete(temp.length() - 1, temp.length());
                }
                // The text is read again because the deletions above changed it. The money is cost
                // price times quantity, using the quantity hint when the quantity field is empty.
                temp = e.toString();
                try {
                    if (TextUtils.isEmpty(storage_et_num.getText().toString())) {
                        storage_et_cstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(temp) * Double.parseDouble(storage_et_num.getHint().toString()))));
                    } else {
                        storage_et_cstmoney.setText("" + StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(temp) * Double.parseDouble(storage_et_num.getText().toString()))));
                    }
                } catch (Exception e1) {

                }

            }
        });
        storage_et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable e) {


                String temp = e.toString();
                int index = temp.indexOf(".");
                // 起始位置为0且第二位不是"."时,删除第二位
                if (temp.indexOf("0") != -1 && temp.substring(0, 1).equals("0") && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    e.delete(1, 2);
                    return;
                }
                if (index <= 0 && temp.length() > 5) {
                    e.delete(temp.length() - 1, temp.length());
                }
                // The two-decimal cap runs only when the dot is past the first position. This
                // field does not update the cost money.
                if (index <= 0) {
                    return;
                } else if (temp.length() - index - 1 > 2) {
                    e.delete(index + 3, index + 4);
                }


            }
        });

        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // Empty fields take their hints. The retail price is then checked against the limit
        // ProductInfoUtils gives for this barcode and cgt flag. Next, retail must be at least the
        // cost price; for example, retail 10 with cost 12 is refused. Only when all five values
        // are non-empty is the product saved.
        storage_btn_certain.setOnClickListener(v -> {
            String name = storage_tv_name.getText().toString();
            String num = storage_et_num.getText().toString();
            String etStoragePrice = storage_et_price.getText().toString();
            String etStorageCstPrice = storage_et_cstprice.getText().toString();
            String etStorageCstMoney = storage_et_cstmoney.getText().toString();

            String tempName = TextUtils.isEmpty(name) ? hintOf(storage_tv_name) : name;
            String tempEtStoragePrice = TextUtils.isEmpty(etStoragePrice) ? hintOf(storage_et_price) : etStoragePrice;
            if (!ProductInfoUtils.isCgtRtlPriceOk(tempEtStoragePrice, productInfo.getBarCode(), productInfo.isCgt())) {
                ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                return;
            }

            String tempEtStorageCstPrice = TextUtils.isEmpty(etStorageCstPrice) ? hintOf(storage_et_cstprice) : etStorageCstPrice;
            // A price that is empty or not a number shows the input error toast here.
            try {
                if (Double.parseDouble(tempEtStoragePrice) < Double.parseDouble(tempEtStorageCstPrice)) {
                    ToastUtil.TextToast(mActivity, "进价不能大于售价");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
                return;
            }
            if (num.length() > 0 && tempEtStoragePrice.length() > 0 && tempEtStorageCstPrice.length() > 0 && etStorageCstMoney.length() > 0 && tempName.length() > 0) {
                saveProductInfo(tempName, num, tempEtStoragePrice, tempEtStorageCstPrice, etStorageCstMoney, productInfo);
                //如果是摄像头请求激活
                if (isCamareScan) {
                    if (permissionDialogState == null) {
                        permissionDialogState = new PermissionDialogState();
                    }
                    PermissionUtils.requestPermission(v, Manifest.permission.CAMERA, "扫码功能", permissionDialogState,
                            () -> {
                                IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                            });
                }

                // Dismissing here also runs the dismiss listener below.
                dialog.dismiss();
            } else {
                ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
            }
        });
        // Every dismissal, whether by confirm, cancel or the close icon, calls presenter.onResume.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //重新开启
                presenter.onResume();
            }
        });
        storage_iv_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // The cancel button runs the same checks and saves in the same way as confirm. It differs
        // only in that it never reopens the camera scanner.
        storage_btn_cancel.setOnClickListener(v -> {
            String name = storage_tv_name.getText().toString();
            String num = storage_et_num.getText().toString();
            String etStoragePrice = storage_et_price.getText().toString();
            String etStorageCstPrice = storage_et_cstprice.getText().toString();
            String etStorageCstMoney = storage_et_cstmoney.getText().toString();

            String tempName = TextUtils.isEmpty(name) ? hintOf(storage_tv_name) : name;
            String tempEtStoragePrice = TextUtils.isEmpty(etStoragePrice) ? hintOf(storage_et_price) : etStoragePrice;
            if (!ProductInfoUtils.isCgtRtlPriceOk(tempEtStoragePrice, productInfo.getBarCode(), productInfo.isCgt())) {
                ToastUtil.TextToast(mActivity, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
                return;
            }
            String tempEtStorageCstPrice = TextUtils.isEmpty(etStorageCstPrice) ? hintOf(storage_et_cstprice) : etStorageCstPrice;

            try {
                if (Double.parseDouble(tempEtStoragePrice) < Double.parseDouble(tempEtStorageCstPrice)) {
                    ToastUtil.TextToast(mActivity, "进价不能大于售价");
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
                return;
            }
            if (num.length() > 0 && tempEtStoragePrice.length() > 0 && tempEtStorageCstPrice.length() > 0 && etStorageCstMoney.length() > 0 && tempName.length() > 0) {
                saveProductInfo(tempName, num, tempEtStoragePrice, tempEtStorageCstPrice, etStorageCstMoney, productInfo);

                dialog.dismiss();
            } else {
                ToastUtil.TextToast(mActivity, "请输入正确的入库信息");
            }

        });
    }

    /**
     * Returns the hint as a string, or an empty string when no hint is set, so the length checks
     * in the dialog never see null.
     */
    private static String hintOf(TextView view) {
        CharSequence hint = view.getHint();
        return hint == null ? "" : hint.toString();
    }

    //保存入库信息
    final void saveProductInfo(String name, String num, String etStoragePrice, String etStorageCstPrice, String etStorageCstMoney, ProductInfo productInfo) {

        productInfo.setProdName(name);
        productInfo.setProdNumber(Double.parseDouble(num));
        productInfo.setRtlPrice(etStoragePrice);
        productInfo.setCstPrice(etStorageCstPrice);
        productInfo.setCstSumPrice(etStorageCstMoney);
        productInfo.setTimeStamp("" + System.currentTimeMillis());

        ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
        ProductInfo item = new ProductInfo();
        item.setSeqId(productInfo.getSeqId());
        item.setBarCode(productInfo.getBarCode());
        item.setProdNumber(productInfo.getProdNumber());
        item.setCstPrice(productInfo.getCstPrice());
        item.setRtlPrice(productInfo.getRtlPrice());
        item.setTotalPrice(productInfo.getTotalPrice());
        item.setProdName(productInfo.getProdName());
        item.setImageUrl(productInfo.getImageUrl());
        swipeAdapter.addItem(item);
        // The first saved item hides the empty-state icon and text and shows the list area.
        productstorageIvIcon.setVisibility(View.GONE);
        productstorageTvContent.setVisibility(View.GONE);
        prodstorageRlBg.setVisibility(View.VISIBLE);
        prodstorageLvItem.setVisibility(View.VISIBLE);
    }

    /**
     * Builds each row's swipe menu with one red delete item, 50 dp wide, titled in white.
     */
    private SwipeMenuCreator creator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            // create "delete" item
            SwipeMenuItem deleteItem = new SwipeMenuItem(
                    getApplicationContext());
            // set item background
            deleteItem.setBackground(R.color.red);
            // set item width
            deleteItem.setWidth(ScreenUtils.dip2px(mActivity, 50));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(12);
            deleteItem.setTitleColor(Color.WHITE);
            // add to menu
            menu.addMenuItem(deleteItem);
        }
    };

    //保存商品入库
    private void ShowSaveDialog(List<ProductInfo> productInfo) {

        Dialog dialog = new Dialog(this, R.style.LoadingDialogTheme);
        View view = LayoutInflater.from(this).inflate(R.layout.salesprod_savedialog, null);
        dialog.setContentView(view);
        dialog.show();
        view.findViewById(R.id.salesprodsave_iv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.salesprodsave_btn_notsave).setOnClickListener(v -> {
            AppManager.putStorageHis("");
            dialog.dismiss();
            finish();
        });
        view.findViewById(R.id.salesprodsave_btn_save).setOnClickListener(v -> {
            dialog.dismiss();
            AppManager.putStorageHis(AppManager.getGson().toJson(productInfo));
            finish();
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for REQUESTCAMARE is handled. The barcode comes from the "data"
        // extra, and the flag marks it as a camera scan so that confirming its dialog reopens the
        // camera.
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            isCamareScan = true;
            presenter.getCamareData(data.getStringExtra("data"));
        }
    }
}
