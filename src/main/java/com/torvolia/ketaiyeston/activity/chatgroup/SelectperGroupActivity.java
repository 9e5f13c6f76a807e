/*
 * Lets the user pick contacts from an alphabetically sectioned list, then creates a group chat,
 * adds members to an existing group, or removes members, depending on the enterType extra.
 * onCreate reads the extras and may turn an invite into a type-2 group invite after checking the
 * local group record. initView then wires the adapter and the confirm button, refreshUi fills
 * mTypeItems, and initSliderBar hooks up the letter index. Confirming runs makeSureAdd, which
 * gathers the checked rows into mCurrentItems and passes them to one request method. Each request
 * shows a loading dialog, hides it in every callback, and on success opens the chat screen and
 * finishes.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.ChatActivity;
import com.torvolia.ketaiyeston.adapter.SelectPerGroupAdapter;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DateConversionUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBarNewer;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SelectperGroupActivity extends BaseActivity {

	/**
	 * 普通进来，创建群聊
	 */
	public static final int ORDINARY_ENTER = 0;
	/**
	 * Entry modes read from the enterType extra; INVITED_ENTER, REMOVE_ENTER and
	 * DISCIPLINEINVITED_ENTER act on the group named by the groupId extra.
	 */
	public static final int INVITED_ENTER = 1 ;
	public static final int REMOVE_ENTER = 2 ;
	public static final int DISCIPLINE_ENTER = 3 ;
	//自律小组加人
	public static final int DISCIPLINEINVITED_ENTER = 4 ;
	@Bind(R.id.selectper_lv)
	PinnedSectionListView mContactLv;
	@Bind(R.id.selectper_sidrbar)
	SideBarNewer mSidrbar;
	@Bind(R.id.iv_left)
	ImageView ivLeft;
	@Bind(R.id.tv_back)
	TextView tvBack;
	@Bind(R.id.tv_right)
	TextView tvRight;
	@Bind(R.id.tv_sure)
	TextView tvSure;

	/**
	 * Section titles in display order: refreshUi builds sections in this order, so only users
	 * whose first letter maps to one of these 27 titles appear at all.
	 */
	private String[] mAllSortLetters = new String[]{"A",
			"B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W",
			"X", "Y", "Z","#"};

	private PopupWindow charPopupWindow;
	private SelectPerGroupAdapter mAdapter;

	private List<ContactsTypeItem> mTypeItems = new ArrayList<>();
	/**
	 * Rebuilt from the checked rows on every confirm; the invite-mode checkbox logic also reads it
	 * to keep those rows checked.
	 */
	private List<ContactsTypeItem> mCurrentItems = new ArrayList<>(); //已选择的成员
	/**
	 * Candidate users for the list; in invite modes filterUser shrinks this field before refreshUi
	 * replaces it with filterUser's result.
	 */
	private List<User> allUserList = new ArrayList<>();
	private int enterType = ORDINARY_ENTER;
	
	private RequestHandle mCreateGroupRequest, mInvitedGroupRequest,mRemoveGroupRequest,getCustUserListRequest;
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
				case REMOVE_ENTER:
				    break;
			}
			return false;
		}
	});
	
	// 当前群成员ID，逗号分隔
	private String  mCurrentUsers;
	//用户所在组的ID
	private String groupId;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Keeps getIntent in step with the newest intent; the extras are only read in onCreate, so
		// a list that is already built does not change.
		setIntent(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_selectper_group);
		// Must run before initView, which uses the bound views.
		ButterKnife.bind(this);
		enterType = getIntent().getIntExtra("enterType", ORDINARY_ENTER);
		mCurrentUsers = getIntent().getStringExtra("currentUsers");
		groupId = getIntent().getStringExtra("groupId");
		//判断当前聊天群类型如果不是一般群聊时switch(enterType)要转成增加自律用户
		if (!TextUtils.isEmpty(groupId)){
			Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupId);
			if (group!=null&&"2".equals(group.getGroupType())&& enterType == INVITED_ENTER){
				enterType = DISCIPLINEINVITED_ENTER;
			}
		}
		// initView creates mAdapter, which both refreshUi and the sidebar listener use, so it has
		// to come first.
		initView();
		refreshUi();
		initSliderBar();

	}

	private void initView() {
		switch (enterType){
			case ORDINARY_ENTER:
			case DISCIPLINE_ENTER:
				tvBack.setText(getString(R.string.activity_title_sg));
				break;
			case INVITED_ENTER:
			case DISCIPLINEINVITED_ENTER://自律群聊添加成员
				tvBack.setText(getString(R.string.activity_title_addsg));
			    break;
			case REMOVE_ENTER:
				tvBack.setText(getString(R.string.activity_title_removesg));
				break;
			default:
				break;
		}
		ivLeft.setVisibility(View.VISIBLE);

		mAdapter = new SelectPerGroupAdapter(this, mTypeItems);
		mContactLv.setAdapter(mAdapter);
		mAdapter.setOnClickChekBoxListener(onClickChekBoxListener);
		findViewById(R.id.tv_sure).setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				makeSureAdd();
			}
		});
	}

	private void initSliderBar() {
		mSidrbar.setOnTouchingLetterChangedListener(new SideBarNewer.OnTouchingLetterChangedListener() {
			@Override
			public void onTouchingLetterChanged(float x, float y, String letter) {
				setPopup((int) x, (int) y, letter);
				// A result of -1 means no section has this title, and the list is left where it
				// is.
				int position = mAdapter.getPositionByLetter("" + letter);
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
	 * Replaces any popup already showing with a fresh 150 by 150 pixel bubble that shows the
	 * letter at the touch point; it is neither focusable nor outside-touchable.
	 */
	private void setPopup(int x, int y, String letter) {
		if (charPopupWindow != null) {
			charPopupWindow.dismiss();
			charPopupWindow = null;
		}
		View popView = LayoutInflater.from(this).inflate(R.layout.dialog_char, null);
		TextView textView = (TextView) popView.findViewById(R.id.tv_char);
		textView.setText(letter);
		charPopupWindow = new PopupWindow(popView, 150, 150);
		charPopupWindow.setFocusable(false);
		charPopupWindow.setOutsideTouchable(false);
		charPopupWindow.showAtLocation(mSidrbar.getRootView(), Gravity.NO_GRAVITY, x, y);
	}

	
	//判断哪种类型使用
	
	private void makeSureAdd(){
		// Rebuilds the selection from scratch, so rows unchecked since the last confirm are
		// dropped.
		if (mCurrentItems.size() > 0){
			mCurrentItems.clear();
		}
		if (mTypeItems != null && mTypeItems.size() > 0){

			for (int i=0;i < mTypeItems.size();i++){

					if (mTypeItems.get(i).isCheck()){
						mCurrentItems.add(mTypeItems.get(i));
					}

			}

		}
		// With nothing checked, a toast is shown and no request is sent.
		if (mCurrentItems.size() <= 0){
			ToastUtil.TextToast(this,"联系人不能为空");
			return;
		}
		// DISCIPLINE_ENTER passes a null groupId because the group does not exist yet; its group
		// is created later through createGroup.
		switch (enterType){
			case ORDINARY_ENTER:
				createGroup(mCurrentItems);
				break;
				case DISCIPLINEINVITED_ENTER:
				getCustUserList(groupId, mCurrentItems,enterType);
				break;
			case INVITED_ENTER:
				invitedGroupMenber(groupId,mCurrentItems);
				break;
			case REMOVE_ENTER:
				// Joins the selected IDs with commas and drops the trailing one, so IDs 7 and 9
				// give "7,9".
				StringBuffer strbuffer = new StringBuffer();
				for (int i = 0; i < mCurrentItems.size(); i++) {
					strbuffer.append(mCurrentItems.get(i).getUser().getUserId()).append(",");

				}
				if (strbuffer.length() > 0) {
					strbuffer.deleteCharAt(strbuffer.length() - 1);
				}
				removeGroupMenber(groupId,strbuffer.toString());
				break;
			case DISCIPLINE_ENTER:
				getCustUserList(null,mCurrentItems,enterType);
				break;

		}
	}

	/**
	 * 获取好友对应商盟
	 * @param groupId         组ID
	 * @param mCurrentItems   添加进入集体
	 * @param enterType       添加成员类型
	 */
	private void getCustUserList(final String groupId, final List<ContactsTypeItem> mCurrentItems,final int enterType){
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("userIds", joinTogether(mCurrentItems));
		cancelHttpRequestHandle(getCustUserListRequest);
		getCustUserListRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getCustUserList",params,new AppHttpCallBack(){
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				try {
					JSONArray array = response.getJSONArray("data");
					// An empty array ends the flow with a toast; nothing is invited or created.
					if (array.length() <= 0){
						ToastUtil.TextToast(mActivity,"邀请的好友没有绑定新商盟");
						return;
					}
					final List<ContactsTypeItem> addItems= new ArrayList<>();
					switch (enterType){
						case DISCIPLINEINVITED_ENTER:
							invitedGroupMenber(groupId,mCurrentItems);
							break;
						case DISCIPLINE_ENTER:
							String propsName = "";
							for (int i = 0;i < array.length();i++){
								JSONObject jsobj = array.getJSONObject(i);
									// An item is taken at most once, because of the contains
									// check. It is taken when its user ID equals this entry's
									// userId, or when its friend type is "002" or "009". The
									// appended name comes from the server entry. Example: users 5
									// and 6 are selected, data holds only userId 5, and neither
									// user has those friend types, so addItems is [5].
									for (int j = 0;j < mCurrentItems.size();j++){
										if (!addItems.contains(mCurrentItems.get(j)) && (mCurrentItems.get(j).getUser().getUserId().equals(jsobj.getString("userId"))||
												"002".equals(mCurrentItems.get(j).getUser().getFriendType())||
												"009".equals(mCurrentItems.get(j).getUser().getFriendType()))){
											propsName = propsName + jsobj.getString("userName") + " ";
											addItems.add(mCurrentItems.get(j));
										}
								}
							}
							TipsDialog.showTipDialog(mActivity ,"以下成员可加入自律小组", new String[]{propsName,"\n进组成员黔彩云零售必须授权新商盟"}
							,new Integer[]{R.color.black,R.color.red}, "创建群聊" , "取消创建", new OnItemClickListener() {
								@Override
								public void onItemClick(Object o, int position) {
									// Any position other than -1 creates the group from addItems
									// rather than the full selection.
									if (position != -1){

										createGroup(addItems);
									}
								}
							});
							break;
						default:
							break;
					}

				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String code, String msg) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,msg);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,"网络异常");
			}
		});
	}

	//创建群 && 自律群聊
	private void createGroup(final List<ContactsTypeItem> mCurrentItems){
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("userId", AppManager.getUserInfo().getUserId());
		params.put("groupName", getGroupName(mCurrentItems));
		params.put("groupIcon","");
		params.put("groupUsers", joinTogether(mCurrentItems).toString());
		params.put("groupType",enterType == ORDINARY_ENTER ? "1":"2");
		cancelHttpRequestHandle(mCreateGroupRequest);
		mCreateGroupRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/createGroup", params, new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				try {
					// The returned group is stored locally with the current user as master and
					// createTime parsed with the given pattern. A missing field throws
					// JSONException, which is only printed, so the dialog is hidden but the screen
					// stays open.
					JSONObject jsonObject = response.getJSONObject("data");
					String groupId = jsonObject.getString("groupId");
					String groupName = jsonObject.getString("groupName");
					String createTime = jsonObject.getString("createTime");
					Group group = new Group();
					group.setGroupId(groupId);
					group.setGroupName(groupName);
					group.setGroupType(enterType == ORDINARY_ENTER ? "1":"2");
					group.setCreateTime(DateConversionUtils.stringToLong(createTime,"yyyy-MM-dd HH:mm:ss"));
					group.setMasterId(AppManager.getUserInfo().getUserId());

					GroupDaoInstance.getInstance().insertGroup(group); //群存本地
					IntentUtils.gotoChatActivity(SelectperGroupActivity.this,groupId,EaseConstant.CHATTYPE_GROUP,groupName);
					finish();
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String code, String msg) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,msg);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络异常");
			}
		});
	}

	//邀请进群
	private void invitedGroupMenber(final String groupId,List<ContactsTypeItem> mCurrentItems){

		StringBuffer strbuffer = new StringBuffer();
		for (int i = 0; i < mCurrentItems.size(); i++) {
			strbuffer.append(mCurrentItems.get(i).getUser().getUserId()).append(",");

		}
		if (strbuffer.length() > 0) {
			strbuffer.deleteCharAt(strbuffer.length() - 1);
		}

		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("groupId", groupId);
		params.put("addedUsers", strbuffer.toString());
		cancelHttpRequestHandle(mInvitedGroupRequest);
		mInvitedGroupRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/addMemberToGroup", params, new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				startActivity(new Intent(SelectperGroupActivity.this,ChatActivity.class).putExtra("userId",groupId).putExtra("chatType", EaseConstant.CHATTYPE_GROUP));
				finish();
			}

			@Override
			public void onError(String code, String msg) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,msg);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络异常");
			}
		});
	}
	
	/**
	 * Sends the requester's ID with the comma-joined IDs to delete; on success it opens the group
	 * chat and finishes.
	 */
	private void removeGroupMenber(final String groupId,String deleteUsers){
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("groupId", groupId);
		params.put("userId", AppManager.getUserInfo().getUserId());
		params.put("deleteUsers", deleteUsers);
		cancelHttpRequestHandle(mRemoveGroupRequest);
		mRemoveGroupRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/deleteMemberToGroup", params,new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				new Thread(new Runnable() {
					@Override
					public void run() {
						mHandler.sendEmptyMessage(REMOVE_ENTER);
					}
				}).start();
				startActivity(new Intent(SelectperGroupActivity.this,ChatActivity.class).putExtra("userId",groupId).putExtra("chatType", EaseConstant.CHATTYPE_GROUP));
				finish();
			}
			@Override
			public void onError(String code, String msg) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity,msg);
			}
			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject response) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "网络异常");
			}
		});
	}

	/**
	 * Loads candidates for the mode from the local user store, narrows them by currentUsers, then
	 * builds the rows. For each title in mAllSortLetters it adds a type 0 separator followed by
	 * type 1 user rows, and skips titles with no users. Example: two users mapped to A and one to
	 * C give five rows: A, user, user, C, user.
	 */
	private void refreshUi() {
		switch (enterType){
			case ORDINARY_ENTER:
			case DISCIPLINE_ENTER:
				allUserList = UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN();
				break;
			case INVITED_ENTER:
				allUserList = UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN();
				break;
			case REMOVE_ENTER:
				allUserList = UserDaoInstance.getInstance().getFriendListExcludeXIAOYUNAll();
				// Keeps the current user out of the removal list; the break means only the first
				// entry with that ID is removed.
				for (int i = 0;i < allUserList.size();i++){
					if (allUserList.get(i).getUserId().equals(AppManager.getUserInfo().getUserId())){
						allUserList.remove(allUserList.get(i));
						break;
					}
				}
				break;
			case DISCIPLINEINVITED_ENTER:
				allUserList = UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN();
				break;
			default:
				break;
		}
		// Runs only when the currentUsers extra is non-empty; otherwise the full friend list from
		// the store is shown.
		if (mCurrentUsers != null && mCurrentUsers.length() > 0){
			allUserList = filterUser(mCurrentUsers);
		}

		if (allUserList != null && allUserList.size() > 0) {
			for (int j = 0; j < mAllSortLetters.length; j++) {
				ContactsTypeItem separator = new ContactsTypeItem();
				separator.setType(0);
				separator.setTitle(mAllSortLetters[j]);

				List<ContactsTypeItem> groupItems = getContactsByLetter(allUserList, mAllSortLetters[j]);
				if (groupItems.size() > 0) {
					mTypeItems.add(separator);
					mTypeItems.addAll(groupItems);
				}
			}
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 获取群名称：姓名用顿号分隔，所选成员不超过5人时才加入成员姓名，最后加上当前用户姓名
	 */
	private String getGroupName(List<ContactsTypeItem> mCurrentItems) {
		// The size check sits in the loop condition, so six or more selected users add no member
		// names. Example: three selected users named A, B and C, plus own name D, give "A、B、C、D";
		// six selected give just "D". Blank names are skipped.
		StringBuffer sb = new StringBuffer();
		if (mCurrentItems != null && mCurrentItems.size() > 0) {
			for (int i = 0; i < mCurrentItems.size() && mCurrentItems.size() <= 5; i++) {
				if (mCurrentItems.get(i).getUser().getUserName() != null && mCurrentItems.get(i).getUser().getUserName().trim().length() > 0) {
					sb.append(mCurrentItems.get(i).getUser().getUserName()).append("、");
				}
			}
		}
		if (AppManager.getUserInfo().getUserName() != null){
			sb.append(AppManager.getUserInfo().getUserName());
			sb.append("、");
		}
		// Drops the trailing separator; the result is empty when no name was added.
		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb.toString();
	}

	// 群组成员拼接成字符串
	private StringBuffer joinTogether(List<ContactsTypeItem> mCurrentItems) {
		StringBuffer sb = new StringBuffer();
		if (mCurrentItems != null && mCurrentItems.size() > 0) {
			for (int i = 0; i < mCurrentItems.size(); i++) {
					sb.append(mCurrentItems.get(i).getUser().getUserId()).append(",");
				}
		}

		if (sb.length() > 0) {
			sb.deleteCharAt(sb.length() - 1);
		}
		return sb;
	}

	/**
	 * Wraps each user whose name maps to letter through StringUtils.getFirstUpCaseLetter as a type
	 * 1 row, keeping the input order.
	 */
	private List<ContactsTypeItem> getContactsByLetter(List<User> mContactsList, String letter) {
		List<ContactsTypeItem> groupItem = new ArrayList<>();
		for (int k = 0; k < mContactsList.size(); k++) {
			if (StringUtils.getFirstUpCaseLetter(mContactsList.get(k).getUserName()).equals(letter)) {
				ContactsTypeItem typeItem = new ContactsTypeItem();
				typeItem.setType(1);
				typeItem.setUser(mContactsList.get(k));

				groupItem.add(typeItem);
			}
		}
		return groupItem;
	}

	/**
	 * The confirm label shows the adapter's checked count, or no count when it is zero.
	 */
	private void showSureText(){
		if (mAdapter.getCheckedNumber() == 0){
			tvSure.setText("立即发起");
		} else {
			tvSure.setText("立即发起(" + mAdapter.getCheckedNumber() + ")");
		}
		
		
	}
	
	private SelectPerGroupAdapter.OnClickChekBoxListener onClickChekBoxListener = new SelectPerGroupAdapter.OnClickChekBoxListener() {
		@Override
		public void OnClickChekBox(int position, boolean isCheck, CheckBox checkBox) {
			switch (enterType){
				case ORDINARY_ENTER:
				case REMOVE_ENTER:
				case DISCIPLINE_ENTER:
					mTypeItems.get(position).setCheck(isCheck);
					checkBox.setChecked(isCheck);
					showSureText();
					break;
				case INVITED_ENTER:
				case DISCIPLINEINVITED_ENTER:
					if (!mTypeItems.get(position).isCheck() || !mCurrentItems.contains(mTypeItems.get(position))) {
						mTypeItems.get(position).setCheck(isCheck);
						checkBox.setChecked(isCheck);
					} else {
						mTypeItems.get(position).setCheck(true);
						checkBox.setChecked(true);
					}
					showSureText();
					break;
				default:
					break;
			}
		}
	};
	/**
	 * 过滤用户  当前群聊存在的成员
	 *
	 */
	private List<User> filterUser(String users) {

		String[] filterUser = users.split(",");
		List<User> tempUsers = new ArrayList<>();
		List<User> temp = new ArrayList<>();
		for (int i = 0; i < allUserList.size(); i++) {
			switch (enterType){
				case DISCIPLINEINVITED_ENTER:
				case INVITED_ENTER:
					for (int j = 0; j < filterUser.length; j++) {
						if (filterUser[j].equals(allUserList.get(i).getUserId())) {
							temp.add(allUserList.get(i));
						}
					}
					break;
				case REMOVE_ENTER:
					for (int j = 0; j < filterUser.length; j++) {
						if (filterUser[j].equals(allUserList.get(i).getUserId())) {
							tempUsers.add(allUserList.get(i));
						}
					}
					break;
				default:
					break;
			}

		}
		if (enterType == INVITED_ENTER || enterType == DISCIPLINEINVITED_ENTER) {
			//从allUserList中去掉已在群里的成员，其余加到tempUsers集合
			if (temp.size() > 0) {
				for (int i = 0; i < temp.size(); i++) {
					// The members in temp are the same instances taken from allUserList, so
					// contains and remove find them.
					if (allUserList.contains(temp.get(i))) {
						allUserList.remove(temp.get(i));
					}
				}
			}
			tempUsers.addAll(allUserList);
		}
		return tempUsers;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancels the pending create, invite and remove requests before ButterKnife clears the
		// bound views.
		cancelHttpRequestHandle(mCreateGroupRequest, mInvitedGroupRequest,mRemoveGroupRequest);
		ButterKnife.unbind(this);
	}
}
