/*
 * Shows a three-page intro pager, each page a full-size text view with its own background color,
 * and a start button that saves a flag in shared preferences, opens HomeActivity and closes this
 * screen. PAGES and COLORS are read at the same index, so they must stay the same length: the page
 * count comes from PAGES.length, and a shorter COLORS would throw in instantiateItem.
 */
package com.zl.laicai.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.ui.HomeActivity;
import com.zl.laicai.utils.SharePreUtil;

/**
 * 引导页：首次启动或版本更新后显示，之后进入首页
 */
public class WelcomeGuideActivity extends BaseActivity {
    /**
     * Page texts; the text at index i is shown on the background at COLORS[i].
     */
    private static final String[] PAGES = {"品牌好货 一站采购", "下单便捷 配送到店", "积分兑换 更多实惠"};
    /**
     * Parsed once when the class loads.
     */
    private static final int[] COLORS = {Color.parseColor("#E53935"), Color.parseColor("#FB8C00"), Color.parseColor("#43A047")};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TextView tvStart = findViewById(R.id.tv_start);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is the TextView itself, so an identity check
                // matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is built in code with no layout file, and a new view is made each time
                // the pager asks for it.
                TextView page = new TextView(container.getContext());
                page.setGravity(Gravity.CENTER);
                // The plain setTextSize(float) takes scaled pixels, so the text follows the user's
                // font-size setting.
                page.setTextSize(26);
                page.setTextColor(Color.WHITE);
                page.setBackgroundColor(COLORS[position]);
                page.setText(PAGES[position]);
                // The page must be added to the container before it is returned, because the pager
                // only displays views held in the container.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before leaving so the flag is in place by the time HomeActivity starts.
                SharePreUtil.saveBooleanData(mContext, "isFirstOpen", true);
                startActivity(new Intent(mContext, HomeActivity.class));
                // Finishing here means Back from HomeActivity does not return to the guide.
                finish();
            }
        });
    }
}
