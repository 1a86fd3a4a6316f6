/*
 * Shows five privacy toggles and sends every change to the server. The starting values come from a
 * JSON string in the "info" extra. Four toggles (online time, distance, meet list, list) are gated
 * by is_have_privacy_set. When it is "1", a click records "1" or "-1" and posts all five values.
 * When it is not, the toggle is forced off and a membership popup is shown. The dynamic toggle is
 * not gated and uses the opposite mapping. Whenever the screen closes, finish returns the five
 * current values as JSON under "data".
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.membermakefriends.popuview.IndexRunIntoSbPopwindow;

public class FriendPrivacySettingActivity extends MagBaseActivity{
    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;//1
    @BindView(R.id.distance)
    ToggleButton distanceV;//1
    /**
     * Unlike the other four, this toggle shows checked when its value is "-1".
     */
    @BindView(R.id.is_hide_dynamic)
    ToggleButton hideDynamicV;//-1
    @BindView(R.id.is_meet_hide)
    ToggleButton meetHideV;//1
    @BindView(R.id.is_list_hide)
    ToggleButton listHideV;//1
    String is_hide_online_time = "-1" ;//是否隐藏在线时间
    String is_hide_distance = "-1";//是否隐藏距离
    String is_meet_hide = "-1";//是否遇见列表隐藏
    String is_list_hide = "-1";//是否列表隐藏
    String is_hide_dynamic = "-1";//是否动态隐藏
    String buy_member_url;//开通会员地址
    boolean isChangen = false;

    JSONObject info;//渲染页面
    String is_have_privacy_set;//是否有高级隐私设置

    /**
     * Holds the popup's title, des and is_jump_url; showPopwindow reads it on every display.
     */
    JSONObject object;//弹出框提示文字
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_privacy_setting_activity);
        setTitle("隐私设置");
        init();
    }
    public void init() {
        // Every field below is read from this parsed object, so the defaults above are replaced by
        // whatever info holds.
        info = JSON.parseObject(getIntent().getStringExtra("info"));
        is_hide_online_time = SafeJsonUtil.getString(info, "is_hide_online_time");//是否隐藏在线时间
        is_hide_distance  = SafeJsonUtil.getString(info, "is_hide_distance");//是否隐藏距离
        is_meet_hide = SafeJsonUtil.getString(info, "is_meet_hide");//是否遇见列表隐藏
        is_list_hide = SafeJsonUtil.getString(info, "is_list_hide");//是否列表隐藏
        is_hide_dynamic = SafeJsonUtil.getString(info, "is_hide_dynamic");//是否动态隐藏
        buy_member_url = SafeJsonUtil.getString(info, "buy_member_url");//开通会员按钮
        is_have_privacy_set = SafeJsonUtil.getString(info, "is_have_privacy_set");//是否有高级隐私设置
        object = SafeJsonUtil.getJSONObject(info,"privacy_set_tips" );

        protectEyeV.setChecked("1".equals(is_hide_online_time));
        distanceV.setChecked("1".equals(is_hide_distance));
        listHideV.setChecked("1".equals(is_list_hide));
        meetHideV.setChecked("1".equals(is_meet_hide));
        // Inverted mapping: is_hide_dynamic "-1" checks the toggle and "1" leaves it unchecked.
        hideDynamicV.setChecked("-1".equals(is_hide_dynamic));
    }
    private boolean isPrivacySet() {
        // Only the exact string "1" grants the gated settings; any other value, including a
        // missing one, sends clicks to the popup.
        if("1".equals(is_have_privacy_set)){
            return true;
        }
        return false;
    }
    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        if(isPrivacySet()) {
            // The ToggleButton has already flipped before the click handler runs, so isChecked is
            // the new state: unchecked, then tapped, gives "1".
            is_hide_online_time = protectEyeV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            // The field is left as it was and nothing is posted; only the toggle is reset and the
            // popup shown.
            protectEyeV.setChecked(false);
            showPopwindow();
        }
    }

    @OnClick(R.id.distance)
    public void distanceClick(){
        if(isPrivacySet()){
            is_hide_distance = distanceV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            distanceV.setChecked(false);
            showPopwindow();
        }
    }
    @OnClick(R.id.is_meet_hide)
    public void isMeetHideClick(){
        if(isPrivacySet()){
            is_meet_hide = meetHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            meetHideV.setChecked(false);
            showPopwindow();
        }

    }
    @OnClick(R.id.is_list_hide)
    public void isListHideClick(){
        if(isPrivacySet()){
            is_list_hide = listHideV.isChecked() ? "1" : "-1";
            saveDate();
        }else{
            listHideV.setChecked(false);
            showPopwindow();
        }
    }
    @OnClick(R.id.is_hide_dynamic)
    public void isHideDynamicClick(){
        // Inverted like init: checked stores "-1" and unchecked stores "1". This toggle saves
        // without the membership check.
        is_hide_dynamic = hideDynamicV.isChecked() ? "-1" : "1";
        saveDate();
    }
    /**
     * Posts all five values on every change, not only the one that changed. The reply is checked
     * only for code "10002", which shows the membership popup; every other result is ignored.
     */
    public void saveDate() {
        Net net = Net.url(API.MemberMakeFriends.savePrivacySet);
        net.param("is_hide_online_time", is_hide_online_time);
        net.param("is_hide_distance", is_hide_distance);
        net.param("is_hide_dynamic", is_hide_dynamic);
        net.param("is_meet_hide", is_meet_hide);
        net.param("is_list_hide", is_list_hide);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // Shows the member popup when the result code is 10002; other results are
                // ignored.
                if("10002".equals(result.code())){
                    showPopwindow();
                }
            }
        });
    }

    public void showPopwindow(){
        // The button reads "开启会员" only when is_jump_url is "1"; otherwise it reads "知道了".
        String clickText = "1".equals(SafeJsonUtil.getString(object,"is_jump_url")) ? "开启会员" : "知道了";
        String title = SafeJsonUtil.getString(object,"title");
        String des = SafeJsonUtil.getString(object,"des");
        // An empty or missing title or description from privacy_set_tips falls back to the
        // built-in texts.
        IndexRunIntoSbPopwindow popwindow = new IndexRunIntoSbPopwindow(getActivity(), this.getResources().getDrawable(R.drawable.meet_pop_icon_pal), TextUtils.isEmpty(title) ? "获取更多隐私权限" : title, TextUtils.isEmpty(des) ? "成为会员，即刻享受更多隐私权限和会员权益！" : des, clickText);
        popwindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
        popwindow.addClickCallback(new IndexRunIntoSbPopwindow.ClickCallback() {
            @Override
            public void clickCallback() {
                // With is_jump_url "1" the button opens buy_member_url and closes this screen,
                // which returns the current values; in every case the popup is dismissed.
                if("1".equals(SafeJsonUtil.getString(object,"is_jump_url"))){
                    UrlScheme.toUrl(getActivity(),buy_member_url);
                    finish();
                }
                popwindow.dismiss();
            }
        });

    }

    @Override
    public void finish() {
        // The local object hides the popup-tips field of the same name; it is built fresh, with
        // only the five setting values.
        JSONObject object = new JSONObject();
        object.put("is_hide_online_time", is_hide_online_time);
        object.put("is_hide_distance", is_hide_distance);
        object.put("is_meet_hide", is_meet_hide);
        object.put("is_list_hide", is_list_hide);
        object.put("is_hide_dynamic", is_hide_dynamic);
        Intent intent = getIntent();
        intent.putExtra("data", object.toString());
        // RESULT_OK is set on every close, including back, so the caller always gets the latest
        // values.
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }
}
