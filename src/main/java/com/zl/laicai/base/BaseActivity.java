/*
 * Base screen for the app's activities. On creation it records its context and the screen width,
 * registers with BaseApplication and builds one progress HUD; on destruction it closes the HUD,
 * pauses Glide and unregisters. Each show method dismisses the current HUD first, so only one
 * status is on screen at a time. Empty, error and loading placeholders are inflated on first
 * request and then reused.
 */
package com.zl.laicai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.bumptech.glide.Glide;
import com.zl.laicai.R;
import com.zl.laicai.utils.DensityUtil;

public class BaseActivity extends AppCompatActivity {
    public Context mContext;
    private SVProgressHUD mSVProgressHUD;// 菊花
    private LinearLayout notDataView, errorView, loadView;
    /**
     * Read once in onCreate, so it is valid only after super.onCreate.
     */
    public int widthPixels;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mContext = this;
        this.widthPixels = DensityUtil.getWidth(mContext);
        BaseApplication.getInstance().addActivity(this);//添加Activity到栈
        // The show and dismiss methods use the HUD without a null check, so subclasses may call
        // them only after super.onCreate.
        initDialog();

    }

    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(this);
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        dissmissProgressDialog();
        mSVProgressHUD.showWithStatus("加载中...", SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    public void showProgressDialog(String msg) {
        // A null or empty message falls back to the default loading text.
        if (TextUtils.isEmpty(msg)) {
            showProgressDialog();
        } else {
            dissmissProgressDialog();
            mSVProgressHUD.showWithStatus(msg, SVProgressHUD.SVProgressHUDMaskType.Black);
        }
    }

    /**
     * 显示成功加载提示框
     */
    public void showProgressSuccess(String tipStr) {
        dissmissProgressDialog();
        mSVProgressHUD.showSuccessWithStatus(tipStr, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    /**
     * 显示提示框（只是用于提示给用户信息）
     */
    public void showInfoWith(String str) {
        dissmissProgressDialog();
        mSVProgressHUD.showInfoWithStatus(str, SVProgressHUD.SVProgressHUDMaskType.Gradient);
    }

    /**
     * 显示错误加载框
     */
    public void showProgressError(String error) {
        dissmissProgressDialog();
        mSVProgressHUD.showErrorWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    /**
     * 取消显示加载框
     */
    public void dissmissProgressDialog() {
        if (mSVProgressHUD.isShowing()) {
            mSVProgressHUD.dismiss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mSVProgressHUD.isShowing()) {
                mSVProgressHUD.dismiss();
                // Returning without calling super skips the default back handling, so this press
                // only closes the HUD.
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /*获取数据空布局*/
    public LinearLayout getEmptyView(ViewGroup parent) {
        if (notDataView == null) {
            // Inflated once, using parent only for layout params. Later calls ignore parent and
            // return the same view, and a view can have only one parent at a time.
            notDataView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.empty_view, parent, false);
        }
        return notDataView;
    }

    /**
     * 获取加载失败布局
     */
    public LinearLayout getErrorView(ViewGroup parent) {
        if (errorView == null) {
            errorView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.error_view, parent, false);
        }
        return errorView;
    }

    public LinearLayout getLoadView(ViewGroup parent){
        if (loadView==null){
            loadView = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.loading_view, parent, false);
        }
        return loadView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dissmissProgressDialog();
        Glide.with(getApplicationContext()).pauseRequests();//退出界面就停止glide加载图片
        BaseApplication.getInstance().removeActivity(this);//关闭一个Activity就移除一个
    }
}
