/*
 * Edits the user's own dating card one field at a time. onCreate loads makeFriendInfo into info,
 * and show() fills every label and the picture grid; the form stays hidden until then, and the
 * click handlers return early while info is null. Choice fields go through choose(), height and
 * weight through wheel(), birthday through a date dialog, and name and about-me through another
 * screen whose result arrives in onActivityResult(). All of them end in save(), which posts a
 * single key and updates info and the label only after the server accepts, while privacy changes
 * are merged into info locally.
 */
package net.duohuo.magappx.membermakefriends;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Locale;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.membermakefriends.popuview.WheelViewPopwindow;

/**
 * 编辑我的交友名片（路由 meetEdit）：读取 makeFriendInfo，每改一项就用 saveMakeFriendInfo 保存这一项。
 * 昵称和关于我在 FriendAboutMeActivity 里编辑，身高体重用滚轮，隐私设置打开 FriendPrivacySettingActivity。
 */
@SchemeName("meetEdit")
public class MeetEditInfoActivity extends MagBaseActivity {

    /**
     * Request codes that tell onActivityResult which screen returned.
     */
    static final int NICK = 1, ABOUT = 2, PRIVACY = 3;

    View layoutV;
    View tosatInfoV;
    TextView nickNameValueV;
    TextView roleKeyV;
    TextView roleValueV;
    TextView birthdayValueV;
    TextView heightValueV;
    TextView weightValueV;
    TextView aboutMeValueV;
    TextView emotionValueV;
    TextView makeFriendsValueV;
    TextView privacySettingValueV;
    RecyclerView recyclerView;
    /**
     * Colour value used as the page background.
     */
    int grey_bg;

