package cn.evterel.app.feature.left.side.ui

import newhome.SheetTarget

/** What the rename sheet is open for: renaming a project or session, or creating a project. */
sealed interface LeftSideRenameMode {
    data class Rename(val target: SheetTarget) : LeftSideRenameMode

    /** requestId tells one opening of the create sheet from the next. */
    data class Create(val requestId: String) : LeftSideRenameMode
}
