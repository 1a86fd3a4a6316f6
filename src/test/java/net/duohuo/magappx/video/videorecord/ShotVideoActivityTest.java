package net.duohuo.magappx.video.videorecord;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    ShotVideoActivity screen;

    // Robolectric's camera stands for the device: one back camera that records at 640x480.
    @Before
    public void open() throws Exception {
        Host.server(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(60, 1, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1));
        screen = (ShotVideoActivity) Host.open(Host.launch(), "magapp://seniorShortVideo?uploadType=video");
        assertTrue(Host.texts(screen).contains("点击拍摄"));
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void recordsInSegmentsDeletesOneAndJoinsThem() throws Exception {
        click(R.id.concat);
        assertEquals("拍摄时间太短", ShadowToast.getTextOfLatestToast());
        click(R.id.video_shot_icon_suspend);
        assertEquals("无法打开相机", ShadowToast.getTextOfLatestToast());

        // The preview surface is the device's part: hand the screen one as its renderer would.
        screen.onTexture(new SurfaceTexture(0));
        record(4);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("4.0秒"));
        assertTrue(Host.texts(screen).contains("回删\n点击继续拍摄"));
        click(R.id.super_fast_speed);
        record(3);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("5.0秒"));
        click(R.id.delete_video);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("4.0秒"));

        // The recorder of Robolectric writes no video: the part recorded is given its samples here.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(screen.parts.get(0)), MediaFormat.createVideoFormat("video/avc", 640, 480), new byte[4096]);
        ShadowActivity.IntentForResult preview = shadowOf(screen).peekNextStartedActivityForResult();
        click(R.id.concat);
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != preview, 5000));
        final Activity next = Host.next(screen);
        assertEquals(VideoPreviewActivity.class, next.getClass());
        String joined = next.getIntent().getStringExtra("key_video_editer_path");
        assertTrue(new File(joined).length() > 0);

        click(next, R.id.next);
        back(next);
        assertTrue(screen.isFinishing());
        assertEquals(joined, shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals("video", shadowOf(screen).getResultIntent().getStringExtra("uploadType"));
    }

    @Test
    public void picksAVideoAndCompressesIt() throws Exception {
        final VideoTranscodeActivity transcode = pick(3670016);
        assertTrue(Host.texts(transcode).contains("原视频"));
        click(transcode, R.id.radioButton_male);
        assertTrue(Host.texts(transcode), Host.texts(transcode).contains("原视频(3.50M)"));
        click(transcode, R.id.radioButton_male);

        click(transcode, R.id.complete);
        assertTrue(Host.waitFor(() -> transcode.isFinishing(), 5000));
        assertEquals(Config.TRANSCODE_FILE_PATH, shadowOf(transcode).getResultIntent().getStringExtra("result"));
        assertEquals(3670016, new File(Config.TRANSCODE_FILE_PATH).length());
        back(transcode);
        assertEquals(Config.TRANSCODE_FILE_PATH, shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("mediatype", 0));
    }

    @Test
    public void aPickedVideoThatIsGoneCannotBeSizedNorCompressed() throws Exception {
        final VideoTranscodeActivity transcode = pick(1024);
        new File(transcode.getIntent().getStringExtra("key_video_editer_path")).delete();
        click(transcode, R.id.radioButton_male);
        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
        click(transcode, R.id.radioButton_male);
        click(transcode, R.id.complete);
        assertTrue(Host.waitFor(() -> "压缩失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertFalse(transcode.isFinishing());
    }

    // Picks a video file of the size given from the album, as the album app would answer.
    VideoTranscodeActivity pick(int size) throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(video, "rw")) {
            f.setLength(size);
        }
        click(R.id.iv_photo);
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        return (VideoTranscodeActivity) Host.next(screen);
    }

    void record(int seconds) throws Exception {
        click(R.id.video_shot_icon_suspend);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("点击暂停"));
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
        click(R.id.video_shot_icon_suspend);
    }

    void click(int id) {
        click(screen, id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Hands the result of a screen opened from this one back to it.
    void back(Activity opened) {
        shadowOf(screen).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }
}
