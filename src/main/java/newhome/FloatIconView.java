/*
 * Drives a floating icon with an optional close button inside a frame layout. It binds a service
 * item, loads its image, reports show and click statistics, and slides the layout partly
 * off-screen and back. The constructor finds the icon, close button and layout, and listens for
 * clicks on the first two. show lets only the first item through unless the caller passes true.
 * bindItem checks the daily-close state and FloatIconPolicy, and the views become visible, with
 * the show reported, only once the image arrives. animateOut and animateIn switch isHidden and
 * track translationX and alphaValue, so a reversed animation starts from where the other one
 * stopped.
 */
package newhome;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.wallet.base.widget.SDKJumpManager;
import com.baidu.wallet.manager.LoginSourceManager;
import com.sylara.wallet.newhome.lifeservice.datamodel.LifeServiceResponse;
import com.sylara.wallet.newhome.middleground.common.datamodel.Stat;

import java.util.HashMap;
import java.util.Map;

public class FloatIconView implements View.OnClickListener {
    public ObjectAnimator fadeInAnimator;
    public ObjectAnimator fadeOutAnimator;
    /**
     * The currently bound item; null means nothing is shown. The image callbacks check it, so a
     * load that finishes after the binding was cleared changes nothing.
     */
    public LifeServiceResponse.LifeItem item;
    public ImageView iconView;
    public View closeView;
    public FrameLayout layout;

    public ObjectAnimator slideOutAnimator;
    public ObjectAnimator slideInAnimator;

    /**
     * Last recorded offset and alpha of the layout, updated on each animation frame and used as
     * start values, so an interrupted animation continues from its current state.
     */
    public float translationX = 0f;
    public float alphaValue = 1f;
    /**
     * Set by animateOut and cleared by animateIn; it stops either one from running twice in a row.
     */
    public boolean isHidden = false;
    /**
     * Cleared by the first show call, so later calls bind only when their flag is true.
     */
    public boolean allowShow = true;

    public FloatIconView(View view) {
        iconView = view.findViewById(ViewIds2.float_icon);
        closeView = view.findViewById(ViewIds2.float_icon_close);
        layout = view.findViewById(ViewIds2.floatLayout);
        iconView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // Needs layout to have been found already, because every animator targets it.
        setupAnimators();
    }

    /**
     * Creates the initial animators, none of them started, so the cancel calls in animateIn,
     * animateOut and cancelAnimations have objects before any animation has run. animateIn and
     * animateOut replace them with 500 ms and 200 ms versions; 62dp is the slide distance used in
     * both directions.
     */
    public final void setupAnimators() {
        final float offsetPx = DimenUtils.dp(62.0F);
        slideOutAnimator = ObjectAnimator.ofFloat(layout, "translationX", translationX, offsetPx);
        slideOutAnimator.setDuration(2000);

        //透明度
        fadeOutAnimator = ObjectAnimator.ofFloat(layout, "alpha", alphaValue, 0.3f);
        fadeOutAnimator.setDuration(2000);

        slideInAnimator = ObjectAnimator.ofFloat(layout, "translationX", translationX, 0);
        slideInAnimator.setDuration(5000);
        fadeInAnimator = ObjectAnimator.ofFloat(layout, "alpha", alphaValue, 1f);
        fadeInAnimator.setDuration(5000);
    }

    public FrameLayout getLayout() {
        return layout;
    }

    /**
     * An item is shown only if icon, type, link_addr and fingerprint are all non-empty.
     */
    public final boolean isValidItem(LifeServiceResponse.LifeItem item) {
        return item != null
                && !TextUtils.isEmpty(item.icon)
                && !TextUtils.isEmpty(item.type)
                && !TextUtils.isEmpty(item.link_addr)
                && !TextUtils.isEmpty(item.fingerprint);
    }

