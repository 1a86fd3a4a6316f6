/*
 * Lets the user take or pick a photo, compresses it, previews it in this image view and uploads it
 * to one of two server endpoints. The hosting activity first calls getPicfromCamera or
 * getPicFromPhoto. It must then pass the matching result to onActivityResult. That method either
 * goes through the image zoom screen and PhotoUtil (upload code 1) or through Luban compression
 * (upload code 2) before uploadPic runs. The pictemp field links these calls: each launch method
 * sets it to a fresh cache path, and later steps read it back, so one instance must see both the
 * launch and its result. After a successful upload the optional UploadSuccess listener is
 * notified.
 */
package net.duohuo.magappx.main.user.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Toast;

import java.io.File;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.common.util.PermissionChecker;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class PicView extends FrescoImageView {

    /**
     * Optional callback; while it is null, a successful upload is not reported to anyone.
     */
    private UploadSuccess uploadSuccess;

    public void setUploadSuccess(UploadSuccess uploadSuccess) {
        this.uploadSuccess = uploadSuccess;
    }

    /**
     * Taken from the constructor's context by a cast, so inflating this view with a non-Activity
     * context throws ClassCastException; it is used to start other screens and to show toasts.
     */
    private Activity  mActivity;


    public PicView(Context context) {
        super(context);
        mActivity = (Activity) context;
    }

    public PicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mActivity = (Activity) context;
    }

    /**
     * Absolute path of a cache file named after the current millisecond time. It is set by either
     * launch method, then used as the camera output, the zoom target and the file to compress. It
     * stays empty until a launch method has run.
     */
    String pictemp = "";

    /**
     * Returns with no feedback when camera permission is missing. onActivityResult routes the
     * result by the given code: 4097 leads to the zoom step, IntentUtils.code_bg_came to Luban
     * compression.
     */
    public void getPicfromCamera(int code_pick) {
        boolean hasCameraPermission = new PermissionChecker(mActivity).hasCameraPermission(mActivity);
        if (!hasCameraPermission) {
            return;
        }
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Uri pictemp = null;
        // From API 24 a file Uri shared with another app throws FileUriExposedException, so a
        // FileProvider content Uri is used there instead.
        if (Build.VERSION.SDK_INT >= 24) {
            pictemp = FileProvider.getUriForFile(mActivity, "net.duohuo.magapp.szcw.fileprovider", file);
        } else {
            pictemp = Uri.fromFile(file);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera app writes the full photo to that location instead of
        // returning a thumbnail in the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, pictemp);
        mActivity.startActivityForResult(intent, code_pick);

    }

    /**
     * Only reserves a path in pictemp, where the zoom step later writes its output; the album
     * screen works in single mode and returns its choice as a JSON array string under "result".
     */
    public void getPicFromPhoto(int code_code) {
        File file = new File(FileUtil.getCacheDir(), System.currentTimeMillis() + ".jpg");
        pictemp = file.getAbsolutePath();
        Intent intent = new Intent(mActivity, PicPickAlbumActivity.class);
        intent.putExtra("single", true);
        mActivity.startActivityForResult(intent, code_code);
    }

    /**
     * data must be non-null for 4098 and code_bg_pick, because the "result" extra is read from it;
     * the other codes never touch data.
     */
    public void onActivityResult(int requestCode, Intent data) {
        if (requestCode == 4097) {
            //拍照，压缩后上传
            UrlSchemeProxy.image_zoom(mActivity).file(pictemp).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
        } else if (requestCode == 4098) {
            //选图片，压缩后上传
            String result  = data.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(result);
                // Only the first picked path is used, and the zoomed copy is written to pictemp,
                // so the album original is not overwritten; a parse failure is swallowed and
                // nothing follows.
                UrlSchemeProxy.image_zoom(mActivity).file(array.getString(0)).topath(pictemp).compress("30").goForResult(IntentUtils.code_image_zoom);
            } catch (Exception e) {
            }
        } else if (requestCode == IntentUtils.code_image_zoom) {
            // The returned file is previewed and uploaded under code 1 at once, so the preview
            // shows before the server answers.
            File file = PhotoUtil.onPhotoZoom(pictemp,200,200,30);
            loadLocalImage(file.getAbsolutePath(),R.drawable.default_avatar);
            uploadPic(1,file);
        }else if (requestCode == IntentUtils.code_bg_came) {
            // pictemp is still empty if no launch method ran on this instance.
            if (StringUtils.isEmpty(pictemp)) {
                showToast("文件不存在");
                return;
            }
            try {
                compressPhotoBg(pictemp);
            } catch (Exception e) {
                showToast("拍照出现异常");
            }
        } else if (requestCode == IntentUtils.code_bg_pick) {
            String result = data.getStringExtra("result");
            try {
                JSONArray array = new JSONArray(result);
                // An empty selection ends quietly; malformed JSON is swallowed by the catch below.
                if (array.length() == 0) {
                    return;
                }
                compressPhotoBg(array.getString(0));
            } catch (Exception e) {
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param file
     */
    public void compressPhotoBg(final String file) {
        // Luban runs asynchronously into the cache dir, with quality taken from SiteConfig; the
        // filter excludes empty paths and paths ending in .gif in any letter case.
        Luban.with(mActivity).load(file).ignoreBy(100).setCompressQuality(
                Ioc.get(SiteConfig.class).getPicCompressRatio()).setTargetDir(FileUtil.getCacheDir().getAbsolutePath()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(final File files) {
                loadLocalImage(files.getAbsolutePath(), R.color.image_def);
                uploadPic(2,files);
            }

            // Compression errors end the flow: no preview, no upload and no toast.
            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Code 1 sends the file as "image" to the first endpoint; any other code sends it as "file" to
     * the second; both add the current user id.
     */
    private void uploadPic(final int code, File file) {
        Net bgNet = null;
        if (code == 1) {
            bgNet= Net.url("http://app.example/mag/user/v1/user/changUserHead");
        }else{
            bgNet = Net.url("http://app.example/mag/user/v1/User/changeHeadpic");
        }
        if (code == 1) {
            bgNet.param("image", file);
        }else{
            bgNet.param("file", file);
        }
        bgNet.param("user_id", Ioc.get(UserPreference.class).getUserId());
        bgNet.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed result ends here with no feedback; the listener fires only on success,
                // for either code.
                if (result.success()) {
                 if (code == 1) {
                        // For code 1 the response's "data" field holds the new picture URL, which
                        // is passed on to the chat sync.
                        String url  = result.json().getString("data");
                        syncChatInfor(url);
                    }
                    if (uploadSuccess!=null) {
                        uploadSuccess.onPicSuccess();
                    }
                }
            }
        });
    }

    /**
     * Sends the new icon URL to the chat user info endpoint and ignores the response.
     */
    private void syncChatInfor(final String url) {
        //更新用户信息
        Net creat = Net.url("http://app.example/mag/easemob/ChatGroups/updateUserInfo");
        creat.param("icon_url",url);
        creat.get(new Task() {
            @Override
            public void onResult(Object o) {
            }
        });

    }

    /**
     * A null message is dropped instead of being passed to Toast.
     */
    public void showToast(String message) {
        if (message == null) {
            return;
        }
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }


    public interface UploadSuccess {
        public void onPicSuccess();

    }
}
