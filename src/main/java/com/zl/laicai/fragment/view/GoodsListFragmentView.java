/*
 * Groups the goods-list contracts: Model and Presenter both request a goods list with HttpParams
 * and a classify list with no arguments, and View receives the matching bean or an error message.
 */
package com.zl.laicai.fragment.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.GoodsClassifyBean;
import com.zl.laicai.bean.GoodsListFragmentBean;

public class GoodsListFragmentView {

    public interface Model {
        void getGoodsList(HttpParams httpParams);
        void getGoodsClassify();
        void cancelTag();
    }

    public interface View {
        void getGoodsList(GoodsListFragmentBean bean);
        void getGoodsClassify(GoodsClassifyBean bean);
        void onErrorData(String msg);

    }

    public interface Presenter {
        void getGoodsList(HttpParams httpParams);
        void getGoodsClassify();
        void cancelTag();
    }
}
