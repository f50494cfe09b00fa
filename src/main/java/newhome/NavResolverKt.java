/*
 * Registers a "nav" resolver that returns requests that already have a target unchanged, and
 * otherwise routes the URL through NavRouter using NavConfig's config and overrides plus the
 * registered routes.
 */
package newhome;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavResolverKt {
    public static final void registerNavResolver() {
        NavRegistry.INSTANCE.register("nav", resolved -> resolveNav(resolved));
    }

    public static final ResolvedRequest resolveNav(ResolvedRequest resolved) {
        Intrinsics.checkNotNullParameter(resolved, "resolved");
        if (resolved.getTarget() != null) {
            return resolved;
        }
        String url = resolved.getUrl();
        NavConfig navConfig = NavConfig.INSTANCE;
        return NavRouter.INSTANCE.resolveRequest(url, navConfig.getConfig(), NavRouteRegistry.INSTANCE.getRoutes(), navConfig.getOverrides());
    }
}
