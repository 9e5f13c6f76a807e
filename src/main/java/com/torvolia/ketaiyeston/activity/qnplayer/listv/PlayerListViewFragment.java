/*
 * Shows either a list of current live broadcasts or a paged list of broadcast replays, depending
 * on a string argument passed to newInstance. onViewCreated builds a row binder that fills each
 * item and routes taps, through permission checks, to one of three player screens. loadData picks
 * which fetch runs on first display and on pull-to-refresh. Every fetch writes into the one data
 * list bound to the adapter, and every subscription is held in compositeDisposable, which is
 * cleared when the view is destroyed. In replay mode, reaching the bottom of the list requests the
 * next page, whose number is derived from the current list size.
 */
package com.torvolia.ketaiyeston.activity.qnplayer.listv;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayBackActivity;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerNewActivity;
import com.torvolia.ketaiyeston.activity.qnplayer.QNPlayerTopicActivity;
import com.torvolia.ketaiyeston.databinding.DataBindingFragment;
import com.torvolia.ketaiyeston.databinding.FragmentPlayerListViewBinding;
import com.torvolia.ketaiyeston.databinding.ItemQnPlayerListNewBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.response.LiveAdminInfo;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;

import cz.msebera.android.httpclient.util.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * des : 视频直播列表
 */
