/*
 * Renders one Google Places search result as a list row. The constructor inflates the row layout
 * and keeps its name and address text views, and bindView fills them from the item on each bind.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.circle.show.model.GooglePositionItem;

/**
 * 位置搜索的一行（Google Places 结果）。
 */
public class ShowPositionDataView extends DataView<GooglePositionItem> {

    TextView nameV;
    TextView addressV;

    public ShowPositionDataView(Context context) {
        super(context);
        // Inflated with a null parent, so the layout's root layout params are not applied here;
        // setView is then given the row.
        View view = LayoutInflater.from(context).inflate(R.layout.show_position_item, null);
        setView(view);
        nameV = view.findViewById(R.id.name);
        addressV = view.findViewById(R.id.address);
    }

    @Override
    public void bindView(GooglePositionItem data) {
        nameV.setText(data.getName());
        addressV.setText(data.getFormatted_address());
    }
}
