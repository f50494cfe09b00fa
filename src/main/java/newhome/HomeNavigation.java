/*
 * Navigates the given navigator to RouteNames.HOME with newly created default options; a null
 * navigator throws.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class HomeNavigation {
    public static final void navigateHome(AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(appNavigator, "<this>");
        NavRoutes.navigate(appNavigator, RouteNames.HOME, NavOptionsDefaults.INSTANCE.create());
    }
}
