/*
 * Hosts the customer-service chat. On first creation it adds KeFuChatFragment with the activity's
 * extras as arguments and asks ChatHelper for a robot welcome.
 */
package com.torvolia.ketaiyeston.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.torvolia.ease.ChatHelper;
import com.torvolia.ease.ui.kefu.KeFuChatFragment;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

public class KefuChatActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_kefu);
        ButterKnife.bind(this);
        setToolBarTitle("客服咨询");

        // Skipped on recreation: the fragment manager restores the fragment, and the welcome
        // should not be sent twice.
        if (savedInstanceState == null) {
            KeFuChatFragment chatFragment = new KeFuChatFragment();
            //传入参数
            chatFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();

            setDefaultMessage();
        }
    }

    @SuppressLint("CheckResult")
    private void setDefaultMessage() {
        ChatHelper chatHelper = ChatHelper.getInstance();
        // Captured before the request. A successful welcome always sends the QA message; an error
        // sends it only when the last state was not showing QA.
        boolean lastIsShowQAMessage = !chatHelper.isLastIsShowQAMessage();
        chatHelper.getNewRobotWelcome().subscribe(() -> {
            chatHelper.sendShowQAEMMessage();
        }, throwable -> {
            if (lastIsShowQAMessage){
                chatHelper.sendShowQAEMMessage();
            }
        });
    }

}
