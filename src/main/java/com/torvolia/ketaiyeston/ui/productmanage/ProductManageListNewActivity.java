/*
 * Shows the shop's products grouped under their category headers in a pinned-section list, with
 * totals for sales, sales amount and stock above it. Products and categories are first loaded from
 * the local database. They can then be refreshed from the server for a chosen date range, filtered
 * by chosen categories, searched, or sorted by one of four columns. setGroupChildData is the one
 * path that rebuilds the list. It copies the shared lists, builds the rows and totals on a
 * background executor, and posts each result back to the UI thread, where a generation counter
 * drops results from any older rebuild. Barcodes from the camera screen or a scanner gun go
 * through the presenter, and the detail, search, publish and delete screens report back through
 * onActivityResult.
 */
package com.torvolia.ketaiyeston.ui.productmanage;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.scanbarcode.MyBarCodeHandler;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenter;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerPresenterImpl;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanBarCodeByScannerView;
import com.torvolia.ketaiyeston.activity.scanbarcode.ScanCodeCamareActivity;
import com.torvolia.ketaiyeston.adapter.ProdManaListAdapter;
import com.torvolia.ketaiyeston.adapter.SortAdapter;
import com.torvolia.ketaiyeston.model.bean.ContactsTypeItem;
import com.torvolia.ketaiyeston.model.bean.SortInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.productmanage.delete.DeleteCommodityActivity;
import com.torvolia.ketaiyeston.ui.profitandloss.ProfitAndLossActivity;
import com.torvolia.ketaiyeston.util.Comparators.PriceComparator;
import com.torvolia.ketaiyeston.util.Comparators.ProfitComparator;
import com.torvolia.ketaiyeston.util.Comparators.SalesComparator;
import com.torvolia.ketaiyeston.util.Comparators.StockeComparator;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.HandlerManager;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.PopShowUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.util.listener.OnCalendarSelectorListener;
import com.torvolia.ketaiyeston.util.listener.OnGoodsTypeChose;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnPositionClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.AppMenuPopupWindow;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.PinnedSectionListView;
import com.torvolia.ketaiyeston.widget.SpannableTextView;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.DbManager;
import com.greendao.dblib.bean.ProductInfo;
import com.greendao.dblib.bean.ProductTypeInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ProductTypeInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.greendao.database.Database;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ScanBarCodeByScannerView so that the presenter can call back with scan results, toast
 * messages and product lists.
 */
public class ProductManageListNewActivity extends BaseActivity implements ScanBarCodeByScannerView {

    /**
     * Bound by the ViewBinder in bind and nulled in unbind, which onDestroy triggers. After that,
     * updatePodInf's null check on prodmanaHsvDatacount stops late UI posts from touching views.
     */
    @Bind(R.id.prodmanage_lv_item)
    PinnedSectionListView prodmanageLvItem;
    @Bind(R.id.imageView19)
    View prodmanaLlProdsearch;
    @Bind(R.id.prodmana_hsv_datacount)
    View prodmanaHsvDatacount;
    @Bind(R.id.prodmana_tv_prodsales)
    SpannableTextView prodmanaTvProdsales;
    @Bind(R.id.prodmana_tv_prodsalesprice)
    SpannableTextView prodmanaTvProdsalesprice;
    @Bind(R.id.prodmana_tv_prodstock)
    SpannableTextView prodmanaTvProdstock;
    @Bind(R.id.rv_sort_list)
    RecyclerView rvSortList;
    @Bind(R.id.tv_search_by_time)
    TextView tvSearchByTime;
    @Bind(R.id.tv_notice)
    TextView tvNotice;
    @Bind(R.id.v_no_data)
    RelativeLayout vNoData;
    @Bind(R.id.textView112)
    TextView titleTextView;

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Request codes passed to startActivityForResult. onActivityResult matches each one to choose
     * how to take in the result.
     */
    private static final int REQUEST_CODE_PUBLISH = 123;

    private static final int REQUESTCAMARE = 1150;
    private static final int UPDATEPRICE = 1528;
    private static final int SEARCHDATA = 1411;
    private static final int DELETEUPDATEPRICE =1126;

    /**
     * Created in initData and used by onResume, dispatchKeyEvent, onActivityResult and onDestroy.
     * Any of these called before initData would fail.
     */
    private ScanBarCodeByScannerPresenter presenter;
    private MyBarCodeHandler myHandler;
    private Context ctx;
    private String shopId = "";
    /**
     * Master copies of products and categories. Only the UI thread changes them; background work
     * reads copies taken in setGroupChildData.
     */
    private List<ProductInfo> productInfos = new ArrayList<>();
    private List<ProductTypeInfo> productTypeInfos = new ArrayList<>();

