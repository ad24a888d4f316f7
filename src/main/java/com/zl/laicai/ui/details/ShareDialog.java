/*
 * A full-screen dialog that shows a goods image, name, price and a QR code decoded from a Base64
 * string. It has a button that saves the ll_code view as an image through FileUtils. The
 * constructor inflates and sizes the window, then initView fills in the views. Tapping the
 * background dismisses it.
 */
package com.zl.laicai.ui.details;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.utils.FileUtils;
import com.zl.laicai.utils.GlideUtils;

public class ShareDialog extends Dialog {

    /**
     * The context is kept for Glide loading and for saving the image from tv_btn.
     */
    private Context context;
    private String goodsImage;
    private String goodsName;
    private String goodsPrice;
    /**
     * Base64 text of the QR code's image bytes.
     */
    private String qrCode;
    private LinearLayout ll_code;
    private ImageView iv_goods;
    private ImageView iv_code;
    private TextView tv_name;
    private TextView tv_price;
    private TextView tv_btn;

    public ShareDialog(Context context, String goodsImage, String goodsName, String goodsPrice, String qrCode) {
        super(context, R.style.courseware_dialog);
        this.context = context;
        this.goodsImage = goodsImage;
        this.goodsName = goodsName;
        this.goodsPrice = goodsPrice;
        this.qrCode = qrCode;
        // The layout is inflated with no parent, so its root layout params are ignored. The window
        // size is set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        // Taps on the root dismiss the dialog. tv_btn has its own listener, so a tap on it saves
        // instead of closing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Window window = getWindow();
        window.setContentView(view);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Matching the parent in both dimensions makes the dialog fill the screen.
        window.setLayout(layoutParams.width, layoutParams.height);
        // Runs after setContentView so the views looked up in initView belong to the dialog's
        // window.
        initView(view);
    }

    private void initView(View view) {
        ll_code = view.findViewById(R.id.ll_code);
        iv_goods = view.findViewById(R.id.iv_goods);
        iv_code = view.findViewById(R.id.iv_code);
        tv_name = view.findViewById(R.id.tv_name);
        tv_price = view.findViewById(R.id.tv_price);
        tv_btn = view.findViewById(R.id.tv_btn);
        GlideUtils.loadErrorImageView(context, goodsImage, iv_goods);
        tv_name.setText(goodsName);
        tv_price.setText("￥" + goodsPrice);
        // Flag 0 is Base64.DEFAULT. If the bytes are not a decodable image, decodeByteArray
        // returns null and iv_code is left blank.
        byte[] decodedByte = Base64.decode(qrCode, 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.length);
        iv_code.setImageBitmap(bitmap);
        tv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the ll_code container is saved, not the whole dialog.
                FileUtils.viewSaveToImage(context, ll_code);
            }
        });
    }
}
