/*
 * Makes QR codes and CODE 128 bar codes as black-on-white ARGB bitmaps. QR codes go through
 * encode, which sets UTF-8, the highest error correction and a one-module margin. It then draws
 * any logo over the centre. Both kinds turn ZXing's BitMatrix into pixels in toBitmap. Empty
 * content or a failed encoding gives null instead of an exception.
 */
package com.torvolia.ketaiyeston.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes (with an optional logo in the middle) and bar codes as bitmaps.
 */
public class QrCodeGeneraterUtil {
    private static final int DEFAULT_SIZE = 400;

    /** A QR code of the given size in pixels (0 for the default), the logo, if any, in its middle. */
    public Bitmap createQRCode(String content, Bitmap logo, int size) {
        // A size of 0 or less falls back to 400 px square.
        return encode(content, logo, size <= 0 ? DEFAULT_SIZE : size);
    }

    public static Bitmap createQRImage(Context context, String content, Bitmap logo) {
        return encode(content, logo, DEFAULT_SIZE);
    }

    /** A CODE 128 bar code. */
    public static Bitmap createBarcode(String content, int width, int height) {
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, BarcodeFormat.CODE_128, width, height);
            return toBitmap(matrix);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    private static Bitmap encode(String content, Bitmap logo, int size) {
        // Null or empty content gives null before ZXing is called.
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Level H lets the code still be read when part of it, such as the area under the logo, is
        // covered.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            Bitmap bitmap = toBitmap(new MultiFormatWriter().encode(content, BarcodeFormat.QR_CODE, size, size, hints));
            if (logo != null) {
                // The logo takes a fifth of the side and is centred: for size 400, side is 80 and
                // left is 160, so it fills 160..240 on both axes. The whole logo is scaled into
                // that square.
                int side = size / 5;
                int left = (size - side) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, left, left + side, left + side), null);
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }

    private static Bitmap toBitmap(BitMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // One int per module, in row-major order, so pixel (x, y) sits at y * width + x.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
