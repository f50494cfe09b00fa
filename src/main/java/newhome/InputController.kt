package newhome

/**
 * Drives the rich input editor from Compose: focus, programmatic edits at the caret and enabling.
 * The platform editor bar's controller implements it.
 */
interface InputController {
    fun requestFocus()

    fun clearFocus()

    /** Runs [listener] once the editor view is attached and can take commands. */
    fun setOnAttached(listener: () -> Unit)

    /** Replaces the characters in [start, end) with [text]. */
    fun replace(start: Int, end: Int, text: String)

    fun cursorPosition(): Int

    fun setEnabled(enabled: Boolean)

    /** Empties the editor. */
    fun clear()

    /** Puts [text] in at the caret. */
    fun insertText(text: String)

    /** Puts a chip reading [label] in at the caret; [data] comes back with its removal. */
    fun insertChip(label: String, data: Any?)
}
