/*
 * Draws a clickable picker navigation icon in Jetpack Compose. PickerNavigation records which
 * arguments changed in a dirty bitmask, skips the body when nothing relevant changed, fills in
 * defaults for the icon, description and size, and renders a Material3 Icon tinted from the
 * PickerTheme composition local. When the restart group ends it registers a lambda that re-enters
 * through recomposePickerNavigation with the already resolved arguments.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public abstract class PickerNavigationKt {
    /**
     * Default size, 24 dp, used when the caller leaves size out.
     */
    public static final float iconSize = Dp.constructor_impl(24);

    public static Unit recomposePickerNavigationLambda(Function0 onClick, ImageVector icon, String contentDescription, float size, int changed, int defaults, Composer composer, int scopeFlags) {
        return recomposePickerNavigation(onClick, icon, contentDescription, size, changed, defaults, composer, scopeFlags);
    }

    public static final void PickerNavigation(Function0 onClick, ImageVector icon, String contentDescription, float size, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-244974717);
        // Each parameter owns a 3-bit slot in changed; a zero slot means unknown, so the composer
        // is asked, storing 4 for changed or 2 for unchanged, shifted into that slot.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        }
        ImageVector currentIcon = icon;
        if ((changed & 48) == 0) {
            dirty |= ((defaults & 2) == 0 && restartComposer.changed(icon)) ? 32 : 16;
        }
        int descriptionDefault = defaults & 4;
        String currentDescription = contentDescription;
        if (descriptionDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(contentDescription) ? 256 : 128;
        }
        int sizeDefault = defaults & 8;
        if (sizeDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changed(size) ? 2048 : 1024;
        }
        // 1170 is the all-unchanged pattern for the four slots; the body may be skipped only when
        // dirty equals it, meaning bit 0 is clear and every slot reads unchanged.
        if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a restart with already resolved arguments; then defaults are
            // kept unless the composer reports them invalid.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaults & 2) != 0) {
                    currentIcon = IconVectors.getClose(IconScope.INSTANCE);
                    // -113 clears the icon's slot, bits 4 to 6, because the value no longer came
                    // from the caller.
                    dirty &= -113;
                }
                if (descriptionDefault != 0) {
                    currentDescription = "navigation_back";
                }
                if (sizeDefault != 0) {
                    size = iconSize;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-244974717, dirty, -1, "cn.evterel.app.feature.common.picker.base.ui.PickerNavigation (PickerNavigation.kt:46)");
            }
            PickerTheme pickerTheme = (PickerTheme) restartComposer.consume(PickerThemeLocal.getLocalPickerTheme());
            // Shifting dirty right by 3 and masking with 126 moves the icon and description slots
            // into the first two slots Icon expects.
            IconKt.Icon_ww6aTOc(currentIcon, currentDescription, Clickable.clickable(SizeKt.size_3ABfNKs(Modifier.Companion, size), false, 0L, onClick, 3, null), pickerTheme.getIconTint(), restartComposer, (dirty >> 3) & 126, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageVector scopeIcon = currentIcon;
            String scopeDescription = currentDescription;
            float scopeSize = size;
            // The lambda captures the resolved values, so a restart reuses them instead of
            // recomputing defaults.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> recomposePickerNavigationLambda(onClick, scopeIcon, scopeDescription, scopeSize, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final Unit recomposePickerNavigation(Function0 onClick, ImageVector icon, String contentDescription, float size, int changed, int defaults, Composer composer, int scopeFlags) {
        // ORing 1 into changed tells the re-entered call its arguments are already resolved.
        PickerNavigation(onClick, icon, contentDescription, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
