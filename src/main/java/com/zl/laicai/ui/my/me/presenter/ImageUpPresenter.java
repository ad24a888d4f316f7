/*
 * Forwards image uploads from the screen to ImageUpModelImpl and the upload result or error back
 * to the view. The model is built with this presenter as its listener, so its answers come back
 * through upImage(UpImageBean) and onErrorData.
 */
package com.zl.laicai.ui.my.me.presenter;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.ui.my.me.model.ImageUpModelImpl;
import com.zl.laicai.ui.my.me.view.ImageUpView;

public class ImageUpPresenter implements ImageUpView.Presenter,ImageUpModelImpl.IListener {

    private ImageUpView.View view;
    private ImageUpModelImpl model;

    public ImageUpPresenter(ImageUpView.View view) {
        this.view = view;
        model = new ImageUpModelImpl(this);
    }

    //移除
    @Override
    public void cancelTag() {
        model.cancelTag();
    }

    //Presenter
    @Override
    public void upImage(HttpParams httpParams) {
        model.upImage(httpParams);
    }

    //Model
    @Override
    public void onErrorData(String error) {
        view.onErrorData(error);
    }

    /**
     * Shares its name with the request method: the HttpParams overload sends the upload, and this
     * one receives the result.
     */
    @Override
    public void upImage(UpImageBean response) {
        view.upImage(response);
    }

}
