/*
 * Lets a user sign in or sign out for attendance at their current location. onCreate binds the
 * views, requests fine-location permission, and wires the two buttons to signInOut with true or
 * false. signInOut asks for a location fix, and only a fix with error code 0 leads to a POST to
 * the duty sign-in endpoint. That request carries the shop id, user id, type, coordinates and
 * address. Each request outcome shows a toast, stops location updates and hides the loading
 * dialog, while the signInOut field keeps the pending request so the next attempt can cancel it.
 */
package com.torvolia.ketaiyeston.activity.newcenter;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.util.AMapUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.AppHttpCallBack;
import com.torvolia.ketaiyeston.util.network.AppHttpRequests;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import cz.msebera.android.httpclient.Header;

import org.json.JSONObject;

/**
 * 考勤管理
 */
public class AttendanceManagerActivity extends BaseActivity {


    @Bind(R.id.ll_sign_in)
    LinearLayout llSignIn;
    @Bind(R.id.ll_sign_out)
    LinearLayout llSignOut;

    private static final int REQUEST_FIND_LOCATION = 10001;
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    /**
     * Holds the handle of the latest sign request so a new attempt can cancel it before replacing
     * it.
     */
    private RequestHandle signInOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_manager);
        ButterKnife.bind(this);

        tvBack.setText("考勤管理");
        llLeft.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                finish();
            }
        });
        // Permission is requested once at startup, and the buttons are wired whether or not it is
        // granted; without it the fix in signInOut can fail and show the hint toast.
        requestLocationPermission();
        llSignIn.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                signInOut(true);
            }
        });
        llSignOut.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                signInOut(false);
            }
        });
    }

    private void signInOut(final boolean isSignIn) {
        AMapUtils.getLoc(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // A null location is ignored silently. A non-zero error code shows the hint toast
                // in the else branch, and nothing is sent.
                if (location != null) {
                    if (location.getErrorCode() == 0) {
                        double lat = location.getLatitude();
                        double lon = location.getLongitude();
                        String address = location.getAddress();
                        showLoadingDialog();
                        // Cancels the request stored from an earlier tap, if any, before the new
                        // handle overwrites the field.
                        cancelHttpRequestHandle(signInOut);
                        RequestParams requestParams = new RequestParams();
                        requestParams.put("shopId", PreferenceManager.getInstance().getUserShopId());
                        // When no user info is loaded, an empty user id is sent instead of failing
                        // here.
                        requestParams.put("userId", AppManager.getUserInfo() != null ? AppManager.getUserInfo().getUserId() : "");
                        // type encodes the action: for example, the sign-out button calls
                        // signInOut(false), which sends type 2, while sign-in sends 1.
                        requestParams.put("type", isSignIn ? 1 :2);
                        requestParams.put("longitude", Double.valueOf(lon));
                        requestParams.put("latitude", Double.valueOf(lat));
                        requestParams.put("locationAddress", address);
                        signInOut = AppHttpRequests.getInstance(). //访问网络
                                sendUserRequestPost(
                                "/clouderp-shop-rest/api/shop/saveDutySignIn",
                                requestParams,
                                new AppHttpCallBack() {
                                    @Override
                                    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                                        ToastUtil.TextToast(mActivity,isSignIn?"签到成功":"签退成功");
                                        // Each of the three outcomes stops location updates and
                                        // hides the dialog shown before the request, so the dialog
                                        // closes whichever way the request ends.
                                        AMapUtils.stopLocation();
                                        hideLoadingDialog();
                                    }

                                    @Override
                                    public void onError(String errcode,
                                                        String errmsg) {
                                        // Prefixing an empty string turns a null errmsg into the
                                        // text "null" instead of passing null to the toast.
                                        ToastUtil.TextToast(mActivity, "" + errmsg);
                                        AMapUtils.stopLocation();
                                        hideLoadingDialog();

                                    }

                                    @Override
                                    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject response) {
                                        ToastUtil.TextToast(mActivity, "网络异常");
                                        AMapUtils.stopLocation();
                                        hideLoadingDialog();
                                    }
                                });
                    }else {
                        ToastUtil.TextToast(mActivity,"位置信息获取失败，请授权应用位置信息后重试");
                    }
                }
            }
        }, true);
    }

    private void requestLocationPermission() {
        boolean shouldShowRequestPermissionRationale = MPermissions.shouldShowRequestPermissionRationale(
                this, Manifest.permission.ACCESS_FINE_LOCATION, REQUEST_FIND_LOCATION);
        // Requests the permission only when MPermissions says no rationale is due. When a
        // rationale is due, nothing is requested here.
        if (!shouldShowRequestPermissionRationale) {
            MPermissions.requestPermissions(this,
                    REQUEST_FIND_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION);
        }
    }

    /**
     * The permission proxy invokes this on a grant for REQUEST_FIND_LOCATION. Location is fetched
     * only later, when a sign button is tapped.
     */
    @PermissionGrant(REQUEST_FIND_LOCATION)
    public void requestFindLocation() {

    }

}
