/*
 * Runs in the background with two jobs. The first is a self-rescheduling loop that works through a
 * stored queue of offline delivery tasks, one task at a time. The second is a set of one-shot sync
 * requests, each started by an intent action. The static start helpers build the intents, and
 * onStartCommand routes each one to a handler. The handlers post to server endpoints through
 * AppHttpRequests, then store the parsed results in AppManager or the DAO singletons, or post
 * EventBus events. In the loop, runnableFace checks the network and the queue, upLoadDeliverTask
 * takes the head task, an optional image upload runs, and saveOrderLogistics drops the head and
 * schedules the next run. The uploading flag keeps an explicit upload request from starting a
 * second chain while one is in flight.
 */
package com.torvolia.ketaiyeston.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.torvolia.ketaiyeston.model.CustManager;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.model.bean.CgtProductBase;
import com.torvolia.ketaiyeston.model.bean.CgtProductFilter;
import com.torvolia.ketaiyeston.model.bean.DeliverBean;
import com.torvolia.ketaiyeston.model.bean.DeliverBigBean;
import com.torvolia.ketaiyeston.model.bean.GroupMenber;
import com.torvolia.ketaiyeston.model.bean.ProductFilter;
import com.torvolia.ketaiyeston.model.bean.ServerFriend;
import com.torvolia.ketaiyeston.model.bean.SkyInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.DateConversionUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.NetWorkUtil;
import com.torvolia.ketaiyeston.util.UserHelper;
import com.torvolia.ketaiyeston.util.cust.XSMInfo;
import com.torvolia.ketaiyeston.util.eventbus.EventBusInstance;
import com.torvolia.ketaiyeston.util.eventbus.RefreshContactsEvent;
import com.torvolia.ketaiyeston.util.eventbus.cust.CgtAuthInfoEvent;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.google.gson.reflect.TypeToken;
import com.greendao.dblib.bean.Group;
import com.greendao.dblib.bean.User;
import com.greendao.dblib.logic.GroupDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class UninoPayService extends Service {
    private static final String TAG = "UninoPayService";
    /**
     * onStartCommand matches these five action strings, and each action reads its own extras
     * there; a value must match exactly to be dispatched.
     */
    private static final String ACTION_WELCOME = "com.torvolia.unionpay.ACTION_WELCOME";
    private static final String ACTION_UPLOAD_DELIVER_TASK = "com.torvolia.unionpay.ACTION_UPLOAD_DELIVER_TASK";
    private static final String ACTION_GET_CGT = "com.torvolia.unionpay.ACTION_GET_CGT";
    private static final String ACTION_GET_RELATIONSHIP_INFO = "com.torvolia.unionpay.ACTION_GET_RELATIONSHIP_INFO";
    private static final String ACTION_GET_CUST_INFO = "com.torvolia.unionpay.ACTION_GET_CUST_INFO";

    private Context mContext;
    /**
     * This handler is bound to the main looper and is used only to show Toasts, so they display on
     * the main thread whatever thread the HTTP callbacks arrive on.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * This handler carries runnableFace for the upload loop. Every path calls removeCallbacks
     * before postDelayed, so at most one run of the loop is pending at any time.
     */
    private Handler hander;
    /**
     * Set to true when a task upload starts and cleared only when runnableFace next runs.
     * onStartCommand reads it to ignore an explicit upload request while a chain is still in
     * progress.
     */
    private boolean uploading;
    /**
     * The idle and error retry interval, 20000 ms (20 s). After a task is sent and more tasks
     * remain, or after a network failure while saving, a 1000 ms delay is used instead.
     */
    private final static int TIMEDOWN = 20000;

    /**
     * 离线请求
     */
    Runnable runnableFace = new Runnable() {
        @Override
        public void run() {
            uploading = false;
            if (NetWorkUtil.isNetworkConnected(UninoPayService.this)) {
                // The same queue checks run again inside upLoadDeliverTask. Here they only decide
                // between starting a chain and waiting another 20 s.
                if (AppManager.getDeliverDatas() != null && AppManager.getDeliverDatas().getDeliverBeans() != null && AppManager.getDeliverDatas().getDeliverBeans().size() > 0) {
                    upLoadDeliverTask();
                } else {
                    // Removing before reposting replaces any run that another path already
                    // scheduled, instead of adding a second one.
                    hander.removeCallbacks(runnableFace);
                    hander.postDelayed(runnableFace, TIMEDOWN);
                }
            } else {
                //                自定义时间点执行
                hander.removeCallbacks(runnableFace);
                hander.postDelayed(runnableFace, TIMEDOWN);
            }
        }
    };

    public UninoPayService() {
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A Handler built without a looper binds to the current thread's looper. onCreate runs on
        // the main thread, so runnableFace and every reschedule of the upload chain run there too.
        // The first check happens 1 s after the service is created.
        hander = new Handler();
        hander.postDelayed(runnableFace, 1000);
        mContext = this;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The platform passes a null intent when it restarts a sticky service. In that case
        // nothing is dispatched, but the upload loop keeps running.
        if (intent != null) {
            final String action = intent.getAction();
            if (ACTION_WELCOME.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                handleActionWelcome(userId);
            } else if (ACTION_GET_CUST_INFO.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                // A missing extra defaults to false, so the request goes through local
                // verification before the customer fetch.
                Boolean cust_verify_ignore = intent.getBooleanExtra("cust_verify_ignore", false);
                handleGetCgtCustInfo(userId, cust_verify_ignore);
            } else if (ACTION_GET_RELATIONSHIP_INFO.equals(action)) {
                final String userId = intent.getStringExtra("userId");
                handleRelationShipInfo(userId);
            } else if (ACTION_GET_CGT.equals(action)) {
                final String custCode = intent.getStringExtra("custCode");
                handleCgtBaseInfo(custCode);
            } else if (ACTION_UPLOAD_DELIVER_TASK.equals(action)) {
                // While a chain is in flight the request is dropped; that chain rereads the queue
                // after each task, so it will still reach newly added tasks. Otherwise the pending
                // timed run is cancelled and the upload starts at once, instead of waiting up to
                // 20 s.
                if (!uploading) {
                    hander.removeCallbacks(runnableFace);
                    upLoadDeliverTask();
                }
            }
        }
        // Returns the platform's default start mode. Nothing in this class calls stopSelf, so the
        // service and its loop keep running after each command.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Each static helper builds an explicit intent for this service, with its action string and
     * extras, and calls startService. The work itself happens later in onStartCommand on the
     * service side.
     */
    public static void startWelcome(Context context, String userId) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_WELCOME);
        intent.putExtra("userId", userId);
        context.startService(intent);
    }

    public static void getCgtProduct(Context context, String custCode) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_GET_CGT);
        intent.putExtra("custCode", custCode);
        context.startService(intent);
    }

    public static void startGetRelationshipInfo(Context context, String userId) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_GET_RELATIONSHIP_INFO);
        intent.putExtra("userId", userId);
        context.startService(intent);
    }

    public static void startUploadDeliverTask(Context context) {
        Intent intent = new Intent(context, UninoPayService.class);
        intent.setAction(ACTION_UPLOAD_DELIVER_TASK);
        context.startService(intent);
    }

    /**
     * 增加欢迎词条
     *
     * @param userId
     */
    private void handleActionWelcome(String userId) {
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        // Fire-and-forget request. Only a successful response is logged; errors and transport
        // failures are ignored.
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-cgt-order-rest/api/cgt/assistant/welcome", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                LogUtil.info("welcome", object.toString());
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {

            }
        });
    }

    /**
     * 获取客户信息
     *
     * @param userId
     * @param cust_verify_ignore 是否忽略鉴权
     */
    private long now;

    /**
     * Debounces customer-info requests. Any call within 1000 ms of the last verified call returns
     * at once; for example, with now at 5000, a call at 5600 is dropped and one at 6100 goes
     * ahead. Only the verification path updates now, so calls that skip verification are gated by
     * it but never move it.
     */
    private void handleGetCgtCustInfo(String userId, Boolean cust_verify_ignore) {
        if ((System.currentTimeMillis() - now) < 1000) {
            return;
        }
        if (cust_verify_ignore) {
            // Skipping verification goes straight to the server fetch and leaves the debounce
            // timestamp unchanged.
            getCust(userId);
            return;
        }
        now = System.currentTimeMillis();
        authXSM(userId, cust_verify_ignore);
    }

    /**
     * Loads the stored customer info, or a blank CgtCustInfo if there is none, and passes its code
     * and password getters to CustManager.verifyLocalXsm. Each value the verification emits
     * triggers one customer fetch.
     */
    private void authXSM(String userId, boolean cust_ignore_verify) {
        if (cust_ignore_verify) {
            getCust(userId);
            return;//直接忽略鉴权
        }
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            cgtCustInfo = new CgtCustInfo();
        }
        CustManager.verifyLocalXsm(cgtCustInfo.getCustCode(), cgtCustInfo.getCustPwd()).subscribe((XSMInfo xsmInfo) -> {
            // The fetch is posted to hander, so getCust and its request-handle bookkeeping run on
            // the main looper.
            hander.post(() -> getCust(userId));
        });
    }

    /**
     * Keeps the handle of the latest getCust request, so that starting a newer one can cancel an
     * earlier request that has not finished.
     */
    private RequestHandle getCustRequestHandle;

    private void getCust(String userId) {

        LogUtil.error(TAG, "getCust.......................");
        RequestParams requestParams = new RequestParams();
        requestParams.put("userId", userId);
        // cancel(true) may interrupt the running request. Only the most recent call should then
        // reach the success handler and overwrite the stored customer info.
        if (getCustRequestHandle != null && !getCustRequestHandle.isFinished())
            getCustRequestHandle.cancel(true);
        getCustRequestHandle = AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getCust", requestParams, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.info("uninoPayService", "onError" + msg);
                CgtAuthInfoEvent cgtAuthInfoEvent = new CgtAuthInfoEvent("6", msg);
                EventBusInstance.getInstance().post(cgtAuthInfoEvent);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                LogUtil.error(TAG, "getCust............onSuccess...........");
                if (object == null) return;
                if (object.has("data")) {
                    try {
                        String data = object.getString("data");
                        // The data field is a JSON string that Gson maps onto CgtCustInfo. A
                        // JSONException from reading it is caught, and then nothing is stored and
                        // no event is posted.
                        CgtCustInfo cgtCustInfo = AppManager.getGson().fromJson(data, CgtCustInfo.class);
                        //返回的客户信息没有密码时，取原来的密码
                        CgtCustInfo custInfo = AppManager.getCgtCustInfo();
                        // Merges the old password into the new record. For example, if the stored
                        // info holds password "a" and the server returns an empty one, the new
                        // record keeps "a" before it replaces the stored info.
                        if (custInfo != null && cgtCustInfo != null) {
                            if (TextUtils.isEmpty(cgtCustInfo.getCustPwd())) {
                                cgtCustInfo.setCustPwd(custInfo.getCustPwd());
                            }
                        }
                        AppManager.putCgtCustInfo(cgtCustInfo);

                        // Listeners receive code "5" after the new info is stored. The error and
                        // failure callbacks post code "6" instead, with the server message or a
                        // network-error text.
                        CgtAuthInfoEvent cgtAuthInfoEvent = new CgtAuthInfoEvent("5", "");
                        EventBusInstance.getInstance().post(cgtAuthInfoEvent);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }


            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                LogUtil.info("uninoPayService", "网络异常");
                CgtAuthInfoEvent cgtAuthInfoEvent = new CgtAuthInfoEvent("6", "网络异常");
                EventBusInstance.getInstance().post(cgtAuthInfoEvent);
            }
        });
    }


    /**
     * 获得关系数据
     *
     * @param userId
     */
    private void handleRelationShipInfo(String userId) {
        // Fires three independent requests at the same time. Each one returns early on an empty
        // userId and stores its own result, so one can succeed while another fails.
        doSynContacts(userId);
        doSynGroups(userId);
        doSynUserCoins(userId);
    }

    /**
     * 获取畅购通产品信息
     *
     * @param custCode
     */
    private void handleCgtBaseInfo(String custCode) {
        // The product filters and the product list are requested at the same time and stored
        // separately, so either one can be updated without the other.
        getProductVersion(custCode);
    }

    /**
     * 获取畅购通产品筛选条件和产品列表
     *
     * @param custCode
     */
    private void getProductVersion(String custCode) {
        getProductFilter();
        GetCgts(custCode);
    }

    /**
     * 畅购通产品筛选条件
     */
    private void getProductFilter() {
        // Sends no parameters; the filter list does not depend on the customer.
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProductFilter", null, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.info("cgtFilterInfo", msg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                LogUtil.info("cgtFilterInfo", object.toString());
                try {
                    String code = object.getString("code");
                    // Only a response with code "000" is stored. Any other code is only logged,
                    // and the previously stored filters stay in place.
                    if ("000".equals(code)) {
                        if (object != null && object.has("data")) {
                            String data = object.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                // The anonymous TypeToken subclass captures the full generic type,
                                // so Gson builds a List of ProductFilter rather than untyped maps.
                                TypeToken<List<ProductFilter>> listType = new TypeToken<List<ProductFilter>>() {
                                };
                                List<ProductFilter> productFilterList = AppManager.getGson().fromJson(data, listType.getType());
                                // The list is wrapped in a CgtProductFilter holder because
                                // AppManager stores it in that form.
                                CgtProductFilter list = new CgtProductFilter();
                                list.setFilter(productFilterList);
                                AppManager.putProductFilters(list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                LogUtil.info("cgtFilterInfo", "网络异常");
            }
        });
    }


    /**
     * Works like getProductFilter, but scoped by custCode. It stores the parsed products inside a
     * CgtProductBase and keeps only code "000" responses.
     */
    private void GetCgts(String custCode) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("custCode", custCode);
        AppHttpRequests.getInstance().sendOrderRequestPost("/clouderp-cgt-order-rest/api/cgt/order/getProduct", requestParams, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.info("cgtInfo", msg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                LogUtil.info("cgtInfo", object.toString());
                try {
                    String code = object.getString("code");
                    if ("000".equals(code)) {
                        if (object != null && object.has("data")) {
                            String data = object.getString("data");
                            if (!TextUtils.isEmpty(data)) {
                                TypeToken<List<CgtProduct>> listType = new TypeToken<List<CgtProduct>>() {
                                };
                                List<CgtProduct> productList = AppManager.getGson().fromJson(data, listType.getType());
                                CgtProductBase list = new CgtProductBase();
                                list.setProducts(productList);
                                AppManager.putCgtProductBaseInfo(list);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                LogUtil.info("cgtInfo", "网络异常");
            }
        });
    }

    /**
     * 同步联系人信息
     *
     * @param userId
     */
    public void doSynContacts(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/im/getFriendList", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object != null && object.has("data")) {
                    try {
                        String data = object.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<ServerFriend>> listType = new TypeToken<List<ServerFriend>>() {
                            };
                            List<ServerFriend> friendList = AppManager.getGson().fromJson(data, listType.getType());
                            if (friendList != null && friendList.size() > 0) {
                                List<User> userList = new ArrayList<User>();
                                for (int i = 0; i < friendList.size(); i++) {
                                    userList.add(UserHelper.ServerFriendToUser(friendList.get(i)));
                                }
                                UserDaoInstance.getInstance().insertFriendList(userList);
                                EventBusInstance.getInstance().post(new RefreshContactsEvent());
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
            }
        });
    }

    /**
     * 同步群组
     *
     * @param userId
     */
    private void doSynGroups(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getGroupList", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.info("xxx", msg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object != null && object.has("data")) {
                    try {
                        String data = object.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            TypeToken<List<GroupMenber>> listType = new TypeToken<List<GroupMenber>>() {
                            };
                            List<GroupMenber> groupMenberList = AppManager.getGson().fromJson(data, listType.getType());
                            if (groupMenberList != null && groupMenberList.size() > 0) {
                                for (int i = 0; i < groupMenberList.size(); i++) {
                                    Group group = GroupDaoInstance.getInstance().getGroupByGroupId(groupMenberList.get(i).getGroupId());
                                    if (group == null) {
                                        group = new Group();
                                    }
                                    group.setGroupName(groupMenberList.get(i).getGroupName());
                                    group.setMasterId(groupMenberList.get(i).getMasterId());
                                    group.setGroupId(groupMenberList.get(i).getGroupId());
                                    group.setGroupType(groupMenberList.get(i).getGroupType());
                                    // The server's creation time is a "yyyy-MM-dd HH:mm:ss"
                                    // string, converted to a long by DateConversionUtils before it
                                    // is set on the row.
                                    group.setCreateTime(DateConversionUtils.stringToLong(groupMenberList.get(i).getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
                                    synchronousGroupChat(groupMenberList.get(i).getGroupId(), group);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                if (e != null)
                    e.toString();
            }
        });
    }

    /**
     * 同步登陆用户金币信息
     *
     * @param userId
     */
    private void doSynUserCoins(String userId) {
        if (TextUtils.isEmpty(userId))
            return;
        RequestParams params = new RequestParams();
        params.put("userId", userId);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-sys-rest/api/coin/getUserCoins", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                LogUtil.info("xxx", msg);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object != null && object.has("data")) {
                    try {
                        String data = object.getString("data");
                        if (!TextUtils.isEmpty(data)) {
                            JSONObject jsonObject = new JSONObject(data);
                            String goldenCoin = jsonObject.getString("goldenCoin");
                            String silverCoin = jsonObject.getString("silverCoin");
                            SkyInfo skyInfo = new SkyInfo();
                            skyInfo.setGoldenCoin(goldenCoin);
                            skyInfo.setSolverCoin(silverCoin);
                            AppManager.putSkyInfo(skyInfo);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                if (e != null)
                    e.toString();
            }
        });
    }

    /**
     * 同步群聊
     *
     * @param groupId
     * @param group
     */
    private void synchronousGroupChat(final String groupId, final Group group) {
        RequestParams params = new RequestParams();
        params.put("groupId", groupId);
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/imGroup/getMembersByGroupId", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object.has("data")) {
                    try {
                        String code = object.getString("code");
                        if ("000".equals(code)) {
                            if (object != null && object.has("data")) {
                                String data = object.getString("data");
                                if (!TextUtils.isEmpty(data)) {
                                    TypeToken<List<User>> listType = new TypeToken<List<User>>() {
                                    };
                                    List<User> userList = AppManager.getGson().fromJson(data, listType.getType());
                                    if (userList != null && userList.size() > 0) {
                                        for (User user : userList) {
                                            if (!TextUtils.isEmpty(user.getUserId())) {
                                                // Relies on AppManager.getUserInfo() returning a
                                                // logged-in user; its id is compared against each
                                                // member so the current user is never inserted as a
                                                // contact.
                                                if (!user.getUserId().equals(AppManager.getUserInfo().getUserId())) {
                                                    User userTemp = UserDaoInstance.getInstance().getUserByUserId(user.getUserId());
                                                    if (userTemp == null) {
                                                        // A null, empty or whitespace-only user name is
                                                        // replaced by the mobile number, so the new contact
                                                        // has a display name.
                                                        if (user.getUserName() == null || user.getUserName().trim().length() <= 0) {
                                                            user.setUserName(user.getMobile());
                                                        }
                                                        // Members inserted here are marked with isMyFriend
                                                        // set to 1.
                                                        user.setIsMyFriend(1);
                                                        UserDaoInstance.getInstance().insertUser(user);
                                                    }
                                                }
                                            }
                                        }
                                        // The info string is built from the whole member list,
                                        // including the current user and members already stored,
                                        // not just the newly inserted ones.
                                        group.setInfo(User.joinTogetherUserid(userList));
                                        GroupDaoInstance.getInstance().insertGroup(group);
                                    }
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
            }
        });
    }

    /**
     * 客户配送实时定位信息保存
     */
    private void saveLogisticsLocation(String longitude, String latitude) {
        RequestParams params = new RequestParams();
        params.put("userId", AppManager.getUserInfo().getUserId());
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveLogisticsLocation", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) throws InterruptedException {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
            }
        });
    }

    /**
     * 配送任务上传
     */
    private void upLoadDeliverTask() {

        DeliverBigBean deliverDatas = AppManager.getDeliverDatas();
        if (deliverDatas != null) {
            List<DeliverBean> deliverBeans = deliverDatas.getDeliverBeans();
            if (deliverBeans != null && deliverBeans.size() > 0) {
                upLoadDeliverTaskBean(deliverBeans.get(0));
            } else {
//                自定义时间点执行
                hander.removeCallbacks(runnableFace);
                hander.postDelayed(runnableFace, TIMEDOWN);
            }
        } else {
//                自定义时间点执行
            hander.removeCallbacks(runnableFace);
            hander.postDelayed(runnableFace, TIMEDOWN);
        }
    }

    private void upLoadDeliverTaskBean(DeliverBean deliverBean) {
        // Set before any asynchronous call. It is cleared only by the next run of runnableFace, so
        // the whole image-and-save chain counts as one upload.
        uploading = true;
        // A task with an image value uploads it first, and the upload's returned data becomes
        // imageUrl. Without one, the task is saved directly with an empty imageUrl.
        if (!TextUtils.isEmpty(deliverBean.getImageUrl())) {
            upLoadImg(deliverBean.getImageUrl(), deliverBean);
        } else {
            saveOrderLogistics("", deliverBean);
        }
    }

    /**
     * 配送支付图片上传
     *
     * @param file
     */
    private void upLoadImg(String file, DeliverBean deliverBean) {
        RequestParams params = new RequestParams();
        params.put("fileStr", file == null ? null : file);
        params.put("fileType", "png");
        params.put("type", "user");
        AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-upload-rest/api/upload/upload", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                hander.removeCallbacks(runnableFace);
                hander.postDelayed(runnableFace, TIMEDOWN);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "图片上传成功异常：" + msg, Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                if (object.has("data")) {
                    try {
                        String data = object.getString("data");
                        if (data != null) {
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    Toast.makeText(getApplicationContext(), "图片上传成功", Toast.LENGTH_LONG).show();
                                }
                            });
                            saveOrderLogistics(data, deliverBean);
                        } else {
                            hander.removeCallbacks(runnableFace);
                            hander.postDelayed(runnableFace, TIMEDOWN);
                        }
                    } catch (JSONException e) {
                        hander.removeCallbacks(runnableFace);
                        hander.postDelayed(runnableFace, TIMEDOWN);
                        e.printStackTrace();
                    }
                } else {
                    hander.removeCallbacks(runnableFace);
                    hander.postDelayed(runnableFace, TIMEDOWN);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                hander.removeCallbacks(runnableFace);
                hander.postDelayed(runnableFace, TIMEDOWN);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "图片上传网络异常", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }


    /**
     * Copies every field of the task into the request, plus the uploaded imageUrl. On success or
     * server error the head task is removed. If tasks remain, the trimmed queue is stored and the
     * next run comes in 1 s; if none remain, null is stored and the loop idles at 20 s. For
     * example, with three tasks the queue goes 3, then 2, then 1, then null, with a completion
     * Toast after the last one.
     */
    private void saveOrderLogistics(String imageUrl, DeliverBean deliverBean) {
        RequestParams params = new RequestParams();
        params.put("userId", deliverBean.getUserId());
        params.put("coNum", deliverBean.getCoNum());
        params.put("scanType", deliverBean.getScanType());
        params.put("status", deliverBean.getStatus());
        params.put("custCode", deliverBean.getCustCode());
        params.put("remark", deliverBean.getRemark());
        params.put("payType", deliverBean.getPayType());
        params.put("bankName", deliverBean.getBankName());
        params.put("imageUrl", imageUrl);
        params.put("longitude", deliverBean.getLongitude());
        params.put("latitude", deliverBean.getLatitude());
        params.put("ordAmtSum", deliverBean.getOrdAmtSum());
        params.put("orderDate", deliverBean.getOrderDate());
        params.put("deliverLineCode", deliverBean.getDeliverLineCode());
        params.put("quantity", deliverBean.getQuantity());
        AppHttpRequests.getInstance().sendDeliveryRequestPost("/clouderp-cgt-order-rest/api/cgt/other/saveOrderLogistics", params, new AppHttpCallBack() {
            @Override
            public void onError(String code, String msg) {
                DeliverBigBean deliverDatas1;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "离线任务上传失败:" + msg, Toast.LENGTH_LONG).show();
                    }
                });
                // Rereads the stored queue instead of using the task passed in, and removes
                // whatever is at index 0. This relies on the head still being the task just sent.
                deliverDatas1 = AppManager.getDeliverDatas();
                if (deliverDatas1 != null) {
                    List<DeliverBean> deliverBeans = deliverDatas1.getDeliverBeans();
                    if (deliverBeans != null && deliverBeans.size() > 0) {
                        // A server-reported error removes the head exactly as success does, so
                        // that task is not sent again.
                        deliverBeans.remove(0);
                    }
                    if (deliverBeans != null && deliverBeans.size() > 0) {
                        // Setting the trimmed list back and calling putDeliverDatas stores the
                        // shortened queue, so the removal is kept for the next run.
                        deliverDatas1.setDeliverBeans(deliverBeans);
                        AppManager.putDeliverDatas(deliverDatas1);
                        hander.removeCallbacks(runnableFace);
                        hander.postDelayed(runnableFace, 1000);
                    } else {
                        // Stores null for an empty queue. runnableFace and upLoadDeliverTask both
                        // treat a null container as nothing to send.
                        AppManager.putDeliverDatas(null);
                        hander.removeCallbacks(runnableFace);
                        hander.postDelayed(runnableFace, TIMEDOWN);
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject object) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "离线任务上传成功", Toast.LENGTH_LONG).show();
                    }
                });

                DeliverBigBean deliverDatas1 = AppManager.getDeliverDatas();
                if (deliverDatas1 != null) {
                    List<DeliverBean> deliverBeans = deliverDatas1.getDeliverBeans();
                    if (deliverBeans != null && deliverBeans.size() > 0) {
                        deliverBeans.remove(0);
                    }
                    if (deliverBeans != null && deliverBeans.size() > 0) {
                        deliverDatas1.setDeliverBeans(deliverBeans);
                        AppManager.putDeliverDatas(deliverDatas1);
                        hander.removeCallbacks(runnableFace);
                        hander.postDelayed(runnableFace, 1000);
                    } else {
                        AppManager.putDeliverDatas(null);
                        hander.removeCallbacks(runnableFace);
                        hander.postDelayed(runnableFace, TIMEDOWN);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(getApplicationContext(), "离线任务上传完毕", Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject object) {
                // A network failure leaves the queue untouched and retries the same head task in 1
                // s, sooner than the 20 s used after an image upload failure.
                hander.removeCallbacks(runnableFace);
                hander.postDelayed(runnableFace, 1000);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "离线任务上传网络异常", Toast.LENGTH_LONG).show();
                    }
                });
            }
        });
    }
}
