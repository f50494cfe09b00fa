/*
 * Holds one composable lambda that emits AiGeneratedNoticeEntry, built once and reused through a
 * static field. When the lambda is invoked with a composer, content either runs that entry inside
 * optional trace markers or skips the whole group when nothing has changed.
 */
package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImageVideoPreviewBottomBarSingletons {
    public static final ImageVideoPreviewBottomBarSingletons INSTANCE = new ImageVideoPreviewBottomBarSingletons();
    /**
     * 943994188 is the group key, and the same number is reused in traceEventStart below. The
     * false argument marks the lambda as not tracked.
     */
    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(943994188, false,
            (Function2) (composer, changed) -> invokeContent((Composer) composer, (Integer) changed));

    public static Unit invokeContent(Composer composer, int changed) {
        return content(composer, changed);
    }

    public static final Unit content(Composer composer, int changed) {
        // Runs the body unless the low two bits of changed equal 2 and the composer permits
        // skipping. In that case skipToGroupEnd keeps the earlier output instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(943994188, changed, -1, "cn.evterel.app.feature.preview.imagevideo.ui.ComposableSingletons$ImageVideoPreviewBottomBarKt.lambda$943994188.<anonymous> (ImageVideoPreviewBottomBar.kt:123)");
            }
            ImageVideoPreviewBottomBarKt.AiGeneratedNoticeEntry(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getLambda() {
        return lambda;
    }
}
