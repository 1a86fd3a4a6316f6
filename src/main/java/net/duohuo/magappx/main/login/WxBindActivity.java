/*
 * Starts WeChat authorization through UMeng's share API as soon as the screen is created, and
 * keeps a progress indicator up while it runs. A successful authorization posts the returned
 * access_token and openid to the bind endpoint. Every path ends in finish: cancel, error, an
 * authorization result without a uid, and any server response or network error. The overridden
 * finish hides the progress indicator.
 */
package net.duohuo.magappx.main.login;

import android.os.Bundle;
import android.text.TextUtils;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName(value = "wxBind")
public class WxBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The progress indicator shown here is hidden only in the overridden finish, which every
        // callback path reaches.
        showProgress("授权中");
        wxOauth();
    }


    public void wxOauth(){
        UMAuthListener umAuthListener = new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //授权开始的回调

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A null data map, or an empty or missing "uid", counts as a failure, even when
                // the other keys are present.
                if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                    String accessToken = data.get("access_token");
                    String openid = data.get("openid");
                    bindWx(accessToken, openid);
                }else {
                    showToast("微信授权失败,请重新授权");
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                //授权失败的回调
                showToast("微信授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                //授权取消的回调
                finish();
            }
        };
        // doOauthVerify reports back asynchronously through umAuthListener; onCreate does nothing
        // more after starting it.
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
    }


    private void bindWx(String accessToken, String openid){
        Net post = Net.url("https://app.example/mag/user/v1/user/bindWx");
        post.param("access_token", accessToken);
        post.param("openid", openid);
        // The Result is not inspected, so the screen closes the same way whether the server
        // accepted the binding or rejected it.
        post.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                WxBindActivity.this.finish();
            }

            @Override
            public void onResult(Result result) {
                WxBindActivity.this.finish();
            }
        });

    }


    /**
     * Hiding the progress here covers every way the activity closes, including the finish calls
     * inside the callbacks.
     */
    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
