package newhome

/**
 * One page of an expert/skill list or search: the items, the server's total count and the
 * 1-based page number the items belong to.
 */
data class ExpertSkillPage(
    val items: List<ExpertSkillItem>,
    val total: Int,
    val page: Int = 1,
)

/** The first page of both searches: experts and skills. */
data class ExpertSkillSearchResult(
    val experts: ExpertSkillPage,
    val skills: ExpertSkillPage,
) {
    /** The search view model's names: each tab's page, both pages' items (experts first) and their summed total. */
    val expert: ExpertSkillPage get() = experts

    val skill: ExpertSkillPage get() = skills

    val items: List<ExpertSkillItem> get() = experts.items + skills.items

    val total: Int get() = experts.total + skills.total
}

/** An item with the Markdown body of its detail page; null when there is none or it failed. */
data class ExpertSkillDetail(
    val item: ExpertSkillItem,
    val markdown: String?,
) {
    /** The detail view model's names: the item it shows, and its Markdown body. */
    val resource: ExpertSkillItem get() = item

    val history: String? get() = markdown
}
