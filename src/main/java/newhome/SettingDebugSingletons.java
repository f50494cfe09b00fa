/*
 * Holds one composable lambda, created once at class load, that renders a dialog section title
 * with fixed text; getDebugHeaderLambda returns that same instance each time.
 */
package newhome;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import cn.evterel.app.foundation.uibase.mars.MarsDialogKt;
import kotlin.Unit;

public final class SettingDebugSingletons {
    public static final SettingDebugSingletons instance = new SettingDebugSingletons();
    /**
     * The numeric key passed here is the same one given to traceEventStart, tying trace events to
     * this lambda.
     */
    public static Function2 debugHeaderLambda = ComposableLambdaKt.composableLambdaInstance(2141723394, false,
            (Function2) (composer, changed) -> invokeDebugHeader((Composer) composer, (Integer) changed));

    public static Unit invokeDebugHeader(Composer composer, int changed) {
        return debugHeader(composer, changed);
    }

    public static final Unit debugHeader(Composer composer, int changed) {
        // Runs the body unless the change flags mark the call as unchanged (low bits equal to 2)
        // and the composer can skip; skipToGroupEnd then keeps the earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141723394, changed, -1,
                        "cn.evterel.app.feature.setting.view.ComposableSingletons$SettingDebugScreenKt.lambda$2141723394.<anonymous> (SettingDebugScreen.kt:290)");
            }
            MarsDialogKt.DialogSectionTitle("\u6c99\u76d2\u8bf7\u6c42 header", composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getDebugHeaderLambda() {
        return debugHeaderLambda;
    }
}
