/*
 * Shows information-collection statistics for one organisation unit, chosen by a code from the
 * intent or a built-in default, and lists its child units in a grid. getCollectionStat fills the
 * header counters and the grid and records the unit's level. That level then decides whether a tap
 * opens this same screen for the child or the detail screen, and which search hint shows.
 * Searching filters the grid locally by name, and a later back press clears the filter by
 * reloading from the server rather than leaving.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityInfoManageBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.ui.infomanage.adapter.InfoManageAdapter;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoManageBean;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InfoManageActivity extends DataBindingActivity<ActivityInfoManageBinding> {

    private InfoManageAdapter adapter;
    /**
     * Level of the unit shown, taken from the latest statistics response. It stays 0 until that
     * response arrives and decides both the tap target and the search hint.
     */
    private int objectLevel;
    /**
     * objectCode is the fallback unit code, used when the intent carries none. objectName holds
     * the active search keyword, and a non-empty value means a filter is applied.
     */
    private String objectCode = "11520001", objectName = "";
    /**
     * Initial backing list given to the adapter; later results replace the adapter's list through
     * setNewData.
     */
    private List<InfoManageBean.DetailsBean> dataList = new ArrayList<>();
    private LoadingDialog mLoadingDialog;

    /**
     * Opens another instance of this screen for the given unit code, which is how the grid drills
     * down one level.
     */
    public static void startActivity(Context context, String objectCode) {
        Intent intent = new Intent(context, InfoManageActivity.class);
        intent.putExtra("objectCode", objectCode);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_info_manage);
        binding.consTitle.ivRight.setVisibility(View.VISIBLE);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivRight.setOnClickListener(onViewClick);
        binding.llCityPicker.setOnClickListener(onViewClick);
        // initView must run before the request because it replaces the default objectCode with the
        // intent's value.
        initView();
        getCollectionStat(objectCode);
    }

    private void initView() {
        String objectCodes = getIntent().getStringExtra("objectCode");
        if (!TextUtils.isEmpty(objectCodes)) {
            objectCode = objectCodes;
        }
        adapter = new InfoManageAdapter(R.layout.item_info_manage_list, dataList);
        // Two-column grid of child units.
        binding.rvInfoManage.setLayoutManager(new GridLayoutManager(this, 2));
        binding.rvInfoManage.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the adapter's current list rather than dataList, because setNewData swaps
                // that list, so the position matches the filtered list. The tapped code is kept
                // local, so a later reload in onBackPressed still requests this screen's code.
                InfoManageBean.DetailsBean dataBean = InfoManageActivity.this.adapter.getData().get(position);
                String childCode = dataBean.getObjectCode();
                // Any level other than 7 opens this screen again for the child unit. Level 7 opens
                // the detail screen with the child's code and name.
                if (objectLevel != 7) {
                    startActivity(InfoManageActivity.this, childCode);
                } else {
                    startActivity(new Intent(InfoManageActivity.this, InfoManageDetailActivity.class)
                            .putExtra("objectCode",childCode)
                            .putExtra("objectName",dataBean.getObjectName()));
                }
            }
        });
    }

    View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            // The right icon opens search. The title text and left icon go through onBackPressed,
            // so they first clear an active filter.
            switch (v.getId()) {
                case R.id.iv_right:
                    showSearch();
                    break;
                case R.id.ll_cityPicker:

                    break;
                case R.id.tv_title:
                case R.id.iv_left:
                    onBackPressed();
                    break;
            }
        }
    };


    /**
     * 搜索
     */
    private void showSearch() {
        View view = LayoutInflater.from(this).inflate(R.layout.search_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view).setTitle("关键字搜索");
        EditText etSearch = view.findViewById(R.id.et_search);
        // The hint follows objectLevel, matching the kind of entries listed at that level.
        if (objectLevel != 7) {
            etSearch.setHint("输入营销部名称进行查询");
        } else {
            etSearch.setHint("输入客户经理名称进行查询");
        }

        builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                objectName = etSearch.getText().toString();
                // Filters the entries currently in the adapter by substring match on the name, so
                // a second search narrows the first result. Example: of three entries, the two
                // whose names contain the keyword remain. An empty keyword sets an empty list.
                if (!TextUtils.isEmpty(objectName)) {
                    List<InfoManageBean.DetailsBean> list = new ArrayList<>();
                    for (InfoManageBean.DetailsBean data : adapter.getData()) {
                        if (data.getObjectName().contains(objectName)) {
                            list.add(data);
                        }
                    }
                    adapter.setNewData(list);
                } else {
                    adapter.setNewData(new ArrayList<>());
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

    @Override
    public void onBackPressed() {
        // While a search keyword is set, back clears it and reloads the full list for the same
        // unit instead of leaving.
        if (!TextUtils.isEmpty(objectName)) {
            objectName = "";
            getCollectionStat(objectCode);
            return;
        }
        finish();

        super.onBackPressed();
    }


    /**
     * 获取客户信息采集统计
     */
    private void getCollectionStat(String equal) {
        showLoadingDialog();
        JSONObject data = new JSONObject();
        //单位编码
        data.put("equal", equal);

        ApiNewInfoService.instance().api().getCollectionStat(data)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(respon -> {
                    hideLoadingDialog();
                    if (respon != null) {
                        try {
                            // Name and level are applied before the counts are parsed. A
                            // non-numeric count therefore throws after they have changed, leaving
                            // the counters and grid untouched, and the exception is only printed.
                            binding.tvCity.setText(respon.getObjectName());
                            objectLevel = respon.getObjectLevel();
                            //已采集率
                            float estimateSales = Float.parseFloat(respon.getCollectedCount());
                            int totalCount = Integer.parseInt(respon.getTotalCount());
                            float progress = 0;
                            // Example: collected 45 of a total of 180 gives 45 / 180 * 100 = 25; a
                            // total of 0 keeps progress at 0.
                            if(totalCount!=0) {
                                progress = estimateSales / totalCount * 100;
                            }
                            binding.sportView.setProgress(progress);
                            binding.tvCollectedCount.setText(respon.getCollectedCount());//已采集
                            binding.tvNotCollectedCount.setText(respon.getNotCollectedCount());//未采集
                            binding.tvTotalCount.setText(respon.getTotalCount());//总数

                            // An empty child list clears the grid and shows the no-data label; a
                            // non-empty one replaces the grid's list and hides the label.
                            if (respon.getDetails().size() > 0) {
                                adapter.setNewData(respon.getDetails());
                                binding.tvNoData.setVisibility(View.GONE);
                            } else {
                                adapter.setNewData(new ArrayList<>());
                                binding.tvNoData.setVisibility(View.VISIBLE);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    // Failures are logged with the throwable's message and shown through the
                    // generic error toast.
                    hideLoadingDialog();
                    LogUtil.info("客户信息采集统计表 error", throwable.getMessage());
                    ToastUtil.toastAppErrorMsg(InfoManageActivity.this, throwable);
                });
    }

    /**
     * Skips the dialog and returns null once the activity is finishing or, from API 17, destroyed.
     * Otherwise it lazily creates one dialog and reuses it for every request.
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
     * Exceptions while hiding are swallowed so the response callbacks continue. Returns the
     * dialog, or null if none was ever created.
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
}
