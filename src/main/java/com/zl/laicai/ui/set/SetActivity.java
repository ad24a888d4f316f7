/*
 * Drives a settings screen that shows the cache size, switches push delivery, clears the cache,
 * logs out, and checks for, downloads and installs an app update. onCreate binds the views through
 * ButterKnife, then initView creates the presenter and restores the push switch from the saved
 * "ispush" preference. The update path runs updataApp, then showAppUpdateDialog, then
 * showDownloadDialog. The download callbacks send progress to a dialog and an optional
 * notification, check the APK signature against the installed app, and install it. On Android O+
 * without install permission, the checked path is kept in apkPath and installation resumes in
 * onActivityResult with request code 1000.
 */
package com.zl.laicai.ui.set;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.maning.updatelibrary.InstallUtils;
import com.yanzhenjie.permission.AndPermission;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.base.BaseApplication;
import com.zl.laicai.bean.IsPushBean;
import com.zl.laicai.bean.VersionBean;
import com.zl.laicai.config.PCache;
import com.zl.laicai.http.JsonCallback;
import com.zl.laicai.http.LjbResponse;
import com.zl.laicai.push.PushUtils;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.ui.login.LoginActivity;
import com.zl.laicai.ui.set.presenter.SetPresenter;
import com.zl.laicai.ui.set.view.SetView;
import com.zl.laicai.utils.DataCleanManager;
import com.zl.laicai.utils.DialogUtils;
import com.zl.laicai.utils.IntentUtils;
import com.zl.laicai.utils.NetUtils;
import com.zl.laicai.utils.NotifyUtil;
import com.zl.laicai.utils.PackageUtil;
import com.zl.laicai.utils.SharePreUtil;
import com.zl.laicai.utils.StringUtils;
import com.zl.laicai.utils.T;
import com.zl.laicai.view.BaseTitleDialog;

import java.util.Arrays;

/**
 * Implements SetView.View so the presenter can report push-setting results and errors back here;
 * mContext and the progress-dialog helpers are inherited, since this class does not declare them.
 */
