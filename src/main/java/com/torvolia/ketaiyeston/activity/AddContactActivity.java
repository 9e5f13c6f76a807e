/*
 * Looks up a phone number on the server and shows the matched person, then offers to invite them,
 * send a friend request, or open a chat, depending on the status the server returns. The search
 * button fills mPhone and mSearchFriend. The invite button, the result row and addContact all read
 * those two fields, so they only work after a search. Each request shows the loading dialog and
 * hides it in every callback that handles the reply. The getUserInfo request leaves its error
 * callbacks empty.
 */
package com.torvolia.ketaiyeston.activity;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.widget.EaseAlertDialog;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.ContactBean;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.InvitCartDialog;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.chat.EMClient;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddContactActivity extends BaseActivity {
	/**
	 * Match from the latest search. It is cleared at the start of each search tap and read by the
	 * result row, addContact and sendApplytoFriend.
	 */
	private ContactBean mSearchFriend;
	private CircleImageView mAvatar;
	private RelativeLayout searchedUserLayout;
	private TextView nameText;
	private ProgressDialog progressDialog;
	private EditText editText;
	private Button addBtn;
	private Button inventBtn;
	
	private String toAddUsername;
	/**
	 * Number captured at the last search tap, even when it failed validation. Inviting uses this
	 * value, not whatever is in the text field now.
	 */
	private String mPhone;
	/**
	 * Kept so that a new user-info lookup can cancel one that is still running.
	 */
	private RequestHandle mUserInfoRequest;

	/**
	 * Kept so that a successful invitation can dismiss the dialog.
	 */
	private InvitCartDialog mDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_add_contact);
		setToolBarTitle("添加人脉");
		editText = (EditText) findViewById(R.id.edit_note);
		addBtn = (Button) findViewById(R.id.indicator);
		inventBtn = (Button) findViewById(R.id.invent_btn);
		mAvatar = (CircleImageView) findViewById(R.id.avatar);
		String strAdd = getResources().getString(R.string.add_friend);
		String strUserName = getResources().getString(R.string.user_name);
		editText.setHint("手机号");
		searchedUserLayout = (RelativeLayout) findViewById(R.id.ll_user);
		nameText = (TextView) findViewById(R.id.name);
		inventBtn.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// Checks the number from the last search, so editing the field afterwards has no
				// effect until search is tapped again.
				if(!StringUtils.isPhone(mPhone)){
					ToastUtil.TextToast(mActivity,"格式错误");
					return;
				}
				// The dialog and the invitation request both need the logged-in user's name and
				// id, so without them the tap does nothing.
				if (AppManager.getUserInfo() == null || TextUtils.isEmpty(AppManager.getUserInfo().getUserName()) || TextUtils.isEmpty(AppManager.getUserInfo().getUserId())){

					return;
				}
				mDialog = new InvitCartDialog(mActivity);
				mDialog.setCanceledOnTouchOutside(false);
				mDialog.setData(mPhone,AppManager.getUserInfo().getUserName(),AppManager.getUserInfo().getUserId());
				// The listener's arguments are ignored. sendInvitationCode reads mPhone and the
				// logged-in user again itself.
				mDialog.setOnInvitClientListener((phone, userName, accountId) -> {
					sendInvitationCode();
				});
				mDialog.show();
			}
		});
		
		searchedUserLayout.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if (mSearchFriend!=null) {
					// Status "1" with a user id opens a single chat and closes this screen. Status
					// "2" below first fetches the user's details. A status matches at most one of
					// the two checks.
					if ("1".equals(mSearchFriend.getStatus()) && !TextUtils.isEmpty(mSearchFriend.getUserId())) {
						IntentUtils.gotoChatActivity(mActivity, mSearchFriend.getUserId(), EaseConstant.CHATTYPE_SINGLE, "");
						finish();
					}
					if("2".equals(mSearchFriend.getStatus()) && !TextUtils.isEmpty(mSearchFriend.getUserId())){
						getUserInfoFromServer(mSearchFriend.getUserId());
					}
				}
			}
		});

		tvRight.setText("搜索");
		tvRight.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				// The old result and buttons are reset before validation, so an invalid number
				// leaves no stale match on screen.
				mSearchFriend = null;
				searchedUserLayout.setVisibility(View.GONE);
				inventBtn.setVisibility(View.GONE);
				addBtn.setVisibility(View.GONE);
				nameText.setText("");
				mAvatar.setBackgroundDrawable(getResources().getDrawable(
						R.mipmap.head_2));
				mPhone = editText.getText().toString();
				if(!StringUtils.isPhone(mPhone)){
					ToastUtil.TextToast(mActivity,"请输入正确手机号码");
					return;
				}
				searchContactFromServer(mPhone);
			}
		});
	}

	private void getUserInfoFromServer(String userId){
		RequestParams params = new RequestParams();
		params.put("userId",userId);
		// Cancels an unfinished earlier lookup, so only the newest response can store a user and
		// open a chat.
		if (mUserInfoRequest!=null && !mUserInfoRequest.isFinished()){
			mUserInfoRequest.cancel(true);
		}
		mUserInfoRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo", params, new AppHttpCallBack() {
			@Override
			public void onError(String errorCode, String msg) {

			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				// A reply without "data", or one with an empty user id, does nothing.
				if (response.has("data")){
					try {
						JSONObject data = response.getJSONObject("data");
						ClientUser userInfo = AppManager.getGson().fromJson(data.toString(), ClientUser.class);
						if (userInfo!=null && !TextUtils.isEmpty(userInfo.getUserId())){
							User user = new User();
							user.setUserId(userInfo.getUserId());
							user.setMobile(userInfo.getMobile());
							// The stored name falls back to the mobile number when the server name
							// is empty.
							user.setUserName(!TextUtils.isEmpty(userInfo.getUserName())?userInfo.getUserName():userInfo.getMobile());
							user.setHeadUrl(userInfo.getHeadUrl());
							// The user is saved in the local database with friend flag 1 before
							// the chat opens.
							user.setIsMyFriend(1);
							UserDaoInstance.getInstance().insertUser(user);
							IntentUtils.gotoChatActivity(mActivity, userId, EaseConstant.CHATTYPE_SINGLE, "");
							finish();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}

			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

			}
		});
	}
	
	/**
	 * 发送邀请验证码
	 */
	private void sendInvitationCode(){
		// Every callback below hides this loading dialog, whatever the outcome.
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("mobile",mPhone);
		params.put("userName", AppManager.getUserInfo().getUserName());
		params.put("userId",AppManager.getUserInfo().getUserId());
		AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendInvitationCode", params, new AppHttpCallBack() {
			@Override
			public void onError(String errorCode, String msg) {
				hideLoadingDialog();
				// Only error code "100" shows the server's message. Other codes just close the
				// loader.
				if("100".equals(errorCode)) {
					ToastUtil.TextToast(mActivity, msg);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,"邀请成功");
				// On success the invite button turns into a visible, enabled re-invite button and
				// the add button is hidden. On failure the dialog stays open.
				inventBtn.setVisibility(View.VISIBLE);
				inventBtn.setEnabled(true);
				inventBtn.setText("再次邀请");
				inventBtn.setTextColor(Color.WHITE);
				inventBtn.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.shap_yellow_bg));
				inventBtn.setVisibility(View.VISIBLE);
				addBtn.setVisibility(View.GONE);
				if (mDialog!=null){
					mDialog.dismiss();
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,"网络异常");
			}
		});
	}
	
	/**
	 * Repeats the search with the stored mPhone without validating it again or resetting the
	 * previous result.
	 */
	public void searchContact(View v) {
		searchContactFromServer(mPhone);
	}

	private void searchContactFromServer(final String mobile) {
		showLoadingDialog();
		RequestParams params = new RequestParams();
		// Needs a logged-in user, because the user id is read directly.
		params.put("userId",AppManager.getUserInfo().getUserId());
		params.put("mobiles",mobile);
		AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/matchMobiles", params, new AppHttpCallBack() {
			@Override
			public void onError(String errorCode, String msg) {
				hideLoadingDialog();
				if("100".equals(errorCode)) {
					ToastUtil.TextToast(mActivity, msg);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				if (response.has("data")){
					try {
						String data = response.getString("data");
						if (data!=null){
							// Only the last element of the list is kept. For two matches, the
							// second wins. An empty list leaves mSearchFriend as reset by the
							// search tap, so the method returns with the result row still hidden.
							List<ContactBean> clientUser = AppManager.getGson().fromJson(data,new TypeToken<List<ContactBean>>(){}.getType());
							for (ContactBean bean : clientUser){
								mSearchFriend = bean;
							}
							if (mSearchFriend==null){
								return;
							}
							// The display name is the user name, else the mobile number, else the
							// user id. For example, an empty name with mobile "13800000000" shows
							// that number.
							String name = !TextUtils.isEmpty(mSearchFriend.getUserName())?mSearchFriend.getUserName():(!TextUtils.isEmpty(mSearchFriend.getMobile())?mSearchFriend.getMobile():mSearchFriend.getUserId());
							// The avatar URL is APP_URL joined to the relative head path, and the
							// default head image is used if loading fails.
							ImageOptions options = ImageOptions.create().picPath(HttpConstants.APP_URL + mSearchFriend.getHeadUrl()).errorImage(R.mipmap.head_2);
							ImageLoaderUtil.load(mAvatar, options);
							switch (mSearchFriend.getStatus()){
								// Status "0" shows the searched number rather than a name and
								// offers only the invite button.
								case "0":
									inventBtn.setVisibility(View.GONE);
									inventBtn.setText("邀请");
									inventBtn.setTextColor(Color.WHITE);
									inventBtn.setBackgroundDrawable(getResources().getDrawable(
											R.drawable.shap_yellow_bg));
									inventBtn.setVisibility(View.VISIBLE);
									inventBtn.setEnabled(true);
									nameText.setText(mobile);
									break;
								// Status "1" shows a disabled add button and hides the invite
								// button. Tapping the row then opens the chat.
								case "1":
									addBtn.setVisibility(View.VISIBLE);
									addBtn.setText("已添加");
									addBtn.setTextColor(Color.GRAY);
									addBtn.setBackgroundColor(getResources().getColor(R.color.white));
									addBtn.setEnabled(false);
									inventBtn.setVisibility(View.GONE);
									nameText.setText(name);
									break;
								// Status "2" enables the add button, which leads to addContact.
								// Tapping the row instead fetches the user and opens the chat.
								case "2":
									addBtn.setVisibility(View.VISIBLE);
									inventBtn.setVisibility(View.GONE);
									addBtn.setText("添加");
									addBtn.setTextColor(Color.WHITE);
									addBtn.setBackgroundDrawable(getResources().getDrawable(
											R.drawable.shap_add_bg));
									addBtn.setEnabled(true);
									nameText.setText(name);
									break;
								// Status "3" offers inviting again and hides the add button.
								case "3":
									inventBtn.setVisibility(View.VISIBLE);
									inventBtn.setText("再次邀请");
									addBtn.setTextColor(Color.GRAY);
									inventBtn.setEnabled(true);
									inventBtn.setTextColor(Color.WHITE);
									inventBtn.setBackgroundDrawable(getResources().getDrawable(
											R.drawable.shap_yellow_bg));
									inventBtn.setVisibility(View.VISIBLE);
									nameText.setText(name);
									addBtn.setVisibility(View.GONE);
									break;
								// An unknown status leaves both buttons hidden from the reset, but
								// the row is still shown below.
								default:
									break;
							}
							// The row is shown for every parsed status, so a tap on it is handled
							// by the status checks in onCreate.
							searchedUserLayout.setVisibility(View.VISIBLE);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,"网络异常");
			}
		});
	}

	/**
	 * add contact
	 */
	public void addContact(View view) {
		// Requires a match with a user id from a previous search. Otherwise nothing happens.
		if (mSearchFriend==null || TextUtils.isEmpty(mSearchFriend.getUserId())){
			return;
		}
		// Compares against the account signed in to the chat client, so users cannot add
		// themselves.
		if (EMClient.getInstance().getCurrentUser().equals(mSearchFriend.getUserId())) {
			new EaseAlertDialog(this, R.string.not_add_myself).show();
			return;
		}

		// A user already in the local contact list gets one of two alerts, depending on whether
		// they are blacklisted, and no request is sent.
		if (DemoHelper.getInstance().getContactList().containsKey(
				mSearchFriend.getUserId())) {
			//let the user know the contact already in your contact list
			if (EMClient.getInstance().contactManager().getBlackListUsernames()
					.contains(mSearchFriend.getUserId())) {
				new EaseAlertDialog(this, R.string.user_already_in_contactlist).show();
				return;
			}
			new EaseAlertDialog(this, R.string.This_user_is_already_your_friend).show();
			return;
		}

		// The request reaches the server only when every check above has passed.
		sendApplytoFriend();
	}

	private void sendApplytoFriend(){
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("userId", AppManager.getUserInfo().getUserId());
		params.put("friendId",mSearchFriend.getUserId());
		// The server gets the current user and the matched user as the pair for the request.
		AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", params, new AppHttpCallBack() {
			@Override
			public void onError(String errorCode, String msg) {
				hideLoadingDialog();
				if("100".equals(errorCode)) {
					ToastUtil.TextToast(mActivity, msg);
				}
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				// Success only shows a toast. The buttons and the row keep their current state.
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "消息已发送");
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络错误");
			}
		});
	}
	
	
	/**
	 * Click handler that closes the screen without any request.
	 */
	public void back(View v) {
		finish();
	}

	
}
