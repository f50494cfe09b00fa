package newhome

/**
 * Kotlin's named-argument form of [SettingFeedbackUiState.copy]: every field defaults to its
 * current value, so `state.copy(toast = null)` changes just that field.
 */
fun SettingFeedbackUiState.copy(
    historyTabSelected: Boolean = this.historyTabSelected,
    content: String = this.content,
    images: List<FeedbackImage> = this.images,
    submitting: Boolean = this.submitting,
    history: List<FeedbackItem> = this.history,
    historyLoading: Boolean = this.historyLoading,
    historyLoadingMore: Boolean = this.historyLoadingMore,
    historyHasMore: Boolean = this.historyHasMore,
    historyLoadFailed: Boolean = this.historyLoadFailed,
    historyInitialized: Boolean = this.historyInitialized,
    expandedHistoryIds: Set<String> = this.expandedHistoryIds,
    toast: String? = this.toast,
): SettingFeedbackUiState = copy(
    historyTabSelected, content, images, submitting, history, historyLoading, historyLoadingMore,
    historyHasMore, historyLoadFailed, historyInitialized, expandedHistoryIds, toast,
)

/** The submit button's state, read as a property by the feedback view model. */
val SettingFeedbackUiState.canSubmit: Boolean get() = canSubmit()
