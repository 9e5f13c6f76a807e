/*
 * Screen for applying for, or editing, a bank-card white-list application. The launch intent picks
 * the application type and an optional existing application id; with an id the stored details are
 * fetched and filled in, and the submit button sends a modification instead of a new application.
 * On submit the form is validated, pictures not yet online are uploaded, and the collected URLs go
 * with the form values to the create or modify endpoint, after which a refresh event is posted and
 * the screen closes. When applying for a retailer, the retailer found by the typed phone number is
 * kept in cgtCustUserInfo and supplies the customer code and user id.
 */
package com.torvolia.ketaiyeston.activity.newcenter.goodcatalogue.white;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.model.service.WhiteListService;
import com.torvolia.ketaiyeston.ui.infomanage.view.InputItemView;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 * 申请|修改 白名单
 * </p>
 *
 */
public class ApplyWhiteListActivity extends BaseActivity {
    /**
     * 以主体名义申请
     */
    public static final int APPLY_TYPE_MANAGER = 1;
    /**
     * 以个人名义申请
     */
    public static final int APPLY_TYPE_SELF = 2;

    /**
     * These fields are filled in by the generated view binder during ButterKnife.bind in onCreate.
     */
    @Bind(R.id.textView46)
    TextView titleText;
    @Bind(R.id.applyNameItem)
    InputItemView applyNameItem;
    @Bind(R.id.applyPhoneItem)
    InputItemView applyPhoneItem;
    @Bind(R.id.bankCardItem)
    InputItemView bankCardItem;
    @Bind(R.id.bankCardHolderItem)
    InputItemView bankCardHolderItem;
    @Bind(R.id.phoneItem)
    InputItemView phoneItem;
    @Bind(R.id.reasonEdit)
    EditText reasonEdit;
    @Bind(R.id.submitBtn)
    TextView submitText;
    @Bind(R.id.imagePreviewView)
    PickedImagePreviewLayout imagePreviewView;

    /**
     * 申请类型
     */
    private int applyType = APPLY_TYPE_SELF;
    /**
     * 修改申请ID
     */
    private String applyId;
    /**
     * 当前申请是否是修改操作
     */
    private boolean isModify = false;
    /**
     * 零售户信息
     */
    private CgtCustUserInfo cgtCustUserInfo;
    /**
     * 修改的当前数据详情
     */
    private WhiteListApplyInfo modifyDetail;

    /**
     * Pass a null or empty applyId to start a new application, or an existing id to edit one; any
     * applyType other than APPLY_TYPE_MANAGER skips the retailer checks and takes the personal
     * path when submitting.
     */
    public static void startActivity(@NonNull Context context, int applyType, String applyId) {
        Intent intent = new Intent(context, ApplyWhiteListActivity.class);
        intent.putExtra("applyType", applyType);
        intent.putExtra("applyId", applyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_white_list);
        // Views must be bound before initView and initData, which use the bound fields straight
        // away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        this.titleText.setText("申请白名单");
        // The type defaults to personal when the extra is absent; applyId stays null when none was
        // passed, which initData treats as a new application.
        this.applyType = getIntent().getIntExtra("applyType", APPLY_TYPE_SELF);
        this.applyId = getIntent().getStringExtra("applyId");

        // Runs only after applyType is read, since the phone row's visibility depends on it.
        handleLayoutByType();

        imagePreviewView.setMaxCount(3);
        imagePreviewView.setPromptText("上传相关证明图");
        // The second argument maps each item to the path shown, here a LocalMedia's cut path;
        // pictures loaded in showDetail also keep their URL in the cut path.
        imagePreviewView.setItems(new ArrayList<>(), localMedia -> ((LocalMedia) localMedia).getCutPath());
        imagePreviewView.setOnPickListener(this::pickImages);
    }

    /**
     * 根据申请类型处理布局
     */
    private void handleLayoutByType() {
        // Any other type value leaves the retailer phone row as the layout declares it.
        if (applyType == APPLY_TYPE_MANAGER) {
            // 以主体名义申请, 需要添加零售户手机号
            this.applyPhoneItem.setVisibility(View.VISIBLE);
        } else if (applyType == APPLY_TYPE_SELF) {
            // 以个人名义申请，不需要添加零售户手机号
            this.applyPhoneItem.setVisibility(View.GONE);
        }
    }

