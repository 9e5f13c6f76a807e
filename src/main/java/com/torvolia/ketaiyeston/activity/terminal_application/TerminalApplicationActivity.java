/*
 * Shows the details of one terminal activity, identified by the id in the "data" extra, and
 * fetches them on create and on pull-to-refresh. Each successful fetch binds the details to the
 * layout and downloads the PDF at the approve file path. The nested listener then renders that PDF
 * into the viewer on the UI thread. The join button is shown only when the "state" extra is true.
 * It opens the apply notice with the fetched details, and it is hidden once a
 * TerminalLevelChangeEvent arrives. Subscriptions and the event bus registration are both released
 * in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.terminal_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityTerminalApplicationBinding;
import com.torvolia.ketaiyeston.model.service.response.TerminalDetails;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.DownloadManager;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.hdl.elog.ELog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TerminalApplicationActivity extends StateActivity<TerminalViewModel, ActivityTerminalApplicationBinding> {
    private String activityId;
    /**
     * Null until the first fetch returns data. It is replaced on each later successful refresh.
     */
    private TerminalDetails terminalDetails;
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_join:
                    startActivity(ApplyNoticeActivity.of(TerminalApplicationActivity.this, terminalDetails));
                    break;
            }
        }
    };

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_terminal_application);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvJoin.setOnClickListener(onViewClick);

        activityId = getIntent().getStringExtra("data");
        // Defaults to false, so join stays hidden unless of() was called with canJoin true.
        boolean state = getIntent().getBooleanExtra("state", false);

        binding.tvJoin.setVisibility(state ? View.VISIBLE : View.GONE);
        // 下拉刷新
        binding.srf.setOnRefreshListener(() -> {
            refresh();
        });
        // Paired with unRegisterEvent in onDestroy. The @Subscribe method below receives events
        // only in between.
        EventBusInstance.getInstance().registerEvent(this);
        refresh();
    }

    /**
     * Rejects an empty path and any path not ending in ".pdf", with a toast each time. Every
     * accepted file goes to the same target, temp.pdf in the UnionPayPdf folder under the external
     * storage root.
     */
    private void downloadApk(String approveFilePath) {
        if (TextUtils.isEmpty(approveFilePath)) {
            getToastInfo("文件加载失败");
            return;
        }
        if (!approveFilePath.endsWith(".pdf")) {
            getToastInfo("文件格式有误");
            return;
        }
        DownloadManager.download(approveFilePath, Environment.getExternalStorageDirectory().getAbsolutePath() + "/UnionPayPdf", "temp.pdf", new TerminalApplicationActivity.PdfDownloadListener(this));
    }


    private void refresh() {
        // Each call adds a new subscription. A null result leaves the earlier details and viewer
        // content in place.
        Disposable disposable = viewModel.getTerminalDetails(activityId)
                .subscribe(data -> {
                    if (data != null) {
                        terminalDetails = data;
                        binding.setInfo(terminalDetails);
                        // The PDF is downloaded again on every successful refresh, not only the
                        // first.
                        downloadApk(terminalDetails.getApproveFilePath());
                    }
                }, this::onError);
        compositeDisposable.add(disposable);
    }

    /**
     * Any fetch error closes the screen once the base class has handled it.
     */
    @Override
    protected void onError(Throwable e) {
        super.onError(e);
        finish();
    }

    @Override
    protected void onProcessing(boolean isProcessing) {
        super.onProcessing(isProcessing);
        binding.srf.setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }


    /**
     * Runs on the main thread, so it can touch views directly. Any non-null event hides join for
     * the rest of this screen's life.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TerminalLevelChangeEvent event) {
        if (event != null) {
            binding.tvJoin.setVisibility(View.GONE);
        }
    }

    public static Intent of(Context from, String activityId, boolean canJoin) {
        Intent intent = new Intent(from, TerminalApplicationActivity.class);
        intent.putExtra("data", activityId);
        intent.putExtra("state", canJoin);
        return intent;
    }


    /**
     * Holds the activity in an explicit field. onSuccess hands the rendering to runOnUiThread so
     * the viewer is updated on the main thread.
     */
    private static class PdfDownloadListener implements DownloadManager.OnDownloadListener {
        final TerminalApplicationActivity activity;

        PdfDownloadListener(TerminalApplicationActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(File file) {
            ELog.e("下载成功");
            // Pages horizontally with swiping enabled and no minimap.
            activity.runOnUiThread(() -> activity.binding.webView.fromFile(file)
                    .showMinimap(false)
                    .swipeVertical(false)
                    .enableSwipe(true)
                    .load());
        }

        /**
         * Download progress is ignored, so no progress indicator is shown.
         */
        @Override
        public void onProgress(int bytesRead) {
        }

        @Override
        public void onFail() {
            activity.getToastInfo("文件加载失败");
        }
    }
}
