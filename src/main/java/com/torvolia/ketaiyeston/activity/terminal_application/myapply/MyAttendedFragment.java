/*
 * Lists, page by page, the terminal activities the user has taken part in. onActivityCreated sets
 * up an adapter whose rows show each entry, mark it ongoing or ended from its end time, and open
 * TerminalApplicationActivity on tap; it then loads page 1. Pull-to-refresh resets pageIndex to 1
 * and load-more advances it; both call loadApplies, which passes its result to showData to replace
 * or extend the data list. onProcessing closes the matching refresh or load-more indicator, and
 * onDestroy clears pending requests.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.FragmentMyAttendedBinding;
import com.torvolia.ketaiyeston.databinding.ItemMyApplyBinding;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.model.service.response.vo.PageListData;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateFragment;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 我参与的
 */
public class MyAttendedFragment extends StateFragment<TerminalViewModel, FragmentMyAttendedBinding> {

    private SimpleRecyclerViewAdapter<TerminalDetails, ItemMyApplyBinding> mAdapter;

    public static MyAttendedFragment newInstance() {
        return new MyAttendedFragment();
    }

    /**
     * 1-based page number of the latest request; showData and onProcessing read it to manage
     * load-more and to choose which indicator to stop.
     */
    int pageIndex = 1;
    int pageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_attended, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAdapter = new SimpleRecyclerViewAdapter<>();
        mAdapter.register(R.layout.item_my_apply, (binding, details) -> {
            binding.setInfo(details);

            // The end time is epoch milliseconds stored as text. Later than now shows ongoing,
            // otherwise ended; an empty value leaves the state text unchanged.
            String approvePublishEndTime = details.getApprovePublishEndTime();
            if (!TextUtils.isEmpty(approvePublishEndTime)) {
                long endTime = Long.parseLong(approvePublishEndTime);
                binding.tvState.setText(endTime > System.currentTimeMillis() ? "进行中" : "已结束");
            }

            binding.consShopSales.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    startActivity(TerminalApplicationActivity.of(getContext(), details.getActivityId(), false));
                }
            });
        });
        mAdapter.setItems(data);
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(mAdapter);
        // The no-data text stays visible until a response shows there are rows.
        binding.tvNoData.setVisibility(View.VISIBLE);
        loadApplies();

        binding.srLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadApplies();
        });

        binding.srLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex = pageIndex + 1;
            loadApplies();
        });

    }

    CompositeDisposable compositeDisposable = new CompositeDisposable();

    private void loadApplies() {
        // Captured so a failure knows which page it belonged to, even if pageIndex has changed
        // since.
        final int requestedPage = pageIndex;
        Disposable disposable = viewModel.getMyTerminalApply(pageIndex, pageSize)
                .subscribe(terminalDetailsPageListData -> {
                    showData(terminalDetailsPageListData);
                    ELog.e(terminalDetailsPageListData);
                }, throwable -> {
                    // A failed load-more rolls pageIndex back so the next attempt asks for the
                    // same page; for example, a failed page 3 returns pageIndex to 2. If a refresh
                    // has already reset pageIndex, it is left alone.
                    if (requestedPage > 1) {
                        if (pageIndex == requestedPage) {
                            pageIndex = requestedPage - 1;
                        }
                        binding.srLayout.finishLoadMore();
                    }
                    onError(throwable);
                });
        compositeDisposable.add(disposable);
    }

    private final List<TerminalDetails> data = new ArrayList<>();

    /**
     * With count 45 and pageSize 20, load-more stays on at page 2 (45 > 40) and turns off at page
     * 3 (45 > 60 is false). The check uses the current pageIndex, not the response's index.
     */
    private void showData(PageListData<TerminalDetails> terminalDetailsPageListData) {
        // more pages remain when the total count exceeds the items loaded so far
        binding.srLayout.setEnableLoadMore(terminalDetailsPageListData.getCount() > pageIndex * pageSize);

        List<TerminalDetails> list = terminalDetailsPageListData.getList();
        if (list == null || list.size() == 0) {
            list = new ArrayList<>();
        }

        // The response's own index decides replace or append: page 1 clears earlier rows, so a
        // refresh that returns nothing empties the list and shows the no-data text.
        if (terminalDetailsPageListData.getIndex() == 1) {
            data.clear();
        }
        data.addAll(list);

        binding.tvNoData.setVisibility(data.size() > 0 ? View.GONE : View.VISIBLE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onProcessing(boolean processing) {
        super.onProcessing(processing);
        // Stops only the indicator for the current mode: page 1 means the first load or a refresh,
        // and any higher page means a load-more.
        if (pageIndex == 1) {
            binding.srLayout.finishRefresh();
        } else {
            binding.srLayout.finishLoadMore();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing pending requests keeps late responses from updating views after the fragment
        // is destroyed.
        compositeDisposable.clear();
    }
}
