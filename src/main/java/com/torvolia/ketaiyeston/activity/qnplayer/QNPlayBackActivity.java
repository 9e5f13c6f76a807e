/*
 * Plays back a recorded live session. onCreate reads a LiveAdminInfo from the "data" intent extra,
 * sets the title, builds a single introduction tab and prepares the GSY video player with the
 * playback URL. The activity closes itself if the extra is missing or the URL is empty. Playback
 * runs through the shared GSYVideoManager: onPause and onResume pause and resume it, onBackPressed
 * first leaves full screen, and onDestroy detaches the tab mediator and releases all videos.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.chatroom.ChatRoomPresenter;
import com.torvolia.ketaiyeston.databinding.ActivityQnPlayBackBinding;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hdl.elog.ELog;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;

public class QNPlayBackActivity extends StateActivity<QNPlayerViewModel, ActivityQnPlayBackBinding> {
    private TabLayoutMediator mediator;
    /**
     * Tab labels, indexed in step with mFragments; both must have the same length, or the
     * mediator's titles[i] lookup goes out of bounds.
     */
    private String[] titles;
    private LiveAdminInfo info;
    private ChatRoomPresenter presenter;
    /**
     * Prebuilt pages that the adapter in initViewPager hands out by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    View.OnClickListener onViewClick=new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Both the back arrow and the title text close the screen.
            if (id == R.id.iv_left || id == R.id.tv_title) {//后退
                finish();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setBindLayout(R.layout.activity_qn_play_back);
        binding.setView(this);
        info = (LiveAdminInfo) getIntent().getSerializableExtra("data");
        // Without the extra there is no title or URL, so the activity finishes, and the return
        // keeps the remaining setup from dereferencing a null info.
        if (info == null) {
            getToastInfo("未获取到回放地址");
            finish();
            return;
        }

        binding.consTitle.setTitle(info.getTitle());
        binding.consTitle.setTitle(info.getTitle());
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);

        // initFragment runs before initPlayer; if the URL is empty, initPlayer finishes the
        // activity, but onCreate still goes on to set the viewer count.
        initFragment();
        initPlayer();
        binding.tvNumber.setText(String.format("%s人观看",info.getTotalPerson()));
    }

    /**
     * 初始化fragment
     */
    private void initFragment() {
        final Fragment interaction = IntroduceFragment.newInstance(info.getIntroduction());
        titles = new String[]{"介绍"};
        mFragments.add(interaction);
        initViewPager();
    }

    /**
     * 初始化tablayout
     */
    private void initViewPager() {
        binding.vp.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getItemCount() {
                return mFragments.size();
            }
        });
        //viewpage的预加载，会占用一定的系统资源，不用设置预加载
        binding.vp.setOffscreenPageLimit(-1);
        binding.vp.setCurrentItem(0);
        // Labels each tab by index from titles; attach() links tab selection and page swiping, so
        // either one moves the other.
        mediator = new TabLayoutMediator(binding.tabLayout, binding.vp, (tab, i) -> tab.setText(titles[i]));
        mediator.attach();
    }

    public void initPlayer() {
        // A null or empty URL cannot be played, so the activity closes after a toast.
        if (TextUtils.isEmpty(info.getPlaybackUrl())){
            ToastUtil.TextToast(this,"未获取到回放地址！");
            finish();
            return;
        }
        String playBackPath = info.getPlaybackUrl();
        ELog.e("back video path:" + playBackPath);

        // The player's built-in title view is hidden right after this call, so the title string
        // passed here is never shown.
        binding.player.setUpLazy(playBackPath, true, null, null, "这是title");
        binding.player.getTitleTextView().setVisibility(View.GONE);
        binding.player.getBackButton().setVisibility(View.GONE);
        binding.player.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Replaces the default full-screen handler; the window opened here is closed again
                // by onBackPressed through backFromWindowFull.
                binding.player.startWindowFullscreen(QNPlayBackActivity.this, false, true);
            }
        });
        //根据视频尺寸自动选择全屏方向
        binding.player.setAutoFullWithSize(true);
        //音频焦点冲突时是否释放
        binding.player.setReleaseWhenLossAudio(false);
        //全屏动画
        binding.player.setShowFullAnimation(true);
        //小屏时不触摸滑动
        binding.player.setIsTouchWiget(false);
        binding.player.getStartButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The start button toggles by current state: PLAYING pauses, PAUSE resumes, ERROR
                // only shows a toast, and any other state, such as the initial one, starts
                // playback from the beginning.
                int currentState = binding.player.getCurrentState();
                if (currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                    GSYVideoManager.onPause();
                } else if (currentState == GSYVideoView.CURRENT_STATE_PAUSE) {
                    GSYVideoManager.onResume(true);
                } else if (currentState == GSYVideoView.CURRENT_STATE_ERROR) {
                    getToastInfo("播放异常，请稍后重试...");
                } else {
                    binding.player.startPlayLogic();
                }
            }
        });
        binding.player.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the shared player when the screen returns to the foreground; onPause pauses it,
        // so the video does not keep running in the background.
        GSYVideoManager.onResume(false);
        if (presenter != null) {
            EMClient.getInstance().chatManager().addMessageListener(presenter);
            EMClient.getInstance().chatroomManager().addChatRoomChangeListener(presenter);
            presenter.joinChatRoom(new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom emChatRoom) {

                }

                @Override
                public void onError(int i, String s) {
                    getToastInfo("直播人数上限");
                    finish();
                }
            });
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onBackPressed() {
        // While the player is in full screen, a back press only leaves full screen and the
        // activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        // Drops the player callbacks before the activity finishes, so none of them reaches a
        // finishing activity.
        binding.player.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediator != null){
            mediator.detach();
        }
        if (presenter != null) {
            presenter.leaveChatRoom();
        }

        // Releases the player held by the shared GSYVideoManager, so playback resources are freed
        // together with this screen.
        GSYVideoManager.releaseAllVideos();
    }
}
