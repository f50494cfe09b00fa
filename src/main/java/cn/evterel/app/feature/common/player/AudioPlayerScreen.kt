/*
 * Renders a full-screen audio player with a top bar (back and optional share), a disc that spins
 * while audio plays, the track title, a progress bar with 5-second skip buttons, and a play/pause
 * button. AudioPlayerScreen owns the player controller and collects its playback state. It passes
 * plain values and callbacks down to AudioPlayerTopBar and AudioPlayerContent, which keep no state
 * beyond click interaction sources. The disc angle lives in an Animatable driven by an effect
 * keyed on whether playback is active. Loading runs in an effect keyed on the controller and
 * source, and the controller is released when the screen leaves composition.
 */
package cn.evterel.app.feature.common.player

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cn.evterel.app.foundation.uibase.mars.MarsToast
import newhome.DrawableIds
import newhome.LocalAppNavigator
import newhome.LocalDarkTheme
import newhome.LocalStateProvider
import newhome.PlayerColors
import newhome.PlayerIconResources
import newhome.PlayerInfo
import newhome.Res
import newhome.shareIcon
import newhome.bindPlayerLifecycle
import newhome.rememberPlayerController
import newhome.rememberPlayerTheme
import org.jetbrains.compose.resources.painterResource

/**
 * Layout sizes shared by the top bar and the content; several are combined below, so changing one
 * shifts the derived paddings too.
 */
private val TopBarHeight = 48.dp
private val ScreenPadding = 18.dp
private val BackIconSize = 16.dp
/**
 * 18 + 16 + 58 = 92dp, applied to both sides of the title. The title therefore stays centered on
 * the screen whether or not the share icon is shown, and it never reaches the back icon (which
 * ends at 34dp) or the share icon (which starts 42dp from the right edge).
 */
private val TitleStartPadding = ScreenPadding + BackIconSize + 58.dp
private val ShareIconSize = 24.dp
private val CoverWidth = 280.dp
private val CoverContainerHeight = 226.dp
private val CoverImageSize = 226.dp
private val ThumbnailWidth = 104.dp
private val ThumbnailHeight = 175.dp
private val ThumbnailTopPadding = 1.dp
private val ThumbnailEndPadding = 4.dp
private val TitleTopPadding = 18.dp
private val QuickSeekIconSize = 26.dp
private val ProgressSpacing = 10.dp
private val PlayButtonSize = 80.dp
private val ProgressBottomPadding = 2.dp
private val AiSpacerHeight = 6.dp
private val AiTextBoxHeight = 18.dp
private val ControlsBottomPadding = 27.dp
/**
 * Extra height the bottom panel gains when the AI label is shown: 6 + 18 + 27 - 2 = 49dp. The
 * label adds a spacer and a text box, and the panel's bottom padding grows from 2dp to 27dp;
 * AudioPlayerContent adds the same amount as top padding above the disc.
 */
private val PanelBottomPadding = AiSpacerHeight + AiTextBoxHeight + ControlsBottomPadding - ProgressBottomPadding

/**
 * Draws a fixed-height bar by stacking a centered title under a row holding the back and share
 * controls; the two layers overlap, and the title's horizontal padding keeps them apart.
 */
