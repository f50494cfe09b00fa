/*
 * Shows a long image from the preview cache in a scrolling column above a bottom share panel, and
 * turns panel taps into either a gallery save or a platform share through ShareCoordinator.
 * LongImagePreviewScreen holds the state: a busy flag that blocks repeat taps, a reusable
 * share-cache path, and a toast. A tap sets busy and launches a coroutine that saves the image or
 * calls launchShare. Busy is cleared afterwards, and also when the share callback reports
 * completion, which may navigate back. LongImagePreviewContent measures the panel so the image's
 * trailing spacer can reserve its height, and longImagePreviewRoute registers the screen with no
 * enter or pop-exit animation.
 */
package cn.evterel.app.feature.common.share.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import cn.evterel.app.feature.common.share.ShareCoordinator
import cn.evterel.app.feature.common.share.ShareLifecycle
import cn.evterel.app.feature.common.share.platform.SaveImageResult
import cn.evterel.app.feature.common.share.platform.ShareChannel
import cn.evterel.app.feature.common.share.platform.ShareContent
import cn.evterel.app.feature.common.share.platform.ShareOutcome
import cn.evterel.app.feature.common.share.platform.ShareStage
import kotlinx.coroutines.launch
import newhome.AppNavigator
import newhome.LocalColorScheme
import newhome.LocalThemeColors
import newhome.PreviewImage
import newhome.PreviewImageCache
import newhome.SharePlatformEvent
import newhome.ShareTarget
import newhome.ShareToastHost
import newhome.SystemBarsEffect
import newhome.decodeImageBitmap
import newhome.rememberShareToastState
import newhome.PlatformAlbumSaver.saveImageBytes as saveToGallery
import newhome.saveToShareCache
import org.koin.compose.koinInject

@Composable
fun LongImagePreviewScreen(
    navigator: AppNavigator,
    coordinator: ShareCoordinator = koinInject(),
) {
    // Forwards this screen's pause and resume lifecycle events to ShareLifecycle for as long as
    // the screen is composed.
    LifecycleEventEffect(Lifecycle.Event.ON_PAUSE) { ShareLifecycle.onAppBackground() }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { ShareLifecycle.onAppForeground() }
    // Runs once, because remember has no keys. It yields null when the cache holds nothing or when
    // decoding throws, since decodePreviewImage swallows the exception.
    val image = remember { PreviewImageCache.load()?.let(::decodePreviewImage) }
    if (image == null) {
        // Nothing to preview: leave the screen
        LaunchedEffect(Unit) { navigator.back() }
        return
    }

    val scope = rememberCoroutineScope()
    val toast = rememberShareToastState()
    // Guards against a second tap while a save or share is running. onCell sets it, and it is
    // cleared when the coroutine finishes or when a COMPLETED share event arrives.
    val busy = remember { mutableStateOf(false) }
    // Path of the image file written to the share cache. Once set, later shares reuse it, because
    // the image bytes never change for this screen.
    val sharedImagePath = remember { mutableStateOf<String?>(null) }
    // Reacts only to the COMPLETED stage and ignores every other stage. SUCCESS and UNKNOWN leave
    // the screen unless the channel is SYSTEM_FALLBACK, CANCELLED keeps the screen open, and
    // FAILED shows the failure toast.
    val onShareEvent = { channel: ShareChannel, event: SharePlatformEvent ->
        if (event.stage == ShareStage.COMPLETED) {
            busy.value = false
            when (event.outcome) {
                ShareOutcome.SUCCESS,
                ShareOutcome.UNKNOWN,
                    -> if (channel != ShareChannel.SYSTEM_FALLBACK) navigator.back()

                ShareOutcome.CANCELLED,
                    -> Unit

                ShareOutcome.FAILED -> toast.show("分享失败，请重试")
            }
        }
    }
    // Taps made while busy is true are dropped, so a double tap starts only one save or share.
    val onCell: (ShareTarget) -> Unit = { target ->
        if (!busy.value) {
            busy.value = true
            val channel = target.channel
            scope.launch {
                // A cell without a channel saves the image to the gallery
                if (channel == null) {
                    // The result of the gallery save is mapped to a success or failure toast by
                    // saveResultMessage.
                    toast.show(saveResultMessage(saveToGallery(image.bytes)))
                    busy.value = false
                } else {
                    launchShare(
                        coordinator = coordinator,
                        channel = channel,
                        target = target,
                        bytes = image.bytes,
                        sharedPath = sharedImagePath.value,
                        onPathSaved = { sharedImagePath.value = it },
                        showMessage = toast::show,
                        onShareEvent = { onShareEvent(channel, it) },
                    )
                    // Cleared regardless of launchShare's Boolean result, so a failed availability
                    // check or a failed write does not lock the panel.
                    busy.value = false
                }
            }
        }
    }

    LongImagePreviewContent(
        bitmap = image.bitmap,
        onClose = { navigator.back() },
        onCellClick = onCell,
    )
    ShareToastHost(toast)
}

