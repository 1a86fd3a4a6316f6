/*
 * Shows one list row of icon, name and an info line from an IconName. On a tap it hands the item
 * to a registered item listener, or else opens the item's link.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.R;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.IconName;

public class IconNameItemLineDataView extends DataView<IconName> {

    /**
     * Plain R here is the core library's resources, so the icon and info ids come from it, while
     * name, layout and colours are qualified with the app's R.
     */
    @BindView(R.id.icon)
    FrescoImageView iconV;
    @BindView(net.duohuo.magapp.R.id.name)
    TextView nameV;
    @BindView(R.id.info)
    TextView infoV;

    public IconNameItemLineDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(net.duohuo.magapp.R.layout.data_view_icon_name_item, null));
    }

    @Override
    public void bindView(IconName d) {
        iconV.loadView(d.getIconPath(), net.duohuo.magapp.R.color.image_def);
        nameV.setText(d.getName());
        // The description is shown instead of info whenever it is non-empty.
        if (TextUtils.isEmpty(d.getDes())) {
            infoV.setText(d.getInfo());
        } else {
            infoV.setText(d.getDes());
        }
    }

    @OnClick(net.duohuo.magapp.R.id.item_view)
    public  void onClick() {
        // A registered listener replaces the link navigation entirely rather than running
        // alongside it.
        if(onItemClickListener != null){
            onItemClickListener.onItemClick(getData(),getPosition());
        }else
            UrlScheme.toUrl(context,getData().getLink());

    }
}
