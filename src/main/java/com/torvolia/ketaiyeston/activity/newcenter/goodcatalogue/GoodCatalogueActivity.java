/*
 * Lists catalogue goods in a paged, pull-to-refresh list narrowed by a GoodFilterView, and lets
 * the user stock an item in. onCreate binds the views, then runs initView, initData and
 * initListener in that order. Both refresh and load-more go through getDataList, which builds a
 * filter JSON from the filter view's fields. Its result handler shares page and loadType with the
 * listeners to decide whether rows are replaced or appended. A row's save button opens a product
 * dialog; its result is posted by saveProdInfoRequest, which then updates matching local
 * ProductInfo records.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.GoodFilterView;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaiyeston.model.bean.GoodCatalogueInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.GoodApiService;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.StringUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.loopj.android.http.RequestParams;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GoodCatalogueActivity extends BaseActivity {
    @Bind(R.id.titleText)
    TextView titleText;
    @Bind(R.id.filterText)
    TextView filterText;
    @Bind(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @Bind(R.id.header)
    MaterialHeader materialHeader;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.filterView)
    GoodFilterView filterView;

    /**
     * loadType holds one of these two codes so the shared result handlers know which gesture
     * started the request.
     */
    private static final int LOAD_MORE = 100;
    private static final int REFRESH = 200;
    /**
     * page is the page the next load-more asks for; a successful refresh resets it to 2 and each
     * successful load-more adds 1, so a failed request leaves it unchanged.
     */
    private int page = 1;
    /**
     * Starts at 0, which matches neither code, so a result handled before any listener sets it is
     * treated like a load-more (rows appended, finishLoadMore called).
     */
    private int loadType = 0;
    private GoodCatalogueAdapter adapter;

    public static void startActivity(@NonNull Context context) {
        Intent intent = new Intent(context, GoodCatalogueActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_catalogue);
        ButterKnife.bind(this);
        // initData must run before initListener, because initListener registers the item click on
        // adapter and initData is what creates it.
        initView();
        initData();
        initListener();
    }

    private void initView() {
        titleText.setText("商品目录");
        this.materialHeader.setColorSchemeColors(Color.parseColor("#007755"));
    }

    private void initListener() {
        this.titleText.setOnClickListener((view) ->
                this.finish()
        );

        // A pull-down always asks for page 1; the page field itself only moves forward in
        // getDataList's success handler.
        this.refreshLayout.setOnRefreshListener((layout) -> {
            this.loadType = REFRESH;
            this.getDataList(1);
        });

        // Load-more asks for the stored page without changing it first, so a load-more retried
        // after a failure requests the same page again.
        this.refreshLayout.setOnLoadMoreListener((layout) -> {
            this.loadType = LOAD_MORE;
            this.getDataList(this.page);
        });

        // The position is looked up in the adapter's current data, so GoodDetailActivity receives
        // the item shown in the tapped row.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            GoodCatalogueInfo data = this.adapter.getItem(position);
            GoodDetailActivity.startActivity(this, data);
        });

        this.filterText.setOnClickListener((view) ->
                this.filterView.toggle()
        );

        // Confirming the filter starts a full refresh, so getDataList reads the new filter fields
        // and the list restarts from page 1.
        this.filterView.setSureListener(view -> {
            this.refreshLayout.autoRefresh();
        });
    }

    private void initData() {
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; rows arrive only through setNewData or addData in
        // getDataList.
        adapter = new GoodCatalogueAdapter(null);
        this.recyclerView.setAdapter(adapter);

        // The type request runs independently of the first page load, and its result only feeds
        // the filter view.
        getTypeList();

        // Starts the first load through the same refresh path a pull-down uses, relying on the
        // refresh listener registered in initListener to set loadType and request page 1.
        this.refreshLayout.autoRefresh();
    }

    //获取商品类别
    private void getTypeList() {
        // Each part is a text/plain RequestBody; the parent id sent is the literal "0".
        Map<String, RequestBody> params = new HashMap<>();
        params.put("parentId", RequestBody.create(MediaType.parse("text/plain"), "0"));
        addDisposable(GoodApiService.instance().api().getSubProdType(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {

                    // Delivered on the main thread because of observeOn, so the filter view is
                    // updated directly; on error only a toast is shown and setTypeData is not
                    // called.
                    this.filterView.setTypeData(result);
                }, e ->
                        ToastUtil.toastAppErrorMsg(this, e)
                ));
    }

    private void getDataList(int page) {
        Map<String, RequestBody> params = new HashMap<>();

        // The page size is fixed at 10 rows, and the same 10 is the threshold used below to decide
        // whether more pages may exist.
        params.put("page", RequestBody.create(MediaType.parse("text/plain"), page + ""));
        params.put("rows", RequestBody.create(MediaType.parse("text/plain"), 10 + ""));

        //{"rules":[{"field":"ktGoods","data":1},{"field":"productName","data":"苹果"},{"field":"supplierName","data":"猪"}]}
        com.alibaba.fastjson.JSONObject object = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONArray jsonArray = new com.alibaba.fastjson.JSONArray();

        // The ktGoods rule with data 1 is always sent; every other rule is added only when its
        // filter field is non-empty.
        com.alibaba.fastjson.JSONObject object1 = new com.alibaba.fastjson.JSONObject();
        object1.put("field", "ktGoods");
        object1.put("data", 1);
        jsonArray.add(object1);

        // Example: with only productName set, rules becomes
        // [{"field":"ktGoods","data":1},{"field":"productName","data":<name>}]; TextUtils.isEmpty
        // treats both null and "" as empty, so either is skipped.
        if (!TextUtils.isEmpty(this.filterView.productName)) {
            com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
            object2.put("field", "productName");
            object2.put("data", this.filterView.productName);
            jsonArray.add(object2);
        }
        if (!TextUtils.isEmpty(this.filterView.supplierName)) {
            com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
            object2.put("field", "supplierName");
            object2.put("data", this.filterView.supplierName);
            jsonArray.add(object2);
        }

        if (!TextUtils.isEmpty(this.filterView.productCode)) {
            com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
            object2.put("field", "productCode");
            object2.put("data", this.filterView.productCode);
            jsonArray.add(object2);
        }
        // The filter view's stateId is sent under the field name state, not stateId.
        if (!TextUtils.isEmpty(this.filterView.stateId)) {
            com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
            object2.put("field", "state");
            object2.put("data", this.filterView.stateId);
            jsonArray.add(object2);
        }

        if (!TextUtils.isEmpty(this.filterView.typeId)) {
            com.alibaba.fastjson.JSONObject object2 = new com.alibaba.fastjson.JSONObject();
            object2.put("field", "typeId");
            object2.put("data", this.filterView.typeId);
            jsonArray.add(object2);
        }

        object.put("rules", jsonArray);
        // The whole rule set travels as one JSON string in the filters part.
        params.put("filters", RequestBody.create(MediaType.parse("text/plain"), object.toJSONString()));
        addDisposable(GoodApiService.instance().api().getProdInfoList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    // The indicator is stopped first, with loadType choosing finishRefresh or
                    // finishLoadMore, before any rows are touched.
                    this.handleRefreshLayout();

                    List<GoodCatalogueInfo> content = result.getList();

                    // Example: a refresh loads page 1 and sets page to 2; the next load-more asks
                    // for page 2 and, on success, moves page to 3.
                    if (loadType == REFRESH) {
                        this.adapter.setNewData(content);
                        this.page = 2;
                    } else {
                        this.adapter.addData(content);
                        this.page++;
                    }

                    // A page of fewer than 10 rows is taken as the last one and disables
                    // load-more; a full page of exactly 10 keeps it enabled even if nothing
                    // follows.
                    this.refreshLayout.setEnableLoadMore(content.size() >= 10);

                    // The empty view is attached only after a response leaves the adapter with no
                    // rows.
                    if (this.adapter.getData().isEmpty()) {
                        this.adapter.setEmptyView(new RVEmptyView(this));
                    }
                }, e -> {
                    // On error the indicator is still stopped so it does not keep spinning, and
                    // page keeps its old value.
                    this.handleRefreshLayout();
                    ToastUtil.toastAppErrorMsg(this, e);
                }));
    }

    /**
     * Uses the current loadType, so it finishes whichever gesture last started a request; the
     * listeners must set loadType before calling getDataList.
     */
    private void handleRefreshLayout() {
        if (this.loadType == REFRESH) {
            this.refreshLayout.finishRefresh();
        } else {
            this.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Declared as an inner class so that a row's save button can call the activity's showDialog.
     */
    private class GoodCatalogueAdapter extends BaseQuickAdapter<GoodCatalogueInfo, BaseViewHolder> {
        public GoodCatalogueAdapter(@Nullable List<GoodCatalogueInfo> data) {
            super(R.layout.adapter_good_catalogue_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, GoodCatalogueInfo item) {
            ImageView goodImageView = helper.getView(R.id.goodImage);
            showImage(item.getImageUrl(), goodImageView);
            helper.setText(R.id.goodNameText, "名称：" + item.getProductName());
            helper.setText(R.id.supplierText, "供应商：" + item.getSupplierName());
            helper.setText(R.id.barcodeText, "条码：" + item.getQrCode());
            helper.setText(R.id.typeText, "类型：" + item.getProdTypeName());
            helper.setText(R.id.stateText, "状态：" + item.getStateStr());

            Button saveBtn = helper.getView(R.id.saveBtn);
            // The save button is shown only when the state string equals "1" or "5"; any other
            // value, including null, hides it.
            if ("1".equals(item.getState()) || "5".equals(item.getState())) {
                saveBtn.setVisibility(View.VISIBLE);
            } else {
                saveBtn.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a recycled row's button acts on the item
            // the row now shows rather than the previous one.
            saveBtn.setOnClickListener(v -> {
                //入库单
                showDialog(item);
            });
        }

        private void showImage(String imageUrl, ImageView imageView) {
            // Falls back to the no_pic image when the URL cannot be loaded.
            ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(imageUrl).errorImage(R.mipmap.no_pic));
        }
    }

    private void showDialog(GoodCatalogueInfo item) {
        // Copies the catalogue item into a ProductInfo with prodNumber 1 as the starting value
        // passed to the dialog.
        ProductInfo productInfo = new ProductInfo();
        productInfo.setProdName(item.getProductName());
        productInfo.setRtlPrice(item.getRtlPrice());
        productInfo.setCstPrice(item.getCstPrice());
        productInfo.setBarCode(item.getQrCode());
        productInfo.setImageUrl(item.getImageUrl());
        productInfo.setProdNumber(1D);
        productInfo.setProdTypeId(item.getProdTypeId());

        GoodCatalogueHelper.showProdDialog(this, productInfo, info -> {
            List<ProductInfo> productInfoList = Collections.singletonList(info);

            // The dialog's totalPrice string is parsed here; text that is not a number throws
            // NumberFormatException before any request is sent.
            double sumPrice = Double.parseDouble(info.getTotalPrice());
            saveProdInfoRequest(productInfoList, sumPrice);
        });
    }

    /**
     * 保存商品信息入库
     *
     * @param productInfoList
     * @param sumPrice
     */
    private void saveProdInfoRequest(List<ProductInfo> productInfoList, double sumPrice) {
        // The loading dialog is hidden in onSuccess (after the local updates, or in the
        // JSONException catch), in onError and in onFailure.
        this.showLoadingDialog();

        RequestParams params = new RequestParams();
        String shopId = PreferenceManager.getInstance().getUserShopId();
        // These edits change the ProductInfo objects in place before they are serialized, and the
        // success handler later sees the same objects: a barcode starting with "z" is sent as
        // empty and is then skipped by the local stock update.
        for (ProductInfo info : productInfoList) {
            if (info.getBarCode().startsWith("z")) {
                info.setBarCode("");
            }
            info.setShopId(shopId);
        }

        params.put("prodList", AppManager.getGson().toJson(productInfoList));

        // When there is no user info, an empty userId is sent instead of failing.
        params.put("userId", (AppManager.getUserInfo() != null) ? AppManager.getUserInfo().getUserId() : "");
        params.put("shopId", shopId);
        params.put("totalPrice", StringUtils.getSumPrice("" + StringUtils.numberFormat(sumPrice)));

        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost(
                "/clouderp-shop-rest/api/shop/saveInstock", params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        // The success toast appears before the response is parsed, so it shows
                        // even if reading data fails afterwards.
                        ToastUtil.TextToast(GoodCatalogueActivity.this, "入库成功");
                        try {
                            // getString throws JSONException if data is missing; that happens
                            // here, before any local record changes, and lands in the catch below.
                            LogUtil.error("TAG", response.getString("data"));
                            // Only barcodes longer than 4 characters are looked up locally. The
                            // new stock is the local record's stored stock plus the prodNumber
                            // just stocked in.
                            for (ProductInfo productInfo : productInfoList) {
                                String barCode = productInfo.getBarCode();
                                if (!"".equals(barCode) && barCode.length() > 4) {
                                    ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                                    if (info != null) {
                                        // Example: a stored stock of 3 and a prodNumber of 1 give
                                        // a new stock of 4.
                                        double thisStock = info.getStocke() + productInfo.getProdNumber();
                                        info.setStock(thisStock);
                                        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                                    }
                                }
                            }
                            // From here productInfoList names the list parsed from data, not the
                            // list that was sent; the loop below copies each returned seqId onto
                            // the local record with the same barcode.
                            List<ProductInfo> productInfoList = AppManager.getGson().fromJson(response.getString("data"),
                                    new TypeToken<List<ProductInfo>>() {
                                    }.getType());
                            for (ProductInfo productInfo : productInfoList) {
                                String barCode = productInfo.getBarCode();
                                if (!"".equals(barCode) && barCode.length() > 4) {
                                    ProductInfo info = ProductInfoDaoInstance.getInstance().getProdInfoByBarCode(barCode);
                                    if (info != null) {
                                        info.setSeqId(productInfo.getSeqId());
                                        ProductInfoDaoInstance.getInstance().insertProductInfo(info);
                                    }
                                }
                            }
                            hideLoadingDialog();
                        } catch (JSONException e) {
                            hideLoadingDialog();
                            ToastUtil.TextToast(GoodCatalogueActivity.this, "返回数据有误");
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        // The message given to onError goes straight to the toast.
                        hideLoadingDialog();
                        ToastUtil.TextToast(GoodCatalogueActivity.this, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject
                            errorResponse) {
                        // A fixed network-error text is shown; errorResponse is not read.
                        hideLoadingDialog();
                        ToastUtil.TextToast(GoodCatalogueActivity.this, "网络异常");
                    }
                }));
    }
}
