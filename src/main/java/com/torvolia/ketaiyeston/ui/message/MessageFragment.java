package com.torvolia.ketaiyeston.ui.message;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ease.DemoHelper;
import com.torvolia.ease.EaseConstant;
import com.torvolia.ease.adapter.EaseConversationAdapter;
import com.torvolia.ease.db.InviteMessgeDao;
import com.torvolia.ease.model.EaseAtMessageHelper;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentMessageBinding;
import com.torvolia.ketaiyeston.databinding.ItemGroupNewsPreviewBinding;
import com.torvolia.ketaiyeston.model.data.GroupNews;
import com.torvolia.ketaiyeston.model.service.response.GroupActivityInfo;
import com.torvolia.ketaiyeston.ui.groupnewsletter.GroupNewsLetterActivity;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.WxShareUtil;
import com.torvolia.ketaiyeston.util.rx.RxLifecycle;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuItem;
import com.easemob.helpdeskdemo.ui.ChatActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MessageFragment extends DataBindingFragment<FragmentMessageBinding>
    implements OnBannerItemClickListener {

  private MessageViewModel viewModel;
  private OnGroupNewsAvailableListener listener;
  /**
   * Opens the news page first and then reports it as read. viewModel is assigned in onViewCreated.
   */
  public final SimpleRecyclerViewAdapter.ItemBinding<ItemGroupNewsPreviewBinding, GroupNews> itemBinding =
      (binding, item) -> {
        binding.setLifecycleOwner(this);
        binding.setNews(item);
        binding.setOnClick(
            news -> {
              IntentUtils.gotoH5Activity(getContext(), news.getNewsUrl(), news.getTitle());
              viewModel.postRead(news.getId());
            });
      };
  private List<GroupActivityInfo> groupActivityInfos;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The parent must implement OnGroupNewsAvailableListener, or the cast throws. If there is no
    // parent, listener is null, and the method reference in onViewCreated throws
    // NullPointerException.
    listener = ((OnGroupNewsAvailableListener) getParentFragment());
  }

  @Override
  public @Nullable
  View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_message, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
    viewModel.getHasSelfDisciplineGroup().observe(getViewLifecycleOwner(), listener::hasSelfDisciplineGroup);
    // Status changes do not refresh the list directly. The refresh waits until the fragment is
    // visible.
    viewModel.getOnMessageStatusChanged().observe(getViewLifecycleOwner(), b -> onNeedUpdateConversationList());
    binding.setView(this);
    binding.setViewModel(viewModel);

    // BannerLayoutManager slows the automatic scroll. PagerSnapHelper makes each scroll settle on
    // a single item.
    binding.banner.setLayoutManager(new BannerLayoutManager(getContext()));
    new PagerSnapHelper().attachToRecyclerView(binding.banner);

    setUpNewsPreviewAutoScroll();

    initConversationList();

    viewModel.start();
    viewModel.getGroupActivities().observe(getViewLifecycleOwner(), data->{
      groupActivityInfos = data;
      GroupActivityBannerAdapter adapter = new GroupActivityBannerAdapter(getContext(),this);
      // A null or empty list leaves the activity banner as it was.
      if(data==null || data.size() == 0){
        return;
      }
      binding.bannersActivity.setAdapter(adapter,data);
      binding.bannersActivity.hideIndicatorLayout();
    });
  }

  /**
   * Refreshes once, on the first non-hidden state. If the stream completes without one,
   * first(true) emits its default and the refresh still runs.
   */
  private void onNeedUpdateConversationList() {
    RxLifecycle.getAppFragmentHiddenObservable(this)
        .filter(hidden -> !hidden)
        .first(true)
        .subscribe(hidden -> viewModel.refreshConversations(), LogUtil::i);
  }

  private void initConversationList() {
    // The adapter keeps this list instance. The observer below refills it in place, so it must
    // never be replaced.
    List<EMConversation> dataSList = new ArrayList<>();
    EaseConversationAdapter easeConversationAdapter =
        new EaseConversationAdapter(getActivity(), 0, dataSList);
    easeConversationAdapter.setPrimaryColor(getActivity().getResources().getColor(R.color.black_normol));
    easeConversationAdapter.setPrimarySize(17);
    easeConversationAdapter.setSecondaryColor(getActivity().getResources().getColor(R.color.message_second));
    easeConversationAdapter.setSecondarySize(12);
    easeConversationAdapter.setTimeColor(getActivity().getResources().getColor(R.color.message_time));
    easeConversationAdapter.setTimeSize(12);
    easeConversationAdapter.setOnItemClickListener(
        (view, position) -> {
          EMConversation conversation = easeConversationAdapter.getItem(position);
          String currentUser = EMClient.getInstance().getCurrentUser();
          // A conversation with the current user is not opened. It is deleted instead.
          if (conversation.conversationId().equals(currentUser)) {
            Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT)
                .show();
            // delete conversation
            deleteConversation(conversation);

          } else {
            // start chat acitivity
            startConversation(conversation);
          }
        });
    binding.conversationList.setAdapter(easeConversationAdapter);
    binding.conversationList.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.conversationList.setItemAnimator(new DefaultItemAnimator());

    binding.conversationList.setSwipeMenuCreator(
        (swipeLeftMenu, swipeRightMenu, viewType) -> {
          int width = getResources().getDimensionPixelSize(R.dimen.item_height);
          SwipeMenuItem deleteItem =
              new SwipeMenuItem(getActivity())
                  .setBackgroundDrawable(R.drawable.selector_red)
                  .setText("删除")
                  .setTextColor(Color.WHITE)
                  .setWidth(width)
                  .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
          // Only one right-side item is added, so menuPosition 0 is always the delete button.
          swipeRightMenu.addMenuItem(deleteItem);
        });

    binding.conversationList.setSwipeMenuItemClickListener(
        (closeable, adapterPosition, menuPosition, direction) -> {
          // The menu closes before the row may be removed.
          closeable.smoothCloseMenu();
          if (menuPosition == 0) {
            EMConversation easeConversation = easeConversationAdapter.getItem(adapterPosition);
            deleteConversation(easeConversation);
          }
        });

    viewModel
        .getConversations()
        .observe(
            getViewLifecycleOwner(),
            conversations -> {
              dataSList.clear();
              dataSList.addAll(conversations);
              binding.conversationList.getAdapter().notifyDataSetChanged();
            });
  }

  /**
   * Null is ignored. Group chats also lose their at-me mark. The true argument removes the stored
   * messages too. If any step throws, the rest is skipped, including the list refresh; the error
   * is only printed.
   */
  private void deleteConversation(final EMConversation easeConversation) {
    if (easeConversation != null) {
      if (easeConversation.getType() == EMConversation.EMConversationType.GroupChat) {
        EaseAtMessageHelper.get().removeAtMeGroup(easeConversation.conversationId());
      }
      try {
        // delete conversation
        EMClient.getInstance().chatManager().deleteConversation(easeConversation.conversationId(), true);
        InviteMessgeDao inviteMessgeDao = new InviteMessgeDao(getActivity());
        inviteMessgeDao.deleteMessage(easeConversation.conversationId());
        viewModel.refreshConversations();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  private void startConversation(EMConversation conversation) {
    // start chat acitivity
    if (conversation.conversationId().equals("kefuchannelimid_999999")) {
      Intent intent = new IntentBuilder(getContext())
          .setTargetClass(ChatActivity.class).setServiceIMNumber("kefuchannelimid_999999").setShowUserNick(true).build();
      startActivity(intent);
    } else {
      Intent intent = new Intent(getActivity(), com.torvolia.ketaiyeston.activity.ChatActivity.class);
      // Chat rooms get chatType 3 and other group types get 2. Single chats get no chatType.
      // userId is set for all of them below.
      if (conversation.isGroup()) {
        if (conversation.getType() == EMConversation.EMConversationType.ChatRoom) {
          // chat room
          intent.putExtra("chatType", EaseConstant.CHATTYPE_CHATROOM);
        } else {
          intent.putExtra("chatType", EaseConstant.CHATTYPE_GROUP);
          intent.putExtra("userId", conversation.conversationId());
        }

      }
      intent.putExtra("userId", conversation.conversationId());
      // Only this conversation opens with input disabled.
      if (conversation.conversationId().equals("1587293763659538168")) {
        intent.putExtra("input_enable", false);
      }
      startActivity(intent);
    }

    // Runs right after the launch request, so the unread badge clears before the chat screen
    // shows.
    conversation.markAllMessagesAsRead();
    viewModel.refreshConversations();
  }

  /**
   * Every 3 seconds while active, the banner advances one item and wraps to 0 after the last. With
   * 4 items, position 3 goes to 0. If no item is completely visible, the position is -1, which
   * also gives 0.
   */
  private void setUpNewsPreviewAutoScroll() {
    Observable.interval(3, TimeUnit.SECONDS)
        .compose(RxLifecycle.whenActive(this))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            i -> {
              LinearLayoutManager layoutManager =
                  (LinearLayoutManager) binding.banner.getLayoutManager();
              int currentPosition = layoutManager.findLastCompletelyVisibleItemPosition();
              int nextPosition;
              if (currentPosition < layoutManager.getItemCount() - 1) {
                nextPosition = currentPosition + 1;
              } else {
                nextPosition = 0;
              }
              binding.banner.smoothScrollToPosition(nextPosition);
            },
            Throwable::printStackTrace);
  }

  public void startGroupNewsLetter() {
    startActivity(GroupNewsLetterActivity.class);
  }

  /**
   * The IM must be logged in. serviceCode must be non-null, because equals is called on it. Only
   * "-1" and the helpdesk ID reset an unread counter here.
   */
  public void startServiceConversation(String serviceCode) {
    if (!DemoHelper.getInstance().isLoggedIn()) {
      ToastUtil.TextToast(getContext(), "im未登录！");
      return;
    }
    if (serviceCode.equals("kefuchannelimid_999999")) {
      Intent intent = new IntentBuilder(getContext())
          .setTargetClass(ChatActivity.class).setServiceIMNumber("kefuchannelimid_999999").setShowUserNick(true).build();
      startActivity(intent);
    } else {
      Intent intent = new Intent(getActivity(), com.torvolia.ketaiyeston.activity.ChatActivity.class);
      intent.putExtra("userId", serviceCode);
      startActivity(intent);
    }

    switch (serviceCode) {
      case "-1":
        viewModel.getStoreAssistantUnreadNum().setValue(0);
        break;
      case "kefuchannelimid_999999":
        viewModel.getHornUnreadNum().setValue(0);
        break;
    }
  }

  public void go2GroupActivities() {
    WxShareUtil.wxUrlShare(getContext(),"http://baidu.com","分享测试","分享内容描述","", WxShareUtil.WECHAT_MOMENT);
  }

  @Override
  public void onPagerItemClick(GroupActivityInfo data) {
  }

  private static class BannerLayoutManager extends LinearLayoutManager {

    BannerLayoutManager(Context context) {
      super(context);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
      LinearSmoothScroller smoothScroller =
          new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
              // Milliseconds per pixel. The LinearSmoothScroller default is 25f, so this scrolls
              // six times slower. At 480 dpi it is about 0.31 ms/px, roughly 310 ms for 1000 px.
              return 150f / displayMetrics.densityDpi;
            }
          };
      smoothScroller.setTargetPosition(position);
      startSmoothScroll(smoothScroller);
    }
  }
}
