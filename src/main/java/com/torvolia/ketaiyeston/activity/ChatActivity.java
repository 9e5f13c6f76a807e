/*
 * Shows one chat conversation. onCreate reads the peer or group id, chat type and group name from
 * the intent, hosts the chat fragment, and registers a proximity sensor and an event bus
 * subscription that onDestroy releases. Each onStart sets the toolbar title from the local
 * database, or falls back to server requests that store the fetched user or group; for groups it
 * also syncs the member list. In single chats the isfrend bar is hidden when the stored user's
 * getIsMyFriend value is 0; tapping chat_add sends an apply request. Proximity readings switch
 * audio between speakerphone and earpiece routing.
 */
package com.torvolia.ketaiyeston.activity;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.ui.CusChatFragment;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.MainActivity;
import com.torvolia.ketaiyeston.util.DateConversionUtils;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.hyphenate.util.EasyUtils;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页面
 *
 */
public class ChatActivity extends BaseActivity {
	/**
	 * Either found in the container when the activity is recreated or created in onCreate;
	 * onBackPressed delegates to it.
	 */
	private CusChatFragment chatFragment;
	/**
	 * Set in onCreate and cleared in onDestroy, so it is non-null only while an instance is alive.
	 */
	public static ChatActivity activityInstance;
	/**
	 * Kept so onDestroy unregisters the same listener object that initSensor registered.
	 */
	private MySensorListener mySensorListener;
	@Bind(R.id.isfrend)RelativeLayout isfrend;
	/**
	 * Kept so a repeated tap on chat_add cancels an unfinished apply request before a new one is
	 * sent.
	 */
	private RequestHandle mAddUserRequest;
	private String nickName;
	/**
	 * Holds a user id in single chats and a group id in group chats, taken from the "userId"
	 * extra; setTitle dereferences it, so it must be set before any title is shown.
	 */
	String toChatUsername;
	private boolean isFriend;//是否已经是好友
	/**
	 * 是否是群聊 （1：单聊  2：群聊）
	 */
	int chatType;
	private SensorManager sManager;
	/**
	 * Holds the proximity sensor from initSensor; MySensorListener compares readings against its
	 * maximum range.
	 */
	private Sensor ligthSensor;
	private AudioManager audioManager;

