/*
 * Shows a gold or silver coin gift as a bubble image. Setup reads coinType from the JSON "data"
 * attribute and picks one of four backgrounds by coin type and message direction. The givetamp
 * text is never filled in, and bubble clicks do nothing.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 金币/银币赠送消息
 */
public class EaseChatRowSendGlod extends EaseChatRow {

    private LinearLayout bubble;
    private TextView givetamp;
    private Context mContext;

    public EaseChatRowSendGlod(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        mContext=context;

    }

    @Override
    protected void onInflateView() {
        inflater.inflate(message.direct() == EMMessage.Direct.RECEIVE ?
                R.layout.ease_row_received_sendgold : R.layout.ease_row_send_sendgold, this);
    }

    @Override
    protected void onFindViewById() {
        bubble = (LinearLayout) findViewById(R.id.bubble);
        givetamp=(TextView)findViewById(R.id.givetamp);

    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list through the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onSetUpView() {
        int coinType = 0;
        try {
            String data = message.getStringAttribute("data");
            JSONObject jsonObject = new JSONObject(data);
            // coinNum is read but not kept. If it is missing, the JSONException skips the coinType
            // read, coinType stays 0 and the gold background is shown.
            jsonObject.getInt("coinNum");
            coinType= jsonObject.getInt("coinType");
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Received with type 0 uses ic_reciver_gold, and any other type uses ic_sent_cilver. Sent
        // with type 0 uses ic_sent_gold, and any other type uses ic_reciver_cilver.
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            if(coinType==0){
                bubble.setBackgroundResource(R.mipmap.ic_reciver_gold);
            }else {
                bubble.setBackgroundResource(R.mipmap.ic_sent_cilver);
            }
        }else {
            if(coinType==0){
                bubble.setBackgroundResource(R.mipmap.ic_sent_gold);
            }else {
                bubble.setBackgroundResource(R.mipmap.ic_reciver_cilver);
            }
        }
    }

    @Override
    protected void onBubbleClick() {
    }

}
