/*
 * Runs a two-page password flow inside a ViewFlipper. The first page takes a phone number, plus a
 * country region when the site config allows one, and requests a verification code. It then hands
 * off to ValidatePhoneCodeActivity. When that screen returns a non-empty code through
 * onActivityResult, the flipper moves to the password page that onCreate inflated. The reset
 * button posts phone, new password and the stored code; on success every mode finishes, and any
 * mode other than "forget" first signs the user out locally and on the server. The fromWhere extra
 * decides whether the phone number comes from the input field or from UserPreference.
 */
package net.duohuo.magappx.main.login;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.OnLongClick;
import butterknife.OnTextChanged;
import butterknife.OnTouch;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.chat.bean.CommunityDbBean;
import net.duohuo.magappx.chat.bean.SystemNotifyDbBean;
import net.duohuo.magappx.chat.bean.SystemRemindDbBean;
import net.duohuo.magappx.circle.show.view.CoupPopWin;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.TextFaceUtil;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("change_pwd")
public class ChangePasswordActivity extends MagBaseActivity {

    @BindView(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    @BindColor(R.color.text_link)
    int textLink;

    /**
     * These three fields and the two reset views below are not bound by annotation: they belong to
     * the password page inflated in onCreate and are looked up there.
     */
    EditText passwordV;//新密码
    ImageView pswdTypeV;//密文/明文
    View pswdLineV; //新密码输入框的下划线

    TextView resetTextV;//新密码 - 重置密码
    View resetLayout;

    /**
     * 第一步
     */
    @BindView(R.id.phone)
    EditText phoneV;

    @BindView(R.id.phone_clear)
    View phoneClearV;

    @BindView(R.id.phoneline)
    View phonelineV;

    @BindView(R.id.login)
    @ClickAlpha
    TextView loginV;

    @BindView(R.id.tips)
    TextView tipsV;

    @BindView(R.id.country)
    TextView countryV;

    @BindView(R.id.region)
    TextView regionV;

    @BindView(R.id.layout)
    View layoutV;

    @BindView(R.id.phonetips)
    View phonetipsV;

    @Inject
    UserPreference preference;

    /**
     * "change" masks and locks the phone field, and it makes codeGet use the stored number. Every
     * value other than "forget" makes reset use the stored number and log the user out after
     * success.
     */
    @Extra(def = "forget")
    String fromWhere;
    @Inject
    DhDB  db;

    @Inject
    EventBus  bus;

    /**
     * True while the new password is drawn masked; each tap on the eye icon flips it.
     */
    boolean  isPswd=true;

    /**
     * Last touch point on the tips text, recorded by tipsTouchEvent so the copy popup opens where
     * the user pressed.
     */
    private int x ,y;

    /**
     * Request code for ValidatePhoneCodeActivity, whose result carries the verification code.
     */
    private static final int  get_code=8;



    /**
     * Keeps codeGet from starting a second request while one is pending; both onResult and onError
     * clear it.
     */
    boolean isCodeGetting = false;
    @Inject
    SiteConfig siteConfig;
    /**
     * Request code for CountryChoiceActivity.
     */
    private  static final int  country_choice=6;
    /**
     * Parsed from siteConfig.countryCode; it may be null, so every reader checks it before use.
     */
    JSONArray country;
    /**
     * Set only from the get_code result, never typed on this screen; reset refuses to post while
     * it is empty.
     */
    String validateCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_phone_activity);
        findViewById(R.id.navi_back_text).setVisibility(View.INVISIBLE);
        // The tip is shown only in "forget" mode. Newlines become <br/> so line breaks survive the
        // HTML conversion, and LinkMovementMethod makes any links in it clickable.
        if (!TextUtils.isEmpty(siteConfig.global_pswd_tip) && fromWhere.equals("forget")) {
            tipsV.setVisibility(View.VISIBLE);
            tipsV.setText(TextFaceUtil.fromHtmlToSpanned(siteConfig.global_pswd_tip.replace("\n", "<br/>")));
            tipsV.setMovementMethod(LinkMovementMethod.getInstance());
            TextFaceUtil.stripUnderlines(tipsV );
        }

