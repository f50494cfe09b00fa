package newhome

/**
 * A confirm dialog a web page asks the host to show. [onResult] gets "confirm" or "cancel" and
 * whether the checkbox was ticked.
 */
data class ConfirmDialogState(
    val title: String,
    val subTitle: String? = null,
    val confirmTitle: String? = null,
    val cancelTitle: String? = null,
    val dialogType: String? = null,
    val extras: List<SystemDialogSite> = emptyList(),
    val checkboxText: String? = null,
    val checkRequired: Boolean = true,
    val onResult: (String, Boolean) -> Unit,
) {
    /** The web-app dialogs, asked for by their dialog type. */
    val isDeleteWebApp: Boolean get() = dialogType == "deleteWebApp"

    val isOfflineWebApp: Boolean get() = dialogType == "offlineWebApp"
}
