/*
 * Serializable set of counters: winning records for red packets and free box openings, items
 * waiting on red packet and box steps, and orders waiting for payment, shipping or receipt. It
 * only stores and returns ints, with no checks or logic.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

public class MineData implements Serializable {
    private int redZhongCount;//红包中奖记录数量
    private int boxFreeZhongCount;//免费试开中奖记录
    /**
     * Counters never set stay at Java's int default of 0, so a missing count reads as zero.
     */
    private int waitRedCount;
    private int waitBoxCount;
    /**
     * The three order counters are independent; nothing here relates them or keeps them
     * non-negative.
     */
    private int waitPay;
    private int waitDeliver;
    private int waitReceipt;

    public int getRedZhongCount() {
        return redZhongCount;
    }

    public void setRedZhongCount(int redZhongCount) {
        this.redZhongCount = redZhongCount;
    }

    public int getBoxFreeZhongCount() {
        return boxFreeZhongCount;
    }

    public void setBoxFreeZhongCount(int boxFreeZhongCount) {
        this.boxFreeZhongCount = boxFreeZhongCount;
    }

    public int getWaitRedCount() {
        return waitRedCount;
    }

    public void setWaitRedCount(int waitRedCount) {
        this.waitRedCount = waitRedCount;
    }

    public int getWaitBoxCount() {
        return waitBoxCount;
    }

    public void setWaitBoxCount(int waitBoxCount) {
        this.waitBoxCount = waitBoxCount;
    }

    public int getWaitPay() {
        return waitPay;
    }

    public void setWaitPay(int waitPay) {
        this.waitPay = waitPay;
    }

    public int getWaitDeliver() {
        return waitDeliver;
    }

    public void setWaitDeliver(int waitDeliver) {
        this.waitDeliver = waitDeliver;
    }

    public int getWaitReceipt() {
        return waitReceipt;
    }

    public void setWaitReceipt(int waitReceipt) {
        this.waitReceipt = waitReceipt;
    }
}
