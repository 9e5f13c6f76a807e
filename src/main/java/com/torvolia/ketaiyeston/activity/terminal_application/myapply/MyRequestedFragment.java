/*
 * Shows the terminal application banners and the user's status in the activity tied to the first
 * banner. refresh() loads the banners, rebuilds the pager, clears the stored level info and hides
 * the state list, then starts both the user-info and title requests for the first banner's
 * activity id. When user info arrives with an activity id, showActivityDetails stores it and
 * builds the state list, whose item callbacks open a screen per option status. Banner and title
 * clicks read the shared terminalLevelInfo and activityId fields to pick a screen. Pull-to-refresh
 * or a TerminalLevelChangeEvent reruns refresh, and every subscription goes into one
 * CompositeDisposable cleared in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplicationActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplyPublicityActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.OnPagerItemClickListener;
import com.torvolia.ketaiyeston.adapter.descoverviewpager.UrlImgRadiusAdapter;
import com.torvolia.ketaiyeston.databinding.FragmentMyRequestedBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.service.base.HttpError;
import com.torvolia.ketaiyeston.model.service.response.TerminalBanner;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyRequestedFragment extends StateFragment<TerminalViewModel,FragmentMyRequestedBinding> {

    private RequestedItemAdapter adapter;
    /**
     * Null until getMyActivity returns info with a non-empty activity id, and reset to null on
     * every banner load; banner clicks branch on whether it is set.
     */
    private TerminalLevelInfo terminalLevelInfo;
    /**
     * Backs the banner pager and is cleared and refilled in place, so pager positions index
     * straight into it.
     */
    List<TerminalBanner> data = new ArrayList<>();
    /**
     * Set from the first banner of each successful load; if a load returns no banners it keeps its
     * previous value.
     */
    private String activityId;

    public static MyRequestedFragment newInstance() {
        return new MyRequestedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_requested, container, false);
    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.banners.hideIndicatorLayout();
        binding.tvError.setText("暂未获取到数据");
        refresh();
        binding.tvActivityTitle.setOnClickListener(onClick);
        binding.srf.setOnRefreshListener(this::refresh);
        // Subscribes onEventMainThread to TerminalLevelChangeEvent; the registration is removed in
        // onDestroy.
        EventBusInstance.getInstance().registerEvent(this);

    }

    /**
     * 获取终端活动名字
     */
    private void getActivityTitle(String activityId) {
        Disposable disposable = viewModel.getTerminalDetails(activityId)
                .subscribe(terminalDetails -> {
                            if (terminalDetails != null) {
                                binding.tvActivityTitle.setText(terminalDetails.getActivityName());
                            }
                        }, e -> {
                            if (e instanceof ErrorResponseException) {
                                // Error code "20001" is swallowed without a toast; any other
                                // server error shows its own message.
                                if (!((ErrorResponseException) e).getCode().equals("20001")) {
                                    ToastUtil.TextToast(getContext(), e.getMessage());
                                }
                            } else if (e instanceof SimpleHttpException) {
                                ToastUtil.TextToast(getContext(), e.getMessage());
                            } else {
                                ToastUtil.TextToast(getContext(), "网络异常，获取终端申请活动失败");
                            }
                        }
                );
        compositeDisposable.add(disposable);
    }

    /**
     * 获取个人信息(是否在活动中)
     */
    private void getMyActivity(String activityId) {
        Disposable subscribe = viewModel.getUserActivity(activityId).subscribe(terminalLevelInfo -> {
            // Only info carrying a non-empty activity id shows the state list; otherwise it stays
            // hidden as refresh left it.
            if (terminalLevelInfo != null && !TextUtils.isEmpty(terminalLevelInfo.getActivityId())) {
                showActivityDetails(terminalLevelInfo);
            }
        }, e -> {
            if (e instanceof ErrorResponseException) {
                if (!((ErrorResponseException) e).getCode().equals("20001")) {
                    ToastUtil.TextToast(getContext(),e.getMessage());
                }
            } else if (e instanceof SimpleHttpException) {
                ToastUtil.TextToast(getContext(),e.getMessage());
            } else {
                ToastUtil.TextToast(getContext(),"网络异常，获取个人信息失败");
            }
        });
        compositeDisposable.add(subscribe);
    }

    private void showActivityDetails(TerminalLevelInfo terminalLevelInfo) {
        this.terminalLevelInfo = terminalLevelInfo;
        binding.rvState.setVisibility(View.VISIBLE);
        // A new adapter is built for each result instead of updating the previous one.
        adapter = new RequestedItemAdapter(terminalLevelInfo,getContext());
        binding.rvState.setAdapter(adapter);
        binding.tvActivityTitle.setText(terminalLevelInfo.getActivityName());
        adapter.setOnItemClickLister(optionStatus -> {
            // Any status other than 1 to 5 does nothing.
            switch (optionStatus) {
                case 1: //预约
                    startActivity(TerminalDeclareConfirmActivity.of(getContext(),terminalLevelInfo));
                    break;
                case 2://查看申请
                    startActivity(MyApplicationMessActivity.of(getContext(),terminalLevelInfo));
                    break;
                case 3://立即报名
                    startActivity(TerminalApplyPublicityActivity.ofRegister(getContext(),terminalLevelInfo.getActivityId()));
                    break;
                case 4://立即申领
                    startActivity(DeclarationActivity.of(getContext(),terminalLevelInfo));
                    break;
                case 5: //立即查询
                    startActivity(TerminalApplyPublicityActivity.ofResult(getContext(),terminalLevelInfo.getActivityId()));
                    break;
            }
        });
    }

    private void refresh() {
        Disposable disposable = viewModel.getBanner()
                .subscribe(terminalBanners -> {
                            // A null or empty result becomes an empty list, so the pager is reset
                            // rather than left showing old banners.
                            if (terminalBanners == null || terminalBanners.size() == 0) {
                                terminalBanners = new ArrayList<>();
                            }
                            UrlImgRadiusAdapter adapter = new UrlImgRadiusAdapter(getContext(),8,onPagerItemClickListener);
                            data.clear();
                            data.addAll(terminalBanners);
                            binding.banners.setAdapter(adapter, data);
                            // Cleared before the per-activity requests, so if user info fails or
                            // has no activity id the list stays hidden and banner clicks take the
                            // no-info path.
                            terminalLevelInfo = null;
                            binding.rvState.setVisibility(View.GONE);
                            // Only the first banner's activity drives the user-info and title
                            // requests.
                            if (data.size() > 0) {
                                activityId = data.get(0).getActivityId();
                                getMyActivity(activityId);
                                getActivityTitle(activityId);
                            }
                            binding.tvError.setText("");
                        }, throwable -> {
                            // On failure data and the pager keep their previous content; the
                            // message goes to both the error text and a toast.
                            String errorMessage = HttpError.getErrorMessage(throwable, "获取终端申请活动失败");
                            binding.tvError.setText(errorMessage);
                            ToastUtil.TextToast(getContext(), errorMessage);
                        }
                );
        compositeDisposable.add(disposable);
    }

    private View.OnClickListener onClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if (v.getId() == R.id.tv_activity_title) {
                // With no user info the level is empty, which go2ActivityDetails treats as "0".
                String activityLevel = terminalLevelInfo == null ? "" : terminalLevelInfo.getActivityLevel();
                go2ActivityDetails(activityId,activityLevel);
            }
        }
    };

    private OnPagerItemClickListener onPagerItemClickListener = new OnPagerItemClickListener() {
        @Override
        public void OnPagerItemClick(int pos, String cateId) {
            // pos indexes data, which holds the banners last passed to the pager.
            TerminalBanner adData =data.get(pos);
            String publishType = adData.getPublishType();
            if (TextUtils.isEmpty(publishType)) {
                ToastUtil.TextToast(getContext(),"数据异常，获取操作失败");
                return ;
            }
            // Without user info every non-empty publishType opens the clicked banner's activity
            // with the flag true, e.g. publishType "2" still goes there.
            if (terminalLevelInfo == null) {
                startActivity(TerminalApplicationActivity.of(getContext()
                        ,adData.getActivityId(),true));
                return;
            }
            switch (publishType) {
                case "1":
                    // Types "1" to "3" use the user's activity id rather than the clicked
                    // banner's; any other type does nothing.
                    go2ActivityDetails(terminalLevelInfo.getActivityId(),terminalLevelInfo.getActivityLevel());
                    break;
                case "2":
                    startActivity(TerminalApplyPublicityActivity.ofRegister(getContext(),terminalLevelInfo.getActivityId()));
                    break;
                case "3":
                    startActivity(TerminalApplyPublicityActivity.ofResult(getContext(),terminalLevelInfo.getActivityId()));
                    break;
            }
        }
    };

    /**
     * 跳转活动页面
     */
    private void go2ActivityDetails(String activityId,String activityLevel) {
        // An empty id shows a toast and opens nothing.
        if (TextUtils.isEmpty(activityId)) {
            ToastUtil.TextToast(getContext(), "获取终端申请失败");
            return;
        }
        // The flag is true only for level "0", so an empty level passes true and level "2" passes
        // false.
        activityLevel = TextUtils.isEmpty(activityLevel) ? "0" : activityLevel;
        startActivity(TerminalApplicationActivity.of(getContext()
                ,activityId,"0".equals(activityLevel)));
    }
    @Override
    protected void onProcessing(boolean isProcessing) {
        super.onProcessing(isProcessing);
        // Every processing change, start or finish, stops the swipe-refresh spinner.
        binding.srf.setRefreshing(false);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear disposes every pending request but leaves the container usable, so callbacks stop
        // touching the binding after destroy.
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);

    }
    /**
     * Declared after its users, but field initializers run before any lifecycle method, so it is
     * never null when refresh adds to it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalLevelChangeEvent terminalLevelChangeEvent) {
        // Any non-null event triggers a full reload of banners and user info.
        if (terminalLevelChangeEvent != null) {
            refresh();
        }
    }
}
