/*
 * Shows the device's phone contacts grouped under letter headers, with a side index bar, and lets
 * the user call, invite or send a friend request to each contact. onStart checks the contacts
 * permission and starts a background task that reads every phone number with its display name.
 * filledData turns that map into beans with a sort letter and sends all the numbers, comma-joined,
 * to a matching service. The match response fills in each bean's user id, avatar and status, and
 * the list is then rebuilt letter by letter with header rows for the adapter. The adapter's item
 * callback picks invite or friend request by status, while a row tap offers to call; onDestroy
 * cancels the pending requests and the task.
 */
package com.torvolia.ketaiyeston.activity.phonecontacts;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ShowContactadapter;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.CharacterParser;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoticeDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.InvitCartDialog;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通讯录联系人
 */
public class PhoneContactsAcitivy extends BaseActivity {

    @Bind(R.id.contacts_list)
    PinnedSectionListView mList;
    @Bind(R.id.contacts_side)
    SideBarNewer mSidrbar;
    @Bind(R.id.tv_contact_load)
    TextView load_tv;
    @Bind(R.id.tv_contact_dialog)
    TextView dialog_tv;
    @Bind(R.id.iv_left)
    ImageView ivLeft;
    @Bind(R.id.tv_back)
    TextView tvBack;
    /**
     * Set to this activity in onCreate; the background task uses it to reach the content resolver.
     */
    Context mc;
    String id;
    /**
     * Shared by the background task, which opens and closes it, and onDestroy, which closes it
     * again if it is still set.
     */
    Cursor cursor;

