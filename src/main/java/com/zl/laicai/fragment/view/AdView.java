/*
 * Groups the Model, View and Presenter contracts for ad lists: Presenter declares the same three
 * methods as Model, while View receives ADListBean results or an error message string.
 */
package com.zl.laicai.fragment.view;

import com.zl.laicai.bean.ADListBean;

public class AdView {

    public interface Model {
        void getADList(String pid);
        void getADList(String pid,String str);
        void cancelTag();
    }

    public interface View {
        void getADList(ADListBean mBean);
        void getADList(ADListBean mBean,String str);
        void getADGoods(ADListBean mBean);
        void getADCaiPiBi(ADListBean mBean);
        void onErrorData(String msg);
    }

    public interface Presenter {
        void getADList(String pid);
        void getADList(String pid,String str);
        void cancelTag();
    }
}
