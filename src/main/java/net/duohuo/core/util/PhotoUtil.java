/*
 * Photo helpers: downsampled decoding, scaling and JPEG recompression into the cache directory,
 * GIF detection by header, and video thumbnails. onPhotoZoom chains getLocalImage,
 * ImageUtil.zoomBitmap and compressImage.
 */
package net.duohuo.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUtil {

    // 缩放到 width x height 并按 quality 压缩成缓存目录下的新文件；解码失败时返回原文件
    public static File onPhotoZoom(String path, int width, int height, int quality) {
        // getLocalImage keeps the bitmap at least width x height, then zoomBitmap stretches it to
        // exactly that size, ignoring aspect ratio.
        Bitmap bitmap = ImageUtil.zoomBitmap(getLocalImage(new File(path), width, height), width, height);
        if (bitmap == null) {
            return new File(path);
        }
        // Named by the current millisecond, so two calls in the same millisecond write the same
        // file.
        File out = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // compressImage throws a RuntimeException on a write failure, so this method can throw
        // too.
        compressImage(bitmap, out, quality);
        return out;
    }

    public static boolean isGifFile(File file) {
        byte[] head = new byte[4];
        try (InputStream in = new FileInputStream(file)) {
            // GIF files start with "GIF87a" or "GIF89a", so four bytes are enough. A file shorter
            // than four bytes, or an unreadable one, gives false.
            return in.read(head) == 4 && "GIF8".equals(new String(head, "US-ASCII"));
        } catch (Exception e) {
            return false;
        }
    }

    // 按 width x height 采样解码，省内存
    public static Bitmap getLocalImage(File file, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // allocated.
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        int sample = 1;
        // Doubles the sample while the image would still be at least the target size, so the
        // result is never smaller. For 4000x3000 to 800x600, 2 (2000x1500) and 4 (1000x750) pass
        // and 8 (500x375) fails, so 1000x750 is decoded. A non-positive target or an undecodable
        // file leaves the sample at 1.
        while (width > 0 && height > 0 && options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        // Null when the file cannot be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    public static void compressImage(Bitmap bitmap, File out, int quality) {
        try (OutputStream os = new FileOutputStream(out)) {
            // Always JPEG, whatever the source format, with quality from 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static Bitmap getVideoThumbnail(String videoPath) {
        // May return null when no frame can be extracted.
        return ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
