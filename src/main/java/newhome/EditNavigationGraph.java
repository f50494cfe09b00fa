/*
 * Registers the edit feature's destinations on a navigation graph builder: first the composer
 * route, which receives the navigator, then the mixed attachment demo route, which does not.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;

import cn.evterel.app.feature.edit.MixedAttachmentDemoScreenKt;
import cn.evterel.app.feature.edit.ui.screen.EditComposerScreenKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class EditNavigationGraph {
    public static final void addEditRoutes(NavGraphBuilder navGraphBuilder, AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        EditComposerScreenKt.registerEditComposerRoute(navGraphBuilder, appNavigator);
        MixedAttachmentDemoScreenKt.addToNavGraph(navGraphBuilder);
    }
}
