package newhome;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.DialogWindowProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows content in a platform dialog and clears the dialog window's background dim.
 */
public abstract class OnboardingProfileModalDialogKt {
    public static final void showModalDialog(final Function0 onDismissRequest, final boolean dismissOnBackPress, final boolean dismissOnClickOutside, final Function2 content, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer2 = $composer.startRestartGroup(-4281774);
        // Each parameter has a three-bit slot in $changed, starting at bit 1. When the caller left
        // a slot at zero, the argument is compared here: 4/32/256/2048 mean changed and
        // 2/16/128/1024 mean unchanged.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer2.changedInstance(onDismissRequest) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(dismissOnBackPress) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changed(dismissOnClickOutside) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 2048 : 1024;
        }
        // The body is skipped only when all four slots read unchanged and bit 0 does not force a
        // run. 1171 masks those slot bits plus bit 0, and 1170 = 2+16+128+1024.
        if (!$composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-4281774, $dirty, -1, "cn.evterel.app.feature.onboardingprofile.OnboardingProfileModalDialog (OnboardingProfileModalDialog.android.kt:26)");
            }
            DialogProperties properties = new DialogProperties(dismissOnBackPress, dismissOnClickOutside, null, false, false, null, 0, null, 228, null);
            // This keeps onDismissRequest's slot as computed above and puts the value 3 (384 = 3
            // shifted to bit 7) in the slot of the content lambda.
            int i = ($dirty & 14) | 384;
            AndroidDialog_androidKt.Dialog(onDismissRequest, properties, ComposableLambdaKt.rememberComposableLambda(1464454875, true, new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OnboardingProfileModalDialogKt.modalDialogContent(content, (Composer) obj, ((Integer) obj2).intValue());
                }
            }, $composer2, 54), $composer2, i, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return OnboardingProfileModalDialogKt.updateModalDialog(onDismissRequest, dismissOnBackPress, dismissOnClickOutside, content, $changed, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    public static final Unit modalDialogContent(Function2 suspendFunction2, Composer $composer, int $changed) {
        if (!$composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1464454875, $changed, -1, "cn.evterel.app.feature.onboardingprofile.OnboardingProfileModalDialog.<anonymous> (OnboardingProfileModalDialog.android.kt:37)");
            }
            // The content's view sits inside the dialog window. When its parent provides no
            // window, window stays null and clearing the dim does nothing.
            View view = $composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            ViewParent it = view.getParent();
            DialogWindowProvider parentView = it instanceof DialogWindowProvider ? (DialogWindowProvider) it : null;
            Window window = parentView != null ? parentView.getWindow() : null;
            // The side-effect lambda is rebuilt only when the window instance changes. Otherwise
            // the remembered one is reused.
            boolean z = $composer.changedInstance(window);
            Object it2 = $composer.rememberedValue();
            if (z || it2 == Composer.Companion.getEmpty()) {
                Function0 voidAction = new Function0() {
                    @Override
                    public final Object invoke() {
                        return OnboardingProfileModalDialogKt.clearDimAmount(window);
                    }
                };
                $composer.updateRememberedValue(voidAction);
                it2 = voidAction;
            }
            // SideEffect runs after every successful composition, so the dim amount is set to zero
            // again each time.
            EffectsKt.SideEffect((Function0) it2, $composer, 0);
            suspendFunction2.invoke($composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public static final Unit clearDimAmount(Window window) {
        if (window != null) {
            window.setDimAmount(0.0f);
        }
        return Unit.INSTANCE;
    }

    public static final Unit updateModalDialog(Function0 voidAction, boolean dismissOnBackPress, boolean dismissOnClickOutside, Function2 suspendFunction2, int i, Composer composer, int i2) {
        // Setting bit 0 forces the restarted call to execute instead of skipping on its stored
        // flags.
        showModalDialog(voidAction, dismissOnBackPress, dismissOnClickOutside, suspendFunction2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
