package newhome

/**
 * What the drawer's action sheet, rename sheet or delete confirmation acts on: a project or a
 * session row.
 */
sealed interface SheetTarget {
    data class ProjectTarget(val project: LeftSideProject) : SheetTarget

    data class SessionTarget(val session: LeftSideSession) : SheetTarget
}
