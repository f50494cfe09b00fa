/*
 * Builds a modal bottom sheet and a three-slot header bar for it, in Compose Material 3.
 * MarsBottomSheet fills in theme-based defaults, passes onDismissRequest to
 * rememberOverlayDismissable when overlayDismissable is true, calls
 * LockUnderlyingGesturesWhileShown, and then forwards everything to MarsBottomSheetPlatform.
 * MarsBottomSheetTitle is a ready-made header: it puts a title in the center slot of
 * MarsBottomSheetTopBar and an exit control in its end slot. The default slot content comes from
 * MarsSheetSlots.instance, and the scrim colors come from MarsSheetColors.instance.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cn.evterel.app.foundation.uibase.gesture.LockUnderlyingGesturesWhileShown
import cn.evterel.app.foundation.uibase.overlay.rememberOverlayDismissable
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

/**
 * The default sheetState is built from skipPartiallyExpanded. If a caller passes its own
 * sheetState, that state keeps its own setting, and skipPartiallyExpanded is still forwarded on
 * its own.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalUuidApi::class)
@Composable
fun MarsBottomSheet(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    skipPartiallyExpanded: Boolean = true,
    showDragHandle: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = skipPartiallyExpanded),
    sheetMaxWidth: Dp = 10000.dp,
    shape: Shape = RectangleShape,
    containerColor: Color = CheckboxThemeLocal.localColorScheme().current.surface(),
    contentColor: Color = contentColorFor(containerColor),
    tonalElevation: Dp = 0.dp,
    scrimColor: Color = if (getLocalDarkTheme().current.isDark()) {
        // The scrim color is picked once per composition from the dark-theme flag. The dark and
        // light variants come from MarsSheetColors.
        MarsSheetColors.instance.dark()
    } else {
        MarsSheetColors.instance.light()
    },
    dragHandle: (@Composable () -> Unit)? = { MarsSheetSlots.instance.dragHandle().invoke() },
    isDismissible: Boolean = true,
    windowInsets: @Composable () -> WindowInsets = { BottomSheetDefaults.windowInsets },
    overlayDismissable: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The remember block keeps the random UUID the same across recompositions, so the overlay
    // registration keeps one id. Without remember, each recomposition would pass a new id.
    if (overlayDismissable) {
        rememberOverlayDismissable(
            id = remember { Uuid.random().toString() },
            onDismissRequest = onDismissRequest
        )
    }
    // This runs on every composition of the sheet, whatever overlayDismissable is set to.
    LockUnderlyingGesturesWhileShown()
    // Arguments are positional, so their order must match the MarsBottomSheetPlatform parameter
    // list exactly. showDragHandle false also turns the sheet's drag off, as callers expect.
    MarsBottomSheetPlatform(
        onDismissRequest,
        modifier,
        skipPartiallyExpanded,
        showDragHandle,
        sheetState,
        sheetMaxWidth,
        shape,
        containerColor,
        contentColor,
        tonalElevation,
        scrimColor,
        if (showDragHandle) dragHandle else null,
        isDismissible,
        windowInsets,
        content
    )
}

/**
 * Only the center and end slots are set here, so the start slot keeps its MarsSheetSlots default.
 * The title text uses FontWeight.W600.
 */
@Composable
fun MarsBottomSheetTitle(
    title: String,
    onExitClick: () -> Unit,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(50.dp),
    titleColor: Color = CheckboxThemeLocal.localColorScheme().current.onSurface(),
    fontSize: Dp = 16.dp,
    exitColor: Color = CheckboxThemeLocal.localColorScheme().current.onSurfaceVariant(),
) {
    MarsBottomSheetTopBar(
        modifier,
        centerContent = {
            MarsText(title, color = titleColor, fontSize = fontSize, fontWeight = FontWeight.W600)
        },
        endContent = {
            MarsExit(onExitClick, color = exitColor)
        },
    )
}

/**
 * All three slots are stacked in one Box and aligned separately. They are not measured against
 * each other, so long center content can overlap the start or end slot.
 */
@Composable
fun MarsBottomSheetTopBar(
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .height(50.dp),
    startContent: @Composable () -> Unit = { MarsSheetSlots.instance.startContent().invoke() },
    centerContent: @Composable () -> Unit = { MarsSheetSlots.instance.centerContent().invoke() },
    endContent: @Composable () -> Unit = { MarsSheetSlots.instance.endContent().invoke() }
) {
    // The caller's modifier sets the bar's size; by default it is full width and 50dp high.
    Box(
        modifier
    ) {
        Box(Modifier.align(Alignment.CenterStart)) {
            startContent.invoke()
        }
        // The center slot is centered on the full bar width, not on the space left between the
        // side slots.
        Box(Modifier.align(Alignment.Center)) {
            centerContent.invoke()
        }
        Box(Modifier.align(Alignment.CenterEnd)) {
            endContent.invoke()
        }
    }
}
