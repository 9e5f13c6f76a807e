/*
 * Customizes the shared chat screen by acting as its own chat helper. setUpView registers this
 * fragment as the listener and as an event-bus subscriber before the parent's setup runs, and
 * onDestroy removes the subscription. Avatar, bubble and link clicks open other screens, chosen
 * from message attributes and extension types. A long press opens a context menu whose result
 * comes back through onActivityResult, as do picked @-users, videos and files. A GroupChatEvent
 * starts a request for the group's members, which are saved into the local user table; voice-call,
 * video-call and red-packet texts get their own row type numbers from the inner row provider.
 */
package com.torvolia.ketaiyeston.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.BaseAdapter;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.adapter.EaseMessageAdapter;
import com.torvolia.ease.ui.CusChatFragment;
import com.torvolia.ease.widget.chatrow.EaseChatRow;
import com.torvolia.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.torvolia.ketaiyeston.activity.chatdetail.ContextMenuActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatDetealActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtMustActivity;
import com.torvolia.ketaiyeston.activity.skymoney.HttpSKYClient;
import com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaiyeston.activity.terminal_application.MyTerminalApplyActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.GroupChatEvent;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaiyeston.util.listener.SKYHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.CommodityInfo;
import com.greendao.dblib.bean.Message;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.MessageDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.PathUtil;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends CusChatFragment implements CusChatFragment.EaseChatFragmentHelper {
    /**
     * Handle of the latest group member request; it is replaced each time a GroupChatEvent
     * arrives.
     */
    private RequestHandle mGetGroupMenberRequest;
    /**
     * Created on the first showLoadingDialog call and reused after that.
     */
    protected LoadingDialog mLoadingDialog;

    @Override
    protected void setUpView() {
        // The helper and the event-bus subscription are set up before the parent's setup runs;
        // onDestroy undoes the registration.
        setChatFragmentListener(this);
        EventBusInstance.getInstance().registerEvent(this);
        super.setUpView();
    }

    private static final int ITEM_RED_PACKET = 16;
    private static final int REQUEST_CODE_SEND_RED_PACKET = 16;
    /**
     * Each request code lets onActivityResult tell results apart; the context menu code is matched
     * on its own resultCode, while the others are handled only when the result is RESULT_OK.
     */
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Context menu results come back as plain codes rather than RESULT_OK. They are handled
        // apart from the switch below and act on contextMenuMessage.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case ContextMenuActivity.RESULT_CODE_COPY: // 复制消息
                    // Only the message text, read as a text body, goes to the clipboard, with no
                    // label.
                    ClipData clipData = ClipData.newPlainText(null, ((EMTextMessageBody) (contextMenuMessage.getBody())).getMessage());
                    clipboard.setPrimaryClip(clipData);
                    break;
                case ContextMenuActivity.RESULT_CODE_DELETE: // 删除消息
                    // The message is removed from the conversation by its id, then the list is
                    // refreshed so the bubble disappears.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    break;
                case ContextMenuActivity.RESULT_CODE_FORWARD://消息转发
                    IntentUtils.gotoMsgForwardActivity(getActivity(), contextMenuMessage.getMsgId());
                    break;
                default:
                    break;
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT_AT_USER:
                    if (data != null)
                        inputAtUsername(data.getStringExtra("username"), false);
                    break;
                case REQUEST_CODE_SELECT_VIDEO: //发送选中的视频
                    if (data != null) {
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The thumbnail gets a timestamped name in the image directory, so each
                        // pick writes a new file.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            Bitmap ThumbBitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                            ThumbBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            // Runs only after the JPEG thumbnail has been written and closed; if
                            // creating or writing the thumbnail throws, the catch below skips
                            // sending. The duration comes from the "dur" extra, or is 0 when it is
                            // absent.
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    break;
                case REQUEST_CODE_SELECT_FILE: //发送选中的文件
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        // A new provider is returned on each call; it keeps no state of its own.
        return new CustomChatRowProvider();
    }

    @Override
    public void onEnterToChatDetails() {
        // The conversation id is passed under the "userName" extra.
        startActivity(new Intent(getActivity(), GroupChatDetealActivity.class).putExtra("userName", toChatUsername));
    }

    @Override
    public void onAvatarClick(String username) {
        // A tap on the user's own avatar does nothing; any other avatar opens the member screen
        // with the chat type and conversation id.
        if (username.equals(AppManager.getUserInfo().getUserId())) {
            return;
        }
        IntentUtils.gotoStrangersChatGroupActivity(getActivity(), username, chatType, toChatUsername);
    }

    @Override
    public void onAvatarLongClick(String username) {

    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        // The attributes are read in order, and a missing one throws and leaves it and all later
        // ones null. For example, a bubble with action "pay" but no totalPrice keeps totalPrice
        // and userName null, so the pay branch below does nothing.
        String action = null, oriOrderId = null, operatorTime = null, totalPrice = null, userName = null;
        try {
            action = message.getStringAttribute("action");
            oriOrderId = message.getStringAttribute("oriOrderId");
            operatorTime = message.getStringAttribute("operatorTime");
            totalPrice = message.getStringAttribute("totalPrice");
            userName = message.getStringAttribute("userName");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        // Navigation by action here and the extension-type switch below are separate checks, and
        // both run for every bubble click.
        if (!TextUtils.isEmpty(action)) {
            switch (action) {
                case "scanmonitor": {
                    gotoScanmonitor();
                }
                break;
                case "scanmonitordetail": {
                    gotoScanMonitorDetails();
                }
                break;
                case "pay": {
                    if (!TextUtils.isEmpty(oriOrderId) && !TextUtils.isEmpty(operatorTime) && !TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(userName)) {
                        gotoOrderDeteals(oriOrderId, operatorTime, totalPrice, userName);
                    }
                }
                break;
            }
        }

        switch (EaseMessageAdapter.getExtMessageType(message)) {
            case EaseConstant.TYPE_SEND_GLOD_VALUE:
                IntentUtils.gotoRecelverSKYDetealActivity(getActivity(), message);
                break;
            case EaseConstant.TYPE_GLOD_GAME_VALUE:
                IntentUtils.gotoSKYGameDetealActivity(getActivity(), message);
                break;
            case EaseConstant.TYPE_SHOPS_INVI_VALUE:
                // A local record for this message id means the invite was already answered: 1
                // shows an accepted toast, 2 a refused toast, and any other value does nothing.
                // With no record, the invite screen opens.
                Message msg_id = MessageDaoInstance.getInstance().getMessageId(message.getMsgId());
                if (msg_id == null) {
                    IntentUtils.gotoShopsInviteActivity(getActivity(), message);
                } else {
                    if (msg_id.getIsAccept() == 1) {
                        ToastUtil.TextToast(getActivity(), "您已经同意加入该店铺");
                    } else if (msg_id.getIsAccept() == 2) {
                        ToastUtil.TextToast(getActivity(), "您已经拒绝加入该店铺");
                    }
                }
                break;
            case EaseConstant.TYPE_TERMINAL_MSG:
                if (getActivity() == null) return false;
                // A missing authorization record only produces a toast; the terminal apply screen
                // opens either way.
                if (AppManager.getCgtCustInfo() == null) {
                    ToastUtil.TextToast(getActivity(), "获取授权信息失败");
                }
                IntentUtils.gotoActivity(getActivity(), MyTerminalApplyActivity.class);
                break;
        }

        // false is returned on every path, including after navigation.
        return false;
    }

    /**
     * Wraps the bubble's order attributes in a CommodityInfo for the sale order screen, as a
     * TYPE_ONLINE order.
     */
    private void gotoOrderDeteals(String orderId, String operatorTime, String totalPrice, String userName) {
        CommodityInfo commodityInfo = new CommodityInfo();
        commodityInfo.setOrderId(orderId);
        commodityInfo.setOperatorTime(operatorTime);
        commodityInfo.setTotalPrice(totalPrice);
        commodityInfo.setUserName(userName);
        IntentUtils.gotoSaleOrderDetealsActivity(getActivity(), commodityInfo, SalesOrderDetealActivity.TYPE_ONLINE);
    }

    private void gotoScanmonitor() {
        startActivity(new Intent(getActivity(), ScanMonitoringActivity.class));
    }

    private void gotoScanMonitorDetails() {
        // Each value is read in its own try, so a missing customer or shop record blanks only that
        // field instead of stopping the launch. total_score is always left empty.
        ScanMonitoringEntity entity = new ScanMonitoringEntity();
        String cust_code = "";
        try {
            cust_code = AppManager.getCgtCustInfo().getCustCode();
        } catch (Exception e) {
            cust_code = "";
        }
        entity.setCust_code(cust_code);
        String shop_name = "";
        try {
            shop_name = AccountManager.getInstance().getLocalUserShopInfo().getShopName();
        } catch (Exception e) {
            shop_name = "";
        }
        entity.setShop_name(shop_name);
        String total_score = "";
        String mobile = "";
        try {
            mobile = AccountManager.getInstance().getLocalUserShopInfo().getMobile();
        } catch (Exception e) {
            mobile = "";
        }
        entity.setTotal_score(total_score);
        entity.setMobile(mobile);
        String shop_id = "";
        try {
            shop_id = AccountManager.getInstance().getLocalUserShopInfo().getShopId();
        } catch (Exception e) {
            shop_id = "";
        }
        entity.setShop_id(shop_id);
        IntegralEvaluationActivity.startActivity(getActivity(), "", "", entity);
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // The menu's result comes back in onActivityResult under REQUEST_CODE_CONTEXT_MENU; the
        // chatroom flag travels as an extra.
        startActivityForResult(
                (new Intent(getActivity(), ContextMenuActivity.class)).putExtra("message", message)
                        .putExtra("ischatroom", chatType == EaseConstant.CHATTYPE_CHATROOM), REQUEST_CODE_CONTEXT_MENU);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // No extend menu item is handled here; false is returned for every id.
        return false;
    }

    @Override
    public void gotoH5(String url, final EMMessage message) {
        // For messages from these senders, the first time a link is opened a request is sent, and
        // its callback stores the message id with zero flags. Later opens find that record and
        // skip the request.
        if (message.getFrom().equals("-2") || message.getFrom().equals("-3") || message.getFrom().equals("-4") || message.getFrom().equals("-5") || message.getFrom().equals("-7")) {
            if (MessageDaoInstance.getInstance().getMessageId(message.getMsgId()) == null) {
                HttpSKYClient.getInstance().sendSkyMethrod(null, getActivity(), 5, 1, null, "12", null, new SKYHttpCallBack() {
                    @Override
                    public void skyCallBack(String code, String msg, String payload) {
                        MessageDaoInstance.getInstance().insertMessageId(message.getMsgId(), 0, 0, 0, 0);
                    }
                }, true, AppManager.getUserInfo().getUserId(), url);
            }
        }
        // The web page opens at once for every message, without waiting for the callback above.
        IntentUtils.gotoH5Activity(getActivity(), url, "发现");
    }

    @Override
    public void onDestroy() {
        // Unsubscribes from the event bus after the parent's teardown, pairing with the
        // registration in setUpView.
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
    }

    /**
     * One dialog is created lazily and shown on every call; hideLoadingDialog does nothing before
     * the first show.
     */
    protected LoadingDialog showLoadingDialog() {
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    protected void hideLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }

    /**
     * The custom row types run from 1 to 8, as sent and received pairs for each kind; 0 from
     * getCustomChatRowType means no custom row.
     */
    private final static int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private final static int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private final static int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private final static int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    private final static int MESSAGE_TYPE_RECV_RED_PACKET = 5;
    private final static int MESSAGE_TYPE_SEND_RED_PACKET = 6;
    private final static int MESSAGE_TYPE_SEND_RED_PACKET_ACK = 7;
    private final static int MESSAGE_TYPE_RECV_RED_PACKET_ACK = 8;

    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        @Override
        public int getCustomChatRowType(EMMessage message) {
            // Only text messages are checked, and the first true flag wins in this order: voice
            // call, video call, red packet, opened red packet. For example, a received text with
            // is_money_msg true gives 5, and a sent one gives 6.
            if (message.getType() == EMMessage.Type.TXT) {
                if (message.getBooleanAttribute("is_voice_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
                } else if (message.getBooleanAttribute("is_video_call", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
                } else if (message.getBooleanAttribute("is_money_msg", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_RED_PACKET : MESSAGE_TYPE_SEND_RED_PACKET;
                } else if (message.getBooleanAttribute("is_open_money_msg", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ?
                            MESSAGE_TYPE_RECV_RED_PACKET_ACK : MESSAGE_TYPE_SEND_RED_PACKET_ACK;
                }
            }
            return 0;
        }

        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.TXT) {
                // voice call or video call
                if (message.getBooleanAttribute("is_voice_call", false) ||
                        message.getBooleanAttribute("is_video_call", false)) {
                    return null;
                }
                // red packet
                else if (message.getBooleanAttribute("is_money_msg", false) ||
                        message.getBooleanAttribute("is_open_money_msg", false)) {
                    return null;
                }
            }

            return null;
        }

        @Override
        public int getCustomChatRowTypeCount() {
            // The highest type number also serves as the count, 8, which matches the eight types
            // from 1 to 8.
            return MESSAGE_TYPE_RECV_RED_PACKET_ACK;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent event) {
        // Delivered on the main thread; the event's message text is used as the group id.
        if (event != null) {
            String msg = event.getMsg();
            synchronousGroupChat(msg);
        }
    }

    /**
     * 同步群成员信息
     */
    private void synchronousGroupChat(String groupId) {
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);

        if (mGetGroupMenberRequest != null && mGetGroupMenberRequest.isFinished()) {
            mGetGroupMenberRequest.cancel(true);
        }

        // The new handle is stored for the next call. Failures and errors are ignored, so the
        // local user table is left unchanged when the request does not succeed.
        mGetGroupMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-common-rest/api/imGroup/getMembersByGroupId", params,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        if (response.has("data")) {
                            try {
                                // Members are processed only when the code is "000" and data is a
                                // non-empty string.
                                if ("000".equals(response.getString("code")) && response.has("data")) {
                                    String data = response.getString("data");
                                    if (!TextUtils.isEmpty(data)) {
                                        TypeToken<List<User>> typeToken = new TypeToken<List<User>>() {
                                        };
                                        // The data string is parsed with Gson into a list of User;
                                        // an empty or null list adds nothing.
                                        List<User> temp = AppManager.getGson().fromJson(data, typeToken.getType());
                                        if (temp != null && temp.size() > 0) {
                                            for (User bean : temp) {
                                                // Entries with no user id, and the current user, are
                                                // skipped.
                                                if (!TextUtils.isEmpty(bean.getUserId()) && !bean.getUserId().equals(AppManager.getUserInfo().getUserId())) {
                                                    //数据库中不存在该用户时好友标识设为1，否则为0
                                                    User entity = UserDaoInstance.getInstance().getUserByUserId(bean.getUserId());
                                                    if (entity == null) {
                                                        bean.setIsMyFriend(1);
                                                    } else {
                                                        bean.setIsMyFriend(0);
                                                    }
                                                    // Each kept member is inserted with the friend flag
                                                    // set above.
                                                    UserDaoInstance.getInstance().insertUser(bean);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                    }

                    @Override
                    public void onError(String code, String msg) {
                    }
                });
    }

    @Override
    public void gotoOrderCgt() {
        // The callback opens the auth success screen when the state is "5". For any other state it
        // shows the event's message, if it has one.
        CgtMustActivity.startCgtMustActivity(getContext(), false, (CgtAuthInfoEvent event) -> {
            if (!TextUtils.isEmpty(event.getState()) && "5".equals(event.getState())) {
                IntentUtils.gotoAuthSucActivity(getContext());
            } else {
                if (!TextUtils.isEmpty(event.getMsg())) {
                    ToastUtil.TextToast(getContext(), event.getMsg());
                }
            }
        });
    }
}
