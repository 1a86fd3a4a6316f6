/*
 * Runs password login and QQ/WeChat sign-in on one screen and closes once any login succeeds.
 * onCreate chooses the WeChat-first or account layout, then listens for loginSuccess under the
 * class's simple name, so a success fired by another login screen also finishes this one. Password
 * and third-party paths both require the agreement box, call the server, and on success pass
 * through loginSuccess, which stores the session via UserApi before firing the event. Server codes
 * for an account without a phone or an identity without an account send the user to binding
 * screens instead. onDestroy removes the listener by the same tag.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * 账号密码登录（路由 login），也可转手机验证码登录、QQ/微信登录。登录成功保存会话、发 loginSuccess 并关闭；
 * 别的登录页成功后发出的 loginSuccess 也关闭本页。
 */
public class LoginActivity extends MagBaseActivity {

    @Inject
    EventBus bus;

    @Extra
    String accountType;

    EditText nameV;
    ImageView nameClearV;
    EditText passwordV;
    ImageView passwordShowOrHide;
    View loginV;
    ImageView loginIcon;
    TextView loginText;
    View qqLoginV;
    View wxLoginV;
    TextView phoneLoginV;
    TextView forgetV;
    View nameLineV;
    View pswdlineV;
    View accoutLayout;
    View weixinlayout;
    View weixinLoginV;
    DhCheckBox dhCheckBox;
    DhCheckBox dhCheckBoxWxFirst;
    ImageView imagebg;
    AliyunVodPlayerView videoView;

