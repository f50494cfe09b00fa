/*
 * Shows download-result toasts that all come from one shared DownloadToastController inside a Box.
 * The host marks the controller visible while it is in composition. It then splits the
 * controller's current state by whether it carries an icon: states without an icon go to
 * MarsToast, and states with an icon go to a custom row that fades in and out. Both paths call the
 * controller's dismiss once the shared duration has passed. The two icons are vector paths built
 * lazily on first use.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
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
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.mars.MarsToast
import kotlinx.coroutines.delay
import newhome.DownloadToastController
import newhome.DownloadToastState
import newhome.MarsText

/**
 * Each icon is built on first access and then reused; Kotlin's default lazy initialisation is
 * synchronized, so concurrent first reads still build it once.
 */
internal val errorIcon: ImageVector by lazy(::buildErrorIcon)
internal val successIcon: ImageVector by lazy(::buildSuccessIcon)

/**
 * remember returns the same controller across recompositions, but a new one is created if this
 * call leaves composition and comes back.
 */
@Composable
fun rememberGenflowDownloadToastController(): DownloadToastController {
    return remember { DownloadToastController() }
}

@Composable
fun BoxScope.GenflowDownloadToastHost(
    controller: DownloadToastController,
) {
    // Keyed on the controller, so swapping in another instance disposes the old effect first,
    // setting the old controller invisible before the new one is set visible.
    DisposableEffect(controller) {
        controller.setVisible(true)
        onDispose {
            controller.setVisible(false)
        }
    }

    val currentToast = controller.state
    // The two takeIf conditions are complementary, so at most one of errorToast and successToast
    // is non-null for a given state.
    val errorToast = currentToast?.takeIf { it.icon == null }

    // Both toast paths receive controller::dismiss, so whichever one times out clears the single
    // shared state.
    MarsToast(
        text = errorToast?.message,
        onDismiss = controller::dismiss,
        bottomOffset = 0.dp,
        durationMs = DefaultToastDurationMillis,
        backgroundColor = toastMarsDarkColor,
        alignment = Alignment.Center,
        cornerRadius = 17.dp,
        padding = PaddingValues(
            start = 8.dp,
            top = 7.dp,
            end = 10.dp,
            bottom = 7.dp,
        ),
        textSize = toastTextSize,
        key = errorToast?.key,
    )

    val successToast = currentToast?.takeIf { it.icon != null }
    GenflowDownloadResultToast(
        toast = successToast,
        onDismiss = controller::dismiss,
    )
}

/**
 * Draws an icon and a single-line message in a rounded dark row centred in the Box, and dismisses
 * itself after DefaultToastDurationMillis.
 */
