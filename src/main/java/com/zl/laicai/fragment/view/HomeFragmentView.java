/*
 * Groups the home screen contracts: Presenter declares the same seven methods as Model. View has
 * one result callback for each of the six requests plus onErrorData. Announcement, class, brand,
 * tag, index goods and unread message requests map one to one onto those View callbacks.
 */
package com.zl.laicai.fragment.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.BrandListBean;
import com.zl.laicai.bean.HomeClassBean;
import com.zl.laicai.bean.HomeGoodsBean;
import com.zl.laicai.bean.NoticeDetailsBean;
import com.zl.laicai.bean.TagListBean;
import com.zl.laicai.bean.UnreadMessageBean;

import java.util.List;

public class HomeFragmentView {

    public interface Model {
        void getAnnouncement(HttpParams httpParams);

        void getClassList();

        void getBrandList();

        void getTagList();

        void getIndexGoodsList(HttpParams httpParams);

        void cancelTag();

        void unreadMessage(HttpParams params);
    }

    public interface View {
        /**
         * Announcement and index goods results arrive as the beans' DataBean lists, while the
         * other results arrive as whole beans.
         */
        void getAnnouncement(List<NoticeDetailsBean.DataBean> announcement);

        void getClassList(HomeClassBean bean);

        void getBrandList(BrandListBean bean);

        void getTagList(TagListBean bean);

        void getIndexGoodsList(List<HomeGoodsBean.DataBean> data);

        void onErrorData(String msg);

        void unreadMessage(UnreadMessageBean bean);
    }

    public interface Presenter {
        void getAnnouncement(HttpParams httpParams);

        void getClassList();

        void getBrandList();

        void getTagList();

        void getIndexGoodsList(HttpParams httpParams);

        void cancelTag();

        void unreadMessage(HttpParams params);
    }
}
