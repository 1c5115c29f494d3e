/*
 * Stand-in for the Banner library (com.youth.banner, 1.4-style API): Banner, an image carousel.
 * Own code written from the app's callers.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through images, one ImageView each filled by the ImageLoader, turning every delay time
 * when auto play is on, with a row of dots for the current page. Settings take effect on start().
 * Style 0 shows no dots; indicator gravity 5 puts them left, 7 right, anything else centre.
 */
public class Banner extends FrameLayout {
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int bannerStyle = 1;
    private int indicatorGravity = 6;
    private int delayTime = 2000;
    private boolean autoPlay = true;
    private boolean started;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1) {
                // From the last page this turns back to page 0 across the pager, whereas the
                // public Banner wraps smoothly forward through extra looping pages.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        // A null list leaves the banner empty in this stub; the public Banner reads its size and
        // fails on null.
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // A transformer class that cannot be built throws here, unlike the public Banner,
            // which only logs the error and carries on.
            throw new IllegalArgumentException(e);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.autoPlay = isAutoPlay;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the images from the first one and starts turning pages. */
    public Banner start() {
        removeCallbacks(turnPage);
        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.setCurrentItem(0, false);
        buildIndicator();
        started = true;
        schedule();
        return this;
    }

    private void schedule() {
        removeCallbacks(turnPage);
        if (started && autoPlay && images.size() > 1) {
            postDelayed(turnPage, delayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int gravity = indicatorGravity == 5 ? Gravity.LEFT : indicatorGravity == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        float density = getResources().getDisplayMetrics().density;
        int size = (int) (6 * density);
        int margin = (int) (3 * density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | gravity);
        params.setMargins(margin * 3, 0, margin * 3, margin * 3);
        indicator.setLayoutParams(params);
        // Any style other than 0 gets plain dots in this stub, where the public Banner shows a
        // page number or titles for its other styles.
        indicator.setVisibility(bannerStyle == 0 || images.size() < 2 ? GONE : VISIBLE);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(size, size);
            dotParams.setMargins(margin, 0, margin, 0);
            indicator.addView(dot, dotParams);
        }
        showIndicator(viewPager.getCurrentItem());
    }

    /** The current page's dot is white, the others grey. */
    private void showIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? Color.WHITE : Color.GRAY);
            indicator.getChildAt(i).setBackground(dot);
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext()) : new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
