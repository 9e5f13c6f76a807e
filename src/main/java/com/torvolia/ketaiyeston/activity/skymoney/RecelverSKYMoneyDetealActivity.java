/*
 * Shows a coin packet carried in a chat message and lets the receiver claim it. onCreate binds the
 * views and reads the EMMessage from the intent extra "message". initView parses the message's
 * data attribute for amount, coin type and batch number, labels the screen, and checks the local
 * message-id table by batch number to see whether the packet was already claimed. Tapping the
 * receive button calls HttpSKYClient; on success the activity sends a tips message back to the
 * original sender, records the batch number locally and closes.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.SKYHttpCallBack;
import com.greendao.dblib.bean.Message;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONException;
import org.json.JSONObject;

public class RecelverSKYMoneyDetealActivity extends AppCompatActivity {
    @Bind(R.id.gold_num)
    TextView gold_num;
    @Bind(R.id.sky_type)
    TextView sky_type;

    @Bind(R.id.look_recever)
    TextView look_recever;

    @Bind(R.id.receive_btn)
    TextView receive_btn;
    private EMMessage message;
    /**
     * Filled from the message data; they keep 0, 0 and "" when parsing fails.
     */
    int coinNum = 0, coinType = 0;
    String batchNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sent_skymoney_deteal);
        ButterKnife.bind(this);
        // Null when the intent lacks the extra; initView then skips all labelling but still sets
        // the click listener.
        message = getIntent().getParcelableExtra("message");
        initView();
    }

    private void initView() {
        if (message != null) {
            try {
                String data = message.getStringAttribute("data");
                // Parsing stops at the first failing key, so earlier fields keep their parsed
                // values and later ones keep their defaults.
                JSONObject jsonObject = new JSONObject(data);
                coinNum = jsonObject.getInt("coinNum");
                coinType = jsonObject.getInt("coinType");
                batchNo = jsonObject.getString("batchNo");
            } catch (HyphenateException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            gold_num.setText("" + coinNum);
            // coinType 0 is shown as gold and any other value as silver, which matches
            // HttpSKYClient's mapping.
            if (coinType == 0) {
                sky_type.setText("金币");
                receive_btn.setText("领取金币");
            } else {
                sky_type.setText("银币");
                receive_btn.setText("领取银币");
            }
            // A local record under this batch number means the packet was already claimed.
            Message dMessage = MessageDaoInstance.getInstance().getMessageId(batchNo);
            // Receivers see either the claim button or a claimed label. Senders see only a label
            // that says claimed or unclaimed.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                if (dMessage == null) {
                    //接受者
                    receive_btn.setVisibility(View.VISIBLE);
                    look_recever.setVisibility(View.GONE);
                } else {
                    //接受者
                    receive_btn.setVisibility(View.GONE);
                    look_recever.setVisibility(View.VISIBLE);
                    look_recever.setText("已领取");
                }
            } else {
                //发送者
                look_recever.setVisibility(View.VISIBLE);
                if (dMessage != null) {
                    look_recever.setText("已领取");
                } else {
                    look_recever.setText("未领取");
                }
            }
        }
        receive_btn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(final View view) {
                // Sends message type "7" with the sender as friendId and isShowDialog true, so the
                // amount goes out positive, and the current user as owner. receive_btn is passed
                // so it can be re-enabled on error.
                HttpSKYClient.getInstance().sendSkyMethrod(receive_btn, RecelverSKYMoneyDetealActivity.this, coinNum, coinType, batchNo, "7", message.getFrom(), new SKYHttpCallBack() {
                    @Override
                    public void skyCallBack(String gNum, String sNum, String skybno) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("number", skybno);
                            jsonObject.put("num", coinNum);
                            jsonObject.put("isGame", "send");
                            jsonObject.put("goldType", coinType);
                            jsonObject.put("accept", 0);
                            jsonObject.put("vctory", 1);
                            // Reads the silver balance that HttpSKYClient cached just before
                            // calling this callback.
                            jsonObject.put("cilver", Integer.parseInt(AppManager.getSkyInfo().getSolverCoin()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This local variable shadows the field, so the recipient is taken from
                        // the activity's own message.
                        EMMessage message = EMMessage.createTxtSendMessage("领取", RecelverSKYMoneyDetealActivity.this.message.getFrom());
                        message.setAttribute("action", "tips");
                        message.setAttribute("data", jsonObject.toString());
                        EMClient.getInstance().chatManager().sendMessage(message);
                        // Stores the server's batch number in the table that initView checks,
                        // marking the packet as claimed.
                        MessageDaoInstance.getInstance().insertMessageId(skybno, 0, 0, coinNum, 0);
                        finish();
                    }
                }, true, AppManager.getUserInfo().getUserId());
            }
        });
    }

    @OnClick({R.id.nagative_btn})
    public void onClick(View view) {
        if (view.getId() == R.id.nagative_btn) {
            finish();
        }
    }
}
