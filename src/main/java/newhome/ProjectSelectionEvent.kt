package newhome

/** Project picks sent over ProjectEventChannel; source names the sender. */
sealed class ProjectSelectionEvent : ProjectEvent {
    abstract val source: String

    data class SelectedProjectEvent(override val source: String, val project: SelectedProject) : ProjectSelectionEvent()

    data class ClearSelectionEvent(override val source: String) : ProjectSelectionEvent()
}
