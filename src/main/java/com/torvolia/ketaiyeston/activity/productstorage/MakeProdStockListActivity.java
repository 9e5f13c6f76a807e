/*
 * Lists the stock-take lists of the user's current shop and opens one in
 * `MakeProdStockDetailActivity` when it is tapped. `onCreate` resolves the shop from the stored
 * shop id and the local shop table. Only when it is found does it load the product type map, and
 * when that load ends either way, `initView` sets up the list and `quTakeSrock` posts the shop id.
 * Pull to refresh repeats the query without the dialog. The row's swipe-menu click sends a cancel
 * request and removes the row when it succeeds.
 */
package com.torvolia.ketaiyeston.activity.productstorage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MakeProdStockAdapter;
import com.torvolia.ketaiyeston.model.ShopRepository;
import com.torvolia.ketaiyeston.model.bean.MakeProdStockInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.Closeable;
import com.torvolia.ketaiyeston.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenu;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 盘库清单列表
 */

public class MakeProdStockListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView recycleView;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout loadLayout;
    @Bind(R.id.v_no_data)
    RelativeLayout vNoData;
    private MakeProdStockAdapter mAdapter;
    /**
     * Rows shown in the adapter; `quTakeSrock` rebuilds it from each reply as described there.
     */
    private List<MakeProdStockInfo> commodityInfos = new ArrayList<>();
    /**
     * Passed to `MakeProdStockAdapter` and used as the switch value in `cancelOrder`; nothing in
     * this class assigns it again.
     */
    private int type=4;
    /**
     * Starts at 1 and `onRefresh` resets it to 1; `quTakeSrock` replaces the rows when it is 1 and
     * keeps appended rows otherwise.
     */
    private int pager = 1;//当前页
    private int number = 10;
    private ShopsInfo info;//门店信息
    /**
     * True for the first load; `onRefresh` sets it to false and nothing sets it back, so every
     * later query relies on the swipe indicator instead of the dialog.
     */
    private boolean isShowDialog = true;//判断显示对话框(false 不显示)
    private RequestHandle quTakeSrock;//（盘库清单列表）


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saleslist);
        ButterKnife.bind(this);
        //获取门店信息
        setToolBarTitle("盘库清单");
        // Both the stored shop id must be non-empty and the local lookup must find a shop; the
        // lookup is then repeated to store the result in `info`. If no shop is found, the list,
        // its listeners and the query are never set up.
        if (!TextUtils.isEmpty(PreferenceManager.getInstance().getUserShopId()) && ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(),
                PreferenceManager.getInstance().getUserShopId()) != null) {
            info = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(),
                    PreferenceManager.getInstance().getUserShopId());
            loadGoodsType();
        }
    }

    private void loadGoodsType() {
        // The type map's value is not used here; `bindStatus` ties a `LoadingDialog` to the load,
        // and `subscribe` is called without handlers.
        ShopRepository
                .getInstance()
                .getProductTypeMap()
                .compose(Singles.bindStatus(new LoadingDialog(MakeProdStockListActivity.this)))
                .doFinally(() -> {
                    // `initView` must come first, because the query's callbacks use `mAdapter` and
                    // `loadLayout`'s listeners.
                    initView();
                    quTakeSrock();
                })
                .subscribe();
    }

    private void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        recycleView.setHasFixedSize(true);
        // 设置监听器。
        recycleView.setSwipeMenuItemClickListener(menuItemClickListener);
        mAdapter = new MakeProdStockAdapter(mActivity, type);
        recycleView.setAdapter(mAdapter);
        // This activity serves as both the refresh and the load-more listener; see `onRefresh` and
        // `onLoadMore`.
        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen reads this row back with `getSerializableExtra` under the same
                // key "data".
                startActivity(new Intent(mActivity, MakeProdStockDetailActivity.class).putExtra("data", mAdapter.getItem
                        (position)));
            }
        });
        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // `canScrollVertically(1)` is false when the list cannot move further down, so
                // reaching the bottom at rest switches on the loading-more indicator; `onLoadMore`
                // here only switches it off again.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    // 手指不能向上滑动了,说明到达最后一个item了
                    if (loadLayout != null) {
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });

    }

    //（盘库清单列表）
    private void quTakeSrock() {
        // Any earlier pending list query is cancelled first, so only the newest request feeds the
        // list.
        cancelHttpRequestHandle(quTakeSrock);
        // Without a shop there is nothing to send; a toast is shown and no dialog is opened.
        if (info == null) {
            ToastUtil.TextToast(mActivity,"数据异常");
            return;
        }
        if (isShowDialog) {
            showLoadingDialog();
        }
        RequestParams params = new RequestParams();
        params.put("shopId", info.getShopId());
        quTakeSrock = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-platform-web/ktTakeStock/quTakeSrock", params, new
                AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        // Both indicators are stopped before parsing, whatever the reply holds.
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                        // Unlike the detail screen, no "code" is checked here; a reply without
                        // "data" leaves the list and `vNoData` unchanged.
                        if (response.has("data")) {
                            try {
                                String data = response.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<MakeProdStockInfo>> typeToken = new TypeToken<List<MakeProdStockInfo>>() {
                                    };
                                    List<MakeProdStockInfo> offlineInfos = AppManager.getGson().fromJson(data, typeToken.getType());
                                    if (offlineInfos != null) {
                                        // Every parsed row is appended first. Example for page 1:
                                        // with 5 old rows and 3 new ones the list grows to 8, then
                                        // `clear` empties it and `addAll` leaves exactly the 3 new
                                        // rows.
                                        for (int i = 0; i < offlineInfos.size(); i++) {
                                            MakeProdStockInfo offlineInfo = offlineInfos.get(i);
                                            commodityInfos.add(offlineInfo);

                                        }
                                        if (pager == 1) {
                                            if (commodityInfos != null && commodityInfos.size() > 0) {
                                                commodityInfos.clear();
                                            }
                                            commodityInfos.addAll(offlineInfos);
                                            mAdapter.setDatas(commodityInfos);
                                        } else {
                                            // On later pages the rows appended above are kept; an
                                            // empty reply only shows the no-more-data toast.
                                            if (offlineInfos != null && offlineInfos.size() > 0) {
                                                mAdapter.setDatas(commodityInfos);
                                            } else {
                                                ToastUtil.TextToast(mActivity, "没有更多数据了");
                                            }

                                        }
                                        // Any parsed list, even an empty one, hides the empty-data
                                        // view; it is shown only when Gson returns null.
                                        vNoData.setVisibility(View.GONE);
                                    } else {
                                        vNoData.setVisibility(View.VISIBLE);
                                    }

                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        hideLoadingDialog();
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                        // The toast uses the application context; both indicators are already
                        // reset on this path too.
                        ToastUtil.TextToast(getApplicationContext(), message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                        // On a network failure the same indicators and dialog are reset, and a
                        // generic message is shown.
                        ToastUtil.TextToast(getApplicationContext(), "网络异常");
                        loadLayout.setRefreshing(false);
                        loadLayout.setLoadingMore(false);
                        hideLoadingDialog();
                    }
                });
    }

    //设置侧滑菜单
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // The button width is the pixel size of `R.dimen.item_height`, and its height fills
            // the row.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem deleteItem = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // One red delete item is added to the right-hand menu only.
            rightMenu.addMenuItem(deleteItem); // 在右侧添加一个菜单。

        }
    };

    //菜单项点击监听。
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        /**
         * Item的菜单被点击。
         *
         * @param closeable       closeable. 用来关闭菜单。
         * @param position        position. 这个菜单所在的item在Adapter中position。
         * @param menuPosition    menuPosition. 这个菜单的position。
         * @param direction       菜单所在的方向。
         */

        @Override
        public void onItemClick(Closeable closeable, final int position, int menuPosition, int direction) {
            // The menu is closed before the cancel request is sent.
            closeable.smoothCloseMenu();// 关闭被点击的菜单。
            cancelOrder(position);

        }

    };


    //订单撤销
    private void cancelOrder(final int position) {
        RequestParams params = new RequestParams();
        // The user id is sent as an empty string when no user info is available.
        params.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        // The row's id is sent as the order id.
        params.put("orderId", mAdapter.getItem(position).getId());
        String url = null;
        // The endpoint comes from type: case 0 uses the sales-cancel path and case 1 uses the
        // stock-cancel path.
        switch (type) {
            case 0:
                url = "/clouderp-shop-rest/api/shop/cancelSalesByOrderId";
                break;
            case 1:
                url = "/clouderp-shop-rest/api/shop/cancelStockByOrderId";
                break;

        }
        // The handle from this request is not stored, so it is not cancelled in `onDestroy`.
        AppHttpRequests.getInstance().sendUserRequestPost(url, params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                ToastUtil.TextToast(mActivity, "撤销订单成功");
                // The row is removed at the position captured when its menu was clicked.
                mAdapter.deleteItem(position);

            }

            @Override
            public void onError(String code, String message) {
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                ToastUtil.TextToast(getApplicationContext(), "网络异常");
            }
        });
    }

    @Override
    public void onLoadMore() {
        // No next page is requested; this only stops the indicator that the scroll listener
        // starts.
        loadLayout.setLoadingMore(false);
    }

    @Override
    public void onRefresh() {
        // Refresh hides the dialog, resets to the first page so the reply replaces all rows, and
        // queries again.
        isShowDialog = false;
        pager = 1;
        quTakeSrock();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pending list query is cancelled and the bound views are released.
        cancelHttpRequestHandle(quTakeSrock);
        ButterKnife.unbind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
