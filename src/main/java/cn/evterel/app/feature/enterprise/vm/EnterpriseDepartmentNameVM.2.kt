package cn.evterel.app.feature.enterprise.vm

import cn.evterel.app.feature.enterprise.data.EnterpriseDepartmentSaveException
import cn.evterel.app.feature.enterprise.ui.DepartmentNameSheetMode
import newhome.Res
import newhome.department_add_error_duplicate
import newhome.department_add_error_failed
import newhome.department_add_error_invalid_name
import newhome.department_add_error_risk
import newhome.department_error_not_found
import newhome.department_rename_error_failed
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Picks a user-facing text for a failed save: a fixed text for known codes, else the exception's
 * non-blank message, else the generic failure text for the mode.
 */
private suspend fun departmentFailureMessage(
    result: Result<Any?>,
    mode: DepartmentNameSheetMode,
): String {
    val error = result.exceptionOrNull() as? EnterpriseDepartmentSaveException
    val display =
        when (error?.code) {
            3001 -> getString(Res.string.department_add_error_invalid_name)
            3002, 3005 -> getString(Res.string.department_add_error_risk)
            3003 -> getString(Res.string.department_add_error_duplicate)
            3004 -> getString(Res.string.department_error_not_found)
            else -> null
        }
    if (display != null) {
        return display
    }
    // Failures of other exception types leave error null, so they go straight to the mode
    // fallback.
    return error?.message?.takeIf { it.isNotBlank() } ?: getString(modeTitleResource(mode))
}

private fun modeTitleResource(mode: DepartmentNameSheetMode): StringResource =
    when (mode) {
        DepartmentNameSheetMode.CREATE -> Res.string.department_add_error_failed
        DepartmentNameSheetMode.RENAME -> Res.string.department_rename_error_failed
    }
