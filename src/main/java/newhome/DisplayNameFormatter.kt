package newhome

/** The detail page's main button for an expert: summon it by its display name. */
object DisplayNameFormatter {
    fun format(displayName: String): String = "召唤$displayName"
}
