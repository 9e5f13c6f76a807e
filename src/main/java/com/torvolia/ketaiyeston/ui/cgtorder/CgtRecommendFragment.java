/*
 * Shows recommended products for the current customer in a list grouped under filter headers, with
 * a side bar that jumps to a header. initData loads the filter list, either from AppManager or
 * over HTTP, and then, when customer info exists, fetches recommendations through ApiService.
 * initCgtProducts turns the products into the flat mProductTypeItems list that the adapter reads:
 * type 0 rows are headers and type 1 rows carry a product. Event bus handlers change order counts
 * in that list in place, and reverseListOrderByPrice rebuilds it with the filter order reversed.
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
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.ProductFilter;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaiyeston.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 为你推荐商品
 */
public class CgtRecommendFragment extends Page {
    /**
     * Holds the last non-empty recommendation list from the server; initCgtProducts also removes
     * from it the products already in the cart.
     */
    List<CgtProduct> cgtProducts = new ArrayList<>();

    @Bind(R.id.dialog)
    TextView mDialog;
    @Bind(R.id.sidrbar)
    SideBar mSidrbar;
    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.no_data_tv)
    TextView mNodataTv;
    @Bind(R.id.order_lv)
    PinnedSectionListView mOrderLv;

    /**
     * Filter headers that set the order of the list sections and drive the side bar; either
     * replaced by the list cached in AppManager or extended with freshly fetched filters.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();
    /**
     * Flat rows handed to mOrderCgtAdapter when it is built; code here only changes this list in
     * place and then calls notifyDataSetChanged.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();

    private OrderCgtAdapter mOrderCgtAdapter;
    /**
     * Handle of the filter request, passed to cancelHttpRequestHandle before a new request
     * replaces it.
     */
    private RequestHandle mGetProductFilterRequest;
    /**
     * Order snapshot from AppManager whose items become the cart section at the top of the list.
     */
    private OrderDetail mOrderDetail;
    private RequestHandle mGetCgtRequest;


    @Override
    public void initView() {
        // Pairs with unRegisterEvent in onDestroyView; without it the two @Subscribe handlers
        // below receive no events.
        EventBusInstance.getInstance().registerEvent(this);
    }


    @Override
    public void initListeners() {
        // The adapter reads mProductTypeItems, which stays empty until initCgtProducts fills it.
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);//隐藏阴影
        initSliderBar();
    }

    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener((boolean isTouched, float persent) -> {
            // A touch while no filters are loaded only hides the letter bubble, and so does
            // releasing the bar.
            if (isTouched && !mFilters.isEmpty()) {
                mDialog.setVisibility(View.VISIBLE);
                // Maps the touch fraction to a filter: with 5 filters and persent 0.6, (int)(4 *
                // 0.6) = 2 picks the third filter.
                int filterIndex = ((int) ((mFilters.size() - 1) * persent)); //索引区域
                ProductFilter productFilter = mFilters.get(filterIndex);

                mDialog.setText(productFilter.getFilterLabel());
                // Jumps to the first header row whose title equals the filter label. A filter with
                // no products has no header, so the code falls back to a proportional row: persent
                // 0.6 over 21 rows gives (int)(0.6 * 20) = 12.
                int selection = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(i -> ((ProductTypeItem) mOrderCgtAdapter.getItem(i)).getType() == 0
                                && productFilter.getFilterLabel().equals(((ProductTypeItem) mOrderCgtAdapter.getItem(i)).getTitle()))
                        .findFirst()
                        .orElse((int) (persent * (mOrderCgtAdapter.getCount() - 1)));
                mOrderLv.setSelection(selection);
            } else {
                mDialog.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void initData() {
        // Read before any list is built, because initCgtProducts uses it to create the cart
        // section.
        mOrderDetail = AppManager.getOrderDetailInfo();
        // Fetches the filters when none are cached; otherwise it reuses the cached list and loads
        // recommendations at once. Without customer info, neither path requests recommendations.
        if (AppManager.getProductFilters() == null || AppManager.getProductFilters().getFilter() == null) {
            getProductFilter();
        } else {
            mFilters = AppManager.getProductFilters().getFilter();
            if (AppManager.getCgtCustInfo() != null) {
                GetCgts();
            }
        }
    }


    //获取过滤集合
    private void getProductFilter() {
        // The loading dialog opened here is hidden in each of the three callbacks.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        cancelHttpRequestHandle(mGetProductFilterRequest);

        mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProductFilter",
                null,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        LogUtil.info("productFilter", response.toString());
                        hideLoadingDialog();
                        try {
                            // Only code "000" counts as success. Other codes, a missing data field
                            // or an empty data string leave the filters and list unchanged and
                            // show no message.
                            if ("000".equals(response.getString("code"))) {
                                if (response.has("data")) {
                                    String filter = response.getString("data");
                                    if (!TextUtils.isEmpty(filter)) {
                                        Type listType = new TypeToken<List<ProductFilter>>() {
                                        }.getType();

                                        // Parses data as a JSON array of ProductFilter, caches it
                                        // in AppManager wrapped in CgtProductFilter, and appends
                                        // it to mFilters before recommendations are requested,
                                        // since initCgtProducts needs the filters to build
                                        // sections.
                                        List<ProductFilter> filters = AppManager.getGson().fromJson(filter, listType);
                                        CgtProductFilter productFilters = new CgtProductFilter();
                                        productFilters.setFilter(filters);
                                        AppManager.putProductFilters(productFilters);
                                        mFilters.addAll(filters);
                                        if (AppManager.getCgtCustInfo() != null) {
                                            GetCgts();
                                        }
                                    }
                                }


                            }
                        } catch (JSONException e) {
                            // A missing code field ends here with only a stack trace; the dialog
                            // was already hidden above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String error) {
                        // Server-reported errors show the server's own message, while onFailure
                        // below shows a fixed network message.
                        ToastUtil.TextToast(mBaseActivity, error);
                        hideLoadingDialog();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mBaseActivity, "网络异常");
                        hideLoadingDialog();
                    }
                });
    }


    /**
     * 初始化推荐商品列表数据
     */
    private void initCgtProducts(List<CgtProduct> cgtProducts) {
        // Builds rows in this order: a cart header with its products, then a header for each
        // filter followed by the matching products. A filter with no matching products gets no
        // header. The copy lets matches be removed from cgtProducts while the scan runs over a
        // list that does not shrink.
        List<CgtProduct> copy = new ArrayList<>();
        copy.addAll(cgtProducts);
        List<CgtProduct> orderProducts = new ArrayList<>();
        if (mOrderDetail != null && mOrderDetail.getItems() != null && mOrderDetail.getItems().size() > 0) {
            for (OrderItem item : mOrderDetail.getItems()) {
                // Each order item becomes a product row, with its verified quantity as the order
                // count and the limit-check flag cleared.
                CgtProduct cgtProduct = new CgtProduct();
                cgtProduct.setHasCheckLimt(false);
                cgtProduct.setImageUrl(item.getImageUrl());
                cgtProduct.setIsColMutil(item.getIsColMulti());
                cgtProduct.setPrice(item.getPrice());
                cgtProduct.setProductCode(item.getProductCode());
                cgtProduct.setQrCode(item.getBarCode());
                cgtProduct.setShortCode(item.getShortCode());
                cgtProduct.setUnit(item.getUnit());
                cgtProduct.setOrderNum(item.getVfyQty());
                cgtProduct.setRecommendNum(item.getRecommendNum());
                cgtProduct.setProductName(item.getProductName());
                orderProducts.add(cgtProduct);
                /**
                 * 过滤购物车已经添加的数据
                 */
                if (copy.size() > 0) {
                    // Removes at most one recommendation per order item: the first whose product
                    // code matches. An item with an empty code removes nothing. For example, order
                    // item P1 with recommendations P1 and P2 leaves only P2 for the filter
                    // sections.
                    for (int i = 0; i < copy.size(); i++) {
                        if (!TextUtils.isEmpty(item.getProductCode())) {
                            CgtProduct cgtProduct1 = copy.get(i);
                            if (item.getProductCode().equals(cgtProduct1.getProductCode())) {
                                cgtProducts.remove(cgtProduct1);
                                break;
                            }
                        }

                    }

                }

            }
        }
        // The cart section uses filter key "#" and appears only when the order has items.
        if (orderProducts.size() > 0) {
            ProductTypeItem productTypeItem = new ProductTypeItem();
            productTypeItem.setType(0);
            productTypeItem.setTitle("购物车");
            productTypeItem.setFilterKey("#");
            mProductTypeItems.add(productTypeItem);
            for (int i = 0; i < orderProducts.size(); i++) {
                ProductTypeItem typeItem = new ProductTypeItem();
                typeItem.setType(1);
                typeItem.setCgtProduct(orderProducts.get(i));
                mProductTypeItems.add(typeItem);
            }
        }
        // Product sections need a non-empty filter list and a bound side bar. Without them only
        // cart rows are added, and notifyDataSetChanged is not called here.
        if (mFilters != null && mFilters.size() > 0 && mSidrbar != null) {
            for (int i = 0; i < mFilters.size(); i++) {
                ProductFilter filter = mFilters.get(i);
                ProductTypeItem productTypeItem = new ProductTypeItem();
                productTypeItem.setType(0);
                productTypeItem.setTitle(filter.getFilterLabel());
                productTypeItem.setFilterKey(filter.getFilterKey());
                // Collects the products whose getFilter equals this filter's key, in server order.
                List<ProductTypeItem> productTypeItems = getByFilterLetter(cgtProducts, filter.getFilterKey());
                if (productTypeItems != null && productTypeItems.size() > 0) {
                    mProductTypeItems.add(productTypeItem);
                    mProductTypeItems.addAll(productTypeItems);
                }

            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 根据过滤字母获取相对应数据
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> cgtProducts, String filterLetter) {
        // Returns an empty list for null or empty input; each matching product becomes one type 1
        // row.
        List<ProductTypeItem> productTypeItems = new ArrayList<>();
        if (cgtProducts != null && cgtProducts.size() > 0) {
            for (CgtProduct cgtProduct : cgtProducts) {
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


    /**
     * Needs customer info from AppManager, which both callers check first. The request runs on an
     * io thread, the result is handled on the main thread, and the subscription is passed to
     * addDisposable.
     */
    private void GetCgts() {
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();

        ApiService.Api api = ApiService.instance().api();
        addDisposable(api.getProdRecommend(cgtCustInfo.getCustCode(), cgtCustInfo.getOrgCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cgtProducts -> {
                            // A non-empty result replaces cgtProducts, builds the rows and posts
                            // OrderChangedEvent. An empty result hides the list and shows the
                            // no-data text instead.
                            if (cgtProducts != null && cgtProducts.size() != 0) {
                                this.cgtProducts.clear();
                                this.cgtProducts.addAll(cgtProducts);
                                initCgtProducts(this.cgtProducts);
                                EventBusInstance.getInstance().post(new OrderChangedEvent(null, true));
                            } else {
                                mRootLayout.setVisibility(View.GONE);
                                mNodataTv.setVisibility(View.VISIBLE);
                            }

                        },
                        e -> {
                            // An error is shown the same way as an empty result, and the loading
                            // dialog is also hidden.
                            mRootLayout.setVisibility(View.GONE);
                            mNodataTv.setVisibility(View.VISIBLE);
                            hideLoadingDialog();
                        }));
    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @Bind fields from the returned view; every use of mOrderLv, mSidrbar, mDialog
        // and the text views depends on this.
        ButterKnife.bind(this, parentView);
        return parentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields and stops event delivery together, since the handlers would
        // touch those views.
        ButterKnife.unbind(this);
        EventBusInstance.getInstance().unRegisterEvent(this);
    }


    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent cgtSelectModifyEvent) {
        // Finds the first product row whose code equals the event product's code, copies only the
        // order count onto it and refreshes the adapter. Header rows and rows without a code are
        // skipped, and no match means no change.
        if (cgtSelectModifyEvent != null) {
            CgtProduct cgtProduct = cgtSelectModifyEvent.getCgtProduct();
            if (cgtProduct != null && mProductTypeItems != null && mProductTypeItems.size() > 0) {
                for (int i = 0; i < mProductTypeItems.size(); i++) {
                    ProductTypeItem productTypeItem = mProductTypeItems.get(i);
                    if (1 == mProductTypeItems.get(i).getType()) {
                        CgtProduct cgtProductTmp = mProductTypeItems.get(i).getCgtProduct();
                        if (cgtProductTmp != null && cgtProductTmp.getProductCode() != null && cgtProductTmp.getProductCode().equals(cgtProduct.getProductCode())) {
                            cgtProductTmp.setOrderNum(cgtProduct.getOrderNum());
                            productTypeItem.setCgtProduct(cgtProductTmp);
                            mProductTypeItems.set(i, productTypeItem);
                            mOrderCgtAdapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent cleanCgtEditEvent) {
        // Sets every row with a positive order count to 0, then refreshes the adapter once after
        // the loop; an empty list does nothing.
        if (cleanCgtEditEvent != null && mProductTypeItems.size() > 0) {
            for (int i = 0; i < mProductTypeItems.size(); i++) {
                ProductTypeItem typeItem = mProductTypeItems.get(i);
                if (typeItem.getCgtProduct() != null && typeItem.getCgtProduct().getOrderNum() > 0L) {
                    CgtProduct product = typeItem.getCgtProduct();
                    product.setOrderNum(0L);
                    typeItem.setCgtProduct(product);
                    mProductTypeItems.set(i, typeItem);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();

        }
    }

    @Override
    void reverseListOrderByPrice() {
        // Reverses the filter order and collects the products of all current rows (header rows
        // carry none). It then clears the rows and rebuilds them from those products, so sections
        // follow the new filter order.
        if (this.mFilters != null) {
            Collections.reverse(mFilters);
            List<CgtProduct> productList = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
            mProductTypeItems.clear();
            initCgtProducts(productList);
        }
    }
}
