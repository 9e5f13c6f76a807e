/*
 * Chat row for a game message. It picks the received or sent game layout by message direction and
 * finds the bubble. Setup reads the text body but puts nothing on screen, and bubble clicks do
 * nothing.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * 拼手气游戏消息
 */
public class EaseChatRowGame extends EaseChatRow {

    private LinearLayout bubble;
    private Context mContext;

    public EaseChatRowGame(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext=context;

    }

    @Override
    protected void onInflateView() {
        // Incoming messages get the received layout, and every other direction gets the sent one.
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_game : R.layout.ease_row_sent_game, this);
    }

    @Override
    protected void onFindViewById() {
        bubble = (LinearLayout) findViewById(R.id.bubble);


    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter, not just this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        EMTextMessageBody txtBody = (EMTextMessageBody) message.getBody();
        txtBody.getMessage();


    }

    @Override
    protected void onBubbleClick() {
    }

}
