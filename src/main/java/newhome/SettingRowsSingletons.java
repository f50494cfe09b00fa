/*
 * Holds three composable lambdas created once as static singletons, with each body kept as a
 * static method. The two Function3 lambdas take a Function0 argument plus the composer and change
 * flags; the Function2 lambda takes only the latter two. Each body either runs, doing nothing
 * beyond optional trace events, or skips its group.
 */
package newhome;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SettingRowsSingletons {
    public static final SettingRowsSingletons INSTANCE = new SettingRowsSingletons();
    /**
     * The integer key identifies the lambda's group and reappears as the trace key in its body.
     * The false argument creates the lambda untracked.
     */
    public static Function2 rowPreviewLambda3 = ComposableLambdaKt.composableLambdaInstance(812546935, false,
            (Function2) (composer, changed) -> rowPreviewLambda3Content((Composer) composer, (Integer) changed));
    public static Function3 rowPreviewLambda2 = ComposableLambdaKt.composableLambdaInstance(455895592, false,
            (Function3) (it, composer, changed) -> rowPreviewLambda2Content((Function0) it, (Composer) composer, (Integer) changed));
    public static Function3 rowPreviewLambda1 = ComposableLambdaKt.composableLambdaInstance(188153193, false,
            (Function3) (it, composer, changed) -> rowPreviewLambda1Content((Function0) it, (Composer) composer, (Integer) changed));

    /**
     * A null it is rejected by checkNotNullParameter before any composer work.
     */
    public static final Unit rowPreviewLambda1Content(Function0 it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // shouldExecute receives the change-bit test and the low bit of $changed. When it says no,
        // skipToGroupEnd skips the group so the composer's position stays consistent.
        if($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // Trace start and end events are emitted only while a trace is in progress, and they
            // bracket an otherwise empty body.
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(188153193, $changed, -1, "cn.evterel.app.feature.setting.ui.ComposableSingletons$SettingRowsKt.lambda$188153193.<anonymous> (SettingRows.kt:258)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit rowPreviewLambda2Content(Function0 it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        if($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(455895592, $changed, -1, "cn.evterel.app.feature.setting.ui.ComposableSingletons$SettingRowsKt.lambda$455895592.<anonymous> (SettingRows.kt:249)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit rowPreviewLambda3Content(Composer $composer, int $changed) {
        // Same run-or-skip pattern as the Function3 bodies, with its own change-bit test.
        if($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(812546935, $changed, -1, "cn.evterel.app.feature.setting.ui.ComposableSingletons$SettingRowsKt.lambda$812546935.<anonymous> (SettingRows.kt:193)");
            }
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * These getters expose the static singletons and return the same instances on every call
     * unless the non-final fields are reassigned.
     */
    public final Function3 getRowPreviewLambda1() {
        return SettingRowsSingletons.rowPreviewLambda1;
    }

    public final Function3 getRowPreviewLambda2() {
        return SettingRowsSingletons.rowPreviewLambda2;
    }

    public final Function2 getRowPreviewLambda3() {
        return SettingRowsSingletons.rowPreviewLambda3;
    }
}
