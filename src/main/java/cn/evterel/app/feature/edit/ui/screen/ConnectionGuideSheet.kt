/*
 * Shows the unauthorized-device connection guide in a modal bottom sheet and logs a display event
 * when the sheet is opened from the ConnectMore entry. The content's back and dismiss actions go
 * through hideThen, which animates the sheet away before calling the caller's callbacks. When
 * LiquidGlassEnabled is set, the sheet itself is transparent and rectangular, and GlassContainer
 * draws the rounded, coloured background around the content. Otherwise the sheet draws
 * glassCornerShape and containerColor itself.
 */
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
import cn.evterel.app.feature.edit.ui.view.DeviceUnauthorizedContent as showUnauthorizedContent
import cn.evterel.app.foundation.ubc.UbcTracker
import kotlinx.coroutines.launch
import kotlinx.serialization.json.put
import newhome.LiquidGlassBox as GlassContainer
import newhome.LocalCheckboxTheme
import newhome.LocalDarkTheme as LocalLegacyDarkMode
import newhome.LocalStateProvider
import newhome.MarsBottomSheet
import newhome.LiquidGlassEnabled
import newhome.FeatureFlags2.isEnabled as isDarkModeDisabled
import newhome.UiModifiers.defaultModifier
import newhome.animateGlassTint as animatedScrimEdgeFill
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity

/** The sheet's rounded top. */
private val glassCornerShape = RoundedCornerShape(topStart = 30.dp, topEnd = 30.dp)

@Composable
fun ConnectionGuideSheet(
    entry: ConnectionGuideEntry,
    onBackStart: () -> Unit,
    onBackFinished: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Skipping the partial state leaves the sheet with only two states, expanded and hidden, so it
    // opens straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    // Keyed on Unit, so the event is logged once each time the sheet enters composition, not on
    // every recomposition, and only for ConnectMore.
    LaunchedEffect(Unit) {
        if (entry == ConnectionGuideEntry.ConnectMore) {
            UbcTracker.logEvent(
                "9235",
                params = { put("value", "connection_guide_page_display"); put("page", "connection_guide_page") },
                ext = { put("from", "project_selector_page") },
            )
        }
    }
    // Hides the sheet, then runs the action once the sheet is no longer visible.
    val hideThen: (() -> Unit) -> Unit = { action ->
        scope.launch {
            // runCatching absorbs any exception from hide, including cancellation when a new
            // gesture interrupts the animation, so the coroutine still completes and the
            // completion handler still runs.
            runCatching { sheetState.hide() }
        }.invokeOnCompletion {
            // The action runs only if the sheet really reached hidden; an interrupted hide that
            // leaves it visible drops the callback.
            if (!sheetState.isVisible) {
                action()
            }
        }
    }

    val glassEnabled = LiquidGlassEnabled
    // The LocalStateProvider background is used only when isDarkModeDisabled() is false and the
    // legacy dark mode reports dark; every other case uses the LocalCheckboxTheme colour.
    val containerColor = if (!isDarkModeDisabled() && LocalLegacyDarkMode.current.isDark()) {
        LocalStateProvider.current.sheetBackground
    } else {
        LocalCheckboxTheme.current.sheetBackground
    }
    val dividerColor = LocalCheckboxTheme.current.divider
    // The flag follows targetValue rather than the current value, so the tint starts changing as
    // soon as a hide begins, not when it ends.
    val edgeFill = animatedScrimEdgeFill(Color.Transparent, sheetState.targetValue != SheetValue.Hidden)
    MarsBottomSheet(
        onDismiss,
        defaultModifier.fillMaxWidth(),
        false,
        sheetState = sheetState,
        sheetMaxWidth = 420.dp,
        shape = if (glassEnabled) RectangleShape else glassCornerShape,
        containerColor = if (glassEnabled) Color.Transparent else containerColor,
        scrimColor = androidx.compose.ui.graphics.Color(red = 0f, green = 0f, blue = 0f, alpha = 0.4f),
        dragHandle = {},
        windowInsets = { WindowInsets(0, 0, 0, 0) },
    ) {
        // The content is built once here so the glass and plain branches show the same Column.
        val content: @Composable () -> Unit = {
            Column(
                // Content height is capped at 89% of the window height.
                modifier = defaultModifier
                    .fillMaxWidth()
                    .heightIn(max = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.height.toDp() } * 0.89f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val isDeviceRow = entry == ConnectionGuideEntry.DeviceRow
                // onBackStart fires immediately, while onBackFinished waits until the sheet has
                // finished hiding.
                showUnauthorizedContent(
                    onBack = { onBackStart(); hideThen(onBackFinished) },
                    onDismiss = { hideThen(onDismiss) },
                    showStatus = isDeviceRow,
                )
            }
        }

        if (glassEnabled) {
            // The corner shape and background are applied inside the container here, because the
            // sheet itself is transparent and rectangular in this branch.
            GlassContainer(
                tint = edgeFill,
                contentModifier = defaultModifier.clip(glassCornerShape).background(containerColor),
                content = { content() },
            )
        } else {
            content()
        }
    }
}
