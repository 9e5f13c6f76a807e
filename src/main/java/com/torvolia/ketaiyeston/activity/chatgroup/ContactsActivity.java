/*
 * Shows the friends held in the local database as a list grouped under letter headers, with a side
 * bar for jumping to a letter, entry rows for friend requests, groups and phone contacts, and a
 * confirmed delete per friend. Each reload empties the adapter on the main thread and queues the
 * same MyThread on a one-worker executor. Its run reads the friend list from the database and
 * posts header and friend rows back to the main thread. Reloads come at start, on the refresh and
 * remark-name events, and after a successful delete. mRequest holds the delete request in flight
 * and is cancelled on a new delete or on destroy.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.AddContactActivity;
import com.torvolia.ketaiyeston.activity.phonecontacts.PhoneContactsAcitivy;
import com.torvolia.ketaiyeston.adapter.ContactsNewAdapter;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.ModifyUserRemarkNameEvent;
import com.torvolia.ketaiyeston.util.eventbus.NewFriendAskEvent;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ContactsActivity extends BaseActivity implements ContactsNewAdapter.DeleteUserListener {
    @Bind(R.id.contact_lv)
    PinnedSectionListView mContactLv;
    @Bind(R.id.sidrbar)
    SideBarNewer mSidrbar;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.iv_right_fir)
    ImageView ivRightFir;
    @Bind(R.id.tv_unread_num)
    TextView tvUnreadNum;
    @Bind(R.id.tv_group_unread_num)
    TextView tvGroupUnreadNum;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    private ContactsNewAdapter mAdapter;
    private PopupWindow charPopupWindow;
    private TextView tvSure;
    private RequestHandle mRequest;
    private MyThread myThread;
    /**
     * 26 letters plus "#" give 27 buckets, tried in this order, so the list runs A to Z and then
     * "#"; a letter with no friends adds no header.
     */
    private String[] mAllSortLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P",
            "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
    private List<User> allUserList = new ArrayList<>();
    /**
     * A single worker thread means queued reloads run one after another and never build the list
     * concurrently; MyThread is handed over as a plain Runnable, so its own start is never called.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(1);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_layout);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        EventBusInstance.getInstance().registerEvent(this);
        tvBack.setText("通讯录");
        ivRightFir.setVisibility(View.VISIBLE);
        ivRightFir.setImageResource(R.drawable.ic_add_black);
        mAdapter = new ContactsNewAdapter(mActivity, mTypeItems);
        mAdapter.setDeleteUserListener(this);
        mContactLv.setAdapter(mAdapter);
        myThread = new MyThread();

        // The list is emptied on the main thread before the reload is queued; refreshUi empties it
        // again on the main thread before appending.
        if (mAdapter.getCount() > 0) {
            mAdapter.clearItem();
        }
        singleThreadExecutor.execute(myThread);

        initSliderBar();
        ivLeft.setVisibility(View.VISIBLE);
        try {
            // getExtras returns null when the intent carries no extras; the resulting exception
            // lands in the catch below and the badge keeps its layout visibility. A missing
            // "isApply" key reads as false, which also leaves the badge untouched.
            boolean isApply = getIntent().getExtras().getBoolean("isApply");
            if (isApply) {
                if ("1".equals(AppManager.getFriendAsk())) {
                    tvUnreadNum.setVisibility(View.VISIBLE);
                } else {
                    tvUnreadNum.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
        }
    }

    @OnClick({R.id.ll_my_friend, R.id.ll_my_group, R.id.iv_right_fir, R.id.ll_my_phone_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_friend:
                // The flag is reset to "0" before setRedPoint, so that call hides the badge here
                // and posts no NewFriendAskEvent.
                AppManager.putFriendAsk("0");
                setRedPoint();
                IntentUtils.gotoContactApplyActivity(mActivity);
                break;
            case R.id.ll_my_group:
                startActivity(new Intent(mActivity, GroupChatActivity.class));
                break;
            case R.id.iv_right_fir:
                startActivity(AddContactActivity.class);
                break;
            case R.id.ll_my_phone_list:
                //手机联系人
                IntentUtils.gotoActivity(mActivity,PhoneContactsAcitivy.class);
                break;
        }
    }

    private void initSliderBar() {


        mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(float x, float y, String s) {
                // Each letter change redraws the bubble at the touch point; the list moves only
                // when getPositionByLetter returns a position, and -1 leaves the current scroll as
                // it is.
                setPopup((int) x, (int) y, s);
                int position = mAdapter.getPositionByLetter("" + s);
                if (position != -1) {
                    mContactLv.setSelection(position);
                }
            }

            @Override
            public void onDismiss() {
                if (charPopupWindow != null) {
                    charPopupWindow.dismiss();
                    charPopupWindow = null;
                }
            }
        });
    }

    /**
     * 生成浮动框
     */
    private void setPopup(int x, int y, String s) {
        // Dismissing the old window first keeps at most one letter bubble on screen while the
        // finger slides across letters.
        if (charPopupWindow != null) {
            charPopupWindow.dismiss();
            charPopupWindow = null;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_char, null);
        tvSure = (TextView) view.findViewById(R.id.tv_char);
        tvSure.setText(s);
        charPopupWindow = new PopupWindow(view, 150, 150);
        charPopupWindow.setFocusable(false);
        charPopupWindow.setOutsideTouchable(false);
        charPopupWindow.showAtLocation(mSidrbar.getRootView(), Gravity.NO_GRAVITY, x, y);
    }


    private void refreshUi() {
        // This runs on the executor thread; the main looper runs posted runnables in order, so
        // this clear is handled before any append posted below in the same pass.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
            }
        });
        // The database read stays on the worker thread; only adapter changes go to the main
        // thread. A null or empty list leaves the adapter empty after the clear above.
        allUserList = UserDaoInstance.getInstance().getFriendList();
        if (allUserList != null && allUserList.size() > 0) {
            for (int i = 0; i < mAllSortLetters.length; i++) {
                // Each header is type 0 and carries the letter as its title; it is posted together
                // with its rows in one runnable, so a header never appears without at least one
                // friend under it.
                final ContactsTypeItem titleItem = new ContactsTypeItem();
                titleItem.setType(0);
                titleItem.setTitle(mAllSortLetters[i]);
                final List<ContactsTypeItem> listItem = getContactsByLetter(allUserList, mAllSortLetters[i]);
                if (listItem.size() > 0) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.addItem(titleItem);
                            mAdapter.addItemAll(listItem);
                        }
                    });
                }
            }
        }
    }

    private List<ContactsTypeItem> getContactsByLetter(List<User> allUserList, String letter) {
        List<ContactsTypeItem> listItem = new ArrayList<>();
        for (int i = 0; i < allUserList.size(); i++) {
            // A friend matches when the first upper-case letter of the name from UserHelper equals
            // the bucket, e.g. a name whose letter is "B" becomes a type 1 row under "B". The full
            // list is scanned once per letter, so each reload makes 27 passes over it.
            if (StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(allUserList.get(i))).equals(letter)) {
                ContactsTypeItem typeItem = new ContactsTypeItem();
                typeItem.setType(1);
                typeItem.setUser(allUserList.get(i));
                listItem.add(typeItem);

            }
        }
        return listItem;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields and unregistering stops events from reaching handlers
        // that touch them; a delete request still running is cancelled as well.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewFriendAskEvent event) {
        if (event != null) {
            tvUnreadNum.setVisibility("1".equals(AppManager.getFriendAsk()) ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(RefreshContactsEvent event) {
        if (event != null) {
            // Same reload as initView; the main-thread clear empties the list at once instead of
            // showing old rows until the worker posts new ones.
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModifyRemarkName(ModifyUserRemarkNameEvent event) {
        if (event != null) {
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }
    }

    /**
     * Shows the badge for flag "1" and then posts NewFriendAskEvent for other subscribers; any
     * other value, including null, hides it.
     */
    private void setRedPoint() {
        if ("1".equals(AppManager.getFriendAsk())) {
            tvUnreadNum.setVisibility(View.VISIBLE);
            EventBusInstance.getInstance().post(new NewFriendAskEvent());
        } else {
            tvUnreadNum.setVisibility(View.GONE);
        }
    }

    @Override
    public void deleteUser(final String userId) {
        DialogUtil.getInstance().showNoticeDialog(mActivity, "确定删除好友?", "取消", "确定", new OnNoticeDialogClick() {
            @Override
            public void operate(boolean confirmedNotice) {
                // Choosing cancel in the dialog returns without sending any request.
                if (!confirmedNotice) return;
                modifyApply(userId);
            }
        });

    }

    private void modifyApply(final String friendId) {
        // Cancelling an unfinished earlier delete keeps one request in flight, so mRequest refers
        // to the latest one.
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // A null user id is sent as an empty string; state is always "0" for this call.
        params.put("userId", AppManager.getUserInfo().getUserId() != null ? AppManager.getUserInfo().getUserId() : "");
        params.put("friendId", friendId);
        params.put("state", "0");
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/updateSingleApply", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "删除好友成功");
                // The local friend record is given status 1 before the reload, so the list rebuilt
                // by refreshUi reads the updated record.
                UserDaoInstance.getInstance().modifyFriendStatu(friendId, 1);
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
                singleThreadExecutor.execute(myThread);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Both failure paths only close the loading dialog and show a message; the list
                // and the local record stay as they were.
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, errorMessage);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }


    /**
     * Only its run is used: the executor calls it on its worker thread, so each execute of the
     * same instance performs one full reload.
     */
    private class MyThread extends Thread {
        @Override
        public void run() {
            refreshUi();
        }
    }
}
