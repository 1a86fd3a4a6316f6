package net.duohuo.magappx.common.dataview;

import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magappx.common.dataview.model.BannerItem;
import net.duohuo.magappx.common.dataview.model.CombPicItem;
import net.duohuo.magappx.common.dataview.model.FourPalacesBean;

/**
 * Builds home blocks into a layout. Each block is an object whose "type" is "banner", "comb_pic" or
 * "four_palaces" and whose other keys are the block's bean; other types are skipped.
 */
public class DataViewUtil {

    @SuppressWarnings("unchecked")
    public static void addView(LinearLayout layout, JSONArray array) {
        for (int i = 0; i < array.size(); i++) {
            JSONObject block = array.getJSONObject(i);
            String type = block.getString("type");
            DataView view;
            if ("banner".equals(type)) {
                view = new BannerDataView(layout.getContext());
                view.setData(block.toJavaObject(BannerItem.class));
            } else if ("comb_pic".equals(type)) {
                view = new CombPicDataView(layout.getContext());
                view.setData(block.toJavaObject(CombPicItem.class));
            } else if ("four_palaces".equals(type)) {
                view = new FourPalacesDataView(layout.getContext());
                view.setData(block.toJavaObject(FourPalacesBean.class));
            } else {
                continue;
            }
            layout.addView(view.getRootView());
        }
    }
}
