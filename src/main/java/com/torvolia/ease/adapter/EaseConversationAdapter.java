/*
 * Binds chat conversations from the caller's list into swipeable rows. On every bind,
 * onBindViewHolder looks up the conversation id in the group or user table to pick the row's
 * title, then fills in the last message, its time and the unread badge. Style values set through
 * the setters replace the layout's only when nonzero, and they affect rows bound after the call.
 * Clicks go to one optional listener with the row's current adapter position.
 */
package com.torvolia.ease.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.utils.EaseCommonUtils;
import com.torvolia.ease.utils.EaseSmileUtils;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuAdapter;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * The conversation list: each row shows the other side's name (a contact's or group's stored name,
 * else its id), the last message, its time and the unread count.
 */
public class EaseConversationAdapter extends SwipeMenuAdapter<EaseConversationAdapter.ViewHolder> {
    private final Context context;
    /**
     * Keeps the caller's list by reference without copying it, so changes to that list show only
     * after the caller notifies the adapter.
     */
    private final List<EMConversation> conversations;
    private OnItemClickListener onItemClickListener;
    /**
     * Zero means unset; onBindViewHolder applies only nonzero values.
     */
    private int primaryColor, secondaryColor, timeColor;
    /**
     * Sizes are applied in sp units.
     */
    private float primarySize, secondarySize, timeSize;

    public EaseConversationAdapter(Context context, int resource, List<EMConversation> objects) {
        this.context = context;
        this.conversations = objects;
    }

    public EMConversation getItem(int position) {
        return conversations.get(position);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches rows itself.
        return LayoutInflater.from(context).inflate(R.layout.ease_row_chat_history, parent, false);
    }

    @Override
    public ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        return new ViewHolder(realContentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EMConversation conversation = getItem(position);
        String id = conversation.conversationId();
        // The conversation id is the fallback title, kept when no stored group name or user is
        // found.
        String name = id;
        if (conversation.isGroup()) {
            // Runs a database query on each bind; a group whose name is null keeps the id as its
            // title.
            Group group = GroupDaoInstance.getInstance().getGroupByGroupId(id);
            holder.avatar.setImageResource(R.mipmap.ease_group_icon);
            if (group != null && group.getGroupName() != null) {
                name = group.getGroupName();
            }
        } else {
            User user = UserDaoInstance.getInstance().getUserByUserId(id);
            holder.avatar.setImageResource(R.mipmap.ease_default_avatar);
            if (user != null) {
                name = UserHelper.getUserName(user);
            }
        }
        holder.name.setText(name);
        int unread = conversation.getUnreadMsgCount();
        holder.unreadLabel.setText(String.valueOf(unread));
        // INVISIBLE rather than GONE keeps the badge's space, so the row layout does not shift
        // when the count drops to 0.
        holder.unreadLabel.setVisibility(unread > 0 ? View.VISIBLE : View.INVISIBLE);
        EMMessage last = conversation.getLastMessage();
        if (last != null) {
            // Turns the message digest into smiley spans, and SPANNABLE lets the TextView keep
            // them.
            holder.message.setText(EaseSmileUtils.getSmiledText(context, EaseCommonUtils.getMessageDigest(last, context)),
                    TextView.BufferType.SPANNABLE);
            // Shows month, day, hour and minute on a 24-hour clock, with no year.
            holder.time.setText(DateFormat.format("MM-dd HH:mm", last.getMsgTime()));
        } else {
            // Clearing is needed because holders are reused; otherwise a recycled row would show
            // another conversation's last message.
            holder.message.setText("");
            holder.time.setText("");
        }
        // Unset styles are skipped, so rows keep whatever the layout or an earlier bind gave them.
        if (primaryColor != 0) holder.name.setTextColor(primaryColor);
        if (primarySize != 0) holder.name.setTextSize(TypedValue.COMPLEX_UNIT_SP, primarySize);
        if (secondaryColor != 0) holder.message.setTextColor(secondaryColor);
        if (secondarySize != 0) holder.message.setTextSize(TypedValue.COMPLEX_UNIT_SP, secondarySize);
        if (timeColor != 0) holder.time.setTextColor(timeColor);
        if (timeSize != 0) holder.time.setTextSize(TypedValue.COMPLEX_UNIT_SP, timeSize);
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it follows
                // moves; it can be RecyclerView.NO_POSITION if the row was removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    /**
     * Stores the int as a float, which is applied as sp.
     */
    public void setPrimarySize(int primarySize) {
        this.primarySize = primarySize;
    }

    public void setSecondaryColor(int secondaryColor) {
        this.secondaryColor = secondaryColor;
    }

    public void setSecondarySize(int secondarySize) {
        this.secondarySize = secondarySize;
    }

    public void setTimeColor(int timeColor) {
        this.timeColor = timeColor;
    }

    public void setTimeSize(float timeSize) {
        this.timeSize = timeSize;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's views once from ease_row_chat_history, so binds do not search the view
     * tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name, unreadLabel, message, time;
        final ImageView avatar;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            unreadLabel = itemView.findViewById(R.id.unread_msg_number);
            message = itemView.findViewById(R.id.message);
            time = itemView.findViewById(R.id.time);
            avatar = itemView.findViewById(R.id.avatar);
        }
    }
}
