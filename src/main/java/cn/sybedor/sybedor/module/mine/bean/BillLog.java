/*
 * Serializable record of one balance change. It holds the day, type id and name, amount, balances
 * before and after, an income flag and the creation time. It is a plain holder of getters and
 * setters with no logic, so it can be passed between components or put into a Bundle as is.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

public class BillLog implements Serializable {
    private int id;
    private String on_day;//成交日期
    private int bill_type_id;//成交类型
    private String billName;//成交类型名字
    /**
     * Amounts and balances are kept as strings, so any arithmetic needs parsing first.
     */
    private String money;//成交金额
    private String balance;//之后余额
    private String pre_balance;//之前余额
    /**
     * Stored as an int rather than a boolean; nothing in this class restricts its values.
     */
    private int isIn;//是否收入
    /**
     * Kept as a string with no format enforced here.
     */
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOn_day() {
        return on_day;
    }

    public void setOn_day(String on_day) {
        this.on_day = on_day;
    }

    public int getBill_type_id() {
        return bill_type_id;
    }

    public void setBill_type_id(int bill_type_id) {
        this.bill_type_id = bill_type_id;
    }

    public String getBillName() {
        return billName;
    }

    public void setBillName(String billName) {
        this.billName = billName;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getPre_balance() {
        return pre_balance;
    }

    public void setPre_balance(String pre_balance) {
        this.pre_balance = pre_balance;
    }

    public int getIsIn() {
        return isIn;
    }

    public void setIsIn(int isIn) {
        this.isIn = isIn;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
