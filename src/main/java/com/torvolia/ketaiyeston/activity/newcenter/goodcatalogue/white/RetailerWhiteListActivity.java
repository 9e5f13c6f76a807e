/*
 * Shows the current user's approved bank-card white-list entry and lets the user withdraw it or
 * start a new application. On start it fetches page 1 of entries filtered by user id and status 1.
 * It shows either the first entry or a no-data message. Pressing cancel opens a dialog that needs
 * a reason, then posts the withdrawal as a JSON body. A successful withdrawal reloads the entry,
 * while a failure closes the screen. Starting a new application first needs the user's customer
 * info with a non-empty customer code.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.WhiteListService;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RetailerWhiteListActivity extends BaseActivity {

    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.applyText)
    TextView applyText;
    @Bind(R.id.contentLayout)
    View contentLayout;
    @Bind(R.id.noDataText)
    TextView noDataText;
    @Bind(R.id.nameText)
    TextView nameText;
    @Bind(R.id.phoneText)
    TextView phoneText;
    @Bind(R.id.cancelText)
    TextView cancelText;
    @Bind(R.id.bankCardText)
    TextView bankCardText;
    @Bind(R.id.timeText)
    TextView timeText;
    @Bind(R.id.applyRecordText)
    TextView applyRecordText;
    public static void startActivity(@NonNull Context context) {
        Intent intent = new Intent(context, RetailerWhiteListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_white_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleText.setText("银行卡白名单");
        titleText.setOnClickListener(v -> finish());
    }

    private void initData() {
        // Opens the record screen for the current user's own applications.
        applyRecordText.setOnClickListener(v -> RetailerWhiteListRecordActivity.startActivity(getContext(),AppManager.getUserId()
        ));
        applyText.setOnClickListener(v -> {
            //判断是否有CGT用户信息
            if (AppManager.getCgtCustInfo() == null || TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())) {
                ToastUtil.TextToast(mActivity, "用户未授权新商盟");
                return;
            }
            String oemCompCode = AppManager.getUserInfo().getUserId();
            String userId = AppManager.getCgtCustInfo().getCustCode();
            ApplyWhiteListActivity.startActivity(getContext(), 2, "");
        });
        getData();
    }

    /**
     * The loading dialog is hidden on both the success path and the error path, so it cannot stay
     * up after the request ends.
     */
    private void getData() {
        showLoadingDialog();
        JSONObject reqJson = new JSONObject();
        JSONObject equal = new JSONObject();
        equal.put("bankCardStatus", 1);
        equal.put("userId", AppManager.getUserId());
        reqJson.put("pageIndex",1);
        reqJson.put("pageSize",10);
        reqJson.put("equal",equal);
        addDisposable(WhiteListService.instance().api().getWhiteListPage(reqJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(whiteListApplyInfoPageList -> {
                    hideLoadingDialog();
                    List<WhiteListApplyInfo> bankCardList = whiteListApplyInfoPageList.getList();//数据
                    // A null list and an empty list are handled alike. Up to 10 entries may come
                    // back, but only the first is shown.
                    if (bankCardList == null || bankCardList.isEmpty()) {
                        contentLayout.setVisibility(View.GONE);
                        noDataText.setVisibility(View.VISIBLE);
                    } else {
                        contentLayout.setVisibility(View.VISIBLE);
                        noDataText.setVisibility(View.GONE);
                        showData(bankCardList.get(0));
                    }
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(RetailerWhiteListActivity.this, e);
                }));
    }

    /**
     * The cancel listener is set again on each call, so it always captures the id of the entry now
     * on screen.
     */
    private void showData(WhiteListApplyInfo applyInfo) {
        nameText.setText(applyInfo.getApplyUname());
        phoneText.setText(applyInfo.getBankCardMobile());
        bankCardText.setText(applyInfo.getBankCardNo());
        String timeStr = "";
        try {
            timeStr = DateUtil.getDateTime(applyInfo.getPostTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeText.setText(timeStr);

        cancelText.setOnClickListener(v -> showRetractDialog(applyInfo.getBankcardWhiteId()));
    }

    private void showRetractDialog(String bankcardWhiteId) {
        // The layout is inflated without a parent because the dialog builder supplies the
        // container for it.
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_white_list_audit, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setTitle("撤回申请");
        EditText contentEdit = view.findViewById(R.id.contentEdit);
        builder.setPositiveButton("确认", (dialog, which) -> {
            // The reason is trimmed, so input made only of spaces counts as empty and is not sent.
            String content = contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                getToastInfo("请输入撤回原因！");
            } else {
                dialog.dismiss();
                retractWhiteList(bankcardWhiteId, content);
            }
        });

        builder.setNegativeButton("取消", (dialog12, which) -> dialog12.dismiss());
        builder.show();
    }

    /**
     * The parameter receives the white-list entry id, and it is sent under the key bankcardWhiteId
     * inside a pojo wrapper. Unlike getData, this request sends an explicit JSON request body with
     * a UTF-8 content type.
     */
    private void retractWhiteList(String bankcardId, String reason) {
        JSONObject reqJson = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("bankcardWhiteId", bankcardId);
        pojo.put("retractNotes", reason);
        reqJson.put("pojo", pojo);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(mediaType,
                reqJson.toString());

        addDisposable(WhiteListService.instance().api().retractWhiteList(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResult -> {
                    // Reloading after success refreshes the screen. If the withdrawn entry is no
                    // longer returned, the no-data message appears.
                    getToastInfo("提交成功");
                    getData();
                }, e -> {
                    // A failed withdrawal shows the error and then closes this screen instead of
                    // leaving the entry shown.
                    ToastUtil.toastAppErrorMsg(RetailerWhiteListActivity.this, e);
                    finish();
                }));
    }
}
