package newhome

/**
 * The skill suggestion row and its import prompt: the suggestions shown, the suggestion whose
 * import is being asked for, and whether an activation is under way.
 */
data class EditSkillUiState(
    val suggestions: List<EditSuggestion> = emptyList(),
    val importChoice: EditSuggestion? = null,
    val importPending: Boolean = false,
)
