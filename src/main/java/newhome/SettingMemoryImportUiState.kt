package newhome

/** The memory import page: the text typed, a submit in flight, a done import, a toast to show. */
data class SettingMemoryImportUiState(
    val input: String = "",
    val loading: Boolean = false,
    val success: Boolean = false,
    val toast: String? = null,
) {
    /** Something besides blanks is typed and no submit is running. */
    val canSubmit: Boolean get() = input.isNotBlank() && !loading
}
