// Stand-in for the Qiniu short-video SDK's transcoder: the app only creates and cancels it, so nothing is transcoded.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTranscoder {
    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
    }

    public void cancelTranscode() {
    }
}
