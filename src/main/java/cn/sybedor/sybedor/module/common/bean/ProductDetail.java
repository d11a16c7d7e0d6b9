/*
 * Bean for a product's detail reply, mapped by fastjson through its setters.
 */
package cn.sybedor.sybedor.module.common.bean;

import java.util.ArrayList;

/**
 * The detail images of a product and its shop's image.
 */
public class ProductDetail {
    /**
     * Stays null when the reply has no images, so callers check it before iterating.
     */
    private ArrayList<String> images;
    /**
     * Starts as an empty string, so a reply with no shop image still gives a non-null value unless
     * the JSON sets it to null.
     */
    private String shopImage = "";

    public ProductDetail() {
    }

    public ArrayList<String> getImages() {
        return images;
    }

    public void setImages(ArrayList<String> images) {
        this.images = images;
    }

    public String getShopImage() {
        return shopImage;
    }

    public void setShopImage(String shopImage) {
        this.shopImage = shopImage;
    }
}
