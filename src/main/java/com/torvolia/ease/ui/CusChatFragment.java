/*
 * Reads the chat type and peer id from the arguments once the view exists. setUpView then opens or
 * creates the SDK conversation, marks it read, fills the message list and wires the input bar.
 * Every outgoing message, whether typed, picked, photographed, forwarded or a big expression, ends
 * in sendMessage. sendMessage lets the helper add attributes, sets the group or chat-room type,
 * sends through the SDK and refreshes the list. While resumed, the fragment listens for incoming
 * messages, refreshing the list and marking those of this conversation read; gallery and camera
 * results come back through onActivityResult.
 */
package com.torvolia.ease.ui;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.domain.EaseEmojicon;
import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.widget.EaseChatMessageList;
import com.torvolia.ease.widget.chatrow.EaseCustomChatRowProvider;
import com.torvolia.ease.widget.kefu.KefuChatPrimaryMenu;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.AtAllPerActivity;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.io.File;
import java.util.List;

/**
 * The chat screen of one conversation (single chat 1, group 2, chat room 3, from the "chatType"
 * and "userId" arguments): the message list, and the input bar that sends text, pictures and
 * expressions. The screen's helper decides what taps on messages and avatars do.
 */
public class CusChatFragment extends Fragment implements EMMessageListener {
    /**
     * Request codes that onActivityResult compares to decide how to find the returned picture.
     */
    protected static final int REQUEST_CODE_CAMERA = 2;
    protected static final int REQUEST_CODE_LOCAL = 3;
    /**
     * Passed with the member picker that opens when "@" is typed in a group.
     */
    private static final int REQUEST_CODE_SELECT_AT_USER = 15;

    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatMessageList messageList;
    protected KefuChatPrimaryMenu inputMenu;
    protected ClipboardManager clipboard;
    protected EMMessage contextMenuMessage;
    protected File cameraFile;
    /**
     * Optional, and every use checks for null: without a helper, bubble taps go unhandled and
     * messages are sent without extra attributes. It must be set before the view is created for
     * its row provider to be used.
     */
    protected EaseChatFragmentHelper chatFragmentHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments act as an empty bundle, so the chat type falls back to single chat and
        // the peer id is null.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        messageList = view.findViewById(R.id.message_list);
        inputMenu = view.findViewById(R.id.input_menu);
        // The input bar stays shown unless the arguments set the input flag to false.
        if (!args.getBoolean(EaseConstant.EXTRA_INPUT_ENABLE, true)) {
            inputMenu.setVisibility(View.GONE);
        }
        clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        setUpView();
    }

    protected void setUpView() {
        // Maps the app's chat type to the SDK's: group and chat room as named, anything else a
        // single chat.
        EMConversation.EMConversationType type = chatType == EaseConstant.CHATTYPE_GROUP
                ? EMConversation.EMConversationType.GroupChat
                : chatType == EaseConstant.CHATTYPE_CHATROOM
                ? EMConversation.EMConversationType.ChatRoom : EMConversation.EMConversationType.Chat;
        // The true flag creates the conversation when none exists, so conversation is not null
        // afterwards.
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, type, true);
        // Opening the screen counts as reading every stored message.
        conversation.markAllMessagesAsRead();
        messageList.init(toChatUsername, chatType,
                chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                // A tap is consumed only when a helper exists and returns true.
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                // Remembers the long-pressed message in contextMenuMessage even when no helper is
                // set.
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void goToH5(String url, EMMessage message) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.gotoH5(url, message);
                }
            }
        });
        // count is the number of characters just inserted at start; requiring exactly 1 keeps
        // pasted text that contains "@" from opening the picker.
        inputMenu.setTextChangedListener((s, start, before, count) -> {
            // Typing "@" in a group chat picks the member to mention.
            if (chatType == EaseConstant.CHATTYPE_GROUP && count == 1 && s.charAt(start) == '@') {
                startActivityForResult(new Intent(getActivity(), AtAllPerActivity.class)
                        .putExtra("groupId", toChatUsername), REQUEST_CODE_SELECT_AT_USER);
            }
        });
        inputMenu.setOnMenuClick(new KefuChatPrimaryMenu.OnChatMenuClick() {
            @Override
            public void onChosePic() {
                selectPicFromLocal();
            }

            @Override
            public void onTakePic() {
                selectPicFromCamera();
            }

            // Location, coins, games and voice come from the menu but do nothing here.
            @Override
            public void onGps() {
            }

            @Override
            public void onSendCoin() {
            }

            @Override
            public void onLuckGame() {
            }

            @Override
            public void onSendMess(String mess) {
                // Text that is blank after trimming is not sent; otherwise the untrimmed text goes
                // out.
                if (mess.trim().length() > 0) {
                    sendTextMessage(mess);
                }
            }

            @Override
            public void onVoice(String filePath, int seconds) {
            }

            @Override
            public void onBigExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions go out as expression messages built from the entry's name and
                // identity code, not as text.
                sendMessage(EaseCommonUtils.createExpressionMessage(toChatUsername, emojicon.getName(), emojicon.getIdentityCode()));
            }
        });
        // The optional "forward_msg_id" argument sends a copy of that message as soon as the
        // screen is set up.
        String forwardMsgId = getArguments() == null ? null : getArguments().getString("forward_msg_id");
        if (forwardMsgId != null) {
            forwardMessage(forwardMsgId);
        }
    }

    /** Sends a copy of the text or picture of that message to this conversation. */
    protected void forwardMessage(String forwardMsgId) {
        // Unknown ids are ignored, and bodies other than text and image are not forwarded.
        EMMessage forward = EMClient.getInstance().chatManager().getMessage(forwardMsgId);
        if (forward == null) {
            return;
        }
        if (forward.getBody() instanceof EMTextMessageBody) {
            sendTextMessage(((EMTextMessageBody) forward.getBody()).getMessage());
        } else if (forward.getBody() instanceof EMImageMessageBody) {
            // Resent from its local path through sendImageMessage, which shows a toast if no
            // message can be built from that path.
            sendImageMessage(((EMImageMessageBody) forward.getBody()).getLocalUrl());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed and removed in onPause, so messages that arrive in the
        // background are not marked read by this screen.
        EMClient.getInstance().chatManager().addMessageListener(this);
        // Reloads on each resume to show what arrived while the screen was paused.
        messageList.refreshSelectLast();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(this);
    }

    @Override
    public void onMessageReceived(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            // Only messages of this conversation are handled; others are skipped.
            if (toChatUsername.equals(message.conversationId())) {
                if (getActivity() != null) {
                    // The refresh is posted to the UI thread because this callback may arrive on
                    // another thread; once detached, getActivity is null and the refresh is
                    // skipped.
                    getActivity().runOnUiThread(() -> messageList.refreshSelectLast());
                }
                // Marked read even when detached, since this call needs no activity.
                conversation.markMessageAsRead(message.getMsgId());
            }
        }
    }

    /**
     * Should be called before the view is created, because setUpView asks the helper for its row
     * provider only once.
     */
    public void setChatFragmentListener(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /** Puts "@name " into the input for the user id (the "@" itself only when asked). */
    protected void inputAtUsername(String username, boolean autoAddAtSymbol) {
        if (username != null) {
            // Falls back to the id itself when the local user store has no match.
            User user = UserDaoInstance.getInstance().getUserByUserId(username);
            String name = user != null ? UserHelper.getUserName(user) : username;
            inputMenu.insertText((autoAddAtSymbol ? "@" : "") + name + " ");
        }
    }

    protected void sendTextMessage(String content) {
        sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendImageMessage(String imagePath) {
        // The false flag means the picture is not sent as the original full-size image.
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, toChatUsername);
        if (message == null) {
            Toast.makeText(getActivity(), R.string.cant_find_pictures, Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(message);
    }

    protected void sendVideoMessage(String videoPath, String thumbPath, int videoLength) {
        sendMessage(EMMessage.createVideoSendMessage(videoPath, thumbPath, videoLength, toChatUsername));
    }

    protected void sendFileByUri(Uri uri) {
        String filePath = getPath(uri);
        // Paths that cannot be resolved or no longer exist end with a toast and no message.
        if (filePath == null || !new File(filePath).exists()) {
            Toast.makeText(getActivity(), R.string.File_does_not_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        sendMessage(EMMessage.createFileSendMessage(filePath, toChatUsername));
    }

    /** Group messages and chat-room messages get their chat type; the helper may add attributes. */
    protected void sendMessage(EMMessage message) {
        if (message == null) {
            return;
        }
        // The helper sees the message before its chat type is set and before it is sent, so any
        // attributes it adds go out with it.
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        // Single-chat messages keep the SDK's default chat type.
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        } else if (chatType == EaseConstant.CHATTYPE_CHATROOM) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        // Refreshes right after handing the message to the SDK, without waiting for the send to
        // finish.
        messageList.refreshSelectLast();
    }

    protected void selectPicFromLocal() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_LOCAL);
    }

    protected void selectPicFromCamera() {
        // The file sits in the external cache and is shared with the camera app through the
        // FileProvider authority, with write permission granted, so the camera can write the photo
        // there.
        cameraFile = new File(requireActivity().getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireActivity(),
                        "com.torvolia.ketaiyeston.fileprovider", cameraFile))
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION), REQUEST_CODE_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks stop here, so nothing is sent.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_CODE_CAMERA) {
            // The camera writes to cameraFile instead of returning data, so whether the file
            // exists shows whether a photo was taken.
            if (cameraFile != null && cameraFile.exists()) {
                sendImageMessage(cameraFile.getAbsolutePath());
            }
        } else if (requestCode == REQUEST_CODE_LOCAL) {
            if (data != null && data.getData() != null) {
                // The content URI is turned into a file path; if none is found, the pick is
                // dropped without a message.
                String path = getPath(data.getData());
                if (path != null) {
                    sendImageMessage(path);
                }
            }
        }
    }

    /** The file behind a picked item: a file uri's path, or the media store's data column. */
    private String getPath(Uri uri) {
        // file: URIs carry the path directly; any other URI is queried for the media store's DATA
        // column.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = requireActivity().getContentResolver().query(uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // Returns the first row's path. With no row, or if the query throws, the method
                // returns null.
                return cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** Closes the open input panel first; otherwise closes the screen. */
    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            requireActivity().finish();
        }
    }

    /**
     * Callbacks the host supplies to customise the screen. This fragment calls those for message
     * attributes, bubble clicks and long clicks, avatar clicks, H5 links and the custom row
     * provider.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        void gotoH5(String url, EMMessage message);

        void gotoOrderCgt();
    }
}
