/*
 * Holds the data for one box: name, images, current and original price, tip text, type, a day
 * count, five per-type rate strings plus a miss rate, a maximum number, an open-count and the
 * open-button label. Plain getters and setters hold the state, and no method checks or converts
 * it. Prices and rates stay as strings here, and callers parse them. BoxShowRecyclerViewAdapter
 * reads boxImg and price, and passes the whole object to BoxDetailActivity.forward. Because the
 * class implements Serializable, a Box can be written with Java serialization, both alone and
 * inside a BoxLogOpen.
 */
package cn.sybedor.sybedor.module.box.bean;

import java.io.Serializable;

public class Box implements Serializable {
    private int id;
    private String boxName;
    private String boxImg;
    private String boxTabImg;
    /**
     * Kept as text. BoxShowRecyclerViewAdapter parses it with Double.parseDouble and treats a
     * value of 0 as free, so a null or non-numeric value makes that bind fail.
     */
    private String price;
    private String originalPrice;
    private String tip;
    private int boxType;
    private int howDays;
    /**
     * Like the other rate fields, this is stored without parsing, and nothing here checks that the
     * rates add up to any total.
     */
    private String type0Rate;
    private String type4Rate;

    private String type1Rate;
    private String type2Rate;
    private String type3Rate;

    /**
     * The trailing note says this is the miss probability; like the other rates, it is kept as a
     * raw string.
     */
    private String missRate;//miss概率
    private int maxNum;

    public String getType4Rate() {
        return type4Rate;
    }

    public void setType4Rate(String type4Rate) {
        this.type4Rate = type4Rate;
    }

    /**
     * Declared partway through the class, but it is an ordinary field whose default is 0 until it
     * is set.
     */
    private int canOpenTimes;
    private String openButtonText;
    public int getCanOpenTimes() {
        return canOpenTimes;
    }

    public void setCanOpenTimes(int canOpenTimes) {
        this.canOpenTimes = canOpenTimes;
    }

    public String getOpenButtonText() {
        return openButtonText;
    }

    public void setOpenButtonText(String openButtonText) {
        this.openButtonText = openButtonText;
    }

    /**
     * Leaves every field at its default: the int fields are 0 and the String fields are null.
     */
    public Box() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public String getBoxImg() {
        return boxImg;
    }

    public void setBoxImg(String boxImg) {
        this.boxImg = boxImg;
    }

    public String getBoxTabImg() {
        return boxTabImg;
    }

    public void setBoxTabImg(String boxTabImg) {
        this.boxTabImg = boxTabImg;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getHowDays() {
        return howDays;
    }

    public void setHowDays(int howDays) {
        this.howDays = howDays;
    }

    public String getType0Rate() {
        return type0Rate;
    }

    public void setType0Rate(String type0Rate) {
        this.type0Rate = type0Rate;
    }

    public String getType1Rate() {
        return type1Rate;
    }

    public void setType1Rate(String type1Rate) {
        this.type1Rate = type1Rate;
    }

    public String getType2Rate() {
        return type2Rate;
    }

    public void setType2Rate(String type2Rate) {
        this.type2Rate = type2Rate;
    }

    public String getType3Rate() {
        return type3Rate;
    }

    public void setType3Rate(String type3Rate) {
        this.type3Rate = type3Rate;
    }

    public String getMissRate() {
        return missRate;
    }

    public void setMissRate(String missRate) {
        this.missRate = missRate;
    }

    /**
     * Stored only; no method here compares other values against it.
     */
    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }
}
