/*
 * Lets the user switch notification settings, each shown as a ToggleButton and kept in one of
 * several stores. Eight per-category toggles share onChange, which sends the toggle's tag and its
 * checked state to a server endpoint. onCreate fetches the server values and checks the toggles
 * whose fields equal 1. The master push toggle is stored in the push SharedPreferences and enables
 * or disables the Umeng PushAgent. The weather toggle is stored in AppPreference and adds or
 * removes a weather push tag, and the chat toggle is stored through SharedPreferencesUtil and sent
 * to API.Chat.noDisturb. onStart reapplies these three local states through setState.
 */
package net.duohuo.magappx.main.user;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.common.inter.ITagManager;
import com.umeng.message.tag.TagManager;

import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.video.videorecord.util.SharedPreferencesUtil;

@SchemeName("infoNotification")
public class InfoNotificationActivity extends MagBaseActivity {

    /**
     * Opened in onCreate, which runs before onStart, so setState can always read it; holds the
     * notify flag.
     */
    private SharedPreferences noticePreference;

    @BindView(R.id.info_push)
    ToggleButton infoPushV;


    @BindView(R.id.privacy_chat)
    ToggleButton privacyChatV;

    @BindView(R.id.weather_notify)
    ToggleButton weatherNotify;


    @BindView(R.id.comment_notify)
    ToggleButton commentNotify;

    @BindView(R.id.attention_notify)
    ToggleButton attentionNotify;

    @BindView(R.id.at_notify)
    ToggleButton attNotify;

    @BindView(R.id.praice_notify)
    ToggleButton praiceNotify;

    @BindView(R.id.friend_notify)
    ToggleButton friendNotify;

    @BindView(R.id.chatapply_notify)
    ToggleButton chatapplyNotify;

    @BindView(R.id.group_notify)
    ToggleButton groupNotify;

    @BindView(R.id.money_notify)
    ToggleButton moneyNotify;


    /**
     * The three other toggles are not listed here; each has its own click handler.
     */
    @OnClick({R.id.group_notify,R.id.chatapply_notify,R.id.friend_notify,R.id.praice_notify,R.id.at_notify,R.id.attention_notify,R.id.comment_notify,R.id.money_notify})
    void onChange(View view){
        Net net=Net.url("http://app.example/mag/user/v2/userNotify/notifySettingUpdate");
        // The server setting key is the view's tag, so each listed toggle needs a String tag; any
        // other tag type fails this cast.
        net.param("code",(String) view.getTag());
        // The click has already flipped the toggle, so this sends the new state: checked as 1,
        // unchecked as 0.
        net.param("status",((ToggleButton)view).isChecked()?"1":"0");
        net.get(new Task<Result>(){

            @Override
            public void onResult(Result result) {

            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_notification);
        noticePreference = getSharedPreferences("push", Activity.MODE_MULTI_PROCESS);

        Net net=Net.url("http://app.example/mag/user/v2/userNotify/notifySettingGet");
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure no toggle is touched, and each keeps whatever state it already had.
                if(result.success()){
                    JSONObject datas=result.getData();
                    // A toggle is checked only when its field is exactly 1; for example, comment
                    // values of 0 or 2 both leave it unchecked.
                    commentNotify.setChecked(SafeJsonUtil.getInteger(datas,"comment")==1);
                    attentionNotify.setChecked(SafeJsonUtil.getInteger(datas,"focus")==1);
                    attNotify.setChecked(SafeJsonUtil.getInteger(datas,"at")==1);
                    praiceNotify.setChecked(SafeJsonUtil.getInteger(datas,"applaud")==1);
                    friendNotify.setChecked(SafeJsonUtil.getInteger(datas,"friend")==1);
                    chatapplyNotify.setChecked(SafeJsonUtil.getInteger(datas,"chat")==1);
                    groupNotify.setChecked(SafeJsonUtil.getInteger(datas,"chat_group")==1);
                    moneyNotify.setChecked(SafeJsonUtil.getInteger(datas,"money")==1);
                }
            }
        });


        setDataNavi();
    }


    /**
     * Stores the master push flag under notify; setState reads it back with true as the default.
     */
    private void setPreference(boolean b) {
        SharedPreferences.Editor editor = noticePreference.edit();
        editor.putBoolean("notify", b);
        editor.apply();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so local values changed while the screen was hidden show on return.
        setState();

    }

    public void setState() {

        // With no stored value the toggle shows on, matching the true default used here.
        infoPushV.setChecked(noticePreference.getBoolean("notify", true));

        privacyChatV.setChecked(Ioc.get(SharedPreferencesUtil.class).getChatNotify());
        // preference is the @Inject field declared below the push click handler.
        weatherNotify.setChecked(preference.weatherPush);

    }

    private void setDataNavi() {
        setTitle("消息通知");
    }

    @OnClick(R.id.info_push)
    void infoPushClick() {
        // Read after the click, so b is the toggle's new state.
        boolean b = infoPushV.isChecked();
        // Saved before the push call, so the stored flag follows the toggle even if enabling or
        // disabling fails.
        setPreference(b);
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // Any exception from the push agent is dropped, and the saved flag stays as written above.
        try {
            if (b) {
                mPushAgent.enable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            } else {
                mPushAgent.disable(new IUmengCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailure(String s, String s1) {

                    }
                });
            }
        } catch (Exception e) {

        }
    }
    @Inject
    AppPreference preference;

    @OnClick(R.id.weather_notify)
    void weatherPushClick() {
        boolean b = weatherNotify.isChecked();
        // Committed to AppPreference first, then the weather tag is added or removed; both tag
        // callbacks ignore their result.
        preference.weatherPush = b;
        preference.commit();
        PushAgent mPushAgent = PushAgent.getInstance(this);
        if(b){
            mPushAgent.getTagManager().addTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            },"weather");
        }else{
            mPushAgent.getTagManager().deleteTags(new TagManager.TCallBack() {
                @Override
                public void onMessage(boolean b, ITagManager.Result result) {

                }
            },"weather");
        }

    }

    @OnClick(R.id.privacy_chat)
    void privacyChatClick() {
        boolean b = privacyChatV.isChecked();
        Ioc.get(SharedPreferencesUtil.class).setChatNotify(b);

        Net net=Net.url(API.Chat.noDisturb);
        // Sends 1 when checked and -1 when unchecked, unlike onChange, which sends 1 and 0.
        net.param("open",b?1:-1);
        net.get(new Task<Result>(){

            @Override
            public void onResult(Result result) {
                result.success();
            }
        });

    }



}
