package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;

import cn.evterel.app.feature.common.lcupgrade.LcUpgradeManager;
import cn.evterel.app.feature.common.lcupgrade.ui.UpgradeFlowState;

import kotlin.coroutines.EmptyCoroutineContext;

public abstract class UpgradeFlowStateKt {
    /**
     * Bit 0 of defaultMask set means upgradeManager was omitted and is taken from the dependency
     * container. The order of group and remember calls must stay fixed, because Compose matches
     * remembered slots by call position.
     */
    public static final UpgradeFlowState rememberUpgradeFlowState(LcUpgradeManager upgradeManager, Composer composer,
            int changed, int defaultMask) {
        // no manager given: resolve it from the dependency container
        if ((defaultMask & 1) != 0) {
            composer.startReplaceGroup(-1168520582);
            DependencyContainer container = ComposeDependencies.getContainer(composer, 0);
            composer.startReplaceGroup(-1633490746);
            // changed(null) still takes a slot, keeping positions stable. The manager is fetched
            // again only when the container instance changes.
            boolean invalid = composer.changed(null) | composer.changed(container);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = DependencyContainer.getWithDefaults(container,
                        KotlinClasses.of(LcUpgradeManager.class), null, null, 4, null);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            // Both groups must close before later slots are read, or the slot table goes out of
            // balance.
            composer.endReplaceGroup();
            upgradeManager = (LcUpgradeManager) remembered;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1967337936, changed, -1, "cn.evterel.app.feature.common.lcupgrade.ui.rememberUpgradeFlowState (UpgradeFlowState.kt:457)");
        }

        Object rememberedScope = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The scope has no keys, so it is created once and kept for the life of this composition.
        if (rememberedScope == companion.getEmpty()) {
            rememberedScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            composer.updateRememberedValue(rememberedScope);
        }
        CoroutineScopeHandle scope = (CoroutineScopeHandle) rememberedScope;

        // The same UpgradeFlowState is returned across recompositions until the manager or scope
        // instance changes.
        boolean invalid = composer.changed(upgradeManager) | composer.changed(scope);
        Object rememberedState = composer.rememberedValue();
        if (invalid || rememberedState == companion.getEmpty()) {
            rememberedState = new UpgradeFlowState(upgradeManager, scope);
            composer.updateRememberedValue(rememberedState);
        }
        UpgradeFlowState state = (UpgradeFlowState) rememberedState;

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return state;
    }
}
