/*
 * Shows a paged list of white-list applications posted by the current user, with pull to refresh,
 * load more and a status label on each row. Each network result is merged into one adapter. The
 * loadType field records whether the last gesture was a refresh or a load more. That choice
 * decides whether the result replaces the list or is appended, and which loading indicator is
 * stopped. The page field tracks the next page to request. An EventBus subscription lets other
 * screens trigger a refresh. Tapping a row opens its detail screen.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.WhiteListService;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManagerWhiteListRecordActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.auditText)
    TextView auditText;
    @Bind(R.id.header)
    MaterialHeader materialHeader;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.helpApplyText)
    TextView helpApplyText;

    /**
     * Next page index for load more. It only advances after a successful response, so a failed
     * load more asks for the same page again.
     */
    private int page = 1;
    /**
     * Starts as 0, which is neither constant, so handleRefreshLayout treats it like a load more
     * until a listener sets it.
     */
    private int loadType = 0;
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;

    private MyAdapter adapter;

    public static void startActivity(@NonNull Context context) {
        Intent intent = new Intent(context, ManagerWhiteListRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_white_list_record);
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单申请记录");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    /**
     * Registering here pairs with the unregister in onDestroy. The adapter starts with no data and
     * is filled by the first refresh.
     */
    private void initData() {
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(v -> finish());
        auditText.setOnClickListener(v -> ManagerAuditWhiteListActivity.startActivity(ManagerWhiteListRecordActivity.this));
        // A refresh always asks for page 1, whatever the page field holds.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });
        helpApplyText.setOnClickListener(v -> ApplyWhiteListActivity.startActivity(ManagerWhiteListRecordActivity.this, 1, ""));
        // The lambda's adapter parameter shadows the field, so the item is read through the outer
        // class's field. Rows whose item is null are ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WhiteListApplyInfo applyInfo = ManagerWhiteListRecordActivity.this.adapter.getItem(position);
            if (applyInfo != null) {
                String bankcardApplyId = applyInfo.getBankcardApplyId();
                String applyStatus = applyInfo.getApplyStatus();
                WhiteListDetailActivity.startActivity(ManagerWhiteListRecordActivity.this, bankcardApplyId, true);
            }
        });
    }

    /**
     * The parameter shadows the field, so the field is updated through this.page. The request
     * filters by the current user's id and asks for 10 rows per page. subscribeOn places the
     * request on the io scheduler no matter where it sits in the chain, and observeOn delivers the
     * result on the main thread for the view updates.
     */
    private void getDataList(int page) {
        JSONObject reqJson = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("postUid", AppManager.getUserId());
        reqJson.put("pageIndex", page);
        reqJson.put("pageSize", 10);
        reqJson.put("equal", equal);
        addDisposable(WhiteListService.instance().api().getWhiteListApplyPage(reqJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(whiteListApplyInfoPageList -> {
                    // The indicator is stopped before the list is touched, so it ends even if
                    // later steps fail.
                    handleRefreshLayout();
                    List<WhiteListApplyInfo> bankCardList = whiteListApplyInfoPageList.getList();//数据
                    if (loadType == REFRESH) {
                        adapter.setNewData(bankCardList);
                        // After a refresh page 1 is loaded, so the next load more must ask for
                        // page 2. For example, refresh loads page 1, page becomes 2, load more
                        // fetches 2, and page becomes 3.
                        this.page = 2;
                    } else {
                        adapter.addData(bankCardList);
                        this.page++;
                    }
                    // The threshold matches the page size of 10. A full page of 10 keeps load more
                    // enabled, while a short page such as 7 rows is taken as the end and disables
                    // it.
                    refreshLayout.setEnableLoadMore(bankCardList.size() >= 10);
                    // The empty view is attached only when the adapter holds no rows at all after
                    // merging, not when just the latest page was empty.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(ManagerWhiteListRecordActivity.this));
                    }
                }, e -> {
                    // On failure the list and page counter are left as they were, and only the
                    // indicator is stopped before the error is shown.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(ManagerWhiteListRecordActivity.this, e);
                }));
    }

    /**
     * Stops whichever indicator matches the last gesture. Stopping the other one would leave the
     * active spinner running.
     */
    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    //刷新白名单列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before the activity is torn down stops events being delivered to a
        // destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_manager_white_list_record_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
            helper.setText(R.id.nameText, item.getApplyUname());
            helper.setText(R.id.phoneText, item.getBankCardMobile());
            helper.setText(R.id.bankCardText, item.getBankCardNo());
            String timeStr = "";
            try {
                timeStr = DateUtil.getDateTime(item.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, timeStr);

            String applyStatus = item.getApplyStatus();//-1草稿，0审核中，1审核通过，2驳回
            TextView stateText = helper.getView(R.id.stateText);
            // Each known status sets both the label and its colour. Any other value, including
            // null, falls through to the unknown label and leaves the text colour unchanged.
            if ("-1".equals(applyStatus)) {
                stateText.setText("草稿");
                stateText.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(applyStatus)) {
                stateText.setText("审核中");
                stateText.setTextColor(Color.parseColor("#FFA500"));
            } else if ("1".equals(applyStatus)) {
                stateText.setText("已通过");
                stateText.setTextColor(Color.parseColor("#0FB88D"));
            } else if ("2".equals(applyStatus)) {
                stateText.setText("驳回");
                stateText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                stateText.setText("未知状态");
            }
        }
    }
}
