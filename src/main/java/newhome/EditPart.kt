package newhome

/**
 * One command for the composer's text editor, queued in the composer state's pendingCommands:
 * [Start] begins a rebuilt content, then its pieces follow in order, plain [Text] and [Chip]s.
 */
sealed interface EditPart {
    object Start : EditPart

    data class Text(val text: String) : EditPart

    data class Chip(val chip: EditChip) : EditPart
}

/** The editor command's name where the editor applies them. */
typealias EditorCommand = EditPart
