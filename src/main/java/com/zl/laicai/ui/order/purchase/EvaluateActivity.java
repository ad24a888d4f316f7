/*
 * Lets the buyer rate one item of an order, write a comment and attach photos before submitting a
 * review. initView reads the serialized order item from the intent, sets up a four-column grid of
 * photo slots whose list ends with the placeholder "1", and starts all three star ratings at 5.
 * Tapping a slot requests camera and storage permission, and a grant shows a SelectPicture popup
 * anchored to tvFk. The camera or album result returns through onActivityResult, is compressed
 * with Luban and uploaded by ImageUpPresenter, and upImage then inserts the returned URL into
 * mlist. Tapping tvFk submits through PurchasePresenter, and orderComment closes the screen and
 * opens EvaluateSuccessActivity.
 */
package com.zl.laicai.ui.order.purchase;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hedgehog.ratingbar.RatingBar;
import com.lzy.okgo.model.HttpParams;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zl.laicai.R;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.adapter.PayOrderAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.LogisticsInformationBean;
import com.zl.laicai.bean.PaymentMethodBean;
import com.zl.laicai.bean.PurchaseDetailsBean;
import com.zl.laicai.bean.PurchaseListBean;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.bean.ViewInvoiceBean;
import com.zl.laicai.ui.my.me.presenter.ImageUpPresenter;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.ui.order.purchase.presenter.PurchasePresenter;
import com.zl.laicai.ui.order.purchase.view.PurchaseView;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.SelectPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 商品评价
 */