@Composable
private fun LongImagePreviewContent(
    bitmap: ImageBitmap,
    onClose: () -> Unit,
    onCellClick: (ShareTarget) -> Unit,
) {
    val colors = LocalThemeColors.current
    val scheme = LocalColorScheme.current
    // Starts at 0.dp until the panel's onSizeChanged reports its height, converted from pixels to
    // dp with the current density.
    var panelHeight by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    SystemBarsEffect()

    // Supplies maxHeight, which the column uses as its minimum height. Together with
    // Arrangement.Bottom, this places a short image just above the panel instead of at the top.
    // The backdrop colour is drawn over scheme.surface.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxSize()
            .background(scheme.surface)
            .background(backdropColor),
    ) {
        // Hidden until the panel has been measured, so the image is laid out above it
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = horizontalPadding)
                .alpha(if (panelHeight > 0.dp) 1f else 0f)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .heightIn(min = maxHeight),
            verticalArrangement = Arrangement.Bottom,
        ) {
            // Keeps a fixed gap above the image even when the column is scrolled to its top.
            Spacer(Modifier.height(topSpacerHeight))
            Image(
                bitmap = bitmap,
                contentDescription = "长图预览",
                modifier = Modifier
                    .clip(RoundedCornerShape(imageCornerRadius))
                    .background(colors.background)
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth,
            )
            // Reserves room so the end of the image can scroll clear of the panel. For example, a
            // panel measured at 300.dp gives a 316.dp spacer.
            Spacer(Modifier.height(panelHeight + imageBottomGap))
        }
        LongImageSharePanel(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .onSizeChanged { panelHeight = with(density) { it.height.toDp() } },
            onCellClick = onCellClick,
            onClose = onClose,
        )
    }
}

@Composable
private fun LongImageSharePanel(
    onCellClick: (ShareTarget) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Only the top corners are rounded, since the panel sits on the bottom edge.
    val shape = RoundedCornerShape(topStart = panelCornerRadius, topEnd = panelCornerRadius)
    // dropShadow comes before clip so the shadow is not clipped away. background comes before the
    // inset padding so the panel colour extends behind the navigation bar while the cells stay
    // above it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .dropShadow(shape, panelShadow)
            .clip(shape)
            .background(LocalThemeColors.current.background)
            .windowInsetsPadding(WindowInsets.navigationBars),
    ) {
        SharePanelContent(sharePanelCells, onCellClick, onClose)
    }
}

/**
 * Each failure shows a message and returns false, and the caller ignores the result. Checks run in
 * order: channel availability, then the cache file, then the coordinator hand-off.
 */
private suspend fun launchShare(
    coordinator: ShareCoordinator,
    channel: ShareChannel,
    target: ShareTarget,
    bytes: ByteArray,
    sharedPath: String?,
    onPathSaved: (String) -> Unit,
    showMessage: (String) -> Unit,
    onShareEvent: (SharePlatformEvent) -> Unit,
): Boolean {
    val availability = coordinator.availability(channel)
    if (!availability.isAvailable) {
        showMessage(target.unavailableTip(availability.reason))
        return false
    }
    // Reuse the file written by an earlier share before writing a new one
    val path = sharedPath ?: saveToShareCache(bytes, "share_long_image.png")?.also(onPathSaved)
    if (path == null) {
        showMessage("分享失败，请重试")
        return false
    }
    // A true result only means the hand-off succeeded. The final outcome arrives later through
    // onShareEvent.
    if (!coordinator.share(channel, ShareContent.Image(path, null, null, true), onShareEvent)) {
        showMessage("分享失败，请重试")
        return false
    }
    return true
}

/**
 * Only the enter and pop-exit transitions are disabled; all other transitions keep the NavHost
 * defaults.
 */
fun NavGraphBuilder.longImagePreviewRoute(navigator: AppNavigator) {
    composable(
        route = "feature-common/share/long-image-preview",
        enterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
    ) {
        LongImagePreviewScreen(navigator = navigator)
    }
}

/**
 * Only SAVED produces the success text; permission denial, lack of space and general failure all
 * produce the same failure text.
 */
private fun saveResultMessage(result: SaveImageResult): String = when (result) {
    SaveImageResult.SAVED -> "保存成功"
    SaveImageResult.PERMISSION_DENIED,
    SaveImageResult.NO_SPACE,
    SaveImageResult.FAILED,
        -> "保存失败"
}

/**
 * runCatching turns any decode exception into null, and a null image makes the screen navigate
 * back.
 */
private fun decodePreviewImage(bytes: ByteArray): PreviewImage? =
    runCatching { PreviewImage(bytes, decodeImageBitmap(bytes)) }.getOrNull()

/**
 * The cells passed to SharePanelContent, in display order. onCell treats any cell whose channel is
 * null as a gallery save.
 */
private val sharePanelCells = listOf<ShareTarget>(
    LongImagePanelCell.SAVE_IMAGE,
    SharePanelChannelCell.WECHAT_FRIEND,
    SharePanelChannelCell.WECHAT_MOMENTS,
    SharePanelChannelCell.QQ,
    LongImagePanelCell.MORE,
)
/**
 * A translucent black layer drawn over the surface colour behind the image.
 */
private val backdropColor = Color.Black.copy(alpha = 0.2f)
private val topSpacerHeight = 68.dp
private val horizontalPadding = 18.dp
private val imageCornerRadius = 16.dp
private val imageBottomGap = 16.dp
private val panelCornerRadius = 30.dp
/**
 * Soft shadow offset downward, drawn around the panel's rounded top shape.
 */
private val panelShadow = Shadow(
    radius = 40.dp,
    color = Color.Black.copy(alpha = 0.12f),
    offset = DpOffset(0.dp, 8.dp),
)
