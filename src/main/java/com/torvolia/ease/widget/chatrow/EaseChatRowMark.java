/*
 * Turns the JSON "data" attribute into a one-line notice about a luck game, a coin hand-over or an
 * identity-verification tip. Each setup parses the fields and records them through
 * MessageDaoInstance. It then picks the text from the isGame kind, the message direction and the
 * numeric flags. Any other kind leaves the text view as it was.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 标记消息
 */
public class EaseChatRowMark extends EaseChatRow {

    private TextView textView;
    private Context mContext;



    public EaseChatRowMark(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
        LogUtil.error("asadsas",message.getMsgId());

        mContext=context;
    }

    @Override
    protected void onInflateView() {
        inflater.inflate(R.layout.ease_row_mark, this);
    }

    @Override
    protected void onFindViewById() {
        textView=(TextView)findViewById(R.id.givetamp);

    }

    @Override
    protected void onUpdateView() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSetUpView() {
        // These defaults let the code below run after a parse failure: an empty isGame matches no
        // kind, and the zeros are stored in the database record as they are.
        String isGame = "";
        String number = "";
        int vctory = 0;
        int accept = 0;
        int num = 0;
        int goldType = 0;
        int sliver = 0;
        try {
            // Fields are read in order, so a missing or mistyped key stops parsing at that point
            // and every later field keeps its default.
            String data = message.getStringAttribute("data");
            JSONObject jsonObject = new JSONObject(data);
            isGame = jsonObject.getString("isGame");
            number = jsonObject.getString("number");
            vctory = jsonObject.getInt("vctory");
            accept = jsonObject.getInt("accept");
            num = jsonObject.getInt("num");
            goldType = jsonObject.getInt("goldType");
            sliver = jsonObject.getInt("cilver");
        } catch (HyphenateException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs whether or not parsing succeeded. sliver comes from the "cilver" key.
        MessageDaoInstance.getInstance().insertMessageId(number,accept,vctory,num,sliver);
        if (isGame.equals("game")) {
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                // For a received game result, vctory 2 means this side won. When sliver is below
                // num, only sliver is paid out: with num 50 and sliver 30, the text reports a win
                // of 30 silver coins and notes that the other side's balance ran short.
                if (accept == 1) {
                    if (vctory == 2) {
                        if (sliver>=num){
                            textView.setText("恭喜你在拼手气游戏中获得" + num + "银币");
                        }else {
                            textView.setText("对方余额不足，恭喜你在拼手气游戏中获得" + sliver + "银币");
                        }

                    } else {
                        textView.setText("很遗憾你在拼手气游戏中失去" + num + "银币");
                    }
                } else {
                    textView.setText("对方已拒绝你的拼手气游戏");
                }
            } else {
                // For a sent game result the roles flip: vctory 1 is a win. A loss is capped at
                // sliver in the same way, so num 50 with sliver 30 reports a loss of 30.
                if (accept == 1) {
                    if (vctory == 1) {
                        textView.setText("恭喜你在拼手气游戏中获得" + num + "银币");
                    } else {
                        if (sliver>=num){
                            textView.setText("很遗憾你在拼手气游戏中失去" + num + "银币");
                        }else {
                            textView.setText("余额不足,很遗憾你在拼手气游戏中失去" + sliver + "银币");
                        }

                    }
                } else {
                    textView.setText("你已拒绝对方拼手气游戏");
                }
            }

        } else if (isGame.equals("send")) {
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                // goldType 0 means gold coins, and any other value is reported as silver.
                if (goldType == 0) {
                    textView.setText("对方已领取了你的金币");
                } else {
                    textView.setText("对方已领取了你的银币");
                }

            } else {
                if (goldType == 0) {
                    textView.setText("恭喜你领取了对方" + num + "金币");
                } else {
                    textView.setText("恭喜你领取了对方" + num + "银币");
                }
            }
        }else if (isGame.equals("tip")){
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                textView.setText("该用户没有进行身份验证，不能聊有关于烟品的相关信息");
            }else {
                textView.setText("您没有进行身份验证，不能聊有关于烟品的相关信息");
            }
        }




    }

    @Override
    protected void onBubbleClick() {
    }


}
