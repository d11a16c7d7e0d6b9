/*
 * Holds one promotion as fastjson fills it: display fields (name, image, tags, date range, pingyu)
 * and the link fields that defaultLinkType chooses between. The link fields are only stored;
 * nothing here picks among them. Serializable lets it ride inside a chat Message and a Bundle.
 */
package cn.sybedor.sybedor.module.shop.bean;

import java.io.Serializable;

/**
 * A shop promotion. type: 0 美团, 1 饿了么, 2 淘宝, 3 京东, 4 拼多多, 5 抖音.
 * defaultLinkType says how a tap opens it: 0 deepLink (WeChat if that fails), 1 the WeChat mini
 * program, 2 copy kouling then deepLink, 3 the h5Link page.
 */
public class MyActivity implements Serializable {
    /**
     * An int code; when absent it reads 0, the first code in the list.
     */
    private int type;
    private String activityName;
    private String activityImg;
    /**
     * Split it with tag.split(","), so "a,b" gives two tags; a null value throws.
     */
    private String tag;
    /**
     * Fixed-width, zero-padded text, so startTime.compareTo(endTime) orders the two the same way
     * as the days they name.
     */
    private String startTime;
    private String endTime;
    /**
     * Stored as given; nothing here reads or checks it.
     */
    private String pingyu;
    /**
     * A missing key gives 0, which selects the deepLink route.
     */
    private int defaultLinkType;
    private String deepLink;
    private String wechatAppId;
    private String wechatLink;
    private String kouling;
    /**
     * Plain text, null when the server omits it; the route code alone does not ensure the matching
     * link is filled.
     */
    private String h5Link;

    public MyActivity() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }

    /**
     * Comma-separated tags.
     */
    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * "yyyy-MM-dd"
     */
    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * "yyyy-MM-dd"
     */
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getPingyu() {
        return pingyu;
    }

    public void setPingyu(String pingyu) {
        this.pingyu = pingyu;
    }

    public int getDefaultLinkType() {
        return defaultLinkType;
    }

    public void setDefaultLinkType(int defaultLinkType) {
        this.defaultLinkType = defaultLinkType;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public void setDeepLink(String deepLink) {
        this.deepLink = deepLink;
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public String getWechatLink() {
        return wechatLink;
    }

    public void setWechatLink(String wechatLink) {
        this.wechatLink = wechatLink;
    }

    public String getKouling() {
        return kouling;
    }

    public void setKouling(String kouling) {
        this.kouling = kouling;
    }

    public String getH5Link() {
        return h5Link;
    }

    public void setH5Link(String h5Link) {
        this.h5Link = h5Link;
    }
}
