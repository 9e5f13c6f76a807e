/*
 * Shows one customer manager's information-collection progress and a paged list of that manager's
 * retailers, with pull-to-refresh, load-more and a keyword search. onCreate wires the title bar
 * and registers with the event bus, then initView reads the manager code from the Intent and
 * starts two requests: getManagerStat fills the progress figures, and getCustViewPage fills the
 * list. Paging state (pageIndex, pageSize) is kept in fields that the refresh listener and the
 * request error handler both change. Tapping a row opens RetailerInfoCollectActivity, and an
 * InfoCollectEvent reloads both the list and the statistics. Both requests share one lazily
 * created LoadingDialog.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageDetailBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.ui.infomanage.adapter.InfoManageCustPageAdapter;
import com.torvolia.ketaiyeston.ui.infomanage.bean.CustViewPageBean;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaiyeston.util.LogUtil;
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

public class InfoManageDetailActivity extends DataBindingActivity<ActivityInfoManageDetailBinding> {
    private String custName = "";
    private String custManagerCode;
    private boolean isLoadMore;
    /**
     * Page most recently requested, counted from 1: load-more raises it, refresh resets it to 1,
     * and a failed later page lowers it again.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    /**
     * List handed to the adapter when it is built; later updates go through pageAdapter.getData().
     */
    private List<CustViewPageBean.ListBean> custList = new ArrayList<>();
    private InfoManageCustPageAdapter pageAdapter;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be bound here, before any use of binding below.
        setBindLayout(R.layout.activity_info_manage_detail);
        binding.consTitle.setTitle("客户经理信息采集管理");
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        // Registration lets onInfoCollectEvent receive events; onDestroy removes it again.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initRefresh();
    }

    private void initView() {
        // Load-more stays off until the first response shows that the server holds more rows than
        // the list has.
        binding.srLayout.setEnableLoadMore(false);
        // The manager code from the Intent is sent with both the statistics request and the list
        // request.
        custManagerCode = getIntent().getStringExtra("objectCode");
        String objectName = getIntent().getStringExtra("objectName");
        binding.tvCustManagerName.setText(objectName);
        pageAdapter = new InfoManageCustPageAdapter(R.layout.item_info_manage_detail_list,custList);
        binding.rvCustPage.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCustPage.setAdapter(pageAdapter);
        pageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustViewPageBean.ListBean data = (CustViewPageBean.ListBean) adapter.getData().get(position);
                String licenseKey = data.getLicenseKey();
                String auditStatus = data.getAuditStatus();
                // Maps the audit status text to a number: "1", "0" and "2" become the same value,
                // while "-1", null and any other text all become -99.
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
                RetailerInfoCollectActivity.startActivity(InfoManageDetailActivity.this,licenseKey,statusType,data.getCustCollectId());
            }
        });
        // Both requests start together. Each one shows the shared dialog, and the first response
        // hides it.
        getManagerStat(custManagerCode);
        getCustViewPage(pageIndex,pageSize,custManagerCode,custName);
    }
    private void initRefresh() {
        binding.srLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = true;
                // For example, if page 1 was showing, this asks for page 2 with the same page size
                // and manager code.
                pageIndex++;
                getCustViewPage(pageIndex,pageSize,custManagerCode,custName);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isLoadMore = false;
                // A refresh always reloads from page 1, and the response handler then clears the
                // old rows.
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
            // The back arrow and the title both close the screen; only the right-hand icon opens
            // the search dialog.
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.iv_right:
                    showSearch();
                    break;
                default:
                    break;
            }
        }
    };
    private void showSearch() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated with no parent because AlertDialog.Builder.setView attaches it to
        // the dialog.
        View dialog = inflater.inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialog).setTitle("关键字搜索");
        EditText etSearch = (EditText) dialog.findViewById(R.id.et_search);
        etSearch.setHint("输入零售户名称|烟证号进行查询");
        // The confirm action sits in the negative-button slot, so its position in the dialog
        // follows the platform's order for negative buttons.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                custName = etSearch.getText().toString();
                // Empty input just closes the dialog; otherwise the results open in
                // InfoManageSearchActivity with the manager code and the keyword.
                if(!TextUtils.isEmpty(custName)){
                    startActivity(new Intent(InfoManageDetailActivity.this, InfoManageSearchActivity.class)
                            .putExtra("custManagerCode",custManagerCode)
                            .putExtra("custName",custName));
                }
                dialog.dismiss();
            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
    /**
     * 客户经理信息采集进度统计
     */
    @SuppressLint("CheckResult")
    private void getManagerStat(String custManagerCode) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        // Here the manager code goes under "equal" as a plain string, not wrapped in a JSON object
        // as in getCustViewPage.
        params.put("equal",custManagerCode);

        ApiNewInfoService.instance().api().getManagerStat(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    int progress = 0;
                    try {
                        // The collected count is parsed as a double so that the division keeps its
                        // fraction; then the cast truncates. For example, 7 of 20 gives 35, and 2
                        // of 3 gives 66. A total of 0 leaves the progress at 0.
                        double collectedCount = Double.parseDouble(data.getCollectedCount());
                        int notCollectedCount = Integer.parseInt(data.getNotCollectedCount());
                        int totalCount = Integer.parseInt(data.getTotalCount());
                        if(totalCount != 0){
                            progress = (int)((collectedCount / totalCount) * 100);
                        }
                        binding.progressBar.setProgress(progress);
                        binding.tvProgress.setText(progress+"%");
                        binding.tvCollectedCount.setText(data.getCollectedCount());
                        binding.tvNotCollectedCount.setText(data.getNotCollectedCount());
                        binding.tvTotalCount.setText(data.getTotalCount());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    LogUtil.info("客户经理 - 统计我的采集情况", throwable.getMessage());
                    // A server-reported error shows the server's own message; any other failure
                    // goes through the app's generic error toast.
                    if(throwable instanceof ErrorResponseException){
                        ToastUtil.TextToast(this,((ErrorResponseException) throwable).getMsg());
                    }else {
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }
                });
    }
    /**
     * 获取零售户信息采集列表
     */
    @SuppressLint("CheckResult")
    private void getCustViewPage(int pageIndex,int pageSize,String custManagerCode,String custName) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        JSONObject equalJson = new JSONObject();
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        equalJson.put("custManagerCode",custManagerCode);
        // The filter is sent as a serialized JSON string inside the "equal" field. The custName
        // argument is not put into this request.
        params.put("equal",equalJson.toString());

        ApiNewInfoService.instance().api().getCustViewPage(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(data -> {
                    hideLoadingDialog();
                    try {
                        binding.srLayout.finishRefresh();
                        binding.srLayout.finishLoadMore();
                        // A null response counts as 0 rows and an empty list, so the code below
                        // never has to check for null.
                        int count = (data == null || data.getCount() == 0) ? 0 : data.getCount();
                        List<CustViewPageBean.ListBean> list = (data == null || data.getList() == null || data.getList().size() == 0) ? new ArrayList<>() : data.getList();
                        // Only page 1 clears the old rows and decides whether the empty-data view
                        // is shown, so refreshes replace the list while later pages append to it.
                        if(pageIndex == 1){
                            pageAdapter.getData().clear();
                            binding.tvNoData.setVisibility(count == 0 ? View.VISIBLE:View.GONE);
                        }
                        // The check uses the row count held before this page is added. For
                        // example, with a count of 25, page 1 sees 0 rows, page 2 sees 20 and page
                        // 3 sees 25, so load-more is switched off only after the page 3 response.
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
                    // pageIndex here is the page that failed. The field is lowered only if no
                    // refresh has reset it since. For example, a failed page 3 puts the field back
                    // to 2, so the next load-more asks for page 3 again.
                    if(pageIndex > 1 && this.pageIndex == pageIndex){
                        this.pageIndex--;
                    }
                    if(throwable instanceof HttpException){
                        // HTTP 500 is shown as a fixed "loading too often, try again later"
                        // message; other HTTP codes use the generic error toast.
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
            // autoRefresh fires onRefresh, which reloads the list from page 1; the statistics are
            // reloaded as a separate request.
            binding.srLayout.autoRefresh();
            getManagerStat(custManagerCode);
        }
    }

    /**
     * 展示加载框
     */
    public LoadingDialog showLoadingDialog() {
        // No dialog is shown once the activity is finishing or destroyed. isDestroyed is only
        // checked from API 17 on, and null is returned in these cases.
        if (!isFinishing() && !(Build.VERSION.SDK_INT >= 17 && isDestroyed())) {
            if (null == mLoadingDialog) {
                mLoadingDialog = new LoadingDialog(this);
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
        // Any exception thrown while hiding is swallowed, so a response that arrives late cannot
        // crash the screen.
        try {
            if (null != mLoadingDialog) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the bus stops calling back into this
        // activity.
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
