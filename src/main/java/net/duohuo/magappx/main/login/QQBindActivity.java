/*
 * Runs QQ authorization as soon as the screen opens (reachable under the scheme name "qqBind"),
 * showing a progress indicator while it works. When authorization succeeds it posts the returned
 * access token and openid to the bind endpoint. Each outcome then closes the screen: failure,
 * cancel, a network error or any server reply. Each of those paths ends in finish, which this
 * class overrides so the progress indicator is always hidden.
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

@SchemeName("qqBind")
public class QQBindActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showProgress("授权中");
        qqOauth();
    }

    public void qqOauth() {
        UMShareAPI umShareAPI = UMShareAPI.get(getActivity());
        umShareAPI.doOauthVerify(getActivity(), SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> data) {
                // Success requires a non-empty uid, although only access_token and openid are sent
                // on.
                if (data != null && !TextUtils.isEmpty(data.get("uid"))) {
                    String access_token = data.get("access_token");
                    String openid = data.get("openid");
                    bindQQ(access_token, openid);
                } else {
                    showToast("QQ授权失败,请重新授权");
                    finish();
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                // Authorization errors show a message and close; a cancel closes silently.
                showToast("QQ授权失败,请重新授权");
                finish();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                finish();
            }
        });
    }

    private void bindQQ(String access_token, String openid) {

        Net net = Net.url("https://app.example/mag/user/v1/user/bindQQ");
        net.param("access_token", access_token);
        net.param("openid", openid);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                finish();
            }

            @Override
            public void onResult(Result result) {
                // The reply is not inspected, so success and a rejected bind both just close the
                // screen without a message.
                finish();
            }
        });

    }


    @Override
    public void finish() {
        hideProgress();
        super.finish();
    }
}