    /**
     * Created fresh by filledData with one bean per number, then refilled in place with the
     * grouped list, header rows included, once the match response arrives.
     */
    List<ContactBean> contactBeanList;
    /**
     * Request codes passed to requestPermissions; onRequestPermissionsResult acts on the
     * permission names it gets back, not on these codes.
     */
    private static final int REQUEST_CODE_READ_CONTACTS = 0;
    private static final int REQUEST_CODE_CALL_PHONE = 1;
    private ShowContactadapter mAdapter;
    /**
     * Scratch list that is cleared and reused on each match response to build the grouped order
     * before it is copied into contactBeanList.
     */
    List<ContactBean> tmpBeanList = new ArrayList<>();
    /**
     * Section order for the grouped list: A to Z, then # for names whose first pinyin letter is
     * not A to Z. A section appears only when it has at least one contact.
     */
    private String[] mAllSortLetters = {"A", "B", "C", "D", "E", "F", "G"
            , "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q"
            , "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Popup showing the letter under the finger on the side bar. setPopup and onDismiss both
     * dismiss any existing one first, so at most one popup is shown.
     */
    private PopupWindow charPopupWindow;
    private CharacterParser characterParser;

    ContactAsyncTask asyncTask;

    private RequestHandle addFriendRequest;
    /**
     * Contacts keyed by phone number with spaces removed; each value holds "name" and "id". A
     * number found twice keeps only the last row's entry, because put replaces the earlier value.
     */
    private Map<String, Map<String, String>> mPhoneList;
    RequestHandle sendPhoneRequest;
    private RequestHandle invaitationRequest;
    Cursor cPhone;

    /**
     * Binds the views before anything touches them, sets the title bar, and registers the list and
     * side bar listeners. Loading contacts is left to onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
        ivLeft.setVisibility(View.VISIBLE);
        tvBack.setText("手机联系人");
        mc = this;
        characterParser = CharacterParser.getInstance();

        initView();
        initSliderBar();
    }

    /**
     * Attaches the adapter and sets up two click paths: the adapter's own item callback acts on
     * the contact's status, while the list's row click offers to call.
     */
    private void initView() {

        mAdapter = new ShowContactadapter(mc);
        mList.setAdapter(mAdapter);
        mAdapter.setOnItemOnclick(new ShowContactadapter.OnItemClick() {
            @Override
            public void onClick(ContactBean bean) {
                // Status comes from the match service: "0" and "3" open the invite dialog, "2"
                // sends a friend request, and "1" or any other value does nothing.
                switch (bean.getStatus()) {
                    case "0":
                        // The invite dialog opens only when the signed-in user info exists and has
                        // both a name and an id, since both go into the dialog and the invitation
                        // request.
                        if (AppManager.getUserInfo() != null) {
                            if (!TextUtils.isEmpty(AppManager.getUserInfo().getUserName()) && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                                mDialog = new InvitCartDialog(mActivity);
                                mDialog.setCanceledOnTouchOutside(false);
                                mDialog.setData(bean.getPhone(), AppManager.getUserInfo().getUserName(), AppManager.getUserInfo().getUserId());
                                mDialog.setOnInvitClientListener(new InvitCartDialog.OnInvitClientListener() {
                                    @Override
                                    public void onInvitClick(String phone, String userName, String userId) {
                                        // The phone, name and id passed to the listener are
                                        // ignored; the invitation is built from the tapped bean
                                        // and the current user info.
                                        sendInvitationCode(bean);
                                    }
                                });
                                mDialog.show();
                            }
                        }
                        break;
                    case "1":
                        break;
                    case "2":
                        sendApplytoFriend(bean);
                        break;
                    case "3":
                        if (AppManager.getUserInfo() != null) {
                            if (!TextUtils.isEmpty(AppManager.getUserInfo().getUserName()) && !TextUtils.isEmpty(AppManager.getUserInfo().getUserId())) {
                                mDialog = new InvitCartDialog(mActivity);
                                mDialog.setCanceledOnTouchOutside(false);
                                mDialog.setData(bean.getPhone(), AppManager.getUserInfo().getUserName(), AppManager.getUserInfo().getUserId());
                                mDialog.setOnInvitClientListener(new InvitCartDialog.OnInvitClientListener() {
                                    @Override
                                    public void onInvitClick(String phone, String userName, String userId) {
                                        sendInvitationCode(bean);
                                    }
                                });
                                mDialog.show();
                            }
                        }
                        break;
                }
            }
        });
        mList.setOnItemClickListener(callPhoneOnItemClick);
    }

    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(float x, float y, String s) {
                setPopup((int) x, (int) y, s);
                int position = mAdapter.getPositionByLetter("" + s);
                if (position != -1) {
                    mList.setSelection(position);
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
     * Replaces any visible popup with a new 150 by 150 pixel one holding the letter. With
     * NO_GRAVITY, the popup is placed at x, y from the root view's top-left corner.
     */
    private void setPopup(int x, int y, String s) {
        if (charPopupWindow != null) {
            charPopupWindow.dismiss();
            charPopupWindow = null;
        }

        View charView = LayoutInflater.from(this).inflate(R.layout.dialog_char, null);
        TextView charTv = (TextView) charView.findViewById(R.id.tv_char);
        charTv.setText(s);
        charPopupWindow = new PopupWindow(charView, 150, 150);
        // The popup takes no focus and ignores outside touches, so the activity keeps input while
        // the letter changes.
        charPopupWindow.setFocusable(false);
        charPopupWindow.setOutsideTouchable(false);
        charPopupWindow.showAtLocation(mSidrbar.getRootView(), Gravity.NO_GRAVITY, x, y);
    }


    /**
     * Latest invite dialog; replaced on each invite tap and dismissed after a successful
     * invitation.
     */
    InvitCartDialog mDialog;
    //Call Phone EventListener
    private AdapterView.OnItemClickListener callPhoneOnItemClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            final ContactBean contactBean = (ContactBean) parent.getItemAtPosition(position);
            DialogUtil.getInstance().showNoticeDialog(mActivity, "是否拨打电话给：" + contactBean.getUserName() + "\n" + contactBean.getPhone(),
                    "取消", "确定", new OnNoticeDialogClick() {
                        @Override
                        public void operate(boolean confirm) {
                            if (!confirm) return;
                            callPhone(contactBean);
                        }
                    });

        }
    };

    /**
     * Without CALL_PHONE it only requests the permission and returns. The call is not placed after
     * a grant, because onRequestPermissionsResult acts only on READ_CONTACTS, so the user must tap
     * again.
     */
    private void callPhone(final ContactBean contactBean) {
        if (!hasPermission(Manifest.permission.CALL_PHONE)) {
            requirePermission(Manifest.permission.CALL_PHONE, REQUEST_CODE_CALL_PHONE);
            return;
        }
        // ACTION_CALL places the call directly instead of opening the dialer, which is why
        // CALL_PHONE is needed first.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contactBean.getPhone()));
        startActivity(intent);
    }

    /**
     * Runs on every return to the screen, so while the permission is held the contacts are read
     * and matched again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            readContacts();
        } else {
            requirePermission(Manifest.permission.READ_CONTACTS, REQUEST_CODE_READ_CONTACTS);
        }
    }

    private boolean hasPermission(String permission) {
        return ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private void requirePermission(String permission, int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    private void readContacts() {
        // A new task is started unless one is still running, so repeated onStart calls never read
        // in parallel. A new instance is needed because an AsyncTask can be executed only once.
        if (asyncTask == null || asyncTask.getStatus() != AsyncTask.Status.RUNNING) {
            asyncTask = new ContactAsyncTask();
            asyncTask.execute();
        }
    }

    /**
     * Used when contacts access is denied and the system will not ask again. The positive button
     * opens this app's settings page, and the negative button closes this screen.
     */
    private void showPermissionDeniedDialog(String permissionName) {
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(permissionName)
                .setPositiveButton("去授权", (dialog1, which) -> openApplicationDetailSetting())
                .setNegativeButton(R.string.cancel, (dialog1, which) -> finish())
                .create();
        dialog.show();
        // Button colours are set after show, because the dialog's buttons are not available to
        // getButton before then.
        Stream.of(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)
                .map(dialog::getButton)
                .forEach(button -> button.setTextColor(getResources().getColor(R.color.textColorPrimary)));
    }

    private void openApplicationDetailSetting() {
        // The package URI selects this app's details page. NEW_TASK lets the settings screen open
        // in its own task.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        intent = intent.addCategory(Intent.CATEGORY_DEFAULT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only READ_CONTACTS entries are handled. If granted, contacts are read. If denied and no
        // rationale should be shown, which happens after the user chose not to be asked again, the
        // settings dialog appears. Otherwise the permission is requested again straight away.
        for (int i = 0; i < permissions.length; i++) {
            if (Manifest.permission.READ_CONTACTS.equals(permissions[i])) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    readContacts();
                } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
                    showPermissionDeniedDialog("用户邀请功能需要使用到您的联系人信息，如需正常使用请去设置界面手动授予该权限。");
                } else {
                    requirePermission(permissions[i], REQUEST_CODE_READ_CONTACTS);
                }
            }
        }
    }

    /**
     * Reads all phone rows on a background thread and hands the map to onPostExecute, which runs
     * on the main thread.
     */
    private class ContactAsyncTask extends AsyncTask<Void, Void, Map<String, Map<String, String>>> {

        @Override
        protected Map<String, Map<String, String>> doInBackground(Void... params) {
            try {
                // The shared map is recreated on each run, so a reread starts empty rather than
                // adding to old results.
                mPhoneList = new HashMap<>();
                // 读取通讯录的电话号码
                cursor = mc.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null);
                if (cursor != null) {
                    // Each row is one phone number, so a contact with two numbers gives two
                    // entries in the map.
                    while (cursor.moveToNext()) {
                        Map<String, String> contactsMap = new HashMap<>();
                        int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
                        String contact = cursor.getString(nameFieldColumnIndex);
                        int numberFieldColumnIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        final String number = cursor.getString(numberFieldColumnIndex);
                        // String concatenation stores the text "null" when the name or id is null,
                        // instead of a null value.
                        contactsMap.put("name", "" + contact);
                        contactsMap.put("id", "" + id);
                        // Spaces are stripped so the same number written with different spacing
                        // collapses into one key. A later row with that number overwrites the
                        // earlier name.
                        mPhoneList.put(number.replace(" ", ""), contactsMap);
                    }
                }
            } catch (Exception e) {
                // 读取失败时返回已读取的部分
            } finally {
                // Closes the cursor whether the loop ends or throws; onDestroy may call close on
                // it again.
                if (cursor != null) {
                    cursor.close();
                }
            }
            return mPhoneList;
        }

        @Override
        public void onPostExecute(Map<String, Map<String, String>> result) {
            // On a non-null map, even an empty or partly read one, filledData builds the beans and
            // starts the match request.
            if (result != null) {
                filledData(result);
            }
        }
    }

    /**
     * Posts the comma-joined numbers with the user id. An empty string, meaning no contacts, sends
     * nothing, and the list is never updated.
     */
    private void sendPhoneRequestTo(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return;
        }
        // Cancels the previous match request so an older response cannot arrive after a newer one.
        cancelHttpRequestHandle(sendPhoneRequest);
        RequestParams entity = new RequestParams();
        entity.put("userId", AppManager.getUserInfo().getUserId());
        entity.put("mobiles", mobiles);
        sendPhoneRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/matchMobiles", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                try {
                    String data = response.getString("data");
                    List<ContactBean> matchedList = AppManager.getGson().fromJson(data, new TypeToken<List<ContactBean>>() {
                    }.getType());
                    // Each matched mobile is compared with every local bean, and all beans with
                    // that phone are updated, so the work grows with both list sizes.
                    for (ContactBean bean : matchedList) {
                        for (ContactBean listbean : contactBeanList) {
                            if (bean.getMobile().equals(listbean.getPhone())) {
                                listbean.setUserId(bean.getUserId());
                                listbean.setHeadUrl(bean.getHeadUrl());
                                listbean.setStatus(bean.getStatus());
                            }
                        }
                    }

                    // Builds sections in mAllSortLetters order, each preceded by a type 0 header
                    // bean carrying only the letter. For example, contacts sorted to B and # give:
                    // B header, B rows, # header, # rows. Within a section, rows keep the order of
                    // contactBeanList, which follows the map's iteration.
                    if (contactBeanList != null && contactBeanList.size() > 0) {
                        tmpBeanList.clear();
                        for (int a = 0; a < mAllSortLetters.length; a++) {
                            ContactBean shwoBean = new ContactBean();
                            shwoBean.setType(0);
                            shwoBean.setAbcd(mAllSortLetters[a]);
                            List<ContactBean> temLetterList = getContactByLetter(contactBeanList, mAllSortLetters[a]);
                            if (temLetterList.size() > 0) {
                                tmpBeanList.add(shwoBean);
                                tmpBeanList.addAll(temLetterList);
                            }

                        }

                    }

                    // The list is replaced in place, so later updates such as a successful invite
                    // go through the same list the adapter shows.
                    contactBeanList.clear();
                    contactBeanList.addAll(tmpBeanList);
                    mAdapter.updateListView(contactBeanList);
                    // The list is enabled and shown, and the loading text hidden, only after a
                    // match response is parsed.
                    mList.setEnabled(true);
                    load_tv.setVisibility(View.GONE);
                    mList.setVisibility(View.VISIBLE);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                ToastUtil.TextToast(mActivity, errorMsg);
            }

            @Override
            public void onFailure(int statusCode, Header[] errorHeader, Throwable throwable, JSONObject errorResponse) {
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Returns copies of the beans whose sort letter equals letter, marked type 1 as contact rows
     * against type 0 for headers. Each copy carries the name, phone, letter, avatar, status and
     * user id.
     */
    private List<ContactBean> getContactByLetter(List<ContactBean> resList, String letter) {
        List<ContactBean> list = new ArrayList<>();
        for (int a = 0; a < resList.size(); a++) {
            if (resList.get(a).getAbcd().equals(letter)) {
                ContactBean temBean = new ContactBean();
                ContactBean resBean = resList.get(a);
                temBean.setType(1);
                temBean.setAbcd(resBean.getAbcd());
                temBean.setHeadUrl(resBean.getHeadUrl());
                temBean.setPhone(resBean.getPhone());
                temBean.setUserName(resBean.getUserName());
                temBean.setStatus(resBean.getStatus());
                temBean.setUserId(resBean.getUserId());
                list.add(temBean);
            }
        }
        return list;
    }


    /**
     * Turns the number map into one bean per number. The sort letter is the upper-cased first
     * character of the name's pinyin: a pinyin starting with "z" gives "Z", and one starting with
     * a digit gives "#". The numbers are also joined as "n1,n2," with a trailing comma and sent to
     * the match request. The returned list is not used by the only caller.
     */
    private List<ContactBean> filledData(Map<String, Map<String, String>> date) {
        contactBeanList = new ArrayList<>();
        StringBuilder mBuilder = new StringBuilder();
        for (Map.Entry<String, Map<String, String>> item : date.entrySet()) {
            Map<String, String> conMap = item.getValue();
            ContactBean pbean = new ContactBean();
            pbean.setUserName(conMap.get("name"));
            pbean.setPhone(item.getKey());
            mBuilder.append(item.getKey().replace(" ", ""));
            mBuilder.append(",");
            String pinyin = characterParser.getSelling(conMap.get("name"));
            String sortString = pinyin.substring(0, 1).toUpperCase();
            if (sortString.matches("[A-Z]")) {
                pbean.setAbcd(sortString.toUpperCase());
            } else {
                pbean.setAbcd("#");
            }
            contactBeanList.add(pbean);
        }
        sendPhoneRequestTo(mBuilder.toString());
        return contactBeanList;
    }

    /**
     * Unbinds the views, cancels the three requests and the task, and closes any cursors that are
     * still set.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        cancelHttpRequestHandle(sendPhoneRequest, invaitationRequest, addFriendRequest);
        if (asyncTask != null) {
            // cancel(true) interrupts the background thread and makes AsyncTask skip
            // onPostExecute, so filledData does not run after destruction.
            asyncTask.cancel(true);
        }
        if (cursor != null) {
            cursor.close();
        }
        if (cPhone != null) {
            cPhone.close();
        }
    }

    /**
     * Shows a loading dialog, cancels any pending invitation, and posts the bean's phone with the
     * user's name and id. Every callback path hides the loading dialog.
     */
    private void sendInvitationCode(final ContactBean bean) {
        showLoadingDialog();
        cancelHttpRequestHandle(invaitationRequest);
        RequestParams entity = new RequestParams();
        entity.put("mobile", bean.getPhone());
        entity.put("userName", AppManager.getUserInfo().getUserName());
        entity.put("userId", AppManager.getUserInfo().getUserId());
        invaitationRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendInvitationCode", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "邀请成功");
                // Marks the bean "3" and refreshes the adapter, so a later tap on that row opens
                // the invite dialog again.
                bean.setStatus("3");
                if (contactBeanList != null) {
                    mAdapter.updateListView(contactBeanList);
                }
                if (mDialog != null) {
                    mDialog.dismiss();
                }
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                // Only errors with code "100" show their message; any other code just hides the
                // loading dialog.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] errorHeader, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }


    /**
     * Posts the user's id and the contact's matched user id. The bean's status is left unchanged
     * on success, so the row still offers a friend request.
     */
    private void sendApplytoFriend(final ContactBean bean) {
        showLoadingDialog();
        cancelHttpRequestHandle(addFriendRequest);
        RequestParams entity = new RequestParams();
        entity.put("userId", AppManager.getUserInfo().getUserId());
        entity.put("friendId", bean.getUserId());
        addFriendRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", entity, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "消息已发送");
            }

            @Override
            public void onError(String code, String errorMsg) {
                hideLoadingDialog();
                // As with invitations, only code "100" errors are shown to the user.
                if ("100".equals(code)) {
                    ToastUtil.TextToast(mActivity, errorMsg);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] errorHeader, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络错误");
            }
        });
    }
}
