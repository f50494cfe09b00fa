/*
 * Shows a looping image carousel with a row of at most five dots and turns its pages on a timer.
 * setData installs a pager adapter whose page count is effectively endless, starts near the middle
 * of that range on the first image, rebuilds the dots and starts the timer. Page changes from the
 * pager are folded back onto an image index and then onto a dot index, so dots are reused when
 * there are more than five images. Auto-scroll is a self-reposting task on a main-thread Handler;
 * dragging pauses it, going idle or a new setData restarts it, and detaching from the window stops
 * it.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import newhome.AnimResIds;
import newhome.DimenRes;
import newhome.DrawableResourceIds;
import newhome.IdRes;
import newhome.LayoutRes;

/**
 * 登录页Banner组件
 * 指示器最多显示五个点，图片超过五张时循环复用这五个点
 *
 */
public class NewLoginBannerView extends FrameLayout {

    /**
     * 轮播图片列表。
     */
    private List<Drawable> images = new ArrayList<>();

    /**
     * 展示页指示器容器布局。
     */
    private LinearLayout indicatorContainer;

    /**
     * 轮播图页面展示容器。
     */
    private ViewPager viewPager;

    /**
     * 轮播指示器小圆点列表。
     */
    private ImageView[] indicators;

    /**
     * 主线程的Handler。
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 轮播图自动轮播间隔时间。
     */
    private int intervalMillis = 3000;

    /**
     * 被选中状态下原点对应的下标。
     */
    private int selectedIndex = 0;

