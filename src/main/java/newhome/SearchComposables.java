/*
 * Holds two Compose lambdas for the library search route: a 16 dp icon, and the route content that
 * decodes navigation arguments and shows the search screen. Each lambda is wrapped by
 * composableLambdaInstance under a fixed key, which is the same key its body passes to
 * traceEventStart. The content lambda remembers a back callback that calls AppNavigator.back and
 * recreates it only when the navigator from the composition local changes. The fields can be
 * reassigned, so the getters return whatever lambdas are stored at the time of the call.
 */
package newhome;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;
import androidx.navigation.NavBackStackEntry;

import cn.evterel.app.feature.left.side.library.search.LibrarySearchScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared Compose lambdas for library search routes.
 */
public final class SearchComposables {

    /**
     * Icon composable used by the library search screen.
     */
    public static Function2 iconLambda =
            ComposableLambdaKt.composableLambdaInstance(
                    -1427154094,
                    false,
                    (Function2) (
                            (given0, given1) -> createSearchIcon(
                                    (Composer) given0,
                                    (Integer) given1)
                    )
            );

    /**
     * Route composable content backing the search route.
     */
    public static Function4 contentLambda = ComposableLambdaKt.composableLambdaInstance(
            -849515686,
            false,
            (Function4) (
                    (given0, given1, given2, given3) -> searchScreenContent(
                            (AnimatedContentScope) given0,
                            (NavBackStackEntry) given1,
                            (Composer) given2,
                            (Integer) given3)
            )
    );


    /**
     * The shared instance only exposes the two lambda fields through getters; all of the
     * composable bodies are static.
     */
    public static final SearchComposables INSTANCE = new SearchComposables();

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function4 getContentLambda() {
        return contentLambda;
    }

    public static final Unit createSearchIcon(Composer $composer, int $changed) {
        // The icon is emitted only when shouldExecute allows it. When the low two bits of $changed
        // equal 2 and skipping is permitted, the else branch calls skipToGroupEnd and keeps the
        // earlier output.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Tracing is recorded only while a trace is running. traceEventStart is paired with
            // traceEventEnd after the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        -1427154094,
                        $changed,
                        -1,
                        "cn.evterel.app.feature.left.side.library.search.ComposableSingletons$LibrarySearchScreenKt.lambda$-1427154094.<anonymous> (LibrarySearchScreen.kt:237)"
                );
            }
            // The vector comes from SuccessCircleIcon's cached icon instead of being rebuilt on
            // each composition.
            ImageVector vector = SuccessCircleIcon.getCachedIcon(IconScope2.INSTANCE);
            // Color.Unspecified means Material3's Icon applies no tint, so the vector keeps its
            // own colors.
            long tint = Color.Companion.getUnspecified_0d7_KjU();
            // The null content description marks the icon as decorative for accessibility.
            IconKt.Icon_ww6aTOc(
                    vector,
                    (String) null,
                    SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl((float) 16)),
                    tint,
                    $composer,
                    3504,
                    0
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    public static final Unit searchScreenContent(AnimatedContentScope $this$composable, NavBackStackEntry entry, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(entry, "entry");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -849515686,
                    $changed,
                    -1,
                    "cn.evterel.app.feature.left.side.library.search.ComposableSingletons$LibrarySearchScreenKt.lambda$-849515686.<anonymous> (LibrarySearchScreen.kt:141)"
            );
        }

        // The navigator is read from the AppNavigator composition local, so the screen must sit
        // under a provider of that local.
        AppNavigator navigator = (AppNavigator) $composer.consume(CompositionLocals.getAppNavigator());
        // The typed arguments are decoded from the back stack entry with SearchArgsSerializer.
        SearchArgs args = (SearchArgs) NavRoutes.decodeArguments(entry, SearchArgsSerializer.INSTANCE);
        // changed and rememberedValue each read the composer's slot table in sequence, so this
        // order must stay the same on every composition. A new callback is stored on the first
        // composition, when the slot is Empty, or when the navigator differs from the last one
        // seen.
        boolean invalidated = $composer.changed(navigator);
        Object memo = $composer.rememberedValue();
        if (invalidated || memo == Composer.Companion.getEmpty()) {
            Function0 onBackClick = () -> invokeCallback(navigator);
            $composer.updateRememberedValue(onBackClick);
            memo = onBackClick;
        }

        // The remembered callback is passed as the screen's back action, so pressing back calls
        // invokeCallback with the navigator captured at that time.
        LibrarySearchScreenKt.showLibrarySearchScreen(
                args,
                (Function0) memo,
                (Modifier) null,
                $composer,
                0,
                4
        );
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Pops the navigator's back stack and returns Unit, so it fits the Function0 back callback.
     */
    public static final Unit invokeCallback(AppNavigator $navigator) {
        $navigator.back();
        return Unit.INSTANCE;
    }
}