    //搜索数据的标志
    private boolean isSearchData = false;
    //显示数据的标志
    private int index = 1;

    /**
     * A pool of two threads that runs the list-building tasks and the database insert after a
     * server refresh. Tasks may overlap, so the UI posts check groupGeneration.
     */
    ExecutorService singleThreadExecutor = Executors.newFixedThreadPool(2);

    /**
     * The running server request, kept so that a new date search or onDestroy can cancel it first.
     */
    private RequestHandle goodsTypeRequest;
    /**
     * The "data" extra from the launching intent. When it equals "0x02", tapping a product sends
     * it through HandlerManager and closes the screen instead of opening its details.
     */
    private String data;//判断页面跳转
    private PopupWindow popupWindow;
    private PermissionDialogState permissionDialogState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife.bind looks up views,
        // initView needs the bound views, and myHandler must exist before initData hands it to the
        // presenter.
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_prodmanagelist_new_layout);
        ButterKnife.bind(this);
        ctx = this;
        initView();
        myHandler = new MyBarCodeHandler(this);
        initData();
    }

    private Calendar startCalendar;
    private Calendar endCalendar;

    SortAdapter sortAdapter;

    /**
     * Builds the sort bar with four columns: stock, sales volume, sales amount and gross profit. A
     * column's position is what prodSorting maps to a comparator.
     */
    private void initView() {
        List<SortInfo> sortInfoList = new ArrayList<>();
        sortInfoList.add(new SortInfo("库存", 1));
        sortInfoList.add(new SortInfo("销量", 2));
        sortInfoList.add(new SortInfo("销额", 2));
        sortInfoList.add(new SortInfo("毛利", 2));
        sortAdapter = new SortAdapter(mActivity, sortInfoList);
        rvSortList.setLayoutManager(new GridLayoutManager(mActivity, 4));
        rvSortList.setAdapter(sortAdapter);
        // A tap copies the adapter's chosen column and direction, then rebuilds either all
        // categories (sign 1) or only the chosen ones (sign 2).
        sortAdapter.setOnItemClickListener(new OnPositionClick() {
            @Override
            public void click(int pos) {
                sortPos = sortAdapter.getSortPos();
                sortType = sortAdapter.getSortType();
                if (choseClassifyList == null || choseClassifyList.size() == 0) {
                    setGroupChildData(null, 1);
                } else {
                    setGroupChildData(null, 2);
                }
            }
        });
        proMangerOnClickEvent();
        // Both ends of the date range start at the current moment, so the first server search
        // covers today only.
        Calendar calendarStart = Calendar.getInstance();
        Calendar calendarEnd = Calendar.getInstance();
        showStartEndTime(calendarStart, calendarEnd);
        // The pattern matches the digits after a decimal point. In "12.50", "50" is drawn at size
        // 14 on all three total views.
        Stream.of(new SpannableTextView[]{prodmanaTvProdsales, prodmanaTvProdsalesprice, prodmanaTvProdstock})
                .forEach(textView -> textView.setSizeGroup("(?<=\\.)\\d+", 14f));
    }

    /**
     * Loads products and categories from the local database, creates the presenter, and attaches
     * an empty adapter. The list itself fills later through a rebuild.
     */
    private void initData() {
        titleTextView.setText("全部商品");
        isSearchData = false;
        //初始化productInfos，,productTypeInfos
        List<ProductInfo> productInfoList = ProductInfoDaoInstance.getInstance().getProductInfoList();
        List<ProductTypeInfo> productTypeInfoList = ProductTypeInfoDaoInstance.getInstance().getProductTypeInfoList();
        // Null or empty query results leave the lists unchanged. Rows are appended, so the lists
        // are not cleared first.
        if (productInfoList != null && productInfoList.size() > 0)
            productInfos.addAll(productInfoList);
        if (productTypeInfoList != null && productTypeInfoList.size() > 0)
            productTypeInfos.addAll(productTypeInfoList);

        presenter = new ScanBarCodeByScannerPresenterImpl(this, myHandler);
        contactsTypeItems = new ArrayList<>();
        prodManaListAdapter = new ProdManaListAdapter(this, contactsTypeItems, R.layout.item_product_manage_list);
        prodmanageLvItem.setAdapter(prodManaListAdapter);

        data = getIntent().getStringExtra("data");
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    /**
     * 增加操作
     *
     * @param view 弹出菜单的锚点视图
     */
    public void onAddClick(View view) {
        // Each menu entry pairs a label with the action to run. The popup shows pair.first, and a
        // click runs pair.second.
        List<Pair<String, Runnable>> data = Arrays.asList(
                new Pair<>("线上商城维护", () -> ProductManageListNewActivity.this.startActivity(ProductOnlineMallActivity.class)),
                new Pair<>("扫一扫", () -> {
                    if (null==permissionDialogState){
                        permissionDialogState=new PermissionDialogState();
                    }
                    // The scanner screen opens only through the permission callback. Its result
                    // comes back under REQUESTCAMARE.
                    PermissionUtils.requestPermission(view, Manifest.permission.CAMERA, "扫码功能", permissionDialogState, () -> IntentUtils.gotoActivity(ProductManageListNewActivity.this, ScanCodeCamareActivity.class, REQUESTCAMARE));
                }),
                new Pair<>("发布商品", () -> startActivityForResult(new Intent(ProductManageListNewActivity.this, ProductPublishActivity.class), REQUEST_CODE_PUBLISH)),
                new Pair<>("删除商品", () -> startActivityForResult(new Intent(ProductManageListNewActivity.this, DeleteCommodityActivity.class), DELETEUPDATEPRICE)),
                new Pair<>("损益提报", () -> startActivity(new Intent(getContext(), ProfitAndLossActivity.class)))
        );
        AppMenuPopupWindow<Pair<String, Runnable>> popupWindow = new AppMenuPopupWindow<>(ProductManageListNewActivity.this, data, itemData -> itemData.first);
        popupWindow.setOnItemClickListener(stringRunnablePair -> stringRunnablePair.second.run());
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_white_bg));
        popupWindow.showBelowLeft(view);
    }

    @OnClick(R.id.imageView16)
    public void onClick(View view) {
        finish();
    }

    /**
     * Sets the title from the chosen categories and rebuilds the list. Only the first two names
     * are joined, and "等" is added when there are more. For [A, B, C], the first pass gives "A,",
     * and the second gives "A,B," then "A,B" then "A,B等". For [A] alone, the size-below-2 test
     * stops on the first pass with "A".
     */
    private void searchGoodsByType() {
        if (choseClassifyList == null || choseClassifyList.size() == 0) {
            titleTextView.setText("全部商品");
            setGroupChildData(null, 1);
        } else {
            String titleNames = "";
            for (int i = 0; i < choseClassifyList.size(); i++) {
                ProductTypeInfo productTypeInfo = choseClassifyList.get(i);
                // A chosen category with an empty name counts as "all", so the full list is shown
                // and the loop stops.
                if (TextUtils.isEmpty(productTypeInfo.getProdTypeName())) {
                    titleTextView.setText("全部商品");
                    setGroupChildData(null, 1);
                    break;
                }
                titleNames += productTypeInfo.getProdTypeName() + ",";
                if (i == 1 || choseClassifyList.size() < 2) {
                    titleNames = titleNames.substring(0, titleNames.length() - 1);
                    if (choseClassifyList.size() > 2)
                        titleNames = titleNames + "等";
                    titleTextView.setText(titleNames);
                    setGroupChildData(null, 2);
                    break;
                }
            }
        }
    }

    private void proMangerOnClickEvent() {
        // Only CHILD rows react to a tap, so tapping a category header does nothing.
        prodmanageLvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int type = ((ContactsTypeItem) parent.getItemAtPosition(position)).getType();
                if (type == ContactsTypeItem.CHILD) {
                    // In the "0x02" mode, the product goes out as message what=1 on HandlerManager
                    // id 1, and the screen closes.
                    if (data != null && data.equals("0x02")) {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = contactsTypeItems.get(position).getProductInfo();
                        HandlerManager.getInstance().sendMessage(1, message);
                        finish();
                    } else {
                        IntentUtils.gotoProdManageInfoActivity(ProductManageListNewActivity.this, ProductManageInfoActivity.class,
                                ((ContactsTypeItem) parent.getItemAtPosition(position)).getProductInfo(), UPDATEPRICE);
                    }
                }
            }
        });
        prodmanaLlProdsearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search screen opens only when at least one product is loaded. With none, the
                // tap is ignored.
                if (productInfos == null || productInfos.size() <= 0) {
                } else {
                    IntentUtils.gotoActivity(mActivity, ProductManageSearchActivity.class, null, SEARCHDATA);
                }
            }
        });

        tvStartTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDatePicker(true);
            }
        });
        tvEndTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showDatePicker(false);
            }
        });
        tvSearchByTime.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                seachProductListInf();
            }
        });
        // Toggles the category picker. When categories exist, a chosen set becomes
        // choseClassifyList and searchGoodsByType applies it. With no categories, only the title's
        // drawable changes.
        titleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    Drawable drawable = getResources().getDrawable(R.mipmap.target_top);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    titleTextView.setCompoundDrawables(null, null, null, drawable);
                    if (productTypeInfos != null && productTypeInfos.size() > 0) {
                        popupWindow = PopShowUtil.getInstance().showGoodsType(mActivity, productTypeInfos, new OnGoodsTypeChose() {
                            @Override
                            public void chose(List<ProductTypeInfo> productTypeInfoList) {
                                choseClassifyList = productTypeInfoList;
                                searchGoodsByType();
                            }
                        });
                        popupWindow.showAsDropDown(titleTextView);
                    }
                }
            }
        });
    }

    /**
     * The sales-amount total. A rebuild writes it and updatePodInf shows it, next to prodSales and
     * prodStock.
     */
    private double price = 0;

    /**
     * 设置时间
     */
    private void showStartEndTime(Calendar calendarStart, Calendar calendarEnd) {
        // The fields take the passed Calendar objects as they are, without copying them, and both
        // text views show the dates formatted by DateUtil.getYMD_Time.
        startCalendar = calendarStart;
        endCalendar = calendarEnd;
        long startTime = startCalendar.getTimeInMillis();
        long endTime = endCalendar.getTimeInMillis();
        tvStartTime.setText(DateUtil.getYMD_Time(startTime));
        tvEndTime.setText(DateUtil.getYMD_Time(endTime));
    }

    /**
     * 选择时间
     *
     * @param isStartTime
     */
    private void showDatePicker(boolean isStartTime) {
        DialogUtil.getInstance().showDatePicker(ProductManageListNewActivity.this, new OnCalendarSelectorListener() {
            @Override
            public void select(Calendar calendar) {
                if (isStartTime) {
                    if (calendar.getTimeInMillis() > endCalendar.getTimeInMillis()) {
                        endCalendar = calendar;
                    }
                    showStartEndTime(calendar, endCalendar);
                } else {
                    if (calendar.getTimeInMillis() < startCalendar.getTimeInMillis()) {
                        startCalendar = calendar;
                    }
                    showStartEndTime(startCalendar, calendar);
                }
            }
        });
    }

    /**
     * Asks the server for the shop's products between the two shown dates. The shop id is read
     * from preferences on each call.
     */
    private void seachProductListInf() {
        String beginDate = DateUtil.getYMD_Time(startCalendar.getTimeInMillis());
        String endDate = DateUtil.getYMD_Time(endCalendar.getTimeInMillis());
        LoadingDialog loadingDialog = showLimitLoaddingDialog(5);
        RequestParams params = new RequestParams();
        // Any earlier request is cancelled first, so its callback cannot overwrite the result of
        // this one.
        cancelHttpRequestHandle(goodsTypeRequest);
        shopId = PreferenceManager.getInstance().getUserShopId();
        params.put("shopId", shopId);
        params.put("beginDate", beginDate);
        params.put("endDate", endDate);
        goodsTypeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-prod-rest/api/product/getShopProductListV1", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                try {
                    List<ProductInfo> productInfoList = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductInfo>>() {
                    }.getType());
                    // An empty or missing "data" list shows the no-data panel, hides the totals,
                    // and keeps the previous products in productInfos.
                    if (productInfoList == null || productInfoList.size() == 0) {
                        vNoData.setVisibility(View.VISIBLE);
                        prodmanaHsvDatacount.setVisibility(View.GONE);
                        return;
                    } else {
                        vNoData.setVisibility(View.GONE);
                        prodmanaHsvDatacount.setVisibility(View.VISIBLE);
                    }
                    // productInfos is replaced before the rebuild, so setGroupChildData copies the
                    // server list.
                    productInfos.clear();
                    productInfos.addAll(productInfoList);
                    setGroupChildData(null, 1);
                    // The database write runs on the executor, so the UI thread is not blocked by
                    // the insert.
                    singleThreadExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            ProductInfoDaoInstance.getInstance().insertProdList(productInfoList);
                        }
                    });
                    loadingDialog.dismiss();
                } catch (JSONException e) {
                    e.printStackTrace();
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onError(String retCode, String retMsg) {
                LogUtil.error("getProdInfoByShopIdRequest", retMsg);
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                LogUtil.error("getProdInfoByShopIdRequest", "" + statusCode);
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void getProdSaveInSrockResult() {

    }

    /**
     * The presenter passes a string and tag here. The string is handed to the detail screen, and
     * edits there come back under UPDATEPRICE.
     */
    @Override
    public void getResponse(String mes, String tag) {
        IntentUtils.gotoActivity(this, ProductManageInfoActivity.class, mes, UPDATEPRICE);
    }

    @Override
    public void getToastInfo(String mes) {
        ToastUtil.TextToast(this, mes);
    }

    @Override
    public void getProdTotalPrice(int pdTotal, int stockTotal, double price, Map<String, String> flagTypeMap) {

    }

    /**
     * A scanned barcode that matched a product opens that product's detail screen.
     */
    @Override
    public void onScanSuccess(ProductInfo productInfo) {
        IntentUtils.gotoProdManageInfoActivity(this, ProductManageInfoActivity.class, productInfo, UPDATEPRICE);
    }

    /**
     * Called by the presenter with fresh lists. If either list is null, the no-data panel is
     * shown. Otherwise both lists are replaced and the view mode in index is rebuilt.
     */
    @Override
    public void getProdInfoList(List<ProductInfo> productInfoList, List<ProductTypeInfo> productTypeInfoList) {
        if (productInfoList != null && productTypeInfoList != null) {
            vNoData.setVisibility(View.GONE);
            productTypeInfos.clear();
            productTypeInfos.addAll(productTypeInfoList);
            productInfos.clear();
            productInfos.addAll(productInfoList);
            if (index == 1) {
                setGroupChildData(null, 1);
            } else if (index == 2) {
                prodmanaHsvDatacount.setVisibility(View.VISIBLE);
                setGroupChildData(null, 2);
            }
        } else {
            vNoData.setVisibility(View.VISIBLE);
            prodmanaHsvDatacount.setVisibility(View.GONE);
        }
    }

    /**
     * Sorts one category's child rows in place. sortPos 0 to 3 picks the stock, sales, price or
     * profit comparator, and sortType is passed to it unchanged. Any other position leaves the
     * order as it is. The adapter is told the column in every case, even for an empty list.
     */
    private void prodSorting(List contactsTypeItems) {
        int sortTypePos = sortPos;
        if (contactsTypeItems != null && contactsTypeItems.size() > 0) {
            switch (sortTypePos) {
                case 0:
                    Collections.sort(contactsTypeItems, new StockeComparator(sortType));
                    break;
                case 1:
                    Collections.sort(contactsTypeItems, new SalesComparator(sortType));
                    break;
                case 2:
                    Collections.sort(contactsTypeItems, new PriceComparator(sortType));
                    break;
                case 3:
                    Collections.sort(contactsTypeItems, new ProfitComparator(sortType));
                    break;
                default:

                    break;
            }

        }
        prodManaListAdapter.setSortTypePos(sortTypePos);
    }

    /**
     * Rebuilds the adapter. sign 1 shows every category with its products, sign 2 only the
     * categories in choseClassifyList, and sign 3 the flat prodList from a search without headers.
     * The adapter is cleared at once, and rows are added later from UI-thread posts.
     */
    private void setGroupChildData(List<ProductInfo> prodList, int sign) {
        prodManaListAdapter.clearAllItem();
        if (productInfos == null) productInfos = new ArrayList<>();
        if (productTypeInfos == null) productTypeInfos = new ArrayList<>();
        // Each call takes a new generation number. A post whose number no longer matches belongs
        // to a newer rebuild or to a destroyed activity, and is dropped.
        final int generation = ++groupGeneration;
        // Copies for the background thread, so that a later clear or addAll on the master lists by
        // the UI thread cannot change the loop while it runs.
        final List<ProductInfo> productInfoSnapshot = new ArrayList<>(productInfos);
        final List<ProductTypeInfo> productTypeSnapshot = new ArrayList<>(productTypeInfos);
        if (sign == 1) {
            titleTextView.setText("全部商品");
            // Showing all categories also clears the chosen set, so a later sort tap rebuilds with
            // sign 1 as well.
            choseClassifyList.clear();
            prodSales = 0.0;
            prodStock = 0.0;
            price = 0;
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // The totals are never reset between categories. Each post carries the running
                    // sum up to its category, and the last post leaves the grand total. In this
                    // mode, sales and amount are parsed from the period strings getBetweenSales
                    // and getBetweenSaleAmt.
                    double sales = 0.0, stock = 0.0, amount = 0.0;
                    for (int i = 0; i < productTypeSnapshot.size(); i++) {
                        final ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                        contactsTypeItem.setType(ContactsTypeItem.GROUP);
                        contactsTypeItem.setTitle(productTypeSnapshot.get(i).getProdTypeName());
                        final List contactsTypeItems = new ArrayList<>();
                        for (int j = 0; j < productInfoSnapshot.size(); j++) {
                            // A product belongs to a category when their prodTypeId values are
                            // equal. A product whose type matches no category does not appear and
                            // is not counted.
                            if (productTypeSnapshot.get(i).getProdTypeId().equals(productInfoSnapshot.get(j).getProdTypeId())) {
                                ProductInfo productInfo = productInfoSnapshot.get(j);
                                ContactsTypeItem contactsTypeItem1 = new ContactsTypeItem();
                                contactsTypeItem1.setType(ContactsTypeItem.CHILD);
                                contactsTypeItem1.setProductInfo(productInfoSnapshot.get(j));
                                contactsTypeItems.add(contactsTypeItem1);
                                sales += Double.parseDouble(productInfo.getBetweenSales());
                                stock += productInfo.getStocke();
                                amount += Double.parseDouble(productInfo.getBetweenSaleAmt());
                            }
                        }
                        final double salesTotal = sales, stockTotal = stock, amountTotal = amount;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != groupGeneration) return;
                                prodSales = salesTotal;
                                prodStock = stockTotal;
                                price = amountTotal;
                                List contactsTypeItemList = new ArrayList<>();
                                contactsTypeItemList.add(contactsTypeItem);
                                // A category with no products adds no header and no rows. The
                                // totals are still updated just above.
                                if (contactsTypeItems.size() == 0) {
                                    return;
                                }
                                prodSorting(contactsTypeItems);
                                contactsTypeItemList.addAll(contactsTypeItems);
                                prodManaListAdapter.addAllProdItem(contactsTypeItemList);
                                updatePodInf();
                            }
                        });
                    }
                }
            });
        } else if (sign == 2) {
            prodSales = 0.0;
            prodStock = 0.0;
            price = 0.0;
            // The chosen set is copied here on the UI thread, because the background loop must not
            // read a list that a picker choice can replace.
            final List<ProductTypeInfo> choseSnapshot = new ArrayList<>(choseClassifyList);
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    double sales = 0.0, stock = 0.0, amount = 0.0;
                    for (int i = 0; i < choseSnapshot.size(); i++) {
                        final ProductTypeInfo productTypeInfo = choseSnapshot.get(i);
                        final List contactsTypeItems = new ArrayList<>();
                        for (int j = 0; j < productInfoSnapshot.size(); j++) {
                            ProductInfo productInfo = productInfoSnapshot.get(j);
                            if (productTypeInfo.getProdTypeId().equals(productInfo.getProdTypeId())) {
                                ContactsTypeItem contactsTypeItem1 = new ContactsTypeItem();
                                contactsTypeItem1.setType(ContactsTypeItem.CHILD);
                                contactsTypeItem1.setProductInfo(productInfoSnapshot.get(j));
                                contactsTypeItems.add(contactsTypeItem1);
                                sales += productInfo.getSales();
                                stock += productInfo.getStocke();
                                // Here the amount is sales times retail price. For example, 3 sold
                                // at "2.5" adds 7.5. A retail price that is not a number throws
                                // NumberFormatException on the executor thread.
                                amount += productInfo.getSales() * Double.parseDouble(productInfo.getRtlPrice());
                            }
                        }
                        final double salesTotal = sales, stockTotal = stock, amountTotal = amount;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != groupGeneration) return;
                                prodSales = salesTotal;
                                prodStock = stockTotal;
                                price = amountTotal;
                                ContactsTypeItem contactsTypeItem = new ContactsTypeItem();
                                contactsTypeItem.setType(ContactsTypeItem.GROUP);
                                contactsTypeItem.setTitle(productTypeInfo.getProdTypeName());
                                // Unlike sign 1, the header is added even when the category has no
                                // products.
                                prodManaListAdapter.addProdItem(contactsTypeItem);
                                prodSorting(contactsTypeItems);
                                prodManaListAdapter.addAllProdItem(contactsTypeItems);
                                LogUtil.info(TAG, "prodSales->" + prodSales);
                                LogUtil.info(TAG, "prodStock->" + prodStock);
                                LogUtil.info(TAG, "price->" + price);
                                updatePodInf();
                            }
                        });
                    }
                }
            });
            // Runs before any background result arrives, so the totals show the zeros set above
            // until the first post replaces them.
            updatePodInf();
        } else if (sign == 3) {
            titleTextView.setText("全部商品");
            singleThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    final List contactsTypeItems = new ArrayList<>();
                    double sales = 0.0, stock = 0.0, amount = 0.0;
                    // prodList must not be null in this mode. The search caller passes the list
                    // from the database query.
                    for (int j = 0; j < prodList.size(); j++) {
                        ProductInfo productInfo1 = prodList.get(j);
                        ContactsTypeItem contactsTypeItem1 = new ContactsTypeItem();
                        contactsTypeItem1.setType(ContactsTypeItem.CHILD);
                        contactsTypeItem1.setProductInfo(prodList.get(j));
                        contactsTypeItems.add(contactsTypeItem1);
                        sales += productInfo1.getSales();
                        stock += productInfo1.getStocke();
                        amount += productInfo1.getSales() * Double.parseDouble(productInfo1.getRtlPrice());
                    }
                    final double salesTotal = sales, stockTotal = stock, amountTotal = amount;
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (generation != groupGeneration) return;
                            prodSales = salesTotal;
                            prodStock = stockTotal;
                            price = amountTotal;
                            prodSorting(contactsTypeItems);
                            prodManaListAdapter.addAllProdItem(contactsTypeItems);
                            updatePodInf();
                        }
                    });
                }
            });
        }
    }


    private ArrayList<ContactsTypeItem> contactsTypeItems;


    /**
     * Shows or hides the base class's loading dialog, using the flag in mes.
     */
    public void setLoading(boolean mes) {
        if (mes) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    /**
     * The categories picked in the title popup. An empty list means "all products" in the sort and
     * title logic.
     */
    private List<ProductTypeInfo> choseClassifyList = new ArrayList<>();

    /**
     * sortPos is the chosen column index and sortType the direction handed to the comparators.
     * Both are copied from the sort adapter on each tap.
     */
    private int sortPos = 0;
    private int sortType = 2;

    private double prodSales = 0;
    private double prodStock = 0;
    /**
     * Bumped by each rebuild and by onDestroy, and compared by every UI post from
     * setGroupChildData.
     */
    private int groupGeneration = 0;

    /**
     * Writes the three totals into their text views. When the views are unbound or the activity is
     * finishing, it returns without doing anything, because background posts can arrive late.
     */
    private void updatePodInf() {
        if (prodmanaHsvDatacount == null || isFinishing())
            return;
        prodmanaHsvDatacount.setVisibility(View.VISIBLE);
        prodmanaTvProdsales.setText(prodSales + "");
        prodmanaTvProdsalesprice.setText(price + "");
        prodmanaTvProdstock.setText(prodStock + "");
    }

    /**
     * 统计产品销量和库存
     *
     * @param productInfo
     */
    private void statisticsProInf(ProductInfo productInfo) {
        prodSales += productInfo.getSales();
        prodStock += productInfo.getStocke();
        price += productInfo.getSales() * Double.parseDouble(productInfo.getRtlPrice());
    }

    private Double selectStorkAndSalesInf(String needColumn) {
        String querySql = String.format("SELECT SUM(%s) as Total FROM %s", needColumn, "PRODUCT_INFO");
        Database database = DbManager.getInstance().getSession().getDatabase();
        Double sum = null;
        Cursor cursor = database.rawQuery(querySql, null);
        if (cursor.moveToFirst()) {
            sum = cursor.getDouble(0);
        }
        Log.d("total", needColumn + "->" + sum);
        cursor.close();
        return sum;
    }

    private Double selectSalesVolumeInf(String needColumnOne, String needColumnTwo) {
        String querySql = String.format("SELECT SUM(%s*%s) as Total FROM %s", needColumnOne, needColumnTwo, "PRODUCT_INFO");
        Database database = DbManager.getInstance().getSession().getDatabase();
        Double sum = null;
        Cursor cursor = database.rawQuery(querySql, null);
        if (cursor.moveToFirst()) {
            sum = cursor.getDouble(0);
        }
        Log.d("total", needColumnOne + "->" + sum);
        cursor.close();
        return sum;
    }

    private Double selectWhereStorkAndSalesInf(String needColumn, String whereColumn, String[] selectionArgs) {
        String querySql = String.format("SELECT SUM(%s) as Total FROM %s where %s=?",needColumn,"PRODUCT_INFO",whereColumn,selectionArgs);
        Database database = DbManager.getInstance().getSession().getDatabase();
        Double sum = null;
        Cursor cursor = database.rawQuery(querySql, selectionArgs);
        if (cursor.moveToFirst()) {
            sum = cursor.getDouble(0);
        }
        Log.d(TAG, "selectWhereStorkAndSalesInf:"+whereColumn + "->" + sum);
        cursor.close();
        return sum;
    }

    private Double selectSalesVolumeWhereInf(String needColumnOne, String needColumnTwo, String whereColumn, String[] selectionArgs) {
        String querySql = String.format("SELECT %s, %s FROM %s where %s=?",needColumnOne, needColumnTwo, "PRODUCT_INFO",whereColumn,selectionArgs);
        Database database = DbManager.getInstance().getSession().getDatabase();
        Cursor cursor = database.rawQuery(querySql,null);
        while (cursor.moveToNext()){
            Log.d(TAG, "selectSalesVolumeWhereInf->"+needColumnOne + ":" + cursor.getDouble(0) +":"+needColumnTwo+":" +cursor.getDouble(1));
        }
        cursor.close();
        return null;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        presenter.analysisKeyEvent(event);
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            return true;
        }
        if (presenter.isScanGunEvent(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.error("onActivityResult", requestCode + "-" + resultCode + "-" + data);
        // The camera screen returns the scanned code in the "data" extra, and the presenter looks
        // it up.
        if (requestCode == REQUESTCAMARE && resultCode == RESULT_OK) {
            presenter.getCamareData(data.getStringExtra("data"));
        } else if (requestCode == UPDATEPRICE && resultCode == RESULT_OK) {
            ProductInfo productInfo = (ProductInfo) data.getSerializableExtra("prodmanage_data");
            // In search mode, the edited product replaces the first product in productInfos with
            // the same barcode, so the full list has the change when back restores it.
            if (isSearchData) {
                presenter.updateProdInfo(productInfo);
                prodManaListAdapter.addItem(productInfo);
                if (productInfos == null) productInfos = new ArrayList<>();
                for (int i = 0; i < productInfos.size(); i++) {
                    if (productInfos.get(i).getBarCode().equals("" + productInfo.getBarCode())) {
                        productInfos.set(i, productInfo);
                        break;
                    }
                }
            } else {
                prodManaListAdapter.addItem(productInfo);
                presenter.updateProdInfo(productInfo);
                if (productTypeInfos == null || productTypeInfos.size() < 1)
                    productTypeInfos = new ArrayList<>();
                // The product is written once for each category whose id matches, each time
                // stamping that category, and then once more after the loop with its own
                // timestamp.
                for (ProductTypeInfo productTypeInfo : productTypeInfos) {
                    if (productTypeInfo.getProdTypeId().equals("" + productInfo.getProdTypeId())) {
                        productTypeInfo.setTimeStamp("" + System.currentTimeMillis());
                        ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
                    }
                }
                productInfo.setTimeStamp("" + System.currentTimeMillis());
                ProductInfoDaoInstance.getInstance().insertProductInfo(productInfo);
            }
        } else if (requestCode == SEARCHDATA && resultCode == RESULT_OK) {
            // The search screen returns a code or name. The match is found in the local database,
            // not on the server, and shown as a flat list.
            String prodCodeOrName = data.getStringExtra("prodmanage_data");
            List<ProductInfo> productInfoList = ProductInfoDaoInstance.getInstance().getProductInfoList(prodCodeOrName);
            setGroupChildData(productInfoList, 3);
            isSearchData = true;
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_PUBLISH) {
            // After publishing or deleting, initData reloads from the database and resets the
            // adapter.
            initData();
        } else if (requestCode == DELETEUPDATEPRICE && resultCode == RESULT_OK) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // In search mode, back only leaves the search and rebuilds the full grouped list. The
        // activity closes only on the next press.
        if (isSearchData) {
            isSearchData = false;
            setGroupChildData(null, 1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The handler's stop flag is cleared on resume and set in onStop, so barcode handling runs
        // only while the screen is visible.
        presenter.onResume();
        myHandler.setStop(false);
    }

    public void refresh() {
        initData();
    }

    @Override
    protected void onStop() {
        super.onStop();
        myHandler.setStop(true);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bumping the generation makes every pending UI post from a running rebuild return early,
        // before it touches views that unbind is about to clear.
        groupGeneration++;
        cancelHttpRequestHandle(goodsTypeRequest);
        myHandler = null;
        productInfos = null;
        presenter.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void sendBarCodeToHandler(String barCode) {
        presenter.getCamareData(barCode);
    }

    /**
     * Created in initData. Each rebuild, sort and product edit goes through this adapter.
     */
    ProdManaListAdapter prodManaListAdapter;
}
