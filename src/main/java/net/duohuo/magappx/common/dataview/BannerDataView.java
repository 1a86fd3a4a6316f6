/*
 * Shows the first item of a banner list as one image that is as wide as the display, with a height
 * chosen by the banner's style, and opens that item's link on tap. bindView checks the list, feeds
 * the top blank and works out the height. It applies the size to both the layout params and the
 * FrescoImageView, reports a display event and loads the picture. A tap reports a click event and
 * passes the link to UrlScheme.toUrl.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.BannerItem;

public class BannerDataView extends DataView<BannerItem> {

    TopBlankDataView topBlankDataView;

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    /**
     * Width is fixed at the display width. height is a field reused across binds, so a style that
     * matches no case, or style 6 with a missing ratio, keeps whatever height the last bind or the
     * constructor left.
     */
    private int width;

    private int height;

    public BannerDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
        setView(view);
        View top_blank = getRootView();
        topBlankDataView = new TopBlankDataView(context, top_blank.findViewById(R.id.top_blank));
        top_blank.findViewById(R.id.title_more_box).setVisibility(View.GONE);

        width = IUtil.getDisplayWidth();
        // Default height is a quarter of the width; for example, a width of 1080 gives 270.
        height = (width / 4);
    }

    @Override
    public void bindView(BannerItem data) {
        // A missing or empty item list leaves the view untouched, including the previous image and
        // size.
        if(data == null || data.getItems() == null || data.getItems().isEmpty()){
            return;
        }
        topBlankDataView.setData(data.getTop_blank());
//        style	        int	轮播图的样式风格 1为1:1，2为3:4，3为16:9，4为1:4,5为1:5,6为自定义等高
//              custom_height_ratio  custom_width_ratio    为空时不改变高度
        String style = data.getStyle();
        if ("1".equals(style)) {
            height = width;
        } else if ("2".equals(style)) {
            // With a width of 1080, style 2 gives 810 and style 3 gives 607, since integer
            // division drops the .5.
            height = width * 3 / 4;
        } else if ("3".equals(style)) {
            height = width * 9 / 16;
        } else if ("4".equals(style)) {
            height = width * 1 / 4;
        } else if ("5".equals(style)) {
            height = width * 1 / 5;
        } else if ("6".equals(style)) {
            String custom_width_ratio = data.getCustom_width_ratio();
            String custom_height_ratio = data.getCustom_height_ratio();
            if (!TextUtils.isEmpty(custom_width_ratio) && !TextUtils.isEmpty(custom_height_ratio)) {
                try {
                    // Ratios are scaled by 100 and truncated so that decimals survive integer
                    // math: "1" and "0.5" give 100 and 50, so a width of 1080 yields 540. A
                    // non-numeric ratio, or a width ratio that truncates to zero, throws and falls
                    // back to a quarter of the width.
                    Double c_w = new Double(custom_width_ratio) * 100;
                    Double c_h = new Double(custom_height_ratio) * 100;
                    height = width * c_h.intValue() / c_w.intValue();
                }catch (Exception e){
                    height = (width / 4);
                }
            }
        }
        // The cast requires the image's parent to give LinearLayout params; any other type throws
        // ClassCastException.
        LinearLayout.LayoutParams params =(LinearLayout.LayoutParams) frescoImageView.getLayoutParams();
        params.height = height;
        params.width = width;
        frescoImageView.setLayoutParams(params);
        frescoImageView.setWidthAndHeight(width, height);

        BannerItem.ItemBean bannerItemModel = data.getItems().get(0);
        // true reports a display event; picClick sends false for the click.
        bannerItemModel.uploadUmengEvent(true);
        String s = bannerItemModel == null ? "" : bannerItemModel.getPic();

        frescoImageView.loadView(s, R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick(){
        // Reads getData() without a null check, so it relies on an earlier bind with a non-null
        // items list.
        if (getData().getItems().isEmpty()) {
            return;
        }
        BannerItem.ItemBean bannerItemModel =  getData().getItems().get(0);

        String s = bannerItemModel == null ? "" : bannerItemModel.getLink();
        bannerItemModel.uploadUmengEvent(false);
        UrlScheme.toUrl(context, s);
    }
}
