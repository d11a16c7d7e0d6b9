/*
 * Describes one purchase for a list row: product name and image, a type label, status with its
 * text, payment time and cash-back. Status is an int and the rest are strings, filled by fastjson
 * through the setters; Serializable lets a row travel in a Bundle.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

/**
 * A shop purchase whose cash-back is not yet credited. status 0-5 with its name in statusName.
 */
public class BuyOrder implements Serializable {
    private String order_id;
    private String product_name;
    private String product_img;
    private String typeName;
    /**
     * A push without status leaves 0, which reads the same as a real status 0.
     */
    private int status;
    private String statusName;
    /**
     * Raw text; its format is whatever the server sends.
     */
    private String pay_success_time;
    /**
     * Text, so parse it before arithmetic: Double.parseDouble("1.20") gives 1.2, and null throws
     * NullPointerException.
     */
    private String fan_fee;

    public BuyOrder() {
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_img() {
        return product_img;
    }

    public void setProduct_img(String product_img) {
        this.product_img = product_img;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPay_success_time() {
        return pay_success_time;
    }

    public void setPay_success_time(String pay_success_time) {
        this.pay_success_time = pay_success_time;
    }

    /**
     * The cash-back in yuan, as numeric text.
     */
    public String getFan_fee() {
        return fan_fee;
    }

    public void setFan_fee(String fan_fee) {
        this.fan_fee = fan_fee;
    }
}
