package newhome

/** The move-target picker's state: the folder selector under the current path. */
data class MoveTargetState(
    val selector: FileSelectorUiState = FileSelectorUiState(),
) {
    /** The chosen target folder's path (a selector item's id is its path), null while none is chosen. */
    /** The folder selector's state, as the move-target sheet reads it. */
    val selectorState: FileSelectorUiState get() = selector

    fun selectedPath(): String? = selector.selectedIds.firstOrNull()
}
