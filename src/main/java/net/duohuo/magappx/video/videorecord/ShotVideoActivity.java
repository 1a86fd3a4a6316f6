/*
 * Records a short video in segments. The camera previews into a SurfaceTexture supplied by
 * TextureRenderer, and each tap starts or stops a MediaRecorder segment. Finished segments are
 * kept in three parallel lists: file paths, effective durations and speeds. The tick runnable
 * refreshes the timer every 100 ms and joins the segments automatically at the time limit.
 * concatClick joins the parts through VideoEditUtil on a worker thread and opens the preview
 * screen. A video picked from the gallery is copied to a file and opened in the transcoding screen
 * instead. Whatever either screen returns is handed back to the caller with uploadType added. The
 * camera opens only once both the texture and the camera permission are present, and it must be
 * unlocked while a recorder holds it.
 */
package net.duohuo.magappx.video.videorecord;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.SectionProgressBar;
import net.duohuo.magappx.video.VideoPreviewActivity;
import net.duohuo.magappx.video.VideoTranscodeActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.util.TextureRenderer;
import net.duohuo.magappx.video.util.VideoEditUtil;
import net.duohuo.magappx.video.videorecord.view.CircleProgressBar;
import net.duohuo.magappx.video.videorecord.view.FocusIndicator;

/**
 * 分段拍摄短视频（路由 seniorShortVideo）：点按开始/暂停一段，可回删、变速、闪光灯、前后摄像头、倒计时；
 * 完成后拼成一个文件到 VideoPreviewActivity，或从相册选一个到 VideoTranscodeActivity。
 * 得到的视频（result、duration、mediatype）连同 uploadType 返回给调用方。
 */
public class ShotVideoActivity extends MagBaseActivity implements TextureRenderer.Callback {

    View mDeleteBtn;
    View mSwitchFlashBtn;
    GLSurfaceView preview;
    SectionProgressBar mSectionProgressBar;
    View rlbuttonV;
    CircleProgressBar progressBar;
    ImageView mConcatBtn;
    TextView shotTimeV;
    ImageView beautyIconV;
    TextView beautyTextV;
    ImageView filterIconV;
    TextView filterTextV;
    FocusIndicator mFocusIndicator;
    View allSpeedV;
    TextView superSlowSpeedV;
    TextView slowSpeedV;
    TextView normalSpeedV;
    TextView fastSlowSpeedV;
    TextView superfastSlowSpeedV;
    View bgViewWhite;
    View closev;
    View topItemV;
    View rightItemV;
    View bottomItemV;
    View topItemRightV;
    View videoShotIconSuspendV;
    ImageView videoShotIconV;
    ImageView countDownImgV;
    View timeviewV;
    TextView countDowntimeV;
    TextView videoCameraTip;
    TextView countDownTextV;
    TextView flashLampTextV;
    TextView rotateTextV;
    View rlView;
    View countDownViewV;
    View ivPhotoV;
    int white;
    int short_red;

    /**
     * Put onto the result intent in onActivityResult, next to what the preview screen returned.
     */
    @Extra
    String uploadType;

    /**
     * Limits in effective milliseconds, that is recorded time divided by speed: 60 s triggers the
     * automatic join, and under 3 s the join is refused.
     */
    private static final long MAX_MS = 60000;
    private static final long MIN_MS = 3000;
    /**
     * code_preview is also used when starting the transcoding screen, so results from both screens
     * take the same return path.
     */
    private static final int code_preview = 1;
    private static final int code_pick = 2;

    /**
     * Set by onTexture. openCamera does nothing while it is null.
     */
    SurfaceTexture texture;
    Camera camera;
    int cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * The sensor orientation from CameraInfo. It sets the preview rotation and the recorder's
     * orientation hint.
     */
    int orientation;
    boolean flashOn;
    MediaRecorder recorder;
    String recordingPath;
    /**
     * The elapsedRealtime value taken right after recorder.start, used to measure the running
     * segment.
     */
    long segmentStart;
    /**
     * The speed chosen in the speed bar. It applies to the next segment started and is stored with
     * that segment when it stops.
     */
    float speed = 1;
    /**
     * parts, durations and speeds always hold the same number of entries, one index per kept
     * segment. Adding and deleting touch all three together.
     */
    final List<String> parts = new ArrayList<>();
    final List<Long> durations = new ArrayList<>();
    final List<Float> speeds = new ArrayList<>();
    TextureRenderer renderer;
    final Handler handler = new Handler();

