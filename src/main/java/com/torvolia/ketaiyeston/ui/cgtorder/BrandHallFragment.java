/*
 * Shows a two-column grid of products in two titled sections. One section comes from a GET request
 * with a loopj callback, and the other from an RxJava call that sends the customer and org codes.
 * Both replies store their list in a field and call showDataList, which draws only once both
 * fields are non-null, so the sections appear together whichever reply arrives last. Each product
 * cell lets the user set an order count, either through a dialog or an inline stepper. Each
 * accepted change is checked against the host activity's agreed total quantity and posted as an
 * OrderChangedEvent.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.view.RVEmptyView;
import com.torvolia.ketaiyeston.model.bean.BrandHallItemInfo;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.OrderItem;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.CommonService;
import com.torvolia.ketaiyeston.util.SpanUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.OrderChangedEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.NumEditText;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 品牌名厅
 */

public class BrandHallFragment extends Page {
    /**
     * Set by the generated ViewBinder on bind and cleared on unbind, so it is only usable between
     * those calls.
     */
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Holds the handle for the new-products request only; the recommended request is handed to
     * addDisposable instead.
     */
    private RequestHandle requestHandle;
    private BrandHallAdapter adapter;

    /**
     * Null means the reply has not arrived yet, and showDataList waits until both lists are
     * non-null; an empty list means the reply came with nothing, and that section is left out.
     */
    private List<CgtProduct> newCgtList;
    private List<CgtProduct> recommendCgtList;

    /**
     * Created on first use in showInputCountDialog and reused for later taps.
     */
    private XQLDialog inputCountDialog;


    /**
     * The fragment reads no arguments, so the bundle stays empty.
     */
    public static BrandHallFragment newInstance(){
        BrandHallFragment fragment = new BrandHallFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void reverseListOrderByPrice() {

    }

    @Override
    public View onCreateViewIfNull(LayoutInflater inflater, ViewGroup container,
                                      Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_brand_hall, container, false);
    }

