package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.common.view.VideoUploadView;
import net.duohuo.magappx.main.login.model.UserPreference;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 写评论：文字、表情、图片（先上传，附件 id 以逗号连接）、视频、语音、@ 好友，发到 postUrl。
 * contentKey/picsKey 为文字和图片的参数名；其余字符串 extra 原样作为参数发出（route 的 data(key, value)）。
 * 成功后 RESULT_OK 返回，"result" 为应答 data。
 */
public class CommonCommentActivity extends MagBaseActivity {

    static final int PICK_PIC = 1;
    static final int PICK_VIDEO = 2;
    static final int AT = 3;
    static final List<String> OWN_EXTRAS = Arrays.asList("postUrl", "contentKey", "picsKey", "hint", "replyName", "replyHead");

    PicUploadLayout picUploadLayout;
    EditText contentV;
    ImageView faceV;
    FaceLayout faceLayout;
    TextView send;
    ImageView picV;
    View videoLayoutV;
    VideoUploadView videoThumbnailV;
    TextView picCountV;
    FrescoImageView headV;
    View rlRecordBoxV;
    ImageView ivRecordV;
    View atV;
    TextView replyNameV;
    String commentHint;

    @Extra
    String postUrl;
    @Extra(def = "content")
    String contentKey;
    @Extra(def = "pics")
    String picsKey;
    @Extra
    String hint;
    @Extra
    String replyName;
    @Extra
    String replyHead;

    MediaRecorder recorder;
    File voice;
    boolean sending;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_comment_activity);
        contentV.setHint(TextUtils.isEmpty(hint) ? commentHint : hint);
        faceLayout.bindContentView(contentV);
        faceLayout.hide();
        replyNameV.setText(TextUtils.isEmpty(replyName) ? "" : "回复 " + replyName);
        headV.loadView(TextUtils.isEmpty(replyHead) ? Ioc.get(UserPreference.class).head : replyHead, R.drawable.default_avatar, true);
        picUploadLayout.setOnChange(new Runnable() {
            @Override
            public void run() {
                onTextChanged();
            }
        });
        rlRecordBoxV.setVisibility(View.GONE);
        videoThumbnailV.setVisibility(View.GONE);
        onTextChanged();
    }

    void onTextChanged() {
        int count = picUploadLayout.getPics().size();
        picCountV.setText(count > 0 ? String.valueOf(count) : "");
        picCountV.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        send.setEnabled(contentV.getText().toString().trim().length() > 0 || count > 0
                || videoThumbnailV.getVideo() != null || voice != null);
    }

    void onFace() {
        if (faceLayout.getVisibility() == View.VISIBLE) {
            faceLayout.hide();
            IUtil.showSoftInput(contentV);
        } else {
            IUtil.hideSoftInput(contentV);
            faceLayout.show();
        }
    }

    void onImg() {
        Intent it = new Intent(this, PicPickAlbumActivity.class);
        it.putExtra("iscamera", 1);
        it.putExtra("limit", 9 - picUploadLayout.getPics().size());
        startActivityForResult(it, PICK_PIC);
    }

    void videoLayoutClick() {
        Intent it = new Intent(this, PicPickAlbumActivity.class);
        it.putExtra("single", true);
        it.putExtra("loaderVideo", "1");
        startActivityForResult(it, PICK_VIDEO);
    }

    void onAt() {
        UrlSchemeProxy.atFans(this).goForResult(AT);
    }

    // 显示/收起录音面板
    void ivRcordLayoutClick() {
        rlRecordBoxV.setVisibility(rlRecordBoxV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // 开始/结束录音
    void ivRecordClick() {
        if (recorder == null) {
            voice = null;
            File file = new File(FileUtil.getCacheDir(), "voice_" + System.currentTimeMillis() + ".aac");
            try {
                recorder = new MediaRecorder();
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(file.getAbsolutePath());
                recorder.prepare();
                recorder.start();
                voice = file;
                showToast("录音中，再点一次结束");
            } catch (Exception e) {
                recorder.release();
                recorder = null;
                showToast("无法录音");
            }
            return;
        }
        try {
            recorder.stop();
            showToast("已录好语音");
        } catch (RuntimeException e) {
            voice = null;
        }
        recorder.release();
        recorder = null;
        onTextChanged();
    }

    void onClick() {
        finish();
    }

    void onSend() {
        String content = contentV.getText().toString().trim();
        List<RichContent.Pic> pics = picUploadLayout.getPics();
        if (content.isEmpty() && pics.isEmpty() && videoThumbnailV.getVideo() == null && voice == null) {
            showToast("请输入内容");
            return;
        }
        if (picUploadLayout.isUploading()) {
            showToast("图片上传中，请稍候");
            return;
        }
        if (recorder != null || sending) {
            return;
        }
        Net net = Net.url(postUrl);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                if (!OWN_EXTRAS.contains(key) && extras.get(key) instanceof String) {
                    net.param(key, extras.getString(key));
                }
            }
        }
        net.param(contentKey, content);
        List<String> aids = new ArrayList<>();
        for (RichContent.Pic pic : pics) {
            aids.add(pic.aid);
        }
        net.param(picsKey, TextUtils.join(",", aids));
        boolean files = videoThumbnailV.getVideo() != null || voice != null;
        if (videoThumbnailV.getVideo() != null) {
            net.param("video", new File(videoThumbnailV.getVideo()));
        }
        if (voice != null) {
            net.param("voice", voice);
        }
        sending = true;
        Task<Result> task = new Task<Result>() {
            @Override
            public void onResult(Result result) {
                sending = false;
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "评论失败" : result.msg());
                    return;
                }
                showToast("评论成功");
                Intent it = new Intent();
                it.putExtra("result", result.getData() == null ? null : result.getData().toJSONString());
                setResult(RESULT_OK, it);
                finish();
            }

            @Override
            public void onError() {
                sending = false;
                showToast("网络不给力，请稍后重试");
            }
        };
        if (files) {
            net.upload(task);
        } else {
            net.post(task);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == PICK_PIC || requestCode == PICK_VIDEO) {
            List<String> paths = JSON.parseArray(data.getStringExtra("result"), String.class);
            if (paths == null || paths.isEmpty()) {
                return;
            }
            if (requestCode == PICK_VIDEO) {
                videoThumbnailV.setVideo(paths.get(0));
                videoThumbnailV.setVisibility(View.VISIBLE);
            } else {
                for (String path : paths) {
                    picUploadLayout.addPic(path);
                }
            }
            onTextChanged();
        } else if (requestCode == AT && !TextUtils.isEmpty(data.getStringExtra("atName"))) {
            contentV.getText().insert(Math.max(0, contentV.getSelectionStart()), "@" + data.getStringExtra("atName") + " ");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
