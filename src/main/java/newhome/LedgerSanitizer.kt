package newhome

object LedgerSanitizer {
    /** The ledger text without a byte-order mark and surrounding blanks; null when nothing is left (an empty ledger). */
    @JvmStatic
    fun cleanAndValidate(value: String): String? = value.removePrefix("\uFEFF").trim().takeIf { it.isNotEmpty() }
}
