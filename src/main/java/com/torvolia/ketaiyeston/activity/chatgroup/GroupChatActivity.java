/*
 * Shows the current user's group chats in a list backed by the local group store. Groups are
 * synced from the server when the screen is created and on pull-to-refresh. The sync posts the
 * user id, copies each returned GroupMenber onto the stored Group with the same id (or onto a new
 * one), writes them back, then refills the list in reverse server order under a fresh adapter. On
 * resume, on a new intent and on a GroupChatEvent, refresh reloads the same list from the store
 * and notifies the adapter. The toolbar add button opens a dialog that chooses which kind of group
 * to create.
 */
package com.torvolia.ketaiyeston.activity.chatgroup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.GroupAdapter;
import com.torvolia.ketaiyeston.model.bean.GroupMenber;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DateConversionUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.GroupChatEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.alertview.OnItemClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.dialog.TipsDialog;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupChatActivity extends BaseActivity {

	public static final String TAG = "GroupsActivity";
	private GroupAdapter groupAdapter;
	/**
	 * Backs the adapter; every reload clears and refills this same list object, so notifying the
	 * current adapter is enough to redraw.
	 */
	protected List<Group> grouplist = new ArrayList<Group>();
	private InputMethodManager inputMethodManager;
	/**
	 * Points at the most recently created instance; it is set in onCreate.
	 */
	public static GroupChatActivity instance;
	/**
	 * Set to true whenever a row opens a group chat.
	 */
	public static boolean enterIn = false;
	/**
	 * Kept so onDestroy can hand a sync that is still in flight to the cancel helper.
	 */
	private RequestHandle SynGroupsRequest;

	@Bind(R.id.group_list)
	ListView groupListView;
	@Bind(R.id.swipe_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		refresh();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_group_chat);
		EventBusInstance.getInstance().registerEvent(this);
		ButterKnife.bind(this);
		setToolBarTitle("群聊");
		instance = this;
		// The sync reply builds its own adapter, which replaces the one initChatGroup creates just
		// below from the stored groups.
		doSynGroups(AppManager.getUserInfo().getUserId());
		initChatGroup();
		ivRight1.setVisibility(View.VISIBLE);
		ivRight1.setImageResource(R.drawable.ic_add_black);
		ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View view) {
				TipsDialog.showTipDialog(mActivity, "请选择群聊类型", new String[]{}, "普通群聊", "自律小组", new OnItemClickListener() {
					@Override
					public void onItemClick(Object obj, int position) {
						// Any position other than -1 opens member selection for a plain group. -1
						// takes the other path, which needs a cust code in the stored cust info;
						// without one, a toast is shown instead.
						if (position != -1){
							startActivity(SelectperGroupActivity.class);
						}else{
							if (AppManager.getCgtCustInfo() != null && AppManager.getCgtCustInfo().getCustCode() != null) {
								IntentUtils.gotoSelectPerActivity(mActivity,null,null,SelectperGroupActivity.DISCIPLINE_ENTER);
							} else {
								ToastUtil.TextToast(mActivity,"请先授权新商盟");
							}
						}
					}
				});
			}
		});
	}

	private void initChatGroup() {
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		if(grouplist.size()>0){
			grouplist.clear();
		}
		if(GroupDaoInstance.getInstance().getGroupList()!=null){
			grouplist.addAll(GroupDaoInstance.getInstance().getGroupList());
		}
		groupAdapter = new GroupAdapter(this,1, grouplist);
		groupListView.setAdapter(groupAdapter);
		swipeRefreshLayout.setColorSchemeResources(
				R.color.holo_blue_bright, R.color.holo_green_light,
				R.color.holo_orange_light, R.color.holo_red_light);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// The background thread only posts message 0 back to the handler, so the sync and
				// the spinner reset run on the handler's thread.
				new Thread() {
					@Override
					public void run() {
						handler.sendEmptyMessage(0);
					}
				}.start();
			}

		});

		groupListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View arg1, int position, long l) {
				// The Group at the tapped position supplies both the id and the name passed to the
				// chat screen.
				IntentUtils.gotoChatActivity(GroupChatActivity.this,groupAdapter.getItem(position)
						.getGroupId(),EaseConstant.CHATTYPE_GROUP,groupAdapter.getItem(position).getGroupName());
				enterIn = true;
			}
		});
		groupListView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Touching the list hides the keyboard when some view has focus and the window's
				// soft input mode is not state-hidden. Returning false lets the list still scroll
				// and receive clicks.
				if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN && getCurrentFocus() != null)
					inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
							InputMethodManager.HIDE_NOT_ALWAYS);
				return false;
			}
		});

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * The spinner is stopped before the switch, so every message hides it. Message 0 then starts a
	 * new sync.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			swipeRefreshLayout.setRefreshing(false);
			switch (msg.what) {
				case 0:
					// 隐藏下拉刷新的进度条
					doSynGroups(AppManager.getUserInfo().getUserId());
					swipeRefreshLayout.setRefreshing(false);
					break;
				case 1:
					ToastUtil.TextToast(GroupChatActivity.this,"2131820574");
					break;
				default:
					break;
			}
		}
	};

	@Override
	public void onResume() {
		// Reloads from the store each time the screen returns, so changes made on other screens
		// show up.
		refresh();
		super.onResume();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(GroupChatEvent event) {
		if (event != null) {
			refresh();
		}
	}

	private void refresh() {
		if(grouplist.size()>0){
			grouplist.clear();
		}
		// A null list from the store leaves grouplist empty rather than failing.
		if(GroupDaoInstance.getInstance().getGroupList()!=null){
			grouplist.addAll(GroupDaoInstance.getInstance().getGroupList());
		}
		// The list was changed in place, so the existing adapter only needs to be told to redraw.
		groupAdapter.notifyDataSetChanged();
	}

	private void doSynGroups(String userId){
		// An empty user id sends no request and shows no loading dialog, and SynGroupsRequest
		// keeps its old value, which may be null.
		if (TextUtils.isEmpty(userId)){
			return;
		}
		showLoadingDialog();
		RequestParams param = new RequestParams();
		param.put("userId",userId);
		SynGroupsRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getGroupList",param,new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				hideLoadingDialog();
				// A missing or empty "data" value, or an empty parsed list, leaves both the store
				// and the list as they were; the dialog is hidden first in every case.
				if (response != null && response.has("data")){
					try {
						String data = response.getString("data");
						if (!TextUtils.isEmpty(data)){
							TypeToken<List<GroupMenber>> groupMenbers =new TypeToken<List<GroupMenber>>() {};
							List<GroupMenber> getSynGroups =  AppManager.getGson().fromJson(data,groupMenbers.getType());
							if (getSynGroups != null && getSynGroups.size() > 0){
								List<Group> allSynGroups = new ArrayList<>();
								for (int i = 0;i < getSynGroups.size();i++){
									// Reusing the stored Group keeps any fields this loop does not
									// set. A group unknown to the store starts as a new Group.
									Group group = GroupDaoInstance.getInstance().getGroupByGroupId(getSynGroups.get(i).getGroupId());
									if (group == null){
										group = new Group();
									}
									group.setGroupName(getSynGroups.get(i).getGroupName());
									group.setMasterId(getSynGroups.get(i).getMasterId());
									group.setGroupScore(getSynGroups.get(i).getGroupScore());
									group.setUserScore(getSynGroups.get(i).getUserScore());
									group.setGroupId(getSynGroups.get(i).getGroupId());
									group.setCharacter(getSynGroups.get(i).getCharacter());
									group.setGroupType(getSynGroups.get(i).getGroupType());
									group.setNoticeFlag(getSynGroups.get(i).getNoticeFlag());
									group.setTopFlag(getSynGroups.get(i).getTopFlag());
									// The server's time text is parsed with this pattern into a
									// long before it is stored.
									group.setCreateTime(DateConversionUtils.stringToLong(getSynGroups.get(i).getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
									allSynGroups.add(group);
								}
								// Writes the merged groups back to the store before the list is
								// rebuilt from them.
								GroupDaoInstance.getInstance().insertFriendList(allSynGroups);
								if (grouplist.size() > 0){
									grouplist.clear();
								}
								//时间顺序倒叙，更改为顺序
								int size = allSynGroups.size() - 1;
								// Walks from the last index down to 0: a reply of [A, B, C] gives
								// size 2 and fills grouplist as [C, B, A].
								for (int i = size; i >= 0; i--){
									grouplist.add(allSynGroups.get(i));
								}
								// A new adapter is set instead of notifying the old one, so any
								// later refresh notifies this adapter.
								groupAdapter = new GroupAdapter(GroupChatActivity.this,1, grouplist);
								groupListView.setAdapter(groupAdapter);
							}
						}
					} catch (JSONException e) {
						// A JSONException from getString is only printed, and the list stays
						// unchanged.
						e.printStackTrace();
					}
				}
			}
			@Override
			public void onError(String errorCode, String errorMsg) {
				hideLoadingDialog();
				// The server's own message is shown as the toast text.
				ToastUtil.TextToast(mActivity,errorMsg);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
				hideLoadingDialog();
				// A transport failure shows a generic network-error toast.
				ToastUtil.TextToast(mActivity,"网络异常");
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Views are unbound before unregistering from events and cancelling the sync.
		ButterKnife.unbind(this);
		EventBusInstance.getInstance().unRegisterEvent(this);
		// The handle is null when no sync was ever sent, for example when the user id was empty.
		cancelHttpRequestHandle(SynGroupsRequest);
	}

	/**
	 * Takes a View so it can be used as a click handler; it only finishes the activity.
	 */
	public void back(View view) {
		finish();
	}
}
