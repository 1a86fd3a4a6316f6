/*
 * Draws one selectable red pack option: its text, plus a marker image that is visible only on the
 * row whose position equals the static selection. Tapping the row stores its position in selection
 * and copies the item's value and position into the hosting ShareTaskClickActivity. It then asks
 * the adapter to redraw, so every row works out its marker again.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.user.model.RedPackItem;
import net.duohuo.magappx.main.user.tool.ShareTaskClickActivity;

public class RedPackDataView extends DataView<RedPackItem> {


    public RedPackDataView(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.red_pack_dataview_item,null);
        setView(view);
    }


    @BindView(net.duohuo.core.R.id.text)
    TextView textV;

    @BindView(net.duohuo.magapp.R.id.img)
    ImageView imgV;

    /**
     * Static, so one selection is shared by every RedPackDataView. Starting at -1 matches no
     * position, so no marker shows until the first tap.
     */
    public static int selection = -1;

    @Override
    public void bindView(RedPackItem object) {

        textV.setText(object.getText());

        if(selection == getPosition()){
            imgV.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE keeps the marker's space, so rows do not shift when the selection moves.
            imgV.setVisibility(View.INVISIBLE);
        }

    }

    @OnClick(net.duohuo.magapp.R.id.layout)
    public void onClick() {
        // Ignores taps on a row that has no bound item.
        if(getData() != null){
            // The context must be a ShareTaskClickActivity, because the next two lines cast to it;
            // any other host throws ClassCastException.
            selection = getPosition();
            ((ShareTaskClickActivity)getContext()).click_number = getData().getVal();
            ((ShareTaskClickActivity)getContext()).position = getPosition();
            // A full redraw is needed so the row that was selected before hides its marker.
            getAdapter().notifyDataSetChanged();
        }
    }
}
