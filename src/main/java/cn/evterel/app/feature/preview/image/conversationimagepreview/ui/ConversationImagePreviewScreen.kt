/*
 * Registers a navigation destination and draws a swipeable preview of a conversation's images,
 * backed by ImagePreviewViewModel. The top-level screen switches on the model's request state:
 * pending shows a spinner, failure shows an unavailable page, and ready builds a pager over the
 * request's items. As the current page changes, the pager reports its fsid to the model. Each page
 * collects its own per-fsid state, and the title, share icon, error overlay and counter follow the
 * current page's state. Sharing runs through the model's share state: the icon asks the model to
 * prepare, a non-null file opens the panel, and the panel's result becomes a toast.
 */
package cn.evterel.app.feature.preview.image.conversationimagepreview.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import cn.evterel.app.feature.common.imagepreview.api.ImagePreviewLoadState
import cn.evterel.app.feature.common.imagepreview.ui.ImagePreviewPage as ImagePreviewScreen
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.ui.FileSaveResult
import cn.evterel.app.feature.common.share.ui.FileSharePanel
import cn.evterel.app.feature.common.share.ui.PanelAction
import cn.evterel.app.feature.common.share.ui.rememberFileSharePanelState
import cn.evterel.app.foundation.uibase.mars.MarsToast

import newhome.AppIcons
import newhome.Res
import androidx.compose.ui.Modifier.Companion as BaseModifier
import newhome.ConversationImagePreviewFeature.INSTANCE as ConversationImagePreviewFeature
import newhome.DownloadLoadingRoot
import newhome.ImagePreviewItem as ImagePreview
import newhome.ImagePreview as ImagePreviewItem
import newhome.ImagePreviewRequest
import newhome.LocalAppColors
import newhome.LocalAppNavigator as LocalNavigator
import newhome.LocalThemeColors
import newhome.MarsLoadingIndicator
import newhome.MarsText
import newhome.shareIcon
import cn.evterel.app.feature.common.share.platform.ShareContent
import newhome.TitleBar
import newhome.navArguments as args
import newhome.NetworkUtils.isNetworkAvailable
import newhome.routePattern as path
import newhome.preview_share
import newhome.preview_unavailable
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.ImagePreviewRequestState as ImagePreviewScreenState
import cn.evterel.app.feature.preview.image.conversationimagepreview.ui.PreviewState as ImagePreviewImageState

// ===================== ROUTING =====================

fun NavGraphBuilder.addImagePreviewRoute() {
    // The route pattern and the argument declarations both come from the feature object, so the
    // path and its arguments are defined in one place.
    composable(
        route = ConversationImagePreviewFeature.path(),
        arguments = ConversationImagePreviewFeature.args(),
        content = ComposableSingletonsConversationImagePreviewScreenKt.conversationImagePreviewDestination,
    )
}

// ===================== SCREEN =====================

/**
 * 会话内图片预览页。
 */
@Composable
internal fun ConversationImagePreviewScreen(model: ImagePreviewViewModel) {
    // Request-level state picks one of three layouts. collectAsStateWithLifecycle pauses
    // collection while the lifecycle is below STARTED.
    val imageState by model.requestState.collectAsStateWithLifecycle()
    val appNavigator = LocalNavigator.current
    // Keyed on the model, so leaving composition or swapping the model instance cancels any share
    // still in progress instead of letting it outlive the screen.
    DisposableEffect(model) {
        onDispose { model.cancelShare() }
    }

    DownloadLoadingRoot {
        when (val screen = imageState) {
            ImagePreviewScreenState.Pending -> {
                ImagePreviewLoading()
            }

            ImagePreviewScreenState.Failure -> {
                ImagePreviewUnavailable(onBack = appNavigator::back)
            }

            is ImagePreviewScreenState.Ready -> {
                ImagePreviewPageContent(
                    model = model,
                    request = screen.request,
                    onBack = appNavigator::back,
                )
            }
        }
    }
}

// ===================== CONTENT =====================

