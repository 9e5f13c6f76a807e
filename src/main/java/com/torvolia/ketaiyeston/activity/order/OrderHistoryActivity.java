/*
 * Shows a customer's order history in a swipe-menu list, built from an optional unpaid period
 * order and a list of orders fetched for a date range. onCreate reads the entry mode from the
 * intent and wires the list. initData then picks a customer code from cached customer info, the
 * auth state or a number typed into a dialog, and calls getOrdersByPeriod, whose result flows
 * through showData into setUnPaidData, getOrderStatus or getOrder, while showWaitOrder turns
 * orders into title and row items in mTypeItems, the list shared with the adapter. Swipe-menu
 * buttons on order rows confirm arrival through getAIStorage or open the evaluation screen, and
 * the static cgtOrder set by of() is read back by initData and getOrder.
 */
package com.torvolia.ketaiyeston.activity.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.OrderHistoryAdapter;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.HistoryTypeItem;
import com.torvolia.ketaiyeston.model.bean.MyOrder;
import com.torvolia.ketaiyeston.model.bean.OrderDetail;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.XSMService;
import com.torvolia.ketaiyeston.util.DateDistance;
import com.torvolia.ketaiyeston.util.DateUtil;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.listener.OnStringDialogClick;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.Closeable;
import com.torvolia.ketaiyeston.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenu;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuLayout;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuView;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.ProductInfo;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see 订单历史
 */
