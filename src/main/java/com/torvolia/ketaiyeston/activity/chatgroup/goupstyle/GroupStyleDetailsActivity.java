/*
 * Shows one group activity with its full text and a paged list of comments, and posts new
 * comments. The ActivityInfo and group id come from the intent extras; onCreate puts the info into
 * the view model for binding, then getContent fetches the body text and onRefresh loads the first
 * 20 comments. Refresh sets pager to 1 and load-more increments it, and both call getComment,
 * which replaces the list on page 1 and appends otherwise. A comment posted successfully clears
 * the input and reloads page 1. The comment list is shared with the adapter and changed in place.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.CommentAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityGroupStyleDetailsBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.ActivityCommentInfo;
import com.torvolia.ketaiyeston.model.bean.ActivityInfo;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GroupStyleDetailsActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    private ActivityGroupStyleDetailsBinding binding;
    private GroupStyleDetailsViewModel viewModel;

    private CommentAdapter commentAdapter;
    /**
     * Given to the adapter in initView, so it is cleared and filled in place and never reassigned.
     */
    private List<ActivityCommentInfo> data = new ArrayList<>();
    private int pager = 1;
    private int pageSize = 20;
    /**
     * Comes only from the "data" extra; getContent, getComment and subComment all read its id, so
     * it must be set before they run.
     */
    private ActivityInfo info;
    private String groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_style_details);
        binding.setLifecycleOwner(this);
        viewModel = ViewModelProviders.of(this).get(GroupStyleDetailsViewModel.class);
        viewModel.getTitleInfo().setValue(new TitleInfo("详情"));
        Intent intent = getIntent();
        if (null != intent) {
            info = (ActivityInfo) intent.getSerializableExtra("data");
            groupId = intent.getStringExtra("groupId");
        }
        // Set before setViewModel so the first binding pass already sees the passed-in item.
        viewModel.getActivityInfo().setValue(info);
        binding.setViewModel(viewModel);
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View v) {
                onViewClick(v);
            }
        });
        initView();
        // Content and the first comment page are fetched as separate requests, each with its own
        // loading dialog.
        getContent();
        onRefresh();
    }

    private void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.ll_left) {
            finish();

        } else if (i == R.id.tv_sub_comment) {
            subComment();

        }
    }

    private void initView() {

        binding.swipeTarget.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.swipeTarget.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        binding.swipeTarget.setHasFixedSize(true);
        commentAdapter = new CommentAdapter(mActivity, data);
        binding.swipeTarget.setAdapter(commentAdapter);
//监听 recycler view 滑动到底部 未上拉
        binding.swipeTarget.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When the list comes to rest and cannot scroll further down (direction 1), the
                // swipe layout is put into its loading-more state, so reaching the end by flinging
                // is handled like pulling up.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    binding.swipeToLoadLayout.setLoadingMore(true);
                }
            }
        });
        binding.swipeToLoadLayout.setOnRefreshListener(this);
        binding.swipeToLoadLayout.setOnLoadMoreListener(this);
    }


    private void getContent() {
        AccountService.getActivityContent(info.getId()).compose(Singles.bindStatus(new LoadingDialog(mActivity))).subscribe(s -> {
            // The text is stored on the same ActivityInfo and set again; setValue still notifies
            // observers although the reference is unchanged.
            info.setContent(s);
            viewModel.getActivityInfo().setValue(info);
        }, e -> {
            if (e instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, e.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "获取活动详情失败");
            }
        });
    }

    private void getComment() {
        AccountService.getActivityComment(info.getId(), pager, pageSize).compose(Singles.bindStatus(new LoadingDialog(mActivity))).subscribe(pair -> {
            binding.swipeToLoadLayout.setRefreshing(false);
            binding.swipeToLoadLayout.setLoadingMore(false);
            // With no result only the indicators are stopped and nothing else changes.
            if (pair == null) {
                return;
            }
            // The total arrives as text; a null or empty string counts as 0.
            String total = pair.first;
            int sum = 0;
            if (!TextUtils.isEmpty(total)) {
                sum = Integer.parseInt(total);
            }
            List<ActivityCommentInfo> infos = pair.second;
            // With a total of 0 or less the method returns here, so the header count and the list
            // keep what they last showed.
            if (sum <= 0) {
                return;
            }
            binding.tvTalkNum.setText("活动评论（" + sum + "）");

            // Page 1 replaces the list; later pages are appended, so after pages 1 and 2 the list
            // holds up to 40 comments.
            if (pager == 1) {
                data.clear();
            }
            data.addAll(infos);
            commentAdapter.notifyDataSetChanged();

        }, e -> {
            // Steps the page back by one so a failed load-more asks for the same page next time;
            // for example, a failure on page 3 returns pager to 2 and the next load-more requests
            // 3 again.
            pager--;
            binding.swipeToLoadLayout.setRefreshing(false);
            binding.swipeToLoadLayout.setLoadingMore(false);
            if (e instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, e.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "获取评论失败");
            }
        });
    }

    private void subComment() {
        String comment = binding.etComment.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a comment of spaces is still
        // sent.
        if (TextUtils.isEmpty(comment)) {
            ToastUtil.TextToast(mActivity, "评论内容不能为空");
            return;
        }
        // The poster's id comes from AppManager's stored user info, together with the group id and
        // this activity's id.
        AccountService.subComment(AppManager.getUserInfo().getUserId(), groupId, info.getId(), comment).compose(Singles.bindStatus(new LoadingDialog(mActivity))).subscribe(o -> {
            ToastUtil.TextToast(mActivity, "操作成功");
            binding.etComment.setText("");
            // Reloads from page 1 so the list and the count in the header match the server after
            // the post.
            onRefresh();
        }, e -> {
            if (e instanceof SimpleHttpException) {
                ToastUtil.TextToast(mActivity, e.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "提交评论失败");
            }

        });
    }

    @Override
    public void onRefresh() {
        pager = 1;
        getComment();

    }

    @Override
    public void onLoadMore() {
        // Calls getComment with the next page number; for example, with two pages loaded this
        // requests page 3.
        pager++;
        getComment();
    }

}