    private void initData() {
        // The watcher is added before the edit details load; showDetail never fills this row, so
        // loading them triggers no lookup.
        applyPhoneItem.addTextChangeListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String mobile = s.toString().trim();
                // Any edit drops the retailer found for the earlier number.
                cgtCustUserInfo = null;
                // A lookup starts only when the trimmed text is exactly 11 characters long; with
                // isSetName true a found retailer also fills the applicant name.
                if (mobile.length() == 11) {
                    getUserInfoByMobile(mobile, true);
                }
            }
        });

        // TextUtils.isEmpty covers both a null and an empty id, so both count as a new
        // application.
        if (TextUtils.isEmpty(applyId)) {
            isModify = false;
            submitText.setText("提交审核");
        } else {
            isModify = true;
            submitText.setText("修改申请");
            getDetail(applyId);
        }
    }

    private void getDetail(String modifyId) {
        showLoadingDialog();
        JSONObject params = new JSONObject();
        params.put("equal", modifyId);
        addDisposable(WhiteListService.instance().api().getWhiteListApplyDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    hideLoadingDialog();
                    this.modifyDetail = info;
                    showDetail(info);
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                    // checkData rejects a modification with no modifyDetail, so the edit could
                    // never be submitted; a failed fetch therefore closes the screen.
                    this.finish();
                }));
    }

    private void showDetail(WhiteListApplyInfo modifyDetail) {
        this.applyNameItem.setContent(modifyDetail.getApplyUname());
        this.bankCardItem.setContent(modifyDetail.getBankCardNo());
        this.bankCardHolderItem.setContent(modifyDetail.getBankCardHolder());
        this.phoneItem.setContent(modifyDetail.getBankCardMobile());
        this.reasonEdit.setText(modifyDetail.getApplyNotes());
        // A null file set leaves the preview with its empty starting list; otherwise each file URL
        // becomes a LocalMedia whose cut path is the URL, so uploadLocalImages treats it as
        // already remote when it starts with http.
        List<WhiteListApplyInfo.FileInfo> fileSet = modifyDetail.getFileSet();
        if (fileSet != null) {
            List<String> imageUrls = new ArrayList<>();
            for (WhiteListApplyInfo.FileInfo fileInfo : fileSet) {
                imageUrls.add(fileInfo.getFileUrl());
            }
            List<LocalMedia> mediaList = new ArrayList<>();
            for (String url : imageUrls) {
                LocalMedia media = new LocalMedia();
                media.setCutPath(url);
                mediaList.add(media);
            }
            imagePreviewView.setItems(mediaList, null);
        }
    }

    @OnClick({R.id.textView46, R.id.imageView4, R.id.submitBtn})
    public void onClick(View view) {
        // The title text and imageView4 both close the screen without saving anything.
        switch (view.getId()) {
            case R.id.textView46:
            case R.id.imageView4:
                finish();
                break;
            case R.id.submitBtn:
                // Nothing is sent unless every check passes; the upload step then chains into
                // doModify or doSubmit.
                if (checkData()) {
                    uploadLocalImages();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 检查数据
     *
     * @return true: 验证通过,可以提交; false: 数据不完整
     */
    private boolean checkData() {
        // 申请人姓名
        String applyName = this.applyNameItem.getContent();
        // 银行卡号
        String cardNo = this.bankCardItem.getContent();
        // 银行卡持有人
        String cardHolder = this.bankCardHolderItem.getContent();
        // 手机号码
        String phone = this.phoneItem.getContent();
        // 申请原因
        String applyReason = reasonEdit.getText().toString().trim();

        // Checks run in this order and stop at the first failure with a single toast: an edit
        // whose details never loaded, the name, the retailer phone and lookup for manager
        // applications, card number, holder, phone, at least one picture, then the reason.
        if (isModify && modifyDetail == null) {
            ToastUtil.TextToast(this, "获取修改详情失败");
            return false;
        }

        if (TextUtils.isEmpty(applyName)) {
            ToastUtil.TextToast(this, "请输入申请人姓名");
            return false;
        }
        if (applyType == APPLY_TYPE_MANAGER) {
            // 如果以主体身份申请, 需要渠道经理上传零售户手机号, 以便查询零售户信息
            String mPhone = this.applyPhoneItem.getContent();
            if (TextUtils.isEmpty(mPhone)) {
                ToastUtil.TextToast(this, "请输入申请人手机号");
                return false;
            }
            if (cgtCustUserInfo == null) {
                ToastUtil.TextToast(this, "未获取零售户信息");
                // The lookup is retried with isSetName false so the typed name stays; this submit
                // is still refused, and the user has to tap submit again once the retailer is
                // found.
                getUserInfoByMobile(mPhone, false);
                return false;
            }
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.TextToast(this, "请输入银行卡号");
            return false;
        }
        if (TextUtils.isEmpty(cardHolder)) {
            ToastUtil.TextToast(this, "请输入银行卡持有人");
            return false;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.TextToast(this, "请输入手机号");
            return false;
        }
        if (imagePreviewView.getItems() == null || imagePreviewView.getItems().isEmpty()) {
            ToastUtil.TextToast(this, "请上传相关证明图");
            return false;
        }
        if (TextUtils.isEmpty(applyReason)) {
            ToastUtil.TextToast(this, "请输入申请原因");
            return false;
        }
        return true;
    }

    /**
     * Looks up a retailer by phone number on an io thread and handles the answer on the main
     * thread; the subscription is registered through addDisposable.
     */
    private void getUserInfoByMobile(String mPhone, boolean isSetName) {
        JSONObject params = new JSONObject();
        params.put("equal", mPhone);
        addDisposable(WhiteListService.instance().api().getUserInfoByCustCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cgtCustUserInfo -> {
                    this.cgtCustUserInfo = cgtCustUserInfo;
                    if (isSetName) {
                        this.applyNameItem.setContent(cgtCustUserInfo.getCustName());
                    }
                }, throwable -> {
                    // A failed lookup clears any retailer, so checkData keeps refusing a manager
                    // application until a lookup succeeds.
                    this.cgtCustUserInfo = null;
                    ToastUtil.TextToast(this, "当前手机号无法查询到零售户信息");
                }));
    }

    /**
     * 将本地图片上传到远程
     */
    private void uploadLocalImages() {
        // The loading dialog stays up through the upload and the final request; only their success
        // or error handlers hide it.
        showLoadingDialog();
        List<LocalMedia> items = (List) imagePreviewView.getItems();
        // 需要上传的本地图片
        List<LocalMedia> needUploadFiles = new ArrayList<>();
        // 已上传，不需要上传的远程图片
        List<String> remoteUrls = new ArrayList<>();
        for (LocalMedia item : items) {
            // Items whose cut path starts with http count as already uploaded; everything else,
            // including a null cut path, is uploaded. For example, an edit with two stored
            // pictures and one new one uploads just the one, and the file set lists the two stored
            // URLs first, then the new URL.
            if (item.getCutPath() != null && item.getCutPath().startsWith("http")) {
                remoteUrls.add(item.getCutPath());
            } else {
                needUploadFiles.add(item);
            }
        }
        // When every picture is already remote, the request goes out at once with no upload.
        if (!needUploadFiles.isEmpty()) {
            addDisposable(UploadService.uploadImages(needUploadFiles)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(strings -> {
                        remoteUrls.addAll(strings);
                        if (isModify) {
                            doModify(remoteUrls);
                        } else {
                            doSubmit(remoteUrls);
                        }
                    }, throwable -> {
                        // An upload failure hides the dialog and sends nothing, leaving the form
                        // as it was for another try.
                        hideLoadingDialog();
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }));
        } else {
            if (isModify) {
                doModify(remoteUrls);
            } else {
                doSubmit(remoteUrls);
            }
        }
    }

    /**
     * 修改申请
     *
     * @param remoteUrls 文件远程地址
     */
    private void doModify(List<String> remoteUrls) {
        // 申请人姓名
        String applyName = this.applyNameItem.getContent();
        // 银行卡号
        String cardNo = this.bankCardItem.getContent();
        // 银行卡持有人
        String cardHolder = this.bankCardHolderItem.getContent();
        // 手机号码
        String phone = this.phoneItem.getContent();
        // 申请原因
        String applyReason = reasonEdit.getText().toString().trim();
        String custCode = "";
        String uid = "";

        // For a manager application checkData has already required a found retailer, so
        // cgtCustUserInfo supplies the code and user id; otherwise they come from the signed-in
        // user, and the code stays an empty string when AppManager holds no customer info.
        if (this.applyType == APPLY_TYPE_MANAGER) {
            custCode = this.cgtCustUserInfo.getCustCode();
            uid = cgtCustUserInfo.getUserId();
        } else {
            if (AppManager.getCgtCustInfo() != null) {
                custCode = AppManager.getCgtCustInfo().getCustCode();
            }
            uid = AppManager.getUserId();
        }

        JSONObject params = new JSONObject();
        JSONObject pojo = new JSONObject();
        // bankcardApplyId from the loaded details tells the server which application to change; it
        // is the one field the create request lacks.
        pojo.put("bankcardApplyId", modifyDetail.getBankcardApplyId());
        pojo.put("applyUid", uid);
        pojo.put("applyUname", applyName);
        pojo.put("licenseKey", custCode);
        pojo.put("bankCardNo", cardNo);
        pojo.put("bankCardHolder", cardHolder);
        pojo.put("bankCardMobile", phone);
        pojo.put("applyNotes", applyReason);

        // Each URL becomes one file entry with fileType 0, and the whole form is wrapped under the
        // pojo key.
        JSONArray fileSet = new JSONArray();
        for (String remoteUrl : remoteUrls) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fileUrl", remoteUrl);
            jsonObject.put("fileType", 0);
            fileSet.add(jsonObject);
        }
        pojo.put("fileSet", fileSet);
        params.put("pojo", pojo);

        // The JSON text is sent as a UTF-8 application/json request body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        addDisposable(WhiteListService.instance().api().modifyWhiteList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bool -> {
                    hideLoadingDialog();
                    // On success a WhiteListRefreshEvent goes to the default EventBus for its
                    // subscribers, then the screen closes.
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                    getToastInfo("提交成功！");
                    this.finish();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    /**
     * 提交申请
     *
     * @param remoteUrls 文件远程地址
     */
    private void doSubmit(List<String> remoteUrls) {
        // 申请人姓名
        String applyName = this.applyNameItem.getContent();
        // 银行卡号
        String cardNo = this.bankCardItem.getContent();
        // 银行卡持有人
        String cardHolder = this.bankCardHolderItem.getContent();
        // 手机号码
        String phone = this.phoneItem.getContent();
        // 申请原因
        String applyReason = reasonEdit.getText().toString().trim();
        String custCode = "";
        String uid = "";

        // Same choice of customer code and user id as doModify, except that the personal user id
        // is read from AppManager's user info.
        if (this.applyType == APPLY_TYPE_MANAGER) {
            custCode = this.cgtCustUserInfo.getCustCode();
            uid = cgtCustUserInfo.getUserId();
        } else {
            if (AppManager.getCgtCustInfo() != null) {
                custCode = AppManager.getCgtCustInfo().getCustCode();
            }
            uid = AppManager.getUserInfo().getUserId();
        }

        JSONObject params = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("applyUid", uid);
        pojo.put("applyUname", applyName);
        pojo.put("licenseKey", custCode);
        pojo.put("bankCardNo", cardNo);
        pojo.put("bankCardHolder", cardHolder);
        pojo.put("bankCardMobile", phone);
        pojo.put("applyNotes", applyReason);

        JSONArray fileSet = new JSONArray();
        for (String remoteUrl : remoteUrls) {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("fileUrl", remoteUrl);
            jsonObject.put("fileType", 0);
            fileSet.add(jsonObject);
        }
        pojo.put("fileSet", fileSet);
        params.put("pojo", pojo);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString());
        // Same body layout as doModify without bankcardApplyId, sent to the create endpoint.
        addDisposable(WhiteListService.instance().api().createWhiteList(body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(bool -> {
                    hideLoadingDialog();
                    EventBus.getDefault().post(new WhiteListRefreshEvent());
                    getToastInfo("提交成功！");
                    this.finish();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    /**
     * Asks the picker for only the remaining slots: with a maximum of 3 and one picture already
     * shown, it allows 2 more.
     */
    private void pickImages() {
        PictureSelectorUtils.getInstance()
                .selectPic(this, this.imagePreviewView.getMaxCount() - this.imagePreviewView.getItems().size());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture chooser is handled; cancellations and other
        // request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // setItems appends the picked list to the preview's items.
                    imagePreviewView.setItems(selectList, null);
                    break;
            }
        }
    }
}
