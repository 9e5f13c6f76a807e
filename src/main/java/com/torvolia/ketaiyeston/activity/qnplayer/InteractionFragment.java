/*
 * Shows a live chat room inside a fragment. newInstance stores the chat room id in the arguments
 * bundle, onCreate reads it back, and onActivityCreated wires the message view to a
 * ChatRoomPresenter before registering for EventBus events. Typed messages are sent through the
 * presenter. A successful send and any ChatRoomMessageEvent posted on the bus both scroll the list
 * to its newest entry. Registration in onActivityCreated is paired with unregistration in
 * onDestroy, so events stop reaching the fragment once it is destroyed.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.OnMsgCallBack;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.widget.RoomMessagesView;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentInteractionBinding;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.message.ChatRoomMessageEvent;
import com.torvolia.ketaiyeston.widget.base.AppActivity;
import com.hyphenate.chat.EMMessage;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: InteractionFragment
 * Describe: 直播互动聊天
 */
public class InteractionFragment extends DataBindingFragment<FragmentInteractionBinding> {

    private String chatRoomId;

    /**
     * Keeping the id in the arguments rather than only in a field lets the system rebuild the
     * fragment with the same id after recreation.
     */
    public static InteractionFragment newInstance(String chatRoomId) {
        InteractionFragment fragment = new InteractionFragment();
        Bundle args = new Bundle();
        args.putString("chatRoomId", chatRoomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when no arguments were set, and that null is then passed on to the
            // presenter and the message view.
            chatRoomId = getArguments().getString("chatRoomId");
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_interaction, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs before event registration, so an incoming event finds the message view already
        // initialised.
        initChatRoom();
        binding.messageView.setInputStillShow();
        binding.messageView.getInputView().requestFocus();
        binding.messageView.getInputView().requestFocusFromTouch();

        EventBusInstance.getInstance().registerEvent(this);
    }
    /**
     * 初始化聊天室
     */
    private void initChatRoom(){
        //聊天室
        ChatRoomPresenter presenter = new ChatRoomPresenter((AppActivity) getActivity(),chatRoomId);
        // The presenter is a local variable; once this method returns, it is reachable only
        // through the listener below, which sends every typed message through it.
        binding.messageView.init(chatRoomId);

        binding.messageView.setMessageViewListener(new RoomMessagesView.MessageViewListener() {
            @Override
            public void onMessageSend(String message, boolean isCommentTA) {
                presenter.sendChatRoomTxtMsg(message, new OnMsgCallBack() {
                    @Override
                    public void onSuccess(EMMessage message) {
                        // After a send succeeds, the list jumps to the last item so the user sees
                        // their own message.
                        binding.messageView.refreshSelectLast();
                    }
                });
            }

            @Override
            public void onHiderBottomBar() {

            }

            @Override
            public void onItemClickListener(EMMessage message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewChatRommMessage(ChatRoomMessageEvent chatRoomMessageEvent){
        // The event's content is not read; any non-null event only scrolls the list to its last
        // entry.
        if(chatRoomMessageEvent!=null){
            binding.messageView.refreshSelectLast();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
