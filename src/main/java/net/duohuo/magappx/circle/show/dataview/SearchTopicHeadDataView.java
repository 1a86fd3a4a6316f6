/*
 * Header for the topic search list that offers a suggested new topic. Bound with an IconName it
 * shows that name with the "create new topic" label; bound with null it hides the row. A tap hands
 * the bound data to the item click listener at position 0.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.dataview.model.IconName;

/**
 * 话题搜索列表的头部：搜不到时提供「#关键字#」作为新话题，data 为 null 时收起。
 */
public class SearchTopicHeadDataView extends DataView<IconName> {

    View itemV;
    TextView nameV;
    TextView infoV;

    public SearchTopicHeadDataView(Activity activity) {
        super(activity);
        // 包一层，收起时只隐藏里面的条目，列表头本身不留空白
        FrameLayout box = new FrameLayout(activity);
        LayoutInflater.from(activity).inflate(R.layout.data_view_icon_name_item, box);
        setView(box);
        itemV = box.findViewById(R.id.item_view);
        nameV = box.findViewById(R.id.name);
        infoV = box.findViewById(R.id.info);
        // The icon slot of the shared item layout is hidden in this header.
        box.findViewById(R.id.icon).setVisibility(View.GONE);
        // Hidden until non-null data is bound.
        itemV.setVisibility(View.GONE);
        itemV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored without a listener or bound data.
                if (onItemClickListener != null && getData() != null) {
                    onItemClickListener.onItemClick(getData(), 0);
                }
            }
        });
    }

    @Override
    public void bindView(IconName data) {
        itemV.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) {
            nameV.setText(data.getName());
            infoV.setText("创建新话题");
        }
    }
}
