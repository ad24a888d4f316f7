/*
 * Holds a cart listing as one list of item records, each a plain set of fields read and written
 * through getters and setters with no checks or computation. The outer class and the nested item
 * type both implement Serializable, so a whole listing serializes together with its items. Some
 * string fields start as empty strings and the rest as null, which decides what a reader gets for
 * a value that was never set.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

public class CartListBean implements Serializable {
    /**
     * Null until setShoppingArray is called; the setter keeps the given list reference itself, so
     * later changes made through that list show up here.
     */
    private List<ShoppingArrayBean> shoppingArray;

    public List<ShoppingArrayBean> getShoppingArray() {
        return shoppingArray;
    }

    public void setShoppingArray(List<ShoppingArrayBean> shoppingArray) {
        this.shoppingArray = shoppingArray;
    }

    /**
     * One cart line; price, totalprice and number are kept as strings exactly as supplied, while
     * id, count and the other int fields read 0 when never set.
     */
    public static class ShoppingArrayBean implements Serializable {
        private int id;
        private int goodsid;
        private String goodsname;
        private int isdelete;
        private String goodsimg;
        private String number;
        private int zuheid;
        private String zuhename;
        /**
         * These four strings default to empty rather than null, so a caller can use them before
         * any setter runs; passing null to their setters brings null back.
         */
        private String Stocktype = "";
        private String fullsent = "";
        private String specificationname = "";
        private String unitname = "";

        public String getUnitname() {
            return unitname;
        }

        public void setUnitname(String unitname) {
            this.unitname = unitname;
        }

        public String getSpecificationname() {
            return specificationname;
        }

        public void setSpecificationname(String specificationname) {
            this.specificationname = specificationname;
        }

        public String getFullsent() {
            return fullsent;
        }

        public void setFullsent(String fullsent) {
            this.fullsent = fullsent;
        }

        public String getStocktype() {
            return Stocktype;
        }

        /**
         * The field name starts with a capital S, unlike its parameter, so the assignment needs no
         * this qualifier.
         */
        public void setStocktype(String stocktype) {
            Stocktype = stocktype;
        }

        /**
         * price and totalprice are stored separately; nothing here computes the total from price
         * and count, so they agree only if the caller sets both.
         */
        private String price;
        private int iskucun;
        private int count;

        private String totalprice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getIsdelete() {
            return isdelete;
        }

        public void setIsdelete(int isdelete) {
            this.isdelete = isdelete;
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

        public int getZuheid() {
            return zuheid;
        }

        public void setZuheid(int zuheid) {
            this.zuheid = zuheid;
        }

        public String getZuhename() {
            return zuhename;
        }

        public void setZuhename(String zuhename) {
            this.zuhename = zuhename;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getIskucun() {
            return iskucun;
        }

        public void setIskucun(int iskucun) {
            this.iskucun = iskucun;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getTotalprice() {
            return totalprice;
        }

        public void setTotalprice(String totalprice) {
            this.totalprice = totalprice;
        }
    }
}
