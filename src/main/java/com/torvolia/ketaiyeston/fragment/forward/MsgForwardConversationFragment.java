/*
 * Shows the recent chat conversations, newest first, below a header row that opens the contacts or
 * groups lists, and lets a tap toggle a conversation as a forward target. initView loads the
 * conversations from the chat SDK into conversationList, which the adapter displays by reference.
 * A tap resolves a display name from the local group or user tables. It then adds or removes the
 * conversation id in the shared forward bean from ObjTempUtil, whose conversation, group and user
 * maps the contacts and groups lists also write. Each selection change posts a ForwardMsgEvent,
 * and header taps post ReplaceFragmentEvent tags.
 */
package com.torvolia.ketaiyeston.fragment.forward;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.core.util.Pair;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.model.EaseDraftMessageHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.MsgForwardConversationAdapter;
import com.torvolia.ketaiyeston.fragment.BaseFragment;
import com.torvolia.ketaiyeston.util.KeyboardUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ObjTempUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.util.eventbus.ReplaceFragmentEvent;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * 最近会话
 */

public class MsgForwardConversationFragment extends BaseFragment {
    @Bind(R.id.search_bar)
    EditText mSearchBar;
    @Bind(R.id.recently_chat_lv)
    ListView mRecentlyChatLv;

    private LinearLayout mLvHeaderLayout;
    private MsgForwardConversationAdapter mAdapter;

    private RelativeLayout mContactRl;
    private RelativeLayout mGroupRl;