@Composable
private fun BoxScope.GenflowDownloadResultToast(
    toast: DownloadToastState?,
    onDismiss: () -> Unit,
) {
    // Holds the last shown toast so it stays visible while fading out
    var resultToast by remember { mutableStateOf<DownloadToastState?>(null) }
    // The remembered value is only overwritten with non-null states, so when toast turns null the
    // row keeps its last content while the exit fade runs.
    if (toast != null) {
        resultToast = toast
    }
    AnimatedVisibility(
        visible = toast != null,
        modifier = Modifier
            .align(Alignment.Center)
            .padding(horizontal = 18.dp),
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // resultToast is still null only if no toast has been shown yet, and then the content is
        // empty.
        val shownToast = resultToast ?: return@AnimatedVisibility
        Row(
            modifier = Modifier
                .height(toastHeight)
                .widthIn(min = toastMinWidth)
                .clip(RoundedCornerShape(toastCornerRadius))
                .background(toastMarsDarkColor)
                .padding(horizontal = toastPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val icon = shownToast.icon
            if (icon != null) {
                GenflowDownloadToastIconImage(icon = icon)
                // The spacer is added only alongside an icon, so a text-only row does not start
                // with a gap.
                Spacer(Modifier.width(iconSpacing))
            }
            MarsText(
                text = shownToast.message,
                color = Color.White,
                fontSize = toastTextSize,
                maxLines = 1,
            )
        }
    }
    if (toast != null) {
        // Keyed on toast.key: a new key restarts the 2000 ms timer, and recomposing with the same
        // key keeps the running one. When toast becomes null, this effect leaves composition and
        // its delay is cancelled, so no late dismiss fires.
        LaunchedEffect(toast.key) {
            delay(DefaultToastDurationMillis)
            onDismiss()
        }
    }
}

@Composable
private fun GenflowDownloadToastIconImage(icon: GenflowDownloadToastIcon) {
    // Any icon value other than Success falls through to errorIcon.
    val imageVector = if (icon == GenflowDownloadToastIcon.Success) {
        successIcon
    } else {
        errorIcon
    }
    Image(
        imageVector = imageVector,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
    )
}

/**
 * Builds a 16 by 16 icon from one white-filled path inside a group at zero offset; clearGroup
 * closes that group before build.
 */
private fun buildErrorIcon(): ImageVector {
    val size = 16f
    return ImageVector.Builder(
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size,
        viewportHeight = size,
    ).addGroup(
        translationX = 0f,
        translationY = 0f,
    ).addPath(
        pathData = PathParser().parsePathString(
            "M7.99835 1.4668C11.6072 1.4668 14.5324 4.39216 14.5325 8.00098C14.5325 11.6099 11.6072 14.5352 7.99835 14.5352C4.38969 14.5349 1.46417 11.6097 1.46417 8.00098C1.46426 4.39232 4.38974 1.46706 7.99835 1.4668ZM8.00031 10.1699C7.55957 10.1699 7.20245 10.528 7.20245 10.9688C7.20289 11.4091 7.55984 11.7666 8.00031 11.7666C8.44054 11.7663 8.79772 11.4089 8.79816 10.9688C8.79816 10.5282 8.44081 10.1702 8.00031 10.1699ZM7.99933 4.10449C7.70493 4.10467 7.46613 4.34325 7.46613 4.6377V8.51172C7.4665 8.80584 7.70516 9.04475 7.99933 9.04492C8.2935 9.04475 8.53216 8.80584 8.53253 8.51172V4.6377C8.53253 4.34325 8.29373 4.10467 7.99933 4.10449Z",
        ).toNodes(),
        fill = SolidColor(Color(0xFFFFFFFF)),
    ).clearGroup().build()
}

/**
 * Same structure as the error icon, but the group is translated by 1.7021499 on both axes, so the
 * path's coordinates are drawn shifted inside the 16 by 16 viewport.
 */
private fun buildSuccessIcon(): ImageVector {
    val size = 16f
    return ImageVector.Builder(
        defaultWidth = size.dp,
        defaultHeight = size.dp,
        viewportWidth = size,
        viewportHeight = size,
    ).addGroup(
        translationX = 1.7021499f,
        translationY = 1.7021499f,
    ).addPath(
        pathData = PathParser().parsePathString(
            "M6.29785 0C9.77597 2.34183e-05 12.5957 2.81972 12.5957 6.29785C12.5957 9.77596 9.77596 12.5957 6.29785 12.5957C2.81972 12.5957 2.3419e-05 9.77597 0 6.29785C0 2.81971 2.81971 0 6.29785 0ZM9.03516 3.98633C8.82822 3.7933 8.50284 3.80498 8.30957 4.01172L5.04004 7.51074L3.67676 5.99316C3.48755 5.78281 3.16277 5.76519 2.95215 5.9541C2.74159 6.14324 2.72423 6.468 2.91309 6.67871L4.3252 8.25C4.70194 8.66906 5.35642 8.67538 5.74121 8.26367L9.05957 4.71094C9.25249 4.50396 9.24195 4.17953 9.03516 3.98633Z",
        ).toNodes(),
        fill = SolidColor(Color(0xFF25C345)),
    ).clearGroup().build()
}

/**
 * Shared by MarsToast's durationMs and the delay in the result toast, so both kinds stay up for
 * the same 2000 ms.
 */
private const val DefaultToastDurationMillis = 2000L

/**
 * Background colour used by both kinds of toast.
 */
private val toastMarsDarkColor = Color(0xF20A0A0A)
private val toastTextSize = 13.dp
private val toastMinWidth = 93.dp
private val toastHeight = 33.dp
private val toastCornerRadius = 10.dp
private val iconSpacing = 6.dp
private val toastPadding = 4.dp
