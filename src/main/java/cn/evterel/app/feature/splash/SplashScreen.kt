/*
 * Builds the splash route, the privacy consent dialog and the splash background, and decides when
 * the splash step is finished. SplashScreen watches two state flows: the view model's UI state and
 * the consent status from PrivacyConsentManager. It calls onFinished only when the UI state is
 * ready and the consent status is StartupReady. PrivacyConsentDialog is driven entirely by its
 * caller through rejectConfirmation and its callbacks. It shows either the first consent card, the
 * reject-confirmation card, or a full-screen agreement page opened from a link in the consent
 * text. Link taps travel from the annotated text through handleAgreementTextClick, which turns the
 * tapped offset into a URL and title before the dialog opens the page.
 */
package cn.evterel.app.feature.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.webview.WebViewPageScreen
import cn.evterel.app.foundation.uibase.ext.appClickable
import newhome.AgreementTarget
import newhome.AppGraph
import androidx.activity.compose.BackHandler
import newhome.FontWeightConstants
import newhome.LocalThemeColors
import newhome.MarsExit
import newhome.PlatformUtils
import newhome.PrivacyDialogHostKt
import newhome.Res
import newhome.SlideTransitions
import newhome.kukuSplashBottomLogo
import newhome.splash_bg
import newhome.splash_bg_ios
import newhome.splash_center
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.viewmodel.koinViewModel

private const val UserAgreementUrl = "https://app.example/agreement/#/user-agreement"
private const val PrivacyPolicyUrl = "https://app.example/agreement/#/basic-privacy-policy"

/**
 * Registers the "splash" destination with a slide-out exit transition and passes the caller's
 * onFinished straight through to SplashScreen.
 */
fun NavGraphBuilder.splashScreen(onFinished: () -> Unit) {
    composable(
        route = "splash",
        exitTransition = { SlideTransitions.getSlideOutExit() },
    ) {
        SplashScreen(onFinished = onFinished)
    }
}

/**
 * Holds no consent state of its own: the caller owns rejectConfirmation and flips it through the
 * callbacks, and this function only chooses what to draw from it.
 */
@Composable
fun PrivacyConsentDialog(
    rejectConfirmation: Boolean,
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onCloseRejectConfirmation: () -> Unit,
    onRejectAndExit: () -> Unit,
) {
    // Keyed on rejectConfirmation, so switching between the first card and the confirmation card
    // rebuilds this state as null and closes any agreement page that was open.
    var webPage by remember(rejectConfirmation) { mutableStateOf<AgreementTarget?>(null) }

    val dialogContent: @Composable () -> Unit = dialog@{
        // Re-keyed on rejectConfirmation, so each switch first runs the dispose log for the old
        // value and then the show log for the new one.
        DisposableEffect(rejectConfirmation) {
            AppGraph.logger.i(tag = "Splash") { "隐私弹窗展示 rejectConfirmation=$rejectConfirmation" }
            onDispose {
                AppGraph.logger.i(tag = "Splash") { "隐私弹窗离开组合 rejectConfirmation=$rejectConfirmation" }
            }
        }

        // Copied into a local so the null check can smart-cast it, which the delegated var itself
        // does not allow.
        val currentPage = webPage
        if (currentPage != null) {
            // The agreement page takes the place of the whole dialog, and its back callback clears
            // webPage to return to the card. The early return means the scrim and the back handler
            // below are not composed while a page is showing.
            WebViewPageScreen(currentPage.url, currentPage.title) {
                AppGraph.logger.i(tag = "Splash") { "协议页返回隐私弹窗 title=${currentPage.title}" }
                webPage = null
            }
            return@dialog
        }

        // Back presses are swallowed while the dialog is shown
        BackHandler(true) { }

        // Full-screen scrim at 32% black opacity; the no-op click keeps taps from reaching
        // whatever is drawn beneath the dialog.
        Box(
            modifier =
                Modifier.fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.32f))
                    // Consumes taps on the scrim
                    .appClickable(onClick = { }),
            contentAlignment = Alignment.Center,
        ) {
            if (rejectConfirmation) {
                RejectConfirmationContent(
                    onCloseRejectConfirmation = onCloseRejectConfirmation,
                    onAgree = onAgree,
                    onRejectAndExit = onRejectAndExit,
                )
            } else {
                // Link taps are turned into an AgreementTarget here, which makes the next
                // composition show the web page instead of the card.
                InitialPrivacyContent(
                    onAgree = onAgree,
                    onDisagree = onDisagree,
                    onAgreementLinkClick = { url, title ->
                        AppGraph.logger.i(tag = "Splash") { "在弹窗内打开协议页 title=$title url=$url" }
                        webPage = AgreementTarget(url, title)
                    },
                )
            }
        }
    }
    // PrivacyDialogHost is written in its compiled form: it takes the content as the
    // (Composer, changed) function a composable lambda compiles to.
    @Suppress("UNCHECKED_CAST")
    PrivacyDialogHostKt.PrivacyDialogHost(dialogContent as Function2<Composer, Int, Unit>, currentComposer, 0)
}

