/*
 * Groups the cart contracts: Model and Presenter declare the same five methods, taking OkGo
 * HttpParams or nothing. View receives the results: updateCart and removeCart report completion
 * with no data, and failures arrive as a message string.
 */
package com.zl.laicai.fragment.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CartListBean;
import com.zl.laicai.bean.GoodsCombinationBean;

import java.util.List;

public class CartView {

    public interface Model {
        void getCart(HttpParams httpParams);

        void updateCart(HttpParams httpParams);

        void removeCart(HttpParams httpParams);

        void cancelTag();

        void goodsCombination(HttpParams params);
    }

    public interface View {
        /**
         * Receives the shopping array list rather than the whole CartListBean.
         */
        void getCart(List<CartListBean.ShoppingArrayBean> bean);

        void updateCart();

        void removeCart();

        void onErrorData(String msg);

        void goodsCombination(GoodsCombinationBean goodsCombinationBean);

    }

    public interface Presenter {
        void getCart(HttpParams httpParams);

        void updateCart(HttpParams httpParams);

        void removeCart(HttpParams httpParams);

        void cancelTag();

        void goodsCombination(HttpParams params);
    }
}
