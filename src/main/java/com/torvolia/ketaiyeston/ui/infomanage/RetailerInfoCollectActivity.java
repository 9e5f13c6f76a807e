/*
 * Shows one retailer's information-collection form across five section views, and lets a manager
 * save it as a draft, submit it for audit or recall an approved record. onCreate reads licenseKey,
 * collectState and collectId from the intent. It then fetches the retailer's basic info and, when
 * a collectId exists, the saved record, and uses the manager flag and the state to decide what is
 * editable. Save and submit both pass through uploadLocalImages, which uploads pending pictures
 * first. collectData then fills the shared requestEntity from every section, and the result is
 * posted as JSON. On success an InfoCollectEvent with the old and new state goes out on EventBus
 * and the screen finishes; all requests live in one CompositeDisposable.
 */
package com.torvolia.ketaiyeston.ui.infomanage;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaiyeston.model.bean.RetailerBasicInfoEntity;
import com.torvolia.ketaiyeston.model.service.ApiNewInfoService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.ui.infomanage.bean.InfoCollectEvent;
import com.torvolia.ketaiyeston.ui.infomanage.view.BasicInfoView;
import com.torvolia.ketaiyeston.ui.infomanage.view.IdentifyInfoView;
import com.torvolia.ketaiyeston.ui.infomanage.view.InfoCollectRequestEntity;
import com.torvolia.ketaiyeston.ui.infomanage.view.LocalMediaWrap;
import com.torvolia.ketaiyeston.ui.infomanage.view.ManageLevelView;
import com.torvolia.ketaiyeston.ui.infomanage.view.ManageModelView;
import com.torvolia.ketaiyeston.ui.infomanage.view.TerminalResourceView;
import com.torvolia.ketaiyeston.ui.unionpay.UnionPayFragment;
import com.torvolia.ketaiyeston.util.AppErrorParseUtil;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.PermissionUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.dialogbulder.PermissionDialogState;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class RetailerInfoCollectActivity extends BaseActivity {
    /**
     * These codes are compared with the collectState intent extra and sent in InfoCollectEvent.
     * STATE_NOT_COLLECT is forced in initView whenever collectId is empty.
     */
    public static final int STATE_DRAFT = -1;       // 未提交
    public static final int STATE_AUDIT = 0;        // 审核中
    public static final int STATE_REJECT = 2;       // 审核未通过
    public static final int STATE_HAS_COLLECT = 1;  // 审核通过
    public static final int STATE_NOT_COLLECT = -99;
    /**
     * onActivityResult checks this value before the picture request codes, so a picture code equal
     * to it would be treated as an address result.
     */
    private static final int REQUEST_CODE_ADDRESS = 100;
    @Bind(R.id.identifyInfoView)
    IdentifyInfoView identifyInfoView;
    @Bind(R.id.basicInfoView)
    BasicInfoView basicInfoView;
    @Bind(R.id.manageModeView)
    ManageModelView manageModeView;
    @Bind(R.id.manageLevelView)
    ManageLevelView manageLevelView;
    @Bind(R.id.terminalResourceView)
    TerminalResourceView terminalResourceView;
    @Bind(R.id.textView46)
    TextView titleText;
    @Bind(R.id.saveBtn)
    TextView saveBtn;
    @Bind(R.id.submitBtn)
    TextView submitBtn;
    @Bind(R.id.rejectReasonLayout)
    LinearLayout rejectReasonLayout;
    @Bind(R.id.reasonText)
    TextView reasonText;
    @Bind(R.id.optionsLayout)
    LinearLayout optionsLayout;

    /**
     * Holds every request subscription so onDestroy can dispose them, which stops callbacks from
     * touching views after the activity is gone.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Stays null until getBasicInfo succeeds. uploadLocalImages refuses to continue while it is
     * null because the upload path is built from its codes.
     */
    private RetailerBasicInfoEntity basicInfoEntity;
    /**
     * The shared form model. It starts empty, is replaced by getCollectInfo with the converted
     * saved record, and is written into by each section's collectData before a request is built.
     */
    private InfoCollectRequestEntity requestEntity = new InfoCollectRequestEntity();
    private PermissionDialogState locationPermissionDialogState;
    private String licenseKey;
    private int collectState; // 没有采集ID时为STATE_NOT_COLLECT
    private String collectId; // 采集ID
    private ProgressDialog progressDialog;
    // 判断是否有编辑权限
    boolean canModifyInfo = false;

    /**
     * Set after a successful submit so that onBackPressed finishes without showing the quit
     * dialog.
     */
    private boolean isSubmitSuccess = false; // 是否提交成功

    /**
     * An empty collectId is accepted and makes initView treat the record as not yet collected,
     * whatever collectState is passed.
     */
    public static void startActivity(@NonNull Context context, @NonNull String licenseKey, int collectState, @NonNull String collectId) {
        Intent intent = new Intent(context, RetailerInfoCollectActivity.class);
        intent.putExtra("licenseKey", licenseKey);
        intent.putExtra("collectState", collectState);
        intent.putExtra("collectId", collectId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_retailer_info_collect);
        // Binding must come before initView and setListener, because both use the bound views
        // straight away.
        ButterKnife.bind(this);
        // 只有店长有编辑权限
        canModifyInfo = UnionPayFragment.isManager;
        // canModifyInfo is read from UnionPayFragment.isManager once, just above, so handleLayout
        // sees the value at creation time; later changes to the static are not picked up.
        initView();
        setListener();
    }

    private void initView() {
        titleText.setText("零售户信息采集表");
        licenseKey = getIntent().getStringExtra("licenseKey");
        collectState = getIntent().getIntExtra("collectState",STATE_NOT_COLLECT);
        collectId = getIntent().getStringExtra("collectId");
        if(TextUtils.isEmpty(collectId)){
            // For example, collectState 2 (reject) with an empty collectId becomes -99, so the
            // reject-reason layout is not shown and the form stays editable.
            collectState = STATE_NOT_COLLECT;
        }
        // 获取基础信息
        getBasicInfo(licenseKey);
        // 获取已有的采集信息
        if (!TextUtils.isEmpty(collectId)) {
            // getBasicInfo was already started just above; this second request reuses the same
            // progress dialog and only replaces its message.
            getCollectInfo(collectId);
        }

        // Runs before either response arrives, because the layout depends only on canModifyInfo
        // and collectState.
        handleLayout();
    }

    private void setListener() {
        // Tapping address selection asks for fine location permission through PermissionUtils,
        // using one PermissionDialogState created on first use. When permission is granted,
        // ClickLocationActivity opens for a result under REQUEST_CODE_ADDRESS.
        identifyInfoView.chooseAddress(v -> {
            // 权限申请
            if(locationPermissionDialogState == null){
                locationPermissionDialogState = new PermissionDialogState();
            }
            PermissionUtils.requestPermission(identifyInfoView, Manifest.permission.ACCESS_FINE_LOCATION, "发送位置",locationPermissionDialogState,
                    ()->{
                        IntentUtils.gotoActivity(mActivity, ClickLocationActivity.class,REQUEST_CODE_ADDRESS);
                    });
        });
    }

    /**
     * A non-manager gets a hidden options bar and read-only sections in every state. For a
     * manager, not-collected and draft keep the default editable form with both buttons. Approved
     * becomes read-only with submit turned into a recall button. Audit becomes read-only with the
     * audit background on submit. Reject stays editable and shows the reason layout. Any other
     * value keeps the defaults.
     */
    private void handleLayout() {
        if(!canModifyInfo){
            optionsLayout.setVisibility(View.GONE);
            setOnlyShow();
            return;
        }
        if(collectState == STATE_NOT_COLLECT || collectState == STATE_DRAFT){
            // do nothing
        }else if(collectState == STATE_HAS_COLLECT){
            setOnlyShow();
            saveBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitBtn.getLayoutParams();
            // With the save button gone, the left margin is zeroed so submit sits flush in the row
            // on its own.
            layoutParams.leftMargin = 0;
            submitBtn.setLayoutParams(layoutParams);
            submitBtn.setText("撤回重审");
        }else if(collectState == STATE_AUDIT) {
            saveBtn.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) submitBtn.getLayoutParams();
            layoutParams.leftMargin = 0;
            submitBtn.setLayoutParams(layoutParams);
            submitBtn.setBackgroundResource(R.drawable.bg_info_collect_audit);
            setOnlyShow();
        }else if(collectState == STATE_REJECT){
            rejectReasonLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts all five sections into display-only mode. Nothing in this class switches that mode off
     * again.
     */
    private void setOnlyShow() {
        identifyInfoView.setOnlyShow(true);
        basicInfoView.setOnlyShow(true);
        manageModeView.setOnlyShow(true);
        manageLevelView.setOnlyShow(true);
        terminalResourceView.setOnlyShow(true);
    }

    /**
     * Creates the dialog once and reuses it, updating only the message. It is shown only when not
     * already visible, so calls in a row do not stack dialogs.
     */
    private void showProgress(String msg) {
        if(progressDialog==null){
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        if(!progressDialog.isShowing()){
            progressDialog.show();
        }
    }

    private void hideProgress(){
        // Does nothing when no dialog has been created yet.
        if(progressDialog == null){
            return;
        }
        if(progressDialog.isShowing()){
            progressDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        // 如果是没有编辑权限的，不提醒
        // 如果已经提交成功，也不提醒
        if (isSubmitSuccess || !canModifyInfo || collectState == STATE_AUDIT || collectState == STATE_HAS_COLLECT) {
            finish();
        }else {
            InfoCollectHelper.showQuitTipDialog(this, v -> startSubmit(),v -> startSave());
        }
    }

    @OnClick({R.id.imageView4, R.id.saveBtn, R.id.submitBtn, R.id.textView46})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back icon and the title text both behave like the back button.
            case R.id.imageView4:
            case R.id.textView46: {
                onBackPressed();
                break;
            }
            case R.id.saveBtn:{
                InfoCollectHelper.showSaveTipDialog(this, v -> startSave(), null);
                break;
            }
            case R.id.submitBtn:{
                // In audit state submit only shows a toast. In approved state it asks to confirm a
                // recall. In every other state it validates and submits.
                if(collectState == STATE_AUDIT){
                    ToastUtil.TextToast(this,"审核中，无法再次提交审核！");
                }
                else if(collectState == STATE_HAS_COLLECT){
                    InfoCollectHelper.showRecallTipDialog(this, v -> doRecall(), null);
                }else {
                    startSubmit();
                }
                break;
            }
        }
    }

    private boolean checkData(){
        // The && chain stops at the first section that fails, so later sections are not checked in
        // that pass.
        return identifyInfoView.checkData()
                && basicInfoView.checkData()
                && manageModeView.checkData()
                && manageLevelView.checkData()
                && terminalResourceView.checkData();
    }

    /**
     * Full validation runs before the confirmation dialog; the upload and request start only once
     * the user confirms.
     */
    private void startSubmit(){
        // 数据合法性校验
        if(!checkData()){
            return;
        }
        InfoCollectHelper.showSubmitTipDialog(this, v -> uploadLocalImages(true), null);
    }

    private void startSave() {
        // A draft is checked only by terminalResourceView's save check, so it can be stored
        // without passing the full validation that submit requires.
        if(!terminalResourceView.checkDataForSave()){
            return;
        }
        uploadLocalImages(false);
    }

    private void collectData() {
        // Each section writes into the same requestEntity instance, which may already hold the
        // record loaded by getCollectInfo.
        identifyInfoView.collectData(requestEntity);
        basicInfoView.collectData(requestEntity);
        manageModeView.collectData(requestEntity);
        manageLevelView.collectData(requestEntity);
        terminalResourceView.collectData(requestEntity);
    }

    private void uploadLocalImages(boolean isSubmit){
        // Without basic info the upload path cannot be built. So the fetch is retried and this
        // call returns, and the user has to tap again. If that fetch fails, getBasicInfo finishes
        // the activity.
        if(basicInfoEntity==null){
            ToastUtil.TextToast(this,"未获取基础信息");
            getBasicInfo(licenseKey);
            return;
        }
        showProgress("信息提交中...");
        List<LocalMediaWrap> needUploadImageList = identifyInfoView.getNeedUploadImageList();
        // With nothing to upload, the request is sent at once. The progress dialog shown above
        // stays up until that request's callback hides it.
        if(needUploadImageList.isEmpty()){
            // 执行提交或保存
            if(isSubmit){
                doSubmit();
            }else {
                doSaveDraft();
            }
        }else {
            // 上传图片
            String uploadPath = "/" + basicInfoEntity.getMarketCenterCode() + "/" + basicInfoEntity.getCustManagerCode();
            Disposable disposable = UploadService.uploadInfoCollectPic(needUploadImageList, licenseKey, uploadPath)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(urlList -> {
                        // The i-th returned URL is stored on the i-th pending image. The list must
                        // come back in the same order and be no longer than the pending list, or
                        // get(i) fails and the error branch runs.
                        for (int i = 0; i < urlList.size(); i++) {
                            needUploadImageList.get(i).setUploadImageUrl(urlList.get(i));
                        }
                        // 执行提交或保存
                        if(isSubmit){
                            doSubmit();
                        }else {
                            doSaveDraft();
                        }
                    }, throwable -> {
                        hideProgress();
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Builds the JSON from requestEntity and collectId, then posts it to addCollectInfo. On
     * success it marks isSubmitSuccess and shows a dialog; the refresh event, from the previous
     * state to STATE_AUDIT, is posted only when that dialog's action is pressed. On failure it
     * shows a toast plus a dialog whose action finishes the screen.
     */
    private void doSubmit(){
        collectData();
        JSONObject jsonObject = InfoCollectHelper.createRequestJSON(requestEntity, collectId);
        // The body is sent as UTF-8 JSON through okhttp3's RequestBody.create(MediaType, String).
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = ApiNewInfoService.instance().api().addCollectInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideProgress();
                    isSubmitSuccess = true;
                    InfoCollectHelper.showSuccessDialog(this,v -> {
                        // 刷新采集信息列表
                        EventBus.getDefault().post(new InfoCollectEvent(collectState, STATE_AUDIT));
                        finish();
                    });
                }, throwable -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                    InfoCollectHelper.showErrorDialog(this,"提交失败：" + AppErrorParseUtil.getAppThrowableMsg(throwable) + " ,是否退出采集页面？",
                            v -> {
                        finish();
                    });
                });
        compositeDisposable.add(disposable);
    }

    /**
     * Same request flow as doSubmit but against saveDraftCollectInfo. The event carries
     * collectState as both old and new state, so the list refreshes without a state change, and
     * the screen finishes right after the toast.
     */
    private void doSaveDraft(){
        collectData();
        JSONObject jsonObject = InfoCollectHelper.createRequestJSON(requestEntity, collectId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        Disposable disposable = ApiNewInfoService.instance().api().saveDraftCollectInfo(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideProgress();
                    ToastUtil.TextToast(this,"采集信息保存成功！");
                    // 刷新采集信息列表
                    EventBus.getDefault().post(new InfoCollectEvent(collectState, collectState));
                    finish();
                }, throwable -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                    InfoCollectHelper.showErrorDialog(this,"保存失败：" + AppErrorParseUtil.getAppThrowableMsg(throwable) + " ,是否退出采集页面？", v -> {
                        finish();
                    });
                });
        compositeDisposable.add(disposable);
    }

    private void getCollectInfo(String id){
        showProgress("获取信息中...");
        com.alibaba.fastjson.JSONObject jO = new com.alibaba.fastjson.JSONObject();
        // The lookup is a fastjson object whose "equal" key holds the collect id.
        jO.put("equal", id);
        Disposable disposable = ApiNewInfoService.instance().api().getCollectInfo(jO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    hideProgress();
                    // The converted response replaces requestEntity as a whole, so it becomes what
                    // the sections show and what later saves write into.
                    requestEntity = InfoCollectHelper.convertToRequestEntity(entity.getCollectInfo(),entity.getCollectFiles());
                    // The reason is filled only in reject state and only from the first audit
                    // entry; a null or empty audit list leaves reasonText unchanged.
                    if(collectState == STATE_REJECT && entity.getCollectAudits() != null && entity.getCollectAudits().size() >0){
                        reasonText.setText(entity.getCollectAudits().get(0).getAuditNotes());
                    }
                    identifyInfoView.setData(requestEntity);
                    basicInfoView.setData(requestEntity);
                    manageModeView.setData(requestEntity);
                    manageLevelView.setData(requestEntity);
                    terminalResourceView.setData(requestEntity);
                }, throwable -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                });
        compositeDisposable.add(disposable);
    }

    // 获取基础信息
    private void getBasicInfo(String licenseKey){
        showProgress("获取基础信息中...");
        com.alibaba.fastjson.JSONObject jO = new com.alibaba.fastjson.JSONObject();
        jO.put("equal", licenseKey);
        Disposable disposable = ApiNewInfoService.instance().api().getRetailerBasicInfo(jO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    this.basicInfoEntity = entity;
                    identifyInfoView.showRetailerInfo(entity);
                    basicInfoView.setCgtCustomerLevel(entity.getCustGrade());
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                    finish();
                });
        compositeDisposable.add(disposable);
    }

    private void doRecall(){
        showProgress("撤回重审中...");
        JSONObject json = new JSONObject();
        try {
            // The body is {"pojo": collectId}. A JSONException is only printed, and the request
            // still goes out with an empty object.
            json.put("pojo", this.collectId);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json.toString());
        Disposable disposable = ApiNewInfoService.instance().api().recallCollectInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    hideProgress();
                    ToastUtil.TextToast(this,"撤回重审成功！");
                    // 刷新采集信息列表
                    EventBus.getDefault().post(new InfoCollectEvent(collectState,STATE_NOT_COLLECT));
                    finish();
                }, throwable -> {
                    hideProgress();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled pickers change nothing.
        if (Activity.RESULT_OK == resultCode) {
            if(requestCode == REQUEST_CODE_ADDRESS){
                String address = data.getStringExtra("address");
                String geoLat = data.getStringExtra("lat");
                // The picker returns longitude under "lot" and the geohash under "code"; they are
                // passed on as lng and geohash.
                String geoLng = data.getStringExtra("lot");
                String geohash = data.getStringExtra("code");
                identifyInfoView.setAddressInfo(address,geoLat,geoLng,geohash);
            }else if(requestCode == IdentifyInfoView.REQUEST_CODE_SHOP_HEAD
                    || requestCode == IdentifyInfoView.REQUEST_CODE_CTG_BUSINESS
                    || requestCode == IdentifyInfoView.REQUEST_CODE_ENVIRONMENT
                    || requestCode == IdentifyInfoView.REQUEST_CODE_SURROUND_ENVIRONMENT
                    || requestCode == IdentifyInfoView.REQUEST_CODE_SELL_BUSINESS){
                // 图片选择返回
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // Only the first selected picture is used, and a null or empty selection is
                // ignored.
                if(selectList != null && selectList.size() > 0){
                    identifyInfoView.showPicture(selectList.get(0),requestCode);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed first so it is not left attached to the destroyed window. clear
        // then disposes pending requests so their callbacks never run.
        hideProgress();
        compositeDisposable.clear();
    }

}
