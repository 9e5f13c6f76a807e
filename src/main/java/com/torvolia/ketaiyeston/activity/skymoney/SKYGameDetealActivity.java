/*
 * Shows one coin game ("sky" game) invitation carried by a chat message and lets the receiver
 * accept or refuse it. onCreate reads the message and the cached coin balances, and initView
 * parses the game data. It then draws either a stored result from the local message table or the
 * invite. Accepting or refusing first refreshes balances through doSynUserCoins. A refusal is sent
 * straight from that callback. An acceptance starts a one-second random draw whose result reaches
 * mHandler on the UI thread, is posted through HttpSKYClient, and is then reported back to the
 * sender by sendVctory. coinNum, currentNum, coinType, batchNo and mCurrentCilver are shared by
 * all these steps.
 */
package com.torvolia.ketaiyeston.activity.skymoney;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.SkyInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.SKYHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SKYGameDetealActivity extends AppCompatActivity {
    /**
     * The invitation chat message from the intent. Its "data" attribute holds the game JSON and
     * getFrom() is the opponent used as the reply target.
     */
    private EMMessage message;
    @Bind(R.id.sky_type)
    TextView sky_type;
    @Bind(R.id.get_game_num)
    TextView get_game_num;
    @Bind(R.id.skygame_rule)
    TextView skygame_rule;
    @Bind(R.id.layout)
    LinearLayout layout;
    @Bind(R.id.game_msg)
    TextView game_msg;
    @Bind(R.id.game_deteal)
    LinearLayout game_deteal;
    @Bind(R.id.game_num)
    TextView game_num;
    @Bind(R.id.game_sub)
    TextView game_sub;
    @Bind(R.id.rootView)
    RelativeLayout rootView;
    @Bind(R.id.look_recever)
    TextView look_recever;
    @Bind(R.id.refused_game)
    TextView refused_game;
    @Bind(R.id.agree_game)
    TextView agree_game;
    /**
     * coinNum, coinType and batchNo keep their defaults (0, 0, "") if the message is missing or
     * its JSON fails to parse.
     */
    int coinNum = 0;
    int coinType = 0;
    String batchNo = "";
    /**
     * The two draw outcomes. RECEIVE_VCTORY (1) means this receiving side won and SENT_VCTORY (2)
     * means the inviter won. The same values are stored as the local victory flag.
     */
    public static final int RECEIVE_VCTORY = 1,SENT_VCTORY = 2;

    private RequestHandle mSendSkyRequest;
    private int mCurrentGold = 0; //当前金币数量
    private int mCurrentCilver = 0; //当前银币数量
    /**
     * Copy of the original stake. It stays unchanged when the loss branch of mHandler lowers
     * coinNum, so sendVctory reports the offered amount.
     */
    int currentNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skygame_deteal);
        ButterKnife.bind(this);
        // The caller must put the EMMessage under the "message" extra. Without it initView shows
        // nothing game-specific.
        message = getIntent().getParcelableExtra("message");
        // The cached balances must be integer text, otherwise parseInt throws and the activity
        // fails to start.
        mCurrentGold = Integer.parseInt(AppManager.getSkyInfo().getGoldenCoin());
        mCurrentCilver = Integer.parseInt(AppManager.getSkyInfo().getSolverCoin());
        initView();
    }

    private void initView() {
        rootView.setBackgroundResource(R.mipmap.ic_game_bg);
        // With no message the screen keeps only the background.
        if (message != null) {
            try {
                String data = message.getStringAttribute("data");
                JSONObject json = new JSONObject(data);
                coinNum = json.getInt("coinNum");
                currentNum = coinNum;
                coinType = json.getInt("coinType");
                // A parse failure is only logged. The lookup below then runs with whatever batchNo
                // holds, which may be the empty default.
                batchNo = json.getString("batchNo");
            } catch (HyphenateException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // A stored record for this batch means the game was already answered, so the result is
            // shown instead of the invite.
            com.greendao.dblib.bean.Message msg = MessageDaoInstance.getInstance().getMessageId(batchNo);
            // A received message puts this user in the invitee role, and a sent one in the inviter
            // role. The two roles read the stored victory flag from opposite sides.
            if (message.direct() == EMMessage.Direct.RECEIVE) {
                rceciveGame(msg);
            } else {
                sentGame(msg);
            }
            sky_type.setText("" + coinNum);
            message.direct();
        }
    }

    @OnClick({R.id.refused_game, R.id.agree_game, R.id.rootView})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.refused_game:
                // The button is disabled before the request. The activity finishes at once, and
                // the refusal itself goes out from the request callback once balances arrive.
                refused_game.setEnabled(false);
                doSynUserCoins(AppManager.getUserInfo().getUserId(), true);
                finish();
                break;
            case R.id.agree_game:
                // Checked against the cached balance first to skip the request. doSynUserCoins
                // checks again with the fresh balance.
                if(mCurrentCilver <= 0){
                    ToastUtil.TextToast(this,"银币余额0,您不能参与游戏");
                    return;
                }else {
                    agree_game.setEnabled(false);
                    doSynUserCoins(AppManager.getUserInfo().getUserId(),false);
                }
                break;
            case R.id.rootView:
                // Tapping the background closes the screen only once a result or a refusal notice
                // is showing, not while the invite is still open.
                if (game_deteal.getVisibility() == View.VISIBLE || look_recever.getVisibility() == View.VISIBLE)
                    finish();
                break;
        }
    }
    //同意游戏案件处理事件
    private void agareeGameMethord() {
        // Switches to the in-game backdrop and hides the rules and buttons while the draw runs.
        rootView.setBackgroundResource(R.mipmap.gameing_bg);
        ViewGone(skygame_rule, layout);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The draw runs off the UI thread and sleeps one second first. nextInt(2)+1 yields
                // only 1 or 2, which map to RECEIVE_VCTORY and SENT_VCTORY.
                SystemClock.sleep(1000);
                Random random = new Random();
                int Vctory = random.nextInt(2) + 1;
                Log.e("random", Vctory + "");
                mHandler.sendEmptyMessage(Vctory);
            }
        }).start();
    }
    /**
     * Null entries are skipped, so callers may pass views freely.
     */
    private void ViewVisible(View... view) {
        for (int i = 0; i < view.length; i++) {
            if (view[i] != null)
                view[i].setVisibility(View.VISIBLE);
        }
    }
    private void ViewGone(View... view) {
        for (int i = 0; i < view.length; i++) {
            if (view[i] != null)
                view[i].setVisibility(View.GONE);
        }
    }
    /**
     * Built during activity construction on the main thread, so the callback runs on the UI thread
     * and may touch views.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Swaps the invite views for the result views before filling them in.
            ViewGone(sky_type, skygame_rule, layout);
            ViewVisible(game_msg, game_deteal, game_num, get_game_num);
            final int Vctory;
            final boolean isWin;
            // A draw of 1 means this user wins the full stake, for example +10 when coinNum is 10.
            if (msg.what == RECEIVE_VCTORY) { //赢了
                Vctory = RECEIVE_VCTORY;
                isWin = true;
                rootView.setBackgroundResource(R.mipmap.ic_game_sl);
                game_msg.setText("恭喜胜出！");
                game_num.setText("" + coinNum);
                get_game_num.setText("+" + coinNum);
                get_game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                game_sub.setText("本次游戏获得");
            } else {
                if (msg.what == SENT_VCTORY) {
                    Vctory = SENT_VCTORY;
                    rootView.setBackgroundResource(R.mipmap.ic_game_sb);
                    game_msg.setText("你失败了！");
                    // A loss is capped at the current silver balance. With coinNum 10 and a
                    // balance of 4, the screen shows -4 and coinNum becomes 4 for the posting
                    // below.
                    if (mCurrentCilver >= coinNum) {
                        get_game_num.setText("-" + coinNum);
                        game_num.setText("-" + coinNum);
                    } else {
                        get_game_num.setText("-" + mCurrentCilver);
                        game_num.setText("-" + mCurrentCilver);
                        coinNum = mCurrentCilver;
                    }
                    game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                    get_game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                    game_sub.setText("本次游戏");
                } else {
                    Vctory = RECEIVE_VCTORY;
                }
                isWin = false;
            }
            // Posts the outcome with the possibly capped coinNum, the batch, and the opponent as
            // sender id. isWin is true only for the win branch. The result message is sent back
            // only after this callback fires.
            HttpSKYClient.getInstance().sendSkyMethrod(null,SKYGameDetealActivity.this,coinNum,coinType,batchNo,"8",message.getFrom(),new SKYHttpCallBack() {
                @Override
                public void skyCallBack(String code, String msg, String result) {
                    sendVctory(Vctory);
                }
            },isWin,AppManager.getUserInfo().getUserId());
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing further here.
            return false;
        }
    });
    /**
     * For the invitee, a stored victory flag of 1 is a win. An accept flag other than 1 means this
     * user refused, and no record means the invite is still open, so the rules and buttons are
     * shown.
     */
    private void rceciveGame(com.greendao.dblib.bean.Message msg) {
        if (msg != null) {
            if (msg.getIsAccept() == 1) {//同意
                ViewGone(sky_type, skygame_rule, layout);
                ViewVisible(game_msg, game_deteal, game_num, get_game_num);
                if (msg.getIsVitctory() == 1) {//赢了
                    rootView.setBackgroundResource(R.mipmap.ic_game_sl);
                    game_msg.setText("恭喜胜出！");
                    game_num.setText("" + coinNum);
                    get_game_num.setText("+" + coinNum);
                    get_game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                    game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                    game_sub.setText("本次游戏获得");
                } else {//输了
                    rootView.setBackgroundResource(R.mipmap.ic_game_sb);
                    game_msg.setText("你失败了！");
                    // If the stored balance was below the stake, the main number shows the smaller
                    // balance while the secondary line keeps the full stake. For example, a
                    // balance of 3 against a stake of 10 shows -3 and -10.
                    if(msg.getMySky()>=msg.getSkyNum()){
                        game_num.setText("-" + coinNum);
                        get_game_num.setText("-" + coinNum);
                        game_sub.setText("本次游戏");
                    }else{
                        game_num.setText("-" + msg.getMySky());
                        get_game_num.setText("-" + coinNum);
                        game_sub.setText("余额不足,本次游戏");
                    }
                    game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                    get_game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                }
            } else { //拒绝
                ViewVisible(sky_type, look_recever);
                look_recever.setText("已拒绝");
            }
        } else {
            // No record: the invite is shown so the user can still answer.
            ViewVisible(sky_type, skygame_rule, layout);
        }
    }
    /**
     * For the inviter, a stored victory flag of 2 is a win. A missing record means the opponent
     * has not answered, and an accept flag other than 1 means they refused.
     */
    private void sentGame(com.greendao.dblib.bean.Message msg) {
        if (msg != null) {
            if (msg.getIsAccept() == 1) {//同意
                ViewGone(sky_type, skygame_rule, layout);
                ViewVisible(game_msg, game_deteal, game_num, get_game_num);
                if (msg.getIsVitctory() == 2) {//赢了
                    rootView.setBackgroundResource(R.mipmap.ic_game_sl);
                    game_msg.setText("恭喜胜出！");

                    // When the opponent's stored balance was below the stake, the win shown is
                    // that balance, for example 3 instead of 10.
                    if(msg.getMySky()>=msg.getSkyNum()){
                        game_num.setText("" + coinNum);
                        get_game_num.setText("+" + coinNum);
                        game_sub.setText("本次游戏获得");
                    }else{
                        game_num.setText(""+msg.getMySky());
                        get_game_num.setText(""+coinNum);
                        game_sub.setText("对方余额不足,本次获得");
                    }
                    get_game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                    game_num.setTextColor(getResources().getColor(R.color.sky_sl_color));
                } else {//输了
                    rootView.setBackgroundResource(R.mipmap.ic_game_sb);
                    game_msg.setText("你失败了！");
                    game_num.setText("-" + coinNum);
                    get_game_num.setText("-" + coinNum);
                    game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                    get_game_num.setTextColor(getResources().getColor(R.color.sky_sb_color));
                    game_sub.setText("本次游戏");
                }
            } else { //拒绝
                ViewVisible(sky_type, look_recever);
                look_recever.setText("对方已拒绝");
            }
        } else {
            ViewVisible(sky_type, look_recever);
            look_recever.setText("对方未参与");
        }
    }

    //发送胜负信息
    private void sendVctory(int Vctory) {
        // Result payload for the inviter: accept 1, the batch number, coin type, outcome, original
        // stake and this user's silver balance.
        JSONObject json = new JSONObject();
        try {
            json.put("accept", 1);
            json.put("number", batchNo);
            json.put("goldType", coinType);
            json.put("vctory", Vctory);  //1赢了 2输了
            json.put("num", currentNum);
            json.put("isGame", "game");
            json.put("cilver",mCurrentCilver);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a text message back to the inviter. The "action"="tips" and "data" attributes
        // carry the machine-readable part.
        EMMessage cmdMessage = EMMessage.createTxtSendMessage("对方同意游戏邀请", message.getFrom());
        cmdMessage.setAttribute("action", "tips");
        cmdMessage.setAttribute("data", json.toString());
        EMClient.getInstance().chatManager().sendMessage(cmdMessage);
        // Only a loss triggers this second posting. Its amount is built from currentNum and the
        // silver balance.
        if (Vctory == SENT_VCTORY) {
            //根据当前银币余额->动态改变输的时候扣的银币数量
            if(mCurrentCilver >= currentNum){
                // With a balance at least equal to the stake, the amount doubles, for example a
                // stake of 10 becomes 20. With a balance of 4 it becomes 10 + 4 = 14.
                currentNum = 2 * currentNum;
            }else{
                currentNum = currentNum + mCurrentCilver;
            }
            // The user ids are in the opposite order to the posting in mHandler, with this user
            // first and the inviter last. The flag is true.
            HttpSKYClient.getInstance().sendSkyMethrod(null,SKYGameDetealActivity.this,currentNum,coinType,batchNo,"8", AppManager.getUserInfo().getUserId(), new SKYHttpCallBack() {
                @Override
                public void skyCallBack(String code, String msg, String result) {
                }
            },true,message.getFrom());
        }
    }
    //动态查询当前金币余额，银币余额
    private void doSynUserCoins(String userId,final boolean isRefused) {
        // With no user id nothing is sent, and the button the caller disabled stays disabled.
        if(TextUtils.isEmpty(userId))
            return;
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        // Only an already finished previous request is cancelled here before the handle is
        // replaced.
        if (mSendSkyRequest != null && mSendSkyRequest.isFinished()) {
            mSendSkyRequest.cancel(true);
        }
        // Fetches the current gold and silver balances. The follow-up step, accept or refuse, runs
        // only after this succeeds.
        mSendSkyRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-sys-rest/api/coin/getUserCoins", requestParams, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // A response without a non-empty "data" string ends here without
                        // re-enabling the buttons.
                        if (response != null) {
                            if (!response.has("data"))
                                return;
                            try {
                                String dataStr = response.getString("data");
                                if (TextUtils.isEmpty(dataStr)) {
                                    return;
                                }
                                JSONObject dataJSONObject = new JSONObject(dataStr);
                                String goldenCoin = dataJSONObject.getString("goldenCoin");
                                String silverCoin = dataJSONObject.getString("silverCoin");
                                // The fresh balances replace the shared cache so other screens and
                                // the refusal payload below see the same values.
                                SkyInfo skyInfo2 = new SkyInfo();
                                skyInfo2.setGoldenCoin(goldenCoin);
                                skyInfo2.setSolverCoin(silverCoin);
                                AppManager.putSkyInfo(skyInfo2);
                                // Both counts must be integer text. A NumberFormatException is not
                                // caught by the JSONException handler.
                                mCurrentGold = Integer.parseInt(goldenCoin);
                                mCurrentCilver = Integer.parseInt(silverCoin);
                                // On accept, a zero or negative fresh balance blocks the game even
                                // though the cached check passed.
                                if(!isRefused){
                                    if(mCurrentCilver <= 0){
                                        ToastUtil.TextToast(SKYGameDetealActivity.this,"银币余额0,您不能参与游戏");
                                    }else {
                                        agareeGameMethord();
                                    }
                                }else{
                                    //拒绝逻辑
                                    JSONObject json = new JSONObject();
                                    try {
                                        json.put("accept", 0);
                                        json.put("number", batchNo);
                                        json.put("vctory", 1);
                                        json.put("num", coinNum);
                                        json.put("goldType", coinType);
                                        json.put("isGame", "game");
                                        json.put("cilver",Integer.parseInt(AppManager.getSkyInfo().getSolverCoin()));
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // Records the batch locally so reopening this invite shows the
                                    // refused state instead of the buttons.
                                    MessageDaoInstance.getInstance().insertMessageId(batchNo, 0, 1, coinNum,0);
                                    EMMessage cmdMessage = EMMessage.createTxtSendMessage("对方拒绝游戏邀请", message.getFrom());
                                    cmdMessage.setAttribute("action", "tips");
                                    cmdMessage.setAttribute("data", json.toString());
                                    EMClient.getInstance().chatManager().sendMessage(cmdMessage);
                                    // Posts the refused game with this user first and the inviter
                                    // last, and the flag true. Any reply is ignored.
                                    HttpSKYClient.getInstance().sendSkyMethrod(null,SKYGameDetealActivity.this,coinNum,coinType,batchNo,"8", AppManager.getUserInfo().getUserId(), new SKYHttpCallBack() {
                                        @Override
                                        public void skyCallBack(String code, String msg, String result) {
                                        }
                                    },true,message.getFrom());
                                }
                                // Both buttons are re-enabled after either path, so a blocked
                                // accept can be retried.
                                agree_game.setEnabled(true);
                                refused_game.setEnabled(true);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    @Override
                    public void onError(String code, String description) {
                        // On an error or failure the buttons are re-enabled so the user can try
                        // again.
                        LogUtil.info("xxx", description);
                        agree_game.setEnabled(true);
                        refused_game.setEnabled(true);
                    }
                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        if (throwable != null) {
                            throwable.toString();
                        }
                        agree_game.setEnabled(true);
                        refused_game.setEnabled(true);
                    }
                });
    }
}
