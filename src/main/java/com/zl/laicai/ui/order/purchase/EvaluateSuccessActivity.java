/*
 * Confirmation screen for a finished evaluation: it sets its layout, binds views, sets the title
 * text, and closes when either the return icon or tv_fk is tapped.
 */
package com.zl.laicai.ui.order.purchase;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;

public class EvaluateSuccessActivity extends BaseActivity {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;

    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    @BindView(R.id.tv_fk)
    TextView tvFk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate_success);
        // Binding must follow setContentView, because the generated binder finds the views through
        // the window's decor view.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("评价成功");
    }

    @OnClick({R.id.img_default_return, R.id.tv_fk})
    public void onViewClicked(View view) {
        // Both handled ids lead to finish(); any other id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.img_default_return:
                finish();
                break;
            case R.id.tv_fk:
                finish();
                break;
        }
    }
}
