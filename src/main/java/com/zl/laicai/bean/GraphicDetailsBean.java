package com.zl.laicai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情，iscollect 为 "1" 已收藏
 */
public class GraphicDetailsBean implements Serializable {
    private String id;
    private String iscollect;
    private String goodsname;
    private String salesprice;
    private String goodsimg;
    private String number;
    private String stock;
    private String unitname;
    private List<GoodsimglistBean> goodsimglist;
    private List<BigArrayBean> bigArray;
    private List<CombinationArrayBean> combinationArray;
    private List<RecommendArrayBean> recommendArray;

    public String getId() {
        return id;
    }

    public String getIscollect() {
        return iscollect;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public String getSalesprice() {
        return salesprice;
    }

    public String getGoodsimg() {
        return goodsimg;
    }

    public String getNumber() {
        return number;
    }

    public String getStock() {
        return stock;
    }

    public String getUnitname() {
        return unitname;
    }

    public List<GoodsimglistBean> getGoodsimglist() {
        return goodsimglist;
    }

    public List<BigArrayBean> getBigArray() {
        return bigArray;
    }

    public List<CombinationArrayBean> getCombinationArray() {
        return combinationArray;
    }

    public List<RecommendArrayBean> getRecommendArray() {
        return recommendArray;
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
        private int id;
        private String zuheid;
        private String price;
        private int stock;
        private String goodsname;
        private String number;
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

    public static class GoodsimglistBean implements Serializable {
        private String goodsimg;

        public String getGoodsimg() {
            return goodsimg;
        }
    }

    public static class RecommendArrayBean implements Serializable {
        private String id;
        private String goodsimg;
        private String goodsname;
        private String sales;
        private String salesprice;
        private String des;

        public String getId() {
            return id;
        }

        public String getGoodsimg() {
            return goodsimg;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public String getSales() {
            return sales;
        }

        public String getSalesprice() {
            return salesprice;
        }

        public String getDes() {
            return des;
        }
    }
}
