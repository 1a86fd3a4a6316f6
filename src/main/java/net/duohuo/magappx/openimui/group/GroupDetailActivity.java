/*
 * Shows a group chat's profile and acts on it, keyed by the "groupId" extra. onCreate restores the
 * local pin toggle, wires the mute toggle to a server call, and requests the group detail. That
 * response fills id, isManager and isMaster, sets which management rows are visible, and sets the
 * leave button's label. The click handlers read those fields later, so before the response arrives
 * id is null and both flags are false. Two identifiers coexist: groupId goes to network calls, the
 * QR code and the pin key, while the server's id goes to the announcement, apply-list and manager
 * screens.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.group.AddGroupManagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 群聊资料（extra groupId 为聊天群号）：成员、公告、二维码、免打扰、置顶、举报；
 * 群主可加管理员，管理员可处理入群申请；群主解散群，其他人退出群。
 */
@SchemeName("groupchatdetail")
public class GroupDetailActivity extends MagBaseActivity {

    @BindView(R.id.group_announcement)
    TextView groupAnnouncement;
    @BindView(R.id.group_members)
    TextView groupMembers;
    @BindView(R.id.group_notify_tb)
    ToggleButton groupNotifyTb;
    @BindView(R.id.group_announcement_layout)
    LinearLayout groupAnnouncementLayout;
    @BindView(R.id.group_member_layout)
    RelativeLayout groupMemberLayout;
    @BindView(R.id.group_top_chat)
    ToggleButton topChat;
    @BindView(R.id.dissolution_group)
    TextView dissolutionGroup;
    @BindView(R.id.apply_text)
    TextView applyText;
    @BindView(R.id.add_group_number)
    TextView addGroupNumber;
    @BindView(R.id.group_manage)
    LinearLayout groupManageView;

    /**
     * Intent-supplied group number; sent as "groupid" by mute, detail, dismiss and quit, and used
     * as the pin preference key.
     */
    String groupId;
    /**
     * Server-side id from the detail response; stays null if that request fails or has not
     * returned yet.
     */
    String id;
    /**
     * Both flags come from the detail response and are false until then; isMaster also picks
     * dismiss versus quit and the matching texts.
     */
    boolean isManager;
    boolean isMaster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_detail);
        getNavigator().setTitle("群聊资料");
        groupId = getIntent().getStringExtra("groupId");
        // Pinning is kept only on the device, one boolean per group, and defaults to unpinned for
        // a group never stored.
        topChat.setChecked(getSharedPreferences("chat_top", MODE_PRIVATE).getBoolean(groupId, false));
        topChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A toggle's click listener runs after its checked state has flipped, so
                // isChecked() is already the new value being saved.
                getSharedPreferences("chat_top", MODE_PRIVATE).edit().putBoolean(groupId, topChat.isChecked()).apply();
            }
        });
        groupNotifyTb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Net net = Net.url(API.Chat.noDisturbGroup);
                net.param("groupid", groupId);
                // Sends the new state: 1 mutes and 0 unmutes.
                net.param("status", groupNotifyTb.isChecked() ? 1 : 0);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (!result.success()) {
                            // On failure, inverting the current state restores what the user saw
                            // before tapping.
                            groupNotifyTb.setChecked(!groupNotifyTb.isChecked());
                            showToast(result.msg());
                        }
                    }
                });
            }
        });
        Net net = Net.url(API.Chat.groupDetail);
        net.param("groupid", groupId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On failure the fields keep their defaults and no view is changed.
                if (!result.success() || result.getData() == null) {
                    return;
                }
                JSONObject data = result.getData();
                id = data.getString("id");
                isManager = data.getBooleanValue("is_manager");
                isMaster = data.getBooleanValue("is_master");
                getNavigator().setTitle(data.getString("name"));
                groupAnnouncement.setText(data.getString("announcement"));
                // For example, 12 members show as "12人"; a missing key reads as 0.
                groupMembers.setText(data.getIntValue("members_number") + "人");
                // Only exactly 1 counts as muted; setChecked does not fire the click listener, so
                // this does not send a mute request.
                groupNotifyTb.setChecked(data.getIntValue("no_disturb") == 1);
                groupManageView.setVisibility(isMaster ? View.VISIBLE : View.GONE);
                // The manage row is for the owner only; the apply-handling row is for managers or
                // the owner.
                findViewById(R.id.group_dispose).setVisibility(isManager || isMaster ? View.VISIBLE : View.GONE);
                int applyCount = data.getIntValue("apply_count");
                // A zero or missing count leaves the badge empty, while 3 shows "3".
                addGroupNumber.setText(applyCount > 0 ? String.valueOf(applyCount) : "");
                dissolutionGroup.setText(isMaster ? "解散该群" : "退出该群");
            }
        });
    }

    @OnClick(R.id.group_announcement_layout)
    void click() {
        // Uses the server id, so before the detail arrives this passes null.
        UrlSchemeProxy.groupAnnouncement(this).group_id(id).go();
    }

    @OnClick(R.id.group_member_layout)
    void onclick() {
        Intent intent = new Intent(this, GroupListInfoActivity.class);
        intent.putExtra("groupId", groupId);
        // Extra keys are mixed in style ("isManager" versus "is_master"), and the receiver reads
        // them under these exact names.
        intent.putExtra("isManager", isManager);
        intent.putExtra("is_master", isMaster);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @OnClick(R.id.dissolution_group)
    void dissolutionGroupClick() {
        Ioc.get(IDialog.class).showDialog(this, "提示", isMaster ? "确定解散该群？" : "确定退出该群？", new DialogCallBack() {
            @Override
            public void onClick(int which) {
                // Only which == -1 goes on to the request; any other button closes the dialog
                // without doing anything.
                if (which != -1) {
                    return;
                }
                // isMaster is read when the user confirms, so the owner dismisses the group while
                // anyone else quits it.
                Net net = Net.url(isMaster ? API.Chat.dismissGroups : API.Chat.quitGroups);
                net.param("groupid", groupId);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        showToast(result.success() ? (isMaster ? "已解散该群" : "已退出该群") : result.msg());
                        if (result.success()) {
                            // The screen closes only on success; on failure the server message is
                            // shown and the user stays here.
                            finish();
                        }
                    }
                });
            }
        });
    }

    @OnClick(R.id.group_manage)
    void groupManageClick() {
        Intent intent = new Intent(this, AddGroupManagerActivity.class);
        // The manager screen gets the server id under "groupId" and the intent number under
        // "longGroupId".
        intent.putExtra("groupId", id);
        intent.putExtra("longGroupId", groupId);
        startActivity(intent);
    }

    @OnClick(R.id.group_qr_code)
    void groupQRcodeClick() {
        UrlSchemeProxy.groupQRcode(this).groupid(groupId).go();
    }

    @OnClick(R.id.group_dispose)
    void groupRisposeClick() {
        // The apply list is keyed by the server id, not by groupId.
        UrlSchemeProxy.groupchatapplylist(this).groupId(id).go();
    }

    @OnClick(R.id.group_report)
    void groupReportClick() {
        Net net = Net.url(API.Common.report);
        // Report uses the key "group_id", unlike "groupid" elsewhere, and posts at once with no
        // confirmation.
        net.param("group_id", groupId);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                showToast(result.success() ? "举报成功，我们会尽快处理" : result.msg());
            }
        });
    }
}
