package newhome

import androidx.compose.ui.unit.Dp

/** The expert/skill browse layout for a screen size: the side inset and the grid's column count. */
data class BrowseMetrics(val horizontalPadding: Dp, val columns: Int) {
    /** The home screen's name for [columns] (the swipe track's grid columns, the guide bubble's item count). */
    val containerWidth: Int get() = columns
}

typealias ExpertSkillBrowseMetrics = BrowseMetrics
