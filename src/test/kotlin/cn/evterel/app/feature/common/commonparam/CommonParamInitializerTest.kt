/*
 * Checks the common-parameter setup end to end: initCommonParams is given the server's base URL
 * and a signed-in credential provider, one GET goes out through NetworkContext.globalClient, and
 * the test then asserts on the request that the /probe route captured.
 */
package cn.evterel.app.feature.common.commonparam

import android.app.Application
import cn.evterel.app.devserver.DevRequest
import cn.evterel.app.devserver.DevServer
import cn.evterel.app.foundation.network.NetworkContext
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import newhome.AccountCredentials
import newhome.CredentialProvider
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The common parameters, account cookies and signature reach a request sent through the app's
// HTTP client to a loopback server; a query value the request sets itself is kept.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonParamInitializerTest : DevServerFixture() {
    @Test
    fun everyRequestCarriesTheCommonParamsCookiesAndSignature() = runBlocking {
        var seen: DevRequest? = null
        // The route stores the request it receives in seen and answers with an ok reply, so the
        // query and cookies can be read once the call returns.
        server.route("/probe") { seen = it; DevServer.reply(DevServer.ok()) }
        initCommonParams(baseUrl = server.baseUrl, credentialProvider = signedIn(AccountCredentials("bd-1", "st-1", "42")))

        // The relative path resolves against the base URL given to initCommonParams; version=mine
        // is set by the request itself so the test can check it survives the common parameters.
        NetworkContext.globalClient.get("probe?version=mine")

        // Non-null here only if the request reached the route.
        val request = seen!!
        assertEquals("404", request.str("clienttype"))
        assertEquals("mine", request.str("version"))
        assertEquals(mapOf("BDUSS" to "bd-1", "STOKEN" to "st-1", "gfprotpl" to "genflowpro"), request.cookies)
        // Only the shape of these two values is asserted: rand must be 40 characters and time must
        // parse as a positive Long.
        assertEquals(40, request.str("rand")?.length)
        assertTrue(request.str("time")!!.toLong() > 0)
    }

    /**
     * Wraps the given credentials in a CredentialProvider lambda that returns them on every call.
     */
    private fun signedIn(credentials: AccountCredentials) = CredentialProvider { credentials }
}
