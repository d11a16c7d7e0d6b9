/*
 * Carries a goods order as the server returns it: ids, type and status codes, goods title and
 * cover, money amounts, express details, the shipping address and the creation time. The codes are
 * strings compared with equals, while id and the money fields are numbers that read 0 when absent.
 * fastjson fills it through the setters, and Serializable lets it travel inside a Bundle or inside
 * a RedGrab.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

/**
 * A goods order (a blind-box prize, a red-packet win or a purchase).
 * status: "0" unpaid .. "7"; orderType "1" is a blind box. Money is in yuan.
 */
public class Order implements Serializable {
    /**
     * id is an int and orderNum is text; they are two distinct fields.
     */
    private int id;
    private String orderNum;
    /**
     * orderType and status are strings, so test them with "1".equals(orderType) rather than by
     * parsing; an absent key gives null, which equals reports as false.
     */
    private String orderType;
    private String status;
    private String goodsTitle;
    private String cover;
    /**
     * A plain int, 0 when the key is absent.
     */
    private int multiply;
    /**
     * Money fields are doubles in yuan; sums such as 0.1 + 0.2 give 0.30000000000000004, so round
     * when formatting for display.
     */
    private double goodsMoney;
    private double expressMoney;
    private double payedMoney;
    private double payedMoneyHaving;
    private double backMoney;
    /**
     * A whole-number percent: 80 applied to 50.0 yuan is 50.0 * 80 / 100 = 40.0, whereas dividing
     * the int by 100 first would give 0.
     */
    private int backDiscount;
    /**
     * Plain text, null when the server omits it.
     */
    private String expressName;
    private String expressNum;
    /**
     * Same names as the Address fields, so an Address's values can be set onto an order one to
     * one.
     */
    private String realName;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Kept as text; parse it with new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") if a Date is needed.
     */
    private String created_at;

    public Order() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGoodsTitle() {
        return goodsTitle;
    }

    public void setGoodsTitle(String goodsTitle) {
        this.goodsTitle = goodsTitle;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getMultiply() {
        return multiply;
    }

    public void setMultiply(int multiply) {
        this.multiply = multiply;
    }

    public double getGoodsMoney() {
        return goodsMoney;
    }

    public void setGoodsMoney(double goodsMoney) {
        this.goodsMoney = goodsMoney;
    }

    public double getExpressMoney() {
        return expressMoney;
    }

    public void setExpressMoney(double expressMoney) {
        this.expressMoney = expressMoney;
    }

    public double getPayedMoney() {
        return payedMoney;
    }

    public void setPayedMoney(double payedMoney) {
        this.payedMoney = payedMoney;
    }

    public double getPayedMoneyHaving() {
        return payedMoneyHaving;
    }

    public void setPayedMoneyHaving(double payedMoneyHaving) {
        this.payedMoneyHaving = payedMoneyHaving;
    }

    public double getBackMoney() {
        return backMoney;
    }

    public void setBackMoney(double backMoney) {
        this.backMoney = backMoney;
    }

    /**
     * Percent of the paid money given back on a refund.
     */
    public int getBackDiscount() {
        return backDiscount;
    }

    public void setBackDiscount(int backDiscount) {
        this.backDiscount = backDiscount;
    }

    public String getExpressName() {
        return expressName;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public String getExpressNum() {
        return expressNum;
    }

    public void setExpressNum(String expressNum) {
        this.expressNum = expressNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
