/*
 * Shows a modal bottom sheet by passing the caller's parameters on to Material 3's
 * ModalBottomSheet. Nothing is computed or stored here, so the sheet state, its visibility and
 * dismissal handling all stay with the caller.
 */
package newhome

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

/** 半粗字重 */
private val semiBoldWeight: FontWeight = FontWeight.W600

/**
 * The opt-in is required because ModalBottomSheet and SheetState are experimental APIs in Material
 * 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MarsBottomSheetPlatform(
    onDismissRequest: () -> Unit,
    modifier: Modifier,
    skipPartiallyExpanded: Boolean,
    sheetSwipeEnabled: Boolean,
    sheetState: SheetState,
    sheetMaxWidth: Dp,
    shape: Shape,
    containerColor: Color,
    contentColor: Color,
    tonalElevation: Dp,
    scrimColor: Color,
    dragHandle: (@Composable () -> Unit)?,
    shouldDismissOnBackPress: Boolean,
    windowInsets: @Composable () -> WindowInsets,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Some names change on the way: sheetSwipeEnabled becomes sheetGesturesEnabled and
    // windowInsets becomes contentWindowInsets. Back-press dismissal goes in through
    // ModalBottomSheetProperties rather than as a direct argument.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = sheetState,
        sheetMaxWidth = sheetMaxWidth,
        sheetGesturesEnabled = sheetSwipeEnabled,
        shape = shape,
        containerColor = containerColor,
        contentColor = contentColor,
        tonalElevation = tonalElevation,
        scrimColor = scrimColor,
        dragHandle = dragHandle,
        contentWindowInsets = windowInsets,
        properties = ModalBottomSheetProperties(
            shouldDismissOnBackPress = shouldDismissOnBackPress,
        ),
        content = content,
    )
}
