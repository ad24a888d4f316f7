/*
 * Groups the three interfaces of the favourites screen's contract. Model and Presenter take the
 * same four request calls, while View receives the three results plus an error message.
 */
package com.zl.laicai.ui.my.collection.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.CollectionListBean;
import com.zl.laicai.bean.GoodsCombinationBean;

public class CollectionView {

    public interface Model {
        void cancelTag();

        void getCollectrecordList(HttpParams params);

        void goodsCombination(HttpParams params);

        void delCollects(HttpParams params);

    }

    public interface View {

        /**
         * Single error path shared by all three requests.
         */
        void onErrorData(String msg);

        void getCollectrecordList(CollectionListBean bean);

        void goodsCombination(GoodsCombinationBean bean);

        void delCollects();

    }

    public interface Presenter {

        void cancelTag();

        void getCollectrecordList(HttpParams params);

        void goodsCombination(HttpParams params);

        void delCollects(HttpParams params);

    }
}
