/*
 * Lets the user choose public or private viewing and, for private, enter a password in a dialog.
 * The two radio buttons are kept mutually exclusive by hand, and the entered password is held in a
 * field. onOperateFinish returns the choice to the caller on the launching intent with RESULT_OK.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.playersettings;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityPlayerPermissionSettingBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

public class PlayerPermissionSettingActivity extends DataBindingActivity<ActivityPlayerPermissionSettingBinding> {

    private String password = "";
    private Dialog passwordDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_player_permission_setting);
        initView();
    }

    private void initView() {
        binding.llTitle.ivLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
    }

    /**
     * A password set earlier is kept after switching to public; onOperateFinish simply does not
     * return it.
     */
    public void onPublicSetting(View view) {
        if (binding.rbPublic.isChecked()) {
            return;
        }
        binding.rbPublic.setChecked(true);
        binding.rbPrivate.setChecked(false);
    }

    /**
     * Reopens the dialog on every call, even when private is already selected. An empty entry only
     * shows a toast and leaves the dialog open. A non-empty entry is stored, the password label is
     * shown, and the dialog is closed through passwordDialog, so the callback relies on that field
     * having been assigned from this call's return value.
     */
    public void onPrivateSetting(View view) {
        binding.rbPrivate.setChecked(true);
        binding.rbPublic.setChecked(false);

        PlayerPermissionSettingActivity activity = this;
        passwordDialog = DialogUtil.getInstance().showQNPlayerPasswordDialog(this, data -> {
            if (TextUtils.isEmpty(data)) {
                ToastUtil.TextToast(activity, "请输入您所需要设置的密码");
            } else {
                binding.tvPasswordState.setVisibility(View.VISIBLE);
                this.password = data;
                passwordDialog.dismiss();
            }
        });
    }

    public void onOperateFinish(View view) {
        if (binding.rbPrivate.isChecked() && TextUtils.isEmpty(password)) {
            ToastUtil.TextToast(this, "您还未设置密码，请点击设置！");
            return;
        }
        // The password is returned under "data" only when private is chosen. An empty string means
        // none was set.
        Intent intent = getIntent();
        intent.putExtra("data", binding.rbPrivate.isChecked() ? password : "");
        setResult(RESULT_OK, intent);
        finish();
    }
}
