// Stand-in for the TakePhoto library (com.jph.takephoto): the camera (ACTION_IMAGE_CAPTURE, whose
// picture comes back in the result) or the gallery (ACTION_GET_CONTENT) gives a picture, which is
// centre-cropped to the options' aspect, scaled down to the compress config's longest side and
// saved as JPEG into the caller's file, lowering the quality until it fits the size limit.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike TakePhoto, which crops in a crop screen and can show a dialog while compressing, this
 * stub crops by the centre without any screen and ignores the showCompressDialog argument. It also
 * asks for no permissions.
 */
public class TakePhotoImpl implements TakePhoto {

    static final int REQUEST_CAPTURE = 0x3001;
    static final int REQUEST_GALLERY = 0x3002;
    private static final String KEY_OUT = "takephoto_out";
    private static final String KEY_ASPECT = "takephoto_aspect";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private CropOptions cropOptions;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        this.cropOptions = options;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.getParcelable(KEY_OUT) != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT);
            int[] aspect = savedInstanceState.getIntArray(KEY_ASPECT);
            if (aspect != null) {
                cropOptions = new CropOptions.Builder().setAspectX(aspect[0]).setAspectY(aspect[1]).create();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT, outPutUri);
        if (cropOptions != null) {
            outState.putIntArray(KEY_ASPECT, new int[]{cropOptions.getAspectX(), cropOptions.getAspectY()});
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        Bitmap picture = null;
        try {
            // The capture intent passes no output file, so Android returns only a small thumbnail
            // in the "data" extra. The saved picture is therefore thumbnail-sized rather than a
            // full-resolution capture as in the library.
            if (requestCode == REQUEST_CAPTURE && data != null && data.getExtras() != null
                    && data.getExtras().get("data") instanceof Bitmap) {
                picture = (Bitmap) data.getExtras().get("data");
            } else if (data != null && data.getData() != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(data.getData())) {
                    picture = BitmapFactory.decodeStream(in);
                }
            }
        } catch (Exception e) {
            picture = null;
        }
        if (picture == null || outPutUri == null) {
            listener.takeFail(new TResult(null), "没有取到图片");
            return;
        }
        String path = outPutUri.getPath();
        try (OutputStream out = new FileOutputStream(path)) {
            out.write(compress(scale(crop(picture))));
        } catch (Exception e) {
            listener.takeFail(new TResult(null), "图片保存失败");
            return;
        }
        listener.takeSuccess(new TResult(new TImage(path)));
    }

    private Bitmap crop(Bitmap source) {
        if (cropOptions == null) {
            return source;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int ax = Math.max(1, cropOptions.getAspectX());
        int ay = Math.max(1, cropOptions.getAspectY());
        int cw = w;
        int ch = w * ay / ax;
        if (ch > h) {
            ch = h;
            cw = h * ax / ay;
        }
        return Bitmap.createBitmap(source, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private Bitmap scale(Bitmap source) {
        int longest = Math.max(source.getWidth(), source.getHeight());
        if (compressConfig == null || longest <= compressConfig.getMaxPixel()) {
            return source;
        }
        float ratio = compressConfig.getMaxPixel() / (float) longest;
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * ratio)),
                Math.max(1, Math.round(source.getHeight() * ratio)), true);
    }

    private byte[] compress(Bitmap bitmap) {
        int quality = 90;
        byte[] bytes;
        do {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            bytes = out.toByteArray();
            quality -= 10;
        } while (compressConfig != null && bytes.length > compressConfig.getMaxSize() && quality > 0);
        return bytes;
    }
}
