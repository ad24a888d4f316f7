/*
 * Groups the shop-list contracts: one request, its list callback, an error callback and cancelTag.
 */
package com.zl.laicai.ui.details.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.ShopListBean;

import java.util.List;

public class ShopListView {
    public interface Model {
        void cancelTag();

        void shopList(HttpParams params);
    }

    public interface View {
        void onErrorData(String msg);

        void shopList(List<ShopListBean> listBeans);
    }

    public interface Presenter {
        void cancelTag();

        void shopList(HttpParams params);
    }

}
