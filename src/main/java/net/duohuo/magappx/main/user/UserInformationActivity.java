/*
 * Lets the user replace their avatar and profile cover. Each row opens a sheet to take a photo or
 * pick one from the album; its PicView starts that request with the row's own request codes.
 * onActivityResult routes the result back to the matching PicView by request code, and both views
 * share one callback that toasts on upload. Current images come from userDetailInfo.
 */
package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * 编辑资料（useredit，自己主页的「编辑资料」打开）：头像和主页封面，点一行拍照或从相册选一张换上（PicView 上传），
 * 选图的结果交给那一行的 PicView。
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    /**
     * Kept as fields because onActivityResult must hand results back to them.
     */
    PicView headV;
    PicView coverV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        setTitle("编辑资料");
        headV = (PicView) findViewById(R.id.head);
        coverV = (PicView) findViewById(R.id.cover);
        // One callback serves both rows, so either upload shows the same toast.
        PicView.UploadSuccess success = new PicView.UploadSuccess() {
            @Override
            public void onPicSuccess() {
                showToast("修改成功");
            }
        };
        headV.setUploadSuccess(success);
        coverV.setUploadSuccess(success);
        findViewById(R.id.head_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The avatar row uses its own pair of request codes; they must differ from the
                // cover row's, since onActivityResult tells the rows apart only by code.
                choose(headV, 4097, 4098);
            }
        });
        findViewById(R.id.cover_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choose(coverV, IntentUtils.code_bg_came, IntentUtils.code_bg_pick);
            }
        });
        // Existing images are shown only on success with data; otherwise the views keep whatever
        // they showed.
        Net.url(API.User.userDetailInfo).get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONObject data = result.getData();
                if (result.success() && data != null) {
                    headV.loadView(data.getString("head"), R.drawable.default_avatar, true);
                    coverV.loadView(data.getString("head_pic"), R.color.image_def);
                }
            }
        });
    }

    // 拍照或从相册选，结果以 camera / album 为请求码回到 onActivityResult
    private void choose(final PicView picV, final int camera, final int album) {
        ActionSheet sheet = new ActionSheet(this);
        sheet.setItems(new String[]{"拍照", "从手机相册选择"});
        sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer action) {
                // Index 0 is the first item, the camera; any other index opens the album.
                if (action == 0) {
                    picV.getPicfromCamera(camera);
                } else {
                    picV.getPicFromPhoto(album);
                }
            }
        });
        sheet.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored.
        if (resultCode == RESULT_OK) {
            // The two cover codes go to the cover view; every other code, including the avatar's
            // pair, goes to the avatar view.
            boolean cover = requestCode == IntentUtils.code_bg_came || requestCode == IntentUtils.code_bg_pick;
            (cover ? coverV : headV).onActivityResult(requestCode, data);
        }
    }
}
