/*
 * Shows a paid column audio lesson as one list: the header holds the title, a play button and the
 * HTML body, and the rows are paged comments with an empty-state footer. onCreate builds the
 * header and the comment adapter, asks for the first comment page and fetches the lesson, and the
 * two requests do not wait for each other. load stores the lesson JSON in content, which canPlay,
 * show and play all read. play creates one MediaPlayer on the first tap and afterwards toggles
 * pause and resume, and onDestroy releases it. A comment or reply that returns RESULT_OK reloads
 * the comment list.
 */
package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentItem;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.MagWebView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

/**
 * 专栏音频课（route "columnAudioView"，extras contentId、comment_id：有 comment_id 时打开后跳到评论）。
 * 内容 data: {title, content（html）, audio_url, video_url, is_buy, is_free, price}；未购买的付费内容不能播放。
 * 下面是评论列表，可点赞、回复、写评论。视频课（VideoCourseDetailActivity）沿用这些。
 * 专栏接口在 pay_column_domain 上，登录的 cookie 到不了那里，所以登录用户以参数 token 带上。
 */
@SchemeName("columnAudioView")
public class VoiceCourseDetailActivity extends MagBaseActivity {

    /**
     * Request code for the new-comment screen. onActivityResult also accepts
     * CommentDataView.REPLY.
     */
    static final int COMMENT = 1;

    MagListView listV;
    View emptyLayout;
    ImageView emptyImageV;
    TextView emptyTextV;

    /**
     * Sent as content_id to the lesson request, the comment list and new comments.
     */
    @Extra
    String contentId;
    /**
     * Set to null after the first comment page loads, so the jump to the comments happens only
     * once.
     */
    @Extra(name = "comment_id")
    String commentId;

    DataPageAdapter adapter;
    /**
     * Null until load succeeds. Until then play() returns at once and the button keeps its layout
     * text.
     */
    JSONObject content;
    TextView titleV;
    TextView playV;
    MagWebView contentWebV;
    /**
     * Created on the first allowed tap, reused for pause and resume, and released in onDestroy.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        // The header and footer are added before setAdapter, because older ListView versions
        // reject them once an adapter is set.
        listV.addHeaderView(head());
        ((ViewGroup) emptyLayout.getParent()).removeView(emptyLayout);
        // List children need AbsListView.LayoutParams. The layout params it had in the original
        // parent would not fit.
        emptyLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Not selectable, so tapping the empty footer does nothing.
        listV.addFooterView(emptyLayout, null, false);
        emptyTextV.setText("暂无评论，快来抢沙发");
        emptyLayout.setVisibility(View.GONE);
        adapter = new DataPageAdapter(this, API.SpecialColumn.commentList, CommentItem.class, CommentDataView.class);
        adapter.param("content_id", contentId);
        adapter.param("token", Ioc.get(UserPreference.class).token);
        adapter.set("applaudUrl", API.SpecialColumn.applaud);
        adapter.set("cancelApplaudUrl", API.SpecialColumn.cancelApplaud);
        adapter.set("deleteUrl", API.SpecialColumn.commentDelete);
        adapter.set("replyUrl", API.SpecialColumn.commentReply);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Checked after every page load. For example, a first page with zero comments
                // shows the footer.
                emptyLayout.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
                // The jump waits for page 1 so that comment rows exist. Clearing commentId first
                // means a later page-1 load, such as the refresh after commenting, does not scroll
                // again.
                if (page == 1 && !TextUtils.isEmpty(commentId)) {
                    commentId = null;
                    commentLocation();
                }
            }
        });
        listV.setAdapter(adapter);
        adapter.next();
        load();
    }

    int layout() {
        return R.layout.voice_course_detail_activity;
    }

    // 列表头：标题、播放按钮、正文
    View head() {
        View head = LayoutInflater.from(this).inflate(R.layout.voice_course_head, null);
        titleV = (TextView) head.findViewById(R.id.title);
        playV = (TextView) head.findViewById(R.id.play_icon);
        contentWebV = (MagWebView) head.findViewById(R.id.webView);
        playV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play();
            }
        });
        return head;
    }

    void load() {
        Net net = Net.url(API.SpecialColumn.contentView);
        net.param("content_id", contentId);
        net.param("token", Ioc.get(UserPreference.class).token);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failed call or missing data leaves content null, so playback stays disabled.
                // The server message is shown if there is one, and a default text otherwise.
                if (!result.success() || result.getData() == null) {
                    showToast(TextUtils.isEmpty(result.msg()) ? "内容不存在" : result.msg());
                    return;
                }
                content = result.getData();
                show(content);
            }
        });
    }

    boolean canPlay() {
        // Playable when either flag is true. For example, is_buy false and is_free true gives
        // true.
        return SafeJsonUtil.getBoolean(content, "is_buy") || SafeJsonUtil.getBoolean(content, "is_free");
    }

    void show(JSONObject data) {
        String title = SafeJsonUtil.getString(data, "title");
        getNavigator().setTitle(title);
        titleV.setText(title);
        // The base URL is null, so the HTML is rendered from the string alone.
        contentWebV.loadDataWithBaseURL(null, SafeJsonUtil.getString(data, "content"), "text/html", "utf-8", null);
        // A paid lesson that has not been bought shows the price. For example, price "9.9" gives
        // the purchase label with ¥9.9.
        playV.setText(canPlay() ? "播放" : "购买后可收听（¥" + SafeJsonUtil.getString(data, "price") + "）");
    }

    void play() {
        // Ignores taps made before load finishes, and taps on a paid lesson that has not been
        // bought.
        if (content == null || !canPlay()) {
            return;
        }
        if (player == null) {
            try {
                player = new MediaPlayer();
                // setDataSource can throw. The catch drops the player, so the next tap starts over
                // from creation.
                player.setDataSource(SafeJsonUtil.getString(content, "audio_url"));
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        playV.setText("播放");
                    }
                });
                // Preparation runs asynchronously and playback starts in onPrepared, but the label
                // already switches to pause.
                player.prepareAsync();
                playV.setText("暂停");
            } catch (Exception e) {
                player = null;
                showToast("音频无法播放");
            }
        } else if (player.isPlaying()) {
            player.pause();
            playV.setText("播放");
        } else {
            // Resumes after a pause. After completion, when isPlaying is false, it starts the
            // audio from the beginning again.
            player.start();
            playV.setText("暂停");
        }
    }

    // 跳到评论
    void commentLocation() {
        // Position equal to the header count is the first row after the header. With one header
        // that is position 1, the first comment.
        listV.setSelection(listV.getHeaderViewsCount());
    }

    void commentClick() {
        // The token is read inside the login callback, so it belongs to the user who has just
        // logged in.
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(getActivity()).postUrl(API.SpecialColumn.commentReply);
                comment.data("content_id", contentId);
                comment.data("token", Ioc.get(UserPreference.class).token);
                comment.goForResult(COMMENT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results reload the comments. A cancelled screen leaves the list as it
        // is.
        if ((requestCode == COMMENT || requestCode == CommentDataView.REPLY) && resultCode == RESULT_OK) {
            adapter.refresh();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Frees the native player. The field is cleared so that nothing touches the released
            // object.
            player.release();
            player = null;
        }
    }
}
