/*
 * Models a chat row for the chatkit list. The IMessage getters give the id, text, time and sender,
 * and getImageUrl lets the Image content type pick an image row. Pushed JSON arrives through the
 * no-argument constructor and the setters, so each payload key fills one nested object and absent
 * keys leave it null. The nested payload classes are plain beans of the same kind; Sbox and
 * Product are Serializable, so they can be put into a Bundle whole. The loaded ad is set only by
 * app code, because fastjson skips its accessors in both directions.
 */
package cn.sybedor.sybedor.module.hongbao.bean;

import cn.sybedor.sybedor.module.shop.bean.MyActivity;

import com.alibaba.fastjson.annotation.JSONField;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * One chat row. A message carries at most one payload (image, tip, announcement, red packet,
 * product, activity, lucky box or feed ad); with none it is plain text. Pushed messages are filled
 * by fastjson from {id, text, createdAt, user, image|tip|announcement|red|product|activity|sbox}.
 */
public class Message implements IMessage, MessageContentType, MessageContentType.Image {
    /**
     * Returned as the IMessage id and compared as text, so "12" and "012" are different ids.
     */
    private String id;
    private String text;
    /**
     * Never null after the no-argument constructor; the four-argument constructor stores whatever
     * it is given, null included.
     */
    private Date createdAt;
    private User user;
    /**
     * Each payload slot stays null until fastjson sees its key or a setter is called. Setting one
     * does not clear the others, so more than one can be non-null at once; this class does not
     * choose between them.
     */
    private Image image;
    private Tip tip;
    private Announcement announcement;
    private Red red;
    private Product product;
    private MyActivity activity;
    private Sbox sbox;
    /**
     * Filled only by setGMNativeAd from app code; every pushed message keeps it null because
     * fastjson neither reads nor writes it.
     */
    private GMNativeAd GMNativeAd;

    /**
     * fastjson calls this, then the setters for the keys present; a createdAt key replaces the
     * arrival time set here.
     */
    public Message() {
        // The chat list compares days of createdAt, so a push without one gets the arrival time.
        this.createdAt = new Date();
    }

    /**
     * Passes new Date(), so the row is dated when the object is built and carries no payload.
     */
    public Message(String id, User user, String text) {
        this(id, user, text, new Date());
    }

    /**
     * Stores the four values as given and leaves every payload null, so the row counts as plain
     * text until a setter adds one.
     */
    public Message(String id, User user, String text, Date createdAt) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Null unless the message carries an image, so only image messages get the image row.
     */
    @Override
    @JSONField(serialize = false)
    public String getImageUrl() {
        // An Image with a null url also gives null, the same as no image.
        return image == null ? null : image.url;
    }

    /**
     * Unlike getImageUrl, this accessor is serialised, so JSON output keeps the nested
     * {"image":{"url":...}} form.
     */
    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Tip getTip() {
        return tip;
    }

    public void setTip(Tip tip) {
        this.tip = tip;
    }

    public Announcement getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(Announcement announcement) {
        this.announcement = announcement;
    }

    public Red getRed() {
        return red;
    }

