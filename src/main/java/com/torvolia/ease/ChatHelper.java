/*
 * Sends, stores and recognizes messages exchanged with the customer-service account through a
 * single shared ChatHelper instance. The string CUSTOM_QA acts as a marker body: sendShowQAMessage
 * stores a fake incoming text message carrying it, and isShowQAMessage and isLastIsShowQAMessage
 * detect that marker later. getNewRobotWelcome fetches the robot greeting over HTTP and caches it
 * in preferences. When no session is in progress, it inserts the cached greeting into the local
 * conversation through saveMessage. isEvaluationMessage reads the "weichat" JSON attribute of a
 * message through helpers that return null instead of throwing.
 */
package com.torvolia.ease;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.torvolia.ketaiyeston.common.HttpBase;
import com.torvolia.ketaiyeston.util.PrefUtils;
import com.torvolia.ketaiyeston.util.eventbus.ChatListRefreshEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.ValueCallBack;
import com.loopj.android.http.HttpGet;

import cz.msebera.android.httpclient.HttpResponse;
import cz.msebera.android.httpclient.client.HttpClient;
import cz.msebera.android.httpclient.impl.client.DefaultHttpClient;
import cz.msebera.android.httpclient.util.EntityUtils;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import static com.torvolia.ease.Constant.KE_FU_APP_NAME;
import static com.torvolia.ease.Constant.KE_FU_IM_NUMBER;
import static com.torvolia.ease.Constant.KE_FU_ORG_NAME;
import static com.torvolia.ease.Constant.KE_FU_ROBOT_WELCOME;
import static com.torvolia.ease.Constant.KE_FU_TENANT_ID;

public class ChatHelper {

    /**
     * Created lazily by getInstance and kept for the life of the process.
     */
    private static ChatHelper instance;
    public static final  String CUSTOM_QA = "custom_qa";

    /**
     * Private so that getInstance is the only way to obtain the helper.
     */
    private ChatHelper() {

    }

