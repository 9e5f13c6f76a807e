/*
 * Collects three sets of photos for the recycle record named by the "data" extra, uploads them and
 * reports the result back to the caller. onCreate wires title, back arrow and submit through one
 * debouncing listener and starts each of the three preview layouts empty. pickImages, pickImages1
 * and pickImages2 open the picture selector with request codes 1000, 1001 and 1002, and
 * onActivityResult puts each selection into the matching preview. Submitting needs all three
 * previews non-empty, shows the loading dialog and hands the lists to the view model; on success
 * the previews are cleared, RESULT_OK is set and the screen closes.
 */
package com.torvolia.ketaiyeston.activity.carton;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ease.utils.PreferenceManager;
import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityWaitRecycledBinding;
import com.torvolia.ketaiyeston.model.data_manager.AppManager;
import com.torvolia.ketaiyeston.ui.selfdisciplineteam.PickedImagePreviewLayout;
import com.torvolia.ketaiyeston.util.PictureSelectorUtils;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.widget.LoadingDialog;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 待回收
 * </p>
 */
public class WaitRecycledActivity extends StateActivity<WaitRecycledViewModel, ActivityWaitRecycledBinding> {

    /**
     * Set only by showLimitLoaddingDialog, which builds a fresh dialog on every call.
     */
    private LoadingDialog mLimitLoadingDialog;
    /**
     * Built lazily by showLoadingDialog on first use and then reused, so show and hide act on the
     * same instance.
     */
    private LoadingDialog mLoadingDialog;
    /**
     * Record id read from the "data" extra in initData; it goes to the view model as the record
     * id.
     */
    private String data;

    /**
     * The extra key "data" must match the key read in initData, or the screen finishes at once.
     */
    public static Intent of(Context ctx, String mTCaseRecycleRecordId) {
        Intent intent = new Intent(ctx, WaitRecycledActivity.class);
        intent.putExtra("data", mTCaseRecycleRecordId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setBindLayout(R.layout.activity_wait_recycled);
        binding.setView(this);
        binding.setTitle("待回收");

        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);

        binding.tvSubmit.setOnClickListener(onViewClick);

        // The mapper casts each item to LocalMedia and reads its cut path, so these layouts must
        // only ever hold LocalMedia.
        binding.imagePreviewView.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.imagePreviewView1.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());
        binding.imagePreviewView2.setItems(new ArrayList<>(), item -> ((LocalMedia) item).getCutPath());

