/*
 * Shows and edits the signed-in user's profile: nickname, phone, avatar, referrer and the bound
 * WeChat and Alipay accounts. On open, PersonalPresenter fetches the user info, which fills the
 * views and is cached in SharePreUtil; onStart shows that cached copy each time the screen becomes
 * visible. Changing the avatar goes permission request, then picture chooser, then
 * onActivityResult, then Luban compression, then ImageUpPresenter upload, then
 * PersonalPresenter.updateUserImgs. Binding WeChat sends an OAuth request, takes the code from an
 * EventBus event, swaps it for an openid over OkGo and then refreshes the user info.
 */
package com.zl.laicai.ui.my.me;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.socks.library.KLog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RationaleListener;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.base.EventActivity;
import com.zl.laicai.bean.BindPayBean;
import com.zl.laicai.bean.NicknameBean;
import com.zl.laicai.bean.OrederListNumBean;
import com.zl.laicai.bean.UpImageBean;
import com.zl.laicai.bean.UserInfoUBean;
import com.zl.laicai.bean.WxAccessTokenBean;
import com.zl.laicai.config.BuildConfig;
import com.zl.laicai.config.MessageEvent;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonBaseCallback;
import com.zl.laicai.ui.my.me.presenter.ImageUpPresenter;
import com.zl.laicai.ui.my.me.presenter.PersonalPresenter;
import com.zl.laicai.ui.my.me.view.ImageUpView;
import com.zl.laicai.ui.my.me.view.PersonalView;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.GlideUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseDialog;
import com.zl.laicai.view.SelectPicture;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements both presenter view interfaces, so each presenter reports results and errors back
 * through the overridden callbacks below; callbacks this screen does not use are left empty.
 */
public class PersonalActivity extends EventActivity implements ImageUpView.View, PersonalView.View {

