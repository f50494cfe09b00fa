/*
 * Shows either a banner view fed with the images from NewLoginUtil.getBannerImages or, when there
 * are none, a single page background image, keeping exactly one of the two children visible.
 * Construction inflates the layout and looks up both children. Nothing is filled until the owner
 * calls refreshBackground, which picks the mode and reports it as 1 or 0.
 */
package com.baidu.sapi2.newlogin.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.sapi2.newlogin.helper.NewLoginUtil;

import java.util.List;

import newhome.IdRes;
import newhome.LayoutRes;

public class NewLoginImageLayout extends FrameLayout {
    private ImageView backgroundView;
    private NewLoginBannerView bannerView;

    public NewLoginImageLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    private void initViews() {
        // Inflating with this as root attaches the children directly to this layout; both lookups
        // below rely on ids in that layout, and a null result would crash refreshBackground.
        inflate(getContext(), LayoutRes.sapi_sdk_newlogin_sdk_new_login_image_layout, this);
        backgroundView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_bg);
        bannerView = findViewById(IdRes.sapi_sdk_newlogin_sapi_sdk_new_login_banner_view);
    }

    // Returns 1 when the banner is shown, 0 otherwise.
    public int refreshBackground() {
        Context context = getContext();
        if (context == null) {
            return 0;
        }
        int screenW = getScreenWidth(context);
        List<Drawable> bannerImages = NewLoginUtil.getBannerImages();
        // A null or empty list falls through to the background path; any non-empty list wins even
        // when a page background also exists.
        if (bannerImages != null && !bannerImages.isEmpty()) {
            backgroundView.setVisibility(GONE);
            bannerView.setVisibility(VISIBLE);
            bannerView.setData(bannerImages);
            return 1;
        }
        bannerView.setVisibility(GONE);
        backgroundView.setVisibility(VISIBLE);
        Drawable drawable = NewLoginUtil.getPageBackground(context);
        // With no drawable the background view stays visible with whatever image it already had,
        // and 0 is still returned.
        if (drawable == null) {
            return 0;
        }
        int w = drawable.getIntrinsicWidth();
        // Only an image narrower than the screen shrinks the view, e.g. a 720 px image on a 1080
        // px screen sets width 720; an unknown intrinsic width (-1) or one at least the screen
        // width keeps the layout width.
        if (w > 0 && w < screenW) {
            // The cast requires the background view's parent in the inflated layout to be a
            // FrameLayout, otherwise a ClassCastException is thrown.
            FrameLayout.LayoutParams fl = (FrameLayout.LayoutParams) backgroundView.getLayoutParams();
            if (fl != null) {
                fl.width = w;
                backgroundView.setLayoutParams(fl);
            }
        }
        backgroundView.setImageDrawable(drawable);
        return 0;
    }

    public int getScreenWidth(Context context) {
        if (context == null) {
            return 0;
        }
        // widthPixels reflects the current orientation, so the comparison above changes after
        // rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public NewLoginImageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public NewLoginImageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }
}
