/*
 * Shows the group-chat detail screen for the group whose id arrives in the "groupId" intent extra.
 * The group comes from the local database, and its member list is decoded from the stored info or,
 * if there is none, fetched from the server and written back. The members, followed by "加" (and
 * for the group master also "減"/"减") placeholder cells, fill a grid whose taps invite, remove or
 * open a member chat. The do-not-disturb and pin-to-top toggles, the character text, leaving and
 * dissolving the group each post to the server, and local state changes only in the success
 * callbacks. Every request handle is cancelled before it is reused and again in onDestroy.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.goupstyle.GroupStyleActivity;
import com.torvolia.ketaiyeston.activity.chatgroup.integral.GroupIntegralActivity;
import com.torvolia.ketaiyeston.adapter.GroupDetealAdapter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupLedgerActivity;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.GroupWorksActivity;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnStringDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.ScrollGridView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatDetealActivity extends BaseActivity {

    @Bind(R.id.deteal_grid)
    ScrollGridView mGridView;
    @Bind(R.id.md_group_name)
    TextView group_name;
    @Bind(R.id.tv_character)
    TextView tvCharacter;
    @Bind(R.id.group_cb_top)
    CheckBox group_cb_top;
    @Bind(R.id.msg_mdr_tb)
    ToggleButton mMsgMdrTb;
    @Bind(R.id.exit_group_chat)
    TextView exit;
    @Bind(R.id.js_group_chat)
    TextView js_group_chat;
    @Bind(R.id.all_people_text)
    TextView people_num;
    @Bind(R.id.group_rl_user_sale)
    RelativeLayout groupRlUserSale;
    @Bind(R.id.cons_self_discipline)
    ConstraintLayout consSelfDiscipline;
    @Bind(R.id.ll_character)
    View llCharacter;

    /**
     * Holds the group id taken from the "groupId" extra, despite its name. It is the fallback id
     * whenever group is null, and the key used for the database, the chat conversation and all
     * requests.
     */
    private String userName;
    /**
     * Member list shown in the grid. After getAddDatas it also holds the trailing placeholder
     * cells, so its size is the number of grid cells, not the number of members.
     */
    private List<User> datas = new ArrayList<>();
    private GroupDetealAdapter mAdapter;
    /**
     * Each handle is kept so that a new request of the same kind cancels the one still running,
     * and so that onDestroy can cancel whatever is left.
     */
    private RequestHandle mGetGroupMenberRequest, mDissolutionMenberRequest, mExitMenberRequest, mUpdateDNDRequest;
    /**
     * The local database record for this group. It stays null when the database has no entry for
     * userName, and then most of initView is skipped.
     */
    private Group group;
    /**
     * Kept so that updateGroupCharacter can close the input dialog only after the server accepts
     * the new text.
     */
    private Dialog groupCharacterDialog;
    private int groupType = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_chat_deteal);
        ButterKnife.bind(this);
        // initView reads userName, so it has to be set first. initListener uses the views that
        // initView has just set up.
        userName = getIntent().getStringExtra("groupId");
        initView();
        initListener();
    }

    private void initListener() {
        // By the time the click listener runs, the ToggleButton has already flipped. A checked
        // state therefore sends noticeFlag "0", and an unchecked state sends "1". The empty
        // topFlag leaves the pin setting out of the request.
        mMsgMdrTb.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                updateGroupSettings(AppManager.getUserInfo().getUserId(),
                        group != null ? group.getGroupId() : userName, "", mMsgMdrTb.isChecked()?"0":"1");
            }
        });
        group_cb_top.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The reverse of the toggle above: a checked box sends topFlag "1", and noticeFlag
                // is left empty so it is not sent.
                updateGroupSettings(AppManager.getUserInfo().getUserId(),
                        group != null ? group.getGroupId() : userName, group_cb_top.isChecked()?"1":"0", "");
            }
        });
    }

    /**
     * Posts one settings change for the group. The caller passes an empty string for the flag it
     * is not changing. On success, the stored group is updated with whichever flag was sent and
     * saved, and both controls are reset from the saved state.
     */
    private void updateGroupSettings(String userId, String groupId, String topFlag, String noticeFlag) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        params.put("groupId", groupId);
        // An empty flag is left out of the request, so the server receives only the setting that
        // was changed.
        if (!TextUtils.isEmpty(topFlag))
            params.put("topFlag", topFlag);
        if (!TextUtils.isEmpty(noticeFlag))
            params.put("noticeFlag", noticeFlag);
        // Cancelling the previous request means that with rapid taps only the latest request's
        // callback updates group and the controls.
        cancelHttpRequestHandle(mUpdateDNDRequest);
        mUpdateDNDRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/updateGroupSettings",
                params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // When no local group exists, the server call still happens, but nothing is saved
                // and the controls keep whatever state the tap gave them.
                if (group!=null) {
                    if (!TextUtils.isEmpty(topFlag))
                        group.setTopFlag(topFlag);
                    if (!TextUtils.isEmpty(noticeFlag))
                        group.setNoticeFlag(noticeFlag);
                    GroupDaoInstance.getInstance().insertGroup(group);
                    // The controls are set again from the saved group, so what is shown follows
                    // the stored flags and not just the last tap.
                    mMsgMdrTb.setChecked(group.isNoNotice());
                    group_cb_top.setChecked(group.isTop());
                }
            }

            @Override
            public void onError(String errorCode, String message) {
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * 初始化 界面显示
     */
    private void initView() {
        // Everything in this block needs a local group. With none, only the member count and an
        // empty grid setup below run.
        group = GroupDaoInstance.getInstance().getGroupByGroupId(userName);
        if (group != null) {
            /*自律群*/
            groupRlUserSale.setVisibility((group.isSelfDiscipline()) ? View.VISIBLE : View.GONE);
            consSelfDiscipline.setVisibility((group.isSelfDiscipline()) ? View.VISIBLE : View.GONE);
            mMsgMdrTb.setChecked(group.isNoNotice());
            group_cb_top.setChecked(group.isTop());
            llCharacter.setVisibility(group.isSelfDiscipline()?View.VISIBLE:View.GONE);
            // When group info is present, the members are decoded from it with no network call.
            // Otherwise initData fetches them, and that happens asynchronously.
            if (group.getInfo() != null) {
                datas = User.dissolutionUserlist(group.getInfo());
                // The current user is added at index 0 only when that user has no record in the
                // local user database.
                if (UserDaoInstance.getInstance().getUserByUserId(AppManager.getUserInfo().getUserId()) == null) {//自己可能没有添加到好友里去
                    User user = new User();
                    user.setHeadUrl(AppManager.getUserInfo().getHeadUrl());
                    user.setUserName(AppManager.getUserInfo().getUserName());
                    user.setUserId(AppManager.getUserInfo().getUserId());
                    datas.add(0, user);
                }
            } else {
                // initData returns before the response arrives, so the lines below run with datas
                // still empty. The adapter is built again when the data comes in.
                initData();
            }
            group_name.setText(group.getGroupName());
            tvCharacter.setText(group.getCharacter());
            setToolBarTitle(group.getGroupName());
            if (TextUtils.equals(group.getMasterId(), AppManager.getUserInfo().getUserId())) {
                js_group_chat.setVisibility(View.VISIBLE);
            } else {
                exit.setVisibility(View.VISIBLE);
            }
        }
        // The count is taken before getAddDatas appends placeholder cells, so it reflects members
        // only. For example, 3 members give "全部群成员(3)".
        if (datas.size() > 0) {
            people_num.setText("全部群成员(" + datas.size() + ")");
        } else {
            people_num.setText("全部群成员");
        }
        // The grid is set up only when the master id is known, because getAddDatas and the click
        // listener compare against it.
        if (group!=null && group.getMasterId()!=null) {
            mAdapter = new GroupDetealAdapter(this, (group == null) ? "" : group.getMasterId(), getAddDatas(datas));
            mGridView.setAdapter(mAdapter);
            mGridView.setOnItemClickListener(clickListener);
        }
    }

    @OnClick({R.id.name_of_group_chat, R.id.exit_group_chat,  R.id.js_group_chat,
            R.id.all_people, R.id.tv_group_study, R.id.tv_group_style, R.id.tv_group_resource,
            R.id.tv_group_integral, R.id.tv_group_research, R.id.group_rl_user_sale,
        R.id.ll_character, R.id.tv_group_activity, R.id.tv_group_account, R.id.tv_unusual_action,
        R.id.group_chat_settop, R.id.message_disturb})
    public void onClick(View view) {
        // Several cases below read group without a null check, so they assume a local group record
        // was found in initView.
        switch (view.getId()){
            case R.id.all_people:
                IntentUtils.gotoAllGroupMenbersActivity(this, userName);
                break;
            case R.id.exit_group_chat:
                TipsDialog.showIsDialog(this, getString(R.string.prompt), getString(R.string.is_exit_group),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                exitGroup();
                            }
                        });
                break;
            case R.id.js_group_chat:
                TipsDialog.showIsDialog(this, getString(R.string.prompt), getString(R.string.is_js_group), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dissolutionGroup();
                    }
                });
                break;
            case R.id.name_of_group_chat: /*群聊修改*/
                IntentUtils.gotoModifyGroupActivity(this, userName);
                break;
            case R.id.group_rl_user_sale:
                // Opens a web page. The group id and the current user id are passed as query
                // parameters on the URL.
                IntentUtils.gotoH5Activity(mActivity, HttpConstants.BASE_URL_USER+
                        "/clouderp-platform-web/Honest/selfgroupsaltinfo?groupId="+group.getGroupId()+"&userId="+AppManager.getUserInfo().getUserId(),
                        "组员销售情况");
                break;
            case R.id.tv_group_study: //群组学习园地
                // The study, resource and survey entries all open the same GROUP_PROTOCOL_STUDY
                // address, and only the title differs.
                IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "学习园地");
                break;
            case R.id.tv_group_resource:  //群组货源政策
                IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "货源政策");
                break;
            case R.id.tv_group_research:
                IntentUtils.gotoH5Activity(mActivity, HttpConstants.GROUP_PROTOCOL_STUDY, "问卷调查");
                break;
            case R.id.tv_group_style:
                IntentUtils.gotoActivity(this, GroupStyleActivity.class, group.getGroupId());
                break;
            case R.id.ll_character: {   //群组特色
                // The dialog starts with the current character text. The text the user enters goes
                // to updateGroupCharacter, and the dialog stays open until that call succeeds.
                groupCharacterDialog = DialogUtil.getInstance().showEditInputDialog(mActivity, "群组特色",
                        group.getCharacter(),new OnStringDialogClick(){
                    @Override
                    public void string(String msg) {
                        updateGroupCharacter(msg);
                    }
                });
                break;
            }
            case R.id.tv_group_integral: {  //群组积分
                IntentUtils.gotoActivity(mActivity, GroupIntegralActivity.class, group.getGroupId());
                break;
            }
            case R.id.tv_group_activity: { //群组活动
                // Unlike the other entries, this one falls back to userName when group is null.
                startActivity(GroupWorksActivity.of(this, group != null ? group.getGroupId() : userName));
                break;
            }
            case R.id.tv_group_account: { //群组账本
                startActivity(new Intent(this, GroupLedgerActivity.class));
                break;
            }
            case R.id.tv_unusual_action: {
                IntentUtils.gotoH5Activity(mActivity, HttpConstants.BASE_URL_USER + "/clouderp-platform-web/Honest/exceptionReport?groupId=" + group.getGroupId(), "店铺举报");
                break;
            }
        }
    }

    /**
     * 更新群组特色
     */
    private void updateGroupCharacter(String msg) {
        // Sends the new character together with the unchanged group name. The result is observed
        // on the main thread so the success handler can update tvCharacter and close the dialog.
        SelfDisciplineTeamService.updateGroupInfo(AppManager.getUserInfo().getUserId(), group.getGroupId(),
                group.getGroupName(), msg)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    ToastUtil.TextToast(mActivity, "操作成功");
                    tvCharacter.setText(msg);
                    groupCharacterDialog.dismiss();
                }, throwable -> {
                    // A SimpleHttpException carries a message from the server, which is shown as
                    // is. Any other error shows a generic network-failure toast.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "修改群组失败");
                    }
                });
    }

    /**
     * 获取拼接有加减按钮的数据
     */
    private List<User> getAddDatas(List<User> list) {
            // Appends to the list it is given and returns that same list, so passing datas grows
            // datas itself. The master gets "加" then "减". Everyone else gets only "加". Example: 2
            // members for the master become 4 cells, with "加" at index 2 and "减" at index 3.
            if (TextUtils.equals(group.getMasterId(), AppManager.getUserInfo().getUserId())) {
                User user = new User();
                user.setUserName("加");
                User user1 = new User();
                user1.setUserName("减");
                list.add(list.size(), user);
                list.add(list.size(), user1);
            } else {
                User user = new User();
                user.setUserName("加");
                list.add(list.size(), user);
            }
        return list;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Loads the member list from the server. It replaces datas, saves every member except the
        // current user to the local user table, rebuilds the grid and stores the joined member ids
        // as the group info.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId", userName);
        cancelHttpRequestHandle(mGetGroupMenberRequest);
        mGetGroupMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getMembersByGroupId",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        hideLoadingDialog();
                        if (response.has("data")) {
                            try{
                                // Only a response whose code is "000" and whose data string is not
                                // empty is used. Any other response is ignored without a message.
                                if("000".equals(response.getString("code")) && response.has("data")){
                                    String datasStr = response.getString("data");
                                    if(!TextUtils.isEmpty(datasStr)){
                                        TypeToken<List<User>> tt = new TypeToken<List<User>>() {
                                        };

                                        // The clear removes the empty-list placeholder cells that
                                        // initView added before this response arrived, along with
                                        // any earlier members.
                                        if(datas.size()>0)
                                            datas.clear();

                                        List<User> users = AppManager.getGson().fromJson(datasStr, tt.getType());
                                        // The count includes the current user, who is in the
                                        // server list but is not written to the local user table.
                                        people_num.setText("全部群成员(" + users.size() + ")");
                                        for (int i = 0; i < users.size(); i++) {
                                            // Members with a null id, and the current user, are
                                            // neither updated nor saved.
                                            if (users.get(i).getUserId() != null && !users.get(i).getUserId().equals(AppManager.getUserInfo().getUserId())) {
                                                User user = UserDaoInstance.getInstance().getUserByUserId(users.get(i).getUserId());
                                                // A member is marked not a friend (0) only when a
                                                // local record exists and that record is not a
                                                // friend. Both a missing local record and an
                                                // existing friend give 1.
                                                if (user != null && user.getIsMyFriend() != 1) {
                                                    users.get(i).setIsMyFriend(0);
                                                } else {
                                                    users.get(i).setIsMyFriend(1);
                                                }
                                                // A blank or whitespace-only name is replaced with
                                                // the member's mobile number before saving.
                                                if(users.get(i).getUserName()==null || users.get(i).getUserName().trim().length()<=0){
                                                    users.get(i).setUserName(users.get(i).getMobile());
                                                }
                                                UserDaoInstance.getInstance().insertUser(users.get(i));
                                            }
                                        }
                                        // The member count has already been shown, so the
                                        // placeholder cells appended by getAddDatas on the next
                                        // line do not change it.
                                        datas.addAll(users);
                                        mAdapter = new GroupDetealAdapter(GroupChatDetealActivity.this, (group == null) ? "" : group.getMasterId(), getAddDatas(datas));
                                        mGridView.setAdapter(mAdapter);
                                        // group is not null-checked here. It relies on initData
                                        // being reached only from the branch of initView where
                                        // group exists.
                                        group.setInfo(User.joinTogetherUserid(datas));
                                        GroupDaoInstance.getInstance().insertGroup(group);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, message);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }
                });
    }

    /**
     * Works out what a grid tap means from its position against datas.size(), which already
     * includes the placeholder cells appended by getAddDatas.
     */
    private AdapterView.OnItemClickListener clickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Only the master gets the extra "减" cell, so the master's positions are offset by one
            // compared with other members.
            if (group.getMasterId().equals(AppManager.getUserInfo().getUserId())) {
                // For the master, the second-last cell is "加" and the last is "减". An empty list
                // also opens member selection.
                if (position == datas.size() - 2 || datas.size() == 0) {
                    //加群成员
                    IntentUtils.gotoSelectPerActivity(GroupChatDetealActivity.this, userName, datas, SelectperGroupActivity.INVITED_ENTER);
                } else if (position == datas.size() - 1) {
                    // The last cell for the master opens member selection.
                    IntentUtils.gotoSelectPerActivity(GroupChatDetealActivity.this, userName, datas, SelectperGroupActivity.REMOVE_ENTER);
                } else {
                    // A tap on your own cell does nothing.
                    if (datas.get(position).getUserId().equals(AppManager.getUserInfo().getUserId()))
                        return;
                    IntentUtils.gotoStrangersChatGroupActivity(mActivity, datas.get(position).getUserId(), EaseConstant.CHATTYPE_GROUP, userName);
                }
            } else {
                // For a member who is not the master, the last cell is "加" and opens the selection
                // screen in invite mode. Example: 3 members make 4 cells, and position 3 invites.
                if (position == datas.size() - 1) {
                    IntentUtils.gotoSelectPerActivity(GroupChatDetealActivity.this, userName, datas, SelectperGroupActivity.INVITED_ENTER);
                } else {
                    if (datas.get(position).getUserId().equals(AppManager.getUserInfo().getUserId()))
                        return;
                    IntentUtils.gotoStrangersChatGroupActivity(mActivity, datas.get(position).getUserId(), EaseConstant.CHATTYPE_GROUP, userName);
                }
            }
        }
    };

    /**
     * 解散 群组
     */
    private void dissolutionGroup() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId", userName);
        params.put("userId", AppManager.getUserInfo().getUserId());
        cancelHttpRequestHandle(mDissolutionMenberRequest);
        mDissolutionMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/deleteGroup", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The local group record is deleted and the chat conversation is deleted along
                // with its messages, both only after the server confirms the group is dissolved.
                GroupDaoInstance.getInstance().deleteUser(userName);
                EMClient.getInstance().chatManager().deleteConversation(userName, true);
                // Any open chat screen is closed so it cannot show the dissolved group.
                if (ChatActivity.activityInstance != null) {
                    ChatActivity.activityInstance.finish();
                }
                // enterIn decides where the user lands. When it is set, the screen returns to
                // GroupChatActivity and the flag is cleared. Otherwise the main activity opens
                // with argument 1.
                if (GroupChatActivity.enterIn){
                    startActivity(GroupChatActivity.class);
                    GroupChatActivity.enterIn = false;
                }else{
                    IntentUtils.gotoMainActivity(GroupChatDetealActivity.this, 1);
                }
                finish();
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * 退群
     */
    private void exitGroup() {
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("groupId", userName);
        params.put("userId", AppManager.getUserInfo().getUserId());
        cancelHttpRequestHandle(mExitMenberRequest);
        mExitMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/exitGroup", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // Clean-up after leaving is the same as after dissolving, and it also happens only
                // once the server confirms.
                GroupDaoInstance.getInstance().deleteUser(userName);
                EMClient.getInstance().chatManager().deleteConversation(userName, true);
                if (ChatActivity.activityInstance != null) {
                    ChatActivity.activityInstance.finish();
                }
                if (GroupChatActivity.enterIn){
                    startActivity(GroupChatActivity.class);
                    GroupChatActivity.enterIn = false;
                }else{
                    IntentUtils.gotoMainActivity(GroupChatDetealActivity.this, 1);
                }
                finish();
            }

            @Override
            public void onError(String errorCode, String message) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, message);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling all four handles stops their callbacks from touching views or the database
        // after the screen is gone.
        cancelHttpRequestHandle(mGetGroupMenberRequest, mDissolutionMenberRequest, mExitMenberRequest, mUpdateDNDRequest);
    }
}
