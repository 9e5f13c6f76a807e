/*
 * Security settings screen that shows and changes the gesture-lock and fingerprint-login switches,
 * which AppManager keeps as "1" or "0". The gesture toggle writes its value at once and shows or
 * hides the gesture-password row. That row either opens the gesture editor directly or first runs
 * gesture verification and then opens the editor from onActivityResult. Turning fingerprint login
 * on is handed to FingerPasswordVerifyActivity, while turning it off happens here.
 */
package com.torvolia.ketaiyeston.activity.me.systemsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.gesturelock.GestureVerifyActivity;
import com.torvolia.ketaiyeston.databinding.ActivitySafeSettingBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.finger.FingerUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

public class GestureSetting extends DataBindingActivity<ActivitySafeSettingBinding> {

    public static final String GESTURE_ON = "1";
    public static final String GESTURE_OFF = "0";

    /**
     * Request code that onActivityResult matches to recognise the return from gesture
     * verification.
     */
    private static final int REQUEST_GESTURE_VERIFY = 10001;

    private ClientUser userInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_safe_setting);
        initView();
        initListener();
        userInfo = AppManager.getUserInfo();
    }

    private void initView() {
        binding.safeTb.setChecked(GESTURE_ON.equals(AppManager.getGestureSwitch()));
        binding.tbFinger.setChecked(GESTURE_ON.equals(AppManager.getFingerSwitch()));
        binding.modifyPwdRl.setVisibility(GESTURE_ON.equals(AppManager.getGestureSwitch()) ? View.VISIBLE : View.GONE);
        // The fingerprint row is hidden when FingerUtils reports that no fingerprint support is
        // available.
        binding.consFinger.setVisibility(FingerUtils.isFingerprintAvailable(this) ?
                View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume, so the label and the fingerprint toggle pick up values
        // written by screens opened from here, such as the switch set by
        // FingerPasswordVerifyActivity.
        binding.modifyPwdTv.setText(TextUtils.isEmpty(AppManager.getGesturePwd())
                ? "设置手势密码" : "修改手势密码");
        binding.tbFinger.setChecked(GESTURE_ON.equals(AppManager.getFingerSwitch()));
    }

    private void initListener() {
        binding.safeTb.setOnCheckedChangeListener((compoundButton, b) -> {
            // Stores the switch as soon as the toggle changes; there is no separate save step.
            AppManager.putGestureSwitch(b ? GESTURE_ON : GESTURE_OFF);
            binding.modifyPwdRl.setVisibility( b ? View.VISIBLE : View.GONE);
        });

        binding.modifyPwdRl.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                // Without a stored gesture password the editor opens directly. With one, the
                // current gesture must be verified first.
                if(TextUtils.isEmpty(AppManager.getGesturePwd())){
                    IntentUtils.gotoGestureEditActivity(GestureSetting.this, GESTURE_ON);
                } else {
                    startActivityForResult(new Intent(GestureSetting.this, GestureVerifyActivity.class), REQUEST_GESTURE_VERIFY);
                }
            }
        });

        binding.consFinger.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Clicks are handled on the row rather than on the toggle. A checked toggle is
                // switched off here. An unchecked one stays unchecked until verification succeeds
                // and onResume reads the switch again.
                if(binding.tbFinger.isChecked()){
                    AppManager.putFingerSwitch(GESTURE_OFF);
                    getToastInfo("指纹登录已关闭");
                    binding.tbFinger.setChecked(false);
                } else {
                        IntentUtils.gotoActivity(GestureSetting.this, FingerPasswordVerifyActivity.class);
                }
            }
        });

        binding.chatDetailTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GestureSetting.this.finish();
            }
        });

        binding.chatDetailTitle.tvTitle.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                GestureSetting.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //手势修改时验证输入密码 并进入重置页面
        if (resultCode == RESULT_OK && requestCode == REQUEST_GESTURE_VERIFY) {
            IntentUtils.gotoGestureEditActivity(this, GESTURE_ON);
        }
    }
}
