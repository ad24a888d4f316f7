/*
 * Uploads an image as a multipart POST to PCache.PUBLICCOMMON and reports the parsed UpImageBean,
 * or an error string, to the listener passed to the constructor. No cache mode is set, so a failed
 * upload produces only onErrorData and never replays an earlier result.
 */
package com.zl.laicai.ui.my.me.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.utils.StringUtils;

/**
 * 上传图片
 */
public class ImageUpModelImpl implements ImageUpView.Model {
    /**
     * Receiver of upload results: upImage on success, onErrorData with the converted exception
     * message on failure.
     */
    public interface IListener {
        void upImage(UpImageBean upImageBean);

        void onErrorData(String s);
    }

    private IListener iListener;

    public ImageUpModelImpl(IListener iListener) {
        this.iListener = iListener;
    }

    @Override
    public void cancelTag() {
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void upImage(HttpParams params) {
        // Tagged with this instance, so cancelTag stops an upload too. isMultipart(true) sends
        // multipart form data even when params hold no file.
        OkGo.<LjbResponse<UpImageBean>>post(PCache.PUBLICCOMMON)
                .tag(this)
                .isMultipart(true)
                .params(params)
                .execute(new JsonCallback<LjbResponse<UpImageBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<UpImageBean>> response) {
                        // Only the data part of the LjbResponse envelope is forwarded; the rest of
                        // the envelope is dropped here.
                        iListener.upImage(response.body().getData());
                    }

                    @Override
                    public void onError(Response<LjbResponse<UpImageBean>> response) {
                        super.onError(response);
                        // The listener gets the string returned by StringUtils.isContainChinese,
                        // not the raw exception.
                        iListener.onErrorData(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }
}
