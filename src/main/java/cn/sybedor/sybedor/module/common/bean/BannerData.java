/*
 * Bean mapped from the data of the getBanner reply. jumpUrl holds a different kind of value for
 * each jump type, so it must always be read together with jumpType.
 */
package cn.sybedor.sybedor.module.common.bean;

/**
 * One page of the pop-up banner ("getBanner" reply). jumpType: 0 web page at jumpUrl, 1 routed
 * screen (jumpUrl is the path with its query), 2 the novice video, 3 a home tab (jumpUrl is its
 * index).
 */
public class BannerData {
    private String title;
    private String description;
    private String imageUrl;
    /**
     * Stays 0, the web-page case, when the JSON leaves it out, since an int field starts at zero.
     */
    private int jumpType;
    /**
     * For jumpType 3 this is the tab index as text, for example "1", which must be parsed into a
     * number before use.
     */
    private String jumpUrl;

    public BannerData() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * HTML text.
     */
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }
}
