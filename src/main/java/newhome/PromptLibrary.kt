package newhome

/**
 * The prompt categories of the Work and Academic suggestions when finance is off. The tree holds
 * one prompt catalogue, so these are PromptCatalog's business-analysis and literature sets.
 */
object PromptLibrary {
    @JvmStatic
    val promptCategories: Map<*, *>
        get() = PromptCatalog.getBusinessAnalysis()

    @JvmStatic
    val literaturePrompts: Map<*, *>
        get() = PromptCatalog.getLiteratureSearch()
}
