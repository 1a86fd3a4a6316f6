/*
 * Binds or replaces the account phone in two server steps: codeGet posts phone and country_code to
 * bindPhoneCode, and onChangePhone posts phone, code and country_code to bindPhone. The
 * codeSending flag and the timer field keep codeGet down to one request and then one 60-second
 * wait at a time. The loading icon's state blocks repeated submits. The country row appears only
 * when the site config offers several countries or global coding is on, and region() decides which
 * code is sent. After a successful bind the new phone is written into the injected UserPreference
 * and committed. onDestroy cancels any running countdown.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.LoadingIcon;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.main.login.CountryChoiceActivity;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * Binds or changes my phone (route "phoneToBind"): a code is sent to the new phone, then the phone
 * and code are confirmed with the server, which binds it to my account.
 */
@SchemeName("phoneToBind")
public class ChangePhoneActivity extends MagBaseActivity {

    EditText phoneV;
    ImageView phoneClearV;
    EditText codeV;
    ImageView codeClearV;
    TextView codeGetV;
    ImageView changePhoneIcon;
    TextView changePhoneText;
    RelativeLayout changePhone;
    TextView countryV;
    TextView regionV;
    View layoutV;

    /**
     * Read in onCreate to choose the title, and updated after a successful bind.
     */
    @Inject
    UserPreference preference;

    /**
     * Request code for the country chooser; onActivityResult acts only on this code with
     * RESULT_OK.
     */
    private static final int country_choice = 5;
    /**
     * Entries carry "country" and "code"; the checks below treat a null list as having no
     * countries.
     */
    JSONArray country;
    LoadingIcon loadingIcon;
    CountDownTimer timer;
    /**
     * True from posting a code request until its result or error arrives.
     */
    boolean codeSending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_phone);
        setTitle(TextUtils.isEmpty(preference.getPhone()) ? "绑定手机号" : "更换手机号");
        loadingIcon = new LoadingIcon(changePhoneIcon);
        country = JSON.parseArray(Ioc.get(SiteConfig.class).countryCode);
        // && binds tighter than ||, so the row shows when more than one country exists or the flag
        // is 1. One country with flag 0 hides it; one country with flag 1 shows it with that
        // country preselected; a null list with flag 1 shows it with the layout's texts unchanged.
        if (country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1) {
            layoutV.setVisibility(View.VISIBLE);
            if (country != null && country.size() > 0) {
                countryV.setText(country.getJSONObject(0).getString("country"));
                regionV.setText(country.getJSONObject(0).getString("code"));
            }
        } else {
            layoutV.setVisibility(View.GONE);
        }
    }

    public void choiceCountry() {
        startActivityForResult(new Intent(this, CountryChoiceActivity.class), country_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == country_choice && resultCode == RESULT_OK) {
            String c = data.getStringExtra("country");
            String r = data.getStringExtra("region");
            // A result with an empty country or region keeps the previous choice.
            if (!TextUtils.isEmpty(c) && !TextUtils.isEmpty(r)) {
                countryV.setText(c);
                regionV.setText(r);
            }
        }
    }

    /**
     * With the row visible, the displayed code is sent. With it hidden, no list gives "" and a
     * single entry with code 86 gives "86".
     */
    private String region() {
        if (layoutV.getVisibility() == View.VISIBLE) {
            return regionV.getText().toString();
        }
        if (country == null || country.isEmpty()) {
            return "";
        }
        return country.size() > 1 ? regionV.getText().toString() : country.getJSONObject(0).getString("code");
    }

    public void onTextChanged() {
        boolean phoneEmpty = TextUtils.isEmpty(phoneV.getText().toString());
        boolean codeEmpty = TextUtils.isEmpty(codeV.getText().toString());
        phoneClearV.setVisibility(phoneEmpty ? View.GONE : View.VISIBLE);
        codeClearV.setVisibility(codeEmpty ? View.GONE : View.VISIBLE);
        // The confirm text turns white only when both fields are filled; it is only a color, and
        // onChangePhone still checks both fields.
        changePhoneText.setTextColor(ContextCompat.getColor(this, phoneEmpty || codeEmpty ? R.color.grey_light : R.color.white));
    }

    public void onClear(View v) {
        (v == phoneClearV ? phoneV : codeV).setText("");
    }

    public void codeGet() {
        // No new request while one is in flight or the countdown runs; onFinish nulls timer to
        // allow the next one.
        if (timer != null || codeSending) {
            return;
        }
        String phone = phoneV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Net net = Net.url(API.User.bindPhoneCode);
        net.param("phone", phone);
        net.param("country_code", region());
        // Set before posting, so a second tap before the response returns at the guard.
        codeSending = true;
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                codeSending = false;
                if (!result.success()) {
                    // The countdown is not started on failure, so the user can ask again at once.
                    showToast(TextUtils.isEmpty(result.msg()) ? "验证码发送失败" : result.msg());
                    return;
                }
                showToast("验证码已发送");
                startTimer();
            }

            @Override
            public void onError() {
                // A network error only clears the flag, with no toast.
                codeSending = false;
            }
        });
    }

    // 60 秒内不能再取验证码
    private void startTimer() {
        // Ticks every second for 60 seconds; 42,300 ms left shows "42s后重新获取".
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                codeGetV.setText(millisUntilFinished / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                codeGetV.setText("获取验证码");
                timer = null;
            }
        }.start();
    }

    public void onChangePhone(View view) {
        // The loading icon doubles as the in-flight marker for the bind request.
        if (loadingIcon.isLoading()) {
            return;
        }
        final String phone = phoneV.getText().toString();
        String code = codeV.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        loadingIcon.loading();
        Net net = Net.url(API.User.bindPhone);
        net.param("phone", phone);
        net.param("code", code);
        // region() is read again here, so changing the country after getting the code sends a
        // different country_code from the code request.
        net.param("country_code", region());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loadingIcon.stopLoading();
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "绑定失败" : result.msg());
                    return;
                }
                // Committing lets later UserPreference instances see the new phone, so the next
                // visit is titled 更换手机号.
                preference.phone = phone;
                preference.commit();
                showToast("绑定成功");
                finish();
            }

            @Override
            public void onError() {
                // Stopping the icon on error lets the user submit again.
                loadingIcon.stopLoading();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating codeGetV after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }
}
