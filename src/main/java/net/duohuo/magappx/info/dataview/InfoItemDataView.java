/*
 * One plain news row: the title, a line with the time and view count, and a small picture on the
 * right that is hidden when there is none. A tap first records the item in the browsing history
 * through BrowseRecords, then opens its link through UrlScheme.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoItem;

/**
 * 资讯列表的一行（行类型 "info_item"）：标题、时间和浏览数、右侧小图，点击打开链接。
 */
public class InfoItemDataView extends DataView<InfoItem> {

    TextView titleV;
    TextView infoV;
    FrescoImageView picV;

    public InfoItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.info_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.title);
        infoV = (TextView) view.findViewById(R.id.info);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The visit is recorded before navigating, using the same title and link that the
                // row shows.
                BrowseRecords.browseRecords(getData().getTitle(), getData().getLink());
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(InfoItem data) {
        titleV.setText(data.getTitle());
        // Example: time "3小时前" and clickShow "120" give "3小时前  120浏览"; with no time, "  120浏览" is
        // trimmed to "120浏览"; with neither, the line is empty.
        String info = TextUtils.isEmpty(data.getCreateTimeCp()) ? "" : data.getCreateTimeCp();
        if (!TextUtils.isEmpty(data.getClickShow())) {
            info = info + "  " + data.getClickShow() + "浏览";
        }
        infoV.setText(info.trim());
        // The picture view is hidden when there is no picture, but loadView is still called with
        // the empty value.
        picV.setVisibility(TextUtils.isEmpty(data.getPic()) ? View.GONE : View.VISIBLE);
        picV.loadView(data.getPic(), R.color.image_def);
    }
}
