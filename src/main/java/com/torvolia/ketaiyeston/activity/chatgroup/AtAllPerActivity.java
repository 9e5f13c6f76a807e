/*
 * Lets the user pick one group member to mention and returns that member's id to the caller.
 * Members come from the stored group record, with the signed-in user removed. If the record holds
 * no member info, they are fetched from the server, saved locally and shown when the reply
 * arrives. Picking a row sets RESULT_OK with the id in the "username" extra and closes the screen.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.AllGroupMenberAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AtAllPerActivity extends BaseActivity {

    @Bind(R.id.at_menbers_lv)
    ListView mListView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    private AllGroupMenberAdapter mAdapter;
    private String groupId;

    /**
     * Kept so onDestroy can hand the pending member request to cancelHttpRequestHandle; it stays
     * null when no fetch was started.
     */
    private RequestHandle mGetGroupMenberRequest;

    private List<User> users = new ArrayList<>();
    private Group group = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_at_all_per);
        ButterKnife.bind(this);
        groupId = getIntent().getStringExtra("groupId");
        tvBack.setText("选择要提醒的人");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        initView();
    }

    private void initView() {
        // An empty id or no stored group leaves the list empty and sends no request.
        if (!TextUtils.isEmpty(groupId)) {
            group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
            if (group != null) {
                if (group.getInfo() != null) {
                    users = User.dissolutionUserlist(group.getInfo());
                    // Removes only the first entry with the signed-in user's id, e.g. [A, me, B]
                    // becomes [A, B]; the break stops the loop right after the removal shifts the
                    // indexes.
                    for (int i = 0; i < users.size(); i++) {
                        if (users.get(i).getUserId().equals(AppManager.getUserInfo().getUserId())) {
                            users.remove(users.get(i));
                            break;
                        }
                    }
                } else {
                    // Until the reply arrives, the adapter below shows the initial empty list.
                    synchronousGroupChat(groupId);
                }
            }
        }
        // The adapter is created before any server reply; synchronousGroupChat replaces it when
        // members arrive.
        mAdapter = new AllGroupMenberAdapter(this, 1, users);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                User user = (User) parent.getItemAtPosition(position);
                if (user != null) {
                    Intent intent = new Intent();
                    // The chat screen reads the "username" extra only together with RESULT_OK.
                    intent.putExtra("username",user.getUserId());
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
    }

    /**
     * Posts the group id to the member endpoint. On a reply with code "000" and a non-empty member
     * list, it saves the members and the group, then shows the list. It runs only when a stored
     * group exists, so group is non-null inside the callback.
     */
    private void synchronousGroupChat(String groupId) {
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        if (mGetGroupMenberRequest != null && mGetGroupMenberRequest.isFinished()) {
            mGetGroupMenberRequest.cancel(true);
        }
        mGetGroupMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getMembersByGroupId", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                if (response.has("data")) {
                    try {
                        if("000".equals(response.getString("code"))){
                            if(response.has("data")){
                                String data = response.getString("data");
                                if(!TextUtils.isEmpty(data)){
                                    // The anonymous TypeToken subclass keeps the full List<User>
                                    // type, which Gson needs to build User objects instead of
                                    // generic maps.
                                    TypeToken<List<User>> token = new TypeToken<List<User>>() {
                                    };
                                    List<User> menbers = (List<User>) AppManager.getGson().fromJson(data,
                                            token.getType());
                                    // A null or empty member list leaves the screen and the stored
                                    // group unchanged.
                                    if(menbers != null && menbers.size() > 0){
                                        List<User> users = new ArrayList<User>();
                                        for (User menber : menbers) {
                                            // Members with an empty id and the signed-in user are
                                            // left out of the shown list and are not saved.
                                            if (!TextUtils.isEmpty(menber.getUserId()) && !menber.getUserId().equals(AppManager.getUserInfo().getUserId())) {
                                                User user = UserDaoInstance.getInstance().getUserByUserId(menber.getUserId());
                                                // Every kept member is shown; only members absent
                                                // from the local user table are saved, with
                                                // isMyFriend set to 1.
                                                users.add(menber);
                                                if (user == null){
                                                    // A null or blank name, e.g. "  ", which trims to
                                                    // length 0, is replaced by the member's mobile
                                                    // number.
                                                    if(menber.getUserName() == null || menber.getUserName().trim().length() <= 0){
                                                        menber.setUserName(menber.getMobile());
                                                    }
                                                    menber.setIsMyFriend(1);
                                                    UserDaoInstance.getInstance().insertUser(menber);
                                                }

                                            }
                                        }
                                        // The info value is built from the full server list, the
                                        // signed-in user included. After the group is saved, the
                                        // next opening of this screen takes the local path instead
                                        // of fetching again.
                                        group.setInfo(User.joinTogetherUserid(menbers));
                                        GroupDaoInstance.getInstance().insertGroup(group);
                                        // The shown list is the filtered local list; the users
                                        // field keeps its earlier value.
                                        mAdapter = new AllGroupMenberAdapter(mActivity, 1, users);
                                        mListView.setAdapter(mAdapter);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, and the list stays as it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Shows the message supplied with the error code.
                ToastUtil.TextToast(mActivity, errorMsg);
            }

            @Override
            public void onFailure(int httpStatusCode, Header[] headers, Throwable throwable, JSONObject jsonObject) {
                // Shows a fixed network-error message whatever the HTTP status.
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Runs after the view fields are unbound and passes the request handle, possibly null, to
        // the base class.
        cancelHttpRequestHandle(mGetGroupMenberRequest);
    }
}
