/*
 * A dialog for entering a verification code sent to a phone number. The caller sets the phone
 * number and the two listeners before the dialog is shown. onCreate then builds the views, fills
 * in the stored values and attaches the events, in that order. Tapping send starts a 60-second
 * countdown on the button and notifies the send listener. When CodeEditText reports that input is
 * finished, the code and its length go to codeFinishLister.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.CountDownTimerUtils;

public class LogoutDialog extends Dialog {
    private CodeEditText etcCode;

    private TextView tvPhoen;//手机号码

    private Button send;  //发送验证码

    private String phone;

    private String sendStr;//重新发送

    private CountDownTimerUtils countDownTimerUtils;

    private onSendOnclickListener sendOnclickListener;

    private CodeFinishLister codeFinishLister;

    /**
     * Writes straight into the button, so it must be called after onCreate has created the views.
     * The value is also stored, so initData can apply it again.
     */
    public void setSendStr(String sendStr) {
        this.sendStr = sendStr;
        send.setText(sendStr);
    }

    public void setCodeFinishLister(CodeFinishLister codeFinishLister) {
        this.codeFinishLister = codeFinishLister;
    }

    public LogoutDialog(@NonNull Context context) {
        super(context, R.style.LoadingDialogTheme);
    }

    /**
     * Only stored. It reaches the view when onCreate runs initData, so a later call does not
     * change what is shown.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }


    public void setSendOnclickListenerk(onSendOnclickListener sendOnclickListenerk) {
        this.sendOnclickListener = sendOnclickListenerk;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logout_dialog);
        // Touching outside the dialog cancels it.
        setCanceledOnTouchOutside(true);
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the countdown and the callback depend on a send listener being set; without
                // one, tapping send does nothing.
                if (sendOnclickListener != null) {
                    countDownTimerUtils.start();
                    sendOnclickListener.onSendClick();
                }
            }
        });

    }

    private void initData() {
        if (phone != null) tvPhoen.setText(phone);
        // initData runs after initView, so a stored sendStr replaces the default button label.
        if (sendStr != null) send.setText(sendStr);
    }

    private void initView() {
        send = (Button) findViewById(R.id.btn_send);
        send.setText("发送验证码");
        // Built with the button, a 60000 ms total and a 1000 ms step, which gives 60 one-second
        // ticks.
        countDownTimerUtils = new CountDownTimerUtils(send, 60000L, 1000L);
        tvPhoen = (TextView) findViewById(R.id.tv_phone);
        etcCode = (CodeEditText) findViewById(R.id.etc_code);
        etcCode.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
            @Override
            public void onTextFinish(CharSequence result, int length) {
                // codeFinishLister must be set before the user finishes typing the code, because
                // it is called without a null check.
                codeFinishLister.codeFinish(result, length);

            }
        });
    }

    public interface onSendOnclickListener {
        void onSendClick();
    }

    public interface CodeFinishLister {
        void codeFinish(CharSequence result, int length);
    }
}
