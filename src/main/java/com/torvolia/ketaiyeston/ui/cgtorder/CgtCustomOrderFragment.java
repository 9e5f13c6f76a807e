/*
 * Builds a sectioned product list for a custom order: first a cart section of products already on
 * the current order, then one section per product filter, each holding the products whose filter
 * key matches. The data comes from the AppManager cache when both filters and products are present
 * and non-empty. Otherwise two chained POST requests run, filters first and then products for the
 * customer code, and the loading dialog stays up across both. mFilters, cgtProducts and
 * mProductTypeItems are shared by the loaders, the side-bar jump, keyword search and the event
 * handlers that change order counts.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderCgtAdapter;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.CgtProductBase;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.bean.ProductFilter;
import com.torvolia.ketaiyeston.model.bean.ProductTypeItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.productmanage.ProductManageSearchActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class CgtCustomOrderFragment extends Page {

    @Bind(R.id.dialog)
    TextView mDialog;
    @Bind(R.id.sidrbar)
    SideBar mSidrbar;
    @Bind(R.id.root_layout)
    RelativeLayout mRootLayout;
    @Bind(R.id.order_lv)
    PinnedSectionListView mOrderLv;
    @Bind(R.id.prodmana_ll_prodsearch)
    LinearLayout prodmanaLlProdsearch;

    private OrderCgtAdapter mOrderCgtAdapter;
    private List<ProductFilter> mFilters = new ArrayList<>();
    /**
     * Rows in display order; type 0 is a section title and type 1 a product row carrying a
     * CgtProduct.
     */
    private List<ProductTypeItem> mProductTypeItems = new ArrayList<>();
    private RequestHandle mGetProductFilterRequest;
    private OrderDetail mOrderDetail;
    private RequestHandle mGetCgtRequest;
    /**
     * Empty string when no customer info is cached; sent as custCode in the product request.
     */
    private String mCustCode;

    @OnClick(R.id.prodmana_ll_prodsearch)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.prodmana_ll_prodsearch:
                // SEARCHDATA lets onActivityResult tell this result apart from others.
                startActivityForResult(new Intent(mBaseActivity, ProductManageSearchActivity.class), SEARCHDATA);
                break;
        }
    }

    private static final int SEARCHDATA = 1;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it the two @Subscribe handlers never
        // receive events.
        EventBusInstance.getInstance().registerEvent(this);
        prodmanaLlProdsearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListeners() {
        // The adapter is given mProductTypeItems, the list that the loaders and event handlers
        // later change before calling notifyDataSetChanged.
        mOrderCgtAdapter = new OrderCgtAdapter(mBaseActivity, mProductTypeItems);
        mOrderLv.setAdapter(mOrderCgtAdapter);
        mOrderLv.setShadowVisible(false);
        initSliderBar();
    }

    private void initSliderBar() {
        // When the touch ends, or no filters are loaded yet, the overlay letter is hidden and the
        // list is not moved.
        mSidrbar.setOnTouchingLetterChangedListener((touching, percent) -> {
            if (touching && !mFilters.isEmpty()) {
                mDialog.setVisibility(View.VISIBLE);
                // Maps the touch fraction onto the filter list; with 5 filters and percent 0.5, (5
                // - 1) * 0.5 = 2 picks the third filter.
                ProductFilter filter = mFilters.get((int) ((mFilters.size() - 1) * percent));
               mDialog.setText(filter.getFilterLabel());
                // Jumps to the first title row whose title equals the filter label; if none
                // exists, it falls back to a proportional row, e.g. 21 rows at percent 0.5 gives
                // row 10.
                int position = Stream.range(0, mOrderCgtAdapter.getCount())
                        .filter(integer -> {
                            ProductTypeItem item = (ProductTypeItem) mOrderCgtAdapter.getItem(integer);
                            return item.getType() == 0
                                    && filter.getFilterLabel().equals(item.getTitle());
                        })
                        .findFirst()
                        .orElse((int) (percent * (mOrderCgtAdapter.getCount() - 1)));
                mOrderLv.setSelection(position);
            } else {
               mDialog.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void initData() {
        mOrderDetail = AppManager.getOrderDetailInfo();
        mCustCode = AppManager.getCgtCustInfo() == null ? "" : AppManager.getCgtCustInfo().getCustCode();
        // The cache is used only when both the filter list and the product list are non-empty;
        // otherwise everything is fetched again.
        if(AppManager.getProductFilters()!=null && AppManager.getProductFilters().getFilter()!=null && AppManager.getProductFilters().getFilter().size()>0
                && AppManager.getCgtProductBaseInfo()!=null && AppManager.getCgtProductBaseInfo().getProducts()!=null && AppManager.getCgtProductBaseInfo().getProducts().size()>0) {
            //证明 缓存已经存在 则使用
            mFilters = AppManager.getProductFilters().getFilter();
            List<CgtProduct> cgtProducts = AppManager.getCgtProductBaseInfo().getProducts();
            // The cached products go into cgtProducts first, because initCgtProducts removes
            // order-matched products from the list it is given.
            this.cgtProducts.addAll(cgtProducts);
            initCgtProducts(cgtProducts);
        }else {//否则请求服务器
            getProductVersion(mCustCode);
        }

    }

    private void getProductVersion(String custcode) {
        // Starts the chain: a successful filter response triggers the product request.
        getProductFilter();
    }

    /**
     * 初始化对应的定制数据
     * @param cgtProducts
     */
    private void initCgtProducts(List<CgtProduct> cgtProducts) {
        // The loop runs over this copy, so removing matched products from cgtProducts does not
        // shift the indexes being iterated.
        List<CgtProduct>  copies = new ArrayList<>();
        copies.addAll(cgtProducts);
        List<CgtProduct>  selects = new ArrayList<>();
        if(mOrderDetail !=null && mOrderDetail.getItems()!=null && mOrderDetail.getItems().size()>0 ){
            //遍历一下定制单的数据
            for(OrderItem orderItem : mOrderDetail.getItems()){
                if(copies.size()>0) {
                    for(int i=0;i<copies.size();i++){
                        // Order items without a product code can never match and are skipped.
                        if(!TextUtils.isEmpty(orderItem.getProductCode())) {
                            CgtProduct cgtProduct = copies.get(i);
                            if(orderItem.getProductCode().equals(cgtProduct.getProductCode())){
                                // Carries the order's verified quantity and recommended count onto
                                // the product and posts one OrderChangedEvent per match; break
                                // stops at the first product with that code.
                                cgtProduct.setOrderNum(orderItem.getVfyQty());
                                cgtProduct.setRecommendNum(orderItem.getRecommendNum());
                                selects.add(cgtProduct);
                                // Taking the matched product out keeps it out of the filter
                                // sections built below, so it is listed under the cart title.
                                cgtProducts.remove(cgtProduct);
                                EventBusInstance.getInstance().post(new OrderChangedEvent(cgtProduct));
                                break;
                            }
                        }
                    }
                }
            }
        }
        //添加选中的部分
        if(selects.size()>0){
            // The cart section's title row uses filter key "#".
            ProductTypeItem title = new ProductTypeItem();
            title.setType(0);
            title.setTitle("购物车");
            title.setFilterKey("#");
            mProductTypeItems.add(title);
            for(int i=0;i<selects.size();i++){
                ProductTypeItem  type = new ProductTypeItem();
                type.setType(1);
                type.setCgtProduct(selects.get(i));
                mProductTypeItems.add(type);
            }
        }
        //添加可选择的产品列表
        if(mFilters!= null && mFilters.size()>0){
            for(int i=0;i<mFilters.size();i++){
                ProductFilter filter = mFilters.get(i);
                ProductTypeItem item = new ProductTypeItem();
                item.setType(0);
                item.setTitle(filter.getFilterLabel());
                item.setFilterKey(filter.getFilterKey());
                List<ProductTypeItem> items = getByFilterLetter(cgtProducts,filter.getFilterKey());
                if(items!= null && items.size()>0){
                    mProductTypeItems.add(item);
                    mProductTypeItems.addAll(items);
                }
            }
            // The adapter is refreshed only inside this branch, after all sections are appended.
            mOrderCgtAdapter.notifyDataSetChanged();
        }

    }


    private void getProductFilter() {
        // The dialog stays up until GetCgts answers, or until a failure path here hides it.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        // Any earlier filter request is cancelled first, before a new one is sent.
        cancelHttpRequestHandle(mGetProductFilterRequest);
        mGetProductFilterRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject resp) {
                LogUtil.info("productFilter",resp.toString());
                try {
                    // Only code "000" with non-empty data goes on; return skips the toast and hide
                    // so the dialog stays up for the product request. Any other response,
                    // including a JSON parse error, falls through to the toast and hide.
                    if ("000".equals(resp.getString("code"))) {
                        if (resp.has("data")) {
                            String data = resp.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<ProductFilter>> productFilterListToken
                                        = new TypeToken<List<ProductFilter>>() {
                                };
                                List<ProductFilter> filters = AppManager.getGson()
                                        .fromJson(data, productFilterListToken.getType());
                                CgtProductFilter base = new CgtProductFilter();
                                base.setFilter(filters);
                                // Filters are appended to mFilters, not replacing what is already
                                // there.
                                mFilters.addAll(filters);
                                GetCgts(mCustCode);
                                return;

                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ToastUtil.TextToast(mBaseActivity, "网络异常");
                hideLoadingDialog();
            }

            @Override
            public void onError(String errorMessage, String code) {
                ToastUtil.TextToast(mBaseActivity, errorMessage);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject res) {
                ToastUtil.TextToast(mBaseActivity, "网络异常");
                hideLoadingDialog();
            }
        });
    }


    /**
     * Wraps each product whose getFilter equals the key as a type 1 row, in list order; a null or
     * empty list gives an empty result. The key must be non-null because equals is called on it.
     */
    private List<ProductTypeItem> getByFilterLetter(List<CgtProduct> products, String filter) {
        List<ProductTypeItem> items = new ArrayList<>();
        if (products != null && products.size() > 0) {
            for (CgtProduct configVo : products) {
                if (filter.equals(configVo.getFilter())) {
                    ProductTypeItem item = new ProductTypeItem();
                    item.setType(1);
                    item.setCgtProduct(configVo);
                    items.add(item);
                }
            }
        }
        return items;
    }

    List<CgtProduct> cgtProducts = new ArrayList<>();

    private void GetCgts(String code) {
        RequestParams params = new RequestParams();
        params.put("custCode", code);
        cancelHttpRequestHandle(mGetCgtRequest);
        mGetCgtRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProduct", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject resp) {
               // The dialog is hidden before parsing, so a non-"000" code or empty data ends the
               // load silently, with no toast.
               hideLoadingDialog();
                LogUtil.info("cgts", resp.toString());
                try {
                    if ("000".equals(resp.getString("code"))) {
                        if (resp.has("data")) {
                            String data = resp.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<CgtProduct>> productFilterListToken = new TypeToken<List<CgtProduct>>() {
                                };
                                List<CgtProduct> products = AppManager.getGson()
                                        .fromJson(data, productFilterListToken.getType());
                                // cgtProducts keeps the full product set, while the parsed list
                                // passed on loses the products matched to the order.
                                cgtProducts.addAll(products);
                                CgtProductBase base = new CgtProductBase();
                                base.setProducts(products);
                                initCgtProducts(products);

                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMessage, String code) {
                ToastUtil.TextToast(mBaseActivity, errorMessage);
                hideLoadingDialog();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable error, JSONObject res) {
                ToastUtil.TextToast(mBaseActivity, "网络异常");
                hideLoadingDialog();
            }
        });

    }


    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout holding the side bar, overlay letter, list and search row.
        return inflater.inflate(R.layout.fragment_cgt_all, container, false);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusInstance.getInstance().unRegisterEvent(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding needs the root view from super; the unbind in onDestroyView nulls these fields
        // through the generated ViewBinder.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CgtSelectModifyEvent event) {
        // Events with no product are ignored.
        if (event == null || event.getCgtProduct() == null) {
            return;
        }
        //得到当前已选中的数据，现在示范的 是list 列表里面的定制信息 然后跟 选中的进行比对。 查看是否相同的
        CgtProduct cgtProduct = event.getCgtProduct();
        if (mProductTypeItems != null && mProductTypeItems.size() > 0) {
            ProductTypeItem item ;
            for (int i = 0; i < mProductTypeItems.size(); i++) {
                item = mProductTypeItems.get(i);
                if (1 == mProductTypeItems.get(i).getType()) {
                    CgtProduct cgt = mProductTypeItems.get(i).getCgtProduct();
                    // Rows are matched by product code, and only the first matching product row
                    // gets the new order count; break limits it to one refresh.
                    if (cgt!= null && cgt.getProductCode().equals(cgtProduct.getProductCode())) {
                        cgt.setOrderNum(cgtProduct.getOrderNum());
                        item.setCgtProduct(cgt);
                        mProductTypeItems.set(i,item);
                        mOrderCgtAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCleanCgtEdit(CleanCgtEditEvent cleanCgtEditEvent){
        // Sets every positive order count to zero across all rows; title rows carry no product and
        // are skipped; the adapter is refreshed once after the loop.
        if(cleanCgtEditEvent!=null && mProductTypeItems.size()>0) {
            ProductTypeItem item ;
            for(int i=0;i<mProductTypeItems.size();i++) {
                item = mProductTypeItems.get(i);
                if (item.getCgtProduct() != null && item.getCgtProduct().getOrderNum() > 0) {
                    CgtProduct cgtProduct = item.getCgtProduct();
                    cgtProduct.setOrderNum(0);
                    item.setCgtProduct(cgtProduct);
                    mProductTypeItems.set(i, item);
                }
            }
            mOrderCgtAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only a successful return from the search screen changes the shown list.
        if (requestCode == SEARCHDATA && Activity.RESULT_OK == resultCode) {
                if (intent != null && intent.getStringExtra("prodmanage_data") != null) {
                    String search = intent.getStringExtra("prodmanage_data");
                    // search returns only product rows, so section titles are hidden while a
                    // filter is applied; a result without the extra restores the full list.
                    List<ProductTypeItem> productTypeItems = search(search, mProductTypeItems);
                    mOrderCgtAdapter.setDatas(productTypeItems);
                } else {
                    mOrderCgtAdapter.setDatas(mProductTypeItems);
                }
            }
        }

    //    在制定数据中 查询关键字
    public List<ProductTypeItem> search(String str, List<ProductTypeItem> products) {
        List<ProductTypeItem> listfind = new ArrayList<>();
        // 关键字按字面匹配
        Pattern p = Pattern.compile(Pattern.quote(str));
        Matcher m;
        Matcher mc;
        Matcher mch;
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getType() == 1) {
                m = p.matcher(products.get(i).getCgtProduct().getProductName());
                mc = p.matcher(products.get(i).getCgtProduct().getProductCode());
                String helpCode = products.get(i).getCgtProduct().getHelpCode();
                helpCode = TextUtils.isEmpty(helpCode) ? "" : helpCode;
                mch = p.matcher(helpCode);
                if (m.find() || mc.find() || mch.find()) {
                    listfind.add(products.get(i));
                }
            }
        }
        return listfind;
    }


    /**
     *  逆序排列分类后重新生成列表
     */
    @Override
    void reverseListOrderByPrice(){
        if(mFilters!= null){
            Collections.reverse(mFilters);
            // Title rows give a null product and withoutNulls drops them; the products are
            // collected before clear empties the source list. Cart products are included, so they
            // are matched to the order again, and the reversed mFilters gives the sections in
            // reverse order.
            List<CgtProduct>  copies = Stream.of(mProductTypeItems).map(ProductTypeItem::getCgtProduct).withoutNulls().toList();
            mProductTypeItems.clear();
            initCgtProducts(copies);
        }
    }
}
