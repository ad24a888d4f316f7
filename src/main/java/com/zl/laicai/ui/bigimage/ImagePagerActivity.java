/*
 * Shows a list of image URLs full screen in a swipeable pager, opens it at a chosen index and
 * shows a "current/total" indicator. Tapping any image closes the screen. The static starter puts
 * the URLs and the start index into the Intent under the two key constants, and onCreate reads
 * both back under the same keys to build the adapter and set the indicator.
 */
package com.zl.laicai.ui.bigimage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zl.laicai.R;
import com.zl.laicai.base.BaseActivity;
import com.zl.laicai.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看大图，左右滑动翻页，点击关闭
 */
public class ImagePagerActivity extends BaseActivity {
    /**
     * Extra keys shared by startImagePagerActivity and onCreate; writer and reader must use these
     * same strings or onCreate finds nothing.
     */
    public static final String INTENT_IMGURLS = "imgurls";
    public static final String INTENT_POSITION = "position";

    public static void startImagePagerActivity(Context context, List<String> imgUrls, int position, ImageSize imageSize) {
        Intent intent = new Intent(context, ImagePagerActivity.class);
        // The list is copied into a new ArrayList because putStringArrayListExtra accepts only an
        // ArrayList, whatever List type the caller passes.
        intent.putStringArrayListExtra(INTENT_IMGURLS, new ArrayList<>(imgUrls));
        intent.putExtra(INTENT_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        final List<String> imgUrls = getIntent().getStringArrayListExtra(INTENT_IMGURLS);
        final TextView tvIndicator = findViewById(R.id.tv_indicator);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // One page per URL, so an empty list gives a pager with no pages.
                return imgUrls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // The key object for each page is the ImageView returned by instantiateItem, so an
                // identity check matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A new ImageView is made each time a page is instantiated; destroyItem removes
                // pages the pager lets go, so a page scrolled back into range is built and loaded
                // again.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Closes the whole activity, not just the tapped page.
                        finish();
                    }
                });
                GlideUtils.loadErrorImageView(mContext, imgUrls.get(position), imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the zero-based position to one-based, e.g. position 2 with 5 URLs shows
                // "3/5".
                tvIndicator.setText((position + 1) + "/" + imgUrls.size());
            }
        });
        // Defaults to the first image when the caller gave no position.
        int position = getIntent().getIntExtra(INTENT_POSITION, 0);
        viewPager.setCurrentItem(position);
        // Set here directly because onPageSelected does not fire when the start position is
        // already the current item, as with position 0.
        tvIndicator.setText((position + 1) + "/" + imgUrls.size());
    }

    /**
     * 所点缩略图的尺寸
     */
    public static class ImageSize {
        private final int width;
        private final int height;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
