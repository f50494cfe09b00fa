package newhome

/**
 * The netdisk save-target picker's state: whether the netdisk is authorized (and an authorize flow
 * is running), and the folder selector under the current path.
 */
data class LibraryNetdiskUiState(
    val state: FileSelectorUiState = FileSelectorUiState(),
    val isAuthorized: Boolean = false,
    val authFailed: Boolean = false,
    val isAuthorizing: Boolean = false,
) {
    /** The chosen target folder's path (a selector item's id is its path), null while none is chosen. */
    val selectedPath: String? get() = state.selectedIds.firstOrNull()
}
