// Stand-in for the Qiniu short-video SDK: a media file by path.
package com.qiniu.pili.droid.shortvideo;

public class PLMediaFile {
    private final String path;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public void release() {
    }
}
