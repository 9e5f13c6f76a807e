/*
 * Shows a complaint screen with a back arrow, a title and four option items. The fields and click
 * wiring come from ButterKnife through the view binder, and every option opens OpinionActivity
 * through IntentUtils.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.me.OpinionActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class ChatComplaintActivity extends BaseActivity {

    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_complaint);
        // Must follow setContentView so the views exist. tvBack and ivLeft are null until this
        // call.
        ButterKnife.bind(this);
        tvBack.setText("投诉");
        ivLeft.setVisibility(View.VISIBLE);





    }


    @OnClick({R.id.tv_func_1, R.id.tv_func_2, R.id.tv_func_3, R.id.tv_func_4})
    public void onViewClicked(View view) {
        // Every case navigates the same way. A view id that is not listed does nothing.
        switch (view.getId()) {
            case R.id.tv_func_1:

                IntentUtils.gotoActivity(mActivity, OpinionActivity.class);
                break;

            case R.id.tv_func_2:

                IntentUtils.gotoActivity(mActivity, OpinionActivity.class);
                break;

            case R.id.tv_func_3:
                IntentUtils.gotoActivity(mActivity, OpinionActivity.class);
                break;

            case

                    R.id.tv_func_4:
                IntentUtils.gotoActivity(mActivity, OpinionActivity.class);
                break;
        }
    }
}