public class SetActivity extends BaseActivity implements SetView.View {


    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tv_nc)
    TextView tvNc;
    /**
     * Its checked state is read twice: once when the push request is sent, and again when
     * settingPush receives the response.
     */
    @BindView(R.id.switch1)
    Switch switch1;
    /**
     * Created in initView and asked to cancel its work in onDestroy through cancelTag.
     */
    private SetPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        // Binding must come before initView, which writes to txtDefaultTitle, tvNc and switch1.
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        presenter = new SetPresenter(this);
        txtDefaultTitle.setText("设置");
        try {
            // The cache size label comes from DataCleanManager; if that throws, the label keeps
            // its layout text.
            tvNc.setText(DataCleanManager.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The default is 1, so a fresh install starts with push on; only a stored 0 means off, and
        // any other value counts as on.
        int ispush = SharePreUtil.getIntData(mContext, "ispush", 1);
        if (ispush == 0) {
            switch1.setChecked(false);
            // Applies the stored choice to JPush each time the screen opens, so the SDK state
            // matches the switch.
            JPushInterface.stopPush(getApplicationContext());
        } else {
            JPushInterface.resumePush(getApplicationContext());
            switch1.setChecked(true);
        }

    }
    @Override
    public void onFeedBack() {

    }


    /**
     * Closes any progress dialog, then shows the presenter's message as a short toast.
     */
    @Override
    public void onErrorData(String msg) {
        dissmissProgressDialog();
        T.showShort(msg);
    }

    /**
     * Saves the switch state only when this callback runs, so the preference read by initView
     * follows the server round trip rather than the click itself; the response data is not used.
     */
    @Override
    public void settingPush(IsPushBean data) {
        if (switch1.isChecked()) {
            SharePreUtil.saveIntData(mContext, "ispush", 1);
        } else {
            SharePreUtil.saveIntData(mContext, "ispush", 0);
        }
    }

    @OnClick({R.id.img_default_return, R.id.ll_about, R.id.ll_clear, R.id.ll_feedback, R.id.ll_update, R.id.tv_btn, R.id.switch1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.ll_about:
                IntentUtils.startAboutActivity(mContext);
                break;
            case R.id.ll_clear:
                // 清楚缓存
                XzWlDialog xzWlDialog = new XzWlDialog(mContext, R.style.SubmitDialog);
                xzWlDialog.show();
                break;
            case R.id.ll_feedback:
                IntentUtils.startFeedBackActivity(mContext);
                break;
            case R.id.ll_update:
                // 版本更新
                updataApp();
                break;
            case R.id.tv_btn:
                // On confirm, the listener clears all shared preferences, shuts down push, opens
                // LoginActivity and passes "LoginActivity" to BaseApplication.exit; cancelling
                // does nothing.
                BaseTitleDialog baseTitleDialog = new BaseTitleDialog(mContext, R.style.SubmitDialog, "确定退出？");
                baseTitleDialog.show();
                baseTitleDialog.setiDialogListenter(new BaseTitleDialog.IDialogListenter() {
                    @Override
                    public void onSuccess() {
                        SharePreUtil.clearData(mContext);
                        PushUtils.unInitJG(mContext);
                        startActivity(new Intent(mContext, LoginActivity.class));
                        BaseApplication.getInstance().exit("LoginActivity");

                    }

                    @Override
                    public void onFail() {

                    }
                });

                break;
            case R.id.switch1:
                // The click arrives after the switch has toggled, so isChecked already gives the
                // new state; JPush changes at once, while the saved preference waits for
                // settingPush.
                int type = 0;
                if (switch1.isChecked()) {
                    JPushInterface.resumePush(getApplicationContext());
                    type = 1;
                } else {
                    JPushInterface.stopPush(getApplicationContext());
                    type = 0;
                }
                // The request carries the user id, the token, and ispush as 1 for on or 0 for off.
                HttpParams params = new HttpParams();
                params.put("userid", BaseApplication.getUid());
                params.put("token", BaseApplication.getToken());
                params.put("ispush", type);
                presenter.settingPush(params);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the presenter cancel its requests by tag when the screen is destroyed.
        presenter.cancelTag();
    }

    /**
     * Dialog that confirms clearing the cache; its layout supplies the cancel and confirm views
     * found below.
     */
    class XzWlDialog extends Dialog {
        private Context context;

        public XzWlDialog(Context context, int themeResId) {
            super(context, themeResId);
            this.context = context;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.dialog_clear_memory);
            TextView tvCanlce = findViewById(R.id.tv_canlce);
            TextView tvSub = findViewById(R.id.tv_sub);
            tvSub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After clearing, the size is read again so the label shows what remains, and
                    // then the dialog closes.
                    DataCleanManager.clearAllCache(mContext);
                    try {
                        tvNc.setText(DataCleanManager.getTotalCacheSize(mContext));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            });
            tvCanlce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    public void updataApp() {
        // The progress dialog is closed in both onSuccess and onError; tag(this) ties the request
        // to this activity.
        showProgressDialog();
        OkGo.<LjbResponse<VersionBean>>post(PCache.APP_VERSION)
                .tag(this)
                .execute(new JsonCallback<LjbResponse<VersionBean>>() {
                    @Override
                    public void onSuccess(Response<LjbResponse<VersionBean>> response) {
                        dissmissProgressDialog();
                        VersionBean versionBean = response.body().getData();
                        try {
                            // A code that is not a plain integer, or a null bean, throws here; the
                            // user is told the check failed.
                            if (Integer.valueOf(versionBean.getVerCode()) > Integer.valueOf(PackageUtil.getVersionCode(mContext))) {
                                // Only a strictly greater server code offers the update: "12"
                                // against an installed 11 opens the dialog, while "11" against 11
                                // shows the up-to-date toast.
                                showAppUpdateDialog(versionBean);
                            } else {
                                T.showShort("当前已是最新版本");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            T.showShort("检查更新失败");
                        }
                    }

                    @Override
                    public void onError(Response<LjbResponse<VersionBean>> response) {
                        super.onError(response);
                        dissmissProgressDialog();
                    }

                });
    }

    public void showAppUpdateDialog(VersionBean versionBean) {
        String update_title = "检测到新版本:\n\n\t\t\t\t\t示例商城 V" + versionBean.getVerString();
        boolean wifi = NetUtils.isWifiConnected(mContext);
        // A force value of "1" passes an empty cancel label; any other value, null included,
        // passes the later-update label.
        String cancel = "1".equals(versionBean.getForce()) ? "" : "稍后更新";
        // Joins the server's upgrade text with the current network type and warns when the device
        // is not on Wi-Fi.
        String update_desc = StringUtils.onSegmented(versionBean.getUpgrade_desc()) + "\n当前网络：" + (wifi ? "wifi" : "非wifi环境(注意)");
        DialogUtils.showMyDialog(this, update_title, update_desc, "立马更新", cancel, new DialogUtils.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // The download needs external-storage write permission; without it, this only
                // sends a permission request with code 100 and starts no download.
                if (AndPermission.hasPermission(SetActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showDownloadDialog(versionBean);
                } else {
                    AndPermission.with(SetActivity.this)
                            .requestCode(100)
                            .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .send();

                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    /**
     * Shared by showDownloadDialog and its download callbacks, which check it for null before each
     * use.
     */
    private MaterialDialog dialogUpdate;
    /**
     * Stays null until the user taps background download, so progress reaches a notification only
     * after that.
     */
    private NotifyUtil notifyUtils;

    private void showDownloadDialog(VersionBean versionBean) {
        // A determinate dialog with a maximum of 100 that the user cannot cancel, matching the
        // percent that onLoading computes.
        dialogUpdate = new MaterialDialog.Builder(this)
                .title("正在下载最新版本")
                .content("请稍等")
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .progress(false, 100, false)
                .negativeText("后台下载")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Background download only adds the notification; the download itself
                        // keeps running either way.
                        startNotifyProgress();
                    }
                })
                .show();

        InstallUtils.with(this)
                .setApkUrl(versionBean.getApk_url())
                .setCallBack(new InstallUtils.DownloadCallBack() {
                    @Override
                    public void onStart() {
                        //下载开始
                        if (dialogUpdate != null) {
                            dialogUpdate.setProgress(0);
                        }
                    }

                    @Override
                    public void onComplete(String path) {
                        //下载完成
                        if (!hasAppSignature(path)) {
                            if (dialogUpdate != null && dialogUpdate.isShowing()) {
                                dialogUpdate.dismiss();
                            }
                            if (notifyUtils != null) {
                                notifyUtils.clear();
                            }
                            showProgressError("下载失败，请到应用市场下载安装");
                            return;
                        }
                        // Kept so onActivityResult can install the same file once the user grants
                        // install permission.
                        apkPath = path;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // On Android O+ without install permission, this opens the system page
                            // for this package and returns; installation resumes in
                            // onActivityResult with code 1000, and the progress dialog stays open.
                            if (!getPackageManager().canRequestPackageInstalls()) {
                                Uri packageUri = Uri.parse("package:" + mContext.getPackageName());
                                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                                startActivityForResult(intent, 1000);
                                return;
                            }
                        }
                        InstallUtils.installAPK(SetActivity.this, path, new InstallUtils.InstallCallBack() {
                            @Override
                            public void onSuccess() {
                                Toast.makeText(mContext, "正在安装程序", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFail(Exception e) {
                                Toast.makeText(mContext, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                            }
                        });

                        // The dialog and notification are removed once installAPK has been called,
                        // whatever its outcome.
                        if (dialogUpdate != null && dialogUpdate.isShowing()) {
                            dialogUpdate.dismiss();
                        }
                        if (notifyUtils != null) {
                            notifyUtils.setNotifyProgressComplete();
                            notifyUtils.clear();
                        }

                    }

                    @Override
                    public void onLoading(long total, long current) {
                        //下载中
                        int progress = (int) ((current * 100) / total);
                        if (dialogUpdate != null) {
                            dialogUpdate.setProgress(progress);
                        }
                        if (notifyUtils != null) {
                            notifyUtils.setNotifyProgress(100, progress, false);
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        //下载失败
                        if (dialogUpdate != null && dialogUpdate.isShowing()) {
                            dialogUpdate.dismiss();
                        }
                        if (notifyUtils != null) {
                            notifyUtils.clear();
                        }
                        showProgressError("下载失败，请到应用市场下载安装");
                    }

                    @Override
                    public void cancle() {

                    }
                })
                .startDownload();

    }

    /**
     * Compares the downloaded archive with the installed package. A missing archive, empty or
     * absent signatures, or any exception all return false, which rejects the update.
     */
    private boolean hasAppSignature(String path) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || installed.signatures == null) {
                return false;
            }
            // Arrays.equals needs the same signatures in the same order, as well as a matching
            // package name.
            return getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 开启通知栏进度条
     */
    private void startNotifyProgress() {
        // 新版本(API26+)需要通过NotificationChannel创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel is created on each call; NotificationManager accepts creating an
            // existing channel id again.
            String channelId = "com.zl.laicai";
            String channelName = "示例商城";
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            //配置通知渠道的属性
            channel.enableLights(true);
            //设置通知出现时的闪光灯（如果 android 设备支持的话）
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            //最后在notificationmanager中创建该通知渠道
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }

        //设置通知的点击事件
        Intent intent = new Intent(this, HomeActivity.class);
        // SINGLE_TOP reuses HomeActivity when it is already on top instead of stacking a new
        // instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT makes an existing PendingIntent with request code 0 take this
        // intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        //创建下载进度通知
        notifyUtils = new NotifyUtil(this, 0);
        // The notification starts with no progress value; onLoading and onComplete update it
        // through notifyUtils.
        notifyUtils.notify_progress(pendingIntent, R.mipmap.logo, "正在下载示例商城更新包...", "示例商城 下载", "正在下载中...", false, false, false);
    }

    /**
     * 安装apk
     */
    private String apkPath = "";
    /**
     * Handles only the return from the install-permission page, ignoring resultCode. An empty
     * apkPath means no download is waiting, and the saved file's signature is checked again before
     * installing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (!TextUtils.isEmpty(apkPath) && hasAppSignature(apkPath)) {
                InstallUtils.installAPK(SetActivity.this, apkPath, new InstallUtils.InstallCallBack() {
                    @Override
                    public void onSuccess() {
                        Toast.makeText(mContext, "正在安装程序", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFail(Exception e) {
                        Toast.makeText(mContext, "安装失败:" + e.toString(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    }

}
