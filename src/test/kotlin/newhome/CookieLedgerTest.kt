/*
 * CookieLedger is a shared object. Each assignment of its key to the same file path is treated as
 * a restart that reads the ledger back from that file. Between those reloads the test records
 * entries, removes one, and checks cookies and LedgerHosts.
 */
package newhome

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

// The sandbox cookie ledger keeps the first state recorded for a cookie, survives a restart
// through its file, and forgets restored cookies.
class CookieLedgerTest {
    @Test
    fun theLedgerKeepsFirstStatesAcrossRestartsUntilRestored() {
        // Creating then deleting the temp file gives a unique path with no file yet, so the ledger
        // starts empty.
        val path = File.createTempFile("sandbox_cookie_ledger", ".json").apply { delete() }.path
        val original = SandboxCookieOriginal("v0", ".site.example", "/", true, false, false, "Lax", null, 1_700_000_000_000)
        CookieLedger.key = path
        CookieLedger.removeCookie("site.example", "uid", SandboxCookieEntry("site.example", "uid", true, original))
        // A second record for the same host and name returns false and leaves the first state in
        // place.
        assertFalse(CookieLedger.removeCookie("site.example", "uid", SandboxCookieEntry("site.example", "uid", false)))
        CookieLedger.removeCookie("other.example", "sid", SandboxCookieEntry("other.example", "sid", false))

        CookieLedger.key = path
        assertEquals(original, CookieLedger.cookies["site.example" to "uid"]?.original)
        // Hosts come back in the order they were first recorded.
        assertEquals(listOf("site.example", "other.example"), LedgerHosts.hosts())

        // Only the restored pair is dropped, and the reload shows that the drop reached the file.
        CookieLedger.removeAll(setOf("site.example" to "uid"))
        CookieLedger.key = path
        assertEquals(setOf("other.example" to "sid"), CookieLedger.cookies.keys)
    }
}
