/*
 * Renders one Baidu POI search result as a list row, using the same row layout and view ids as the
 * Google Places row.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.search.core.PoiInfo;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;

/**
 * 位置搜索的一行（百度地点检索结果）。
 */
public class ShowSelectDataView extends DataView<PoiInfo> {

    TextView nameV;
    TextView addressV;

    public ShowSelectDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.show_position_item, null);
        setView(view);
        nameV = view.findViewById(R.id.name);
        addressV = view.findViewById(R.id.address);
    }

    @Override
    public void bindView(PoiInfo data) {
        // PoiInfo exposes name and address as public fields; a null value leaves the TextView
        // empty.
        nameV.setText(data.name);
        addressV.setText(data.address);
    }
}
