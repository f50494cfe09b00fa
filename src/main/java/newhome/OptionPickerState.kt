/*
 * Holds Compose-observable state for an option picker: visibility, title, description, a list of
 * option labels and an optional list of values. show fills every field and then makes the picker
 * visible, or falls back to reset when given no options. reset hides it and empties all fields.
 * Composables reading these getters recompose when the underlying state changes.
 */
package newhome

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class OptionPickerState {
    private val visible = mutableStateOf(false)
    private val title = mutableStateOf("")
    private val description = mutableStateOf("")
    private val options = mutableStateListOf<String>()
    private val optionValues = mutableStateListOf<String>()

    val isVisible: Boolean get() = visible.value
    val getTitle: String get() = title.value
    val getDescription: String get() = description.value
    /**
     * Exposes the live state list typed as List, so callers see later changes but cannot modify it
     * through this type.
     */
    val getOptions: List<String> get() = options
    val getOptionValues: List<String> get() = optionValues

    fun setVisible(value: Boolean) {
        visible.value = value
    }

    fun setTitle(value: String) {
        title.value = value
    }

    fun setDescription(value: String) {
        description.value = value
    }

    /**
     * optionValues is copied as given, with no length check against options, and defaults to
     * empty.
     */
    fun show(title: String, options: List<String>, description: String = "", optionValues: List<String> = emptyList()) {
        if (options.isEmpty()) {
            reset()
            return
        }

        this.title.value = title
        this.description.value = description
        // The lists are cleared and refilled in place, so observers keep the same list objects.
        this.options.clear()
        this.options.addAll(options)
        this.optionValues.clear()
        this.optionValues.addAll(optionValues)
        this.visible.value = true
    }

    fun reset() {
        this.visible.value = false
        this.title.value = ""
        this.description.value = ""
        this.options.clear()
        this.optionValues.clear()
    }
}
