/*
 * Holds the composable lambdas for a picker demo: one navigation destination body that draws the
 * demo screen and three button labels with fixed text. Each lambda is created once as a static
 * field through composableLambdaInstance, and the key given there is the same key its body passes
 * to traceEventStart. The getters return these shared static fields, so every caller gets the same
 * lambda instances.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class PickerDemoComposables {
    /**
     * The lambda adapts the Function4 call to pickerDemoContent by casting the scope, back stack
     * entry, composer and changed flags, which arrive as plain objects.
     */
    public static Function4 navigationContentLambda = ComposableLambdaKt.composableLambdaInstance(-1533333859, false, (Function4) (scope, entry, composer, changed) -> pickerDemoContent((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));
    public static final PickerDemoComposables INSTANCE = new PickerDemoComposables();
    public static Function3 singleSelectLambda = ComposableLambdaKt.composableLambdaInstance(49444596, false, (Function3) (scope, composer, changed) -> singleSelectLabel((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 multiSelectLambda = ComposableLambdaKt.composableLambdaInstance(1800426731, false, (Function3) (scope, composer, changed) -> multiSelectLabel((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 imageOnlyLambda = ComposableLambdaKt.composableLambdaInstance(799370860, false, (Function3) (scope, composer, changed) -> imageOnlyLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    public final Function4 getNavigationContentLambda() {
        return navigationContentLambda;
    }

    public final Function3 getSingleSelectLambda() {
        return singleSelectLambda;
    }

    public final Function3 getMultiSelectLambda() {
        return multiSelectLambda;
    }

    public final Function3 getImageOnlyLambda() {
        return imageOnlyLambda;
    }

    /**
     * Unlike the label lambdas this body has no skip check, so it calls renderPickerDemoScreen
     * with changed flags 0 on each invocation; the back stack entry is only checked for null.
     */
    public static final Unit pickerDemoContent(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Trace start and end are both gated on isTraceInProgress, so each start has a matching
        // end while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1533333859, i, -1, "cn.evterel.app.feature.common.picker.demo.ComposableSingletons$PickerDemoScreenKt.lambda$-1533333859.<anonymous> (PickerDemoScreen.kt:64)");
        }
        PickerDemoScreenKt.renderPickerDemoScreen(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit singleSelectLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // The first argument is true unless bits 0 and 4 of i (mask 17) equal exactly 16: i = 17
        // gives true and the text is drawn, while i = 16 gives false and, when shouldExecute then
        // returns false, skipToGroupEnd reuses what the group emitted before.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(49444596, i, -1, "cn.evterel.app.feature.common.picker.demo.ComposableSingletons$PickerDemoScreenKt.lambda$49444596.<anonymous> (PickerDemoScreen.kt:112)");
            }
            // The label is passed to Text with the remaining styling arguments zero or null; the
            // other two labels use the same call shape.
            TextKt.Text_Nvy7gAk("单选一张", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit multiSelectLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1800426731, i, -1, "cn.evterel.app.feature.common.picker.demo.ComposableSingletons$PickerDemoScreenKt.lambda$1800426731.<anonymous> (PickerDemoScreen.kt:123)");
            }
            // Same shape as singleSelectLabel apart from its label text and the 0 passed where the
            // other labels pass 6.
            TextKt.Text_Nvy7gAk("多选最多 9 张", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static final Unit imageOnlyLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(799370860, i, -1, "cn.evterel.app.feature.common.picker.demo.ComposableSingletons$PickerDemoScreenKt.lambda$799370860.<anonymous> (PickerDemoScreen.kt:134)");
            }
            TextKt.Text_Nvy7gAk("只选图片（不列视频）", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
