/*
 * Renders a titled block of up to three videos, one large cover and two small tiles below it, and
 * sends taps to each video's link or to the block's own link. The constructor inflates the layout
 * and sizes the three images from the screen width. bindView fills the tiles from the item's list
 * and records how many it used in maxCount, which toVideoDetail checks before opening a tile. The
 * arrays picCoverVs, titleVs, durationVs and boxVs share one index: 0 is the cover, 1 the left
 * tile and 2 the right tile.
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.video.model.VideoGridHomeItem;
import net.duohuo.magappx.video.model.VideoListBean;

public class VideoGridDataView extends DataView<VideoGridHomeItem> {
    /**
     * Count of tiles filled by the last bindView that had a non-empty list, at most 3.
     * toVideoDetail only opens positions below it.
     */
    private int maxCount;
    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;
    @BindViews({R.id.pic_cover, R.id.pic_small_left, R.id.pic_small_right})
    FrescoImageView[] picCoverVs;
    @BindViews({R.id.pic_cover_title, R.id.pic_left_title, R.id.pic_right_title})
    TextView[] titleVs;
    @BindViews({R.id.pic_cover_duration, R.id.pic_left_duration, R.id.pic_right_duration})
    TextView[] durationVs;
    @BindViews({R.id.cover_box, R.id.pic_left_box, R.id.pic_right_box})
    View[] boxVs;

    public VideoGridDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video_grid, null);
        setView(itemView);
        // The cover spans the screen less 12dp on each side, in a 290:155 ratio. On a 1080px
        // screen at 3x density, disW = 1080 - 72 = 1008 and coverH = 155 * 1008 / 290 = 538 after
        // integer division.
        int disW = IUtil.getDisplayWidth() - IUtil.dip2px(context, 12) * 2;
        int coverH = 155 * disW / 290;
        setParam(picCoverVs[0], disW, coverH);
        // Each small tile takes half of what is left after a 12dp gap, in a 142:100 ratio. With
        // disW 1008 at 3x density, sw = (1008 - 36) / 2 = 486 and sh = 100 * 486 / 142 = 342.
        int sw = (disW - IUtil.dip2px(context, 12)) / 2;
        int sh = 100 * sw / 142;
        setParam(picCoverVs[1], sw, sh);
        setParam(picCoverVs[2], sw, sh);
    }

    /**
     * Sets the size twice, in the layout params and through setWidthAndHeight on the image view
     * itself.
     */
    public void setParam(FrescoImageView frescoImageView, int w, int h) {
        ViewGroup.LayoutParams layoutParams = frescoImageView.getLayoutParams();
        layoutParams.width = w;
        layoutParams.height = h;
        frescoImageView.setLayoutParams(layoutParams);
        frescoImageView.setWidthAndHeight(w, h);
    }


    @Override
    public void bindView(VideoGridHomeItem item) {
        titleV.setText(item.getTitle());
        if (item.getList() == null || item.getList().isEmpty()) {
            for (int i = 0; i < boxVs.length; i++) {
                boxVs[i].setVisibility(View.GONE);
            }
            return;
        }
        // Caps the count at the three slots. A list of 5 fills all three tiles. A list of 2 fills
        // the cover and the left tile, and the loop below hides the right box.
        maxCount = item.getList().size() <= 3 ? item.getList().size() : 3;
        for (int i = 0; i < maxCount; i++) {
            VideoListBean videoListBean = item.getList().get(i);
            if (videoListBean != null) {
                picCoverVs[i].loadView(videoListBean.getCover_pic_url(), R.color.image_def);
                titleVs[i].setText(videoListBean.getTitle());
                durationVs[i].setText(videoListBean.getDuration());
                boxVs[i].setVisibility(View.VISIBLE);
            }
        }
        for (int i = maxCount; i < boxVs.length; i++) {
            boxVs[i].setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.pic_cover)
    public void picCoverClick() {
        toVideoDetail(0);
    }

    @OnClick({R.id.pic_small_left, R.id.pic_left_title})
    public void picLeftClick() {
        toVideoDetail(1);
    }

    @OnClick({R.id.pic_small_right, R.id.pic_right_title})
    public void picRightClick() {
        toVideoDetail(2);
    }

    public void toVideoDetail(int pos) {
        if (pos < maxCount) {
            VideoListBean videoListBean = getData().getList().get(pos);
            UrlScheme.toUrl(context, videoListBean.getLink());
        }
    }

    @OnClick(R.id.album)
    public void albumClick() {
        UrlScheme.toUrl(context, getData().getLink());
    }
}
