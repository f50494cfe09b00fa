package newhome

import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.json.Json

/**
 * Hands results of the member pages back to the page below them, through that entry's saved state:
 * a member change (edited or removed on the member info page) and a refresh request (members removed
 * on the pick page). The page below takes them when it resumes.
 */
object EnterpriseChangeDispatcher {
    const val MEMBER_CHANGE_KEY = "enterprise_member_directory_change_result"
    const val REFRESH_KEY = "enterprise_member_directory_refresh_result"

    private val json = Json { ignoreUnknownKeys = true }

    /** The saved state takes only plain values, so the change travels as its JSON. */
    fun dispatch(entry: NavBackStackEntry, change: EnterpriseMemberChange) {
        entry.savedStateHandle[MEMBER_CHANGE_KEY] = json.encodeToString(EnterpriseMemberChange.Companion.serializer(), change)
    }

    fun takeChange(entry: NavBackStackEntry): EnterpriseMemberChange? =
        entry.savedStateHandle.remove<String>(MEMBER_CHANGE_KEY)
            ?.let { json.decodeFromString(EnterpriseMemberChange.Companion.serializer(), it) }

    fun takeRefreshRequest(entry: NavBackStackEntry): Boolean =
        entry.savedStateHandle.remove<Boolean>(REFRESH_KEY) == true
}

/** Passes a member change posted for this entry, if any, to [onChange], once. */
fun NavBackStackEntry.collectMemberChange(onChange: (EnterpriseMemberChange) -> Unit) {
    EnterpriseChangeDispatcher.takeChange(this)?.let(onChange)
}

/** Calls [onRefresh] once if a refresh was requested for this entry. */
fun NavBackStackEntry.collectRefreshRequest(onRefresh: () -> Unit) {
    if (EnterpriseChangeDispatcher.takeRefreshRequest(this)) onRefresh()
}

/** The pick page's batch transfer hands the picked members to the page below under this key. */
const val TransferResultKey = "enterprise_member_transfer_pick_result"

/** The members picked for a batch transfer (saved state takes it as Serializable). */
class TransferResult(val userKeys: List<Long>) : java.io.Serializable

/** Leaves for the page below, handing it [result] under [key]. */
fun AppNavigator.navigateTo(key: String, result: java.io.Serializable) {
    navController.previousBackStackEntry?.savedStateHandle?.set(key, result)
    back()
}
