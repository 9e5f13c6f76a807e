/*
 * Lists live streams and recordings in two tabs and lets an authorised user start streaming.
 * onCreate builds the tabs, registers for EventBus and loads the account list. loadLiveInfo keeps
 * the returned accounts and posts the first one on the bus, where onLiveAdminInfoEvent stores it
 * as the current account. Tapping the right icon requests camera and microphone permission and
 * then asks for a stream type. validateMobileAuth then checks the user's streaming right before
 * go2Stream opens StreamingStartActivity. Requests are gathered in compositeDisposable and cleared
 * in onDestroy, along with the bus registration and the tab mediator.
 */
package com.torvolia.ketaiyeston.activity.qnplayer;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.listv.PlayerListViewFragment;
import com.torvolia.ketaiyeston.databinding.ActivityQNPlayerListNewBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerRoomInfoVo;
import com.torvolia.ketaiyeston.model.bean.vo.PlayerSettings;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.response.LiveAccountInfo;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QNPlayerListNewActivity extends StateActivity<QNPlayerListViewModel, ActivityQNPlayerListNewBinding> {
    private TabLayoutMediator mediator;
    /**
     * Labels for the two PlayerListViewFragment pages, matched by index; the padding spaces are
     * part of the label text.
     */
    private String[] tabs = {"  正在直播  ", "  查看回放  "};
    private List<Fragment> mViews = new ArrayList<>();
    /**
     * Holds every pending request, so onDestroy can dispose them and no result is delivered after
     * the activity is gone.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_left || id == R.id.tv_title) {//后退
                finish();
            } else if (id == R.id.iv_right) {//进入视频流界面
                // The permission dialog state is created on the first tap and reused on later
                // taps.
                if (playerPermissionDialogState == null) {
                    playerPermissionDialogState = new PermissionDialogState();
                }

                PermissionUtils.requestPermission(binding.consTitle.ivRight,
                        new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                        "开启直播", playerPermissionDialogState, () -> {
                            // Callback of the permission request; the stream type picked in the
                            // bottom dialog is passed on as liveSetType.
                            DialogUtil.getInstance().showBottomPlayerTypeDialog(QNPlayerListNewActivity.this,
                                    binding.consTitle.ivRight, i -> validateMobileAuth(i));
                        });
            }
        }
    };

    private PlayerSettings playerSettings = new PlayerSettings();
    PermissionDialogState playerPermissionDialogState;
    /**
     * Accounts from the last non-empty loadLiveInfo result; validateMobileAuth picks from this
     * list by stream type.
     */
    private List<LiveAdminInfo> adminInfoList = new ArrayList<>();
    /**
     * Account used to start a stream; it is set to the first loaded account and overwritten by any
     * LiveAdminInfo posted on the bus.
     */
    private LiveAdminInfo liveAdminInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_q_n_player_list_new);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);

        initTabLayout();
        //注册
        EventBusInstance.getInstance().registerEvent(this);

        this.loadLiveInfo();
    }

    /**
     * 验证开播权限
     */
    final void validateMobileAuth(int liveSetType) {
        // Accounts have not loaded yet, so this tap only starts a reload and returns; once loading
        // finishes, the user must pick a stream type again.
        if (this.liveAdminInfo == null) {
            this.loadLiveInfo();
            return;
        }
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // Missing customer info, or null codes inside it, are sent as empty strings instead of
        // null.
        String custCode = "";
        String orgCode = "";
        if (cgtCustInfo != null) {
            custCode = cgtCustInfo.getCustCode() != null ? cgtCustInfo.getCustCode() : "";
            orgCode = cgtCustInfo.getOrgCode() != null ? cgtCustInfo.getOrgCode() : "";
        }
        onProcessing(true);
        Disposable authApi = ApiService.instance().api()
                .validateMobileAuth(AppManager.getUserInfo().getMobile(), custCode,
                        AppManager.getUserInfo().getUserId(), orgCode, "1", "" + liveSetType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((LiveAccountInfo response) -> {
                    onProcessing(false);
                    // A null response does nothing beyond hiding the progress state.
                    if (response != null) {
                        if (response.isAuthed()) {
                            // The account is chosen by stream type only when at least two exist:
                            // type 1 takes index 0 and type 2 takes index 1. With a single
                            // account, or any other type value, liveAdminInfo keeps its current
                            // value, for example the first loaded entry.
                            if (adminInfoList.size() > 1) {
                                if (liveSetType == 1) {
                                    liveAdminInfo = this.adminInfoList.get(0);
                                } else if (liveSetType == 2) {
                                    liveAdminInfo = this.adminInfoList.get(1);
                                }
                            }
                            go2Stream(liveAdminInfo, response);
                        } else {
                            ToastUtil.TextToast(this, "您没有开播权限");
                        }
                    }
                }, throwable -> {
                    onProcessing(false);
                    // Server errors show the server's message, plain HTTP errors show the
                    // exception message, and anything else shows a generic network-failure toast.
                    if (throwable instanceof ErrorResponseException) {
                        ToastUtil.TextToast(this, ((ErrorResponseException) throwable).getMsg());
                    } else if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(this, throwable.getMessage());
                    } else {
                        ToastUtil.TextToast(this, "网络异常，获取用户权限失败！");
                    }
                });

        compositeDisposable.add(authApi);
    }

    /**
     * 加载直播信息
     */
    private void loadLiveInfo() {
        onProcessing(true);

        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        // The request runs on the io scheduler and results arrive on the main thread, so both
        // lambdas can update the UI directly.
        Disposable adminApi = ApiService.instance().api()
                .getLiveAccountPage("0", cgtCustInfo == null ? "" : cgtCustInfo.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<LiveAdminInfo> infoList) -> {
                    onProcessing(false);
                    // A null or empty list leaves the previous adminInfoList and liveAdminInfo
                    // untouched.
                    if (infoList != null && infoList.size() > 0) {
                        this.adminInfoList = infoList;
                        // The first account becomes the default and is posted on the bus; this
                        // activity's own onLiveAdminInfoEvent also receives it and stores the same
                        // object again.
                        this.liveAdminInfo = infoList.get(0);
                        //发送直播账号信息
                        EventBusInstance.getInstance().post(this.liveAdminInfo);
                    }
                }, (Throwable tr) -> {
                    onProcessing(false);
                    if (tr != null) {
                        ToastUtil.toastAppErrorMsg(this, tr);
                    }
                });

        compositeDisposable.add(adminApi);
    }

    /**
     * 初始化推流对象
     */
    private void go2Stream(LiveAdminInfo liveAdminInfo, LiveAccountInfo accountInfo) {
        PlayerRoomInfoVo playerRoomInfoVo = new PlayerRoomInfoVo();
        // Camera facing comes from a freshly created PlayerSettings; beauty is switched on and the
        // light off for each new stream.
        playerRoomInfoVo.setFacingId(playerSettings.getFacingId());
        playerRoomInfoVo.setmIsFaceBeautyOn(true);
        playerRoomInfoVo.setmIsLightOn(false);
        playerRoomInfoVo.setLiveTitle(liveAdminInfo.getTitle());
        playerRoomInfoVo.setAdminId(liveAdminInfo.getId());
        playerRoomInfoVo.setLiveIntroduce(liveAdminInfo.getLiveIntroduce());

        LiveAccountInfo.LiveInfoDTO liveInfoDTO = accountInfo.getLiveInfo();
        // Without live info there is no chat room id or stream URL, so an error dialog is shown
        // instead of starting the stream.
        if (liveInfoDTO == null) {
            showStartStreamErrorDialog("获取聊天室失败，请稍后重试");
            return;
        }

        playerRoomInfoVo.setChatRoomId(liveInfoDTO.getChatRoomId());
        playerRoomInfoVo.setLiveUrl(liveInfoDTO.getLiveUrl());

        Intent intent = new Intent(this, StreamingStartActivity.class);
        // The value object must be Serializable or Parcelable for putExtra to accept it.
        intent.putExtra("data", playerRoomInfoVo);
        startActivity(intent);
    }

    /**
     * 显示错误
     */
    private void showStartStreamErrorDialog(String message) {
        // Posting to the UI thread lets this method be called from any thread; the confirm
        // callback is empty.
        runOnUiThread(() -> {
            DialogUtil.getInstance().showMessageDialog(this, message,
                    "", "确定", flag -> {

                    });
        });
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout() {
        // One page per label in tabs; the two pages differ only by the string argument.
        mViews.add(PlayerListViewFragment.newInstance("1"));
        mViews.add(PlayerListViewFragment.newInstance("2"));

        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }
        });
        binding.viewPager.setCurrentItem(0);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, i) -> tab.setText(tabs[i]));
        mediator.attach();
    }

    /**
     * Runs on the main thread for any LiveAdminInfo posted on the bus, including this activity's
     * own post from loadLiveInfo; null events are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLiveAdminInfoEvent(LiveAdminInfo liveAdminInfo) {
        if (liveAdminInfo == null)
            return;

        this.liveAdminInfo = liveAdminInfo;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
        this.compositeDisposable.clear();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }
}
