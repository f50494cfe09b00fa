/*
 * Keeps one no-argument composable lambda, built once in the static initializer around
 * expertSkillContent. When it runs, the function emits no UI of its own; it only opens and closes
 * a trace event while tracing is on.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpertSkillComposables {

    public static final ExpertSkillComposables instance;
    public static Function2 expertSkillLambda;

    static {
        instance = new ExpertSkillComposables();
        expertSkillLambda = ComposableLambdaKt.composableLambdaInstance(79259282, false,
                (Function2) (composer, changed) -> expertSkillContent((Composer) composer, (Integer) changed));
    }

    public final Function2 getExpertSkillLambda() {
        return expertSkillLambda;
    }

    public static final Unit expertSkillContent(Composer composer, int changed) {
        // With no receiver, the low two bits carry the change state. A value of 2 lets the
        // composer skip, and skipToGroupEnd then keeps group positions in step.
        if(composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(79259282, changed, -1, "cn.evterel.app.feature.expertskill.ui.ComposableSingletons$ExpertSkillCommonKt.lambda$79259282.<anonymous> (ExpertSkillCommon.kt:373)");
            }

            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
