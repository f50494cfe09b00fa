/*
 * Draws a tab indicator that snaps to whichever tab is nearer the scroll offset and fades out and
 * in between them, rather than sliding.
 */
package newhome;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startView, View endView, float offset, Drawable dstDrawable) {
        // Below an offset of 0.5 the indicator takes the start tab's width; from 0.5 on it takes
        // the end tab's width.
        RectF rectF = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, offset < 0.5f ? startView : endView);
        // Fades out over the first half of the offset and back in over the second half.
        float alpha = offset < 0.5f ? com.google.android.material.animation.AnimationUtils.lerp(1.0f, 0.0f, 0.0f, 0.5f, offset) : com.google.android.material.animation.AnimationUtils.lerp(0.0f, 1.0f, 0.5f, 1.0f, offset);
        // Only the horizontal bounds change; top and bottom keep the drawable's current values.
        dstDrawable.setBounds((int) rectF.left, dstDrawable.getBounds().top, (int) rectF.right, dstDrawable.getBounds().bottom);
        // Scales alpha from the 0 to 1 range to 0 to 255. For example, offset 0.25 gives alpha
        // 0.5, which becomes 127.
        dstDrawable.setAlpha((int) (alpha * 255));
    }
}
