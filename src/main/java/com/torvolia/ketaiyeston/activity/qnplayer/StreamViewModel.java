/*
 * Holds what a live-stream screen shows: the chat room viewer count, a close flag and the elapsed
 * streaming time in HH:mm:ss, as observable live data that start at 0, false and "00:00:00". init
 * must run first; it stores the user and the starting time, and the clock uses that starting time
 * while it still reads "00:00:00". refreshChatRoomNumber fetches the room through
 * ChatRoomPresenter and posts its member count. startTimer and stopTimer run a one-second tick
 * that moves the clock forward.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class StreamViewModel extends StateViewModel {
    /**
     * Starting time, used in place of the clock whenever the clock reads "00:00:00"; with
     * "00:10:05" the first tick shows "00:10:06".
     */
    private String mHisTime;
    private ClientUser userInfo;
    private ApiService.Api api = ApiService.instance().api();
    protected DMutableLiveData<Integer> chatRoomNumber = new DMutableLiveData<>(0);
    protected DMutableLiveData<Boolean> closeState = new DMutableLiveData<>(false);
    protected DMutableLiveData<String> onlineTime = new DMutableLiveData<>("00:00:00");
    private int totalNum = 0;



    public void init(String hisTime) {
        userInfo = AppManager.getUserInfo();
        this.mHisTime = hisTime;
    }

    public Single<Object> closePlayer(String roomShowId, String liveType, String time) {
        return null;
    }

    public void getChatRoom(String chatRoomId,EMValueCallBack<EMChatRoom> back){
        ChatRoomPresenter.getRoom(chatRoomId,back);
    }


    /**
     * Fetches the room asynchronously and posts its member count; on error nothing is posted and
     * the previous count stays.
     */
    public void refreshChatRoomNumber(String chatRoomId) {
        ChatRoomPresenter.getRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                refreshChatRoom(value);
            }

            @Override
            public void onError(int error, String errorMsg) {
            }
        });
    }

    public void onChatRoomMemberAdded() {
        totalNum++;
    }


    /**
     * A null room posts 0, so the shown count drops to zero.
     */
    private void refreshChatRoom(EMChatRoom emChatRoom) {
        int totalNumber = 0;
        if (emChatRoom != null) {
            int memberCount = emChatRoom.getMemberCount();
            totalNumber = memberCount;
            ELog.e("聊天室人数：" + memberCount);
        }
        ELog.e("聊天室人数：" + totalNumber);
        chatRoomNumber.postValue(totalNumber);
    }


    /**
     * A non-null value means a tick is running, and startTimer uses that to avoid starting a
     * second one.
     */
    private Disposable timer;

    public void startTimer() {
        if (timer != null) {
            return;
        }
        // Ticks every second on the main thread. Each tick parses the shown time, adds one second
        // and posts it back, so "00:00:59" becomes "00:01:00". If parsing fails, the calendar
        // keeps the current clock time, which is then moved forward and shown.
        timer = Flowable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    String value = onlineTime.getValue();
                    if ("00:00:00".equals(value)) {
                        value = mHisTime;
                    }


                    SimpleDateFormat inputTime = new SimpleDateFormat("HH:mm:ss");
                    Calendar calendar = Calendar.getInstance();
                    try {
                        calendar.setTime(inputTime.parse(value));
                    }catch (ParseException e){
                        e.printStackTrace();
                    }
                    calendar.add(Calendar.SECOND,1);

                    onlineTime.postValue(inputTime.format(calendar.getTime()));
                }, Throwable::printStackTrace);
    }

    /**
     * Clearing the reference lets a later startTimer create a new interval, for example when
     * streaming resumes.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
    }

    /**
     * Disposes without clearing the reference, so a later startTimer call returns at once and the
     * clock stays stopped.
     */
    public void destroyTimer() {
        if (timer == null) {
            return;
        }
        timer.dispose();
    }

    public DMutableLiveData<Integer> getChatRoomNumber() {
        return chatRoomNumber;
    }

    public DMutableLiveData<Boolean> getCloseState() {
        return closeState;
    }

    public DMutableLiveData<String> getOnlineTime() {
        return onlineTime;
    }

    public ClientUser getUserInfo() {
        return userInfo;
    }

    public String getOnLineTimeStr() {
        return onlineTime.getValue();
    }
}
