/*
 * Draws one row of the card record list: the constructor inflates card_record_item and keeps its
 * four views, and bindView fills them from a CardRecordItem each time the row is reused. The
 * picture shows the image_def color until it loads.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.CardRecordItem;

/**
 * Row of the card record list: picture, name, description and time.
 */
public class CardRecordItemDataView extends DataView<CardRecordItem> {

    FrescoImageView picV;
    TextView titleV;
    TextView desV;
    TextView timeV;

    public CardRecordItemDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.card_record_item, null);
        setView(view);
        picV = (FrescoImageView) view.findViewById(R.id.pic);
        titleV = (TextView) view.findViewById(R.id.title);
        desV = (TextView) view.findViewById(R.id.des);
        timeV = (TextView) view.findViewById(R.id.time);
    }

    @Override
    public void bindView(CardRecordItem item) {
        // Every field is set on each bind, so a reused row shows nothing left over from its
        // previous item.
        picV.loadView(item.getPic(), R.color.image_def);
        titleV.setText(item.getTitle());
        desV.setText(item.getDes());
        timeV.setText(item.getCreateTimeStr());
    }
}
