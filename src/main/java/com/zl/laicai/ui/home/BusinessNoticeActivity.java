/*
 * Shows one notice passed in through the launching Intent. onCreate sets the layout and binds the
 * annotated views before initView reads them. initView sets a fixed header title and copies title,
 * time and content from the Serializable extra into three text views. The return image only closes
 * the activity.
 */
package com.zl.laicai.ui.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.bean.NoticeDetailsBean;

public class BusinessNoticeActivity extends BaseActivity {
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;
    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Set once in initView from the Intent and not changed afterwards.
     */
    private NoticeDetailsBean.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_notice);
        // This must come before initView, because the views used there stay null until they are
        // bound.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The extra key must match the one the launching code uses. If the extra is absent,
        // dataBean is null and the first getter inside the try throws.
        dataBean = (NoticeDetailsBean.DataBean) getIntent().getSerializableExtra("DataBean");
        txtDefaultTitle.setText("商城公告");
        // Any exception, such as a missing extra, is printed and swallowed, so the screen still
        // opens and shows whatever the layout holds by default.
        try {
            tvTitle.setText(dataBean.getTitle());
            tvTime.setText(dataBean.getCreatetime());
            tvContent.setText(dataBean.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.img_default_return)
    public void onViewClicked() {//返回
        finish();
    }
}