    JSONObject info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.meet_edit_info_activity);
        setTitle("编辑交友资料");
        layoutV.setBackgroundColor(grey_bg);
        // Pictures are laid out four per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        Net.url(API.MemberMakeFriends.makeFriendInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "加载失败" : result.msg());
                    return;
                }
                info = result.getData();
                show();
            }
        });
    }

    void show() {
        // The form becomes visible only after a successful load.
        layoutV.setVisibility(View.VISIBLE);
        // The hint about an incomplete card shows unless is_perfect is "1".
        tosatInfoV.setVisibility("1".equals(info.getString("is_perfect")) ? View.GONE : View.VISIBLE);
        nickNameValueV.setText(info.getString("name"));
        // The layout's own label text stays when role_title is empty.
        if (!TextUtils.isEmpty(info.getString("role_title"))) {
            roleKeyV.setText(info.getString("role_title"));
        }
        roleValueV.setText(info.getString("role"));
        birthdayValueV.setText(info.getString("birthday"));
        // The unit is added only when a value exists, e.g. "170" shows "170cm" and an empty height
        // shows nothing.
        heightValueV.setText(TextUtils.isEmpty(info.getString("height")) ? "" : info.getString("height") + "cm");
        weightValueV.setText(TextUtils.isEmpty(info.getString("weight")) ? "" : info.getString("weight") + "kg");
        aboutMeValueV.setText(info.getString("about_me"));
        emotionValueV.setText(info.getString("emotion"));
        makeFriendsValueV.setText(info.getString("make_friends"));
        // "1" shows the settings link text; any other value shows the members-only text.
        privacySettingValueV.setText("1".equals(SafeJsonUtil.getString(info, "privacy.is_have_privacy_set")) ? "去设置" : "会员专享");
        final JSONArray pics = SafeJsonUtil.getJSONArray(info, "pics");
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrescoImageView pic = new FrescoImageView(getActivity());
                pic.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Square cells: aspect ratio 1 with the width filling the grid column.
                pic.setAspectRatio(1);
                pic.setPadding(4, 4, 4, 4);
                return new RecyclerView.ViewHolder(pic) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((FrescoImageView) holder.itemView).loadView(pics.getString(position), R.color.image_def);
            }

            @Override
            public int getItemCount() {
                // A missing pics array gives an empty grid.
                return pics == null ? 0 : pics.size();
            }
        });
    }

    // 保存一项并显示
    void save(final String key, final String value, final TextView valueV, final String text) {
        // value is what is stored and text is what the label shows, e.g. "175" and "175cm" when
        // called from wheel().
        Net net = Net.url(API.MemberMakeFriends.saveMakeFriendInfo);
        // Only the one changed key is posted.
        net.param(key, value);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "保存失败" : result.msg());
                    return;
                }
                // info and the label change only on success; a failed save leaves the old value
                // both shown and stored.
                info.put(key, value);
                valueV.setText(text);
            }
        });
    }

    void choose(final String key, final String[] items, final TextView valueV) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(items);
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer which) {
                // The chosen item text is both the stored value and the label.
                save(key, items[which], valueV, items[which]);
            }
        });
        sheet.show(this);
    }

    // type 1 体重（kg，40-150），2 身高（cm，140-250）；关闭时保存滚轮上的值（没滚动过就是打开时显示的值，范围外的存值显示为最近的一端）
    void wheel(final String key, String title, int def, int type, final TextView valueV, final String unit) {
        int old = SafeJsonUtil.getInteger(info, key);
        int low = type == 1 ? 40 : 140;
        // A missing value (0) falls back to def, then the result is clamped to low..low+110; e.g.
        // weight 30 gives 40, height 200 stays 200, and a missing height gives 170.
        int shown = Math.max(low, Math.min(old == 0 ? def : old, low + 110));
        // An array so the inner callback can change it; it starts at the shown value, which is
        // what gets saved if the wheel never reports a pick.
        final String[] chosen = {shown + unit};
        WheelViewPopwindow popwindow = new WheelViewPopwindow(this, title, shown, type);
        popwindow.addSetCallBack(new WheelViewPopwindow.SetCallBack() {
            @Override
            public void setCallBack(String selected) {
                chosen[0] = selected;
            }
        });
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The unit text is stripped for the stored value and kept for the label, e.g.
                // "175cm" stores "175" and shows "175cm".
                save(key, chosen[0].replace(unit, ""), valueV, chosen[0]);
            }
        });
        popwindow.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void nickNameBoxClick() {
        if (info != null) {
            // type "1" opens the text screen for the nickname; its result comes back under NICK.
            UrlSchemeProxy.friendAboutMe(this).type("1").text(info.getString("name")).goForResult(NICK);
        }
    }

    public void roleBoxClick() {
        JSONArray roles = info == null ? null : SafeJsonUtil.getJSONArray(info, "roles");
        // Nothing happens when the profile has no role list or an empty one.
        if (roles != null && !roles.isEmpty()) {
            choose("role", roles.toArray(new String[0]), roleValueV);
        }
    }

    public void birthdayBoxClick() {
        if (info == null) {
            return;
        }
        // Expects a hyphen-separated year-month-day string; an empty birthday starts the dialog at
        // 1995-01-01.
        String[] ymd = TextUtils.isEmpty(info.getString("birthday")) ? "1995-01-01".split("-") : info.getString("birthday").split("-");
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // DatePicker months start at 0, hence the +1, matching the -1 applied to the split
                // value; year 1995, month 0, day 5 gives "1995-01-05".
                String birthday = String.format(Locale.US, "%d-%02d-%02d", year, month + 1, day);
                save("birthday", birthday, birthdayValueV, birthday);
            }
        }, Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2])).show();
    }

    public void heightBoxClick() {
        if (info != null) {
            wheel("height", "身高", 170, 2, heightValueV, "cm");
        }
    }

    public void weightBoxClick() {
        if (info != null) {
            wheel("weight", "体重", 60, 1, weightValueV, "kg");
        }
    }

    public void aboutMeBoxClick() {
        if (info != null) {
            UrlSchemeProxy.friendAboutMe(this).type("2").text(info.getString("about_me")).goForResult(ABOUT);
        }
    }

    public void emotionBoxClick() {
        if (info != null) {
            choose("emotion", new String[]{"单身", "恋爱中", "已婚", "保密"}, emotionValueV);
        }
    }

    public void makeFriendsBoxClick() {
        if (info != null) {
            choose("make_friends", new String[]{"找对象", "交朋友", "随便聊聊"}, makeFriendsValueV);
        }
    }

    public void privacySettingBoxClick() {
        if (info == null) {
            return;
        }
        Intent intent = new Intent(this, FriendPrivacySettingActivity.class);
        // The privacy object goes over as JSON text, and its result comes back under PRIVACY.
        intent.putExtra("info", JSON.toJSONString(SafeJsonUtil.getJSONObject(info, "privacy")));
        startActivityForResult(intent, PRIVACY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens, missing data and results arriving before the profile loaded are all
        // ignored.
        if (resultCode != Activity.RESULT_OK || data == null || info == null) {
            return;
        }
        String text = data.getStringExtra("data");
        // An empty nickname is not saved, but an empty about-me is saved, which clears it.
        if (requestCode == NICK && !TextUtils.isEmpty(text)) {
            save("name", text, nickNameValueV, text);
        } else if (requestCode == ABOUT) {
            save("about_me", text, aboutMeValueV, text);
        } else if (requestCode == PRIVACY && SafeJsonUtil.getJSONObject(info, "privacy") != null) {
            // The returned JSON is merged into the local privacy object only; nothing is posted
            // from here.
            info.getJSONObject("privacy").putAll(JSON.parseObject(text));
        }
    }
}
