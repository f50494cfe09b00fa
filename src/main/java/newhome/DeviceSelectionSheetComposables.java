/*
 * Holds three composable lambdas, each rendering one lazy-list item as a hint row: a loading
 * message ("Getting available devices…") and two that both show "No available devices". Each
 * lambda is created once with composableLambdaInstance under its own key, and its body function
 * repeats that key in its trace event so traces match the lambda. The lambdas sit in public static
 * fields that the getters on INSTANCE return.
 */
package newhome;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceSelectionSheetComposables {
    public static final DeviceSelectionSheetComposables INSTANCE = new DeviceSelectionSheetComposables();
    /**
     * Created untracked; the bodies capture no state, and the scope, composer and changed
     * arguments are cast back to their types before the body is called.
     */
    public static Function3 loadingLambda = ComposableLambdaKt.composableLambdaInstance(1820758931, false,
            (Function3) (scope, composer, changed) -> loadingItemContent((LazyItemScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 emptyLambda = ComposableLambdaKt.composableLambdaInstance(350351242, false,
            (Function3) (scope, composer, changed) -> emptyItemContent((LazyItemScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Shows the same text as emptyLambda, under a different key.
     */
    public static Function3 emptyAltLambda = ComposableLambdaKt.composableLambdaInstance(1918417297, false,
            (Function3) (scope, composer, changed) -> emptyItemAltContent((LazyItemScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Body of loadingLambda; the int argument is the Compose changed bitmask for this call.
     */
    public static final Unit loadingItemContent(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // shouldExecute decides from the changed bits whether the body must run; when it returns
        // false the earlier output is kept by skipping to the end of the group.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            // Trace calls run only while a trace is being recorded, and start and end are paired
            // around the row.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1820758931, i, -1, "cn.evterel.app.feature.edit.ui.screen.ComposableSingletons$LocalDeviceSelectionSheetKt.lambda$1820758931.<anonymous> (LocalDeviceSelectionSheet.kt:153)");
            }
            ProjectSelectionHints.ProjectSelectionHintRow("正在获取可用设备…", null, null, null, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Unit is returned to fit the Function3 signature the lambda wraps.
        return Unit.INSTANCE;
    }

    /**
     * Body of emptyAltLambda; it matches emptyItemContent except for the key.
     */
    public static final Unit emptyItemAltContent(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1918417297, i, -1, "cn.evterel.app.feature.edit.ui.screen.ComposableSingletons$LocalDeviceSelectionSheetKt.lambda$1918417297.<anonymous> (LocalDeviceSelectionSheet.kt:163)");
            }
            ProjectSelectionHints.ProjectSelectionHintRow("暂无可用设备", null, null, null, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit emptyItemContent(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(350351242, i, -1, "cn.evterel.app.feature.edit.ui.screen.ComposableSingletons$LocalDeviceSelectionSheetKt.lambda$350351242.<anonymous> (LocalDeviceSelectionSheet.kt:156)");
            }
            ProjectSelectionHints.ProjectSelectionHintRow("暂无可用设备", null, null, null, composer, 6, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the static field itself, so reassigning that field changes what every caller
     * receives.
     */
    public final Function3 getLoadingLambda() {
        return loadingLambda;
    }

    public final Function3 getEmptyAltLambda() {
        return emptyAltLambda;
    }

    public final Function3 getEmptyLambda() {
        return emptyLambda;
    }
}
