/*
 * Lists the current user's score entries within the group, with pull to refresh and paging.
 * onRefresh resets pager to 1 and onLoadMore advances it; both call getIntegralSingle, which asks
 * for page pager of pageSize entries. The request uses the group id from GroupIntegralActivity and
 * the user id from AppManager. The first page replaces the rows and later pages append to them,
 * with the adapter sharing the data list. Stopping at the bottom of the list puts the swipe layout
 * into its load-more state.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.IntegralAdapter;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentIntegralSingleBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.IntegralInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class IntegralSingleFragment extends DataBindingFragment<FragmentIntegralSingleBinding> implements OnLoadMoreListener, OnRefreshListener {
    private IntegralAdapter integralAdapter;
    private List<IntegralInfo> data;
    /**
     * One-based number of the page last requested. It is set before each request and stepped back
     * when one fails.
     */
    int pager = 1;
    /**
     * Entries asked for per page.
     */
    int pageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_integral_single, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        // The adapter is built on this same list, so the list must be cleared and filled in place,
        // then the adapter notified.
        data = new ArrayList<>();
        integralAdapter = new IntegralAdapter(getContext(), data);
        binding.swipeTarget.setAdapter(integralAdapter);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
        binding.swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //滚动到底部时自动加载更多
                    if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                        // Puts the swipe layout into its load-more state, the same state a pull
                        // from the bottom gives.
                        binding.swipeToLoadLayout.setLoadingMore(true);
                    }
                }
            }
        });
        // The opening load passes false, so an empty first page shows no toast.
        getIntegralSingle(false);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getIntegralSingle(true);
    }

    @Override
    public void onLoadMore() {
        pager++;
        getIntegralSingle(true);
    }

    /**
     * cancel is true only for refresh and load more, so only user-started loads report an empty
     * result. The cast requires hosting by GroupIntegralActivity.
     */
    private void getIntegralSingle(final boolean cancel) {
        GroupIntegralActivity activity = (GroupIntegralActivity) getActivity();
        // Passes the current user's id where the whole-group list passes an empty string. The
        // request is wrapped with a LoadingDialog through Singles.bindStatus.
        AccountService.getGroupIntegralList(activity.groupId, AppManager.getUserInfo().getUserId(), pager, pageSize).compose(Singles.bindStatus(new LoadingDialog(activity)))
                .subscribe(integralInfo -> {
                    // Both indicators are cleared before the empty check, so the layout leaves
                    // refresh and load-more states on every response.
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    if (integralInfo == null || integralInfo.size() == 0) {
                        if (cancel) {
                            ToastUtil.TextToast(activity, "未获取到数据");
                        }
                        return;
                    }
                    // Page 1 replaces the rows, and any later page is appended; for example, page
                    // 3 adds its up to 20 rows after the 40 already shown.
                    if (pager == 1) {
                        data.clear();
                    }
                    data.addAll(integralInfo);
                    integralAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // Undoes the page step so the next load more asks for the same page again: a
                    // failure on page 3 returns pager to 2.
                    pager--;
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    if (throwable instanceof SimpleHttpException){
                        ToastUtil.TextToast(activity,throwable.getMessage());
                    }else{
                        ToastUtil.toastSimpleNetworkError(activity,"获取群组积分失败");
                    }
                });
    }
}
