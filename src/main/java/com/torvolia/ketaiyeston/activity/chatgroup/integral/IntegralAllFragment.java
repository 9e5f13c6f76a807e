/*
 * Lists score entries for the whole group in a pull-to-refresh list with paging. onRefresh resets
 * pager to 1 and onLoadMore advances it; both then call getIntegralAll, which asks for page pager
 * of pageSize entries for the group id held by GroupIntegralActivity. The first page replaces the
 * rows and later pages append to them, with the adapter sharing the data list. Stopping at the
 * bottom of the list puts the swipe layout into its load-more state.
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
import com.torvolia.ketaiyeston.databinding.FragmentIntegralAllBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.IntegralInfo;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class IntegralAllFragment extends DataBindingFragment<FragmentIntegralAllBinding> implements OnLoadMoreListener, OnRefreshListener {
    private IntegralAdapter integralAdapter;
    private List<IntegralInfo> data;
    /**
     * One-based number of the page last requested. It is changed before the request is sent and
     * stepped back when the request fails.
     */
    int pager = 1;
    /**
     * Entries asked for per page.
     */
    int pageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_integral_all, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(getContext(), LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        // The adapter holds this same list, so it is cleared and filled in place.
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
        // The first load passes false, so an empty result shows no toast on opening.
        getIntegralAll(false);
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getIntegralAll(true);
    }

    @Override
    public void onLoadMore() {
        pager++;
        getIntegralAll(true);
    }

    /**
     * cancel only decides whether an empty result shows a toast. The cast requires this fragment
     * to be hosted by GroupIntegralActivity.
     */
    private void getIntegralAll(final boolean cancel) {
        GroupIntegralActivity activity = (GroupIntegralActivity) getActivity();
        // The user id is empty here, where the personal page passes the current user's id. The
        // request is wrapped with a LoadingDialog through Singles.bindStatus.
        AccountService.getGroupIntegralList(activity.groupId, "", pager, pageSize).compose(Singles.bindStatus(new LoadingDialog(activity)))
                .subscribe(integralInfo -> {
                    // Both indicators are cleared first, so the layout leaves refresh and
                    // load-more states on every response, empty ones included.
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    if (integralInfo == null || integralInfo.size() == 0) {
                        if (cancel) {
                            ToastUtil.TextToast(activity, "未获取到数据");
                        }
                        return;
                    }
                    // Example: a refresh sets pager to 1, so the old rows are cleared. A load more
                    // then asks for page 2 and appends up to 20 rows after the first 20.
                    if (pager == 1) {
                        data.clear();
                    }
                    data.addAll(integralInfo);
                    integralAdapter.notifyDataSetChanged();
                }, throwable -> {
                    // Steps pager back after a failed request, so a load more that failed on page
                    // 2 returns pager to 1 and the next attempt asks for page 2 again.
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
