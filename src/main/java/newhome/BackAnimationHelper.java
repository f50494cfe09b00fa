/*
 * Holds the back-gesture motion settings for one view and one slot for a pending back event. The
 * constructor reads an easing curve and three durations from the view's theme, with fixed
 * fallbacks. setPendingBackEvent and swapBackEvent fill the slot, while consumeBackEvent and
 * clearBackEvent empty it and return what it held.
 */
package newhome;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;

import androidx.activity.BackEventCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import com.google.android.material.motion.MotionUtils;

public abstract class BackAnimationHelper {
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public BackEventCompat pendingBackEvent;
    public final int shortDuration;
    public final int shorterDuration;
    public final View view;

    public void setPendingBackEvent(BackEventCompat backEventCompat) {
        this.pendingBackEvent = backEventCompat;
    }

    public BackAnimationHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        // The fallback cubic Bezier has control points (0,0) and (0,1), which gives a decelerating
        // curve.
        this.interpolator = MotionUtils.resolveThemeInterpolator(context, com.google.android.material.R.attr.motionEasingStandardDecelerateInterpolator, PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f));
        // Fallbacks are in milliseconds: 300 here, then 150 and 100 for the two shorter values.
        this.mediumDuration = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationMedium2, 300);
        this.shortDuration = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationShort3, 150);
        this.shorterDuration = MotionUtils.resolveThemeDuration(context, com.google.android.material.R.attr.motionDurationShort2, 100);
    }

    public BackEventCompat consumeBackEvent() {
        BackEventCompat backEventCompat = this.pendingBackEvent;
        this.pendingBackEvent = null;
        return backEventCompat;
    }

    /**
     * Returns the old event and keeps the new one, so passing null acts like clearBackEvent.
     */
    public BackEventCompat swapBackEvent(BackEventCompat backEventCompat) {
        BackEventCompat previous = this.pendingBackEvent;
        this.pendingBackEvent = backEventCompat;
        return previous;
    }

    public BackEventCompat clearBackEvent() {
        BackEventCompat backEventCompat = this.pendingBackEvent;
        this.pendingBackEvent = null;
        return backEventCompat;
    }

    /**
     * With the fallback curve, 0 maps to 0 and 1 maps to 1.
     */
    public float interpolate(float f) {
        return this.interpolator.getInterpolation(f);
    }
}
