/*
 * Builds Compose SpringSpec values through a singleton, with $default bridges that fill in omitted
 * arguments from a bit mask. Both factories pass the same three values to AnimationSpecKt.spring,
 * so the only difference between them is their default stiffness.
 */
package newhome;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

public final class AnimationSprings {
    public static final AnimationSprings INSTANCE = new AnimationSprings();

    /**
     * Bit 1 sets dampingRatio to 1.0, bit 2 sets stiffness to 400 and bit 4 sets
     * visibilityThreshold to null. The marker argument is ignored. Example: mask 3 gives
     * spring(1.0, 400, threshold).
     */
    public static SpringSpec createSpring$default(AnimationSprings springs, float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0F;
        }
        if ((mask & 2) != 0) {
            stiffness = 400.0F;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return springs.createSpring(dampingRatio, stiffness, visibilityThreshold);
    }

    /**
     * Uses the same mask bits as createSpring$default, except that bit 2 sets stiffness to 600.
     */
    public static SpringSpec createStiffSpring$default(AnimationSprings springs, float dampingRatio, float stiffness, Object visibilityThreshold, int mask, Object marker) {
        if ((mask & 1) != 0) {
            dampingRatio = 1.0F;
        }
        if ((mask & 2) != 0) {
            stiffness = 600.0F;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return springs.createStiffSpring(dampingRatio, stiffness, visibilityThreshold);
    }

    public final <T> SpringSpec<T> createSpring(float dampingRatio, float stiffness, T visibilityThreshold) {
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    public final <T> SpringSpec<T> createStiffSpring(float dampingRatio, float stiffness, T visibilityThreshold) {
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }
}