    @Override
    public void initView() {
        // Two spans per row; the lookup below makes titles and the empty view take both spans, so
        // products pair up two per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Starts with no rows; showDataList supplies them once both requests have answered.
        adapter = new BrandHallAdapter(null);
        recyclerView.setAdapter(adapter);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                BrandHallItemInfo item = adapter.getItem(position);
                //如果某个条目不是数据时，就占满一行
                if (item != null && item.getCgtProduct() == null) {
                    return 2;
                }

                if (adapter.getData().isEmpty()){
                    return 2;
                }

                // A product takes one of the two spans, e.g. a title followed by three products
                // gives a full-width title row, a row of two products and a row holding the third
                // product.
                return 1;
            }
        });

    }

    @Override
    public void initData() {
        // Tapping the body of a product cell opens its details; taps on title rows do nothing.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            BrandHallItemInfo item = this.adapter.getItem(position);
            // item type 2 is a product entry
            if (item != null && item.getItemType() == 2) {
                //显示商品详情
                CgtHelper.showCgtDetailDialog(getContext(), item.getCgtProduct());
            }
        });

        // Only the order button raises this, because handleDataType registers it as a child click;
        // it opens the quantity dialog for that row's product and position.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.orderText){
                BrandHallItemInfo item = this.adapter.getItem(position);
                if (item != null && item.getCgtProduct() != null){
                    //显示订购数对话框
                    showInputCountDialog(item.getCgtProduct(), position);
                }
            }
        });

        // The two requests run at the same time and neither waits for the other; showDataList
        // merges them whichever one finishes last.
        fetchNewCgtList();
        fetchRecommendCgt();
    }


    private void fetchNewCgtList() {
        // Sends no parameters; the reply's data field holds a JSON array string that Gson parses
        // into CgtProduct objects.
        requestHandle = AppHttpRequests.getInstance().sendOrderRequestGet("/clouderp-shop-rest/api/shop/getTightPinSmoke", null,
                new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                        try {
                            // Only code "000" counts as success; a missing or blank "data" stores
                            // an empty list so the recommended section can still render.
                            if (!"000".equals(response.getString("code"))) {
                                return;
                            }
                            if (!response.has("data")) {
                                newCgtList = new ArrayList<>();
                                showDataList();
                                return;
                            }

                            String cgtJsonArray = response.getString("data");
                            if (TextUtils.isEmpty(cgtJsonArray)) {
                                newCgtList = new ArrayList<>();
                                showDataList();
                                return;
                            }

                            // TypeToken keeps the generic List<CgtProduct> type for Gson, which
                            // would otherwise not know the element class.
                            Type cgtType = new TypeToken<List<CgtProduct>>() {
                            }.getType();
                            List<CgtProduct> cgtProductList = AppManager.getGson().fromJson(cgtJsonArray, cgtType);
                            newCgtList = cgtProductList;
                            showDataList();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        // Both failure paths show a toast and store an empty list, so the
                        // recommended section can still render.
                        ToastUtil.TextToast(mBaseActivity, msg);
                        newCgtList = new ArrayList<>();
                        showDataList();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        ToastUtil.TextToast(mBaseActivity, "网络异常");
                        newCgtList = new ArrayList<>();
                        showDataList();
                    }
                });
    }

    /**
     * 获取推荐卷烟
     */
    private void fetchRecommendCgt() {
        // cgtCustInfo must be non-null here, or building the body throws; the body takes the form
        // {"equal": {custCode, orgCode}}.
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();

        com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
        com.alibaba.fastjson.JSONObject equalInfo = new com.alibaba.fastjson.JSONObject();
        equalInfo.put("custCode", cgtCustInfo.getCustCode());
        equalInfo.put("orgCode", cgtCustInfo.getOrgCode());
        jsonObject.put("equal", equalInfo);

        // Runs the call on the io scheduler and delivers results on the main thread, because
        // showDataList touches the adapter; the subscription is passed to addDisposable.
        addDisposable(CommonService.instance().api().getRecommendCgtList(jsonObject)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(products -> {
                    recommendCgtList = products;
                    showDataList();
                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(this.getContext(), throwable);
                    recommendCgtList = new ArrayList<>();
                    showDataList();
                }));
    }

    /**
     * 显示数据到RecyclerView
     */
    private void showDataList() {
        // The first reply to arrive returns here; the second one builds the rows for both
        // sections.
        if (newCgtList == null || recommendCgtList == null) {
            return;
        }

        // Example: 3 new and 5 recommended products give 10 rows: a title, 3 products, a title,
        // then 5 products. A section with no products gets no title.
        List<BrandHallItemInfo> list = new ArrayList<>();

        if (!newCgtList.isEmpty()) {
            list.add(new BrandHallItemInfo("新品·专区", null));
            for (CgtProduct product : newCgtList) {
                list.add(new BrandHallItemInfo("", product));
            }
        }

        if (!recommendCgtList.isEmpty()) {
            list.add(new BrandHallItemInfo("热销·专区", null));
            for (CgtProduct product : recommendCgtList) {
                list.add(new BrandHallItemInfo("", product));
            }
        }
        // setNewData replaces all rows, so any later call rebuilds both sections from the two
        // fields.
        adapter.setNewData(list);
        // The empty view is set only when both sections came back empty.
        if (adapter.getData().isEmpty()){
            adapter.setEmptyView(new RVEmptyView(getContext()));
        }
    }

    /**
     * position is kept so that only that row is redrawn after the dialog confirms.
     */
    private void showInputCountDialog(CgtProduct product, int position) {
        if (inputCountDialog == null) {
            inputCountDialog = new XQLDialog(getContext());
        }
        // Registered again on every call, so the listener captures the latest position. Confirming
        // sets the order count to the smaller of demand and limit, e.g. demand "30" and limit 20
        // give 20. getDemand must hold integer text, or parseInt throws.
        inputCountDialog.setOnClickAffLister(product1 -> {
            int limit = product1.getLimit();
            int demand = Integer.parseInt(product1.getDemand());
            int orderNum = Math.min(demand, limit);
            product1.setOrderNum(orderNum);
            adapter.notifyItemChanged(position);
            EventBusInstance.getInstance().post(new OrderChangedEvent(product1));
        });
        // If the dialog is already open, it keeps its current product and is not shown again.
        if (inputCountDialog.isShowing()) {
            return;
        }
        inputCountDialog.setData(product);
        inputCountDialog.show();
    }


    /**
     * Rows of item type 1 show a section title, and rows of type 2 show a product cell with price,
     * counts, a flag image and order controls.
     */
    private static class BrandHallAdapter extends BaseMultiItemQuickAdapter<BrandHallItemInfo, BaseViewHolder> {


        public BrandHallAdapter(List<BrandHallItemInfo> data) {
            super(data);
            // 2: product entry, 1: section title
            addItemType(2, R.layout.adapter_brand_hall_item);
            addItemType(1, R.layout.adapter_brand_hall_title);
        }

        @Override
        protected void convert(BaseViewHolder helper, BrandHallItemInfo item) {

            // Dispatches on the view types registered in the constructor; any other type is left
            // unbound.
            if (helper.getItemViewType() == 2) {
                handleDataType(helper, item);
            } else if (helper.getItemViewType() == 1) {
                handleTitleType(helper, item.getTitle());
            }
        }

        /**
         * Views are recycled, so every visibility, image and listener is set again on each bind;
         * the stepper listener captures this row's product and holder.
         */
        private void handleDataType(final BaseViewHolder helper, BrandHallItemInfo item) {

            final CgtProduct product = item.getCgtProduct();

            ImageView imageView = helper.getView(R.id.imageView);
            ImageView flagImage = helper.getView(R.id.flagImage);
            NumEditText numEditText = helper.getView(R.id.numEditText);
            TextView orderTextView = helper.getView(R.id.orderText);
            // Lets taps on the order button reach the fragment's item-child click listener.
            helper.addOnClickListener(R.id.orderText);

            helper.setText(R.id.nameText, product.getProductName());

            // Formats the price with two decimals, e.g. 12.5 becomes 12.50; the retail price below
            // is shown as its plain number text.
            String price = String.format("%.2f", product.getPrice());

            String rtlPrice = "" + product.getRtlPrice();

            helper.setText(R.id.priceText, new SpanUtils()
                    .append("￥")
                    .setFontSize(11, true)
                    .append(price)
                    .setFontSize(13, true)
                    .append("(售价:￥" + rtlPrice + ")")
                    .setFontSize(10, true)
                    .create());

            CgtHelper.showCgtImage(mContext, product.getProductCode(), product.getImageUrl(), imageView);

            // An index of 1 shows the inline stepper loaded with the product; any other index
            // shows only the order button.
            if (product.getIndex() != 1){
                orderTextView.setVisibility(View.VISIBLE);
                numEditText.setVisibility(View.GONE);
            } else {
                orderTextView.setVisibility(View.GONE);
                numEditText.setVisibility(View.VISIBLE);
                numEditText.setData(product);
            }

            // A demand of "0" shows the current order count instead, e.g. demand "0" with orderNum
            // 5 shows 5.
            String demandStr = product.getDemand().equals("0")
                    ? "" + product.getOrderNum() : product.getDemand();
            helper.setText(R.id.needNumText, new SpanUtils()
                    .append("需求量: ")
                    .append(demandStr)
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());


            // A limit of exactly 9999 is shown as a dash instead of the number.
            String limitStr = product.getLimit() == 9999 ? "—" : "" + product.getLimit();
            helper.setText(R.id.limitNumText, new SpanUtils()
                    .append("限量: ")
                    .append(limitStr)
                    .setFontSize(12, true)
                    .setForegroundColor(Color.parseColor("#0FB88D"))
                    .create());


            // Four cases: isTop15 and isColMutil both "1" show xin_icon, isTop15 alone shows
            // xin_yi_icon, neither shows un_cgt_flog, and isColMutil alone hides the flag.
            if ("1".equals(product.getIsTop15())) {
                if ("1".equals(product.getIsColMutil())) {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.xin_icon);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.xin_yi_icon);
                }
            } else {
                if ("1".equals(product.getIsColMutil())) {
                    flagImage.setVisibility(View.GONE);
                } else {
                    flagImage.setVisibility(View.VISIBLE);
                    flagImage.setImageResource(R.mipmap.un_cgt_flog);
                }
            }


            //点击了加减按钮
            numEditText.setNumOnNumClickListener(new NumEditText.OnNumClickListener() {
                @Override
                public void onNumClick(CgtProduct product1) {

                    // A positive limit caps the typed count, e.g. limit 10 with 15 typed gives 10;
                    // a limit of zero or less applies no cap here.
                    if (product.getLimit() > 0) {
                        int n = (int) product1.getOrderNum();
                        product1.setOrderNum(product.getLimit() < n ? product.getLimit() : n);
                    }

                    // A rejected count leaves the bound product unchanged and posts no event.
                    boolean isOdNumValid = checkOrderNum(product1);
                    if (!isOdNumValid) {
                        ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        return;
                    }

                    // When the count now exceeds demand, demand is raised to match on both
                    // objects, e.g. count 12 with demand "8" gives demand "12"; Double.valueOf
                    // lets demand text such as "8.0" parse.
                    long orderNumL = product1.getOrderNum();
                    long demandL = Double.valueOf(product1.getDemand()).intValue();

                    if (orderNumL > demandL) {
                        product.setDemand("" + (int) orderNumL);
                        product1.setDemand("" + (int) orderNumL);
                    }

                    // Copies the accepted count to the bound product so that a rebind shows it,
                    // then refreshes the stepper.
                    product.setOrderNum(product1.getOrderNum());

                    numEditText.setData(product);

                    //更新购物车数据
                    EventBusInstance.getInstance().post(new OrderChangedEvent(product1));
                }


                @Override
                public void onAddIvClick(CgtProduct product1) {

                    // Follows the same steps as onNumClick, but without capping the count to the
                    // limit before the check.
                    boolean isOdNumValid = checkOrderNum(product1);
                    if (!isOdNumValid) {
                        ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        return;
                    }
                    long orderNumL = product1.getOrderNum();

                    long demandL = Double.valueOf(product1.getDemand()).intValue();

                    if (orderNumL > demandL) {
                        product.setDemand("" + (int) orderNumL);
                        product1.setDemand("" + (int) orderNumL);
                    }

                    product.setOrderNum(product1.getOrderNum());
                    numEditText.setData(product);

                    //更新购物车数据
                    EventBusInstance.getInstance().post(new OrderChangedEvent(product1));
                }

                @Override
                public void onDecIvClick(CgtProduct product1) {
                    // For a decrement only the total check runs; demand is not touched here.
                    boolean isOdNumValid = checkOrderNum(product1);
                    if (!isOdNumValid) {
                        ToastUtil.TextToast(mContext, "烟品订购总量不能超过商定量");
                        return;
                    }
                    product.setOrderNum(product1.getOrderNum());
                    numEditText.setData(product);

                    //更新购物车数据
                    EventBusInstance.getInstance().post(new OrderChangedEvent(product1));
                }

                @Override
                public void setLimit(CgtProduct cgtProduct) {
                    // Copies the count, limit and check flag from the stepper, then rebinds the
                    // whole row so the limit text and controls show them.
                    product.setOrderNum(cgtProduct.getOrderNum());
                    product.setLimit(cgtProduct.getLimit());
                    product.setHasCheckLimt(cgtProduct.isHasCheckLimt());
                    numEditText.setData(product);
                    notifyItemChanged(helper.getAdapterPosition());
                }
            });
        }


        // Checks that the total order quantity, with this product's new count applied, stays within the agreed amount
        private boolean checkOrderNum(CgtProduct product) {
            // mContext must be an OrderCgtNewActivity, or this cast throws ClassCastException.
            OrderCgtNewActivity activity = (OrderCgtNewActivity) mContext;

            int maxOrderNum = activity.ordQtySum;

            Map<String, OrderItem> mOrderItemMap = activity.itemMap;

            Gson gson = AppManager.getGson();

            Type cgtMapType = new TypeToken<Map<String, OrderItem>>() {
            }.getType();

            // A JSON round trip copies the activity's map, so trying a new count does not change
            // itemMap itself.
            Map<String, OrderItem> newItemMap = gson.fromJson(gson.toJson(mOrderItemMap), cgtMapType);

            String productCode = product.getProductCode();

            OrderItem tempOrderItem = new OrderItem();
            tempOrderItem.setImageUrl(product.getImageUrl());
            tempOrderItem.setIsColMulti(product.getIsColMutil());
            tempOrderItem.setOrdAmt(product.getPrice() * product.getOrderNum());
            tempOrderItem.setOrdQty(product.getOrderNum());
            tempOrderItem.setPrice(product.getPrice());
            tempOrderItem.setProductCode(product.getProductCode());
            tempOrderItem.setReqQty(product.getOrderNum());
            tempOrderItem.setProductName(product.getProductName());
            tempOrderItem.setUnit(product.getUnit());
            tempOrderItem.setVfyQty(product.getOrderNum());
            tempOrderItem.setRecommendNum(product.getRecommendNum());

            // A count of zero or less drops the product from the copy; a positive count adds or
            // replaces its entry, keyed by productCode.
            if (product.getOrderNum() <= 0) {
                if (newItemMap.containsKey(product.getProductCode())) {
                    newItemMap.remove(productCode);
                }
            } else {
                newItemMap.put(productCode, tempOrderItem);
            }

            Set<Map.Entry<String, OrderItem>> entries = newItemMap.entrySet();
            List<OrderItem> itemList = new ArrayList<>();

            // Sums ordQty over the trial map. Example: with ordQtySum 100 and other items
            // totalling 70, a new count of 40 gives 110 and fails, while 30 gives exactly 100 and
            // passes.
            int maxOrdQtySum = 0;
            for (Map.Entry<String, OrderItem> entry : entries) {
                OrderItem item = entry.getValue();
                maxOrdQtySum += item.getOrdQty();
                itemList.add(item);
            }

            return maxOrderNum >= maxOrdQtySum;
        }

        private void handleTitleType(BaseViewHolder helper, String title) {
            helper.setText(R.id.titleText, title);
        }
    }

    @Override
    public void onDestroy() {
        // Passes the new-products request handle to cancelHttpRequestHandle before the base
        // teardown runs.
        cancelHttpRequestHandle(requestHandle);
        super.onDestroy();
    }



    /**
     * Fills the adapter with two titled sections of blank products, three under the first title
     * and five under the second, in the same shape that showDataList builds.
     */
    private void test() {

        List<BrandHallItemInfo> list = new ArrayList<>();
        list.add(new BrandHallItemInfo("新品·专区", null));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));


        list.add(new BrandHallItemInfo("热销·专区", null));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));
        list.add(new BrandHallItemInfo("", new CgtProduct()));


        adapter.setNewData(list);

        if (adapter.getData().isEmpty()){
            adapter.setEmptyView(new RVEmptyView(getContext()));
        }
    }
}
