package newhome

/**
 * One confirmed pick of a remote device project: its sequence number (so picking the same project
 * again still differs), the account it was picked under, and the project.
 */
data class ProjectSelection(
    val sequence: Long,
    val accountId: String,
    val project: SelectedProject,
)
