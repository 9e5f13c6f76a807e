/*
 * Shows a pull-to-refresh list of products fetched for the local user's shop, and opens the shop
 * history screen for a tapped item. onCreate reads the shop info before initView, because initView
 * ends with the first refresh, which needs it. The adapter holds the same list that refresh clears
 * and refills, so notifyDataSetChanged shows the new items. Each request's subscription is added
 * to compositeDisposable, which is cleared in onDestroy.
 */
package com.torvolia.ketaiyeston.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.CommodityChoiceEntity;
import com.torvolia.ketaiyeston.activity.newcenter.VMShopHistoryActivity;
import com.torvolia.ketaiyeston.databinding.ActivityCommodityChoiceBinding;
import com.torvolia.ketaiyeston.databinding.CommodityChoiceItemLayoutBinding;
import com.torvolia.ketaiyeston.model.AccountManager;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.retrofit.jsonconverter.JsonNullValueException;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.greendao.dblib.bean.ShopsInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CommodityChoiceActivity extends BaseActivity {
    private ActivityCommodityChoiceBinding binding;
    private SimpleRecyclerViewAdapter<CommodityChoiceEntity, CommodityChoiceItemLayoutBinding> mAdapter;
    /**
     * Shared with the adapter; only refresh changes its contents.
     */
    private List<CommodityChoiceEntity> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_commodity_choice);
        shopsInfo = AccountManager.getInstance().getLocalUserShopInfo();
        initView();
    }

    private void initView() {
        binding.rvCommodityChoice.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SimpleRecyclerViewAdapter<>();
        // Each row shows the product name. A tap, guarded against double clicks, passes the whole
        // entity to VMShopHistoryActivity as an extra.
        mAdapter.register(R.layout.commodity_choice_item_layout, (binding, entity) -> {
            binding.tvName.setText(entity.getProductName());
            binding.viewItem.setOnClickListener(new OnNoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    Intent intent = new Intent(mActivity, VMShopHistoryActivity.class);
                    intent.putExtra("CommodityChoiceEntity", entity);
                    startActivity(intent);
                }
            });
        });
        data = new ArrayList<>();
        mAdapter.setItems(data);
        binding.rvCommodityChoice.setAdapter(mAdapter);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.srLayout.setOnRefreshListener(() -> refresh());
        // The empty view stays visible until a response with items hides it.
        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
        refresh();
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            // Both the back arrow and the title close the screen.
            if (id == R.id.iv_left || id == R.id.tv_title) {
                finish();
            }
        }
    };


    private void refresh() {
        showLoadingDialog();
        // A missing shop info sends an empty shop id instead of failing. The request runs on the
        // io scheduler, and its results arrive on the main thread.
        Disposable disposable = ApiService.instance().api().getMTExchangeQuantity(shopsInfo == null ? "" : shopsInfo.getShopId())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(response -> {
                    binding.srLayout.setRefreshing(false);
                    hideLoadingDialog();
                    // Old items are cleared before new ones are added, so a null or empty response
                    // leaves an empty list with the empty view showing.
                    data.clear();
                    if (response != null && response.size() > 0) {
                        binding.viewEmpty.llNoData.setVisibility(View.GONE);
                        data.addAll(response);
                    } else {
                        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                    }
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    binding.srLayout.setRefreshing(false);
                    hideLoadingDialog();
                    // On error the list keeps its previous items. A JsonNullValueException counts
                    // as no data and shows the empty view; an HTTP error shows its own message,
                    // and any other error shows a network error toast.
                    if (throwable instanceof SimpleHttpException) {
                        ToastUtil.TextToast(mActivity, throwable.getMessage());
                    } else if (throwable instanceof JsonNullValueException) {
                        binding.viewEmpty.llNoData.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取茅台列表失败");
                    }
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Read once in onCreate and may be null, which refresh handles.
     */
    private ShopsInfo shopsInfo;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes pending requests, so their callbacks are not delivered after the
        // activity is destroyed.
        compositeDisposable.clear();
    }
}
