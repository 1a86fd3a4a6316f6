/*
 * Binds a CircleSortItem into the circle_list_item row layout and removes that layout's add and
 * exit controls, which a board row does not use.
 */
package net.duohuo.magappx.circle.circle.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleSortItem;

/**
 * Row of a child board (row type "circle_sort_item"): icon and name; a tap opens its link.
 */
public class CircleSortItemDataView extends DataView<CircleSortItem> {

    FrescoImageView iconV;
    TextView nameV;

    public CircleSortItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.circle_list_item, null);
        setView(view);
        iconV = (FrescoImageView) view.findViewById(R.id.icon);
        nameV = (TextView) view.findViewById(R.id.name);
        // GONE rather than INVISIBLE, so the hidden controls also give up their space.
        view.findViewById(R.id.add).setVisibility(View.GONE);
        view.findViewById(R.id.exit).setVisibility(View.GONE);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read from getData at tap time, so a view rebound to another item
                // opens that item's link.
                UrlScheme.toUrl(getContext(), getData().getLink());
            }
        });
    }

    @Override
    public void bindView(CircleSortItem data) {
        // R.color.image_def is passed to loadView as the default image.
        iconV.loadView(data.getIcon(), R.color.image_def);
        nameV.setText(data.getName());
    }
}
