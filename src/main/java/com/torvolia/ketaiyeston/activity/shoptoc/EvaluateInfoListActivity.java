/*
 * Loads a shop's ratings once, when the screen is created. It sets up a vertical RecyclerView with
 * ShopEltInfoListAdapter, shows a loading dialog and sends one request for the first page of
 * ratings. The data array of the answer becomes the adapter's items, and errors are shown as
 * toasts. The dialog is hidden in every outcome.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ShopEltInfoListAdapter;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.List;

import org.json.JSONObject;

/**
 * All ratings of the shop whose id comes as "data".
 */
public class EvaluateInfoListActivity extends BaseActivity {

    /**
     * The adapter is created before the request starts, so the answer always has a list to fill.
     */
    private ShopEltInfoListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_info_list);
        setTitle("全部评价");
        RecyclerView list = findViewById(R.id.recycleView);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ShopEltInfoListAdapter(this);
        list.setAdapter(adapter);
        // Each of the three callbacks below hides this dialog, so it never stays up after an
        // answer or a failure.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The shop id is the "data" extra as it came; nothing checks that it is present.
        params.put("shopId", getIntent().getStringExtra("data"));
        params.put("pageIndex", 1);
        // Only page 1 with up to 50 items is asked for, so a shop with more than 50 ratings shows
        // only the first 50.
        params.put("pageSize", 50);
        AppHttpRequests.getInstance().sendUserRequestPost(HttpConstants.GET_SHOPCOMMENTLIST_URL, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The data string is parsed into ShopEvaInfo items. When the parse gives null, the
                // list keeps what it showed, which is nothing on this screen.
                List<ShopEvaInfo> infos = AppManager.GsonToList(response.optString("data"), ShopEvaInfo.class);
                if (infos != null) {
                    adapter.setDatas(infos);
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // The server's message is shown, and the list stays as it was.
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
