/*
 * Bitmap helpers for scaling, reading the EXIF rotation of a photo file, and applying that
 * rotation.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

public class ImageUtil {

    public static Bitmap zoomBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap == null) {
            return null;
        }
        // Stretches to exactly width x height, ignoring aspect ratio; filtering smooths the
        // result.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    // 返回需要旋转的角度
    public static int getExifOrientation(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    // Mirrored and transposed orientations also land here and give 0.
                    return 0;
            }
        } catch (Exception e) {
            // An unreadable file or path gives 0, so the image is left as it is.
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degrees, Bitmap bitmap) {
        if (bitmap == null || degrees == 0) {
            // Returns the same instance when there is nothing to rotate.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // A new bitmap; for 90 or 270 its width and height are swapped. The source is not recycled
        // here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
