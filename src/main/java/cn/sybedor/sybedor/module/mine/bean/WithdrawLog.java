/*
 * Describes one withdrawal row: the amount as text, type and status codes, the status label and
 * the creation time, all filled by fastjson through the setters.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

/**
 * One withdrawal request. withdrawType 1 is WeChat; status 0-4 with its name in statusName.
 */
public class WithdrawLog implements Serializable {
    /**
     * Parse it before adding: new BigDecimal("10.00") keeps both decimals.
     */
    private String money;
    private int withdrawType;
    /**
     * withdrawType and status are ints that read 0 when absent, which looks the same as a real
     * status 0.
     */
    private int status;
    private String statusName;
    /**
     * Raw text; nothing here parses it.
     */
    private String created_at;

    public WithdrawLog() {
    }

    /**
     * The amount in yuan, as numeric text.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getWithdrawType() {
        return withdrawType;
    }

    public void setWithdrawType(int withdrawType) {
        this.withdrawType = withdrawType;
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

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
