/*
 * Shows a full-screen popup with a card holding a title, a hint, a remote image and a close
 * button, and saves that image to the album when it is long-pressed. SettingWechatGroupDialog owns
 * the shared state, a nullable toast message and a saving flag, and builds the onSave callback.
 * That callback is passed down through WechatGroupDialogContent, WechatGroupCard and
 * WechatGroupImage to the success slot of SubcomposeAsyncImage. saveRemoteImage fetches the bytes,
 * writes them to the album and maps the outcome to a toast. A failed image load shows a retry area
 * that bumps a revision counter, which rebuilds the image request.
 */
package cn.evterel.app.feature.setting.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import cn.evterel.app.feature.common.share.SaveImageToAlbumResult
import cn.evterel.app.feature.common.share.saveImageToAlbum
import cn.evterel.app.feature.setting.media.loadRemoteImageBytes
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.mars.MarsToast
import cn.evterel.app.foundation.uibase.popup.WindowOriginPositionProvider
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImage
import coil3.compose.SubcomposeAsyncImageContent
import coil3.compose.SubcomposeAsyncImageScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import newhome.DialogPopupProperties
import newhome.FontWeights
import newhome.MarsLoadingIndicator
import newhome.SettingIcons
import newhome.openAppSettings
import newhome.MarsText
import newhome.invoke
import newhome.ThemeColors

/**
 * Layout sizes in dp. TitleFontSize, HintFontSize and RetryTextSize are also dp values, and they
 * are passed to MarsText as font sizes.
 */
private val CardWidth = 310.dp
private val CardCornerRadius = 24.dp
private val TitleTopSpacing = 32.dp
private val TitleFontSize = 18.dp
private val TitleLineHeight = 24.dp
private val HintFontSize = 14.dp
private val HintLineHeight = 20.dp
private val SmallSpacing = 8.dp
private val MediumSpacing = 16.dp
private val ImageSize = 200.dp
private val LoadingSize = 24.dp
private val RetryTextSize = 12.dp
private val RetryLineHeight = 18.dp
private val RetryIconSpacing = 12.dp
private val BottomSpacing = 52.dp
private val CloseButtonSize = 24.dp
private val CloseIconSize = 16.dp
private val CloseTopPadding = 14.dp
private val CloseEndPadding = 15.dp

@Composable
internal fun SettingWechatGroupDialog(
    colors: ThemeColors,
    imageUrl: String,
    onDismiss: () -> Unit
) {
    // Enabled unconditionally, so while the dialog is composed a system back press calls onDismiss
    // instead of going to earlier handlers.
    BackHandler(true) { onDismiss() }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Message for MarsToast, where null means no toast. MarsToast's onDismiss sets it back to
    // null, so the same text can be shown again later.
    val toast = remember { mutableStateOf<String?>(null) }
    // True while a save coroutine runs. saveRemoteImage sets it before launching and clears it in
    // finally, which keeps two saves from overlapping.
    val saving = remember { mutableStateOf(false) }
    // Remembered on scope, imageUrl and context, so the callback identity changes only when one of
    // them does. This matters because SuccessContent keys pointerInput on onSave and restarts
    // gesture detection when it changes.
    val onSave = remember(scope, imageUrl, context) {
        {
            saveRemoteImage(
                imageUrl = imageUrl,
                scope = scope,
                saving = saving,
                context = context,
                toast = toast
            )
        }
    }

    // The popup hosts the backdrop, card and toast. The content below fills it with fillMaxSize.
    Popup(
        popupPositionProvider = WindowOriginPositionProvider,
        properties = DialogPopupProperties
    ) {
        WechatGroupDialogContent(
            colors = colors,
            onDismiss = onDismiss,
            imageUrl = imageUrl,
            onSave = onSave,
            toast = toast
        )
    }
}

