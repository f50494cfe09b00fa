/*
 * Registers the expert-skill home, search and detail routes, in that order, on a navigation graph
 * builder, passing the same navigator to each; both arguments must be non-null.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppNavGraphs {
    public static final void registerRoutes(NavGraphBuilder navGraphBuilder, AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        ExpertSkillRoutes.expertSkillHomeRoute(navGraphBuilder, appNavigator);
        ExpertSkillRoutes.expertSkillSearchRoute(navGraphBuilder, appNavigator);
        ExpertSkillRoutes.expertSkillDetailRoute(navGraphBuilder, appNavigator);
    }
}
