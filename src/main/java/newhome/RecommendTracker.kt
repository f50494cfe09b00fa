package newhome

/**
 * What one suggestion category has shown: every prompt used in the current cycle, and the last
 * few prompts (SuggestionPicker keeps five), so a new batch avoids both.
 */
class RecommendTracker {
    val used: MutableSet<String> = LinkedHashSet()
    var recent: List<String> = emptyList()
}
