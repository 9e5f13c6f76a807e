/*
 * Lists the current user's orders in a swipe list, filtered by an order type passed in the
 * starting intent, and pages through them from the order service. onCreate reads the type, sets
 * the title, wires the adapter and swipe listeners, and loads page 1 under a loading dialog.
 * Pull-to-refresh reloads page 1. Load more is fired by the swipe layout or by the list coming to
 * rest at its bottom, and it requests the next page. All results pass through setItems, which uses
 * currentPageIndex to decide whether to replace or append to the shared item list.
 */
package com.torvolia.ketaiyeston.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaiyeston.adapter.MyOrderListAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.OrderService;
import com.torvolia.ketaiyeston.util.Common;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.greendao.dblib.bean.CommodityInfo;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @Bind(R.id.tv_back) TextView tvBack;
    @Bind(R.id.swipe_target) SwipeMenuRecyclerView recycleView;
    @Bind(R.id.progressbar) ProgressBar progressbar;
    @Bind(R.id.ivSuccess) ImageView ivSuccess;
    @Bind(R.id.tvLoadMore) TextView tvLoadMore;
    @Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout loadLayout;
    @Bind(R.id.root_layout) LinearLayout rootLayout;
    @Bind(R.id.rl_title_bar) RelativeLayout rlTitleBar;
    @Bind(R.id.iv_left) ImageView ivLeft;

    private MyOrderListAdapter mAdapter;

    private String userId;
    private String[] menuItems = {"全部", "待支付", "支付成功"};
    private int[] menuDrawers = {-1, -1, -1, -1, -1, -1, -1};
    private int curPos;
    private boolean isShowDialog = true;

    /**
     * Pages are numbered from 1. The field holds the number of the last page accepted into items.
     */
    private int currentPageIndex = 1;

    private final List<CommodityInfo> items = new ArrayList<>();

    /**
     * Order types that a caller can pass in the intent. Each one selects a title in onCreate and a
     * status filter in getCurrentFilterStatus.
     */
    public static final int TYPE_TO_BE_PAID = 1;
    public static final int TYPE_PAID = 2;
    public static final int TYPE_SHIPPED = 3;
    public static final int TYPE_RECEIVED = 4;
    public static final int TYPE_ALL = 5;

    private int type = TYPE_ALL;

    /**
     * Builds the intent that opens this screen for one order type. An id outside the constants
     * gets the default title and no status filter.
     */
    public static Intent type(final Context context, final int orderType) {
        return new Intent(context, MyOrderListActivity.class).putExtra(Common.EXTRA_TYPE, orderType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cgt_none_order_list);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);

        // If the extra is missing, getIntExtra returns TYPE_ALL, so the field keeps its default.
        Optional.of(getIntent())
                .map(intent -> intent.getIntExtra(Common.EXTRA_TYPE, TYPE_ALL))
                .ifPresent(type -> this.type = type);

        switch (type) {
            case TYPE_TO_BE_PAID:
                tvBack.setText("待支付订单");
                break;
            case TYPE_PAID:
                tvBack.setText("已支付订单");
                break;
            case TYPE_SHIPPED:
                tvBack.setText("已发货订单");
                break;
            case TYPE_RECEIVED:
                tvBack.setText("已收货订单");
                break;
            default:
                tvBack.setText("购物订单");
                break;
        }

        userId = AppManager.getUserInfo().getUserId();

        recycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycleView.setHasFixedSize(true);
        mAdapter = new MyOrderListAdapter(mActivity, -1);
        mAdapter.setDatas(items);
        recycleView.setAdapter(mAdapter);

        loadLayout.setOnRefreshListener(this);
        loadLayout.setOnLoadMoreListener(this);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The adapter item at the clicked position is opened in the detail screen with
                // that screen's TYPE_ALL_MINE mode.
                IntentUtils.gotoSaleOrderDetealsActivity(mActivity, mAdapter.getItem(position), SalesOrderDetealActivity.TYPE_ALL_MINE);
            }
        });

        recycleView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                // Checks only when scrolling has stopped. If the list cannot move further down, it
                // is at its last row, and load-more state is switched on from here as well as by
                // the swipe gesture.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        // Already reach the bottom
                        loadLayout.setLoadingMore(true);
                    }
                }
            }
        });

        // The first page loads under a loading dialog. A failure here is only logged, which leaves
        // the list empty.
        fetchCustomerOrders(1)
                .compose(Singles.bindStatus(new LoadingDialog(this)))
                .subscribe(this::setItems, LogUtil::i);

    }

    private void setItems(Pair<List<CommodityInfo>, Integer> pair) {
        // Page 1, whether from the first load or a refresh, replaces the list; later pages append
        // to it. For example, refresh sets the index to 1 before calling here, so items are
        // cleared, while load more raises the index to 2 first, so that page is added to the end.
        if (currentPageIndex <= 1) {
            items.clear();
        }

        // An empty page returns after clearing, so an empty page 1 leaves the list empty.
        if (pair.first.isEmpty()) {
            mAdapter.notifyDataSetChanged();
            ToastUtil.TextToast(mActivity, "没有更多数据了");
            return;
        }

        items.addAll(pair.first);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the order type to the status string the service filters on. TYPE_ALL and any unknown
     * type return null, which sends no status filter.
     */
    @Nullable
    private String getCurrentFilterStatus() {
        switch (type) {
            case TYPE_TO_BE_PAID:
                return "0";
            case TYPE_PAID:
                return "1";
            case TYPE_SHIPPED:
                return "3";
            case TYPE_RECEIVED:
                return "4";
            case TYPE_ALL:
            default:
                return null;
        }
    }

    @Override
    public void onLoadMore() {
        // Requests the page after the last accepted one. The index only advances when the request
        // succeeds, so after a failure the next attempt asks for the same page again.
        fetchCustomerOrders(currentPageIndex + 1)
                .doFinally(() -> loadLayout.setLoadingMore(false))
                .subscribe(pair -> {
                    currentPageIndex++;
                    setItems(pair);
                }, e -> ToastUtil.toastSimpleNetworkError(this, "获取消费者订单失败"));
    }

    @Override
    public void onRefresh() {
        // Reloads from page 1 and resets the index only when that request succeeds. On failure,
        // the index and the list stay as they were.
        fetchCustomerOrders(1)
                .doFinally(() -> loadLayout.setRefreshing(false))
                .subscribe(pair -> {
                    currentPageIndex = 1;
                    setItems(pair);
                }, e -> ToastUtil.toastSimpleNetworkError(this, "获取消费者订单失败"));
    }

    /**
     * Orders are looked up by the signed-in user's mobile number and the current status filter,
     * with the two middle arguments passed as null. The Integer in the returned pair is not read
     * by this class.
     */
    private Single<Pair<List<CommodityInfo>, Integer>> fetchCustomerOrders(int page) {
        return OrderService.getCustomerOrders(AppManager.getUserInfo().getMobile(), getCurrentFilterStatus(), null, null, page);
    }
}
