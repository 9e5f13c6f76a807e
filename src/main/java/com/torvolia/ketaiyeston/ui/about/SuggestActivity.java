/*
 * Feedback form. The user picks a feedback type from a list loaded from the server, enters text
 * and may attach one image. On submit, the form is validated, any picked image is uploaded first,
 * and the returned address goes into a JSON post together with the selected type id and the
 * trimmed content. typeList and selectTypeInfo are the state shared between loading, the type
 * dialog and submission. A loading dialog spans both upload and post, and every path that finishes
 * them hides it.
 */
package com.torvolia.ketaiyeston.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.SuggestTypeInfo;
import com.torvolia.ketaiyeston.model.service.CommonService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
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

public class SuggestActivity extends BaseActivity {
    @Bind(R.id.typeText)
    TextView typeText;
    @Bind(R.id.contentEdit)
    EditText contentEdit;
    @Bind(R.id.imagePreviewView)
    PickedImagePreviewLayout imagePreviewView;
    @Bind(R.id.submitBtn)
    TextView submitText;

    /**
     * Stays null until getSuggestTypeList succeeds; a successful load with no types leaves it
     * empty.
     */
    private List<SuggestTypeInfo> typeList;
    /**
     * Set only in the type dialog, at the same moment typeText gets its label; submit reads its
     * id, and checkData's check on typeText stands in for a null check on it.
     */
    private SuggestTypeInfo selectTypeInfo;

    public static void startActivity(@NonNull Context context) {
        context.startActivity(new Intent(context, SuggestActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        // Only one image can be attached.
        imagePreviewView.setMaxCount(1);
        imagePreviewView.setPromptText("上传图片");
        // Starts empty, and the preview shows each picked item through its cropped path.
        imagePreviewView.setItems(new ArrayList<LocalMedia>(), media -> media.getCutPath());
        imagePreviewView.setOnPickListener(() -> pickImages());
    }

    private void initData() {
        typeText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                showTypeDialog();
            }
        });

        submitText.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                if (checkData()) {
                    uploadLocalImages();
                }
            }
        });

        getSuggestTypeList();
    }

    private void pickImages() {
        // Requests only the remaining slots: with a maximum of 1 and one image already picked,
        // this asks for 0.
        PictureSelectorUtils.getInstance().selectPic(this, imagePreviewView.getMaxCount() - imagePreviewView.getItems().size());
    }

    private void showTypeDialog() {
        // A null list means it has not loaded yet or the load failed; this refetches, and the user
        // must tap again once it arrives.
        if (typeList == null) {
            ToastUtil.TextToast(this, "未获取意见类型");
            getSuggestTypeList();
            return;
        }
        if (typeList.isEmpty()) {
            ToastUtil.TextToast(this, "获取意见类型为空");
            return;
        }
        // Names are kept in list order, so the dialog's which index maps straight back into
        // typeList.
        String[] items = new String[typeList.size()];
        for (int index = 0; index < typeList.size(); ++index) {
            items[index] = typeList.get(index).getSugtTypeName();
        }

        new AlertDialog.Builder(this).setTitle("选择意见建议类型").setItems(items, (dialog, which) -> {
            typeText.setText(items[which]);
            selectTypeInfo = typeList.get(which);
            dialog.dismiss();
        }).show();
    }

    private boolean checkData() {
        final String typeName = typeText.getText().toString();
        // Trimming makes whitespace-only feedback count as empty.
        final String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(typeName)) {
            ToastUtil.TextToast(this, "请选择类型");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(this, "请输入您的反馈内容");
            return false;
        }
        return true;
    }

    private void uploadLocalImages() {
        // The loading dialog shown here is hidden by the upload error handler or by either
        // callback in submit.
        showLoadingDialog();
        List<LocalMedia> items = imagePreviewView.getItems();
        if (!items.isEmpty()) {
            // Uploads the picked images and passes the returned address strings on to submit.
            addDisposable(UploadService.uploadImages(items)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(strings -> {
                        submit(strings);
                    }, throwable -> {
                        hideLoadingDialog();
                        ToastUtil.toastAppErrorMsg(this, throwable);
                    }));
        } else {
            // With no images, posts directly with an empty address list.
            submit(new ArrayList<>());
        }
    }

    private void getSuggestTypeList() {
        addDisposable(CommonService.instance().api().getSuggestTypeList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(suggestTypeInfos -> {
                    // Replaces any earlier list; the dialog uses the latest one.
                    typeList = suggestTypeInfos;
                }, throwable -> {
                    ToastUtil.toastAppErrorMsg(getContext(), throwable);
                }));
    }

    private void submit(List<String> picks) {
        final String content = contentEdit.getText().toString().trim();

        // Builds the body as {"pojo": {...}}, with the fields nested under the pojo key.
        JSONObject pojoJson = new JSONObject();
        JSONObject pojo = new JSONObject();
        pojo.put("sugtTypeId", selectTypeInfo.getSugtTypeId());
        pojo.put("sugtContent", content);
        pojo.put("sugtReadStatus", 0);
        // Only the first uploaded address is sent, or an empty string when nothing was attached.
        if (picks.isEmpty()) {
            pojo.put("fileUrl", "");
        } else {
            pojo.put("fileUrl", picks.get(0));
        }
        pojo.put("fileType", 0);
        pojoJson.put("pojo", pojo);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), pojoJson.toString());
        addDisposable(CommonService.instance().api()
                .submitSuggest(requestBody)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    hideLoadingDialog();
                    getToastInfo("感谢您的反馈！");
                    // Closes the form only after the server accepts the post; on failure the form
                    // stays open with its input intact.
                    finish();
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, throwable);
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picture-selector result is handled. It replaces the preview items with
        // the selection and passes a null mapper here, unlike the initial setup.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // request code of the picture selector
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    imagePreviewView.setItems(images, null);
                    break;
            }
        }
    }
}
