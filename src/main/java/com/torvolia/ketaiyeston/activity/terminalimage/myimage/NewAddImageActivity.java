/*
 * Collects four groups of photos and submits them as one terminal-image application. Each group
 * has its own preview layout, pick method and request code (1000 to 1003). When the picker
 * returns, the chosen pictures go into that preview and are uploaded at once, and the returned
 * keys are stored in imgInfo under "1" to "4". Submit checks that the groups are filled and
 * uploaded, then sends the customer, shop, user and salesman fields together with imgInfo as JSON,
 * with a loading dialog shown while the request runs. A successful submit empties the four
 * previews.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.myimage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityNewAddImageBinding;
import com.torvolia.ketaiyeston.databinding.DataBindingActivity;
import com.torvolia.ketaiyeston.model.bean.CgtCustInfo;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.model.service.ApiService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增终端影像
 */

public class NewAddImageActivity extends DataBindingActivity<ActivityNewAddImageBinding> {

    /**
     * Maps group key to comma-joined upload keys; e.g. two pictures whose upload returns a and b
     * give {"1":"a,b"}, and toString() of this object is the imgInfo string that is sent.
     */
    private JSONObject imgInfo = new JSONObject();
    /**
     * Created on first use by showLoadingDialog and reused after that.
     */
    private LoadingDialog mLoadingDialog;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_new_add_image);
        binding.setView(this);

        // Each preview starts empty and shows a LocalMedia by its cut path.
        binding.imagePreviewView.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.imagePreviewView1.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.imagePreviewView2.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());
        binding.imagePreviewView3.setItems(new ArrayList<>(), o -> ((LocalMedia) o).getCutPath());

        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        binding.tvSubmit.setOnClickListener(onViewClick);
    }
    /**
     * Checks run in this order: every photo group must have at least one picture, then a customer
     * record must exist, then every group's upload must have succeeded, and only then is the
     * request sent. The first failure shows a toast and returns.
     */
    @SuppressLint("CheckResult")
    public void custApplyTerminalImage() {
        if (binding.imagePreviewView.getItems().size() == 0) {
            ToastUtil.TextToast(this, "请选择门头照片");
            return;
        }
        if (binding.imagePreviewView1.getItems().size() == 0) {
            ToastUtil.TextToast(this, "请选择店内照片");
            return;
        }
        if (binding.imagePreviewView2.getItems().size() == 0) {
            ToastUtil.TextToast(this, "请选择背柜照片");
            return;
        }
        if (binding.imagePreviewView3.getItems().size() == 0) {
            ToastUtil.TextToast(this, "请选择地柜照片");
            return;
        }
        CgtCustInfo cgtCustInfo = AppManager.getCgtCustInfo();
        if (cgtCustInfo == null) {
            ToastUtil.TextToast(this, "请先授权新商盟");
            return;
        }
        // The keys match the ones used in onActivityResult: preview 0 is "1", preview 1 is "2",
        // preview 2 is "3" and preview 3 is "4".
        for (String key : new String[]{"1", "2", "3", "4"}) {
            if (!imgInfo.containsKey(key)) {
                ToastUtil.TextToast(this, "图片未上传完成，请稍候或重新选择");
                return;
            }
        }
        // Both branches of the subscription in getData hide this dialog again.
        showLoadingDialog();
        // The shop id comes from PreferenceManager and the mobile from AppManager's user info;
        // applyType is always "cust" from this screen.
        getData(cgtCustInfo.getCustCode(),
                PreferenceManager.getInstance().getUserShopId(),
                AppManager.getUserInfo().getMobile(),
                cgtCustInfo.getSlsmanCode(),
                "cust",
                imgInfo.toString());

    }

    @SuppressLint("CheckResult")
    private void getData(String custCode, String userShopId, String mobile, String slsmanCode, String applyType, String imgInfo) {
        // The request runs on a new thread, and its result is delivered on the main thread so the
        // toast and view changes are made there.
        ApiService.instance().api()
                .custApplyTerminalImage(custCode, userShopId, mobile, slsmanCode, applyType, imgInfo)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imgs -> {
                    hideLoadingDialog();
                    // Empties the four previews so the form starts over after a successful submit.
                    resetView();
                    ToastUtil.TextToast(this,"提交成功");
                }, e -> {
                    hideLoadingDialog();
                    ToastUtil.toastAppErrorMsg(this, e);
                });
    }
    private void resetView(){

        binding.imagePreviewView.removeAll();
        binding.imagePreviewView1.removeAll();
        binding.imagePreviewView2.removeAll();
        binding.imagePreviewView3.removeAll();
    }
    /**
     * Returns null without showing anything when the activity is finishing or destroyed, because a
     * dialog cannot be attached to a dead window; isDestroyed exists only from API 17, hence the
     * version check.
     */
    public LoadingDialog showLoadingDialog() {
        if (isFinishing()) return null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            if (isDestroyed()) return null;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }
    public LoadingDialog hideLoadingDialog() {
        // Exceptions while hiding are swallowed, and the result is the dialog, or null if it was
        // never created.
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }

        } catch (Exception e) {
        }
        return mLoadingDialog;
    }

    public void pickImages(){
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView;
        // Limits the picker to the preview's remaining room, e.g. a maximum of 3 with 1 already
        // shown allows 2; request code 1000 routes the result back to this preview in
        // onActivityResult.
        int maxSelectNum = imagePreviewView.getMaxCount() - imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxSelectNum, 1000);
    }
    public void pickImages1(){
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView1;
        int maxSelectNum = imagePreviewView.getMaxCount() - imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxSelectNum, 1001);
    }
    public void pickImages2(){
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView2;
        int maxSelectNum = imagePreviewView.getMaxCount() - imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxSelectNum, 1002);
    }
    public void pickImages3(){
        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView3;
        int maxSelectNum = imagePreviewView.getMaxCount() - imagePreviewView.getItems().size();
        PictureSelectorUtils.getInstance().selectPic(this, maxSelectNum, 1003);
    }

    /**
     * Uploads the given pictures and stores the returned keys comma-joined under key. That group's
     * earlier entry is dropped when the upload starts. An empty result leaves the group without
     * keys; a failure only shows a toast.
     */
    public void uploadPics(String key,List<LocalMedia> files){
        // Removing the entry first means submit is refused until this upload's result arrives.
        imgInfo.remove(key);
        UploadService.uploadPictures(files)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ikList -> {
                    // An empty key list leaves the group absent, so submit keeps asking for it.
                    if (ikList.size() > 0) {
                        String images = TextUtils.join(",", ikList);
                        imgInfo.put(key,images);
                    }
                }, e -> {
                    ToastUtil.toastAppErrorMsg(this, e);
                });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes neither the preview nor imgInfo.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1000) {
                List<LocalMedia> selectFile = PictureSelector.obtainMultipleResult(data);
                binding.imagePreviewView.setItems(selectFile, null);
                // The upload reads back the preview's items, so the pictures uploaded are those
                // the preview now holds.
                uploadPics("1",binding.imagePreviewView.getItems());
            }
            if (requestCode == 1001) {
                List<LocalMedia> selectFile = PictureSelector.obtainMultipleResult(data);
                binding.imagePreviewView1.setItems(selectFile, null);
                uploadPics("2",binding.imagePreviewView1.getItems());
            }
            if (requestCode == 1002) {
                List<LocalMedia> selectFile = PictureSelector.obtainMultipleResult(data);
                binding.imagePreviewView2.setItems(selectFile, null);
                uploadPics("3",binding.imagePreviewView2.getItems());
            }
            if (requestCode == 1003) {
                List<LocalMedia> selectFile = PictureSelector.obtainMultipleResult(data);
                binding.imagePreviewView3.setItems(selectFile, null);
                uploadPics("4",binding.imagePreviewView3.getItems());
            }
        }
    }
    /**
     * Back arrow and title close the screen; the submit button runs the checks in
     * custApplyTerminalImage.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_left || id == R.id.tv_title) {//返回点击
                finish();
            } else if (id == R.id.tv_submit) {
                custApplyTerminalImage();
            }
        }
    };
}
