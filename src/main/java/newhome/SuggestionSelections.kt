package newhome

/** A tap on a suggestion tab: the SuggestionType name of the tab. */
data class TypeSelection(val type: String)

/**
 * A tap on a suggested prompt: its round's SuggestionType name, the prompt text, where it came
 * from ("suggestion") and its position in the list.
 */
data class SuggestionSelected(val type: String, val text: String, val scene: String, val index: Int)