public class PlayerListViewFragment extends DataBindingFragment<FragmentPlayerListViewBinding> {
    /**
     * Argument key under which newInstance stores the mode and from which onViewCreated reads it
     * back.
     */
    private static final String TYPE = "type";
    /**
     * isRecord compares only against TYPE_LIVE_RECORD, so this value, and any other non-replay
     * value, selects the live list.
     */
    public static final String TYPE_LIVE = "1";
    public static final String TYPE_LIVE_RECORD = "2";
    /**
     * Set from the arguments in onViewCreated; it stays null when the fragment was created without
     * arguments.
     */
    String type;
    /**
     * This is the list instance handed to the adapter once in onViewCreated; every loader clears
     * it, adds to it or sets into it in place and then notifies the adapter.
     */
    private List<LiveAdminInfo> data;
    private SimpleRecyclerViewAdapter<LiveAdminInfo, ItemQnPlayerListNewBinding> mAdapter;
    /**
     * Page size sent with each replay request; loadMoreRecord also uses it to work out whether
     * another page exists and which page it is.
     */
    private static final int PAGE_SIZE = 10;
    /**
     * Holds every request subscription so that they can all be cancelled together in
     * onDestroyView. clear() rather than dispose() keeps the container usable if the view is
     * created again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Factory that stores the mode in the arguments bundle, so the mode is still available when
     * the system recreates the fragment.
     */
    public static PlayerListViewFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putString(TYPE, type);
        PlayerListViewFragment fragment = new PlayerListViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_player_list_view, container, false);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests before the view goes away, so their callbacks stop touching the
        // binding and the refresh layout.
        compositeDisposable.clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(TYPE);
        }
        mAdapter = new SimpleRecyclerViewAdapter<>();
        // Runs for every row that is bound. It writes the row's views and attaches a fresh click
        // handler that captures that row's info.
        mAdapter.register(R.layout.item_qn_player_list_new, (binding, info) -> {

            //直播回放 关键字
            if (type.equals(TYPE_LIVE_RECORD)) {
                // Replay rows show their keywords as the title. Because this changes the info
                // object itself, the new title also stays in data and in any intent extra built
                // from it.
                info.setTitle(info.getKeywords());
            }
            binding.setInfo(info);
            binding.setLifecycleOwner(this);

            binding.consItem.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    String playbackUrl = info.getPlaybackUrl();
                    String permissions = info.getPermissions();

                    //直播回放
                    if (type.equals(TYPE_LIVE_RECORD)) {
                        // Replay taps: permission "3" needs a non-empty playback URL and then a
                        // server check; "1" opens playback directly; any other value, including
                        // null or "2", opens the topic screen.
                        if ("3".equals(permissions)) {
                            if (TextUtils.isEmpty(playbackUrl)) {
                                ToastUtil.TextToast(getActivity(), "当前直播暂时没有回放记录");
                            } else {
                                validateLiveRecordAuth(info);
                            }
                        } else if ("1".equals(permissions)) {
                            Intent intent = new Intent(getActivity(), QNPlayBackActivity.class);
                            intent.putExtra("data", info);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getActivity(), QNPlayerTopicActivity.class);
                            intent.putExtra("data", info);
                            startActivity(intent);
                        }
                    } else {
                        // Live taps do nothing unless both permissions and liveStatus are
                        // non-empty. liveStatus is only checked for emptiness, never for its
                        // value.
                        String liveStatus = info.getLiveStatus();
                        if (!TextUtils.isEmpty(permissions)) {
                            if (!TextUtils.isEmpty(liveStatus)) {
                                if ("3".equals(permissions)) {//自定义
                                    validateMobileAuth(info);
                                } else if ("1".equals(permissions)) {//公开
                                    // Public rooms go straight to makePermission, which picks the
                                    // screen from the total live status.
                                    makePermission(info);

                                } else {
                                    Intent intent = new Intent(getActivity(), QNPlayerTopicActivity.class);
                                    intent.putExtra("data", info);
                                    startActivity(intent);
                                }
                            }
                        }
                    }

                }
            });


            // The badge comes from the total status. "0" and "2" show a preview badge and hide the
            // viewer count, and "1" shows a live badge. Any other non-empty value leaves the badge
            // as it was, while an empty status shows the replay badge.
            if (!TextUtils.isEmpty(info.getTotalLiveStatus())) {

                switch (info.getTotalLiveStatus()) {
                    case "0":
                    case "2":
                        binding.tvLiveStatus.setText("预告");
                        binding.tvLiveStatus.setBackgroundColor(0xFF62C83E);
                        binding.tvOnlinePersion.setVisibility(View.GONE);
                        break;
                    case "1":
                        binding.tvLiveStatus.setText("直播");
                        binding.tvLiveStatus.setBackgroundColor(0xFF0FB88D);
                        break;
                    default:
                        break;
                }

            } else {
                binding.tvLiveStatus.setText("回放");
                binding.tvLiveStatus.setBackgroundColor(0xFFF2AB3C);
            }


            // Public rooms get their text and colour set but stay hidden, so only the encrypted
            // ("2") and custom ("3") badges are ever visible.
            if (!TextUtils.isEmpty(info.getPermissions())) {

                // 1=公开，2=加密，3=自定义
                switch (info.getPermissions()) {
                    case "1":
                        binding.tvPermissions.setVisibility(View.GONE);
                        binding.tvPermissions.setTextColor(Color.parseColor("#000000"));
                        binding.tvPermissions.setText("公开");
                        break;
                    case "2":
                        binding.tvPermissions.setVisibility(View.VISIBLE);
                        binding.tvPermissions.setTextColor(Color.parseColor("#FF6E5B"));
                        binding.tvPermissions.setText("加密");
                        break;
                    case "3":
                        binding.tvPermissions.setVisibility(View.VISIBLE);
                        binding.tvPermissions.setTextColor(Color.parseColor("#F2AB3C"));
                        binding.tvPermissions.setText("自定义");
                        break;
                    default:
                        binding.tvPermissions.setVisibility(View.GONE);

                        break;
                }
            } else {
                binding.tvPermissions.setVisibility(View.GONE);
            }

            // Always keeps the label prefix, even when there is no date.
            if (!TextUtils.isEmpty(info.getLiveDate())) {
                binding.tvLiveDate.setText("视频 | " + info.getLiveDate());
            } else {
                binding.tvLiveDate.setText("视频 | ");
            }

            // A missing count shows as zero. Only the first live row gets its count filled in, by
            // loadLivePerson.
            if (!TextUtils.isEmpty(info.getTotalPerson())) {
                binding.tvOnlinePersion.setText(info.getTotalPerson() + "人次观看");
            } else {
                binding.tvOnlinePersion.setText("0人次观看");
            }


        });
        data = new ArrayList<>();
        mAdapter.setItems(data);
        binding.rvList.setAdapter(mAdapter);
        // Pull-to-refresh reruns loadData, which in replay mode restarts from page 1 and so drops
        // the pages already loaded.
        binding.refreshLayout.setOnRefreshListener(this::loadData);//下拉加载
        loadData();

        // Paging on scroll applies only to replays; the live list is always fetched in one
        // request.
        if (isRecord()) {
            binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                    // The cast requires the list's layout manager to be a LinearLayoutManager,
                    // otherwise it throws.
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int itemCount = linearLayoutManager.getItemCount();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    // 滑到底部时加载下一页
                    if (!binding.rvList.canScrollVertically(1) && lastVisibleItemPosition >= itemCount - 1) {
                        loadMoreRecord();
                    }

                }
            });
        }
    }

    /***
     * 权限
     */
    final void makePermission(LiveAdminInfo liveAdminInfo) {
        // Example: total status "1" opens QNPlayerNewActivity; "0", "2" or null replaces the
        // intent with one for QNPlayerTopicActivity.
        String liveStatusTotal = liveAdminInfo.getTotalLiveStatus();
        Intent intent = new Intent(getActivity(), QNPlayerNewActivity.class);
        if (!("1".equals(liveStatusTotal))) {
            intent = new Intent(getActivity(), QNPlayerTopicActivity.class);
        }
        intent.putExtra("data", liveAdminInfo);
        startActivity(intent);
    }

    /***
     * 下拉刷新
     */
    private void loadData() {
        // Single entry point for the first load and for pull-to-refresh; replay mode always starts
        // at page 1.
        if (isRecord()) {
            loadRecord(1);
        } else {
            loadLiveInfo();
        }
    }

    private boolean isRecord() {
        // Checks for emptiness first, so a null type counts as live mode instead of throwing.
        return !TextUtils.isEmpty(type) && type.equals(TYPE_LIVE_RECORD);
    }


    /***
     * 获取直播内容
     */
    private void loadLiveInfo() {
        // The list is cleared and the adapter notified before the request; it is notified again
        // only when a non-empty result comes back.
        data.clear();
        mAdapter.notifyDataSetChanged();
        // The spinner stays on until either the success callback or the error callback turns it
        // off.
        binding.refreshLayout.setRefreshing(true);
        // When no customer info is stored, an empty org code is sent rather than null.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        Disposable disposable = ApiService.instance().api().getLiveAccountPage("0",
                cgtCustInfo == null ? "" : cgtCustInfo.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveInfo -> {
                    binding.refreshLayout.setRefreshing(false);
                    // A null or empty result leaves the list empty and skips the viewer-count
                    // request and the event post.
                    if (liveInfo != null && liveInfo.size() > 0) {
                        data.addAll(liveInfo);
                        mAdapter.notifyDataSetChanged();
                        //直播在线人数
                        loadLivePerson(data.get(0));
                        EventBusInstance.getInstance().post(data.get(0));
                    }
                }, e -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (e != null) {
                        ToastUtil.toastAppErrorMsg(getContext(), e);
                    }
                });
        compositeDisposable.add(disposable);
    }

    /***
     * 直播在线人数
     */
    private void loadLivePerson(LiveAdminInfo info) {
        // The count is looked up by the room id and the start date of the item passed in.
        Disposable disposable = ApiService.instance().api().getLivePerson(info.getLiveRoomId(),
                info.getStartDate())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(livePersionCount -> {
                    // The count is written into the captured object, that object is stored back at
                    // position 0, and only that row is redrawn.
                    info.setTotalPerson(livePersionCount.getTotal());
                    data.set(0, info);
                    mAdapter.notifyItemChanged(0);
                }, e -> {
                    if (e != null) {
                        ToastUtil.toastAppErrorMsg(getContext(), e);
                    }
                });
        compositeDisposable.add(disposable);

    }

    private void loadRecord(int page) {
        // Page 1 means a fresh start, so earlier results are removed before the request. Later
        // pages append to what is already there.
        if (page == 1) {
            data.clear();
            mAdapter.notifyDataSetChanged();
        }
        // This flag also tells loadMoreRecord that a request is in flight, since it stays on until
        // the response or the error arrives.
        binding.refreshLayout.setRefreshing(true);
        Disposable disposable = ApiService.instance().api().getLiveRecord(page, PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(liveRecord -> {
                    binding.refreshLayout.setRefreshing(false);
                    // Each page is appended in arrival order, so the position in data follows page
                    // order.
                    data.addAll(liveRecord);
                    mAdapter.notifyDataSetChanged();
                }, e -> {
                    binding.refreshLayout.setRefreshing(false);
                    if (e != null) {
                        ToastUtil.toastAppErrorMsg(getContext(), e);
                    }
                });
        compositeDisposable.add(disposable);
    }


    /***
     * 直播回放
     */
    private void loadMoreRecord() {
        // Returns while a page or refresh is loading, so repeated bottom-of-list events cannot
        // start overlapping requests.
        if (data == null || binding.refreshLayout.isRefreshing()) {
            return;
        }
        // A list size that is a multiple of the page size is read as "more may follow". Example:
        // 20 items gives 20 % 10 = 0, so page 20 / 10 + 1 = 3 is requested; 17 items leaves a
        // remainder of 7 and nothing is requested. If a page comes back empty, the size stays the
        // same and the next bottom scroll asks for that page again.
        if (data.size() % PAGE_SIZE == 0) {
            loadRecord((data.size() / PAGE_SIZE) + 1);
        }
    }


    /***
     * 验证接口 getAuthed
     */
    final void validateMobileAuth(LiveAdminInfo info) {
        // Missing customer or org codes are sent as empty strings instead of null.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        String custCode;
        String orgCode;
        if (cgtCustInfo != null) {
            custCode = cgtCustInfo.getCustCode() != null ? cgtCustInfo.getCustCode() : "";
            orgCode = cgtCustInfo.getOrgCode() != null ? cgtCustInfo.getOrgCode() : "";
        } else {
            custCode = "";
            orgCode = "";
        }
        // The check uses the signed-in user's mobile number and user id together with the room's
        // live type. On a positive answer the screen is chosen by makePermission, and a null
        // response does nothing.
        Disposable disposable = ApiService.instance().api()
                .validateMobileAuth(AppManager.getUserInfo().getMobile(),
                        custCode,
                        AppManager.getUserInfo().getUserId(),
                        orgCode, "2", info.getLiveType())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(it -> {
                    if (it != null) {
                        if (it.isAuthed()) {
                            makePermission(info);
                        } else {
                            ToastUtil.TextToast(getActivity(), "当前账号无权限！");
                        }
                    }

                }, e -> {
                    // The server's own message is shown for ErrorResponseException, the exception
                    // message for SimpleHttpException, and a generic network error for anything
                    // else.
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(getActivity(), ((ErrorResponseException) e).getMsg());
                    } else if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getActivity(), e.getMessage());
                    } else {
                        ToastUtil.TextToast(getActivity(), "网络异常，获取用户权限失败！");
                    }

                });
        compositeDisposable.add(disposable);
    }

    /***
     * 验证接口 getAuthed
     */
    final void validateLiveRecordAuth(LiveAdminInfo info) {
        // Same customer and org fallback as validateMobileAuth. The request identifies the replay
        // by its id and admin id instead of by user id and live type.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        String custCode;
        String orgCode;
        if (cgtCustInfo != null) {
            custCode = cgtCustInfo.getCustCode() != null ? cgtCustInfo.getCustCode() : "";
            orgCode = cgtCustInfo.getOrgCode() != null ? cgtCustInfo.getOrgCode() : "";
        } else {
            custCode = "";
            orgCode = "";
        }
        Disposable disposable = ApiService.instance().api()
                .validateLiveRecordAuth(info.getId(), info.getAdminId(), custCode, orgCode,
                        AppManager.getUserInfo().getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(it -> {
                    if (it != null) {
                        if (it.isAuthed()) {
                            // Only a positive answer opens the playback screen, with the row's
                            // info as the "data" extra; a null response does nothing.
                            Intent intent = new Intent(getActivity(), QNPlayBackActivity.class);
                            intent.putExtra("data", info);
                            startActivity(intent);
                        } else {
                            ToastUtil.TextToast(getActivity(), "当前账号无权限！");
                        }
                    }


                }, e -> {
                    if (e instanceof ErrorResponseException) {
                        ToastUtil.TextToast(getActivity(), ((ErrorResponseException) e).getMsg());
                    } else if (e instanceof SimpleHttpException) {
                        ToastUtil.TextToast(getActivity(), e.getMessage());
                    } else {
                        ToastUtil.TextToast(getActivity(), "网络异常，获取用户权限失败！");
                    }

                });
        compositeDisposable.add(disposable);
    }

}
