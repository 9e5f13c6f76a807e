/*
 * Shows a rejection reason passed as the "data" string extra and closes when the back icon or the
 * title is tapped.
 */
package com.torvolia.ketaiyeston.activity.terminal_application.myapply;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityMyTerminalRejectedBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;

public class MyTerminalRejectedActivity extends DataBindingActivity<ActivityMyTerminalRejectedBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_my_terminal_rejected);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        if (intent != null) {
            String reason = intent.getStringExtra("data");
            // A missing intent or an empty reason leaves the layout's default text in place.
            if (!TextUtils.isEmpty(reason)) {
                binding.tvReason.setText(reason);
            }
        }
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The back icon and the title share one listener, and both close the screen.
            switch (v.getId()) {
                case R.id.iv_left :
                case R.id.tv_title:
                    finish();
                    break;
            }
        }
    };
}
