/*
 * Lets the user add or edit one invoice record, either personal (type 1) or company (type 2), and
 * submit it through InvoicesPresenter. initView reads an optional serialized InvoiceArrayBean from
 * the intent. When it is present the screen is in edit mode: the fields are prefilled and the
 * record's id is sent as invoiceid. When it is absent, a new record is created. The two radio
 * clicks only switch which field groups are visible, and the tv_fk click picks one of two
 * validators by tvGr's checked state. Each validator either shows an error or opens a progress
 * dialog and sends HttpParams; onErrorData and saveAndUpInvoice close that dialog, and the latter
 * also finishes the screen.
 */
package com.zl.laicai.ui.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.HttpParams;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.InvoicesListBean;
import com.zl.laicai.ui.order.invoices.presenter.InvoicesPresenter;
import com.zl.laicai.ui.order.invoices.view.InvoicesView;
import com.zl.laicai.utils.T;

/*
 * 发票信息
 * */
public class InvoiceInformationActivity extends BaseActivity implements InvoicesView.View {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_dw)
    RadioButton tvDw;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.ll_dw)
    LinearLayout llDw;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.tv_gr)
    RadioButton tvGr;
    @BindView(R.id.tv_fpsj)
    EditText tvFpsj;
    @BindView(R.id.tv_fpyx)
    EditText tvFpyx;
    @BindView(R.id.tv_fpdw)
    EditText tvFpdw;
    @BindView(R.id.tv_nsrh)
    EditText tvNsrh;
    @BindView(R.id.tv_gsdh)
    EditText tvGsdh;
    @BindView(R.id.tv_gsdz)
    EditText tvGsdz;
    @BindView(R.id.tv_yhkh)
    EditText tvYhkh;
    @BindView(R.id.tv_khhh)
    EditText tvKhhh;
    @BindView(R.id.tv_sprm)
    EditText tvSprm;
    @BindView(R.id.ll_sprm)
    LinearLayout llSprm;
    @BindView(R.id.switch1)
    Switch switch1;
    /**
     * Created at the end of initView, so both save methods depend on onCreate having run first.
     */
    private InvoicesPresenter presenter;
    /**
     * Null in add mode; in edit mode it holds the record passed as "invoicesItem", and its id is
     * sent as invoiceid on save.
     */
    private InvoicesListBean.InvoiceArrayBean invoicesItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_information);
        // Binding must come before initView, which writes to the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The extra is optional; a missing key gives null, which selects add mode.
        invoicesItem = (InvoicesListBean.InvoiceArrayBean) getIntent().getSerializableExtra("invoicesItem");
        if (invoicesItem == null) {
            txtDefaultTitle.setText("添加发票信息");
        } else {
            txtDefaultTitle.setText("修改发票信息");
            // Type 1 prefills the personal fields; any other type value is shown as a company
            // invoice.
            if (invoicesItem.getType() == 1) {
                tvGr.setChecked(true);
                tvDw.setChecked(false);
                // llGr is visible in both modes; only llDw and llSprm swap with the type.
                llGr.setVisibility(View.VISIBLE);
                llDw.setVisibility(View.GONE);
                llSprm.setVisibility(View.VISIBLE);
                tvSprm.setText(invoicesItem.getName());
                tvFpsj.setText(invoicesItem.getTakerphone());
                tvFpyx.setText(invoicesItem.getTakeremail());
                // An isdefault of 1 turns the switch on; any other value leaves it off.
                switch1.setChecked(invoicesItem.getIsdefault() == 1);
            } else {
                tvGr.setChecked(false);
                tvDw.setChecked(true);
                llGr.setVisibility(View.VISIBLE);
                llDw.setVisibility(View.VISIBLE);
                llSprm.setVisibility(View.GONE);
                // tvSprm is not filled here because its group is hidden for company invoices.
                tvFpdw.setText(invoicesItem.getUnitname());
                tvNsrh.setText(invoicesItem.getDuty());
                tvGsdh.setText(invoicesItem.getCompanyphone());
                tvGsdz.setText(invoicesItem.getUnitaddress());
                tvYhkh.setText(invoicesItem.getAccount());
                tvKhhh.setText(invoicesItem.getBank());
                tvFpsj.setText(invoicesItem.getTakerphone());
                tvFpyx.setText(invoicesItem.getTakeremail());
                switch1.setChecked(invoicesItem.getIsdefault() == 1);
            }
        }
        presenter = new InvoicesPresenter(this);
    }


    /**
     * The radio clicks change only visibility; the checked state of tvGr, read later on tv_fk,
     * decides which save path runs.
     */
    @OnClick({R.id.img_default_return, R.id.tv_dw, R.id.tv_fk, R.id.tv_gr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_dw:
                llGr.setVisibility(View.VISIBLE);
                llDw.setVisibility(View.VISIBLE);
                llSprm.setVisibility(View.GONE);
                break;
            case R.id.tv_fk:
                // Example: with tvGr checked, only recipient name and phone are required;
                // otherwise six company fields plus phone must be filled.
                if (tvGr.isChecked()) {
                    saveInvoice();
                } else {
                    saveDwInvoice();
                }
                break;
            case R.id.tv_gr:
                llGr.setVisibility(View.VISIBLE);
                llDw.setVisibility(View.GONE);
                llSprm.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Personal save: the trimmed recipient name and phone must be non-empty, while email may be
     * empty. It is called from tv_fk only when tvGr is checked, so type resolves to 1.
     */
    public void saveInvoice() {
        if (TextUtils.isEmpty(tvSprm.getText().toString().trim())
                || TextUtils.isEmpty(tvFpsj.getText().toString().trim())) {
            // No request is sent and the entered values stay in place.
            showProgressError("请将信息填写完成");
        } else {
            showProgressDialog("保存中...");
            HttpParams httpParams = new HttpParams();
            httpParams.put("userid", BaseApplication.getUid());
            httpParams.put("token", BaseApplication.getToken());
            if (tvGr.isChecked()) {
                httpParams.put("type", "1");

            } else {
                httpParams.put("type", "2");
            }
            httpParams.put("name", tvSprm.getText().toString().trim());
            httpParams.put("takerphone", tvFpsj.getText().toString().trim());
            httpParams.put("takeremail", tvFpyx.getText().toString().trim());  //可空
            httpParams.put("isdefault", switch1.isChecked() ? 1 : 0);  //是否默认  1默认  0 不默认
            //如果是新增发票信息 invoiceid 传空字符或者不传  如果是修改请传invoiceid
            if (invoicesItem != null) {
                httpParams.put("invoiceid", invoicesItem.getId());
            }
            // The dialog opened above stays open until the presenter calls back onErrorData or
            // saveAndUpInvoice.
            presenter.saveAndUpInvoice(httpParams);
        }
    }

    //企业发票
    public void saveDwInvoice() {
        // Every company field and the phone must be non-blank after trimming; email is the only
        // optional input and tvSprm is ignored.
        if (TextUtils.isEmpty(tvFpdw.getText().toString().trim())
                || TextUtils.isEmpty(tvNsrh.getText().toString().trim())
                || TextUtils.isEmpty(tvGsdh.getText().toString().trim())
                || TextUtils.isEmpty(tvGsdz.getText().toString().trim())
                || TextUtils.isEmpty(tvYhkh.getText().toString().trim())
                || TextUtils.isEmpty(tvKhhh.getText().toString().trim())
                || TextUtils.isEmpty(tvFpsj.getText().toString().trim())) {
            showProgressError("请将信息填写完成");
        } else {
            showProgressDialog("保存中...");
            HttpParams httpParams = new HttpParams();
            httpParams.put("userid", BaseApplication.getUid());
            httpParams.put("token", BaseApplication.getToken());
            // Reached from tv_fk only when tvGr is unchecked, so this sends type 2.
            if (tvGr.isChecked()) {
                httpParams.put("type", "1");
            } else {
                httpParams.put("type", "2");
            }
            // The company name is sent twice, once as name and once as unitname.
            httpParams.put("name", tvFpdw.getText().toString().trim()); //企业
            httpParams.put("unitname", tvFpdw.getText().toString().trim());  //企业
            httpParams.put("duty", tvNsrh.getText().toString().trim());  //企业
            httpParams.put("companyphone", tvGsdh.getText().toString().trim());  //企业
            httpParams.put("unitaddress", tvGsdz.getText().toString().trim());  //企业
            httpParams.put("account", tvYhkh.getText().toString().trim());  //企业
            httpParams.put("bank", tvKhhh.getText().toString().trim());  //企业
            httpParams.put("isdefault", switch1.isChecked() ? 1 : 0);  //是否默认  1默认  0 不默认
            //如果是新增发票信息 invoiceid 传空字符或者不传  如果是修改请传invoiceid
            if (invoicesItem != null) {
                httpParams.put("invoiceid", invoicesItem.getId());
            }
            httpParams.put("takerphone", tvFpsj.getText().toString().trim());
            httpParams.put("takeremail", tvFpyx.getText().toString().trim());  //可空
            presenter.saveAndUpInvoice(httpParams);
        }
    }

    @Override
    public void onErrorData(String data) {
        // Closes the dialog opened by either save method and shows the server's message; the form
        // stays open for another try.
        dissmissProgressDialog();
        T.showShort(data);
    }

    @Override
    public void invoiceList(InvoicesListBean invoicesListBean) {

    }

    @Override
    public void setDefault() {

    }

    @Override
    public void saveAndUpInvoice() {
        // Success path: closes the save dialog, confirms, and leaves the screen.
        dissmissProgressDialog();
        T.showShort("发票保存成功");
        finish();
    }

    @Override
    public void delReceiptInfo() {

    }
}
