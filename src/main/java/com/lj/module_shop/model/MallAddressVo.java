/*
 * A delivery address that is Serializable, so it can travel as an Intent extra, as
 * ConfirmActivity's address extra does.
 */
package com.lj.module_shop.model;

import java.io.Serializable;

/**
 * A delivery address: province, city and area names plus the street address.
 */
public class MallAddressVo implements Serializable {
    /**
     * A long id, matching the type of payOrder's addressId parameter.
     */
    private long addressId;
    private String name;
    private String phone;
    private String proStr;
    private String cityStr;
    private String areaStr;
    private String address;

    public long getAddressId() {
        return addressId;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getProStr() {
        return proStr;
    }

    public String getCityStr() {
        return cityStr;
    }

    public String getAreaStr() {
        return areaStr;
    }

    public String getAddress() {
        return address;
    }
}
