/*
 * Lets the user choose recipients for one stored chat message, then sends a new copy of it to each
 * one. The message id comes from the intent. A new ForwardItemBean is placed in ObjTempUtil, and
 * its selected list backs the horizontal strip of chosen recipients. ReplaceFragmentEvent swaps
 * the conversation list for the contacts or groups fragment. ForwardMsgEvent redraws the strip. On
 * send, every key in the bean's conversation, user and group maps gets a message rebuilt by type,
 * and onDestroy empties those maps.
 */
package com.torvolia.ketaiyeston.activity.forward;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.SendListRecyclerAdapter;
import com.torvolia.ketaiyeston.fragment.forward.MsgForwardContactsFragment;
import com.torvolia.ketaiyeston.fragment.forward.MsgForwardConversationFragment;
import com.torvolia.ketaiyeston.fragment.forward.MsgForwardGroupsFragment;
import com.torvolia.ketaiyeston.model.bean.ForwardItemBean;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.util.eventbus.ReplaceFragmentEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.util.Iterator;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MsgForwardActivity extends BaseActivity {

    /**
     * These fields are assigned directly by the view binder in the same package, so they must not
     * be private.
     */
    @Bind(R.id.recycleview)
    RecyclerView mRecycleview;
    @Bind(R.id.send_iv)
    TextView mSendIv;
    @Bind(R.id.recycleview_ll)
    LinearLayout mRecycleviewLl;

    /**
     * Built over the shared bean's selected list, so refreshUI only has to notify it.
     */
    private SendListRecyclerAdapter recycleAdapter;
    private FragmentTransaction mFragmentTransaction;
    /**
     * Starting content. Its tag in initView equals the class's simple name, which is how
     * turnToFragment finds it to hide it.
     */
    private MsgForwardConversationFragment mConversationFragment = null;
    private FragmentManager mFragmentManager;
    private ForwardItemBean mForwardItemBean;
    /**
     * Read once in initData and reused for every recipient on send.
     */
    private String forward_msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_forward);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy. Between the two, both @Subscribe methods
        // receive events on the main thread.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("发送给");
        // initData must come first, because initView reads the bean's selected list from
        // ObjTempUtil.
        initData();
        initView();
        initListener();
    }

    private void initListener() {
        mSendIv.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Each value is cast to EMConversation, and its type decides group or single chat
                // for that key. A recipient present in more than one map is sent the message once
                // per map, because no duplicates are removed.
                if (ObjTempUtil.getmForWardBean() != null && ObjTempUtil.getmForWardBean().getConversationMap() != null &&
                        ObjTempUtil.getmForWardBean().getConversationMap().size() > 0
                        ) {
                    Iterator keitor = ObjTempUtil.getmForWardBean().getConversationMap().keySet().iterator();
                    while (keitor.hasNext()) {

                        String key = (String) keitor.next();
                        if (((EMConversation) ObjTempUtil.getmForWardBean().getConversationMap().get(key)).getType() == EMConversation.EMConversationType.GroupChat) {
                            forwardMessage(forward_msg_id, EaseConstant.CHATTYPE_GROUP, key);
                        } else {
                            forwardMessage(forward_msg_id, EaseConstant.CHATTYPE_SINGLE, key);
                        }

                    }
                }
                // Keys in the user map are always sent as single chats.
                if (ObjTempUtil.getmForWardBean() != null && ObjTempUtil.getmForWardBean().getUserMap() != null &&
                        ObjTempUtil.getmForWardBean().getUserMap().size() > 0
                        ) {
                    Iterator keitor = ObjTempUtil.getmForWardBean().getUserMap().keySet().iterator();
                    while (keitor.hasNext()) {
                        String key = (String) keitor.next();
                            forwardMessage(forward_msg_id, EaseConstant.CHATTYPE_SINGLE, key);
                    }
                }
                // Keys in the group map are always sent as group chats.
                if (ObjTempUtil.getmForWardBean() != null && ObjTempUtil.getmForWardBean().getGroupMap() != null &&
                        ObjTempUtil.getmForWardBean().getGroupMap().size() > 0
                        ) {
                    Iterator keitor = ObjTempUtil.getmForWardBean().getGroupMap().keySet().iterator();
                    while (keitor.hasNext()) {
                        String key = (String) keitor.next();
                        forwardMessage(forward_msg_id, EaseConstant.CHATTYPE_GROUP, key);
                    }
                }
                // Runs even when all maps are empty, in which case nothing was sent.
                ToastUtil.TextToast(mActivity,"消息已发送");
                finish();
            }
        });
    }

    private void initData() {

        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        // A new bean on each create replaces whatever ObjTempUtil held before.
        mForwardItemBean = new ForwardItemBean();
        ObjTempUtil.setmForWardBean(mForwardItemBean);
    }


    private void initView() {
        recycleAdapter = new SendListRecyclerAdapter(mActivity, ObjTempUtil.getmForWardBean().getSelected());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecycleview.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleview.setAdapter(recycleAdapter);
        mRecycleview.setItemAnimator(new DefaultItemAnimator());
        mFragmentManager = getSupportFragmentManager();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // Reusing a fragment already registered under this tag, for example after recreation,
        // together with the isAdded check, keeps it from being added twice.
        mConversationFragment = (MsgForwardConversationFragment) mFragmentManager.findFragmentByTag("MsgForwardConversationFragment");
        if (mConversationFragment == null) {
            mConversationFragment = new MsgForwardConversationFragment();
        }
        if (!mConversationFragment.isAdded()) {
            mFragmentTransaction.add(R.id.content_fragment_ll, mConversationFragment, "MsgForwardConversationFragment");
        }
        mFragmentTransaction.commit();


    }


    private void refreshUI() {
        recycleAdapter.notifyDataSetChanged();
        // Scrolls to the last chip: with 3 selected, position 2.
        if (ObjTempUtil.getmForWardBean() != null && ObjTempUtil.getmForWardBean().getSelected().size() > 0) {
            mRecycleviewLl.setVisibility(View.VISIBLE);
            mRecycleview.smoothScrollToPosition(ObjTempUtil.getmForWardBean().getSelected().size() - 1);
        } else {
            mRecycleviewLl.setVisibility(View.GONE);
        }

    }


    protected void forwardMessage(String forward_msg_id, int chatType, String currentUsername) {
        // The stored message is looked up again for each recipient.
        EMMessage forward_msg = EMClient.getInstance().chatManager().getMessage(forward_msg_id);
        EMMessage.Type type = forward_msg.getType();
        switch (type) {
            case TXT:
                // 获取消息内容，发送消息
                if (forward_msg.getBooleanAttribute("em_is_big_expression", false)) {
                    String name = ((EMTextMessageBody) forward_msg.getBody()).getMessage();
                    String emoticonName = forward_msg.getStringAttribute("em_expression_id", null);
                    sendBigExpressionMessage(name, emoticonName, chatType, currentUsername);
                } else {
                    // Only action "ad" is forwarded, carrying type, action and data. Any other
                    // action sends nothing. A HyphenateException from reading these attributes is
                    // printed, and nothing is sent to this recipient.
                    if (forward_msg.getStringAttribute("action", null) != null) {
                        try {
                            if ("ad".equals(forward_msg.getStringAttribute("action"))) {
                                sendTextAndImgMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage(), chatType, currentUsername, forward_msg.getStringAttribute("type"), forward_msg.getStringAttribute("action"), forward_msg.getStringAttribute("data"));
                            }

                        } catch (HyphenateException e) {
                            e.printStackTrace();
                        }

                    } else {
                        sendTextMessage(((EMTextMessageBody) forward_msg.getBody()).getMessage(), chatType, currentUsername);
                    }
                }
                break;
            case IMAGE:
                // 获取当前地址
                String imagePath = ((EMImageMessageBody) forward_msg.getBody()).getLocalUrl();
                // A null local path sends nothing.
                if (imagePath != null) {
                    File file = new File(imagePath);
                    // The full-size file is gone, so the thumbnail path is used instead.
                    if (!file.exists()) {
                        // 不存在大图发送缩略图
                        imagePath = ((EMImageMessageBody) forward_msg.getBody()).thumbnailLocalPath();
                    }
                    sendImageMessage(imagePath, chatType, currentUsername);
                }
                break;
            // Any other message type is not forwarded.
            default:
                break;
        }

        // If the original message was in a chat room, leaves the room named by its recipient. This
        // runs once per forwarded recipient.
        if (forward_msg.getChatType() == EMMessage.ChatType.ChatRoom) {
            EMClient.getInstance().chatroomManager().leaveChatRoom(forward_msg.getTo());
        }

    }


    protected void sendBigExpressionMessage(String name, String identityCode, int chatType, String currentUsername) {
        EMMessage message = EaseCommonUtils.createExpressionMessage(currentUsername, name, identityCode);
        sendMessage(message, chatType);
    }

    protected void sendTextMessage(String content, int chatType, String currentUsername) {
        EMMessage message = EMMessage.createTxtSendMessage(content, currentUsername);
        sendMessage(message, chatType);
    }

    protected void sendTextAndImgMessage(String content, int chatType, String currentUsername, String type, String action, String data) {


        EMMessage message = EMMessage.createTxtSendMessage(content, currentUsername);
        message.setAttribute("type", type);
        message.setAttribute("action", action);
        message.setAttribute("data", data);
        sendMessage(message, chatType);
    }

    protected void sendImageMessage(String path, int chatType, String currentUsername) {
        EMMessage message = EMMessage.createImageSendMessage(path, false, currentUsername);
        sendMessage(message, chatType);
    }

    /**
     * A null message is ignored. CHATTYPE_SINGLE leaves the chat type the message was created
     * with.
     */
    protected void sendMessage(EMMessage message, int chatType) {
        if (message == null) {
            return;
        }
        // 2: group chat, 3: chat room
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForwardMsgEvent event) {
        if (event != null)
            refreshUI();

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadrep(ReplaceFragmentEvent event) {
        // Only the exact strings "replace_contacts" and "replace_groups" cause a swap. Any other
        // message does nothing.
        if (event != null && "replace_contacts".equals(event.getMsg())) {
            turnToFragment(MsgForwardConversationFragment.class, MsgForwardContactsFragment.class, null);
        }
        if (event != null && "replace_groups".equals(event.getMsg())) {
            turnToFragment(MsgForwardConversationFragment.class, MsgForwardGroupsFragment.class, null);
        }
    }

    /**
     * Fragment tags are the classes' simple names. cls1 is hidden, and cls2 is added on first use
     * or shown if it is already added.
     */
    public void turnToFragment(Class<? extends Fragment> cls1, Class<? extends Fragment> cls2, Bundle args) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String fragmentTag1 = cls1.getSimpleName();
        String fragmentTag2 = cls2.getSimpleName();
        Fragment fragment1 = fragmentManager.findFragmentByTag(fragmentTag1);
        Fragment fragment2 = fragmentManager.findFragmentByTag(fragmentTag2);
        if (fragment2 == null) {
            try {
                // Needs a public no-argument constructor. On failure the exception is only
                // printed.
                fragment2 = cls2.newInstance();
                fragment2.setArguments(args);
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        // Non-empty args are merged into the arguments bundle fragment2 already holds.
        if (args != null && !args.isEmpty()) {
            Bundle bundle = fragment2.getArguments();
            bundle.putAll(args);
        }
        FragmentTransaction trans = fragmentManager.beginTransaction();
        // Fades are used for enter, exit, and the matching pop animations when Back reverses the
        // change.
        trans.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        if (!fragment2.isAdded()) {
            trans.hide(fragment1).add(R.id.content_fragment_ll, fragment2, fragmentTag2);
        } else {
            trans.hide(fragment1).show(fragment2);
        }
        // The back-stack entry lets Back undo the hide/add and bring the conversation list back.
        trans.addToBackStack(fragmentTag2);
        trans.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets the same title again each time the activity returns to the foreground.
        setToolBarTitle("发送给");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        // Only the three recipient maps are cleared. The bean and its selected list stay in
        // ObjTempUtil.
        if (ObjTempUtil.getmForWardBean()!=null){
            ObjTempUtil.getmForWardBean().getUserMap().clear();
            ObjTempUtil.getmForWardBean().getGroupMap().clear();
            ObjTempUtil.getmForWardBean().getConversationMap().clear();
        }


    }
}
