/*
 * Shows a web page inside the app's chrome: an optional title bar and floating back button, the
 * hybrid web view, a system dialog host, and a filled navigation bar strip on a VIP cashier url.
 * The cookie state, hybrid options, registry, session, navigator and JS bridge are built in that
 * order, each from the ones before. The session is bound to the navigator and bridge before the
 * web view is drawn.
 */
package cn.evterel.app.feature.common.webview

import android.webkit.WebView
import androidx.activity.compose.BackHandler as ActionBarHost
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import cn.evterel.app.feature.common.webview.hybrid.BindToWebView
import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowHybridModule
import cn.evterel.app.feature.common.webview.hybrid.genflow.rememberGenflowAppOptions
import cn.evterel.app.feature.common.webview.hybrid.rememberNetdiskHybridSession
import com.multiplatform.webview.jsbridge.rememberWebViewJsBridge
import com.multiplatform.webview.web.WebView
import com.multiplatform.webview.web.rememberWebViewNavigator
import kotlinx.coroutines.launch
import newhome.HybridWebView
import newhome.LocalColorScheme
import newhome.LocalThemeColors
import newhome.MarsText
import newhome.SendFileRequest
import newhome.TitleBar
import newhome.UserSessionProvider as AccountCookieStore
import newhome.VipCashierUrlKt.isVipCashierUrl
import newhome.WebViewSessionInteractionEffect as WebViewSessionInteraction
import newhome.buildNetdiskHybridRegistry
import newhome.setWebViewBackground as applyWebViewBackground
import org.koin.compose.koinInject

/**
 * backThroughHistory only turns on the system back handling; the on-screen back button walks the
 * history whether or not it is set.
 */
@Composable
fun WebViewPageContent(
    url: String,
    title: String,
    hideTitleBar: Boolean,
    backThroughHistory: Boolean,
    onBack: () -> Unit,
    onSendFile: (SendFileRequest) -> Unit,
    accountCookieEnabled: Boolean? = null
) {
    val colors = LocalThemeColors.current
    // Judged once from the url given here, so later navigation inside the page does not change it.
    val isVipPage = isVipCashierUrl(url)

    val accountCookieStore = koinInject<AccountCookieStore>()
    // Cookies come from the injected session store. A null accountCookieEnabled leaves the state's
    // own setting untouched.
    val wvState = rememberAccountCookieWebViewState(url, accountCookieStore) {
        if (accountCookieEnabled != null) {
            setAccountCookieEnabled(accountCookieEnabled)
        }
    }
    val dialogs = rememberGenflowSystemDialogState()
    val bu = rememberCoroutineScope()
    val baseHybridOptions = rememberGenflowAppOptions(onBack, onShowSystemDialog = dialogs::show)
    // Rebuilt when either input changes. The page's listener is wrapped so a sendFile request also
    // reaches onSendFile, run in this composition's scope: work still pending is cancelled when the
    // page leaves composition.
    val hybridOptions = remember(baseHybridOptions, onSendFile) {
        baseHybridOptions.copy(
            listener = WebViewHybridPushCallbacks(baseHybridOptions, bu, onSendFile)
        )
    }
    // A new registry is built only when hybridOptions is a different object, which happens only
    // when the base options or onSendFile change.
    val hybridRegistry = remember(hybridOptions) {
        buildNetdiskHybridRegistry {
            register(GenflowHybridModule(hybridOptions))
        }
    }
    val hybridSession = rememberNetdiskHybridSession(hybridRegistry)

    // Holds the platform web view. It is set from the creation callback below, passed to
    // WebViewSessionInteraction, and cleared on dispose so it is not kept after the page leaves.
    var wv: WebView? by remember { mutableStateOf(null) }

    val bgColor = LocalColorScheme.current.webViewBackground

    // Requests go through the hybrid session's interceptor, and the bridge is tied to this
    // navigator, so both must exist before the session is bound.
    val navigator = rememberWebViewNavigator(requestInterceptor = hybridSession.interceptor)
    val jsBridge = rememberWebViewJsBridge(navigator)
    hybridSession.BindToWebView(wvState, navigator, jsBridge)

    // Active only with backThroughHistory. It steps back through the web history while there is
    // any, and calls onBack after that.
    ActionBarHost(
        enabled = backThroughHistory,
        onBack = {
            if (navigator.canGoBack) {
                navigator.navigateBack()
            } else {
                onBack()
            }
        }
    )
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .safeDrawingPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!hideTitleBar) {
                TitleBar(
                    {},
                    { text ->
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = titleHorizontalPadding)
                        ) {
                            MarsText(
                                text = text,
                                modifier = Modifier.fillMaxWidth(),
                                color = colors.primaryText,
                                fontSize = titleTextSize,
                                fontWeight = FontWeight.W500,
                                textAlign = TextAlign.Center,
                                softWrap = false
                            )
                        }
                    },
                    backgroundColor = colors.background,
                    title = title
                )
            }

            // The web view takes all the height the title bar leaves. Its background is set to the
            // theme's web view colour as soon as it is created.
            HybridWebView(
                wvState,
                navigator,
                jsBridge,
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                false
            ) { created ->
                wv = created
                applyWebViewBackground(created, bgColor)
            }
        }

        // The cashier page fills the navigation bar inset below the padded column with the surface
        // colour instead of the page background.
        if (isVipPage) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .windowInsetsBottomHeight(WindowInsets.navigationBars)
                    .background(colors.surface)
            )
        }

        // The back button is shown only with the title bar. It pads itself by the top and side
        // insets because it sits outside the padded column.
        if (!hideTitleBar) {
            WebViewBackButton(
                containerColor = colors.surface,
                iconColor = colors.primaryText,
                onClick = {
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

        // Placed last in the box so dialogs draw above the page, the strip and the back button.
        GenflowSystemDialogHost(dialogs)
    }

    WebViewSessionInteraction(wv, bgColor)

    // Keyed on Unit, so it runs once and only clears the reference when the page leaves
    // composition.
    DisposableEffect(Unit) {
        onDispose {
            wv = null
        }
    }
}
