/*
 * Groups the three contracts of the brand screen: the view receives brand items or an error text,
 * while presenter and model share one pair of calls, a fetch with request parameters and a cancel.
 */
package com.zl.laicai.ui.brand.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.StrengthBrandBean;

import java.util.List;

public class StrengthBrandView {

    public interface View {
        /**
         * 获取品牌
         */
        void getStrengthBrand(List<StrengthBrandBean.DataBean> dataBeans);

        void onErrorData(String s);
    }

    public interface Presenter {
        /**
         * 取消网络请求
         */
        void cancelTag();

        /**
         * 获取品牌
         */
        void getStrengthBrand(HttpParams params);

    }

    public interface Model {
        /**
         * 取消网络请求
         */
        void cancelTag();

        /**
         * 获取品牌
         */
        void getStrengthBrand(HttpParams params);

    }

}
