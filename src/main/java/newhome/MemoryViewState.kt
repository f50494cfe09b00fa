package newhome

/** The memory view page: loading, nothing saved, a load error, or the saved memory. */
sealed interface MemoryViewState {
    data object Loading : MemoryViewState

    data object Empty : MemoryViewState

    data class Error(val message: String) : MemoryViewState

    data class Content(val summary: String, val detail: String) : MemoryViewState
}
