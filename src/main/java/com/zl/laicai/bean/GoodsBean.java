/*
 * Holds one product record with three nested lists of option records, all plain mutable fields
 * behind getters and setters with no validation or derived values. Stock, sales and price figures
 * are held as strings, several starting at "0" so a fresh instance reads zero rather than null for
 * them. The outer class and its three nested types implement Serializable, so a product with its
 * option lists serializes as one tree. Setters store the given values and list references
 * directly; nothing copies or checks them.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {
    /**
     * Defaulting stock, sales and price to "0" lets code parse or display them on a fresh object
     * without a null check; setting any of them to null undoes that.
     */
    private String stock = "0";
    private String sales = "0";
    private String price = "0";

    /**
     * The three lists start null, not empty, so callers must check for null before iterating any
     * of them.
     */
    private List<ListColorBean> list_color;
    private List<ListUnitBean> list_unit;
    private List<ShoppingUnitBean> shopping_unit;
    private String logo_img;
    private String imgs;
    private String detail_imgs;
    private int classid;
    private String classname;
    private int id;
    private String goodsname;
    private String paraimg;
    private String number;
    private int userIsCollection;
    private int commentNum;
    private int tagid;
    private int apptagid;
    /**
     * price2 is a second price string with its own "0" default; no method relates it to price.
     */
    private String price2 = "0";

    /**
     * goodsid is separate from id above and goodId below; setting one never changes the others, so
     * code must read the same field that the data source filled.
     */
    private int goodsid;

    public int getGoodsid() {
        return goodsid;
    }

    public void setGoodsid(int goodsid) {
        this.goodsid = goodsid;
    }

    public String getStocktype() {
        return stocktype;
    }

    public void setStocktype(String stocktype) {
        this.stocktype = stocktype;
    }

    /**
     * stocktype defaults to an empty string, unlike most strings here, so reading it before it is
     * set yields "" rather than null.
     */
    private String stocktype="";

    public int getTagid() {
        return tagid;
    }

    public void setTagid(int tagid) {
        this.tagid = tagid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice2() {
        return price2;
    }

    public void setPrice2(String price2) {
        this.price2 = price2;
    }

    public String getAwardpoints() {
        return awardpoints;
    }

    public void setAwardpoints(String awardpoints) {
        this.awardpoints = awardpoints;
    }

    /**
     * awardpoints and sjfmoney have no default, so they stay null until set.
     */
    private String awardpoints;


    public String getSjfmoney() {
        return sjfmoney;
    }

    public void setSjfmoney(String sjfmoney) {
        this.sjfmoney = sjfmoney;
    }

    private String sjfmoney;

    /**
     * type is an int, so an unset value and an explicit 0 read the same.
     */
    private int type;

    public int getApptagid() {
        return apptagid;
    }

    public void setApptagid(int apptagid) {
        this.apptagid = apptagid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private String goodsimg;


    public String getGoodsimg() {
        return goodsimg;
    }

    public void setGoodsimg(String goodsimg) {
        this.goodsimg = goodsimg;
    }

    public int getGoodId() {
        return goodId;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }

    private int goodId;

    public String getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(String subtotal) {
        this.subtotal = subtotal;
    }

    /**
     * subtotal starts at "0" and is never derived from price, count or the unit lists; a caller
     * has to set it.
     */
    private String subtotal = "0";

    public List<ShoppingUnitBean> getShopping_unit() {
        return shopping_unit;
    }

    public void setShopping_unit(List<ShoppingUnitBean> shopping_unit) {
        this.shopping_unit = shopping_unit;
    }

    public String getShoppingId() {
        return shoppingId;
    }

    public void setShoppingId(String shoppingId) {
        this.shoppingId = shoppingId;
    }


    /**
     * shoppingId is a string, while the other id fields in this class are ints.
     */
    private String shoppingId;

    /**
     * minbuy reads 0 when unset; nothing in this class compares it to a count.
     */
    private int minbuy;

    public int getMinbuy() {
        return minbuy;
    }

    public void setMinbuy(int minbuy) {
        this.minbuy = minbuy;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    private String des;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getDetail_imgs() {
        return detail_imgs;
    }

    public void setDetail_imgs(String detail_imgs) {
        this.detail_imgs = detail_imgs;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getUserIsCollection() {
        return userIsCollection;
    }

    public void setUserIsCollection(int userIsCollection) {
        this.userIsCollection = userIsCollection;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getParaimg() {
        return paraimg;
    }

    public void setParaimg(String paraimg) {
        this.paraimg = paraimg;
    }

    public String getSales() {
        return sales;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }


    public String getLogo_img() {
        return logo_img;
    }

    public void setLogo_img(String logo_img) {
        this.logo_img = logo_img;
    }

    public int getClassid() {
        return classid;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public List<ListColorBean> getList_color() {
        return list_color;
    }

    public void setList_color(List<ListColorBean> list_color) {
        this.list_color = list_color;
    }

    public List<ListUnitBean> getList_unit() {
        return list_unit;
    }

    public void setList_unit(List<ListUnitBean> list_unit) {
        this.list_unit = list_unit;
    }

    /**
     * One entry of list_unit; its unit count is a string that starts at "0", while the name starts
     * null.
     */
    public static class ListUnitBean implements Serializable {
        private String m_unitcount = "0";

        /*商品规格名称*/
        private String m_unitname;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * id and goodsId are separate ints here, both 0 until set.
         */
        private int id;

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        private int goodsId;

        public String getM_unitname() {
            return m_unitname;
        }

        public void setM_unitname(String m_unitname) {
            this.m_unitname = m_unitname;
        }

        public String getM_unitcount() {
            return m_unitcount;
        }

        public void setM_unitcount(String m_unitcount) {
            this.m_unitcount = m_unitcount;
        }
    }


    /**
     * One entry of shopping_unit, carrying its own id, cid and unitId ints plus count and
     * unit_num; only colorname has a non-null default, the empty string.
     */
    public static class ShoppingUnitBean implements Serializable {
        private int id;
        private String colorname = "";
        private int unitId;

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

        /**
         * count and unit_num are independent ints; no code here multiplies or checks one against
         * the other.
         */
        private int count;
        private int unit_num;

        public int getUnit_num() {
            return unit_num;
        }

        public void setUnit_num(int unit_num) {
            this.unit_num = unit_num;
        }

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        private int cid;
    }

    /**
     * One entry of list_color; here stock is an int while the outer class keeps stock as a string,
     * so moving a value between them needs an explicit conversion by the caller.
     */
    public static class ListColorBean implements Serializable {
        private String colorname = "";

        public String getStocktype() {
            return stocktype;
        }

        public void setStocktype(String stocktype) {
            this.stocktype = stocktype;
        }

        /**
         * This stocktype is stored separately for each entry from the outer field of the same name
         * and also defaults to an empty string.
         */
        private String stocktype="";

        public int getColorCount() {
            return colorCount;
        }

        public void setColorCount(int colorCount) {
            this.colorCount = colorCount;
        }

        /**
         * The explicit 0 matches the default an int field gets anyway.
         */
        private int colorCount=0;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        private int id;
        private int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        private int stock;
        /**
         * sort is only stored; this class never orders the list by it.
         */
        private int sort;

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getColorname() {
            return colorname;
        }

        public void setColorname(String colorname) {
            this.colorname = colorname;
        }
    }
}