@Composable
private fun ImagePreviewPageContent(
    model: ImagePreviewViewModel,
    request: ImagePreviewRequest,
    onBack: () -> Unit,
) {
    val colors = LocalAppColors.current
    // The pager starts at request.initialIndex and takes its page count from items.size. The next
    // line indexes items with currentPage, so items must not be empty.
    val pagerState = rememberPagerState(initialPage = request.initialIndex) { request.items.size }
    val currentImage = request.items[pagerState.currentPage]
    // The flow is looked up by the current page's fsid, so swiping switches collection to the new
    // image's state.
    val imageState by model.imageState(currentImage.fsid).collectAsStateWithLifecycle()
    val shareState by model.shareState.collectAsStateWithLifecycle()
    // Sharing needs all three conditions: the request allows it, the collected state belongs to
    // the current fsid, and that image loaded with Success. For example, right after a swipe from
    // page 0 to page 1, the icon stays hidden until page 1's own state reports Success.
    val canShare = request.shareEnabled &&
        imageState.fsid == currentImage.fsid &&
        (imageState as? ImagePreviewImageState.Ready)?.loadState == ImagePreviewLoadState.Success

    // snapshotFlow emits the initial page and then each distinct change, so the model learns both
    // the starting selection and every later swipe. The effect restarts only if the model or the
    // pager state changes.
    LaunchedEffect(model, pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { pageIndex ->
            model.selectImage(request.items[pageIndex].fsid)
        }
    }

    Box(
        modifier = BaseModifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        // Swiping is disabled for a single image. Page keys are fsids and must be unique in items.
        // A page is passed visible only when it is the current page and no scroll is in progress,
        // so an image becomes active only once the pager settles.
        HorizontalPager(
            state = pagerState,
            modifier = BaseModifier.fillMaxSize(),
            userScrollEnabled = request.items.size > 1,
            key = { pageIndex -> request.items[pageIndex].fsid },
        ) { pageIndex ->
            ConversationImagePage(
                model = model,
                preview = request.items[pageIndex],
                visible = pagerState.currentPage == pageIndex && !pagerState.isScrollInProgress,
            )
        }

        // The title bar is an overlay over the pager. It uses its own background and status bar
        // inset padding, so images scroll beneath it.
        Box(
            modifier = BaseModifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .background(colors.background)
                .windowInsetsPadding(WindowInsets.statusBars),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title's horizontal padding is 72 dp when sharing is enabled and 48 dp otherwise.
            // The wider padding is kept even while the icon is hidden because canShare is false.
            TitleBar(
                titleText = { title ->
                    MarsText(
                        text = title,
                        modifier = BaseModifier
                            .fillMaxWidth()
                            .padding(horizontal = if (request.shareEnabled) 72.dp else 48.dp),
                        color = colors.primaryText,
                        fontSize = 16.dp,
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                },
                placeholder = {
                    if (canShare) {
                        // Taps are ignored during a swipe or while a share is loading, and no
                        // ripple is drawn because indication is null.
                        Icon(
                            imageVector = shareIcon,
                            contentDescription = stringResource(Res.string.preview_share),
                            modifier = BaseModifier
                                .padding(end = 18.dp)
                                .clickable(
                                    interactionSource = null,
                                    indication = null,
                                    enabled = !pagerState.isScrollInProgress && !shareState.loading,
                                ) {
                                    // Uses currentImage from the latest composition, so the share
                                    // targets the page showing when the tap happens.
                                    model.prepareShare(currentImage.fsid, currentImage.filename)
                                }
                                .size(24.dp),
                            tint = colors.primaryText,
                        )
                    }
                },
                backgroundColor = colors.background,
                title = currentImage.filename,
                onBackClick = onBack,
            )
        }

        // The spinner overlay reflects only the current page's state. Pages that are loading
        // otherwise render as empty boxes.
        if (imageState.fsid == currentImage.fsid && imageState is ImagePreviewImageState.Loading) {
            ImagePreviewLoading()
        }
        // Errors are classified only when the state belongs to the current fsid. An Error state
        // with network gives SourceDeleted. A Ready state with an Error load and no network gives
        // NoNetwork. A Ready state with Success gives null, so no overlay is drawn.
        if (imageState.fsid == currentImage.fsid) {
            // Network availability is read during composition, so it is re-evaluated whenever this
            // block recomposes.
            val networkAvailable = isNetworkAvailable()
            val errorKind = when (val currentState = imageState) {
                is ImagePreviewImageState.Error -> {
                    if (networkAvailable) ImagePreviewErrorKind.SourceDeleted
                    else ImagePreviewErrorKind.NoNetwork
                }

                is ImagePreviewImageState.Ready -> {
                    if (currentState.loadState == ImagePreviewLoadState.Error) {
                        if (networkAvailable) ImagePreviewErrorKind.LoadFailed
                        else ImagePreviewErrorKind.NoNetwork
                    } else {
                        null
                    }
                }

                else -> null
            }
            if (errorKind != null) {
                ImagePreviewError(errorKind)
            }
        }
        // The counter is 1-based: page index 2 of 5 items shows "3/5". It is hidden for a single
        // image.
        if (request.items.size > 1) {
            MarsText(
                text = "${pagerState.currentPage + 1}/${request.items.size}",
                modifier = BaseModifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 50.dp),
                color = LocalThemeColors.current.textPrimary,
                fontSize = 14.dp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
                maxLines = 1,
            )
        }

        // The panel is shown only while shareState.file is non-null. Dismissing it goes back to
        // the model through dismissShare.
        val sharePanelState = shareState.file
        if (sharePanelState != null) {
            // The value is captured when the panel composes and passed along with each result, so
            // the model receives the identifier that was current when this panel was shown.
            val shareFsid = shareState.version
            FileSharePanel(
                state = rememberFileSharePanelState(true),
                content = sharePanelState,
                onDismissed = model::dismissShare,
                onResult = { result -> model.handleShareResult(shareFsid, result) },
            )
        }
        // The toast is always composed and shows shareState.toast. Dismissing it clears the toast
        // through the model.
        MarsToast(
            text = shareState.toast,
            onDismiss = model::dismissShareToast,
            bottomOffset = 0.dp,
            alignment = Alignment.Center,
        )
    }
}

