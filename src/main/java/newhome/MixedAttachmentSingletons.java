/*
 * Holds two cached composable lambdas for the mixed-attachment demo: one renders the demo screen
 * as a navigation destination, and one renders the label inside a file-selection button. Each
 * lambda is created once by composableLambdaInstance under the same key its body passes to
 * traceEventStart. Each delegates to a static method that returns Unit.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import cn.evterel.app.feature.edit.MixedAttachmentDemoScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class MixedAttachmentSingletons {
    public static final MixedAttachmentSingletons INSTANCE = new MixedAttachmentSingletons();
    /**
     * Navigation content lambda: it receives the animated scope, the back-stack entry, the
     * composer and the change flags, and casts each argument before delegating to
     * demoScreenContent.
     */
    public static Function4 demoScreenComposable = ComposableLambdaKt.composableLambdaInstance(-1278110439, false,
            (Function4) (scope, entry, composer, changed) -> demoScreenContent((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
    /**
     * Button content lambda, invoked with the button's RowScope as its receiver.
     */
    public static Function3 selectFileButtonComposable = ComposableLambdaKt.composableLambdaInstance(1321892578, false,
            (Function3) (scope, composer, changed) -> selectFileButtonContent((RowScope) scope, (Composer) composer,
            (Integer) changed));

    public static final Unit selectFileButtonContent(RowScope $this$Button, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Bits 0x11 equal to 16 mean nothing changed, so the body may be skipped. Example: changed
        // 16 gives 16 & 0x11 = 16 and passes false, letting the composer skip; changed 0 passes
        // true and runs the body.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1321892578, changed, -1,
                        "cn.evterel.app.feature.edit.ComposableSingletons$MixedAttachmentDemoScreenKt.lambda$1321892578.<anonymous> (MixedAttachmentDemoScreen.kt:175)");
            }
            // Fixed label text, with every style parameter left at its default.
            TextKt.Text_Nvy7gAk("\u9009\u62e9\u6587\u4ef6", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps past this group and reuses the output it already
            // has.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Has no skip check: it traces, then calls the demo screen with changed flags 0 each time it
     * runs.
     */
    public static final Unit demoScreenContent(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1278110439, changed, -1,
                    "cn.evterel.app.feature.edit.ComposableSingletons$MixedAttachmentDemoScreenKt.lambda$-1278110439.<anonymous> (MixedAttachmentDemoScreen.kt:52)");
        }
        MixedAttachmentDemoScreenKt.MixedAttachmentDemoScreen(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getDemoScreenComposable() {
        return demoScreenComposable;
    }

    public final Function3 getSelectFileButtonComposable() {
        return selectFileButtonComposable;
    }
}
