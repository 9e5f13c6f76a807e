/*
 * Shows the stored invite and notification messages in a list, then saves an unread count of zero,
 * so opening the screen clears the stored count. back takes a View so it can serve as a click
 * handler, and it only closes the screen.
 */
package com.torvolia.ketaiyeston.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.torvolia.ease.db.InviteMessgeDao;
import com.torvolia.ease.domain.InviteMessage;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.NewFriendsMsgAdapter;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;

import java.util.List;

/**
 * 申请与通知
 */
public class NewFriendsMsgActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_new_friends_msg);
		ListView listView = (ListView)findViewById(R.id.list);
		InviteMessgeDao dao = new InviteMessgeDao(this);
		List<InviteMessage> msgs = dao.getMessagesList();
		listView.setAdapter(new NewFriendsMsgAdapter(this, 1, msgs));
		// Reset after the adapter is set, so the list still shows every stored message.
		dao.saveUnreadMessageCount(0);
	}

	public void back(View view) {
		finish();
	}
}
