/*
 * Builds a new shop product from a form and publishes it. The barcode comes from one of two
 * places: a scan, which handleBarcode can store as the hint of include1, or a generated shop-id
 * prefix followed by typed digits. publish() checks that barcode against the view model's cached
 * products, validates the required and numeric fields, fills a ProductInfo and hands it with the
 * picked images to the view model, finishing with RESULT_OK on success. The view model's start()
 * loads the product-type map that chooseProductType() and publish() read. onActivityResult routes
 * scanner and picture-selector results back into the form.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Function;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.databinding.ActivityProductPublishBinding;
import com.torvolia.ketaiyeston.databinding.ItemProductManageBinding;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.utils.ProductInfoUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ProductPublishActivity extends StateActivity<ProductPublishViewModel, ActivityProductPublishBinding> {

    private static final int REQUEST_CODE_SCAN_BARCODE = 1;
    private PermissionDialogState permissionDialogState;

    /**
     * The layout is bound before initView because initView reads binding fields; start() then
     * loads the product types asynchronously.
     */
    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_product_publish);
        binding.setView(this);
        binding.setViewModel(viewModel);

        initView();
        viewModel.start();
    }

    private void initView () {
        // The list starts empty and each picked image is previewed by its cut path. A picker
        // result is added to the end of the list.
        binding.imagePreviewView.setItems(new ArrayList<>(), localMedia -> ((LocalMedia) localMedia).getCutPath());
        // The cost and retail price fields accept decimals, while include6 and include7 get a
        // whole-number keyboard; publish() still parses include6 as a double.
        binding.include4.valueText.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.include5.valueText.setInputType(InputType.TYPE_CLASS_NUMBER |
                InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.include6.valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.include7.valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The prefix is fixed once here, and publish() appends the user's typed digits to it.
        binding.barcodeGenerated.setText(generateBarcode());
    }

    /**
     * Asks the selector only for the remaining room: with a maximum of 9 and 3 images already
     * shown, it allows up to 6 more.
     */
    public void pickImages () {
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView;
        PictureSelectorUtils.getInstance().selectPic(this,
                imagePreviewView.getMaxCount() - imagePreviewView.getItems().size());
    }

    /**
     * Offers the type names (the map's values) and writes the choice into include9, where
     * publish() maps the name back to its id. The list comes from the map that viewModel.start()
     * fills, so that load must have finished.
     */
    public void chooseProductType () {
        DialogUtil.bindSingleCheckDialogForTextView(binding.include9.valueText,
                "请选择一个商品分类",
                viewModel.getProductTypes().values().asList(),
                type -> type,
                null);
    }

    /**
     * Appends zeros after the shop id until it is nine characters long, so "1234" becomes
     * "123400000". A null id is treated as empty and gives nine zeros, and an id of nine or more
     * characters is returned unchanged.
     */
    private String generateBarcode () {
        String shopId = PreferenceManager.getInstance().getUserShopId();
        if (null == shopId) {
            shopId = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(shopId);
        for (int idx = 0; idx < 9 - shopId.length(); idx++) {
            sb.append("0");
        }
        return sb.toString();
    }

    /**
     * Each check shows a toast and returns early, so nothing is sent unless every one passes. The
     * order is: already published, 13-digit barcode, required text, positive numbers, cigarette
     * price cap.
     */
    public void publish () {
        String barcode;
        // A non-empty hint on include1 holds a scanned barcode, and it takes precedence over the
        // generated prefix plus the typed suffix.
        if (TextUtils.isEmpty(binding.include1.getValueHint())) {
            barcode = binding.barcodeGenerated.getText().toString() + binding.barcodeEdit.getText().toString();
        } else {
            barcode = binding.include1.getValueHint();
        }
        // Sets the view model's flag from its cached product list, and the next line reads it.
        viewModel.verifyProductPublished(barcode);
        if (viewModel.hasPublished()) {
            ToastUtil.TextToast(this, "该商品已经发布");
            return;
        }
        // Blank fields become null, so empty optional fields are stored as null rather than as
        // empty strings.
        Function<ItemProductManageBinding, String> getter = itemBinding -> {
            String value = itemBinding.valueText.getText().toString().trim();
            return TextUtils.isEmpty(value) ? null : value;
        };

        // The barcode must be exactly thirteen digits: a nine-digit prefix plus four typed digits
        // passes, and any letter or other length is rejected.
        if (TextUtils.isEmpty(barcode) || !barcode.matches("\\d{13}")) {
            ToastUtil.TextToast(this, "商品编码有误");
            return;
        }

        // Name, spec and type must not be blank, and the toast names the first empty field by its
        // title.
        Optional<ItemProductManageBinding> requiredInoutOptional =
                Stream.of(binding.include2, binding.include3, binding.include9)
                        .filter(itemBinding -> itemBinding.valueText.getText().toString().trim()
                                .isEmpty())
                        .findFirst();

        if (requiredInoutOptional.isPresent()) {
            ToastUtil.TextToast(this, requiredInoutOptional.get().getTitle() + "不能为空");
            return;
        }

        // A field fails when it is blank, not a number, or zero or below: "0" and "abc" fail,
        // while "1.5" passes.
        Optional<ItemProductManageBinding> priceInvalidOptional =
                Stream.of(binding.include4, binding.include5, binding.include6)
                        .filter(itemBinding -> {
                            String input = itemBinding.valueText.getText().toString().trim();
                            try {
                                return input.isEmpty() || Float.parseFloat(input) <= 0;
                            } catch (NumberFormatException e) {
                                return true;
                            }
                        }).findFirst();
        if (priceInvalidOptional.isPresent()) {
            ToastUtil.TextToast(this, priceInvalidOptional.get().getTitle() + "输入有误");
            return;
        }

        ProductInfo productInfo = new ProductInfo();
        productInfo.setBarCode(barcode);
        productInfo.setProdName(getter.apply(binding.include2));
        productInfo.setSpec(getter.apply(binding.include3));
        productInfo.setCstPrice(getter.apply(binding.include4));
        productInfo.setRtlPrice(getter.apply(binding.include5));
        // include6 passed the positive-number check above, so the getter returns a non-null
        // numeric string and the parse succeeds.
        productInfo.setStock(Double.parseDouble(getter.apply(binding.include6)));
        productInfo.setWarningStock(getter.apply(binding.include7));
        // The type map is keyed by id with display names as values, so its inverse finds the id
        // for the chosen name.
        String productTypeId = viewModel.getProductTypes().inverse().get(getter.apply(binding.include9));
        productInfo.setProdTypeId(productTypeId);
        productInfo.setMfrName(getter.apply(binding.include12));
        productInfo.setAddress(getter.apply(binding.include13));

        // Cigarette items must stay within the price cap from ProductInfoUtils, and the toast
        // reports that cap.
        if (!ProductInfoUtils.isCgtRtlPriceOk(productInfo.getRtlPrice(),
                productInfo.getBarCode(), productInfo.isCgt())) {
            ToastUtil.TextToast(this, "烟品单价超过指定金额:" +
                    ProductInfoUtils.getMaxPrice(productInfo.getBarCode(), productInfo.isCgt()));
            return;
        }

        // The raw cast lets the preview items, filled from the picker's LocalMedia results, be
        // passed as the LocalMedia list the view model expects.
        viewModel.publish(productInfo, (List) binding.imagePreviewView.getItems())
                .observe(this, () -> {
                    ToastUtil.TextToast(this, "发布成功");
                    setResult(RESULT_OK);
                    finish();
                });
    }

    /**
     * The permission state is created once and reused on later taps. The scanner opens only after
     * camera permission is granted.
     */
    public void scanBarcode () {
        if (permissionDialogState == null) {
            permissionDialogState = new PermissionDialogState();
        }
        PermissionUtils.requestPermission(binding.consContainer, Manifest.permission.CAMERA,
                "扫码功能", permissionDialogState,
                () -> startActivityForResult(new Intent(ProductPublishActivity.this,
                        ScanCodeCamareActivity.class), REQUEST_CODE_SCAN_BARCODE));
    }

    /**
     * If the lookup fails, the barcode is kept as include1's hint, and publish() then uses it. A
     * successful lookup leaves the hint unchanged.
     */
    private void handleBarcode (String barcode) {
        if (TextUtils.isEmpty(barcode) || !ProductInfoUtils.isProductInfo(barcode)) {
            ToastUtil.TextToast(this, getString(R.string.msg_error_barcode));
        } else {
            viewModel.findProductByBarcode(barcode)
                    .observe(this, () -> {
                    }, e ->
                            binding.include1.setValueHint(barcode));
        }
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SCAN_BARCODE:
                    // The scanner returns its code in the "data" extra.
                    String barcode = data.getStringExtra("data");
                    handleBarcode(barcode);
                    break;
                // request code used by the picture selector
                case PictureConfig.CHOOSE_REQUEST:
                    binding.imagePreviewView.setItems(PictureSelector.obtainMultipleResult(data),
                            null);
                    break;
            }
        }
    }
}
