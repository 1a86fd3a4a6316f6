/*
 * Renders one FindItem as a list row. The constructor inflates find_item and hands it to DataView.
 * bindView fills the title, click count, status badge, date and an optional cover picture. A tap
 * on the find_layout container opens the item's link through UrlScheme. The view fields are filled
 * by FindItemDataView_ViewBinding, so they must be bound before bindView runs.
 */
package net.duohuo.magappx.find.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.find.model.FindItem;

public class FindItemDataView extends DataView<FindItem> {

    @ClickAlpha
    @BindView(R.id.find_layout)
    View findLayoutV;

    @BindView(R.id.pic)
    FrescoImageView picV;

    @BindView(R.id.name)
    TextView nameV;

    @BindView(R.id.click_count)
    TextView clickCountV;

    @BindView(R.id.process)
    TextView processV;

    @BindView(R.id.date)
    TextView dateV;

    public FindItemDataView(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.find_item, null);
        setView(view);
    }

    @Override
    public void bindView(FindItem data) {
        // A null item leaves whatever the row showed before untouched, since no field is reset.
        if(data == null){
            return;
        }
        nameV.setText(data.getTitle());
        // Concatenating with an empty string makes a String, so setText gets text whatever type
        // getClickShow returns.
        clickCountV.setText(""+data.getClickShow());

        // isDated: 1 = ended, 2 = about to start, 3 = in progress
        processV.setVisibility(View.VISIBLE);
        // The badge is made visible first because a row bound earlier to an item without a known
        // status may still be GONE.
        if(1 == data.getIsDated()){
            processV.setText("\u5df2\u7ecf\u7ed3\u675f");
            processV.setBackgroundResource(R.drawable.btn_rectangle_grey);
        }else if(2 == data.getIsDated()){
            processV.setText("\u5373\u5c06\u5f00\u59cb");
            processV.setBackgroundResource(R.drawable.btn_rectangle_red);
        }else if(3 == data.getIsDated()){
            processV.setText("\u6b63\u5728\u8fdb\u884c");
            processV.setBackgroundResource(R.drawable.btn_rectangle_link);
        }else {
            processV.setVisibility(View.GONE);
        }

        dateV.setText(data.getCreateTimeCp());

        // Only null counts as no picture; an empty URL still leaves the image view visible.
        boolean haspic = data.getCoverPicUrl() != null;
        picV.setVisibility(haspic ? View.VISIBLE : View.GONE);
        if(!haspic){
            return;
        }
        // The aspect ratio is set before loading, and R.color.grey_bg is passed with the URL.
        picV.setAspectRatio(2);
        picV.loadView(data.getCoverPicUrl(), R.color.grey_bg);

    }

    @OnClick(R.id.find_layout)
    public void findLayoutClick(View v){
        // getData returns the item from the latest bindView, so a rebound row opens the new item's
        // link.
        UrlScheme.toUrl(context, getData().getLink());
    }
}
