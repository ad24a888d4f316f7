/*
 * Lets the user apply for after-sale service on the order named by the "orderId" extra, with a
 * reason from a fixed list, a type from two radio buttons, a remark and up to six photos. A photo
 * is taken with the camera or picked from the album once permissions are granted, compressed with
 * Luban, and uploaded through ImageUpPresenter. The returned URL is written into mlist, which
 * feeds the photo grid. Submitting sends everything through AfterSalePresenter and closes the
 * screen on success. A separate flow fetches two customer service numbers and offers them in a
 * dialog that opens the dialer.
 */
package com.zl.laicai.ui.order.purchase;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zl.laicai.R;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.adapter.AfterSaleAdapter;
import com.zl.laicai.adapter.PayOrderAdapter;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.CustomerServiceBean;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.ui.my.me.presenter.ImageUpPresenter;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.ui.order.purchase.presenter.AfterSalePresenter;
import com.zl.laicai.ui.order.purchase.view.AfterSaleView;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.ListViewHeight;
import com.zl.laicai.view.SelectPicture;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 申请售后
 */
public class AfterSaleActivity extends BaseActivity implements ImageUpView.View,AfterSaleView.View {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.tv_gr)
    RadioButton tvGr;
    @BindView(R.id.tv_dw)
    RadioButton tvDw;
    @BindView(R.id.ll_gr)
    LinearLayout llGr;
    @BindView(R.id.list_view)
    ListViewHeight listView;
    @BindView(R.id.mRecyclerView1)
    RecyclerView mRecyclerView1;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_fk)
    TextView tvFk;
    private ImageUpPresenter imageUpPresenter;
    private AfterSalePresenter presenter;
    private PayOrderAdapter payOrderAdapter;
    /**
     * Backs the photo grid: uploaded image URLs followed by a "1" entry that marks the add slot,
     * so it starts as ["1"] and loses the "1" only when six images fill it.
     */
    private List<String> mlist;
    private AfterSaleAdapter adapter;
    //权限类
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    // 打开设置页面的请求码
    private static final int REQUEST_CODE_SETTING = 300;
    /**
     * File the camera writes into; it is created when permissions are granted and read back when
     * the camera result arrives.
     */
    private File imagePath;
    private SelectPicture selectPhoto;
    /**
     * Read from the "orderId" intent extra and sent as orderid on submit.
     */
    private String orderId;
    private TextView tvKf1;
    private TextView tvKf2;
    /**
     * Filled by getCustomerService; until then they are null, and the dialog's dial buttons do
     * nothing.
     */
    private String phone1,phone2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        orderId=getIntent().getStringExtra("orderId");
        imageUpPresenter = new ImageUpPresenter(this);
        presenter =new AfterSalePresenter(this);
        txtDefaultTitle.setText("申请售后");

        List<String> list = new ArrayList<>();
        list.add("质量问题");
        list.add("商家货源不足");
        list.add("包装破损");
        // Clicking a row calls adapter.changeItem, and the submit later reads adapter.getCounts()
        // back to build the cause.
        adapter=new AfterSaleAdapter(mContext,list,R.layout.item_after_sale);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.changeItem(position);
            }
        });

        mlist = new ArrayList<>();
        mlist.add("1");
        payOrderAdapter = new PayOrderAdapter(R.layout.item_pay_order_layout,mlist,widthPixels);
        // Four columns, so the most entries the grid can hold, six, fill one row and half of a
        // second.
        GridLayoutManager mgr = new GridLayoutManager(mContext, 4);
        mRecyclerView1.setLayoutManager(mgr);
        mRecyclerView1.setAdapter(payOrderAdapter);
        payOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any cell, whether an image or the add slot, starts the permission request that
                // leads to the picture chooser.
                getPermission();
            }
        });
        payOrderAdapter.setiListener(new PayOrderAdapter.IListener() {
            @Override
            public void onClose(int position) {
                // Six images leave no "1" slot, so a "1" is appended after the removal.
                if (!mlist.contains("1")) {
                    mlist.remove(position);
                    mlist.add("1");
                } else {
                    mlist.remove(position);
                }
                payOrderAdapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick({R.id.img_default_return, R.id.tv_fk,R.id.tv_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_fk:
                // A size of one means only the add slot is present, so no image has been uploaded
                // yet.
                if (mlist.size() == 1) {
                    showProgressError("请上传商品图片");
                    return;
                }
                onAfterSales();
                break;
            case R.id.tv_call:
                // The request goes out before the dialog is built, but its callback runs later, so
                // tvKf1 and tvKf2 are already assigned when the numbers arrive.
                getCustomerService();
                BaseDialog dialog=BaseDialog.showDialog(mContext,R.layout.dialog_xikf);
                tvKf1=dialog.getView(R.id.tvKF1);
                tvKf2=dialog.getView(R.id.tvKF2);
                dialog.getView(R.id.tv_kf).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ignored while the number has not loaded, which also leaves the dialog
                        // open.
                        if (!TextUtils.isEmpty(phone1)){
                            diallPhone(phone1);
                            dialog.dismiss();
                        }
                    }
                });
                dialog.getView(R.id.tv_kf2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(phone2)){
                            diallPhone(phone2);
                            dialog.dismiss();
                        }
                    }
                });
                break;
        }
    }
    public void diallPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    private void onAfterSales() {
        showProgressDialog();
        HttpParams params=new HttpParams();
        params.put("userid", BaseApplication.getUid());
        params.put("token", BaseApplication.getToken());
        params.put("orderid", orderId);
        // Type is "1" when the tvGr button is checked and "2" otherwise.
        params.put("type", tvGr.isChecked()?"1":"2");
        // cause is adapter.getCounts() plus one, so a count of 0 is sent as 1.
        params.put("cause", adapter.getCounts()+1);
        params.put("remark", etRemark.getText().toString().trim());
        // The images are sent as one string built by StringUtils.listToString, without the "1" slot.
        params.put("img", StringUtils.listToString(payOrderAdapter.getImages()));
        presenter.afterSales(params);
    }

    @Override
    public void onErrorData(String failureData) {
        // Closes whichever progress dialog is showing, for a failed upload or a failed submit, and
        // shows the message.
        dissmissProgressDialog();
        T.showShort(failureData);
    }

    @Override
    public void afterSales() {
        // The dialog opened in onAfterSales is closed before the success message, and finish()
        // then leaves the screen.
        dissmissProgressDialog();
        showProgressSuccess("申请售后提交成功");
        finish();
    }

    @Override
    public void upImage(UpImageBean data) {
        dissmissProgressDialog();
        try {
            if (mlist != null && data != null) {
                // Five images plus the add slot make six entries, so the new URL overwrites the
                // slot at index 5 and the grid reaches its limit with no add cell.
                if (mlist.size() == 6) {
                    // Only the first entry of getImgArray is used, since compressWithLs uploads
                    // one file per request.
                    mlist.set(5, data.getImgArray().get(0).getImg());
                } else {
                    // Otherwise the URL is inserted just before the trailing "1"; for example,
                    // ["a","1"] becomes ["a","b","1"].
                    mlist.add(mlist.size() - 1, data.getImgArray().get(0).getImg());
                }
                payOrderAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
            T.showShort("请重新选取图片");
        }
    }
    public void getCustomerService() {
        // A failed request falls back to cached numbers, which onCacheSuccess applies the same way
        // as a live reply.
        OkGo.<LjbResponse<CustomerServiceBean>>get(PCache.CUSTOMERSERVICE)
                .tag(this)
                .cacheTime(-1)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .execute(new JsonCallback<LjbResponse<CustomerServiceBean>>(){
                    @Override
                    public void onSuccess(Response<LjbResponse<CustomerServiceBean>> response) {
                        // A missing part of the reply is caught here, and filling stops at that
                        // point, so a number found earlier is kept.
                        try {
                            phone1 = response.body().getData().getPayArray().getCustomernumber();
                            tvKf1.setText("点击拨打客服电话\n"+phone1+"\n(微信同号)");
                            phone2 = response.body().getData().getPayArray().getCustomertwo();
                            tvKf2.setText("点击拨打客服电话\n"+phone2+"\n(微信同号)");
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
                        super.onCacheSuccess(response);
                        try{
                            phone1 = response.body().getData().getPayArray().getCustomernumber();
                            tvKf1.setText("点击拨打客服电话\n"+phone1+"\n(微信同号)");
                            phone2 = response.body().getData().getPayArray().getCustomertwo();
                            tvKf2.setText("点击拨打客服电话\n"+phone2+"\n(微信同号)");
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }
                });
    }
    //申请拍照和读写权限
    public void getPermission() {
        // Both permissions are requested together, and the result reaches permissionListener under
        // REQUEST_CODE_PERMISSION_SINGLE.
        AndPermission.with(AfterSaleActivity.this)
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

    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // A new temp file is made on each grant and replaces imagePath, so the camera
                // result is read from the most recent one.
                imagePath = FileUtils.createTmpFile(mContext);
                //创建SelectPicture对象
                selectPhoto = new SelectPicture(AfterSaleActivity.this, imagePath);
                // The chooser is anchored on the submit button.
                selectPhoto.anchorView(tvFk).show();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                T.showShort("权限获取失败");
            }
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                // 用自定义的提示语。
                AndPermission.defaultSettingDialog(AfterSaleActivity.this, REQUEST_CODE_SETTING)
                        .setTitle("权限申请失败")
                        .setMessage("我们需要相机拍照和读写权限被您拒绝或者系统发生错误申请失败，请您到设置页面手动授权，否则功能无法正常使用！")
                        .setPositiveButton("好，去设置")
                        .show();
            }
        }
    };

    //回调结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code alone: the album branch checks the returned data instead
        // of resultCode, while the camera branch needs RESULT_OK and a file from a permission
        // grant.
        switch (requestCode) {
            case BuildConfig.SELECT_PICTURE:
                //相册
                getDataFromAlbum(data);
                break;
            case BuildConfig.ON_THE_CAMERA:
                //相机
                if (imagePath != null && resultCode == RESULT_OK) {
                    compressWithLs(imagePath);
                }
                break;
            case 0:
                T.showShort("取消拍照");
                break;
        }
    }

    /**
     * 处理相册选取的图片
     */
    public void getDataFromAlbum(Intent data) {
        if (data != null && data.getData() != null) {
            Uri uri = data.getData();
            // The content URI is turned into a file path by FileUtils.getRealFilePath before
            // compression.
            File bm = new File(FileUtils.getRealFilePath(mContext, uri));
            if (uri != null) {
                compressWithLs(bm);
            }
        } else {
            T.showShort("取消图片");
        }

    }

    /**
     * 压缩图片
     *
     * @param compressedFile 要压缩并上传的图片
     */
    public void compressWithLs(File compressedFile) {
        Luban.with(this)
                .load(compressedFile)                                   // 传人要压缩的图片
                .setCompressListener(new OnCompressListener() { //设置回调
                    @Override
                    public void onStart() {
                        // The dialogs shown in this listener stay up until upImage or onErrorData
                        // closes them after the upload.
                        showProgressDialog("正在保存中..");
                    }

                    @Override
                    public void onSuccess(File file) {
                        showProgressDialog("图片上传中");
                        HttpParams params = new HttpParams();
                        // The compressed file, not the original, is sent as the "imgs" part.
                        params.put("imgs", file);
                        imageUpPresenter.upImage(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the original file is uploaded instead, so the
                        // photo is still sent.
                        showProgressDialog("图片上传中");
                        HttpParams params = new HttpParams();
                        params.put("imgs", compressedFile);
                        imageUpPresenter.upImage(params);
                    }
                }).launch();    //启动压缩
    }

}