@Composable
private fun AudioPlayerTopBar(
    title: String?,
    onBack: () -> Unit,
    onShare: (() -> Unit)?,
    titleColor: Color,
    shareTint: Color,
) {
    // True outside dark mode, in which case the Dark icon variants are picked; in dark mode the
    // Light variants are used.
    val backgroundHasDarkMask = !LocalDarkTheme.current.isDarkMode()
    val backIcon =
        if (backgroundHasDarkMask) {
            PlayerIconResources.getBackDarkIcon(Res.drawable)
        } else {
            PlayerIconResources.getBackLightIcon(Res.drawable)
        }
    Box(
        modifier = Modifier.fillMaxWidth().height(TopBarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // The title is kept to one ellipsized line, and a null title shows as empty text rather
        // than removing the bar.
        Text(
            text = title.orEmpty(),
            modifier =
                Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth()
                    .padding(horizontal = TitleStartPadding),
            fontSize = 16.sp,
            fontWeight = FontWeight.W600,
            color = titleColor,
            textAlign = TextAlign.Center,
            softWrap = false,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        // Fills the whole bar on top of the title; the weighted spacer pushes the share icon to
        // the right edge, with equal 18dp margins at both ends.
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Spacer(modifier = Modifier.width(ScreenPadding))
            Image(
                painter = painterResource(backIcon),
                contentDescription = "返回",
                modifier = Modifier.size(BackIconSize).clickable(onClick = onBack),
            )
            Spacer(modifier = Modifier.weight(1f))
            // With no share callback no icon is drawn, and the weighted spacer simply stretches to
            // the trailing margin.
            if (onShare != null) {
                Icon(
                    shareIcon,
                    contentDescription = "发送",
                    modifier = Modifier.size(ShareIconSize).clickable(onClick = onShare),
                    tint = shareTint,
                )
            }
            Spacer(modifier = Modifier.width(ScreenPadding))
        }
    }
}

/**
 * Lays out the disc area above a control panel; the disc area takes all the height the panel
 * leaves, and the disc is centered within it. Icons switch between Dark and Light variants using
 * the same theme test as the top bar, and the play button icon follows the playing state.
 */
@Composable
private fun AudioPlayerContent(
    source: MediaSource,
    playerInfo: PlayerInfo,
    colors: PlayerColors,
    rotation: Float,
    onPlayPause: () -> Unit,
    onSeek: (Long) -> Unit,
    showAiLabel: Boolean = false,
) {
    val backgroundHasDarkMask = !LocalDarkTheme.current.isDarkMode()
    val discIcon =
        if (backgroundHasDarkMask) {
            PlayerIconResources.getDiscDarkIcon(Res.drawable)
        } else {
            PlayerIconResources.getDiscLightIcon(Res.drawable)
        }
    val handleIcon =
        if (backgroundHasDarkMask) {
            PlayerIconResources.getHandleDarkIcon(Res.drawable)
        } else {
            PlayerIconResources.getHandleLightIcon(Res.drawable)
        }
    val rewindIcon =
        if (backgroundHasDarkMask) {
            PlayerIconResources.getPlayBackDarkIcon(Res.drawable)
        } else {
            PlayerIconResources.getPlayBackLightIcon(Res.drawable)
        }
    val forwardIcon =
        if (backgroundHasDarkMask) {
            PlayerIconResources.getPlayForwardDarkIcon(Res.drawable)
        } else {
            PlayerIconResources.getPlayForwardLightIcon(Res.drawable)
        }
    // Only the Playing state shows the playing icon; any other state shows the pausing icon, and a
    // tap then calls play.
    val isPlaying = playerInfo.state == PlayerState.Playing
    val playPauseIcon =
        when {
            isPlaying ->
                if (backgroundHasDarkMask) {
                    PlayerIconResources.getAudioPlayingDarkIcon(Res.drawable)
                } else {
                    PlayerIconResources.getAudioPlayingLightIcon(Res.drawable)
                }

            else ->
                if (backgroundHasDarkMask) {
                    PlayerIconResources.getAudioPausingDarkIcon(Res.drawable)
                } else {
                    PlayerIconResources.getAudioPausingLightIcon(Res.drawable)
                }
        }
    // Rewind is enabled whenever the position is past zero; at position 0 the icon dims to 40% and
    // clicks are ignored.
    val canRewind = playerInfo.position > 0L
    // Forward needs a positive duration and room before the end: with duration 0, or with the
    // position equal to the duration, the button is disabled.
    val canForward = playerInfo.duration > 0L && playerInfo.position < playerInfo.duration

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = ScreenPadding, vertical = 0.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Weighted so it takes all height left after the bottom panel. When the AI label adds 49dp
        // to the panel, this box shrinks by 49dp and its top padding removes another 49dp, so the
        // centered disc keeps its vertical center. For a height H without the label the center is
        // H/2; with the label the usable region runs from 49 to H - 49, still centered at H/2.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(
                        top =
                            if (showAiLabel) {
                                PanelBottomPadding
                            } else {
                                0.dp
                            },
                    ),
        ) {
            // Fixed 280 by 226dp frame holding the disc, with the handle image overlaid at its
            // top-right corner.
            Box(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .width(CoverWidth)
                        .height(CoverContainerHeight),
            ) {
                // Only the disc rotates; the angle in degrees is the caller's current Animatable
                // value.
                Image(
                    painter = painterResource(discIcon),
                    contentDescription = "音频唱片",
                    modifier =
                        Modifier
                            .align(Alignment.TopCenter)
                            .size(CoverImageSize)
                            .rotate(rotation),
                    contentScale = ContentScale.FillBounds,
                )
                // Drawn after the disc so it sits on top, and it is not rotated.
                Image(
                    painter = painterResource(handleIcon),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .align(Alignment.TopEnd)
                            .padding(
                                top = ThumbnailTopPadding,
                                end = ThumbnailEndPadding,
                            ).width(ThumbnailWidth)
                            .height(ThumbnailHeight),
                    contentScale = ContentScale.Fit,
                )
            }
        }
        // The bottom padding is 27dp with the AI label and 2dp without; the 25dp difference is
        // part of PanelBottomPadding.
        Box(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        bottom =
                            if (showAiLabel) {
                                ControlsBottomPadding
                            } else {
                                ProgressBottomPadding
                            },
                    ),
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = source.title.orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    color = colors.title,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
                // The slider reports seeks through onSeek, and the skip buttons call the same
                // callback. Rewind seeks 5 seconds back, clamped at 0, so from 3,000 ms it seeks
                // to 0. Forward seeks 5 seconds ahead, clamped at the duration, so from 58,000 ms
                // in a 60,000 ms track it seeks to 60,000. Both skip buttons show no ripple and
                // dim to 40% when disabled.
                PlaybackProgressControls(
                    position = playerInfo.position,
                    duration = playerInfo.duration,
                    onSeek = onSeek,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(top = TitleTopPadding),
                    leadingActions = {
                        Image(
                            painter = painterResource(rewindIcon),
                            contentDescription = "快退",
                            modifier =
                                Modifier
                                    .size(QuickSeekIconSize)
                                    .alpha(if (canRewind) 1f else 0.4f)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = canRewind,
                                        onClick = { onSeek((playerInfo.position - 5_000L).coerceAtLeast(0L)) },
                                    ),
                        )
                    },
                    trailingActions = {
                        Image(
                            painter = painterResource(forwardIcon),
                            contentDescription = "快进",
                            modifier =
                                Modifier
                                    .size(QuickSeekIconSize)
                                    .alpha(if (canForward) 1f else 0.4f)
                                    .clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        enabled = canForward,
                                        onClick = { onSeek((playerInfo.position + 5_000L).coerceAtMost(playerInfo.duration)) },
                                    ),
                        )
                    },
                    activeColor = colors.progressActive,
                    inactiveColor = colors.progressInactive,
                    thumbColor = colors.progressThumb,
                )
                // Gap between the progress row and the play button.
                Spacer(modifier = Modifier.height(ProgressSpacing))
                // Centered 80dp button with no click ripple; its accessibility text reads pause
                // while playing and play otherwise.
                Image(
                    painter = painterResource(playPauseIcon),
                    contentDescription = if (isPlaying) "暂停" else "播放",
                    modifier =
                        Modifier
                            .align(Alignment.CenterHorizontally)
                            .size(PlayButtonSize)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = onPlayPause,
                            ),
                )
                // The label adds a 6dp spacer and an 18dp box below the button; both heights are
                // counted in PanelBottomPadding.
                if (showAiLabel) {
                    Spacer(modifier = Modifier.height(AiSpacerHeight))
                    Box(
                        modifier =
                            Modifier
                                .align(Alignment.CenterHorizontally)
                                .height(AiTextBoxHeight),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "库库 AI 生成",
                            color = LocalStateProvider.current.secondaryText,
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Public entry point for a remote source. onShare goes to the top bar, where null hides the share
 * icon, and showAiLabel goes to the content layout.
 */
@Composable
fun AudioPlayerScreen(
    source: MediaSource.RemoteSource,
    onShare: (() -> Unit)? = null,
    showAiLabel: Boolean = false,
) {
    val controller = rememberPlayerController()
    val navigator = LocalAppNavigator.current
    // Collected as Compose state, so each playbackState update recomposes the screen with the new
    // position, duration and state.
    val playerInfoState = controller.playbackState.collectAsState()
    val playerInfo by playerInfoState
    val colors = rememberPlayerTheme()
    // Holds the failure message. Null means nothing to show, and the toast's dismiss callback
    // resets it to null.
    val toastMessage = remember { mutableStateOf<String?>(null) }
    // Remembered across recompositions, so the angle is kept when spinning stops and resumes from
    // where it stopped.
    val rotation = remember { Animatable(0f) }

    // Called on each composition of this screen with the controller remembered above.
    controller.bindPlayerLifecycle()

    // Listens to the controller's playerInfo flow for as long as this controller is in use. Only
    // PlaybackFailed events are handled, each one setting the toast text, and repeated failures
    // set the same string.
    LaunchedEffect(controller) {
        controller.playerInfo.collect { event ->
            if (event is PlaybackResult.PlaybackFailed) {
                toastMessage.value = "播放失败"
            }
        }
    }
    // Reruns when the controller or the source changes; on each run setAutoPlay(false) is called
    // after loadSource.
    LaunchedEffect(controller, source) {
        controller.loadSource(source)
        controller.setAutoPlay(false)
    }
    // The disc keeps spinning while playback is active.
    val shouldRotate = playerInfo.state == PlayerState.Playing || (playerInfo.isLoaded() && controller.isPlaying)
    // Keyed on the boolean, so any change cancels the running animation. When the value turns
    // false nothing new is launched, and the disc stays at its last angle.
    LaunchedEffect(shouldRotate) {
        if (shouldRotate) {
            // Each cycle spins from the current angle to that angle plus 360 over 4,000 ms with
            // linear easing, then restarts from the start angle. Start and end are a full turn
            // apart, so the restart shows no jump, and the disc turns at 90 degrees per second.
            rotation.animateTo(
                targetValue = rotation.value + 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 4_000, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart,
                    ),
            )
        }
    }
    // Releases the controller when the screen leaves composition or the controller instance
    // changes.
    DisposableEffect(controller) {
        onDispose {
            controller.release()
        }
    }

    // The background is applied before the status bar padding, so the color fills behind the
    // status bar while the content starts below it; the navigation bar inset is applied to the
    // inner column.
    Box(modifier = Modifier.fillMaxSize().background(colors.palette.background).windowInsetsPadding(WindowInsets.statusBars)) {
        Column(
            modifier = Modifier.fillMaxSize().windowInsetsPadding(WindowInsets.navigationBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AudioPlayerTopBar(
                title = source.title,
                onBack = { navigator.back() },
                onShare = onShare,
                titleColor = colors.palette.topBarText,
                shareTint = colors.palette.topBarIcon,
            )
            // Receives plain values and callbacks. rotation.value is read here, so each animation
            // frame recomposes this call.
            AudioPlayerContent(
                source = source,
                playerInfo = playerInfo,
                colors = colors.palette,
                rotation = rotation.value,
                onPlayPause = {
                    if (playerInfo.state == PlayerState.Playing) {
                        controller.pause()
                    } else {
                        controller.play()
                    }
                },
                onSeek = controller::seekTo,
                showAiLabel = showAiLabel,
            )
        }
        // Drawn last inside the outer box, so it layers over the player content.
        MarsToast(
            text = toastMessage.value,
            onDismiss = { toastMessage.value = null },
        )
    }
}
