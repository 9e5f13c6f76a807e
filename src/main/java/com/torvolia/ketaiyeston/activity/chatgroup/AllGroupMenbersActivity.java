/*
 * Shows the members of one group, whose id comes from the "groupId" intent extra, using the
 * locally stored group record. initView fills the users and group fields, and the click handlers
 * read those fields. The left bar closes the screen. The right button opens the member selection
 * screen in invite mode with the current list. Tapping any member other than the signed-in user
 * opens a chat screen for that member.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.AllGroupMenberAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;

import java.util.ArrayList;
import java.util.List;

public class AllGroupMenbersActivity extends BaseActivity {

    @Bind(R.id.all_menbers_lv)
    ListView mListView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    private AllGroupMenberAdapter mAdapter;
    private String groupId;

    /**
     * Starts as an empty list so the adapter still gets a list when the id is empty or no group is
     * stored.
     */
    private List<User> users = new ArrayList<>();
    /**
     * Stays null unless the local lookup finds the group; the item click handler reads its name.
     */
    private Group group = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_group_menbers);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("groupId");
        tvBack.setText("群成员");
        tvRight.setText("添加");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // The listener reads the users field only when clicked, so it passes the list that
        // initView built afterwards, not the initial empty one.
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                IntentUtils.gotoSelectPerActivity(AllGroupMenbersActivity.this, groupId, users, SelectperGroupActivity.INVITED_ENTER);
            }
        });
        initView();
    }

    private void initView() {
        // With an empty id or no stored group, the list stays empty and the title keeps no count.
        if (!TextUtils.isEmpty(groupId)) {
            group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
            if (group != null) {
                // The member list is parsed from the group's info value by
                // User.dissolutionUserlist.
                users = User.dissolutionUserlist(group.getInfo());
                // The signed-in user is looked up in the local user table. Only when it is missing
                // there is a User built from AppManager's user info and placed at index 0, heading
                // the list.
                User user = UserDaoInstance.getInstance().getUserByUserId(AppManager.getUserInfo().getUserId());
                if (user == null) {
                    user = new User();
                    user.setHeadUrl(AppManager.getUserInfo().getHeadUrl());
                    user.setUserName(AppManager.getUserInfo().getUserName());
                    user.setUserId(AppManager.getUserInfo().getUserId());
                    users.add(0, user);
                }
                // The count includes that prepended user, e.g. 4 parsed members plus the added
                // self gives "(5)".
                tvBack.setText("群成员"+"("+users.size()+")");
            }
        }
        mAdapter = new AllGroupMenberAdapter(this, 1, users);
        mListView.setAdapter(mAdapter);
        // getItemAtPosition returns the adapter's User at the tapped row.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User user = (User)parent.getItemAtPosition(position);
                if(user != null){
                    // Tapping your own entry does nothing.
                    if(user.getUserId().equals(AppManager.getUserInfo().getUserId())){
                        return;
                    }
                    IntentUtils.gotoStrangersChatGroupActivity(mActivity,user.getUserId(),EaseConstant.CHATTYPE_GROUP,group.getGroupName());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and nulls the bound view fields through the binder's unbind.
        ButterKnife.unbind(this);
    }
}
