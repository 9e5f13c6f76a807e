/*
 * Hosts five status pages for one customer manager's information collection in a tabbed pager,
 * above a header showing collected, not-collected and total counts with a progress value. The
 * manager code comes from the launching intent and is handed both to each page and to
 * getMarketerStat, which loads the counts. The same request reruns whenever an InfoCollectEvent
 * arrives on the event bus, which this activity joins in onCreate and leaves in onDestroy. A
 * keyword search opens a separate results screen rather than filtering here.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityInfoCollectionBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.ErrorResponseException;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaiyeston.ui.infomanage.fragment.InfoCollectionFragment;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.google.android.material.tabs.TabLayoutMediator;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InfoCollectionActivity extends DataBindingActivity<ActivityInfoCollectionBinding> {


    /**
     * Tab titles by page position; they must keep the same length and order as the fragments added
     * in initTabLayout, since the mediator indexes this array with the pager position.
     */
    private final String[] tabs = new String[]{"未采集", "草稿", "已录入", "待审核", "已驳回"};
    /**
     * Pre-built pages handed out by the adapter; filled once before the adapter is set.
     */
    private List<Fragment> mViews = new ArrayList<>();
    private LoadingDialog mLoadingDialog;
    /**
     * Last keyword entered in the search dialog; it is only forwarded when non-empty.
     */
    private String custName = "";
    /**
     * Read from the launching intent and may be null when the extra is absent; passed to every
     * page and used as the request parameter for the statistics call.
     */
    private String custManagerCode;
    private TabLayoutMediator mediator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_collection);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        // Registered here and unregistered in onDestroy, so refresh events reach the screen only
        // while it is alive.
        EventBusInstance.getInstance().registerEvent(this);
        initTabLayout();
        checkToken();
    }

    private void initTabLayout() {
        custManagerCode = getIntent().getStringExtra("custManagerCode");
        // The initial statistics request runs only when a manager code was supplied; without one
        // the counters stay as laid out until an event triggers a load.
        if (!TextUtils.isEmpty(custManagerCode)) {
            getMarketerStat(custManagerCode);
        }
        // Each page gets a status code paired with the tab title at the same index, plus the same
        // manager code.
        mViews.add(InfoCollectionFragment.newInstance(-99,custManagerCode));//未采集
        mViews.add(InfoCollectionFragment.newInstance(-1,custManagerCode));//草稿
        mViews.add(InfoCollectionFragment.newInstance(1,custManagerCode));//已录入
        mViews.add(InfoCollectionFragment.newInstance(0,custManagerCode));//待审核
        mViews.add(InfoCollectionFragment.newInstance(2,custManagerCode));//已驳回
        // createFragment returns the stored instance rather than building a new one, so every
        // position maps to the matching entry of mViews.
        binding.viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return mViews.get(position);
            }

            @Override
            public int getItemCount() {
                return mViews.size();
            }
        });
        binding.viewPager.setCurrentItem(0);
        // OFFSCREEN_PAGE_LIMIT_DEFAULT leaves ViewPager2's own caching in place instead of fixing
        // a number of neighbouring pages.
        binding.viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        mediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(tabs[position]));
        // Attaching must follow setAdapter, since the mediator reads the pager's adapter when it
        // attaches; it is detached again in onDestroy.
        mediator.attach();
    }

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // Routes by view id: the right icon opens the search dialog, while both the title text
            // and the left icon close the screen.
            switch (v.getId()) {
                case R.id.iv_right:
                    showSearch();
                    break;
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;
            }
        }
    };

    /**
     * 搜索
     */
    private void showSearch() {
        // Inflated without a parent because the dialog builder hosts the view.
        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setTitle("关键字搜索");
        EditText etSearch = view.findViewById(R.id.et_search);
        etSearch.setHint("输入零售户名称|烟证号进行查询");

        // Confirm is bound to the negative button and cancel to the neutral one.
        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                custName = etSearch.getText().toString();
                // A non-empty keyword opens the search results screen with the manager code and
                // keyword; an empty one just closes the dialog.
                if (!TextUtils.isEmpty(custName)) {
                    startActivity(new Intent(InfoCollectionActivity.this, InfoManageSearchActivity.class)
                            .putExtra("custManagerCode", custManagerCode)
                            .putExtra("custName", custName));
                }
                dialog.dismiss();

            }
        });
        builder.setNeutralButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * EventBus更新采集统计
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoCollectEvent(InfoCollectEvent infoCollectEvent) {
        // Any non-null event reloads the counters, and unlike the load in initTabLayout it does
        // not check custManagerCode for emptiness.
        if (infoCollectEvent != null) {
            getMarketerStat(custManagerCode);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediator != null) {
            mediator.detach();
        }
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    /**
     * Fetches collected, not-collected and total counts for one manager code on an IO thread and
     * applies them on the main thread, with the loading dialog shown until either callback runs.
     */
    private void getMarketerStat(String equal) {
        showLoadingDialog();
        //请求参数
        JSONObject data = new JSONObject();
        //零售客户经理编码
        data.put("equal", equal);

        ApiNewInfoService.instance().api().getManagerStat(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(respon -> {
                    hideLoadingDialog();
                    try {
                        // All three counts are parsed before any view changes, so a non-numeric
                        // value throws NumberFormatException, is printed, and leaves every counter
                        // as it was. Collected is parsed as a float so the division below is not
                        // integer division.
                        float estimateSales = Float.parseFloat(respon.getCollectedCount());//已采集
                        int notCollectedCount = Integer.parseInt(respon.getNotCollectedCount());//未采集
                        int totalCount = Integer.parseInt(respon.getTotalCount());//总数
                        // Guards against dividing by zero. Example: collected 30 of a total of 120
                        // gives 30 / 120 * 100 = 25.
                        if(totalCount!=0) {
                            binding.sportView.setProgress(estimateSales / totalCount * 100);
                        }else {
                            binding.sportView.setProgress(0);
                        }
                        binding.tvCollectedCount.setText(respon.getCollectedCount());//已采集
                        binding.tvNotCollectedCount.setText(respon.getNotCollectedCount());//未采集
                        binding.tvTotalCount.setText(respon.getTotalCount());//总数
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    // Errors arriving as ErrorResponseException show their own message; any other
                    // failure goes to the generic error toast.
                    if (throwable instanceof ErrorResponseException){
                        ToastUtil.TextToast(InfoCollectionActivity.this, ((ErrorResponseException) throwable).getMsg());
                    }else {
                        ToastUtil.toastAppErrorMsg(InfoCollectionActivity.this, throwable);
                    }
                });
    }



    /**
     * Shows only while the activity is neither finishing nor destroyed, and returns null
     * otherwise. isDestroyed exists from API 17, so older devices check finishing only. One dialog
     * is created lazily and reused for every request.
     */
    public LoadingDialog showLoadingDialog() {
        if (!isFinishing() && (Build.VERSION.SDK_INT < 17 || !isDestroyed())) {
            if (mLoadingDialog == null) {
                mLoadingDialog = new LoadingDialog(this);
            }
            mLoadingDialog.showLoadingDialog();
        } else {
            return null;
        }
        return mLoadingDialog;
    }

    /**
     * Any exception while hiding is swallowed so the response callbacks carry on. Returns the
     * dialog, or null if none was ever shown.
     */
    public LoadingDialog hideLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    /**
     * 检测token是否为空
     */
    private void checkToken() {
        // Only warns with a toast; the screen keeps loading either way.
        if (TextUtils.isEmpty(AppManager.getAccessToken())) {
            ToastUtil.TextToast(InfoCollectionActivity.this, "获取accessToken为空!");
        }
    }
}
