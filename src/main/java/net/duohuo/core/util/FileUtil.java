/*
 * File and directory helpers built on the Application context held by Ioc, so they work only after
 * Ioc.initApplication.
 */
package net.duohuo.core.util;

import android.content.Context;
import android.os.Environment;

import net.duohuo.core.ioc.Ioc;

import java.io.File;

public class FileUtil {

    public static File getCacheDir() {
        Context context = Ioc.getApplicationContext();
        File dir = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, and the internal
        // cache dir is used instead.
        return dir != null ? dir : context.getCacheDir();
    }

    // subPath 如 "/.MagVideo/"，位于外部存储根目录下
    public static File getDirVideo(String subPath) {
        // The directory is not created here.
        return new File(Environment.getExternalStorageDirectory(), subPath);
    }

    public static File getExternalFilesDir(String type) {
        return Ioc.getApplicationContext().getExternalFilesDir(type);
    }

    public static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child);
            }
        }
        // Children go first because File.delete fails on a non-empty directory. listFiles returns
        // null for a plain file, so a file path is deleted too. The results of delete are ignored.
        dir.delete();
    }

    public static void deleteFile(String path) {
        if (path != null) {
            deleteDir(new File(path));
        }
    }
}
