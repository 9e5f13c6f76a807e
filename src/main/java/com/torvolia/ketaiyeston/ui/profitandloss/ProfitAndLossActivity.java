/*
 * Collects a loss report for one shop product. The product list is fetched once on create, the
 * user picks a product from a dialog, enters a quantity and a reason, attaches images, and
 * submits. choose() stores the picked ShopProd in tempShopProd, and prodBreakdown() later reads
 * the shop id, product code and name from it, so a product can only be picked after the list has
 * loaded. Image picking goes through PictureSelectorUtils and comes back in onActivityResult,
 * which fills the preview that submission reads. The subscription is kept in one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.torvolia.ketaiyeston.ui.profitandloss;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityProfitAndLossBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ShopProd;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ProfitAndLossActivity extends StateActivity<ProfitAndLossViewModel, ActivityProfitAndLossBinding> {
    /**
     * Holds the product-list subscription so onDestroy can dispose of it if the request is still
     * running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Disposable disShopProd;
    /**
     * Starts empty and is replaced as a whole by the fetched list; its order matches the dialog
     * rows, so a row index picks the same product here.
     */
    private List<ShopProd> shopProdList = new ArrayList<>();
    /**
     * Product last chosen in the dialog; it is null until a choice is made, and submission stops
     * while it is null.
     */
    private ShopProd tempShopProd ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_profit_and_loss);
        binding.setView(this);
        binding.setViewModel(viewModel);

        // initView runs before the fetch, so the preview and the input listener exist before any
        // result arrives.
        initView();
        getShopProdList();
    }
    private void initView() {
        binding.imagePreviewView
                .setItems(new ArrayList<>(), o -> {
                    LocalMedia selectMedia = (LocalMedia)o;
                    return selectMedia.getCutPath();
                });

        binding.setTitle("损益提报");

        binding.etBreakdownNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // String.matches needs the whole text to match, so only a field holding exactly
                // "0" is cleared, while "10" stays. Clearing fires this listener again with empty
                // text, which does not match, so it does not loop.
                if (binding.etBreakdownNum.getText().toString().matches("^0")) {
                    binding.etBreakdownNum.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }
    public void pickImages() {
        PickedImagePreviewLayout layout = binding.imagePreviewView;
        // Asks the picker only for the free slots; for example, a max count of 6 with 2 images
        // already shown allows 4 more.
        PictureSelectorUtils.getInstance().selectPic(this, layout.getMaxCount() - layout.getItems().size());
    }
    public void choose(){
        List<String> items = new ArrayList<>();
        for (ShopProd shopProd: shopProdList){
            items.add(shopProd.getProductName());
        }
        String[] strings = items.toArray(new String[0]);

        // Preselects the row whose name equals the current label. indexOf gives -1 while nothing
        // is chosen, which leaves no row checked, and before the list loads the dialog has no
        // rows.
        int checkedItem = items.indexOf(binding.tvProdName.getText().toString());
        new AlertDialog.Builder(binding.tvProdName.getContext())
                .setTitle("请选择物资")
                .setSingleChoiceItems(strings, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        String temp = items.get(which);
                        binding.tvProdName.setText(temp);
                        // This works because items was built from shopProdList in the same order.
                        tempShopProd = shopProdList.get(which);
                    }
                })
                .show();
    }

    private void getShopProdList() {
        LogUtil.info("店铺id", AccountManager.getInstance().getLocalUserShopInfo().getShopId());
        disShopProd = viewModel
                .getShopProdList(AccountManager.getInstance().getLocalUserShopInfo().getShopId())
                .subscribe(
                        (shopProd) -> {
                            // Replaces the list; a failed fetch leaves it empty, so the chooser
                            // then shows no rows.
                            shopProdList = shopProd;
                        },
                        (e) -> {
                            ToastUtil.TextToast(this, "获取物资选择数据失败！");
                        });

        disposables.add(disShopProd);
    }
    public void prodBreakdown() {
        List<LocalMedia> currentImages = binding.imagePreviewView.getItems();
        String productName = binding.tvProdName.getText().toString();
        String breakdownNum = binding.etBreakdownNum.getText().toString();
        String breakdownReason = binding.etBreakdownReason.getText().toString();


        // The checks run in this order, and the first failure shows its toast and stops. For
        // example, a picked product with an empty quantity reports the quantity and never reaches
        // the reason or image checks.
        if(TextUtils.isEmpty(productName)){
            ToastUtil.TextToast(this, "请选择物资！");
            return;
        }

        if(tempShopProd == null){
            ToastUtil.TextToast(this, "请选择物资！");
            return;
        }



        if(TextUtils.isEmpty(breakdownNum)){
            ToastUtil.TextToast(this, "请输入报损数量！");
            return;
        }

        // length() counts chars, so a reason of nine Chinese characters fails and one of ten
        // passes.
        if(TextUtils.isEmpty(breakdownReason) ||breakdownReason.length()<10 ){
            ToastUtil.TextToast(this, "损益原因至少输入10个字符！");
            return;
        }

        if(currentImages == null || currentImages.size() == 0){
            ToastUtil.TextToast(this, "请添加图片凭证！");
            return;
        }

        // The request needs the stored customer code; without it the user is asked to authorise
        // first.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if(cgtCustInfo==null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
            ToastUtil.TextToast(this, "请先授权新商盟！");
            return;
        }



        // Uploads the images and sends the report through the view model. On success the form is
        // cleared; on failure the inputs stay filled.
        viewModel.prodBreakdown(AppManager.getUserInfo().getUserId(),
                tempShopProd.getShopId(),
                tempShopProd.getProductCode(),
                cgtCustInfo.getCustCode(),
                tempShopProd.getProductName(),
                breakdownNum,
                breakdownReason,
                currentImages).observe(this,
                () -> {
                    resetView();
                    ToastUtil.TextToast(this, "提交成功");
                },
                (e) -> {
                    ToastUtil.TextToast(this, "上传失败");
                });
    }

    private void resetView() {
        binding.tvProdName.setText("");
        binding.etBreakdownNum.setText("");
        binding.etBreakdownReason.setText("");
        // removeAll empties the preview so the next report starts with no images.
        binding.imagePreviewView.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for the picture selector's request is handled; a cancelled pick
        // or any other result leaves the preview unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            binding.imagePreviewView.setItems(selectList, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the composite also disposes disShopProd, so a late product-list result cannot
        // reach a destroyed activity.
        disposables.dispose();
    }
}
