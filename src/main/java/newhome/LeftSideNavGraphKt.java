/*
 * Registers the left-side destinations on a NavGraphBuilder, after a non-null check, by handing
 * the builder in turn to the remote connection screen, the library routes and the library search
 * route.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;

import cn.evterel.app.feature.left.side.library.LibraryScreenKt;
import cn.evterel.app.feature.left.side.library.search.LibrarySearchScreenKt;
import cn.evterel.app.feature.left.side.link.RemoteConnectionScreenKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class LeftSideNavGraphKt {
    public static final void registerLeftSideScreens(NavGraphBuilder navGraphBuilder) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        RemoteConnectionScreenKt.remoteConnectionScreen(navGraphBuilder);
        LibraryScreenKt.libraryRoutes(navGraphBuilder);
        LibrarySearchScreenKt.addLibrarySearchRoute(navGraphBuilder);
    }
}
