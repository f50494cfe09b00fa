package newhome

import java.io.File

/**
 * The ledger of cookies the sandbox overwrote in the WebView store, keyed by (host, name) and kept
 * in the JSON file at [key], so that the next start with the sandbox off can restore them.
 */
object CookieLedger {
    @Volatile
    private var entries: Map<Pair<String, String>, SandboxCookieEntry> = emptyMap()

    /** The ledger file's path; setting it loads the entries saved there (none when it is absent or unreadable). */
    @Volatile
    var key: String? = null
        set(value) {
            field = value
            entries = value?.let(::read).orEmpty()
        }

    val cookies: Map<Pair<String, String>, SandboxCookieEntry> get() = entries

    /**
     * Records [entry], the state of cookie [cookieName] on [domainKey] before the sandbox replaced
     * it. The first record of a cookie is kept, so its original state is never lost; returns whether
     * this one was added.
     */
    @Synchronized
    fun removeCookie(domainKey: String, cookieName: String, entry: SandboxCookieEntry): Boolean {
        @Suppress("UNCHECKED_CAST")
        val (next, added) = CookieLedgerKt.addCookieEntryOrSkip(entries, domainKey, cookieName, entry)
            as Pair<Map<Pair<String, String>, SandboxCookieEntry>, Boolean>
        if (added) {
            entries = next
            write()
        }
        return added
    }

    /** Drops the entries of the restored cookies. */
    @Synchronized
    fun removeAll(restored: Collection<Pair<String, String>>) {
        entries = entries - restored.toSet()
        write()
    }

    @Suppress("UNCHECKED_CAST")
    private fun read(path: String): Map<Pair<String, String>, SandboxCookieEntry> =
        runCatching { File(path).takeIf { it.isFile }?.readText() }.getOrNull()
            ?.let { CookieLedgerKt.decodeCookieLedger(it) as Map<Pair<String, String>, SandboxCookieEntry> }
            .orEmpty()

    private fun write() {
        val path = key ?: return
        val text = CookieLedgerKt.getCookieLedgerJson()
            .encodeToString(SandboxCookieLedger.Companion.serializer(), SandboxCookieLedger(entries.values.toList()))
        runCatching { File(path).writeText(text) }
            .onFailure { AppGraph.logger.w(throwable = it, tag = "SandboxCookieLedger") { "ledger not saved: $path" } }
    }
}
