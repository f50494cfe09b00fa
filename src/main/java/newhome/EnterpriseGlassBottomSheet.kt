/*
 * Shows a modal bottom sheet through MarsBottomSheet in one of two looks, chosen by the global
 * LiquidGlassEnabled flag. In glass mode the sheet itself is transparent, square and has no
 * insets, and the caller's content is laid out in a Column inside a LiquidGlassBox that receives
 * the corner radius. Otherwise the sheet gets rounded top corners, the caller's colors and insets,
 * and the content directly. enterpriseScrimColor supplies the default scrim from the theme, and
 * rememberEnterpriseGlassSheetState gives a matching fully expanded sheet state.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defaults are evaluated in order, so contentColor follows a containerColor the caller supplies,
 * and the default sheetState uses whatever skipPartiallyExpanded value is given. The 10_000.dp
 * maxHeight default leaves heightIn with practically no cap. In glass mode, containerColor and
 * windowInsets are not used.
 */
@Composable
fun EnterpriseGlassBottomSheet(
    onDismissRequest: () -> Unit,
    cornerRadius: Dp,
    modifier: Modifier = Modifier.fillMaxWidth(),
    skipPartiallyExpanded: Boolean = true,
    showDragHandle: Boolean = true,
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = skipPartiallyExpanded
    ),
    maxHeight: Dp = 10_000.dp,
    containerColor: Color = LocalStateProvider.localState.current.containerColor(),
    contentColor: Color = contentColorFor(containerColor),
    scrimColor: Color = enterpriseScrimColor(),
    dismissible: Boolean = true,
    windowInsets: @Composable () -> WindowInsets = @Composable { BottomSheetDefaults.windowInsets },
    scrollable: Boolean = true,
    content: @Composable ColumnScope.() -> Unit
) {
    // Glass mode: transparent sheet whose content is drawn inside a liquid glass box
    if (LiquidGlassEnabled) {
        // An Unspecified content color is replaced by the local state's contentColor, so glass
        // content still gets a concrete color; any other value passes through unchanged.
        val resolvedContentColor =
            if (contentColor == Color.Unspecified) LocalStateProvider.localState.current.contentColor() else contentColor

        // The sheet is given zero insets here; the navigationBarsPadding on the inner Column keeps
        // the content clear of the navigation bar instead.
        MarsBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = modifier.heightIn(max = maxHeight),
            skipPartiallyExpanded = skipPartiallyExpanded,
            showDragHandle = showDragHandle,
            sheetState = sheetState,
            shape = RectangleShape,
            containerColor = Color.Transparent,
            contentColor = resolvedContentColor,
            scrimColor = scrimColor,
            isDismissible = dismissible,
            windowInsets = @Composable { WindowInsets(0.dp, 0.dp, 0.dp, 0.dp) },
        ) {
            LiquidGlassBox(
                Color.Unspecified,
                Modifier.fillMaxWidth(),
                cornerRadius,
                0.dp,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .navigationBarsPadding(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    content()
                }
            }
        }
        // Returning here stops the plain sheet below from being emitted as a second sheet.
        return
    }

    // Only the top corners take cornerRadius; the bottom corners stay square.
    MarsBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier.heightIn(max = maxHeight),
        skipPartiallyExpanded = skipPartiallyExpanded,
        showDragHandle = showDragHandle,
        sheetState = sheetState,
        shape = RoundedCornerShape(
            topStart = cornerRadius,
            topEnd = cornerRadius,
            bottomStart = 0.dp,
            bottomEnd = 0.dp
        ),
        containerColor = containerColor,
        contentColor = contentColor,
        scrimColor = scrimColor,
        isDismissible = dismissible,
        windowInsets = windowInsets,
        content = content
    )
}

@Composable
fun enterpriseScrimColor(): Color {
    // Picks the dark or light scrim from MarsSheetColors to match the current theme.
    return if(LocalThemeState.current.isDarkTheme()) {
        MarsSheetColors.instance.dark()
    } else {
        MarsSheetColors.instance.light()
    }
}

/** The sheet state the enterprise glass sheets open with: fully expanded, no half-open stop. */
@Composable
fun rememberEnterpriseGlassSheetState(): SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
