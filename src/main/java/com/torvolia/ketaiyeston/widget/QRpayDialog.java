/*
 * Builds, in code, a dialog with a title and a QR image of the payment address. The image is a
 * square of 240 dp converted to pixels.
 */
package com.torvolia.ketaiyeston.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;

/**
 * Shows the QR code of the online payment address for the customer to scan.
 */
public class QRpayDialog extends Dialog {
    private final String payUrl;

    public QRpayDialog(Context context, String payUrl) {
        super(context, R.style.LoadingDialogTheme);
        this.payUrl = payUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With density 3, the side is 720 px and the padding 60 px.
        int size = (int) (240 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // The framed background holds the title and code with equal padding on all sides.
        content.setBackgroundResource(R.drawable.ui_dialog_bg);
        int padding = size / 12;
        content.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("请顾客扫码支付");
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        ImageView qr = new ImageView(getContext());
        // The code is generated once per creation from the address given to the constructor, at
        // the same pixel size as its view so it is not scaled.
        Bitmap bitmap = new QrCodeGeneraterUtil().createQRCode(payUrl, null, size);
        qr.setImageBitmap(bitmap);
        content.addView(qr, new LinearLayout.LayoutParams(size, size));
        setContentView(content);
    }
}
