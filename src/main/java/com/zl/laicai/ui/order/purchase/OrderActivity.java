/*
 * Order list screen: a tab strip over a ViewPager with five PurchaseOrderFragment pages. Each page
 * is created with a status string and labelled by the title at the same index. The back icon
 * closes the screen.
 */
package com.zl.laicai.ui.order.purchase;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.ui.order.purchase.fragment.PurchaseOrderFragment;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    /**
     * Filled once in initViewPager; its order must match listTitle.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;

    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;

    @BindView(R.id.img_default_image)
    ImageView imgDefaultImage;

    @BindView(R.id.txt_default_sub)
    TextView txtDefaultSub;

    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Index i is the title of the fragment at index i in fragments, so adding or reordering tabs
     * means changing both.
     */
    private String[] listTitle = {"全部", "待付款", "待审核", "待收货", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ButterKnife.bind(this);
        txtDefaultTitle.setText("订单列表");
        initViewPager();
    }

    @OnClick({R.id.img_default_return})
    public void onViewClicked() {
        finish();
    }

    /**
     * ViewPager
     *
     */
    private void initViewPager() {
        // The strings are not in numeric order: the third tab uses "6", while the fourth and fifth
        // use "3" and "4".
        fragments.add(PurchaseOrderFragment.getInstance("0"));
        fragments.add(PurchaseOrderFragment.getInstance("1"));
        fragments.add(PurchaseOrderFragment.getInstance("6"));
        fragments.add(PurchaseOrderFragment.getInstance("3"));
        fragments.add(PurchaseOrderFragment.getInstance("4"));
        // setViewPager pairs titles with fragments and uses this activity to host them, so it runs
        // after all five are added.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);

    }
}
