/*
 * Builds the app's Compose root and its navigation graph, plus the Coil image loader that the root
 * installs. App creates the navigation controller and navigator, keeps the dark-theme mode, and
 * signals AppActivation when the window gains focus, on resume, or when consent reaches
 * StartupReady. It then wraps AppNavHost in the theme and an enterprise-identity host whose
 * callback sends the user back to home. AppNavHost decides whether the graph starts at splash. It
 * registers the navigator and the schema link handler globally only once splash is no longer
 * pending, and it layers the global hosts and the privacy dialog above the NavHost.
 */
package cn.evterel.app.shared

import newhome.AppGraph
import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.feature.common.webview.WebViewSessionHost
import cn.evterel.app.feature.debugtools.demo.allDemoScreen
import cn.evterel.app.feature.enterprise.ui.EnterpriseIdentityGlobalEffectsHost
import cn.evterel.app.feature.home.homeScreen
import cn.evterel.app.feature.setting.getDarkThemeMode
import cn.evterel.app.feature.setting.readPersistedDarkThemeMode
import cn.evterel.app.feature.setting.ui.SessionExpiredDialogHost
import cn.evterel.app.feature.splash.PrivacyConsentDialog
import cn.evterel.app.feature.splash.PrivacyConsentManager
import cn.evterel.app.feature.splash.PrivacyConsentStatus
import cn.evterel.app.feature.splash.SplashBackground
import cn.evterel.app.feature.splash.splashScreen
import cn.evterel.app.feature.thirtydayssignin.SignInTaskToastHost
import cn.evterel.app.foundation.uibase.theme.DarkThemeMode
import cn.evterel.app.shared.kukupush.KukuPushCardHost
import cn.evterel.app.shared.schema.HomeActivityPageRouter
import coil3.ImageLoader
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import newhome.AppActivation
import newhome.AppNavigator
import newhome.AppTheme
import newhome.DefaultAppNavigator
import newhome.FullScreenWebViewArgs
import newhome.GlobalBannerHost
import newhome.GlobalDialogHost
import newhome.GlobalOverlayHost
import newhome.HomeIntent
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeReentryTracker
import coil3.gif.AnimatedImageDecoder
import coil3.gif.GifDecoder
import coil3.decode.ImageSource
import newhome.LocalAppNavigator
import newhome.LocalThemeColors
import newhome.NavAnimationConfig
import newhome.NavTransitions
import newhome.NavigatorHolder
import newhome.SchemaLinkDispatcher
import newhome.SplashSession
import newhome.appScreens
import newhome.fullScreenWebViewRoute
import newhome.imageFetcherFactory
import newhome.installImageLoaderFactory
import newhome.isDebugToolsEnabled
import newhome.providedValueListOf
import org.koin.compose.koinInject

/** The app's Compose root, as MainActivity sets it. */
@Composable
fun AppGraph.mainContent() = App()

@Composable
fun App(startRoute: String = "home") {
    // Passes buildImageLoader to installImageLoaderFactory, so images load through the custom
    // fetcher and the animated decoder set up below.
    installImageLoaderFactory { context -> buildImageLoader(context) }
    val navHostController = rememberNavController()
    // Keyed on the controller, so the same DefaultAppNavigator survives recomposition and is
    // rebuilt only if the controller changes.
    val appNavigator = remember(navHostController) { DefaultAppNavigator(navHostController) }
    val scope = rememberCoroutineScope()
    val leftSiderEventChannel = koinInject<LeftSiderEventChannel>()
    // Starts from getDarkThemeMode, or Light when that returns null; the effect below then
    // replaces it once with the persisted mode.
    var darkThemeMode by remember {
        mutableStateOf(getDarkThemeMode() ?: DarkThemeMode.Light)
    }
    LaunchedEffect(Unit) {
        darkThemeMode = readPersistedDarkThemeMode()
    }
    val providedValues = remember { providedValueListOf(LocalAppNavigator provides appNavigator) }
    val windowFocused = LocalWindowInfo.current.isWindowFocused
    // AppActivation.onActive can fire from three triggers here (focus gained, resume while
    // focused, consent becoming StartupReady), so it may run more than once per session.
    LaunchedEffect(windowFocused) {
        if (windowFocused) {
            AppActivation.onActive()
        }
    }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        // windowFocused is the value captured at the latest composition, so a resume without focus
        // does not count as activation.
        if (windowFocused) {
            AppActivation.onActive()
        }
    }
    val privacyConsentStatus by PrivacyConsentManager.statusFlow.collectAsState()
    LaunchedEffect(privacyConsentStatus) {
        if (privacyConsentStatus == PrivacyConsentStatus.StartupReady) {
            AppActivation.onActive()
        }
    }
    AppTheme(providedValues, darkThemeMode) {
        Surface(modifier = Modifier.fillMaxSize(), color = LocalThemeColors.current.background) {
            // With forceNavigate false and home already on the stack, the stack is kept and a new
            // conversation starts. Otherwise the whole graph is rebuilt with home as its only
            // entry.
            EnterpriseIdentityGlobalEffectsHost({ forceNavigate ->
                val hasHome = navHostController.currentBackStack.value.any { entry ->
                    entry.destination.route == "home"
                }
                // 返回栈中已有首页时直接回到首页并开启新会话，否则重建到首页
                if (!forceNavigate && hasHome) {
                    HomeReentryTracker.onReenterHome()
                    // The send can suspend, so it runs in a coroutine; popping with
                    // inclusive=false keeps the home entry itself.
                    scope.launch {
                        leftSiderEventChannel.send(HomeIntent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk))
                        navHostController.popBackStack("home", inclusive = false)
                    }
                } else {
                    navHostController.navigate("home") {
                        // app_root is the NavHost graph route, so popping it inclusively clears
                        // every entry before home is pushed.
                        popUpTo("app_root") { inclusive = true }
                    }
                }
            }) {
                AppNavHost(startRoute)
            }
        }
    }
}

