package newhome

import kotlinx.serialization.Serializable

/**
 * The expert skill detail route's arguments: which skill, the tab and scope it was opened in,
 * where it came from ("ai", "created", a tab value), its category and the opening page
 * ("search", "market").
 */
@Serializable
data class ExpertSkillDetailArgs(
    val skillId: Long = 0L,
    val tab: String = "",
    val scope: String = "",
    val from: String = "",
    val category: String = "",
    val source: String = "",
)

/** The detail screen and its view model read the route's arguments under this name. */
typealias ExpertSkillRouteArgs = ExpertSkillDetailArgs
