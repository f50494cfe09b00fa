package newhome

/**
 * The list entries the expert/skill pages last showed, per identity: the detail page renders from
 * them when its own request fails.
 */
object ExpertSkillEntryRegistry {
    private val entries = HashMap<IdentityContextToken, Map<Long, ExpertSkillItem>>()

    @Synchronized
    fun find(token: IdentityContextToken, id: Long): ExpertSkillItem? = entries[token]?.get(id)

    /** Adds (or replaces) the given items for this identity; entries of other identities are dropped. */
    @Synchronized
    fun update(token: IdentityContextToken, items: List<ExpertSkillItem>) {
        val kept = entries[token].orEmpty()
        entries.clear()
        entries[token] = kept + items.associateBy { it.id }
    }
}
