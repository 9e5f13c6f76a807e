/*
 * Template for one chat row. The constructor calls onInflateView, looks up the shared timestamp,
 * avatar and bubble views by id, then calls onFindViewById. setUpView binds the row to a message:
 * it runs the shared setup, then onSetUpView, then wires the taps. Because onInflateView runs
 * inside this constructor, subclasses can read message and inflater there, but their own field
 * initialisers have not run yet.
 */
package com.torvolia.ease.widget.chatrow;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvolia.ease.widget.EaseChatMessageList.MessageListItemClickListener;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMMessage;

/**
 * One row of the chat list. The subclass inflates its layout and fills it from the message; the
 * time stamp (shown when five minutes passed since the row above), the avatar (the sender's stored
 * head picture) and the taps on bubble and avatar are handled here.
 */
public abstract class EaseChatRow extends LinearLayout {
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    protected static final long TIME_GAP = 5 * 60 * 1000;
    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;
    protected TextView timeStampView;
    protected ImageView userAvatarView;
    protected View bubbleLayout;
    protected MessageListItemClickListener itemClickListener;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        // The inflater must be set before onInflateView, which subclasses use to inflate their
        // layout into this row.
        inflater = LayoutInflater.from(context);
        onInflateView();
        // A subclass layout may lack any of these ids; the null checks further down then skip that
        // part.
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = (ImageView) findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position, MessageListItemClickListener itemClickListener) {
        // The row can be bound again to another message, so these fields are replaced before
        // anything is drawn.
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        setUpBaseView();
        onSetUpView();
        setClickListener();
    }

    private void setUpBaseView() {
        if (userAvatarView != null) {
            String headUrl = null;
            // A sent message uses the signed-in user's head picture; a received one looks up the
            // sender by id in the local user store.
            if (message.direct() == EMMessage.Direct.SEND) {
                headUrl = AppManager.getUserInfo() == null ? null : AppManager.getUserInfo().getHeadUrl();
            } else {
                User user = UserDaoInstance.getInstance().getUserByUserId(message.getFrom());
                headUrl = user == null ? null : user.getHeadUrl();
            }
            if (headUrl != null) {
                // The stored head path is appended to the server base URL; if loading fails, the
                // default avatar is shown.
                ImageLoaderUtil.load(userAvatarView, ImageOptions.create()
                        .picPath(HttpConstants.APP_URL + headUrl).errorImage(R.mipmap.ease_default_avatar));
            } else {
                userAvatarView.setImageResource(R.mipmap.ease_default_avatar);
            }
        }
        if (timeStampView != null) {
            // The previous message is taken from the adapter at position - 1; the first row has
            // none and always shows its time.
            EMMessage prev = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            // Example: a previous message at 10:00:00 and this one at 10:05:00 differ by exactly
            // 300000 ms, which is not greater than TIME_GAP, so the stamp is hidden; one second
            // later it would show.
            if (prev == null || message.getMsgTime() - prev.getMsgTime() > TIME_GAP) {
                timeStampView.setText(DateFormat.format("MM-dd HH:mm", message.getMsgTime()));
                timeStampView.setVisibility(View.VISIBLE);
            } else {
                timeStampView.setVisibility(View.GONE);
            }
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(v -> {
                // The listener gets the tap first; the row's own onBubbleClick runs only when
                // there is no listener or the listener returns false.
                if (itemClickListener == null || !itemClickListener.onBubbleClick(message)) {
                    onBubbleClick();
                }
            });
            bubbleLayout.setOnLongClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBubbleLongClick(message);
                }
                // Returning true consumes the long press, so it is not also delivered as a click.
                return true;
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onUserAvatarClick(message.getFrom());
                }
            });
        }
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onUpdateView();

    protected abstract void onSetUpView();

    protected abstract void onBubbleClick();
}