@Composable
private fun WechatGroupDialogContent(
    colors: ThemeColors,
    onDismiss: () -> Unit,
    imageUrl: String,
    onSave: () -> Unit,
    toast: MutableState<String?>,
) {
    // Full-size dimmed backdrop. A tap anywhere on it that the card does not take calls onDismiss.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.overlayColor())
            .clickableNoVisualEffect(onClick = onDismiss),
        contentAlignment = Alignment.Center
    ) {
        WechatGroupCard(
            colors = colors,
            imageUrl = imageUrl,
            onDismiss = onDismiss,
            onSave = onSave
        )
        // Declared after the card in the same centered Box, so the toast draws on top of the card.
        MarsToast(
            text = toast.value,
            onDismiss = { toast.value = null },
            bottomOffset = 0.dp,
            alignment = Alignment.Center
        )
    }
}

@Composable
private fun WechatGroupCard(
    colors: ThemeColors,
    imageUrl: String,
    onDismiss: () -> Unit,
    onSave: () -> Unit,
) {
    // The card has a fixed 310 dp width and is clipped before its background is drawn, so both the
    // background and the image get the 24 dp rounded corners.
    Box(
        modifier = Modifier
            .width(CardWidth)
            .clip(RoundedCornerShape(CardCornerRadius))
            .background(colors.cardColor())
            .clickableNoVisualEffect(onClick = {
                // Consume taps inside the card content.
            }),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(TitleTopSpacing))
            // The horizontal padding is CloseButtonSize + CloseEndPadding (24 + 15 = 39 dp) on
            // each side, so the centered title never runs under the close button in the top-end
            // corner. With maxLines set to Int.MAX_VALUE, long titles wrap instead of being cut
            // off.
            MarsText(
                text = "示例应用官方交流群",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CloseButtonSize + CloseEndPadding),
                color = colors.textColor(),
                fontSize = TitleFontSize,
                fontWeight = FontWeights.title(),
                textAlign = TextAlign.Center,
                lineHeight = TitleLineHeight,
                maxLines = Int.MAX_VALUE
            )
            Spacer(modifier = Modifier.height(SmallSpacing))
            MarsText(
                text = "长按保存图片，扫一扫进群交流",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = MediumSpacing),
                color = colors.textColor(),
                fontSize = HintFontSize,
                textAlign = TextAlign.Center,
                lineHeight = HintLineHeight,
                maxLines = Int.MAX_VALUE
            )
            Spacer(modifier = Modifier.height(MediumSpacing))
            WechatGroupImage(
                colors = colors,
                imageUrl = imageUrl,
                onSave = onSave
            )
            // Leaves 52 dp of empty card below the image.
            Spacer(modifier = Modifier.height(BottomSpacing))
        }
        // The close button is a sibling of the Column inside the card Box, aligned top-end with a
        // 14 dp top and 15 dp end inset. Its tap target is 24 dp square around a 16 dp icon.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = CloseTopPadding, end = CloseEndPadding)
                .size(CloseButtonSize)
                .clickableNoVisualEffect(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            Icon(
                imageVector = SettingIcons.closeIcon,
                contentDescription = "关闭",
                modifier = Modifier.size(CloseIconSize),
                tint = colors.textColor()
            )
        }
    }
}

@Composable
private fun WechatGroupImage(
    colors: ThemeColors,
    imageUrl: String,
    onSave: () -> Unit,
) {
    // Bumping the revision re-keys the image so a failed load is retried.
    val imageRevisionState = remember(imageUrl) { mutableStateOf(0) }
    // A 200 dp square whose placeholder color shows behind the loading indicator and around an
    // image letterboxed by ContentScale.Fit.
    Box(
        modifier = Modifier
            .size(ImageSize)
            .background(colors.placeholderColor()),
        contentAlignment = Alignment.Center
    ) {
        // Changing the key drops the old SubcomposeAsyncImage and its request state and composes a
        // new one for the same URL. For example, a retry tap moves the revision from 0 to 1, which
        // starts a fresh load. Because the counter is remembered on imageUrl, a new URL resets it
        // to 0.
        key(imageRevisionState.value) {
            // An empty imageUrl is passed as a null model. Each load state, loading, success or
            // error, gets its own slot content.
            SubcomposeAsyncImage(
                model = imageUrl.takeIf { it.isNotEmpty() },
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                loading = { state ->
                    LoadingContent(
                        colors = colors,
                        scope = this,
                        state = state
                    )
                },
                success = { state ->
                    SuccessContent(
                        onSave = onSave,
                        scope = this,
                        state = state
                    )
                },
                error = { state ->
                    ErrorContent(
                        colors = colors,
                        imageRevisionState = imageRevisionState,
                        scope = this,
                        state = state
                    )
                },
                contentScale = ContentScale.Fit
            )
        }
    }
}

