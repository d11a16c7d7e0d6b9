/*
 * Describes one draw ticket as the server returns it: the goods, the publish id, the ticket and
 * winning numbers, the status, the linked order and the creation time. fastjson builds the nested
 * RedGoods and Order through their setters. All three classes are Serializable, so a whole ticket
 * with its goods and order can go into a Bundle.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

/**
 * A red-packet draw ticket: the goods it draws for, its draw number and the result.
 * status: 0 not drawn yet, 1 lost, 2 won (with the order).
 */
public class RedGrab implements Serializable {
    /**
     * Null if the key is absent; test it before reading the goods name or cover.
     */
    private RedGoods red_goods;
    private int red_goods_publish_id;
    /**
     * num and zhongNum are ints that read 0 when absent, so a 0 does not prove a number was drawn.
     */
    private int num;
    private int zhongNum;
    private int status;
    /**
     * Null when the server sends no order; test it before use, even when status is 2.
     */
    private Order order;
    private String created_at;

    public RedGrab() {
    }

    public RedGoods getRed_goods() {
        return red_goods;
    }

    public void setRed_goods(RedGoods red_goods) {
        this.red_goods = red_goods;
    }

    public int getRed_goods_publish_id() {
        return red_goods_publish_id;
    }

    public void setRed_goods_publish_id(int red_goods_publish_id) {
        this.red_goods_publish_id = red_goods_publish_id;
    }

    /**
     * The draw number.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * The winning number.
     */
    public int getZhongNum() {
        return zhongNum;
    }

    public void setZhongNum(int zhongNum) {
        this.zhongNum = zhongNum;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Order getOrder() {
        return order;
    }

    public void setOrder(Order order) {
        this.order = order;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    /**
     * The goods of a red-packet draw or a lucky box. For a lucky-box opening it also says
     * whether it was won and the user's lucky value after it.
     */
    public static class RedGoods implements Serializable {
        private String goodsName;
        private String cover;
        /**
         * Text, so parse it before comparing: Double.parseDouble("19.90") gives 19.9.
         */
        private String shopPrice;
        /**
         * A missing key leaves false, the same as not won.
         */
        private boolean isZhong;
        /**
         * 0 when absent, the same as a real lucky value of 0.
         */
        private int luckyValue;

        public RedGoods() {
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
         * The goods price as text.
         */
        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public boolean isZhong() {
            return isZhong;
        }

        public void setIsZhong(boolean isZhong) {
            this.isZhong = isZhong;
        }

        public int getLuckyValue() {
            return luckyValue;
        }

        public void setLuckyValue(int luckyValue) {
            this.luckyValue = luckyValue;
        }
    }
}
