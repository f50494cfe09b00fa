/*
 * Holds a singleton composable lambda, keyed 1938077476, that renders a subcompose image scope's
 * content with every optional argument left to its default. The lambda delegates to
 * SubcomposeAsyncImageContent, which works out change bits for its scope parameter and either runs
 * the content call or skips the group.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import coil3.compose.SubcomposeAsyncImageScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SubcomposeImageComposables {
    public static final SubcomposeImageComposables INSTANCE;
    public static Function3 lambda$1938077476;

    /**
     * Thin bridge from the lambda's invoke to the composable function.
     */
    public static Unit lambda$1938077476$lambda$0(SubcomposeAsyncImageScope subcomposeAsyncImageScope, Composer composer, int changed) {
        return SubcomposeAsyncImageContent(subcomposeAsyncImageScope, composer, changed);
    }

    static {
        SubcomposeImageComposables instance = new SubcomposeImageComposables();
        INSTANCE = instance;
        // Created once in the static initializer with tracking off, so every caller gets the same
        // lambda instance.
        lambda$1938077476 = ComposableLambdaKt.composableLambdaInstance(1938077476, false, new Function3() {
            public final Object invoke(Object scope, Object composer, Object changed) {
                return instance.lambda$1938077476$lambda$0((SubcomposeAsyncImageScope) scope, (Composer) composer, ((Integer) changed).intValue());
            }
        });
    }

    public final Function3 getLambda$1938077476$coil_compose_release() {
        return lambda$1938077476;
    }

    public static final Unit SubcomposeAsyncImageContent(SubcomposeAsyncImageScope subcomposeAsyncImageScope, Composer composer, int changed) {
        // When the caller left the scope's change bits unset, the composer is asked: 4 means
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(subcomposeAsyncImageScope) ? 4 : 2;
        }
        // The body is skipped only when changed & 19 equals 18, for example when changed is 18. Otherwise it
        // runs; when skipped, the group is left intact via skipToGroupEnd.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The trace key matches the lambda's own key.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1938077476, changed, -1, "coil3.compose.ComposableSingletons$SubcomposeAsyncImageKt.lambda$1938077476.<anonymous> (SubcomposeAsyncImage.kt:309)");
            }
            // changed & 14 passes on only this parameter's change bits.
            coil3.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(subcomposeAsyncImageScope, null, null, null, null, null, 0.0f, null, false, composer, changed & 14, 255);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
