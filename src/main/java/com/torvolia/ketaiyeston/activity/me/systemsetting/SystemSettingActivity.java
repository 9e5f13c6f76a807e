/*
 * Shows whether the system lets this app post notifications, and a tap opens this app's
 * notification settings page. The state is read again in onResume, so it is current after the user
 * comes back from the system page.
 */
package com.torvolia.ketaiyeston.activity.me.systemsetting;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

/**
 * Message settings: whether new messages are notified, which the system's settings for this app
 * decide; the row opens them.
 */
public class SystemSettingActivity extends BaseActivity {
    private TextView notifyState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        setTitle("消息设置");
        notifyState = findViewById(R.id.tv_notify_state);
        // The package extra makes the settings action open this app's own page rather than a
        // general list.
        findViewById(R.id.rl_notify).setOnClickListener(v -> startActivity(
                new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The state is read on each resume rather than once, because the user can change it in the
        // system page opened above.
        notifyState.setText(NotificationManagerCompat.from(this).areNotificationsEnabled() ? "已开启" : "已关闭");
    }
}
