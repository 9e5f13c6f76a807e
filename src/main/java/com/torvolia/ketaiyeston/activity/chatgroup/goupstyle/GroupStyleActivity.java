/*
 * Shows a paged list of one group's activities and routes to the screens for viewing and
 * publishing them. onCreate sets the title with a publish action, then initView reads the group id
 * and wires the list, and onRefresh loads page 1. Refresh resets pager to 1 and load-more
 * increments it; both go through getActivities, whose success handler replaces or appends items
 * and whose error handler rolls pager back to loadedPager. The list held in data is shared with
 * the adapter, so it is changed in place and then the adapter is notified.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.group.GroupStyleAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityGroupStyleBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class GroupStyleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ActivityGroupStyleBinding binding;
    private GroupStyleViewModel viewModel;
    /**
     * 页数
     */
    int pager = 1;
    /**
     * 每页多少条数据
     */
    int pageSize = 15;
    /**
     * Handed to the adapter once in initView, so it must be cleared and filled in place; assigning
     * a new list would leave the adapter showing the old one.
     */
    private List<ActivityInfo> data;
    /**
     * 已成功加载到的页数
     */
    private int loadedPager = 0;

    /**
     * Taken from the "data" extra; stays null when there is no intent and is passed on unchanged
     * to the request, the detail screen and the publish screen.
     */
    private String groupId;

    private GroupStyleAdapter groupStyleAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_style);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupStyleViewModel.class);
        TitleInfo infoTitle = new TitleInfo("小组风采");
        infoTitle.setRightFunc("发布");
        viewModel.getTitleInfo().setValue(infoTitle);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        initView();
        // Must come after initView, because the request needs groupId and the adapter's list to
        // exist.
        onRefresh();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            groupId = intent.getStringExtra("data");
        }
        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        data = new ArrayList<>();
        groupStyleAdapter = new GroupStyleAdapter(this, data);
        binding.swipeTarget.setAdapter(groupStyleAdapter);
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);

        groupStyleAdapter.setOnClick(new OnPositionClick() {
        @Override
            public void click(int position) {
                Intent intent1 = new Intent(GroupStyleActivity.this.mActivity, GroupStyleDetailsActivity.class);
                // The tapped item goes as the "data" extra, which the detail screen reads back
                // with getSerializableExtra, along with the group id.
                intent1.putExtra("data", data.get(position));
                intent1.putExtra("groupId",groupId);
                startActivity(intent1);
            }
        });
    }

    private void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_left) {
            finish();

        } else if (i == R.id.tv_right || i == R.id.tv_func) {
            // Whatever this screen returns, a RESULT_OK makes onActivityResult reload the list
            // from page 1.
            IntentUtils.gotoActivity(this, PublishStyleActivity.class, groupId, 1);

        } else if (i == R.id.tv_notice) {
            // The notice acts as a retry button only while the list is empty; once items are shown
            // a tap on it does nothing.
            if (data != null && data.size() != 0) return;
            this.onRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getActivities();
    }

    @Override
    public void onLoadMore() {
        // For example, after pages 1 and 2 have loaded this asks for page 3, that is items 31 to
        // 45 at 15 per page.
        pager++;
        getActivities();
    }

    private void getActivities() {
        // Type "2" and the page values are sent as they are; results are observed on the main
        // thread because both handlers touch views.
        AccountService.getActivities(groupId, "2", pager, pageSize).compose(Singles.bindStatus(new LoadingDialog(mActivity))).observeOn(AndroidSchedulers.mainThread())
                .subscribe(activityInfos -> {
                    // Both indicators are stopped whichever gesture started the load.
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    // A null or empty later page only shows a toast: the list, the no-data view and
                    // the page counter stay as they were.
                    if ((activityInfos == null || activityInfos.size() == 0) && pager != 1) {
                        ToastUtil.TextToast(mActivity, "未获取到数据");
                        return;
                    }
                    // A refresh after three loaded pages clears all 45 items before the new first
                    // page is added.
                    if (pager == 1) data.clear();
                    // A null first page is accepted and leaves the list empty, which brings up the
                    // no-data view below.
                    if (activityInfos != null) data.addAll(activityInfos);
                    // Recorded only after a successful load, so the error handler can roll pager
                    // back to it.
                    loadedPager = pager;
                    //缺省页显示
                    if (data == null || data.size() == 0) {
                        binding.viewNoData.setVisibility(View.VISIBLE);
                        binding.tvNotice.setText("暂无小组风采，赶紧发布吧");
                        // An empty list after a successful load offers the publish button, which
                        // onViewClick maps to the publish screen.
                        binding.tvFunc.setVisibility(View.VISIBLE);
                    } else {
                        binding.viewNoData.setVisibility(View.GONE);
                    }

                    // A full refresh of the adapter is needed because items may have been cleared
                    // as well as added.
                    groupStyleAdapter.notifyDataSetChanged();
                }, e -> {
                    // Restores the counter to the last page loaded, so after a failed load-more the
                    // next one asks for the same page again.
                    pager = loadedPager;
                    binding.swipeToLoadLayout.setRefreshing(false);
                    binding.swipeToLoadLayout.setLoadingMore(false);
                    //缺省页显示
                    if (data == null || data.size() == 0) {
                        binding.viewNoData.setVisibility(View.VISIBLE);
                        binding.tvNotice.setText("获取数据失败，点击刷新");
                        // After a failure only the notice's tap-to-refresh is offered, so the
                        // publish button is hidden.
                        binding.tvFunc.setVisibility(View.GONE);
                    } else {
                        binding.viewNoData.setVisibility(View.GONE);
                    }
                    // Errors of type SimpleHttpException carry a message that is shown as is; any
                    // other error gets a generic network-error toast.
                    if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, e.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取小组风采失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any screen returning RESULT_OK reloads from page 1.
        if (resultCode == RESULT_OK)
            onRefresh();
    }
}
