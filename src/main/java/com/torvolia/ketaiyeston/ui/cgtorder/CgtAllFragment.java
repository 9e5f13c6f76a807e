/*
 * Loads product filters and then products from two order endpoints, and turns them into a flat
 * list of header rows and product rows for a pinned-section list with an index side bar. initData
 * reads the stored order detail and customer code. getProductFilter fetches filters into mFilters
 * and, on success, calls GetCgts, whose success calls initCgtProducts to build mProductTypeItems
 * and refresh the adapter. Products that match the stored order's items go into a leading cart
 * section and are left out of their filter sections. Event-bus handlers edit order quantities in
 * those rows, and reverseListOrderByPrice rebuilds the rows with the filter order reversed.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.app.Dialog;
import android.content.Intent;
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
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.CgtProductBase;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.ProductFilter;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XSMService;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.CgtSelectModifyEvent;
import com.torvolia.ketaiyeston.util.eventbus.CleanCgtEditEvent;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SideBar;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtAllFragment extends Page {
    @Bind(R.id.dialog)
    TextView mDialog;
    @Bind(R.id.sidrbar)
    SideBar mSidrbar;
    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.order_lv)
    PinnedSectionListView mOrderLv;
    /**
     * Holds every product list that GetCgts receives; it is appended to and not cleared in this
     * class. initCgtProducts and reverseListOrderByPrice work on their own lists of the same name,
     * not on this field.
     */
    List<CgtProduct> cgtProducts = new ArrayList<>();
    private RequestHandle mGetProductFilterRequest;
    /**
     * Filled only by a successful getProductFilter response and reversed in place by
     * reverseListOrderByPrice. The side bar indexes into this list, so its order is also the order
     * of the list sections.
     */
    private List<ProductFilter> mFilters = new ArrayList<>();
    private OrderCgtAdapter mOrderCgtAdapter;
    /**
     * Flat rows for the adapter: type 0 is a section header with a title and filter key, and type
     * 1 wraps one CgtProduct. The list is appended to by initCgtProducts and cleared only by
     * reverseListOrderByPrice before a rebuild.
     */
    private List<ProductTypeItem> mProductTypeItems=new ArrayList<>();
    /**
     * Read once in initData; its items decide which products start in the cart section, with their
     * order and recommend numbers.
     */
    private OrderDetail mOrderDetail;
    /**
     * Set only when the activity intent has extras but no "OrderDetail" entry. getCgtOrder is
     * reached only from this dialog's callback, so the dialog exists whenever getCgtOrder's error
     * path calls show or dismiss on it.
     */
    private Dialog cgtOrderDialog;
    /**
     * Empty when AppManager has no cgt customer info; it is sent as custCode by GetCgts on the
     * first load and on every retry.
     */
    private String mCustCode;
    private int index = 0;

    @Override
    public void initView() {
        // Registration lets the two @Subscribe handlers below receive events; onDestroy
        // unregisters.
        EventBusInstance.getInstance().registerEvent(this);
    }

    @Override
    public void initListeners() {
        // initCgtProducts, the side bar and both event handlers call methods on this adapter, so
        // they need it to exist before they run.
        mOrderCgtAdapter=new OrderCgtAdapter(mBaseActivity,mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);
        initSliderBar();
    }

    private void initSliderBar() {
        mSidrbar.setOnTouchingLetterChangedListener((touching, percent) -> {
            // ButterKnife.unbind nulls the views in onDestroyView, so a late touch callback
            // returns here.
            if (mDialog == null) {
                return;
            }
            if (touching) {
                // Touches are ignored until filters are loaded.
                if (mFilters.isEmpty()) {
                    return;
                }
                mDialog.setVisibility(View.VISIBLE);
                // The touch fraction scales over the last filter
                // index, so 27 filters at percent 0.5 gives index 13.
                ProductFilter productFilter = mFilters.get((int) ((mFilters.size() - 1) * percent));
                mDialog.setText(productFilter.getFilterLabel());

                // jump to the section title of the touched filter, or to the proportional position
                int position = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(itemIndex -> {
                            ProductTypeItem type = (ProductTypeItem) mOrderCgtAdapter.getItem(itemIndex);
                            return type.getType() == 0
                                    && productFilter.getFilterLabel().equals(type.getTitle());
                        })
                        .findFirst()
                        .orElse((int) (percent * (mOrderCgtAdapter.getCount() - 1)));
                // Both branches give a position within 0..count-1 when the adapter has rows.
                mOrderLv.setSelection(position);

            } else {
                mDialog.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mOrderDetail= AppManager.getOrderDetailInfo();
        // With no customer info the code is "" rather than null, so GetCgts still sends the
        // parameter.
        mCustCode=AppManager.getCgtCustInfo()!=null?AppManager.getCgtCustInfo().getCustCode():"";
        // Starts the loading chain: filters first, then products, then the list rows.
        getProductFilter();
    }

    private void initCgtProducts(List<CgtProduct> cgtProducts) {
        // Matching loops over this copy while matched products are removed from the cgtProducts
        // parameter, so the removals cannot shift the indexes being iterated.
        List<CgtProduct> mCgtProducts = new ArrayList<>();
        mCgtProducts.addAll(cgtProducts);
        List<CgtProduct> shopCgtProducts = new ArrayList<>();
        // For each order item with a product code, the first product with the same code takes the
        // item's verified quantity as its order number and its recommend number. It joins the cart
        // list, is removed from the parameter so it gets no row in its filter section, and an
        // OrderChangedEvent announces it; break stops at that first match.
        if (mOrderDetail!=null&&mOrderDetail.getItems()!=null&&mOrderDetail.getItems().size()>0){
            for (OrderItem orderItem :mOrderDetail.getItems()){
                if (mCgtProducts.size()>0) {
                    for (int i = 0; i < mCgtProducts.size(); i++) {
                        if (!TextUtils.isEmpty(orderItem.getProductCode())) {
                            CgtProduct cgtProduct = mCgtProducts.get(i);
                            if (orderItem.getProductCode().equals(cgtProduct.getProductCode())) {
                                cgtProduct.setOrderNum(orderItem.getVfyQty());
                                cgtProduct.setRecommendNum(orderItem.getRecommendNum());
                                //加入购物车
                                shopCgtProducts.add(cgtProduct);
                                cgtProducts.remove(cgtProduct);
                                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                break;
                            }
                        }
                    }
                }
            }
        }
        // The cart section is a header with filter key "#" and then one row per matched product,
        // in the order of the order items; it is added only when something matched.
        if (shopCgtProducts.size()>0){
            ProductTypeItem productTypeItem = new ProductTypeItem();
            productTypeItem.setType(0);
            productTypeItem.setTitle("购物车");
            productTypeItem.setFilterKey("#");
            mProductTypeItems.add(productTypeItem);
            for (int i=0;i<shopCgtProducts.size();i++){
                ProductTypeItem productTypeItem1 = new ProductTypeItem();
                productTypeItem1.setType(1);
                productTypeItem1.setCgtProduct(shopCgtProducts.get(i));
                mProductTypeItems.add(productTypeItem1);
            }
        }
        if (mFilters != null && mFilters.size() > 0) {
           // With the views unbound the method returns here, after any cart rows were added but
           // before the filter sections, the adapter refresh and the intent check.
           if (mSidrbar==null){
               return;
           }
            // One section per filter, in mFilters order; a header is added only when
            // getByFilterLetter returns rows, so filters with no products have no header for the
            // side bar to find.
            for (int i = 0; i < mFilters.size(); i++) {
                ProductFilter productFilter = mFilters.get(i);
                ProductTypeItem productTypeItem = new ProductTypeItem();
                productTypeItem.setType(0);
                productTypeItem.setTitle(productFilter.getFilterLabel());
                productTypeItem.setFilterKey(productFilter.getFilterKey());

                List<ProductTypeItem> byFilterLetter = getByFilterLetter(cgtProducts, productFilter.getFilterKey());
                if (byFilterLetter != null && byFilterLetter.size() > 0) {
                    mProductTypeItems.add(productTypeItem);
                    mProductTypeItems.addAll(byFilterLetter);
                }
            }
            // The adapter is refreshed only on this path, where filters exist.
            mOrderCgtAdapter.notifyDataSetChanged();
        }
        // Runs on every call, including rebuilds from reverseListOrderByPrice, so the notice
        // dialog can open again after a reorder.
        Intent intent = getActivity().getIntent();
        if (intent!=null&&intent.getExtras()!=null){
            OrderDetail orderDetail= (OrderDetail) intent.getExtras().getSerializable("OrderDetail");

            // A missing "OrderDetail" extra opens a notice dialog, and its callback fetches the
            // current period's order when isOK is true.
            if (orderDetail==null){
                cgtOrderDialog = DialogUtil.getInstance().showNoticeDialog(getActivity(), "当期已存在卷烟订单？", "取消", "去支付", isOK -> {
                    if (isOK) {
                        getCgtOrder();
                    }
                });
            }else {
                // Matches the intent's order items the same way as above. The rows are already
                // built at this point, so this only sets numbers on the same CgtProduct objects
                // the rows hold and posts an OrderChangedEvent per match.
                for (OrderItem orderItem :orderDetail.getItems()){
                    if (mCgtProducts.size()>0) {
                        for (int i = 0; i < mCgtProducts.size(); i++) {
                            if (!TextUtils.isEmpty(orderItem.getProductCode())) {
                                CgtProduct cgtProduct = mCgtProducts.get(i);
                                if (orderItem.getProductCode().equals(cgtProduct.getProductCode())) {
                                    cgtProduct.setOrderNum(orderItem.getVfyQty());
                                    cgtProduct.setRecommendNum(orderItem.getRecommendNum());
                                    //加入购物车
                                    shopCgtProducts.add(cgtProduct);
                                    cgtProducts.remove(cgtProduct);
                                    EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private void getCgtOrder() {
        showLoadingDialog();
        // Uses the customer code from AppManager directly, not mCustCode.
        XSMService.getOrdersByPeriod(AppManager.getCgtCustInfo().getCustCode())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(Singles.bindStatus(new LoadingDialog(mActivity)))
                .subscribe(body -> {
                    hideLoadingDialog();
                    try {
                        String data = body.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            final OrderDetail orderDetail = AppManager.getGson().fromJson(data, OrderDetail.class);
                            AppManager.putPeriodOrder(orderDetail);
                            String isPay = isCurrentOrderWaitPay(orderDetail);
                            if (!TextUtils.isEmpty(isPay)) {
                                ToastUtil.TextToast(mBaseActivity, isPay);
                            }else{
                                IntentUtils.gotoOrderDetailActivity(mActivity, orderDetail, 2);
                                mBaseActivity.finish();
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    // A SimpleHttpException with an empty message ends quietly. One whose message
                    // contains the "no order this period" text also closes cgtOrderDialog before
                    // its toast. Any other error shows the dialog again along with a network-error
                    // toast.
                    if (throwable instanceof SimpleHttpException) {
                        final String message = throwable.getMessage();
                        if (TextUtils.isEmpty(message)) {
                            return;
                        }
                        if (message.contains("当前订烟周期没有订单数据")) {
                            cgtOrderDialog.dismiss();
                        }
                        ToastUtil.TextToast(mBaseActivity, throwable.getMessage());
                    } else {
                        cgtOrderDialog.show();
                        ToastUtil.toastSimpleNetworkError(mActivity, "获取当期订单失败");
                    }
                });
    }

    /**
     * Returns the text to show the user, or "" when the order should be opened; it also mutates
     * body and may close cgtOrderDialog. When there are items, their recommend numbers are summed
     * into the jifen sum: recommend numbers 2, 0 and 3 give 5. A paid order (pmtStatus "1")
     * returns the paid message without being stored. An unpaid order is stored as the order detail
     * info and returns "". A null body returns the no-order message.
     */
    private String isCurrentOrderWaitPay(OrderDetail body) {
        if (body != null) {
            if (body.getItems() != null && body.getItems().size() > 0) {
                body.setCurrentOrderItems(body.getItems());
                body.setIsCurrentOrder(true);
                body.setItems(body.getItems());
                int total = 0;
                for (int i = 0; i < body.getItems().size(); i++) {
                    OrderItem orderItem = body.getItems().get(i);
                    if (orderItem.getRecommendNum() != 0) {
                        total += orderItem.getRecommendNum();
                    }
                }
                body.setJifenSum(total);

            }
            if ("1".equals(body.getPmtStatus())) {
                if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
                    cgtOrderDialog.dismiss();
                }
                return "您当期卷烟订单已支付";
            }
            AppManager.putOrderDetailInfo(body);
        } else if (cgtOrderDialog != null && cgtOrderDialog.isShowing()) {
            cgtOrderDialog.dismiss();
        }
        if (body == null) {
            return "您当前没有卷烟订单！";
        }
        return "";
    }

    /**
     * 获取卷烟分类
     */
    private void getProductFilter() {
        // Cancelling the previous handle keeps only the latest filter request in flight.
        showLoadingDialog();
        index++;
        RequestParams requestParams = new RequestParams();
        cancelHttpRequestHandle(mGetProductFilterRequest);
        mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResult) {
                LogUtil.info("productFilter", jsonResult.toString());
                try {
                    // Only a "000" code with non-empty data counts as success; any other response,
                    // or a JSONException, falls through to hide the loading dialog and offer a
                    // retry of this step.
                    if ("000".equals(jsonResult.getString("code")) && jsonResult.has("data")) {
                        String data = jsonResult.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ProductFilter>> pfType = new TypeToken<List<ProductFilter>>() {
                            };
                            List<ProductFilter> filters = AppManager.getGson().fromJson(data, pfType.getType());
                            CgtProductFilter cgtProductFilter = new CgtProductFilter();
                            cgtProductFilter.setFilter(filters);
                            AppManager.putProductFilters(cgtProductFilter);
                            // Filters are appended, not replaced; a retry is offered only after a
                            // failed response, which adds nothing here.
                            mFilters.addAll(filters);
                            // The return leaves the loading dialog up, and GetCgts hides it once
                            // its own response arrives.
                            GetCgts(mCustCode);
                            return;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideLoadingDialog();
                showGoodsListError("获取卷烟列表失败", false);
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                hideLoadingDialog();
                showGoodsListError("获取卷烟列表失败," + errorDesc, false);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                showGoodsListError("获取卷烟列表失败，网络异常", false);
                hideLoadingDialog();
            }
        });
    }

    /**
     * cgtData picks the step to retry: true repeats GetCgts with mCustCode, false restarts from
     * getProductFilter. The retry runs whatever isOK is, and nothing is shown once the fragment is
     * detached from its activity.
     */
    private void showGoodsListError(String error, boolean cgtData) {
        if (getActivity() == null) {
            return;
        }
        DialogUtil.getInstance().showConfirmDialog(getActivity(), error, "重试", isOK -> {
            if (cgtData) {
                GetCgts(mCustCode);
            } else {
                getProductFilter();
            }
        });
    }

    /**
     * Wraps each product whose filter equals filterLetter in a type-1 row, keeping the input
     * order; a null or empty input gives an empty list. Because filterLetter is the receiver of
     * equals, a product with a null filter never matches.
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> cgtProducts, String filterLetter) {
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

    private RequestHandle mGetCgtRequest;

    private int indexTwo=0;
    private void GetCgts(String custCode) {
        indexTwo++;
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        // Cancels any earlier product request so that only the latest response builds rows.
        cancelHttpRequestHandle(mGetCgtRequest);
        mGetCgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProduct", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject jsonResult) {
                // The loading dialog is hidden on every success response, even when the code is
                // not "000". A non-"000" code or empty data leaves the list unchanged, with no
                // message and no retry.
                hideLoadingDialog();
                LogUtil.info("cgts", jsonResult.toString());
                try {
                    if ("000".equals(jsonResult.getString("code"))) {
                        if (jsonResult.has("data")) {
                            String data = jsonResult.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<CgtProduct>> pType = new TypeToken<List<CgtProduct>>() {
                                };
                                List<CgtProduct> cgtProducts = AppManager.getGson().fromJson(data, pType.getType());
                                // The qualified name is needed because the local list shadows the
                                // field.
                                CgtAllFragment.this.cgtProducts.addAll(cgtProducts);
                                CgtProductBase cgtProductBase = new CgtProductBase();
                                cgtProductBase.setProducts(cgtProducts);
                                AppManager.putCgtProductBaseInfo(cgtProductBase);
                                // The freshly parsed list is passed in, so the cart-product
                                // removals in initCgtProducts happen on it and not on the field.
                                initCgtProducts(cgtProducts);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String errorDesc) {
                hideLoadingDialog();
                showGoodsListError("获取卷烟数据列表失败，" + errorDesc, true);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                showGoodsListError("获取卷烟数据列表失败，网络异常", true);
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
        // Both pending requests are cancelled and the subscriber is unregistered before the base
        // class tears down.
        cancelHttpRequestHandle(mGetCgtRequest, mGetProductFilterRequest);
        EventBusInstance.getInstance().unRegisterEvent(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding fills the four @Bind fields through CgtAllFragment$$ViewBinder from the view
        // that super returns.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets those fields to null, which the side bar listener and initCgtProducts
        // check for.
        ButterKnife.unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        if (event == null || event.getCgtProduct() == null) {
            return;
        }
        CgtProduct cgtProduct = event.getCgtProduct();
        if (mProductTypeItems!=null&&mProductTypeItems.size()>0){
            for (int i=0;i<mProductTypeItems.size();i++){
                ProductTypeItem productTypeItem =mProductTypeItems.get(i);
                if (1==mProductTypeItems.get(i).getType()){
                    CgtProduct cgtProduct1= mProductTypeItems.get(i).getCgtProduct();
                    if (cgtProduct1!=null&&cgtProduct1.getProductCode().equals(cgtProduct.getProductCode())){
                        cgtProduct1.setOrderNum(cgtProduct.getOrderNum());
                        productTypeItem.setCgtProduct(cgtProduct1);
                        mProductTypeItems.set(i, productTypeItem);
                        mOrderCgtAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent event) {
        if (event!=null&&mProductTypeItems.size()>0){
            for (int i=0;i<mProductTypeItems.size();i++){
                ProductTypeItem productTypeItem = mProductTypeItems.get(i);
                if (productTypeItem.getCgtProduct() != null && productTypeItem.getCgtProduct().getOrderNum() > 0) {
                    CgtProduct cgtProduct = productTypeItem.getCgtProduct();
                    cgtProduct.setOrderNum(0);
                    productTypeItem.setCgtProduct(cgtProduct);
                    mProductTypeItems.set(i, productTypeItem);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    void reverseListOrderByPrice() {
        if (mFilters!=null){
            Collections.reverse(mFilters);
            List<CgtProduct> cgtProducts=Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
            mProductTypeItems.clear();
            initCgtProducts(cgtProducts);
        }
    }
}
