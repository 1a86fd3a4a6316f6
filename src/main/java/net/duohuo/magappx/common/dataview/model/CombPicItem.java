/*
 * Bean for a home "comb_pic" block, filled by DataViewUtil through fastjson toJavaObject, so the
 * JSON keys must match these property names. It carries a numeric style, the blank above the block
 * as a string, and a list of items that each hold a picture address and a link.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

// 首页组合图片块
public class CombPicItem {

    /**
     * Unlike the banner block's style, this one is an int and defaults to 0 when absent.
     */
    private int style;
    private String topBlank;
    private List<ItemsBean> items;

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTopBlank() {
        return topBlank;
    }

    public void setTopBlank(String topBlank) {
        this.topBlank = topBlank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One cell of the combined block: an image address and the link it leads to.
     */
    public static class ItemsBean {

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
