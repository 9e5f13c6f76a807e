/*
 * Lists the user's coin transaction history, showing cached rows first and then replacing them
 * with the server's rows. onCreate creates the backing list before initView, which loads the
 * greenDAO cache and attaches the adapter. initData then posts the user id to the detail endpoint,
 * parses the data array with Gson, swaps the list contents, refreshes the adapter and writes the
 * rows back to the cache. The error and failure paths hide the loading dialog and show a toast.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SKYDetealAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.SkyDetealInfo;
import com.greendao.dblib.logic.SkyDetealInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SKYDetealActivity extends BaseActivity {

    @Bind(R.id.listView)
    ListView mListView;

    private List<SkyDetealInfo> datas;
    private SKYDetealAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // datas must exist before initView, which fills it and hands it to the adapter.
        datas = new ArrayList<>();
        setContentView(R.layout.activity_skydeteal);
        ButterKnife.bind(this);
        setToolBarTitle("云超币明细");
        // initView runs first so that mAdapter is set before any response arrives.
        initView();
        initData();
    }

    private void initView() {
        List<SkyDetealInfo> information = SkyDetealInfoDaoInstance.getInstance().getSkyDetealInfoList();
        if (information != null) {
            datas.addAll(information);
        }
        // The adapter holds this same list, so a later clear and addAll followed by
        // notifyDataSetChanged updates the rows on screen.
        mAdapter = new SKYDetealAdapter(this, datas, R.layout.item_skydeteal_layout);
        mListView.setAdapter(mAdapter);
    }

    private void initData() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        String owner = AppManager.getUserInfo().getUserId();
        params.put("userId", owner);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/coin/getCoinOperatorDetail", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // The dialog is hidden in every callback, including success responses that carry
                // no data.
                hideLoadingDialog();
                if (response != null && response.has("data")) {
                    try {
                        String data = response.getString("data");
                        // A missing or empty data string leaves the cached rows on screen.
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<SkyDetealInfo>> typeToken = new TypeToken<List<SkyDetealInfo>>() {
                            };
                            // Parses data as a JSON array of SkyDetealInfo objects.
                            List<SkyDetealInfo> informations = AppManager.getGson().fromJson(data, typeToken.getType());
                            if (informations != null) {
                                // The server list replaces the cached rows rather than merging
                                // with them; an empty array clears the screen.
                                datas.clear();
                                datas.addAll(informations);
                                mAdapter.notifyDataSetChanged();
                                SkyDetealInfoDaoInstance.getInstance().insertSkyDetealInfoList(informations);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(SKYDetealActivity.this, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(SKYDetealActivity.this, "网络异常");
            }
        });
    }
}
