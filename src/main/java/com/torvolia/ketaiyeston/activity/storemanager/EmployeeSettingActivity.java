/*
 * Lets a shop manager invite a user into a shop as an employee (type 0) or change an existing
 * employee's role (type 1). onCreate reads the type, the EmployeeInfo and the shopId from the
 * intent and loads the current user's record for that shop, then initView fills the header and
 * picks texts by type. The cashier and manager check boxes behave as a pair where checking one
 * unchecks the other, and the shared listener records the choice in isManager. Tapping the action
 * button posts the role to saveShopEmp. A "000" reply shows a toast and opens
 * EmployeeManagerActivity, and the request handle is kept so onDestroy can cancel it.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.ImageLoadOldUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.EmployeeInfo;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

public class EmployeeSettingActivity extends BaseActivity {
    @Bind(R.id.head)
    ImageView head;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.mobile)
    TextView mobile;
    @Bind(R.id.subject)
    TextView subject;//内容提示语  根据type切换

    @Bind(R.id.cashier)
    CheckBox cashier;
    @Bind(R.id.manager)
    CheckBox manager;

    @Bind(R.id.inv_employee_btn)
    TextView inv_employee_btn;//按钮内容提示语  根据type切换

    /**
     * Starts false, so if neither box is ever checked the request is sent with the cashier role.
     */
    private boolean isManager = false;//点击按钮判断是否为管理员   如果是true为管理员
    /**
     * 0 means invite a new employee and 1 means modify an existing one. Any other value leaves the
     * labels unset, and the request is built without an empId.
     */
    private int type;//判断新增or修改
    /**
     * Comes from the "info" extra. initView reads it without a null check, so the caller must
     * always supply it.
     */
    private EmployeeInfo info = null;
    private ShopsInfo shopInfo = null;
    private String shopId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employee_setting);
        ButterKnife.bind(this);
        setToolBarTitle("新增员工");
        // Defaults to 0, the invite mode, when the extra is missing.
        type = getIntent().getIntExtra("type", 0);
        info = (EmployeeInfo) getIntent().getSerializableExtra("info");
        shopId = getIntent().getStringExtra("shopId");
        // Without a shopId, shopInfo stays null. The type 0 branch of initView reads it, and
        // saveOrModifyEmp then returns without sending anything.
        if (shopId != null) {
            shopInfo = ShopsInfoDaoInstance.getInstance().getShopInfo(AppManager.getUserInfo().getUserId(), shopId);//判断用户在店铺中所属的角色
        }
        initView();
    }

    private void initView() {
        // The listeners are attached before the type 1 branch pre-checks a box. Because of this
        // ordering, that setChecked call runs the pairing logic and sets isManager to the
        // employee's current role.
        cashier.setOnCheckedChangeListener(onCheckListener);
        manager.setOnCheckedChangeListener(onCheckListener);
        ImageLoadOldUtil.setUserIcon(mActivity, info.getHeadUrl(), head);
        name.setText(info.getUserName());
        mobile.setText("电话号码:" + info.getMobile());
        switch (type) {
            case 0:
                subject.setText("请选择要新增的员工角色");
                inv_employee_btn.setText("邀请加入");
                // The manager box is enabled only when the current user's empType in this shop is
                // "003" and the shop record's userId is the current user. Otherwise only the
                // cashier role can be chosen.
                manager.setEnabled(shopInfo.getEmpType().equals("003") && shopInfo.getUserId().equals(AppManager.getUserInfo().getUserId()) ? true : false);
                break;
            case 1:
                subject.setText("请选择要更改的员工角色");
                inv_employee_btn.setText("确认更改");
                // The same role codes are sent by saveOrModifyEmp. An employee with any other code
                // starts with neither box checked and isManager false.
                if (info.getRoleCode().equals("003001")) {//管理员
                    manager.setChecked(true);
                } else if (info.getRoleCode().equals("003002")) {//收银员
                    cashier.setChecked(true);
                }
                break;
        }
    }

    /**
     * The check boxes are routed here too but fall through the switch. Their state is handled
     * entirely by onCheckListener.
     */
    @OnClick({R.id.cashier, R.id.manager, R.id.inv_employee_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.inv_employee_btn:
                saveOrModifyEmp();//调用保存/修改员工接口
                break;
        }
    }

    /**
     * 保存/修改员工接口
     */
    private void saveOrModifyEmp() {
        // Both the employee and the shop record are needed for the request fields, so a missing
        // extra or shop lookup makes the tap do nothing.
        if (info == null || shopInfo == null) {
            return;
        }
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        // Only the modify case sends empId. That field is the difference between the two requests.
        if (type == 1) {
            requestParams.put("empId", info.getEmpId());
        }
        requestParams.put("shopId", shopId);
        requestParams.put("userId", info.getUserId());
        requestParams.put("shopName", shopInfo.getShopName());
        // Falls back to an empty name and id when no user info is loaded, instead of failing.
        requestParams.put("operatorName", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserName());
        // For example, if the manager box was checked last, this sends empType "003001" with
        // "管理员"; otherwise it sends "003002" with "收银员".
        if (isManager) {
            requestParams.put("empType", "003001");
            requestParams.put("empTypeName", "管理员");
        } else {
            requestParams.put("empType", "003002");
            requestParams.put("empTypeName", "收银员");
        }
        requestParams.put("operator", AppManager.getUserInfo() == null ? "" : AppManager.getUserInfo().getUserId());
        // The handle is kept in a field so that onDestroy can cancel the request if the screen
        // closes first.
        saveOrmodify = AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/saveShopEmp", requestParams, new AppHttpCallBack() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                try {
                    // Only code "000" counts as success. Any other code just hides the dialog,
                    // with no toast. A missing code throws JSONException, which is caught below.
                    if ("000".equals(response.getString("code"))) {
                        switch (type) {
                            case 0:
                                ToastUtil.TextToast(mActivity, "邀请成功，消息已发送给对方，待对方确认！");
                                break;
                            case 1:
                                ToastUtil.TextToast(mActivity, "修改成功！");
                                break;
                        }
                        // Runs after either success toast, so both invite and modify end on the
                        // employee list screen.
                        IntentUtils.gotoActivity(mActivity, EmployeeManagerActivity.class);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(mActivity, "网络异常");
            }
        });
    }

    /**
     * Reacts only when a box becomes checked. Checking the manager box unchecks the cashier box,
     * which calls this listener again with isChecked false. That call is ignored, so isManager
     * stays true.
     */
    private CompoundButton.OnCheckedChangeListener onCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cashier:
                    if (isChecked) {
                        cashier.setButtonDrawable(R.mipmap.em_cb_chick);
                        manager.setChecked(false);
                        manager.setButtonDrawable(R.mipmap.em_cb_unchick);
                        // isChecked is true inside this branch, so this always sets isManager to
                        // false.
                        isManager = !isChecked;
                    }
                    break;
                case R.id.manager:
                    if (isChecked) {
                        cashier.setButtonDrawable(R.mipmap.em_cb_unchick);
                        cashier.setChecked(false);
                        manager.setButtonDrawable(R.mipmap.em_cb_chick);
                        isManager = isChecked;
                    }
                    break;
            }
        }
    };
    private RequestHandle saveOrmodify;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending save request through the handle kept in saveOrmodify.
        cancelHttpRequestHandle(saveOrmodify);
    }
}
