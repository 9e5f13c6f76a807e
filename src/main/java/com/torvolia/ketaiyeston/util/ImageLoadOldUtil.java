/*
 * Loads user and shop images into ImageViews. When the path is empty, a bundled default image is
 * used. Otherwise the path is appended to the app's base URL and handed to the shared image
 * loader, with the same default as the placeholder.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.util.network.HttpConstants;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

public class ImageLoadOldUtil {

    public static void setUserIcon(Context mContext, String headimg, ImageView imageView) {
       if (TextUtils.isEmpty(headimg)){
           imageView.setImageResource(R.mipmap.head_2);
       }else {
           // Uses a corner radius of 200 and the default head image as the placeholder while
           // loading.
           ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(HttpConstants.APP_URL + headimg).placeImage(R.mipmap.head_2).radius(200));
       }
    }

    public static void setShopIcon(Context mContext, String headimg, ImageView imageView){
        // If any exception is thrown while the load is set up, the view falls back to the default
        // shop image.
        try {
            if (TextUtils.isEmpty(headimg)){
                imageView.setImageResource(R.mipmap.ic_shop_default);
            }else {
                ImageLoaderUtil.load(imageView, ImageOptions.create().picPath(HttpConstants.APP_URL + headimg).placeImage(R.mipmap.ic_shop_default).radius(8));
            }
        }catch (Exception e){
            imageView.setImageResource(R.mipmap.ic_shop_default);
        }
    }
}
