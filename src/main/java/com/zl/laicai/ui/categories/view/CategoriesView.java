/*
 * Groups the three contracts of the categories screen: the View receives results and error
 * messages, the Presenter accepts requests from the view, and the Model performs them. Presenter
 * and Model declare the same request methods, so a presenter can forward each call unchanged.
 */
package com.zl.laicai.ui.categories.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CategoriesHomeClassBean;
import com.zl.laicai.bean.CategoriesHomeGoods;
import com.zl.laicai.bean.CategoriesShopClassfyBean;
import com.zl.laicai.bean.CategoriesShopListBean;

import java.util.List;

/**
 * 全部分类主实现
 */

public class CategoriesView {
    public interface Presenter {

        void getCategoriesHomeClass(HttpParams params);

        void getCategoriesHomeGoods(HttpParams params);

        void getCategoriesShopClassfy(HttpParams params);

        void getCategoriesShopList(HttpParams params);

        void getThreeClassifyIntoGoodsList(HttpParams params);

        void cancelTag();


    }

    /**
     * Has no method for getThreeClassifyIntoGoodsList, because those results are shown through
     * getCategoriesShopList.
     */
    public interface View {
        void onErrorData(String errMsg);

        void getCategoriesHomeClass(List<CategoriesHomeClassBean.DataBean> dataBeanList);

        void getCategoriesHomeGoods(List<CategoriesHomeGoods.DataBean> dataBeanList);

        void getCategoriesShopClassfy(CategoriesShopClassfyBean shopClassfyBean);

        void getCategoriesShopList(CategoriesShopListBean shopListBean);


    }

    public interface Model {
        void getCategoriesHomeClass(HttpParams params);

        void getCategoriesHomeGoods(HttpParams params);

        void getCategoriesShopClassfy(HttpParams params);

        void getCategoriesShopList(HttpParams params);

        void getThreeClassifyIntoGoodsList(HttpParams params);

        void cancelTag();
    }
}
