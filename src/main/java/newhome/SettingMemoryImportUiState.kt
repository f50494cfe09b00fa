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

/** The import page's names for the same state: the typed text, the submit button, a done import, the toast. */
val SettingMemoryImportUiState.inputText: String get() = input
val SettingMemoryImportUiState.isSubmitEnabled: Boolean get() = canSubmit
val SettingMemoryImportUiState.isSuccess: Boolean get() = success
val SettingMemoryImportUiState.toastModel: String? get() = toast

/** A submit in flight hides the keyboard and covers the page with the loading overlay. */
val SettingMemoryImportUiState.clearFocus: Boolean get() = loading
