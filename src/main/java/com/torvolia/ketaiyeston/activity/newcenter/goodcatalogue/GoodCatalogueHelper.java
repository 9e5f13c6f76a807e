/*
 * Builds and shows a modal dialog for stocking one product. The dialog is pre-filled from the
 * given ProductInfo: the name is read-only, the prices appear as hints and the quantity is set as
 * text. Text watchers keep a cost total equal to quantity × cost price and limit how prices can be
 * typed. The save button checks the entered values, builds a new ProductInfo from the fields and
 * hands it to the OnSaveCallback before closing the dialog. Nothing is kept between calls, because
 * every view and listener belongs to a single showProdDialog call.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.utils.ProductInfoUtils;

/**
 * Static helpers only; no instance or shared state.
 */
public class GoodCatalogueHelper {

    /**
     * Receives a freshly built ProductInfo once the save checks pass; it is called just before the
     * dialog is dismissed.
     */
    public interface OnSaveCallback {
        void onSave(ProductInfo product);
    }

    /**
     * product must be non-null, since it is read right away, and listenr is only called from the
     * save click; the dialog is shown before this method returns.
     */
    public static void showProdDialog(Context context, ProductInfo product, OnSaveCallback listenr) {
        final Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.prodstorage_dialog_layout, null);
        final EditText storage_tv_name = (EditText) contentView.findViewById(R.id.storage_tv_name);
        final EditText storage_et_num = (EditText) contentView.findViewById(R.id.storage_et_num);
        final EditText storage_et_price = (EditText) contentView.findViewById(R.id.storage_et_price);
        final EditText storage_et_cstprice = (EditText) contentView.findViewById(R.id.storage_et_cstprice);
        final TextView storage_et_cstmoney = (TextView) contentView.findViewById(R.id.storage_et_cstmoney);
        ImageView storage_iv_cancel = (ImageView) contentView.findViewById(R.id.storage_iv_cancel);
        TextView storage_tv_prodbarcode = (TextView) contentView.findViewById(R.id.storage_tv_prodbarcode);
        Button storage_btn_certain = (Button) contentView.findViewById(R.id.storage_btn_certain);
        Button storage_btn_cancel = (Button) contentView.findViewById(R.id.storage_btn_cancel);

