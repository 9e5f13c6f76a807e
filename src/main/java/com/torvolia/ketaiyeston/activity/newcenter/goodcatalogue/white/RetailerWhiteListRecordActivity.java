/*
 * Lists the whitelist applications filed under one applyUid, ten per page, with pull-to-refresh
 * and load-more. startActivity puts the uid into the intent, and onCreate then binds views and
 * calls initView, initData and initListener in order. Both gestures go through getDataList, which
 * posts a paging query. The result is delivered on the main thread, where loadType decides whether
 * it replaces or extends the adapter's rows and which spinner handleRefreshLayout stops. A
 * WhiteListRefreshEvent on the EventBus reloads from page one, and onDestroy unregisters the
 * screen.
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

public class RetailerWhiteListRecordActivity extends BaseActivity {

    /**
     * These are only compared with loadType for equality, so their values matter only in being
     * distinct.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.header)
    MaterialHeader materialHeader;
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Next page a load-more requests; a refresh resets it to 2 and each successful load-more adds
     * one.
     */
    private int page = 1;
    /**
     * Set by a listener just before the request and read by the callback when the response
     * arrives. The starting 0 matches neither constant, so handleRefreshLayout treats it as a
     * load-more.
     */
    private int loadType = 0;
    private MyAdapter adapter;

    /**
     * The uid passed here is the only filter put into the query.
     */
    public static void startActivity(@NonNull Context context, String applyUid) {
        Intent intent = new Intent(context, RetailerWhiteListRecordActivity.class);
        intent.putExtra("applyUid",applyUid);
        context.startActivity(intent);
    }

    private String applyUid;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_record);
        // Binding has to come before initView, which already writes to titleText.
        ButterKnife.bind(this);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("白名单申请记录");
        // Read once here and reused by every later query.
        applyUid = getIntent().getStringExtra("applyUid");
        materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initData() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts without rows; the autoRefresh below fills it.
        adapter = new MyAdapter(null);
        recyclerView.setAdapter(adapter);
        refreshLayout.autoRefresh();
    }

    private void initListener() {
        titleText.setOnClickListener(view -> RetailerWhiteListRecordActivity.this.finish());
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            this.loadType = REFRESH;
            // A refresh always asks for page 1, whatever page holds.
            getDataList(1);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.loadType = LOAD_MORE;
            getDataList(page);
        });
        // A tap opens the detail screen for that row's bankcardApplyId, always passing false; a
        // null item is ignored.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            WhiteListApplyInfo info = this.adapter.getItem(position);
            if (info == null) return;
            String bankcardApplyId = info.getBankcardApplyId();
            String applyStatus = info.getApplyStatus();
            WhiteListDetailActivity.startActivity(this, bankcardApplyId,false);
        });
    }

    /**
     * 查询白名单申请数据
     */
    private void getDataList(int pageNum) {
        // The body built here has the form {"pageIndex":n,"pageSize":10,"equal":{"applyUid":uid}}.
        JSONObject object = new JSONObject();
        JSONObject object2 = new JSONObject();
        object2.put("applyUid",applyUid);
        object.put("pageIndex", pageNum);
        object.put("pageSize", 10);
        object.put("equal", object2);
        // subscribeOn moves the request to an IO thread wherever it is placed in the chain, and
        // observeOn delivers both callbacks on the main thread, so they can update views.
        addDisposable(WhiteListService.instance().api().getWhiteListApplyPage(object)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                    // The spinner is stopped before the list is handled, on success and on error
                    // alike.
                    handleRefreshLayout();
                    List<WhiteListApplyInfo> list = pageList.getList();
                    if (loadType == REFRESH) {
                        adapter.setNewData(list);
                        // Page 1 has just been loaded, so the next load-more asks for 2 and then
                        // moves page to 3.
                        page = 2;
                    } else {
                        adapter.addData(list);
                        page++;
                    }
                    // A full page of 10 keeps load-more enabled, while 7 rows mark the last page.
                    // When the total is an exact multiple of 10, one extra request returns no rows
                    // and then disables it.
                    refreshLayout.setEnableLoadMore(list.size() >= 10);
                    // The empty view is set only when the adapter holds no rows after the update.
                    if (adapter.getData().isEmpty()) {
                        adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, throwable -> {
                    // On failure, page and the rows stay as they were, so the next load-more asks
                    // for the same page again.
                    handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    private void handleRefreshLayout() {
        if (loadType == REFRESH) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    /**
     * MAIN delivery lets autoRefresh run on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        refreshLayout.autoRefresh();
    }

    private static class MyAdapter extends BaseQuickAdapter<WhiteListApplyInfo, BaseViewHolder> {

        public MyAdapter(@Nullable List<WhiteListApplyInfo> data) {
            super(R.layout.adapter_white_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WhiteListApplyInfo info) {
            String applyUname = info.getApplyUname();
            helper.setText(R.id.nameText, applyUname);
            String phone = info.getBankCardMobile();
            helper.setText(R.id.phoneText, phone);
            String bankCardNo = info.getBankCardNo();
            helper.setText(R.id.bankCardText, bankCardNo);
            // If DateUtil throws, time stays empty, so the row shows no time instead of failing.
            String time = "";
            try {
                time = DateUtil.getDateTime(info.getPostTime());
            } catch (Exception e) {
                e.printStackTrace();
            }

            helper.setText(R.id.timeText, time);
            String applyStatus = info.getApplyStatus();
            TextView stateText = helper.getView(R.id.stateText);
            // Maps status codes as follows: "-1" is draft, "0" is under review, "1" is approved
            // and "2" is rejected, each with its own text color. Any other value, null included,
            // shows the unknown-status text and sets no color.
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

    @Override
    protected void onDestroy() {
        // Unregisters before the base class finishes destruction, so no refresh event reaches this
        // screen afterwards.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
