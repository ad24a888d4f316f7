/*
 * Shows a rules page whose title and rule type come from the launching Intent. It posts the type
 * to the rules endpoint, wraps the returned rules in html and body tags, and renders them into one
 * TextView, fetching images through imgGetter. If the network request fails, a cached response is
 * used when one exists; otherwise an error is shown.
 */
package com.zl.laicai.ui.my.me;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.HtmlBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.utils.StringUtils;

import java.net.URL;

public class IntegralRuleActivity extends BaseActivity {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * initView overwrites both defaults with the Intent extras, which are null when an extra is
     * absent.
     */
    private String type = "1";
    private String name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_rule);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        type = intent.getStringExtra("type");
        txtDefaultTitle.setText(name);

        // A TextView keeps only one movement method, so the LinkMovementMethod set next is the one
        // in effect; it extends ScrollingMovementMethod, so the text both scrolls and responds to
        // link taps.
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        HttpParams params = new HttpParams();
        params.put("type", type);
        // tag(this) lets the request be cancelled by this activity's tag. cacheTime(-1) keeps the
        // cached response with no expiry, and REQUEST_FAILED_READ_CACHE asks the network first and
        // reads the cache only when that fails.
        OkGo.<LjbResponse<HtmlBean>>post(PCache.SHOWRULE).tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HtmlBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<HtmlBean>> response) {
                        // The rules are wrapped in html and body tags, and each img tag is
                        // resolved through imgGetter, off the main thread.
                        String s = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tv, s, imgGetter);
                    }

                    @Override
                    public void onError(Response<LjbResponse<HtmlBean>> response) {
                        super.onError(response);
                        // The message shown is derived from the exception message by
                        // StringUtils.isContainChinese.
                        showProgressError(StringUtils.isContainChinese(response.getException().getMessage()));
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<HtmlBean>> response) {
                        super.onCacheSuccess(response);
                        // Cached rules are rendered the same way as fresh ones.
                        String s = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tv, s, imgGetter);
                    }

                });
    }

    /**
     * Html.fromHtml calls this for each img, on the worker thread of StringUtils.setHtml, and waits
     * while the image is read from its src.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable;
            URL url;
            Log.i("RG", "source---?>>>" + source);
            try {
                url = new URL(source);
                Log.i("RG", "url---?>>>" + url);
                // Reads the whole image from the network inside this call; any failure, such as a
                // malformed src or a lost connection, returns null for that image.
                drawable = Drawable.createFromStream(url.openStream(), "");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
            // Without bounds the drawable has no size in the text; a 300 by 200 image gets bounds
            // 0, 0, 300, 200.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            Log.i("RG", "url---?>>>" + url);
            return drawable;
        }
    };

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }
}
