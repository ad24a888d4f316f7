/*
 * Shows points cash-out records in four tabs, one CashingPointsFragment per status, with a sliding
 * tab strip over a ViewPager.
 */
package com.zl.laicai.ui.my.me;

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
import com.zl.laicai.ui.my.me.fragment.CashingPointsFragment;

import java.util.ArrayList;

/**
 * 积分兑现
 */
public class CashingPointsActivity extends BaseActivity {

    @BindView(R.id.img_default_return)
    ImageView imgDefaultReturn;
    @BindView(R.id.txt_default_title)
    TextView txtDefaultTitle;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles pair with fragments by position, "全部" with "0" through "兑现成功" with "3", so both lists
     * must change together.
     */
    private String listTitle[] = new String[]{"全部", "待审核", "处理中", "兑现成功"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashing_points);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        txtDefaultTitle.setText("积分兑现");
        // Each fragment gets its status as the string "0" to "3", and the fragments are added in
        // tab order.
        fragments.add(CashingPointsFragment.getInstance("0"));
        fragments.add(CashingPointsFragment.getInstance("1"));
        fragments.add(CashingPointsFragment.getInstance("2"));
        fragments.add(CashingPointsFragment.getInstance("3"));
        // The tab layout builds its adapter from this activity and the fragment list, so the list
        // must be filled before this call.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }
}
