/*
 * Shows one whitelist application and its audit trail, and lets an assigned manager pass or reject
 * it. onCreate binds the views, sets up two lists and then calls getDetail. Its result fills the
 * fields and image grid, starts getProcessList for the step list, and decides which action
 * controls are visible. A pass or reject posts a WhiteListRefreshEvent through EventBus, and this
 * activity is subscribed while alive, so it reloads its own detail after each audit. Network calls
 * run on the io scheduler, their results are handled on the main thread, and each subscription is
 * handed to addDisposable.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.ItemView;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.WhiteListService;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 白名单申请
 */
public class WhiteListDetailActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;

    @Bind(R.id.rejectReasonLayout)
    LinearLayout rejectReasonLayout;

    @Bind(R.id.rejectReasonText)
    TextView rejectReasonText;

    @Bind(R.id.timeItem)
    ItemView timeItem;

    @Bind(R.id.custCodeItem)
    ItemView custCodeItem;

    @Bind(R.id.cardItem)
    ItemView cardItem;

    @Bind(R.id.bankCardHolderItem)
    ItemView bankCardHolderItem;

    @Bind(R.id.nameItem)
    ItemView nameItem;

    @Bind(R.id.phoneItem)
    ItemView phoneItem;

    @Bind(R.id.imageRV)
    RecyclerView imageRV;

    @Bind(R.id.reasonText)
    TextView reasonText;

    @Bind(R.id.modifyText)
    TextView modifyText;

    /**
     * Holds the reject and pass buttons; handleOption shows it only to the assigned auditor of a
     * pending application.
     */
    @Bind(R.id.auditLayout)
    View auditLayout;

    @Bind(R.id.rejectText)
    TextView rejectText;

    @Bind(R.id.passText)
    TextView passText;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Image grid of the attached file URLs; its data is replaced by showDetail and read by
     * previewImage on click.
     */
    private ImageAdapter imageAdapter;
    /**
     * Shows the audit steps returned by getProcessList, in reversed order.
     */
    private ProcessAdapter processAdapter;

    private String applyId; //申请 ID
    /**
     * Read from the intent, default false; changes audit visibility and the mode passed to
     * ApplyWhiteListActivity.
     */
    private boolean isManager;
    /**
     * Last loaded detail; audit reads its bankcardApplyId and processId, so it must be set before
     * any audit button is used.
     */
    private WhiteListApplyInfo detail;

    /**
     * Entry point; the extras set here are read back under the same keys in initData.
     */
    public static void startActivity(@NonNull Context context, String applyId, boolean isManager) {
        Intent intent = new Intent(context, WhiteListDetailActivity.class);
        intent.putExtra("applyId", applyId);
        intent.putExtra("isManager", isManager);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_white_list_detail);
        // Must run before initView, because initView uses the bound views.
        ButterKnife.bind(this);

        initView();
        initData();
    }

    /**
     * Adapters start with null data and are filled once the requests return.
     */
    private void initView() {
        titleText.setText("申请详情");
        titleText.setOnClickListener(v -> finish());

        // Three images per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        imageRV.setLayoutManager(layoutManager);
        imageAdapter = new ImageAdapter(null);
        imageRV.setAdapter(imageAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        processAdapter = new ProcessAdapter(null);
        recyclerView.setAdapter(processAdapter);
    }

    /**
     * Registers for EventBus here and unregisters in onDestroy, so refresh events reach only a
     * live activity.
     */
    private void initData() {
        EventBus.getDefault().register(this);

        applyId = getIntent().getStringExtra("applyId");
        isManager = getIntent().getBooleanExtra("isManager", false);

        // Clicking an image opens the preview on the whole current list at that position.
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {
            previewImage(imageAdapter.getData(), position);
        });

        getDetail(applyId);
    }

    // 获取白名单申请详情
    private void getDetail(String applyId) {
        // Dialog stays up until either branch of the subscription hides it.
        showLoadingDialog();

        JSONObject paramsData = new JSONObject();
        // The request filters by the applyId from the intent under the key "equal".
        paramsData.put("equal", applyId);
        WhiteListService.Api service = WhiteListService.instance().api();

        addDisposable(service.getWhiteListApplyDetail(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    hideLoadingDialog();
                    showDetail(resp);
                    // The step list is requested with the response's bankcardApplyId, not the
                    // intent's applyId, and only after a successful detail load.
                    getProcessList(resp.getBankcardApplyId());
                    handleOption(resp);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(WhiteListDetailActivity.this, throwable);
                    finish();
                }));
    }

    /**
     * Keeps the response in detail for later audits, then copies its fields into the item views.
     */
    private void showDetail(WhiteListApplyInfo detail) {
        this.detail = detail;

        String applyTime = "";
        try {
            // If the date conversion throws, the time item shows an empty string instead.
            applyTime = DateUtil.getDateTime(detail.getPostTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeItem.setContent(applyTime);
        custCodeItem.setContent(detail.getLicenseKey());
        cardItem.setContent(detail.getBankCardNo());
        bankCardHolderItem.setContent(detail.getBankCardHolder());
        nameItem.setContent(detail.getApplyUname());
        phoneItem.setContent(detail.getBankCardMobile());
        reasonText.setText(detail.getApplyNotes());

        // When fileSet is null or empty, the image grid keeps whatever data it already had.
        List<WhiteListApplyInfo.FileInfo> fileSet = detail.getFileSet();
        if (fileSet != null && !fileSet.isEmpty()) {
            List<String> images = new ArrayList<>();
            for (WhiteListApplyInfo.FileInfo fileInfo : fileSet) {
                images.add(fileInfo.getFileUrl());
            }
            imageAdapter.setNewData(images);
        }

    }

    /**
     * Runs after each successful detail load, so visibility follows the latest status; for
     * example, after a pass the status is no longer "0" and the audit buttons are hidden on
     * reload.
     */
    private void handleOption(WhiteListApplyInfo info) {
        final String applyStatus = info.getApplyStatus();
        // Status "2" is a rejection (see the comment below); only then can the applicant edit.
        if ("2".equals(applyStatus)) {
            //驳回
            modifyText.setVisibility(View.VISIBLE);
        } else {
            modifyText.setVisibility(View.GONE);
        }
        // For non-managers auditLayout is left at the visibility the layout gives it.
        if (isManager) {
            // Both conditions are needed: status "0" and the current user id equal to the record's
            // auditor uid.
            if ("0".equals(applyStatus) && AppManager.getUserId().equals(info.getAuditorUid())) {
                auditLayout.setVisibility(View.VISIBLE);
            } else {
                auditLayout.setVisibility(View.GONE);
            }
        }

        // Status is captured when handleOption runs, so the listener checks that detail's status;
        // managers open the editor with mode 1, others with mode 2.
        modifyText.setOnClickListener(v -> {
            if ("2".equals(applyStatus)) {
                if (isManager) {
                    ApplyWhiteListActivity.startActivity(getContext(), 1, info.getBankcardApplyId());
                } else {
                    ApplyWhiteListActivity.startActivity(getContext(), 2, info.getBankcardApplyId());
                }
            }
        });
        // Both dialogs end in audit, which needs detail to be set.
        rejectText.setOnClickListener(v -> showRejectDialog());
        passText.setOnClickListener(v -> showPassDialog());
    }

    //审核通过/驳回
    private void audit(int status, String notes) {
        // Body shape is {"pojo": {bankcardApplyId, processId, auditStatus, auditNotes}}, sent as
        // JSON text.
        JSONObject paramsData = new JSONObject();
        JSONObject pojoData = new JSONObject();
        pojoData.put("bankcardApplyId", detail.getBankcardApplyId());
        pojoData.put("processId", detail.getProcessId());// 流程id
        pojoData.put("auditStatus", status);//审核状态 1通过，2驳回
        pojoData.put("auditNotes", notes);//审核意见
        paramsData.put("pojo", pojoData);

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsData.toString());
        WhiteListService.Api service = WhiteListService.instance().api();
        addDisposable(service.auditWhiteList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // On success the refresh event triggers onWhiteListRefreshEvent, which calls
                    // getDetail, so the status, process list and buttons are reloaded. A failure
                    // only shows a toast and keeps the screen.
                    getToastInfo("操作成功");
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                }, throwable -> ToastUtil.toastAppErrorMsg(WhiteListDetailActivity.this, throwable)));
    }

    /**
     * applyId here is the bankcardApplyId passed by getDetail.
     */
    private void getProcessList(String applyId) {
        JSONObject paramsData = new JSONObject();
        paramsData.put("equal", applyId);
        WhiteListService.Api service = WhiteListService.instance().api();
        addDisposable(service.getWhiteListProcessList(paramsData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Reverses the server order in place before display, e.g. steps [A, B, C] are
                    // listed as C, B, A.
                    Collections.reverse(resp);
                    processAdapter.setNewData(resp);
                }, throwable -> {
                    // A failed step list also closes the screen, even though the detail was
                    // already shown.
                    ToastUtil.toastAppErrorMsg(WhiteListDetailActivity.this, throwable);
                    finish();
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Loads each URL into the cell image, falling back to the no_pic resource when loading fails.
     */
    private static class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ImageAdapter(@Nullable List<String> data) {
            super(R.layout.adapter_white_list_image, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, String item) {
            ImageView imageView = helper.getView(R.id.imageView);

            showImage(item, imageView);
        }

        private void showImage(String url, ImageView imageView) {
            ImageLoaderUtil.load(imageView, ImageOptions.create()
                    .picPath(url)
                    .errorImage(R.mipmap.no_pic));
        }
    }

    /**
     * Renders one audit step: handler name, time, a status label with its color, and a content
     * line.
     */
    private static class ProcessAdapter extends BaseQuickAdapter<WhiteListProcessInfo, BaseViewHolder> {
        public ProcessAdapter(@Nullable List<WhiteListProcessInfo> data) {
            super(R.layout.adapter_white_list_process, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, WhiteListProcessInfo item) {
            helper.setText(R.id.nameText, item.getProcessUname());

            String time = "";
            try {
                // A processTime of 0 or less leaves the time blank; a conversion error also leaves
                // it blank.
                if (item.getProcessTime() > 0) {
                    time = DateUtil.getDateTime(item.getProcessTime());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.timeText, time);
            final String processStatus = item.getProcessStatus();
            TextView stateText = helper.getView(R.id.stateText);
            // Statuses "-1", "0", "1" and "2" each get their own label and color. Any other value
            // clears both the content and the label text.
            if ("-1".equals(processStatus)) {
                stateText.setText("草稿");
                stateText.setTextColor(Color.parseColor("#333333"));
            } else if ("0".equals(processStatus)) {
                stateText.setText("审核中");
                helper.setText(R.id.contentText, "正在审核中...");
                stateText.setTextColor(Color.parseColor("#FFA500"));
            } else if ("1".equals(processStatus)) {
                helper.setText(R.id.contentText, "审核通过");
                stateText.setText("已通过");
                stateText.setTextColor(Color.parseColor("#0FB88D"));
            } else if ("2".equals(processStatus)) {
                stateText.setText("驳回");
                helper.setText(R.id.contentText, "驳回原因：" + item.getProcessNotes());
                stateText.setTextColor(Color.parseColor("#ff0000"));
            } else {
                helper.setText(R.id.contentText, "");
                stateText.setText("");
            }
        }
    }

    /**
     * Confirming calls audit with status 1 and empty notes.
     */
    private void showPassDialog() {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("确定要通过该申请吗？")
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    audit(1, "");
                })
                .show();
    }

    /**
     * Inflates a layout with a text field for the reject reason.
     */
    private void showRejectDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_white_list_audit, null);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view)
                .setTitle("驳回申请");

        final EditText contentEditText = view.findViewById(R.id.contentEdit);

        builder.setPositiveButton("驳回", (dialog, which) -> {
            String notes = contentEditText.getText().toString().trim();
            // Notes are trimmed first, so input made only of spaces counts as empty. In that case
            // a toast is shown and no request is sent.
            if (TextUtils.isEmpty(notes)) {
                getToastInfo("请输入驳回原因！");
            } else {
                audit(2, notes);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * An empty list returns early. Otherwise each URL becomes the path of a LocalMedia, and the
     * external preview opens at the clicked position.
     */
    private void previewImage(List<String> imageUrl, int position) {
        if (imageUrl.isEmpty()) {
            return;
        }

        List<LocalMedia> selectMediaList = new ArrayList<>();
        for (String path : imageUrl) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            selectMediaList.add(localMedia);
        }
        PictureSelector.create(this)
                .themeStyle(R.style.picture_default_style)
                .openExternalPreview(position, selectMediaList);
    }

    /**
     * Runs on the main thread and reloads the detail for the same applyId, including after this
     * activity's own audit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWhiteListRefreshEvent(WhiteListRefreshEvent event) {
        getDetail(applyId);
    }
}
