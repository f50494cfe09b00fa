/*
 * Static helpers that give a view a bounds outline and an elevation animator driven by its
 * drawable state, either built in code from a target elevation or inflated from the
 * stateListAnimator attribute.
 */
package newhome;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import com.google.android.material.R;
import com.google.android.material.internal.ThemeEnforcement;

public abstract class ElevationAnimatorUtils {
    public static final int[] STATE_LIST_ANIMATOR_ATTRS = {android.R.attr.stateListAnimator};

    public static void setBoundsOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void setElevationStateListAnimator(View view, float targetElevation) {
        int duration = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();
        // The first matching state set wins, so order matters: an enabled view that is liftable
        // and not lifted (the minus sign requires the state to be absent) falls to 0 first.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted}, ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(duration));
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", targetElevation).setDuration(duration));
        // The empty set matches anything left, such as a disabled view, and drops elevation to 0
        // at once.
        stateListAnimator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", 0f).setDuration(0L));
        view.setStateListAnimator(stateListAnimator);
    }

    public static void setStateListAnimatorFromAttrs(View view, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray typedArray = ThemeEnforcement.obtainStyledAttributes(context, attributeSet, ElevationAnimatorUtils.STATE_LIST_ANIMATOR_ATTRS, defStyleAttr, defStyleRes);
        try {
            if (typedArray.hasValue(0)) {
                view.setStateListAnimator(AnimatorInflater.loadStateListAnimator(context, typedArray.getResourceId(0, 0)));
            }
        } finally {
            // Recycled in finally, so the array is released even when inflating the animator
            // throws.
            typedArray.recycle();
        }
    }
}
