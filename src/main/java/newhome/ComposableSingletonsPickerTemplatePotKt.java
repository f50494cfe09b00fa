/*
 * Holds four composable lambdas whose bodies render nothing, built once as static singletons so
 * callers reuse the same instances. Each lambda is a composableLambdaInstance keyed by an int, and
 * its content method passes that same int to traceEventStart. The instance getters hand back the
 * static fields. Three lambdas take the plain (Composer, changed) shape; the box one also receives
 * a BoxScope receiver.
 */
package newhome;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Empty composable content lambdas.
public final class ComposableSingletonsPickerTemplatePotKt {
    public static final ComposableSingletonsPickerTemplatePotKt INSTANCE = new ComposableSingletonsPickerTemplatePotKt();

    /**
     * The key matches the number used in the trace call of the matching content method; false
     * marks the lambda as not tracked.
     */
    public static Function2 lambdaLine61 = ComposableLambdaKt.composableLambdaInstance(9867331, false,
            (Function2) (composer, changed) -> lambdaLine61Content((Composer) composer, (Integer) changed));
    public static Function2 lambdaLine62 = ComposableLambdaKt.composableLambdaInstance(1546767641, false,
            (Function2) (composer, changed) -> lambdaLine62Content((Composer) composer, (Integer) changed));
    public static Function2 lambdaLine63 = ComposableLambdaKt.composableLambdaInstance(-1628445343, false,
            (Function2) (composer, changed) -> lambdaLine63Content((Composer) composer, (Integer) changed));
    /**
     * This is a Function3 rather than a Function2 because its content receives the BoxScope first,
     * ahead of the Composer and the changed bits.
     */
    public static Function3 lambdaBox = ComposableLambdaKt.composableLambdaInstance(1664541098, false,
            (Function3<BoxScope, Composer, Integer, Unit>) ComposableSingletonsPickerTemplatePotKt::lambdaBoxContent);

    /**
     * Runs the body only when shouldExecute allows it. (changed & 3) != 2 is false only when the
     * low two bits equal 2: changed = 2 gives false and changed = 1 gives true. Otherwise the
     * group is skipped.
     */
    public static final Unit lambdaLine62Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Trace start and trace end are each guarded by the same check, so no trace event is
            // emitted when tracing is off.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1546767641, changed, -1, "cn.evterel.app.feature.common.picker.template.ComposableSingletons$PickerTemplatePotKt.lambda$1546767641.<anonymous> (PickerTemplatePot.kt:62)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // A skipped group must still be closed, so the composer jumps to the group's end
            // instead of running the empty body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambdaBoxContent(BoxScope boxScope, Composer composer, int changed) {
        // Mask 17 tests bits 0 and 4 together. changed = 16 yields 16, so the first argument is
        // false; changed = 17 yields 17, so it is true.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1664541098, changed, -1, "cn.evterel.app.feature.common.picker.template.ComposableSingletons$PickerTemplatePotKt.lambda$1664541098.<anonymous> (PickerTemplatePot.kt:64)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambdaLine61Content(Composer composer, int changed) {
        // Uses the same skip rule as the other Function2 content methods; only the trace key and
        // label differ.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(9867331, changed, -1, "cn.evterel.app.feature.common.picker.template.ComposableSingletons$PickerTemplatePotKt.lambda$9867331.<anonymous> (PickerTemplatePot.kt:61)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lambdaLine63Content(Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1628445343, changed, -1, "cn.evterel.app.feature.common.picker.template.ComposableSingletons$PickerTemplatePotKt.lambda$-1628445343.<anonymous> (PickerTemplatePot.kt:63)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields directly, so every call yields the same lambda object.
     */
    public final Function2 getLambdaLine63() {
        return lambdaLine63;
    }

    public final Function2 getLambdaLine62() {
        return lambdaLine62;
    }

    public final Function3<BoxScope, Composer, Integer, Unit> getLambdaBox() {
        return lambdaBox;
    }

    public final Function2 getLambdaLine61() {
        return lambdaLine61;
    }
}
