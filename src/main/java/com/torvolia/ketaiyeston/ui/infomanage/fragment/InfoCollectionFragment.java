/*
 * Shows a paged, pull-to-refresh list of customer collection records for one manager code and one
 * audit status, both read from the arguments that newInstance builds. initView sets up the list
 * and item clicks and loads the first page. initRefresh maps pull-down to page 1 and pull-up to
 * the next page. Every load goes through getCustViewPage, which builds a fastjson query, calls the
 * service on an IO thread and merges the result into the shared custList on the main thread. An
 * InfoCollectEvent on the event bus triggers a fresh refresh.
 */
package com.torvolia.ketaiyeston.ui.infomanage.fragment;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentInfoCollectionBinding;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.ui.infomanage.RetailerInfoCollectActivity;
import com.torvolia.ketaiyeston.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.HttpException;

/**
 * 信息收集
 */
public class InfoCollectionFragment extends DataBindingFragment<FragmentInfoCollectionBinding> {

    /**
     * newInstance writes the argument Bundle with these keys and onViewCreated reads it back with
     * the same keys, so the two must stay in step.
     */
    private static final String STATUS = "status";
    private static final String CODE = "code";
    private InfoManageCustPageAdapter pageAdapter;
    /**
     * One-based number of the last requested page. Refresh resets it to 1, load more increments
     * it, and the error handler steps it back when a later page fails.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * Backing list handed to the adapter, so clearing or adding through pageAdapter.getData()
     * changes the rows shown here.
     */
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    /**
     * Audit status filter. The value -99 switches the query to records with an empty
     * cust_collect_id, with no status filter and no sort.
     */
    private int status;
    private String custManagerCode;
    private boolean isLoadMore;
    private LoadingDialog mLoadingDialog;

    public static InfoCollectionFragment newInstance(int state, String code) {
        InfoCollectionFragment fragment = new InfoCollectionFragment();
        Bundle args = new Bundle();
        args.putInt(STATUS, state);
        args.putString(CODE, code);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_info_collection, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before initView because the first request already uses status and
        // custManagerCode.
        if (getArguments() != null) {
            status = getArguments().getInt(STATUS);
            custManagerCode = getArguments().getString(CODE);
        }
        // Paired with the unregister in onDestroy.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // Load more stays off until the first response compares the item count with the server
        // total.
        binding.srLayout.setEnableLoadMore(false);
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list, custList);
        binding.rvInfoCollect.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvInfoCollect.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustViewPageBean.ListBean bean = (CustViewPageBean.ListBean) adapter.getData().get(position);
                // Opens the collection screen for the tapped record, passing its license key, this
                // list's status and its collect id.
                RetailerInfoCollectActivity.startActivity(getActivity(), bean.getLicenseKey(), status, bean.getCustCollectId());
            }
        });
        getCustViewPage(pageIndex, pageSize, custManagerCode, status);
    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The page number advances before the request. If the request fails, the error
                // handler moves it back.
                pageIndex++;
                getCustViewPage(pageIndex, pageSize, custManagerCode, status);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // A refresh always restarts at page 1, which makes the response handler clear the
                // list before adding rows.
                pageIndex = 1;
                getCustViewPage(pageIndex, pageSize, custManagerCode, status);
            }
        });

    }

    /**
     * 获取分页列表
     */
    private void getCustViewPage(int pageIndex, int pageSize, String managerCode, int auditStatus) {
        // Builds a body with pageIndex, pageSize and an equal filter, plus either an isNull rule
        // (status -99) or a descending post_time order. The loading dialog shown here is hidden on
        // both the success path and the error path.
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equal = new JSONObject();
        JSONArray isNull = new JSONArray();
        isNull.add("cust_collect_id");
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // This check reads the status field, while the equal filter uses the auditStatus
        // parameter. Every caller passes status as auditStatus, so both hold the same value.
        if (status == -99) { //状态为-99时只读取 cust_collect_id 为空的记录
            params.put("isNull", isNull); //"isNull":["cust_collect_id"] (字段为空判断)
        }
        equal.put("custManagerCode", managerCode);
        if (status != -99) {
            equal.put("auditStatus", auditStatus);
        }


        if (status != -99) {
            JSONObject orderBy = new JSONObject();
            JSONArray fields = new JSONArray();
            orderBy.put("asc", false);
            fields.add("post_time");
            orderBy.put("fields", fields);
            params.put("orderBy", orderBy); //按照 post_time 倒序排
        }

        // equal is sent as a serialized JSON string, not as a nested object.
        params.put("equal", equal.toString());
        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // the views are touched.
        ApiNewInfoService.instance().api().getCustViewPage(params).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(bean -> {
            hideLoadingDialog();
            try {
                // Both finish calls run on every response, because this handler does not track
                // whether it answers a refresh or a load more.
                binding.srLayout.finishRefresh();
                binding.srLayout.finishLoadMore();
                // Yields the server total, or 0 when the body is null.
                int count = (bean != null && bean.getCount() != 0 ? bean.getCount() : 0);
                List<CustViewPageBean.ListBean> dataList;
                // A null or empty list becomes an empty list, so addAll below never receives null.
                if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                    dataList = new ArrayList<>();
                } else {
                    dataList = bean.getList();
                }

                // Page 1 replaces the contents. For example, a refresh with a total of 5 clears
                // the old rows, hides the no-data text and then adds the returned rows.
                if (pageIndex == 1) {
                    pageAdapter.getData().clear();
                    binding.tvNoData.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
                }
                binding.srLayout.setEnableLoadMore(pageAdapter.getData().size() != count);
                pageAdapter.getData().addAll(dataList);
                pageAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, err -> {
            hideLoadingDialog();
            // Rolls back only when the field still equals the failed page, so a refresh made in
            // the meantime is not undone. For example, load more moves pageIndex from 1 to 2, page
            // 2 fails, and pageIndex returns to 1, so the next pull-up asks for page 2 again.
            if (pageIndex > 1 && this.pageIndex == pageIndex) {
                this.pageIndex = pageIndex - 1;
            }
            binding.srLayout.finishRefresh();
            binding.srLayout.finishLoadMore();
            if (err instanceof HttpException) {
                // HTTP 500 gets a fixed "loading too often" message. Every other failure goes to
                // the shared error toast.
                if (((HttpException) err).code() == 500) {
                    ToastUtil.TextToast(getActivity(), "数据加载太频繁，请稍后再试！");
                } else {
                    ToastUtil.toastAppErrorMsg(getActivity(), err);
                }
            } else {
                ToastUtil.toastAppErrorMsg(getActivity(), err);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        if (event != null) {
            // autoRefresh fires onRefresh, so the list reloads from page 1 with the current
            // filters.
            binding.srLayout.autoRefresh();
        }
    }

    public LoadingDialog showLoadingDialog() {
        // Returns null and shows nothing when the host activity is finishing, or already destroyed
        // on API 17 and up, where isDestroyed exists. Otherwise one dialog is created lazily and
        // reused.
        if (getActivity().isFinishing()
                || (Build.VERSION.SDK_INT >= 17 && getActivity().isDestroyed())) return null;
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }


    public LoadingDialog hideLoadingDialog() {
        // Hiding is skipped when the fragment is detached or the dialog was never created. Any
        // exception from the dialog is swallowed, so late callbacks do not throw from here.
        try {
            if (getActivity() != null && mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the fragment after
        // it is destroyed.
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }

}
