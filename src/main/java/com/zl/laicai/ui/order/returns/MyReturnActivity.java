/*
 * Shows the user's return requests as five swipeable tabs, each backed by its own list fragment.
 * onCreate inflates the layout, binds the views and then builds the tabs. Each fragment gets a
 * status string, and SlidingTabLayout pairs titles and fragments by index, so "all" sits under 全部,
 * "0" under 待审核, "1" under 处理中, "2" under 驳回 and "3" under 退货成功. Tapping the back image closes the
 * screen.
 */
package com.zl.laicai.ui.order.returns;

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
import com.zl.laicai.ui.order.returns.fragment.MyReturnFragment;

import java.util.ArrayList;

public class MyReturnActivity extends BaseActivity {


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
     * Kept in tab order; index i must match listTitle[i].
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    private String listTitle[] = {"全部", "待审核", "处理中", "驳回", "退货成功"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_return);
        // Must run after setContentView so the bound views exist, and before initView, which uses
        // them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        txtDefaultTitle.setText("我的退货");

        // Adding or reordering a fragment here needs the same change to listTitle, or tabs will
        // show the wrong titles.
        fragments.add(MyReturnFragment.getInstance("all"));
        fragments.add(MyReturnFragment.getInstance("0"));
        fragments.add(MyReturnFragment.getInstance("1"));
        fragments.add(MyReturnFragment.getInstance("2"));
        fragments.add(MyReturnFragment.getInstance("3"));
        tabLayout.setViewPager(viewPager, listTitle, MyReturnActivity.this, fragments);

    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }
}
