/*
 * Finds out whether customer info is available and reports the outcome to a callback the caller
 * supplies. onCreate shows a loading dialog, registers with the event bus, then posts a
 * CgtAuthInfoEvent. The event is posted at once when info is cached or credentials are missing;
 * otherwise it is posted after verifying stored credentials through CustManager and fetching
 * customer info. Every branch posts one event, and the main-thread subscriber hands it to the
 * static callback and closes the screen. Launching through startCgtMustActivity is required,
 * because it fills the static fields the instance reads.
 */
package com.torvolia.ketaiyeston.activity.cust;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.CustManager;
import com.torvolia.ketaiyeston.model.bean.vo.CustInfoGettingFailInfo;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaiyeston.util.listener.OnOperateResult;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.CustAuthInfo;
import com.greendao.dblib.logic.CustAuthInfoDaoInstance;
import com.greendao.dblib.logic.CustInfoDaoInstance;

public class CgtMustActivity extends BaseActivity {
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    /**
     * Static so startCgtMustActivity can set it before any instance exists; the event handler
     * calls it, so it must be set before launch.
     */
    private static OnOperateResult resultCallBack;

    /**
     * Set from startCgtMustActivity and reset to false whenever the screen closes through
     * finishActivity.
     */
    private static boolean isIgnore;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cgt_must);
        ButterKnife.bind(this);
        tvBack.setText("返回");
        // The dialog stays up until finishActivity or onDestroy hides it, and onBackPressed checks
        // it.
        showLoadingDialog();
        // Registration comes before every post below; an event posted before it would not reach
        // this subscriber.
        EventBusInstance.getInstance().registerEvent(this);
        CustManager custInfo = CustManager.instance();
        // Locally cached customer info skips verification and reports code "5" straight away.
        if (CustInfoDaoInstance.getInstance().getInfo() == null) {
            CustAuthInfo info = CustAuthInfoDaoInstance.getInstance().getInfo();
            // With no stored credentials nothing can be verified, so code "4" is reported with a
            // message.
            if (info == null) {
                CgtAuthInfoEvent event = new CgtAuthInfoEvent(
                        "4", "获取新商盟账号信息失败");
                EventBusInstance.getInstance().post(event);
            } else {
                // getCgtCustInfo(true) runs only after verification completes without error; the
                // fetched value is not used, only the success is reported as code "5".
                custInfo.verifyXsmAccount(info.getCustCode(), info.getPassword())
                        .andThen(custInfo.getCgtCustInfo(true))
                        .subscribe(custInfoInfo -> {
                    CgtAuthInfoEvent event = new CgtAuthInfoEvent(
                            "5", "");
                    EventBusInstance.getInstance().post(event);
                }, e -> {
                    if (e instanceof CustInfoGettingFailInfo) {
                        if (e instanceof CustInfoGettingFailInfo.XSMAuthFail) {
                            String code = ((CustInfoGettingFailInfo.XSMAuthFail) e).getCode();
                            // Either of these two codes also deletes cached customer info and
                            // reports a re-authorization message, and the return skips the generic
                            // message below.
                            if ("1011001".equals(code) || "1011002".equals(code)) {
                                CustInfoDaoInstance.getInstance().deleteInfo();
                                CgtAuthInfoEvent event = new CgtAuthInfoEvent(
                                        "4", "当前用户已取消授权，请重新授权后再操作");
                                EventBusInstance.getInstance().post(event);
                                return;
                            }
                        }
                    }
                    // Every other error, including other CustInfoGettingFailInfo subtypes, becomes
                    // a message from AppErrorParseUtil.
                    CgtAuthInfoEvent event = new CgtAuthInfoEvent(
                            "4", AppErrorParseUtil.getXsmVerifyFailMsg(e));
                    EventBusInstance.getInstance().post(event);
                });
            }
        } else {
            CgtAuthInfoEvent event = new CgtAuthInfoEvent(
                    "5", "");
            EventBusInstance.getInstance().post(event);
        }
    }

    /**
     * MAIN thread mode runs the callback and finish on the UI thread even when the event comes
     * from the asynchronous chain.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public void CgtAuthInfoEvent(CgtAuthInfoEvent event) {
        if (event != null) {
            resultCallBack.operate(event);
            finishActivity();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isLoadingShowed()) {
            finishActivity();
        }
    }

    private void finishActivity() {
        isIgnore = false;
        hideLoadingDialog();
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops events posted after the screen is gone from reaching this instance.
        EventBusInstance.getInstance().unRegisterEvent(this);
        hideLoadingDialog();
    }

    @OnClick({R.id.ll_left})
    public void onViewClicked() {
        finishActivity();
    }

    /**
     * The callback is kept in a static field rather than the Intent, so a later launch replaces
     * the callback of an earlier one.
     */
    public static void startCgtMustActivity(
            Context context, boolean isIgnoreAtFirst, OnOperateResult resultCallBack) {
        CgtMustActivity.isIgnore = isIgnoreAtFirst;
        CgtMustActivity.resultCallBack = resultCallBack;
        context.startActivity(new Intent(context, CgtMustActivity.class));
    }

}
