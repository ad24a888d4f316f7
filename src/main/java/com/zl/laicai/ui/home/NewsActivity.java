/*
 * Shows a tabbed message screen. onCreate binds the views and then calls initViewPager. That
 * method sets the header title, creates one NewsFragment for each of two type codes, and hands the
 * fragments and titles to the SlidingTabLayout, which attaches them to the ViewPager. The return
 * image closes the activity.
 */
package com.zl.laicai.ui.home;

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
import com.zl.laicai.ui.home.fragment.NewsFragment;

import java.util.ArrayList;

public class NewsActivity extends BaseActivity {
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
     * Public and only appended to; calling initViewPager a second time would add two more
     * fragments to the same list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * The titles are paired with the fragments by index, so tab 0 shows the fragment created with
     * xtxx. Both arrays must stay the same length.
     */
    private String[] listTitle = {"系统消息", "订单通知"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        ButterKnife.bind(this);
        initViewPager();

    }

    @OnClick(R.id.img_default_return)
    public void onViewClicked() {
        finish();
    }

    private void initViewPager() {
        txtDefaultTitle.setText("消息");
        // The order of these add calls sets the tab order, which must match listTitle.
        fragments.add(NewsFragment.getInstance("xtxx"));
        fragments.add(NewsFragment.getInstance("ddxx"));
        // Passing this activity lets the tab layout create the pager's fragment adapter from the
        // list, so the fragments must be added before this call.
        tabLayout.setViewPager(viewPager, listTitle, this, fragments);
    }
}
