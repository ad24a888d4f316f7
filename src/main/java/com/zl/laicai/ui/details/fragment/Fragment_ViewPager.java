/*
 * Shows the image-and-text detail section of a goods item in a WebView. onCreateView asks
 * GraphicDetailsPresenter for the detail images of the goods id given to newInstance. The
 * presenter answers through goodsDetailsimg, which wraps the image HTML in a page that stretches
 * every img to full width. The other GraphicDetailsView callbacks do nothing here, and onDestroy
 * cancels the presenter's pending requests.
 */
package com.zl.laicai.ui.details.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.utils.ImageUrlUtils;

/**
 * 商品详情下半页：图文详情
 */
public class Fragment_ViewPager extends Fragment implements GraphicDetailsView.View {
    /**
     * The layout's root view itself, kept so the presenter callback can load HTML into it.
     */
    private WebView webView;
    private GraphicDetailsPresenter presenter;

    public static Fragment_ViewPager newInstance(String goodsId) {
        Fragment_ViewPager fragment = new Fragment_ViewPager();
        Bundle bundle = new Bundle();
        bundle.putString("goodsId", goodsId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout's root must be a WebView, since it is cast directly and returned as
        // the fragment's view.
        webView = (WebView) inflater.inflate(R.layout.fragment_view_pager, container, false);
        // The presenter gets this fragment as its view before the request starts, so the reply
        // comes back to goodsDetailsimg.
        presenter = new GraphicDetailsPresenter(this);
        HttpParams params = new HttpParams();
        // The request parameter is "goodsid" in lower case, while the argument key is "goodsId".
        params.put("goodsid", getArguments().getString("goodsId"));
        presenter.goodsDetailsimg(params);
        return webView;
    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean bean) {
        // The CSS sets each img to full width and display block, so images stack edge to edge with
        // no inline gaps; margin 0 removes the body's default margin.
        String html = "<html><head><style>img{width:100%;display:block}</style></head><body style=\"margin:0\">"
                + ImageUrlUtils.getImagePath(bean.getGoodsimglist()) + "</body></html>";
        // A null base URL gives the page no site origin, so image paths inside the HTML must be
        // absolute to load.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /**
     * Errors are ignored, so the WebView stays blank when the request fails.
     */
    @Override
    public void onErrorData(String msg) {
    }

    @Override
    public void getGraphicDetails(GraphicDetailsBean bean) {
    }

    @Override
    public void getCommentDetails(EvaluateListBean evaluateListBean) {
    }

    @Override
    public void saveShopping(BusPlaceTypeBean bean) {
    }

    @Override
    public void collectGoods() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the tagged requests keeps a late reply from reaching goodsDetailsimg after
        // the fragment is gone.
        presenter.cancelTag();
    }
}
