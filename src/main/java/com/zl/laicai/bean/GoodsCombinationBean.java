/*
 * Models product specifications. bigArray lists each specification group and its options;
 * combinationArray lists every priced combination, with stock and buy limits, keyed by zuheid. The
 * chosen options' smallid values joined with "_" pick a combination: for example, smallids 3 and 7
 * give "3_7". The options carry two mutable flags, canSelect and select, so a picker can record
 * which options may be chosen and which are chosen.
 */
package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品规格组合，zuheid 为各规格 smallid 以 _ 相连
 */
public class GoodsCombinationBean implements Serializable {
    private List<BigArrayBean> bigArray;
    private List<CombinationArrayBean> combinationArray;

    public List<BigArrayBean> getBigArray() {
        return bigArray;
    }

    public List<CombinationArrayBean> getCombinationArray() {
        return combinationArray;
    }

    public static class BigArrayBean implements Serializable {
        private String bigname;
        private List<SmallArrayBean> smallArray;

        public String getBigname() {
            return bigname;
        }

        public List<SmallArrayBean> getSmallArray() {
            return smallArray;
        }

        public static class SmallArrayBean implements Serializable {
            private String smallid;
            private String smallname;
            /**
             * Both flags start false, as boolean fields do, so every option counts as not
             * selectable until something sets canSelect to true.
             */
            private boolean canSelect;
            private boolean select;

            public String getSmallid() {
                return smallid;
            }

            public String getSmallname() {
                return smallname;
            }

            public boolean isCanSelect() {
                return canSelect;
            }

            public void setCanSelect(boolean canSelect) {
                this.canSelect = canSelect;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    public static class CombinationArrayBean implements Serializable {
        /**
         * id is an int here, while zuheid is the string that chosen options are matched against.
         */
        private int id;
        private String zuheid;
        private String price;
        /**
         * An int, unlike the string stock in GraphicDetailsBean, so it can be compared with a
         * quantity directly.
         */
        private int stock;
        private String goodsname;
        private String number;
        /**
         * zuheminbuy and zuhelimit are strings and need parsing before being compared with a
         * quantity.
         */
        private String zuheminbuy;
        private String zuhelimit;
        private String img;

        public int getId() {
            return id;
        }

        public String getZuheid() {
            return zuheid;
        }

        public String getPrice() {
            return price;
        }

        public int getStock() {
            return stock;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getNumber() {
            return number;
        }

        public String getZuheminbuy() {
            return zuheminbuy;
        }

        public String getZuhelimit() {
            return zuhelimit;
        }

        public String getImg() {
            return img;
        }
    }
}
