package newhome

/** The move-target picker's state: the folder selector under the current path. */
data class MoveTargetState(
    val selector: FileSelectorUiState = FileSelectorUiState(),
) {
    /** The chosen target folder's path (a selector item's id is its path), null while none is chosen. */
    fun selectedPath(): String? = selector.selectedIds.firstOrNull()
}
