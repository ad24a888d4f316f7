/*
 * Lets the user pay an order by transfer to a public account. It shows the price and the account
 * list loaded by PublicAccountPayPresenter, takes an account number, bank and name, and collects
 * up to six images. Adding an image runs in this order: permission request, SelectPicture,
 * onActivityResult, Luban compression, upload through ImageUpPresenter, then upImage stores the
 * returned URL in mlist. mlist is shared by the image grid, its close handler and the submit
 * check, with the string "1" kept as the add cell. Submitting sends the fields and images to
 * contraryPay, whose reply opens the success screen and closes this screen and PlaceOrderActivity.
 */
package com.zl.laicai.ui.details;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zl.laicai.R;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.adapter.PayOrderAdapter;
import com.zl.laicai.adapter.PublicAccountPaymentAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.AccountBean;
import com.zl.laicai.bean.PaymentOrderBean;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.ui.details.persenter.PublicAccountPayPresenter;
import com.zl.laicai.ui.details.view.PublicAccountPayView;
import com.zl.laicai.ui.my.me.presenter.ImageUpPresenter;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.utils.BankInfo;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.utils.WrapContentLinearLayoutManager;
import com.zl.laicai.view.SelectPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Both presenters are built with this activity, so it implements both of their view interfaces and
 * gets their replies through the callbacks below.
 */
