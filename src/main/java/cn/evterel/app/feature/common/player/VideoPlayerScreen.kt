/*
 * Compose screens for video playback driven by a PlayerController. The controller's playbackState
 * flow is collected as Compose state and passed down as a PlayerUiState snapshot. Taps, seeks,
 * back and share go back out through controller methods or callbacks. VideoPreviewArea draws the
 * video at its aspect ratio, with a cover, a buffering indicator and a play icon.
 * EmbeddedVideoPlayer adds an optional progress bar around a controller the caller owns.
 * VideoPlayerScreen creates and releases its own controller, loads a remote source, and draws the
 * top bar and progress bar in a second column over the video column.
 */
package cn.evterel.app.feature.common.player

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.Icon
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.DarkThemeLocal
import newhome.DrawableIds
import newhome.LocalAppNavigator
import newhome.PlayerColors
import newhome.PlayerIconResources
import newhome.PlayerUiState
import newhome.PlayerVideoOutput
import newhome.Res
import newhome.bindPlayerLifecycle as bindController
import newhome.rememberPlayerController
import newhome.rememberPlayerTheme
import newhome.shareIcon
import org.jetbrains.compose.resources.painterResource

private val TopBarHeight = 48.dp

private val HorizontalPadding = 18.dp

private val IconSize = 16.dp

/**
 * Works out to 18 + 16 + 58 = 92dp on each side, so the centered title keeps clear of the back
 * icon on the left and the share icon on the right while staying centered.
 */
private val TitleSidePadding = HorizontalPadding + IconSize + 58.dp

private val SendIconSize = 24.dp

private val PlayIconSize = 60.dp

private val SmallSpacing = 4.dp

/**
 * Used twice: as the horizontal spacing inside the progress controls, and as the spacer height in
 * VideoPlayerScreen that reserves room under the video for those controls.
 */
private val ProgressSpacing = 54.dp

/**
 * Decides from the snapshot passed in: Playing pauses, and every other PlayerState value calls
 * play, so idle, paused or ended states all lead to play().
 */
private fun togglePlayback(
    state: PlayerUiState,
    controller: PlayerController
) {
    if (state.playerState == PlayerState.Playing) {
        controller.pause()
    } else {
        controller.play()
    }
}

/**
 * Passes the snapshot's currentPosition and duration to the shared progress controls in a
 * full-width row inset by 18dp per side; a drag reports a Long position through onSeek.
 */
@Composable
private fun VideoProgressControls(
    state: PlayerUiState,
    onSeek: (Long) -> Unit,
    colors: PlayerColors
) {
    PlaybackProgressControls(
        position = state.currentPosition,
        duration = state.duration,
        onSeek = onSeek,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = HorizontalPadding),
        activeColor = colors.activeTrack,
        inactiveColor = colors.inactiveTrack,
        thumbColor = colors.thumb,
        horizontalSpacing = ProgressSpacing,
        textStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.W600
        )
    )
}

/**
 * 一体式 embedded：内置视频 + 进度条。
 * 外部传入 controller，控制权在外部。
 *
 * @param controller 外部创建的 PlayerController 实例，调用方自行管理生命周期
 * @param modifier 外部传入的 Modifier（控制尺寸和位置）
 * @param color 背景色，null 时使用主题背景色
 * @param showProgress 是否显示进度条及播放控制
 * @param onPlaybackFailed 播放失败回调
 * @param topContent 首帧出现前覆盖在封面上的内容
 * @param bottomContent 缓冲时显示的内容，null 时显示默认 loading
 */
