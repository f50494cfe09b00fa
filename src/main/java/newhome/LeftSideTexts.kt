package newhome

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.jetbrains.compose.resources.getString

// Texts the drawer's view models show in toasts, error lines and dialogs, read from the drawer's
// string resources.

/** Errors of the create-project and rename sheet. */
object ErrorTexts {
    suspend fun createEmptyNameError(): String = getString(Res.string.feature_left_side_project_name_empty)

    suspend fun createNameTooLongError(): String = getString(Res.string.feature_left_side_project_name_too_long)

    suspend fun createInvalidCharError(): String = getString(Res.string.feature_left_side_project_name_illegal_characters)

    suspend fun createFailedError(): String = getString(Res.string.feature_left_side_project_create_failed)

    suspend fun emojiNameError(): String = getString(Res.string.feature_left_side_project_name_emoji_unsupported)

    suspend fun renameEmptyNameError(): String = getString(Res.string.feature_left_side_rename_empty)

    suspend fun renameNameTooLongError(): String = getString(Res.string.feature_left_side_rename_too_long)

    suspend fun renameFailedError(): String = getString(Res.string.feature_left_side_rename_failed)
}

/** Toasts and errors of a project section. */
object ErrorMessages {
    suspend fun expandAll(): String = getString(Res.string.feature_left_side_projects_restored)

    suspend fun collapseAll(): String = getString(Res.string.feature_left_side_projects_collapsed)

    suspend fun loadMoreError(): String = getString(Res.string.feature_left_side_more_projects_failed)

    suspend fun expandBucketError(): String = getString(Res.string.feature_left_side_more_sessions_failed)
}

/** The error of a failed drawer list load. */
object ErrorSource {
    suspend fun loadFailedMessage(): String = getString(Res.string.loadFailed)
}

/** Texts of the delete confirmations and of the session delete outcomes. */
object DeleteDialogs {
    suspend fun projectName(name: String): String = getString(Res.string.feature_left_side_confirm_delete_project_title, name)

    suspend fun confirmText(): String = getString(Res.string.feature_left_side_delete)

    suspend fun handleUnknown(): String = getString(Res.string.feature_left_side_session_delete_unknown)

    suspend fun handleUnavailable(): String = getString(Res.string.feature_left_side_session_delete_unavailable)

    suspend fun handleBusy(): String = getString(Res.string.feature_left_side_session_delete_busy)

    suspend fun handleFailed(): String = getString(Res.string.feature_left_side_session_delete_failed)
}

/** Titles in the title-trace debug log: quoted, and cut to 20 characters with an ellipsis. */
object TitleLog {
    fun preview(title: String?): String = when {
        title == null -> "null"
        title.length > 20 -> "\"" + title.take(20) + "…\""
        else -> "\"" + title + "\""
    }
}

/** Emoji, pictographs and their joiners and variation selectors, which project names may not hold. */
val emojiRegex = Regex("[\\x{1F000}-\\x{1FAFF}\\x{2600}-\\x{27BF}\\x{2B00}-\\x{2BFF}\\x{FE0F}\\x{200D}]")

object NetworkUtils {
    /** Whether the active network can reach the internet; false without an application context. */
    @JvmStatic
    fun isNetworkAvailable(): Boolean {
        val context = AppContextHolder.context ?: return false
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
