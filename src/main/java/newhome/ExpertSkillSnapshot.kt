package newhome

import kotlinx.coroutines.Deferred

/**
 * What the neighbour cache holds for a target: the list already loaded, if any, and the prefetch
 * still running for it.
 */
data class ExpertSkillSnapshot(
    val panel: ExpertSkillNeighbors?,
    val prefetch: Deferred<ExpertSkillNeighbors?>?,
)

/** The home view model's name for a snapshot it seeds a target's list with. */
typealias ExpertSkillSeed = ExpertSkillSnapshot
