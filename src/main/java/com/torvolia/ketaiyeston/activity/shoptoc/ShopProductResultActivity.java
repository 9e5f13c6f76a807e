/*
 * Shows the shops that carry one product and lets the user filter and re-sort that list. onCreate
 * reads the product and the user's location from the intent, fills the search box and loads
 * results with getAreaShopProdInfo, which gives each shop a distance from that location and hands
 * the list to ShopSerResultAdapter. The three filter tabs open one shared PopupWindow through
 * clickType and showPopuwindow. Choosing a category or a stock option queries the server again,
 * while distance and stock sorting reorder the list already in the adapter. The selected index of
 * each dropdown lives in fields, so a reopened popup shows the last choice.
 */
package com.torvolia.ketaiyeston.activity.shoptoc;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ShopResultPopAdapter;
import com.torvolia.ketaiyeston.adapter.ShopSerResultAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.MainShopEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.NearbyShops;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 显示全部商家结果
 */

public class ShopProductResultActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.shopprodsearch_ll_bg)
    LinearLayout shopprodsearchLlBg;
    @Bind(R.id.shopprodsearch_et_name)
    EditText shopprodsearchEtName;
    @Bind(R.id.shopprodsearch_tv_cancel)
    TextView shopprodsearchTvCancel;
    @Bind(R.id.shopresult_clv_item)
    ListView shopresultClvItem;
    @Bind(R.id.shopresult_tv_type)
    TextView shopresultTvType;
    @Bind(R.id.shopresult_tv_sort)
    TextView shopresultTvSort;
    @Bind(R.id.shopresult_tv_stocknum)
    TextView shopresultTvStocknum;
    @Bind(R.id.shopresult_ll_bg)
    LinearLayout shopresultLlBg;
    /**
     * Holds only the most recent search; each call to getAreaShopProdInfo overwrites it.
     */
    private RequestHandle getShopInfoRequest;
    private ShopSerResultAdapter mAdapter;
    /**
     * Items of the three dropdowns: categories from the local database with an "all" entry at
     * index 0, three fixed sort options, and two fixed stock options.
     */
    private List<ProductTypeInfo> prodTypeList;
    private List<ProductTypeInfo> prodSortList;
    private List<ProductTypeInfo> prodStorageList;
    /**
     * prodType, prodSort and prodStorage are the selected row in each dropdown, starting at the
     * first row; editStock is the stock count typed in the stock popup.
     */
    private int prodType = 0, prodSort = 0, prodStorage = 0,editStock=0;
    private PopupWindow popupWindow;
    /**
     * User location taken from the intent, used as the fixed point for every shop distance.
     */
    private LatLng lng;
    private String prodName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopprodresult_layout);
        // Views must be bound before initView and initData touch the fields.
        ButterKnife.bind(this);
        // Registering here pairs with the unregister in onDestroy, so MainShopEvent can close this
        // screen while it exists.
        EventBusInstance.getInstance().registerEvent(this);
        initView();
        initData();
    }

    private void initView() {
        // A view holds one click listener, so these calls replace the ones ButterKnife attached,
        // and clicks reach onClick directly without debouncing.
        shopresultTvType.setOnClickListener(this);
        shopresultTvSort.setOnClickListener(this);
        shopresultTvStocknum.setOnClickListener(this);
        shopprodsearchLlBg.setOnClickListener(this);
        shopprodsearchEtName.setOnClickListener(this);

        mAdapter = new ShopSerResultAdapter(this);
        shopresultClvItem.setAdapter(mAdapter);


    }

    private void initData() {
        prodTypeList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        if (prodTypeList == null) {//不存在此数据
            prodTypeList = new ArrayList<>();
        }
        // The placeholder is put at index 0 so that popup row 0 means "no category filter" and
        // every later row maps to a real prodTypeId.
        prodTypeList.add(0, new ProductTypeInfo(null, "全部分类", null));
        prodSortList = new ArrayList<>();
        prodStorageList = new ArrayList<>();
        prodSortList.add(new ProductTypeInfo(null, "智能排序", null));
        prodSortList.add(new ProductTypeInfo(null, "离我最近", null));
        prodSortList.add(new ProductTypeInfo(null, "库存最多", null));
        prodStorageList.add(new ProductTypeInfo(null, "不限", null));
        prodStorageList.add(new ProductTypeInfo(null, "匹配库存数量", null));

        // The caller must pass a ProdListBean under "name"; without it the next line has nothing
        // to read the product name from.
        NearbyShops.ProdListBean bean = (NearbyShops.ProdListBean) getIntent().getSerializableExtra("name");
        prodName = bean.getProductName();
        // A product whose type id is "1" triggers the age warning toast before results load.
        if("1".equals(bean.getProdTypeId())){
            ToastUtil.TextToast(mActivity,"此内容含有烟草相关信息  未满十八岁禁止使用",0);
        }
        lng = getIntent().getParcelableExtra("location");
        shopprodsearchEtName.setText(prodName);
        // First load uses only the product name, with no category or stock filter.
        getAreaShopProdInfo(prodName, null, null);

        shopresultClvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                     @Override
                                                     public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                                         //商家详情
                                                         NearbyShops bean = (NearbyShops) parent.getItemAtPosition(position);
                                                         // Opens the detail screen for the tapped shop,
                                                         // passing its id and the whole shop object.
                                                         IntentUtils.gotoShopDetailActivity(mActivity, bean.getShopId(), bean);

                                                     }
                                                 }
        );
        mAdapter.setOnNagaClickListener(new ShopSerResultAdapter.OnNagiClickListener() {
            @Override
            public void onClick(NearbyShops shops) {//返回至主页
                // Posts the chosen shop to subscribers before closing. This screen also subscribes
                // to MainShopEvent, so it receives the event as well.
                EventBusInstance.getInstance().post(new MainShopEvent(shops));
                finish();
            }

            @Override
            public void onContactClick(NearbyShops shops) {
                // A shop without a userId has no chat target, so the tap does nothing.
                if(TextUtils.isEmpty(shops.getUserId())){//userId为空时
                    return;
                }
                IntentUtils.gotoChatActivity(mActivity, shops.getUserId(), "1");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)  //在主线程执行
    public void onEditClickEvent(MainShopEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the view fields, and unregistering stops further events from reaching a
        // destroyed activity.
        ButterKnife.unbind(this);//解绑View
        EventBusInstance.getInstance().unRegisterEvent(this);
        // Only the latest handle is passed on; handles from earlier searches were overwritten.
        cancelHttpRequestHandle(getShopInfoRequest);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * 获取区域商家商品信息
     */
    private void getAreaShopProdInfo(String productName, String prodTypeId, String stock) {
        // Every callback path below hides this dialog again: success, error and failure.
        showLoadingDialog();
        RequestParams mRequestParams = new RequestParams();
        mRequestParams.put("productName", productName);
        // The type is always "2". Null category or stock values are passed to RequestParams as
        // given, which is how the unfiltered searches are sent.
        mRequestParams.put("type", "2");
        mRequestParams.put("prodTypeId", prodTypeId);
        mRequestParams.put("stock", stock);
        // Users with the "0853" identity are limited to that area id; everyone else searches
        // without an area.
        if ("0853".equals(AppManager.getUserIdentity())) {//该身份只查询此地区
            mRequestParams.put("areaId", "0853");
        }
        getShopInfoRequest = AppHttpRequests.getInstance().sendRequestGet(
                "/clouderp-shop-rest/api/shop/getAreaShopProdInfo", mRequestParams,
                new AppHttpCallBack() {

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          JSONObject response) {
                        hideLoadingDialog();
                        try {
                            // Results are used only when code is "000" and a data field exists.
                            // Any other reply leaves the current list on screen.
                            if ("000".equals(response.getString("code")) && response.has("data")) {
                                String str = response.getString("data");
                                LogUtil.error("dataStr", str);
                                if (!TextUtils.isEmpty(str)) {
                                    // The anonymous TypeToken subclass keeps the generic
                                    // List<NearbyShops> type, so Gson builds NearbyShops objects
                                    // and not plain maps.
                                    Type collectionType = new TypeToken<List<NearbyShops>>() {
                                    }.getType();
                                    List<NearbyShops> lists = AppManager.getGson().fromJson(str, collectionType);
                                    for (int i = 0; i < lists.size(); i++) {
                                        // Coordinates arrive as strings. A shop whose coordinates
                                        // are missing or not numbers is left without a distance.
                                        try {
                                        LatLng latLngId = new LatLng(Float.parseFloat(lists.get(i).getLatitude()), Float.parseFloat(lists.get(i).getLongitude()));
                                        float distance = AMapUtils.calculateLineDistance(latLngId, lng);
                                        // The straight-line distance is truncated, not rounded, so
                                        // 1234.9 is stored as 1234.
                                        int distanceStr = (int) distance;
                                        lists.get(i).setDistance(distanceStr);//给距离进行赋值
                                        } catch (NumberFormatException | NullPointerException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                   // This replaces the adapter's whole list. A sort chosen earlier
                                   // is not reapplied to the new results.
                                   mAdapter.setDatas(lists);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(String errCode, String errMessage) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, errMessage);

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    @OnClick({R.id.shopprodsearch_ll_bg, R.id.shopresult_tv_type, R.id.shopresult_tv_sort,
            R.id.shopresult_tv_stocknum, R.id.shopprodsearch_et_name})
    public void onClick(View view) {
        // While the popup is open, a tap on any of these views only closes it and resets the tab
        // styles. A second tap on the same tab therefore acts as a close.
        if (popupWindow != null && popupWindow.isShowing()) {//如果正在显示popupwindow,则关闭
            setTextStyle();
            popupWindow.dismiss();
            return;
        }
        switch (view.getId()) {
            case R.id.shopprodsearch_ll_bg:
            // Tapping the search bar or its text field closes this screen and returns to the
            // previous one.
            case R.id.shopprodsearch_et_name:
                finish();
                break;
            case R.id.shopresult_tv_type:
                clickType(1);
                break;
            case R.id.shopresult_tv_sort:
                clickType(2);
                break;
            case R.id.shopresult_tv_stocknum:
                clickType(3);
                break;

        }
    }

    private void clickType(int type) {//1:分类 2:排序 3：库存数量
        // All three tabs are reset to the down arrow and normal colour first, so only the chosen
        // tab shows the up arrow and highlight colour.
        setTextStyle();
        Drawable drawable = getResources().getDrawable(R.mipmap.shopprod_top_icon);
        // setCompoundDrawables draws nothing unless bounds are set, so the bounds use the icon's
        // own minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (type) {
            case 1:
                shopresultTvType.setCompoundDrawables(null, null, drawable, null);
                shopresultTvType.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodTypeList, 1);
                break;
            case 2:
                shopresultTvSort.setCompoundDrawables(null, null, drawable, null);
                shopresultTvSort.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodSortList, 2);
                break;
            case 3:
                shopresultTvStocknum.setCompoundDrawables(null, null, drawable, null);
                shopresultTvStocknum.setTextColor(getResources().getColor(R.color.blue_normol));
                showPopuwindow(prodStorageList, 3);
                break;


        }

    }

    private void setTextStyle() {
        Drawable drawable = getResources().getDrawable(R.mipmap.shopprod_bottom_icon);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        shopresultTvType.setCompoundDrawables(null, null, drawable, null);
        shopresultTvSort.setCompoundDrawables(null, null, drawable, null);
        shopresultTvStocknum.setCompoundDrawables(null, null, drawable, null);
        shopresultTvType.setTextColor(getResources().getColor(R.color.exchange_title));
        shopresultTvSort.setTextColor(getResources().getColor(R.color.exchange_title));
        shopresultTvStocknum.setTextColor(getResources().getColor(R.color.exchange_title));
    }


    private void showPopuwindow(final List<ProductTypeInfo> stringList, final int type) {
        // One PopupWindow is reused. An open one is dismissed before its content is rebuilt from a
        // freshly inflated layout.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mActivity);
        } else {
            popupWindow.dismiss();
        }
        // The typed stock starts at 0 for every popup, so confirming without typing queries with
        // stock "0".
        editStock=0;
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.white));
        View contentView = getLayoutInflater().inflate(R.layout.shopresult_pop_layout, null);
        ListView listView = (ListView) contentView.findViewById(R.id.shopresult_pop_slv_item);
        LinearLayout linearLayout = (LinearLayout) contentView.findViewById(R.id.shopresult_pop_ll_bg);
        TextView tvReset = (TextView) contentView.findViewById(R.id.shopresult_pop_tv_reset);
        TextView tvCertain = (TextView) contentView.findViewById(R.id.shopresult_pop_tv_certain);
        // Sends the typed count as the stock filter: typing 25 makes onListener set editStock to
        // 25, and confirm then queries with stock "25".
        tvCertain.setOnClickListener(new View.OnClickListener() {//按库存数量查询并关闭弹窗
            @Override
            public void onClick(View view) {
                getAreaShopProdInfo(prodName, null, "" + editStock);
                popupWindow.dismiss();
            }
        });
        final ShopResultPopAdapter mAdapterPop = new ShopResultPopAdapter(mActivity, stringList, R.layout.item_shopresult_pop_layout);
        mAdapterPop.setOnNumListener(new ShopResultPopAdapter.OnNumListener() {
            @Override
            public void onListener(int content) {
                editStock=content;
            }

            @Override
            public void onItemClick(int superPosition, ProductTypeInfo superTypeInfo) {

            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {//重置EditText里的内容
            @Override
            public void onClick(View view) {
                // Clears the adapter's input to 0. editStock changes only if the adapter reports
                // that through onListener.
                mAdapterPop.setEditNum(0);
            }
        });
        // Each dropdown shows its own stored selection, and the reset/confirm bar appears only for
        // the stock dropdown.
        switch (type) {
            case 1:
                mAdapterPop.setAdapterData(stringList, prodType, type);
                linearLayout.setVisibility(View.GONE);
                break;
            case 2:
                mAdapterPop.setAdapterData(stringList, prodSort, type);
                linearLayout.setVisibility(View.GONE);
                break;
            case 3:

                mAdapterPop.setAdapterData(stringList, prodStorage, type);
                linearLayout.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                switch (type) {
                    case 1:
                        // The selection is saved before querying, so reopening the category popup
                        // highlights this row.
                        prodType = position;
                        mAdapterPop.setAdapterData(stringList, prodType, type);
                        if (position == 0) {
                            getAreaShopProdInfo(prodName, null, null);
                        } else {
                            // Rows after the placeholder filter by that category's prodTypeId.
                            getAreaShopProdInfo(prodName, ((ProductTypeInfo) parent.getItemAtPosition(position)).getProdTypeId(), null);
                        }
                        break;
                    case 2:
                        prodSort = position;
                        mAdapterPop.setAdapterData(stringList, prodSort, type);
                        // Only the sort tab takes the chosen option as its label; the other tabs
                        // keep their text.
                        shopresultTvSort.setText(stringList.get(position).getProdTypeName());
                        List<NearbyShops> listShops;
                        // Each sort branch closes the popup itself and returns, skipping the
                        // shared close at the end.
                        switch (position) {
                            case 0:
                                // "Smart" sorting reloads from the server in the order the server
                                // returns.
                                getAreaShopProdInfo(prodName, null, null);
                                setTextStyle();
                                popupWindow.dismiss();
                                return;
                            case 1:
                                //距离排序
                                 listShops = mAdapter.getListData();
                                // Distance sorting works on the list already in the adapter, using
                                // the distances set when it was loaded.
                                List<NearbyShops> nearbyShopList = MainShopActivity.distanceSorting(listShops);
                               mAdapter.setDatas(nearbyShopList);
                                setTextStyle();
                                popupWindow.dismiss();
                                return;
                            case 2:
                                //库存最多

                                listShops = mAdapter.getListData();
                                // Sorts the adapter's list in place, using the comparator below,
                                // before handing it back.
                                Collections.sort(listShops, comparator);
                               mAdapter.setDatas(listShops);
                                setTextStyle();
                                popupWindow.dismiss();
                                return;

                        }
                        break;
                    case 3:
                        // The row that matches a stock count returns at once and leaves the popup
                        // open, so the count can be typed and sent with confirm.
                        if(position==1){
                            return;
                        }
                        // The "no limit" row reloads with no stock filter.
                        getAreaShopProdInfo(prodName, null, null);
                        break;
                    default:
                        break;
                }
                setTextStyle();
                popupWindow.dismiss();

            }
        });

        listView.setAdapter(mAdapterPop);
        popupWindow.setContentView(contentView);
        popupWindow.setOutsideTouchable(false);
        // A focusable popup takes key and touch focus while it is shown; it drops down below the
        // filter bar.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(shopresultLlBg);
    }

    /**
     * Orders shops by stock from high to low, so stocks 5, 12 and 8 come out as 12, 8, 5. Equal
     * stocks return 0 and keep their order under Collections.sort.
     */
    public static Comparator<NearbyShops> comparator = new Comparator<NearbyShops>() {

        @Override
        public int compare(NearbyShops mainList, NearbyShops u2) {
            if (mainList.getStock() > u2.getStock()) {
                return -1;
            } else if (mainList.getStock() < u2.getStock()) {
                return 1;
            } else {
                return 0;
            }
        }
    };


}