@Composable
fun EmbeddedVideoPlayer(
    controller: PlayerController,
    modifier: Modifier = Modifier,
    color: Color? = null,
    showProgress: Boolean = true,
    onPlaybackFailed: () -> Unit = {},
    topContent: (@Composable BoxScope.() -> Unit)? = null,
    bottomContent: (@Composable BoxScope.() -> Unit)? = null
) {
    // Each new PlayerUiState emitted by the controller recomposes this player and its children.
    val state by controller.playbackState.collectAsState()
    val colors = rememberPlayerTheme()
    // Lets the long-running collector below always call the newest callback without restarting
    // when the caller passes a new lambda.
    val latestOnPlaybackFailed by rememberUpdatedState(onPlaybackFailed)
    // The aliased bindPlayerLifecycle, called on each composition; the caller still owns creating
    // and releasing this controller.
    controller.bindController()
    // Keyed on the controller, so collection restarts only when a different controller is passed;
    // events other than PlaybackFailed are ignored.
    LaunchedEffect(controller) {
        controller.playerInfo.collect { event ->
            if (event is PlaybackResult.PlaybackFailed) {
                latestOnPlaybackFailed()
            }
        }
    }

    // A null color falls back to the theme background, and the result paints the video area behind
    // the frame.
    val resolvedColor = color ?: colors.palette.background

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the video all height left after the optional 4dp spacer and progress
        // bar.
        VideoPreviewArea(
            state = state,
            controller = controller,
            colors = colors.palette,
            modifier = Modifier.fillMaxWidth().weight(1f),
            background = resolvedColor,
            showControls = showProgress,
            overlay = topContent,
            loading = bottomContent,
        )

        // The same flag also becomes showControls, so turning it off removes the progress bar,
        // tap-to-toggle and the play icon together.
        if (showProgress) {
            Spacer(Modifier.height(SmallSpacing))
            VideoProgressControls(
                state = state,
                onSeek = controller::seekTo,
                colors = colors.palette,
            )
        }
    }
}


@Composable
fun VideoPlayerScreen(
    source: MediaSource.RemoteSource,
    onShare: (() -> Unit)? = null,
) {
    // Unlike EmbeddedVideoPlayer, this screen owns the controller and releases it in the
    // DisposableEffect below.
    val controller = rememberPlayerController()
    val navigator = LocalAppNavigator.current
    val state = controller.playbackState.collectAsState()
    val colors = rememberPlayerTheme()
    val toastMessage = remember { mutableStateOf<String?>(null) }
    controller.bindController()
    LaunchedEffect(controller) {
        controller.playerInfo.collect { event ->
            if (event is PlaybackResult.PlaybackFailed) {
                // MarsToast clears this back to null on dismiss, so a later failure can set the
                // text again.
                toastMessage.value = "播放失败"
            }
        }
    }

    // Keyed on both controller and source, so passing a new source reloads it, with auto-play
    // turned off after each load.
    LaunchedEffect(controller, source) {
        controller.loadSource(source)
        controller.setAutoPlay(false)
    }

    // Runs when the screen leaves composition or the controller changes, so the player is released
    // together with the screen.
    DisposableEffect(controller) {
        onDispose {
            controller.release()
        }
    }

    val playerState = state.value

    Box(
        modifier = Modifier.fillMaxSize().background(
            color = colors.palette.surface,
        ).background(
            color = colors.palette.background,
        ).windowInsetsPadding(WindowInsets.statusBars),
    ) {

        // 视频区域（不含进度条）
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部留出空间给 topbar
            Spacer(Modifier.height(TopBarHeight))

            // Uses the defaults, so tapping the video toggles playback and the play icon appears
            // whenever it is not playing.
            VideoPreviewArea(
                state = playerState,
                controller = controller,
                colors = colors.palette,
                modifier = Modifier.fillMaxWidth().weight(1f),
            )
            // Together with the 54dp spacer below, reserves 58dp under the video where the overlay
            // column draws the progress controls.
            Spacer(Modifier.height(SmallSpacing))

            Spacer(Modifier.height(ProgressSpacing))
        }

        // 顶部栏与底部进度条
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部返回按钮
            VideoPlayerTopBar(
                title = source.title ?: "",
                colors = colors.palette,
                onBack = { navigator.back() },
                onSend = onShare,
            )
            // Pushes the progress controls to the bottom; this column fills the same Box as the
            // video column and is drawn over it.
            Spacer(Modifier.weight(1f))
            VideoProgressControls(
                state = playerState,
                onSeek = controller::seekTo,
                colors = colors.palette,
            )
        }
        // Declared last in the Box, so it draws above both columns.
        MarsToast(
            text = toastMessage.value,
            onDismiss = { toastMessage.value = null }
        )
    }
}

/**
 * The title spans the full width underneath, and the icon row is drawn over it, so icon placement
 * never shifts the centered title.
 */
