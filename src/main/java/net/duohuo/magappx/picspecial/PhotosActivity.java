/*
 * Shows one picture gallery, loaded by galleryId. Each pager page is a picture with its caption,
 * and an extra final page switches to a panel of related galleries. The detail request fills data
 * and pics, and show() builds the pager, counters and optional looping music. The related list
 * loads separately into its own panel. data is null until the detail succeeds, and it is edited in
 * place when an applaud or a new comment succeeds, so bindCounts() refreshes the numbers without a
 * reload. The comment popup pages through comments, a separate comment screen returns with request
 * code COMMENT, and onDestroy releases the music player.
 */
package net.duohuo.magappx.picspecial;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.activity.PhotoPagerActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentItem;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.dataview.CommentDataView;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * 图集（route "gallery"，extra galleryId）：逐张看图和说明，最后一页为相关图集；评论、写评论、点赞、背景音乐、分享。
 * 图集内容 data: {title, pics: [{url, des}], applaud_count, comment_count, is_applaud, music_url, need_vip, share}。
 */
@SchemeName("gallery")
public class PhotosActivity extends MagBaseActivity {

    /**
     * Request code for the write-comment screen; onActivityResult matches it to bump the comment
     * count.
     */
    static final int COMMENT = 1;

    TextView photoIndexV;
    TextView photoTotalV;
    TextView tvContentV;
    TextView tvTitleV;
    TextView commentNumberV;
    TextView zanNumberV;
    ImageView applaudsIconV;
    ViewPager viewPager;
    View galleryGroup;
    View browseRecommendGroup;
    ImageView ivMusic;
    View vipBoxV;
    View ivSmallV;

    @Extra
    String galleryId;

