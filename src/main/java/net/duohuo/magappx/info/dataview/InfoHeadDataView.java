/*
 * Header card for the news list that shows one pinned item's picture and title and opens its link
 * through UrlScheme on a tap. bindView shows the card for an item and hides it for null, and the
 * title's selected state is turned on only while an item is shown. removeAllMsg lets the owner
 * stop the title's motion without unbinding.
 */
package net.duohuo.magappx.info.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.info.model.InfoHeadItem;

/**
 * 资讯列表头部：置顶条目的大图和滚动标题，点击打开其链接；null 时隐藏。
 */
public class InfoHeadDataView extends DataView<InfoHeadItem> {

    View layoutV;
    FrescoImageView picV;
    TextView titleV;

    public InfoHeadDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.info_head, null));
        layoutV = getRootView().findViewById(R.id.layout);
        picV = (FrescoImageView) getRootView().findViewById(R.id.pic);
        titleV = (TextView) getRootView().findViewById(R.id.title);
        // Hidden until an item is bound, so an empty list shows no blank header.
        layoutV.setVisibility(View.GONE);
        layoutV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card stays clickable even after being hidden, so a tap with no bound item
                // does nothing.
                if (getData() != null) {
                    UrlScheme.toUrl(context, getData().getLink());
                }
            }
        });
    }

    @Override
    public void bindView(InfoHeadItem data) {
        layoutV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data == null) {
            // Deselects the title so it stops moving while the card is hidden.
            titleV.setSelected(false);
            return;
        }
        picV.loadView(data.getPic(), R.color.image_def);
        titleV.setText(data.getTitle());
        // 选中后标题才滚动
        titleV.setSelected(true);
    }

    // 停止标题滚动
    public void removeAllMsg() {
        titleV.setSelected(false);
    }
}
