/*
 * Lists the retailers of one customer manager whose name or license number matches a keyword, with
 * pull-to-refresh and load-more. The manager code and keyword come from the Intent, and initView
 * starts the first page request at once. getCustViewPage builds a paged query; it adds a
 * fuzzy-match clause only when a keyword is present, and appends or replaces the adapter's rows
 * depending on the page. Paging state is kept in fields that the refresh listener and the error
 * handler both change. An InfoCollectEvent triggers a refresh, and tapping a row opens
 * RetailerInfoCollectActivity.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageSearchBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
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

public class InfoManageSearchActivity extends DataBindingActivity<ActivityInfoManageSearchBinding> {
    private String custManagerCode = "";
    private String custName = "";
    private boolean isLoadMore;
    /**
     * Page most recently requested, counted from 1. It moves the same way as in the detail screen:
     * up on load-more, back to 1 on refresh, down on a failed later page.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    private InfoManageCustPageAdapter pageAdapter;
    /**
     * Created on the first showLoadingDialog call and reused for every request.
     */
    private LoadingDialog mLoadingDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_manage_search);
        binding.consTitle.setTitle("搜索结果");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // Load-more stays off until a response shows that more rows exist than are listed.
        binding.srLayout.setEnableLoadMore(false);
        // Both extras are supplied by InfoManageDetailActivity's search dialog, and they stay
        // fixed for every page request.
        custManagerCode = getIntent().getStringExtra("custManagerCode");
        custName = getIntent().getStringExtra("custName");
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list,custList);
        binding.rvCustPage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustPage.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustViewPageBean.ListBean data = (CustViewPageBean.ListBean) adapter.getData().get(position);
                String licenseKey = data.getLicenseKey();
                String auditStatus = data.getAuditStatus();
                // "1", "0" and "2" map to the same number, while "-1", null and any other status
                // become -99 before the collection screen opens.
                int statusType = -99;
                if("-1".equals(auditStatus)){
                    statusType = -99;
                }else if ("1".equals(auditStatus)){
                    statusType = 1;
                }else if ("0".equals(auditStatus)){
                    statusType = 0;
                }else if ("2".equals(auditStatus)){
                    statusType = 2;
                }
                RetailerInfoCollectActivity.startActivity(InfoManageSearchActivity.this,licenseKey,statusType,data.getCustCollectId());
            }
        });
        // The first page is loaded straight away; no statistics request is made on this screen.
        getCustViewPage(pageIndex,pageSize,custManagerCode,custName);
    }

    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // The next page is fetched with the same manager code and keyword, so the filter
                // stays the same while paging.
                pageIndex++;
                getCustViewPage(pageIndex,pageSize,custManagerCode,custName);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                pageIndex = 1;
                getCustViewPage(pageIndex,pageSize,custManagerCode,custName);
            }
        });
    }

    /**
     * 点击事件
     */
    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Only the back arrow and the title are handled, and both close the screen.
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * 获取零售户信息采集列表
     */
    @SuppressLint("CheckResult")
    private void getCustViewPage(int pageIndex, int pageSize, String custManagerCode, String custName) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equalJson = new JSONObject();
        JSONObject sqlLike = new JSONObject();

        // The keyword is matched against both the cust_name and the license_key fields.
        JSONArray array = new JSONArray();
        array.add("cust_name");
        array.add("license_key");
        sqlLike.put("fields",array);
        sqlLike.put("keyword",custName);

        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        // With an empty keyword the sqlLike clause is left out, so the request is filtered only by
        // the manager code.
        if(!TextUtils.isEmpty(custName)){
            params.put("sqlLike",sqlLike);
        }
        equalJson.put("custManagerCode",custManagerCode);
        // The manager filter goes out as a serialized JSON string inside "equal", the same as on
        // the detail screen.
        params.put("equal",equalJson.toString());

        ApiNewInfoService.instance().api().getCustViewPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    try {
                        binding.srLayout.finishRefresh();
                        binding.srLayout.finishLoadMore();
                        // A null response is treated as 0 rows with an empty list, so the updates
                        // below never see null.
                        int count = (data == null || data.getCount() == 0) ? 0 : data.getCount();
                        List<CustViewPageBean.ListBean> list = (data == null || data.getList() == null || data.getList().size() == 0) ? new ArrayList<>() : data.getList();
                        // Page 1 replaces the rows and switches the no-data view; later pages only
                        // append.
                        if(pageIndex == 1){
                            pageAdapter.getData().clear();
                            binding.tvNoData.setVisibility(count == 0 ? View.VISIBLE:View.GONE);
                        }
                        // The check uses the row count held before the new page is added. For
                        // example, with a count of 25 and a page size of 20, load-more stays on
                        // after pages 1 and 2 and turns off when page 3 arrives.
                        binding.srLayout.setEnableLoadMore(pageAdapter.getData().size() != count);
                        pageAdapter.getData().addAll(list);
                        pageAdapter.notifyDataSetChanged();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    binding.srLayout.finishRefresh();
                    binding.srLayout.finishLoadMore();
                    // The field is lowered only when the failed page is later than 1 and no
                    // refresh has reset the field meanwhile, so a retry asks for the same page
                    // again.
                    if (pageIndex > 1 && this.pageIndex == pageIndex) {
                        this.pageIndex--;
                    }
                    if(throwable instanceof HttpException){
                        // HTTP 500 gets a fixed "loading too often" message, while every other
                        // failure goes through the generic error toast.
                        if(((HttpException) throwable).code() == 500){
                            ToastUtil.TextToast(this,"数据加载太频繁，请稍后再试！");
                        }else {
                            ToastUtil.toastAppErrorMsg(this, throwable);
                        }
                    }else {
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent event) {
        if (event != null) {
            // autoRefresh runs onRefresh, which reloads page 1 with the same keyword.
            binding.srLayout.autoRefresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus, pairing with the registration in onCreate.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
    /**
     * 展示加载框
     */
    public LoadingDialog showLoadingDialog() {
        // The dialog is skipped once the activity is finishing or, on API 17 and later, destroyed;
        // null is returned then.
        if (!isFinishing() && !(Build.VERSION.SDK_INT >= 17 && isDestroyed())) {
            if (null == mLoadingDialog) {
                mLoadingDialog = new LoadingDialog(InfoManageSearchActivity.this);
            }
            mLoadingDialog.showLoadingDialog();
            return mLoadingDialog;
        } else {
            return null;
        }
    }

    /**
     * 隐藏加载框
     */
    public LoadingDialog hideLoadingDialog() {
        // Exceptions thrown while hiding the dialog are ignored, and the dialog, which may be
        // null, is returned.
        try {
            if (null != mLoadingDialog) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }
}
