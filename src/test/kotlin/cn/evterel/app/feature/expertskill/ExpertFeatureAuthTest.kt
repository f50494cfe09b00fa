/*
 * answer points NetworkContext at the dev server and routes the featureauth path to a fixed body.
 * Each test then calls featureAuth on a new DefaultExpertSkillApi: one reads data.expert.expert
 * and gets 0 when data is missing, the other checks that a non-zero errno throws with show_msg as
 * the message.
 */
package cn.evterel.app.feature.expertskill

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.feature.expertskill.data.DefaultExpertSkillApi
import cn.evterel.app.feature.expertskill.data.ExpertSkillApiException
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The expert switch of the featureauth reply (errno/show_msg/data.expert.expert) over loopback HTTP.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpertFeatureAuthTest : DevServerFixture() {
    /**
     * Each call sets the base URL again and routes the featureauth path to the given body.
     */
    private fun answer(text: String) {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.route("/api/genflowpro/settings/featureauth") { DevReply.Body(Json.parseToJsonElement(text) as JsonObject) }
    }

    @Test
    fun featureAuthReadsTheExpertSwitch() = runBlocking {
        answer("""{"errno":0,"show_msg":"","data":{"expert":{"expert":1}}}""")
        assertEquals(1, DefaultExpertSkillApi().featureAuth())

        answer("""{"errno":0}""")
        // A reply with no data gives 0 rather than an error.
        assertEquals(0, DefaultExpertSkillApi().featureAuth())
    }

    @Test
    fun aNonZeroErrnoShowsTheServerMessage() = runBlocking {
        answer("""{"errno":2,"show_msg":"not allowed"}""")
        val error = runCatching { DefaultExpertSkillApi().featureAuth() }.exceptionOrNull()
        // If anything other than ExpertSkillApiException is thrown, or nothing at all, the cast
        // throws and the test fails.
        assertEquals("not allowed", (error as ExpertSkillApiException).message)
    }
}
