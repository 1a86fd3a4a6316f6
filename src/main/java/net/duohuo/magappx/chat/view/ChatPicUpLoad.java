/*
 * Picks one image for a group avatar, shrinks it, previews it and uploads it. Both pickers are
 * started with the host's startActivityForResult, so the host must pass its onActivityResult here.
 * The request code then decides where the image path comes from. cameraFile carries state from
 * getPicFromCamera to the later camera result, so the same instance must receive that result.
 */
package net.duohuo.magappx.chat.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;

import java.io.File;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.RichContent;

/**
 * 选群头像：拍照或从相册选一张，缩成 200x200 显示并上传，结果经 UploadCallback 交回。
 * 宿主把 onActivityResult 转过来；没有拍照权限时以请求码 100 申请，由宿主处理拒绝。
 */
public class ChatPicUpLoad {

    /**
     * Request codes that the host must pass back unchanged; onActivityResult ignores any other
     * code.
     */
    static final int CODE_CAMERA = 0x2001;
    static final int CODE_PHOTO = 0x2002;

    private Activity activity;
    private UploadCallback uploadCallback;
    /**
     * File of the last camera launch. It is set only once camera permission is held, and it is
     * read when the camera result arrives.
     */
    private File cameraFile;

    public ChatPicUpLoad(Activity activity) {
        this.activity = activity;
    }

    public void setUploadCallBack(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    public void getPicFromCamera() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // Returns without launching anything. The caller must call again after permission is
            // granted, because nothing here retries.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 100);
            return;
        }
        // The millisecond timestamp gives each capture its own file name in the cache directory.
        cameraFile = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        // From API 24 the camera app must get a content Uri through this FileProvider authority;
        // older versions accept a plain file Uri.
        Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(activity, "net.duohuo.magapp.szcw.fileprovider", cameraFile) : Uri.fromFile(cameraFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        activity.startActivityForResult(intent, CODE_CAMERA);
    }

    public void getPicFromPhoto() {
        Intent intent = new Intent(activity, PicPickAlbumActivity.class);
        // Asks the album screen for one image. It answers with a JSON array string under "result",
        // and only entry 0 is used.
        intent.putExtra("single", true);
        activity.startActivityForResult(intent, CODE_PHOTO);
    }

    // 宿主只转来成功的结果，resultCode 不再检查
    public void onActivityResult(int requestCode, int resultCode, Intent data, ImageView imageView) {
        String path;
        // A camera result with no capture file, or an album result with no data, reaches the final
        // return and uploads nothing.
        if (requestCode == CODE_CAMERA && cameraFile != null) {
            path = cameraFile.getAbsolutePath();
        } else if (requestCode == CODE_PHOTO && data != null) {
            path = JSON.parseArray(data.getStringExtra("result")).getString(0);
        } else {
            return;
        }
        // Passes 200, 200 and 80 to PhotoUtil and uses the returned file for both the preview and
        // the upload, not the original path.
        File file = PhotoUtil.onPhotoZoom(path, 200, 200, 80);
        imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        RichContent.Pic pic = new RichContent.Pic();
        pic.url = file.getAbsolutePath();
        // The upload outcome goes to uploadCallback. With no callback set, the upload still runs
        // and its outcome is dropped.
        pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
            @Override
            public void sucess(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onSucess(pic);
                }
            }

            @Override
            public void failed(RichContent.Pic pic) {
                if (uploadCallback != null) {
                    uploadCallback.onFail();
                }
            }
        });
        Ioc.get(FileUploader.class).uploadPic(pic);
    }

    /**
     * Gets the uploaded Pic on success and nothing on failure.
     */
    public interface UploadCallback {
        void onSucess(RichContent.Pic icon);

        void onFail();
    }
}
