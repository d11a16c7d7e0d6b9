/*
 * Serializable bean for one prize entry of a box. fastjson maps it through the no-arg constructor
 * and setters, and it can travel unchanged as an Intent or Bundle extra.
 */
package cn.sybedor.sybedor.module.box.bean;

import java.io.Serializable;

/**
 * One prize a blind box can give. goodsType 0 is the empty box, 1 to 4 the prize grades; a
 * winning number between startNum and endNum draws it.
 */
public class Goods implements Serializable {
    private int goodsType;
    private String goodsName;
    private String cover;
    /**
     * Kept as text, so decimal amounts such as "9.90" arrive unchanged and callers parse them
     * themselves.
     */
    private String price;
    /**
     * Together with endNum it sets the range of winning numbers that selects this prize, so the
     * ranges of one box's goods should not overlap.
     */
    private int startNum;
    private int endNum;
    /**
     * For example, multiply 3 on a box priced 10 yuan means a prize worth 30.
     */
    private int multiply;

    public Goods() {
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    /**
     * The price in yuan, as numeric text.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStartNum() {
        return startNum;
    }

    public void setStartNum(int startNum) {
        this.startNum = startNum;
    }

    public int getEndNum() {
        return endNum;
    }

    public void setEndNum(int endNum) {
        this.endNum = endNum;
    }

    /**
     * How many times the box price the prize is worth.
     */
    public int getMultiply() {
        return multiply;
    }

    public void setMultiply(int multiply) {
        this.multiply = multiply;
    }
}
