/*
 * Registers two navigation destinations, a full-screen one and a half-screen one, that each host a
 * WebView session, keyed by the route key and argument types of their feature descriptors. For
 * each destination, the back-stack entry's arguments are decoded and packed into a
 * WebViewSessionSpec. That spec goes to WebViewSessionEntry together with the entry id. Both specs
 * get a close callback that calls appNavigator.back().
 */
package cn.evterel.app.feature.common.webview

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import newhome.AppNavigator
import newhome.FeatureConfig
import newhome.FeatureDescriptor
import newhome.FullScreenWebViewArgs
import newhome.FullScreenWebViewRoute
import newhome.WebviewHalfScreenFeature
import newhome.routeArgTypes
import newhome.routeArgs
import newhome.routeKey

/**
 * 通用 WebView 路由注册：全屏与半屏两个 WebView 路由，均显式禁用所有过渡动画。
 */
internal fun NavGraphBuilder.genflowWebViewRoutes(appNavigator: AppNavigator) {
    // All four transition lambdas return None, so the page appears and disappears without
    // animation, including when it is popped back to or leaves on pop.
    composable(
        FullScreenWebViewRoute.INSTANCE.routeKey(),
        FullScreenWebViewRoute.INSTANCE.routeArgTypes(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) { entry ->
        val args = entry.routeArgs(FullScreenWebViewRoute.INSTANCE as FeatureDescriptor<FullScreenWebViewArgs>)
        // The close lambda passed in the spec calls appNavigator.back(), so closing the page pops
        // this destination.
        WebViewSessionEntry(
            entryId = entry.id,
            spec = WebViewSessionSpec.FullScreen(
                args.url,
                args.id,
                args.runtimeConfigKey,
                { appNavigator.back() },
                args.isTransparentContainer),
        )
    }

    composable(
        WebviewHalfScreenFeature.INSTANCE.routeKey(),
        WebviewHalfScreenFeature.INSTANCE.routeArgTypes(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) { entry ->
        val args = entry.routeArgs(WebviewHalfScreenFeature.INSTANCE as FeatureDescriptor<FeatureConfig>)
        // Unlike the full-screen spec, this one takes a title and no transparent-container flag,
        // and its close callback comes last.
        WebViewSessionEntry(
            entryId = entry.id,
            spec = WebViewSessionSpec.HalfScreen(
                args.url,
                args.id,
                args.runtimeConfigKey,
                args.title,
                { appNavigator.back() }),
        )
    }
}
