/*
 * Holds the user's saved shipping addresses. Each entry has an id, contact name and phone, the
 * province, city and district, the street address, and a default flag. The default flag is the
 * only field with a setter, so it can be changed on an entry without rebuilding it.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 收货地址列表
 */
public class AddressListBean implements Serializable {
    private List<AddressArrayBean> addressArray;

    public List<AddressArrayBean> getAddressArray() {
        return addressArray;
    }

    public static class AddressArrayBean implements Serializable {
        /**
         * The id is a string here, while some other beans use int ids.
         */
        private String id;
        private String name;
        private String phone;
        private String province;
        private String city;
        private String district;
        private String address;
        /**
         * An int flag, not a boolean; the class gives no meaning to its values and does not keep a
         * single default across the list.
         */
        private int isdefault;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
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

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }
    }
}
