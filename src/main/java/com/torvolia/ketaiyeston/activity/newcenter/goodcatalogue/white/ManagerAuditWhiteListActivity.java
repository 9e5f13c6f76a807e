/*
 * Lists the white-list applications whose auditor is the current user, ten per page, and opens an
 * application's detail when its row is tapped. Pull-to-refresh always fetches page 1 and replaces
 * the list, while load-more fetches the next page and appends it. The listeners and the response
 * callback share two fields: loadType tells the callback whether to replace or append and which
 * animation to end, and page holds the next page to request. A WhiteListRefreshEvent posted on
 * EventBus reloads the list from page 1.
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
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 白名单审核-管理者
 */
public class ManagerAuditWhiteListActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.header)
    MaterialHeader materialHeader;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initData, so initListener, which sets its click listener, must run after it.
     */
    private MyAdapter adapter;

    public static void startActivity(@NonNull Context context) {
        Intent intent = new Intent(context, ManagerAuditWhiteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manager_audit_white_list);
        // Must run before initView, because the bound fields stay null until views are bound.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单审核");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        // Paired with the unregister in onDestroy, so refresh events reach this screen only while
        // it exists.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Passing null starts the adapter with no rows; the first response fills it.
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(v -> finish());

        // Setting loadType before the request tells the callback to replace the rows and end the
        // refresh animation rather than the load-more one.
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            loadType = REFRESH;
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            loadType = LOAD_MORE;
            getDataList(page);
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            // BaseQuickAdapter returns null for a position outside its data, so the null check
            // skips such taps.
            WhiteListApplyInfo item = this.adapter.getItem(position);
            if (item != null) {
                String bankcardApplyId = item.getBankcardApplyId();
                String applyStatus = item.getApplyStatus();
                WhiteListDetailActivity.startActivity(this, bankcardApplyId, true);
            }
        });
    }

    /**
     * Only compared with loadType, so the two values just need to differ.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;
    /**
     * Next page to request on load-more; a refresh resets it to 2 because page 1 has just been
     * loaded.
     */
    private int page = 1;
    private int loadType = 0;

    /**
     * Filters on the current user as auditor under the equal key with a fixed page size of 10; the
     * request runs on the io scheduler and both callbacks run on the main thread.
     */
    private void getDataList(int pageIndex) {
        JSONObject jsonObject = new JSONObject();
        JSONObject equalJson = new JSONObject();
        equalJson.put("auditorUid", AppManager.getUserId());
        jsonObject.put("pageIndex", pageIndex);
        jsonObject.put("pageSize", 10);
        jsonObject.put("equal", equalJson);
        Disposable disposable = WhiteListService.instance().api().getWhiteListApplyPage(jsonObject)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(pageList -> {
                    // Ends whichever animation loadType names before the rows change.
                    handleRefreshLayout();
                    List<WhiteListApplyInfo> list = pageList.getList();
                    // Example: a refresh returning 10 rows replaces the data, sets page to 2 and
                    // keeps load-more on; a later load-more requests page 2, gets 4 rows, appends
                    // them, sets page to 3 and turns load-more off because 4 < 10.
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page++;
                    }
                    refreshLayout.setEnableLoadMore(list.size() >= 10);

                    // Checked against the whole adapter data after the update, so the empty view
                    // only appears when no rows are held at all.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, throwable -> {
                    // The error path also ends the animation; page is left unchanged, so the next
                    // load-more asks for the same page again.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                });
        addDisposable(disposable);
    }

    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * Runs on the main thread because it touches the refresh layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        refreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * One row per application, showing applicant name, bank card mobile, card number, post time
     * and a coloured status label.
     */
    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_manager_audit_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo item) {
            helper.setText(R.id.nameText, item.getApplyUname());
            helper.setText(R.id.phoneText, item.getBankCardMobile());
            helper.setText(R.id.bankCardText, item.getBankCardNo());
            // Stays empty when the post time cannot be formatted, so a bad timestamp leaves the
            // time blank.
            String time = "";
            try {
                time = DateUtil.getDateTime(item.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            helper.setText(R.id.timeText, time);

            String applyStatus = item.getApplyStatus();
            TextView stateText = helper.getView(R.id.stateText);
            // Status codes: "-1" draft, "0" under review, "1" approved, "2" rejected, each with
            // its own text colour.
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
                // Any other value, including null, gets the unknown-status text and no colour is
                // set here.
                stateText.setText("未知状态");
            }
        }
    }

}
