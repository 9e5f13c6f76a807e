/*
 * Lets the user pick a friend to forward a message to. The message id comes from the intent as
 * forward_msg_id. The list holds one type-0 header row followed by one type-1 row for each friend
 * in the local database. When a ForwardMsgEvent with a non-empty message arrives, its message is
 * used as the recipient's userId: the open ChatActivity is finished, a new one is started carrying
 * forward_msg_id, and this screen closes.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.adapter.ForwardMessageAdapter;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ForwardMsgEvent;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForwardMessageActivity extends BaseActivity {

    @Bind(R.id.contact_lv)
    PinnedSectionListView mContactLv;
    private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
    private ForwardMessageAdapter mAdapter;
    private List<User> allUserList = new ArrayList<>();
    private String forward_msg_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forward_message);
        ButterKnife.bind(this);
        // Registered in onCreate and unregistered in onDestroy, so forward selections are only
        // handled while this screen exists.
        EventBusInstance.getInstance().registerEvent(this);
        setToolBarTitle("转发");
        forward_msg_id = getIntent().getStringExtra("forward_msg_id");
        initView();
        initListener();
        initDatas();
    }

    private void initListener() {
        // The adapter is given mTypeItems, and initDatas changes that same list instead of
        // replacing it before calling notifyDataSetChanged. For that reason this method must run
        // before initDatas.
        mAdapter = new ForwardMessageAdapter(mActivity,mTypeItems);
        mContactLv.setAdapter(mAdapter);
    }
    private void initDatas() {
        // The list is cleared first so every call rebuilds it; with three friends, for example, it
        // ends with four items, the header plus three rows.
        if (mTypeItems.size() > 0) {
            mTypeItems.clear();
        }
        ContactsTypeItem item1 = new ContactsTypeItem();
        item1.setType(0);
        item1.setTitle("联系人");
        mTypeItems.add(item1);
        allUserList = UserDaoInstance.getInstance().getFriendList();
        // If there are no friends, or the list is null, only the header row remains.
        if (allUserList != null && allUserList.size() > 0) {
            for (int i = 0; i < allUserList.size(); i++) {
                ContactsTypeItem item = new ContactsTypeItem();
                item.setType(1);
                item.setUser(allUserList.get(i));
                mTypeItems.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initView() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ForwardMsgEvent fme) {
        if (fme != null && !TextUtils.isEmpty(fme.getMsg())) {
            String  msg = fme.getMsg();
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            try {
                // activityInstance is a static handle to a ChatActivity. Any exception from
                // finishing it, such as when it is null, is swallowed so the new chat still
                // starts.
                ChatActivity.activityInstance.finish();
            }catch (Exception e){
                
            }
            Intent intent = new Intent(this, ChatActivity.class);
            // The event's message becomes the userId extra, so it has to be the recipient's id.
            intent.putExtra("userId", msg);
            intent.putExtra("forward_msg_id", forward_msg_id);
            startActivity(intent);
            finish();
        }

    }

}
