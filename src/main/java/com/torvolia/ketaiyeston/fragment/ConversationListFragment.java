/*
 * Shows the signed-in user's chat conversations in a RecyclerView built in code, with no layout
 * file. onCreateView creates the list and the adapter and wires a tap to open ChatActivity for
 * that conversation. onResume then refills the shared conversations list from the chat client and
 * tells the adapter to redraw. Because onResume follows onCreateView in the fragment lifecycle,
 * the adapter exists whenever the refresh runs.
 */
package com.torvolia.ketaiyeston.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.adapter.EaseConversationAdapter;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversations of the signed-in user; a tap opens the chat (a group chat for groups).
 */
public class ConversationListFragment extends Fragment {
    /**
     * Cleared and refilled in place on each resume rather than replaced, so the same list object
     * is kept for the fragment's lifetime.
     */
    private final List<EMConversation> conversations = new ArrayList<>();
    private EaseConversationAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        adapter = new EaseConversationAdapter(getActivity(), 0, conversations);
        adapter.setOnItemClickListener((view, position) -> {
            EMConversation conversation = adapter.getItem(position);
            // The conversation id goes in the userId extra, whether it names a user or a group.
            Intent intent = new Intent(getActivity(), ChatActivity.class).putExtra("userId", conversation.conversationId());
            if (conversation.isGroup()) {
                // The chat type is added only for groups; single chats carry no chatType extra.
                intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
            }
            startActivity(intent);
        });
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        conversations.clear();
        // Takes every conversation the chat client holds, in the order its map returns them, with
        // no sorting or filtering here.
        conversations.addAll(EMClient.getInstance().chatManager().getAllConversations().values());
        adapter.notifyDataSetChanged();
    }
}