    /**
     * Detail JSON; it stays null if loading fails, which is why the applaud, share and result
     * handlers check it first.
     */
    JSONObject data;
    /**
     * Pictures of the gallery; show() replaces a missing array with an empty one, so size() is
     * safe after show() runs.
     */
    JSONArray pics;
    /**
     * Stays null when there is no music URL; onDestroy also sets it back to null after release.
     */
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_activity);
        // The related panel, VIP box and music icon stay hidden until show() or onPage decides to
        // show them.
        browseRecommendGroup.setVisibility(View.GONE);
        vipBoxV.setVisibility(View.GONE);
        ivMusic.setVisibility(View.GONE);
        Net net = Net.url(API.Gallery.picsDetail);
        net.param("id", galleryId);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getData() == null) {
                    // Falls back to the fixed "gallery missing" text when the server gives no
                    // message.
                    showToast(TextUtils.isEmpty(result.msg()) ? "图集不存在" : result.msg());
                    return;
                }
                data = result.getData();
                show();
            }
        });
        // Runs alongside the detail request with no fixed order between them, and fills the panel
        // even if the detail fails.
        loadRelated();
    }

    void show() {
        pics = SafeJsonUtil.getJSONArray(data, "pics");
        // With no pictures the pager still has one page, the related page, and onPage(0) shows it
        // at once.
        if (pics == null) {
            pics = new JSONArray();
        }
        tvTitleV.setText(SafeJsonUtil.getString(data, "title"));
        vipBoxV.setVisibility(SafeJsonUtil.getBoolean(data, "need_vip") ? View.VISIBLE : View.GONE);
        bindCounts();
        final String[] urls = new String[pics.size()];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = SafeJsonUtil.getString(pics.getJSONObject(i), "url");
        }
        // 多出的最后一页是相关图集
        viewPager.setAdapter(new PhotoPagerActivity.PicPagerAdapter(urls, null) {
            @Override
            public int getCount() {
                // One page more than the pictures: 5 pictures give 6 pages, with indices 0–4 as
                // images and 5 as related.
                return urls.length + 1;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                if (position < urls.length) {
                    return super.instantiateItem(container, position);
                }
                // The last page is an empty view; the related panel is shown by onPage switching
                // visibility, not by the pager.
                View blank = new View(container.getContext());
                container.addView(blank);
                return blank;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onPage(position);
            }
        });
        // Selecting the first page does not fire onPageSelected, so the counters and caption are
        // set by hand.
        onPage(0);
        String music = SafeJsonUtil.getString(data, "music_url");
        if (!TextUtils.isEmpty(music)) {
            ivMusic.setVisibility(View.VISIBLE);
            // setDataSource or prepareAsync can throw; if so the music icon is hidden again and
            // player stays as created.
            try {
                player = new MediaPlayer();
                player.setDataSource(music);
                player.setLooping(true);
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only once async preparation ends, and then loops until
                        // paused or released.
                        mp.start();
                    }
                });
                player.prepareAsync();
            } catch (Exception e) {
                ivMusic.setVisibility(View.GONE);
            }
        }
    }

    void onPage(int position) {
        // A position equal to pics.size() or above is the related page; with 5 pictures, position
        // 5 is related.
        boolean related = position >= pics.size();
        galleryGroup.setVisibility(related ? View.GONE : View.VISIBLE);
        browseRecommendGroup.setVisibility(related ? View.VISIBLE : View.GONE);
        if (!related) {
            // The index is shown 1-based: position 0 of 5 reads "1" and "/5".
            photoIndexV.setText(String.valueOf(position + 1));
            photoTotalV.setText("/" + pics.size());
            String des = SafeJsonUtil.getString(pics.getJSONObject(position), "des");
            // A picture with an empty "des" shows the gallery-wide "content" text instead.
            tvContentV.setText(TextUtils.isEmpty(des) ? SafeJsonUtil.getString(data, "content") : des);
        }
    }

    void bindCounts() {
        commentNumberV.setText(String.valueOf(SafeJsonUtil.getInteger(data, "comment_count")));
        zanNumberV.setText(String.valueOf(SafeJsonUtil.getInteger(data, "applaud_count")));
        applaudsIconV.setImageResource(SafeJsonUtil.getBoolean(data, "is_applaud") ? R.drawable.list_weibo_icon_zan_f : R.drawable.list_weibo_icon_zan_n);
    }

    // 相关图集放进 browse_recommend_group
    void loadRelated() {
        Net net = Net.url(API.Gallery.relatedPicList);
        net.param("id", galleryId);
        // Loads in the background with no progress indicator, since it is secondary to the detail.
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                JSONArray list = result.getList();
                // On failure or a missing list, the related panel is left empty.
                if (!result.success() || list == null) {
                    return;
                }
                LinearLayout box = (LinearLayout) browseRecommendGroup.findViewById(R.id.layout);
                for (int i = 0; i < list.size(); i++) {
                    final JSONObject item = list.getJSONObject(i);
                    // Inflating against box gives the row its layout params, while false defers
                    // attaching until addView.
                    View row = LayoutInflater.from(getActivity()).inflate(R.layout.photos_related_item, box, false);
                    ((FrescoImageView) row.findViewById(R.id.pic)).loadView(item.getString("pic"), R.color.image_def);
                    ((TextView) row.findViewById(R.id.title)).setText(item.getString("title"));
                    row.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each row keeps its own item and opens that item's "link".
                            UrlScheme.toUrl(getActivity(), item.getString("link"));
                        }
                    });
                    box.addView(row);
                }
            }
        });
    }

    // 展开/收起说明
    void contentClick() {
        // Switches between 3 lines and unlimited; any other current max-lines value goes to 3.
        tvContentV.setMaxLines(tvContentV.getMaxLines() == 3 ? Integer.MAX_VALUE : 3);
    }

    // 收起/显示说明文字
    void toSmall(View view) {
        tvContentV.setVisibility(tvContentV.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    // 评论列表（底部弹出）
    void openCommentListClick() {
        View view = LayoutInflater.from(this).inflate(R.layout.photos_comment_pop, null);
        final TextView titleV = (TextView) view.findViewById(R.id.title);
        MagListView listV = (MagListView) view.findViewById(R.id.listview);
        DataPageAdapter adapter = new DataPageAdapter(this, API.Gallery.commentListv2, CommentItem.class, CommentDataView.class);
        adapter.param("id", galleryId);
        adapter.set("applaudUrl", API.Gallery.applaudComment);
        adapter.set("cancelApplaudUrl", API.Gallery.cancelApplaudComment);
        adapter.set("deleteUrl", API.Gallery.deleteComment);
        adapter.set("replyUrl", API.Gallery.contentAddComment);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                // Shows "no comments" when the list is null or the first page is empty; an empty
                // later page keeps the "comments" title.
                titleV.setText(task.getResult().getList() == null || (page == 1 && task.getResult().getList().isEmpty()) ? "暂无评论" : "评论");
            }
        });
        listV.setAdapter(adapter);
        // Starts loading the first page of comments.
        adapter.next();
        // The popup is focusable and 3/5 of the screen height, e.g. 1920 px gives 1152 px.
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels * 3 / 5, true);
        pop.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.WHITE));
        pop.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
    }

    void llCommentClick() {
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Runs only once the user is logged in; the comment screen posts to the gallery
                // comment API with this gallery's id.
                UrlSchemeProxy.Comment comment = UrlSchemeProxy.comment(getActivity()).postUrl(API.Gallery.contentAddComment);
                comment.data("id", galleryId);
                comment.goForResult(COMMENT);
            }
        });
    }

    void setApplaudIconVClick(View view) {
        if (data == null) {
            return;
        }
        UserApi.afterLogin(this, new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                // Read at login time; true sends a cancel, false sends an add.
                final boolean applaud = SafeJsonUtil.getBoolean(data, "is_applaud");
                Net net = Net.url(applaud ? API.Gallery.contentCancelApplaud : API.Gallery.contentAddApplaud);
                net.param("id", galleryId);
                net.showProgress(false);
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        if (result.success()) {
                            data.put("is_applaud", !applaud);
                            // Updates the local state only on success: with 10 applauds and not
                            // yet applauded, it becomes 11 and is_applaud turns true.
                            data.put("applaud_count", SafeJsonUtil.getInteger(data, "applaud_count") + (applaud ? -1 : 1));
                            bindCounts();
                        }
                    }
                });
            }
        });
    }

    void ivMusicClick() {
        if (player == null) {
            return;
        }
        // Pausing dims the icon to half opacity and resuming restores it.
        if (player.isPlaying()) {
            player.pause();
            ivMusic.setAlpha(0.5f);
        } else {
            player.start();
            ivMusic.setAlpha(1f);
        }
    }

    void shareClick() {
        if (data == null) {
            return;
        }
        // Prefers the server's "share" object; without one, the share falls back to the title and
        // the first picture.
        Share share = SafeJsonUtil.parseBean(SafeJsonUtil.getJSONObject(data, "share"), Share.class);
        if (share == null) {
            share = new Share();
            share.title = SafeJsonUtil.getString(data, "title");
            // With no pictures the share carries no picture.
            share.pic = pics.isEmpty() ? null : SafeJsonUtil.getString(pics.getJSONObject(0), "url");
        }
        SharePopWindow pop = new SharePopWindow(this);
        pop.setShare(share);
        pop.show(this);
    }

    void iconNaviBackClick() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A comment posted successfully adds 1 to the local count instead of refetching.
        if (requestCode == COMMENT && resultCode == RESULT_OK && data != null) {
            data.put("comment_count", SafeJsonUtil.getInteger(data, "comment_count") + 1);
            bindCounts();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            // Frees the decoder; setting player to null makes later music clicks do nothing.
            player.release();
            player = null;
        }
    }
}