public class EvaluateActivity extends BaseActivity implements PurchaseView.View, ImageUpView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.star_sp)
    RatingBar starSp;
    @BindView(R.id.star_wl)
    RatingBar starWl;
    @BindView(R.id.star_fw)
    RatingBar starFw;
    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    @BindView(R.id.imag_top)
    ImageView imagTop;

    private PayOrderAdapter payOrderAdapter;
    /**
     * Photo URLs for the grid; it holds at most six entries, and the trailing "1" is overwritten
     * once the sixth image arrives.
     */
    private List<String> mlist;

    /**
     * Serializable extra read immediately in initView, so a missing extra fails at getGoodsimg.
     */
    private PurchaseDetailsBean.OrderGoodsArrayBean orderItem;
    private String orderId;
    /**
     * Temp file handed to SelectPicture; onActivityResult compresses it after a successful
     * capture.
     */
    private File imagePath;
    private SelectPicture selectPhoto;
    private PurchasePresenter presenter;
    private ImageUpPresenter imageUpPresenter;
    /**
     * Matched in both permission callbacks; REQUEST_CODE_SETTING is handed to the settings dialog
     * instead.
     */
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    private static final int REQUEST_CODE_SETTING = 300;

    //权限回调
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // A fresh temp file is created on every grant, so each attempt writes to its own
                // path.
                imagePath = FileUtils.createTmpFile(mContext);
                selectPhoto = new SelectPicture(EvaluateActivity.this, imagePath);
                selectPhoto.anchorView(tvFk).show();

            }

        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // The toast applies only to this request code, but the settings-dialog check below
            // runs for any code.
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE)
                T.showShort("权限获取失败");
            // 是否有不再提示并拒绝的权限。
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                AndPermission.defaultSettingDialog(EvaluateActivity.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要相机拍照和读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        presenter = new PurchasePresenter(this);
        imageUpPresenter = new ImageUpPresenter(this);
        txtDefaultTitle.setText("商品评价");
        orderId = getIntent().getStringExtra("orderId");
        orderItem = (PurchaseDetailsBean.OrderGoodsArrayBean) getIntent().getSerializableExtra("orderItem");
        GlideUtils.loadErrorImageView(mContext, orderItem.getGoodsimg(), imagTop);
        mlist = new ArrayList<>();
        // Starting with only the placeholder makes the grid first show a single cell.
        mlist.add("1");
        payOrderAdapter = new PayOrderAdapter(R.layout.item_pay_order_layout, mlist, widthPixels);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(payOrderAdapter);
        // Every cell, whether photo or placeholder, starts the permission request and picture
        // flow.
        payOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                getPermission();
            }
        });
        //关闭
        payOrderAdapter.setiListener(new PayOrderAdapter.IListener() {
            @Override
            public void onClose(int position) {
                // A list of six images has no add slot, so one is restored after removal. For
                // example, closing index 2 of 6 images leaves 5 images plus "1".
                if (!mlist.contains("1")) {
                    mlist.remove(position);
                    mlist.add("1");
                } else {
                    mlist.remove(position);
                }
                payOrderAdapter.notifyDataSetChanged();
            }
        });
        // Matches the initial value 5 of the three count fields, so a bar left untouched submits
        // 5.
        starSp.setStar(5f);
        starWl.setStar(5f);
        starFw.setStar(5f);
        starSp.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int ratingCount) {
                // The listeners only copy the count; goEvaluate reads these fields at submit time.
                starSpCount = ratingCount;
            }
        });
        starWl.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int ratingCount) {
                starWlCount = ratingCount;
            }
        });
        starFw.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(int ratingCount) {
                starFwCount = ratingCount;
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
                goEvaluate();
                break;
        }
    }

    /**
     * Field initializers run before onCreate, so these hold 5 even if no rating listener ever
     * fires.
     */
    private int starSpCount = 5;
    private int starWlCount = 5;
    private int starFwCount = 5;

    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void getorderList(PurchaseListBean purchaseListBean) {

    }

    @Override
    public void getOrderDetails(PurchaseDetailsBean purchaseDetailsBean) {

    }

    @Override
    public void paymentMethod(PaymentMethodBean bean) {

    }

    @Override
    public void cancelOrder() {

    }

    @Override
    public void deleteOrder() {

    }

    @Override
    public void orderLogistics(LogisticsInformationBean orderLogistics) {

    }

    @Override
    public void viewInvoice(ViewInvoiceBean bean) {

    }

    @Override
    public void orderSh() {

    }

    @Override
    public void orderComment() {
        // Calling finish first removes this form from the back stack, so leaving the success
        // screen does not return here.
        finish();
        IntentUtils.startToActivity(mContext, EvaluateSuccessActivity.class);
    }

    @Override
    public void payZeroYuan() {

    }

    @Override
    public void upImage(UpImageBean upImageBean) {
        dissmissProgressDialog();
        // An empty or missing image array in the response throws here, and the user is asked to
        // pick the picture again.
        try {
            if (mlist == null || upImageBean == null)
                return;
            // With five photos plus "1" (size 6), the new URL overwrites the placeholder at index
            // 5; otherwise it goes just before the last entry, so [a, "1"] becomes [a, b, "1"].
            if (mlist.size() == 6) {
                mlist.set(5, upImageBean.getImgArray().get(0).getImg());
            } else {
                mlist.add(mlist.size() - 1, upImageBean.getImgArray().get(0).getImg());
            }
            payOrderAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort("请重新选取图片");
        }

    }


    /************上传图片*********/
    public void getPermission() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SINGLE)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .callback(permissionListener)
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int i, final Rationale rationale) {
                        // 这里使用一个Dialog展示没有这些权限应用程序无法继续运行，询问用户是否开启这些权限。
                        AndPermission.rationaleDialog(mContext, rationale).show();

                    }
                })
                .start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is treated as a cancelled capture whatever resultCode says.
        if (requestCode == 0) {
            T.showShort("取消拍照");
        } else {
            switch (requestCode) {
                // 拍照完成
                case BuildConfig.ON_THE_CAMERA:
                    if (imagePath != null) {
                        // Only a RESULT_OK capture is compressed; a cancelled camera leaves the
                        // temp file unused.
                        if (resultCode == Activity.RESULT_OK) {
                            compressWithLs(imagePath);
                        }
                    }
                    break;
                // 从相册选取
                case BuildConfig.SELECT_PICTURE:
                    getDataFromAlbum(data);
                    break;
            }
        }
    }

    public void getDataFromAlbum(Intent data) {
        if (data == null || data.getData() == null) {
            T.showShort("取消图片");
            return;
        }
        //处理从相册中取得到照片（得到选中图片的路径）
        Uri selectedImage = data.getData();
        File atPath = null;
        // The Uri is turned into a filesystem path because Luban is loaded with a File.
        String realFilePath = FileUtils.getRealFilePath(mContext, selectedImage);
        atPath = new File(realFilePath);
        if (selectedImage != null) {
            //调用压缩
            compressWithLs(atPath);
        }
    }

    public void compressWithLs(File filePath) {
        // A final copy lets the anonymous listener's onError upload the original file when
        // compression fails.
        final File finalAtPath = filePath;
        Luban.with(this)
                .load(filePath)                                   // 传入要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // 压缩开始前调用，显示 loading
                        showProgressDialog("正在保存中..");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后上传压缩后的图片文件
                        showProgressDialog("图片上传中");
                        HttpParams httpParams = new HttpParams();
                        // Uploaded under the key imgs; upImage reads only the first entry of the
                        // returned image array.
                        httpParams.put("imgs", file);
                        imageUpPresenter.upImage(httpParams);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 压缩失败时上传原图
                        showProgressDialog("图片上传中");
                        HttpParams httpParams = new HttpParams();
                        httpParams.put("imgs", finalAtPath);
                        imageUpPresenter.upImage(httpParams);
                    }
                }).launch();    //启动压缩
    }

    /**
     * Submits the review for the single order line in orderItem, using the user id and token from
     * BaseApplication; the reply arrives through orderComment or onErrorData.
     */
    public void goEvaluate() {
        showProgressDialog();
        HttpParams httpParams = new HttpParams();
        httpParams.put("orderdetailsid", orderItem.getId());
        httpParams.put("goodsid", orderItem.getGoodsid());
        httpParams.put("userid", BaseApplication.getUid());
        httpParams.put("token", BaseApplication.getToken());
        // The three star counts are sent exactly as the rating listeners last stored them.
        httpParams.put("describestar", starSpCount);
        httpParams.put("logisticsstar", starWlCount);
        httpParams.put("servestar", starFwCount);
        httpParams.put("content", et.getText().toString());
        // The adapter's image list is joined into a single string for the img field.
        httpParams.put("img", StringUtils.listToString(payOrderAdapter.getImages()));
        presenter.orderComment(httpParams);
    }
}
