package newhome

/**
 * The netdisk save-target picker's state: whether the netdisk is authorized (and an authorize flow
 * is running), and the folder selector under the current path.
 */
data class LibraryNetdiskUiState(
    val state: FileSelectorUiState = FileSelectorUiState(),
    val isAuthorized: Boolean = false,
    /**
     * True until the first authorization check answers (the VM sets it false with every answer:
     * authorized or not), so a fresh state shows the loading card.
     */
    val authFailed: Boolean = true,
    val isAuthorizing: Boolean = false,
) {
    /** The chosen target folder's path (a selector item's id is its path), null while none is chosen. */
    val selectedPath: String? get() = state.selectedIds.firstOrNull()

    /** The folder selector's state, as the save-target sheet reads it. */
    val selectorState: FileSelectorUiState get() = state

    /** The authorization check has not answered yet. */
    val isLoading: Boolean get() = authFailed

    /** The check answered that the netdisk is not authorized: the sheet shows the authorize prompt. */
    val needsAuthorization: Boolean get() = !authFailed && !isAuthorized

    /** The header's back arrow is offered once the netdisk's folders are listed. */
    val showHeaderBack: Boolean get() = isAuthorized
}

/** The netdisk save-target sheet's name for the picker's state. */
typealias LibraryNetdiskTargetUiState = LibraryNetdiskUiState
