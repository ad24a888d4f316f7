/*
 * Shows one product's details, loaded by goods id or, when no id is given, by a scanned barcode.
 * getData sends the request through the presenter, which answers through the
 * GraphicDetailsView.View callbacks. A non-null answer fills two stacked fragments inside the
 * VerticalSlide and sets the favourite icon. The bottom bar offers a favourite toggle, an
 * add-to-purchase-list popup, a customer service dialog with two phone numbers fetched through
 * OkGo, and sharing through a requested WeChat code image. The goods field stays null until an
 * answer arrives, and the favourite, add and share actions check it first.
 */
package com.zl.laicai.ui.details;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.widget.VerticalSlide;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.BusPlaceTypeBean;
import com.zl.laicai.bean.CustomerServiceBean;
import com.zl.laicai.bean.EvaluateListBean;
import com.zl.laicai.bean.GoodsDetailsimgBean;
import com.zl.laicai.bean.GraphicDetailsBean;
import com.zl.laicai.bean.QRCodeBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonBaseCallback;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.details.fragment.Fragment_ScrollView;
import com.zl.laicai.ui.details.fragment.Fragment_ViewPager;
import com.zl.laicai.ui.details.persenter.GraphicDetailsPresenter;
import com.zl.laicai.ui.details.view.GraphicDetailsView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.SelectSpecificationsPop;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 商品详情
 */

