/*
 * Dialog for choosing between two receiving options, tvPtfp (status 1) and tvZzfp (status 2),
 * where the second needs a pickup shop. The host supplies an IListener. Tapping the shop row asks
 * the host to open a shop list, and the host then calls setTvShop with the chosen shop. The
 * confirm button reports the choice through onChangeShop for status 1, or through onZjChangeShop
 * with the shop id for status 2.
 */
package com.zl.laicai.view;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.animation.SlideEnter.SlideTopEnter;
import com.flyco.dialog.utils.CornerUtils;
import com.zl.laicai.R;
import com.zl.laicai.bean.ShopListBean;
import com.zl.laicai.utils.T;

/**
 * 领取窗口
 */
public class ReceivingDialog extends com.flyco.dialog.widget.base.BaseDialog<ReceivingDialog> {

    private TextView tvPtfp, tvZzfp, tvShop, tvQd;
    private LinearLayout llZt;

    private IListener iListener;
    /**
     * status is 1 or 2 and keeps its value between shows. isShop becomes 1 once a shop is set and
     * nothing here sets it back to 0.
     */
    private int status = 1, isShop = 0;
    private ShopListBean strShop = null;

    public ReceivingDialog(Context context) {
        super(context);
    }

    public void setiListener(IListener iListener) {
        this.iListener = iListener;
    }

    public TextView getTvShop() {
        return tvShop;
    }

    /**
     * A call made before onCreateView has created tvShop is dropped entirely, both the shop and
     * the isShop flag. The host must therefore set the shop while the dialog's views exist.
     */
    public void setTvShop(ShopListBean shop) {
        if (tvShop != null) {
            tvShop.setText(shop.getName());
            isShop = 1;
            this.strShop = shop;
        }
    }

    @Override
    public View onCreateView() {
        widthScale(0.85f);
        showAnim(new SlideTopEnter());
        View inflate = View.inflate(mContext, R.layout.dialog_receiving, null);
        tvPtfp = inflate.findViewById(R.id.tv_ptfp);
        tvZzfp = inflate.findViewById(R.id.tv_zzfp);
        tvShop = inflate.findViewById(R.id.tv_shop);
        llZt = inflate.findViewById(R.id.ll_zt);
        tvQd = inflate.findViewById(R.id.tv_qd);
        inflate.setBackgroundDrawable(CornerUtils.cornerDrawable(Color.parseColor("#00000000"), dp2px(0)));
        return inflate;
    }

    @Override
    public void setUiBeforShow() {

        // Restores the styling for whichever option was selected last, because status outlives a
        // dismiss. The click handlers below apply the same styling when the user switches.
        if (status == 1) {
            tvPtfp.setBackgroundResource(R.drawable.bg_yzm_red);
            tvPtfp.setTextColor(Color.parseColor("#ffffff"));
            tvZzfp.setBackgroundResource(R.drawable.btn_gary_fillet);
            tvZzfp.setTextColor(Color.parseColor("#000000"));
            llZt.setVisibility(View.GONE);
        } else {
            tvPtfp.setBackgroundResource(R.drawable.btn_gary_fillet);
            tvPtfp.setTextColor(Color.parseColor("#000000"));
            tvZzfp.setBackgroundResource(R.drawable.bg_yzm_red);
            tvZzfp.setTextColor(Color.parseColor("#ffffff"));
            llZt.setVisibility(View.VISIBLE);
        }

        tvPtfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPtfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvPtfp.setTextColor(Color.parseColor("#ffffff"));
                tvZzfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvZzfp.setTextColor(Color.parseColor("#000000"));
                status = 1;
                llZt.setVisibility(View.GONE);
            }
        });

        tvZzfp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPtfp.setBackgroundResource(R.drawable.btn_gary_fillet);
                tvPtfp.setTextColor(Color.parseColor("#000000"));
                tvZzfp.setBackgroundResource(R.drawable.bg_yzm_red);
                tvZzfp.setTextColor(Color.parseColor("#ffffff"));
                status = 2;
                llZt.setVisibility(View.VISIBLE);
            }
        });

        // This only asks the host for a shop. The chosen shop comes back through setTvShop.
        tvShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iListener.onStartShopList();
            }
        });

        tvQd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 2 requires a shop. Without one, a toast asks for it and no callback
                // fires. With one, the shop id is turned into a string before being passed.
                if (status == 1) {
                    iListener.onChangeShop();
                } else {
                    if (isShop == 0) {
                        T.showShort("请选择自提店铺");
                    } else {
                        iListener.onZjChangeShop(""+strShop.getId());
                    }
                }
            }
        });

    }


    public interface IListener {
        void onChangeShop();

        void onZjChangeShop(String id);

        void onStartShopList();
    }
}
