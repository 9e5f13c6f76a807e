/*
 * Shows and submits a customer's terminal application for one activity. onCreate reads the
 * TerminalLevelInfo extra that of puts in the intent. It fills the name and customer code from the
 * stored customer, then asks the view model for any existing application. With no existing
 * application, editability depends only on the activity level; otherwise showApplication fills the
 * form from the first record, decides editability and shows a status notice. Submitting validates
 * the form, sends a new record, and the success dialog's button posts a TerminalLevelChangeEvent
 * for this activity before closing. Every subscription goes into one CompositeDisposable that
 * onDestroy clears.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalApplyConstants;
import com.torvolia.ketaiyeston.activity.terminal_application.TerminalViewModel;
import com.torvolia.ketaiyeston.databinding.ActivityMyApplicationMessBinding;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.TerminalApplicationInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.request.PojoParams;
import com.torvolia.ketaiyeston.model.service.response.TerminalLevelInfo;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.terminal_apply.TerminalLevelChangeEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MyApplicationMessActivity extends StateActivity<TerminalViewModel, ActivityMyApplicationMessBinding> {

    private CgtCustInfo cgtCustInfo;
    /**
     * Terminal type labels shown by the adapter and their submit keys; the label's adapter
     * position is used as the index into keys when submitting.
     */
    private final List<String> items = TerminalApplyConstants.getValues(TerminalApplyConstants.TERMINAL_TYPE);
    private final List<String> keys = TerminalApplyConstants.getKeys(TerminalApplyConstants.TERMINAL_TYPE);

    String activityId;
    private RadioGroupItemAdapter radioGroupItemAdapter;

    /**
     * The back icon and the title both close the screen; the submit and help views are the other
     * two cases.
     */
    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            switch (v.getId()) {
                case R.id.iv_left:
                case R.id.tv_title:
                    finish();
                    break;
                case R.id.tv_start:
                    //提交
                    submitMess();
                    break;
                case R.id.tv_help:
                    DialogUtil.getInstance().showTerminalTypeTipsDialog(MyApplicationMessActivity.this);
                    break;
            }
        }
    };

    private TerminalLevelInfo terminalLevelInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_application_mess);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.tvStart.setOnClickListener(onViewClick);
        binding.tvHelp.setOnClickListener(onViewClick);

        // Two columns of radio-style type choices.
        binding.rv.setLayoutManager(new GridLayoutManager(this, 2));
        radioGroupItemAdapter = new RadioGroupItemAdapter(this, items);
        binding.rv.setAdapter(radioGroupItemAdapter);
        terminalLevelInfo = (TerminalLevelInfo) getIntent().getSerializableExtra("terminalLevelInfo");
        // Without the extra or its activity level, editability cannot be decided, so the screen
        // closes before any view model call.
        if (terminalLevelInfo == null || TextUtils.isEmpty(terminalLevelInfo.getActivityLevel())) {
            finish();
            return;
        }

        activityId = terminalLevelInfo.getActivityId();
        cgtCustInfo = AppManager.getCgtCustInfo();
        // These are provisional values from the stored customer; showApplication overwrites them
        // with the server record when one exists.
        binding.tvName.setText(cgtCustInfo.getCustName());
        binding.tvCust.setText(cgtCustInfo.getCustCode());

        Disposable disposable = viewModel.getTerminalApplicationDetails(activityId)
                .subscribe(data -> {
                    // With no existing application, only level "3" allows filling in a new one.
                    // Only the binding's enable flag is set on this path; the adapter's is left
                    // untouched.
                    if (data == null || data.getList() == null || data.getList().size() == 0) {
                        binding.setEnable("3".equals(terminalLevelInfo.getActivityLevel()));
                        return;
                    }
                    showApplication(data.getList().get(0));
                }, e -> onError(e));
        compositeDisposable.add(disposable);
    }

    private void showApplication(TerminalApplicationInfo info) {

        // An empty approval flag or activity level is treated as a broken state: a toast is shown
        // and the screen closes.
        String approveFlag = info.getApproveFlag();
        if (TextUtils.isEmpty(approveFlag)) {
            getToastInfo("申请书状态异常");
            finish();
            return;
        }

        String activityLevel = terminalLevelInfo.getActivityLevel();
        if (TextUtils.isEmpty(activityLevel)) {
            getToastInfo("申请书状态异常");
            finish();
            return;
        }

        // Editing is allowed only for flag "2", which the dialog below reports as a rejection, at
        // level "3". For example, flag "0" at level "3" stays read-only.
        boolean enable = false;
        if ("2".equals(approveFlag) && activityLevel.equals("3")) {
            enable = true;
        }

        binding.tvName.setText(info.getCustName());
        binding.etIdCard.setText(info.getCertNo());
        binding.tvCust.setText(info.getCustCode());
        binding.tvAddress.setText(info.getAddress());
        radioGroupItemAdapter.setEnable(enable);

        // terminalType is 1-based, so "2" selects adapter index 1. An empty value leaves -1,
        // meaning nothing is selected, which submitMess rejects.
        int i = -1;
        String terminalType = info.getTerminalType();
        if (!TextUtils.isEmpty(terminalType)) {
            i = Integer.parseInt(terminalType) - 1;
        }
        radioGroupItemAdapter.setCheckedIndex(i);
        binding.setEnable(enable);

        // Flag "0" gets an under-review notice. Flag "2" gets a rejection notice, with the reason
        // after a colon when one is present. Other flags show no dialog.
        if ("0".equals(approveFlag)) {
            DialogUtil.getInstance().showNoticeDialog(this, "您的终端申请书正在审核中，待审核通过后会通过APP通知您", "确定");
        } else if ("2".equals(approveFlag)) {
            String refuseReason = info.getRefuseReason();
            DialogUtil.getInstance().showNoticeDialog(this,
                    "您的终端申请书被驳回了" + (TextUtils.isEmpty(refuseReason) ? "" : ":" + refuseReason), "确定");
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing pending requests keeps their callbacks from touching a destroyed activity's
        // views.
        compositeDisposable.clear();
    }

    /**
     * Builds a fresh record from the ID card and address on screen plus the stored customer and
     * user info. Nothing is sent unless both text fields are filled and a type is chosen.
     */
    private void submitMess() {
        String idCard = binding.etIdCard.getText().toString();
        String address = binding.tvAddress.getText().toString();
        if (TextUtils.isEmpty(idCard) || TextUtils.isEmpty(address)) {
            getToastInfo("您的基本信息暂不完善，请先填写");
            return;
        }

        int index = radioGroupItemAdapter.getCheckedIndex();
        if (index == -1) {
            getToastInfo("请选择合作终端类型");
            return;
        }
        ClientUser userInfo = AppManager.getUserInfo();
        PojoParams<TerminalApplicationInfo> paramsPojoParams = new PojoParams<>();


        TerminalApplicationInfo info = new TerminalApplicationInfo();
        info.setActivityId(activityId);
        info.setCustCode(cgtCustInfo.getCustCode());
        info.setCustName(cgtCustInfo.getCustName());
        info.setAddress(address);
        info.setMobile(userInfo.getMobile());
        info.setCertNo(idCard);
        // Maps the selected position back to its submit key; for example, position 1 sends
        // keys.get(1).
        info.setTerminalType(keys.get(index));
        info.setCreateUser(userInfo.getUserId());

        paramsPojoParams.setPojo(info);
        Disposable disposable = viewModel.subTerminal(paramsPojoParams)
                .subscribe(aBoolean ->
                        {
                            // Only the button of the success dialog posts the refresh event and
                            // closes, so listeners refresh for this activityId once the user
                            // acknowledges.
                            DialogUtil.getInstance().showTerminalSuccessDialog(
                                    MyApplicationMessActivity.this,
                                    "申请成功",
                                    "您的终端申请已递交成功，待审核通过后会通过APP通知您",
                                    new OnNoDoubleClickListener() {
                                        @Override
                                        public void onNoDoubleClick(View v) {
                                            // 通知刷新
                                            TerminalLevelChangeEvent changeEvent = new TerminalLevelChangeEvent();
                                            changeEvent.setMsg(activityId);
                                            EventBusInstance.getInstance().post(changeEvent);
                                            finish();
                                        }
                                    });
                        }
                        , e -> onError(e));

        compositeDisposable.add(disposable);

    }


    /**
     * Although declared after the methods, it is initialized when the instance is created, so it
     * is ready before onCreate adds to it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Callers must pass an info with a non-empty activity level, or onCreate closes the screen at
     * once.
     */
    public static Intent of(Context context, TerminalLevelInfo terminalLevelInfo) {
        Intent intent = new Intent(context, MyApplicationMessActivity.class);
        intent.putExtra("terminalLevelInfo", terminalLevelInfo);
        return intent;
    }

}