    /**
     * Runs once on start and then every 100 ms until stopSegment removes it. When the total
     * reaches MAX_MS it calls concatClick, which stops the segment, so the loop ends.
     */
    final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long total = totalMs();
            showTime(total);
            if (total >= MAX_MS) {
                concatClick();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shot_video_activity);
        // Passing this as the callback is how onTexture receives the preview texture.
        renderer = new TextureRenderer(preview, this);
        preview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Tap to focus acts on finger-up only. autoFocus can throw while the camera is
                // busy, so failures are ignored.
                if (event.getAction() == MotionEvent.ACTION_UP && camera != null) {
                    mFocusIndicator.showAt(event.getX(), event.getY());
                    try {
                        camera.autoFocus(null);
                    } catch (RuntimeException ignored) {
                    }
                }
                return true;
            }
        });
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        // One missing permission is enough to request both together. The loop breaks so the
        // request is made only once.
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, 0);
                break;
            }
        }
        updateViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Called whether or not the permissions were granted. openCamera checks the camera
        // permission itself and returns if it is missing.
        openCamera();
    }

    @Override
    protected void onResume() {
        super.onResume();
        preview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A segment still recording when the screen pauses is stopped, so it is kept as a part
        // before the camera is released.
        if (recorder != null) {
            stopSegment();
        }
        releaseCamera();
        preview.onPause();
        updateViews();
    }

    @Override
    public void onTexture(SurfaceTexture texture) {
        this.texture = texture;
        openCamera();
    }

    /**
     * Releases any open camera first, so switching cameras or getting a second texture never
     * leaves two open. Any failure while opening releases the camera and shows a toast.
     */
    private void openCamera() {
        releaseCamera();
        if (texture == null || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        try {
            camera = Camera.open(cameraId);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            orientation = info.orientation;
            renderer.setRotation(orientation, cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT);
            Camera.Parameters params = camera.getParameters();
            if (params.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            camera.setParameters(params);
            camera.setPreviewTexture(texture);
            camera.startPreview();
            // Applied after the preview starts, so a newly opened back camera picks up the current
            // torch state.
            applyFlash();
        } catch (Exception e) {
            releaseCamera();
            showToast("无法打开相机");
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    // 后摄像头用常亮闪光灯，前摄像头用白色补光
    private void applyFlash() {
        flashLampTextV.setText(flashOn ? "闪光灯开" : "闪光灯关");
        boolean front = cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
        bgViewWhite.setVisibility(flashOn && front ? View.VISIBLE : View.GONE);
        if (camera == null || front) {
            return;
        }
        try {
            Camera.Parameters params = camera.getParameters();
            List<String> modes = params.getSupportedFlashModes();
            if (modes != null && modes.contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                params.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(params);
            }
        } catch (RuntimeException ignored) {
        }
    }

    private void startSegment() {
        if (camera == null) {
            showToast("无法打开相机");
            return;
        }
        new File(Config.VIDEO_STORAGE_DIR).mkdirs();
        // Each segment gets a file name from the current milliseconds, in the video storage
        // directory.
        recordingPath = Config.VIDEO_STORAGE_DIR + System.currentTimeMillis() + ".mp4";
        try {
            // The camera must be unlocked before MediaRecorder.setCamera can take it.
            // releaseRecorder locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(cameraId, CamcorderProfile.QUALITY_HIGH));
            recorder.setOrientationHint(orientation);
            recorder.setOutputFile(recordingPath);
            recorder.prepare();
            recorder.start();
            // Timing starts after prepare and start, so setup time is not counted toward the
            // segment.
            segmentStart = SystemClock.elapsedRealtime();
            handler.post(tick);
        } catch (Exception e) {
            // On any failure the half-built recorder is released and the camera relocked, so
            // recorder stays null and the screen stays idle.
            releaseRecorder();
            showToast("录制失败");
        }
    }

    private void stopSegment() {
        handler.removeCallbacks(tick);
        // Real elapsed time of the segment, measured before stop.
        long length = SystemClock.elapsedRealtime() - segmentStart;
        try {
            // MediaRecorder.stop throws a RuntimeException when the segment holds no valid data.
            // In that case the file is deleted and nothing is added to the lists.
            recorder.stop();
            parts.add(recordingPath);
            // Stored as effective length. For example, 6000 ms recorded at speed 2 counts as 3000
            // ms, and at 1/3 it counts as 18000 ms.
            durations.add((long) (length / speed));
            speeds.add(speed);
        } catch (RuntimeException e) {
            new File(recordingPath).delete();
        }
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (camera != null) {
            // Takes the camera back from the recorder so the preview keeps running.
            camera.lock();
        }
    }

    private long totalMs() {
        long total = 0;
        for (long d : durations) {
            total += d;
        }
        if (recorder != null) {
            // Adds the effective length of the running segment, so the timer moves while
            // recording.
            total += (long) ((SystemClock.elapsedRealtime() - segmentStart) / speed);
        }
        return total;
    }

    private void showTime(long total) {
        // For example, 15000 ms gives 0.25 on the ring and 25 on the section bar. At 0 the text is
        // empty.
        progressBar.setProgress(total / (float) MAX_MS);
        mSectionProgressBar.setProgress((int) (total * 100 / MAX_MS));
        shotTimeV.setText(total == 0 ? "" : String.format("%.1f秒", total / 1000f));
    }

    private void updateViews() {
        boolean recording = recorder != null;
        boolean has = !parts.isEmpty();
        mDeleteBtn.setVisibility(has && !recording ? View.VISIBLE : View.GONE);
        // The gallery button shows only before anything is recorded. The join button shows once a
        // part exists or recording is under way.
        ivPhotoV.setVisibility(has || recording ? View.GONE : View.VISIBLE);
        mConcatBtn.setVisibility(has || recording ? View.VISIBLE : View.GONE);
        topItemV.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        rightItemV.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        allSpeedV.setVisibility(recording ? View.INVISIBLE : View.VISIBLE);
        videoShotIconV.setSelected(recording);
        videoCameraTip.setText(recording ? "点击暂停" : has ? "点击继续拍摄" : "点击拍摄");
        showTime(totalMs());
    }

    public void videoShotIconSuspendClick() {
        if (recorder != null) {
            stopSegment();
        } else if (totalMs() >= MAX_MS) {
            showToast("已达到最长拍摄时间");
        } else {
            startSegment();
        }
        updateViews();
    }

    public void deleteVideoClick() {
        if (recorder != null || parts.isEmpty()) {
            return;
        }
        // Only the newest part can be removed, and its entry is removed from all three lists so
        // they stay aligned.
        int last = parts.size() - 1;
        new File(parts.remove(last)).delete();
        durations.remove(last);
        speeds.remove(last);
        updateViews();
    }

    public void concatClick() {
        // Also reached from tick at the time limit. A running segment is stopped first so it is
        // included in the join.
        if (recorder != null) {
            stopSegment();
            updateViews();
        }
        if (totalMs() < MIN_MS) {
            showToast("拍摄时间太短");
            return;
        }
        final String out = Config.VIDEO_STORAGE_DIR + "concat_" + System.currentTimeMillis() + ".mp4";
        // Speeds are copied into an array for VideoEditUtil.join. The worker reads parts directly.
        final float[] speedArray = new float[speeds.size()];
        for (int i = 0; i < speedArray.length; i++) {
            speedArray[i] = speeds.get(i);
        }
        showProgress("合成中");
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
            boolean ok;

            @Override
            public void doInBackground() {
                ok = VideoEditUtil.join(parts, speedArray, out);
            }

            @Override
            public void doInUI(Object transfer, Integer what) {
                hideProgress();
                if (!ok) {
                    showToast("视频合成失败");
                    return;
                }
                Intent i = new Intent(getActivity(), VideoPreviewActivity.class);
                i.putExtra("key_video_editer_path", out);
                // The preview's result comes back under code_preview and is handed to the caller.
                startActivityForResult(i, code_preview);
            }
        });
    }

    public void ivPhotoClick() {
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setType("video/*");
        startActivityForResult(i, code_pick);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result leaves the screen as it is.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == code_pick && data.getData() != null) {
            final String path = Config.VIDEO_STORAGE_DIR + "pick_" + System.currentTimeMillis() + ".mp4";
            final Uri uri = data.getData();
            new File(Config.VIDEO_STORAGE_DIR).mkdirs();
            ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
                boolean ok;

                @Override
                public void doInBackground() {
                    // Copies the picked content into a file in the video directory on the worker
                    // thread. The loop stops when read returns 0 or -1.
                    try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(path)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                        ok = true;
                    } catch (Exception e) {
                        ok = false;
                    }
                }

                @Override
                public void doInUI(Object transfer, Integer what) {
                    if (!ok) {
                        showToast("文件错误");
                        return;
                    }
                    Intent i = new Intent(getActivity(), VideoTranscodeActivity.class);
                    i.putExtra("key_video_editer_path", path);
                    // Started with code_preview, so the transcoding result is returned to the
                    // caller the same way as the preview result.
                    startActivityForResult(i, code_preview);
                }
            });
        } else if (requestCode == code_preview) {
            // The intent from the preview or transcoding screen is returned as it is, with
            // uploadType added, and this screen closes.
            data.putExtra("uploadType", uploadType);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    public void closeClick() {
        finish();
    }

    public void onClickSwitchFlash(View v) {
        flashOn = !flashOn;
        applyFlash();
    }

    public void onClickSwitchCamera(View v) {
        // Blocked while recording and on devices with fewer than two cameras. The id toggles
        // between the back and front constants.
        if (recorder != null || Camera.getNumberOfCameras() < 2) {
            return;
        }
        cameraId = cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        openCamera();
    }

    public void onClickBeauty(View v) {
        showToast("当前设备暂不支持美颜");
    }

    public void onClickFilter(View v) {
        showToast("当前设备暂不支持滤镜");
    }

    public void onSpeedClicked(View v) {
        int id = v.getId();
        TextView[] texts = {superSlowSpeedV, slowSpeedV, normalSpeedV, fastSlowSpeedV, superfastSlowSpeedV};
        int[] ids = {R.id.super_slow_speed, R.id.slow_speed, R.id.normal_speed, R.id.fast_speed, R.id.super_fast_speed};
        // Entries match ids by index. The tapped entry turns red and sets speed, and every other
        // entry turns white.
        float[] values = {1 / 3f, 0.5f, 1, 2, 3};
        for (int i = 0; i < ids.length; i++) {
            texts[i].setTextColor(ids[i] == id ? short_red : white);
            if (ids[i] == id) {
                speed = values[i];
            }
        }
    }

    public void countDownClick() {
        // The countdown panel toggles only while not recording.
        if (recorder == null) {
            countDownViewV.setVisibility(countDownViewV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    // 倒数 3 秒后开始一段
    public void countDownViewClick() {
        countDownViewV.setVisibility(View.GONE);
        timeviewV.setVisibility(View.VISIBLE);
        // Shows 3, 2 and 1 one second apart, then starts a segment. The start is skipped if
        // recording already began or the screen is finishing.
        handler.post(new Runnable() {
            int left = 3;

            @Override
            public void run() {
                if (left > 0) {
                    countDowntimeV.setText(String.valueOf(left--));
                    handler.postDelayed(this, 1000);
                } else {
                    timeviewV.setVisibility(View.GONE);
                    if (recorder == null && !isFinishing()) {
                        videoShotIconSuspendClick();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tick and any countdown still queued on the handler.
        handler.removeCallbacksAndMessages(null);
        // When the screen is closing for good, the recorded segment files are deleted. The joined
        // and picked copies are not in parts, so they stay.
        if (isFinishing()) {
            for (String part : parts) {
                new File(part).delete();
            }
        }
    }
}
