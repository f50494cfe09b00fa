package newhome

/**
 * The home suggestions: the round on show, whether they are on (loading: a new conversation that
 * has sent nothing yet) and whether the composer holds text, which folds the list away.
 */
data class HomeSuggestionUiState(
    val round: SuggestionRound,
    val loading: Boolean = true,
    val present: Boolean = false,
) {
    val enabled: Boolean get() = loading
    val collapsed: Boolean get() = present
}
