/*
 * Shows friends as a letter-sectioned list with a side index bar, plus rows leading to the contact
 * apply screen, group chats and phone contacts. The list is rebuilt off the main thread: each
 * rebuild submits the same MyThread runnable to a one-worker executor, and its run reads friends
 * from the local database and posts header and child items to the adapter on the UI thread.
 * Rebuilds start when the view is created, on contact-refresh and remark-name events, and after a
 * successful server delete. The unread badge follows the stored friend-ask flag.
 */
package com.torvolia.ketaiyeston.ui.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.chatgroup.GroupChatActivity;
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
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;
import com.torvolia.ketaiyeston.widget.base.AppFragment;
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

/**
 * 类功能描述：好友列表
 */
public class FriendsFragment extends AppFragment implements ContactsNewAdapter.DeleteUserListener {
    @Bind(R.id.contact_lv)
    PinnedSectionListView mContactLv;
    @Bind(R.id.sidrbar)
    SideBarNewer mSidrbar;
    @Bind(R.id.tv_unread_num)
    TextView tvUnreadNum;// 好友消息
    @Bind(R.id.tv_group_unread_num)
    TextView tvGroupUnreadNum;

    /**
     * Section order: 26 capital letters then "#", 27 entries; each rebuild scans the whole friend
     * list once per entry, and a user appears only under the entry equal to the letter computed
     * from its display name.
     */
    private String mAllSortLetters[] = {"A", "B", "C", "D", "E",
            "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X", "Y", "Z","#"};
    private PopupWindow charPopupWindow;
    private TextView tvSure;
    private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
    private ContactsNewAdapter mAdapter;
    /**
     * One runnable object reused for every rebuild; it is only handed to the executor, never
     * started as a thread.
     */
    private MyThread myThread;
    private List<User> allUserList = new ArrayList<>();
    private LoadingDialog dialog;
    /**
     * Latest delete request; modifyApply and onDestroyView cancel it when it has not finished.
     */
    private RequestHandle mRequest;

