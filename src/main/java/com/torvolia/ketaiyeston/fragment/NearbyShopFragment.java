/*
 * Lists shops near the device's location in a pull-to-refresh LRecyclerView. Once neaybyShopLatLng
 * stores a location, loadShopInfData fetches the area's shops on a new thread. Each shop's
 * straight-line distance is then filled in on the main thread, and the full result is kept in
 * shopsSummary. showShops2View appends one page of pageSize items from shopsSummary to data, the
 * list the adapters draw, and load-more only advances the page number without sending another
 * request. The adapters are built in loadData, so initViews and loadData must run before any
 * refresh or location callback touches them.
 */
package com.torvolia.ketaiyeston.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.coremodel.contract.HomeModuleContract;
import com.torvolia.ketaiyeston.coremodel.presenter.HomeModulePresenter;
import com.torvolia.ketaiyeston.coremodel.util.GridSectionAverageGapItemDecoration;
import com.torvolia.ketaiyeston.coremodel.util.ToastUtils;
import com.torvolia.ketaiyeston.databinding.ItemNearbyShopBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.common.base.Preconditions;
import com.greendao.dblib.bean.NearbyShops;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近店铺
 */
public class NearbyShopFragment extends BaseHomeFragment implements HomeModuleContract.NearbyShopView {
    private static String TAG = NearbyShopFragment.class.getSimpleName();

    private HomeModuleContract.Presenter mPresenter;
    private AMapLocation aMapLocation;
    @Bind(R.id.rv_list)
    LRecyclerView mRecyclerView;

    /**
     * Static, so newInstance hands back this same object on every call once it has been created.
     */
    private static NearbyShopFragment fragment;
    private SimpleRecyclerViewAdapter<NearbyShops, ItemNearbyShopBinding> tempAdapter;
    /**
     * Complete result of the last request that returned shops, with distances filled in. It stays
     * null until such a request arrives, and each later one replaces it rather than adding to it.
     */
    private List<NearbyShops> shopsSummary;
    private String areaId;//地区码
    private View notDataView = null;
    private LRecyclerViewAdapter mLRecyclerViewAdapter;

    /**
     * Pages are 1-based: page n covers indices (n-1)*20 up to n*20 of shopsSummary.
     */
    private int pageSize = 20; // 每页条目数
    /**
     * Given to tempAdapter in loadData; every later change is made in place, followed by
     * notifyDataSetChanged on both adapters.
     */
    private List<NearbyShops> data = new ArrayList<>(); // 当前页面的数据
    private int page = 1;
    private final ShopService.ShopApi shopApi = ShopService.instance().api();


    public NearbyShopFragment() {

    }

    public static NearbyShopFragment newInstance() {
        if (fragment == null) {
            fragment = new NearbyShopFragment();
        }
        return fragment;
    }

    @Override
    protected void initVariables() {

    }

    @Override
    protected View initViews(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View roots = inflater.inflate(R.layout.frag_nearby_shop, container, false);
        ButterKnife.bind(this, roots);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.addItemDecoration(new GridSectionAverageGapItemDecoration(5f, 5f, 5f, 5f));
        // Inflated with the list's parent only for layout params and not attached; loadData
        // installs it as the empty view, and tapping it retries through onRefresh.
        notDataView = getActivity().getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        notDataView.setOnClickListener(v -> onRefresh());
        return roots;
    }

