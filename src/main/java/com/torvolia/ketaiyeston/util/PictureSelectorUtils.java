package com.torvolia.ketaiyeston.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture picker or the camera; the pictures come back to the activity's
 * onActivityResult under the request code (PictureConfig.CHOOSE_REQUEST unless one is given).
 */
public class PictureSelectorUtils {
    private static final PictureSelectorUtils instance = new PictureSelectorUtils();

    public static PictureSelectorUtils getInstance() {
        return instance;
    }

    /** One picture. */
    public void selectPic(Activity activity) {
        selectPic(activity, 1);
    }

    public void selectPic(Activity activity, int maxSelectNum) {
        selectPic(activity, maxSelectNum, PictureConfig.CHOOSE_REQUEST);
    }

    public void selectPic(Activity activity, int maxSelectNum, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(Math.max(1, maxSelectNum))
                .forResult(requestCode);
    }

    public void openCamera(Activity activity) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
}
