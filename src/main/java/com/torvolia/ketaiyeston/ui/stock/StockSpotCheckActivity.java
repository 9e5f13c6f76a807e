/*
 * Screen for submitting a stock spot-check record, or, when started through ofIntegralType with an
 * IntegralEvalRejectRequest extra, for submitting a score rejection. In spot-check mode, typing a
 * 12-character code asks the view model for the customer, stores the returned CgtCustInfo and
 * fills in the name; any other length clears the name. uploadStock validates the form, then passes
 * the picked images and reason to one of two view-model calls depending on the mode. The rejection
 * path returns RESULT_OK and finishes, while the spot-check path clears the form for the next
 * entry. Lookup subscriptions are collected in one CompositeDisposable that is disposed in
 * onDestroy.
 */
package com.torvolia.ketaiyeston.ui.stock;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityStockSpotCheckBinding;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.request.IntegralEvalRejectRequest;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存抽查上传
 */

public class StockSpotCheckActivity extends StateActivity<StockSpotCheckViewModel, ActivityStockSpotCheckBinding> {
    /**
     * Collects every customer lookup subscription so that onDestroy can dispose any that are still
     * in flight.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    //接收传过来的积分信息驳回数据
    private IntegralEvalRejectRequest rejectRequest;
    /**
     * Result of the last successful lookup, which stays null until a lookup returns; isQXN reads
     * its org code when there is no reject request.
     */
    private CgtCustInfo custInfo;
    /**
     * Holds only the latest lookup; earlier subscriptions are still tracked through disposables.
     */
    private Disposable disGetCustName;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_stock_spot_check);
        binding.setView(this);
        binding.setViewModel(viewModel);
        initView();

    }

    /**
     * If a "data" extra is present, the code and name are prefilled from it and locked, and the
     * title switches, so no text watcher is attached in that mode.
     */
    private void initView() {
        // Each preview item is treated as a LocalMedia and displayed through its cut (cropped)
        // path.
        binding.imagePreviewView.setItems(new ArrayList<>(), v -> {
            return ((LocalMedia) v).getCutPath();
        });
        binding.setTitle("库存抽查");
        Intent intent = getIntent();
        if (intent != null) {
            rejectRequest = (IntegralEvalRejectRequest) intent.getSerializableExtra("data");
            if (rejectRequest != null) {
                binding.etCustCode.setText(rejectRequest.getCustCode());
                binding.etCustName.setText(rejectRequest.getCustName());
                binding.etCustCode.setEnabled(false);
                binding.etCustName.setEnabled(false);
                binding.setTitle("评分驳回");
            }
        }

        //烟证号变化监听（库存上报的烟证号）
        if (rejectRequest == null) {
            binding.etCustCode.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged( CharSequence s, int start, int count, int after ) {
                }

                @Override
                public void onTextChanged( CharSequence s, int start, int before, int count ) {
                    // The clear icon is shown while the field has text; INVISIBLE keeps its layout
                    // space when the field is empty.
                    if (!TextUtils.isEmpty(binding.etCustCode
                            .getText()
                            .toString
                                    ()))
                        binding.imgCustCodeDelete
                                .setVisibility(View.VISIBLE);
                    else binding.imgCustCodeDelete
                            .setVisibility(View.INVISIBLE);
                }

                @Override
                public void afterTextChanged( Editable s ) {
                    // A lookup fires only at exactly 12 characters: typing the 12th character
                    // queries the customer, and deleting back to 11 clears the name, so
                    // uploadStock then sees an empty name.
                    if (s.length() == 12) {
                        getCustName();
                    } else {
                        binding.etCustName.setText("");
                    }
                }
            });
        }

        //客户编号后面的清除按钮
        binding.imgCustCodeDelete.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick( View view ) {
                // In spot-check mode, emptying the field also triggers the watcher, which clears
                // the name because the length is 0.
                binding.etCustCode.setText("");
                binding.etCustCode.requestFocus();
            }
        });

    }


    /**
     * 获取客户名称
     */
    private void getCustName() {
        // Queries with the field's current text; on success it stores the result and fills the
        // name when the result is non-null, and on failure it only shows a toast, leaving the name
        // unchanged.
        disGetCustName = viewModel
                .getCustName(binding.etCustCode
                        .getText()
                        .toString())
                .subscribe(cgtCustInfo -> {
                    custInfo = cgtCustInfo;
                    if (custInfo != null)
                        binding.etCustName.setText(cgtCustInfo
                        .getCustName());
                }, throwable -> {
                    ToastUtil.TextToast(StockSpotCheckActivity.this, "根据烟证号获取客户名称失败");
                });
        disposables.add(disGetCustName);
    }

    /**
     * 照相机或图库选择
     */
    public void pickImages() {
        // Asks the selector only for the remaining slots; for example, a maximum of 9 with 3
        // already picked allows up to 6 more.
        PickedImagePreviewLayout previewLayout = binding.imagePreviewView;
        PictureSelectorUtils.
                getInstance()
                .selectPic(StockSpotCheckActivity.this, previewLayout.getMaxCount() - previewLayout.getItems().size());
    }

    /**
     * Opens the list of this user's earlier submissions.
     */
    public void startSubmitRecords() {
        startActivity(SubmitRecordsActivity.class);
    }

    /**
     * 提交上传库存
     */
    public void uploadStock() {
        List<LocalMedia> data = binding.imagePreviewView.getItems();
        String mReason = binding.etReason.getText().toString();
        String custCode = binding.etCustCode.getText().toString();
        String custName = binding.etCustName.getText().toString();


        //判断烟证号
        if (TextUtils.isEmpty(custCode)) {
            ToastUtil.TextToast(this, "烟证信息不能为空！");
            return;
        } else if (TextUtils.isEmpty(custName)) {
            ToastUtil.TextToast(this, "正在匹配客户名称，请稍后！");
            getCustName();
            return;
        }


        // The reason and image checks are skipped only for a rejection whose org code differs from
        // the fixed code in isQXN; spot-check submissions and matching-org rejections need a
        // reason of at least 10 characters and at least one image.
        if (!isQXN() && rejectRequest != null) {//非该机构编码的评分驳回不用判断以下内容

        } else {
            if (TextUtils.isEmpty(mReason) || mReason.length() < 10) {
                ToastUtil.TextToast(this, "驳回原因至少输入10个字符！");
                return;
            } else if (data == null || data.size() == 0) {
                ToastUtil.TextToast(this, "请添加图片凭证！");
                return;
            }

        }


        // The reason is copied into the request before sending, because subRejectRequest reads it
        // from the request rather than taking it as an argument.
        if (rejectRequest != null) {
            rejectRequest.setReason(mReason);
            viewModel.subRejectRequest(rejectRequest, data, isQXN())
                    .observe(this, () -> {
                        ToastUtil.TextToast(StockSpotCheckActivity.this, "提交成功");
                        setResult(RESULT_OK);
                        finish();
                        resetView();//清除数据
                    }, throwable -> {
                        ToastUtil.TextToast(StockSpotCheckActivity.this, throwable.getMessage());
                    });
        } else {
            // Spot-check path: the user id comes from AppManager, and the current date is passed
            // as the cancleData argument.
            viewModel.uploadStockCheckRecord(binding.etCustCode
                            .getText()
                            .toString(),
                    binding.etCustName.getText().toString(),
                    AppManager.getUserInfo().getUserId(),
                    DateDistance.getCurrentDate(), data, mReason)
                    .observe(this, () -> {
                        ToastUtil.TextToast(StockSpotCheckActivity.this, "提交成功");
                        resetView();//清除数据
                    }, throwable -> {
                        ToastUtil.TextToast(StockSpotCheckActivity.this, "上传失败");
                    });
        }
    }

    /**
     * Takes the org code from the reject request, otherwise from the last lookup, otherwise empty,
     * and compares it with a fixed code; in spot-check mode the result therefore depends on
     * whether a lookup has succeeded.
     */
    private boolean isQXN() {
        String mOrgCode = rejectRequest != null ? rejectRequest.getOrgCode() : custInfo != null ?
                custInfo.getOrgCode() : "";
        return "11522301".equals(mOrgCode);
    }

    /**
     * 清除数据
     */
    private void resetView() {
        // The reason and images are always cleared, but the code and name are cleared only in
        // spot-check mode, since in rejection mode they come from the locked request.
        binding.textView.setFocusable(true);
        binding.etReason.setText("");
        if (rejectRequest == null) {
            binding.etCustCode.setText("");
            binding.etCustName.setText("");
        }
        binding.imagePreviewView.removeAll();
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with this request code and RESULT_OK is treated as picked images. It
        // replaces the preview list.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            binding.imagePreviewView.setItems(images, null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels pending lookups whose callbacks would otherwise write to the binding.
        disposables.dispose();
    }

    /**
     * Stores the request under "data", the key initView reads; a screen started with this intent
     * runs in rejection mode.
     */
    public static Intent ofIntegralType(Context context, IntegralEvalRejectRequest request) {
        return new Intent(context, StockSpotCheckActivity.class).putExtra
                ("data", request);
    }
}
