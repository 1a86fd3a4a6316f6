/*
 * Fixed paths for short-video files: a recording folder on external storage and a transcode output
 * file inside it, both built once when the class loads.
 */
package net.duohuo.magappx.video.util;

import android.os.Environment;

// 短视频的文件位置
public class Config {

    public static final String VIDEO_STORAGE_DIR = Environment.getExternalStorageDirectory() + "/MagVideo/record/";
    public static final String TRANSCODE_FILE_PATH = VIDEO_STORAGE_DIR + "transcoded.mp4";
}
