/*
 * Bean for a home "four_palaces" block, filled by DataViewUtil through fastjson toJavaObject, so
 * the JSON keys must match these property names. The block has an optional title and "more" link,
 * a top blank string, and items. Each item has its own title, link and pictures.
 */
package net.duohuo.magappx.common.dataview.model;

import java.util.List;

// 首页四宫格块
public class FourPalacesBean {

    private String title;
    /**
     * Both flags are primitives, so they are false when the source omits them. The is-prefixed
     * getters expose them as the properties title_show and more_show.
     */
    private boolean title_show;
    private boolean more_show;
    /**
     * Target of the "more" entry; only relevant when more_show is true.
     */
    private String more_link;
    private String top_blank;
    private List<ItemsBean> items;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isTitle_show() {
        return title_show;
    }

    public void setTitle_show(boolean title_show) {
        this.title_show = title_show;
    }

    public boolean isMore_show() {
        return more_show;
    }

    public void setMore_show(boolean more_show) {
        this.more_show = more_show;
    }

    public String getMore_link() {
        return more_link;
    }

    public void setMore_link(String more_link) {
        this.more_link = more_link;
    }

    public String getTop_blank() {
        return top_blank;
    }

    public void setTop_blank(String top_blank) {
        this.top_blank = top_blank;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * One of the grid cells: a title, the link it opens, and the pictures shown inside it.
     */
    public static class ItemsBean {

        private String title;
        private String link;
        /**
         * Each picture is wrapped in an object with a single url field, matching the
         * array-of-objects shape in the JSON.
         */
        private List<PicsArrBean> pics_arr;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<PicsArrBean> getPics_arr() {
            return pics_arr;
        }

        public void setPics_arr(List<PicsArrBean> pics_arr) {
            this.pics_arr = pics_arr;
        }

        // 统计事件（展示/点击）：本版没有统计 SDK，不上报
        public void uploadUmengEvent(boolean click) {
        }

        /**
         * Wrapper for one picture address inside a grid cell.
         */
        public static class PicsArrBean {

            private String url;

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
