/*
 * Registers two navigation destinations that show web pages, and provides the agreement screen.
 * The agreement route wraps AgreementWebViewContent in a custom session spec with no transitions.
 * The generic route passes its arguments as a page spec. Both routes hand the back-stack entry id
 * to WebViewSessionEntry. AgreementWebViewContent owns a remembered WebViewState and navigator: it
 * loads the URL by setting the state's content, logs load and error changes through snapshot
 * flows, and listens for host resume and local network permission results to reload a failed page
 * or leave.
 */
package cn.evterel.app.feature.common.webview

import newhome.AppGraph
import android.webkit.WebView
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.foundation.uibase.ext.appClickable as debounceClickable
import com.multiplatform.webview.web.WebContent
import com.multiplatform.webview.web.WebView
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler as ActionBarHost
import newhome.AgreementPageRoute
import newhome.AppNavigator
import cn.evterel.app.feature.common.webview.configureWebSettings as applyAccountCookieSettings
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.NavRoutes
import newhome.Res
import newhome.TitleBar
import com.multiplatform.webview.web.WebViewState
import newhome.WebViewPageRoute
import newhome.ic_back
import newhome.observeHostResume
import newhome.observeLocalNetworkPermission
import com.multiplatform.webview.web.rememberWebViewNavigator
import newhome.rememberWebViewParams
import org.jetbrains.compose.resources.painterResource

/**
 * Sizes for the floating back button are a 44dp circle holding a 22dp icon, inset 18dp from the
 * start edge, so titleHorizontalPadding works out to 18 + 44 + 8 = 70dp.
 */
private val buttonSize = 44.dp
private val iconSize = 22.dp
private val backButtonPadding = 18.dp
internal val topSpacing = 2.dp
internal val titleTextSize = 16.dp

// Keeps the centered title clear of the floating back button on both sides.
internal val titleHorizontalPadding = backButtonPadding + buttonSize + 8.dp

/**
 * This soft shadow goes under the circular back button; it is applied with dropShadow before the
 * clip, so the clip does not cut it off.
 */
private val backButtonShadow = Shadow(
    radius = 40.dp,
    color = Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(x = 0.dp, y = 8.dp)
)

/**
 * All four transitions are None, so the agreement page appears and leaves without animation.
 * Leaving calls appNavigator.back(), not the navigateBack used by the generic route.
 */
fun NavGraphBuilder.agreementPageRoute(appNavigator: AppNavigator) {
    composable(
        route = NavRoutes.routePattern(AgreementPageRoute),
        arguments = NavRoutes.navArguments(AgreementPageRoute),
        enterTransition = {
            EnterTransition.None
        },
        exitTransition = {
            ExitTransition.None
        },
        popEnterTransition = {
            EnterTransition.None
        },
        popExitTransition = {
            ExitTransition.None
        }
    ) { entry ->
        val args = NavRoutes.readArgs(entry, AgreementPageRoute)
        // Logs the entry id, title and url each time this destination's content composes.
        AppGraph.logger
            .i(tag = "AgreementPage") { "协议页路由进入 entryId=${entry.id} title=${args.title} url=${args.url}" }
        WebViewSessionEntry(
            entry.id,
            WebViewSessionSpec.Custom("Agreement", @Composable {
                AgreementWebViewContent(
                    url = args.url,
                    title = args.title,
                    onBack = {
                        AppGraph.logger
                            .i(tag = "AgreementPage") { "协议页请求返回 title=${args.title}" }
                        appNavigator.back()
                    }
                )
            } as Function2<Any?, Any?, Any?>)
        )
    }
}

/**
 * Uses the default transitions and passes every argument, including the title bar, history and
 * cookie flags, to a Page spec that leaves via appNavigator::navigateBack.
 */
fun NavGraphBuilder.webViewPageRoute(appNavigator: AppNavigator) {
    composable(
        route = NavRoutes.routePattern(WebViewPageRoute),
        arguments = NavRoutes.navArguments(WebViewPageRoute)
    ) { entry ->
        val args = NavRoutes.readArgs(entry, WebViewPageRoute)
        WebViewSessionEntry(
            entry.id,
            WebViewSessionSpec.Page(
                args.url,
                args.title,
                args.hideTitleBar,
                appNavigator::navigateBack,
                args.backThroughHistory,
                args.accountCookieEnabled
            )
        )
    }
}

/** An agreement page shown in place, as the privacy dialog opens one without leaving the dialog. */
@Composable
fun WebViewPageScreen(url: String, title: String, onBack: () -> Unit) {
    AgreementWebViewContent(url, title, onBack)
}

/**
 * Shows a title bar above a web view that fills the remaining height, with a floating back button
 * on top. The state, navigator and scope remembered here are shared by the load effect, the log
 * collectors, the permission listeners and both back paths.
 */
