/*
 * Lets a user log in with a name and password and then bind that account to a QQ or other
 * third-party identity given by the openid and accessToken extras. onLogin posts the credentials.
 * On success, loginSuccess records the login through UserApi and binds the identity. If the server
 * answers "1004", the form switches to a phone-binding layout. In that layout, ongetCode picks a
 * region code and codeGet requests a verification code, then opens ValidatePhoneCodeActivity. Its
 * result returns through onActivityResult to onLoginBind, which validates the code, binds the
 * phone and finally calls loginSuccess. A country picker reached through choiceCountry fills the
 * region views.
 */
package net.duohuo.magappx.main.login;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;

public class LoginAndBindActivity extends MagBaseActivity {

    @BindView(R.id.name)
    EditText nameV;
    @BindView(R.id.name_clear)
    @ClickAlpha
    View nameClearV;

    @BindView(R.id.nameline)
    View namelineV;

    @BindView(R.id.password)
    EditText passwordV;

    @BindView(R.id.password_show_or_hide)
    @ClickAlpha
    ImageView passwordShowOrHide;

    @BindView(R.id.pswdline)
    View pswdlineV;

    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    @ClickAlpha
    ImageView phoneClearV;

    /**
     * openid, accessToken and qqWx are filled from the Intent by LoginAndBindActivity$$Proxy and
     * used only when binding in loginSuccess.
     */
    @Extra
    String openid;

    @Extra
    String accessToken;

    /**
     * Only the exact value "qq" selects bindQQ; the default and any other value go to bindWx.
     */
    @Extra(def = "qqWx")
    String qqWx;

    @BindView(R.id.phonelayout)
    View phonelayoutV; //手机部分布局

    @BindView(R.id.phoneline)
    View phonelineV; //手机部分分割线


    @BindView(R.id.login)
    @ClickAlpha
    View loginV;

    @BindView(R.id.login_bind)
    @ClickAlpha
    TextView loginBindV;

