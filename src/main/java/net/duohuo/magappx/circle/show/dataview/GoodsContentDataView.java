/*
 * Renders a goods card into a container it is given and opens the goods link on tap. The
 * constructor inflates the card, adds it to the container and uses the container as this view's
 * root; bindView fills the picture, title and price from the goods JSON.
 */
package net.duohuo.magappx.circle.show.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;

/**
 * 动态里的商品卡片，放进给定的容器；数据为商品 JSON：pic、title、price、link。
 */
public class GoodsContentDataView extends DataView<JSONObject> {

    FrescoImageView picV;
    TextView titleV;
    TextView priceV;

    public GoodsContentDataView(Context context, View box) {
        super(context);
        // Inflated with attachToRoot false and then added by hand, so the card is placed in the
        // box exactly once.
        View view = LayoutInflater.from(context).inflate(R.layout.goods_content_item, (ViewGroup) box, false);
        ((ViewGroup) box).addView(view);
        setView(box);
        picV = view.findViewById(R.id.pic);
        titleV = view.findViewById(R.id.title);
        priceV = view.findViewById(R.id.price);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing before data is bound or when the link is empty.
                if (getData() != null && !TextUtils.isEmpty(getData().getString("link"))) {
                    UrlScheme.toUrl(context, getData().getString("link"));
                }
            }
        });
    }

    @Override
    public void bindView(JSONObject data) {
        picV.loadView(data.getString("pic"), R.color.image_def);
        titleV.setText(data.getString("title"));
        // Example: price "39.9" shows as "¥39.9", while a missing or empty price shows nothing.
        priceV.setText(TextUtils.isEmpty(data.getString("price")) ? "" : "¥" + data.getString("price"));
    }
}
