/*
 * Bean for a home "banner" block. DataViewUtil fills it through fastjson toJavaObject from a block
 * whose type is "banner", so the JSON keys must match these property names. The slides are in
 * items, each with a picture address and a link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

// 首页轮播块
public class BannerItem {

    private String style;
    /**
     * Kept as a raw string; it is not parsed here.
     */
    private String top_blank;
    /**
     * Width and height ratios arrive as strings and are not converted to numbers in this bean.
     */
    private String custom_width_ratio;
    private String custom_height_ratio;
    private List<ItemBean> items;

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public String getCustom_width_ratio() {
        return custom_width_ratio;
    }

    public void setCustom_width_ratio(String custom_width_ratio) {
        this.custom_width_ratio = custom_width_ratio;
    }

    public String getCustom_height_ratio() {
        return custom_height_ratio;
    }

    public void setCustom_height_ratio(String custom_height_ratio) {
        this.custom_height_ratio = custom_height_ratio;
    }

    public List<ItemBean> getItems() {
        return items;
    }

    public void setItems(List<ItemBean> items) {
        this.items = items;
    }

    /**
     * One slide of the banner: pic holds the image address and link is the target opened from it.
     */
    public static class ItemBean {

        private String pic;
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        // 统计事件（展示/点击）：本版没有统计 SDK，不上报
        public void uploadUmengEvent(boolean click) {
        }
    }
}