	@Bind(R.id.chat_add) TextView chat_add;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chat);
		// Must run before any use of isfrend or chat_add; until then both fields are null.
		ButterKnife.bind(this);
		activityInstance = this;
		//注册事件
		EventBusInstance.getInstance().registerEvent(this);
		//获取参数
        toChatUsername = getIntent().getStringExtra("userId");
		// A missing "chatType" extra means a single chat.
		chatType = getIntent().getIntExtra("chatType", EaseConstant.CHATTYPE_SINGLE);
		nickName=getIntent().getStringExtra("groupName");
		// The raw id is shown as the title until onStart replaces it with a stored or fetched
		// name.
		setTitle(toChatUsername);

		//注册传感器
		initSensor();

		//添加聊天的fragment
		chatFragment = (CusChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		// After recreation the fragment manager restores the fragment itself, so a new one is
		// added only on the first creation.
		if (chatFragment == null) {
			chatFragment = new ChatFragment();
			//传递参数到fragment中
			chatFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
		}
		ivRight1.setVisibility(View.VISIBLE);
		ivRight1.setImageResource(R.mipmap.ic_chat_settings);
		// ivRight1 is inherited. The listener opens the single or group detail page according to
		// chatType; any other chat type does nothing.
		ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
			@Override
			public void onNoDoubleClick(View v) {
				if(chatType==EaseConstant.CHATTYPE_SINGLE){
					IntentUtils.gotoSingleChatDetealActivity(ChatActivity.this.mActivity,toChatUsername);
				}else if(chatType==EaseConstant.CHATTYPE_GROUP){
					IntentUtils.gotoGroupChatDetealActivity(ChatActivity.this.mActivity,toChatUsername);
				}
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every return to the foreground, so group members are re-synced and the friend
		// bar is re-evaluated each time.
		if(chatType== EaseConstant.CHATTYPE_GROUP){
			/**
			 * 1.先从本地查找，如果有本地直接设置名字；
			 * 2.没有就从服务器获取群名；
			 */
			Group group= GroupDaoInstance.getInstance().getGroupByGroupId(toChatUsername);
			if(group!=null){
				String groupName = group.getGroupName();
				if(!TextUtils.isEmpty(groupName)){ //群表中的群名
					setTitle(groupName);
				}else { //群名为空时用传入的名称
					setTitle(nickName);
				}
				//同步群成员
				synchronousGroupChat(toChatUsername,group);
			}else {//从服务器获取
				// No local group: doSySingleGroup fetches and saves the group, then starts the
				// member sync itself.
				doSySingleGroup(toChatUsername);
			}

		}else if(chatType==EaseConstant.CHATTYPE_SINGLE){
			User user= UserDaoInstance.getInstance().getUserByUserId(toChatUsername);
			if(user!=null){
				String remarkName= UserHelper.getUserName(user);
				setTitle(remarkName);
				// The local isFriend shadows the field of the same name; only the bar's visibility
				// is updated here.
				int isFriend=user.getIsMyFriend();
				if(isFriend==0){
					isfrend.setVisibility(View.GONE);
				}else{
					isfrend.setVisibility(View.VISIBLE);
				}
			}else {
				// An unknown user is fetched from the server; that path sets the title but leaves
				// the bar's visibility unchanged.
				getUserInfoFromServer(toChatUsername);
			}
		}
	}

	private void setTitle(String title){
		// One fixed conversation id always gets a fixed title, whatever title is passed in.
		String tiele=toChatUsername.equals("1587293763659538168")?"营销活动":title;
		setToolBarTitle(tiele);
	}
	//用户信息根据ID显示（无备注）
	private void getUserInfoFromServer(String userId) {
		// Parses "data" into a ClientUser and stores it only if its userId is non-empty. The name
		// falls back to the mobile number, so userName "" with mobile "m1" gives the title "m1".
		// Errors and failures are ignored, and a JSONException is only printed.
		RequestParams requestParams = new RequestParams();
		requestParams.put("userId", userId);
		AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/user/getUserInfo",requestParams,new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				if (response.has("data")) {
					try {
						JSONObject obj = response.getJSONObject("data");
						ClientUser user = AppManager.getGson().fromJson(obj.toString(),ClientUser.class);
						if(user!=null&&!TextUtils.isEmpty(user.getUserId())){
							User setUser=new User();
							setUser.setUserId(user.getUserId());
							setUser.setMobile(user.getMobile());
							String userName=!TextUtils.isEmpty(user.getUserName())?user.getUserName():user.getMobile();
							setUser.setUserName(userName);
							setUser.setHeadUrl(user.getHeadUrl());
							setTitle(setUser.getUserName());
							UserDaoInstance.getInstance().insertUser(setUser);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}

				}
			}
			@Override
			public void onError(String code, String msg) {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

			}
		});
	}

	@OnClick(R.id.chat_add)
	public void onClick(View view) {
		// Only chat_add is routed here, through the binder's click listener.
		switch (view.getId()){
			case R.id.chat_add:
				sendApplytoFriend();
				break;
		}
	}
	private void initSensor() {
		// Registers the proximity listener at the normal rate and makes the hardware volume keys
		// control the voice-call stream. Playback starts on the speakerphone until the sensor
		// reports something close.
		audioManager= (AudioManager) getSystemService(Context.AUDIO_SERVICE);
		sManager = (SensorManager) getSystemService(getApplication().SENSOR_SERVICE);
		ligthSensor = sManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
		mySensorListener = new MySensorListener();
		sManager.registerListener(mySensorListener, ligthSensor, SensorManager.SENSOR_DELAY_NORMAL);
		setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
		audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,  10000, 0);
		//切换到扬声器播放，默认是听筒
		audioManager.setSpeakerphoneOn(true);
	}

	/**
	 * The inner class reads the activity's ligthSensor and calls its audio-mode methods.
	 */
	public class MySensorListener implements SensorEventListener {
		//根据距离传感器的值切换扬声器/听筒模式
		@Override
		public void onSensorChanged(SensorEvent event) {
			float f = event.values[0];
			// Only a reading equal to the maximum range selects speaker mode. For example, with a
			// maximum of 5.0, a reading of 5.0 selects normal mode and 0.0 selects earpiece mode.
			if (f == ligthSensor.getMaximumRange()) {
				LogUtil.error("TAG", "setModeNormal" + f);
				setModeNormal();
			} else {
				LogUtil.error("TAG", "setInCallBySdk" + f);
				setInCallBySdk();
			}
		}

		@Override
		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	}

	//同步群聊
	private void synchronousGroupChat(String groupId,final Group group) {
		// Fetches the group's members and stores each of them, except the current user, in the
		// user table. It then stores the member ids on the group through setInfo and saves the
		// group.
		RequestParams requestParams = new RequestParams();
		requestParams.put("groupId", groupId);
			// Cancels an unfinished member request, so only the latest sync's callback writes to
			// the database.
			if (mGetGroupMenberRequest != null && !mGetGroupMenberRequest.isFinished()) {
				mGetGroupMenberRequest.cancel(true);
			}
			mGetGroupMenberRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getMembersByGroupId", requestParams, new AppHttpCallBack() {
				@Override
				public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
					if (response.has("data")) {
						try {
							// Only a response code of "000" is processed; any other code leaves
							// the local data unchanged.
							if ("000".equals(response.getString("code"))) {
								if (response.has("data")) {
									String dataString = response.getString("data");
									if(!TextUtils.isEmpty(dataString)){
										// A TypeToken keeps the generic List<User> type, which
										// Gson needs to build User elements rather than maps.
										TypeToken<List<User>> type = new TypeToken<List<User>>() {};
										List<User> allusersData = AppManager.getGson().fromJson(dataString, type.getType());
										if(allusersData!=null&&allusersData.size()>0){
											for(User user:allusersData){
												if(!TextUtils.isEmpty(user.getUserId())){
													// Skips the logged-in user so the local user table
													// does not gain an entry for oneself.
													if(!user.getUserId().equals(AppManager.getUserInfo().getUserId())){
														User addUser= UserDaoInstance.getInstance().getUserByUserId(user.getUserId());
														//本地不存在时补全信息
														if(addUser==null){ //user表更新
															if (user.getUserName() == null || user.getUserName().trim().length() <= 0) {//userName为空就用手机号代替
																user.setUserName(user.getMobile());
															}
															user.setIsMyFriend(1);
														}
														UserDaoInstance.getInstance().insertUser(user);
													}
												}
											}
											//Group表更新
											group.setInfo(User.joinTogetherUserid(allusersData));
											GroupDaoInstance.getInstance().insertGroup(group);
										}
									}
								}
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}

				@Override
				public void onError(String code, String msg) {
				}

				@Override
				public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

				}
			});
	}

	//反注册事件
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the sensor and the event bus here so that neither calls into a destroyed
		// activity.
		sManager.unregisterListener(mySensorListener);
		EventBusInstance.getInstance().unRegisterEvent(this);
		activityInstance = null;
	}
	private RequestHandle mGetGroupMenberRequest;

	/**
	 * 同一会话时更新昵称，否则关闭当前页面并打开新的会话
	 */
	@Override
	protected void onNewIntent(Intent savedInstanceState) {
		// The title is updated from any non-blank "groupName" first. The same id keeps this page;
		// a different or missing id finishes it and starts a new instance, whose onCreate rereads
		// the new extras.
		String userId = savedInstanceState.getStringExtra("userId");
		nickName=savedInstanceState.getStringExtra("groupName");
		if(nickName!=null&&nickName.trim().length()>0){
			setTitle(nickName);
		}
		if (toChatUsername.equals(userId)) {
			super.onNewIntent(savedInstanceState);
		} else {
			finish();
			startActivity(savedInstanceState);
		}
	}

	@Override
	public void onBackPressed() {
		// Back is handled by the fragment. When EasyUtils.isSingleActivity reports true,
		// MainActivity is started as well.
		chatFragment.onBackPressed();
		if (EasyUtils.isSingleActivity(this)) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		}
	}

	 public static final int PREMISSION_CODE_AUDIO = 0;

	    @TargetApi(Build.VERSION_CODES.M)
	    private boolean addPermission(List<String> permissionList, String permission){
	        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
	            permissionList.add(permission);
	            if (!shouldShowRequestPermissionRationale(permission)){
	                return false;
	            }
	        }
	        return true;
	    }


	public String getToChatUsername() {
		return toChatUsername;
	}

	/**
	 * Shows a loading dialog, and each of the three callbacks hides it again. Success shows a
	 * toast and hides the friend bar. On error a toast appears only for code "100", and a failure
	 * shows a network-error toast.
	 */
	private void sendApplytoFriend() {
		showLoadingDialog();
		RequestParams params = new RequestParams();
		params.put("userId", AppManager.getUserInfo().getUserId());
		params.put("friendId", toChatUsername);

		if (mAddUserRequest != null && !mAddUserRequest.isFinished()) {
			mAddUserRequest.cancel(true);
		}
		mAddUserRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/sendSingleApply", params, new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject data) {
				hideLoadingDialog();
				ToastUtil.TextToast(mActivity, "消息已发送");
				isfrend.setVisibility(View.GONE);
			}

			@Override
			public void onError(String code, String msg) {
				hideLoadingDialog();
				if ("100".equals(code)) {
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

	/**
	 * Any non-null RefreshContactsEvent hides the friend bar; MAIN thread mode makes the view
	 * change safe from any posting thread.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventAddFriend(RefreshContactsEvent event) {
		if (event != null) {
			isfrend.setVisibility(View.GONE);
		}
	}
	/**
	 * 从服务器获取群信息，保存到数据库并显示群名称
	 */
	public void doSySingleGroup(String groupId) {
		// An empty group id sends no request, so the title stays as it was.
		if (TextUtils.isEmpty(groupId)) {
			return;
		}
		RequestParams requestParams = new RequestParams();
		requestParams.put("groupId", groupId);
		AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getGroupInfo", requestParams, new AppHttpCallBack() {
			@Override
			public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
				if (response != null) {
					if (response.has("data")) {
						try {
							JSONObject dataObj = response.getJSONObject("data");
							// getString throws JSONException when any of these keys is missing, so
							// the group is then neither saved nor synced.
							String groupId = dataObj.getString("groupId");
							String groupName = dataObj.getString("groupName");
							String masterId = dataObj.getString("masterId");
							String createTime = dataObj.getString("createTime");
							String groupType = dataObj.getString("groupType");
							// createTime must match the "yyyy-MM-dd HH:mm:ss" pattern used for the
							// conversion to a long.
							long createTimel = DateConversionUtils.stringToLong(createTime,"yyyy-MM-dd HH:mm:ss");
							Group group=new Group();
							group.setGroupId(groupId);
							group.setGroupName(groupName);
							group.setMasterId(masterId);
							group.setGroupType(groupType);
							group.setCreateTime(createTimel);
                            // The group is saved before the sync; the sync gets the same Group
                            // object, fills setInfo and saves it again.
                            GroupDaoInstance.getInstance().insertGroup(group);
							synchronousGroupChat(groupId,group);
							setTitle(groupName);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				}
			}
			@Override
			public void onError(String code, String msg) {
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {

			}
		});
	}

	/**
	 * 设置音频模式为正常("扬声器")
	 */
	private void setModeNormal() {
		// The null guard covers calls made before audioManager is assigned.
		if (audioManager == null) {
			return;
		}
		audioManager.setSpeakerphoneOn(true);
		audioManager.setMode(AudioManager.MODE_NORMAL);
		// 设置音量到最大
		if (!audioManager.isSpeakerphoneOn()) {
			audioManager.setSpeakerphoneOn(true);
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), AudioManager.STREAM_VOICE_CALL);
		}
	}

	/**系统提供的回调
	 *
	 */
	AudioManager.OnAudioFocusChangeListener afChangeListener=new AudioManager.OnAudioFocusChangeListener(){
		@Override
		public void onAudioFocusChange(int focusChange) {
			if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
				audioManager.abandonAudioFocus(this);
			} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
				audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			}
		}
	};

	/**
	 * 请求AudioFocus
	 * @return
	 */
	boolean requestAudioFocus(){
		// Returns true when focus is granted and false when it is refused. Any other result throws
		// an IllegalAccessError.
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		int result = audioManager.requestAudioFocus(afChangeListener, AudioManager.STREAM_VOICE_CALL,
				AudioManager.AUDIOFOCUS_GAIN);
		if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
			return false;
		} else if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
			return true;
		} else {
			throw new IllegalAccessError("Trespass");
		}
	}

	/**
	 * 设置audio manager到适当的模式
	 */
	private void setInCallBySdk() {
		// On API 21 and above it switches to communication mode and calls
		// AudioSystem.setForceUse(1, 1) through reflection; reflection errors are only printed,
		// and the mode change stays in place. Older versions use MODE_IN_CALL.
		if (audioManager == null) {
			return;
		}
		if (Build.VERSION.SDK_INT >= 21) {
			if (audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
				audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
			}
			try {
				Class<?> audioSystemClass = Class.forName("android.media.AudioSystem");
				Method setForceUse = audioSystemClass.getMethod("setForceUse", int.class, int.class);
				setForceUse.invoke(null, 1, 1);
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		} else {
			if (audioManager.getMode() != AudioManager.MODE_IN_CALL) {
				audioManager.setMode(AudioManager.MODE_IN_CALL);
			}
		}
		// 关闭扬声器并将通话音量设到最大
		if (audioManager.isSpeakerphoneOn()) {
			audioManager.setSpeakerphoneOn(false);
			audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL), AudioManager.STREAM_VOICE_CALL);
		}
	}

}
