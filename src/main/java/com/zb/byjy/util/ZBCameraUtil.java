package com.zb.byjy.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Shrinks a photo (the avatar) before upload.
 */
public class ZBCameraUtil {

    // 最长边不超过 800px，JPEG 不超过 200KB
    private static final int MAX_SIDE = 800;
    private static final int MAX_BYTES = 200 * 1024;

    /**
     * Scales the bitmap down so its longer side is at most 800px (keeping the aspect ratio), then
     * lowers the JPEG quality in steps of 10 (down to 10) until it encodes to at most 200KB, and
     * returns the decoded result. A null bitmap gives null.
     */
    public static Bitmap compression(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int longer = Math.max(width, height);
        Bitmap scaled = bitmap;
        if (longer > MAX_SIDE) {
            float ratio = (float) MAX_SIDE / longer;
            scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(width * ratio)), Math.max(1, Math.round(height * ratio)), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > MAX_BYTES && quality > 10) {
            quality -= 10;
            out.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        return result != null ? result : scaled;
    }
}
