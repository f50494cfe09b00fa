/*
 * Lets composables register a dismiss callback under a string key with an OverlayManager taken
 * from a composition local, for as long as they stay composed. rememberOverlayDismissable reads
 * the manager, wraps the latest onDismiss in a State and runs a DisposableEffect keyed on the key.
 * registerDismissable registers a callback that reads the State when it is called, and disposal
 * unregisters that key. Because the callback goes through the State, a new onDismiss lambda takes
 * effect without unregistering and registering again.
 */
package cn.evterel.app.foundation.uibase.overlay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlin.jvm.internal.Intrinsics;
import newhome.OverlayManager;
import kotlin.Unit;

public abstract class OverlayDismissRegistryKt {
    /**
     * Static local whose default factory makes a fresh OverlayManager when no provider supplies
     * one.
     */
    public static final ProvidableCompositionLocal LocalOverlayDismissRegistry = CompositionLocalKt.staticCompositionLocalOf(() -> createOverlayDismissRegistry());

    public static final OverlayManager createOverlayDismissRegistry() {
        return new OverlayManager();
    }

    public static final ProvidableCompositionLocal getLocalOverlayDismissRegistry() {
        return LocalOverlayDismissRegistry;
    }

    public static final void rememberOverlayDismissable(final String key, final Function0 onDismiss, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Composer startRestartGroup = composer.startRestartGroup(-414373007);
        // Bits 6 hold the key's change state and bits 48 hold the callback's. When the caller
        // leaves them at 0, they are filled by comparing with the last values: 4 or 32 for
        // changed, 2 or 16 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (startRestartGroup.changed(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changedInstance(onDismiss) ? 32 : 16;
        }
        // Masking with 19 keeps the unchanged bits 2 and 16 plus bit 1. A result of 18 means both
        // arguments are unchanged and bit 1 is clear, so the body may be skipped.
        if (!startRestartGroup.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-414373007, dirty, -1, "cn.evterel.app.foundation.uibase.overlay.rememberOverlayDismissable (OverlayDismissRegistry.kt:99)");
            }
            final OverlayManager overlayManager = (OverlayManager) startRestartGroup.consume(getLocalOverlayDismissRegistry());
            // Shifting right by 3 moves the onDismiss flags into the slot that
            // rememberUpdatedState reads for its first argument.
            final State rememberUpdatedState = SnapshotStateKt.rememberUpdatedState(onDismiss, startRestartGroup, (dirty >> 3) & 14);
            // The effect lambda is rebuilt when the manager instance, the key (flag value 4) or
            // the State object changes.
            boolean changedInstance = startRestartGroup.changedInstance(overlayManager) | ((dirty & 14) == 4) | startRestartGroup.changed(rememberUpdatedState);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) effectScope -> registerDismissable(overlayManager, key, rememberUpdatedState, (DisposableEffectScope) effectScope);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // A new key disposes the old effect, which unregisters the old key, before registering
            // under the new one.
            EffectsKt.DisposableEffect(key, (Function1) rememberedValue, startRestartGroup, dirty & 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> restartRememberOverlayDismissable(key, onDismiss, changed, scopeComposer, scopeChanged));
        }
    }

    public static final Function0 currentOnDismiss(State state) {
        return (Function0) state.getValue();
    }

    public static final DisposableEffectResult registerDismissable(OverlayManager overlayManager, String key, State state, DisposableEffectScope disposableEffectScope) {
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        overlayManager.register(key, () -> invokeCurrentOnDismiss(state));
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                overlayManager.unregister(key);
            }
        };
    }

    public static final Unit invokeCurrentOnDismiss(State state) {
        currentOnDismiss(state).invoke();
        return Unit.INSTANCE;
    }

    public static final Unit restartRememberOverlayDismissable(String key, Function0 onDismiss, int changed, Composer composer, int ignoredFlags) {
        rememberOverlayDismissable(key, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
