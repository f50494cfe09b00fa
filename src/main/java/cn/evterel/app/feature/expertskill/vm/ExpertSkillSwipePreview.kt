package cn.evterel.app.feature.expertskill.vm

import newhome.ExpertSkillBrowseTarget

/** What a swipe from the current list would show: no neighbour, a hidden one, or the next list. */
sealed interface ExpertSkillSwipePreview {
    data object NeighborNone : ExpertSkillSwipePreview

    /** A personal neighbour while personal lists are not shown. */
    data class NeighborHidden(val target: ExpertSkillBrowseTarget) : ExpertSkillSwipePreview

    data class NeighborFound(val target: ExpertSkillBrowseTarget) : ExpertSkillSwipePreview
}
