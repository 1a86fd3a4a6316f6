/*
 * Shows a circle summary (small icon, name, description) for a CircleItem, and on tap opens the
 * item's link through UrlScheme.toUrl. A null item hides the circle_box container instead of
 * clearing its text.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;

public class ShowDetailHeadCircleDataView extends DataView<CircleItem> {

    @BindView(R.id.pic)
    FrescoImageView pic;

    @BindView(net.duohuo.core.R.id.title)
    TextView titleV;

    @BindView(R.id.connect)
    TextView connectV;

    @BindView(R.id.circle_box)
    View boxV;

    public ShowDetailHeadCircleDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.show_detail_head_circle_item, null));
    }

    @Override
    public void bindView(CircleItem data) {
        // With data present, the box is made visible again, so a view that was hidden for a null
        // item shows up when it is rebound.
        if (data != null) {
            boxV.setVisibility(View.VISIBLE);
            pic.loadView(data.getIconSmall(), R.color.image_def);
            titleV.setText(data.getName());
            connectV.setText(data.getDes());
        } else {
            boxV.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.item)
    public void moreClick() {
        // The item is read at tap time, so the tap follows the latest bound item. A null link
        // opens nothing.
        if (getData().getLink() != null) {
            UrlScheme.toUrl(context, getData().getLink());
        }
    }
}
