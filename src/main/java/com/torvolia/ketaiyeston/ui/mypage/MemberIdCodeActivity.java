/*
 * Shows a code string as a QR code and, unless it is hidden, as a barcode, with headings chosen by
 * an optional type extra. The of helpers build the launching intent with the code and, optionally,
 * the type. onCreate reads these back, sets the heading texts and barcode visibility, and then
 * renders the images.
 */
package com.torvolia.ketaiyeston.ui.mypage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityMemberIdCodeBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.QrCodeGeneraterUtil;
import com.torvolia.ketaiyeston.util.ScreenUtils;

public class MemberIdCodeActivity extends DataBindingActivity<ActivityMemberIdCodeBinding> {

    /**
     * These are the type values expected in EXTRA_TYPE. Any other value, or none, keeps the
     * layout's default headings.
     */
    public static final String TYPE_INTEGRAL = "1";
    public static final String TYPE_COUPON = "2";
    public static final String TYPE_QUESTIONNAIRE = "3";

    public static Intent of(Context context, String barcode){
        return  new Intent(context, MemberIdCodeActivity.class)
                .putExtra(Common.EXTRA_ID, barcode);
    }

    public static Intent of(Context context, String barcode,String type){
        return  new Intent(context, MemberIdCodeActivity.class)
                .putExtra(Common.EXTRA_ID, barcode)
                .putExtra(Common.EXTRA_TYPE,type);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_member_id_code);
        binding.setView(this);
        String memberId = this.getIntent().getStringExtra(Common.EXTRA_ID);
        // With no code the screen keeps its default content and no images are generated.
        if(TextUtils.isEmpty(memberId)){
            return;
        }
        String type = this.getIntent().getStringExtra(Common.EXTRA_TYPE);
        if(!TextUtils.isEmpty(type)) {
            switch (type) {
                case TYPE_INTEGRAL:
                    binding.textView128.setText("商品兑换码");
                    binding.textView130.setText("请向店员出示您的商品兑换码");
                    break;
                case TYPE_COUPON:
                    binding.textView128.setText("卡券条码");
                    binding.textView130.setText("请向店员出示您的卡券条码");
                    break;
                case TYPE_QUESTIONNAIRE:
                    binding.textView128.setText("调研问卷条码");
                    binding.textView130.setText("请向零售户出示调研问卷条码");
                    // Hiding the barcode here is what makes the visibility check below skip
                    // rendering it, so this must happen first.
                    binding.barcode.setVisibility(View.GONE);
                    break;
            }
        }
        int width = ScreenUtils.getScreenWidth(this);
        if(binding.barcode.getVisibility() == View.VISIBLE) {
            // The barcode spans the screen width and is one third of it in height; for example,
            // 1080 px wide gives 1080 * 4 / 12 = 360 px tall.
            binding.barcode.setImageBitmap(QrCodeGeneraterUtil.createBarcode(memberId, width, width * 4 / 12));
        }
        // The QR image is a 200 dp square converted to pixels.
        int qrWidth = ScreenUtils.dip2px(this, 200);
        binding.qrcode.setImageBitmap(new QrCodeGeneraterUtil().createQRCode(memberId, null, qrWidth));
    }
}
