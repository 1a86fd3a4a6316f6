/*
 * Phone-number login screen: it asks the server to text a code to the entered number, opens a
 * screen that checks that code, and then logs in with the code it returns. onCreate decides once
 * whether the country row shows, from the configured country list and global_coding_open_status,
 * and getCode applies the same rules to pick the region it sends. codeGet posts the phone number
 * and region. On success it starts ValidatePhoneCodeActivity under request code get_code, whose
 * result comes back through onActivityResult into phoneLogin. A 1012 reply opens a picture captcha
 * instead, and the pic_captcha_success listener, live only between onResume and onStop, runs
 * getCode again.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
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
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.ActivityManager;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.PicCaptchaWindow;
import net.duohuo.magappx.main.IndexTabActivity;

public class PhoneLoginActivity extends MagBaseActivity {

    /**
     * Injected event bus, used to clear old captcha events and to listen for new ones.
     */
    @Inject
    EventBus bus;

    @BindView(R.id.phone) EditText phoneV;
    @BindView(R.id.phoneline) View phoneLineV;
    @BindView(R.id.phone_clear) View phoneClearV;
    @BindView(R.id.country) TextView countryV;
    @BindView(R.id.region) TextView regionV;
    @BindView(R.id.layout) View layoutV;
    @BindView(R.id.login) @ClickAlpha View loginV;
    @BindView(R.id.login_icon) ImageView loginIcon;
    @BindView(R.id.login_text) TextView loginText;
    @BindView(R.id.phonetips) View phonetipsV;

    /**
     * Wraps loginIcon; its loading state is what blocks a second login call in phoneLogin.
     */
    LoadingIcon loadingIcon;


    /**
     * Passed to loginByPhone as given.
     */
    @Extra String accountType;


    /**
     * Request codes that tell apart the two results handled in onActivityResult.
     */
    private static final int country_choice = 5;
    private static final int get_code = 18;
    /**
     * Parsed from the site configuration in onCreate; every use checks it for null first.
     */
    JSONArray country;
    /**
     * Set before the code request is posted and cleared in both callbacks, so taps made while a
     * request is pending are dropped.
     */
    boolean isCodeGetting = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_by_phone_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);

        loadingIcon = new LoadingIcon(loginIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds before ||. The country row shows when more than one country is configured, or
        // whenever global_coding_open_status is 1. The first entry, if any, fills it as the default.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        } else {
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }
        // Drops earlier pic_captcha_success events before onResume registers this screen's
        // listener for them.
        bus.clearEvents("pic_captcha_success");
    }


    @OnClick(R.id.layout)
    public void choiceCountry() {
        // Same test as in onCreate, so a tap is ignored unless the row was meant to be shown.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            Intent i = new Intent();
            i.setClass(this, CountryChoiceActivity.class);
            startActivityForResult(i, country_choice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the screen as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == country_choice) {
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                // The picked country and region replace the current ones only when both are
                // non-empty.
                if (!TextUtils.isEmpty(country) && !TextUtils.isEmpty(region)) {
                    countryV.setText(country);
                    regionV.setText(region);
                }
            } else if (requestCode == get_code) {
                // ValidatePhoneCodeActivity hands back the checked code under "code"; an empty one
                // means there is nothing to log in with.
                String code = data.getStringExtra("code");
                if (!TextUtils.isEmpty(code)) {
                    phoneLogin(code);
                }
            }

        }
    }

    private void phoneLogin(String code) {
        if (loadingIcon.isLoading()) {
            return;
        }

        // The phone number is read again from the field, not taken from the validation result.
        String key = phoneV.getText().toString();

        if (TextUtils.isEmpty(key)) {
            showToast("请输入手机号");
            return;
        }

        // Started only after the checks, so an empty field does not leave the icon spinning.
        loadingIcon.loading();

        UserApi userApi = new UserApi(getActivity());

        userApi.loginByPhone(key, code, "", accountType, new UserApi.LoginCallBack() {
            @Override
            public void onLoginFail() {
                // Stopping the icon lets a later result from the validation screen try again.
                super.onLoginFail();
                loadingIcon.stopLoading();
            }

            @Override
            public void onLogin() {
                loadingIcon.stopLoading();
                // On success other screens hear loginSuccess, the stack is popped back to
                // IndexTabActivity, and this screen closes.
                Ioc.get(EventBus.class).fireEvent("loginSuccess");
                Ioc.get(ActivityManager.class).popUntil(IndexTabActivity.class);
                finish();
            }
        });
    }

    /**
     * The login button only requests a code; login itself happens after validation. With no
     * country list, region is sent as "". With several countries, or with global coding on, it
     * comes from the picked row.
     * With one country it comes from the configuration, and an empty value there blocks the
     * request.
     */
    @OnClick(R.id.login)
    public void getCode() {
        String region = "";
        // Example: with a one-entry list whose code is "86" and the global flag off, region
        // becomes "86"; with that flag set to 1 it is read from regionV instead.
        if (country != null) {
            if (country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
                region = regionV.getText().toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请输入区号");
                    return;
                }
            } else if (!country.isEmpty()) {
                region = country.getJSONObject(0).getString("code").toString();
                if (TextUtils.isEmpty(region)) {
                    showToast("请检查后台配置");
                    return;
                }
            }
        }

        String key = phoneV.getText().toString();  //登录手机号
        if (TextUtils.isEmpty(key)) {
            showToast("请输入手机号");
            return;
        }

        // The same URL is passed on to the validation screen along with the phone number and
        // region.
        String url = "https://app.example/mag/user/v1/user/registerPhoneCode";

        codeGet(url, region, key);
    }


    /**
     * The code argument is the region; it is sent as country_code and forwarded as the "code"
     * extra.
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
                    Intent i = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    i.putExtra("phone", phone);
                    i.putExtra("code", code);
                    i.putExtra("url", url);
                    startActivityForResult(i, get_code);
                } else if ("1012".equals(result.code())) {
                    // The server asks for the picture code first; once it is passed, pic_captcha_success asks again.
                    new PicCaptchaWindow(getActivity()).show();
                }
                // Cleared after every reply, including 1012, so the retry after the captcha is not
                // blocked.
                isCodeGetting = false;
            }
        });

    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocusValue) {
        // The underline under the phone field is darker while the field has focus.
        phoneLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocusValue ? R.color.grey_dark : R.color.hint_color));
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        // An empty field hides the clear button and greys the login text, but the button stays
        // clickable and getCode reports the empty number.
        phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        loginText.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
    }



    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        phoneV.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listener is keyed by the class's simple name and is removed under the same key in
        // onStop, so one registration exists per visible period.
        bus.registerListener("pic_captcha_success", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Repeats the code request with whatever the fields hold now, which is how the
                // request goes through after the captcha is passed.
                getCode();
                return super.doInUI(event);
            }
        });
    }


    @Override
    protected void onStop() {
        super.onStop();
        bus.unregisterListener("pic_captcha_success", getClass().getSimpleName());
    }
}