    /**
     * 创建一个单线程的线程池
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(1);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_friends, container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new LoadingDialog(getContext());
        ButterKnife.bind(this, view);
        initView();
    }

    public void initView() {
        // Registered here and unregistered in onDestroyView, so the @Subscribe handlers only run
        // while the view exists.
        EventBusInstance.getInstance().registerEvent(this);
        mAdapter = new ContactsNewAdapter(getContext(),mTypeItems);
        mAdapter.setDeleteUserListener(this);
        mContactLv.setAdapter(mAdapter);
        myThread = new MyThread();
        if (mAdapter.getCount() > 0) {
            mAdapter.clearItem();
        }
        singleThreadExecutor.execute(myThread);
        initSliderBar();
        // The badge shows only when the stored flag is exactly "1"; any other value, null
        // included, hides it, and an exception while reading the flag is printed and leaves the
        // badge as it was.
        try {
            if ("1".equals(AppManager.getFriendAsk())) {
                tvUnreadNum.setVisibility(View.VISIBLE);
            } else {
                tvUnreadNum.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @OnClick({R.id.ll_my_friend, R.id.ll_my_group, R.id.ll_my_phone_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_friend:// 好友消息
                // The flag is stored as "0" before setRedPoint reads it, so the badge hides before
                // the apply screen opens.
                AppManager.putFriendAsk("0");// 标识小红点已消除
                setRedPoint();
                IntentUtils.gotoContactApplyActivity(getContext());
                break;
            case R.id.ll_my_group:// 群聊
                startActivity(new Intent(getContext(), GroupChatActivity.class));
                break;
            case R.id.ll_my_phone_list:// 手机通讯录
                IntentUtils.gotoActivity(getContext(), PhoneContactsAcitivy.class);
                break;
        }
    }

    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(float x, float y, String letter) {
                // Each letter change replaces the floating letter popup at the touch point;
                // getPositionByLetter gives -1 when no item matches, and then the list keeps its
                // scroll position.
                setPopup((int) x, (int) y, letter);
                int position = mAdapter.getPositionByLetter("" + letter);
                if (position != -1) {
                    mContactLv.setSelection(position);
                }
            }

            @Override
            public void onDismiss() {
                // Nulling the field lets a later setPopup start fresh and makes a second onDismiss
                // do nothing.
                if (charPopupWindow != null) {
                    charPopupWindow.dismiss();
                    charPopupWindow = null;
                }
            }
        });
    }

    private void setPopup(int x, int y, String letter) {

        // Only one popup exists at a time: any earlier one is dismissed before the new 150 by 150
        // pixel window is shown.
        if (charPopupWindow != null) {
            charPopupWindow.dismiss();
            charPopupWindow = null;
        }
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_char, null);
        tvSure = (TextView) view.findViewById(R.id.tv_char);
        tvSure.setText(letter);
        charPopupWindow = new PopupWindow(view,150,150);
        charPopupWindow.setFocusable(false);
        charPopupWindow.setOutsideTouchable(false);
        charPopupWindow.showAtLocation(mSidrbar.getRootView(),Gravity.NO_GRAVITY,x,y);

    }


    /**
     * Runs on the executor thread. It queues a clear on the UI thread, reads the friend list, then
     * queues one post per non-empty letter that adds its header and children. Posts from a
     * background thread run in call order, so the clear comes before the adds; with friends
     * mapping to A, A and B the adapter ends with header A, two children, header B, one child. A
     * null activity stops the rebuild before anything is queued.
     */
    private void refreshUi() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
            }
        });
        // A null or empty result leaves only the queued clear, so the list ends up empty.
        allUserList = UserDaoInstance.getInstance().getFriendList();
        if (allUserList != null && allUserList.size() > 0) {
            for (int i = 0; i < mAllSortLetters.length; i++) {
                final ContactsTypeItem titleItem = new ContactsTypeItem();
                titleItem.setType(ContactsTypeItem.GROUP);
                titleItem.setTitle(mAllSortLetters[i]);
                final List<ContactsTypeItem> letterContacts = getContactsByLetter(allUserList, mAllSortLetters[i]);
                if (letterContacts.size() > 0) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.addItem(titleItem);
                            mAdapter.addItemAll(letterContacts);
                        }
                    });
                }

            }
        }

    }


    /**
     * Child items keep the order of the users in the list; the letter is compared with equals, so
     * it must match the helper's output exactly, case included.
     */
    private List<ContactsTypeItem> getContactsByLetter(List<User> list, final String letter) {
        List<ContactsTypeItem> contactsTypeItems = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            if (StringUtils.getFirstUpCaseLetter(UserHelper.getUserName(list.get(i)))
                    .equals(letter)) {
                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                contactsTypeItem.setType(ContactsTypeItem.CHILD);
                contactsTypeItem.setUser(list.get(i));
                contactsTypeItems.add(contactsTypeItem);

            }
        }
        return contactsTypeItems;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
        if(mRequest != null && !mRequest.isFinished()){
            mRequest.cancel(true);
        }
    }


    /**
     * Any non-null event only re-reads the stored flag; its contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewFriendAskEvent event) {
        if (event != null) {
            setRedPoint();
        }
    }

    /**
     * Clears the adapter on the main thread at once, then queues a full rebuild from the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAddFriend(RefreshContactsEvent refreshContactsEvent) {
        if (refreshContactsEvent != null) {
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventModifyRemarkName(ModifyUserRemarkNameEvent modifyUserRemarkNameEvent) {
        if (modifyUserRemarkNameEvent != null) {
            if (mAdapter.getCount() > 0) {
                mAdapter.clearItem();
            }
            singleThreadExecutor.execute(myThread);
        }

    }


    /**
     * Extends Thread but is only used as a Runnable: run calls refreshUi on whichever thread
     * executes it.
     */
    private class MyThread extends Thread {

        @Override
        public void run() {
            refreshUi();

        }
    }

    /**
     * 设置小红点
     */
    private void setRedPoint() {
        if ("1".equals(AppManager.getFriendAsk())) {
            tvUnreadNum.setVisibility(View.VISIBLE);
        } else {
            tvUnreadNum.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the adapter through DeleteUserListener; the request is sent only when the notice
     * dialog reports true.
     */
    @Override
    public void deleteUser(final String friendId) {
        DialogUtil.getInstance().showNoticeDialog(getContext(), "确定删除好友?", "取消", "确定", new OnNoticeDialogClick() {
            @Override
            public void operate(boolean flag) {
                if (!flag) return;
                modifyApply(friendId);
            }
        });
    }

    /**
     * Cancels any unfinished earlier request, shows the loading dialog and posts userId (empty
     * when the stored user has none), friendId and state "0". Every callback hides the dialog. On
     * success the local friend record is set to status 1 and the list rebuilt; on error a friendId
     * of "-1" gets a fixed toast instead of the server message; on failure a network error toast
     * shows.
     */
    private void modifyApply(final String friendId) {
        if (mRequest != null && !mRequest.isFinished()) {
            mRequest.cancel(true);
        }
        dialog.showLoadingDialog();
        String url = "/clouderp-common-rest/api/im/updateSingleApply";
        RequestParams params = new RequestParams();
        params.put("userId",AppManager.getUserInfo().getUserId() != null ? AppManager.getUserInfo().getUserId() :"");
        params.put("friendId",friendId);
        params.put("state","0");
        mRequest = AppHttpRequests.getInstance().sendUserRequestPost(url,params,new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                dialog.hideLoadingDialog();
                ToastUtil.TextToast(getContext(),"删除好友成功");
                // The local record is changed before the rebuild is queued, so the rebuild reads
                // the changed record.
                UserDaoInstance.getInstance().modifyFriendStatu(friendId,1);
                if (mAdapter.getCount() > 0) {
                    mAdapter.clearItem();
                }
                singleThreadExecutor.execute(myThread);
            }

            @Override
            public void onError(String errorCode, String message) {
                dialog.hideLoadingDialog();
                if("-1".equals(friendId)){
                    ToastUtil.TextToast(getContext(),"店铺助手不可删除！");
                }else {
                    ToastUtil.TextToast(getContext(),message);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                dialog.hideLoadingDialog();
                ToastUtil.TextToast(getContext(),"网络错误");
            }
        });
    }


}
