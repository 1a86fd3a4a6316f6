/*
 * Builds ACTION_VIEW intents that let another app open a local file through a FileProvider content
 * URI.
 */
package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

// 用其他应用打开本地文件
public class OpenFileUtil {

    // 按扩展名的类型打开
    public static Intent openFile(Context context, String path) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext.toLowerCase());
        return intent(context, path, type == null ? "*/*" : type);
    }

    // 任意类型，由用户选择应用
    public static Intent getAllIntent(Context context, String path) {
        return intent(context, path, "*/*");
    }

    private static Intent intent(Context context, String path, String type) {
        // FileProvider.getUriForFile throws IllegalArgumentException when the authority is not
        // declared in the manifest or the path lies outside the provider's configured paths.
        Uri uri = FileProvider.getUriForFile(context, "net.duohuo.magapp.szcw.fileprovider", new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        // The read grant lets the receiving app open the content URI. NEW_TASK allows the intent
        // to be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
