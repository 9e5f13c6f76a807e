/*
 * Exposes a live chat room's viewer count and the gift and prize activity requests to a streaming
 * screen. refreshChatRoomNumber looks the room up through ChatRoomPresenter and posts its member
 * count into chatRoomNumber, which observers read through getChatRoomNumber. The three request
 * methods return Singles built on the shared ApiService client, subscribed on the IO scheduler
 * with results delivered on the main thread. The join and prize queries also report into the
 * inherited loading state and register with the inherited disposables; the gift details query does
 * neither.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.bean.PlayerActivityInfo;
import com.torvolia.ketaiyeston.model.bean.UserPlayerPrizeInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.base.BaseAppCallback;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.StateViewModel;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class QNPlayerViewModel extends StateViewModel {
    protected DMutableLiveData<Integer> chatRoomNumber = new DMutableLiveData<>();

    private ApiService.Api http=ApiService.instance().api();

    public void refreshChatRoomNumber(String chatRoomId) {
        ChatRoomPresenter.getRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom room) {
                refreshChatRoom(room);
            }

            // Errors are ignored, so the last posted count stays on screen.
            @Override
            public void onError(int i, String s) {
            }
        });
    }

    /**
     * A null room still posts 0 rather than skipping the update, so observers receive a value
     * either way.
     */
    private void refreshChatRoom(EMChatRoom room) {
        int number = 0;
        if (room!=null){
            number=room.getMemberCount();
            ELog.e("聊天室人数："+number);
        }
        ELog.e("聊天室人数："+number);
        chatRoomNumber.postValue(number);
    }

    /**
     * The caller owns this subscription, since it is not tied to loading or disposables like the
     * two methods below.
     */
    public Single<PlayerActivityInfo> getGiftDetailsByChatRoomId(String chatRoomId){
        return http.getGiftActivityDetail(chatRoomId,"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    /**
     * The current user is read from AppManager on each call and dereferenced directly, so a
     * logged-in user is a precondition.
     */
    public Single<BaseAppCallback> joinLiveGiftActivity(String activityId) {
        ClientUser clientUser = AppManager.getUserInfo();
        return http.joinLiveGiftActivity(clientUser.getMobile(), clientUser.getUserName(), activityId, clientUser.getUserId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables));
    }

    /**
     * Returns the current user's prize details for this activity, looked up by the user's mobile
     * number.
     */
    public Single<List<UserPlayerPrizeInfo>> isUserJoinPlayerPrizeActivity (String activityId){
        ClientUser clientUser = AppManager.getUserInfo();
        return http.getUserPlayerPrizeDetails(clientUser.getMobile(),activityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(Singles.status(loading))
                .compose(Singles.dispose(disposables));
    }

    public DMutableLiveData<Integer> getChatRoomNumber() {
        return chatRoomNumber;
    }
}
