/*
 * Shows one image full screen with zooming turned on. onCreate sets the layout, tints the status
 * bar, binds views and then calls initView, which picks the image source from the launching
 * intent. A tap on the image closes the activity.
 */
package com.torvolia.ketaiyeston.activity.chatdetail;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.SystemBarHelper;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.torvolia.ketaiyeston.widget.base.BaseActivity;
import com.torvolia.ketaiyeston.widget.photoView.PhotoView;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

public class PhotoActivity extends BaseActivity {

    @Bind(R.id.test_iv)
    PhotoView test_iv;

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        SystemBarHelper.tintStatusBar(getWindow(), getResources().getColor(R.color.temperature1), 1);
        // Binding has to come after setContentView, because views are looked up in the inflated
        // layout. It also has to come before initView, which uses test_iv.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("imageUrl");
        Bitmap bitmap;
        // With an "imageUrl" extra, the picture is loaded from HttpConstants.APP_URL joined to
        // that path, so "/a.jpg" becomes APP_URL + "/a.jpg", and head_2 is shown if loading fails.
        // Without the extra, a bundled default picture is decoded and shown.
        if (url!=null) {
            ImageOptions imageOptions = ImageOptions.create()
                    .picPath(HttpConstants.APP_URL+url)
                    .errorImage(R.mipmap.head_2);
            ImageLoaderUtil.load(test_iv,imageOptions);
        } else {
            bitmap = BitmapFactory.decodeResource(mActivity
                    .getResources(), R.mipmap.ease_default_image);
            test_iv.setImageBitmap(bitmap);
        }
        // 启用图片缩放功能
        test_iv.enable();
    }

    @OnClick(R.id.test_iv)
    public void onClick(View v) {
        // The only case is the image itself, so any tap on it finishes the activity.
        switch (v.getId()) {
            case R.id.test_iv:
                finish();
                break;
        }
    }
}
