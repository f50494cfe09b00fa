/*
 * Makes the status and navigation bars transparent and picks light or dark bar icons for the
 * window of the Activity hosting the current Compose view. SystemBarsAppearance takes the view
 * from LocalView and returns early in edit mode or when no Activity window exists. Otherwise it
 * remembers a lambda that SideEffect runs after composition, and applyBarsAppearance does the
 * platform work, through the insets controller on API 30 and above or through system UI visibility
 * flags below that. applyAppearance, applyAppearanceAgain and applyAppearanceRetry re-enter the
 * composable with the force bit set.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public abstract class SystemBarsAppearanceKt {

    /**
     * 根据 useDarkIcons 设置系统栏图标颜色，并使状态栏与导航栏透明。
     */
    public static final void SystemBarsAppearance(boolean useDarkIcons, Composer composer, int changed) {
        int dirty;
        Composer groupComposer = composer.startRestartGroup(-107202330);
        // Bits 1 and 2 hold the change state of useDarkIcons; when the caller left them zero, the
        // composer compares with the stored value and records 4 for different or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (groupComposer.changed(useDarkIcons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        ScopeUpdateScope endRestartGroup;
        Function2 restartBlock;
        // (dirty & 3) == 2 means 'same' with the force bit clear, which is the only case where the
        // body may be skipped.
        if (groupComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-107202330, dirty, -1, "cn.evterel.app.foundation.uibase.theme.SystemBarsAppearance (SystemBarsAppearance.android.kt:22)");
            }
            View view = groupComposer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            // In edit mode the group is still closed and a restart scope registered before
            // returning, so the window is never touched.
            if (view.isInEditMode()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endRestartGroup = groupComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = (restartComposer, force) -> applyAppearance(useDarkIcons, changed,
                            (Composer) restartComposer, (Integer) force);
                    endRestartGroup.updateScope(restartBlock);
                    return;
                }
                return;
            }
            Context context = view.getContext();
            Activity activity;
            // Only a Context that is itself an Activity yields a window; a wrapped Activity
            // context falls through to the early return.
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            Window window;
            if (activity == null || (window = activity.getWindow()) == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                endRestartGroup = groupComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartBlock = (restartComposer, force) -> applyAppearanceAgain(useDarkIcons, changed,
                            (Composer) restartComposer, (Integer) force);
                    endRestartGroup.updateScope(restartBlock);
                    return;
                }
                return;
            }
            // Non-short-circuit | keeps changedInstance(window) running on every pass, and (dirty
            // & 14) == 4 means useDarkIcons changed.
            boolean invalid = groupComposer.changedInstance(window) | ((dirty & 14) == 4);
            Object rememberedEffect = groupComposer.rememberedValue();
            if (invalid || rememberedEffect == Composer.Companion.getEmpty()) {
                rememberedEffect = (Function0) () -> applyBarsAppearance(window, useDarkIcons);
                groupComposer.updateRememberedValue(rememberedEffect);
            }
            // SideEffect runs the lambda after each successful composition of this scope, not
            // during it.
            EffectsKt.SideEffect((Function0) rememberedEffect, groupComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            groupComposer.skipToGroupEnd();
        }
        endRestartGroup = groupComposer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartBlock = (restartComposer, force) -> applyAppearanceRetry(useDarkIcons, changed,
                (Composer) restartComposer, (Integer) force);
        endRestartGroup.updateScope(restartBlock);
    }

    /**
     * Restart entry for the edit-mode return; OR-ing 1 sets the force bit.
     */
    public static final Unit applyAppearance(boolean useDarkIcons, int changed, Composer composer, int force) {
        SystemBarsAppearance(useDarkIcons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the return taken when no Activity window was found.
     */
    public static final Unit applyAppearanceAgain(boolean useDarkIcons, int changed, Composer composer,
            int force) {
        SystemBarsAppearance(useDarkIcons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final Unit applyBarsAppearance(Window window, boolean useDarkIcons) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.R) {
            // Lets content draw behind the system bars.
            window.setDecorFitsSystemWindows(false);
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
                // Mask 24 covers APPEARANCE_LIGHT_STATUS_BARS (8) and
                // APPEARANCE_LIGHT_NAVIGATION_BARS (16), so 24 turns both on, giving dark icons,
                // and 0 clears both.
                insetsController.setSystemBarsAppearance(useDarkIcons ? 24 : 0, 24);
            }
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            // 0x700: 全屏布局标志；0x2010: 浅色状态栏与导航栏标志
            int flags = useDarkIcons ?
                    systemUiVisibility | 0x2710 :
                    (systemUiVisibility | 0x700) & ~0x2010;
            // Starting from 0, dark icons yield 0x2710 and light icons yield 0x700; any other
            // existing bits are kept in both cases.
            decorView.setSystemUiVisibility(flags);
        }
        // Colour 0 is fully transparent for both bars.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        // From API 29 the system may draw a contrast scrim behind a transparent navigation bar;
        // turning enforcement off keeps the bar clear.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            window.setNavigationBarContrastEnforced(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the normal and skipped paths.
     */
    public static final Unit applyAppearanceRetry(boolean useDarkIcons, int changed, Composer composer,
            int force) {
        SystemBarsAppearance(useDarkIcons, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