@Composable
private fun LoadingContent(
    colors: ThemeColors,
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State.Loading
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The indicator's background is transparent, so the placeholder color stays visible around
        // the spinner.
        MarsLoadingIndicator(
            size = LoadingSize,
            color = colors.accentColor(),
            backgroundColor = Color.Transparent
        )
    }
}

@Composable
private fun SuccessContent(
    onSave: () -> Unit,
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State.Success
) {
    // Draws the loaded image. A touch long press and the accessibility long-click action both call
    // the same onSave.
    scope.SubcomposeAsyncImageContent(
        modifier = Modifier
            .pointerInput(onSave) {
                detectTapGestures(onLongPress = { onSave() })
            }
            .semantics {
                // The label names the accessibility action for screen readers. Returning true
                // reports the action as handled.
                onLongClick(label = "保存图片") {
                    onSave()
                    true
                }
            }
    )
}

@Composable
private fun ErrorContent(
    colors: ThemeColors,
    imageRevisionState: MutableState<Int>,
    scope: SubcomposeAsyncImageScope,
    state: AsyncImagePainter.State.Error
) {
    // Incrementing the counter changes the key in WechatGroupImage, and that change is what
    // triggers the reload.
    WechatGroupImageRetry(
        colors = colors,
        onRetry = { imageRevisionState.value++ }
    )
}

@Composable
private fun WechatGroupImageRetry(
    colors: ThemeColors,
    onRetry: () -> Unit,
) {
    // The whole image area, not just the icon or the text, is the tap target for a retry.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .clickableNoVisualEffect(onClick = onRetry),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = SettingIcons.refresh,
            contentDescription = null,
            modifier = Modifier.size(LoadingSize),
            tint = colors.accentColor()
        )
        Spacer(modifier = Modifier.height(RetryIconSpacing))
        MarsText(
            text = "加载失败，点击重试",
            color = colors.accentColor(),
            fontSize = RetryTextSize,
            textAlign = TextAlign.Center,
            lineHeight = RetryLineHeight
        )
    }
}

private fun saveRemoteImage(
    imageUrl: String,
    scope: CoroutineScope,
    saving: MutableState<Boolean>,
    context: Context,
    toast: MutableState<String?>
) {
    // If a save is already running, or there is no URL, the call returns silently with no toast.
    if (saving.value || imageUrl.isEmpty()) return
    // The flag is set synchronously before launch, so a second long press that arrives before the
    // coroutine starts is already rejected.
    saving.value = true
    scope.launch {
        try {
            // When no bytes come back, the call skips the album write and reports FAILED.
            val imageBytes = loadRemoteImageBytes(context, imageUrl)
            val result = if (imageBytes == null) {
                SaveImageToAlbumResult.FAILED
            } else {
                saveImageToAlbum(imageBytes)
            }
            // Each of the four results sets a toast message. Only the blocked-permission branch
            // does more.
            when (result) {
                SaveImageToAlbumResult.SAVED -> {
                    toast.value = "已保存到相册"
                }

                SaveImageToAlbumResult.PERMISSION_DENIED -> {
                    toast.value = "未获得相册权限，无法保存图片"
                }

                SaveImageToAlbumResult.PERMISSION_BLOCKED -> {
                    toast.value = "请在系统设置中允许访问相册后再保存"
                    // Waits 1200 ms so the toast can be read before the settings screen opens. The
                    // saving flag stays true during the wait, so long presses in that window are
                    // ignored.
                    delay(1200)
                    openAppSettings()
                }

                SaveImageToAlbumResult.FAILED -> {
                    toast.value = "保存失败，请稍后重试"
                }
            }
        } finally {
            // Runs on normal completion, on an exception and on cancellation (for example when the
            // composable leaves and its scope is cancelled), so the flag never stays stuck at
            // true.
            saving.value = false
        }
    }
}