        country = JSON.parseArray(siteConfig.countryCode);
        // && binds tighter than ||, so the region selector shows when the config lists more than
        // one country, or whenever global_coding_open_status is 1. In the second case a null or
        // empty list skips the first-entry prefill below, and the region text keeps its layout
        // value.
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            layoutV.setVisibility(View.VISIBLE);
            phonetipsV.setVisibility(View.GONE);
            if (country != null && !country.isEmpty()) {
                countryV.setText(country.getJSONObject(0).getString("country").toString());
                regionV.setText(country.getJSONObject(0).getString("code").toString());
            }
        }else{
            layoutV.setVisibility(View.GONE);
            phonetipsV.setVisibility(View.VISIBLE);
        }

        // Pages slide in from the right and out to the left when showNext is called.
        viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_right_in));
        viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.push_left_out));

        //设置密码 layout
        View pswdLayout = LayoutInflater.from(getActivity()).inflate(R.layout.forget_pswd_reset_layout, null);
        passwordV = (EditText) pswdLayout.findViewById(R.id.pswd);//新密码输入框
        pswdTypeV = (ImageView)pswdLayout.findViewById(R.id.pswd_choice);//密码的明文暗文
        pswdLineV  =  pswdLayout.findViewById(R.id.pswdline);//密码下划线
        resetTextV = (TextView)pswdLayout.findViewById(R.id.reset_text);//重置密码按钮
        resetLayout = pswdLayout.findViewById(R.id.reset);
        IUtil.touchAlpha(resetLayout);

        passwordV.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // The underline turns dark while the field has focus and returns to the hint
                // colour otherwise.
                pswdLineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
            }
        });
        passwordV.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int befor, int count) {
                // Greys the reset label while the password is empty; this only changes colour, and
                // the click handler still validates.
                resetTextV.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(passwordV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
        pswdTypeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPswd) {
                    passwordV.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    pswdTypeV.setImageResource(R.drawable.form_btn_hide_f);
                } else {
                    passwordV.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    pswdTypeV.setImageResource(R.drawable.form_btn_hide_b);
                }
                isPswd = !isPswd;
                // Keeps the cursor at the end of the text after the transformation is swapped.
                passwordV.setSelection(passwordV.length());
            }
        });
        resetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored number is used unless in "forget" mode. In "change" mode the field
                // holds masked text, so it cannot be sent.
                String phone = Ioc.get(UserPreference.class).getPhone();
                if (fromWhere.equals("forget")) {
                    phone = phoneV.getText().toString();
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号");
                    return;
                }
                // Read from the field set by onActivityResult, so reset only gets past this check
                // after a code was validated.
                String code = ChangePasswordActivity.this.validateCode;
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入验证码");
                    return;
                }
                String pswd = passwordV.getText().toString();
                if (TextUtils.isEmpty(pswd)) {
                    showToast("请输入新密码");
                    return;
                }
                Net net = Net.url("https://app.site.example/mag/user/v1/user/changePassword");
                net.param("phone", phone);
                net.param("password", pswd);
                net.param("code", code);
                net.post(new Task<Result>() {

                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            // Outside "forget" mode the old session is torn down in this order.
                            // First the push alias is removed. Then the notify, remind and
                            // community tables are cleared, "loginOut" fires, the server logout is
                            // posted, chat logs out, and tokens and profile are cleared and
                            // committed. Finally "change_pwd" fires.
                            if (!"forget".equals(fromWhere)) {
                                removeAlias();

                                db.deleteAll(SystemNotifyDbBean.class);
                                db.deleteAll(SystemRemindDbBean.class);
                                db.deleteAll(CommunityDbBean.class);

                                Ioc.get(EventBus.class).fireEvent("loginOut");
                                toNet();
                                MagappChatCore.getInstance().logout();
                                preference.token = null;
                                preference.chatToken = null;
                                preference.head = "";
                                preference.name = "";
                                preference.commit();
                                Ioc.get(EventBus.class).fireEvent("change_pwd");
                            }
                            finish();

                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                    }
                });

            }
        });
        // The stored phone is masked for display. An 11-digit number keeps its first three and
        // last four digits with four stars between them.
        if(fromWhere.equals("change")) {
            String phone =  Ioc.get(UserPreference.class).getPhone();
            if(phone != null && !TextUtils.isEmpty(phone)) {
                String  startStr =  "" ,endStr="", middleStr = "";
                if(phone.length() == 11){
                    startStr  = phone.substring(0, 3);
                    endStr = phone.substring(7, 11);

                    phoneV.setText(startStr + "****" +endStr);
                }else{  //非11位号码 动态掩码
                    // Any other length: (len+1)/2 is integer division, so for 8 digits
                    // starIndex=4, starMax=2, endMax=6. That gives two digits, four stars and two
                    // digits. For 1 digit endMax equals the length, so the guard fails and the
                    // field is set to empty text.
                    int starIndex = (int) Math.floor((phone.length()+1)/2);
                    int starMax = (phone.length()-starIndex)/2;
                    int endMax = (phone.length()-starIndex)/2 + starIndex;

                    if(starMax < phone.length() && endMax < phone.length()) {
                        startStr = phone.substring(0, starMax);
                        endStr = phone.substring(endMax, phone.length());
                        for (int i = 0; i < starIndex; i++) {
                            middleStr += "*";
                        }
                    }

                    phoneV.setText(startStr + middleStr +endStr);
                }
            }else{
                phoneV.setText("未知");
            }


            // The field is made non-editable because it shows masked text; codeGet and reset read
            // the real number from UserPreference.
            phoneV.setFocusable(false);
            phoneV.setFocusableInTouchMode(false);
        }

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The password page is added as the flipper's last child, so it is revealed only by
        // showNext after a code comes back.
        viewFlipper.addView(pswdLayout,layoutParams);
    }

    /**
     * Records the press position and returns false, so the touch still reaches long-click
     * detection.
     */
    @OnTouch(R.id.tips)
    public boolean tipsTouchEvent(View v, MotionEvent event){
        x= (int) event.getX();
        y=(int)event.getY();
        return false;
    }

    @OnLongClick(R.id.tips)
    public boolean tipsLongClick(View v){
        // The whole tip text is copied, trimmed, to the clipboard when the popup is tapped; the
        // popup is placed at the last recorded touch point.
        String textC=tipsV.getText().toString();
        final CoupPopWin fastFacePopWin=new CoupPopWin(ChangePasswordActivity.this,x,y);
        fastFacePopWin.setOnClickCallback(new CoupPopWin.OnClickCallback() {
            @Override
            public void onClic() {
                ClipboardManager cm = (ClipboardManager) getActivity()
                        .getSystemService(getActivity().CLIPBOARD_SERVICE);
                cm.setText(textC.trim());
                cm.getText();
                showToast("复制成功");
                fastFacePopWin.dismiss();
            }
        });
        fastFacePopWin.show(v);
        return false;
    }


    @OnClick(R.id.layout)
    public void choiceCountry(){
        // Uses the same test as onCreate, so the chooser opens only when the region selector is
        // visible.
        if(country != null && country.size() > 1 || Ioc.get(SiteConfig.class).global_coding_open_status == 1){
            Intent intent = new Intent();
            intent.setClass(ChangePasswordActivity.this, CountryChoiceActivity.class);
            startActivityForResult(intent,country_choice);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored; with RESULT_OK the returned Intent is read without a null
        // check.
        if(resultCode==RESULT_OK){
            if(requestCode == country_choice){
                String country = data.getStringExtra("country");
                String region = data.getStringExtra("region");
                if(!TextUtils.isEmpty(country) && !TextUtils.isEmpty(region)){
                    countryV.setText(country);
                    regionV.setText(region);
                }
            }else if(requestCode == get_code){
                String code = data.getStringExtra("code");
                if(!TextUtils.isEmpty(code)){
                    // The flipper advances only when a non-empty code is returned, so the password
                    // page is never reached without one.
                    validateCode = data.getStringExtra("code");
                    viewFlipper.showNext();
                }
            }
        }
    }

    /**
     * Deletes the push alias "user" plus userId, of type "user", on a worker thread; the callback
     * ignores whether deletion succeeded.
     */
    public void removeAlias() {
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
            @Override
            public void doInBackground() {
                super.doInBackground();
                PushAgent.getInstance(getActivity()).deleteAlias(
                        "user" + preference.userId, "user", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean b, String s) {
                            }
                        });
            }
        });
    }
    /**
     *退出登录 网络
     */
    private void  toNet(){
        // Posts the server logout and ignores the outcome; local logout in the reset handler does
        // not wait for it.
        Net net = Net.url ("https://app.site.example/mag/user/v1/User/logout");
        net.post(new Task<Result>(){

            @Override
            public void onResult(Result result) {
                result.success();
            }

        });
    }

    @OnClick(R.id.login)
    public void codeGet(){
        // Region has three cases. When the selector is visible, the user's choice is required.
        // With exactly one configured country, that entry's code is used and an empty one is
        // reported as a config problem. With a null or empty list and coding status not 1, an
        // empty region is sent.
        String region = "";
        if(country != null) {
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

        // "change" sends the stored number, since the field only shows a mask; every other mode
        // sends what was typed.
        String phone="";
        if(fromWhere.equals("change")){
            phone = Ioc.get(UserPreference.class).getPhone();
        }else{
            phone = phoneV.getText().toString();
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }

        // The URL is also forwarded to the validation screen, which receives it as the "url"
        // extra.
        codeGet("https://app.site.example/mag/user/v1/User/changePswdPhoneCode", region ,phone);
    }

    private void codeGet(final String url, final String region, final String phone) {
        // A tap while a request is pending is dropped; the flag is reset on both result and error.
        if (isCodeGetting) return;
        isCodeGetting = true;
        Net net = Net.url(url);
        net.param("country_code", region);
        net.param("phone", phone);
        net.post(new Task<Result>() {
            @Override
            public void onError() {
                super.onError();
                isCodeGetting = false;
            }

            @Override
            public void onResult(Result result) {
                if(result.success()){
                    Intent intent = new Intent(getActivity(), ValidatePhoneCodeActivity.class);
                    intent.putExtra("phone",phone);
                    // The region travels under the "code" extra. The verification code comes back
                    // under the same key name in onActivityResult.
                    intent.putExtra("code",region);
                    intent.putExtra("url",url);
                    startActivityForResult(intent,get_code);
                }
                isCodeGetting = false;
            }
        });
    }

    @OnClick(R.id.phone_clear)
    public void onClear(View v) {
        phoneV.setText("");
    }

    @OnTextChanged(R.id.phone)
    public void onTextChanged() {
        //change不需要显示，直接请求
        if(!fromWhere.equals("change")) {//非modify
            // In "change" mode the field is locked, so its clear button is never toggled here.
            phoneClearV.setVisibility(TextUtils.isEmpty(phoneV.getText().toString()) ? View.GONE : View.VISIBLE);
        }
        // The get-code label is greyed while the phone field is empty; the click still runs its
        // own checks.
        loginV.setTextColor(ContextCompat.getColor(getActivity(), TextUtils.isEmpty(phoneV.getText().toString()) ? R.color.grey_light : R.color.grey_dark));
    }

    @OnFocusChange(R.id.phone)
    public void onFocusChange(View v, boolean hasFocus) {
        // Same focus colouring as the password underline.
        phonelineV.setBackgroundColor(ContextCompat.getColor(getActivity(), hasFocus ? R.color.grey_dark : R.color.hint_color));
    }
}
