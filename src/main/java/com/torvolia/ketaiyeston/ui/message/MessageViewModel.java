package com.torvolia.ketaiyeston.ui.message;

import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.annimon.stream.Stream;
import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.model.EaseDraftMessageHelper;
import com.torvolia.ketaiyeston.model.data.GroupNews;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.SelfDisciplineTeamService;
import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;
import com.torvolia.ketaiyeston.util.FakeDataTest;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.livedata.DMutableLiveData;
import com.torvolia.ketaiyeston.util.rx.Completables;
import com.torvolia.ketaiyeston.util.rx.Observables;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.base.ViewModel;
import com.hyphenate.chat.EMChatManager;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * State for MessageFragment. Subscriptions go into disposables.
 */
public class MessageViewModel extends ViewModel {

  private final DMutableLiveData<List<GroupNews>> groupNews = new DMutableLiveData<>(new ArrayList<>());
  private final DMutableLiveData<List<EMConversation>> conversations = new DMutableLiveData<>(new ArrayList<>());
  private final DMutableLiveData<List<GroupActivityInfo>> groupActivities = new DMutableLiveData<>(new ArrayList<>());
  private final DMutableLiveData<Boolean> loading = new DMutableLiveData<>(false);
  private final MutableLiveData<Throwable> error = new MutableLiveData<>();
  private final DMutableLiveData<Integer> hornUnreadNum=new DMutableLiveData<>(0);
  private final DMutableLiveData<Integer> storeAssistantUnreadNum=new DMutableLiveData<>(0);

  private final DMutableLiveData<Boolean> hasSelfDisciplineGroup = new DMutableLiveData<>(false);
  private final MutableLiveData<Boolean> onMessageStatusChanged = new MutableLiveData<>();

  public void start() {
    // Each status event is re-emitted one second later on the main thread, which setValue
    // requires.
    DemoHelper.getInstance()
        .onMessageStatusChanged
        .delay(1, TimeUnit.SECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .compose(Observables.dispose(disposables))
        .subscribe(onMessageStatusChanged::setValue, Throwable::printStackTrace);
    refresh();
  }

  /**
   * Without customer info or an org code, only loading is reset. Conversations are refreshed in
   * both cases.
   */
  public void refresh() {
    if (AppManager.getCgtCustInfo() == null
        || TextUtils.isEmpty(AppManager.getCgtCustInfo().getOrgCode())) {
      loading.setValue(false);
    } else {
      SelfDisciplineTeamService.getGroupNewsGroups(AppManager.getCgtCustInfo().getOrgCode(), 1, 1)
          .doOnError(error::setValue)
          .compose(Singles.status(loading))
          .compose(Singles.dispose(disposables))
          .subscribe(
              news -> {
                // Only the first group's news is used. An empty result keeps the previous list.
                // Errors go to error and are logged.
                if (!news.isEmpty()) groupNews.setValue(news.get(0).getNews());
              },
              LogUtil::i);
    }
    refreshConversations();
  }

  private void loadGroupActivities(){
    List<GroupActivityInfo> lists = FakeDataTest.getFakeGroupActivities();
    groupActivities.postValue(lists);
  }

  /**
   * Uses setValue, so this must run on the main thread. A missing conversation counts as 0 unread.
   */
  void refreshConversations() {
    Log.d("MessageViewModel:", "refreshConversations: ");
    conversations.setValue(fetchConversations());
    EMChatManager chatManager = EMClient.getInstance().chatManager();
    hornUnreadNum.setValue(chatManager.getConversation("kefuchannelimid_999999")!=null?chatManager.getConversation("kefuchannelimid_999999").getUnreadMsgCount():0);
    storeAssistantUnreadNum.setValue(chatManager.getConversation("-1")!=null?chatManager.getConversation("-1").getUnreadMsgCount():0);
  }

  /**
   * Keeps conversations that have a draft or at least one message. Draft-only ones use the current
   * time, so they sort above one with a message five minutes old. The rest sort by last message
   * time, newest first.
   */
  private List<EMConversation> fetchConversations() {
    return Stream.of(
            EMClient.getInstance().chatManager().getAllConversations().values())
        .filter(
            conversation ->
                EaseDraftMessageHelper.get().hasDraftMeMsg(conversation.conversationId())
                    || !conversation.getAllMessages().isEmpty())
        .map(
            conversation ->
                EaseDraftMessageHelper.get().hasDraftMeMsg(conversation.conversationId())
                        && conversation.getAllMessages().isEmpty()
                    ? new Pair<>(System.currentTimeMillis(), conversation)
                    : new Pair<>(conversation.getLastMessage().getMsgTime(), conversation))
        .sorted((p1, p2) -> p2.first.compareTo(p1.first))
        .map(p -> p.second)
        .toList();
  }

  /**
   * Fire-and-forget; failures are only logged.
   */
  void postRead(String id) {
    SelfDisciplineTeamService.postUserReadNews(id)
        .compose(Completables.dispose(disposables))
        .subscribe(() -> {}, LogUtil::i);
  }

  public DMutableLiveData<List<GroupNews>> getGroupNews() {
    return groupNews;
  }

  public DMutableLiveData<Boolean> getLoading() {
    return loading;
  }

  public MutableLiveData<Throwable> getError() {
    return error;
  }

  public DMutableLiveData<List<EMConversation>> getConversations() {
    return conversations;
  }

  public MutableLiveData<Integer> getHornUnreadNum() {
    return hornUnreadNum;
  }

  public DMutableLiveData<Integer> getStoreAssistantUnreadNum() {
    return storeAssistantUnreadNum;
  }

  DMutableLiveData<Boolean> getHasSelfDisciplineGroup() {
    return hasSelfDisciplineGroup;
  }

  MutableLiveData<Boolean> getOnMessageStatusChanged() {
    return onMessageStatusChanged;
  }

  public DMutableLiveData<List<GroupActivityInfo>> getGroupActivities() {
    return groupActivities;
  }
}
