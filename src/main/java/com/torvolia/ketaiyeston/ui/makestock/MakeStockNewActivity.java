/*
 * Runs one stocktake session: the user picks a whole-store, single-item or category mode, enters
 * counted quantities per product, and submits the count. MakeStockViewModel supplies the
 * catalogue, categories and the current take record as LiveData; each observer copies the value
 * into a field here and rebuilds the list through showData. filterProdType picks products for the
 * mode and asks the view model for a take id; the take record that comes back drives showTakeInfo,
 * which moves counted products to the end. Scans, searches and row taps all open the count dialog.
 * Saving a count also updates the take record, and submitting sends it through ShopService.
 */
package com.torvolia.ketaiyeston.ui.makestock;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.ProdMakeStockListAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityMakeStockNewBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.model.bean.vo.ProductInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.ProductTakeInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageSearchActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PopShowUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.common.collect.ImmutableBiMap;
import com.google.gson.Gson;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.bean.ShopDetelInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @describe 新版本盘点页面
 */
public class MakeStockNewActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Holds a flat list of group header rows and product rows; showData rebuilds it from scratch
     * on every change.
     */
    private ProdMakeStockListAdapter adapter;

    /**
     * Created on the first camera tap and reused for later permission requests.
     */
    private PermissionDialogState permissionDialogState;

    private ScanBarCodeByScannerPresenterImpl presenter;

    /**
     * Request code for the camera scan screen; it differs from SEARCHDATA so onActivityResult can
     * tell the two results apart.
     */
    private static final int REQUESTCAMARE = 1;

    private static final int SEARCHDATA = 1411;

    /**
     * Mode id to popup label; the insertion order is the popup order, so position 0 resolves to
     * "-1". Choosing "-3" opens the category popup instead of filtering.
     */
    private static final ImmutableBiMap<String, String> productBigTypes = new ImmutableBiMap.Builder<String, String>()
            .put("-1", "全场盘点").put("-2", "单品盘点").put("-3", "类别盘点").build();

    private ActivityMakeStockNewBinding binding;

    private MakeStockViewModel viewModel;

    /**
     * Full catalogue from the view model, replaced whole on each emission; every mode filter and
     * the non-single-item search draw from it.
     */
    private List<ProductInfoVo> productInfos = new ArrayList<>();

    /**
     * Category id to name; empty until product types arrive. A position in the category popup maps
     * back to an id through the key order.
     */
    private ImmutableBiMap<String, String> productTypes = new ImmutableBiMap.Builder<String, String>().build();

    private PopupWindow bigTypeWindow;

    private PopupWindow classifyWindow;

    /**
     * Active mode or category id ("-1", "-2" or a category id); only filterProdType sets it, and
     * scan checks, search and submit all read it.
     */
    private String curTypeId;

    /**
     * Last search text; a non-empty value means search state, which blocks submit and is cleared
     * by filterProdType.
     */
    private String curSearch;

    /**
     * Latest take record from the view model, holding the take id and the counted items; null
     * until the first emission.
     */
    private ProductTakeInfo curTakeInfo;

    /**
     * Products saved during this session, shown under the previous-round header; a mirror of the
     * view model's temp list.
     */
    private List<ProductInfoVo> tempProductList = new ArrayList<>();

    /**
     * Local mirror of the view model's shown list; onActivityResult and filterProdType also write
     * it directly without posting to the view model.
     */
    private List<ProductInfoVo> showedProductList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_make_stock_new);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(MakeStockViewModel.class);
        binding.setViewModel(viewModel);
        binding.setView(this);
        binding.setOnViewClick(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                onViewClick(view);
            }
        });

        presenter = new ScanBarCodeByScannerPresenterImpl(this);
        // initView must run before loadData so the adapter exists and the list observers are
        // registered before any data reaches the screen.
        initView();
        loadData();
    }

    private void initView() {
        ArrayList<ContactsTypeItem> initList = new ArrayList<>();
        adapter = new ProdMakeStockListAdapter(this, initList, R.layout.item_make_stock_new);
        binding.lvData.setAdapter(adapter);

        // Only product rows react. The adapter stores plain ProductInfo, so a Gson round trip
        // turns it into a ProductInfoVo for the dialog. The same position indexes both the list
        // view and adapter.getAllData().
        binding.lvData.setOnItemClickListener((parent, view, position, id)->{
            ContactsTypeItem item = (ContactsTypeItem) parent.getItemAtPosition(position);
            if (item.getType() == ContactsTypeItem.CHILD) {
                Gson gson = AppManager.getGson();
                String json = gson.toJson(adapter.getAllData().get(position).getProductInfo());
                ProductInfoVo productInfoVo = gson.fromJson(json, ProductInfoVo.class);
                showProdDialog(productInfoVo);
            }
        });
        // Both list observers rebuild the whole list; a null value becomes an empty list, so
        // setTempProductList(null) leaves the previous-round section empty.
        viewModel.getShowedProductList().observe(this, datas -> {
            List<ProductInfoVo> showList = datas == null ? new ArrayList<>() : datas;
            showedProductList.clear();
            showedProductList.addAll(showList);
            showData();
        });
        viewModel.getTempProductList().observe(this, datas -> {
            List<ProductInfoVo> showList = datas == null ? new ArrayList<>() : datas;
            tempProductList.clear();
            tempProductList.addAll(showList);
            showData();
        });
    }

    /**
     * Builds up to two sections: the previous-round header and its items only when the temp list
     * is non-empty, then the always-present stock list header and the shown products. Special
     * integral goods are skipped only in the second section. Example: 2 temp items and 3 shown
     * products, one of them special, give 6 rows: header, 2, header, 2.
     */
    private void showData() {
        adapter.clearAllItem();
        ContactsTypeItem tempTitle = new ContactsTypeItem();
        tempTitle.setType(ContactsTypeItem.GROUP);
        tempTitle.setTitle("上一轮盘库");
        if (tempProductList.size() != 0) {
            adapter.addProdItem(tempTitle);
        }
        List<ContactsTypeItem> prodItems = new ArrayList<>();
        for (int i = 0; i < tempProductList.size(); i++) {
            ProductInfo productInfo = tempProductList.get(i);
            ContactsTypeItem item = new ContactsTypeItem();
            item.setType(ContactsTypeItem.CHILD);
            item.setProductInfo(productInfo);
            prodItems.add(item);
        }
        adapter.addAllProdItem(prodItems);
        ContactsTypeItem taskTitle = new ContactsTypeItem();
        taskTitle.setType(ContactsTypeItem.GROUP);
        taskTitle.setTitle("盘库列表");
        adapter.addProdItem(taskTitle);
        List<ContactsTypeItem> items = new ArrayList<>();
        for (int i = 0; i < showedProductList.size(); i++) {
            ProductInfo productInfo = showedProductList.get(i);
            if (productInfo.isSpecialIntegralGoods()) {
                continue;
            }
            ContactsTypeItem item = new ContactsTypeItem();
            item.setType(ContactsTypeItem.CHILD);
            item.setProductInfo(productInfo);
            items.add(item);
        }
        adapter.addAllProdItem(items);
    }

    /**
     * Runs each time product types emit, so both popups reflect the latest categories.
     * bigTypeWindow and classifyWindow stay null until then.
     */
    private void iniDialog() {

        bigTypeWindow = PopShowUtil.getInstance().showGoodsType(mActivity, productBigTypes.values().asList(), (int position) -> {
            String key = productBigTypes.keySet().asList().get(position);
            // Category mode filters nothing itself; the title changes only once a category is
            // picked in the second popup.
            if ("-3".equals(key)) {
                choseType(classifyWindow);
            } else {
                filterProdType(key);
                bigTypeWindow.dismiss();
                binding.tvTitle.setText(productBigTypes.values().asList().get(position));
            }

        });
        classifyWindow = PopShowUtil.getInstance().showGoodsType(mActivity, productTypes.values().asList(), (int position) -> {
            filterProdType(productTypes.keySet().asList().get(position));
            classifyWindow.dismiss();
            binding.tvTitle.setText(productTypes.values().asList().get(position));
        });
    }

    /**
     * The null check covers a title tap before the popups exist. Both popups are dismissed first
     * so only one shows, and the background is dimmed to 0.5. Example: on a 1080-pixel-wide screen
     * the popup sits 108 px from the left, 30 dp below the header.
     */
    private void choseType(PopupWindow popupWindow) {
        if (popupWindow == null) {
            return;
        }
        bigTypeWindow.dismiss();
        classifyWindow.dismiss();
        PopShowUtil.getInstance().setAlphaBack(this, 0.5f);
        popupWindow.showAtLocation(binding.constraint1, Gravity.NO_GRAVITY, ScreenUtils.getScreenWidth(mActivity) / 10, binding.constraint1.getHeight() + ScreenUtils.dip2px(mActivity, 30));
    }

    private void loadData() {
        // Loading starts before the observers below attach; LiveData hands each new observer its
        // current value, so an early result still arrives.
        viewModel.loadData();
        viewModel.getToast().observe(this, message -> {
            if (!TextUtils.isEmpty(message)) {
                ToastUtil.TextToast(mActivity, message);
            }

        });
        viewModel.getLoading().observe(this, isLoading -> {
            if (isLoading != null && isLoading) {
                showLoadingDialog();
            } else {
                hideLoadingDialog();
            }
        });
        // Replaces the category map and rebuilds both popups with it.
        viewModel.getProductTypes().observe(this, types -> {
            productTypes = types;
            iniDialog();
        });

        // On every catalogue emission the starting mode comes from the intent's "data" extra, with
        // an empty value meaning "-1". Any other value is treated as a category id, and the title
        // falls back to the category label if no category record matches. Each emission reapplies
        // this filter, which resets any search.
        viewModel.getProductInfos().observe(this, prodctInfos -> {
            productInfos = prodctInfos;
            String data = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                switch (data) {
                    case "-1":
                        binding.tvTitle.setText("全场盘库");
                        break;
                    case "-2":
                        binding.tvTitle.setText("单品盘库");
                        break;
                    default:
                        ProductTypeInfo productTypeInfo = ProductTypeInfoDaoInstance.getInstance().getProdInfoByBarCode(data);
                        binding.tvTitle.setText(productTypeInfo != null ? productTypeInfo.getProdTypeName() : "类别盘点");
                        break;
                }
            }
            filterProdType(TextUtils.isEmpty(data) ? "-1" : data);
        });
        // Each take record goes to showTakeInfo, which reorders the shown list.
        viewModel.getTakeInfo().observe(this, this::showTakeInfo);
    }

    private void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right_fir:
                // Created once and kept, so the permission helper gets the same state object on
                // every camera tap.
                if (permissionDialogState == null) {
                    permissionDialogState = new PermissionDialogState();
                }
                PermissionUtils.requestPermission(view, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> {
                    IntentUtils.gotoActivity(mActivity, ScanCodeCamareActivity.class, REQUESTCAMARE);
                });
                break;
            case R.id.iv_right_sec:
                // Opens the search screen; its text returns under "prodmanage_data" with
                // SEARCHDATA.
                IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
                break;
            case R.id.tv_submit:
                if (canSubmit()) {
                    submitMakeStock();
                }
                break;
            case R.id.tv_title:
                choseType(bigTypeWindow);
                break;
        }
    }

    /**
     * Called when the presenter resolves a scanned code. A product already in the shown list is
     * opened using that same instance, so its recorded count carries into the dialog. Otherwise it
     * is converted through Gson, and in category mode it is rejected if its type id differs from
     * curTypeId; modes "-1" and "-2" accept any product.
     */
    @Override
    public void onScanSuccess(ProductInfo prod) {
        if (prod == null || prod.isSpecialIntegralGoods()) {
            return;
        }
        List<ProductInfoVo> allData = viewModel.getShowedProductList().getValue();
        if (allData != null && allData.size() > 0) {
            for (ProductInfoVo temp : allData) {
                if (prod.getBarCode().equals(temp.getBarCode())) {
                    showProdDialog(temp);
                    return;
                }
            }
        }
        Gson gson = AppManager.getGson();
        String json = gson.toJson(prod, ProductInfo.class);
        ProductInfoVo productInfoVo = gson.fromJson(json, ProductInfoVo.class);
        if (!"-1".equals(curTypeId) && !"-2".equals(curTypeId) && !curTypeId.equals(productInfoVo.getProdTypeId())) {
            ToastUtil.TextToast(mActivity, "商品不属于当前盘点类别");
            return;
        }
        showProdDialog(productInfoVo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            // Passes the scanned text to the presenter, which resolves it to a product.
            presenter.getCamareData(data.getStringExtra("data"));
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {
            curSearch = data.getStringExtra("prodmanage_data");
            // In single-item mode the search looks only within the shown list; in every other mode
            // it searches the whole catalogue. When nothing matches, the list stays as it was but
            // curSearch keeps the text.
            List<ProductInfoVo> allData = "-2".equals(curTypeId) ?
                    filterProdName(viewModel.getShowedProductList().getValue()) : filterProdName(productInfos);
            if (allData == null || allData.size() == 0) {
                ToastUtil.TextToast(mActivity, "未搜索到相关商品");
                return;
            }
            if (showedProductList == null) {
                showedProductList = new ArrayList<>();
            }
            // The result replaces the shown list directly, and the session's temp section is
            // emptied.
            showedProductList.clear();
            showedProductList.addAll(allData);
            showData();
            emptyTempList();
        }
    }

    private void emptyTempList() {
        // Null is accepted because the temp-list observer turns it into an empty list.
        viewModel.setTempProductList(null);
    }

    /**
     * Works in two phases. If the record's item list has not been loaded, this asks the view model
     * for it and leaves the shown list untouched. Once it has been loaded, catalogue products with
     * a matching barcode get their taken number, and the shown list is reordered.
     */
    private void showTakeInfo(ProductTakeInfo takeInfo) {
        this.curTakeInfo = takeInfo;
        if (takeInfo == null) {
            return;
        }
        if (!takeInfo.isLoadData()) {
            viewModel.getTakeList(takeInfo.getTakeId());
            return;
        }
        List<ProductInfoVo> localProduct = new ArrayList<>();
        if (takeInfo.getDatas() != null && takeInfo.getDatas().size() > 0) {
            // This writes onto catalogue objects that are shared with the shown list, since
            // filterProdType copies references, so the counts also appear on shown rows.
            for (int i = 0; i < productInfos.size(); i++) {
                ProductInfoVo productInfoVo = productInfos.get(i);
                for (ShopDetelInfo shopDetelInfo : takeInfo.getDatas()) {
                    if (productInfoVo.getBarCode().equals(shopDetelInfo.getBarCode())) {
                        productInfoVo.setMakeStock(shopDetelInfo.getTakeNumber());
                        localProduct.add(productInfoVo);
                        break;
                    }
                }
            }
        }
        // Splits the shown list so uncounted products keep their order and counted ones follow.
        // Example: shown A, B, C with B counted gives A, C, B. In search state a counted product
        // stays only if it matches the search.
        List<ProductInfoVo> showProductVos = new ArrayList<>();
        List<ProductInfoVo> tempProductInfoVos = new ArrayList<>();
        if (localProduct.size() > 0) {
            for (int i = 0; i < showedProductList.size(); i++) {
                ProductInfoVo _productInfo = showedProductList.get(i);
                boolean isInner = false;
                for (int j = 0; j < localProduct.size(); j++) {
                    ProductInfoVo productInfo = localProduct.get(j);
                    if (_productInfo.getBarCode().equals(productInfo.getBarCode())) {
                        isInner = true;
                        showProductVos.add(_productInfo);
                        break;
                    }
                }
                if (!isInner) {
                    tempProductInfoVos.add(_productInfo);
                }
            }
            if (showProductVos.size() > 0) {
                if (TextUtils.isEmpty(curSearch)) {
                    tempProductInfoVos.addAll(showProductVos);
                } else {
                    List<ProductInfoVo> productInfoVos = filterProdName(showProductVos);
                    if (productInfoVos != null && productInfoVos.size() > 0) {
                        tempProductInfoVos.addAll(productInfoVos);
                    }
                }
            }
        } else {
            tempProductInfoVos.addAll(showedProductList);
        }

        // Special integral goods are dropped, and posting the list triggers the observer, which
        // redraws through showData.
        List<ProductInfoVo> showList = new ArrayList<>();
        for (ProductInfoVo productInfo : tempProductInfoVos) {
            if (productInfo.isSpecialIntegralGoods()) {
                continue;
            }
            showList.add(productInfo);
        }
        viewModel.setShowedProductList(showList);
    }

    private void filterProdType(String id) {
        // The && binds tighter than ||, so the temp section empties when the mode changes from a
        // previous one, or when a search was active.
        if (!TextUtils.isEmpty(curTypeId) && !curTypeId.equals(id) || !TextUtils.isEmpty(curSearch)) {
            emptyTempList();
        }
        curSearch = "";
        curTypeId = id;
        // The shown list is rebuilt here but not posted to the view model; the posted value
        // changes later, when showTakeInfo runs for the take that getTakeId requests.
        showedProductList.clear();

        binding.ivRightSec.setVisibility(View.VISIBLE);
        switch (id) {
            // Modes "-1" and "-2" both take the whole catalogue; the default branch keeps only
            // products whose type id equals the chosen category. Each chosen product's count is
            // reset to null.
            case "-1"://全场
                for (int i = 0; i < productInfos.size(); i++) {
                    ProductInfoVo prod = productInfos.get(i);
                    prod.setMakeStock(null);
                    showedProductList.add(prod);
                }
                break;
            case "-2"://单品
                for (int i = 0; i < productInfos.size(); i++) {
                    ProductInfoVo prod = productInfos.get(i);
                    prod.setMakeStock(null);
                    showedProductList.add(prod);
                }
                break;
            default:
                for (int i = 0; i < productInfos.size(); i++) {
                    if (id.equals(productInfos.get(i).getProdTypeId())) {
                        ProductInfoVo prod = productInfos.get(i);
                        prod.setMakeStock(null);
                        showedProductList.add(prod);
                    }
                }
                break;
        }
        // Requests the take for this mode or category; curTakeInfo stays on the old record until a
        // new one arrives.
        viewModel.getTakeId(id);

    }

    /**
     * Empty search text returns an empty list, which onActivityResult reports as no match.
     */
    private List<ProductInfoVo> filterProdName(List<ProductInfoVo> data) {
        if (TextUtils.isEmpty(curSearch)) {
            return new ArrayList<>();
        }
        // search text is matched literally
        Pattern pattern = Pattern.compile(Pattern.quote(curSearch));

        List<ProductInfoVo> allData = new ArrayList<>();
        String id = null;
        switch (curTypeId) {
            case "-1":
            case "-2":
                break;
            default:
                id = curTypeId;
                break;
        }

        // A product matches if the text appears anywhere in its name, barcode or help code.
        // Example: "12" matches barcode "6901234". A null help code is searched as "".
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.isEmpty(id) || curTypeId.equals(id)) {
                Matcher m1 = pattern.matcher(data.get(i).getProductName());//name
                Matcher m2 = pattern.matcher(data.get(i).getBarCode());//条形码
                String helpCode = data.get(i).getHelpCode();
                if (TextUtils.isEmpty(helpCode)) {
                    helpCode = "";
                }
                Matcher m3 = pattern.matcher(helpCode);//助记码
                if (m1.find() || m2.find() || m3.find()) {
                    allData.add(data.get(i));
                }
            }
        }
        return allData;
    }

    private void showProdDialog(ProductInfoVo productInfo) {
        // Without a take id no count can be saved, so this requests one again and stops.
        if (curTakeInfo == null || TextUtils.isEmpty(curTakeInfo.getTakeId())) {
            ToastUtil.TextToast(mActivity, "盘库单未生成，正在重新生成");
            viewModel.getTakeId(curTypeId);
            return;
        }

        // A type that was already submitted today cannot be counted again, except when the take
        // record is single-item.
        if (curTakeInfo.isMakeTake() && !curTakeInfo.isTakeSingle() && curTakeInfo.getType().equals(curTypeId)) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类盘库", Toast.LENGTH_SHORT);
            return;
        }

        final Dialog dialog = new Dialog(this, R.style.MyDialogStyle);
        View view = LayoutInflater.from(this).inflate(R.layout.makeprodstock_dialog_layout, null);
        TextView tvName = (TextView) view.findViewById(R.id.makestock_tv_prodname);
        TextView tvBarCode = (TextView) view.findViewById(R.id.makestock_tv_prodbarcode);
        TextView tvGuider = (TextView) view.findViewById(R.id.makestock_tv_prodspec);
        TextView tvStown = (TextView) view.findViewById(R.id.makestock_tv_prodstock);
        tvName.setText(productInfo.getProdName());
        tvBarCode.setText(productInfo.getBarCode());
        tvGuider.setText(productInfo.getSpec() + "");
        // Current stock is shown truncated toward zero, so 12.7 shows as 12.
        tvStown.setText(Double.valueOf(productInfo.getStocke()).intValue() + "");
        final EditText et_quanity = (EditText) view.findViewById(R.id.makestock_tv_prodmkstock);
        // A previous count greater than zero appears as the field's hint, not its text.
        if (Double.parseDouble(productInfo.getMakeStock() + "") > 0) {
            et_quanity.setHint(productInfo.getMakeStock() + "");
        }

        view.findViewById(R.id.tv_close).setOnClickListener((iv)->{dialog.dismiss();});
        view.findViewById(R.id.makestock_btn_cancel).setOnClickListener(v -> dialog.dismiss());

        view.findViewById(R.id.makestock_btn_save).setOnClickListener(v->{
                // An empty or blank entry closes nothing and saves nothing.
                if (TextUtils.isEmpty(et_quanity.getText().toString().trim())) {
                    return;
                }
            String nums = et_quanity.getText().toString();

            if (TextUtils.isEmpty(nums)) {
                nums = et_quanity.getHint().toString();
                if (!TextUtils.isDigitsOnly(nums)) {
                    nums = "0";
                }
            }
            // Decimal counts are accepted, so "3.5" saves 3.5.
            double mkStock = Double.parseDouble(nums);
            saveTakeSrockItem(productInfo, mkStock, dialog);

        });

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        // Focus and the keyboard are requested after show so the quantity field takes input at
        // once.
        et_quanity.setFocusable(true);
        et_quanity.setFocusableInTouchMode(true);
        et_quanity.requestFocus();
        showSoftKeyboard(et_quanity);
    }

    /**
     * Repeats the take-id guard because the record may have changed since the dialog opened.
     */
    private void saveTakeSrockItem(ProductInfoVo productInfoVo, double takeNumber, Dialog dialog) {
        if (curTakeInfo == null || TextUtils.isEmpty(curTakeInfo.getTakeId())) {
            ToastUtil.TextToast(mActivity, "盘库单未生成，正在重新生成");
            viewModel.getTakeId(curTypeId);
            return;
        }

        // The loading dialog is bound to the request, and results are handled on the main thread
        // because they set LiveData values.
        ShopService.saveTakeSrockItem(productInfoVo, takeNumber, curTakeInfo.getTakeId())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((vo) -> {
                    // Updates the matching barcode entry in the take record with the returned
                    // count, or builds a new entry when none matches.
                    ShopDetelInfo existShopDetelInfo = null;
                    List<ShopDetelInfo> datas = curTakeInfo.getDatas();
                    if (datas != null && datas.size() > 0) {
                        for (ShopDetelInfo shopDetelInfo : datas) {
                            if (shopDetelInfo.getBarCode().equals(vo.getBarCode())) {
                                shopDetelInfo.setTakeNumber(vo.getMakeStock());
                                existShopDetelInfo = shopDetelInfo;
                                break;
                            }
                        }
                    } else {
                        datas = new ArrayList<>();
                    }
                    if (existShopDetelInfo == null) {
                        existShopDetelInfo = new ShopDetelInfo();
                        existShopDetelInfo.setBarCode(vo.getBarCode());
                        existShopDetelInfo.setTakeNumber(vo.getMakeStock());
                    }
                    datas.add(existShopDetelInfo);
                    curTakeInfo.setDatas(datas);
                    // Posting the record re-runs showTakeInfo, which moves this product among the
                    // counted items at the end.
                    viewModel.getTakeInfo().setValue(curTakeInfo);
                    dialog.dismiss();

                    // Rebuilds the temp list so each barcode appears once: an earlier entry for
                    // this product is removed and the returned product is appended, so the latest
                    // save is last.
                    List<ProductInfoVo> list = new ArrayList<>();
                    List<ProductInfoVo> currentTempList = viewModel.getTempProductList().getValue();
                    if (currentTempList != null) {
                        list.addAll(currentTempList);
                        for (ProductInfoVo productInfoVo1 : list) {
                            if (productInfoVo.getBarCode().equals(productInfoVo1.getBarCode())) {
                                list.remove(productInfoVo1);
                                break;
                            }
                        }
                    }
                    list.add(vo);
                    viewModel.setTempProductList(list);
                }, e -> {
                    // Server errors show their own message; any other failure shows the generic
                    // save-failed toast.
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "保存数据失败");
                    }
                });
    }

    private void submitMakeStock() {
        // Two requests run in order with the same take id; the second starts only after the first
        // succeeds, and its boolean decides the outcome.
        ShopService.subTakeSrock(curTakeInfo.getTakeId())
                .flatMap((result) -> ShopService.subNoneZhiyingTakeSrock(curTakeInfo.getTakeId()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe((isOk) -> {
                    // A false result shows nothing and keeps the screen open; only true clears the
                    // list and closes it.
                    if (isOk) {
                        ToastUtil.TextToast(mActivity, "盘库成功");
                        adapter.getAllData().clear();
                        adapter.notifyDataSetChanged();
                        finish();
                    }
                }, e -> {
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "盘库失败");
                    }
                });
    }

    /**
     * The checks run in order: take id present, list non-empty, type not already submitted today,
     * no active search, then the count flags. The first one that fails shows its toast and blocks
     * submission.
     */
    private boolean canSubmit() {
        if (curTakeInfo == null || TextUtils.isEmpty(curTakeInfo.getTakeId())) {
            ToastUtil.TextToast(mActivity, "盘库单未生成，正在重新生成");
            viewModel.getTakeId(curTypeId);
            return false;
        }

        List<ProductInfoVo> vos = viewModel.getShowedProductList().getValue();
        if (vos == null || vos.size() == 0) {
            ToastUtil.TextToast(mActivity, "请先添加商品进行盘库", Toast.LENGTH_SHORT);
            return false;
        }

        if (curTakeInfo.isMakeTake() && !curTakeInfo.isTakeSingle() && curTakeInfo.getType().equals(curTypeId)) {
            ToastUtil.TextToast(mActivity, "您今天已经提交过该类盘库", Toast.LENGTH_SHORT);
            return false;
        }
        if (!TextUtils.isEmpty(curSearch)) {
            ToastUtil.TextToast(mActivity, "当前为搜索状态，请点击盘库类型显示所有商品", Toast.LENGTH_SHORT);
            return false;
        }
        // In single-item mode only the last entry is checked, since showTakeInfo places counted
        // products at the end. In other modes only the first entry is checked; because uncounted
        // products come first, that entry is an uncounted one whenever any remain.
        if ("-2".equals(curTypeId)) {
            if (!vos.get(vos.size() - 1).getIsTake()) {
                ToastUtil.TextToast(mActivity, "请先对商品进行盘库", Toast.LENGTH_SHORT);
                return false;
            }
        } else {
            if (!vos.get(0).getIsTake()) {
                ToastUtil.TextToast(mActivity, "您有商品未进行盘库", Toast.LENGTH_SHORT);
                return false;
            }
        }

        return true;
    }
}
