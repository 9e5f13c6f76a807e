/*
 * Shows the bind-card success screen with one action button whose label and behaviour depend on
 * the fromType intent extra read in onCreate. With fromType 0 the button starts CgtMustActivity
 * and reacts to its result, with 1 it closes the screen, and the right title-bar text always
 * closes it. ButterKnife binds the button in onCreate and unbinds it in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.bankcard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.cust.CgtMustActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * 支付绑卡成功界面
 */
public class BindSucActivity extends BaseActivity {
    @Bind(R.id.bindcardsuc_bind_continuepay)
    Button bindsuc_btn;
    /**来源类型   0-我要订货  1-继续支付*/
    int fromType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_bindsuc);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.bindcard_suc));

        // Defaults to -1 when the extra is absent; then, as for any value other than 0 or 1, the
        // button keeps its layout text and its click does nothing.
        fromType=getIntent().getIntExtra("fromType",-1);

        setView();
    }

    private void setView(){
        if (fromType==0) {
            bindsuc_btn.setText("我要订货");
        } else if(fromType==1){
            bindsuc_btn.setText("继续支付");
        }
        bindsuc_btn.setOnClickListener(bindSucOnClick);

        tvRight.setText("完成");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    private View.OnClickListener bindSucOnClick=new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            if(fromType==0){
                CgtMustActivity.startCgtMustActivity(mActivity, false, (CgtAuthInfoEvent authInfoEvent) -> {
                    // State "5" opens the auth success screen and closes this one; for any other
                    // state a non-empty message from the event is shown as a toast and the screen
                    // stays open.
                    if (!TextUtils.isEmpty(authInfoEvent.getState()) && "5".equals(authInfoEvent.getState())) {
                        IntentUtils.gotoAuthSucActivity(mActivity);
                        finish();
                        return;
                    }
                    if (!TextUtils.isEmpty(authInfoEvent.getMsg())) {
                        ToastUtil.TextToast(mActivity, authInfoEvent.getMsg());
                    }
                });
            }else if(fromType==1){
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
