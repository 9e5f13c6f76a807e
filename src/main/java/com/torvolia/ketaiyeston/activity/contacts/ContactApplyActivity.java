/*
 * Lists the friend applications sent to the current user and lets the user accept one. onCreate
 * binds the views, wraps mDatas in an adapter and fetches the list from the server; the adapter
 * reports accept taps through onAgreeClick. Accepting posts state "1", marks the row accepted,
 * saves the friend in the local user database and notifies other screens through two event buses.
 * Both requests share mRequest, so starting one cancels any that is still running, and onDestroy
 * cancels the last one.
 */
package com.torvolia.ketaiyeston.activity.contacts;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ContactApplyAdapter;
import com.torvolia.ketaiyeston.model.bean.ServerFriend;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.eventbus.observer.EventBus;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ContactApplyActivity extends BaseActivity implements ContactApplyAdapter.StatuTvClickListener {

    @Bind(R.id.apply_lv)
    ListView mApplyLv;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;

    /**
     * Payload sent with the "key_home_friend_update" notification after an accept succeeds.
     */
    private final static int ADD_SUC = 1;

    ContactApplyAdapter mAdapter;
    /**
     * Shared by reference with the adapter, so each change here must be followed by
     * notifyDataSetChanged.
     */
    List<ServerFriend> mDatas = new ArrayList<>();
    private RequestHandle mRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_apply);
        ButterKnife.bind(this);
        tvBack.setText("新的好友");
        ivLeft.setVisibility(View.VISIBLE);
        // initListener must run first because it creates mAdapter, which the fetch's success
        // callback uses.
        initListener();
        initDatas();
    }

    private void initDatas() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        // Cancels the earlier request held in mRequest before the field is overwritten.
        cancelHttpRequestHandle(mRequest);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // With no user info, an empty userId is sent instead of failing locally.
        String userId = AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "";
        params.put("userId", userId);
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/getApplyList", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // A response without "data" ends quietly; the loading dialog is already hidden.
                if (response == null || !response.has("data")) {
                    return;
                }
                String data;
                try {
                    data = response.getString("data");
                    if (TextUtils.isEmpty(data)) {
                        return;
                    }
                    TypeToken<List<ServerFriend>> token = new TypeToken<List<ServerFriend>>() {
                    };
                    // Gson parses the "data" string as a JSON array of ServerFriend through the
                    // TypeToken's generic type.
                    List<ServerFriend> servers = AppManager.getGson().fromJson(data, token.getType());
                    if (servers == null) {
                        return;
                    }
                    // Rows are appended rather than replaced, so a second fetch without clearing
                    // mDatas would list them twice.
                    mDatas.addAll(servers);
                    mAdapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                // Only error code "100" shows the server's message; other codes just close the
                // dialog.
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }

    private void initListener() {
        mAdapter = new ContactApplyAdapter(mActivity, mDatas);
        mAdapter.setClickListener(this);
        mApplyLv.setAdapter(mAdapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(mRequest);
    }

    @Override
    public void onAgreeClick(int i, ServerFriend item) {
        // Both ids are required for the update request; if either is empty the user sees a toast
        // and nothing is sent.
        if (TextUtils.isEmpty(AppManager.getUserInfo().getUserId()) || TextUtils.isEmpty(item.getFriendId())) {
            ToastUtil.TextToast(mActivity, "用户信息异常。");
            return;
        }
        modifyApply(i, item);

    }

    private void modifyApply(final int position, final ServerFriend item) {
        // Shares mRequest with the list fetch, so accepting while the list is still loading
        // cancels that load.
        cancelHttpRequestHandle(mRequest);
        showLoadingDialog();
        RequestParams params = new RequestParams();
        String userId = AppManager.getUserInfo().getUserId() != null ? AppManager.getUserInfo().getUserId() : "";
        params.put("userId", userId);
        params.put("friendId", item.getFriendId());
        // "1" is the accepted state, and the same value is written to the local item on success.
        params.put("state", "1");
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/updateSingleApply", params, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                LogUtil.info(TAG, response.toString());
                ToastUtil.TextToast(mActivity, "添加成功");
                // Observers registered under "key_home_friend_update" receive ADD_SUC.
                EventBus.getInstance().notifyObservers("key_home_friend_update", ADD_SUC);
                item.setState("1");
                // position comes from the adapter and must still index this item in mDatas.
                mDatas.set(position, item);
                mAdapter.notifyDataSetChanged();
                // If the conversion gives null, the database insert and RefreshContactsEvent are
                // skipped, but the toast and row update have already happened.
                User user = UserHelper.ServerFriendToUser(item);
                if (user == null) {
                    return;
                }
                UserDaoInstance.getInstance().insertUser(user);
                EventBusInstance.getInstance().post(new RefreshContactsEvent());
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                if ("100".equals(errorCode)) {
                    ToastUtil.TextToast(mActivity, msg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }
}
