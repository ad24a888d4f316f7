/*
 * Saved invoice titles. Each entry holds a type code, personal fields (name, phone, email) and
 * unit fields (unit name, duty, company phone, address, account, bank) in one flat object. It also
 * has a default flag with a setter, so the flag can be changed on the entry.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 发票抬头，type 1 个人 2 单位
 */
public class InvoicesListBean implements Serializable {
    private List<InvoiceArrayBean> invoiceArray;

    public List<InvoiceArrayBean> getInvoiceArray() {
        return invoiceArray;
    }

    public static class InvoiceArrayBean implements Serializable {
        private String id;
        /**
         * Every entry has both the personal and the unit fields whatever its type; the class does
         * not clear them or check them against the type.
         */
        private int type;
        private String name;
        private String takerphone;
        private String takeremail;
        private String unitname;
        private String duty;
        private String companyphone;
        private String unitaddress;
        private String account;
        private String bank;
        /**
         * setIsdefault changes only this entry, so keeping a single default across the list is
         * left to the caller.
         */
        private int isdefault;

        public String getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getTakerphone() {
            return takerphone;
        }

        public String getTakeremail() {
            return takeremail;
        }

        public String getUnitname() {
            return unitname;
        }

        public String getDuty() {
            return duty;
        }

        public String getCompanyphone() {
            return companyphone;
        }

        public String getUnitaddress() {
            return unitaddress;
        }

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public int getIsdefault() {
            return isdefault;
        }

        public void setIsdefault(int isdefault) {
            this.isdefault = isdefault;
        }
    }
}
