/*
 * Turns a failed enterprise member action into a message for the user. Known numeric codes map to
 * localized strings, and anything else falls back to the exception's own message and then to a
 * string the caller supplies.
 */
package cn.evterel.app.feature.enterprise.vm

import cn.evterel.app.feature.enterprise.data.EnterpriseMemberActionException
import newhome.Res
import newhome.errno_concurrent_conflict
import newhome.errno_db
import newhome.errno_no_auth
import newhome.errno_no_available_seat
import newhome.errno_params
import newhome.member_info_error_transfer_failed
import newhome.member_info_transfer_error_already_super_admin
import newhome.member_info_transfer_error_trans_invalid
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/**
 * Returns null both for a null error and for any unlisted code, so callers can chain a fallback
 * with the elvis operator.
 */
suspend fun actionFailureMessage(error: EnterpriseMemberActionException?): String? =
    when (error?.code) {
        2 -> getString(Res.string.errno_params)
        1002 -> getString(Res.string.errno_db)
        1004 -> getString(Res.string.errno_no_auth)
        1007 -> getString(Res.string.errno_concurrent_conflict)
        30036 -> getString(Res.string.errno_no_available_seat)
        else -> null
    }

suspend fun failureMessage(
    result: Result<Any?>,
    fallbackRes: StringResource,
): String {
    val error = result.exceptionOrNull() as? EnterpriseMemberActionException
    // For example, code 1004 gives the no-auth text, while code 999 with a blank message gives
    // fallbackRes. A successful result, or an exception of another type, also ends on fallbackRes.
    return actionFailureMessage(error) ?: error?.message?.takeIf { it.isNotBlank() } ?: getString(fallbackRes)
}

suspend fun transferFailureMessage(result: Result<Any?>): String {
    val error = result.exceptionOrNull() as? EnterpriseMemberActionException
    val display =
        when (error?.code) {
            610107 -> getString(Res.string.member_info_transfer_error_trans_invalid)
            610112 -> getString(Res.string.member_info_transfer_error_already_super_admin)
            else -> null
        }
    // Transfer codes are checked first, and every other case uses the general chain with the
    // transfer-failed string as its fallback.
    return display ?: failureMessage(result, Res.string.member_info_error_transfer_failed)
}
