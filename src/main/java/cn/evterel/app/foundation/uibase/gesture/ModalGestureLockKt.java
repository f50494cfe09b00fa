/*
 * Locks a shared gesture controller while a composable is in composition and unlocks it when the
 * composable leaves. LockUnderlyingGesturesWhileShown sets up a DisposableEffect whose start
 * callback is lockGesturesEffect. That callback calls lock and returns a result whose dispose
 * calls unlock, so each lock is paired with one unlock. restartLockUnderlyingGestures is the
 * callback the Compose runtime uses to rerun the composable when its scope is invalidated.
 */
package cn.evterel.app.foundation.uibase.gesture;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import newhome.GestureLockController;
import kotlin.jvm.internal.Intrinsics;

public abstract class ModalGestureLockKt {
    public static final void LockUnderlyingGesturesWhileShown(Composer composer, final int changed) {
        Composer startRestartGroup = composer.startRestartGroup(373167546);
        // With no parameters, the body is skipped only when the caller passes no change flags; any
        // nonzero value runs it.
        if (!startRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(373167546, changed, -1, "cn.evterel.app.foundation.uibase.gesture.LockUnderlyingGesturesWhileShown (ModalGestureLock.kt:42)");
            }
            // The effect callback is stored once in the slot table, so every recomposition reuses
            // the same lambda instance.
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) effectScope -> lockGesturesEffect((DisposableEffectScope) effectScope);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Keying on Unit means the effect starts once on entering composition and is disposed
            // only on leaving, never on recomposition.
            EffectsKt.DisposableEffect(kotlin.Unit.INSTANCE, (Function1) rememberedValue, startRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartLockUnderlyingGestures(changed, scopeComposer, scopeChanged));
        }
    }

    public static final DisposableEffectResult lockGesturesEffect(DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        GestureLockController.instance.lock();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                GestureLockController.instance.unlock();
            }
        };
    }

    public static final kotlin.Unit restartLockUnderlyingGestures(int changed, Composer composer, int ignoredFlags) {
        LockUnderlyingGesturesWhileShown(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
