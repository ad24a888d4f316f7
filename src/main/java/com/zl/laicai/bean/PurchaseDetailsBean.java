/*
 * Holds one order's details with a nested list of line-item records, all as plain fields behind
 * getters and setters that store values unchanged. Price values such as orderprice and carriage
 * are strings kept as supplied, and the status, invoice and count values are ints that read 0 when
 * unset. Several strings start as empty strings while the rest start null, which decides what a
 * caller sees for a field the source left out. The outer class and the item type both implement
 * Serializable, so an order and its items serialize together.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

public class PurchaseDetailsBean implements Serializable {


    /**
     * give_explain, paytype, returnremark and the afhalen fields default to empty strings, so they
     * can be shown or compared before any setter runs.
     */
    private String give_explain = "";

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    private String paytype = "";

    public int getTotalcount() {
        return totalcount;
    }

    public void setTotalcount(int totalcount) {
        this.totalcount = totalcount;
    }

    /**
     * totalcount is a stored value; nothing here sums the counts in orderGoodsArray to produce or
     * check it.
     */
    private int totalcount;

    /**
     * invoicestatus, isinvoice and invoicetype are three separate ints with no rule tying them
     * together in this class; each is 0 until set.
     */
    private int invoicestatus;

    public int getInvoicestatus() {
        return invoicestatus;
    }

    public void setInvoicestatus(int invoicestatus) {
        this.invoicestatus = invoicestatus;
    }

    public String getShphone() {
        return shphone;
    }

    public void setShphone(String shphone) {
        this.shphone = shphone;
    }

    private String shphone;


    public String getOrderprice() {
        return orderprice;
    }

    public void setOrderprice(String orderprice) {
        this.orderprice = orderprice;
    }

    /**
     * orderprice and carriage are separate strings; no method adds them or derives either one from
     * the items.
     */
    private String orderprice;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * status is an int, so an order whose status was never set reads the same as one set to 0.
     */
    private int status;

    public String getCarriage() {
        return carriage;
    }

    public void setCarriage(String carriage) {
        this.carriage = carriage;
    }

    private String carriage;

    public int getIsinvoice() {
        return isinvoice;
    }

    public void setIsinvoice(int isinvoice) {
        this.isinvoice = isinvoice;
    }

    private int isinvoice;

    public String getOrderno() {
        return orderno;
    }

    public void setOrderno(String orderno) {
        this.orderno = orderno;
    }

    private String orderno;

    public String getIntegralout() {
        return integralout;
    }

    public void setIntegralout(String integralout) {
        this.integralout = integralout;
    }

    /**
     * integralout and integralin are independent strings with no default, so either may be null
     * while the other is set.
     */
    private String integralout;
    private int invoicetype;

    public int getInvoicetype() {
        return invoicetype;
    }

    public void setInvoicetype(int invoicetype) {
        this.invoicetype = invoicetype;
    }

    public String getGive_explain() {
        return give_explain;
    }

    public void setGive_explain(String give_explain) {
        this.give_explain = give_explain;
    }

    public String getShaddress() {
        return shaddress;
    }

    public void setShaddress(String shaddress) {
        this.shaddress = shaddress;
    }

    private String shaddress;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    private String createtime;

    public String getShname() {
        return shname;
    }

    public void setShname(String shname) {
        this.shname = shname;
    }

    private String shname;

    public String getIntegralin() {
        return integralin;
    }

    public void setIntegralin(String integralin) {
        this.integralin = integralin;
    }

    private String integralin;

    public String getReturnremark() {
        return returnremark;
    }

    public void setReturnremark(String returnremark) {
        this.returnremark = returnremark;
    }

    private String returnremark = "";


    /*我要补发的时候返回的地址

    afhalenaddress 补发的地址
    afhalenname 取货仓库名称
    afhalenlinkman 提货人 afhalenphone 提货人电话
    afhalencode 提货码*/

    private String afhalenaddress = "";

    public String getAfhalenaddress() {
        return afhalenaddress;
    }

    public void setAfhalenaddress(String afhalenaddress) {
        this.afhalenaddress = afhalenaddress;
    }

    public String getAfhalenname() {
        return afhalenname;
    }

    public void setAfhalenname(String afhalenname) {
        this.afhalenname = afhalenname;
    }

    public String getAfhalenlinkman() {
        return afhalenlinkman;
    }

    public void setAfhalenlinkman(String afhalenlinkman) {
        this.afhalenlinkman = afhalenlinkman;
    }

    public String getAfhalencode() {
        return afhalencode;
    }

    public void setAfhalencode(String afhalencode) {
        this.afhalencode = afhalencode;
    }

    public String getAfhalenphone() {
        return afhalenphone;
    }

    public void setAfhalenphone(String afhalenphone) {
        this.afhalenphone = afhalenphone;
    }

    /**
     * These four start as empty strings, matching afhalenaddress above, so the whole group reads
     * "" rather than null when never supplied.
     */
    private String afhalenname = "";
    private String afhalenlinkman = "";
    private String afhalencode = "";
    private String afhalenphone = "";

    public int getOrderid() {
        return orderid;
    }

    public void setOrderid(int orderid) {
        this.orderid = orderid;
    }

    /**
     * orderid is an int, unlike orderno, which is a string; the two are stored separately and
     * never checked against each other.
     */
    private int orderid;

    public String getJifenmoney() {
        return jifenmoney;
    }

    public void setJifenmoney(String jifenmoney) {
        this.jifenmoney = jifenmoney;
    }

    /**
     * jifenmoney has no default and stays null until set.
     */
    private String jifenmoney;

    public List<OrderGoodsArrayBean> getOrderGoodsArray() {
        return orderGoodsArray;
    }

    public void setOrderGoodsArray(List<OrderGoodsArrayBean> orderGoodsArray) {
        this.orderGoodsArray = orderGoodsArray;
    }

    /**
     * Null until set; the setter keeps the given list itself, so later edits made through that
     * list are visible here.
     */
    private List<OrderGoodsArrayBean> orderGoodsArray;

    /**
     * One line item; oprice and number are strings, id, count, goodsid and iscomment are ints that
     * read 0 until set, and only specificationname starts non-null.
     */
    public static class OrderGoodsArrayBean implements Serializable {
        private int id;
        private int count;
        private String zuhename;

        public String getSpecificationname() {
            return specificationname;
        }

        public void setSpecificationname(String specificationname) {
            this.specificationname = specificationname;
        }

        /**
         * The empty default lets a caller append or show the specification name without a null
         * check.
         */
        private String specificationname = "";
        private String oprice;
        private int goodsid;
        private String goodsname;
        private String goodsimg;
        private String number;
        private int iscomment;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getZuhename() {
            return zuhename;
        }

        public void setZuhename(String zuhename) {
            this.zuhename = zuhename;
        }

        public String getOprice() {
            return oprice;
        }

        public void setOprice(String oprice) {
            this.oprice = oprice;
        }

        public int getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(int goodsid) {
            this.goodsid = goodsid;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public void setGoodsimg(String goodsimg) {
            this.goodsimg = goodsimg;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public int getIscomment() {
            return iscomment;
        }

        public void setIscomment(int iscomment) {
            this.iscomment = iscomment;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * remark has no default, unlike specificationname, so it is null until set.
         */
        private String remark;

    }
}
