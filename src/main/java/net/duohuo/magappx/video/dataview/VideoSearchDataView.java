/*
 * Shows one video search result as a row with a thumbnail, title, source and duration, and opens
 * the result's link when tapped. The constructor inflates the row layout, sizes the thumbnail box
 * and the text box from the screen width, and turns off both left swipe and swiping in general on
 * the SwipeMenuLayout. bindView fills the views from a VideoSearchItem, and layoutClick reads the
 * bound item back through getData().
 */
package net.duohuo.magappx.video.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.util.TimerUtils;
import net.duohuo.magappx.common.view.SwipeMenuLayout;
import net.duohuo.magappx.video.model.VideoSearchItem;

public class VideoSearchDataView extends DataView<VideoSearchItem> {

    @BindView(R.id.video_pic_box)
    ViewGroup videoPicBoxv;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.source)
    TextView sourceV;

    @BindView(R.id.view_box)
    ViewGroup viewBoxV;

    @BindView(R.id.video_time)
    TextView videoTimeV;

    @BindView(R.id.swipe_menu_layout)
    SwipeMenuLayout swipeMenuLayoutV;

    public VideoSearchDataView(Context context) {
        super(context);
        View itemView = LayoutInflater.from(context).inflate(R.layout.watch_video_record_item, null);
        setView(itemView);
        // The thumbnail takes 102/320 of the screen width in a 102:72 ratio. On a 1080px screen, w
        // = 1080 * 102 / 320 = 344 and h = 344 * 72 / 102 = 242 after integer division.
        int w = IUtil.getDisplayWidth() * 102 / 320;
        ViewGroup.LayoutParams lp = videoPicBoxv.getLayoutParams();
        lp.width = w;
        int h = w * 72 / 102;
        lp.height = h;
        videoPicBoxv.setLayoutParams(lp);

        // Gives the text box the same height h, so the text column is exactly as tall as the
        // thumbnail.
        ViewGroup.LayoutParams linearParams = viewBoxV.getLayoutParams();
        linearParams.height = h;
        viewBoxV.setLayoutParams(linearParams);

        swipeMenuLayoutV.setLeftSwipe(false);
        swipeMenuLayoutV.setSwipeEnable(false);
    }

    @Override
    public void bindView(VideoSearchItem item) {
        picV.loadView(item.getCoverPicTburl(), R.color.image_def);
        titleV.setText(item.getTitle());
        sourceV.setText(item.getSource());
        videoTimeV.setText(TimerUtils.getTime(item.getDuration()));
    }

    @OnClick(R.id.item)
    public void layoutClick() {
        // Without a bound item there is no link, so the tap is ignored.
        if (getData() != null) {
            UrlScheme.toUrl(getContext(), getData().getLink());
        }
    }
}
