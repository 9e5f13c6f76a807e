/*
 * Builds one Glide request from an ImageOptions and starts it into the view. The options choose
 * the source, the placeholder and error pictures and optional rounded corners. A LoadListener, if
 * given, is told the outcome.
 */
package com.baselibrary.common.imageloader;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Loads pictures into image views through Glide, as the options say.
 */
public class ImageLoaderUtil {

    public static void load(ImageView imageView, ImageOptions options) {
        loadWith(imageView, options, null);
    }

    public static void loadWith(ImageView imageView, ImageOptions options, LoadListener listener) {
        // A null view or null options loads nothing, and the listener is never called.
        if (imageView == null || options == null) {
            return;
        }
        RequestBuilder<Drawable> request = Glide.with(imageView.getContext()).load(options.getSource());
        // A placeholder resource wins over a placeholder drawable.
        if (options.getPlaceImage() != 0) {
            request = request.placeholder(options.getPlaceImage());
        } else if (options.getPlaceholder() != null) {
            request = request.placeholder(options.getPlaceholder());
        }
        // With no error resource, the placeholder resource also serves as the error picture; a
        // drawable placeholder never does.
        if (options.getErrorImage() != 0) {
            request = request.error(options.getErrorImage());
        } else if (options.getPlaceImage() != 0) {
            request = request.error(options.getPlaceImage());
        }
        if (options.getRadius() > 0) {
            // Radius is in dp: 8 dp at density 2.75 gives Math.round(22.0) = 22 px.
            int px = Math.round(options.getRadius() * imageView.getResources().getDisplayMetrics().density);
            // CenterCrop runs first, so the corners are rounded on the cropped picture.
            request = request.transform(new CenterCrop(), new RoundedCorners(px));
        }
        if (listener != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                            boolean isFirstResource) {
                    listener.onLoadFailed();
                    // Returning false lets Glide go on to set the error or loaded picture into the
                    // view itself.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                               DataSource dataSource, boolean isFirstResource) {
                    listener.onSuccess();
                    return false;
                }
            });
        }
        request.into(imageView);
    }
}
