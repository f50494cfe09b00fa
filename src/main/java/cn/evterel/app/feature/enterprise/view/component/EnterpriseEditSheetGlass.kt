/*
 * Builds the glass edit sheet from top to bottom: the header, a 4 dp gap, the input row, the hint,
 * the caller's content and a bottom spacer whose height the hint style sets. The loading flag
 * reaches the sheet, the header and the input row.
 */
package cn.evterel.app.feature.enterprise.view.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import newhome.EnterpriseEditSheetHintSpec
import newhome.EnterpriseGlassBottomSheet
import newhome.ThemeColors

/**
 * The edit sheet in the glass style: the same header, input row and hint inside the enterprise
 * glass bottom sheet, which draws the rounded surface and follows the keyboard itself. A running
 * save keeps it open.
 */
@Composable
internal fun EnterpriseEditSheetGlass(
    title: String,
    input: String,
    inputField: MutableState<TextFieldValue>,
    placeholder: String,
    loading: Boolean,
    ato: ThemeColors,
    onInputChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    enabled: Boolean,
    hasSecondaryAction: Boolean,
    secondaryActionLabel: String?,
    hint: EnterpriseEditSheetHintSpec?,
    style: EnterpriseEditSheetHintStyle,
    content: @Composable () -> Unit,
) {
    // While loading, the sheet is marked not dismissible and a dismiss request is dropped before
    // it reaches onDismiss.
    EnterpriseGlassBottomSheet(
        onDismissRequest = { if (!loading) onDismiss() },
        cornerRadius = 22.dp,
        showDragHandle = false,
        dismissible = !loading,
    ) {
        EnterpriseEditSheetHeader(title = title, loading = loading, ato = ato, onConfirm = onConfirm, onDismiss = onDismiss)
        Spacer(modifier = Modifier.height(4.dp))
        // The input row asks for focus whenever this sheet shows it.
        EnterpriseEditSheetInputRow(
            input = input,
            inputField = inputField,
            placeholder = placeholder,
            loading = loading,
            ato = ato,
            onInputChange = onInputChange,
            onConfirm = onConfirm,
            enabled = enabled,
            hasSecondaryAction = hasSecondaryAction,
            secondaryActionLabel = secondaryActionLabel,
            focusRequested = true,
        )
        EnterpriseEditSheetHint(spec = hint, style = style, ato = ato)
        // The caller's content sits between the hint and the bottom space.
        content()
        // Example: PERSISTENT leaves 24 dp at the bottom, ERROR_ONLY leaves 20 dp.
        Spacer(modifier = Modifier.height(style.bottomPadding))
    }
}
