/*
 * Groups the interfaces of the collection screen. Model and Presenter declare the same request
 * methods, each taking HttpParams, and View receives the results.
 */
package com.zl.laicai.ui.home.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.NewsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.SearchListBean;

import java.util.List;

public class CollectionView {
    public interface Model {
        void cancelTag();

        void getCollectionNotice(HttpParams httpParams);

        void getSearchList(HttpParams httpParams);

        void getUserMessage(HttpParams httpParams);
    }

    public interface Presenter {
        void cancelTag();

        void getCollectionNotice(HttpParams httpParams);

        void getSearchList(HttpParams httpParams);

        void getUserMessage(HttpParams httpParams);
    }

    /**
     * These result methods match CollectionModelImpl.IListener one to one, so the presenter can
     * relay each value without converting it.
     */
    public interface View {
        void onErrorData(String s);

        void getCollectionNotice(List<NoticeDetailsBean.DataBean> list);


        void getSearchList(SearchListBean bean);

        /**
         * 获取会员更新消息
         *
         * @param list
         */
        void getUserMessage(List<NewsBean.DataBean> list);
    }
}
