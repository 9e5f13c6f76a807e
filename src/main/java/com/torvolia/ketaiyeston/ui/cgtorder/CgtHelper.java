/*
 * Static helpers for showing a product: a detail dialog that closes on an outside touch, and an
 * image loader that tries a bundled asset named after the product code first, then a web URL, then
 * a placeholder.
 */
package com.torvolia.ketaiyeston.ui.cgtorder;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.torvolia.ketaiyeston.R;
import com.torvolia.ketaiyeston.model.bean.CgtProduct;
import com.torvolia.ketaiyeston.util.AssestUtil;
import com.torvolia.ketaiyeston.widget.CgtDetailDialog;
import com.baselibrary.common.imageloader.ImageLoaderUtil;
import com.baselibrary.common.imageloader.ImageOptions;

public class CgtHelper {
    public static void showCgtDetailDialog(Context context, CgtProduct cgtProduct) {
        CgtDetailDialog detailDialog = new CgtDetailDialog(context, cgtProduct);
        detailDialog.setCanceledOnTouchOutside(true);
        detailDialog.show();
    }

    public static void showCgtImage(Context ctx, String code, String imageUrl, ImageView iv) {
        // The decoded bitmap only tests that the asset exists; the image loader then loads the
        // same file again through its android_asset path with rounded corners.
        Bitmap cgtImage = AssestUtil.getImageFromAssetsFile(ctx, "cgt/cgt/CGT_" + code + ".png");
        if (cgtImage != null) {
            ImageLoaderUtil.load(iv, ImageOptions.create().picPath("file:///android_asset/cgt/cgt/CGT_" + code + ".png").radius(8));
        } else {
            // Only URLs starting with "http", which includes https, are loaded, with the
            // placeholder as the error image. A null or non-web URL gets the placeholder directly.
            if (imageUrl != null && imageUrl.startsWith("http")) {
                ImageLoaderUtil.load(iv, ImageOptions.create().picPath(imageUrl).errorImage(R.mipmap.no_pic).radius(8));
            } else {
                iv.setImageResource(R.mipmap.no_pic);
            }
        }
    }
}
