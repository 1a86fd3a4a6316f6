/*
 * Trims a video to a range chosen on two seek bars, each measured in milliseconds over the full
 * length. One shared listener keeps start at or below end, updates the range label, and seeks the
 * preview only when the user drags. trim rejects ranges under one second, cuts on a worker thread
 * into a new file in the recording folder, and returns that file's path and duration in seconds.
 */
package net.duohuo.magappx.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import net.duohuo.core.thread.ThreadWorker;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.video.util.Config;
import net.duohuo.magappx.video.util.VideoEditUtil;

/**
 * 截取视频（key_video_editer_path）：拖动开始、结束位置，完成后把截出的文件以 result、duration（秒）返回。
 */
public class VideoTrimActivity extends MagBaseActivity {

    String videoPath;
    /**
     * Milliseconds from VideoEditUtil. Both bars use it as their max, so bar progress is in
     * milliseconds.
     */
    long duration;
    VideoView videoView;
    SeekBar startV;
    SeekBar endV;
    TextView tipsV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_trim_activity);
        setTitle("截取视频");
        videoPath = getIntent().getStringExtra("key_video_editer_path");
        duration = VideoEditUtil.duration(videoPath);
        videoView = (VideoView) findViewById(R.id.preview);
        startV = (SeekBar) findViewById(R.id.start);
        endV = (SeekBar) findViewById(R.id.end);
        tipsV = (TextView) findViewById(R.id.tips);
        // Start sits at 0 and end at the full length, so the first range covers the whole video.
        startV.setMax((int) duration);
        endV.setMax((int) duration);
        endV.setProgress((int) duration);
        SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 开始不超过结束
                if (startV.getProgress() > endV.getProgress()) {
                    // Snaps the moved bar onto the other one. For example, with end at 5000 and
                    // start dragged to 6000, start is set to 5000. That setProgress runs this
                    // listener again, with fromUser false, and the equal values then pass the
                    // check.
                    seekBar.setProgress(seekBar == startV ? endV.getProgress() : startV.getProgress());
                    return;
                }
                showRange();
                if (fromUser) {
                    // Only user drags move the preview, so the snap-backs above never seek it.
                    videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        startV.setOnSeekBarChangeListener(listener);
        endV.setOnSeekBarChangeListener(listener);
        videoView.setVideoPath(videoPath);
        videoView.start();
        showRange();
        findViewById(R.id.complete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                trim();
            }
        });
    }

    private void showRange() {
        // For example, 1500 and 4000 ms give a label of 1.5 s to 4.0 s, 2.5 s in total.
        tipsV.setText(String.format("截取 %.1f秒 - %.1f秒，共%.1f秒", startV.getProgress() / 1000f, endV.getProgress() / 1000f,
                (endV.getProgress() - startV.getProgress()) / 1000f));
    }

    private void trim() {
        final long start = startV.getProgress();
        final long end = endV.getProgress();
        // Ranges under 1000 ms are refused. For example, 2000 to 2900 shows the too-short toast.
        if (end - start < 1000) {
            showToast("截取的视频太短");
            return;
        }
        // The timestamp gives each trim its own file name inside the recording folder.
        final String out = Config.VIDEO_STORAGE_DIR + "trim_" + System.currentTimeMillis() + ".mp4";
        videoView.pause();
        showProgress("截取中");
        ThreadWorker.execute(new net.duohuo.core.thread.Task(this) {
            // Set on the worker thread in doInBackground and read afterwards in doInUI.
            boolean ok;

            @Override
            public void doInBackground() {
                ok = VideoEditUtil.cut(videoPath, out, start, end);
            }

            @Override
            public void doInUI(Object transfer, Integer what) {
                hideProgress();
                if (!ok) {
                    showToast("视频截取失败");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("result", out);
                // The length of the cut file, not of the chosen range, in whole seconds rounded
                // down.
                data.putExtra("duration", String.valueOf(VideoEditUtil.duration(out) / 1000));
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
