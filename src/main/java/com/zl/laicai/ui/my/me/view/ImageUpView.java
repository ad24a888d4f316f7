/*
 * Holds the three interfaces of the image-upload screen. View gets the UpImageBean or an error,
 * and Presenter and Model declare the same upload-and-cancel pair.
 */
package com.zl.laicai.ui.my.me.view;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.UpImageBean;

public class ImageUpView {
    public interface View {
        void onErrorData(String error);

        void upImage(UpImageBean response);

    }

    public interface Presenter {
        void upImage(HttpParams httpParams);

        void cancelTag();

    }

    public interface Model {
        void upImage(HttpParams httpParams);

        void cancelTag();

    }
}