public class PublicAccountPayment extends BaseActivity implements PublicAccountPayView.View, ImageUpView.View {
    /**
     * The view fields are filled by PublicAccountPayment_ViewBinding when ButterKnife.bind runs.
     * They are null before that and after unbind.
     */
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_bank_code)
    EditText etBankCode;
    @BindView(R.id.et_bank)
    EditText etBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private PublicAccountPayPresenter presenter;
    /**
     * The order id is sent as "orderid" in onPay. The price is only shown. A missing intent extra
     * leaves the field null.
     */
    private String orderId;
    private String price;
    /**
     * This temporary file is created before SelectPicture opens. A camera result compresses this
     * file, so it must already be set when the camera returns.
     */
    private File imagePath;
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    /**
     * It is passed to the settings dialog in onFailed. onActivityResult has no case for 300, so
     * returning from settings does nothing here.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    private PayOrderAdapter payOrderAdapter;
    /**
     * Image URLs in display order, followed by "1" as the add cell while there are fewer than six
     * images. It starts as just ["1"].
     */
    private List<String> mlist;
    private ImageUpPresenter imageUpPresenter;
    private PublicAccountPaymentAdapter publicAccountPaymentAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_account_payment);
        // Binding needs the content view already set, and initView reads the bound views, so this
        // order matters.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        price = getIntent().getStringExtra("price");
        txtDefaultTitle.setText("支付订单");
        imageUpPresenter = new ImageUpPresenter(this);
        presenter = new PublicAccountPayPresenter(this);
        // The account request starts here. Its reply in account() swaps data into the adapter
        // created just below, which starts out empty.
        presenter.accounts();
        List<AccountBean.PayArrayBean> list = new ArrayList<>();
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext));
        publicAccountPaymentAdapter = new PublicAccountPaymentAdapter(R.layout.item_public_account_pay, list);
        mRecyclerView.setAdapter(publicAccountPaymentAdapter);
        tvMoney.setText("￥" + price);
        mlist = new ArrayList<>();
        mlist.add("1");
        payOrderAdapter = new PayOrderAdapter(R.layout.item_pay_order_layout, mlist, widthPixels);
        // A four-column grid of images plus the add cell.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView1.setLayoutManager(gridLayoutManager);
        mRecyclerView1.setAdapter(payOrderAdapter);
        payOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping any cell, whether it holds an image or the add cell, starts the
                // permission and picture flow.
                getPermission();
            }
        });
        // With six images and no "1" left, the slot is refilled with "1" after removal so the
        // grid keeps six cells; otherwise the entry is simply dropped.
        payOrderAdapter.setiListener(new PayOrderAdapter.IListener() {
            @Override
            public void onClose(int i) {
                if (!mlist.contains("1")) {
                    mlist.remove(i);
                    mlist.add("1");
                } else {
                    mlist.remove(i);
                }
                // A full refresh is needed because removing an entry shifts every later position.
                payOrderAdapter.notifyDataSetChanged();
            }
        });
        etBankCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is read from the field itself. The bank is looked up once there are six
                // or more characters. For example, with five digits etBank is cleared, and typing
                // a sixth fills it from BankInfo.
                if (etBankCode.getText().toString().length() >= 6) {
                    String nameOfBank = BankInfo.getNameOfBank(etBankCode.getText().toString().toCharArray(), 0);
                    etBank.setText(nameOfBank);
                } else {
                    etBank.setText(null);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick({R.id.img_default_return, R.id.tv_fk})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_fk:
                // Each trimmed field must be non-empty. A list of size 1 holds only the "1" add
                // cell, which means no image has been uploaded.
                if (TextUtils.isEmpty(etBankCode.getText().toString().trim()) ||
                        TextUtils.isEmpty(etName.getText().toString().trim()) ||
                        TextUtils.isEmpty(etBank.getText().toString().trim()) ||
                        mlist.size() == 1) {
                    showProgressError("请填写完支付信息");
                    return;
                }
                onPay();
                break;
        }
    }

    private void onPay() {
        // The dialog is closed in contraryPay on success or in onErrorData on failure.
        showProgressDialog();
        HttpParams params = new HttpParams();
        params.put("orderid", orderId, new boolean[0]);
        params.put("account", etBankCode.getText().toString().trim(), new boolean[0]);
        params.put("accountname", etName.getText().toString().trim(), new boolean[0]);
        params.put("bank", etBank.getText().toString().trim(), new boolean[0]);
        // The images of mlist are joined into one string, without the "1" add slot.
        params.put("imgs", StringUtils.listToString(payOrderAdapter.getImages()), new boolean[0]);
        // The reply comes back through contraryPay.
        presenter.contraryPay(params);
    }

    @Override
    public void onErrorData(String msg) {
        // Closes whichever progress dialog is showing, then shows the message as a short toast.
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void upImage(UpImageBean bean) {
        dissmissProgressDialog();
        // An empty or null image array makes get(0) throw. The catch turns that into a toast
        // asking the user to pick again.
        try {
            if (mlist != null && bean != null) {
                // At size 6 the last slot is the add cell, so it is overwritten and the grid ends
                // with six images and no "1". Otherwise the URL goes just before the last entry.
                // For example, ["a","1"] becomes ["a","url","1"].
                if (mlist.size() == 6) {
                    mlist.set(5, bean.getImgArray().get(0).getImg());
                } else {
                    mlist.add(mlist.size() - 1, bean.getImgArray().get(0).getImg());
                }
                payOrderAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort("请重新选取图片");
        }
    }

    @Override
    public void account(AccountBean bean) {
        // replaceData swaps the account list shown in mRecyclerView.
        List<AccountBean.PayArrayBean> list = bean.getPayArray();
        publicAccountPaymentAdapter.replaceData(list);
    }

    @Override
    public void contraryPay(PaymentOrderBean bean) {
        dissmissProgressDialog();
        // The success screen gets "2" and a label. The ordering screen is closed by name so the
        // user cannot go back to it.
        IntentUtils.startSuccessfulPaymentActivity(mContext, "2", "公账号支付", bean);
        BaseApplication.getInstance().exitName("PlaceOrderActivity");
        finish();
    }

    public void getPermission() {
        // Storage and camera are requested together under code 100. If the user needs a rationale,
        // AndPermission's stock dialog shows it.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SINGLE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        AndPermission.rationaleDialog(mContext, rationale).show();
                    }
                })
                .start();
    }

    /**
     * 权限回调
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case REQUEST_CODE_PERMISSION_SINGLE:
                    //上传本地图片
                    imagePath = FileUtils.createTmpFile(mContext);
                    // The picker gets imagePath so a camera shot can be written there. It is
                    // anchored to the pay button.
                    selectPhoto = new SelectPicture(PublicAccountPayment.this, imagePath);
                    selectPhoto.anchorView(tvFk).show();
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                T.showShort("权限获取失败");
            }
            // Once a permission is permanently denied, requests fail silently, so the user is sent
            // to system settings instead.
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                AndPermission.defaultSettingDialog(PublicAccountPayment.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要相机拍照和读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };
    private SelectPicture selectPhoto;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The album case does not check resultCode. Cancelling there is detected by data being
        // null in getDataFromAlbum.
        switch (requestCode) {
            case 0:
                T.showShort("取消拍照");
                break;
            case BuildConfig.SELECT_PICTURE:
                getDataFromAlbum(data);
                break;
            case BuildConfig.ON_THE_CAMERA:
                // 直接调用相机
                if (imagePath != null && resultCode == Activity.RESULT_OK) {
                    compressWithLs(imagePath);
                }
                break;
            default:
        }
    }

    public void getDataFromAlbum(Intent data) {
        if (data != null && data.getData() != null) {
            Uri selectedImage = data.getData();
            // The content Uri is resolved to a file path so Luban can load it as a File.
            File file = new File(FileUtils.getRealFilePath(mContext, selectedImage));
            if (selectedImage != null) {
                compressWithLs(file);
            }
        } else {
            T.showShort("取消图片");
        }
    }

    /**
     * Compresses the file and then uploads it. Success and failure both upload, so a failed
     * compression still sends the uncompressed file. The upload result arrives in upImage or
     * onErrorData.
     */
    public void compressWithLs(File file) {
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("正在保存中..");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The file here is the compressed output from Luban. It shadows the method
                        // parameter.
                        showProgressDialog("图片上传中");
                        HttpParams params = new HttpParams();
                        // The upload sends the file under the "imgs" key.
                        params.put("imgs", file);
                        imageUpPresenter.upImage(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // compression failed, upload the original file
                        showProgressDialog("图片上传中");
                        HttpParams params = new HttpParams();
                        params.put("imgs", file);
                        imageUpPresenter.upImage(params);
                    }
                }).launch();

    }
}
