/*
 * Shows the pictures of one submitted terminal-image record. The screen is opened with an intent
 * from of(), which carries a TerminalImageInfo under "data". onCreate reads it, binds it and asks
 * the shared view model for the record's detail pictures. itemBinding fills each picture cell:
 * padding cells are hidden, some titles are suppressed, and tapping a picture opens a single-image
 * preview of its remote address. A missing intent or extra closes the screen with a toast before
 * any request is made.
 */
package com.torvolia.ketaiyeston.activity.terminalimage.myimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.databinding.ActivityImageRecordBinding;
import com.torvolia.ketaiyeston.databinding.ItemMyImageTypeBinding;
import com.torvolia.ketaiyeston.model.bean.ImagePicInfo;
import com.torvolia.ketaiyeston.model.bean.TerminalImageInfo;
import com.torvolia.ketaiyeston.util.listener.OnNoDoubleClickListener;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.SimpleRecyclerViewAdapter;
import com.torvolia.ketaiyeston.widget.base.StateActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ImageRecordActivity extends StateActivity<TerminalImageViewModel, ActivityImageRecordBinding> {
    private TerminalImageInfo info;
    /**
     * Binds one ImagePicInfo cell; an empty applyId marks a cell that carries no picture data, and
     * the "-1" title is the marker the view model puts on the third picture of a group.
     */
    public final SimpleRecyclerViewAdapter.ItemBinding<ItemMyImageTypeBinding, ImagePicInfo> itemBinding = (binding, info) -> {
        binding.setLifecycleOwner(this);
        binding.setInfo(info);
        if (TextUtils.isEmpty(info.getApplyId())) {
            // INVISIBLE rather than GONE keeps the empty cell's space.
            binding.consItem.setVisibility(View.INVISIBLE);
        } else {
            binding.consItem.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(info.getApplyId()) || "-1".equals(info.getTitle())) {
            binding.tvTitle.setVisibility(View.GONE);
        } else {
            binding.tvTitle.setVisibility(View.VISIBLE);
        }
        binding.imageView.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (!TextUtils.isEmpty(info.getImgUrl())) {
                    // 预览单张远程图片
                    List<LocalMedia> selectList = new ArrayList<>();
                    LocalMedia localMedia = new LocalMedia();
                    // The stored image path is appended to HttpConstants.APP_URL, and all three
                    // path fields get the same address, so the preview has one address to show.
                    localMedia.setPath(HttpConstants.APP_URL + info.getImgUrl());
                    localMedia.setCompressPath(HttpConstants.APP_URL + info.getImgUrl());
                    localMedia.setCutPath(HttpConstants.APP_URL + info.getImgUrl());
                    // The list is still empty here, so the number is 0.
                    localMedia.setNum(selectList.size());
                    selectList.add(localMedia);
                    // Preview starts at index 0, the only entry in the list.
                    PictureSelector.create(ImageRecordActivity.this).themeStyle(R.style.picture_default_style).openExternalPreview(0, selectList);
                }
            }
        });
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBindLayout(R.layout.activity_image_record);
        binding.consTitle.tvTitle.setOnClickListener(onViewClick);
        binding.consTitle.ivLeft.setOnClickListener(onViewClick);
        Intent intent = getIntent();
        // Both checks return after finish() so requestMyImageDetails is never called with a null
        // record.
        if (intent == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        info = (TerminalImageInfo) intent.getSerializableExtra("data");
        if (info == null) {
            getToastInfo("数据异常");
            finish();
            return;
        }
        binding.setView(this);
        binding.setViewModel(viewModel);
        binding.setInfo(info);
        // The view model posts the expanded picture list to imagePicList when the reply arrives.
        viewModel.requestMyImageDetails(info);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view model's subscriptions so no callback reaches this screen after it is
        // destroyed.
        viewModel.release();
    }

    /**
     * Pairs with onCreate: the record goes in under the key "data", which onCreate reads back with
     * getSerializableExtra.
     */
    public static Intent of(Context context, TerminalImageInfo info) {
        Intent intent = new Intent(context, ImageRecordActivity.class);
        intent.putExtra("data", info);
        return intent;
    }

    private View.OnClickListener onViewClick = new OnNoDoubleClickListener() {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.iv_left || id == R.id.tv_title) {//返回点击
                finish();
            }
        }
    };

}
