/*
 * Shows three auto-scrolling headline tickers, one per column code, each with an icon that opens a
 * list popup of that column's items. refreshData fires one request per code; every response is
 * delivered on the main thread and routed by its code to the matching pager, while errors become
 * toasts. Each request's Disposable goes into a shared CompositeDisposable, which is disposed when
 * the host lifecycle reaches ON_DESTROY; that needs the host context to be a LifecycleOwner. The
 * popup reads the current data straight from the pager whose icon was tapped, so it shows whatever
 * the last successful refresh delivered.
 */
package com.torvolia.ketaiyeston.ui.main.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data.HeadlineInfo;
import com.torvolia.ketaiyeston.model.service.CommonService;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Registered as an observer of the host lifecycle so that onDestroy below can cancel outstanding
 * requests.
 */
public class HomeHeadlineView extends FrameLayout implements LifecycleObserver {

    @Bind(R.id.noticeBannerView)
    BannerViewPager<HeadlineInfo> noticeBannerView;
    @Bind(R.id.infoBannerView)
    BannerViewPager<HeadlineInfo> infoBannerView;
    @Bind(R.id.activityBannerView)
    BannerViewPager<HeadlineInfo> activityBannerView;
    @Bind(R.id.noticeMoreImage)
    ImageView noticeMoreImage;
    @Bind(R.id.infoMoreImage)
    ImageView infoMoreImage;
    @Bind(R.id.activityMoreImage)
    ImageView activityMoreImage;
    @Bind(R.id.line)
    View line;

    /**
     * Collects every in-flight headline request; once disposed, any disposable added later is
     * disposed at once, so a refresh after ON_DESTROY delivers nothing.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Column codes serve three roles: the filter value sent in each request, the key that routes a
     * response to its pager, and the key PopupAdapter uses to style each row.
     */
    private static final String CODE_NOTICE = "column_headline_3";
    private static final String CODE_INFO = "column_headline_1";
    private static final String CODE_ACTIVITY = "column_headline_2";

