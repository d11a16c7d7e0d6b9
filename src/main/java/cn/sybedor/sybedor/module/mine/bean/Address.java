/*
 * Holds one shipping address as text fields that fastjson or the setters fill. Being Serializable,
 * it can be put whole into an Intent extra and read back with a cast. Every field is a String, so
 * an absent key reads as null rather than 0.
 */
package cn.sybedor.sybedor.module.mine.bean;

import java.io.Serializable;

/**
 * A shipping address. It travels back to the order screen as a result extra.
 */
public class Address implements Serializable {
    private String id;
    /**
     * province, city, district and address are four separate fields; nothing here combines them.
     */
    private String realName;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    /**
     * Compare with "1".equals(isDefault), so a null value reads as not default.
     */
    private String isDefault;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String updated_at;

    public Address() {
    }

    /**
     * Text, not a number: it goes into a Bundle string and the delete call.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * "1" for the default address, else "0".
     */
    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
