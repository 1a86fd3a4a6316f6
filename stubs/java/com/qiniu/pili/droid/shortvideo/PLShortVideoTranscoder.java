// Stand-in for the Qiniu short-video SDK's transcoder: on its own thread it writes the output from the input
// file as it is (no re-encoding; size and bitrate are not applied), reporting progress, then success, failure
// (-1: the input cannot be read or the output written) or cancel.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PLShortVideoTranscoder {
    private final String srcPath;
    private final String dstPath;
    private volatile boolean cancelled;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public boolean transcode(int width, int height, int bitrate, final PLVideoSaveListener listener) {
        cancelled = false;
        new Thread(new Runnable() {
            @Override
            public void run() {
                File src = new File(String.valueOf(srcPath));
                File dst = new File(dstPath);
                dst.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                    long total = Math.max(src.length(), 1);
                    long done = 0;
                    byte[] buf = new byte[64 * 1024];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        if (cancelled) {
                            break;
                        }
                        out.write(buf, 0, n);
                        done += n;
                        listener.onProgressUpdate(done / (float) total);
                    }
                } catch (Exception e) {
                    dst.delete();
                    listener.onSaveVideoFailed(-1);
                    return;
                }
                if (cancelled) {
                    dst.delete();
                    listener.onSaveVideoCanceled();
                } else {
                    listener.onSaveVideoSuccess(dstPath);
                }
            }
        }).start();
        return true;
    }

    public void cancelTranscode() {
        cancelled = true;
    }
}
