/*
 * Renames a group. The group is loaded from the local store using the groupId extra. The name
 * field is editable, and the toolbar's right text reads as a confirm label, only when the current
 * user is the group's master. A click on that text posts the field's content to the server. On
 * success, the stored group takes the new name, the group's chat screen is opened with that name
 * and this screen finishes.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

public class ModifyGroupNameActivity extends BaseActivity {
    private Group group;
    /**
     * Holds the last text read from the field when confirm was clicked.
     */
    private String temp;
    private String groupId;

    @Bind(R.id.group_modify_name)EditText name_ed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_group_name);
        ButterKnife.bind(this);
        setToolBarTitle(getString(R.string.modify_group_name));
        groupId = getIntent().getStringExtra("groupId");
        // A null or empty id leaves group null, so initView leaves the field as the layout defines
        // it and clears the right-hand text.
        if (groupId != null && groupId.length() > 0){
            group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
        }
        initView();
    }

    private void initView(){
        if (group != null){
            name_ed.setText(group.getGroupName() == null ? "" : group.getGroupName());
            // The cursor goes to the trimmed length: a name of "Team " (5 chars) trims to 4, so
            // the cursor lands before the trailing space.
            name_ed.setSelection(group.getGroupName() == null ? 0 : group.getGroupName().trim().length());
            // An empty master id, or one that differs from the current user id, disables editing.
            if (!TextUtils.isEmpty(group.getMasterId()) && group.getMasterId().equals(AppManager.getUserInfo().getUserId())){
                name_ed.setEnabled(true);
            }else{
                name_ed.setEnabled(false);
            }
        }
        if (group != null && !TextUtils.isEmpty(group.getMasterId()) && group.getMasterId().equals(AppManager.getUserInfo().getUserId())){
            tvRight.setText("确认");
        }else{
            tvRight.setText("");
        }
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                temp = name_ed.getText().toString();
                // Only null or zero-length text is rejected; a name made only of spaces is still
                // sent.
                if (TextUtils.isEmpty(temp)) {
                    ToastUtil.TextToast(mActivity,"群组名不能为空");
                    return;
                }
                modifyGroupName(temp);
            }
        });
    }

    private void modifyGroupName(final String temp) {
        showLoadingDialog();
        RequestParams param = new RequestParams();
        // An empty string is sent when user info or the group is missing.
        param.put("userId",AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
        param.put("groupId", group != null ? group.getGroupId(): "");
        param.put("groupName",temp);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/updateGroupInfo", param, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The local copy changes only after the server accepts the name.
                group.setGroupName(temp);
                GroupDaoInstance.getInstance().insertGroup(group);
                // Uses the groupId from the intent and the new name when reopening the chat.
                IntentUtils.gotoChatActivity(ModifyGroupNameActivity.this,groupId,EaseConstant.CHATTYPE_GROUP,temp);
                finish();
            }
            @Override
            public void onError(String errorCode, String errorMsg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                // A transport failure only hides the dialog; the field keeps the typed name, so
                // the user can click confirm again.
                hideLoadingDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the bound field after the base class has run its own destroy steps.
        ButterKnife.unbind(this);
    }
}
