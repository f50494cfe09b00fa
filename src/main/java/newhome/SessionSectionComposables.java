/*
 * Keeps one composable lambda, created once in a static field, that draws a lazy list item showing
 * an empty row with the empty-sessions text. The instance is handed out through getLambda, and
 * when run it reaches the body through invokeItem, so every composition reuses the same object.
 */
package newhome;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SessionSectionComposables {
    public static final SessionSectionComposables INSTANCE = new SessionSectionComposables();

    public SessionSectionComposables() {
    }

    /**
     * Created once at class load, with the same key that the body later passes to traceEventStart.
     */
    public static Function3 lambda$1350662382 = ComposableLambdaKt.composableLambdaInstance(1350662382, false,
            (Function3) (scope, composer, changed) -> invokeItem((LazyItemScope) scope, (Composer) composer, (Integer) changed));

    public static Unit invokeItem(LazyItemScope scope, Composer composer, int changed) {
        return lambda$1350662382$lambda$1(scope, composer, changed);
    }

    public final Function3 getLambda$1350662382() {
        return lambda$1350662382;
    }

    public static final Unit lambda$1350662382$lambda$1(LazyItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // The body runs unless the changed flags allow a skip. With changed = 16, 16 & 17 is 16,
        // so false is passed, and a skip ends in skipToGroupEnd. With changed = 17, the result is
        // 17 and the row is drawn.
        if ($composer.shouldExecute(($changed & 17) != 16, $changed & 1)) {
            // The trace start and end calls are paired and run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1350662382, $changed, -1, "cn.evterel.app.feature.left.side.ui.ComposableSingletons$LeftSideSessionSectionKt.lambda$1350662382.<anonymous> (LeftSideSessionSection.kt:39)");
            }
            LeftSideRows.LeftSideEmptyRow(StringResources.INSTANCE.getEmptySessions($composer, 6), null, 0.0f, $composer, 0, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
