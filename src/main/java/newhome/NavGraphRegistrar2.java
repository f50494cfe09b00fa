/*
 * Registers three screen routes on a NavGraphBuilder, always in the same order, and hands each one
 * the same AppNavigator.
 */
package newhome;

import androidx.navigation.NavGraphBuilder;

import cn.evterel.app.feature.common.download.demo.CacheTableScreenKt;
import cn.evterel.app.feature.common.download.demo.DownloadDemoScreenKt;
import cn.evterel.app.feature.common.download.demo.SandboxFileExportKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class NavGraphRegistrar2 {
    /**
     * Written in Kotlin extension style, so the first parameter is the receiver graph builder.
     * Both arguments are null-checked before any route is added, so a null argument fails with
     * nothing registered.
     */
    public static final void registerScreens(@NotNull NavGraphBuilder $this$registerScreens, @NotNull AppNavigator appNavigator) {
        Intrinsics.checkNotNullParameter($this$registerScreens, "<this>");
        Intrinsics.checkNotNullParameter(appNavigator, "appNavigator");
        DownloadDemoScreenKt.downloadDemoRoute($this$registerScreens, appNavigator);
        SandboxFileExportKt.sandboxDemoRoute($this$registerScreens, appNavigator);
        CacheTableScreenKt.downloadCacheTableRoute($this$registerScreens, appNavigator);
    }
}