    public NewLoginBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoScroll();
    }

    /**
     * 设置轮播图数据并开启自动轮播.
     *
     * @param imageUrls 轮播图片列表。若list为空则直接隐藏。
     */
    public void setData(List<Drawable> imageUrls) {
        if (imageUrls == null || imageUrls.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        images = imageUrls;

        BannerPagerAdapter adapter = new BannerPagerAdapter();
        viewPager.setAdapter(adapter);

        // 将起始位置设置在中间附近，并对齐到第一张图片，以便向两侧无限滑动
        int startPos = Integer.MAX_VALUE / 2;
        // Aligns the start to a multiple of the image count so that position % size is 0 and the
        // first image shows. Example with 4 images: 1073741823 % 4 is 3, so the start becomes
        // 1073741820, which maps to image 0.
        startPos -= startPos % imageUrls.size();
        viewPager.setCurrentItem(startPos, false);

        // Built after the jump to the start page, so this resets the selection to dot 0, matching
        // image 0.
        createIndicators(images.size());
        //开启轮播
        startAutoScroll();
    }

    /**
     * 更新指示器，当前被选中的设置为选中状态
     *
     * @param selectedIndex 被选中的元素
     */
    private void highlightIndicator(int selectedIndex) {
        // 如果还没有设置图片时不进行处理
        if (images.isEmpty() || indicators == null) {
            return;
        }

        // Folds an endless pager position onto an image index, then, when there are fewer dots
        // than images, onto a dot index. With 7 images and 5 dots, image 6 lights dot 1.
        if (selectedIndex >= images.size()) {
            selectedIndex = selectedIndex % images.size();
        }

        if (indicators.length < images.size()) {
            selectedIndex = selectedIndex % indicators.length;
        }

        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setSelected(i == selectedIndex);
        }
    }

    /**
     * 为导航按钮的切换设置动画效果。
     *
     * @param selectedIndex 被选中的元素下标。
     */
    private void animateIndicator(int selectedIndex) {
        if (images.isEmpty() || indicators == null) {
            return;
        }

        // Same two-step folding as highlightIndicator: pager position to image index, then image
        // index to dot index when dots are fewer than images. Example with 7 images: image 5 maps
        // to dot 0.
        if (selectedIndex >= images.size()) {
            selectedIndex = selectedIndex % images.size();
        }

        if (indicators.length < images.size()) {
            selectedIndex = selectedIndex % indicators.length;
        }

        // When the folded dot is already the selected one, nothing is animated, so a repeated
        // selection does not replay the scale animations.
        if (selectedIndex == this.selectedIndex) {
            return;
        }

        // Shrinks the previously selected dot and grows the new one, then records the new dot so
        // the next change knows which one to shrink.
        if (indicators[this.selectedIndex] != null) {
            Animation scaleDown = AnimationUtils.loadAnimation(getContext(),
                    AnimResIds.sapi_sdk_newlogin_banner_indicator_scale_down);
            indicators[this.selectedIndex].startAnimation(scaleDown);
            indicators[this.selectedIndex].setSelected(false);
        }
        if (indicators[selectedIndex] != null) {
            Animation scaleUp = AnimationUtils.loadAnimation(getContext(),
                    AnimResIds.sapi_sdk_newlogin_banner_indicator_scale_up);
            indicators[selectedIndex].startAnimation(scaleUp);
            indicators[selectedIndex].setSelected(true);
        }
        this.selectedIndex = selectedIndex;
    }

    /**
     * 自定义的PagerAdapter用于展示轮播图。
     */
    public class BannerPagerAdapter extends PagerAdapter {
        private BannerPagerAdapter() {}

        /**
         * With two or more images the count is Integer.MAX_VALUE so paging never reaches an end in
         * either direction from the middle start; a single image gives exactly one page and no
         * looping.
         */
        @Override
        public int getCount() {
            if (images.size() > 1) {
                return Integer.MAX_VALUE;
            } else {
                return images.size();
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Each page position is reduced modulo the image count, so the same drawable is reused
            // every size pages.
            imageView.setImageDrawable(images.get(position % images.size()));
            container.addView(imageView);

            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages are created fresh per position and removed here, so only the views the pager
            // keeps alive exist at once.
            container.removeView((View) object);
        }
    }


    /**
     * 初始化框架布局及实例。
     *
     * @param context 当前环境上下文。
     */
    private void initViews(Context context) {
        View.inflate(getContext(), LayoutRes.sapi_sdk_newlogin_sdk_new_login_banner_view, this);
        viewPager = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_view_pager);
        indicatorContainer = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_banner_indicator_container);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                animateIndicator(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A manual drag cancels the pending timer so it does not jump pages under the
                // finger; returning to idle schedules a fresh full interval.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll();  // 停止自动滚动
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    startAutoScroll(); // 重新启动自动滚动
                }
            }
        });
    }

    /**
     * 按照轮播图资源数创建点数。
     *
     * @param imageCount 轮播图数量。
     */
    private void createIndicators(int imageCount) {
        // 清空原有的指示器
        indicatorContainer.removeAllViews();

        //如果只有一个图片，不显示也不初始化，或者不设置数据时，不显示也不初始化。
        if (imageCount <= 1) {
            // With zero or one image the dots are hidden and the indicators array is not rebuilt.
            indicatorContainer.setVisibility(View.GONE);
            return;
        } else {
            indicatorContainer.setVisibility(View.VISIBLE);
        }

        // 创建一个Indicators的导航点，大于5个时，展示5个，小于五个按实际情况创建
        int curIndicatorsMaxNum = Math.min(imageCount, 5);

        indicators = new ImageView[curIndicatorsMaxNum];
        for (int i = 0; i < indicators.length; i++) {
            indicators[i] = new ImageView(getContext());
            indicators[i].setImageResource(
                    DrawableResourceIds.sapi_sdk_newlogin_banner_indicator_dot);
            indicators[i].setSelected(i == 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(
                    DimenRes.sapi_sdk_newlogin_sapi_sdk_banner_indicator_size),
                    getResources().getDimensionPixelSize(
                            DimenRes.sapi_sdk_newlogin_sapi_sdk_banner_indicator_size));
            // Margins here are raw pixels, giving a 10-pixel gap between neighbouring dots.
            params.setMargins(5, 0, 5, 0);
            indicatorContainer.addView(indicators[i], params);
        }
        this.selectedIndex = 0;
    }


    /**
     * 停止轮播图的自动轮播。
     */
    public void stopAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 恢复轮播图的自动轮播。
     */
    public void startAutoScroll() {
        // Removing first keeps at most one pending post of the task, so repeated starts do not
        // speed up the carousel.
        stopAutoScroll(); // 先停止当前任务
        if (images.size() > 1) {
            handler.postDelayed(autoScrollTask, intervalMillis); // 每隔时间滚动到下一个页面
        }
    }

    /**
     * 自动轮播任务：切换到下一页并再次定时执行。
     */
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Re-posts itself only while an adapter exists and there are at least two images;
            // otherwise the loop ends until startAutoScroll is called again.
            if (viewPager.getAdapter() != null && images.size() > 1) {
                int nextItem = viewPager.getCurrentItem() + 1;
                viewPager.setCurrentItem(nextItem, true);
                handler.postDelayed(this, intervalMillis);
            }
        }
    };
}