    public final void hideViews() {
        if (iconView != null) {
            iconView.setVisibility(View.GONE);
        }
        if (closeView != null) {
            closeView.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the has_close_button token ("1" or "0") to the show statistics. onCompleted calls it
     * after item.stat is reported and before new_stat is.
     */
    public final void addCloseParam(boolean hasCloseButton) {
        if (item != null) {
            Stat stat = item.new_stat;
            if (stat != null) {
                Stat statShow = stat.show_stat;
                if (statShow != null) {
                    String hasCloseButtonValue = hasCloseButton ? "1" : "0";
                    statShow.addNewParam("##{has_close_button}##", hasCloseButtonValue);
                }
            }
        }
    }

    /**
     * When isNotOnlyNewHomeType is false, only the first call binds. For example, two calls with
     * false bind once, and a later call with true binds again.
     */
    public void show(LifeServiceResponse.LifeItem item, boolean isNotOnlyNewHomeType) {
        if (isNotOnlyNewHomeType || allowShow) {
            allowShow = false;
            bindItem(item);
        }
    }

    public void bindItem(LifeServiceResponse.LifeItem item) {
        View layout = getLayout();
        if (layout != null) {
            // When the daily close state is set, the whole layout is hidden and the item dropped
            // before any validation.
            if (FloatIconPolicy.isDailyClosed()) {
                this.item = null;
                layout.setVisibility(View.GONE);
                return;
            }
            layout.setVisibility(View.VISIBLE);
        }
        // Invalid or rejected items clear the binding and hide the icon and close views, but leave
        // the layout visible.
        if (item == null || !isValidItem(item)) {
            FloatIconPolicy.trackClicked(item);
            this.item = null;
            hideViews();
            return;
        }
        if (!FloatIconPolicy.shouldShowItem(item)) {
            this.item = null;
            hideViews();
            return;
        }
        this.item = item;
        // The views are made visible only in onCompleted, so a failed image load leaves them
        // hidden.
        ImageLoaderFacade.getInstance().showImage(ImageRequest.builder()
                .setContext(iconView.getContext())
                .setImageView(iconView)
                .setUrl(this.item.icon)
                .setCallback(new BitmapCallback() {
                    @Override
                    public void onCompleted(Bitmap bitmap) {
                        // Ignores the result if the binding was cleared while the image was
                        // loading.
                        if (FloatIconView.this.item != null) {
                            iconView.setVisibility(View.VISIBLE);
                            // closable must be exactly "1" for the close button to appear.
                            boolean hasCloseButton = "1".equals(FloatIconView.this.item.closable);
                            closeView.setVisibility(hasCloseButton ? View.VISIBLE : View.GONE);
                            StatReporter.reportShow(FloatIconView.this.item.stat);
                            addCloseParam(hasCloseButton);
                            StatReporter.reportShow(FloatIconView.this.item.new_stat);
                            FloatIconPolicy.unblockItem(FloatIconView.this.item);
                        }
                    }

                    @Override
                    public void onFailure(Exception exception) {
                        if (FloatIconView.this.item != null) {
                            hideViews();
                            FloatIconPolicy.trackShown(FloatIconView.this.item);
                        }
                    }
                })
                .build());
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();
        if (viewId == ViewIds2.float_icon) {
            onIconClick();
        } else if (viewId == ViewIds2.float_icon_close) {
            // Close hides both views, blocks the item through FloatIconPolicy, and reports the
            // close on both statistics channels.
            if (iconView != null) {
                iconView.setVisibility(View.GONE);
            }
            closeView.setVisibility(View.GONE);
            if (item != null) {
                FloatIconPolicy.blockItem(item);
                Map<String, String> values = new HashMap<String, String>();
                values.put("sdk_value0", "关闭");
                StatReporter.report(item.stat, new String[]{"是"}, values);
                reportClick("close");
            }
        }
    }

    public final void onIconClick() {
        if (item == null) {
            return;
        }
        // Stops without reporting anything when iconView is missing or when
        // ClickBinder.checkNetwork, given the network error string, returns false.
        if (iconView == null || !ClickBinder.checkNetwork(iconView.getContext(),
                iconView.getContext().getResources().getString(StringResourceIds.exeception_network))) {
            return;
        }
        Map<String, String> values = new HashMap<String, String>();
        values.put("sdk_value0", "跳转");
        StatReporter.report(item.stat, new String[]{"否"}, values);
        // Statistics are sent before the jump. prevlogin equal to "1" is passed to the jump as
        // true.
        reportClick("jump");
        LoginSourceManager.getInstance().reportLoginEntryInfo(item.local_click_sub_entry, item.link_addr, "【获客SDK-活动角标点击】");
        SDKJumpManager.getInstance().doSDKJump(iconView.getContext(), item.type, item.type, item.link_addr,
                TextUtils.equals(item.prevlogin, "1"), null);
    }

    public final void reportClick(String clickPosition) {
        if (item != null) {
            Stat stat = item.new_stat;
            if (stat != null && stat.click_stat != null) {
                // The close-button flag is recomputed from item.closable each time, so it matches
                // what onCompleted showed.
                String hasCloseButtonValue = "1".equals(item.closable) ? "1" : "0";
                item.new_stat.click_stat.addNewParam("##{has_close_button}##", hasCloseButtonValue);
                item.new_stat.click_stat.addNewParam("##{click_position}##", clickPosition);
                StatReporter.reportClick(item.new_stat);
            }
        }
    }

    /**
     * Runs only after animateOut. For example, if animateOut was cut off with translationX at 20px
     * and alpha at 0.8, this slides from 20px to 0 and fades from 0.8 to 1 over 500 ms.
     */
    public void animateIn() {
        // 如果没有隐藏，不需要执行入场动画
        if (!isHidden) {
            return;
        }
        // 标记为未隐藏状态
        isHidden = false;
        // 取消可能正在执行的出场动画
        slideOutAnimator.cancel();
        fadeOutAnimator.cancel();
        // 创建入场动画
        slideInAnimator = ObjectAnimator.ofFloat(layout, "translationX", translationX, 0f);
        slideInAnimator.setDuration(500);
        // 监听动画更新，实时更新 translationX
        slideInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                translationX = (Float) valueAnimator.getAnimatedValue();
            }
        });

