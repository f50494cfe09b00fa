/*
 * Holds four shared Compose lambdas, each built once at class load by wrapping one static method
 * under a fixed key. One renders resourceDemoAt as the content of a navigation destination. The
 * other three are button labels showing a Chinese follow-system text, dark, and light. Each method
 * opens a trace section under its lambda's key only while tracing is active. The label methods let
 * the composer skip them when their change flags allow.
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

public final class ResourceDemoComposables {
    public static final ResourceDemoComposables INSTANCE = new ResourceDemoComposables();

    /**
     * Each key passed to composableLambdaInstance is repeated in that method's traceEventStart
     * call, so the two must be kept matched.
     */
    public static Function4 animatedContentLambda = ComposableLambdaKt.composableLambdaInstance(1665452854, false, (Function4) (scope, entry, composer, changed) -> animatedContentLabel((AnimatedContentScope) scope, (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static Function3 followSystemLambda = ComposableLambdaKt.composableLambdaInstance(240484289, false, (Function3) (scope, composer, changed) -> followSystemLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    public static Function3 darkLambda = ComposableLambdaKt.composableLambdaInstance(490531448, false, (Function3) (scope, composer, changed) -> darkLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    public static Function3 lightLambda = ComposableLambdaKt.composableLambdaInstance(-403403463, false, (Function3) (scope, composer, changed) -> lightLabel((RowScope) scope, (Composer) composer, (Integer) changed));

    /**
     * Takes the animated-content scope and the back stack entry only to null-check them. It then
     * always renders resourceDemoAt with change flags 0 and has no skip check.
     */
    public static final Unit animatedContentLabel(AnimatedContentScope composable, NavBackStackEntry it, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        // Tracing costs only while a trace is in progress, and each start is closed by the
        // matching traceEventEnd below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1665452854, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ResourceDemoKt.lambda$1665452854.<anonymous> (ResourceDemo.kt:25)");
        }
        ResourceDemoKt.resourceDemoAt(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit followSystemLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // (i & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For example, i = 16
        // gives false and lets the composer skip, while i = 17 or 0 gives true.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(240484289, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ResourceDemoKt.lambda$240484289.<anonymous> (ResourceDemo.kt:52)");
            }
            // Only the label string is supplied; the remaining arguments are left for Text to fill
            // in.
            TextKt.Text_Nvy7gAk("跟随系统", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the composer jumps to the end of the group and keeps what was emitted
            // before.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit darkLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(490531448, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ResourceDemoKt.lambda$490531448.<anonymous> (ResourceDemo.kt:62)");
            }
            TextKt.Text_Nvy7gAk("dark", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit lightLabel(RowScope Button, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-403403463, i, -1, "cn.evterel.app.feature.debugtools.demo.ComposableSingletons$ResourceDemoKt.lambda$-403403463.<anonymous> (ResourceDemo.kt:72)");
            }
            TextKt.Text_Nvy7gAk("light", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The instance getters return the shared static lambdas, so every caller gets the same
     * objects.
     */
    public final Function3 getLightLambda() {
        return lightLambda;
    }

    public final Function4 getAnimatedContentLambda() {
        return animatedContentLambda;
    }

    public final Function3 getFollowSystemLambda() {
        return followSystemLambda;
    }

    public final Function3 getDarkLambda() {
        return darkLambda;
    }
}
