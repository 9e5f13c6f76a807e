/*
 * Wraps a package-details AlertDialog that runs in one of three modes, chosen by calling one
 * configuring method after construction and before show. preview fills the fields from the order
 * as read-only and turns the inbound button into a close button. updateStatus shows the same
 * read-only data and hands the dialog to a callback on confirm. insert leaves the fields editable,
 * validates them and passes a rebuilt ExpressOrder to a callback. preview and updateStatus read
 * the order given to the constructor, so that order must be non-null for them.
 */
package com.torvolia.ketaiyeston.ui.expressdelivery;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.BiConsumer;
import com.annimon.stream.function.Consumer;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.DeliveryCompany;
import com.torvolia.ketaiyeston.model.data.ExpressOrder;
import com.torvolia.ketaiyeston.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class PackageInfoDialog {
    private final TextView packageCodeText;
    private TextView courierCompanyText;
    private EditText selfNumberText;
    private final TextView cancel;
    private EditText contactNumberText;
    private EditText remarkText;
    private final TextView doInbound;
    private final TextView confirm;
    private Group selfLayout;
    private Context context;
    private AlertDialog dialog;
    private ExpressOrder order;

    /**
     * Filled by addAll in the constructor, so later changes to the caller's list affect neither
     * the chooser nor the company lookup.
     */
    private List<DeliveryCompany> deliveryCompanies = new ArrayList<>();

    PackageInfoDialog(Context context, ExpressOrder orderModelForExpressOrder, String dialogTitle, List<DeliveryCompany> deliveryCompanies) {
        this.context = context;
        this.order = orderModelForExpressOrder;
        this.deliveryCompanies.addAll(deliveryCompanies);
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_package_info, null);

        packageCodeText = root.findViewById(R.id.textView19);
        courierCompanyText = root.findViewById(R.id.textView20);
        selfNumberText = root.findViewById(R.id.textView21);
        selfLayout = root.findViewById(R.id.self_layout);
        contactNumberText = root.findViewById(R.id.textView22);
        remarkText = root.findViewById(R.id.textView23);
        doInbound = root.findViewById(R.id.button);
        cancel = root.findViewById(R.id.button2);
        confirm = root.findViewById(R.id.button3);

        TextView titleText = root.findViewById(R.id.textView3);
        titleText.setText(dialogTitle);
        // Tapping the courier field opens the full company chooser; preview and updateStatus
        // switch this off by making the field non-clickable.
        courierCompanyText.setOnClickListener(this::toastDeliveryCompanyChooserDialog);

        this.dialog = new AlertDialog.Builder(context)
                .setView(root)
                .create();
        // Cancel only closes the dialog.
        cancel.setOnClickListener(v -> {
            this.dismiss();
        });
    }

    public PackageInfoDialog preview() {
        courierCompanyText.setClickable(false);
        // Removes the field's drawables so it no longer looks selectable.
        courierCompanyText.setCompoundDrawables(null, null, null, null);
        selfNumberText.setEnabled(false);
        contactNumberText.setEnabled(false);
        remarkText.setEnabled(false);
        doInbound.setVisibility(View.VISIBLE);
        doInbound.setText("确定");
        doInbound.setOnClickListener((view) -> this.dismiss());
        packageCodeText.setText(order.getPackageCode());
        courierCompanyText.setText(order.getDeliverCompanyName());
        selfNumberText.setText(order.getShelveCode());
        contactNumberText.setText(order.getCustomerMobile());
        remarkText.setText(order.getRemark());
        return this;
    }

    /**
     * Each inbound tap re-validates the form, creates an order if none was given and stamps the
     * package code on it. The callback then receives a new order built from the form, while the
     * stored order keeps only the package code change.
     */
    public PackageInfoDialog insert(String packageCode, BiConsumer<PackageInfoDialog, ExpressOrder> onInboundClicked) {
        packageCodeText.setText(packageCode);
        courierCompanyText.setHint("请选择快递公司");
        doInbound.setVisibility(View.VISIBLE);
        doInbound.setOnClickListener((view) -> {
            if (checkInputValid(context)) {
                if (this.order == null) {
                    this.order = new ExpressOrder();
                }
                this.order.setPackageCode(packageCode);
                onInboundClicked.accept(this, updateOrderModel(this.order));
            }
        });
        return this;
    }

    public PackageInfoDialog updateStatus(Consumer<PackageInfoDialog> onUpdateStatusClicked) {
        courierCompanyText.setClickable(false);
        courierCompanyText.setCompoundDrawables(null, null, null, null);
        selfNumberText.setEnabled(false);
        contactNumberText.setEnabled(false);
        remarkText.setEnabled(false);
        confirm.setVisibility(View.VISIBLE);
        // The callback receives the dialog rather than the order, and dismissing is left to it.
        confirm.setOnClickListener((view) -> onUpdateStatusClicked.accept(this));
        cancel.setVisibility(View.VISIBLE);
        packageCodeText.setText(order.getPackageCode());
        courierCompanyText.setText(order.getDeliverCompanyName());
        selfNumberText.setText(order.getShelveCode());
        contactNumberText.setText(order.getCustomerMobile());
        remarkText.setText(order.getRemark());
        return this;
    }

    /**
     * Checks the courier, then the shelf number, then the phone, toasting the first failure and
     * returning false. The phone is optional. When present it must be a landline such as
     * "021-1234567" (a 0, two digits, a dash, then seven or eight digits) or exactly eleven
     * digits, so "021 1234567" or a ten-digit number is rejected.
     */
    private boolean checkInputValid(Context context) {
        if (TextUtils.isEmpty(courierCompanyText.getText().toString())) {
            ToastUtil.TextToast(context, "请选择配送的物流");
            return false;
        }

        if (TextUtils.isEmpty(selfNumberText.getText().toString())) {
            ToastUtil.TextToast(context, "请输入货架号");
            return false;
        }

        final String contact = contactNumberText.getText().toString();
        if (!TextUtils.isEmpty(contact) && !contact.matches("0\\d{2}-\\d{7,8}") && !contact.matches("\\d{11}")) {
            ToastUtil.TextToast(context, "电话号码格式有误。");
            return false;
        }

        return true;
    }

    private void toastDeliveryCompanyChooserDialog(View view) {
        final String companyName = courierCompanyText.getText().toString();
        final List<String> allCompanyNames = Stream.of(deliveryCompanies).map(DeliveryCompany::getName).toList();
        // indexOf yields -1 when the field is empty or holds an unknown name, and max clamps that
        // to the first entry.
        final int checkedPosition = Math.max(allCompanyNames.indexOf(companyName), 0);
        final String[] allCompanyNamesArray = allCompanyNames.toArray(new String[0]);

        new AlertDialog.Builder(view.getContext(), android.R.style.Theme_Material_Light_Dialog)
                .setTitle("更多快递选择")
                .setSingleChoiceItems(allCompanyNamesArray, checkedPosition, (di, which) -> {
                    di.dismiss();
                    courierCompanyText.setText(allCompanyNamesArray[which]);
                })
                .show();
    }

    /**
     * Resolves the company by matching the displayed name. With no match it falls back to the
     * first company, and with an empty list both code and name become null. Id, shop, user, create
     * time, package code, state and status are carried over from the given order, while the form
     * supplies the phone, shelf number and remark.
     */
    private ExpressOrder updateOrderModel(ExpressOrder orderModelForExpressOrder) {
        DeliveryCompany deliveryCompany = Stream.of(deliveryCompanies)
                .filter(c -> this.courierCompanyText.getText().toString().equals(c.getName()))
                .findFirst()
                .or(() -> Optional.ofNullable(deliveryCompanies.isEmpty() ? null : deliveryCompanies.get(0)))
                .orElse(null);
        orderModelForExpressOrder = new ExpressOrder(orderModelForExpressOrder.getId(),
                orderModelForExpressOrder.getShopId(),
                orderModelForExpressOrder.getUserId(),
                orderModelForExpressOrder.getCreateTime(),
                orderModelForExpressOrder.getPackageCode(),
                deliveryCompany != null ? deliveryCompany.getCode() : null,
                contactNumberText.getText().toString(),
                selfNumberText.getText().toString(),
                remarkText.getText().toString(),
                orderModelForExpressOrder.getState(),
                orderModelForExpressOrder.getStatus(),
                deliveryCompany != null ? deliveryCompany.getName() : null);
        return orderModelForExpressOrder;
    }

    void show() {
        dialog.show();
    }

    void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
