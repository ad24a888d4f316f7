/*
 * Screen for turning a user's points into a cash payout. On start it asks IntegralPresenter for
 * the conversion settings (balance, limits, rate tiers, monthly count) and posts a request for the
 * rules HTML, which is rendered into tv. The amount field cannot be typed into: a value arrives
 * from ConvertibilityDialog through onGetContent or from the "all" button, and getPrice then picks
 * the matching rate tier so changeData can show gross, tax and net amounts. The submit button
 * checks the verification code and the chosen payout method, then goPay sends the request;
 * presenter callbacks update the cached settings, the stored score and the labels.
 */
package com.zl.laicai.ui.my.me;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.lzy.okgo.request.PostRequest;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.ConversionListBean;
import com.zl.laicai.bean.HtmlBean;
import com.zl.laicai.bean.IntegralListBean;
import com.zl.laicai.bean.StipulationBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.presenter.IntegralPresenter;
import com.zl.laicai.ui.my.me.view.IntegralView;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.TimeCountUtil;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.ConvertibilityDialog;

import java.net.URL;
import java.util.List;

public class ConvertibilityActivity extends BaseActivity implements IntegralView.View, ConvertibilityDialog.IListener {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_all_score)
    TextView tvAllScore;
    @BindView(R.id.et_score)
    EditText etScore;
    @BindView(R.id.btn_all)
    TextView btnAll;
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_txcs)
    TextView tvTxcs;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_yhk)
    TextView tvYhk;
    @BindView(R.id.ll_yhk)
    LinearLayout llYhk;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.getCode)
    TextView getCode;
    @BindView(R.id.tv_cash_amount)
    TextView tvCashAmount;
    @BindView(R.id.tv_taxation)
    TextView tvTaxation;
    @BindView(R.id.tv_actual_arrival)
    TextView tvActualArrival;
    @BindView(R.id.image_close)
    ImageView imageClose;
    @BindView(R.id.tv)
    TextView tv;
    private IntegralPresenter presenter;
    /**
     * Null until the getStipulation callback runs; the dialog and the "all" button depend on it.
     */
    private StipulationBean stipulationBean = null;   //设置信息
    /**
     * Nothing in this class assigns it, so the visibility threshold in changeData stays 0.
     */
    private int mixScore = 0;   //最小转换为提现的积分
    /**
     * Bound to the getCode button with a 60-second total and 1-second ticks.
     */
    private TimeCountUtil timeCountUtil; //倒计时
    /**
     * Called by Html.fromHtml for each img tag, on the same thread as fromHtml (a worker thread,
     * see StringUtils.setHtml). It downloads the image before returning.
     */
    Html.ImageGetter imgGetter = new Html.ImageGetter() {
        // Returns null on any exception, such as a malformed URL or a failed download.
        @Override
        public Drawable getDrawable(String source) {
            Drawable drawable = null;
            URL url;
            Log.i("RG", "source---?>>>"+source);
            try {
                url = new URL(source);
                Log.i("RG", "url---?>>>"+url);
                drawable = Drawable.createFromStream(url.openStream(), ""); // 获取网路图片
            }catch (Exception e){
                e.printStackTrace();
                return null;
            }
            // Without bounds the drawable has a zero-size area; using the intrinsic size shows the
            // picture at its natural pixel size.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            Log.i("RG", "url---?>>>"+url);
            return drawable;
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convertibility);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The presenter must exist before getstipulation runs a few lines below, since that call
        // goes through it.
        presenter = new IntegralPresenter(this);
        timeCountUtil = new TimeCountUtil(this, 60000, 1000, getCode);
        // Preselecting WeChat means the submit handler always finds one payout method selected.
        tvWx.setSelected(true);
        txtDefaultTitle.setText("积分兑现");
        getstipulation();
        // With no key listener the keyboard cannot edit the field; its text is set only by
        // getPrice or the "all" button, and tapping it opens the dialog.
        etScore.setKeyListener(null);
        etScore.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        getDXSM();
    }
    /**
     * Posts type 5 to the rules endpoint; REQUEST_FAILED_READ_CACHE tries the network first and
     * uses the cached copy only on failure, and a cache time of -1 keeps that copy with no expiry.
     */
    private void getDXSM(){
        tv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This replaces the scrolling method set just above; LinkMovementMethod extends
        // ScrollingMovementMethod, so the text still scrolls and links become clickable.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        HttpParams params = new HttpParams();
        params.put("type", 5);
        OkGo.<LjbResponse<HtmlBean>>post(PCache.SHOWRULE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .params(params)
                .execute(new JsonCallback<LjbResponse<HtmlBean>>() {

                    @Override
                    public void onSuccess(Response<LjbResponse<HtmlBean>> response) {
                        // The returned rules fragment is wrapped in html and body tags before
                        // being rendered with imgGetter.
                        String html = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tv, html, imgGetter);
                    }

                    @Override
                    public void onError(Response<LjbResponse<HtmlBean>> response) {
                        super.onError(response);

                        showProgressError(StringUtils.isContainChinese(response.getException().getMessage()));

                    }


                    @Override
                    public void onCacheSuccess(Response<LjbResponse<HtmlBean>> response) {

                        // A cached copy is rendered the same way as a fresh one, so the rules
                        // still appear when the request fails.
                        super.onCacheSuccess(response);
                        String html = "<html><body>" + response.body().getData().getRules() + "</body></html>";
                        StringUtils.setHtml(tv, html, imgGetter);

                    }
                });
    }

    /**
     * content is a point count and rate a fraction. For content "1000", money "0.01" and rate
     * "0.2": amount 10, tax 2, net 8. A non-numeric content, money or rate throws
     * NumberFormatException, which hides the summary.
     */
    private void changeData(String content, String rate) {
        try {
            if (Double.valueOf(content) >= mixScore) {
                llScore.setVisibility(View.VISIBLE);
            } else {
                llScore.setVisibility(View.GONE);
            }
            if (stipulationBean != null) {
                tvCashAmount.setText("可兑金额：￥" + StringUtils.formatFloatNumber(Double.valueOf(content) * Double.valueOf(stipulationBean.getMoney())));
                tvTaxation.setText("扣除税费：￥" + StringUtils.formatFloatNumber(Double.valueOf(content) * Double.valueOf(stipulationBean.getMoney()) * Double.valueOf(rate)));
                tvActualArrival.setText("实际到账：￥" + StringUtils.formatFloatNumber(Double.valueOf(content) * Double.valueOf(stipulationBean.getMoney()) * (1 - Double.valueOf(rate))));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
            llScore.setVisibility(View.GONE);
        }
    }

    /**
     * Sends the user id and token; the result arrives in getStipulation, or onErrorData on
     * failure.
     */
    private void getstipulation() {
        HttpParams params = new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        presenter.getStipulation(params);
    }

    @OnClick({R.id.img_default_return, R.id.tv_wx, R.id.tv_zfb, R.id.tv_yhk, R.id.et_score, R.id.getCode, R.id.image_close, R.id.btn_all, R.id.tv_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            // The three payout options are mutually exclusive; only the bank card option shows the
            // name, card and bank fields.
            case R.id.tv_wx:
                tvWx.setSelected(true);
                tvZfb.setSelected(false);
                tvYhk.setSelected(false);
                llYhk.setVisibility(View.GONE);
                break;
            case R.id.tv_zfb:
                tvWx.setSelected(false);
                tvZfb.setSelected(true);
                tvYhk.setSelected(false);
                llYhk.setVisibility(View.GONE);
                break;
            case R.id.tv_yhk:
                tvWx.setSelected(false);
                tvZfb.setSelected(false);
                tvYhk.setSelected(true);
                llYhk.setVisibility(View.VISIBLE);
                break;
            case R.id.et_score:
                if (stipulationBean != null) {
                    // The dialog is capped at the maximum amount, and its chosen value comes back
                    // through onGetContent.
                    ConvertibilityDialog dialog = new ConvertibilityDialog(mContext, stipulationBean.getMaxmoney());
                    dialog.setiListener(this);
                    dialog.show();
                } else {
                    // Settings are not loaded yet, so they are requested again and the user must
                    // tap once more after they arrive.
                    getstipulation();
                }
                break;
            case R.id.image_close:
                etScore.setText("");
                llScore.setVisibility(View.GONE);
                break;
            case R.id.getCode:
                // Uses the login phone saved in preferences. The countdown starts right away,
                // before any reply; onErrorData stops it and clears its flag if the request fails.
                HttpParams params = new HttpParams();
                params.put("loginphone", SharePreUtil.getStringData(mContext, "loginphone", ""));
                params.put("type", "1");
                timeCountUtil.setIsLag(true);
                presenter.getVerifyCode(params);
                timeCountUtil.start();
                break;
            case R.id.btn_all:
                try {
                    // Fills in the smaller of the balance and the maximum: balance 5000 with
                    // maximum 3000 gives 3000. The catch covers unloaded settings and unparsable
                    // numbers.
                    if (Double.valueOf(stipulationBean.getScore()) > Double.valueOf(stipulationBean.getMaxmoney())) {
                        etScore.setText(stipulationBean.getMaxmoney());
                        // Places the cursor after the inserted text.
                        etScore.setSelection(stipulationBean.getMaxmoney().length());
                        getPrice(stipulationBean.getMaxmoney());
                    } else {
                        etScore.setText(stipulationBean.getScore());
                        etScore.setSelection(stipulationBean.getScore().length());
                        getPrice(stipulationBean.getScore());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_fk:
                // A verification code is required before any payout method is checked.
                if (TextUtils.isEmpty(etCode.getText().toString().trim())) {
                    showProgressError("请输入验证码");
                    return;
                }
                // Methods are checked in order WeChat, Alipay, bank card, and map to type codes
                // "2", "1" and "3". A WeChat or Alipay payout with no account saved in preferences
                // opens the binding dialog instead of submitting.
                if (tvWx.isSelected()) {
                    if (TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "wxaccount", ""))){
                        showPayDialog(1);
                    }else {
                        goPay("2", etScore.getText().toString());
                    }
                    return;
                }
                if (tvZfb.isSelected()) {
                    if (TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "zfaccount", ""))){
                        showPayDialog(2);
                    }else {
                        goPay("1", etScore.getText().toString());
                    }
                    return;
                }
                if (tvYhk.isSelected()) {
                    // All three bank fields must be non-empty; only emptiness is checked.
                    if (TextUtils.isEmpty(etCard.getText().toString()) || TextUtils.isEmpty(etBank.getText().toString()) || TextUtils.isEmpty(etName.getText().toString())) {
                        T.showShort("请将收款信息填写完成");
                        return;
                    } else {
                        goPay("3", etScore.getText().toString());
                    }
                    return;
                }
                break;
        }
    }

    /**
     * An empty amount does nothing, with no progress dialog shown. The dialog it shows is
     * dismissed in confirmConversion or onErrorData. Only type "3" adds the card number, bank and
     * holder name.
     */
    private void goPay(String type, String content) {
        if (!TextUtils.isEmpty(content)) {
            showProgressDialog();
            HttpParams params = new HttpParams();
            params.put("userid", BaseApplication.getUid());
            params.put("token", BaseApplication.getToken());
            params.put("type", type);
            params.put("jifen", content);
            params.put("code", etCode.getText().toString().trim());
            if ("3".equals(type)) {
                params.put("cardnumber", etCard.getText().toString());
                params.put("bank", etBank.getText().toString());
                params.put("username", etName.getText().toString());
            }
            presenter.confirmConversion(params);
        }
    }


    /**
     * Like goPay but sends only user, token, type and points, with no code or card fields.
     */
    private void goBankPay(String type, String content) {
        if (!TextUtils.isEmpty(content)) {
            showProgressDialog();
            HttpParams params = new HttpParams();
            params.put("userid", BaseApplication.getUid());
            params.put("token", BaseApplication.getToken());
            params.put("type", type);
            params.put("jifen", content);

            presenter.confirmConversion(params);
        }
    }

    /**
     * Type 1 leads to PersonalActivity and type 2 to the bind-payment screen with "1". Any other
     * type leaves the layout's default title, and a tap only dismisses.
     */
    private void showPayDialog(int type) {
        final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_bang_pay);
        TextView view = dialog.getView(R.id.tv_title);
        switch (type){
            case 1:
                view.setText("还未绑定微信，先去绑定 >>");
                break;
            case 2:
                view.setText("还未绑定支付宝，先去绑定 >>");
                break;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (type){
                    case 1:
                        IntentUtils.startToActivity(mContext, PersonalActivity.class);
                        break;
                    case 2:
                        IntentUtils.startBindPayActivity(mContext, "1");
                        break;
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onErrorData(String message) {
        if (timeCountUtil != null) {
            timeCountUtil.setIsLag(false);
            timeCountUtil.onFinish();
        }
        dissmissProgressDialog();
        T.showLong(message);
    }

    @Override
    public void getIntegralList(IntegralListBean bean) {

    }

    @Override
    public void getStipulation(StipulationBean bean) {
        stipulationBean = bean;
        // The balance is saved to preferences because confirmConversion subtracts from that stored
        // value, not from the bean.
        SharePreUtil.saveStringData(mContext, "score", bean.getScore());
        tvAllScore.setText("可用积分：" + bean.getScore());
        // Remaining count is sumnumber minus surplusnumber, so surplusnumber acts as the used
        // count: 3 and 1 give 2 chances left.
        tvTxcs.setText("每月可兑换积分" + bean.getSumnumber() + "次，还剩" + (Integer.valueOf(bean.getSumnumber()) - Integer.valueOf(bean.getSurplusnumber())) + "次兑换机会");
    }

    @Override
    public void confirmConversion() {
        dissmissProgressDialog();

        // 修改剩余兑换次数
        try {
            stipulationBean.setSurplusnumber(stipulationBean.getSurplusnumber()+1);
        }catch (Exception e){
            e.printStackTrace();
        }
        // 修改剩余积分数
        try {
            // New balance is stored balance minus the entered amount: 5000 minus 3000 gives
            // 2000.0, a double, so the label shows a decimal. A negative result leaves preferences
            // and labels unchanged.
            double score = Double.valueOf(SharePreUtil.getStringData(mContext, "score", "0")) - Double.valueOf(etScore.getText().toString());
            if (score >= 0) {
                SharePreUtil.saveStringData(mContext, "score", "" + score);
                tvAllScore.setText("可用积分：" + score);
                tvTxcs.setText("每月可兑换积分" + stipulationBean.getSumnumber() + "次，还剩" + (Integer.valueOf(stipulationBean.getSumnumber()) - Integer.valueOf(stipulationBean.getSurplusnumber())) + "次兑换机会");
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // The summary is hidden but the amount text stays in the field.
        llScore.setVisibility(View.GONE);
        BaseDialog.showDialog(mContext, R.layout.dialog_bang_success);
    }

    @Override
    public void getVerifyCode(String bean) {
        dissmissProgressDialog();
        T.showShort("验证码已发送");
    }

    @Override
    public void onGetContent(String content) {
        getPrice(content);
    }

    /**
     * Scans the rate tiers in order with inclusive bounds, and the first match wins. With tiers
     * 0–1000 at 0.1 and 1001–5000 at 0.2, an amount of 1000 takes 0.1. If no tier matches, the
     * field and summary are left unchanged.
     */
    public void getPrice(String content) {
        List<StipulationBean.RateArrayBean> rateArray = stipulationBean.getRateArray();
        for (int i = 0; i < rateArray.size(); i++) {
            if (Double.valueOf(rateArray.get(i).getStartrate()) <= Double.valueOf(content) && Double.valueOf(rateArray.get(i).getEndrate()) >= Double.valueOf(content)) {
                // A rate above 1 would give a negative net amount, so the value is still shown but
                // the summary is hidden.
                if (Double.valueOf(rateArray.get(i).getRate()) > 1) {
                    T.showShort("兑换费率超过了1");
                    etScore.setText("" + content);
                    llScore.setVisibility(View.GONE);
                    return;
                }
                etScore.setText("" + content);
                changeData(content, rateArray.get(i).getRate());
                break;
            }
        }
    }

    @Override
    public void conversionList(ConversionListBean bean) {

    }
}
