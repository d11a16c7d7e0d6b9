/*
 * Describes one box-opening record. It carries numeric ids for the user, the box and the box
 * goods, copies of the box name and box and goods types, an order number, the paid amount, the pay
 * type and status, a count and a multiplier, and two timestamp strings. It can also hold the full
 * Box, Goods and Order objects. Every member is a plain getter or setter, so the class adds no
 * logic, and any field that is never set keeps its default of 0 or null. Serializing a BoxLogOpen
 * also serializes the nested Box, Goods and Order, so each of those needs to be serializable or
 * the write fails.
 */
package cn.sybedor.sybedor.module.box.bean;

import cn.sybedor.sybedor.module.mine.bean.Order;

import java.io.Serializable;

public class BoxLogOpen implements Serializable {
    private int id;
    /**
     * These ids are plain ints, and nothing here checks that they match the ids inside boxBox or
     * boxGoods.
     */
    private int user_id;
    private int box_id;
    private int box_goods_id;
    private String boxName;
    private int boxType;
    private int goodsType;
    private String boxOrderNum;
    /**
     * Held as a double, unlike the String prices in Box, so the two need converting before they
     * are compared.
     */
    private double payedMoneyHaving;
    private int payType;
    private int status;
    private int zhongNum;
    private int multiply;
    /**
     * Timestamps are kept as the raw strings they were set with and are never parsed here.
     */
    private String created_at;
    private String updated_at;
    /**
     * The nested objects are null until they are set, so readers need to check for null before
     * use.
     */
    private Box boxBox;
    private Goods boxGoods;
    private Order order;

    public int getMultiply() {
        return multiply;
    }

    public void setMultiply(int multiply) {
        this.multiply = multiply;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public Box getBoxBox() {
        return boxBox;
    }

    public void setBoxBox(Box boxBox) {
        this.boxBox = boxBox;
    }

    public Goods getBoxGoods() {
        return boxGoods;
    }

    public void setBoxGoods(Goods boxGoods) {
        this.boxGoods = boxGoods;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getBox_id() {
        return box_id;
    }

    public void setBox_id(int box_id) {
        this.box_id = box_id;
    }

    public int getBox_goods_id() {
        return box_goods_id;
    }

    public void setBox_goods_id(int box_goods_id) {
        this.box_goods_id = box_goods_id;
    }

    public String getBoxName() {
        return boxName;
    }

    public void setBoxName(String boxName) {
        this.boxName = boxName;
    }

    public int getBoxType() {
        return boxType;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public String getBoxOrderNum() {
        return boxOrderNum;
    }

    public void setBoxOrderNum(String boxOrderNum) {
        this.boxOrderNum = boxOrderNum;
    }

    public double getPayedMoneyHaving() {
        return payedMoneyHaving;
    }

    public void setPayedMoneyHaving(double payedMoneyHaving) {
        this.payedMoneyHaving = payedMoneyHaving;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getZhongNum() {
        return zhongNum;
    }

    public void setZhongNum(int zhongNum) {
        this.zhongNum = zhongNum;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
