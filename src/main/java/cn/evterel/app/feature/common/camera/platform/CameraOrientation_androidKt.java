/*
 * Locks the host Activity to portrait while a composable stays in the composition, and puts the
 * previous orientation request back when it leaves. CameraPortraitLockEffect reads the current
 * Context and passes DisposableEffect a remembered lambda that calls lockPortrait. lockPortrait
 * uses findActivity to unwrap that Context. It then returns a PortraitLockRestoreResult that
 * restores the saved orientation on dispose, or a PortraitLockNoOpResult when no Activity is
 * reachable.
 */
package cn.evterel.app.feature.common.camera.platform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import co.touchlab.kermit.Severity;

import newhome.AppGraph;
import kotlin.jvm.internal.Intrinsics;
import co.touchlab.kermit.BaseLogger;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public abstract class CameraOrientation_androidKt {

    /**
     * 锁定竖屏；释放时恢复原来的方向。找不到 Activity 时只记警告，释放时什么也不做。
     */
    public static final DisposableEffectResult lockPortrait(Context context, DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        Context fcontext = context;
        // The Context is unwrapped first; for example, a ContextThemeWrapper around an Activity
        // yields that Activity.
        Activity findActivity = findActivity(fcontext);
        if (findActivity != null) {
            Activity factivity = findActivity;
            // The current request is read before the lock so dispose can restore it; read
            // afterwards, it would already be portrait and the restore would change nothing.
            int originalOrientation = factivity.getRequestedOrientation();
            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
            factivity.setRequestedOrientation(1);
            return new PortraitLockRestoreResult(factivity, originalOrientation);
        } else {
            BaseLogger w = AppGraph.INSTANCE.getLogger();
            Severity severity = Severity.Warn;
            // Kermit severities compare in enum order, so the warning is written only when the
            // configured minimum is Warn or a lower level.
            if (w.getConfig().getMinSeverity().compareTo(severity) <= 0) {
                w.log(severity, "camera", null, "宿主 Context 里找不到 Activity，跳过竖屏锁定");
            }
            return new PortraitLockNoOpResult();
        }
    }

    public static final void CameraPortraitLockEffect(Composer composer, int changed) {
        Composer it = composer.startRestartGroup(278624155);
        // shouldExecute decides from the changed flags whether the body runs; when it does not,
        // skipToGroupEnd leaves the existing effect in place.
        if (it.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(278624155, changed, -1, "cn.evterel.app.feature.common.camera.platform.CameraPortraitLockEffect (CameraOrientation.android.kt:29)");
            }
            Composer fit = it;
            Context context = fit.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean invalid = fit.changedInstance(context);
            Object remembered = fit.rememberedValue();
            // A new lambda is stored only when the Context instance changed or nothing is
            // remembered yet, so plain recompositions reuse the same lambda.
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) scope -> lockPortrait(context, (DisposableEffectScope) scope);
                fit.updateRememberedValue(remembered);
            }
            // The effect is keyed on the Context: when the Context changes, the old result's
            // dispose runs first and restores the orientation, and then lockPortrait runs again
            // for the new Context.
            EffectsKt.DisposableEffect(context, (Function1) remembered, fit, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            it.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = it.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers how Compose re-runs this function for the scope, passing changed with its
            // low bit set.
            endRestartGroup.updateScope((restartComposer, force) -> restartCameraPortraitLockEffect(changed, restartComposer, force));
        }
    }

    /** 沿 ContextWrapper 链向上查找 Activity。 */
    public static final Activity findActivity(Context context) {
        Context ctx = context;
        while (true) {
            if (ctx == null) {
                return null;
            } else if (ctx instanceof Activity) {
                return (Activity) ctx;
            } else {
                // Steps one level down the wrapper chain; a Context that is neither an Activity
                // nor a wrapper ends the walk with null.
                if (ctx instanceof ContextWrapper) {
                    ctx = ((ContextWrapper) ctx).getBaseContext();
                } else {
                    ctx = null;
                }
            }
        }
    }

    public static final Unit restartCameraPortraitLockEffect(int changed, Composer composer, int force) {
        CameraPortraitLockEffect(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