@Composable
fun AppNavHost(
    startRoute: String = "home",
    navigator: AppNavigator = LocalAppNavigator.current,
) {
    // Splash shows only when starting at home and SplashSession has not shown it yet. It is
    // remembered per startRoute, so markShown in the SideEffect below does not flip it off
    // mid-session.
    val shouldShowSplash = remember(startRoute) { startRoute == "home" && !SplashSession.hasShown() }
    // These three states are keyed on shouldShowSplash, so they reset together if that decision
    // ever changes.
    var hasNavigatedPastSplash by remember(shouldShowSplash) { mutableStateOf(false) }
    var splashBackgroundVisible by remember(shouldShowSplash) { mutableStateOf(shouldShowSplash) }
    var privacyDialogReady by remember(shouldShowSplash) { mutableStateOf(false) }
    val isSplashPending = shouldShowSplash && !hasNavigatedPastSplash

    // 监听当前路由
    val navBackStackEntry by navigator.navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route
    LaunchedEffect(shouldShowSplash, currentRoute) {
        // If the back stack was restored without the splash route, the splash callback never runs.
        // The flag is set here instead, so isSplashPending clears and navigator registration can
        // happen.
        if (shouldShowSplash && !hasNavigatedPastSplash) {
            val route = currentRoute
            if (route != null && route != "splash") {
                AppGraph.logger.i(tag = "AppNavHost") {
                    "闪屏路由不在恢复的返回栈中，补记首启导航完成以恢复导航绑定"
                }
                hasNavigatedPastSplash = true
            }
        }
    }
    // 离开闪屏路由后，等待一帧再隐藏闪屏背景
    LaunchedEffect(hasNavigatedPastSplash, currentRoute) {
        if (hasNavigatedPastSplash) {
            val route = currentRoute
            if (route != null && route != "splash") {
                // Waits one frame after reaching a non-splash route, so the new destination has a
                // frame to draw before the splash background is removed from beneath it.
                withFrameNanos { }
                splashBackgroundVisible = false
            }
        }
    }

    val privacyConsentStatus by PrivacyConsentManager.statusFlow.collectAsState()
    val showRejectConfirmation by PrivacyConsentManager.secondConfirmFlow.collectAsState()

    val scope = rememberCoroutineScope()

    LaunchedEffect(privacyConsentStatus) {
        // Reset first, so the dialog disappears at once whenever status leaves Required. When it
        // is Required, the dialog appears only after 80 ms. The log therefore shows dialogReady as
        // it stands after the delay.
        privacyDialogReady = false
        if (privacyConsentStatus == PrivacyConsentStatus.Required) {
            // 延迟 80ms 后再展示隐私弹窗
            delay(80L)
            privacyDialogReady = true
        }
        AppGraph.logger.i(tag = "AgreementPage") {
            "隐私弹窗状态变化 status=$privacyConsentStatus dialogReady=$privacyDialogReady route=$currentRoute"
        }
    }

    LaunchedEffect(currentRoute, privacyDialogReady) {
        AppGraph.logger.i(tag = "AgreementPage") {
            "导航栈变化 route=$currentRoute privacy=$privacyConsentStatus dialogReady=$privacyDialogReady"
        }
    }

    // 闪屏阶段不注册导航器与外链处理，离开闪屏后再注册
    SideEffect {
        // Runs after every successful composition; repeated markShown calls are harmless to this
        // host because shouldShowSplash is remembered.
        if (shouldShowSplash) {
            SplashSession.markShown()
        }
        if (!isSplashPending) {
            // This handler replaces the one the splash callback installs, so after splash every
            // schema target, home included, goes through navigator.navigate.
            NavigatorHolder.INSTANCE.setNavigator(navigator)
            SchemaLinkDispatcher.setHandler { target ->
                navigator.navigate(target.route)
            }
        }
    }

    DisposableEffect(navigator) {
        onDispose {
            // The same navigator instance is cleared when the navigator changes or this host
            // leaves composition.
            NavigatorHolder.INSTANCE.clearNavigator(navigator)
        }
    }

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        if (splashBackgroundVisible) {
            // Drawn first in the Box, so it sits beneath the NavHost and every host added after
            // it.
            SplashBackground()
        }
        // 全局 WebView 会话宿主
        WebViewSessionHost(navigator.navController, true)
        val navGraphBuilder: NavGraphBuilder.() -> Unit = {
            splashScreen {
                // Guards against a second run of the splash callback navigating again once the
                // session is finished.
                if (SplashSession.isFinished()) return@splashScreen
                val navController = navigator.navController
                navController.navigate("home") {
                    popUpTo("splash") { inclusive = true }
                }
                // While splash is pending, home targets are dropped because the code above already
                // navigates to home; other routes are pushed on top.
                SchemaLinkDispatcher.setHandler { target ->
                    val route = target.route.takeIf { it != "home" }
                    if (route != null) {
                        navController.navigate(route)
                    }
                }
                SplashSession.markFinished()
                // Flipping this clears isSplashPending, which lets the SideEffect register the
                // global navigator and its handler.
                hasNavigatedPastSplash = true
            }
            homeScreen(
                navigator,
                if (isDebugToolsEnabled()) {
                    { navigator.navigate("router/demo/base") }
                } else {
                    // Without debug tools, homeScreen gets no entry point to the demo routes.
                    null
                },
                HomeActivityPageRouter::openPage,
            )
            if (isDebugToolsEnabled()) {
                allDemoScreen()
            }
            appScreens(navigator)
        }
        // Both NavHosts share the route, start destination and builder; they differ only in
        // whether the NavTransitions animations are passed.
        if (NavAnimationConfig.isAnimationDisabled()) {
            NavHost(
                navController = navigator.navController,
                startDestination = if (shouldShowSplash) "splash" else startRoute,
                modifier = Modifier.fillMaxSize(),
                route = "app_root",
                builder = navGraphBuilder,
            )
        } else {
            NavHost(
                navController = navigator.navController,
                startDestination = if (shouldShowSplash) "splash" else startRoute,
                modifier = Modifier.fillMaxSize(),
                route = "app_root",
                enterTransition = { NavTransitions.enter() },
                exitTransition = { NavTransitions.exit() },
                popEnterTransition = { NavTransitions.popEnter() },
                popExitTransition = { NavTransitions.popExit() },
                builder = navGraphBuilder,
            )
        }

        // Box children later in order draw on top, so these hosts overlay the NavHost in the order
        // listed here.
        GlobalOverlayHost()
        GlobalDialogHost()
        GlobalBannerHost()
        SignInTaskToastHost {
            navigator.navigate(
                fullScreenWebViewRoute(
                    FullScreenWebViewArgs("https://portal.example/operation/activitys/signInAct/main?executerefresh=1", "", "", false),
                ),
            )
        }
        // The push card is told it may show only while the current destination is home.
        KukuPushCardHost(currentRoute == "home")
        // The new-user sign-in scrim while a link waits for the download report (SignInNewUserGate).
        newhome.loadingHost()
        // Both are needed: status must be Required, and the 80 ms delay above must have passed for
        // that status.
        if (privacyConsentStatus == PrivacyConsentStatus.Required && privacyDialogReady) {
            PrivacyConsentDialog(
                showRejectConfirmation,
                {
                    AppGraph.logger.i(tag = "AgreementPage") { "用户点击隐私弹窗同意" }
                    // agree runs in the remembered scope, so a suspending call is not cancelled by
                    // this dialog leaving composition.
                    scope.launch {
                        PrivacyConsentManager.agree()
                    }
                },
                PrivacyConsentManager::showSecondConfirm,
                PrivacyConsentManager::dismissSecondConfirm,
                PrivacyConsentManager::exitAfterRejection,
            )
        }

        // Composed last, so the session-expired dialog draws above every other layer.
        SessionExpiredDialogHost(navigator.navController)
    }
}

/**
 * Coil tries decoders in registration order, so the animated-image decoder gets first chance before
 * the ones Coil adds itself when the loader is built.
 */
private fun buildImageLoader(context: Context): ImageLoader {
    return ImageLoader.Builder(context)
        .components {
            // Registers the custom fetcher factory for ImageSource data, so those loads use it
            // rather than the default fetchers.
            add(imageFetcherFactory(), ImageSource::class)
            // On API 28 and later Coil's AnimatedImageDecoder uses the platform ImageDecoder.
            // Older devices fall back to GifDecoder, which handles GIFs only.
            add(if (Build.VERSION.SDK_INT >= 28) AnimatedImageDecoder.Factory() else GifDecoder.Factory())
        }
        .build()
}
