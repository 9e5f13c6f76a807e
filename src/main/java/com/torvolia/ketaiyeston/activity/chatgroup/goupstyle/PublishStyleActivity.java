/*
 * Runs the group post publishing page, which collects a title, content, two more text fields, an
 * optional address and up to five uploaded pictures, then sends them with
 * AccountService.createActivity. Picture paths live in data, a list shared with NineRVAdapter and
 * PicturePositionClickListener, where the string "-1" marks the trailing add cell. Picked pictures
 * come back through onActivityResult and are uploaded by uploadPic. Each returned path takes the
 * add cell's place, and a new add cell follows while fewer than five paths are held. The address
 * comes from ClickLocationActivity, and a successful post sets RESULT_OK and closes the page.
 */
package com.torvolia.ketaiyeston.activity.chatgroup.goupstyle;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.activity.storemanager.ClickLocationActivity;
import com.torvolia.ketaiyeston.adapter.NineRVAdapter;
import com.torvolia.ketaiyeston.databinding.ActivityPublishStyleBinding;
import com.torvolia.ketaiyeston.model.adapter.SimpleHttpException;
import com.torvolia.ketaiyeston.model.bean.TitleInfo;
import com.torvolia.ketaiyeston.model.service.AccountService;
import com.torvolia.ketaiyeston.model.service.UploadService;
import com.torvolia.ketaiyeston.util.IntentUtils;
import com.torvolia.ketaiyeston.util.LogUtil;
import com.torvolia.ketaiyeston.util.ToastUtil;
import com.torvolia.ketaiyeston.util.listener.OnViewClick;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.base.BaseViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 群动态发布页面
 *
 * @package: com.torvolia.ketaiyeston.activity.chatgroup.goupstyle
 */

public class PublishStyleActivity extends BaseActivity {

    /**
     * Package-private so PicturePositionClickListener can pass rvPicS to the permission request.
     */
    ActivityPublishStyleBinding binding;


    /**
     * Ordered picture paths, ending in "-1" while fewer than five paths are held. The adapter and
     * the click listener hold this same list, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<String> data;
    private NineRVAdapter nineRVAdapter;
    private static final int REQUEST_CODE_ACTIVITY = 1000;
    /**
     * Set only from the location page result. It stays null when no place was picked and is sent
     * as it is.
     */
    private String localAddress;

    /**
     * Taken from the "data" extra; null when the extra is missing, and passed to createActivity
     * unchanged.
     */
    private String groupId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_style);
        binding.setLifecycleOwner(this);
        BaseViewModel baseViewModel = ViewModelProviders.of(this).get(BaseViewModel.class);
        baseViewModel.getTitleInfo().setValue(new TitleInfo("发布"));
        binding.setViewModel(baseViewModel);
        binding.setView(this);
        // Layout clicks reach onViewClick through the no-double-click callback of OnViewClick.
        binding.setOnViewClick(new OnViewClick() {
            @Override
            public void onNoDoubleClick(View noDoubleClickView) {
                onViewClick(noDoubleClickView);
            }
        });
        Intent intent = getIntent();
        if (intent != null){
            groupId = intent.getStringExtra("data");
        }
        initView();
    }

    private void initView() {
        data = new ArrayList<>();
        // Starts with only the add cell, so the grid first shows one tappable slot.
        data.add("-1");
        nineRVAdapter = new NineRVAdapter(this,data);
        // Five columns, so the at most five cells fit on one row.
        binding.rvPicS.setLayoutManager(new GridLayoutManager(this, 5));
        binding.rvPicS.setAdapter(nineRVAdapter);
        nineRVAdapter.setOnItemClick(new PicturePositionClickListener(this));
    }

    private void onViewClick(View noDoubleClickView) {
        switch (noDoubleClickView.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.tv_sub:
                subActivity();
                break;
            case R.id.rl_address:
                // The chosen place comes back in onActivityResult under REQUEST_CODE_ACTIVITY.
                IntentUtils.gotoActivity(mActivity,ClickLocationActivity.class,REQUEST_CODE_ACTIVITY);
                break;
        }
    }

    private void subActivity() {
        String title = binding.etTitle.getText().toString();
        String content = binding.etContent.getText().toString();
        // Joins every real path with commas and skips the placeholder, so ["a","b","-1"] gives
        // "a,b," here before the trim.
        StringBuffer stringBuffer = new StringBuffer();
        for (String s : data) {
            if (!"-1".equals(s)) {
                stringBuffer.append(s);
                stringBuffer.append(",");
            }
        }
        // With no pictures the buffer is empty, so the trailing-comma delete runs only when at
        // least one path was added; ["a","b","-1"] ends as "a,b" and ["-1"] as an empty string.
        if (TextUtils.isEmpty(stringBuffer)) {
            stringBuffer = new StringBuffer();
        } else {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        String characteristic = binding.etCharacteristic.getText().toString();
        String build = binding.etBuild.getText().toString();
        // Title and content are checked after the join. A failing check only shows a toast and
        // sends nothing.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.TextToast(mActivity, "标题不能为空");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.TextToast(mActivity, "内容不能为空");
            return;
        }
        // Results are observed on the main thread because the callbacks show toasts and finish the
        // page.
        AccountService.createActivity(groupId, "201", title, content, stringBuffer.toString(),
                "", localAddress, characteristic, build, "2")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // A null or empty response string counts as failure and keeps the page open
                    // for another try.
                    if (!TextUtils.isEmpty(s)) {
                        ToastUtil.TextToast(mActivity, "发布完成");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        ToastUtil.TextToast(mActivity, "发布失败，请稍后重试");
                    }
                }, throwable -> {
                    // A SimpleHttpException's message is shown as it is; any other error gets the
                    // generic network toast.
                    if (throwable instanceof SimpleHttpException){
                        ToastUtil.TextToast(mActivity,throwable.getMessage());
                    }else{
                        ToastUtil.toastSimpleNetworkError(mActivity,"发布失败");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for both request codes.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择结果
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                    // An empty pick leaves the list and grid unchanged.
                    if (localMedia == null || localMedia.size() == 0) return;
                    uploadPic(localMedia);
                    break;
                case REQUEST_CODE_ACTIVITY:
                    // The address is shown and kept for the next submit; the "local" extra is only
                    // logged.
                    localAddress = data.getStringExtra("address");
                    binding.tvAddress.setText(localAddress);
                    LogUtil.error("LOCAL",data.getStringExtra("local"));
                    break;
            }
        }
    }

    private void uploadPic(List<LocalMedia> localMedia) {
        // Each successful response turns one uploaded file into a path in data. A failed upload
        // leaves the list untouched, add cell included.
        UploadService.uploadPic(localMedia).observeOn(AndroidSchedulers.mainThread()).subscribe(jsonObject -> {
            int i = data.size();
            // Five paths leave no placeholder, so only drop it when it is last.
            if ("-1".equals(data.get(i - 1))) {
                data.remove(i - 1);
            }
            String path = jsonObject.getString("data");
            data.add(path);
            // Worked case: ["a","-1"] loses "-1", gains "b" and, at size 2, gets "-1" back.
            // ["a","b","c","d","-1"] plus "e" ends at five paths with no add cell.
            if (data.size() < 5) {
                data.add("-1");
            }
            nineRVAdapter.notifyDataSetChanged();
        }, throwable -> {
            if (throwable instanceof SimpleHttpException){
                ToastUtil.TextToast(mActivity,throwable.getMessage());
            }else{
                ToastUtil.toastSimpleNetworkError(mActivity,"图片上传失败");
            }
        });
    }
}