    /**
     * Also serves as a busy flag: onLogin ignores taps while it spins.
     */
    LoadingIcon loadingIcon;
    /**
     * True while the password is masked; flipped on each setPasswordShowOrHide call.
     */
    boolean isPswd = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Wraps the login button's icon; it must exist before any tap reaches onLogin.
        loadingIcon = new LoadingIcon(loginIcon);
        // 装有微信时先给出微信一键登录，“其他登录方式”再换成账号登录
        if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)) {
            accoutLayout.setVisibility(View.GONE);
            weixinlayout.setVisibility(View.VISIBLE);
        }
        // Clears loginSuccess events the bus still holds before registering, so only a later login
        // closes this screen.
        bus.clearEvents("loginSuccess");
        // The tag is the class's simple name; onDestroy unregisters with the same string.
        bus.registerListener("loginSuccess", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                finish();
                return super.doInUI(event);
            }
        });
    }

    public void onLogin(View v) {
        // Ignores repeated taps while a request is in flight.
        if (loadingIcon.isLoading()) {
            return;
        }
        final String name = nameV.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        final String password = passwordV.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        // The fields are checked before the agreement box, so an empty name is reported first.
        if (!agreed(dhCheckBox)) {
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.login);
        net.param("account", name);
        net.param("password", password);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The spinner stops on every answer and on error, so the button works again after
                // a failure.
                loadingIcon.stopLoading();
                if (result.success()) {
                    loginSuccess(result);
                } else if ("1004".equals(result.code())) {
                    // 账号还没有手机号：先绑定手机号再登录
                    UrlSchemeProxy.registerPhone(getActivity()).type("bind").account(name).password(password).accountType(accountType).go();
                } else {
                    showToast(TextUtils.isEmpty(result.msg()) ? "登录失败" : result.msg());
                }
            }

            @Override
            public void onError() {
                loadingIcon.stopLoading();
            }
        });
    }

    /**
     * Order matters: the session is stored before loginSuccess fires, so listeners such as the one
     * from UserApi.afterLogin see checkLogin as true.
     */
    private void loginSuccess(Result result) {
        new UserApi(getActivity()).loginSuccess(result);
        bus.fireEvent("loginSuccess");
        finish();
    }

    /**
     * Shows the agreement toast only when the box is unchecked, and returns the box state.
     */
    private boolean agreed(DhCheckBox checkBox) {
        if (!checkBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
        }
        return checkBox.isChecked();
    }

    public void onQQLogin(View v) {
        if (agreed(dhCheckBox)) {
            oauthLogin(SHARE_MEDIA.QQ, "qq");
        }
    }

    public void onWxLogin(View v) {
        // The WeChat-first layout has its own agreement box: the weixin_login button checks that
        // one, any other WeChat button checks the account layout's box.
        if (agreed(v.getId() == R.id.weixin_login ? dhCheckBoxWxFirst : dhCheckBox)) {
            oauthLogin(SHARE_MEDIA.WEIXIN, "wx");
        }
    }

    // 第三方授权后用 openid 登录；该身份还没有账号（1006）时去绑定已有账号
    private void oauthLogin(SHARE_MEDIA media, final String qqWx) {
        // Chosen once and reused both for a missing uid and for authorization errors.
        final String tip = "qq".equals(qqWx) ? "QQ授权失败,请重新授权" : "微信授权失败,请重新授权";
        UMShareAPI.get(getActivity()).doOauthVerify(getActivity(), media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                // A missing uid counts as failed authorization even though the SDK reported
                // completion.
                if (data == null || TextUtils.isEmpty(data.get("uid"))) {
                    showToast(tip);
                    return;
                }
                final String openid = data.get("openid");
                final String accessToken = data.get("access_token");
                // qqWx picks the login endpoint here and is forwarded to the binding screen so it
                // knows which provider issued the openid.
                Net net = Net.url("qq".equals(qqWx) ? API.User.qqLogin : API.User.wxLogin);
                net.param("openid", openid);
                net.param("access_token", accessToken);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            loginSuccess(result);
                        } else if ("1006".equals(result.code())) {
                            Intent i = new Intent(getActivity(), LoginAndBindActivity.class);
                            i.putExtra("openid", openid);
                            i.putExtra("accessToken", accessToken);
                            i.putExtra("qqWx", qqWx);
                            startActivity(i);
                        } else {
                            showToast(result.msg());
                        }
                    }
                });
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                showToast(tip);
            }

            // Cancelling authorization shows nothing and leaves the screen as it is.
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * accountType is passed on so phone login uses the same account type this screen was opened
     * with.
     */
    public void toPhoneLogin() {
        Intent i = new Intent(this, PhoneLoginActivity.class);
        i.putExtra("accountType", accountType);
        startActivity(i);
    }

    public void toForget(View v) {
        UrlSchemeProxy.change_pwd(this).fromWhere("forget").go();
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void toAgree() {
        UrlScheme.toUrl(this, API.User.agreement);
    }

    /**
     * Switches from the WeChat-first layout to the account form.
     */
    public void otherLogin() {
        weixinlayout.setVisibility(View.GONE);
        accoutLayout.setVisibility(View.VISIBLE);
    }

    public void naviBack() {
        finish();
    }

    public void onNameFocusChange(View v, boolean hasFocus) {
        nameLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onpswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * The login text turns white only when both name and password hold text; the clear button
     * follows the name field alone.
     */
    public void onTextChanged() {
        boolean noName = TextUtils.isEmpty(nameV.getText().toString());
        nameClearV.setVisibility(noName ? View.GONE : View.VISIBLE);
        boolean ready = !noName && !TextUtils.isEmpty(passwordV.getText().toString());
        loginText.setTextColor(ContextCompat.getColor(this, ready ? R.color.white : R.color.grey_light));
    }

    public void onClear(View v) {
        nameV.setText("");
    }

    /**
     * HideReturnsTransformationMethod shows the typed text, PasswordTransformationMethod masks it
     * again.
     */
    public void setPasswordShowOrHide(View v) {
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Puts the cursor back at the end after the text is redrawn with the new transformation.
        passwordV.setSelection(passwordV.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same tag as the registration in onCreate, so this screen's listener is the one
        // removed.
        bus.unregisterListener("loginSuccess", getClass().getSimpleName());
    }
}
