/*
 * Lists the user's historical orders for one state, ten per page, with pull-to-refresh and
 * load-more. onCreate reads the state from the intent's data extra, sets up the list and requests
 * the first page. onRefresh resets pager to 1 and onLoadMore adds one to it; both call
 * getOrderList, whose callback replaces the rows for page 1 and appends them for later pages. A
 * failed request steps pager back so the same page is asked for again next time.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import com.torvolia.ketaiyeston.common.HttpBase;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.CgtNoAdapter;
import com.torvolia.ketaiyeston.model.bean.CgtNoInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CgtNoHisOrderListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView swipeTarget;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Starts at 1, so the first load sends index 1. A refresh resets it to 1 and load-more adds
     * one.
     */
    private int pager = 1;
    /**
     * The state filter sent with every list request; it is null when the intent has no data extra.
     */
    private String orderState;

    private List<CgtNoInfo> cgtNoInfos;
    private CgtNoAdapter mAdapter;
    private RequestHandle mRequestHandle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_no_his_order_list);
        ButterKnife.bind(this);
        tvBack.setText("非烟历史订单");
        Intent intent = getIntent();
        if (intent != null) {
            orderState = intent.getStringExtra("data");//订单状态
        }

        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        initView();

        getOrderList();
    }

    private void initView() {

        swipeTarget.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        swipeTarget.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL));
        swipeTarget.setHasFixedSize(true);

        cgtNoInfos = new ArrayList<>();
        mAdapter = new CgtNoAdapter(mActivity, cgtNoInfos);
        swipeTarget.setAdapter(mAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);

        // When scrolling stops and the list cannot move further down (direction 1), the footer is
        // put into its loading-more state, so reaching the end acts like a load-more drag.
        swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore() {
        pager++;
        getOrderList();
        // The footer is turned off right after the request is sent, without waiting for the reply;
        // the callbacks turn it off again through setLoadLayoutState.
        loadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getOrderList();
    }


    private void getOrderList() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // The login parameter is the signed-in user's mobile number, so user info must already be
        // set when this runs.
        params.put("login", AppManager.getUserInfo().getMobile());
        params.put("index", pager);
        params.put("size", 10);
        params.put("state", orderState);
        // The previous list handle goes to cancelHttpRequestHandle before it is overwritten, so
        // only the newest page request's handle is kept.
        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle = AppHttpRequests.getInstance().sendCgtNoRequestGet(HttpBase.at("http://203.0.113.1:20080"),
                "/clouderp-pay-rest/api/pay/getMallAccessUrl",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        hideLoadingDialog();
                        // Header and footer are reset on every successful reply, whether or not it
                        // holds data.
                        setLoadLayoutState(false, false);
                        if (response != null && response.has("data")) {
                            try {
                                JSONObject data = response.getJSONObject("data");
                                if(data.has("list")){
                                    List<CgtNoInfo> list = AppManager.getGson().
                                            fromJson(data.getString("list"), new TypeToken<List<CgtNoInfo>>() {
                                            }.getType());
                                    // Page 1 clears the old rows and shows a toast when it comes
                                    // back empty, while later pages only append, so ten rows plus
                                    // a second page of ten gives twenty.
                                    if (pager == 1) {
                                        if (list == null || list.size() == 0) {
                                            ToastUtil.TextToast(mActivity, "未查询到订单");
                                        }
                                        cgtNoInfos.clear();
                                    }
                                    // A null list on a later page adds nothing but still refreshes
                                    // the adapter.
                                    if (list != null) {
                                        cgtNoInfos.addAll(list);
                                    }
                                    mAdapter.notifyDataSetChanged();
                                }
                            } catch (JSONException e) {
                                // A malformed data object is only logged; the rows stay as they
                                // were and pager keeps its new value.
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String ret) {
                        hideLoadingDialog();
                        setLoadLayoutState(false, false);
                        ToastUtil.TextToast(mActivity, ret);
                        // Stepping pager back from 3 to 2 makes the next load-more ask for page 3
                        // again, and page 1 is never lowered.
                        if (pager > 1) pager--;
                    }

                    @Override
                    public void onFailure(int resultCode, Header[] headers, Throwable t, JSONObject response) {
                        hideLoadingDialog();
                        setLoadLayoutState(false, false);
                        ToastUtil.TextToast(mActivity, "网络异常");
                        if (pager > 1) pager--;
                    }
                });
    }

    /**
     * Description:设置下拉刷新控件的顶部view或底部view是否显示或隐藏
     * 本方法设置当前为刷新或者加载更多状态
     *
     * @param headerview 顶部的刷新状态，true为显示，false为隐藏
     * @param footerview 底部加载更多状态，true为显示，false为隐藏
     */
    private void setLoadLayoutState(boolean headerview, boolean footerview) {
        loadLayout.setRefreshing(headerview);
        loadLayout.setLoadingMore(footerview);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the outstanding list request to cancelHttpRequestHandle when the screen is
        // destroyed.
        if (mRequestHandle != null) {
            cancelHttpRequestHandle(mRequestHandle);
        }
    }
}