/**
 * Maps each panel result to a toast message: save succeeded, failed for lack of gallery
 * permission, or failed; share succeeded, was cancelled, or failed. An UNKNOWN share outcome
 * returns early, so showShareResult is not called and no toast appears.
 */
private fun ImagePreviewViewModel.handleShareResult(
    fsid: Long,
    result: PanelAction,
) {
    val message = when (result) {
        is PanelAction.Save -> when (result.result) {
            FileSaveResult.SAVED -> "保存成功"
            FileSaveResult.PERMISSION_DENIED -> "保存失败：无相册权限"
            FileSaveResult.FAILED -> "保存失败"
        }

        is PanelAction.Share -> when (result.event.outcome) {
            ShareOutcome.SUCCESS -> "分享成功"
            ShareOutcome.CANCELLED -> "已取消分享"
            ShareOutcome.FAILED -> "分享失败"
            ShareOutcome.UNKNOWN -> return
        }

        // Rejected is reported when an earlier share request has not finished yet.
        PanelAction.Rejected -> "已有分享请求尚未结束，请稍后重试"
    }
    showShareResult(fsid, message)
}

@Composable
private fun ConversationImagePage(
    model: ImagePreviewViewModel,
    preview: ImagePreview,
    visible: Boolean,
) {
    // Every composed page collects its own fsid's state, independent of which page is current.
    val loadState by model.imageState(preview.fsid).collectAsStateWithLifecycle()
    val imageState = loadState
    // Loading and Error draw only an empty full-size box. The parent draws the spinner or error
    // overlay, and only for the current page.
    when (imageState) {
        is ImagePreviewImageState.Loading -> {
            Box(modifier = BaseModifier.fillMaxSize())
        }

        is ImagePreviewImageState.Error -> {
            Box(modifier = BaseModifier.fillMaxSize())
        }

        is ImagePreviewImageState.Ready -> {
            // A Ready image whose load failed also draws an empty box. The early return skips the
            // dispose hook below, so the model is notified of disposal only for pages that reached
            // this point.
            if (imageState.loadState == ImagePreviewLoadState.Error) {
                Box(modifier = BaseModifier.fillMaxSize())
                return
            }
            // Tells the model when this page leaves composition, for example after scrolling out
            // of the pager's composed range, or when its fsid changes.
            DisposableEffect(model, preview.fsid) {
                onDispose { model.onImagePageDisposed(preview.fsid) }
            }
            // Keyed on the source and the preview, so the same item instance is reused across
            // recompositions until either of them changes.
            val previewItem = remember(
                imageState.result.source,
                preview,
            ) {
                ImagePreviewItem(
                    key = preview.fsid,
                    source = imageState.result.source,
                    contentDescription = preview.filename,
                )
            }
            // Load state changes go back to the model under the item key, which is the fsid. They
            // feed the Ready loadState that drives canShare and the error overlay.
            ImagePreviewScreen(
                item = previewItem,
                isActive = visible,
                onLoadStateChanged = { image, loadState ->
                    model.onImageLoadStateChanged(image.key, loadState)
                },
            )
        }
    }
}

/**
 * A full-screen Unavailable error with a title bar overlaid at the top, padded below the status
 * bar.
 */
@Composable
private fun ImagePreviewUnavailable(onBack: () -> Unit) {
    val colors = LocalAppColors.current
    Box(
        modifier = BaseModifier
            .fillMaxSize()
            .background(colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        ImagePreviewError(ImagePreviewErrorKind.Unavailable)
        Box(
            modifier = BaseModifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.statusBars),
            contentAlignment = Alignment.TopStart,
        ) {
            TitleBar(
                title = stringResource(Res.string.preview_unavailable),
                onBackClick = onBack,
            )
        }
    }
}

/**
 * Chooses the dark or light illustration from colors.isDark and draws it above the kind's message,
 * centered in the available space.
 */
@Composable
private fun ImagePreviewError(
    kind: ImagePreviewErrorKind,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppColors.current
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            if (colors.isDark) kind.illustrationDark else kind.illustration,
            contentDescription = null,
            modifier = BaseModifier.size(illustrationSize),
        )
        MarsText(
            text = stringResource(kind.message),
            modifier = BaseModifier.padding(top = spacingSmall),
            color = LocalThemeColors.current.textSecondary,
            fontSize = 14.dp,
        )
    }
}

/**
 * A centered 24 dp spinner that fills its space. It is used both while the request is pending and
 * as the overlay for the current image.
 */
@Composable
private fun ImagePreviewLoading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        MarsLoadingIndicator(size = 24.dp, color = LocalThemeColors.current.textSecondary)
    }
}

/**
 * Sizes shared by the error layout: the illustration size and the gap above the message.
 */
private val illustrationSize = 100.dp

private val spacingSmall = 4.dp
