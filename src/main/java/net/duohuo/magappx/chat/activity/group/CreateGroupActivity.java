/*
 * Collects a new group's name, introduction and icon, and posts them as a create request. A
 * logged-out user is sent to login and the screen closes. The icon comes through ChatPicUpLoad:
 * the action sheet chooses camera or album, and onActivityResult hands the returned picture to the
 * helper. The helper's success callback stores the uploaded pic, which sendClick requires. A
 * successful post opens a confirmation screen and closes this one.
 */
package net.duohuo.magappx.chat.activity.group;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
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
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;

@SchemeName("groupChatCreate")
public class CreateGroupActivity extends MagBaseActivity {
    /**
     * Created in onCreate only after the login check, so it stays null when the screen closes
     * early. onActivityResult checks for that null.
     */
    private ChatPicUpLoad picUpload;
    /**
     * Null until an upload succeeds. A failed upload keeps whatever pic was stored before.
     */
    private RichContent.Pic pic;
    @BindView(R.id.et_group_name)
    EditText etGroupNameV;
    @BindView(R.id.et_introduce)
    EditText etIntroduceV;
    @BindView(R.id.tv_group_name_number)
    TextView tvGroupNameNumberV;
    @BindView(R.id.tv_introduce_number)
    TextView tvGroupIntroduceNumberV;

    private String picTemp;
    @BindView(R.id.pic_upload_pick_pic)
    ImageView pickV;
    @Extra
    String createMax;

    @Extra
    String groupsCount;
    @BindView(R.id.tips)
    TextView tipsV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning right after finish keeps the layout and upload helper from being set up on a
        // closing screen.
        if (!UserApi.checkLogin()) {
            UrlSchemeProxy.login(this)
                    .go();
            finish();
            return;
        }
        setContentView(R.layout.activity_setup_group);
        picUpload = new ChatPicUpLoad(this);
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            @Override
            public void onSucess(RichContent.Pic icon) {
                pic = icon;
            }

            @Override
            public void onFail() {

            }
        });

        setTitle("创建群组");
        getNavigator().setNaviBackTitle("取消")
                .setIconNaviBackVisible(View.INVISIBLE);


        // Both counts come straight from the extras, and a missing extra is printed as null.
        tipsV.setText("您一共可以创建"+createMax+"个群组，当前已创建"+groupsCount+"个");
    }


    @OnClick(R.id.pic_upload_pick_pic)
    public void picUploadClick() {
        final ActionSheet sheet = new ActionSheet(getActivity());
        sheet.setItems(new String[]{"拍照", "从手机相册选择"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // The indexes follow the items array: 0 is the camera and 1 the photo album. Any
                // other value does nothing.
                switch (action) {
                    case 0:
                        picUpload.getPicFromCamera();
                        break;
                    case 1:
                        picUpload.getPicFromPhoto();
                        break;
                }
            }
        });
        sheet.show(getActivity());
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request 100, the first denied permission shows a dialog and returns, so several
        // denials still give only one dialog.
        if (requestCode == 100) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {

                    IDialog dialogFactory = Ioc.get(IDialog.class);
                    String appName =Ioc.getApplicationContext().getString(com.umeng.R.string.app_name);
                    dialogFactory.showDialog(getActivity(), "权限申请", "在设置-应用-" + appName + "-权限中开启获取拍照的权限,以正常使用建群功能", new DialogCallBack() {
                        @Override
                        public void onClick(int i) {
                            if (i == DialogInterface.BUTTON_POSITIVE) {
                                // The positive button opens this app's details page in system
                                // settings. If starting that activity throws, the exception is
                                // only printed.
                                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.setData(Uri.fromParts("package", getPackageName(), null));
                                try {
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        }
                    });
                    return;
                }

            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks stop here and never reach the upload helper.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }


        if (picUpload != null) {
            picUpload.onActivityResult(requestCode, resultCode, data, pickV);
        }
    }


    @OnClick(R.id.join)
    public void sendClick() {
        // TextUtils.isEmpty only checks the length, so a name made of spaces passes.
        if (TextUtils.isEmpty(etGroupNameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        }
        if (pic == null) {
            showToast("请选择群图标");
            return;
        }

        Net net = Net.url(API.Chat.createGroup);
        net.param("name", etGroupNameV.getText().toString());
        net.param("des", etIntroduceV.getText().toString());
        // The icon is sent as the uploaded attachment's aid, not as the image itself.
        net.param("pic", pic.aid);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // On a failed result nothing happens here, and the form stays open.
                if (result.success()) {
                    Intent intent = new Intent(CreateGroupActivity.this, SendApplyActivity.class);
                    intent.putExtra("content", "创建群组申请已发送");
                    intent.putExtra("des", "请耐心等待管理员审核通过");
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @OnTextChanged(R.id.et_group_name)
    public void etGroupNameTextChange(CharSequence s) {
        // The counters only show the length against 12 and 300; this class does not enforce those
        // limits.
        tvGroupNameNumberV.setText(s.length() + "/12");
    }

    @OnTextChanged(R.id.et_introduce)
    public void etGroupIntroduceTextChange(CharSequence s) {
        tvGroupIntroduceNumberV.setText(s.length() + "/300");
    }

}
