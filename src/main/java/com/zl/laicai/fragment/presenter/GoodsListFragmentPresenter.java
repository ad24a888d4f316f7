/*
 * Passes requests for goods classes and goods lists from a GoodsListFragmentView.View to a
 * GoodsListFragmentImpl, and sends the model's callbacks back to the view unchanged. Each name
 * appears twice: called with no data or with HttpParams it starts a request, and called with a
 * bean it delivers a result.
 */
package com.zl.laicai.fragment.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.GoodsClassifyBean;
import com.zl.laicai.bean.GoodsListFragmentBean;
import com.zl.laicai.fragment.model.GoodsListFragmentImpl;
import com.zl.laicai.fragment.view.GoodsListFragmentView;

public class GoodsListFragmentPresenter implements GoodsListFragmentView.Presenter, GoodsListFragmentImpl.IListener {

    private GoodsListFragmentView.View view;
    private GoodsListFragmentImpl model;

    public GoodsListFragmentPresenter(GoodsListFragmentView.View view) {
        this.view = view;
        // Registers this presenter as the model's listener.
        this.model = new GoodsListFragmentImpl(this);
    }

    /**
     * 取消网络请求
     */
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    @Override
    public void getGoodsClassify() {
        model.getGoodsClassify();
    }

    @Override
    public void getGoodsList(HttpParams params) {
        model.getGoodsList(params);
    }

    @Override
    public void onErrorData(String err) {
        view.onErrorData(err);
    }

    /**
     * Called by the model with the parsed bean and handed to the view as is.
     */
    @Override
    public void getGoodsClassify(GoodsClassifyBean goodsClassifyBean) {
        view.getGoodsClassify(goodsClassifyBean);
    }

    @Override
    public void getGoodsList(GoodsListFragmentBean goodsListFragmentBean) {
        view.getGoodsList(goodsListFragmentBean);
    }
}