        // May finish the activity straight away when the record id is absent.
        initData();
    }

    private void initData() {
        data = getIntent().getStringExtra("data");
        // Null and empty both count as missing: the user gets a toast and the screen closes.
        if (TextUtils.isEmpty(data)) {
           getToastInfo("数据不存在！");
            finish();
            return;
        }
    }


    /**
     * Title and back arrow both close the screen; submit starts the save.
     */
    private final View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {

            switch (v.getId()) {
                case R.id.tv_title:
                case R.id.iv_left:
                    finish();
                    break;

                case R.id.tv_submit:
                    saveMTCaseRecycleRecord();
                    break;

            }
        }
    };

    /**
     * The checks run in a fixed order: original box, then damage, then barcode. The first empty
     * list shows its own prompt and stops, so only one prompt appears per tap.
     */
    public void saveMTCaseRecycleRecord() {

        List<LocalMedia> list = binding.imagePreviewView.getItems();

        if (list.size() == 0) {
            ToastUtil.TextToast(this, "请选择原箱照片");
            return;
        }

        List<LocalMedia> list1 = binding.imagePreviewView1.getItems();
        if (list1.size() == 0) {
            ToastUtil.TextToast(this, "请选择破损照片");
            return;
        }

        List<LocalMedia> list2 = binding.imagePreviewView2.getItems();
        if (list2.size() == 0) {
            ToastUtil.TextToast(this, "请选择条码照片");
            return;
        }

        // Shown only after all three checks pass, so an early return never leaves a dialog open.
        showLoadingDialog();

        WaitRecycledActivity mActivity = this;

        // Passes the user id, record id, shop id and the three photo lists; observe gets one
        // callback for success and one for error.
        viewModel.saveMTCaseRecycleRecord(AppManager.getUserInfo().getUserId(), data, PreferenceManager.getInstance().getUserShopId(), list, list1, list2)
                .observe(this, () -> {
                    mActivity.hideLoadingDialog();
                    // Clears the previews before the screen closes.
                    mActivity.resetView();
                    ToastUtil.TextToast(mActivity, "提交成功");
                    mActivity.setResult(RESULT_OK);
                    this.finish();
                }, error -> {
                    // On error the photos stay in place, so the user can tap submit again without
                    // picking them again.
                    mActivity.hideLoadingDialog();
                    ToastUtil.TextToast(mActivity, "上传失败");
                });
    }

    public void pickImages() {

        PickedImagePreviewLayout imagePreviewView = binding.imagePreviewView;
        // Asks only for the free slots: with a maximum of 9 and 3 already picked, the selector
        // allows up to 6.
        PictureSelectorUtils.getInstance().selectPic(this, imagePreviewView.getMaxCount() - imagePreviewView.getItems().size(), 1000);

    }

    public void pickImages1() {

        PickedImagePreviewLayout imagePreviewView1 = binding.imagePreviewView1;
        // Same free-slot count for the damage photos; code 1001 sends the result to
        // imagePreviewView1.
        PictureSelectorUtils.getInstance().selectPic(this, imagePreviewView1.getMaxCount() - imagePreviewView1.getItems().size(), 1001);

    }

    public void pickImages2() {

        PickedImagePreviewLayout imagePreviewView2 = binding.imagePreviewView2;
        // Same free-slot count for the barcode photos; code 1002 sends the result to
        // imagePreviewView2.
        PictureSelectorUtils.getInstance().selectPic(this, imagePreviewView2.getMaxCount() - imagePreviewView2.getItems().size(), 1002);

    }



    private void resetView() {
        binding.imagePreviewView.removeAll();
        binding.imagePreviewView1.removeAll();
        binding.imagePreviewView2.removeAll();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and leaves every preview unchanged.
        if (resultCode == RESULT_OK) {

            if (requestCode == 1000) {
                binding.imagePreviewView.setItems(PictureSelector.obtainMultipleResult(data), null);
            }

            if (requestCode == 1001) {
                binding.imagePreviewView1.setItems(PictureSelector.obtainMultipleResult(data), null);
            }

            if (requestCode == 1002) {
                binding.imagePreviewView2.setItems(PictureSelector.obtainMultipleResult(data), null);
            }

        }
    }

    /**
     * Returns null once the activity is finishing or destroyed. isDestroyed exists only from API
     * 17, so older devices check isFinishing alone.
     */
    public LoadingDialog showLoadingDialog() {
        if (isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && isDestroyed())) {
            return null;
        }

        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        mLoadingDialog.showLoadingDialog();
        return mLoadingDialog;
    }

    /**
     * The delay is second × 1000 ms; for example, 3 gives 3000 ms. The timer reads the field when
     * it fires, so it dismisses whichever dialog is stored then. The dialog cannot be cancelled by
     * back or by a touch outside it.
     */
    public LoadingDialog showLimitLoaddingDialog(int second) {
        mLimitLoadingDialog = new LoadingDialog(this);
        mLimitLoadingDialog.setCancelable(false);
        mLimitLoadingDialog.setCanceledOnTouchOutside(false);
        mLimitLoadingDialog.showLoadingDialog();

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mLimitLoadingDialog != null) {
                    mLimitLoadingDialog.dismiss();
                }
            }
        }, second * 1000);

        return mLimitLoadingDialog;
    }

    /**
     * Returns the shared instance, which is null if it was never shown. Any exception thrown while
     * hiding is caught and dropped.
     */
    public LoadingDialog hideLoadingDialog() {
        try {
            if (mLoadingDialog != null) {
                mLoadingDialog.hideLoadingDialog();
            }
        } catch (Exception e) {

        }
        return mLoadingDialog;
    }


}
