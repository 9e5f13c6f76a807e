/*
 * A chat fragment that registers itself with its base chat fragment as the helper for clicks,
 * activity results and row types, and subscribes to an event bus for group-member and chat-refresh
 * events. Bubble clicks read string attributes such as "action" from the message and open order,
 * scan-monitoring or integral screens. The message's ext type separately opens transfer, game or
 * shop-invite screens. Results from the context-menu activity copy, delete or forward the held
 * message, and picked files, @-users and videos go to base-class send methods. Event registration
 * happens in setUpView and is undone in onDestroy.
 */
package com.torvolia.ease.ui.kefu;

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
import com.torvolia.ease.widget.chatrow.EaseChatRow;
import com.torvolia.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.torvolia.ketaiyeston.activity.chatdetail.ContextMenuActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatDetealActivity;
import com.torvolia.ketaiyeston.activity.cust.CgtMustActivity;
import com.torvolia.ketaiyeston.activity.skymoney.HttpSKYClient;
import com.torvolia.ketaiyeston.activity.storemanager.SalesOrderDetealActivity;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.unionpay.integral_evaluation.IntegralEvaluationActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringActivity;
import com.torvolia.ketaiyeston.ui.unionpay.scanmonitoring.ScanMonitoringEntity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.ChatListRefreshEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.GroupChatEvent;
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

public class KeFuChatFragment extends CusKefuChatFragment implements CusKefuChatFragment.EaseChatFragmentHelper {

    /**
     * Custom row type ids returned by getCustomChatRowType; the eight values 1 to 8 match the
     * count of 8 reported by the provider, and 0 means no custom type.
     */
    private static final int MESSAGE_TYPE_SENT_VOICE_CALL = 1;
    private static final int MESSAGE_TYPE_RECV_VOICE_CALL = 2;
    private static final int MESSAGE_TYPE_SENT_VIDEO_CALL = 3;
    private static final int MESSAGE_TYPE_RECV_VIDEO_CALL = 4;
    //red packet code : 红包功能使用的常量
    private static final int MESSAGE_TYPE_RECV_RED_PACKET = 5;
    private static final int MESSAGE_TYPE_RECV_RED_PACKET_ACK = 8;
    private static final int MESSAGE_TYPE_SEND_RED_PACKET = 6;
    private static final int MESSAGE_TYPE_SEND_RED_PACKET_ACK = 7;

    private static final int ITEM_RED_PACKET = 16;
    /**
     * Request codes sent with startActivityForResult and matched in onActivityResult; 14 is used
     * for the context menu opened on a long press.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;
    private static final int REQUEST_CODE_SELECT_VIDEO = 11;
    private static final int REQUEST_CODE_SELECT_FILE = 12;
    private static final int REQUEST_CODE_SEND_RED_PACKET = 16;

    private static final int REQUEST_CODE_CONTEXT_MENU = 14;

    /**
     * Handle of the latest group-member request, replaced each time synchronousGroupChat runs.
     */
    private RequestHandle mGetGroupMenberRequest;
    /**
     * Created lazily by showLoadingDialog and reused afterwards.
     */
    protected LoadingDialog mLoadingDialog;//加载框

