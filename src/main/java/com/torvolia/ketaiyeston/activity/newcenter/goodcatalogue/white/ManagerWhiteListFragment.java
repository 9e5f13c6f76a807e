/*
 * Shows one tab of the bank card white-list screen, with the tab chosen by an integer type.
 * newInstance stores the type in the fragment's arguments and initView reads it back. initData
 * registers for refresh events, attaches a list adapter of strings and connects pull-to-refresh
 * and load-more to getDataList. Like the audit screen, it uses the shared page and loadType fields
 * to tell a refresh from a load-more.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerWhiteListFragment extends BaseFragment {

    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Bind(R.id.header)
    MaterialHeader materialHeader;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    private MyAdapter adapter;
    /**
     * Stays 0 when there are no arguments; the management screen passes 1 to 4 by tab position.
     */
    private int type;

    /**
     * Putting the type in the arguments bundle lets Android restore it when it recreates the
     * fragment.
     */
    public static ManagerWhiteListFragment newInstance(int type) {
        ManagerWhiteListFragment fragment = new ManagerWhiteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manager_white_list, container, false);
        return view;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));

    }

    @Override
    public void initData() {
        // The check stops a repeat call to initData from registering twice, which EventBus would
        // reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);

        // A refresh always asks for page 1, and loadType is set before the call.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadType = REFRESH;
            getDataList(1);
        });
        // Load-more asks for the stored next page.
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });


        adapter.setOnItemClickListener((adapter, view, position) -> {
        });

        test();
    }

    private void test() {
        adapter.setNewData(Arrays.asList("", "", ""));
    }

    /**
     * The two constants are only compared with loadType, so their values just need to differ.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;
    private int page = 1;
    private int loadType = 0;

    private void getDataList(int page) {

    }

    /**
     * Runs on the main thread and starts a refresh through the refresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in initData.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses the adapter_manager_white_list_item layout for each row, with items typed as String.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public MyAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_manager_white_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
