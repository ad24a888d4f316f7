/*
 * Lets the user pick an invoice header and an invoice kind for an order, then hands the choice
 * back to the caller as an activity result with code 2. On start it shows a header passed in by
 * the caller, or else fetches the user's first saved header through InvoicesPresenter. A different
 * header can be chosen in InvoicesAreRaisedActivity, which answers in onActivityResult. The two
 * toggles keep invoicestatus at 1 or 2. Leaving by back or the return icon while a header is set
 * asks whether to invoice at all, and a refusal reports status 0.
 */
package com.zl.laicai.ui.order.invoices;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.details.PlaceOrderActivity;
import com.zl.laicai.ui.order.invoices.presenter.InvoicesPresenter;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;
import com.zl.laicai.view.BaseDialog;

public class InvoiceChangeActivity extends BaseActivity implements InvoicesView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.tv_tt)
    TextView tvTt;
    @BindView(R.id.tv_ptfp)
    TextView tvPtfp;
    @BindView(R.id.tv_zzfp)
    TextView tvZzfp;
    /**
     * The header currently shown and returned. It stays null until one comes from the caller, the
     * fetch or the picker, and while it is null both exits skip the dialog.
     */
    InvoicesListBean.InvoiceArrayBean invoiceArrayBean=null;

    @BindView(R.id.ll_change)
    LinearLayout llChange;
    @BindView(R.id.tv_fpdw)
    TextView tvFpdw;
    @BindView(R.id.tv_nsrh)
    TextView tvNsrh;
    @BindView(R.id.tv_gsdh)
    TextView tvGsdh;
    @BindView(R.id.tv_gsdz)
    TextView tvGsdz;
    @BindView(R.id.tv_yhkh)
    TextView tvYhkh;
    @BindView(R.id.tv_khhh)
    TextView tvKhhh;
    @BindView(R.id.tv_fpsj)
    TextView tvFpsj;
    @BindView(R.id.tv_fpyx)
    TextView tvFpyx;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_sprm)
    LinearLayout llSprm;
    @BindView(R.id.ll_dw)
    LinearLayout llDw;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.ll_fpnr)
    LinearLayout llFpnr;
    @BindView(R.id.tv_sprm)
    TextView tvSprm;
    /**
     * Only invoiceList is requested through it here; the answers land in invoiceList and
     * onErrorData.
     */
    private InvoicesPresenter presenter;

    /**
     * Built once in initView and reused for every setResult call, so an extra put earlier stays in
     * the result unless it is overwritten.
     */
    private Intent intent1;//intent传递数据
    /**
     * The declining paths put 0 straight into the result without changing this field.
     */
    private int invoicestatus=1;//1是普通发票 2是增值税发票
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView and precede initView, because initView uses
        // the bound views.
        setContentView(R.layout.activity_invoice_change);
        ButterKnife.bind(this);
        initView();
    }

    @OnClick({R.id.img_default_return,R.id.ll_change,R.id.tv_ptfp,R.id.tv_zzfp,R.id.tv_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                // With a header set, the return icon asks whether to invoice instead of simply
                // leaving. onBackPressed builds the same dialog, so the two must be changed
                // together.
                if (invoiceArrayBean!=null){
                    //弹窗
                    final BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                    dialog.setText(R.id.tv_title,"是否开具发票？");
                    dialog.setText(R.id.tv_cancel,"不开发票");
                    dialog.setText(R.id.tv_btn,"开发票");
                    dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            // Declining overwrites the invoice extra with an empty string and the
                            // status with 0, whatever the toggles show.
                            intent1.putExtra("invoice","");
                            intent1.putExtra("invoicestatus", 0);
                            setResult(2,intent1);
                            finish();
                        }
                    });
                    dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                            intent1.putExtra("invoice",invoiceArrayBean);//发票信息
                            intent1.putExtra("invoicestatus", invoicestatus);//发票状态  0是未开发票
                            setResult(2,intent1);
                            finish();
                        }
                    });
                }else {
                    // With no header, the activity leaves with the result set in initView, which
                    // holds only an empty invoice extra and no invoicestatus.
                    finish();
                }

                break;
            case R.id.ll_change:
                // Opens the header picker with type 1. The chosen item is read back in
                // onActivityResult under invoicesItem when the result code is 1.
                Intent intent=new Intent(mContext,InvoicesAreRaisedActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,1);//1代表请求码
                break;
            case R.id.tv_ptfp:
                tvPtfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvPtfp.setTextColor(Color.parseColor("#ffffff"));
                tvZzfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvZzfp.setTextColor(Color.parseColor("#000000"));
                // Only the field changes here; the result picks it up when the user confirms or
                // accepts the dialog.
                invoicestatus=1;
                break;
            case R.id.tv_zzfp:
                tvPtfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvPtfp.setTextColor(Color.parseColor("#000000"));
                tvZzfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvZzfp.setTextColor(Color.parseColor("#ffffff"));
                invoicestatus=2;
                break;
            case R.id.tv_fk:
                // Confirming returns the current header and kind directly, with no dialog. If no
                // header was ever loaded, the invoice extra holds null.
                intent1.putExtra("invoice",invoiceArrayBean);//发票信息
                intent1.putExtra("invoicestatus", invoicestatus);//发票状态  0是未开发票
                setResult(2,intent1);
                finish();
                break;
        }
    }

    private void initView() {
        txtDefaultTitle.setText("发票信息");
        presenter = new InvoicesPresenter(this);

        // The result is registered before anything loads, so leaving at once still returns code 2
        // with an empty invoice extra.
        intent1 = new Intent(mContext, PlaceOrderActivity.class);//intent传递数据
        intent1.putExtra("invoice","");
        setResult(2,intent1);

        // Ordinary invoice is highlighted by default to match invoicestatus starting at 1; the
        // branch below may switch it.
        tvPtfp.setBackgroundResource(R.drawable.bg_yzm_red);
        tvPtfp.setTextColor(Color.parseColor("#ffffff"));
        tvZzfp.setBackgroundResource(R.drawable.btn_gary_fillet);
        tvZzfp.setTextColor(Color.parseColor("#000000"));

        // A header passed by the caller wins over fetching. Its kind comes from the invoicestatus
        // extra, which defaults to 1 when absent. A value of 1 highlights the ordinary toggle, and
        // any other value highlights the VAT toggle.
        invoiceArrayBean= (InvoicesListBean.InvoiceArrayBean) getIntent().getSerializableExtra("invoiceArrayBean");
        if (invoiceArrayBean!=null){
            invoicestatus=getIntent().getIntExtra("invoicestatus",1);
            if (invoicestatus==1){
                tvPtfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvPtfp.setTextColor(Color.parseColor("#ffffff"));
                tvZzfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvZzfp.setTextColor(Color.parseColor("#000000"));
            }else {
                tvPtfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvPtfp.setTextColor(Color.parseColor("#000000"));
                tvZzfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvZzfp.setTextColor(Color.parseColor("#ffffff"));
            }
            setDataInvoice();
        }else {
            // Without a header from the caller, the first saved header is requested and drawn
            // later from invoiceList. invoicestatus is reset to 1 to match the default highlight.
            getDataList();
            invoicestatus=1;
        }
    }

    /**
     * Asks for one entry on page 1, which invoiceList then takes as the default header.
     */
    private void getDataList() {
        HttpParams httpParams = new HttpParams();
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("token", BaseApplication.getToken());
        httpParams.put("pageSize", "1");
        httpParams.put("pageIndex", 1);
        presenter.invoiceList(httpParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is acted on. The request code is not checked, so any child returning
        // 1 is read the same way.
        if(resultCode ==1){
            // A null intent or a wrong type throws inside the try and keeps the previous header.
            // An absent extra returns null without throwing; that skips the redraw below, but
            // invoiceArrayBean is left null, so the exits then skip the dialog.
            try {
                invoiceArrayBean= (InvoicesListBean.InvoiceArrayBean) data.getSerializableExtra("invoicesItem");//获得返回的对象
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (invoiceArrayBean!=null){
                setDataInvoice();
            }
        }
    }

    @Override
    public void onErrorData(String error) {

    }

    @Override
    public void invoiceList(InvoicesListBean response) {
        // An empty list leaves the header null and the screen without header details. Only element
        // 0 is used, matching the page size of 1 requested in getDataList.
        if (response.getInvoiceArray().size()>0){
            invoiceArrayBean=response.getInvoiceArray().get(0);
            setDataInvoice();
        }
    }

    public void setDataInvoice() {
        // Type 1 is drawn as a personal header and every other type as a company one. The personal
        // branch hides the company block and shows llSprm, and the company branch does the
        // reverse. The receiving phone and email are filled in both.
        if (invoiceArrayBean.getType()==1){
            //个人
            tvTt.setText("个人");
            llDw.setVisibility(View.GONE);
            llFpnr.setVisibility(View.VISIBLE);
            tvSprm.setText(invoiceArrayBean.getName());
            tvFpsj.setText(invoiceArrayBean.getTakerphone());
            tvFpyx.setText(invoiceArrayBean.getTakeremail());
            llSprm.setVisibility(View.VISIBLE);
        }else {
            //单位
            tvTt.setText("单位");
            llSprm.setVisibility(View.GONE);
            llFpnr.setVisibility(View.VISIBLE);
            llDw.setVisibility(View.VISIBLE);
            tvFpdw.setText(invoiceArrayBean.getUnitname());
            tvNsrh.setText(invoiceArrayBean.getDuty());
            tvGsdh.setText(invoiceArrayBean.getCompanyphone());
            tvGsdz.setText(invoiceArrayBean.getUnitaddress());
            tvYhkh.setText(invoiceArrayBean.getAccount());
            tvKhhh.setText(invoiceArrayBean.getBank());
            tvFpsj.setText(invoiceArrayBean.getTakerphone());
            tvFpyx.setText(invoiceArrayBean.getTakeremail());
        }
    }

    @Override
    public void saveAndUpInvoice() {

    }

    @Override
    public void delReceiptInfo() {

    }

    @Override
    public void setDefault() {

    }

    /**
     * Mirrors the return icon and never calls super. Back with a header set always goes through
     * the dialog, and back without one finishes with the result from initView.
     */
    @Override
    public void onBackPressed() {
        if (invoiceArrayBean!=null){
            //弹窗
            final BaseDialog dialog= BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
            dialog.setText(R.id.tv_title,"是否开具发票？");
            dialog.setText(R.id.tv_cancel,"不开发票");
            dialog.setText(R.id.tv_btn,"开发票");
            dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    intent1.putExtra("invoice","");
                    intent1.putExtra("invoicestatus", 0);
                    setResult(2,intent1);
                    finish();
                }
            });
            dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    intent1.putExtra("invoice",invoiceArrayBean);//发票信息
                    intent1.putExtra("invoicestatus", invoicestatus);//发票状态  0是未开发票
                    setResult(2,intent1);
                    finish();
                }
            });
        }else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is assigned in initView during onCreate, so it is set here whenever onCreate
        // ran to the end.
        presenter.cancelTag();
    }
}