        // 创建透明度入场动画
        fadeInAnimator = ObjectAnimator.ofFloat(layout, "alpha", alphaValue, 1f);
        fadeInAnimator.setDuration(500);
        // 监听动画更新，实时更新 alphaValue
        fadeInAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                alphaValue = (Float) valueAnimator.getAnimatedValue();
            }
        });
        // 同时启动两个动画（平移和透明度同时进行）
        slideInAnimator.start();
        fadeInAnimator.start();
    }

    public void animateOut() {
        // 如果已经隐藏，不需要重复执行
        if (isHidden) {
            return;
        }
        // 取消可能正在执行的入场动画
        slideInAnimator.cancel();
        fadeInAnimator.cancel();
        // 标记为隐藏状态
        isHidden = true;
        final float offsetPx = DimenUtils.dp(62.0F);
        // A new animator is built on every call because its start values change each time.
        slideOutAnimator = ObjectAnimator.ofFloat(layout, "translationX", translationX, offsetPx);
        slideOutAnimator.setDuration(200);

        slideOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                translationX = (Float) valueAnimator.getAnimatedValue();
            }
        });
        // 创建透明度淡出动画（设置透明度变为 30%，创造半透明效果）
        fadeOutAnimator = ObjectAnimator.ofFloat(layout, "alpha", alphaValue, 0.3f);
        fadeOutAnimator.setDuration(200);

        fadeOutAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                alphaValue = (Float) valueAnimator.getAnimatedValue();
            }
        });
        // 同时启动两个动画（平移和透明度同时进行）
        slideOutAnimator.start();
        fadeOutAnimator.start();
    }

    /**
     * Stops all four animators without resetting translationX, alphaValue or isHidden, so the
     * layout stays where it is.
     */
    public void cancelAnimations() {
        slideOutAnimator.cancel();
        fadeOutAnimator.cancel();
        slideInAnimator.cancel();
        fadeInAnimator.cancel();
    }



}
