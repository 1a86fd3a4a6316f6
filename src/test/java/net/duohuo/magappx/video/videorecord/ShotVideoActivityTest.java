/*
 * Drives the video shooting screen, and the screens it opens, on Robolectric's camera and media
 * shadows. Before each test, camera and audio permissions are granted, a back camera with a
 * recording profile is registered, and the screen is opened by link in its idle state. Tests
 * record timed segments by advancing the main looper's clock and join them into a preview. They
 * also pick a file of a set size from the album and compress or trim it. Each finished screen's
 * result is handed to its opener by back.
 */
package net.duohuo.magappx.video.videorecord;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import net.duohuo.magapp.R;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.VideoTrimActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.start.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShotVideoActivityTest {

    /**
     * The shooting screen opened before each test; every helper without an activity argument acts
     * on it.
     */
    ShotVideoActivity screen;

    // Robolectric's camera stands for the device: one back camera that records at 640x480.
    @Before
    public void open() throws Exception {
        Host.server(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // Index 0 is the camera id that the profile below is registered under.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(60, 1, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1));
        screen = (ShotVideoActivity) Host.open(Host.launch(), "magapp://seniorShortVideo?uploadType=video");
        // 点击拍摄 confirms the screen opened idle, before any recording.
        assertTrue(Host.texts(screen).contains("点击拍摄"));
    }

    @After
    public void stop() {
        Host.server.stop();
    }

    @Test
    public void recordsInSegmentsDeletesOneAndJoinsThem() throws Exception {
        click(R.id.concat);
        // Joining with nothing recorded is refused with a too-short toast.
        assertEquals("拍摄时间太短", ShadowToast.getTextOfLatestToast());
        click(R.id.video_shot_icon_suspend);
        // Recording before any preview surface exists gives the camera error toast.
        assertEquals("无法打开相机", ShadowToast.getTextOfLatestToast());

        // The preview surface is the device's part: hand the screen one as its renderer would.
        screen.onTexture(new SurfaceTexture(0));
        record(4);
        // Four seconds of looper time give a 4.0-second first segment, after which the delete and
        // continue labels show.
        assertTrue(Host.texts(screen), Host.texts(screen).contains("4.0秒"));
        assertTrue(Host.texts(screen).contains("回删\n点击继续拍摄"));
        click(R.id.super_fast_speed);
        record(3);
        // At super fast speed, 3 s of looper time add only 1.0 s, taking the total from 4.0 to 5.0
        // seconds.
        assertTrue(Host.texts(screen), Host.texts(screen).contains("5.0秒"));
        click(R.id.delete_video);
        // delete_video drops the last segment, so the total falls back to the first segment's 4.0
        // seconds.
        assertTrue(Host.texts(screen), Host.texts(screen).contains("4.0秒"));

        // The recorder of Robolectric writes no video: the part recorded is given its samples here.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(screen.parts.get(0)), MediaFormat.createVideoFormat("video/avc", 640, 480), new byte[4096]);
        Activity deleted = join();
        File first = new File(deleted.getIntent().getStringExtra("key_video_editer_path"));
        assertTrue(first.length() > 0);
        click(deleted, R.id.delete_video);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(deleted.isFinishing());
        assertFalse(first.exists());

        // Joining again gives a new preview, whose file must come back as the shooting screen's
        // result.
        Activity next = join();
        String joined = next.getIntent().getStringExtra("key_video_editer_path");

        click(next, R.id.next);
        // The preview's result goes to the shooting screen, which finishes with the joined path
        // and the uploadType of its link.
        back(screen, next);
        assertTrue(screen.isFinishing());
        assertEquals(joined, shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals("video", shadowOf(screen).getResultIntent().getStringExtra("uploadType"));
    }

    @Test
    public void picksAVideoAndCompressesIt() throws Exception {
        final VideoTranscodeActivity transcode = pick(3670016);
        assertTrue(Host.texts(transcode).contains("原视频"));
        click(transcode, R.id.video_play);
        assertEquals(android.view.View.GONE, transcode.findViewById(R.id.video_play).getVisibility());
        assertEquals(android.view.View.GONE, transcode.findViewById(R.id.preview_video_img).getVisibility());
        click(transcode, R.id.radioButton_male);
        // 3670016 bytes is 3.5 × 1048576, which the screen shows as 3.50M.
        assertTrue(Host.texts(transcode), Host.texts(transcode).contains("原视频(3.50M)"));
        click(transcode, R.id.radioButton_male);

        click(transcode, R.id.complete);
        assertTrue(Host.waitFor(() -> transcode.isFinishing(), 5000));
        assertEquals(Config.TRANSCODE_FILE_PATH, shadowOf(transcode).getResultIntent().getStringExtra("result"));
        // The output file keeps the input's length of 3670016 bytes.
        assertEquals(3670016, new File(Config.TRANSCODE_FILE_PATH).length());
        back(screen, transcode);
        assertEquals(Config.TRANSCODE_FILE_PATH, shadowOf(screen).getResultIntent().getStringExtra("result"));
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("mediatype", 0));
    }

    @Test
    public void aPickedVideoThatIsGoneCannotBeSizedNorCompressed() throws Exception {
        final VideoTranscodeActivity transcode = pick(1024);
        // Deleting the picked file after the transcode screen opened makes both the size lookup
        // and the compression fail.
        new File(transcode.getIntent().getStringExtra("key_video_editer_path")).delete();
        click(transcode, R.id.radioButton_male);
        assertEquals("文件错误", ShadowToast.getTextOfLatestToast());
        click(transcode, R.id.radioButton_male);
        click(transcode, R.id.complete);
        assertTrue(Host.waitFor(() -> "压缩失败".equals(ShadowToast.getTextOfLatestToast()), 5000));
        // On failure the transcode screen stays open.
        assertFalse(transcode.isFinishing());
    }

    @Test
    public void switchesFlashAndCameraAndCountsDownToRecord() throws Exception {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // A second camera at index 1, with the same profile, gives rotate a front camera to switch
        // to.
        ShadowCamera.addCameraInfo(1, front);
        ShadowCamcorderProfile.addProfile(1, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(60, 1, 2, 2, 1000000, 30, 640, 480, 3, 64000, 44100, 1));
        screen.onTexture(new SurfaceTexture(0));
        click(R.id.flash_lamp);
        assertTrue(Host.texts(screen).contains("闪光灯开"));
        click(R.id.rotate);
        assertEquals(Camera.CameraInfo.CAMERA_FACING_FRONT, screen.cameraId);
        assertEquals(android.view.View.VISIBLE, screen.bgViewWhite.getVisibility());

        click(R.id.count_down);
        click(R.id.count_down_btn_view);
        // The countdown starts at 3; idling 4 seconds lets it run out and recording begins.
        assertEquals("3", screen.countDowntimeV.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("点击暂停"));
        click(R.id.close);
        assertTrue(screen.isFinishing());
    }

    // Joins the parts recorded, and opens the preview of the video joined.
    Activity join() throws Exception {
        // Drains any intent already started, so the peek below sees only the preview started by
        // this join.
        shadowOf(screen).getNextStartedActivity();
        click(R.id.concat);
        // The join finishes asynchronously, so the wait polls until the preview's intent appears.
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000));
        Activity next = Host.next(screen);
        assertEquals(VideoPreviewActivity.class, next.getClass());
        return next;
    }

    @Test
    public void trimsAPickedVideo() throws Exception {
        final VideoTranscodeActivity transcode = pick(4096);
        String path = transcode.getIntent().getStringExtra("key_video_editer_path");
        // A video of 10 s for the device's media framework.
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "10000");
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(path), MediaFormat.createVideoFormat("video/avc", 640, 480), new byte[4096]);
        click(transcode, R.id.video_trim);
        final VideoTrimActivity trim = (VideoTrimActivity) Host.next(transcode);
        assertTrue(Host.texts(trim), Host.texts(trim).contains("截取 0.0秒 - 10.0秒，共10.0秒"));

        ((SeekBar) trim.findViewById(R.id.end)).setProgress(500);
        click(trim, R.id.complete);
        assertEquals("截取的视频太短", ShadowToast.getTextOfLatestToast());
        ((SeekBar) trim.findViewById(R.id.end)).setProgress(6000);
        ((SeekBar) trim.findViewById(R.id.start)).setProgress(2000);
        // From 2000 to 6000 ms gives 2.0 to 6.0 s, 4.0 s long.
        assertTrue(Host.texts(trim), Host.texts(trim).contains("截取 2.0秒 - 6.0秒，共4.0秒"));
        click(trim, R.id.complete);
        assertTrue(Host.waitFor(() -> trim.isFinishing(), 5000));
        String trimmed = shadowOf(trim).getResultIntent().getStringExtra("result");
        assertTrue(new File(trimmed).exists());

        // The trimmed path passes from the trim screen to the transcode screen, which finishes,
        // and then on to the shooting screen.
        back(transcode, trim);
        assertTrue(transcode.isFinishing());
        back(screen, transcode);
        assertEquals(trimmed, shadowOf(screen).getResultIntent().getStringExtra("result"));
    }

    // Picks a video file of the size given from the album, as the album app would answer.
    VideoTranscodeActivity pick(int size) throws Exception {
        File video = File.createTempFile("picked", ".mp4");
        try (RandomAccessFile f = new RandomAccessFile(video, "rw")) {
            // setLength gives the file exactly size bytes without writing any data.
            f.setLength(size);
        }
        click(R.id.iv_photo);
        // iv_photo starts the album pick, and the answer is fed back with the file's Uri.
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // the file is copied off the main thread before the transcode screen opens
        assertTrue(Host.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000));
        return (VideoTranscodeActivity) Host.next(screen);
    }

    void record(int seconds) throws Exception {
        click(R.id.video_shot_icon_suspend);
        assertTrue(Host.texts(screen), Host.texts(screen).contains("点击暂停"));
        // idleFor advances the main looper's clock, so timers see the seconds pass without waiting
        // in real time.
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
        click(R.id.video_shot_icon_suspend);
    }

    void click(int id) {
        click(screen, id);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the work the click posted, so callers can check the screen right after.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Hands the result of a screen back to the screen that opened it.
    static void back(Activity opener, Activity opened) {
        // Robolectric delivers no results itself; the opened screen's own intent tells the opener
        // which request is answered.
        shadowOf(opener).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
    }
}
