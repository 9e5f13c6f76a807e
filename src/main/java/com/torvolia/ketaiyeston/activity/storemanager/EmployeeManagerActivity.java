/*
 * Shows the employees of one shop, given by the shopId intent extra, in a swipeable list and lets
 * the user edit, delete or add them. onCreate loads the stored shop record, initView fills the
 * list from the local cache, and initData then asks the server for the current list, replaces the
 * cache with it and refreshes the adapter. The shop record's empType decides whether the add
 * button appears and which deletions are allowed, and initData rewrites that empType from the
 * signed-in user's row in the response. Adding goes through the new-employee screen or a scanned
 * code, which is matched to a friend or a server user and opened in the settings screen. A
 * successful delete either reloads the list or, when users remove themselves, clears the stored
 * shop data and returns to the main screen.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.EmployeeManagerAdapter;
import com.torvolia.ketaiyeston.model.bean.ClientUser;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ScreenUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.VerifyUtils;
import com.torvolia.ketaiyeston.util.listener.OnItemClickListener;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.AppMenuPopupWindow;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.swipe.Closeable;
import com.torvolia.ketaiyeston.widget.swipe.OnSwipeMenuItemClickListener;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenu;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuCreator;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuItem;
import com.torvolia.ketaiyeston.widget.swipe.SwipeMenuRecyclerView;
import com.google.common.collect.Iterables;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.EmployeeInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.greendao.dblib.logic.UserDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 员工管理的页面
 */
public class EmployeeManagerActivity extends BaseActivity {


    /**
     * Left package-private because the generated binder assigns target.mRecyclerView directly; it
     * is null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.list)
    SwipeMenuRecyclerView mRecyclerView;
    private EmployeeManagerAdapter mAdapter;

    /**
     * Rows shown in the list, indexed by adapter position in both the click and swipe handlers;
     * initData swaps in a new list object, so the adapter only sees new rows through setDatas.
     */
    private List<EmployeeInfo> employees = new ArrayList<>();
    /**
     * Stays null when no shopId extra was passed or no stored record matches; then no add button
     * is shown and swiping to delete a row whose role is not "003" does nothing.
     */
    private ShopsInfo shopsInfo = null ;
    /**
     * Read once from the intent in onCreate and sent with every list, delete and new-employee
     * request.
     */
    String shopId ;


    /**
     * RecyclerView的OnItemClick监听；
     */
    private OnItemClickListener onItemClickListener = new OnItemClickListener() {

        @Override
        public void onItemClick(View view , int position) {

            // Rows with role code "003" are refused with a toast; every other row opens the
            // settings screen with 1 as the mode, while the scan path passes 0.
            if(employees.get(position).getRoleCode().equals("003")){//店主角色
                ToastUtil.TextToast(mActivity,"店主角色不能修改！");
            }else{
                IntentUtils.gotoEmployeeSettingActivity(mActivity , 1, employees.get(position),shopId);
            }
        }
    };


