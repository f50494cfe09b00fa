/*
 * Adds the picker demo destinations to a navigation graph. The plain demo route goes in first,
 * then the preview demo route, which also receives the app navigator.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;

import cn.evterel.app.feature.common.picker.demo.PickerPreviewDemoScreenKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class PickerNavigation {
    public static final void registerPickerRoute(NavGraphBuilder navGraphBuilder, AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter(navGraphBuilder, "<this>");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        PickerDemoScreenKt.addPickerDemoRoute(navGraphBuilder);
        PickerPreviewDemoScreenKt.pickerPreviewDemoRoute(navGraphBuilder, appNavigator);
    }
}
