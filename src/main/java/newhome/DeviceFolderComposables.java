/*
 * Holds two composable lambdas for a lazy list's item scope, each created once in the static
 * initializer around a static content function. emptyFolderText shows a hint row with a fixed
 * Chinese message, and folderItemContent shows DeviceFolderOfflineRow. Each function runs its body
 * only when the composer decides it must, wraps that body in trace markers while tracing is on,
 * and otherwise skips to the end of its group.
 */
package newhome;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceFolderComposables {

    public static final DeviceFolderComposables instance;
    public static Function3 itemLambda;
    public static Function3 emptyTextLambda;

    static {
        instance = new DeviceFolderComposables();
        // The integer passed here is the lambda's composable key and reappears in its
        // traceEventStart call; false marks the lambda as not tracked.
        itemLambda = ComposableLambdaKt.composableLambdaInstance(614058989, false,
                (Function3) (scope, composer, changed) -> folderItemContent((LazyItemScope) scope, (Composer) composer, (Integer) changed));
        emptyTextLambda = ComposableLambdaKt.composableLambdaInstance(129108725, false,
                (Function3) (scope, composer, changed) -> emptyFolderText((LazyItemScope) scope, (Composer) composer, (Integer) changed));
    }

    public final Function3 getEmptyTextLambda() {
        return emptyTextLambda;
    }

    public final Function3 getItemLambda() {
        return itemLambda;
    }

    public static final Unit emptyFolderText(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        // The body runs when the change bits masked by 0x11 differ from 16, or when the composer
        // cannot skip. For example, changed 16 lets it skip, while changed 17 forces the body.
        if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(129108725, changed, -1, "cn.evterel.app.feature.edit.ui.view.ComposableSingletons$DeviceFolderContentKt.lambda$129108725.<anonymous> (DeviceFolderContent.kt:596)");
            }

            ProjectSelectionHints.ProjectSelectionHintRow("该目录下暂无内容", null, null, null, composer, 6, 14);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            // Skipping must still close the group so the composer's slot positions stay aligned
            // with the previous composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit folderItemContent(LazyItemScope scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "$this$item");
        if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(614058989, changed, -1, "cn.evterel.app.feature.edit.ui.view.ComposableSingletons$DeviceFolderContentKt.lambda$614058989.<anonymous> (DeviceFolderContent.kt:545)");
            }

            DeviceFolderComponentsKt.DeviceFolderOfflineRow(composer, 0);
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