public class OrderHistoryActivity extends BaseActivity {
    @Bind(R.id.swipe_target)
    SwipeMenuRecyclerView mOrderLv;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Backing list handed to the adapter. Items with type 0 are section titles and items with type
     * 1 are order rows: dataType 1 marks the unpaid period order and dataType 2 marks a MyOrder.
     * Each section method appends here and then notifies the adapter.
     */
    private List<HistoryTypeItem> mTypeItems = new ArrayList<>();
    private OrderHistoryAdapter mAdapter;
    /**
     * Handle for the getOrder request; it is cancelled before each new getOrder call and again in
     * onDestroy.
     */
    private RequestHandle mHanderRequest;
    /**
     * Built on the first showOrderDialog call and shown again on later calls instead of being
     * rebuilt.
     */
    private Dialog dialog;
    /**
     * Handle for the getOrdersByPeriod request, cancelled before the next one is sent.
     */
    private RequestHandle mRequestHandle;
    private RequestHandle mCgtRequestHandle;
    /**
     * Customer code used by the requests; it is set in initData or from the dialog input, and sent
     * by getAIStorage and by getOrderStatus's follow-up getOrder.
     */
    private String custCode;
    private RequestHandle mStorageRequestHandle;
    private RequestHandle mOrderStatusRequestHandle;
    /**
     * Static so that of() can set it before the activity exists; it holds the caller's order and
     * outlives this activity instance.
     */
    private static MyOrder cgtOrder;
    private String entry;//订单入口
    /**
     * Request code; a RESULT_OK result for it closes this screen in onActivityResult.
     */
    public static final int REQ_NEXT_BUY = 10001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        // Binding must run before setText and initListener, because both use the bound views.
        ButterKnife.bind(this);
        tvBack.setText("历史订单");
        // Entry mode read from the "data" extra, as written by of(). Null or empty means the plain
        // history view.
        entry = getIntent().getStringExtra("data");
        initListener();
        initData();
    }

    private void initListener() {
        mOrderLv.setLayoutManager(new LinearLayoutManager(this));
        mOrderLv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mOrderLv.setHasFixedSize(true);
        mOrderLv.setSwipeMenuCreator(swipeMenuCreator);
        mOrderLv.setSwipeMenuItemClickListener(menuItemClickListener);
        // The adapter holds the same mTypeItems list, so later appends become visible once
        // notifyDataSetChanged is called.
        mAdapter = new OrderHistoryAdapter(mActivity, mTypeItems);
        mOrderLv.setAdapter(mAdapter);
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Runs before a row's swipe menu shows, and only acts on type 1 rows. The unpaid order
        // (dataType 1) gets no buttons. An order row shows confirm-arrival only when instockFlag
        // is "0" and evaluation only when commentFlag is "0".
        mAdapter.setOnSwipeTouchListener(position -> {
            HistoryTypeItem bean = mAdapter.getItem(position);
            if(bean.getType()!=1){
                return;
            }
            View view = mOrderLv.getLayoutManager().findViewByPosition(position);
            if (view instanceof SwipeMenuLayout) {
                SwipeMenuLayout itemView = (SwipeMenuLayout) view;
                // Child 2 of the item layout is cast to the right-side SwipeMenuView. Its children
                // 0 and 1 follow the order in which swipeMenuCreator added the buttons.
                SwipeMenuView menuView = (SwipeMenuView) itemView.getChildAt(2);
                int dataType = bean.getDataType();
                if(dataType==1){
                    for(int i=0;i<menuView.getChildCount();i++) {
                        View childView = menuView.getChildAt(i);
                        childView.setVisibility(View.GONE);
                    }
                }else{
                    MyOrder item = bean.getHistoryItem();
                    View recView = menuView.getChildAt(0);
                    recView.setVisibility("0".equals(item.getInstockFlag()) ? View.VISIBLE :View.GONE );
                    //配送评价是否展示
                    View sendView = menuView.getChildAt(1);
                    sendView.setVisibility("0".equals(item.getCommentFlag()) ?View.VISIBLE:View.GONE);
                }
            }

        });
    }

    private void initData() {
        if(AppManager.getOrderDetailInfo()!=null){
            localOrderDetail=AppManager.getOrderDetailInfo();
        }
        // When launched with entry stockentry_norec and a cgtOrder that is not waiting for
        // payment, that order alone is shown as the single pending-receipt row and no request is
        // made.
        if(cgtOrder !=null&&!cgtOrder.isWaitPay()&&"stockentry_norec".equals(entry)){
            mPaidLists.clear();
            mPaidLists.add(cgtOrder);
            showWaitOrder(true);
            return;
        }
        // Customer code priority: cached customer info comes first. Otherwise the stockentry mode
        // asks for a code. Otherwise an authorised session reuses the cached code, and an
        // unauthorised one asks for it.
        if(AppManager.getCgtCustInfo()!=null&&!TextUtils.isEmpty(AppManager.getCgtCustInfo().getCustCode())){
            custCode=AppManager.getCgtCustInfo().getCustCode();
            getOrdersByPeriod(custCode);
        }else if(!TextUtils.isEmpty(entry)&& "stockentry".equals(entry)){
            showOrderDialog();
        }else{
            if(AppManager.isAuth()){
                custCode=AppManager.getCgtCustInfo().getCustCode();
                getOrdersByPeriod(custCode);
            }else{
                showOrderDialog();
            }
        }

    }

    /**
     * 虚拟门店输入框
     */
    private void showOrderDialog() {
        // Reuses the dialog built on the first call, so the listener set below keeps handling the
        // input.
        if(dialog!=null){
            dialog.show();
            return;
        }
        DialogUtil.InputTextInfo inputTextInfo = new DialogUtil.InputTextInfo();
        inputTextInfo.setInputType(InputType.TYPE_CLASS_NUMBER);
        dialog= DialogUtil.getInstance().showEditNumberInputDialog(this, "温馨提示","", "请输入新商盟帐号", inputTextInfo, new OnStringDialogClick() {
            @Override
            public void string(String data) {
                if(!TextUtils.isEmpty(data)){
                    // Clearing the cached period order makes getOrdersByPeriod fetch fresh data
                    // for the newly typed code instead of reusing the previous customer's order.
                    AppManager.putPeriodOrder(null);
                    custCode=data;
                    getOrdersByPeriod(data);
                }
                // Dismissed whether or not input was given, so an empty entry just closes the
                // dialog.
                dialog.dismiss();
            }

        });
        dialog.show();
    }
    /**
     * 确认到货
     * @param position
     */
    private void getAIStorage(int position){
        // The checks run before any request: an empty coNum or an instockFlag of "1" ends with a
        // toast and no network call.
        HistoryTypeItem historyTypeItem = mAdapter.getItem(position);
        MyOrder order=historyTypeItem.getHistoryItem();
        if(TextUtils.isEmpty(order.getCoNum())){
            ToastUtil.TextToast(this,"订单错误");
            return;
        }
        if("1".equals(order.getInstockFlag())){
            ToastUtil.TextToast(this,"订单已入库");
            return;
        }
        showLoadingDialog();
        RequestParams params=new RequestParams();
        params.put("userId",AppManager.getUserInfo()!=null? AppManager.getUserInfo().getUserId():"");
        params.put("coNum",order.getCoNum());
        params.put("custCode", custCode);//商盟卡号
        // shopId is added only for customer codes that begin with "44".
        if(!TextUtils.isEmpty(custCode)&&custCode.startsWith("44")){
            params.put("shopId", PreferenceManager.getInstance().getUserShopId());//门店ID
        }
        // Cancelling the previous storage request first keeps one confirmation in flight at a
        // time.
        cancelHttpRequestHandle(mStorageRequestHandle);
        mStorageRequestHandle=AppHttpRequests.getInstance().sendGoodsRequestPost("/clouderp-cgt-order-rest/api/cgt/other/frontStorageRequest",params, new AppHttpCallBack(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG,response.toString());
                hideLoadingDialog();
                try {
                    // A non-empty product list under data ends here: the fail dialog lists those
                    // products and the code check below is skipped.
                    if(response.has("data")){
                        List<ProductInfo> productInfoList = AppManager.getGson().fromJson(response.getString("data"), new TypeToken<List<ProductInfo>>() {}.getType());
                        if(productInfoList!=null&&productInfoList.size()>0){
                            DialogUtil.getInstance().showCgtInStoreFailDialog(mActivity,productInfoList);
                            return;
                        }
                    }

                    // Code "100" counts as success. Setting instockFlag to "1" on the row's
                    // MyOrder makes a second tap stop at the already-in-stock check, and it hides
                    // button 0 the next time the menu opens.
                    if("100".equals(response.getString("code"))){
                        ToastUtil.TextToast(mActivity,"已确认到货");
                        order.setInstockFlag("1");
                    }else{
                        ToastUtil.TextToast(mActivity,response.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * 周期订单
     * @param custCode 会员账号
     */
    private void getOrdersByPeriod(String custCode) {
        // A cached period order from AppManager skips the network call; the input dialog clears
        // this cache so that a new code fetches again.
        OrderDetail periodOrder = AppManager.getPeriodOrder();
        if(periodOrder!=null){
            currentOrderDetail=periodOrder;
            showData(custCode);
            return;
        }
        showLoadingDialog();
        RequestParams params=new RequestParams();
        params.put("custCode",custCode);
        cancelHttpRequestHandle(mRequestHandle);
        mRequestHandle=AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getOrdersByPeriod",params, new AppHttpCallBack(){
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                LogUtil.info(TAG,response.toString());
                // A response with data is parsed, cached for later visits and shown. A response
                // without data is shown as having no period order, which sends showData straight
                // to the date-range fetch.
                if(response!=null&&response.has("data")){
                    try {
                        String data=response.getString("data");
                        currentOrderDetail=AppManager.getGson().fromJson(data, OrderDetail.class);
                        AppManager.putPeriodOrder(currentOrderDetail);
                        showData(custCode);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    hideLoadingDialog();
                    currentOrderDetail=null;
                    showData(custCode);
                }

            }

            @Override
            public void onError(String code, String msg) {
                // On a service error the period step is skipped, but the date-range list is still
                // fetched, from the first day of last month to the date getSpecified2DayAfter
                // derives from today.
                hideLoadingDialog();
                String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                String currentDate = DateDistance.getCurrentDate();
                String specifiedDayAfter = DateDistance.getSpecified2DayAfter(currentDate);
                if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(specifiedDayAfter)) {
                    getOrder(custCode, firstDayOfLastMonth, specifiedDayAfter,false);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity,"网络异常：获取待支付、待收货订单数据失败！");
            }
        });
    }

    /**
     * 显示待支付、待收货数据
     * @param custCode
     */
    private void showData(String custCode){
        // Branches on the period order. Payment status "0" adds the unpaid section only in the
        // plain, stockentry_nopay and stockentry modes. Any other status in stockentry_norec mode
        // checks the delivery status instead. In plain or stockentry mode the date-range list is
        // fetched after either branch.
        if(currentOrderDetail!=null){
            if("0".equals(currentOrderDetail.getPmtStatus()) ){
                if(currentOrderDetail.getItems()!=null&&currentOrderDetail.getItems().size()>0){
                    // The items are copied into the current-order slot, and the flag is set, only
                    // when the order has at least one item.
                    currentOrderDetail.setCurrentOrderItems(currentOrderDetail.getItems());
                    currentOrderDetail.setIsCurrentOrder(true);
                }
                hideLoadingDialog();
                if(TextUtils.isEmpty(entry)||"stockentry_nopay".equals(entry)||"stockentry".equals(entry)){
                    setUnPaidData(currentOrderDetail);
                }
            }else if(!TextUtils.isEmpty(entry)&&"stockentry_norec".equals(entry)){
                hideLoadingDialog();
                getOrderStatus(currentOrderDetail);
            }
            if(TextUtils.isEmpty(entry)||"stockentry".equals(entry)){
                String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                String currentDate = DateDistance.getCurrentDate();
                String specifiedDayAfter = DateDistance.getSpecified2DayAfter(currentDate);
                if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(specifiedDayAfter)) {
                    getOrder(custCode, firstDayOfLastMonth, specifiedDayAfter,false);
                }
            }
        }else{
            // Without a period order the date-range list is fetched whatever the entry mode.
            String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
            String currentDate = DateDistance.getCurrentDate();
            String specifiedDayAfter = DateDistance.getSpecified2DayAfter(currentDate);
            if (!TextUtils.isEmpty(firstDayOfLastMonth) && !TextUtils.isEmpty(specifiedDayAfter)) {
                getOrder(custCode, firstDayOfLastMonth, specifiedDayAfter,false);
            }
        }

    }
    /**
     * Appends a title row and one dataType 1 row that carries the whole OrderDetail; the swipe
     * listener hides every menu button for that row.
     */
    private void setUnPaidData(OrderDetail orderDetail){
        if(orderDetail!=null){
            HistoryTypeItem historyTypeItem=new HistoryTypeItem();
            historyTypeItem.setType(0);
            historyTypeItem.setTitle("待支付订单");
            mTypeItems.add(historyTypeItem);
            HistoryTypeItem itemTypeData=new HistoryTypeItem();
            itemTypeData.setType(1);
            itemTypeData.setDataType(1);
            itemTypeData.setOrderDetail(orderDetail);
            mTypeItems.add(itemTypeData);
            mAdapter.notifyDataSetChanged();
        }
    }
    /**
     * 获取待收货订单状态
     *
     */
    private void getOrderStatus(OrderDetail order) {
        // Asks for the period order's delivery status by coNum and handles the reply on the main
        // thread. Only instockFlag "0" leads on to getOrder in receipt mode; every other shape of
        // reply shows the no-pending-receipt toast.
        XSMService.getCustomerOrderStatus(order.getCoNum()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            if(response.has("data")){
                JSONObject status = response.getJSONObject("data");
                if(status.has("instockFlag")){
                    if("0".equals(status.getString("instockFlag"))){
                        String firstDayOfLastMonth = DateUtil.getFirstDayOfLastMonth();
                        String currentDate = DateDistance.getCurrentDate();
                        String specifiedDayAfter = DateDistance.getSpecified2DayAfter(currentDate);
                        getOrder(custCode, firstDayOfLastMonth, specifiedDayAfter,true);
                    }else {
                        ToastUtil.TextToast(mActivity,"暂无待收货订单");
                    }
                }else{
                    ToastUtil.TextToast(mActivity,"暂无待收货订单");
                }
            }else{
                ToastUtil.TextToast(mActivity,"暂无待收货订单");
            }
        }, throwable -> {
            // For a SimpleHttpException its own message is shown directly; any other error gets
            // the generic network toast.
            if(throwable instanceof SimpleHttpException){
                ToastUtil.TextToast(mActivity,throwable.getMessage());
            } else {
                ToastUtil.toastSimpleNetworkError(mActivity, "获取待收货订单失败");
            }
        });
    }
    /**
     * Appends the pending-receipt title and the given row, then refreshes the list.
     */
    private void getUnRecData(HistoryTypeItem itemTypeData){
        if(itemTypeData!=null){
            HistoryTypeItem title=new HistoryTypeItem();
            title.setType(0);
            title.setTitle("待收货订单");
            mTypeItems.add(title);
            mTypeItems.add(itemTypeData);
            mAdapter.notifyDataSetChanged();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        // Passes every request handle to cancelHttpRequestHandle after the views are unbound.
        cancelHttpRequestHandle(mHanderRequest,mRequestHandle,mCgtRequestHandle,mStorageRequestHandle,mOrderStatusRequestHandle);
    }

    private void getOrder(String custCode, String begin, String end,boolean isRec) {
        // In the stockentry_nopay and stockentry_norec modes the order passed to of() is shown
        // first. With isRec it becomes the single pending-receipt row and the method returns
        // without sending a request. Without isRec it is listed under the all-orders title, and
        // the date-range request still follows.
        if(!TextUtils.isEmpty(entry) && ("stockentry_nopay".equals(entry)||"stockentry_norec".equals(entry))){
            mPaidLists=new ArrayList<>();
            mPaidLists.add(cgtOrder);
            if(showWaitOrder(isRec))return;
            mAdapter.notifyDataSetChanged();
        }
        showLoadingDialog();
        // Cancels any earlier getOrder request before sending this one.
        cancelHttpRequestHandle(mHanderRequest);
        RequestParams params = new RequestParams();
        params.put("custCode", custCode);//商盟卡号
        params.put("beginDate", begin);
        params.put("endDate", end);
        mHanderRequest = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/other/getOrder",
                params, new AppHttpCallBack() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) throws InterruptedException {
                        hideLoadingDialog();
                        LogUtil.info("myorder", response.toString());
                        try {
                            // Only code "000" with data is read. A non-empty list replaces
                            // mPaidLists and showWaitOrder turns it into rows, and in receipt mode
                            // its first order becomes the only row. Any other code changes
                            // nothing.
                            if ("000".equals(response.getString("code")) && response.has("data")) {
                                String jsonData = response.getString("data");
                                if(!TextUtils.isEmpty(jsonData)) {
                                    TypeToken<List<MyOrder>> typeToken = new TypeToken<List<MyOrder>>() {
                                    };
                                    List<MyOrder> list = AppManager.getGson().fromJson(jsonData, typeToken.getType());
                                    if (list != null && list.size() > 0) {
                                        mPaidLists = new ArrayList<>();
                                        for (int i=0;i<list.size();i++) {
                                            MyOrder order = list.get(i);
                                            mPaidLists.add(order);
                                        }
                                        if (mPaidLists.size() > 0) {
                                            if(showWaitOrder(isRec))return;
                                        }
                                    }
                                }
                                // Also reached for an empty or missing list, and after
                                // showWaitOrder adds the all-orders rows, since showWaitOrder
                                // returns false in that mode.
                                mAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String code, String msg) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, msg);
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                        hideLoadingDialog();
                        ToastUtil.TextToast(mActivity, "网络异常");
                    }
                });
    }

    /**
     * Builds rows from mPaidLists. It returns true only in receipt mode, where getUnRecData has
     * already refreshed the adapter, so callers skip their own notify. Receipt mode reads element
     * 0, so mPaidLists must not be empty. For example, three orders in normal mode append one
     * title and three dataType 2 rows, and the method returns false.
     */
    private boolean showWaitOrder(boolean isRec) {
        if(isRec){
            HistoryTypeItem order=new HistoryTypeItem();
            order.setType(1);
            order.setDataType(2);
            order.setHistoryItem(mPaidLists.get(0));
            getUnRecData(order);
            return true;
        }else{
            HistoryTypeItem title=new HistoryTypeItem();
            title.setType(0);
            title.setTitle("全部订单");
            mTypeItems.add(title);
            for(MyOrder order:mPaidLists){
                HistoryTypeItem typeItem=new HistoryTypeItem();
                typeItem.setType(1);
                typeItem.setDataType(2);
                typeItem.setHistoryItem(order);
                mTypeItems.add(typeItem);
            }
        }
        return false;
    }
    /**
     * Orders of the current listing; getOrder replaces this list, and initData's stockentry_norec
     * shortcut refills it.
     */
    private List<MyOrder> mPaidLists = new ArrayList<>();
    /**
     * Period order from getOrdersByPeriod, or null when the reply had no data.
     */
    private OrderDetail currentOrderDetail=null;
    private OrderDetail localOrderDetail=null;

    /**
     * Only view type 1 rows get a right menu, with confirm-arrival at index 0 and evaluation at
     * index 1. The swipe-touch listener hides buttons by these indexes, and menuItemClickListener
     * dispatches on them.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            if(viewType==1) {
                // Both buttons share one width taken from a dimension resource.
                int width = getResources().getDimensionPixelSize(R.dimen.refresh_header_height_twitter);
                SwipeMenuItem recItem = new SwipeMenuItem(mActivity)
                        .setBackgroundDrawable(R.drawable.selector_red)
                        .setText("确认到货")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(recItem);
                SwipeMenuItem sendItem = new SwipeMenuItem(mActivity)
                        .setBackgroundDrawable(R.color.toolbar_bg)
                        .setText("配送评价")
                        .setTextColor(Color.WHITE)
                        .setWidth(width)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightMenu.addMenuItem(sendItem);
            }
        }
    };
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction) {
            // Dispatches on the menu index laid out in swipeMenuCreator; index 1 opens
            // HisOrderEvaActivity with the row's coNum.
            switch (menuPosition) {
                case 0:// 订单确认收货
                    getAIStorage(adapterPosition);
                    break;
                case 1://配送评价
                    HistoryTypeItem historyTypeItem = mAdapter.getItem(adapterPosition);
                    IntentUtils.gotoActivity(mActivity, HisOrderEvaActivity.class,historyTypeItem.getHistoryItem().getCoNum());
                    break;
                default:
                    break;
            }
            // The menu closes after any tap, including taps on unknown indexes.
            closeable.smoothCloseMenu();
        }
    };
    /**
     * Stores the order in the static cgtOrder rather than in the intent, so the next instance
     * reads it back in initData and getOrder. Only the entry mode travels as the "data" extra.
     */
    public static Intent of(Context context, MyOrder myOrder,String isEntry){
        cgtOrder =myOrder;
        return new Intent(context,OrderHistoryActivity.class).putExtra("data",isEntry);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result for REQ_NEXT_BUY closes this screen; other results are ignored.
        if(resultCode==RESULT_OK&&requestCode==REQ_NEXT_BUY){
            finish();
        }
    }
}
