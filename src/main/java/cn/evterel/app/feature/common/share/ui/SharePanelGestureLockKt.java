/*
 * Defines a composable that renders PanelComposables and, through a DisposableEffect keyed on
 * Unit, calls RefCounter.INSTANCE.retain() when it enters composition and release() when it
 * leaves. Because the key never changes, recomposition neither re-runs lockGestures nor disposes
 * its result, so each entry into composition yields one retain and one release.
 * recomposeLockGestures is the restart path Compose uses to run the composable again on its own.
 */
package cn.evterel.app.feature.common.share.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.internal.Intrinsics;
import newhome.PanelComposables;
import newhome.RefCounter;
import kotlin.Unit;

/** 分享面板展示期间锁定手势。 */
public abstract class SharePanelGestureLockKt {
    public static final void LockGesturesWhileSharePanelShown(Composer composer, final int changed) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-962169521);
        // When Compose reports nothing changed and skipping is allowed, the else branch keeps the
        // earlier output instead of rerunning the body.
        if (composerStartRestartGroup.shouldExecute(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-962169521, changed, -1, "cn.evterel.app.feature.common.share.ui.LockGesturesWhileSharePanelShown (SharePanelGestureLock.kt:53)");
            }
            PanelComposables.render(composerStartRestartGroup, 0);
            // Caching the lambda in the slot table hands DisposableEffect the same Function1 on
            // every recomposition.
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function1) disposableEffectScope -> SharePanelGestureLockKt.lockGestures((DisposableEffectScope) disposableEffectScope);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) objRememberedValue, composerStartRestartGroup, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Registers the restart callback only when Compose returns a scope, meaning this group
            // can be recomposed by itself.
            scopeUpdateScopeEndRestartGroup.updateScope((scopeComposer, scopeChanged) -> SharePanelGestureLockKt.recomposeLockGestures(changed, scopeComposer, scopeChanged));
        }
    }

    public static final DisposableEffectResult lockGestures(DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // The matching release sits in dispose below; dropping either call leaves the counter
        // unbalanced.
        RefCounter.INSTANCE.retain();
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                RefCounter.INSTANCE.release();
            }
        };
    }

    public static final Unit recomposeLockGestures(int changed, Composer composer, int ignoredFlags) {
        LockGesturesWhileSharePanelShown(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