    @Override
    protected void setUpView() {
        // Sets this fragment as the helper and subscribes it to the event bus before the base
        // setup runs; onDestroy removes the subscription.
        setChatFragmentListener(this);

        EventBusInstance.getInstance().registerEvent(this);

        super.setUpView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked whatever the result code, since the menu reports its choice through the custom
        // codes 1 (copy), 2 (delete) and 3 (forward), all applied to the base field
        // contextMenuMessage; copy casts the body to a text body.
        if (requestCode == REQUEST_CODE_CONTEXT_MENU) {
            switch (resultCode) {
                case 1: // 复制消息
                    clipboard.setPrimaryClip(ClipData.newPlainText(null, ((EMTextMessageBody) contextMenuMessage.getBody()).getMessage()));
                    break;
                case 2: // 删除消息
                    // The message is removed from the conversation first, so the refresh that
                    // follows no longer shows it.
                    conversation.removeMessage(contextMenuMessage.getMsgId());
                    messageList.refresh();
                    break;

                case 3: // 转发消息
                    IntentUtils.gotoMsgForwardActivity(getActivity(),contextMenuMessage.getMsgId());
                    break;

                default:
                    break;
            }
        }
        // The remaining picks are handled only on RESULT_OK, so a cancelled picker sends nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {

                case REQUEST_CODE_SELECT_FILE: //发送选中的文件
                    if (data != null) {
                        Uri uri = data.getData();
                        if (uri != null) {
                            sendFileByUri(uri);
                        }
                    }
                    break;
                case REQUEST_CODE_SELECT_AT_USER:
                    if (data != null) {
                        String username = data.getStringExtra("username");
                        inputAtUsername(username, false);
                    }
                    break;
                case REQUEST_CODE_SELECT_VIDEO: //发送选中的视频
                    if (data != null) {
                        // Duration defaults to 0 when the picker gives no "dur" extra.
                        int duration = data.getIntExtra("dur", 0);
                        String videoPath = data.getStringExtra("path");
                        // The thumbnail goes into the SDK image folder under "thvideo" plus the
                        // current milliseconds, so each pick writes its own file.
                        File file = new File(PathUtil.getInstance().getImagePath(), "thvideo" + System.currentTimeMillis());
                        try {
                            FileOutputStream fos = new FileOutputStream(file);
                            // Any exception in this block, for example when no thumbnail can be
                            // made, is only printed, and no video message is sent.
                            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, 3);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.close();
                            // Sent only after the JPEG (quality 100) is written and the stream
                            // closed, so the thumbnail path points at a complete file.
                            sendVideoMessage(videoPath, file.getAbsolutePath(), duration);
                        } catch (Exception e) {
                            e.printStackTrace();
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
        return new CustomChatRowProvider();
    }

    /**
     * chat row provider
     */
    private final class CustomChatRowProvider implements EaseCustomChatRowProvider {
        /**
         * Matches the eight type constants from 1 to 8.
         */
        @Override
        public int getCustomChatRowTypeCount() {
            //number of custom chat row types
            return 8;
        }

        /**
         * Only text messages get a custom type; the flags are tested in the order voice call,
         * video call, money, opened money, and the first true one wins. For example a received
         * text with "is_money_msg" true gives 5, the same message sent gives 6, and any other
         * message gives 0.
         */
        @Override
        public int getCustomChatRowType(EMMessage message) {
            if(message.getType() == EMMessage.Type.TXT){
                //voice call
                if(message.getBooleanAttribute("is_voice_call", false)){
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VOICE_CALL : MESSAGE_TYPE_SENT_VOICE_CALL;
                    //video call
                }else if(message.getBooleanAttribute("is_video_call", false)){
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_VIDEO_CALL : MESSAGE_TYPE_SENT_VIDEO_CALL;
                }
                //red packet code : 红包消息的消息样式设置
                else if (message.getBooleanAttribute("is_money_msg", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_RED_PACKET : MESSAGE_TYPE_SEND_RED_PACKET;
                } else if (message.getBooleanAttribute("is_open_money_msg", false)) {
                    return message.direct() == EMMessage.Direct.RECEIVE ? MESSAGE_TYPE_RECV_RED_PACKET_ACK : MESSAGE_TYPE_SEND_RED_PACKET_ACK;
                }
                //end of red packet code
            }
            return 0;
        }

        /**
         * Every branch returns null, so no custom row view is built here for any message.
         */
        @Override
        public EaseChatRow getCustomChatRow(EMMessage message, int position, BaseAdapter adapter) {
            if(message.getType() == EMMessage.Type.TXT){
                //voice call or video call
                if (message.getBooleanAttribute("is_voice_call", false) ||
                        message.getBooleanAttribute("is_video_call", false)) {
                    return null;
                }
                if (message.getBooleanAttribute("is_money_msg", false)) {
                    return null;
                }
                if (message.getBooleanAttribute("is_open_money_msg", false)) {
                    return null;
                }
                //end of red packet code
            }
            return null;
        }
    }

    @Override
    public void onEnterToChatDetails() {
        // Opens the group detail screen with the current chat target under the "userName" extra.
        startActivity(new Intent(getActivity(), GroupChatDetealActivity.class)
                .putExtra("userName",toChatUsername));
    }

    @Override
    public void onAvatarClick(String username) {
        // A click on the user's own avatar does nothing; any other avatar opens the stranger
        // screen with the chat type and the current chat target.
        if(username.equals(AppManager.getUserInfo().getUserId())){
        }else {
            IntentUtils.gotoStrangersChatGroupActivity(getActivity(), username, chatType,toChatUsername);
        }
    }

    @Override
    public void onAvatarLongClick(String username) {
    }

    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        String action = null;
        String oriOrderId = null;
        String operatorTime = null;
        String totalPrice = null;
        String userName = null;
        // The reads run in order and one catch covers them all, so if one throws, the later ones
        // are skipped and stay null; a message with "action" but no "oriOrderId" keeps its action
        // and loses the rest.
        try {
            action = message.getStringAttribute("action");
            oriOrderId = message.getStringAttribute("oriOrderId");
            operatorTime = message.getStringAttribute("operatorTime");
            totalPrice = message.getStringAttribute("totalPrice");
            userName = message.getStringAttribute("userName");
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(action)){
            switch (action) {
                case "pay":
                    // The order screen opens only when all four values are non-empty; otherwise
                    // "pay" does nothing.
                    if (!TextUtils.isEmpty(oriOrderId) && !TextUtils.isEmpty(operatorTime) && !TextUtils.isEmpty(totalPrice) && !TextUtils.isEmpty(userName))
                        gotoOrderDeteals(oriOrderId, operatorTime, totalPrice, userName);
                    break;
                case "scanmonitor":
                    gotoScanmonitor();
                    break;
                case "scanmonitordetail":
                    gotoScanMonitorDetails();
                    break;
            }
        }

        // Checked apart from the action switch above, so one click can run both a branch above and
        // one of these.
        switch (EaseMessageAdapter.getExtMessageType(message)){
            case EaseConstant.TYPE_SEND_GLOD_VALUE:
                IntentUtils.gotoRecelverSKYDetealActivity(getActivity(),message);
                break;
            case EaseConstant.TYPE_GLOD_GAME_VALUE:
                IntentUtils.gotoSKYGameDetealActivity(getActivity(),message);
                break;
            case EaseConstant.TYPE_SHOPS_INVI_VALUE:
                // The local record for this message id tells whether the invite was answered: none
                // opens the invite screen, isAccept 1 shows the joined toast, 2 the refused toast,
                // and any other value does nothing.
                Message bean = MessageDaoInstance.getInstance().getMessageId(message.getMsgId());
                if (bean == null){
                    IntentUtils.gotoShopsInviteActivity(getActivity(),message);
                }else{
                    if (bean.getIsAccept() == 1){
                        ToastUtil.TextToast(getActivity(),"您已经同意加入该店铺");
                    }else if (bean.getIsAccept() == 2){
                        ToastUtil.TextToast(getActivity(),"您已经拒绝加入该店铺");
                    }
                }

                break;

        }

        // Returns false on every path.
        return false;
    }

    private void gotoOrderDeteals(String oriOrderId, String operatorTime, String totalPrice, String userName) {
        // Builds an order carrying only these four fields and opens it as the online order type.
        CommodityInfo orderData = new CommodityInfo();
        orderData.setOrderId(oriOrderId);
        orderData.setOperatorTime(operatorTime);
        orderData.setTotalPrice(totalPrice);
        orderData.setUserName(userName);
        IntentUtils.gotoSaleOrderDetealsActivity(getActivity(), orderData, SalesOrderDetealActivity.TYPE_ONLINE);
    }

    private void gotoScanmonitor(){
        startActivity(new Intent(getActivity(), ScanMonitoringActivity.class));
    }

    private void gotoScanMonitorDetails(){
        ScanMonitoringEntity mScanMonitoringEntity = new ScanMonitoringEntity();
        // Each value starts as "" and keeps it if its lookup throws, so missing customer or shop
        // info still starts the screen; score is never assigned, so the total score is always "".
        String cust_code = "";
        try {
            cust_code = AppManager.getCgtCustInfo().getCustCode();
        } catch (Exception e) {
        }
        mScanMonitoringEntity.setCust_code(cust_code);

        String shop_name = "";
        try {
            shop_name = AccountManager.getInstance().getLocalUserShopInfo().getShopName();
        } catch (Exception e) {
        }
        mScanMonitoringEntity.setShop_name(shop_name);

        String score = "";
        String mobile = "";
        try {
            mobile = AccountManager.getInstance().getLocalUserShopInfo().getMobile();
        } catch (Exception e) {
        }
        mScanMonitoringEntity.setTotal_score(score);
        mScanMonitoringEntity.setMobile(mobile);

        String shop_id = "";
        try {
            shop_id = AccountManager.getInstance().getLocalUserShopInfo().getShopId();
        } catch (Exception e) {
        }
        mScanMonitoringEntity.setShop_id(shop_id);

        // The screen is started with two empty strings and the entity built above.
        IntegralEvaluationActivity.startActivity(getActivity(),"","",mScanMonitoringEntity);
    }


    /**
     * Passes the message and whether this is a chatroom; the chosen action comes back to
     * onActivityResult under REQUEST_CODE_CONTEXT_MENU.
     */
    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        // 消息框长按
        startActivityForResult(new Intent(getActivity(), ContextMenuActivity.class).putExtra("message", message)
                        .putExtra("ischatroom",
                                chatType == EaseConstant.CHATTYPE_CHATROOM),
                REQUEST_CODE_CONTEXT_MENU);
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        // No extend-menu item is handled here.
        return false;
    }

