/*
 * Checks UBC event payloads by reading what the tracker writes under the log tag UBC, as captured
 * by Robolectric's ShadowLog. Each line starts with "event <id> " followed by the JSON body.
 * UBCInitializer runs first in each test, and the log is cleared after setup so only the event's
 * lines are searched. The first test checks that caller params and public params meet in the body;
 * the second checks a library event's fixed ext value.
 */
package cn.evterel.app.foundation.ubc

import android.app.Application
import kotlinx.serialization.json.put
import newhome.LibraryUbcReporter
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// An event logged after start-up reaches the UBC service with the caller's params and, in ext,
// the platform and account public params; the caller's ext wins on a clash.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UbcEventReportTest {
    @Test
    fun eventCarriesParamsAndPublicParams() {
        UBCInitializer.initializeUBC(RuntimeEnvironment.getApplication())
        UbcTracker.registerPublicParamsProvider(object : UbcPublicParamsProvider {
            override fun provide() = UbcPublicParams(vip = "1", uk = "u-42", isEnterpriseAdmin = false)
        })
        // Cleared after setup so log lines written during initialisation cannot match the search
        // below.
        ShadowLog.clear()

        // vip is set both by the caller, as "caller", and by the provider, as "1"; the assertion
        // on ext expects the caller's value.
        UbcTracker.logEvent("9001", params = { put("page", "home") }, ext = { put("vip", "caller") })

        val line = ShadowLog.getLogsForTag("UBC").map { it.msg }.firstOrNull { it.startsWith("event 9001 ") }
        assertNotNull(line)
        // The prefix is stripped and the rest is parsed as one JSON object; the caller's param
        // sits at the top level and the public params sit under ext.
        val body = JSONObject(line!!.removePrefix("event 9001 "))
        val ext = body.getJSONObject("ext")
        assertEquals("home", body.getString("page"))
        assertEquals("android", ext.getString("os"))
        assertEquals("404", ext.getString("clienttype"))
        assertEquals("u-42", ext.getString("uk"))
        // The boolean false from the provider is expected as the string "0".
        assertEquals("0", ext.getString("is_enterprise_admin"))
        assertEquals("caller", ext.getString("vip"))
        // The provider is a static registration, so it is cleared for the tests that follow.
        UbcTracker.registerPublicParamsProvider(null)
    }

    @Test
    fun libraryEventCarriesItsValueInExt() {
        UBCInitializer.initializeUBC(RuntimeEnvironment.getApplication())
        ShadowLog.clear()

        LibraryUbcReporter.reportNewFolderClick()

        // first throws if no such line exists, which fails the test.
        val line = ShadowLog.getLogsForTag("UBC").map { it.msg }.first { it.startsWith("event 9346 ") }
        val ext = JSONObject(line.removePrefix("event 9346 ")).getJSONObject("ext")
        assertEquals("library_page_click", ext.getString("value"))
    }
}
