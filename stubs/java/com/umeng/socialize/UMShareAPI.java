// Stand-in for the Umeng share SDK (sign-in/share service): an authorisation hands back the identity that the
// setting umeng.oauth names (a system property: the openid; uid and openid are that value, access_token is
// "at-" + it), and is cancelled when none is set; a platform's app counts as installed when an identity is set.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return !System.getProperty("umeng.oauth", "").isEmpty();
    }

    public void doOauthVerify(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        listener.onStart(platform);
        final String openid = System.getProperty("umeng.oauth", "");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (openid.isEmpty()) {
                    listener.onCancel(platform, 0);
                    return;
                }
                Map<String, String> data = new HashMap<String, String>();
                data.put("uid", openid);
                data.put("openid", openid);
                data.put("access_token", "at-" + openid);
                listener.onComplete(platform, 0, data);
            }
        });
    }
}