    @Override
    protected void loadData() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(null);
        tempAdapter = new SimpleRecyclerViewAdapter<>();
        // Binds one row. evaluationScore is a decimal string used both for the star rating and for
        // the label, so "4.5" gives 4.5 stars and "4.5分".
        tempAdapter.register(R.layout.item_nearby_shop, (binding, shopInfo) -> {
            binding.setShopInfo(shopInfo);
            binding.adviceRb.setRating(Float.parseFloat(shopInfo.getEvaluationScore()));
            binding.advice.setText(Float.parseFloat(shopInfo.getEvaluationScore()) + "分");
            int distance = shopInfo.getDistance();
            // Under 1000 m the raw metres are shown; otherwise the value is rounded to tenths of a
            // km, e.g. 850 gives "850m" and 2345 gives round(23.45)=23, shown as "2.3km".
            binding.distance.setText((distance / 1000 == 0) ? distance + "m" : Math.round(distance / (double) 100) / (double) 10 + "km");
            // Only the exact string "1" shows the badge; any other value hides it.
            binding.isPreferential.setVisibility(shopInfo.getMinuxFlag().equals("1") ? View.VISIBLE : View.GONE);
            binding.isCard.setVisibility(shopInfo.getCouponFlag().equals("1") ? View.VISIBLE : View.GONE);
            binding.llShop.setOnClickListener(v -> IntentUtils.gotoShopDetailActivity(mAdvantageActivity, shopInfo.getShopId(), shopInfo));
            binding.itemContactshopman.setOnClickListener(v -> {
                // The chat screen opens only when the shop has a non-empty user id; otherwise the
                // tap does nothing.
                if (!TextUtils.isEmpty(shopInfo.getUserId())) {
                    IntentUtils.gotoChatActivity(mAdvantageActivity, shopInfo.getUserId(), "1");
                }
            });
        });
        tempAdapter.setItems(data);
        // The wrapper draws the list's header and footer around tempAdapter's rows, which is why
        // every data change below notifies both adapters.
        mLRecyclerViewAdapter = new LRecyclerViewAdapter(tempAdapter);
        mRecyclerView.setAdapter(mLRecyclerViewAdapter);
        mRecyclerView.setOnRefreshListener(this::onRefresh);
        mRecyclerView.setOnLoadMoreListener(this::loadMore);
        mRecyclerView.setEmptyView(notDataView);
        // The first load goes through the same path as pull-to-refresh; with no location yet, this
        // only starts the presenter.
        onRefresh();
    }

    private void loadMore() {
        // A next page exists only when the full list holds more than one page, e.g. 45 shops load
        // page 2. With 20 or fewer shops the footer goes straight to no-more.
        if (shopsSummary.size() > pageSize) {
            showShops2View(++page);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }


    public void onRefresh() {
        // No request can be made without coordinates, so the presenter is started instead and the
        // list stays untouched until neaybyShopLatLng stores a location.
        if (aMapLocation == null) {
            if (mPresenter != null) {
                mPresenter.start();
            }
            return;
        }
        // Rows are cleared and page is reset to 1 before the request, so the reply replaces the
        // list instead of adding to it.
        data.clear();
        tempAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
        page = 1;
        loadShopInfData();
    }

    @Override
    public void showAreaShopInf(List<NearbyShops> shopsSummary) {
    }

    @Override
    public void showStoreManagerInf() {
    }

    @Override
    public void setPresenter(HomeModuleContract.Presenter presenter) {
        // checkNotNull throws on null. The cast requires a HomeModulePresenter, and any other
        // Presenter type fails here with a ClassCastException.
        mPresenter = Preconditions.checkNotNull(presenter);
        ((HomeModulePresenter) mPresenter).setFirstIn(true);
    }

    @Override
    public void setLoadingIndicator(boolean active) {
        if (active) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void neaybyShopLatLng(AMapLocation location) {
        // A null location empties the shown list and leaves any earlier aMapLocation in place.
        if (location == null) {
            data.clear();
            tempAdapter.notifyDataSetChanged();
            mLRecyclerViewAdapter.notifyDataSetChanged();
            return;
        }
        this.aMapLocation = location;
        // The area code sent with the request is read once per location update.
        this.areaId = AppManager.getCurrentLocation();
        loadShopInfData();
    }

    private void showShops2View(int page) {
        // Nothing can be paged until a request has returned at least one shop.
        if (shopsSummary == null || shopsSummary.size() == 0) {
            return;
        }
        // When earlier pages already hold every item (e.g. 40 shops, page 3, or 45 shops, page 4),
        // nothing is appended and the footer switches to no-more.
        if ((pageSize * (page - 1)) >= shopsSummary.size()) {
            mRecyclerView.setNoMore(true);
            return;
        }
        // refreshComplete(pageSize) closes whichever refresh header or load-more footer started
        // this load.
        data.addAll(startPage(shopsSummary, page, pageSize));
        tempAdapter.notifyDataSetChanged();
        mRecyclerView.refreshComplete(pageSize);
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the 1-based page's slice of list, or null for a null or empty list. With 45 items
     * and size 20 there are 3 pages: page 2 is 20..40, page 3 is 40..45, and page 4 is first
     * 60..80, clamped to 45..45, which gives an empty list. The result is a subList view of list.
     */
    public List<NearbyShops> startPage(List<NearbyShops> list, Integer pageNum, Integer pageSize) {
        Integer count; //记录总数
        Integer pageCount = 0; //页数
        Integer fromIndex = 0; //开始位置
        Integer toIndex = 0; //结束位置
        if (list == null) {
            return null;
        }
        if (list.size() == 0) {
            return null;
        }
        count = list.size();
        pageCount = count % pageSize == 0 ? count / pageSize : count / pageSize + 1;//计算页数
        // Every page except the last ends one full page later; the last page ends at count.
        if (pageNum != pageCount) {
            fromIndex = (pageNum - 1) * pageSize;//开始位置
            toIndex = fromIndex + pageSize; //结束位置
        } else {
            fromIndex = (pageNum - 1) * pageSize;
            toIndex = count;
        }
        if (toIndex > count) {
            toIndex = count;
        }
        // A page number past the end leaves fromIndex beyond the clamped toIndex, so an empty list
        // is returned instead.
        if (fromIndex > toIndex) {
            return new ArrayList<>();
        } else {
            return list.subList(fromIndex, toIndex);
        }
    }

    @Override
    public void showMissingTask(String key, int errorCode) {
        setLoadingIndicator(false);
    }

    private void loadShopInfData() {
        showLoadingDialog();
        // The device position that every shop's distance is measured from.
        LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
        // The API takes longitude before latitude. The call runs on a new thread, and results are
        // handled on the main thread, where the views may be touched.
        shopApi.getAreaShops(aMapLocation.getLongitude(), aMapLocation.getLatitude(), areaId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopsSummary1 -> {
                    if (shopsSummary1 != null && shopsSummary1.size() > 0) {
                        for (int i = 0; i < shopsSummary1.size(); i++) {
                            String latitude = shopsSummary1.get(i).getLatitude();
                            String longitude = shopsSummary1.get(i).getLongitude();
                            // Shop coordinates come as strings and are parsed to floats;
                            // calculateLineDistance returns metres, and the cast to int drops the
                            // fraction.
                            int distance = (int) AMapUtils.calculateLineDistance(new LatLng(Float.parseFloat(latitude), Float.parseFloat(longitude)), latLng);
                            shopsSummary1.get(i).setDistance(distance);
                        }

                        // A fresh copy replaces any earlier list, so paging always works on the
                        // latest reply.
                        shopsSummary = new ArrayList<>();
                        shopsSummary.addAll(shopsSummary1);
                        // Shows the current page, which onRefresh has set to 1.
                        showShops2View(page);
                    } else {
                        // An empty or null reply empties the list and closes the refresh header,
                        // besides showing the toast.
                        ToastUtils.showLongToast("获取数据失败，请重新尝试");
                        data.clear();
                        tempAdapter.notifyDataSetChanged();
                        mRecyclerView.refreshComplete(pageSize);
                        mLRecyclerViewAdapter.notifyDataSetChanged();
                    }
                    hideLoadingDialog();
                }, e -> {
                    // On a network error the current list is kept; the dialog and the refresh
                    // header are closed.
                    hideLoadingDialog();
                    mRecyclerView.refreshComplete(pageSize);
                    ToastUtils.showLongToast("获取附近店铺失败，请稍后重试");
                });
    }

}
