// Stand-in for the Umeng share SDK (sign-in/share service): a share thumbnail (a drawable or a URL); nothing is shared, so nothing is kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, int resId) {
    }

    public UMImage(Context context, String url) {
    }
}