    /**
     * The outer null test skips locking once the instance exists. The inner test, made under the
     * class lock, stops two threads that both passed the outer test from each building an
     * instance.
     */
    public static ChatHelper getInstance() {
        if (instance == null) {
            synchronized (ChatHelper.class) {
                if (instance == null) {
                    instance = new ChatHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Sends a real CUSTOM message, whose event is CUSTOM_QA, to the customer-service account
     * through EMClient, so it goes over the network. sendShowQAMessage, by contrast, only writes
     * to local storage.
     */
    public void sendShowQAEMMessage() {
        EMMessage emMessage = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        emMessage.addBody(new EMCustomMessageBody(CUSTOM_QA));
        emMessage.setTo(KE_FU_IM_NUMBER);
        emMessage.setChatType(EMMessage.ChatType.Chat);
        EMClient.getInstance().chatManager().sendMessage(emMessage);
    }

    /**
     * Builds a receive-type message that appears to come from the customer-service account and
     * saves it locally without sending it. SUCCESS status and a random UUID id make it display
     * like a delivered message without clashing with stored ids. The refresh event then tells the
     * chat list to reload and show it.
     */
    public void sendShowQAMessage() {
        Message form = Message.createReceiveMessage( Message.Type.TXT);
        EMTextMessageBody body = new EMTextMessageBody(CUSTOM_QA);
        form.setFrom(KE_FU_IM_NUMBER);
        form.addBody(body);
        form.setMessageTime(System.currentTimeMillis());//该消息的时间戳
        form.setStatus(Message.Status.SUCCESS);
        form.setMsgId(UUID.randomUUID().toString());
        ChatClient.getInstance().chatManager().saveMessage(form);
        EventBusInstance.getInstance().post(new ChatListRefreshEvent());
    }


    /**
     * Plain text send to any user name through EMClient, with no refresh event.
     */
    public void sendTxtMessage(String toChatUsername, String message) {
        EMMessage txtMessage = EMMessage.createTxtSendMessage(toChatUsername, message);
        EMClient.getInstance().chatManager().sendMessage(txtMessage);
    }

    /**
     * Goes through ChatClient rather than EMClient. The refresh event is posted right after the
     * send call returns, not after delivery is confirmed.
     */
    public void sendQATxtMessage(String message) {
        Message txtMessage = Message.createTxtSendMessage(message, KE_FU_IM_NUMBER);
        ChatClient.getInstance().chatManager().sendMessage(txtMessage);
        // TODO: 处理消息发送结果
        EventBusInstance.getInstance().post(new ChatListRefreshEvent());
    }
    /**
     * 通过get 接口获取机器人欢迎语
     */
    @SuppressLint("CheckResult")
    public Completable getNewRobotWelcome() {
        // The body runs on a new thread, and subscribers receive results on the main thread. On
        // HTTP 200 it reads entity.greetingTextType and entity.greetingText, then asks for the
        // current session id. An empty id saves the cached greeting as an incoming message and
        // completes. A non-empty id ends with an error whose message is empty, so subscribers must
        // treat that error as "greeting skipped" rather than a failure.
        return Completable.create(emitter -> {

            HttpClient httpclient = new DefaultHttpClient();
            // The access token is sent as a query parameter of the GET request.
            String token = ChatClient.getInstance().accessToken();
            String uri = HttpBase.at("https://kefu.easemob.com") + "/v1/webimplugin/tenants/robots/welcome?channelType=easemob&originType=app&tenantId=" + KE_FU_TENANT_ID + "&orgName=" +
                    KE_FU_ORG_NAME + "&appName=" + KE_FU_APP_NAME + "&userName=" +
                    KE_FU_IM_NUMBER + "&token=" +
                    token;
            HttpGet request = new HttpGet(uri);
            try {
                HttpResponse response = httpclient.execute(request);
                // Any status other than 200 ends the stream with the error "获取失败" without touching
                // the cache.
                if (response.getStatusLine().getStatusCode() == 200) {
                    String strResult = EntityUtils.toString(response.getEntity());
                    JSONObject json = new JSONObject(strResult);
                    // A missing entity or key throws JSONException, which the catch below turns
                    // into onError.
                    int greetingTextType = json.getJSONObject("entity").getInt("greetingTextType");
                    String greetingText = json.getJSONObject("entity").getString("greetingText");
                    //0:用户看到的是欢迎语的具体文字
                    if (greetingTextType == 0) {
                        //欢迎语
                        PrefUtils.edit(editor ->
                                editor.putString(KE_FU_ROBOT_WELCOME, greetingText));

                    }
                    // The callback runs asynchronously, so the emitter is completed or failed from
                    // the callback, not from this thread.
                    ChatClient.getInstance().chatManager().getCurrentSessionId(KE_FU_IM_NUMBER, new ValueCallBack<String>() {
                        @Override
                        public void onSuccess(String value) {
                            Log.e("TAG  value:", value + "  当返回value不为空时，则返回的当前会话的会话ID，也就是说会话正在咨询中，不需要发送欢迎语");
                            // Type 0 refreshes the cache above, but any other type leaves the
                            // older cached text in place. In that case a greeting from an earlier
                            // fetch is what gets saved here.
                            if (value.isEmpty()) {
                                PrefUtils.with(preferences -> {
                                    // The default "" means an empty text message is saved if no
                                    // greeting was ever cached.
                                    String robotWelcome = preferences.getString(KE_FU_ROBOT_WELCOME, "");
                                    saveMessage(robotWelcome);
                                });
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Throwable(""));
                            }
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            emitter.onError(new Throwable(errorMsg));
                        }
                    });
                } else {

                    emitter.onError(new Throwable("获取失败"));
                }
            } catch (Exception e) {

                // The new Throwable keeps only the message text, so the original stack trace and
                // exception type are not passed to subscribers.
                emitter.onError(new Throwable(e.getMessage()));
                Log.e("TAG", "错误rob_welcome=" + e.getMessage());
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same construction as sendShowQAMessage but with caller-supplied text and no refresh event.
     * Callers must post their own event if the list should update.
     */
    final void saveMessage(String message) {
        Message form = Message.createReceiveMessage( Message.Type.TXT);
        EMTextMessageBody body = new EMTextMessageBody(message);
        form.setFrom(KE_FU_IM_NUMBER);
        form.addBody(body);
        form.setMessageTime(System.currentTimeMillis());//该消息的时间戳
        form.setStatus(Message.Status.SUCCESS);
        form.setMsgId(UUID.randomUUID().toString());
        //该消息保存到数据库
        ChatClient.getInstance().chatManager().saveMessage(form);
    }

    /**
     * Returns false when there is no conversation, no latest message, or the body is not text.
     * Otherwise it returns true only when the text equals CUSTOM_QA exactly.
     */
    public boolean isLastIsShowQAMessage(){
        Conversation conversation = ChatClient.getInstance().chatManager().getConversation(KE_FU_IM_NUMBER);
        if (conversation == null) {
            return false;
        }
        Message lastMessage = conversation.latestMessage();
        if (lastMessage == null) {
            return false;
        }
        EMMessageBody body=lastMessage.body();
        if(body instanceof EMTextMessageBody){
             String msg = ((EMTextMessageBody) body).getMessage();
            return !TextUtils.isEmpty(msg) && CUSTOM_QA.equals(msg);
        }else{
            return false;
        }
    }

    /**
     * Same marker test as isLastIsShowQAMessage, applied to a given message. The message must not
     * be null, because body() is called on it directly.
     */
    public boolean isShowQAMessage(Message emMessage) {
        EMMessageBody body = emMessage.body();
        if (body instanceof EMTextMessageBody) {
            String msg = ((EMTextMessageBody) body).getMessage();
            return !TextUtils.isEmpty(msg) && CUSTOM_QA.equals(msg);
        } else {
            return false;
        }
    }

    /**
     * For example, a weichat attribute of {"ctrlType":"inviteEnquiry","ctrlArgs":{}} returns true.
     * With ctrlArgs absent or JSON null, or with any other ctrlType, it returns false.
     */
    public boolean isEvaluationMessage(EMMessage emMessage) {
        JSONObject containerObject = getContainerObject(emMessage, "weichat");
        if (containerObject != null) {
            String ctrlType = getString(containerObject, "ctrlType");
            if (ctrlType != null && ctrlType.equals("inviteEnquiry")) {
                JSONObject ctrlArgs = getJSONObject(containerObject, "ctrlArgs");
                return ctrlArgs != null;
            }
        }
        return false;
    }

    /**
     * Returns null for a null message or when the attribute lookup throws HyphenateException.
     * Callers must null-check the result.
     */
    public static JSONObject getContainerObject(EMMessage message, String key) {
        if (message != null) {
            try {
                return message.getJSONObjectAttribute(key);
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns null when the key is absent, holds JSON null, or getString throws.
     */
    private static String getString(JSONObject jsonObject, String key) {
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getString(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns null when the key is absent or JSON null, or when the value is not an object,
     * because getJSONObject throws in that case.
     */
    private static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        if (jsonObject.has(key) && !jsonObject.isNull(key)) {
            try {
                return jsonObject.getJSONObject(key);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }


}
