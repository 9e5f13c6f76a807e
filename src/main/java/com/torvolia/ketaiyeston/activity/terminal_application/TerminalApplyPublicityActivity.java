/*
 * Lists the public roster for one terminal activity in a paged, pull-to-refresh RecyclerView,
 * using one of two modes set by the "type" extra. PUBLICITY_REGISTER shows applications and
 * PUBLICITY_RESULT shows approval results. The mode chooses both the list handed to the adapter in
 * onCreate and the view-model call in loadData, and the other list stays empty. pageIndex holds
 * the paging state: refresh resets it to 1, load-more advances it, and revertLoadMore steps it
 * back after an empty or failed page. onProcessing uses the same index to pick which spinner to
 * stop. Activity details are fetched alongside and bound on their own. All subscriptions are
 * cleared in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.questionnaire.QuestionnaireCallbackActivity;
import com.torvolia.ketaiyeston.adapter.TerminalApplyPublicityAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalApplyPublicityBinding;
import com.torvolia.ketaiyeston.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalApprovalInfo;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class TerminalApplyPublicityActivity extends StateActivity<TerminalViewModel, ActivityTerminalApplyPublicityBinding> {
    /**
     * Values written to the "type" extra by ofRegister and ofResult, and compared in onCreate and
     * loadData.
     */
    public static final String PUBLICITY_REGISTER = "1";
    public static final String PUBLICITY_RESULT = "2";
    private String activityId;
    private String type;
    private TerminalApplyPublicityAdapter mAdapter;
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_ques_callback:
                    // Register mode opens the questionnaire callback with "2", and any other type
                    // opens it with "3". The literal "1" equals PUBLICITY_REGISTER.
                    startActivity(QuestionnaireCallbackActivity.of(TerminalApplyPublicityActivity.this, activityId, type.equals("1") ? "2" : "3"));
                    break;
            }
        }
    };
    /**
     * 1-based page number sent to the view model. pageSize rows are requested per page.
     */
    int pageIndex = 1;
    int pageSize = 20;
    /**
     * Only the list that matches type gets rows. It is handed to the adapter in onCreate, and
     * loadData changes it in place and then calls notifyDataSetChanged.
     */
    private final List<TerminalApplicationInfo> data = new ArrayList<>();
    private final List<TerminalApprovalInfo> approvalInfos = new ArrayList<>();

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_apply_publicity);

        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvQuesCallback.setOnClickListener(onViewClick);

        Intent intent = getIntent();
        if (intent == null) {
            getToastInfo("获取公示异常");
            finish();
            return;
        }

        type = intent.getStringExtra("type");
        activityId = intent.getStringExtra("activityId");
        // Type is required because both the adapter choice and loadData branch on it.
        if (TextUtils.isEmpty(type)) {
            getToastInfo("获取公示异常");
            finish();
            return;
        }

        // Any type other than "1" uses approvalInfos. loadData fetches only for "1" or "2", so any
        // other value leaves the list empty.
        if (type.equals(PUBLICITY_REGISTER)) {
            mAdapter = new TerminalApplyPublicityAdapter(this, data);
        } else {
            mAdapter = new TerminalApplyPublicityAdapter(this, approvalInfos);
        }

        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(mAdapter);

        // 下拉刷新
        binding.srf.setOnRefreshListener(layout -> {
            pageIndex = 1;
            getActivityDetails(activityId);
            loadData(activityId, type);
        });
        // 加载更多
        binding.srf.setOnLoadMoreListener(layout -> {
            pageIndex++;
            loadData(activityId, type);
        });

        // Stays visible until a load returns rows.
        binding.tvNoData.setVisibility(View.VISIBLE);
        loadData(activityId, type);
        getActivityDetails(activityId);
    }

    private void getActivityDetails(String activityId) {
        Disposable disposable = viewModel.getTerminalDetails(activityId)
                .subscribe(data -> {
                    if (data != null) {
                        binding.setActivityDetails(data);
                    }
                }, e -> TerminalApplyPublicityActivity.this.onError(e));
        compositeDisposable.add(disposable);
    }

    private void loadData(String activityId, String type) {
        // Load-more stays on while count exceeds the rows covered so far. With count 45 and
        // pageSize 20, page 2 covers 40 < 45 and keeps it on, while page 3 covers 60 and turns it
        // off.
        if (type.equals(PUBLICITY_REGISTER)) {
            Disposable disposable = viewModel.getTerminalApplicationPublicity(pageIndex, pageSize, activityId)
                    .subscribe(data -> {
                        if (data != null) {
                            if (data.getList() != null && data.getList().size() > 0) {
                                binding.setNum(data.getCount());
                                // Page 1 replaces the rows, and later pages append to them.
                                if (pageIndex == 1) {
                                    this.data.clear();
                                }
                                this.data.addAll(data.getList());
                                mAdapter.notifyDataSetChanged();
                                binding.srf.setEnableLoadMore(data.getCount() > pageIndex * pageSize);
                                binding.tvNoData.setVisibility(this.data.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                // An empty page beyond page 1 steps the index back, so the next
                                // load-more requests that page again. On page 1, the old rows and
                                // the no-data view stay as they were.
                                revertLoadMore();
                            }
                        } else {
                            revertLoadMore();
                        }
                    }, e -> {
                        // Failure also rolls back the page, then shows the parsed error message in
                        // a notice dialog.
                        revertLoadMore();
                        String errorMsg = AppErrorParseUtil.getAppThrowableMsg(e);
                        DialogUtil.getInstance().showNoticeDialog(TerminalApplyPublicityActivity.this, "数据加载失败：" + errorMsg);
                    });
            compositeDisposable.add(disposable);
        } else if (type.equals(PUBLICITY_RESULT)) {
            Disposable disposable = viewModel.getTerminalDeclarationPublicity(pageIndex, pageSize, activityId)
                    .subscribe(data -> {
                        if (data != null) {
                            if (data.getList() != null && data.getList().size() > 0) {
                                binding.setNum(data.getCount());
                                if (pageIndex == 1) {
                                    this.approvalInfos.clear();
                                }
                                this.approvalInfos.addAll(data.getList());
                                mAdapter.notifyDataSetChanged();
                                binding.srf.setEnableLoadMore(data.getCount() > pageIndex * pageSize);
                                binding.tvNoData.setVisibility(this.approvalInfos.size() > 0 ? View.GONE : View.VISIBLE);
                            } else {
                                revertLoadMore();
                            }
                        } else {
                            revertLoadMore();
                        }
                    }, e -> {
                        revertLoadMore();
                        String errorMsg = AppErrorParseUtil.getAppThrowableMsg(e);
                        DialogUtil.getInstance().showNoticeDialog(TerminalApplyPublicityActivity.this, "数据加载失败：" + errorMsg);
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Steps the page back after a load-more that brought no rows, and stops its indicator.
     */
    private void revertLoadMore() {
        // At page 1 there is nothing to undo, so the index stays 1.
        if (pageIndex > 1) {
            pageIndex--;
            binding.srf.finishLoadMore();
        }
    }

    @Override
    protected void onProcessing(boolean isProcessing) {
        super.onProcessing(isProcessing);
        if (pageIndex == 1) {
            binding.srf.finishRefresh();
        } else {
            binding.srf.finishLoadMore();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }


    /**
     * Opens the screen in application-list mode for the given activity.
     */
    public static Intent ofRegister(Context from, String activityId) {
        Intent intent = new Intent(from, TerminalApplyPublicityActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", PUBLICITY_REGISTER);
        return intent;
    }

    /**
     * Opens the screen in approval-result mode for the given activity.
     */
    public static Intent ofResult(Context from, String activityId) {
        Intent intent = new Intent(from, TerminalApplyPublicityActivity.class);
        intent.putExtra("activityId", activityId);
        intent.putExtra("type", PUBLICITY_RESULT);
        return intent;
    }
}
