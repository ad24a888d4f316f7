/*
 * Describes a checkout summary: the goods being bought, the total price, carriage and quantity,
 * the xjfmoney, xjfjifen and sjfjifen amounts, and the default delivery address. Every amount is a
 * string, so any arithmetic needs parsing first. The per-item remark is the only writable field,
 * so a note typed for an item can be kept on that entry.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 结算
 */
public class CloseAnAccountBean implements Serializable {
    private List<GoodsArrayBean> goodsArray;
    /**
     * Held as text; parse it before comparing or adding, because string order puts "9.00" after
     * "10.00".
     */
    private String totalprice;
    private String carriage;
    private String xjfmoney;
    private String xjfjifen;
    private String totalnumber;
    private String sjfjifen;
    /**
     * The getter returns null when no address object was set.
     */
    private DefaultAddressBean defaultAddress;

    public List<GoodsArrayBean> getGoodsArray() {
        return goodsArray;
    }

    public String getTotalprice() {
        return totalprice;
    }

    public String getCarriage() {
        return carriage;
    }

    public String getXjfmoney() {
        return xjfmoney;
    }

    public String getXjfjifen() {
        return xjfjifen;
    }

    public String getTotalnumber() {
        return totalnumber;
    }

    public String getSjfjifen() {
        return sjfjifen;
    }

    public DefaultAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public static class GoodsArrayBean implements Serializable {
        private String remark;
        private String goodsname;
        private String specificationname;
        /**
         * number is a string and count is a separate int; the class does not tie one to the other.
         */
        private String number;
        private String price;
        /**
         * Stays 0 when it is never set.
         */
        private int count;
        private String goodsimg;

        public String getRemark() {
            return remark;
        }

        /**
         * The only setter in this bean, so a remark is the one value that can be edited after it
         * is filled.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getSpecificationname() {
            return specificationname;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public int getCount() {
            return count;
        }

        public String getGoodsimg() {
            return goodsimg;
        }
    }

    /**
     * Has the same address fields as a saved-address entry but is keyed by addressid, with no
     * phone or default flag.
     */
    public static class DefaultAddressBean implements Serializable {
        private String addressid;
        private String name;
        private String province;
        private String city;
        private String district;
        private String address;

        public String getAddressid() {
            return addressid;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getAddress() {
            return address;
        }
    }
}
