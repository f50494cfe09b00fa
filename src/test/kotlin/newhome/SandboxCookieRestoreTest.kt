/*
 * Seeds the cookie ledger with one removed cookie and runs restoreSandboxCookiesFromLedger. It
 * then checks both the returned set of host and name pairs and what the WebView cookie store now
 * holds for that host.
 */
package newhome

import android.app.Application
import android.webkit.CookieManager
import cn.evterel.app.feature.common.webview.webviewdebug.restoreSandboxCookiesFromLedger
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Restoring the sandbox cookies writes the ledger's delete and rewrite actions into the WebView
// store (CookieRestoreKt.restoreCookies) and reports the restored entries.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SandboxCookieRestoreTest {
    @Test
    fun restoringTheLedgerWritesItsCookiesAndReportsTheEntries() {
        // The ledger gets a fresh temp path whose file is deleted at once, so nothing left from
        // earlier runs is restored.
        CookieLedger.key = File.createTempFile("sandbox_cookie_restore", ".json").apply { delete() }.path
        // The cookie's original value, domain and path are recorded here for the restore to write
        // back.
        val original = SandboxCookieOriginal("v0", "site.example", "/", true, false, false, "Lax", null, 1_700_000_000_000)
        CookieLedger.removeCookie("site.example", "uid", SandboxCookieEntry("site.example", "uid", true, original))

        val restored = restoreSandboxCookiesFromLedger({ true })

        assertEquals(setOf("site.example" to "uid"), restored)
        val stored = CookieManager.getInstance().getCookie("https://site.example")
        // The stored cookie string is the failure message, so a failing run shows what the store
        // holds.
        assertTrue(stored, stored.startsWith("uid="))
    }
}
