/*
 * Lists the current user's shops so one can be chosen as the active shop, and lets the user
 * deregister a shop after SMS verification. Tapping a shop in the normal state stores its id in
 * preferences, deletes the locally cached product list, returns RESULT_OK and finishes.
 * Deregistration runs through several steps. The adapter's second click callback refuses shops
 * that isZhiYing reports and asks for confirmation, then opens LogoutDialog. In that dialog the
 * send button calls getCode, and the entered code is checked against verifyCode before
 * getLogOffShop posts the request. On a successful reply the local shop table is cleared and the
 * list reloaded.
 */
package com.torvolia.ketaiyeston.activity.storemanager;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.adapter.ExChangeShopsAdapter;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ShopService;
import com.torvolia.ketaiyeston.util.DialogUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.MD5;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.util.rx.Singles;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.RecycleViewDivider;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.greendao.dblib.bean.ShopsInfo;
import com.greendao.dblib.logic.ProductInfoDaoInstance;
import com.greendao.dblib.logic.ShopsInfoDaoInstance;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 切换店铺
 */

public class ExchangeShopsActivity extends BaseActivity {

    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.recycleView)
    RecyclerView mRecycleView;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.tv_right)
    TextView tvRight;
    /**
     * The same list instance is given to the adapter, and click handlers index into it by
     * position. initData therefore refills it in place instead of replacing it.
     */
    List<ShopsInfo> mShopMores = new ArrayList<>();
    private ExChangeShopsAdapter mAdapter;
    /**
     * Holds the value returned by the SMS endpoint, which is compared against the MD5 of the
     * user's input. It is null until getCode succeeds, so any code entered earlier never matches.
     */
    private String verifyCode;
    /**
     * Set when a shop is picked for deregistration, and read later by getLogOffShop.
     */
    String shopId;
    /**
     * Editing state of the list: 0 is normal and 1 is editing. The title button toggles it and
     * passes it to the adapter.
     */
    private int type;
    LogoutDialog logoutDialog;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_shops);
        ButterKnife.bind(this);
        // A single dialog is created here and reused for every deregistration attempt. It is
        // preset with the user's mobile number.
        logoutDialog = new LogoutDialog(this);
        logoutDialog.setPhone(AppManager.getUserInfo().getMobile());
        logoutDialog.setTitle("输入验证码");
        logoutDialog.setCodeFinishLister(new LogoutDialog.CodeFinishLister() {
            @Override
            public void codeFinish(CharSequence s, int position) {
                // The input is hashed before comparison because verifyCode holds the hashed form,
                // not the plain code.
                String code = MD5.md5(s.toString());
                if (code.equals(verifyCode)) {
                    getLogOffShop();
                } else {
                    getToastInfo("验证码错误");
                }
            }
        });

        logoutDialog.setSendOnclickListenerk(new LogoutDialog.onSendOnclickListener() {
            @Override
            public void onSendClick() {
                getCode();
            }
        });

        tvRight.setText("编辑");
        tvRight.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // For example, the first tap turns 0 into 1 and shows "完成", and a second tap turns
                // it back to 0 with "编辑".
                if (type == 0) {
                    type = 1;
                    tvRight.setText("完成");
                } else {
                    type = 0;
                    tvRight.setText("编辑");
                }
                mAdapter.setType(type);
            }
        });
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        tvBack.setText("切换店铺");
        initView();
        initData();
    }

    private void initView() {
        mRecycleView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecycleView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL));
        mAdapter = new ExChangeShopsAdapter(mActivity);
        mAdapter.setDatas(mShopMores);
        mRecycleView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((view, position) -> {
            ShopsInfo shopInfo = mShopMores.get(position);
            // A shop can be switched to only when its state is "1". A null entry or any other
            // state shows a toast and stays on the screen.
            if (shopInfo == null || !"1".equals(shopInfo.getState())) {
                ToastUtil.TextToast(mActivity, "店铺状态异常");
                return;
            }
            PreferenceManager.getInstance().setUserShopId(shopInfo.getShopId());
            mAdapter.setDatas(mShopMores);
            // The cached product list is deleted because it belongs to the previously active shop.
            ProductInfoDaoInstance.getInstance().deleteProdList();
            // RESULT_OK lets the caller know that the active shop changed.
            setResult(RESULT_OK,new Intent());
            finish();
        });
        mAdapter.setOnItemClickList(new ExChangeShopsAdapter.OnItemClickList() {
            @Override
            public void onClick(View view, int position) {
                ShopsInfo shopsInfo = mShopMores.get(position);
                // Deregistration stops here for these shops, before shopId is overwritten or any
                // dialog opens.
                if (shopsInfo != null && shopsInfo.isZhiYing()) {
                    DialogUtil.getInstance().showNoticeDialog(ExchangeShopsActivity.this, "直营店店铺不允许注销！");
                    return;
                }
                shopId = mShopMores.get(position).getShopId();
                // The code-entry dialog opens only if the user confirms this notice.
                DialogUtil.getInstance().showNoticeDialog(ExchangeShopsActivity.this, "为避免数据异常，若收银机进行了登录，请先退出登录！", "取消", "确定", confirm -> {
                    if (confirm) {
                        logoutDialog.show();
                    }
                });
            }
        });
    }

    private void initData() {
        // Falls back to an empty user id when no user info is loaded.
        String userId = AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "";
        addDisposable(ShopService.getShopInfoByUser(userId)
                .compose(Singles.bindStatus(new LoadingDialog(getContext())))
                .subscribe(shopsInfoTitles -> {
                    // A null or empty result shows the no-data view and hands the adapter a new
                    // empty list.
                    if (shopsInfoTitles == null || shopsInfoTitles.size() == 0) {
                        ToastUtil.TextToast(ExchangeShopsActivity.this, "用户暂无店铺");
                        llNoData.setVisibility(View.VISIBLE);
                        mAdapter.setDatas(new ArrayList<>());
                        return;
                    }
                    llNoData.setVisibility(View.GONE);
                    // The list is cleared before adding, so a reload after deregistration replaces
                    // the old entries instead of appending to them.
                    mShopMores.clear();
                    mShopMores.addAll(shopsInfoTitles);
                    mAdapter.setDatas(mShopMores);

                }, throwable -> {
                    ToastUtil.TextToast(ExchangeShopsActivity.this, "获取当前店铺列表失败，请重试。");
                    llNoData.setVisibility(View.VISIBLE);
                }));
    }

    @OnClick(R.id.rl_add)
    public void onClick() {
        // Opens the screen for applying for a new shop.
        IntentUtils.gotoActivity(mActivity, ApplyShopsActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Requests an SMS code for the user's mobile, registering the handle through addCancelRequest.
     * Success stores data.verifyCode for the comparison made in the dialog.
     */
    private void getCode() {
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("type", 14);
        requestParams.put("mobile", AppManager.getUserInfo().getMobile());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-common-rest/api/common/link/sendSMSCode", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                JSONObject data = response.optJSONObject("data");
                verifyCode = data.optString("verifyCode");
            }


            @Override
            public void onError(String errorCode, String msg) {

                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsActivity.this.mActivity, msg);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsActivity.this.mActivity, "网络异常");
            }
        }));
    }

    /**
     * 注销店铺
     */
    private void getLogOffShop() {
        // Sends the stored verifyCode together with the mobile number, the selected shopId, the
        // token and the user id.
        showLoadingDialog();
        RequestParams requestParams = new RequestParams();
        requestParams.put("verifyCode", verifyCode);
        requestParams.put("mobile", AppManager.getUserInfo().getMobile());
        requestParams.put("shopId", shopId);
        requestParams.put("token", AppManager.getToken());
        requestParams.put("userId", AppManager.getUserInfo().getUserId());
        addCancelRequest(AppHttpRequests.getInstance().sendUserRequestPost("/clouderp-shop-rest/api/shop/logOffShop", requestParams, new AppHttpCallBack() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                hideLoadingDialog();
                // The reply is not checked for a code field; its msg is shown as the toast text
                // whatever it says.
                String msg = response.optString("msg");
                // Deletes the locally stored shop records, then reloads the list through initData.
                ShopsInfoDaoInstance.getInstance().deleteShopsInfos();
                getToastInfo(msg);
                initData();
                // The dialog is dismissed in every outcome, so another attempt has to start again
                // from the shop list.
                logoutDialog.dismiss();
            }


            @Override
            public void onError(String errorCode, String msg) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsActivity.this.mActivity, msg);
                logoutDialog.dismiss();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable e, JSONObject errorResponse) {
                hideLoadingDialog();
                ToastUtil.TextToast(ExchangeShopsActivity.this.mActivity, "网络异常");
                logoutDialog.dismiss();
            }
        }));
    }
}
