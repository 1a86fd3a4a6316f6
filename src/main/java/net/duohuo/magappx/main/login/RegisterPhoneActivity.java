/*
 * Takes a phone number, gets a verification code for it, then either registers a new account or
 * logs an existing one in while binding the number. bind is decided once in onCreate and steers
 * the titles, whether the agreement box is required and which request submit sends. getCode posts
 * number and region and on success opens ValidatePhoneCodeActivity for a result; onActivityResult
 * passes the entered code to submit and also applies a choice from CountryChoiceActivity. Both
 * paths of submit end in loginDone, which fires loginSuccess and closes the screen.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.DhCheckBox;

/**
 * 手机号注册（路由 registerPhone）；带 account/password（或 type=bind）时为给该账号绑定手机号。
 * 取验证码 → ValidatePhoneCodeActivity → 注册（可带 QQ/微信身份、昵称、头像）或登录并绑定，成功即登录。
 */
public class RegisterPhoneActivity extends MagBaseActivity {

    EditText phoneV;
    View phoneLineV;
    View phoneClearV;
    DhCheckBox dhCheckBox;
    View layoutV;
    TextView countryV;
    TextView regionV;
    LinearLayout registerTextLine;
    LinearLayout bindTextLine;
    TextView tipsV;
    TextView titleV;
    TextView loginV;
    View phonetipsV;

    @Extra
    String type;
    @Extra
    String qqWx;
    @Extra
    String openid;
    @Extra
    String accessToken;
    @Extra
    String account;
    @Extra
    String password;
    @Extra
    String accountType;
    @Extra
    String name;
    @Extra
    String heardUrl;

    /**
     * Request codes for the two result screens; they only need to differ from each other.
     */
    private static final int country_choice = 5;
    private static final int get_code = 18;
    JSONArray country;
    /**
     * True when binding an existing account: an account extra is present or type is bind.
     */
    boolean bind;
    /**
     * Blocks a second code request while one is pending; reset on both answer and error.
     */
    boolean isCodeGetting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register_phone_activity);
        bind = !TextUtils.isEmpty(account) || "bind".equals(type);
        setTitle("");
        titleV.setText(bind ? "绑定手机号" : "手机号注册");
        tipsV.setText(bind ? "为了账号安全，请绑定手机号" : "注册后可用手机号验证码登录");
        registerTextLine.setVisibility(bind ? View.GONE : View.VISIBLE);
        bindTextLine.setVisibility(bind ? View.VISIBLE : View.GONE);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the picker appears when more than one country is
        // configured, or whenever global coding is on, even with no countries at all.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // With the picker shown but no countries, the country and region labels keep their
            // layout text.
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    /**
     * Region sent with every request: the picked code while the picker is visible, otherwise the
     * first configured code, e.g. a single entry with code 86 and a hidden picker gives "86"; with
     * no entries it is an empty string.
     */
    private String region() {
        if (country == null || country.isEmpty()) {
            return "";
        }
        return layoutV.getVisibility() == View.VISIBLE ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
    }

    public void getCode(View v) {
        if (isCodeGetting) {
            return;
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        // Only registration requires the agreement box; binding skips it.
        if (!bind && !dhCheckBox.isChecked()) {
            showToast("请先阅读并同意用户协议和隐私政策");
            return;
        }
        // Captured before the request so the code screen gets the same region the code was sent
        // to.
        final String region = region();
        isCodeGetting = true;
        Net net = Net.url(API.User.registerPhoneCode);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                isCodeGetting = false;
                if (result.success()) {
                    Intent i = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    i.putExtra("phone", phone);
                    i.putExtra("code", region);
                    i.putExtra("url", API.User.registerPhoneCode);
                    startActivityForResult(i, get_code);
                } else {
                    showToast(result.msg());
                }
            }

            @Override
            public void onError() {
                isCodeGetting = false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK answers are handled; a cancelled child screen changes nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == country_choice) {
            String c = data.getStringExtra("country");
            String r = data.getStringExtra("region");
            // An entry lacking its name or code leaves the current choice as it was.
            if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(r)) {
                countryV.setText(c);
                regionV.setText(r);
            }
        } else if (requestCode == get_code && !TextUtils.isEmpty(data.getStringExtra("code"))) {
            submit(data.getStringExtra("code"));
        }
    }

    private void submit(String code) {
        // Phone and region are read again from the views at submit time.
        String phone = phoneV.getText().toString();
        // Binding logs in with the account and password extras plus the verified phone via
        // UserApi, which saves the session before onLogin; on failure UserApi shows the toast and
        // this screen stays open.
        if (bind) {
            new UserApi(getActivity()).loginAndBindPhone(account, password, phone, code, region(), new UserApi.LoginCallBack() {
                @Override
                public void onLogin() {
                    loginDone();
                }
            });
            return;
        }
        // Registration also sends name, head, openid, token, provider and account type exactly as
        // the extras arrived, so the new account can carry a QQ/WeChat identity.
        Net net = Net.url(API.User.register);
        net.param("phone", phone);
        net.param("code", code);
        net.param("country_code", region());
        net.param("name", name);
        net.param("head", heardUrl);
        net.param("openid", openid);
        net.param("access_token", accessToken);
        net.param("qq_wx", qqWx);
        net.param("account_type", accountType);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // Stores the session from the register answer before loginDone fires
                    // loginSuccess.
                    new UserApi(getActivity()).loginSuccess(result);
                    loginDone();
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Fires on the shared EventBus so LoginActivity and any UserApi.afterLogin waiter react, then
     * closes this screen.
     */
    private void loginDone() {
        Ioc.get(EventBus.class).fireEvent("loginSuccess");
        finish();
    }

    /**
     * The agreement link has id to_apply; any other view routed here opens phone login and closes
     * this screen.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.to_apply) {
            UrlScheme.toUrl(this, API.User.agreement);
        } else {
            Intent i = new Intent(this, PhoneLoginActivity.class);
            i.putExtra("accountType", accountType);
            startActivity(i);
            finish();
        }
    }

    public void toPrivacy() {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    public void onFocusChange(View v, boolean hasFocus) {
        phoneLineV.setBackgroundColor(ContextCompat.getColor(this, hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    public void onTextChanged() {
        boolean empty = TextUtils.isEmpty(phoneV.getText().toString());
        phoneClearV.setVisibility(empty ? View.GONE : View.VISIBLE);
        loginV.setTextColor(ContextCompat.getColor(this, empty ? R.color.grey_light : R.color.white));
    }

    public void onClear(View v) {
        phoneV.setText("");
    }
}