        // The name field becomes a display-only field with no drawables, so the saved name is
        // always the product's own name.
        storage_tv_name.setFocusable(false);//设置能否聚焦
        storage_tv_name.setFocusableInTouchMode(false);//设置按触屏的时候能否聚焦
        storage_tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        storage_tv_name.setText(product.getProdName());
        // Prices are set as hints, not text, so an untouched price field reads as empty and later
        // code falls back to the hint value.
        storage_et_price.setHint(product.getRtlPrice());
        storage_et_cstprice.setHint(product.getCstPrice());
        storage_tv_prodbarcode.setText(product.getBarCode() + "");
        // Despite its id, this button is labelled "取消" and its click only dismisses the dialog.
        storage_btn_certain.setText("取消");
        // Recomputes the total on every quantity change. It uses the typed cost, or the cost hint
        // when that field is empty. For example, quantity "3" with cost hint "10" gives 30 before
        // StringUtils formatting. Any parse failure, such as an empty quantity, is swallowed and
        // the previous total stays.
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
                String num = s.toString();
                try {
                    if (!TextUtils.isEmpty(storage_et_cstprice.getText().toString())) {
                        storage_et_cstmoney.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(num) * Double.parseDouble(storage_et_cstprice.getText().toString()))) + "");
                    } else
                        storage_et_cstmoney.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(num) * Double.parseDouble(storage_et_cstprice.getHint().toString()))) + "");

                } catch (Exception e) {

                }
            }
        });
        // Set after the watcher is attached so the initial total gets filled in. A fractional
        // stock count is truncated, so 2.7 becomes "2".
        storage_et_num.setText(Double.valueOf(product.getProdNumber()).intValue() + "");
        // Cost price watcher: it first reshapes the input, then recomputes the total the same way
        // the quantity watcher does.
        storage_et_cstprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                // 如果第一个数字为0，第二个不为点，就不允许输入
                int posDot = temp.indexOf(".");
                // A leading zero must be followed by a dot, so "05" loses its second character and
                // becomes "0". Editing s re-enters this watcher, and that nested pass recomputes
                // the total, which is why this pass returns at once.
                if (temp.indexOf("0") == 0 && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    s.delete(1, 2);
                    return;
                }
                // At most two decimals: "1.234" becomes "1.23" by deleting the character just
                // after the second decimal.
                if (posDot != -1) {
                    if (temp.length() - posDot - 1 > 2) {
                        s.delete(posDot + 3, posDot + 4);
                    }
                }
                // With no dot, or a dot at index 0, input is capped at five characters, so
                // "123456" becomes "12345".
                if (posDot <= 0) {
                    if (temp.length() > 5) {
                        s.delete(temp.length() - 1, temp.length());
                    }
                }

                // Re-read because the deletions above may have changed the text.
                String cstPrice = s.toString();
                try {
                    if (!TextUtils.isEmpty(storage_et_num.getText().toString())) {
                        storage_et_cstmoney.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(cstPrice) * Double.parseDouble(storage_et_num.getText().toString()))) + "");
                    } else
                        storage_et_cstmoney.setText(StringUtils.getSumPrice(StringUtils.numberFormat(Double.parseDouble(cstPrice) * Double.parseDouble(storage_et_num.getHint().toString()))) + "");

                } catch (Exception e) {

                }

            }
        });

        // Retail price watcher: the same leading-zero, five-character and two-decimal rules, but
        // it does not touch the total.
        storage_et_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString();
                int posDot = temp.indexOf(".");

                if (temp.indexOf("0") == 0 && temp.length() > 1 && !temp.substring(1, 2).equals(".")) {
                    s.delete(1, 2);
                    return;
                }

                if (posDot <= 0) {
                    if (temp.length() > 5) {// 如果超过5位数就不让编辑
                        s.delete(temp.length() - 1, temp.length());
                    }
                }
                // With no dot, or a dot at index 0, there are no decimals to limit.
                if (posDot <= 0) {
                    return;
                }

                // 只允许输入两位小数
                if (temp.length() - posDot - 1 > 2) {// 如果输入了小数字，最多两位
                    s.delete(posDot + 3, posDot + 4);
                }
            }
        });

        dialog.setContentView(contentView);
        // Touching outside no longer closes the dialog; the buttons, the close icon and the back
        // key still do.
        dialog.setCanceledOnTouchOutside(false);

        dialog.show();
        storage_btn_certain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // The close icon dismisses the dialog without saving.
        storage_iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        //保存
        storage_btn_cancel.setOnClickListener(new View.OnClickListener() {
            // Save flow: read every field, fill empty name, price and cost from their hints, check
            // the retail limit, check cost ≤ price, require all values to be non-empty, then build
            // and deliver the entity.
            @Override
            public void onClick(View v) {
                String name = storage_tv_name.getText().toString();
                String number = storage_et_num.getText().toString();
                String price = storage_et_price.getText().toString();
                String cstPrice = storage_et_cstprice.getText().toString();
                String s_et_cstmoney = storage_et_cstmoney.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    name = storage_tv_name.getHint().toString();
                }
                if (TextUtils.isEmpty(price)) {
                    price = storage_et_price.getHint().toString();
                }
                //判断烟品的单价是否超过限量
                if (!ProductInfoUtils.isCgtRtlPriceOk(price, product.getBarCode(), product.isCgt())) {
                    // ProductInfoUtils rejected this retail price for the barcode; the allowed
                    // maximum is shown and the dialog stays open.
                    ToastUtil.TextToast(context, "烟品单价超过指定金额:" + ProductInfoUtils.getMaxPrice(product.getBarCode(), product.isCgt()));
                    return;
                }

                if (TextUtils.isEmpty(cstPrice)) {
                    cstPrice = storage_et_cstprice.getHint().toString();
                }
                try {
                    // Equal prices pass, while price 8 with cost 10 is rejected. A value that does
                    // not parse, such as ".", gets the generic message instead.
                    if (Double.parseDouble(price) < Double.parseDouble(cstPrice)) {
                        ToastUtil.TextToast(context, "进价不能大于售价");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.TextToast(context, "请输入正确的入库信息");
                    return;
                }
                // The quantity has no hint fallback, and the total text is only filled by a
                // successful watcher computation, so an empty or unparsable quantity blocks
                // saving.
                if (number.length() > 0 && price.length() > 0 && cstPrice.length() > 0 && s_et_cstmoney.length() > 0 && name.length() > 0) {
                    // The saved entity takes the typed quantity and prices, but its name and image
                    // come from product, and seqId is set to "". The total set from product is
                    // then replaced by cost × quantity, e.g. "10" × 3.0 gives "30.0".
                    ProductInfo storageProdEntity = new ProductInfo();
                    storageProdEntity.setSeqId("");
                    storageProdEntity.setBarCode(product.getBarCode());
                    storageProdEntity.setProdNumber(Double.parseDouble(number));
                    storageProdEntity.setCstPrice(cstPrice);
                    storageProdEntity.setRtlPrice(price);
                    storageProdEntity.setTotalPrice(product.getTotalPrice());
                    storageProdEntity.setProdName(product.getProdName());
                    storageProdEntity.setImageUrl(product.getImageUrl());
                    storageProdEntity.setTotalPrice("" + Double.parseDouble(storageProdEntity.getCstPrice()) * storageProdEntity.getProdNumber());

                    // The callback runs before dismissal, so the dialog is still showing while the
                    // caller handles the entity.
                    listenr.onSave(storageProdEntity);
                    dialog.dismiss();
                } else {
                    ToastUtil.TextToast(context, "请输入正确的入库信息");
                }

            }
        });
    }
}
