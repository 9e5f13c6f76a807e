/*
 * Puts an existing product on the shelf. It reads the ProductInfo passed in the intent and lets
 * the user choose a shelf stock, delivery method, points price and start and end dates. Dialogs
 * write their choices into the form's text fields. confirm() reads the fields back, validates the
 * stock, converts the values and sends them through the view model, closing with RESULT_OK on
 * success.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityShelfProductEditBinding;
import com.torvolia.ketaiyeston.databinding.ItemProductManageBinding;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.greendao.dblib.bean.ProductInfo;

import org.joda.time.LocalDate;

public class ShelfProductEditActivity extends StateActivity<ShelfProductEditViewModel,
        ActivityShelfProductEditBinding> {

    private ProductInfo info;

    private Dialog integralDialog;

    /**
     * Callers build the launch intent here, so the product travels under the same Common.EXTRA key
     * that onCreate reads.
     */
    public static Intent of (Context context, ProductInfo info) {
        return new Intent(context, ShelfProductEditActivity.class).putExtra(Common.EXTRA, info);
    }

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_shelf_product_edit);
        binding.setView(this);
        binding.setViewModel(viewModel);
        // The extra must be present, because confirm() reads the product's available stock from
        // info.
        info = (ProductInfo) getIntent().getSerializableExtra(Common.EXTRA);
        binding.setData(info);

        initView();
        viewModel.start();
    }

    private void initView () {
        binding.tvFinish.setFocusable(true);
        binding.tvFinish.setFocusableInTouchMode(true);
        // The start date defaults to today, in the dotted format that getFormatDateParams parses.
        binding.include11.setValueText(LocalDate.now().toString("yyyy.MM.dd"));
        binding.include7.valueText.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.include7.valueText.setMaxLines(1);
        // The stock field accepts digits only, on one line, with at most ten characters.
        binding.include7.valueText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
    }

    /**
     * The chosen label is written to include10, and confirm() turns it into a code through
     * ProductConverter.
     */
    public void chooseDeliveryMethod () {
        String[] methods = new String[]{"自提、邮递", "自提", "邮递"};
        new AlertDialog.Builder(this).setTitle("更多快递选择")
                .setSingleChoiceItems(methods, 0, (dialog, which) -> {
                    dialog.dismiss();
                    binding.include10.setValueText(methods[which]);
                }).show();
    }

    /**
     * The dialog is built once and reused on later taps, keeping its original callback.
     */
    public void chooseDeliveryIntegral () {
        if (integralDialog != null) {
            integralDialog.show();
            return;
        }
        DialogUtil.InputTextInfo inputInfo = new DialogUtil.InputTextInfo();
        inputInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputInfo.setMaxLength(10);
        integralDialog = DialogUtil.getInstance().showEditNumberInputDialog(this,
                "积分兑换", "", "", inputInfo, s -> {
                    binding.include9.valueText.setText(s);
                    integralDialog.dismiss();
                });
        integralDialog.show();
    }

    /**
     * true edits the start date (include11) and false edits the end date (include12); both are
     * written as yyyy.MM.dd.
     */
    public void setShelfDate (boolean startDate) {
        ItemProductManageBinding itemBinding = startDate ? binding.include11 : binding.include12;
        ViewUtils.showDatePicker(this, date -> itemBinding.setValueText(date.toString("yyyy" +
                ".MM.dd")));
    }

    /**
     * Splits a dotted year.month.day string and rewrites it as yyyy-MM-dd. An empty field gives
     * null.
     */
    @Nullable
    private String getFormatDateParams (String input) {
        if (input.isEmpty()) {
            return null;
        }
        String[] dates = input.split("\\.");
        LocalDate localDate = new LocalDate(Integer.parseInt(dates[0]),
                Integer.parseInt(dates[1]), Integer.parseInt(dates[2]));
        return localDate.toString("yyyy-MM-dd");
    }

    /**
     * Stock must be between 1 and the product's available stock. An empty field counts as 0 and is
     * rejected, and asking for 5 when 3 are available also fails.
     */
    public void confirm () {
        String stockText = binding.include7.valueText.getText().toString();
        int stock = TextUtils.isEmpty(stockText) ? 0 : Integer.parseInt(stockText);
        if (stock < 1) {
            ToastUtil.TextToast(this, "请输入正确的上架库存。");
            return;
        }
        if (stock > info.getStocke()) {
            ToastUtil.TextToast(this, "库存不足");
            return;
        }

        // Text containing "不支持" sends 0 points, and any other text must parse as a whole number.
        int integral = binding.include9.valueText.getText().toString().contains("不支持") ? 0 :
                Integer.parseInt(binding.include9.valueText.getText().toString());
        String distributionMethods = binding.include10.valueText.getText().toString();
        String startDate = binding.include11.valueText.getText().toString();
        String endDate = binding.include12.valueText.getText().toString();
        viewModel.update(info, stock, integral, ProductConverter.getDeliveryMethodCode
                (distributionMethods), getFormatDateParams(startDate), getFormatDateParams
                (endDate)).observe(this, () -> {
            ToastUtil.TextToast(this, "操作成功");
            setResult(RESULT_OK);
            finish();
        });
    }
}
