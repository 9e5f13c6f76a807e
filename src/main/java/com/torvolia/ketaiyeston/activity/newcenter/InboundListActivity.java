/*
 * Shows a paged, pull-to-refresh list of CommodityInfo orders for the current user's shop, each
 * row swiping open to a single return button. onCreate reads the shop from AccountManager and
 * stops early if there is none; otherwise initView seeds the list from the local database and
 * getSalesListData asks the server for page 1. The pager field is shared state: onRefresh resets
 * it to 1, onLoadMore advances it, and failed requests step it back. A page 1 reply replaces the
 * list and is saved to the local database, while later pages are appended.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.torvolia.ketaiyeston.adapter.InboundListAdapter;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.Closeable;
import com.torvolia.ketaiyeston.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenu;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.CommodityInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InboundListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * The one list instance the adapter is given; loads change it in place and then hand it to
     * setDatas again.
     */
    private List<CommodityInfo> commodityInfos = new ArrayList<>();
    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView recycleView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    private InboundListAdapter mAdapter;
    @Bind(R.id.root_layout)
    LinearLayout mRootLayout;

    /**
     * Commodity type used for the local query and stamped onto every downloaded item.
     */
    private int type = 1;
    /**
     * Current page, starting at 1; the local seed query uses it with a page size of 10, and the
     * server request sends it as page.
     */
    private int pager = 1;
    /**
     * Refresh and load-more set this to false, so only the first load from onCreate shows the
     * blocking dialog.
     */
    private boolean isShowDialog = true;
    private String shopId;
    private ShopsInfo info;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_inbound_list);
        ButterKnife.bind(this);
        info = AccountManager.getInstance().getLocalUserShopInfo();
        // Without a shop there is no shopId to query or post, so no view setup or request happens
        // and the screen stays empty.
        if (info == null) {
            return;
        }
        shopId = info.getShopId();
        initView();
        getSalesListData();
    }

    private void initView() {
        tvBack.setText("入库单");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(true);
        // 设置菜单创建器。
        recycleView.setSwipeMenuCreator(swipeMenuCreator);
        // 设置菜单Item点击监听。
        recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new InboundListAdapter(mActivity);
        // Seeds the list with page 1 from the local database so rows can show before the network
        // replies; the query is made once for the null check and again for the data.
        if (info != null && CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, pager, 10, shopId) != null) {
            commodityInfos.addAll(CommodityInfoDaoInstance.getInstance().getCommodityInfoList(type, pager, 10, shopId));
        }
        mAdapter.setDatas(commodityInfos);
        recycleView.setAdapter(mAdapter);
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A row tap opens the detail screen for the adapter's item at that position.
                IntentUtils.ScanInDetailsActivity(mActivity, mAdapter.getItem(position));
            }
        });

        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            // When scrolling stops and the list can no longer scroll down (direction 1 is
            // downward), the swipe layout is put into its loading-more state, so reaching the end
            // acts like a pull-up.
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        // 加载更多
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });

    }

    /**
     * Posts the user type, shop id, operator id and current page, then merges the returned list
     * into commodityInfos. The success, error and failure callbacks each hide the dialog and reset
     * both swipe indicators, so the layout is not left spinning.
     */
    private void getSalesListData() {
        if (info == null) {
            ToastUtil.TextToast(mActivity, "数据异常");
            return;
        }
        if (isShowDialog) {
            showLoadingDialog();
        }
        RequestParams params = new RequestParams();
        params.put("userType", info.getEmpType());
        params.put("shopId", info.getShopId());
        // With no user info an empty operator is sent instead of failing.
        params.put("operator", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("page", pager);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/commodity/getProdOrOperatorOrderList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                // A reply with no list key, or with an empty list string, leaves the data
                // unchanged.
                if (response.has("list")) {
                    try {
                        String listJson = response.getString("list");
                        if (!TextUtils.isEmpty(listJson)) {
                            Type t = new TypeToken<List<CommodityInfo>>() {
                            }.getType();
                            List<CommodityInfo> cins = (List<CommodityInfo>) AppManager.getGson().fromJson(listJson, t);
                            if (cins != null) {
                                // Every downloaded item is tagged with type and appended to the
                                // list before the page is checked.
                                for (int i = 0; i < cins.size(); i++) {
                                    CommodityInfo info = cins.get(i);
                                    info.setCommodityType(type);
                                    commodityInfos.add(info);
                                }
                                // On page 1 the items just appended are thrown away: the list is
                                // cleared and refilled with cins alone. For example, 10 cached
                                // rows plus 8 downloaded become 18, then the clear and refill
                                // leave 8.
                                if (pager == 1) {
                                    if (commodityInfos != null && commodityInfos.size() > 0) {
                                        commodityInfos.clear();
                                    }
                                    commodityInfos.addAll(cins);
                                    mAdapter.setDatas(commodityInfos);
                                    // Here info is the ShopsInfo field again, because the loop's
                                    // local info is out of scope; the fresh first page is stored
                                    // for the next local seed.
                                    CommodityInfoDaoInstance.getInstance().insertCommodityInfoList(commodityInfos, info.getShopId());
                                } else {
                                    // Later pages were already appended in the loop, so only the
                                    // adapter is refreshed; an empty page shows a no-more-data
                                    // toast and leaves pager where it was advanced.
                                    if (cins != null && cins.size() > 0) {
                                        mAdapter.setDatas(commodityInfos);
                                    } else {
                                        ToastUtil.TextToast(mActivity, "没有更多数据了");
                                    }
                                }
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                ToastUtil.TextToast(getApplicationContext(), msg);
                // Undoes the increment from onLoadMore so the next pull asks for the same page
                // again; page 1 is never stepped below 1.
                if (pager > 1) pager--;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
                loadLayout.setRefreshing(false);
                loadLayout.setLoadingMore(false);
                hideLoadingDialog();
                if (pager > 1) pager--;
            }
        });
    }

    /**
     * Builds the right-side menu for every row: one button whose width reuses the item_height
     * dimension and whose height fills the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem addItem = new SwipeMenuItem(mActivity).setBackgroundDrawable(R.drawable.selector_red)
                    .setText("退货").setTextColor(Color.WHITE).setWidth(width).setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            swipeRightMenu.addMenuItem(addItem); // 添加一个按钮到右侧菜单。

        }


    };
    /**
     * The opened menu is closed before the return request is sent, so the row snaps back whatever
     * the request's outcome; adapterPosition indexes the adapter's data.
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int position, int direction) {
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            cancelOrder(adapterPosition,null);
        }
    };

    /**
     * Posts the user id and the row's order id with a comment, which the only caller passes as
     * null. On success it only shows a toast; the list is not reloaded, so the row stays until the
     * next refresh.
     */
    private void cancelOrder(final int adapterPosition, String comment) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo() != null? AppManager.getUserInfo().getUserId():"");
        params.put("orderId",mAdapter.getItem(adapterPosition).getOrderId());
        params.put("comment",comment);

        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/cancelStockByOrderId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                ToastUtil.TextToast(mActivity,"退货成功");
            }
            @Override
            public void onError(String code, String msg) {
                ToastUtil.TextToast(mActivity,msg);
            }
            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
            }

        });
    }

    /**
     * Moves to the next page without the dialog; a failed request steps pager back.
     */
    @Override
    public void onLoadMore() {
        isShowDialog = false;
        pager++;
        getSalesListData();
    }

    /**
     * Goes back to page 1, whose reply replaces the whole list.
     */
    @Override
    public void onRefresh() {
        isShowDialog = false;
        pager = 1;
        getSalesListData();
    }

}
