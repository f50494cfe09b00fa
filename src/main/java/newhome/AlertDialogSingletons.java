/*
 * Holds one shared composable lambda for a dialog's box content. It is built once in a static
 * field, so every caller reuses the same instance. The lambda forwards to renderContent, which
 * emits only trace events around an empty body, or skips its group.
 */
package newhome;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogSingletons {
    /**
     * The same integer key goes to the lambda instance and to traceEventStart, so the trace events
     * belong to this group.
     */
    public static Function3 content = ComposableLambdaKt.composableLambdaInstance(-1870313294, false,
            (Function3) (scope, composer, changed) -> invokeContent((BoxScope) scope, (Composer) composer, (Integer) changed));
    public static final AlertDialogSingletons INSTANCE = new AlertDialogSingletons();

    public static Unit invokeContent(BoxScope scope, Composer composer, int changed) {
        return renderContent(scope, composer, changed);
    }

    public static final Unit renderContent(BoxScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // The body runs unless changed has bit 0x10 set and bit 0x01 clear. For example,
        // changed=16 skips, while 17 or 0 run.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1870313294, changed, -1, "cn.evterel.app.feature.enterprise.view.component.ComposableSingletons$EnterpriseAlertDialogKt.lambda$-1870313294.<anonymous> (EnterpriseAlertDialog.kt:128)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping to the group end keeps the composer's group structure consistent when the
            // body does not run.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getContent() {
        return content;
    }
}
