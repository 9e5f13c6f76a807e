/*
 * Lists a store's ratings page by page with pull-to-refresh and load-more, and writes the number
 * of loaded ratings into the second tab of the host activity's tab bar. onRefresh and
 * onLoadMoreRequested store in isLoading which kind of request is in flight and then ask the
 * presenter for a page. The presenter replies through ShopRatingInf, which passes the rows to
 * setData, or through showMissingTask on error. setData advances pageNum and tells the adapter
 * whether more pages may follow. setPresenter must run before loadData, because loadData starts
 * the first refresh.
 */
package com.torvolia.ketaiyeston.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.StoreRatingAdapter;
import com.torvolia.ketaiyeston.coremodel.contract.ShopDetailContract;
import com.torvolia.ketaiyeston.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.model.bean.ShopEvaInfo;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.common.base.Preconditions;

import java.util.List;

public class StoreRatingFragment extends com.torvolia.ketaiyeston.coremodel.base.BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener,
        ShopDetailContract.ShopRatingView,
        BaseQuickAdapter.RequestLoadMoreListener {

    static private String TAG = "StoreRatingFragment";
    private View notDataView = null;

    public static StoreRatingFragment newInstance() {
        return new StoreRatingFragment();
    }

    private StoreRatingAdapter adapter;
    /**
     * onRefresh resets it to 0, and setData raises it by one after each reply it handles;
     * onLoadMoreRequested sends its current value as the page to fetch.
     */
    private int pageNum = 1;
    /**
     * Holds -1 until the first request, then 0 during a refresh and 1 during a load-more.
     */
    private int isLoading = -1; //为了给setData 方法标识当前请求是更新还是刷新
    private LinearLayoutManager linearLayoutManager;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * ButterKnife does not bind this field; initVariables takes it from the host activity by id.
     */
    TabLayout tabLayout;

    private ShopDetailContract.Presenter mPresenter;

    @Override
    protected void initVariables() {
        // The activity's layout must contain tab_layout, since setData writes the rating count
        // into its tab at index 1.
        tabLayout = (TabLayout) getActivity().findViewById(R.id.tab_layout);
    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.frag_store_rating, group, false);
        ButterKnife.bind(this, view);

        linearLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5, 5, 5, 5));

        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view
                , (ViewGroup) mRecyclerView.getParent(), false);
        TextView emptyText = (TextView) notDataView.findViewById(R.id.empty_txt);
        emptyText.setText("该门店暂无评论");
        notDataView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Shows the spinner, which ShopRatingInf or showMissingTask turns off later, then
                // runs the first-page request again.
                mSwipeRefreshLayout.setRefreshing(true);
                onRefresh();
            }
        });

        return view;
    }

    @Override
    protected void loadData() {
        adapter = new StoreRatingAdapter(R.layout.item_store_rating, getActivity());
        adapter.openLoadAnimation();
        mRecyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        // The spinner is turned on by hand because onRefresh is called directly here, not by a
        // pull gesture.
        mSwipeRefreshLayout.setRefreshing(true);
        //初始化
        onRefresh();
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Marks the reply as an append and requests the current pageNum; right after a refresh
        // that value is 1.
        isLoading = 1;
        mPresenter.sendEvaltionReq(pageNum);
    }

    @Override
    public void onRefresh() {
        isLoading = 0;
        // pageNum becomes 0 but page 1 is requested, and setData then raises pageNum to 1.
        // Load-more stays off until the reply arrives, so it cannot fire during the refresh.
        pageNum = 0;
        adapter.setEnableLoadMore(false);
        mPresenter.sendEvaltionReq(pageNum + 1);
    }

    @Override
    public void ShopRatingInf(List<ShopEvaInfo> group) {
        if (adapter == null) {
            return;
        }

        if (mRecyclerView == null) {
            return;
        }

        // A reply that arrives while isLoading is still -1 is ignored. Only a refresh reply turns
        // load-more back on and stops the spinner.
        switch (isLoading) {
            case 0:
                setData(true, group);
                adapter.setEnableLoadMore(true);
                mSwipeRefreshLayout.setRefreshing(false);
                break;

            case 1:
                setData(false, group);
                break;
            default:
                break;
        }
    }

    private void setData(boolean isRefresh, List<ShopEvaInfo> group) {
        // A null list counts as an empty page.
        final int size = group == null ? 0 : group.size();
        if (isRefresh) {
            // An empty refresh shows the empty view and returns before pageNum, the load-more
            // state and the tab title change.
            if (group == null || size == 0) {
                adapter.setEmptyView(notDataView);
                return;
            }
            adapter.setNewData(group);
        } else {
            if (size > 0) {
                // Rows are appended only when pageNum is not 1. After a refresh pageNum is 1, so
                // the first load-more reply adds nothing, although pageNum still moves on to 2.
                if (pageNum != 1) {
                    adapter.addData(group);
                }
            }
        }
        pageNum++;
        // Paging ends when ten times the row count is below the new pageNum. An empty page at
        // pageNum 2 gives 0 < 2 and ends it, while 3 rows at pageNum 2 give 30 < 2, which is
        // false, so loading may continue.
        if (size * 10 < pageNum) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }

        // The tab shows the adapter's total row count; for example, 12 loaded rows give 评论(12).
        tabLayout.getTabAt(1).setText("评论(" + adapter.getData().size() + ")");
    }

    @Override
    public void setPresenter(ShopDetailContract.Presenter presenter) {
        // checkNotNull rejects null with NullPointerException, so mPresenter is never set to null
        // here.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (getActivity() == null) {
            return;
        }

        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showMissingTask(String msg, int code) {
        // Returns without any feedback if the adapter does not exist yet or the layout has been
        // unbound.
        if (adapter == null) {
            return;
        }

        if (mSwipeRefreshLayout == null) {
            return;
        }

        // Only the message is shown; the code argument is not displayed.
        ToastUtils.showLongToast(msg);

        setLoadingIndicator(false);
        // Load-more is turned back on and the spinner stopped, as after a successful refresh, and
        // the empty view is set so that tapping it retries the refresh.
        adapter.setEnableLoadMore(true);
        mSwipeRefreshLayout.setRefreshing(false);
        adapter.setEmptyView(notDataView);
    }
}
