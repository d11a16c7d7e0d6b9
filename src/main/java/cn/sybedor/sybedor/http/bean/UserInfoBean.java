/*
 * Holds one user's account data as a serializable bean of plain fields with getters and setters. A
 * few getters return defaults instead of the raw field: fanFee reads as 0.48 while it is zero or
 * unset, and avatar and username never read as null. invite_code starts with a fixed prompt string
 * until a setter or deserialization replaces it.
 */
package cn.sybedor.sybedor.http.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }


    /**
     * A stored value of exactly 0, including the field's initial value, is reported as 0.48. So
     * setFanFee(0) still reads back as 0.48, while setFanFee(0.3) reads back as 0.3.
     */
    public double getFanFee() {

        return fanFee == 0 ? 0.48 : fanFee;
    }


    /**
     * The default is non-empty display text, so an emptiness check cannot tell that no real invite
     * code has been set.
     */
    private String invite_code = "请登录";

    public int getLuckyValue() {
        return luckyValue;
    }

    public void setLuckyValue(int luckyValue) {
        this.luckyValue = luckyValue;
    }

    private int luckyValue = 0;

    public void setFanFee(double fanFee) {
        this.fanFee = fanFee;
    }

    private double fanFee;

    public int getIsCanTuijian() {
        return isCanTuijian;
    }

    public void setIsCanTuijian(int isCanTuijian) {
        this.isCanTuijian = isCanTuijian;
    }

    private int isCanTuijian;

    public int getIsCanNofify() {
        return isCanNofify;
    }

    public void setIsCanNofify(int isCanNofify) {
        this.isCanNofify = isCanNofify;
    }

    private int isCanNofify;

    public int getInviteUserId() {
        return inviteUserId;
    }

    public void setInviteUserId(int inviteUserId) {
        this.inviteUserId = inviteUserId;
    }

    private int inviteUserId;

    private String created_at;


    private String avator;
    /**
     * MainActivity treats a null or empty apiAuth as logged out and sends the user to login
     * instead of the Mine tab.
     */
    private String apiAuth;
    private String username;
    private String mobile;
    private int is_lock;
    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getCanBackMoneyDiscount() {
        return String.valueOf(id) == null ? 0 : canBackMoneyDiscount;
    }

    public void setCanBackMoneyDiscount(int canBackMoneyDiscount) {
        this.canBackMoneyDiscount = canBackMoneyDiscount;
    }

    private int id;


    private int user_type;
    private int canBackMoneyDiscount;

    public int getId() {
        return String.valueOf(id) == null ? 0 : id;
    }

    public int getUser_type() {
        return user_type;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setId(int id) {
        this.id = id;
    }


    /**
     * Null and empty both come back as "", so callers always get a non-null string; any other
     * value passes through unchanged.
     */
    public String getAvator() {
        return avator != null && !avator.isEmpty() ? avator : "";
    }


    public void setAvator(String avator) {
        this.avator = avator;
    }

    /**
     * Same substitution as getAvator: null or empty becomes "", and anything else is returned as
     * stored.
     */
    public String getUsername() {
        return username != null && !username.isEmpty() ? username : "";
    }


    public void setUsername(String username) {
        this.username = username;
    }


    /**
     * Unlike username and avator, mobile is returned raw and can be null.
     */
    public String getMobile() {
        return mobile;
    }


    public void setMobile(String mobile) {
        this.mobile = mobile;
    }


    public int getIs_lock() {
        return is_lock;
    }


    public void setIs_lock(int is_lock) {
        this.is_lock = is_lock;
    }

    public String getApiAuth() {
        return apiAuth;
    }

    public void setApiAuth(String apiAuth) {
        this.apiAuth = apiAuth;
    }
}
