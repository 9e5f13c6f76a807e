/*
 * Shows products as a sectioned list: first a cart section built from the current order detail,
 * then, for each filter, a header followed by the products whose filter matches that filter's key.
 * initData takes the filters from the AppManager cache or fetches them. The product fetch runs
 * when the cache is used or when the filter request succeeds. Its result goes to initCgtProducts,
 * which appends header and product rows to mProductTypeItems for the adapter. The side bar maps a
 * touch position to a filter and scrolls to that filter's header, while event-bus handlers change
 * order quantities in place.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderCgtAdapter;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.ProductFilter;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaiyeston.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtHardFragment extends Page {

    /**
     * Overlay text shown while the side bar is touched; it displays the label of the filter under
     * the finger.
     */
    @Bind(R.id.dialog)
    TextView mDialog;
    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.sidrbar)
    SideBar mSidrbar;
    @Bind(R.id.order_lv)
    PinnedSectionListView mOrderLv;
    /**
     * Kept so a repeated call can cancel the earlier in-flight request before starting a new one.
     */
    private RequestHandle mGetCgtRequest;
    private RequestHandle mGetProductFilterRequest;
    /**
     * Filter order sets the order of the product sections; the list is replaced from the cache,
     * appended to by the fetch and reversed by reverseListOrderByPrice.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();
    private OrderCgtAdapter mOrderCgtAdapter;
    /**
     * Flat row list for the adapter: type 0 is a header with a title, type 1 is a product row that
     * carries a CgtProduct.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();
    /**
     * Read once in initData; its items are turned into the cart section each time the rows are
     * built.
     */
    private OrderDetail mOrderDetail;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so the @Subscribe handlers below receive events
        // only while the fragment exists.
        EventBusInstance.getInstance().registerEvent(CgtHardFragment.this);
    }

    @Override
    public void initListeners() {
        // The adapter is built over mProductTypeItems, and later changes to that list are
        // announced through notifyDataSetChanged.
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);
        initSliderBar();
    }

    private void initSliderBar() {
        // The listener receives a touching flag and a position along the bar that is scaled into a
        // list index below.
        mSidrbar.setOnTouchingLetterChangedListener((s, index) -> {
            // When the touch ends, or before any filters are loaded, the overlay is hidden and the
            // list is not scrolled.
            if (s && !mFilters.isEmpty()) {
                mDialog.setVisibility(View.VISIBLE);
                // The position is scaled by size minus one and truncated, so with five filters a
                // position of 0.5 picks index 2, the third filter.
                ProductFilter filter = mFilters.get((int) ((mFilters.size() - 1) * index));
                mDialog.setText(filter.getFilterLabel());
                // Looks for the first header row whose title equals the filter label. Headers for
                // filters without products are never added, so the search can miss; the fallback
                // then scales the position over all rows, e.g. 0.5 with 41 rows selects row 20.
                int intValue = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(i -> {
                            ProductTypeItem item = (ProductTypeItem) mOrderCgtAdapter.getItem(i);
                            return item.getType() == 0 && filter.getFilterLabel().equals(item.getTitle());
                        })
                        .findFirst()
                        .orElse((int) (index * (mOrderCgtAdapter.getCount() - 1)));
                mOrderLv.setSelection(intValue);
            } else {
                mDialog.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mOrderDetail = AppManager.getOrderDetailInfo();
        // A cached filter set with a non-null list skips the network and goes straight to the
        // product fetch.
        if (AppManager.getProductFilters() == null || AppManager.getProductFilters().getFilter() == null) {
            getProductFilter();
        } else {
            // mFilters now refers to the list returned by the cache rather than the empty list it
            // started as.
            mFilters = AppManager.getProductFilters().getFilter();
            GetCgts();
        }
    }

    /**
     * Appends rows and never clears mProductTypeItems, so a caller that rebuilds must clear it
     * first. Products that match an order item are removed from the caller's list, so each one
     * appears only in the cart section.
     */
    private void initCgtProducts(List<CgtProduct> cgtProducts) {
        List<CgtProduct> cp = new ArrayList<>();
        // cp is a separate copy to scan, because matches are removed from cgtProducts during the
        // loop.
        cp.addAll(cgtProducts);
        List<CgtProduct> temp = new ArrayList<>();
        // Without an order detail or with no items, no cart section is built.
        if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
            for (OrderItem orderItem : mOrderDetail.getItems()
                    ) {
                CgtProduct product = new CgtProduct();
                // Cart rows are new CgtProduct objects filled from the order item, not the catalog
                // objects, with the order quantity taken from getVfyQty.
                product.setHasCheckLimt(false);
                product.setImageUrl(orderItem.getImageUrl());
                product.setIsColMutil(orderItem.getIsColMulti());
                product.setPrice(orderItem.getPrice());
                product.setProductCode(orderItem.getProductCode());
                product.setQrCode(orderItem.getBarCode());
                product.setShortCode(orderItem.getShortCode());
                product.setUnit(orderItem.getUnit());
                product.setOrderNum(orderItem.getVfyQty());
                product.setRecommendNum(orderItem.getRecommendNum());
                product.setProductName(orderItem.getProductName());
                temp.add(product);
                // Products already in the cart are listed only in the cart section
                if (cp.size() > 0) {
                    for (int i = 0; i < cp.size(); i++) {
                        // An order item with an empty product code matches nothing, so no catalog
                        // product is removed for it.
                        if (!TextUtils.isEmpty(orderItem.getProductCode())) {
                            CgtProduct p = cp.get(i);
                            if (orderItem.getProductCode().equals(p.getProductCode())) {
                                cgtProducts.remove(p);
                                // Stops after the first match, so at most one catalog entry is
                                // removed for each order item.
                                break;
                            }
                        }
                    }
                }
            }

        }
        if (temp.size() > 0) {
            ProductTypeItem typeItem = new ProductTypeItem();
            // Cart header row; its title is what the side bar search compares against, and its
            // filter key is "#".
            typeItem.setType(0);
            typeItem.setTitle("购物车");
            typeItem.setFilterKey("#");
            mProductTypeItems.add(typeItem);
            for (int i = 0; i < temp.size(); i++) {
                ProductTypeItem item = new ProductTypeItem();
                item.setType(1);
                item.setCgtProduct(temp.get(i));
                mProductTypeItems.add(item);
            }

        }
        // Filter sections are added only when filters exist and the side bar is bound. The adapter
        // notification also sits inside this branch, so without filters the cart rows are appended
        // without a notify.
        if (mFilters != null && mFilters.size() > 0 && mSidrbar != null) {
            for (int i = 0; i < mFilters.size(); i++) {
                ProductFilter filter = mFilters.get(i);
                ProductTypeItem item = new ProductTypeItem();
                item.setType(0);
                item.setTitle(filter.getFilterLabel());
                item.setFilterKey(filter.getFilterKey());
                List<ProductTypeItem> items = getByFilterLetter(cgtProducts, filter.getFilterKey());
                // A header is added only together with at least one product, so empty filter
                // groups leave no header behind.
                if (items != null && items.size() > 0) {
                    mProductTypeItems.add(item);
                    mProductTypeItems.addAll(items);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Linear scan that keeps the products' original order and returns an empty list, not null,
     * when nothing matches. filterLetter must not be null, because equals is called on it.
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> cgtProducts, String filterLetter) {
        List<ProductTypeItem> productTypeItems = new ArrayList<>();
        if (cgtProducts != null && cgtProducts.size() > 0) {
            for (CgtProduct cgtProduct : cgtProducts
                    ) {
                if (filterLetter.equals(cgtProduct.getFilter())) {
                    ProductTypeItem productTypeItem = new ProductTypeItem();
                    productTypeItem.setType(1);
                    productTypeItem.setCgtProduct(cgtProduct);
                    productTypeItems.add(productTypeItem);
                }
            }
        }
        return productTypeItems;
    }

    private void getProductFilter() {
        // The loading dialog shown here is hidden by GetCgts' callbacks on success, or by this
        // request's own error callbacks.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        cancelHttpRequestHandle(mGetProductFilterRequest);
        mGetProductFilterRequest = AppHttpRequests.getInstance()
                .sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProductFilter", null,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int i, Header[] headers, JSONObject response) {
                                LogUtil.info("productFilter", response.toString());
                                try {
                                    // Only a "000" code with a data field is parsed; any other
                                    // response skips the caching but still reaches GetCgts below.
                                    if ("000".equals(response.getString("code"))
                                            && response.has("data")) {
                                        String data = response.getString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            TypeToken<List<ProductFilter>> token = new TypeToken<List<ProductFilter>>() {
                                            };
                                            List<ProductFilter> filters = AppManager.getGson().fromJson(data, token.getType());
                                            CgtProductFilter cgtProductFilter = new CgtProductFilter();
                                            cgtProductFilter.setFilter(filters);
                                            // Caching the parsed filters lets later initData calls
                                            // skip this request.
                                            AppManager.putProductFilters(cgtProductFilter);
                                            // Appended to the current list rather than replacing
                                            // it.
                                            mFilters.addAll(filters);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Sits outside the try, so the product fetch also runs after a
                                // JSON parse error or a non-"000" code. It does not run after
                                // onError or onFailure.
                                GetCgts();
                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                ToastUtil.TextToast(mBaseActivity, errorMsg);
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable e,
                                                  JSONObject errorResponse) {
                                ToastUtil.TextToast(mBaseActivity, "网络异常");
                                hideLoadingDialog();
                            }
                        });
    }

    private void GetCgts() {
        // Shows no loading dialog itself. The hide in each callback closes the one opened by
        // getProductFilter, if any.
        cancelHttpRequestHandle(mGetCgtRequest);
        mGetCgtRequest = AppHttpRequests.getInstance()
                .sendOrderRequestGet("/clouderp-shop-rest/api/shop/getTightPinSmoke", null,
                        new AppHttpCallBack() {
                            @Override
                            public void onSuccess(int i, Header[] headers, JSONObject response) {
                                hideLoadingDialog();
                                LogUtil.info("cgts", response.toString());
                                try {
                                    if ("000".equals(response.getString("code"))
                                            && response.has("data")) {
                                        String data = response.getString("data");
                                        if (!TextUtils.isEmpty(data)) {
                                            TypeToken<List<CgtProduct>> cgtsToken = new TypeToken<List<CgtProduct>>() {
                                            };
                                            List<CgtProduct> cgtProducts = AppManager.getGson().fromJson(data, cgtsToken.getType());
                                            // The fetched products are also gathered in the
                                            // cgtProducts field; initCgtProducts then takes cart
                                            // matches out of the parsed list only, not out of the
                                            // field.
                                            CgtHardFragment.this.cgtProducts.addAll(cgtProducts);
                                            initCgtProducts(cgtProducts);
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(String errorCode, String errorMsg) {
                                ToastUtil.TextToast(mBaseActivity, errorMsg);
                                hideLoadingDialog();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, Throwable e,
                                                  JSONObject errorResponse) {
                                ToastUtil.TextToast(mBaseActivity, "网络异常");
                                hideLoadingDialog();
                            }
                        });
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(CgtHardFragment.this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding follows super.onCreateView so the inflated view exists; it fills the @Bind
        // fields through the generated view binder.
        ButterKnife.bind(CgtHardFragment.this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the fragment and its data lists
        // remain.
        ButterKnife.unbind(CgtHardFragment.this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent cgtSelectModifyEvent) {
        if (cgtSelectModifyEvent != null && cgtSelectModifyEvent.getCgtProduct() != null) {
            CgtProduct product = cgtSelectModifyEvent.getCgtProduct();
            if (mProductTypeItems != null && mProductTypeItems.size() > 0) {
                for (int i = 0; i < mProductTypeItems.size(); i++) {
                    ProductTypeItem item = mProductTypeItems.get(i);
                    if (1 == mProductTypeItems.get(i).getType()) {
                        CgtProduct cgtProduct = mProductTypeItems.get(i).getCgtProduct();
                        if (cgtProduct != null && cgtProduct.getProductCode().equals(product.getProductCode())) {
                            cgtProduct.setOrderNum(product.getOrderNum());
                            item.setCgtProduct(cgtProduct);
                            mProductTypeItems.set(i, item);
                            mOrderCgtAdapter.notifyDataSetChanged();
                            // Returns after the first match, so if a code appears in two rows only
                            // the earlier row is updated.
                            return;
                        }
                    }

                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent cleanCgtEditEvent) {
        if (cleanCgtEditEvent != null) {
            if (mProductTypeItems.size() > 0) {
                for (int i = 0; i < mProductTypeItems.size(); i++) {
                    ProductTypeItem item = mProductTypeItems.get(i);
                    if (item.getCgtProduct() != null && item.getCgtProduct().getOrderNum() > 0) {
                        CgtProduct product = item.getCgtProduct();
                        product.setOrderNum(0);
                        item.setCgtProduct(product);
                        mProductTypeItems.set(i, item);
                    }
                }
                mOrderCgtAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Collects every product parsed by GetCgts; the code shown only ever appends to it.
     */
    List<CgtProduct> cgtProducts = new ArrayList<>();

    @Override
    void reverseListOrderByPrice() {
        if (mFilters != null) {
            Collections.reverse(mFilters);
            // Header rows are never given a product, so withoutNulls keeps only product rows. This
            // must run before clear empties the list.
            List<CgtProduct> cgtProductList = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
            mProductTypeItems.clear();
            // The cart section is rebuilt from mOrderDetail, and cart entries in the collected
            // list that match by code are removed again.
            initCgtProducts(cgtProductList);
        }
    }
}
