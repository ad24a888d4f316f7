/*
 * Base fragment that holds one progress HUD, uses the host activity as its context, stores the
 * display width and lazily inflates empty, error and loading placeholders. These are set up in
 * onCreate, so they are ready only after it runs. Each show method dismisses the current HUD
 * before showing its own.
 */
package com.zl.laicai.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.zl.laicai.R;
import com.zl.laicai.utils.DensityUtil;

public class BaseFragment extends Fragment {
    private SVProgressHUD mSVProgressHUD;// 菊花
    public Context mContext;
    public int displayWidth;
    private LinearLayout notDataView, errorView, loadView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity serves as the context, so the HUD and the inflated placeholders are
        // tied to it.
        this.mContext = getActivity();
        this.displayWidth = DensityUtil.getWidth(mContext);
        initDialog();
    }

    private void initDialog() {
        mSVProgressHUD = new SVProgressHUD(getActivity());
    }

    /**
     * 显示加载框
     */
    public void showProgressDialog() {
        dismissProgressDialog();
        // Uses the BlackCancel mask type here, where BaseActivity uses Black for the same loading
        // text.
        mSVProgressHUD.showWithStatus("加载中...", SVProgressHUD.SVProgressHUDMaskType.BlackCancel);
    }

    /**
     * 取消显示加载框
     */
    public void dismissProgressDialog() {
        // Every show method relies on this being safe to call when no HUD is visible.
        if (mSVProgressHUD.isShowing()){
            mSVProgressHUD.dismiss();
        }
    }

    /**
     * 显示成功加载提示框
     */
    public void showProgressSuccess(String tipStr) {
        dismissProgressDialog();
        mSVProgressHUD.showSuccessWithStatus(tipStr, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    /**
     * 显示错误加载框
     */
    public void showProgressError(String error) {
        dismissProgressDialog();
        mSVProgressHUD.showErrorWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.Black);
    }

    /**
     * 显示提示框（只是用于提示给用户信息）
     */
    public void showInfoWith(String str) {
        dismissProgressDialog();
        mSVProgressHUD.showInfoWithStatus(str, SVProgressHUD.SVProgressHUDMaskType.Gradient);
    }

    /*获取数据空布局*/
    public LinearLayout getEmptyView(ViewGroup parent) {
        if (notDataView == null) {
            // Built once and reused; parent only gives layout params and the view is not attached
            // to it.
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
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