    public HomeHeadlineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Same inflate-then-bind order as the banner view: the bound fields must be set before
        // initView touches them.
        View view = inflate(context, R.layout.view_home_headline, this);
        ButterKnife.bind(view);
        initView();
    }

    public HomeHeadlineView(@NonNull Context context) {
        this(context, null);
    }

    private void initView() {
        initBannerView(noticeBannerView);
        initBannerView(infoBannerView);
        initBannerView(activityBannerView);

        // Each icon opens the popup with its own pager's data; if that pager has no data yet,
        // showMorePopWindow returns without showing anything.
        noticeMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showMorePopWindow(noticeBannerView.getData());
            }
        });

        infoMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showMorePopWindow(infoBannerView.getData());
            }
        });

        activityMoreImage.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showMorePopWindow(activityBannerView.getData());
            }
        });
    }


    /**
     * Applies the same setup to each pager: a page every 3000 ms, a 1000 ms scroll, looping, and
     * no indicator.
     */
    private void initBannerView(BannerViewPager<HeadlineInfo> bannerViewPager) {
        bannerViewPager.setInterval(3000)
                .setCanLoop(true)
                .setAutoPlay(true)
                .setIndicatorVisibility(BannerViewPager.GONE)
                .setOrientation(1)
                .setScrollDuration(1000)
                .setOnPageClickListener((view, position) -> {
                    // The click position indexes the pager's current data, so the empty check
                    // guards that lookup.
                    if (bannerViewPager.getData() == null || bannerViewPager.getData().isEmpty()) {
                        return;
                    }
                    HeadlineInfo headlineInfo = bannerViewPager.getData().get(position);
                    ToastUtil.TextToast(getContext(), headlineInfo.getInfoColumnCode() + "   " + headlineInfo.getInfoSlotId());
                })
                .setAdapter(new BannerAdapter());
        // This runs once per pager, so addObserver is called three times with the same observer;
        // LifecycleRegistry keeps only one registration for it.
        if (getContext() instanceof LifecycleOwner) {
            bannerViewPager.setLifecycleRegistry(((LifecycleOwner) getContext()).getLifecycle());
            ((LifecycleOwner) getContext()).getLifecycle().addObserver(this);
        }
        bannerViewPager.create();
    }

    /**
     * Issues three independent requests; their responses may arrive in any order, which is
     * harmless because each one only updates its own pager.
     */
    public void refreshData() {
        if (getContext() == null) {
            return;
        }
        getHeadlineData(CODE_NOTICE);
        getHeadlineData(CODE_INFO);
        getHeadlineData(CODE_ACTIVITY);
    }


    /**
     * Builds a body asking for page 1 with a page size of 5, filtered by equality on
     * infoColumnCode, e.g. {pageIndex:1, pageSize:5, equal:{infoColumnCode:"column_headline_3"}}
     * for the notice column.
     */
    private void getHeadlineData(String code) {
        JSONObject requestData = new JSONObject();
        JSONObject filterData = new JSONObject();
        filterData.put("infoColumnCode", code);
        requestData.put("pageIndex", 1);
        requestData.put("pageSize", 5);
        requestData.put("equal", filterData);
        // subscribeOn puts the network call on the io scheduler wherever it sits in the chain,
        // while observeOn moves the result callbacks to the main thread, where the pagers can be
        // updated.
        Disposable disposable = CommonService.instance().api()
                .getHeadLineInfoList(requestData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pageList -> {
                            List<HeadlineInfo> list = pageList.getList();
                            // A response without a list leaves the pager's previous data in place.
                            if (list == null) {
                                return;
                            }
                            // The captured code selects the target pager; a code outside the three
                            // constants updates nothing.
                            if (CODE_NOTICE.equals(code)) {
                                noticeBannerView.refreshData(list);
                            } else if (CODE_INFO.equals(code)) {
                                infoBannerView.refreshData(list);
                            } else if (CODE_ACTIVITY.equals(code)) {
                                activityBannerView.refreshData(list);
                            }
                        },
                        throwable -> ToastUtil.toastAppErrorMsg(getContext(), throwable));
        compositeDisposable.add(disposable);
    }

    /**
     * Builds a fresh focusable popup each time it is shown, lists the given items, and anchors it
     * under the divider line.
     */
    private void showMorePopWindow(List<HeadlineInfo> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.popup_headline, null);
        //设置PopupWindow属性
        final PopupWindow mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.setContentView(contentView);

        // The root view fills the popup, so a tap anywhere that no child handles closes it.
        contentView.findViewById(R.id.ll_parent).setOnClickListener(v -> mPopWindow.dismiss());

        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and gets its items through setNewData.
        PopupAdapter popupAdapter = new PopupAdapter(null);
        recyclerView.setAdapter(popupAdapter);
        popupAdapter.setNewData(data);

        contentView.findViewById(R.id.seeMoreText).setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ToastUtil.TextToast(getContext(), "查看更多");
                mPopWindow.dismiss();
            }
        });

        // Tapping a row shows a fixed toast and closes the popup.
        popupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                HeadlineInfo headlineInfo = popupAdapter.getItem(position);
                ToastUtil.TextToast(getContext(), "进入详情页面");
                mPopWindow.dismiss();
            }
        });

        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setTouchable(true);
        // A background drawable is set so that outside-touch handling and dismissal work on older
        // platform versions.
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // On API levels above 24 the height is cut to the space below the line: e.g. a 1920 px
        // tall display with the line's bottom at 600 px gives 1920 - 600 = 1320 px, so the popup
        // ends at the screen's bottom edge.
        if (Build.VERSION.SDK_INT > 24) {
            Rect rect = new Rect();
            line.getGlobalVisibleRect(rect);
            int scannerHeight = line.getResources().getDisplayMetrics().heightPixels;
            mPopWindow.setHeight(scannerHeight - rect.bottom);
        }
        mPopWindow.showAsDropDown(line);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }


    /**
     * Disposing cancels any request still in flight so its callbacks no longer run against this
     * view; the catch only logs.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        try {
            compositeDisposable.dispose();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Renders one headline per page: its title and a date label, where the date falls back to an
     * empty string if DateUtil throws on the stored put time.
     */
    private static class BannerAdapter extends BaseBannerAdapter<HeadlineInfo> {

        @Override
        protected void bindData(com.zhpan.bannerview.BaseViewHolder<HeadlineInfo> holder, HeadlineInfo data, int position, int pageSize) {
            TextView titleText = holder.findViewById(R.id.titleText);
            TextView dateText = holder.findViewById(R.id.dateText);
            titleText.setText(data.getSlotColumnText());
            String statusTime;
            try {
                statusTime = DateUtil.getTime(data.getPutTime());
            } catch (Exception e) {
                e.printStackTrace();
                statusTime = "";
            }
            dateText.setText("发布日期：" + statusTime);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.view_home_headline_item;
        }
    }


    /**
     * Rows for the popup list, each with a coloured column badge, a title and a formatted date.
     */
    private static class PopupAdapter extends BaseQuickAdapter<HeadlineInfo, BaseViewHolder> {

        public PopupAdapter(@Nullable List<HeadlineInfo> data) {
            super(R.layout.adapter_headline_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HeadlineInfo item) {
            TextView iconText = helper.getView(R.id.iconText);
            // The badge colour, two-line label and background follow the item's column code; for
            // any other code they are left as they were.
            if (CODE_NOTICE.equals(item.getInfoColumnCode())) {
                iconText.setTextColor(Color.parseColor("#4BCAA9"));
                iconText.setText("通 知\n公 告");
                iconText.setBackgroundResource(R.drawable.bg_home_line_notice);
            } else if (CODE_INFO.equals(item.getInfoColumnCode())) {
                iconText.setTextColor(Color.parseColor("#26B7FF"));
                iconText.setText("资 讯\n快 送");
                iconText.setBackgroundResource(R.drawable.bg_home_line_info);
            } else if (CODE_ACTIVITY.equals(item.getInfoColumnCode())) {
                iconText.setTextColor(Color.parseColor("#FFA500"));
                iconText.setText("精 彩\n活 动");
                iconText.setBackgroundResource(R.drawable.bg_home_line_activity);
            }

            helper.setText(R.id.titleText, item.getSlotColumnText());
            // Same empty-string fallback as the pager adapter when the put time cannot be
            // formatted.
            String statusTime;
            try {
                statusTime = DateUtil.getTime(item.getPutTime());
            } catch (Exception e) {
                e.printStackTrace();
                statusTime = "";
            }
            //发布时间
            helper.setText(R.id.dateText, "发布日期：" + statusTime);
        }
    }

}
