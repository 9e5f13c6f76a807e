/*
 * Collects a star rating and optional text for one shop and posts them to the shop-comment
 * endpoint. onCreate reads the shop id from the intent and shows the shop name when a NearbyShops
 * object came with it. It also wires the submit button to submit(). submit() refuses a zero
 * rating, then sends shop id, user id, score and trimmed text. On success it returns RESULT_OK and
 * closes; on a server error or network failure it toasts and leaves the form as it was, so the
 * user can try again.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.NearbyShops;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * Rate a shop ("shopId", and the "shop" when known): stars and words; a saved rating closes the
 * screen with RESULT_OK so the caller reloads its ratings.
 */
public class EvaluateShopActivity extends BaseActivity {

    private RatingBar ratingBar;
    private EditText etContent;
    private String shopId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_shop);
        setTitle("评价店铺");
        // Kept in a field because submit() sends it later; a missing extra leaves it null.
        shopId = getIntent().getStringExtra("shopId");
        NearbyShops shop = (NearbyShops) getIntent().getSerializableExtra("shop");
        if (shop != null) {
            ((TextView) findViewById(R.id.shop_name)).setText(shop.getShopName());
        }
        ratingBar = findViewById(R.id.rb_score);
        etContent = findViewById(R.id.et_content);
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // The bar starts at 0, so 0 means no star was chosen; any nonzero value passes.
        if (ratingBar.getRating() == 0) {
            ToastUtil.TextToast(mActivity, "请选择评分");
            return;
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId", shopId);
        // Without a logged-in user an empty user id is sent rather than stopping here.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        // The float rating is sent in its string form, e.g. 4 stars becomes "4.0".
        params.put(HttpConstants.GET_SAVESHOPCOMMENT_SCORE_URL, String.valueOf(ratingBar.getRating()));
        params.put(HttpConstants.GET_SAVESHOPCOMMENT_COMMENT_URL, etContent.getText().toString().trim());
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.GET_SAVESHOPCOMMENT_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // Each of the three callbacks hides the loading dialog first, so it does not stay
                // up after the request ends.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "评价成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }
}