public class GoodsDetailsActivity extends BaseActivity implements GraphicDetailsView.View {


    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.first)
    FrameLayout first;
    @BindView(R.id.second)
    FrameLayout second;
    @BindView(R.id.dragLayout)
    VerticalSlide dragLayout;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.imag_sc)
    ImageView imagSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.tv_jrjh)
    TextView tvJrjh;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    /**
     * Begun once in onCreate and committed in initFragment, so each screen has a single fragment
     * setup.
     */
    private FragmentTransaction transaction;
    private GraphicDetailsPresenter presenter;
    /**
     * Both come from intent extras; when goodsId is non-empty it wins and barcode is ignored.
     */
    private String goodsId, barcode;
    private Fragment_ScrollView topFragment;
    private Fragment_ViewPager bottomFragment;
    /**
     * Stays null until getGraphicDetails gets a non-null answer and initFragment does not throw;
     * until then the favourite, add and share taps do nothing.
     */
    private GraphicDetailsBean goods = null;
    /**
     * "1" means the goods is a favourite; any other value, null included, shows the plain icon. It
     * is seeded from the answer and then flipped locally by collectGoods.
     */
    private String isCollection = "0";

    /**
     * Point into the most recently opened customer service dialog; the phone fields are filled by
     * the getCustomerService callbacks and stay null until one succeeds.
     */
    private TextView tvKf1, tvKf2;
    private String phone1, phone2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_goods_details);
        ButterKnife.bind(this);
        txtDefaultTitle.setText("商品详情");
        imgDefaultImage.setImageResource(R.mipmap.cart);
        imgDefaultImage.setVisibility(View.VISIBLE);
        goodsId = getIntent().getStringExtra("goodsId");
        barcode = getIntent().getStringExtra("barcode");

        // Must exist before getData runs, since getData hands its request to it.
        presenter = new GraphicDetailsPresenter(this);
        transaction = getSupportFragmentManager().beginTransaction();
        //  获取商品信息
        getData();



    }

    /**
     * Picks the endpoint from the extras, e.g. goodsId "345" sends goodsid=345 to GOODSDETAILS,
     * while a null or empty goodsId with barcode "123" sends barcode=123 to RICHSCAN. Both send
     * the stored user_id, or an empty string when none is stored.
     */
    public void getData(){
        HttpParams params = new HttpParams();
        String url = PCache.GOODSDETAILS;
        if (TextUtils.isEmpty(goodsId)){
            url = PCache.RICHSCAN;
            params.put("barcode", barcode);
        }else {
            params.put("goodsid", goodsId);
        }
        params.put("userid", SharePreUtil.getStringData(mContext, "user_id", ""));
        presenter.getGraphicDetails(params,url);
    }


    /**
     * One handler for six views; the binding class routes each of their clicks here by view id.
     */
    @OnClick({ R.id.img_default_return, R.id.tv_kf, R.id.ll_sc, R.id.tv_jrjh, R.id.img_default_image ,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_image:
                //   购物车
                EventBus.getDefault().post(new MessageEvent<>(BuildConfig.SETCURRENTTAB));
                IntentUtils.startHomeActivity(mContext);
                break;
            case R.id.img_default_return:
                finish();
                break;
            case R.id.iv_share:
                if (goods != null)  getShareCode();
                break;
            case R.id.ll_sc:
                if (goods != null){
                    showProgressDialog();
                    HttpParams httpParams = new HttpParams();
                    // Uses the loaded goods' id rather than goodsId, so this also works on a
                    // screen opened by barcode. The progress dialog is closed again in
                    // collectGoods or onErrorData.
                    httpParams.put("goodsid", goods.getId());
                    httpParams.put("userid", BaseApplication.getUid());
                    httpParams.put("token", BaseApplication.getToken());
                    presenter.collectGoods(httpParams);
                }
                break;
            case R.id.tv_jrjh:
                //   加入进货单、
                if (goods != null){
                    // The popup gets the whole loaded bean and is anchored to the add button.
                    new SelectSpecificationsPop(mContext,goods)
                            .anchorView(tvJrjh)
                            .show();
                }
                break;
            case R.id.tv_kf:
                //   客服
                getCustomerService();
                final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_xikf);
                tvKf1 = dialog.getView(R.id.tvKF1);
                tvKf2 = dialog.getView(R.id.tvKF2);
                dialog.getView(R.id.tv_kf).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap before the numbers arrive finds phone1 empty, so nothing is
                        // dialled and the dialog stays open.
                        if (!TextUtils.isEmpty(phone1)) {
                            diallPhone(phone1);
                            dialog.dismiss();
                        }
                    }
                });
                dialog.getView(R.id.tv_kf2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(phone2)) {
                            diallPhone(phone2);
                            dialog.dismiss();
                        }
                    }
                });
                break;

        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in; the user still places the call,
     * so no call permission is needed.
     */
    public void diallPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri uri = Uri.parse("tel:" + phone);
        intent.setData(uri);
        startActivity(intent);
    }


    /**
     * The top fragment gets the whole bean, the bottom one only its id.
     */
    private void initFragment(GraphicDetailsBean data) {
        //上面的fragment
        topFragment = Fragment_ScrollView.newInstance(data);
        transaction.replace(R.id.first, topFragment);
        //下面的fragment
        bottomFragment = Fragment_ViewPager.newInstance(data.getId());
        transaction.replace(R.id.second, bottomFragment);
        // An answer may come after the state is saved (the app went to the background).
        transaction.commitAllowingStateLoss();
    }


    /**
     * Required by the view interface; this screen has nothing to do for these answers.
     */
    @Override
    public void saveShopping(BusPlaceTypeBean resultBean) {

    }

    /**
     * A message containing "错误" ("error") is taken to mean the goods was not found. It opens a
     * dialog whose cancel closes this screen and whose confirm opens search and then closes it.
     * Any other message is shown as a short toast.
     */
    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        if (msg.contains("错误")) {
            dissmissProgressDialog();
            final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
            dialog.setText(R.id.tv_title, "没有找到该商品，\n试试关键字搜索");
            dialog.setText(R.id.tv_cancel, "取消");
            dialog.setText(R.id.tv_btn, "确定");
            dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    GoodsDetailsActivity.this.finish();
                }
            });
            dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtils.startSearchActivity(mContext);
                    dialog.dismiss();
                    GoodsDetailsActivity.this.finish();
                }
            });
        } else {
            T.showShort(msg);
        }
    }



    @Override
    public void getGraphicDetails(GraphicDetailsBean data) {
        if (data != null) {
            // initFragment runs before goods is set, so if it throws, the exception is printed,
            // goods stays null and the bar actions stay inactive.
            try {
                initFragment(data);
                goods = data;
                isCollection = data.getIscollect();
                // E.g. iscollect "1" shows the highlighted icon, while "0" or null shows the plain
                // one.
                if ("1".equals(isCollection))imagSc.setImageResource(R.mipmap.shoucang_hover);
                else imagSc.setImageResource(R.mipmap.shoucan);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * The collect request carries no target state, so after it succeeds the screen flips its own
     * flag and icon instead of reading the state back: "1" becomes "0" and anything else becomes
     * "1".
     */
    @Override
    public void collectGoods() {
        dissmissProgressDialog();
        if ("1".equals(isCollection)){
            isCollection = "0";
            imagSc.setImageResource(R.mipmap.shoucan);
        }else {
            isCollection = "1";
            imagSc.setImageResource(R.mipmap.shoucang_hover);
        }
    }

    @Override
    public void goodsDetailsimg(GoodsDetailsimgBean data) {

    }

    @Override
    public void getCommentDetails(EvaluateListBean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the presenter's pending requests so no answer reaches this finished screen.
        presenter.cancelTag();
    }

    //  获取客服电话
    public void getCustomerService() {
        OkGo.<LjbResponse<CustomerServiceBean>>get(PCache.CUSTOMERSERVICE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<CustomerServiceBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<CustomerServiceBean>> response) {
                        // Missing nested data throws inside the try, leaving the phone fields as
                        // they were, so the dialog taps do nothing.
                        try {
                            phone1 = response.body().getData().getPayArray().getCustomernumber();
                            tvKf1.setText("点击拨打客服电话\n" + phone1 + "\n(微信同号)");
                            phone2 = response.body().getData().getPayArray().getCustomertwo();
                            tvKf2.setText("点击拨打客服电话\n" + phone2 + "\n(微信同号)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<CustomerServiceBean>> response) {
                        super.onError(response);
                    }

                    @Override
                    public void onCacheSuccess(Response<LjbResponse<CustomerServiceBean>> response) {
                        // A cached answer fills the same fields and labels as a fresh one.
                        super.onCacheSuccess(response);
                        try {

                            phone1 = response.body().getData().getPayArray().getCustomernumber();
                            tvKf1.setText("点击拨打客服电话\n" + phone1 + "\n(微信同号)");
                            phone2 = response.body().getData().getPayArray().getCustomertwo();
                            tvKf2.setText("点击拨打客服电话\n" + phone2 + "\n(微信同号)");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }


    /**
     * Callers must check goods first, because the scene and the dialog both read it. The progress
     * dialog is closed in both callbacks.
     */
    public void getShareCode() {
        showProgressDialog();
        HttpParams params = new HttpParams();
        // The scene is "uid=<user id>&gid=<goods id>", e.g. "uid=12&gid=345". gid is the loaded
        // goods' id, which a screen opened by barcode has only from the answer.
        params.put("scene", "uid="+SharePreUtil.getStringData(mContext, "user_id", "")+"&gid="+goods.getId());
        params.put("page", "pages/order/goods-details/goods-details");
        OkGo.<QRCodeBean>post(PCache.GETWXACODEUNLIMIT).params(params).execute(new JsonBaseCallback<QRCodeBean>() {
            @Override
            public void onSuccess(Response<QRCodeBean> response) {
                dissmissProgressDialog();
                QRCodeBean qrCodeBean = response.body();
                // Any result other than "success" only closes the progress dialog. A failure while
                // building the share dialog, such as an empty image list, is caught and printed.
                if ("success".equals(qrCodeBean.getResult())) {
                    try {
                        // Shares the first image, the name and the sales price of the goods,
                        // together with the code image returned by the request.
                        ShareDialog shareDialog = new ShareDialog(mContext,goods.getGoodsimglist().get(0).getGoodsimg(),goods.getGoodsname(),goods.getSalesprice(),qrCodeBean.getTwoCode());
                        shareDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onError(Response<QRCodeBean> response) {
                super.onError(response);
                dissmissProgressDialog();
            }
        });
    }
}
