/*
 * Compose UI content for a fixed 48dp box with a 24dp loading indicator centered inside it, tinted
 * with the indicator color taken from the theme composition local. renderBox is the composable
 * body. composableLambda wraps it once in a composable lambda instance, which callers fetch
 * through getComposableLambda and invoke with a composer and change flags. The body emits one
 * layout node by hand: it builds the measure policy and modifier, creates or reuses the node,
 * writes the node's properties through the updater, emits the indicator as its child and then
 * closes the node.
 */
package newhome;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;

public final class CenteredBoxSingleton {
    /**
     * Holds no state of its own; the lambda and the render method are both static.
     */
    public static final CenteredBoxSingleton instance = new CenteredBoxSingleton();
    /**
     * Built once at class load under the same key that renderBox uses for its trace event, and
     * created untracked (the false argument).
     */
    public static Function2 composableLambda = ComposableLambdaKt.composableLambdaInstance(
            -1244701178,
            false,
            (Function2) (composer, i) -> renderBox((Composer) composer, (Integer) i)
    );

    public static final Unit renderBox(Composer composer, int i) {
        // The low bits of i carry change information for this call. When (i & 3) equals 2, the
        // composer may skip the body and keep the previous output through skipToGroupEnd.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // The trace event is started only while tracing is active and is paired with
            // traceEventEnd after the node closes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1244701178,
                        i,
                        -1,
                        "cn.evterel.app.feature.edit.ui.screen.ComposableSingletons$RemoteDeviceProjectFlowKt.lambda$-1244701178.<anonymous> (RemoteDeviceProjectFlow.kt:69)"
                );
            }
            Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(48));
            Alignment center = Alignment.Companion.getCenter();
            // Centered content with propagateMinConstraints set to false, so the box's 48dp
            // minimum is not forced onto the child and the indicator keeps its own 24dp size.
            MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int compositeKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(
                    composer,
                    0
            ));
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, sizeModifier);
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0 constructor = companion.getConstructor();
            // Emitting a node needs an applier, so this fails fast when none is present.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition the node is created; on recomposition the existing node is
            // reused, so its state carries over.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each write goes through the updater, which applies a property when the node is being
            // inserted or when the value differs from the remembered one.
            Composer composer2 = Updater.constructor_impl(composer);
            Updater.set_impl_2(composer2, maybeCachedBoxMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.set_impl_2(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Updater.set_impl_2(composer2, compositeKeyHash, companion.getSetCompositeKeyHash());
            Updater.reconcile_impl(composer2, companion.getApplyOnDeactivatedNodeAssertion());
            Updater.set_impl_2(composer2, materializedModifier, companion.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            float f = 24;
            // Emitted between node creation or reuse and endNode, so the indicator becomes the
            // box's child. Reading the theme local here ties this body to changes in that local.
            MarsLoadingIndicator.drawLoadingIndicator(Dp.constructor_impl(f), 0.0f, ((ThemeColors) composer.consume(LocalStateProvider.getLocalState())).getIndicatorColor(), 0.0f, 0, 0L, composer, 6, 58);
            // Must pair with the startReusableNode call above, or the composer's group structure
            // is left unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getComposableLambda() {
        return composableLambda;
    }
}
