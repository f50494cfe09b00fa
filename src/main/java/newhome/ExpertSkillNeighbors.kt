package newhome

/**
 * A loaded list of one browse target, kept to show the target again at once (a swipe's neighbour
 * or a page seed): its items, the server's total and the last page loaded.
 */
data class ExpertSkillNeighbors(
    val target: ExpertSkillBrowseTarget,
    val items: List<ExpertSkillItem>,
    val total: Int,
    val page: Int,
)