/**
 * Each link is wrapped first in a "url" annotation carrying its address and then in a colour
 * style. The two pops close these in reverse order, so each annotation covers exactly the
 * characters of its link title and nothing after it.
 */
private fun buildPrivacyAgreementText(linkColor: Color): AnnotatedString =
    buildAnnotatedString {
        append("库库是一款AI办公助手，为您提供智能问答、内容创作、资料分析等服务。使用前，请您仔细阅读《")
        pushStringAnnotation(
            tag = "url",
            annotation = UserAgreementUrl,
        )
        pushStyle(SpanStyle(color = linkColor))
        append("用户服务协议")
        pop()
        pop()
        append("》和《")
        pushStringAnnotation(
            tag = "url",
            annotation = PrivacyPolicyUrl,
        )
        pushStyle(SpanStyle(color = linkColor))
        append("隐私政策")
        pop()
        pop()
        append("》，了解我们如何收集、使用和保护您的个人信息，以及您享有的相关权利。点击同意，表示您已阅读并同意上述协议与政策。我们将按照隐私政策处理提供相关服务所需的个人信息。涉及额外权限或者其他扩展功能时，我们会在您使用时另行说明并征求您的同意")
    }

@Composable
private fun InitialPrivacyContent(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onAgreementLinkClick: (url: String, title: String) -> Unit,
) {
    // Rebuilt on every composition, and the same instance goes to both ClickableText and the click
    // handler, so the tap offsets always index into the text that was drawn.
    val agreementText = buildPrivacyAgreementText(LocalThemeColors.current.primary)

    // White card inset 40dp from each screen edge with 24dp rounded corners; the same frame is
    // used by the confirmation card.
    Surface(
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = 40.dp),
        shape = RoundedCornerShape(24.dp),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier.padding(start = 38.dp, top = 40.dp, end = 38.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "温馨提示",
                color = Color(0xFF191A1D),
                fontSize = 18.sp,
                fontWeight = FontWeightConstants.semiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(18.dp))
            ClickableText(
                text = agreementText,
                style =
                    TextStyle(
                        color = Color(0xFF66676A),
                        fontSize = 14.sp,
                        lineHeight = 22.sp,
                    ),
                onClick = { offset ->
                    handleAgreementTextClick(agreementText, offset, onAgreementLinkClick)
                },
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
            ) {
                // The two buttons each take weight 1f, so they split the row width equally around
                // the 8dp spacer.
                Box(
                    modifier =
                        Modifier.weight(1f)
                            .height(44.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .border(1.dp, Color(0xFFE9E9EB), RoundedCornerShape(10.dp))
                            .appClickable(onClick = onDisagree),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "不同意",
                        color = Color(0xFF191A1D),
                        fontSize = 14.sp,
                        fontWeight = FontWeightConstants.semiBold,
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                Button(
                    modifier = Modifier.weight(1f).height(44.dp),
                    onClick = onAgree,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF191A1D)),
                ) {
                    Text("同意")
                }
            }
        }
    }

}

/**
 * Turns a character offset from ClickableText into a link open request, or does nothing.
 */
private fun handleAgreementTextClick(
    annotatedText: AnnotatedString,
    offset: Int,
    onAgreementLinkClick: (url: String, title: String) -> Unit,
) {
    // With a collapsed range at the offset, only "url" annotations covering that character come
    // back. A tap on plain text gives an empty list and returns at once.
    val linkRange =
        annotatedText.getStringAnnotations("url", offset, offset)
            .firstOrNull()
            ?: return

    // The title is derived from the URL rather than stored in the annotation. For example, a tap
    // inside the first link yields UserAgreementUrl and its matching title, while any other URL
    // value returns without a callback.
    val title =
        when (linkRange.item) {
            UserAgreementUrl -> "用户服务协议"
            PrivacyPolicyUrl -> "隐私政策"
            else -> return
        }
    AppGraph.logger.i(tag = "Splash") { "点击协议链接 title=$title url=${linkRange.item}" }
    onAgreementLinkClick(linkRange.item, title)
}

/**
 * The close icon only dismisses the confirmation through onCloseRejectConfirmation. Agreeing and
 * rejecting reuse the same callbacks the caller passes to the dialog.
 */
