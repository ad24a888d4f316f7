/*
 * Describes one store as plain string fields: id, name, code, contact person, phone and address.
 * Unlike the list wrappers around it, each instance here is a single record rather than a wrapper
 * around a list.
 */
package com.zl.laicai.bean;

import java.io.Serializable;

/**
 * 自提门店
 */
public class ShopListBean implements Serializable {
    private String id;
    private String name;
    private String code;
    private String linkman;
    private String phone;
    private String address;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getLinkman() {
        return linkman;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddress() {
        return address;
    }
}
