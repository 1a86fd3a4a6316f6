/*
 * Lets the user type the SMS code the caller has already sent, and hands it back unchecked:
 * confirm returns the trimmed text under "code" with RESULT_OK and finishes. A 60-second countdown
 * starts as soon as the screen opens and keeps the resend link disabled. When the countdown ends,
 * resend posts country_code and phone to the url extra and, on success, starts a fresh countdown.
 * onDestroy cancels the running timer so its ticks stop touching the views.
 */
package net.duohuo.magappx.main.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 输入短信验证码：调用方已向 phone 发出验证码（extra code 为区号，url 为发码地址，用于重发）。
 * 填好后把验证码以 code 返回，由调用方提交校验。
 */
public class ValidatePhoneCodeActivity extends MagBaseActivity {

    String phone;
    String region;
    String url;
    EditText codeV;
    TextView resendV;
    CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.validate_phone_code_activity);
        setTitle("输入验证码");
        phone = getIntent().getStringExtra("phone");
        // The region is read from the extra named "code" and is sent as country_code when
        // resending.
        region = getIntent().getStringExtra("code");
        url = getIntent().getStringExtra("url");
        codeV = (EditText) findViewById(R.id.code);
        resendV = (TextView) findViewById(R.id.resend);
        ((TextView) findViewById(R.id.tips)).setText("验证码已发送至 " + (TextUtils.isEmpty(region) ? "" : "+" + region + " ") + phone);
        resendV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resend();
            }
        });
        findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input of only spaces counts as empty and shows the toast instead of
                // returning.
                String code = codeV.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("code", code);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        countDown();
    }

    private void resend() {
        // Disabled while the request runs to stop double sends; only failure or error re-enable
        // it, because on success countDown keeps it disabled.
        resendV.setEnabled(false);
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    countDown();
                } else {
                    showToast(result.msg());
                    resendV.setEnabled(true);
                }
            }

            @Override
            public void onError() {
                resendV.setEnabled(true);
            }
        });
    }

    // 60 秒后才可重发
    private void countDown() {
        resendV.setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long left) {
                // Integer division truncates, so 42,300 ms left shows "42秒后重发".
                resendV.setText(left / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                resendV.setText("重新发送");
                resendV.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
        }
    }
}