    @Override
    public void gotoOrderCgt() {
        // A state of "5" opens the auth success screen; any other state shows the event's message
        // as a toast when it is non-empty.
        CgtMustActivity.startCgtMustActivity(KeFuChatFragment.this.getContext(), false, event -> {
            if (!TextUtils.isEmpty(event.getState()) && "5".equals(event.getState())) {
                IntentUtils.gotoAuthSucActivity(getContext());
            } else {
                if (!TextUtils.isEmpty(event.getMsg())) {
                    ToastUtil.TextToast(getContext(), event.getMsg());
                }
            }
        });
    }

    @Override
    public void gotoH5(String url, EMMessage message) {

        // For the listed sender ids the first open of a message is reported once: with no local
        // record for its id, sendSkyMethrod is called, and its callback stores a record with zero
        // flags whatever the result, so later opens skip the call.
        if (message.getFrom().equals("-2") || message.getFrom().equals("-3") || message.getFrom().equals("-4") || message.getFrom().equals("-5") || message.getFrom().equals("-7")) {
            Message entity = MessageDaoInstance.getInstance().getMessageId(message.getMsgId());
            if (entity == null) {
                HttpSKYClient.getInstance().sendSkyMethrod(null, getActivity(), 5, 1, null, "12", null, new SKYHttpCallBack() {
                    @Override
                    public void skyCallBack(String code, String msg, String state) {
                        MessageDaoInstance.getInstance().insertMessageId(message.getMsgId(), 0, 0, 0, 0);
                    }
                }, true, AppManager.getUserInfo().getUserId(), url);
            }
        }

        // The H5 page opens at once under the title "发现", without waiting for the request above.
        IntentUtils.gotoH5Activity(getActivity(), url, "发现");
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the registration made in setUpView.
        EventBusInstance.getInstance().unRegisterEvent(this);

    }

