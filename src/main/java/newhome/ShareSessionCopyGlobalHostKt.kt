/*
 * Renders two app-wide popups driven by a coordinator fetched once from Koin's root scope. A
 * blocking overlay with a spinner and loading text stays up whenever the coordinator's session
 * state is anything other than Idle, and it swallows taps aimed at the UI behind it. A failure
 * toast appears when the coordinator's failure counter rises above the last value the user
 * dismissed. The host sits in a full-size box raised by zIndex 2.
 */
package newhome

import org.koin.mp.KoinPlatform
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import cn.evterel.app.feature.common.share.copysession.SessionState
import cn.evterel.app.feature.common.share.copysession.ShareSessionCopyCoordinator
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import cn.evterel.app.foundation.uibase.popup.WindowCenterPositionProvider
import cn.evterel.app.foundation.uibase.popup.WindowOriginPositionProvider
import org.jetbrains.compose.resources.stringResource
import newhome.PopupPropertiesFactory.createDefaultPopupProperties

/**
 * 分享会话拷贝全局宿主。
 *
 */
@Composable
fun ShareSessionCopyGlobalHost(modifier: Modifier = Modifier) {
    // Resolved on first composition of this host; later recompositions reuse the same coordinator.
    val coordinator = rememberShareSessionCopyCoordinator()
    // Both flows are collected here, so any new session state or failure tick recomposes the host.
    val currentCopySession by coordinator.state.collectAsState()
    val copyFailedTick by coordinator.copyFailedTick.collectAsState()
    var lastSeenCopyFailedTick by remember { mutableIntStateOf(copyFailedTick) }
    // The toast shows only while the failure counter is ahead of the last dismissed value. Tick 3
    // with seen 2 shows it, dismissing stores 3, and failure 4 shows it again. Seen starts at the
    // tick read on entry, so re-entering composition does not show an earlier failure again.
    val showCopyFailed = copyFailedTick > lastSeenCopyFailedTick

    Box(
        modifier = modifier
            .fillMaxSize()
            .zIndex(2f),
        contentAlignment = Alignment.TopStart,
    ) {
        // Any non-Idle state keeps the blocking popup shown; it goes away only when the state
        // returns to Idle.
        if (currentCopySession != SessionState.Idle.INSTANCE) {
            // Anchored by the window origin provider and given no dismiss callback, so the overlay
            // stays until the state changes.
            Popup(
                popupPositionProvider = WindowOriginPositionProvider,
                onDismissRequest = null,
                properties = createDefaultPopupProperties(),
            ) {
                ShareSessionCopyBlockingOverlay()
            }
        }
        if (showCopyFailed) {
            // Centered in the window with no dismiss callback, so only the toast's own onDismiss
            // hides it, by catching the seen value up to the current tick.
            Popup(
                popupPositionProvider = WindowCenterPositionProvider,
                onDismissRequest = null,
                properties = createDefaultPopupProperties(),
            ) {
                Box(contentAlignment = Alignment.TopStart, modifier = Modifier) {
                    ShareWarningToast(
                        message = stringResource(
                            ShareStrings.getShareSessionCopyFailed(Res.string),
                        ),
                        onDismiss = {
                            lastSeenCopyFailedTick = copyFailedTick
                        },
                    )
                }
            }
        }
    }
}

@Composable
private fun ShareSessionCopyBlockingOverlay() {
    // Fills the popup with a translucent scrim whose no-op click handler consumes taps, so the UI
    // underneath cannot be used while copying.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black.copy(alpha = 0.32f))
            .clickableNoVisualEffect(
                onClick = {},
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Dark rounded card centered in the scrim, holding the spinner above the loading label.
        Column(
            modifier = Modifier
                .background(
                    Color.Black.copy(alpha = 0.78f),
                    RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            MarsLoadingIndicator(
                size = 22.dp,
                color = Color.White,
                strokeWidth = 2.dp,
                backgroundColor = Color.White.copy(alpha = 0.25f),
            )
            Spacer(Modifier.height(10.dp))
            MarsText(
                text = stringResource(
                    ShareStrings.getShareSessionCopyLoading(Res.string),
                ),
                color = Color.White,
                fontSize = 14.dp,
            )
        }
    }
}

@Composable
private fun rememberShareSessionCopyCoordinator(): ShareSessionCopyCoordinator {
    return remember {
        // Looks the coordinator up in Koin's root scope with no qualifier or parameters; the
        // remember block keeps the first result.
        KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(ShareSessionCopyCoordinator::class, null, null) as ShareSessionCopyCoordinator
    }
}
