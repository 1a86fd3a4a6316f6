/*
 * Loads the current privacy choices from userDetailInfo on open and marks them with the icon
 * arrays. Each choice row's index i maps to the value i + 1, and check() shows only the icon at
 * that index. A choice is posted to its own endpoint, and the check mark moves only after the
 * server accepts it. The chat toggle changes at once and is set back if the server refuses.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Privacy settings: strangers' chat requests (apply_chat 1/0), who sees my home page (home_visible
 * 1 self, 2 all, 3 fans, 4 followed, 5 mutual) and how far back my activity shows (activity_role 1
 * all, 2 ten days, 3 a month, 4 a year). Read from my info, each change saved at once.
 */
@SchemeName("privacySetting")
public class PrivacySettingActivity extends MagBaseActivity {

    ToggleButton chatApplyV;
    LinearLayout blacklistLayout;
    ImageView selfSeeIcon;
    ImageView allSeeIcon;
    ImageView fansSeeIcon;
    ImageView attentionSeeIcon;
    ImageView eachotherSeeIcon;
    /**
     * Index i of timeLayoutVs must match index i of timeIconVs, both standing for activity_role
     * value i + 1.
     */
    View[] timeIconVs;
    View[] timeLayoutVs;

    View[] seeIconVs;
    /**
     * The order must match seeIconVs and home_visible 1–5: fans_see_layout at index 2 saves value
     * 3.
     */
    static final int[] seeLayoutIds = {R.id.self_see_layout, R.id.all_see_layout, R.id.fans_see_layout, R.id.attention_see_layout, R.id.eachother_see_layout};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        setTitle("隐私设置");
        seeIconVs = new View[]{selfSeeIcon, allSeeIcon, fansSeeIcon, attentionSeeIcon, eachotherSeeIcon};
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                // On failure or null data every view keeps its layout default.
                if (result.success() && data != null) {
                    chatApplyV.setChecked(data.getIntValue("apply_chat") == 1);
                    check(seeIconVs, data.getIntValue("home_visible"));
                    check(timeIconVs, data.getIntValue("activity_role"));
                }
            }
        });
    }

    // 第 value 个（从 1 起）显示勾选
    private void check(View[] icons, int value) {
        // A value outside 1..length, such as 0 when the key is missing, hides every icon;
        // INVISIBLE keeps each row's space.
        for (int i = 0; i < icons.length; i++) {
            icons[i].setVisibility(i + 1 == value ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void fail(Result result) {
        showToast(TextUtils.isEmpty(result.msg()) ? "设置失败" : result.msg());
    }

    public void chatApplyClick() {
        // The toggle's state at click time is sent as 1 or 0, and is reverted below if the server
        // refuses.
        final boolean on = chatApplyV.isChecked();
        Net net = Net.url(API.User.setApplyChat);
        net.param("apply_chat", on ? 1 : 0);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    chatApplyV.setChecked(!on);
                    fail(result);
                }
            }
        });
    }

    public void blackClick() {
        startActivity(new Intent(getActivity(), BlackListActivity.class));
    }

    public void toUserPrivacyLayout() {
        UrlScheme.toUrl(getActivity(), API.User.privacy);
    }

    public void setSeeClick(View view) {
        for (int i = 0; i < seeLayoutIds.length; i++) {
            // Rows are matched by id here but by view reference in setActivityRoleClick.
            if (seeLayoutIds[i] == view.getId()) {
                save(API.User.setHomeVisible, "home_visible", i + 1, seeIconVs);
            }
        }
    }

    public void setActivityRoleClick(View view) {
        for (int i = 0; i < timeLayoutVs.length; i++) {
            if (timeLayoutVs[i] == view) {
                save(API.User.activityRoleSetting, "activity_role", i + 1, timeIconVs);
            }
        }
    }

    private void save(String url, String key, final int value, final View[] icons) {
        Net net = Net.url(url);
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // The icons change only after success, so a refused request leaves the
                    // previous selection shown.
                    check(icons, value);
                } else {
                    fail(result);
                }
            }
        });
    }
}
