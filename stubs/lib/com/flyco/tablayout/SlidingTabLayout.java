/*
 * Stand-in for FlycoTabLayout's SlidingTabLayout (not served by any registry): a row of titled tabs
 * over a ViewPager of fragments; a tap selects the page, the current tab is underlined.
 */
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    private static final int SELECTED = Color.parseColor("#E53935");
    private static final int NORMAL = Color.parseColor("#666666");
    private final LinearLayout tabsContainer;
    private final Paint indicator = new Paint();
    private ViewPager viewPager;
    private int currentTab;

    /**
     * The AttributeSet is passed only to the superclass. Text colours, indicator size and tab
     * padding are fixed here rather than read from XML attributes as in the library.
     */
    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setWillNotDraw(false);
        indicator.setColor(SELECTED);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, final String[] titles, FragmentActivity fa, final ArrayList<Fragment> fragments) {
        viewPager = vp;
        vp.setAdapter(new FragmentPagerAdapter(fa.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        vp.removeOnPageChangeListener(this);
        vp.addOnPageChangeListener(this);
        tabsContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(vp.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        currentTab = position;
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            ((TextView) tabsContainer.getChildAt(i)).setTextColor(i == position ? SELECTED : NORMAL);
        }
        invalidate();
    }

    /**
     * Left empty here, so the indicator jumps to the new tab when the page changes. The library
     * slides it with the scroll and scrolls the strip toward the current tab.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(currentTab);
        if (tab != null) canvas.drawRect(tab.getLeft(), getHeight() - 6, tab.getRight(), getHeight(), indicator);
    }
}