    /**
     * Guards codeGet so only one code request is in flight; it is set before posting and cleared
     * on error or on any result.
     */
    boolean isCodeGetting = false;
    /**
     * get_code and country_choice are request codes that tell apart the two results handled in
     * onActivityResult.
     */
    private static final int get_code = 8;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_wx_bind_account);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // Each array entry is read by its "country" and "code" keys. The region picker shows when
        // there is more than one entry or global_coding_open_status is 1. Because && binds tighter
        // than ||, the null check guards only the size test. Example: one entry with status 0
        // hides the picker and shows phonetipsV; status 1 with a null array shows the picker and
        // leaves its texts unchanged.
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            // Preselects the first entry, so the picker is never blank when at least one entry
            // exists.
            if (country != null && country.size() > 0) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        }else{
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Puts the cursor after any prefilled name.
        nameV.setSelection(nameV.length());
    }

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    private static final int country_choice = 9;
    /**
     * Also read by ongetCode, which treats null as having no region configuration.
     */
    JSONArray country;

    @OnClick(R.id.layout)
    public void choiceCountry(){
        Intent intent = new Intent();
        intent.setClass(this, CountryChoiceActivity.class);
        startActivityForResult(intent, country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without RESULT_OK, such as a cancelled picker or validation screen, are ignored.
        if(resultCode == Activity.RESULT_OK){
            if(requestCode == country_choice){
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                countryV.setText(country);
                regionV.setText(region);
            }else if(requestCode == get_code){
                // Here "code" is the verification code entered on the validation screen; an empty
                // one is dropped silently.
                String code = data.getStringExtra("code");
                if(!TextUtils.isEmpty(code)){
                    onLoginBind(code);
                }
            }

        }
    }


    @OnClick(R.id.login)
    public void onLogin(View view) {
        //登录
        String loginName = nameV.getText().toString();
        if (TextUtils.isEmpty(loginName)) {
            showToast("请输入用户名");
            return;
        }
        String passWord = passwordV.getText().toString();
        if (TextUtils.isEmpty(passWord)) {
            showToast("请输入密码");
            return;
        }

        Net net = Net.url("https://app.example/mag/user/v1/user/login");
        net.param("account", loginName);
        net.param("password", passWord);
        net.post(new Task<Result>() {

            @Override
            public Object buildResult(Result result) {
                // buildResult runs before onResult, and it rewrites the JSON "code" entry to
                // "need_bind_phone", which is the value onResult tests to enter the phone-binding
                // branch.
                if ("1004".equals(result.code())) {
                    result.json().put("code", "need_bind_phone");
                }
                return result;
            }

            @Override
            public void onResult(Result result) {
                String code = result.code();
                if ("1006".equals(code)) {
                    showToast("用户不存在");
                } else if ("need_bind_phone".equals(code)) {
                    showToast("当前用户不存在手机号请先绑定手机号");
                    // Swaps the form. The account and password block and the login button are
                    // hidden, and the phone layout, its divider and the login_bind button are
                    // shown, so later clicks go to ongetCode.
                    findViewById(R.id.accout_pswd).setVisibility(View.GONE);
                    findViewById(R.id.phonelayout).setVisibility(View.VISIBLE);
                    phonelineV.setVisibility(View.VISIBLE); //展示手机号对应分割线
                    findViewById(R.id.login).setVisibility(View.GONE); //隐藏登录

                    findViewById(R.id.login_bind).setVisibility(View.VISIBLE); //展示登录和绑定
                } else if (result.success()) {
                    loginSuccess(result);
                } else {
                    showToast(result.msg());
                }
            }
        });
    }

    /**
     * Records the login through UserApi.loginSuccess, then binds openid and accessToken. When the
     * bind task completes, it fires the "loginSuccess" event and pops activities back to
     * LoginActivity.
     */
    private void loginSuccess(final Result result) {
        Task task = new Task() {

            @Override
            public void onResult(Object obj) {
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(LoginActivity.class);
            }
        };

        UserApi api = new UserApi(getActivity());
        api.loginSuccess(result);
        if (qqWx.equals("qq")) {
            api.bindQQ(openid, accessToken, task);
        } else {
            api.bindWx(openid, accessToken, task);
        }
    }


    /**
     * 登录并且绑定手机号
     */
    public void onLoginBind(String code) {
        // Reached from onActivityResult. It checks the phone and code, posts them for validation,
        // and on success calls loginAndBindPhone with the name, password, phone and code. Its
        // callback passes the validation Result, not a bind response, to loginSuccess. A "1005"
        // reply stops with a toast.
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        // Captured now as finals, because the inner callbacks read them after the network reply.
        final String name = nameV.getText().toString(); //用户名
        final String password = passwordV.getText().toString();  //密码
        Net net = Net.url("http://app.example/mag/user/v1/user/registerPhoneCodeValidate");
        net.param("phone", phone);
        net.param("code", code);
        net.post(new Task<Result>() {

            @Override
            public void onResult(final Result result) {
                String scode = result.code();
                if ("1005".equals(scode)) {
                    showToast("手机号已绑定其他账号");
                    return;
                } else {
                    if (result.success()) {
                        UserApi api = new UserApi(getActivity());
                        api.loginAndBindPhone(name, password, phone, code, "", new UserApi.LoginCallBack() {

                            @Override
                            public void onLogin() {
                                loginSuccess(result);
                            }
                        });
                    } else {
                        showToast("登录失败");
                    }
                }
            }
        });
    }

    /**
     * The code argument is the region code, sent as country_code; it is not a verification code.
     * On success it opens ValidatePhoneCodeActivity with phone, code and url under get_code, so
     * the entered code comes back to onActivityResult. The flag is cleared on every result,
     * successful or not, and on error, so a new request can follow.
     */
    private void codeGet(final String url, final String code, final String phone) {
        if (isCodeGetting) {
            return;
        }
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", code);
        net.param("phone", phone);

        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone", phone);
                    intent.putExtra("code", code);
                    intent.putExtra("url", url);
                    startActivityForResult(intent, get_code); //返回后录入验证码 直接登录绑定
                }
                isCodeGetting = false;
            }
        });
    }

    /**
     * Region selection: with a null array, region stays "" and the request goes out with an empty
     * country code. With more than one entry or global_coding_open_status 1, it uses the picker's
     * regionV text. Otherwise it uses the first entry's "code". Example: a single entry
     * {"code":"c1"} with status 0 sends "c1".
     */
    @OnClick(R.id.login_bind)
    public void ongetCode(View view) {
        String region = "";
        if (country != null) {
            if(country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            }else{
                region = country.size() > 0 ? country.getJSONObject(0).getString("code") : null;
                if(TextUtils.isEmpty(region)){
                    showToast("请检查后台配置");
                    return;
                }
            }
        }
        final String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        String url = "http://app.example/mag/user/v1/User/changePswdPhoneCode";
        codeGet(url, region, phone);
    }


    @OnFocusChange(R.id.name)
    public void onNameFocusChange(View v, boolean hasFocus) {
        // The divider is grey_dark while the field has focus and hint_color otherwise; the
        // password and phone fields do the same.
        namelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.name)
    public void onTextChanged() {
        // The clear button shows only while the name is non-empty, so clearing the text hides it
        // again.
        nameClearV.setVisibility(TextUtils.isEmpty(nameV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.name_clear)
    public void onClear(View view) {
        nameV.setText("");
    }

    @OnFocusChange(R.id.password)
    public void onPswdFocusChange(View v, boolean hasFocus) {
        pswdlineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    /**
     * True while the password is masked; each tap flips it after swapping the transformation and
     * icon.
     */
    boolean isPswd = true;

    @OnClick({R.id.password_show_or_hide})
    public void setPasswordShowOrHide(View v) {
        if (isPswd) {
            passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_f);
        } else {
            passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordShowOrHide.setImageResource(R.drawable.form_btn_hide_b);
        }
        isPswd = !isPswd;
        // Keeps the cursor at the end of the text after the transformation changes.
        passwordV.setSelection(passwordV.length());
    }

    @OnFocusChange(R.id.phone)
    public void onPhoneFocusChange(View v, boolean hasFocus) {
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(),
                hasFocus ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onPhoneTextChanged() {
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.phone_clear)
    public void onphoneClear(View view) {
        phoneV.setText("");
    }

}