    @Override
    public void initView() {
        mLvHeaderLayout = (LinearLayout) View.inflate(mBaseActivity, R.layout.lv_msg_forward_conversion_header, null);
        mContactRl = (RelativeLayout) mLvHeaderLayout.findViewById(R.id.contact_rl);
        mGroupRl = (RelativeLayout) mLvHeaderLayout.findViewById(R.id.group_rl);
        // The header is added before setAdapter, which older ListView versions require. It is
        // passed as not selectable, so taps on it are handled only by the two row listeners.
        mRecentlyChatLv.addHeaderView(mLvHeaderLayout, null, false);

        mAdapter = new MsgForwardConversationAdapter(mBaseActivity, conversationList);
        mRecentlyChatLv.setAdapter(mAdapter);
        // The adapter is created on the empty list and then filled in place, so the explicit
        // notify is what makes the first rows appear.
        conversationList.addAll(loadConversationList());
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void initListeners() {
        super.initListeners();
        mContactRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag string is the event's only payload, so any subscriber that swaps
                // fragments must match it exactly.
                EventBusInstance.getInstance().post(new ReplaceFragmentEvent("replace_contacts"));
            }
        });
        mGroupRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusInstance.getInstance().post(new ReplaceFragmentEvent("replace_groups"));
            }
        });
        mAdapter.setOnRightRLClickListener(new MsgForwardConversationAdapter.OnClickListener() {
            @Override
            public void onConversionItemClick(EMConversation conversation) {
                // The search field is cleared and the keyboard hidden first, so every tap leaves
                // the input empty.
                clearEditText();
                String name = "";
                String cId = conversation.conversationId();
                // A group chat with no local group record falls back to its conversation id as its
                // name. A single chat whose user is not in the local table keeps the empty string,
                // and that empty name is then added to or removed from the selected names.
                if (conversation.getType() == EMConversation.EMConversationType.GroupChat) {
                    Group gp = GroupDaoInstance.getInstance().getGroupByGroupId(cId);
                    if (gp != null) {
                        name = gp.getGroupName();
                    } else {
                        name = cId;
                    }
                } else {
                    User user = UserDaoInstance.getInstance().getUserByUserId(cId);
                    if (user != null) {
                        name = UserHelper.getUserName(user);
                    }
                }
                // The id counts as selected if any of the three maps holds it, because the same id
                // may have been picked from this list, the contacts list or the groups list. A tap
                // on a selected id clears it from all three maps.
                if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(conversation.conversationId())
                        || ObjTempUtil.getmForWardBean().getGroupMap().containsKey(conversation.conversationId())
                        || ObjTempUtil.getmForWardBean().getUserMap().containsKey(conversation.conversationId())
                        ) {
                    if (ObjTempUtil.getmForWardBean().getConversationMap().containsKey(cId)) {
                        ObjTempUtil.getmForWardBean().getConversationMap().remove(cId);
                    }
                    if (ObjTempUtil.getmForWardBean().getGroupMap().containsKey(cId)) {
                        ObjTempUtil.getmForWardBean().getGroupMap().remove(cId);
                    }
                    if (ObjTempUtil.getmForWardBean().getUserMap().containsKey(cId)) {
                        ObjTempUtil.getmForWardBean().getUserMap().remove(cId);
                    }

                    ObjTempUtil.getmForWardBean().getSelected()
                            .remove(name);

                } else {
                    // New picks from this list go into the conversation map, whatever the
                    // conversation type.
                    ObjTempUtil.getmForWardBean().getConversationMap().put(conversation.conversationId(), conversation);

                    ObjTempUtil.getmForWardBean().getSelected()
                            .add(name);
                }
                refreshUI();
                EventBusInstance.getInstance().post(new ForwardMsgEvent());
            }

            @Override
            public void onIconClick(long uid) {

            }
        });
        mRecentlyChatLv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven scroll hides the keyboard; the fling and idle states do
                // not.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    hideKeyBord();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        mSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyword = s.toString();
                ToastUtil.TextToast(mBaseActivity, keyword);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void hideKeyBord() {
        KeyboardUtils.hideSoftInput(mBaseActivity, mSearchBar);
        // Dropping focus keeps the search field from staying active after the keyboard is hidden.
        mSearchBar.clearFocus();
    }

    private void refreshUI() {
        LogUtil.info("xxx", "refreshUI--->" + "CameraSendModeConversationFragment");
        mAdapter.notifyDataSetChanged();
    }


    /**
     * clear the edittext and hide the keyboard
     */
    private void clearEditText() {
        // The text is only set when the field is non-empty, which avoids firing the text watcher
        // for a field that is already empty.
        if (!TextUtils.isEmpty(mSearchBar.getText().toString())) {
            mSearchBar.setText("");
        }
        KeyboardUtils.hideSoftInput(mBaseActivity, mSearchBar);
    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_msg_forward_conversation, null, false);
    }

    /**
     * Filled once in initView and shared with the adapter by reference. It is initialised at
     * construction, so it exists before initView runs.
     */
    protected List<EMConversation> conversationList = new ArrayList<EMConversation>();

    /**
     * 获取所有会话
     *
     * @return conversations sorted by time of last message, newest first
     */
    protected List<EMConversation> loadConversationList() {
        // get all conversations
        Map<String, EMConversation> conversations =
                EMClient.getInstance().chatManager().getAllConversations();
        // Each entry pairs the sort key with its conversation, so a draft-only conversation can
        // get a key even without a last message.
        List<Pair<Long, EMConversation>> sortList = new ArrayList<Pair<Long, EMConversation>>();
        // The SDK's conversation map is locked while its values are iterated.
        synchronized (conversations) {
            for (EMConversation conversation : conversations.values()) {
                // Conversations with no messages are dropped unless they hold a draft. A
                // draft-only conversation is fetched again by id and keyed with the current time,
                // so it sorts to the top. A conversation with both a draft and messages falls
                // through and is keyed by its last message time.
                if (EaseDraftMessageHelper.get().hasDraftMeMsg(conversation.conversationId())) {
                    if (conversation.getAllMessages().size() == 0) {
                        EMConversation conversation1 = EMClient.getInstance().chatManager().getConversation(conversation.conversationId());
                        sortList.add(new Pair<Long, EMConversation>(System.currentTimeMillis(), conversation1));
                        continue;
                    }
                } else if (conversation.getAllMessages().size() == 0) {
                    continue;
                }
                sortList.add(new Pair<Long, EMConversation>(conversation.getLastMessage().getMsgTime(), conversation));
            }
        }
        // If sorting throws, the exception is printed and the list is returned in its unsorted
        // order.
        try {
            sortConversationByLastChatTime(sortList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<EMConversation> list = new ArrayList<EMConversation>();
        for (Pair<Long, EMConversation> sortItem : sortList) {
            list.add(sortItem.second);
        }
        return list;
    }

    /**
     * sort conversations according time stamp of last message
     *
     * @param conversationList
     */
    protected void sortConversationByLastChatTime(List<Pair<Long, EMConversation>> conversationList) {
        Collections.sort(conversationList, new Comparator<Pair<Long, EMConversation>>() {
            @Override
            public int compare(final Pair<Long, EMConversation> con1, final Pair<Long, EMConversation> con2) {

                // Orders by descending time. For keys 100 and 200, compare returns 1 when the
                // first key is 100, so 200 comes first. Equal times return 0, and Collections.sort
                // keeps those entries in their original order.
                if (con1.first.equals(con2.first)) {
                    return 0;
                } else if (con2.first > con1.first) {
                    return 1;
                } else {
                    return -1;
                }
            }

        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again, this restores the list's toolbar title, since the contacts and groups
        // lists set their own in onCreateView. It redraws the rows so selections made on those
        // lists show here, but the conversation list itself is not reloaded.
        if (!hidden) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            baseActivity.setToolBarTitle("发送给");
            refreshUI();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
