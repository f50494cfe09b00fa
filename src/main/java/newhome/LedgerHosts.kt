package newhome

/** The hosts that have cookies in the sandbox cookie ledger. */
object LedgerHosts {
    fun hosts(): List<String> = CookieLedger.cookies.keys.map { it.first }.distinct()
}