@Composable
private fun VideoPlayerTopBar(
    title: String,
    colors: PlayerColors,
    onBack: () -> Unit,
    onSend: (() -> Unit)?,
) {
    Box(
        modifier = Modifier
            .background(colors.background)
            .fillMaxWidth()
            .height(TopBarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // Kept to one line and cut with an ellipsis inside the 92dp side padding.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth()
                .padding(horizontal = TitleSidePadding),
            color = colors.titleText,
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(Modifier.width(HorizontalPadding))
            Image(
                painter = painterResource(PlayerIconResources.getBackDarkIcon(Res.drawable)),
                contentDescription = "返回",
                modifier = Modifier
                    .size(IconSize)
                    .clickable(onClick = onBack),
            )
            // Takes the remaining width so the share icon sits at the right edge.
            Spacer(Modifier.weight(1f))
            // With no share callback there is no icon, but the right 18dp spacer still remains.
            if (onSend != null) {
                Icon(
                    imageVector = shareIcon,
                    contentDescription = "发送",
                    modifier = Modifier
                        .size(SendIconSize)
                        .clickable(onClick = onSend),
                    tint = colors.iconTint,
                )
            }
            Spacer(Modifier.width(HorizontalPadding))
        }

    }
}

/**
 * 仅播放器画面本身，不含进度条。
 *
 * @param controller 外部传入的 PlayerController 实例
 * @param modifier 外部传入的 Modifier（控制尺寸和位置）
 * @param background 背景色
 * @param showControls 是否可点击切换播放/暂停并显示播放按钮
 * @param overlay 首帧出现前覆盖在封面上的内容
 * @param loading 缓冲时显示的内容，null 时显示默认 loading
 */
@Composable
fun VideoPreviewArea(
    state: PlayerUiState,
    controller: PlayerController,
    colors: PlayerColors,
    modifier: Modifier = Modifier,
    background: Color = colors.background,
    showControls: Boolean = true,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    loading: (@Composable BoxScope.() -> Unit)? = null,
) {
    // Picks the dark or light paused icon from the current theme on each composition.
    val isDark = DarkThemeLocal.current.isDarkMode()
    val icon = when(isDark) {
        true -> PlayerIconResources.getVideoPausingDarkIcon(Res.drawable)
        else -> PlayerIconResources.getVideoPausingLightIcon(Res.drawable)
    }

    Box(
        modifier = modifier.background(background),
        contentAlignment = Alignment.TopStart
    ) {
        // 点击播放区域切换播放/暂停
        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    when(showControls) {
                        // No ripple is drawn on tap; the lambda toggles from the state snapshot of
                        // the latest composition.
                        true -> Modifier.clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                        ) { togglePlayback(state, controller) }
                        else -> Modifier
                    }
                ),
            contentAlignment = Alignment.Center
        ) {
            // 视频播放区域（按视频宽高比，未知时 16:9）
            Box(
                modifier = Modifier.aspectRatio(
                    if (state.videoWidth > 0 && state.videoHeight > 0) {
                        // For example 1920x1080 gives about 1.78 and 720x1280 gives 0.5625; a zero
                        // or negative size falls back to 16:9.
                        state.videoWidth.toFloat() / state.videoHeight.toFloat()
                    } else {
                        16f / 9f
                    }
                ),
                contentAlignment = Alignment.Center
            ) {
                // Fills the aspect-ratio box, and the cover, indicator and play icon below stack
                // over it in declaration order.
                PlayerVideoOutput(
                    controller = controller,
                    modifier = Modifier.matchParentSize()
                )

                // Until the first frame is drawn, a surface-colored cover hides the output and the
                // overlay draws on top; both go away once a frame renders.
                if(!state.isFirstFrameRendered) {
                    // 封面遮罩
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .background(colors.surface)
                    )

                    // 封面上的 overlay
                    overlay?.invoke(this)
                }

                // 缓冲中显示 loading
                if (state.isBuffering) {
                    // When loading is given, invoke returns Unit, which is not null, so the
                    // default spinner is skipped; with no loading content, the spinner appears in
                    // the theme's active track color.
                    loading?.invoke(this) ?: CircularProgressIndicator(
                        color = colors.activeTrack,
                    )
                }

                // 未在播放时显示播放按钮
                if (showControls && state.playerState != PlayerState.Playing) {
                    // Shown for every non-Playing state, including while buffering, and drawn
                    // after the indicator so it sits on top; the image is not clickable itself, so
                    // taps fall to the surrounding toggle.
                    Image(
                        painter = painterResource(icon),
                        contentDescription = "播放",
                        modifier = Modifier.size(PlayIconSize),
                    )
                }
            }
        }
    }
}
