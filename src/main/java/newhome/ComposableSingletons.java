/*
 * Holds one composable lambda that draws the conversation video preview screen for a navigation
 * destination. The lambda reads the typed arguments from the back-stack entry through
 * NavRoutes.readArgs with ConversationVideoPreviewFeature. It then passes their fields to
 * showVideoPreviewScreen, wrapping the call in Compose trace events when tracing is on.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;

import cn.evterel.app.feature.preview.video.conversationvideopreview.ui.ConversationVideoPreviewScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key -1968762950 matches the one content passes to traceEventStart, and the four untyped
     * Function4 arguments are cast back to their Compose and navigation types.
     */
    public static Function4 composableLambda = ComposableLambdaKt.composableLambdaInstance(-1968762950, false,
            (Function4) (scope, entry, composer, changed) -> content((AnimatedContentScope) scope,
            (NavBackStackEntry) entry, (Composer) composer, (Integer) changed));

    public static final Unit content(AnimatedContentScope animatedContentScope, NavBackStackEntry backStackEntry,
            Composer composer, int i) {
        Intrinsics.checkNotNullParameter(animatedContentScope, "$this$composable");
        Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1968762950, i, -1, "cn.evterel.app.feature.preview.video.conversationvideopreview.ui.ComposableSingletons$ConversationVideoPreviewScreenKt.lambda$-1968762950.<anonymous> (ConversationVideoPreviewScreen.kt:54)");
        }
        ConversationVideoPreviewArgs args = (ConversationVideoPreviewArgs) NavRoutes.readArgs(backStackEntry, ConversationVideoPreviewFeature.INSTANCE);
        // The stored fields are passed in a different order: second before first, then third to
        // fifth; the trailing 0 is the changed mask.
        ConversationVideoPreviewScreenKt.showVideoPreviewScreen(args.getSecond(), args.getFirst(), args.getThird(), args.getFourth(), args.getFifth(), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function4 getComposableLambda() {
        return composableLambda;
    }
}