    public void setRed(Red red) {
        this.red = red;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public MyActivity getActivity() {
        return activity;
    }

    public void setActivity(MyActivity activity) {
        this.activity = activity;
    }

    public Sbox getSbox() {
        return sbox;
    }

    public void setSbox(Sbox sbox) {
        this.sbox = sbox;
    }

    /**
     * The loaded feed ad of an ad row. It lives only in memory, never in JSON.
     */
    @JSONField(serialize = false, deserialize = false)
    public GMNativeAd getGMNativeAd() {
        return GMNativeAd;
    }

    /**
     * deserialize = false on the setter too, so a key of that name in incoming JSON is ignored
     * instead of being turned into an ad object.
     */
    @JSONField(serialize = false, deserialize = false)
    public void setGMNativeAd(GMNativeAd GMNativeAd) {
        this.GMNativeAd = GMNativeAd;
    }

    /**
     * Nested under the image key, as in {"image":{"url":"..."}}; its url is what getImageUrl
     * returns.
     */
    public static class Image {
        private String url;

        public Image() {
        }

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * The inner field has the same name as the outer key, so the JSON reads {"tip":{"tip":"..."}}.
     */
    public static class Tip {
        private String tip;

        public Tip() {
        }

        public Tip(String tip) {
            this.tip = tip;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }

    /**
     * A system notice; the text is HTML.
     */
    public static class Announcement {
        /**
         * Same nesting as Tip: {"announcement":{"announcement":"..."}}.
         */
        private String announcement;

        public Announcement() {
        }

        public Announcement(String announcement) {
            this.announcement = announcement;
        }

        public String getAnnouncement() {
            return announcement;
        }

        public void setAnnouncement(String announcement) {
            this.announcement = announcement;
        }
    }

    /**
     * A red packet: its id for the prepare and grab calls, and the two lines of its row.
     */
    public static class Red {
        /**
         * Plain int, so a push without redId leaves 0; check it before passing it on to a call.
         */
        private int redId;
        private String redName;
        private String redTip;

        public Red() {
        }

        public Red(int redId, String redName, String redTip) {
            this.redId = redId;
            this.redName = redName;
            this.redTip = redTip;
        }

        public int getRedId() {
            return redId;
        }

        public void setRedId(int redId) {
            this.redId = redId;
        }

        public String getRedName() {
            return redName;
        }

        public void setRedName(String redName) {
            this.redName = redName;
        }

        public String getRedTip() {
            return redTip;
        }

        public void setRedTip(String redTip) {
            this.redTip = redTip;
        }
    }

    /**
     * A lucky box: the goods it can give and the lucky value at which it always wins. It travels
     * in a Bundle to the box screen.
     */
    public static class Sbox implements Serializable {
        /**
         * The int fields read 0 when their keys are absent. The accessors for sBoxId are spelled
         * getsBoxId and setsBoxId, and renaming them changes the JSON key that fastjson maps.
         */
        private int sBoxId;
        private int goodsId;
        private String goodsName;
        private String tip;
        private int maxCount;

        public Sbox() {
        }

        public int getsBoxId() {
            return sBoxId;
        }

        public void setsBoxId(int sBoxId) {
            this.sBoxId = sBoxId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public int getMaxCount() {
            return maxCount;
        }

        public void setMaxCount(int maxCount) {
            this.maxCount = maxCount;
        }
    }

    /**
     * A shop product, from the chat, a platform search or a copied link. type: 0 抖音, 1 淘宝,
     * 2 京东, 3 拼多多. Prices are in yuan. It travels in a Bundle to the detail screen.
     */
    public static class Product implements Serializable {
        /**
         * Fields are public and also have accessors; both reach the same storage, and Java
         * serialisation carries all of them through a Bundle.
         */
        public int type;
        public String product_id;
        public String item_id;
        public String title;
        public String cover;
        public String shop_name;
        public String sales;
        public int isZy;
        /**
         * price, cos_fee and coupon_amount are doubles that read 0.0 when absent, so a zero does
         * not prove the server sent a value.
         */
        public double price;
        public double cos_fee;
        public double coupon_amount;
        public String coupon_url;
        public String detail_url;
        public String dy_deeplink;
        public String searchId;
        public String copyData;
        /**
         * Null when the key is absent, so callers test it before iterating.
         */
        public ArrayList<String> images;

        public Product() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getProduct_id() {
            return product_id;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public String getItem_id() {
            return item_id;
        }

        public void setItem_id(String item_id) {
            this.item_id = item_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public int getIsZy() {
            return isZy;
        }

        public void setIsZy(int isZy) {
            this.isZy = isZy;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getCos_fee() {
            return cos_fee;
        }

        public void setCos_fee(double cos_fee) {
            this.cos_fee = cos_fee;
        }

        public double getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(double coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_url() {
            return coupon_url;
        }

        public void setCoupon_url(String coupon_url) {
            this.coupon_url = coupon_url;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }

        public String getDy_deeplink() {
            return dy_deeplink;
        }

        public void setDy_deeplink(String dy_deeplink) {
            this.dy_deeplink = dy_deeplink;
        }

        public String getSearchId() {
            return searchId;
        }

        public void setSearchId(String searchId) {
            this.searchId = searchId;
        }

        public String getCopyData() {
            return copyData;
        }

        public void setCopyData(String copyData) {
            this.copyData = copyData;
        }

        public ArrayList<String> getImages() {
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }
    }
}
