package cn.evterel.app.feature.edit.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.edit.ui.view.ConnectionGuideEntry
import cn.evterel.app.feature.edit.ui.view.showUnauthorizedContent
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.coroutines.launch
import newhome.GlassContainer
import newhome.LocalCheckboxTheme
import newhome.LocalLegacyDarkMode
import newhome.LocalStateProvider
import newhome.MarsBottomSheet
import newhome.animatedScrimEdgeFill
import newhome.defaultModifier
import newhome.glassCornerShape
import newhome.isDarkModeDisabled
import newhome.isGlassEffectEnabled
import newhome.pxToDp

@Composable
fun ConnectionGuideSheet(
    entry: ConnectionGuideEntry,
    onBackStart: () -> Unit,
    onBackFinished: () -> Unit,
    onDismiss: () -> Unit,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the event is logged once each time the sheet enters composition, and only
    // for ConnectMore.
    LaunchedEffect(Unit) {
        if (entry == ConnectionGuideEntry.ConnectMore) {
            UbcTracker.logEvent(
                "9235",
                params = { put("value", "connection_guide_page_display"); put("page", "connection_guide_page") },
                pageInfo = { put("from", "project_selector_page") },
            )
        }
    }
    // Hides the sheet, then runs the action once the sheet is no longer visible.
    val hideThen: (() -> Unit) -> Unit = { action ->
        scope.launch {
            // hide() throws CancellationException when another sheet animation interrupts it.
            // runCatching keeps that from escaping, and the visibility check below decides the
            // outcome.
            runCatching { sheetState.hide() }
        }.invokeOnCompletion {
            // The action is skipped if the hide was interrupted and the sheet stayed visible, so a
            // cancelled hide never triggers navigation or dismissal.
            if (!sheetState.isVisible) {
                action()
            }
        }
    }

    val glassEnabled = isGlassEffectEnabled()
    val containerColor = if (!isDarkModeDisabled() && LocalLegacyDarkMode.current.isDark()) {
        LocalStateProvider.current.sheetBackground
    } else {
        LocalCheckboxTheme.current.sheetBackground
    }
    val dividerColor = LocalCheckboxTheme.current.dividerColor
    // This keys on targetValue, not currentValue, so the edge fill starts fading as soon as a hide
    // begins.
    val edgeFill = animatedScrimEdgeFill(Color.Transparent, sheetState.targetValue != SheetValue.Hidden)
    MarsBottomSheet(
        onDismiss,
        defaultModifier.fillMaxWidth(),
        false,
        sheetState = sheetState,
        maxWidth = 420.dp,
        shape = if (glassEnabled) RectangleShape else glassCornerShape,
        containerColor = if (glassEnabled) Color.Transparent else containerColor,
        scrimColor = androidx.compose.ui.graphics.Color(red = 0f, green = 0f, blue = 0f, alpha = 0.4f),
        dragHandle = null,
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        val content: @Composable () -> Unit = {
            Column(
                // Content height is capped at 89% of the window height.
                modifier = defaultModifier
                    .fillMaxWidth()
                    .heightIn(max = (pxToDp(LocalWindowInfo.current.containerSize.height) * 0.89f).dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val isDeviceRow = entry == ConnectionGuideEntry.DeviceRow
                showUnauthorizedContent(
                    onBackMars = { onBackStart(); hideThen(onBackFinished) },
                    onBackRoot = { hideThen(onDismiss) },
                    isDeviceRow = isDeviceRow,
                )
            }
        }

        // With glass on, the sheet itself is a transparent rectangle. GlassContainer then draws
        // the surface and reuses containerColor as the divider shadow.
        if (glassEnabled) {
            GlassContainer(
                edgeFill = edgeFill,
                edgeDividerColor = dividerColor,
                edgeDividerShadowColor = containerColor,
                content = { content() },
            )
        } else {
            content()
        }
    }
}
