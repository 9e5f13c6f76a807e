/*
 * Builds a list of the user's friends from the local database, grouped by letter, for choosing a
 * new shop employee. Friends are bucketed in a TreeMap by the upper-case first letter of their
 * display name. The buckets are then flattened into ContactsTypeItem rows: a GROUP header for each
 * letter, followed by its CHILD rows. Tapping a row copies the friend's id, name, mobile and head
 * image URL into a new EmployeeInfo. It then opens the employee settings with that record and the
 * shop id.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.os.Bundle;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.NewEmployeeAdapter;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Pick a friend to invite into the shop ("shopId"): friends grouped under the first letter of
 * their name; a friend opens the employee settings to choose the role.
 */
public class NewEmployeeActivity extends BaseActivity {

    private final List<ContactsTypeItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_employee);
        setTitle("新增员工");
        String shopId = getIntent().getStringExtra("shopId");
        // TreeMap keeps the letters in ascending order, so the headers come out sorted; within a
        // letter, friends keep the order the database returned.
        TreeMap<String, List<User>> byLetter = new TreeMap<>();
        List<User> friends = UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN();
        if (friends != null) {
            for (User user : friends) {
                // Grouping uses the name from UserHelper, while the EmployeeInfo below takes
                // getUserName().
                String letter = StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(user));
                if (!byLetter.containsKey(letter)) {
                    byLetter.put(letter, new ArrayList<>());
                }
                byLetter.get(letter).add(user);
            }
        }
        // Each header is added before its members, so every section in items starts with its GROUP
        // row.
        for (String letter : byLetter.keySet()) {
            ContactsTypeItem title = new ContactsTypeItem();
            title.setType(ContactsTypeItem.GROUP);
            title.setTitle(letter);
            items.add(title);
            for (User user : byLetter.get(letter)) {
                ContactsTypeItem item = new ContactsTypeItem();
                item.setType(ContactsTypeItem.CHILD);
                item.setUser(user);
                items.add(item);
            }
        }
        NewEmployeeAdapter adapter = new NewEmployeeAdapter(this, items);
        adapter.setOnClickItemListener(position -> {
            // Positions index items directly, header rows included.
            User user = items.get(position).getUser();
            EmployeeInfo info = new EmployeeInfo();
            info.setUserId(user.getUserId());
            info.setUserName(user.getUserName());
            info.setMobile(user.getMobile());
            info.setHeadUrl(user.getHeadUrl());
            IntentUtils.gotoEmployeeSettingActivity(mActivity, 0, info, shopId);
        });
        ((PinnedSectionListView) findViewById(R.id.lv_friends)).setAdapter(adapter);
    }
}
