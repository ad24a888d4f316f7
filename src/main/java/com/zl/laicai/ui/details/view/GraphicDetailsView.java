/*
 * Holds the three contracts for the goods-detail screen as nested interfaces; the outer class has
 * no members of its own. Model and Presenter declare the same five requests plus cancelTag, so the
 * presenter can forward each call one to one. View declares one result callback per request plus
 * onErrorData.
 */
package com.zl.laicai.ui.details.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;

public class GraphicDetailsView {
    public interface Model{
        void cancelTag();
        /**
         * The implementing presenter calls this parameter id; both names refer to the same second
         * argument.
         */
        void getGraphicDetails(HttpParams params,String type);
        void goodsDetailsimg(HttpParams params);
        void getCommentDetails(HttpParams params);
        void saveShopping(HttpParams params);
        void collectGoods(HttpParams params);
    }
    public interface View{
        void onErrorData(String msg);
        void getGraphicDetails(GraphicDetailsBean bean);
        void goodsDetailsimg(GoodsDetailsimgBean goodsDetailsimgBean);
        void getCommentDetails(EvaluateListBean evaluateListBean);
        void saveShopping(BusPlaceTypeBean bean);
        /**
         * Declared without a result bean, so an implementation can report only that the call
         * finished.
         */
        void collectGoods();
    }
    public interface Presenter{
        void cancelTag();
        void getGraphicDetails(HttpParams params,String type);
        void goodsDetailsimg(HttpParams params);
        void getCommentDetails(HttpParams params);
        void saveShopping(HttpParams params);
        void collectGoods(HttpParams params);
    }
}
