package newhome

/**
 * The super admin transfer: whom to hand the role to, whether the confirmation shows, whether the
 * request runs or is done, and the failure dialog's and the one-shot toast's texts.
 */
data class TransferUiState(
    val targetName: String = "",
    val confirmVisible: Boolean = false,
    val transferring: Boolean = false,
    val completed: Boolean = false,
    val failureMessage: String? = null,
    val toastMessage: String? = null,
) {
    // The names the transfer pick page reads.
    val isCompleted: Boolean get() = completed
    val isTransferring: Boolean get() = transferring
    val showConfirmDialog: Boolean get() = confirmVisible
    val resultMessage: String? get() = failureMessage
    val toast: String? get() = toastMessage
}
