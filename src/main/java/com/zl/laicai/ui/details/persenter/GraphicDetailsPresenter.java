/*
 * Relays calls between a goods-detail screen and its model in both directions without changing
 * anything. The constructor creates a GraphicDetailsModelImpl and registers this presenter as its
 * listener. Each request method hands its parameters straight to the model. Each callback with the
 * same name, which takes a result bean instead of HttpParams, hands that bean straight to the
 * view. The presenter keeps no state beyond the two references and does no checks, so null or
 * empty values pass through unchanged. Failures from any request reach the view through the single
 * onErrorData path.
 */
package com.zl.laicai.ui.details.persenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.ui.details.model.GraphicDetailsModelImpl;
import com.zl.laicai.ui.details.view.GraphicDetailsView;

public class GraphicDetailsPresenter implements GraphicDetailsView.Presenter, GraphicDetailsModelImpl.IListener {

    private GraphicDetailsView.View view;
    private GraphicDetailsModelImpl model;
    /**
     * The view is stored before the model is built, and the model gets this presenter as its
     * listener, so results can only flow back through the callbacks below.
     */
    public GraphicDetailsPresenter(GraphicDetailsView.View view) {
        this.view=view;
        model=new GraphicDetailsModelImpl(this);
    }

    /**
     * Forwarded unchanged; which requests are dropped is decided inside the model.
     */
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    /**
     * The Presenter interface names the second argument type, and it reaches the model as given
     * with no check.
     */
    @Override
    public void getGraphicDetails(HttpParams params, String id) {
        model.getGraphicDetails(params,id);
    }

    @Override
    public void goodsDetailsimg(HttpParams params) {
        model.goodsDetailsimg(params);
    }

    @Override
    public void getCommentDetails(HttpParams params) {
        model.getCommentDetails(params);
    }

    @Override
    public void saveShopping(HttpParams params) {
        model.saveShopping(params);
    }

    @Override
    public void collectGoods(HttpParams params) {
        model.collectGoods(params);
    }

    @Override
    public void onErrorData(String msg) {
        view.onErrorData(msg);
    }

    /**
     * This overload differs from the request method only by parameter type: it runs when the model
     * delivers a parsed detail bean.
     */
    @Override
    public void getGraphicDetails(GraphicDetailsBean graphicDetailsBean) {
        view.getGraphicDetails(graphicDetailsBean);
    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean bean) {
        view.goodsDetailsimg(bean);
    }

    @Override
    public void getCommentDetails(EvaluateListBean evaluateListBean) {
        view.getCommentDetails(evaluateListBean);
    }

    @Override
    public void saveShopping(BusPlaceTypeBean bean) {
        view.saveShopping(bean);
    }

    /**
     * This callback carries no payload, so the view learns only that the request succeeded.
     */
    @Override
    public void collectGoods() {
        view.collectGoods();
    }
}