    /**
     * RecyclerView的swipe菜单创建；
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {

        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {

            // The delete button is as wide as the item_height dimension and as tall as the row, so
            // its width matches a row's height.
            int height        = getResources().getDimensionPixelSize(R.dimen.item_height);
            SwipeMenuItem delItem = new SwipeMenuItem(mActivity)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(height)
                    .setTextSize(12)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only one item is added, on the right, so menuPos 0 in the click listener is always
            // this delete button.
            rightMenu.addMenuItem(delItem);
        }
    };

    /**
     * 菜单点击监听；
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {

        @Override
        public void onItemClick(Closeable closeable, int adapterPos, int menuPos, int direction) {

            // The menu closes before any check runs, so it also closes when deletion is refused.
            closeable.smoothCloseMenu();
            switch (menuPos) {

                case 0:
                    // Checked in order: a target with role "003" is refused; with no shop record
                    // nothing happens; empType "003" or "003001" may delete the row; empType
                    // "003002" may delete only under the condition below.
                    if(employees.get(adapterPos).getRoleCode().equals("003")){//店主角色

                        ToastUtil.TextToast(mActivity,"店主角色不能删除！");

                    }else if(shopsInfo == null){
                        // 无店铺信息时不处理
                    }else if(shopsInfo.getEmpType().equals("003")){
                        deleteEmployeeManager(employees.get(adapterPos).getEmpId() ,  employees.get(adapterPos).getUserId());
                    }else if(shopsInfo.getEmpType().equals("003001")){

                        if(employees.get(adapterPos).getRoleCode().equals("003")){
                            ToastUtil.TextToast(mActivity, "无此权限");
                        }else{
                            deleteEmployeeManager(employees.get(adapterPos).getEmpId() ,  employees.get(adapterPos).getUserId());
                        }
                    }else if(shopsInfo.getEmpType().equals("003002")){
                        // Passes only when the target row is the signed-in user's own and its role
                        // is neither "003" nor "003001", so this empType can remove itself but no
                        // one else.
                        if(!employees.get(adapterPos).getRoleCode().equals("003")&&!employees.get(adapterPos).getRoleCode().equals("003001")&&employees.get(adapterPos).getUserId().equals(AppManager.getUserInfo().getUserId())){
                            deleteEmployeeManager(employees.get(adapterPos).getEmpId() ,  employees.get(adapterPos).getUserId());
                        }else{
                            ToastUtil.TextToast(mActivity, "无此权限");
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent replaces the stored one for later getIntent calls, but shopId and
        // shopsInfo keep their values from onCreate, so initData reloads the same shop.
        setIntent(intent);
        initData();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_manager);
        ButterKnife.bind(this);
        setToolBarTitle("员工管理");

        // A missing extra leaves shopId null; the shop lookup below is skipped, but the cache read
        // and the list request still run with the null id.
        shopId = getIntent().getStringExtra("shopId");
        if(shopId != null){
            // The record is looked up by the signed-in user and this shop; its empType drives the
            // add button and the delete rules.
            shopsInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId() , shopId);
        }
        // initView must run first because it creates mAdapter, which initData's success callback
        // calls setDatas on.
        initView();
        initData();
    }

    /**
     * 界面初始化
     */
    private void initView(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(mActivity, LinearLayoutManager.VERTICAL, ScreenUtils.dip2px(mActivity, 1), getResources().getColor(R.color.div)));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);


        mAdapter = new EmployeeManagerAdapter(mActivity);
        mAdapter.setOnItemClickListener(onItemClickListener);

        //如果有缓存数据，先加载
        if(EmployeeInfoDaoInstance.getInstance().getEmployeeSec(shopId) != null){
            // Cached rows show at once while the server request started by initData is still in
            // flight.
            employees.addAll( EmployeeInfoDaoInstance.getInstance().getEmployeeSec(shopId));
            mAdapter.setDatas(employees);
        }

        mRecyclerView.setAdapter(mAdapter);

        if(shopsInfo != null){
            // Only empTypes "003" and "003001" get the add button; it opens a two-item popup whose
            // entries are string resource ids displayed through getString.
            if(shopsInfo.getEmpType().equals("003") || shopsInfo.getEmpType().equals("003001")){
                ivRight1.setVisibility(View.VISIBLE);
                ivRight1.setImageResource(R.drawable.ic_add_black);
                ivRight1.setOnClickListener(new OnNoDoubleClickListener() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        Integer[] menus = {R.string.title_menu_friends, R.string.title_menu_scan_code};
                        AppMenuPopupWindow<Integer> popupWindow =
                                new AppMenuPopupWindow<>(EmployeeManagerActivity.this, Arrays.asList(menus), resId -> EmployeeManagerActivity.this.getString(resId));
                        popupWindow.setOnItemClickListener(resId -> {
                            // Entries are compared by resource id: the first opens the
                            // new-employee screen for this shop, the second starts the scanner,
                            // whose result returns through onActivityResult.
                            if (resId.equals(menus[0])) {
                                IntentUtils.gotoNewEmployeeActivity(mActivity ,shopId);
                            } else if (resId.equals(menus[1])) {
                                IntentUtils.gotoScanCodeActivity(EmployeeManagerActivity.this);
                            }
                        }).showBelowLeft(v);
                    }
                });
            }
        }
    }

    /**
     * Resolves a phone number to an EmployeeInfo. The first non-null friend whose mobile equals
     * str is copied; if none matches, the server lookup's first user is copied instead. Because
     * orElse takes a value, the fallback Single is built on every call, but it is subscribed only
     * when no friend matches. An empty server result fails with NoSuchElementException from
     * firstOrError.
     */
    private Single<EmployeeInfo> findEmployeeInfo(String str) {
        return Stream.ofNullable(UserDaoInstance.getInstance().getFriendListExcludeXIAOYUN())
                .withoutNulls()
                .filter(user -> str.equals(user.getMobile()))
                .findFirst()
                .map(user -> {
                    EmployeeInfo employeeInfo = new EmployeeInfo();
                    employeeInfo.setHeadUrl(user.getHeadUrl());
                    employeeInfo.setMobile(user.getMobile());
                    employeeInfo.setUserId(user.getUserId());
                    employeeInfo.setUserName(user.getUserName());
                    return employeeInfo;
                })
                .map(Single::just)
                .orElse(AccountService.findUserByPhoneNumber(AppManager.getUserInfo().getUserId(), str)
                .flatMapObservable(Observable::fromIterable)
                .firstOrError()
                .map(netUserBean -> {
                    // Only head image, mobile, user id and name are filled; all other fields keep
                    // their defaults.
                    EmployeeInfo employeeInfo = new EmployeeInfo();
                    employeeInfo.setHeadUrl(netUserBean.getHeadUrl());
                    employeeInfo.setMobile(netUserBean.getMobile());
                    employeeInfo.setUserId(netUserBean.getUserId());
                    employeeInfo.setUserName(netUserBean.getUserName());
                    return employeeInfo;
                }));
    }

    /**
     * 把扫描的编码数据提取出来，查询对应用户信息
     * @param result 扫码的结果
     */
    private void addEmployeeFromScannedCode(IntentResult result) {
        // Each failing filter leaves the Maybe empty, and toSingle then signals
        // NoSuchElementException, which produces the wrong-code toast. Example: contents
        // "KTYT12345678901" match KTYT followed by 11 digits; substring(4) yields "12345678901",
        // which must pass isPhoneNumber and match no mobile already in employees.
        Maybe.just(Optional.ofNullable(result))
                .filter(Optional::isPresent)
                .map(r -> r.get().getContents())
                .filter(content -> !TextUtils.isEmpty(content) && content.matches("KTYT\\d{11}"))
                .map(content -> content.substring(4))
                .filter(VerifyUtils::isPhoneNumber)
                .filter(phone -> !Iterables.any(employees, employee -> phone.equals(employee.getMobile())))
                .toSingle()
                .flatMap(this::findEmployeeInfo)
                .doOnSubscribe(disposable -> showLoadingDialog())
                .doFinally(this::hideLoadingDialog)
                .subscribe(employee -> IntentUtils.gotoEmployeeSettingActivity(mActivity, 0, employee, shopId), e -> {
                    e.printStackTrace();
                    if (e instanceof NoSuchElementException) {
                        ToastUtil.TextToast(this, "您扫描的会员编码不正确或对方已是您的店员。");
                    } else {
                        ToastUtil.TextToast(this, "获取用户信息失败。");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying the zxing SCAN action are handled; the request code is not checked
        // and a null data intent is ignored.
        if (data != null) {
            String action = data.getAction();
            if ("com.google.zxing.client.android.SCAN".equals(action)) {
                addEmployeeFromScannedCode(IntentIntegrator.parseActivityResult(requestCode, resultCode, data));
            }
        }
    }

    /**
     * Holds only the latest list request, since each initData call overwrites it; onDestroy
     * cancels it.
     */
    private RequestHandle getEmployeeRequest ;
    /**
     * 数据请求初始化
     */
    private void initData() {
        // Each of the three callbacks hides the dialog again.
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("shopId" , shopId);
        getEmployeeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/getEmpList", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // A code other than "000" or a missing or empty data field leaves both the
                    // list and the cache as they were.
                    if ("000".equals(response.getString("code"))) {
                        if (response.has("data")) {
                            String datas = response.getString("data");

                            if (!TextUtils.isEmpty(datas)) {
                                TypeToken<List<EmployeeInfo>> token = new TypeToken<List<EmployeeInfo>>() {};
                                // The data field arrives as a JSON string and is parsed by Gson
                                // into the list type captured by the TypeToken.
                                List<EmployeeInfo>  employeeInfos = AppManager.getGson().fromJson(datas, token.getType());
                                ClientUser clientUser = AppManager.getUserInfo();
                                // The delete runs before the size check, so an empty response
                                // clears the cached rows while the screen keeps showing the old
                                // list.
                                EmployeeInfoDaoInstance.getInstance().deleteEmployeeInfos(shopId);//缓存只留这次列出的员工
                                if(employeeInfos!= null && employeeInfos.size() > 0){

                                    for(EmployeeInfo employeeInfo : employeeInfos){
                                        // Only the first row belonging to the signed-in user
                                        // counts: its role code becomes the stored empType, which
                                        // later swipe deletions read, while the add button set up
                                        // once in initView is not re-evaluated.
                                        if(shopsInfo != null && clientUser.getUserId().equals(employeeInfo.getUserId())){
                                            shopsInfo.setEmpType(employeeInfo.getRoleCode());
                                            //更新权限
                                            ShopsInfoDaoInstance.getInstance().insertShopsInfo(shopsInfo);
                                            break ;
                                        }
                                    }
                                    // Empties the previous list object before employees is pointed
                                    // at the parsed one.
                                    if(employees != null && employees.size() > 0){
                                        employees.clear();
                                    }
                                    // The adapter gets the refreshed rows in setDatas below, the
                                    // reread ones when the insert returns nonzero and the reread
                                    // list is non-null.
                                    employees = employeeInfos;
                                    /**写入数据库**/
                                    if(EmployeeInfoDaoInstance.getInstance().insertEmployeeInfoList(employees) != 0){
                                        List<EmployeeInfo> savedEmployees = EmployeeInfoDaoInstance.getInstance().getEmpInfoSec(employees);
                                        if(savedEmployees != null){
                                            employees = savedEmployees;
                                        }
                                    }
                                    mAdapter.setDatas(employees);

                                }
                            }
                        }
                    }
                } catch (JSONException e ) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String code, String msg) {
                hideLoadingDialog();
                // The server's message is shown and the list is left unchanged; onFailure below
                // does the same with a generic network toast.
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
     * Latest delete request; each deletion overwrites it, and onDestroy cancels it together with
     * the list request.
     */
    private RequestHandle deleteEmployeeRequest ;
    /**
     * 删除员工接口
     */
    private void deleteEmployeeManager(String empId , String userId){
        showLoadingDialog();
        RequestParams params = new RequestParams();
        params.put("empId" , empId);
        params.put("shopId" , shopId);
        // Sends an empty operator when no signed-in user is available.
        params.put("operator",( AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId()));
        deleteEmployeeRequest = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/deleteShopEmp", params, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    if ("000".equals(response.getString("code"))) {
                        //判断删除的人是否是自己
                        if(userId.equals(AppManager.getUserInfo().getUserId())){//是本人
                            // Removing oneself clears the stored current shop id and every stored
                            // shop record, then opens the main screen with argument 2.
                            PreferenceManager.getInstance().setUserShopId("");
                            ShopsInfoDaoInstance.getInstance().deleteShopsInfos();

                            IntentUtils.gotoMainActivity(mActivity , 2);

                        }else{//其他人
                            // Removing someone else reloads the list from the server, which also
                            // rewrites the cache and refreshes the adapter.
                            initData();
                        }
                    }
                } catch (JSONException e ) {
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever list and delete requests the two handles last stored.
        cancelHttpRequestHandle(deleteEmployeeRequest, getEmployeeRequest);
    }

}
