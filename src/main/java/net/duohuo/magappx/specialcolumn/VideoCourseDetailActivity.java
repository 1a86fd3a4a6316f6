/*
 * Runs a video lesson on top of VoiceCourseDetailActivity. It overrides layout(), head() and
 * show(), and uses that class's content, contentId, titleV, contentWebV, canPlay() and load().
 * head() moves the page's web view into the list header, puts a VideoView inside the player
 * container, and wires error, completion and seek handling. show() fills the text and either shows
 * the purchase bar or sets the video path. Playback toggles through playIconClick, which also
 * starts and stops a 500 ms progress poll. Buying goes from login to ColumnBilling.pay to the
 * buyContent call and then load().
 */
package net.duohuo.magappx.specialcolumn;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSONObject;
import com.aliyun.player.aliyunplayer.widget.AliyunVodPlayerView;

import net.duohuo.billing.ColumnBilling;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 专栏视频课（route "columnVideoView"）：顶部播放视频（进度条可拖动），未购买的付费内容显示购买栏；
 * 正文和评论同音频课。
 */
@SchemeName("columnVideoView")
public class VideoCourseDetailActivity extends VoiceCourseDetailActivity {

    View statueV;
    ViewGroup videoPayBoxV;
    AliyunVodPlayerView videoView;
    MagWebView webView;
    ImageView stopPlayImage;
    View errorTipV;
    View buylayoutV;
    TextView buyV;
    SeekBar seekBar;

    VideoView playerV;
    /**
     * Created with the activity, so it posts to the thread that built it; progress runs there.
     */
    final Handler handler = new Handler();
    final Runnable progress = new Runnable() {
        @Override
        public void run() {
            // Skips the update while the duration is unknown (0 or negative), which also avoids
            // dividing by zero.
            if (playerV.getDuration() > 0) {
                // Progress is in thousandths, e.g. 30000 ms of 120000 gives 250; the long cast
                // stops position*1000 from overflowing int past about 35.8 minutes.
                seekBar.setProgress((int) ((long) playerV.getCurrentPosition() * 1000 / playerV.getDuration()));
            }
            // Reschedules itself every 500 ms until removeCallbacks is called.
            handler.postDelayed(this, 500);
        }
    };

    @Override
    int layout() {
        return R.layout.video_course_detail_activity;
    }

    // 列表头为正文网页
    @Override
    View head() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        // A view can have only one parent, so the web view is first taken out of its layout; a
        // list header needs AbsListView params.
        webView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Gives the superclass its content web view and title through its own fields.
        contentWebV = webView;
        titleV = (TextView) findViewById(R.id.title);
        playerV = new VideoView(this);
        // The VideoView fills the player container.
        videoView.addView(playerV, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        playerV.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                errorTipV.setVisibility(View.VISIBLE);
                stopPlayImage.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled, so VideoView shows no dialog of its
                // own.
                return true;
            }
        });
        playerV.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopPlayImage.setVisibility(View.VISIBLE);
            }
        });
        // A 0–1000 scale, matching what the progress runnable writes.
        seekBar.setMax(1000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                // Only user drags seek; the runnable's setProgress calls arrive with fromUser
                // false, so they cause no seek loop. For example, 500 of 120000 ms seeks to 60000.
                if (fromUser && playerV.getDuration() > 0) {
                    playerV.seekTo((int) ((long) value * playerV.getDuration() / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        errorTipV.setVisibility(View.GONE);
        return webView;
    }

    @Override
    void show(JSONObject data) {
        titleV.setText(SafeJsonUtil.getString(data, "title"));
        webView.loadDataWithBaseURL(null, SafeJsonUtil.getString(data, "content"), "text/html", "utf-8", null);
        boolean can = canPlay();
        // When the lesson cannot be played, the pay box and buy bar show and the play icon hides.
        videoPayBoxV.setVisibility(can ? View.GONE : View.VISIBLE);
        buylayoutV.setVisibility(can ? View.GONE : View.VISIBLE);
        buyV.setText("¥" + SafeJsonUtil.getString(data, "price") + " 购买");
        stopPlayImage.setVisibility(can ? View.VISIBLE : View.GONE);
        String url = SafeJsonUtil.getString(data, "video_url");
        // A path is set only when playback is allowed and the URL is non-empty.
        if (can && !TextUtils.isEmpty(url)) {
            playerV.setVideoPath(url);
        }
    }

    void playIconClick() {
        // content is null until the lesson loads, so taps before that, or on unpaid content, do
        // nothing.
        if (content == null || !canPlay()) {
            return;
        }
        errorTipV.setVisibility(View.GONE);
        if (playerV.isPlaying()) {
            playerV.pause();
            // Stops polling while paused, so the seek bar stays where playback stopped.
            handler.removeCallbacks(progress);
            stopPlayImage.setVisibility(View.VISIBLE);
        } else {
            playerV.start();
            handler.post(progress);
            stopPlayImage.setVisibility(View.GONE);
        }
    }

    // 付款（支付服务）后买下本课，成功后重新加载
    void onBuy() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Payment uses the loaded lesson's title and price.
                ColumnBilling.pay(getActivity(), SafeJsonUtil.getString(content, "title"), SafeJsonUtil.getString(content, "price"), new ColumnBilling.Callback() {
                    @Override
                    public void onResult(boolean paid) {
                        if (paid) {
                            buy();
                        } else {
                            showToast("支付未完成");
                        }
                    }
                });
            }
        });
    }

    void buy() {
        Net net = Net.url(API.SpecialColumn.buyContent);
        net.param("content_id", contentId);
        // Sends the logged-in user's token with the lesson id.
        net.param("token", Ioc.get(UserPreference.class).token);
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success()) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "购买失败" : result.msg());
                    return;
                }
                showToast("购买成功");
                // Reloads the lesson so the paywall and player are set up again from fresh data.
                load();
            }
        });
    }

    void naviBackFinish() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (playerV.isPlaying()) {
            // Pausing through playIconClick keeps the icon and the progress polling in step with
            // the player.
            playIconClick();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the runnable stops it from posting again after the activity is gone.
        handler.removeCallbacks(progress);
        playerV.stopPlayback();
    }
}
