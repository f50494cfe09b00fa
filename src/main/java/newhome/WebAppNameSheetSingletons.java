package newhome;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResourcesKt;

public final class WebAppNameSheetSingletons {
    public static final WebAppNameSheetSingletons INSTANCE = new WebAppNameSheetSingletons();
    /**
     * Created once and shared so the title lambda keeps one identity across recompositions; its
     * key equals the trace key used below.
     */
    public static Function2 lambda = ComposableLambdaKt.composableLambdaInstance(-775360601, false, new Function2() {
        @Override
        public final Object invoke(Object composer, Object changed) {
            return WebAppNameSheetSingletons.sheetTitle((Composer) composer, ((Integer) changed).intValue());
        }
    });

    public final Function2 getLambda() {
        return lambda;
    }

    public static final Unit sheetTitle(Composer composer, int i) {
        // When (i & 3) == 2 the parameters are unchanged and the composer may skip the group, so
        // no title is emitted.
        if (!composer.shouldExecute((i & 3) != 2, i & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-775360601, i, -1, "cn.evterel.app.feature.webapp.ui.publish.ComposableSingletons$WebAppNameSheetKt.lambda$-775360601.<anonymous> (WebAppNameSheet.kt:113)");
        }
        String nameEditTitle = StringResourcesKt.stringResource(StringResourceAccessors.getNameEditTitle(ResStrings.INSTANCE), composer, 0);
        long primaryColor = ((ColorScheme) composer.consume(CheckboxThemeLocal.getLocalColorScheme())).getPrimary();
        // The trailing integers encode which arguments are changed or defaulted; they must be
        // updated whenever any argument is added, removed or reordered.
        MarsTextKt.MarsText(nameEditTitle, null, primaryColor, Dp.constructor_impl(16), null, FontWeight.Companion.getW600(), null, 0L, null, null, 0.0f, 0.0f, 0, false, 1, 0, null, null, composer, 199680, 24576, 245714);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
