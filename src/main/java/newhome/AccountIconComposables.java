/*
 * Holds one cached composable lambda that draws a 16 dp success-circle icon with no content
 * description. invoke draws the icon, and the getter hands the shared lambda instance to callers.
 */
package newhome;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AccountIconComposables {
    public static final AccountIconComposables INSTANCE = new AccountIconComposables();
    /**
     * Created once with the same key that traceEventStart uses, so every caller reuses this one
     * composable instance.
     */
    public static Function2 lambda$_457254508 = ComposableLambdaKt.composableLambdaInstance(-457254508, false,
            (Function2) (composer, changed) -> invoke((Composer) composer, (Integer) changed));

    public static final Unit invoke(Composer composer, int i) {
        // The composer uses the change flags to decide whether to run the body. When it does not
        // run, the group is skipped to its end.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Trace events are emitted only while tracing is active, and the start and end calls
            // stay paired around the icon call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-457254508, i, -1, "cn.evterel.app.feature.setting.view.ComposableSingletons$SettingAccountScreenKt.lambda$-457254508.<anonymous> (SettingAccountScreen.kt:355)");
            }
            IconKt.Icon_ww6aTOc(SuccessCircleIcon.getCachedIcon(IconScope2.INSTANCE), (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)),
                Color.Companion.getUnspecified_0d7_KjU(), composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda$_457254508$setting_release() {
        return lambda$_457254508;
    }
}