@Composable
private fun AgreementWebViewContent(
    url: String,
    title: String,
    onBack: () -> Unit
) {
    // Starts with NavigatorOnly content, so nothing loads until the effect below assigns the URL.
    val state = remember { WebViewState(WebContent.NavigatorOnly) }
    // This runs in the composable body, so it repeats on every recomposition against the same
    // remembered settings.
    applyAccountCookieSettings(state.webSettings)
    // Keyed on url, so a new url restarts the effect and replaces the content, while recomposing
    // with the same url does not reload.
    LaunchedEffect(url) {
        AppGraph.logger.i(tag = "AgreementPage") { "协议页开始加载 title=$title url=$url" }
        state.content = WebContent.Url(url)
    }
    LaunchedEffect(state) {
        // Pairing both values means a change to either the loading state or the last loaded URL
        // emits one log line.
        snapshotFlow { state.loadingState to state.lastLoadedUrl }.collect { (loading, lastLoadedUrl) ->
            AppGraph.logger.i(tag = "AgreementPage") {
                "协议页加载状态 loading=$loading lastLoadedUrl=$lastLoadedUrl errors=${state.errorsForCurrentRequest.size}"
            }
        }
    }
    // Logs only when the error count differs from the last logged value. The first emission of 0
    // equals the starting publishedErrorCount and is skipped; if the count later becomes 2, it
    // logs count=2 with the code and description of the last error.
    LaunchedEffect(state) {
        var publishedErrorCount = 0
        snapshotFlow { state.errorsForCurrentRequest.size }.collect { errorCount ->
            if (errorCount != publishedErrorCount) {
                publishedErrorCount = errorCount
                val latest = state.errorsForCurrentRequest.lastOrNull()
                AppGraph.logger.i(tag = "AgreementPage") {
                    "协议页加载错误 count=$errorCount latestCode=${latest?.code ?: "none"} latestDescription=${latest?.description ?: "none"}"
                }
            }
        }
    }
    // Logs the content type on each change, which also records the switch to NavigatorOnly made by
    // a reload.
    LaunchedEffect(state) {
        snapshotFlow { state.content }.collect { content ->
            AppGraph.logger.i(tag = "AgreementPage") {
                "协议页内容状态 content=${content::class.simpleName} title=$title"
            }
        }
    }
    val navigator = rememberWebViewNavigator()
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so it runs once per entry into composition, and its closures keep the url,
    // title and onBack seen at that time. The Ref holders are mutable flags shared by the nested
    // functions and both listeners.
    DisposableEffect(Unit) {
        AppGraph.logger.i(tag = "AgreementPage") { "协议页内容进入组合 title=$title url=$url" }
        val disposed = Ref.BooleanRef()
        val permissionGranted = Ref.BooleanRef()
        val finished = Ref.BooleanRef()
        val pendingReturnJob = Ref.ObjectRef<Job?>()

        // Leaves the page at most once, and never after the local network permission was granted.
        fun finishOnce(message: String) {
            // For example, a Denied result arriving after Granted returns here, as does a second
            // Denied after the first one already called onBack.
            if (disposed.element || finished.element || permissionGranted.element) return
            finished.element = true
            pendingReturnJob.element?.cancel()
            AppGraph.logger.i(tag = "AgreementPage") { message }
            onBack()
        }

        // Reloads only when the current request failed, e.g. because the permission was missing.
        fun reloadPageAfterPermission(reason: String) {
            // The errors of the current request decide whether to reload; a page that loaded
            // cleanly is left alone.
            val hasLoadError = state.errorsForCurrentRequest.isNotEmpty()
            if (!hasLoadError) {
                AppGraph.logger.i(tag = "AgreementPage") { "$reason 时协议页没有加载错误，跳过重载" }
                return
            }
            AppGraph.logger.i(tag = "AgreementPage") {
                "$reason 后重新加载协议页 loading=${state.loadingState} lastLoadedUrl=${state.lastLoadedUrl} errors=${state.errorsForCurrentRequest.size}"
            }
            // The first load came from setting content to a Url. A reload instead sets
            // NavigatorOnly and asks the shared navigator to load the same url.
            state.content = WebContent.NavigatorOnly
            navigator.loadUrl(url)
        }

        // Runs on each host resume until stopResume is called. Once the permission is granted, a
        // resume only retries a failed load.
        val stopResume = observeHostResume onResume@{
            if (disposed.element) {
                AppGraph.logger.i(tag = "AgreementPage") { "协议页已离开组合，忽略宿主恢复" }
                return@onResume
            }
            AppGraph.logger.i(tag = "AgreementPage") {
                "宿主恢复 active，当前 loading=${state.loadingState} lastLoadedUrl=${state.lastLoadedUrl} errors=${state.errorsForCurrentRequest.size} allowed=${permissionGranted.element}"
            }
            if (permissionGranted.element) {
                reloadPageAfterPermission("宿主恢复")
                return@onResume
            }
            AppGraph.logger.i(tag = "AgreementPage") { "权限弹窗关闭，等待本地网络权限结论后再决定是否返回" }
            pendingReturnJob.element?.cancel()
            pendingReturnJob.element = scope.launch {}
        }

        // Granted sets permissionGranted, which from then on blocks finishOnce, and retries a
        // failed load. Denied leaves through finishOnce.
        val stopPermissionResult = observeLocalNetworkPermission { result ->
            if (disposed.element) {
                AppGraph.logger.i(tag = "AgreementPage") { "协议页已离开组合，忽略权限结论 result=$result" }
                return@observeLocalNetworkPermission
            }
            when (result) {
                LocalNetworkPermissionResult.Granted -> {
                    permissionGranted.element = true
                    pendingReturnJob.element?.cancel()
                    AppGraph.logger.i(tag = "AgreementPage") {
                        "本地网络权限已允许 loading=${state.loadingState} lastLoadedUrl=${state.lastLoadedUrl} errors=${state.errorsForCurrentRequest.size}"
                    }
                    reloadPageAfterPermission("权限允许")
                }

                LocalNetworkPermissionResult.Denied -> {
                    finishOnce("本地网络权限被拒绝，协议页即将返回")
                }
            }
        }

        // Sets disposed first, so any listener callback that still arrives returns early. It then
        // cancels the pending job and unregisters both listeners through the stop functions they
        // returned.
        onDispose {
            AppGraph.logger.i(tag = "AgreementPage") { "协议页内容离开组合 title=$title" }
            disposed.element = true
            pendingReturnJob.element?.cancel()
            stopPermissionResult()
            stopResume()
        }
    }

    val backgroundColor = LocalThemeColors.current.background

    // Handles system back while this content is composed: it steps back through web history while
    // there is any, and calls onBack only from the first page.
    ActionBarHost(
        enabled = true,
        onBack = {
            AppGraph.logger.i(tag = "AgreementPage") { "协议页系统返回 canGoBack=${navigator.canGoBack}" }
            if (navigator.canGoBack) navigator.navigateBack() else onBack()
        }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {
        // safeDrawingPadding keeps the title bar and web view clear of system bars and cutouts.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first slot is empty; the back action comes from the floating WebViewBackButton
            // drawn later in the Box.
            TitleBar(
                {},
                { text -> MarsText(text) },
                backgroundColor = backgroundColor,
                title = title
            )
            val webViewParams = rememberWebViewParams()
            // weight(1f) gives the web view all the height left under the title bar. With
            // captureBackPresses false, back presses are handled by the handler above rather than
            // inside the web view composable.
            WebView(
                state = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                captureBackPresses = false,
                navigator = navigator,
                onCreated = { view ->
                    AppGraph.logger
                        .i(tag = "AgreementPage") { "协议页原生 WebView 创建完成 title=$title url=$url" }
                },
                platformWebViewParams = webViewParams
            )
        }
        // This button is drawn after the Column, so it sits over the title bar. The Box has no
        // insets of its own, so the button applies only the top and horizontal safe-drawing insets
        // plus topSpacing. Its click follows the same history-first rule as system back.
        WebViewBackButton(
            containerColor = backgroundColor,
            iconColor = LocalThemeColors.current.primaryText,
            onClick = {
                AppGraph.logger.i(tag = "AgreementPage") { "协议页标题栏返回 canGoBack=${navigator.canGoBack}" }
                if (navigator.canGoBack) navigator.navigateBack() else onBack()
            },
            modifier = Modifier
                .align(Alignment.TopStart)
                .windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Top + WindowInsetsSides.Horizontal)
                )
                .padding(top = topSpacing)
        )
    }
}

/**
 * Padding comes before size, so the 18dp start inset lies outside the 44dp circle and is not part
 * of the shadow, clip or click area. The clip comes before background and clickable, so both the
 * fill and the click feedback are drawn as a circle.
 */
@Composable
internal fun WebViewBackButton(
    containerColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .padding(start = backButtonPadding)
            .size(buttonSize)
            .dropShadow(CircleShape, backButtonShadow)
            .clip(CircleShape)
            .background(containerColor)
            .debounceClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The 22dp icon is centred in the 44dp circle, leaving 11dp on each side.
        Icon(
            painter = painterResource(Res.drawable.ic_back),
            contentDescription = "back_icon",
            modifier = Modifier.size(iconSize),
            tint = iconColor
        )
    }
}
