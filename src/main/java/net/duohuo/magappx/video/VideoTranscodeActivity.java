/*
 * Lets the user preview a chosen video and then return it in one of three ways: the original file,
 * a trimmed version from VideoTrimActivity, or a copy transcoded into Config.TRANSCODE_FILE_PATH
 * with Qiniu's PLShortVideoTranscoder. The source path arrives in the intent extra
 * "key_video_editer_path". onCreate builds the transcoder, the progress dialog and the PLMediaFile
 * from that path, so they exist before completeClick uses them. Each outcome is sent back through
 * setResult on the launching intent, with "result" set to a file path and "mediatype" set to 2.
 * The radio toggle isChecked decides whether completeClick returns the original or transcodes, and
 * onDestroy releases the media file.
 */
package net.duohuo.magappx.video;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.IntentUtils;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.videorecord.view.CustomProgressDialog;

public class VideoTranscodeActivity extends MagBaseActivity {

    @BindView(R.id.preview)
    VideoView mPreview;
    @BindView(R.id.preview_video_img)
    ImageView previewVideoImgV;
    @BindView(R.id.radioButton_male)
    RadioButton radioButton;
    /**
     * Holds the toggle state itself: each click flips it and pushes it to the radio button,
     * instead of reading the button's own checked state.
     */
    boolean isChecked = false;
    @BindView(R.id.navi_back_text)
    View naviBackTextV;
    @BindView(R.id.icon_navi_back)
    ImageView iconNaviBackV;
    @BindView(R.id.navigator_bar)
    View navigatorBarV;
    @BindView(R.id.video_play)
    ImageView videoPlayV;
    @BindView(R.id.navi_line)
    View naviLineV;