@Composable
private fun RejectConfirmationContent(
    onCloseRejectConfirmation: () -> Unit,
    onAgree: () -> Unit,
    onRejectAndExit: () -> Unit,
) {
    Surface(
        modifier =
            Modifier.fillMaxWidth()
                .padding(horizontal = 40.dp),
        shape = RoundedCornerShape(24.dp),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier.padding(top = 8.dp, bottom = 30.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The 28dp row with top-end alignment places the 16dp close icon in the card's
            // upper-right corner, 18dp in from the edge.
            Box(
                modifier =
                    Modifier.fillMaxWidth()
                        .height(28.dp)
                        .padding(top = 10.dp, end = 18.dp),
                contentAlignment = Alignment.TopEnd,
            ) {
                MarsExit(
                    onCloseRejectConfirmation,
                    Modifier.size(16.dp),
                    Color(0xFF191A1D),
                )
            }
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "温馨提示",
                color = Color(0xFF191A1D),
                fontSize = 18.sp,
                fontWeight = FontWeightConstants.semiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(12.dp))
            Column(
                modifier = Modifier.padding(horizontal = 38.dp),
            ) {
                Text(
                    text = "库库仅会将您的信息用于提供服务和改善体验，我们将全力保障您的信息安全",
                    color = Color(0xFF66676A),
                    fontSize = 14.sp,
                    lineHeight = 22.sp,
                )
                Spacer(modifier = Modifier.height(32.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Box(
                        modifier =
                            Modifier.weight(1f)
                                .height(44.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .border(1.dp, Color(0xFFE9E9EB), RoundedCornerShape(10.dp))
                                .appClickable(onClick = onRejectAndExit),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The reject label differs by platform; one line with clipping keeps the
                        // longer label from wrapping and growing the 44dp button.
                        Text(
                            text = if (PlatformUtils.isIOS()) "不同意" else "拒绝并退出",
                            color = Color(0xFF191A1D),
                            fontSize = 14.sp,
                            fontWeight = FontWeightConstants.semiBold,
                            overflow = TextOverflow.Clip,
                            maxLines = 1,
                        )
                    }
                    Spacer(modifier = Modifier.width(8.dp))
                    Button(
                        modifier = Modifier.weight(1f).height(44.dp),
                        onClick = onAgree,
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF191A1D)),
                    ) {
                        Text("同意")
                    }
                }
            }
        }
    }
}

/**
 * Lays out no content of its own and only drives the hand-off: both flows are collected with
 * lifecycle awareness, so collection pauses while the screen is below the started state.
 */
@Composable
fun SplashScreen(
    onFinished: () -> Unit,
    viewModel: SplashViewModel = koinViewModel(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val privacyConsentStatus by PrivacyConsentManager.statusFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so the log runs once each time this composable enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        AppGraph.logger.i(tag = "Splash") { "闪屏页展示" }
    }

    // Restarts whenever either key changes. onFinished runs only for the single combination of
    // ready being true with StartupReady; any other status, or a UI state that is not ready yet,
    // just waits for the next change.
    LaunchedEffect(uiState.ready, privacyConsentStatus) {
        when {
            uiState.ready && privacyConsentStatus == PrivacyConsentStatus.StartupReady -> {
                onFinished()
            }
        }
    }
}

/**
 * Stacks three layers in one Box: a cropped full-screen background, a centre picture shown only
 * off iOS, and a bottom logo.
 */
@Composable
fun SplashBackground() {
    // iOS gets its own background image, which is aligned to the top centre instead of the centre
    // when cropped.
    val background = if (PlatformUtils.isIOS()) Res.drawable.splash_bg_ios else Res.drawable.splash_bg

    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFFFDFDFD)),
        contentAlignment = Alignment.TopStart,
    ) {
        Image(
            painter = painterResource(background),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            alignment = if (PlatformUtils.isIOS()) Alignment.TopCenter else Alignment.Center,
            contentScale = ContentScale.Crop,
        )
        // The centre picture is fixed at 390 by 310dp and sits 156dp below the top edge, centred
        // horizontally.
        if (!PlatformUtils.isIOS()) {
            Image(
                painter = painterResource(Res.drawable.splash_center),
                contentDescription = null,
                modifier =
                    Modifier.align(Alignment.TopCenter)
                        .offset(y = 156.dp)
                        .size(width = 390.dp, height = 310.dp),
            )
        }
        // The bottom logo is drawn on every platform, 100 by 32dp, lifted 80dp above the bottom
        // edge by the negative offset.
        Image(
            painter = kukuSplashBottomLogo(),
            contentDescription = null,
            modifier =
                Modifier.align(Alignment.BottomCenter)
                    .offset(y = (-80).dp)
                    .size(width = 100.dp, height = 32.dp),
        )
    }
}
