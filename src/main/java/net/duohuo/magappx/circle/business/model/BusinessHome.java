/*
 * Model for one merchant home, read by BusinessHomeDataView.bindView and partly written back by
 * its handlers. liked and click change after a successful like, and followed flips after a follow
 * or unfollow. The view tolerates null strings and lists by hiding or blanking the matching
 * sections. The nested Coupon and Shop types hold the coupon rows and the optional take-away shop,
 * and the tags reuse AllMerchantBean.Tags.
 */
package net.duohuo.magappx.circle.business.model;

import java.util.List;

// 商家主页：商家用户 id、门店图、名字、等级、喜欢、营业时间、优惠、相册、电话、介绍、门店数、关注、标签、链接、外卖店
public class BusinessHome {

    /**
     * The merchant user id is sent with follow requests, is passed to the coupon, album and store
     * screens, and is embedded in the collect link.
     */
    private String userId;
    /**
     * The header picture is also sent with the like request and is opened on its own in the
     * picture viewer.
     */
    private String pic;
    private String name;
    /**
     * A null or empty icon hides the level badge.
     */
    private String levelIcon;
    /**
     * Set to true after a successful like, and checked to refuse a second like.
     */
    private boolean liked;
    private int click;
    private String shopTime;
    /**
     * A null or empty list hides the coupon section.
     */
    private List<Coupon> coupons;
    /**
     * Only the first four are shown as thumbnails.
     */
    private List<GridViewPhotoItem> pics;
    /**
     * An empty phone number means a tap on the phone entry does not dial.
     */
    private String phone;
    private String title;
    private String content;
    private int shopCount;
    private boolean followed;
    private List<AllMerchantBean.Tags> tags;
    /**
     * An empty address hides the bottom web view and skips loading it.
     */
    private String webUrl;
    /**
     * An empty link hides the circle entry; otherwise the link is opened on tap.
     */
    private String circleLink;
    /**
     * Opened by the consultation button.
     */
    private String chatLink;
    /**
     * A null shop hides the whole take-away block.
     */
    private Shop shop;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public void setLevelIcon(String levelIcon) {
        this.levelIcon = levelIcon;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public String getShopTime() {
        return shopTime;
    }

    public void setShopTime(String shopTime) {
        this.shopTime = shopTime;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }

    public List<GridViewPhotoItem> getPics() {
        return pics;
    }

    public void setPics(List<GridViewPhotoItem> pics) {
        this.pics = pics;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getShopCount() {
        return shopCount;
    }

    public void setShopCount(int shopCount) {
        this.shopCount = shopCount;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public List<AllMerchantBean.Tags> getTags() {
        return tags;
    }

    public void setTags(List<AllMerchantBean.Tags> tags) {
        this.tags = tags;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public String getCircleLink() {
        return circleLink;
    }

    public void setCircleLink(String circleLink) {
        this.circleLink = circleLink;
    }

    public String getChatLink() {
        return chatLink;
    }

    public void setChatLink(String chatLink) {
        this.chatLink = chatLink;
    }

    public Shop getShop() {
        return shop;
    }

    public void setShop(Shop shop) {
        this.shop = shop;
    }

    // 优惠券
    public static class Coupon {

        private String title;
        /**
         * A null description is shown as nothing after the title.
         */
        private String des;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }
    }

    // 外卖店：图、名字、评分、起送价、配送费、有无优惠/促销/在线支付、链接
    public static class Shop {

        private String pic;
        private String name;
        /**
         * The view rounds the score to a whole number of filled stars; a rounded value above five
         * still lights only the five images.
         */
        private float score;
        /**
         * Prices are strings shown as given, and null is shown as 0.
         */
        private String startingPrice;
        private String distributionPrice;
        /**
         * These three flags drive the coupon, promotion and pay labels; the discount row hides
         * when all three are false.
         */
        private boolean coupon;
        private boolean promotion;
        private boolean pay;
        /**
         * An empty link shows the error line instead of the order row.
         */
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getStartingPrice() {
            return startingPrice;
        }

        public void setStartingPrice(String startingPrice) {
            this.startingPrice = startingPrice;
        }

        public String getDistributionPrice() {
            return distributionPrice;
        }

        public void setDistributionPrice(String distributionPrice) {
            this.distributionPrice = distributionPrice;
        }

        public boolean isCoupon() {
            return coupon;
        }

        public void setCoupon(boolean coupon) {
            this.coupon = coupon;
        }

        public boolean isPromotion() {
            return promotion;
        }

        public void setPromotion(boolean promotion) {
            this.promotion = promotion;
        }

        public boolean isPay() {
            return pay;
        }

        public void setPay(boolean pay) {
            this.pay = pay;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
