/*
 * Holds one shared composable lambda that draws a 16 dp success-circle icon with no content
 * description and an unspecified color. The lambda is created once as a static field. Each call
 * goes through invokeToastIcon to toastIcon, which does the composing, and getToastIconLambda
 * hands out that same instance.
 */
package newhome;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpertSkillToastSingletons {
    public static final ExpertSkillToastSingletons INSTANCE = new ExpertSkillToastSingletons();
    /**
     * The key given here is the same one used by the trace event inside toastIcon.
     */
    public static Function2 toastIconLambda = ComposableLambdaKt.composableLambdaInstance(1208915754, false,
            (Function2) (composer, changed) -> invokeToastIcon((Composer) composer, (Integer) changed));

    public static Unit invokeToastIcon(Composer composer, int i) {
        return toastIcon(composer, i);
    }

    public static final Unit toastIcon(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // body is skipped. skipToGroupEnd then moves the composer past this group so later groups
        // stay aligned.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1208915754, i, -1, "cn.evterel.app.feature.expertskill.ui.ComposableSingletons$ExpertSkillToastKt.lambda$1208915754.<anonymous> (ExpertSkillToast.kt:45)");
            }
            ImageVector cachedIcon = SuccessCircleIcon.getCachedIcon(IconScope2.INSTANCE);
            long unspecifiedColor = Color.Companion.getUnspecified_0d7_KjU();
            // A null content description leaves the icon without accessibility text. The
            // Unspecified color leaves Icon to choose its tint.
            IconKt.Icon_ww6aTOc(cachedIcon, (String) null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16)), unspecifiedColor, composer, 3504, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getToastIconLambda() {
        return toastIconLambda;
    }
}
