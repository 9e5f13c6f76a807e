/*
 * Shows a paged list of cash deposit records for the current shop. Each request posts the shop id,
 * pageIndex and pageSize to the record-list endpoint. Pull-to-refresh resets pageIndex to 1 and
 * load-more raises it. On success, page 1 replaces the adapter's rows and later pages are
 * appended. Every callback hides the loading dialog and stops both swipe indicators, and the two
 * failure paths step pageIndex back.
 */
package com.torvolia.ketaiyeston.activity.settlementmanage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SaveCashAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.greendao.dblib.bean.CashSaveInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCashListActivity extends BaseActivity {

    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView lvSavecash;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    private SaveCashAdapter saveCashAdapter;
    /**
     * Handle of the latest list request. It is replaced on each call and passed to
     * cancelHttpRequestHandle before a new request and again in onDestroy.
     */
    private RequestHandle getShopSaleAmtRecordList;
    /**
     * 1-based page number, changed by the refresh and load-more listeners and read in onSuccess to
     * choose between clearing and appending.
     */
    private int pageIndex = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_cash_list);
        ButterKnife.bind(this);
        initView();
        setToolBarTitle("现金缴存记录");
        getShopSaleAmtRecordList();
    }

    private void initView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        lvSavecash.setLayoutManager(linearLayoutManager);
        lvSavecash.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        lvSavecash.setHasFixedSize(true);
        saveCashAdapter = new SaveCashAdapter(mActivity);
        // Gives the adapter an empty list before the first response arrives.
        saveCashAdapter.addData(new ArrayList<>());
        lvSavecash.setAdapter(saveCashAdapter);
        loadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, which also makes onSuccess drop the old
                // rows.
                pageIndex = 1;
                getShopSaleAmtRecordList();
            }
        });
        loadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Raised before the request so it asks for the next page; onError and onFailure
                // undo this step.
                pageIndex++;
                getShopSaleAmtRecordList();
            }
        });
        saveCashAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

            }
        });
        lvSavecash.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // When scrolling stops and the list cannot move further down (direction 1 means
                // downward), the layout is put into its loading-more state.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });
    }

    private void getShopSaleAmtRecordList() {
        showLoadingDialog();
        cancelHttpRequestHandle(getShopSaleAmtRecordList);
        RequestParams params = new RequestParams();
        params.put("shopId", PreferenceManager.getInstance().getUserShopId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        getShopSaleAmtRecordList = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getShopSaleAmtRecordList", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            // An empty data string leaves the list untouched and shows no message,
                            // but the dialog and indicators are still reset below.
                            if (!TextUtils.isEmpty(response.getString("data"))) {
                                List<CashSaveInfo> entitys = AppManager.GsonToList(response.getString("data"), CashSaveInfo.class);
                                // Page 1 replaces the list and later pages append. Example: with
                                // pages 1 and 2 shown, a refresh sets pageIndex to 1, so the 20
                                // rows are cleared before the new 10 are added.
                                if (pageIndex == 1) {
                                    saveCashAdapter.clear();
                                }
                                // A null or empty page adds nothing, so the list keeps its rows.
                                if (entitys != null && entitys.size() > 0)
                                    saveCashAdapter.addData(entitys);
                                ToastUtil.TextToast(mActivity, response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Placed after the try block, so a JSONException still hides the dialog
                        // and stops both indicators.
                        hideLoadingDialog();
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                    }


                    @Override
                    public void onError(String statusCode, String msg) {
                        ToastUtil.TextToast(mActivity, "" + msg);
                        // Rolls back the load-more step so the failed page is asked for again. If
                        // page 3 fails, pageIndex returns to 2 and the next load-more requests 3.
                        // Page 1 is never lowered.
                        if (pageIndex > 1) pageIndex--;
                        hideLoadingDialog();
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable arg3, JSONObject errorResponse) {
                        ToastUtil.TextToast(mActivity, "网络异常");
                        // Same rollback as onError, here for network failures.
                        if (pageIndex > 1) pageIndex--;
                        hideLoadingDialog();
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                    }

                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hands the last request handle to cancelHttpRequestHandle before the bound views are
        // released.
        cancelHttpRequestHandle(getShopSaleAmtRecordList);
        ButterKnife.unbind(this);
    }
}
