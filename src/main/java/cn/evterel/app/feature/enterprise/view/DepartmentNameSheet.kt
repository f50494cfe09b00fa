/*
 * Renders the department naming sheet from the given UI state, choosing the title by create or
 * rename mode and passing every input, confirm and dismiss event straight to the view model. A
 * save error becomes an error hint, and a pending length message shows as a toast in a popup that
 * stays up until the view model clears it.
 */
package cn.evterel.app.feature.enterprise.view

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode
import cn.evterel.app.feature.enterprise.view.component.EnterpriseEditSheet
import cn.evterel.app.feature.enterprise.vm.EnterpriseDepartmentNameVM
import cn.evterel.app.foundation.uibase.mars.MarsToast
import cn.evterel.app.feature.enterprise.ui.EnterpriseCenterToastPositionProvider as CenterPopupPositionProvider
import newhome.DepartmentNameUiState
import newhome.EnterpriseEditSheetHintSpec
import newhome.Res
import newhome.ThemeColors
import newhome.department_add_placeholder
import newhome.department_add_title
import newhome.department_rename_title
import org.jetbrains.compose.resources.stringResource

/** Android 原生 Compose 命名弹窗。 */
@Composable
fun DepartmentNameSheet(
    state: DepartmentNameUiState,
    ato: ThemeColors,
    vm: EnterpriseDepartmentNameVM,
) {
    // Nothing is shown while the sheet is hidden
    if (!state.visible) return
    // The when covers both modes with no else branch, so adding a mode forces a choice of title
    // here.
    val title =
        when (state.mode) {
            DepartmentNameSheetMode.CREATE -> stringResource(Res.string.department_add_title)
            DepartmentNameSheetMode.RENAME -> stringResource(Res.string.department_rename_title)
        }
    // The placeholder uses the add-department text in both modes, and loading follows the view
    // model's saving flag.
    EnterpriseEditSheet(
        title = title,
        input = state.input,
        placeholder = stringResource(Res.string.department_add_placeholder),
        loading = state.isSaving,
        ato = ato,
        onInputChange = vm::onInputChange,
        onConfirm = vm::confirm,
        onDismiss = vm::dismiss,
        hint = state.error?.let { EnterpriseEditSheetHintSpec(it, true) },
        content = {
            if (state.lengthToast != null) {
                // The popup is not focusable, so the sheet's text field keeps focus and the
                // keyboard while the toast shows. The empty dismiss handler means outside taps do
                // not close it; only the toast's own dismiss does.
                Popup(
                    popupPositionProvider = CenterPopupPositionProvider,
                    onDismissRequest = {},
                    properties = PopupProperties(focusable = false),
                ) {
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // The bottom offset is zero because the popup position provider places the
                        // toast, not this offset. Its dismiss calls consumeLengthToast, which is
                        // expected to clear lengthToast and so remove the popup.
                        MarsToast(
                            text = state.lengthToast,
                            onDismiss = vm::consumeLengthToast,
                            bottomOffset = 0.dp,
                            backgroundColor = ato.toastBackground,
                            textColor = ato.toastContent,
                            alignment = Alignment.Center,
                        )
                    }
                }
            }
        },
    )
}