    ///////////////////////////////////////////////////////////////////////////
    // android.app.Activity methods
    ///////////////////////////////////////////////////////////////////////////
    String videoPath = "";
    SiteConfig config = Ioc.get(SiteConfig.class);
    boolean hasCompress = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On KitKat the status bar is made translucent; on Lollipop and later that flag is cleared
        // again below in favour of a solid bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The layout-fullscreen and layout-stable flags let content draw behind the status
            // bar, which then gets the #333333 background set below.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // 设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#333333"));
        }
        setContentView(R.layout.video_transcode_activity);

        navigatorBarV.setBackgroundResource(R.color.shenghei);
        naviBackTextV.setVisibility(View.GONE);
        naviLineV.setVisibility(View.GONE);
        iconNaviBackV.setImageResource(R.drawable.navi_icon__white_back);
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        previewVideoImgV.setImageBitmap(PhotoUtil.getVideoThumbnail(videoPath));

        // 原始文件地址
        mPreview.setVideoPath(videoPath);

        // When playback ends, stop pauses the player and brings back the play button.
        mPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                stop();
            }
        });

        // The transcoder reads videoPath and writes its output to Config.TRANSCODE_FILE_PATH.
        mShortVideoTranscoder = new PLShortVideoTranscoder(this, videoPath, Config.TRANSCODE_FILE_PATH);

        mProcessingDialog = new CustomProgressDialog(this, "压缩中...");
        // Cancelling the progress dialog, for example with back, asks the transcoder to stop.
        mProcessingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                mShortVideoTranscoder.cancelTranscode();
            }
        });
        // mMediaFile supplies the source width and height that completeClick passes to the
        // transcoder; onDestroy releases it.
        mMediaFile = new PLMediaFile(videoPath);
    }


    /**
     * 返回文件的大小
     * @return double (M)
     */
    public double getSize(String filePath) {
        // Reads the byte count through a FileChannel and converts it to megabytes. A missing path,
        // a directory or an I/O error shows a toast and returns 0.
        long blockSize;
        FileChannel fc = null;
        try {
            File f = new File(filePath);
            long childern;
            if (f.exists() && f.isFile()) {
                FileInputStream fis = new FileInputStream(f);
                fc = fis.getChannel();
                childern = fc.size();//返回的是字节
            } else {
                showToast("文件错误");
                return 0d;
            }
            blockSize = childern;
        } catch (FileNotFoundException e) {
            e.getMessage();
            showToast("文件错误");
            return 0d;
        } catch (IOException e) {
            e.getMessage();
            showToast("文件错误");
            return 0d;
        } finally {
            try {
                if (fc != null)
                    fc.close();
            } catch (IOException e) {
                e.getMessage();
                showToast("文件错误");
            }
        }
        // Dividing by 1024 twice converts bytes to megabytes; for example, 5,242,880 bytes gives
        // 5.0.
        return (double)blockSize / 1024 / 1024;//字节转M
    }



    /**
     * Builds a DecimalFormat pattern of "0." followed by scale zeros, so scale 2 gives "0.00" and
     * 5.2436 becomes "5.24". Scale 0 uses "0" and a negative scale throws. DecimalFormat's default
     * half-even rounding turns 2.5 into "2" at scale 0.
     */
    public String roundByScale(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The   scale   must   be   a   positive   integer   or   zero");
        }
        if(scale == 0){
            return new DecimalFormat("0").format(v);
        }
        String formatStr = "0.";
        for(int i=0;i<scale;i++){
            formatStr = formatStr + "0";
        }
        return new DecimalFormat(formatStr).format(v);
    }


    ///////////////////////////////////////////////////////////////////////////
    // VideoPlayer methods
    ///////////////////////////////////////////////////////////////////////////
    private void play() {
        // play and stop do nothing while mPreview is null.
        if (mPreview != null) {
            mPreview.start();
            videoPlayV.setVisibility(View.GONE);
        }
    }

    private void stop() {
        if (mPreview != null) {
            // pause, not stop, keeps the position, so the next play resumes from where it stopped.
            mPreview.pause();
            videoPlayV.setVisibility(View.VISIBLE);
        }
    }



    ///////////////////////////////////////////////////////////////////////////
    // onClick methods
    ///////////////////////////////////////////////////////////////////////////
    private PLShortVideoTranscoder mShortVideoTranscoder;

    CustomProgressDialog mProcessingDialog;
    private PLMediaFile mMediaFile;



    @OnClick(R.id.video_trim)
    public void video_trimClick() {
        // The same source path goes to the trim screen; its result comes back in onActivityResult
        // under IntentUtils.code_video_edit.
        Intent intent = new Intent(this, VideoTrimActivity.class);
        intent.putExtra("key_video_editer_path", videoPath);
        startActivityForResult(intent, IntentUtils.code_video_edit, null);
    }

    @OnClick(R.id.complete)
    public void completeClick() {
        // 选了原视频则不压缩，否则压缩到 Config.TRANSCODE_FILE_PATH 后返回
        if (isChecked) {
            setResult(Activity.RESULT_OK, getIntent().putExtra("result", videoPath).putExtra("mediatype", 2));
            finish();
            return;
        }
        mProcessingDialog.show();
        // Keeps the source width and height and passes 1000 * 1000 as the bitrate argument; the
        // listener reports success, failure, cancellation and progress.
        mShortVideoTranscoder.transcode(mMediaFile.getVideoWidth(), mMediaFile.getVideoHeight(), 1000 * 1000, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(final String s) {
                // Every listener callback goes through runOnUiThread before it touches the dialog
                // or finishes the activity.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        hasCompress = true;
                        // s is the transcoded file's path, and it replaces the source path in the
                        // result.
                        setResult(Activity.RESULT_OK, getIntent().putExtra("result", s).putExtra("mediatype", 2));
                        finish();
                    }
                });
            }

            @Override
            public void onSaveVideoFailed(int i) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                        // On failure the dialog closes but the activity stays open, so the user
                        // can try again or choose the original.
                        showToast("压缩失败");
                    }
                });
            }

            @Override
            public void onSaveVideoCanceled() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessingDialog.dismiss();
                    }
                });
            }

            @Override
            public void onProgressUpdate(final float v) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fraction is scaled to a whole percent and truncated, so 0.425
                        // becomes 42.
                        mProcessingDialog.setProgress((int) (v * 100));
                    }
                });
            }
        });
    }

    @OnClick(R.id.video_play)
    public void videoPlayClick() {
        // The thumbnail is hidden the first time play is pressed, and nothing in this class shows
        // it again.
        previewVideoImgV.setVisibility(View.GONE);
        play();
    }

    @OnClick(R.id.radioButton_male)
    public void radioButton_maleClick() {
        // The file size is read again each time the toggle is checked; for a 5,242,880-byte file
        // the label reads 原视频(5.00M).
        isChecked = !isChecked;
        radioButton.setChecked(isChecked);
        if(isChecked){
            radioButton.setText("原视频(" + roundByScale(getSize(videoPath), 2) + "M)");
        }else {
            radioButton.setText("原视频");
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // android.app.Activity methods
    ///////////////////////////////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed trim leaves this screen open.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == IntentUtils.code_video_edit) {
            // The trim result and duration are copied onto the launching intent with mediatype 2,
            // so the caller gets the trimmed file directly and this screen closes as well.
            Intent intentOld = this.getIntent();
            intentOld.putExtra("result", data.getStringExtra("result"));
            intentOld.putExtra("duration", data.getStringExtra("duration"));
            intentOld.putExtra("mediatype", 2);
            setResult(Activity.RESULT_OK, intentOld);
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMediaFile is null only if onCreate did not reach its creation.
        if (mMediaFile != null) {
            mMediaFile.release();
        }
    }

}
