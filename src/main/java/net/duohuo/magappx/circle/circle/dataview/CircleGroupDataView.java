/*
 * Draws one row of up to two circle slots, left and right, under an optional group title, from a
 * CircleGroupItem. The constructor inflates the layout, looks up the four views of each slot and
 * wires each slot's click once. bindView then fills or hides the slots on every rebind. Clicks
 * read the circle from getData() at tap time, so a reused view opens the circle it currently
 * shows.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleGroupItem;
import net.duohuo.magappx.circle.circle.model.CircleItem;

/**
 * Row of the circle tab: the classify name on its first row, then one or two circles; a tap opens the circle's link.
 */
public class CircleGroupDataView extends DataView<CircleGroupItem> {

    TextView titleV;
    /**
     * The slot arrays are indexed the same way: 0 is the left circle and 1 the right.
     */
    View[] circleVs = new View[2];
    FrescoImageView[] iconVs = new FrescoImageView[2];
    TextView[] nameVs = new TextView[2];
    TextView[] desVs = new TextView[2];

    public CircleGroupDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.circle_group_item, null);
        setView(view);
        titleV = (TextView) view.findViewById(R.id.group_title);
        // Each row of ids is one slot, and its columns are the container, icon, name and
        // description, read by the loop in that order.
        int[][] ids = {{R.id.circle_left, R.id.icon_left, R.id.name_left, R.id.des_left},
                {R.id.circle_right, R.id.icon_right, R.id.name_right, R.id.des_right}};
        for (int i = 0; i < 2; i++) {
            // A final copy of i is needed for the anonymous listener; each listener opens the item
            // at that index in the current data.
            final int index = i;
            circleVs[i] = view.findViewById(ids[i][0]);
            iconVs[i] = (FrescoImageView) view.findViewById(ids[i][1]);
            nameVs[i] = (TextView) view.findViewById(ids[i][2]);
            desVs[i] = (TextView) view.findViewById(ids[i][3]);
            circleVs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UrlScheme.toUrl(getContext(), getData().getItem().get(index).getLink());
                }
            });
        }
    }

    @Override
    public void bindView(CircleGroupItem data) {
        titleV.setVisibility(TextUtils.isEmpty(data.getTitle()) ? View.GONE : View.VISIBLE);
        titleV.setText(data.getTitle());
        for (int i = 0; i < 2; i++) {
            CircleItem circle = data.getItem() != null && i < data.getItem().size() ? data.getItem().get(i) : null;
            // A missing circle makes its slot INVISIBLE rather than GONE, so the slot keeps its
            // space. With one circle in the list, the left slot shows and the right stays an empty
            // gap, and an invisible view receives no clicks.
            circleVs[i].setVisibility(circle == null ? View.INVISIBLE : View.VISIBLE);
            if (circle == null) {
                continue;
            }
            iconVs[i].loadView(circle.getIconSmall(), R.color.image_def);
            iconVs[i].asCircle(IUtil.dip2px(context, 5));
            nameVs[i].setText(circle.getName());
            desVs[i].setText(circle.getDes());
        }
    }
}