    /**
     * Passed to AndPermission and checked in permissionListener, so only this storage-and-camera
     * request opens the picture chooser.
     */
    private static final int REQUEST_CODE_PERMISSION_SINGLE = 100;
    /**
     * Given to the settings dialog as its request code; the result comes back through
     * onActivityResult with this value.
     */
    private static final int REQUEST_CODE_SETTING = 300;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.img_top)
    CircleImageView imgTop;
    @BindView(R.id.ll_referrer)
    LinearLayout llReferrer;
    /**
     * Last image chosen from the album, replaced by the compressed file once Luban succeeds.
     */
    private File imageFile;
    private ImageUpPresenter imageUpPresenter;
    private SelectPicture photoPop;
    /**
     * Temporary file made just before the chooser opens; the camera result is read from it in
     * onActivityResult.
     */
    private File imagePath;
    private PersonalPresenter presenter;

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_referrer)
    TextView tvReferrer;
    @BindView(R.id.tv_referrerphone)
    TextView tvReferrerphone;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_name)
    LinearLayout llName;
    @BindView(R.id.ll_top)
    LinearLayout llTop;

    // 定义权限请求的监听器
    private PermissionListener permissionListener = new PermissionListener() {
        // Runs only after both storage and camera are granted, so the chooser never opens without
        // them.
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
            // 权限申请成功回调。

            // 这里的requestCode就是申请时设置的requestCode。
            // 和onActivityResult()的requestCode一样，用来区分多个不同的请求。
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // A new temp file is made on each grant, so every camera shot writes to its own
                // file.
                imagePath = FileUtils.createTmpFile(mContext);
                photoPop = new SelectPicture(PersonalActivity.this, imagePath);
                photoPop.anchorView(llTop).show();
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            // 权限申请失败回调。
            if (requestCode == REQUEST_CODE_PERMISSION_SINGLE) {
                // The toast shows on any denial; the settings dialog below is added only when a
                // permission was denied with "don't ask again".
                T.showShort("权限获取失败");
            }
            // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
            if (AndPermission.hasAlwaysDeniedPermission(mContext, deniedPermissions)) {
                // 用自定义的提示语。
                AndPermission.defaultSettingDialog(PersonalActivity.this, REQUEST_CODE_SETTING)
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
        setContentView(R.layout.activity_personal);
        // Views must be bound before initView, because initView sets the title text and the
        // user-info callback writes into the bound views.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        imageUpPresenter = new ImageUpPresenter(this);
        presenter = new PersonalPresenter(this);
        txtDefaultTitle.setText("个人资料");
        // Starts the server fetch; its result arrives in getUserinfo, which refreshes the views
        // and the cache.
        getUserData();
    }

    private void getUserData() {
        presenter.getUserinfo();
    }

    @OnClick({
            R.id.img_default_return,
    })
    public void onViewClicked() {
        // Only the back arrow is routed here; the other rows go to the overload that takes a View.
        finish();
    }

    @OnClick({
            R.id.ll_top,
            R.id.ll_name,
            R.id.ll_phone,
            R.id.ll_pwd,
            R.id.ll_wx,
            R.id.ll_ali,
            R.id.ll_man,
            R.id.ll_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_ali:
                // An empty cached Alipay account opens the bind screen directly; otherwise the
                // user must first confirm replacing the account. The "1" argument is the same on
                // both paths.
                if (TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "zfaccount", ""))) {
                    IntentUtils.startBindPayActivity(mContext, "1");
                } else {
                    // Built from the shared dialog layout, with title and button texts set for
                    // this question.
                    BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                    dialog.setText(R.id.tv_title, "是否更换支付宝账号？");
                    dialog.setText(R.id.tv_cancel, "取消");
                    dialog.setText(R.id.tv_btn, "确定");
                    dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bind screen opens before the dialog is dismissed, so the user
                            // never lands back on the dialog.
                            IntentUtils.startBindPayActivity(mContext, "1");
                            dialog.dismiss();
                        }
                    });
                }

                break;
            case R.id.ll_name:
                IntentUtils.startToActivity(mContext, ModifyNameActivity.class);
                break;
            case R.id.ll_phone:

                IntentUtils.startToActivity(mContext, ModifyPhoneActivity.class);
                break;
            case R.id.ll_pwd:

                IntentUtils.startToActivity(mContext, ModifyPwdActivity.class);
                break;
            case R.id.ll_top:

                // The avatar row does not open the chooser itself; the chooser appears only from
                // the permission callback.
                getPermission();
                break;
            case R.id.ll_wx:
                // Same pattern as the Alipay row: no cached WeChat account starts authorisation at
                // once, otherwise a confirmation dialog comes first.
                if (TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "wxaccount", ""))) {
                    onLoginWx();
                } else {
                    BaseDialog dialog = BaseDialog.showDialog(mContext, R.layout.dialog_sales_order);
                    dialog.setText(R.id.tv_title, "是否更换微信账号？");
                    dialog.setText(R.id.tv_cancel, "取消");
                    dialog.setText(R.id.tv_btn, "确定");
                    dialog.getView(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.getView(R.id.tv_btn).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onLoginWx();
                            dialog.dismiss();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Filled from the cache on every start, including a return from another screen, so cached
        // values show without waiting for the network.
        tvName.setText(SharePreUtil.getStringData(mContext, "username", ""));
        tvPhone.setText(SharePreUtil.getStringData(mContext, "loginphone", ""));
        GlideUtils.loadErrorImageView(mContext, SharePreUtil.getStringData(mContext, "headimg", ""), imgTop);
        // Both the "未绑定" default and an empty stored value end in the same label, so a saved empty
        // string does not leave the view blank.
        tvWx.setText(TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "wxaccount", "未绑定")) ? "未绑定" :
                SharePreUtil.getStringData(mContext, "wxaccount", "未绑定"));
        // Shows the stored Alipay account text; here the WeChat row shows the account value too,
        // while getUserinfo shows only a bound label for WeChat.
        tvZfb.setText(!TextUtils.isEmpty(SharePreUtil.getStringData(mContext, "zfaccount", "未绑定")) ? SharePreUtil.getStringData(mContext, "zfaccount", "未绑定") : "未绑定");
    }

    public void getPermission() {
        // Asks for storage and camera together under one request code; the result comes to
        // permissionListener.
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION_SINGLE)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA")
                .callback(permissionListener)
                // rationale作用是：用户拒绝一次权限，再次申请时先征求用户同意，再打开授权对话框；
                // 这样避免用户勾选不再提示，导致下次再申请时，连对话框都弹不出来。
                .rationale(new RationaleListener() {
                    @Override
                    public void showRequestPermissionRationale(int requestCode, Rationale rationale) {
                        // Shown after an earlier denial, before the system asks again, so the user
                        // can agree or cancel first.
                        AndPermission.rationaleDialog(mContext, rationale).show();
                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only requestCode is switched on; for the album case, the cancelled result is spotted by
        // getDataFromAlbum finding no data.
        switch (requestCode) {
            // A request code of 0 ends here with a "cancelled" toast and nothing is uploaded.
            case 0:
                T.showShort("取消拍照");
                return;
            case BuildConfig.SELECT_PICTURE:    //选择相册进行返回的图片
                getDataFromAlbum(data);
                break;
            case BuildConfig.ON_THE_CAMERA:
                // Compresses only when the camera reports RESULT_OK and the temp file exists, so a
                // cancelled shot uploads nothing.
                if (imagePath != null && resultCode == RESULT_OK) {
                    compressWithLs(imagePath);
                }
                break;
        }
    }

    /**
     * 实现相册选取
     *
     * @param data
     */
    public void getDataFromAlbum(Intent data) {
        // No intent or no Uri means the user backed out of the album.
        if (data == null || data.getData() == null) {
            T.showShort("取消图片");
            return;
        }
        Uri uri = data.getData();
        // The Uri is turned into a file path through FileUtils, because Luban and the upload both
        // need a File.
        File file = new File(FileUtils.getRealFilePath(mContext, uri));
        if (uri != null) {
            imageFile = file;
            compressWithLs(imageFile);
            KLog.e("=========file=======" + file);
        }
    }

    /**
     * Compresses asynchronously; the progress dialog opens in onStart and stays until the upload
     * chain ends in updateUserImgs or onErrorData.
     */
    public void compressWithLs(final File file) {
        Luban.with(this)
                .load(file)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog("正在保存中..");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // The compressed file replaces the stored one and is shown at once as the
                        // avatar, before the upload has finished.
                        imageFile = file;
                        GlideUtils.loadErrorImageView(mContext, file, imgTop);
                        HttpParams params = new HttpParams();
                        params.put("imgs", file);
                        imageUpPresenter.upImage(params);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If compression fails, the uncompressed file passed in is uploaded
                        // instead, under the same "imgs" key.
                        showProgressDialog("图片上传中");
                        HttpParams params = new HttpParams();
                        params.put("imgs", file);
                        imageUpPresenter.upImage(params);
                    }
                }).launch();
    }


    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        T.showShort(msg);
    }

    @Override
    public void getUserinfo(UserInfoUBean bean) {
        // Server values overwrite whatever onStart showed from the cache.
        tvName.setText(bean.getNickname());
        tvPhone.setText(bean.getLoginphone());
        GlideUtils.loadErrorImageView(mContext, bean.getHeadimg(), imgTop);
        // The referrer row is hidden when the referrer has no phone number.
        if (TextUtils.isEmpty(bean.getReferrerphone())) {
            llReferrer.setVisibility(View.GONE);
        } else {
            llReferrer.setVisibility(View.VISIBLE);
            tvReferrer.setText(bean.getReferrer());
            try {
                // Keeps the first three characters and the characters from index 7 on. For
                // "12345678901" this is "123" plus "8901", shown as "123****8901".
                String substring = bean.getReferrerphone().substring(0, bean.getReferrerphone().length() -
                        bean.getReferrerphone().substring(3).length());
                String substring1 = bean.getReferrerphone().substring(7);
                tvReferrerphone.setText(substring + "****" + substring1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // WeChat shows only a bound or unbound label, while Alipay shows the account itself.
        tvWx.setText(TextUtils.isEmpty(bean.getWxaccount()) ? "未绑定" : "已绑定");
        tvZfb.setText(!TextUtils.isEmpty(bean.getZfaccount()) ? bean.getZfaccount() : "未绑定");
        // Caching here feeds onStart and the bind checks in onViewClicked on later visits.
        saveUser(bean);
    }

    @Override
    public void updateUserImgs(String bean) {
        // Last step of the avatar chain, so the progress dialog from compression closes here.
        dissmissProgressDialog();
    }

    @Override
    public void updateUserLoginphone() {
    }

    @Override
    public void updateUserPwd() {
    }

    /**
     * The keys written here are the ones read by onStart and by the WeChat and Alipay row checks.
     */
    public void saveUser(UserInfoUBean bean) {
        SharePreUtil.saveStringData(mContext, "loginphone", bean.getLoginphone());
        SharePreUtil.saveStringData(mContext, "headimg", bean.getHeadimg());
        // The score is stored as text, so a number like 120 is saved as "120".
        SharePreUtil.saveStringData(mContext, "score", bean.getScore() + "");
        SharePreUtil.saveStringData(mContext, "username", bean.getNickname());
        SharePreUtil.saveStringData(mContext, "zfaccount", bean.getZfaccount());
        SharePreUtil.saveStringData(mContext, "wxaccount", bean.getWxaccount());
    }

    @Override
    public void updateName(NicknameBean bean) {
    }

    @Override
    public void bindWxPay(BindPayBean bean) {
        dissmissProgressDialog();
        // After a WeChat bind the user info is fetched again, so the row label and the cached
        // wxaccount are refreshed.
        getUserData();
    }

    @Override
    public void bindAliPay(BindPayBean bean) {
    }

    @Override
    public void getVerifyCode(String bean) {
    }

    @Override
    public void orderListNum(OrederListNumBean orderListNumBean) {
    }

    @Override
    public void upImage(UpImageBean bean) {
        // Needs at least one uploaded image; with an empty list the dialog closes and the avatar
        // is not updated on the server.
        if (bean.getImgArray().size() > 0) {
            HttpParams params = new HttpParams();
            params.put("userid", BaseApplication.getUid());
            params.put("token", BaseApplication.getToken());
            // Only the first returned image URL becomes the new avatar.
            params.put("img", bean.getImgArray().get(0).getImg());
            presenter.updateUserImgs(params);
        } else {
            dissmissProgressDialog();
        }
    }

    private IWXAPI iwxapi;

    public void onLoginWx() {
        // A new API instance is created and registered on each tap, so the field always holds the
        // latest one.
        iwxapi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), null);
        iwxapi.registerApp("YOUR_WX_APP_ID");
        SendAuth.Req req = new SendAuth.Req();
        // Asks for the user-info scope; the resulting code comes back later as a WX_LOGIN event.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_demo_test";
        iwxapi.sendReq(req);
    }

    /**
     * 微信登录
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent<String> event) {
        // Runs on the main thread so the progress dialog can be shown; event codes other than
        // WX_LOGIN are ignored.
        switch (event.getEventCode()) {
            case BuildConfig.WX_LOGIN:
                showProgressDialog();
                String data = event.getData();
                HttpParams params = new HttpParams();
                // Parameters for swapping the authorisation code for an access token and openid at
                // PCache.WXACCESS_TOKEN.
                params.put("appid", "YOUR_WX_APP_ID");
                params.put("secret", "YOUR_WX_APP_SECRET");
                params.put("code", data);
                params.put("grant_type", "authorization_code");
                getOpenid(params);
                break;
        }
    }

    public void getOpenid(HttpParams params) {
        // Tagged with this activity, so the request can be cancelled by that tag.
        OkGo.<WxAccessTokenBean>get(PCache.WXACCESS_TOKEN)     // 请求方式和请求url
                .tag(this)  // 请求的 tag, 主要用于取消对应的请求
                .params(params)
                .execute(new JsonBaseCallback<WxAccessTokenBean>() {
                    @Override
                    public void onSuccess(Response<WxAccessTokenBean> response) {
                        HttpParams params = new HttpParams();
                        params.put("userid", BaseApplication.getUid());
                        params.put("token", BaseApplication.getToken());
                        // Only the openid from the token response is sent, together with the
                        // stored uid and token, to bind WeChat to this account.
                        params.put("wechat", response.body().getOpenid());
                        presenter.bindWxPay(params);
                    }

                    @Override
                    public void onError(Response<WxAccessTokenBean> response) {
                        super.onError(response);
                        dissmissProgressDialog();
                        // The error text goes through StringUtils.isContainChinese before the
                        // toast, and the progress dialog is already closed.
                        T.showShort(StringUtils.isContainChinese(response.getException().getMessage()));
                    }
                });
    }
}