    /**
     * 加载框显示
     */
    protected LoadingDialog showLoadingDialog() {
        // Creates the dialog on first use and shows the same one on later calls.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(getActivity());
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;

    }

    /**
     * 加载框隐藏
     */
    protected void hideLoadingDialog() {
        // Does nothing when no dialog has been created yet.
        if (mLoadingDialog != null) {
            mLoadingDialog.hideLoadingDialog();
        }
    }


    /**
     * 接收更新群成员广播
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GroupChatEvent event) {
        // The event's message is used as the group id to sync.
        if (event != null){
            synchronousGroupChat(event.getMsg());
        }
    }


    /**
     * 刷新聊天信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatListRefresh(ChatListRefreshEvent event) {
        if (event != null){
            // Any refresh event reloads the list.
            messageList.refresh();
        }
    }



    /**
     * Posts the group id to the member endpoint and stores each member in the local user table. On
     * success it needs a "data" key and code "000", parses data as a user list, and skips entries
     * with an empty id or the current user's id. isMyFriend is set to 1 when no local record
     * exists and 0 when one does, then the user is inserted. For example, with stored member A and
     * new member B, A is saved with 0 and B with 1. onError and onFailure ignore errors.
     */
    private void synchronousGroupChat(String groupId) {
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);

        if (mGetGroupMenberRequest != null && mGetGroupMenberRequest.isFinished()) {
            mGetGroupMenberRequest.cancel(true);
        }
        // The returned handle is kept so the next sync can see the earlier request.
        mGetGroupMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getMembersByGroupId", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                if (response.has("data")) {

                    try {
                        if ("000".equals(response.getString("code"))) {

                            if (response.has("data")) {
                                String dataStr = response.getString("data");
                                if (!TextUtils.isEmpty(dataStr)) {
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<User> type, so Gson builds User objects instead of
                                    // plain maps.
                                    TypeToken<List<User>> group = new TypeToken<List<User>>() {
                                    };
                                    List<User> userList = AppManager.getGson().fromJson(dataStr, group.getType());
                                    if (userList != null && userList.size() > 0){
                                        for (User user : userList){
                                            if (!TextUtils.isEmpty(user.getUserId()) && !user.getUserId().equals(AppManager.getUserInfo().getUserId())){
                                                User userDB = UserDaoInstance.getInstance().getUserByUserId(user.getUserId());
                                                if (userDB == null){
                                                    user.setIsMyFriend(1);
                                                }else{
                                                    user.setIsMyFriend(0);
                                                }
                                                UserDaoInstance.getInstance().insertUser(user);
                                            }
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
            public void onError(String code, String msg) {

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

            }
        });


    }

}
