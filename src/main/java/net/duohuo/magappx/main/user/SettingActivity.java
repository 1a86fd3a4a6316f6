/*
 * Runs the settings screen. onCreate inflates the layout, decides which rows show for a logged-in
 * or anonymous user, and fills in the avatar, image-cache size, eye-protection toggle and version
 * label. It also subscribes to three event-bus events, which onDestroy unsubscribes under the same
 * key. The click handlers either open other screens and web pages, or act after a confirmation
 * dialog: clearing chat history, deleting cached files on a worker thread, or logging out. The
 * state these handlers share is the injected user preference, the event bus and the AppPreference
 * instance fetched through Ioc.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.backends.pipeline.Fresco;

import java.text.DecimalFormat;

import net.duohuo.core.Const;
import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.db.DhDB;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.thread.Task;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.core.util.FileUtil;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.TextSizeShowActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.AppPreference;
import net.duohuo.magappx.common.web.SimpleCookieJar;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.video.util.Config;

import okhttp3.CookieJar;

@SchemeName("setting")
public class SettingActivity extends MagBaseActivity {

    @BindView(R.id.line)
    View lineV;
    @BindView(R.id.head)
    @ClickAlpha
    FrescoImageView headV;
    @BindView(R.id.avatar_layout)
    View avatarLayoutV;

    @BindView(R.id.protect_eye)
    ToggleButton protectEyeV;

    @BindView(R.id.clean_exit)
    TextView cleanExitV;

    @BindView(R.id.logout)
    @ClickAlpha
    View logoutV;
    @BindView(R.id.chat_record_item)
    View chatRecordV;
    @BindView(R.id.login_layout)
    View loginLayoutV;
    @BindView(R.id.cache_size)
    TextView cacheSizeV;

    @BindView(R.id.clear_cache)
    @ClickAlpha
    View clearCacheV;

    @BindView(R.id.browse_records)
    View browseRecordsView;

    @BindView(R.id.version)
    TextView versionV;


    /**
     * onCreate reads preference and bus directly, so both must be filled in by the time it runs.
     */
    @Inject
    UserPreference preference;

    @Inject
    EventBus bus;
    /**
     * Holds the last formatted cache size in megabytes, without the unit.
     */
    private String filesize;
    @Inject
    DhDB db;
    /**
     * Counts taps on the about row; aboutLayoutClick resets it after the fifth tap.
     */
    int versionClickNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // A logged-in user sees the clean-exit row. Otherwise the account, logout, chat-record and
        // clean-exit rows are hidden. The divider line is made visible in both branches.
        if (UserApi.checkLogin()) {
            cleanExitV.setVisibility(View.VISIBLE);
            lineV.setVisibility(View.VISIBLE);
        } else {
            loginLayoutV.setVisibility(View.GONE);
            logoutV.setVisibility(View.GONE);
            chatRecordV.setVisibility(View.GONE);
            cleanExitV.setVisibility(View.GONE);
            lineV.setVisibility(View.VISIBLE);
        }


        setDataNavi();
        setDataBody();
        protectEyeV.setChecked(Ioc.get(AppPreference.class).isProtectEye);
        versionV.setText("关于 (" + getVersion() + ")");
        // Each listener is registered with this class's simple name as its key. onDestroy passes
        // the same key when unregistering, so the two places must match.
        bus.registerListener("change_pwd", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event e) {
                // A password change closes this screen.
                SettingActivity.this.finish();
                return super.doInUI(e);
            }

        });

        bus.registerListener("switchAcccount", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event e) {

                // switchAcccount carries the new avatar as its first parameter, whereas addAccount
                // below carries it as its second. The cast fails if that slot is not a String.
                String avatar = (String) e.getParams()[0];
                preference.setHead(avatar);
                // setDataBody reloads the avatar from the updated preference and refreshes the
                // cache size.
                setDataBody();
                return super.doInUI(e);
            }

        });

        bus.registerListener("addAccount", getClass().getSimpleName(), new OnEventListener() {

            @Override
            public boolean doInUI(Event e) {
                String avatar = (String) e.getParams()[1];
                preference.setHead(avatar);
                setDataBody();
                return super.doInUI(e);
            }

        });
    }

    private String getVersion() {
        try {
            // Any failure in the package lookup gives an empty string, and the label then shows
            // empty parentheses.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private void setDataNavi() {
        setTitle("设置");
    }

    private void setDataBody() {
        headV.loadView(preference.getHead(), R.drawable.default_avatar, true);
        // A base of 0 means the shown size is only the main disk cache.
        cacheSize(0);
    }

    /**
     * Converts the main disk cache size from bytes to megabytes, adds it to the given base, and
     * shows the result with one decimal. For example, 3,355,443 bytes gives 3.2 and the label
     * "3.2M". A negative size returns early and leaves the label unchanged.
     */
    private void cacheSize(float filesize) {
        long fileS = Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        if (fileS < 0) {
            return;
        }
        filesize += fileS / 1024f / 1024f;
        try {
            this.filesize = new DecimalFormat("0.0").format(filesize);
            // DecimalFormat can produce -0.0 for a tiny negative total, so that result is
            // normalised to 0.0.
            if (this.filesize.equals("-0.0")) {
                this.filesize = "0.0";
            }
            cacheSizeV.setText(this.filesize + "M");
        } catch (Exception e) {
        }
    }


    @OnClick(R.id.browse_records)
    public void browseRecordsClick() {
        Intent intent = new Intent();
        intent.setClass(getActivity(), BrowseRecordsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.clear_chatrecord)
    public void clearChatrecordClick() {

        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "将清空所有的聊天记录", new DialogCallBack() {

            @Override
            public void onClick(int which) {
                // Only which == -1 deletes the conversations; any other button value closes the
                // dialog with nothing removed.
                if (which == -1) MagappChatCore.getInstance().getConversationService().deleteAllConversation();
            }
        }).show();

    }

    @OnClick(R.id.protect_eye)
    public void protectEyeClick() {
        AppPreference pref = Ioc.get(AppPreference.class);
        // The toggle's state is read after the click has already flipped it. It is persisted with
        // commit, and then protect_eye_mode_change fires so any screen listening for it can apply
        // the new mode.
        pref.isProtectEye = protectEyeV.isChecked();
        pref.commit();
        Ioc.get(EventBus.class).fireEvent("protect_eye_mode_change");
    }

    @OnClick(R.id.setting_font)
    public void settingFontClick() {
        startActivity(new Intent(getActivity(), TextSizeShowActivity.class));
    }

    @OnClick(R.id.clear_cache)
    public void clearCacheClick(View view) {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "你确定删除缓存文件吗？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == -1) {
                    // The deletions run on a worker thread through Task, and doInUI then updates
                    // the label and shows the toast.
                    ThreadWorker.execute(new Task(getActivity()) {
                        @Override
                        public void doInBackground() {
                            super.doInBackground();
                            // One try wraps every step, so an exception in any step skips the
                            // steps after it and is not reported.
                            try {
                                Fresco.getImagePipeline().clearCaches();
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/water/.video/"));
                                FileUtil.deleteDir(FileUtil.getDirVideo("/MagVideo/"));
                                FileUtil.deleteDir(FileUtil.getExternalFilesDir("webview"));
                                FileUtil.deleteFile(Config.VIDEO_STORAGE_DIR);
                                // Clearing the cache also empties the red_packet_ticket shared
                                // preferences.
                                SharedPreferences sp = Ioc.getApplicationContext().getSharedPreferences("red_packet_ticket", MODE_PRIVATE);
                                sp.edit().clear().apply();
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void doInUI(Object transfer, Integer what) {
                            cacheSizeV.setText("0.0M");
                            showToast("清除成功!");
                        }
                    });

                }

            }
        });
    }

    @OnClick(R.id.avatar_layout)
    public void avatarLayoutClick() {
        UrlSchemeProxy.accountManage(this).go();
    }

    @OnClick(R.id.clean_exit)
    public void cleanExitClick() {
        // Only a successful result shows the confirmation toast; a failed result shows nothing
        // from this callback.
        Net.url("http://app.example/mag/user/v1/UserNotify/clearLocation").post(new net.duohuo.core.net.Task<Result>() {

            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    Toast.makeText(SettingActivity.this, "位置信息已清除", Toast.LENGTH_SHORT).show();
                }
            }

        });

    }

    @OnClick(R.id.logout)
    public void logoutClick() {
        Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "确定退出吗?", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                if (which == -1) {
                    // On confirmation, loginOut fires first, then the server logout is posted,
                    // then the local logout runs. The screen finishes right away, without waiting
                    // for the server's reply.
                    Ioc.get(EventBus.class).fireEvent("loginOut");
                    toNetLogOut();
                    UserApi userApi = new UserApi(getActivity());
                    userApi.logout();
                    finish();
                }
            }
        });

    }

    private void toNetLogOut() {
        Net netRequest = Net.url("http://app.example/mag/user/v1/User/logout");
        // No progress indicator is shown, because the activity finishes right after this request
        // is posted.
        netRequest.showProgress(false);
        netRequest.post(new net.duohuo.core.net.Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The cast requires the CookieJar registered in Ioc to be a SimpleCookieJar.
                    // Cookies are cleared and sign_out fires only when the server reports success.
                    SimpleCookieJar simpleCookieJar = ((SimpleCookieJar) Ioc.get(CookieJar.class));
                    simpleCookieJar.clearCookie();
                    Ioc.get(EventBus.class).fireEvent("sign_out");
                }
            }
        });
    }


    @OnClick(R.id.about_layout)
    public void aboutLayoutClick() {
        // Every tap opens the about page. Taps one to four only raise the count; the fifth tap
        // makes it 5, which toggles Const.add_mag_dev and resets the count to 0. The toast text is
        // chosen before the toggle, so if the flag was false, the message announcing that the mode
        // is now on appears.
        this.versionClickNum ++;
        if(versionClickNum > 4) {
            versionClickNum = 0;
            showToast(Const.add_mag_dev ? "关闭站长模式":"已开启站长模式");
            Const.add_mag_dev = !Const.add_mag_dev;
        }
        UrlScheme.toUrl(this, "http://app.example/mag/user/v1/user/about");
    }

    @OnClick(R.id.cooperation_layout)
    public void cooperationLayoutClick() {
        UrlScheme.toUrl(this, "http://app.example/mag/user/v1/user/business");
    }


    @OnClick(R.id.privacy_setting_layout)
    public void privacySettingLayoutClick(View view) {
        UrlSchemeProxy.privacySetting(this).go();

    }

    @OnClick(R.id.user_privacy_layout)
    public void userPrivacyLayoutClick(View view) {
        UrlScheme.toUrl(this, API.User.privacy);
    }

    @OnClick(R.id.user_agree_layout)
    public void userAgreeLayoutClick(View view) {
        UrlScheme.toUrl(this, "http://app.example/mag/user/v1/user/userAgreement");
    }

    @OnClick(R.id.account_security_layout)
    public void accountSecurityLayoutClick(View view) {
        UrlSchemeProxy.securitySetting(this).go();

    }

    @OnClick(R.id.info_alert_layout)
    public void infoAlertLayoutClick(View view) {
        UrlSchemeProxy.infoNotification(this).go();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters with the same event names and key used in onCreate; the null check skips
        // this when bus was never set.
        if (bus != null) {
            bus.unregisterListener("change_pwd", getClass().getSimpleName());
            bus.unregisterListener("switchAcccount", getClass().getSimpleName());
            bus.unregisterListener("addAccount", getClass().getSimpleName());
        }
    }

}
