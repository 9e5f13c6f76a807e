/*
 * A confirmation screen for exchanging one coin-shop product. onCreate reads the GlodShop extra
 * and shows its id in the question. Cancel closes the screen; confirm runs exchange(). exchange()
 * posts the product id, the current user id and the stored shop id to the coin-exchange endpoint.
 * It toasts the outcome and closes only on success, so after an error the user can confirm again.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.os.Bundle;
import android.widget.TextView;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.GlodShop;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 金币兑换: asks to confirm exchanging the "goldshop" product for coins, then calls exchangeProd.
 */
public class ExchangeDialogActivity extends BaseActivity {
    /**
     * Null when the extra is missing; both the message and exchange() check for that.
     */
    private GlodShop mShop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_dialog);
        mShop = (GlodShop) getIntent().getSerializableExtra("goldshop");
        ((TextView) findViewById(R.id.exchange_tv_msg)).setText("确定兑换商品 " + (mShop == null ? "" : mShop.getId()) + " 吗？");
        findViewById(R.id.exchange_tv_cancel).setOnClickListener(v -> finish());
        findViewById(R.id.exchange_tv_ok).setOnClickListener(v -> exchange());
    }

    private void exchange() {
        // Without a product there is nothing to send, so the dialog just closes.
        if (mShop == null) {
            finish();
            return;
        }
        RequestParams params = new RequestParams();
        // The id is turned into a string whatever its type, e.g. 12 becomes "12".
        params.put(HttpConstants.COINEXCHANGE_PRODUCTID, String.valueOf(mShop.getId()));
        params.put(HttpConstants.COINEXCHANGE_USERID, AppManager.getUserInfo().getUserId());
        params.put(HttpConstants.COINEXCHANGE_SHOPID, PreferenceManager.getInstance().getUserShopId());
        // The loading dialog appears only once the parameters are built, and every callback below
        // hides it.
        showLoadingDialog();
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.COINEXCHANGE_PRODUCT_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeDialogActivity.this, "兑换成功");
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeDialogActivity.this, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeDialogActivity.this, "网络异常");
            }
        });
    }
}
