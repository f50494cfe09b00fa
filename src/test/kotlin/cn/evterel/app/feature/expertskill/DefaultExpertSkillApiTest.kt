/*
 * Each test routes the skill detail path on the dev server to a fixed JSON reply, then calls
 * DefaultExpertSkillApi.detail. The first test records the skill_id the request carried and checks
 * how the reply's data maps onto the returned item. The second replies with status code 3 and
 * checks that the call throws ExpertSkillApiException carrying the server's msg.
 */
package cn.evterel.app.feature.expertskill

import android.app.Application
import cn.evterel.app.devserver.DevReply
import cn.evterel.app.feature.expertskill.data.DefaultExpertSkillApi
import cn.evterel.app.feature.expertskill.data.ExpertSkillApiException
import cn.evterel.app.feature.expertskill.data.ExpertSkillScope
import cn.evterel.app.feature.expertskill.data.ExpertSkillTab
import cn.evterel.app.foundation.network.NetworkContext
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import newhome.DevServerFixture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A skill's detail over real HTTP on loopback: the `{ status, data }` reply becomes the item the
// detail page shows; a non-zero status code is the API's error.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultExpertSkillApiTest : DevServerFixture() {
    /**
     * Parses the text as JSON; the cast throws if the text is not an object.
     */
    private fun reply(text: String) = DevReply.Body(Json.parseToJsonElement(text) as JsonObject)

    @Test
    fun detailMapsTheServerItem() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        var askedId: String? = null
        // The handler runs when the request arrives and records its skill_id in the captured
        // variable.
        server.route("/wenchain/genflowpro/skill/detail") { request ->
            askedId = request.str("skill_id")
            reply(
                """{"status":{"code":0,"msg":""},"data":{"skill_id":42,"name":"writer","display_name":"Writer",""" +
                    """"role_type":"expert","scope":"public","default_prompt":["draft a post"]}}""",
            )
        }

        val item = DefaultExpertSkillApi().detail(42L, ExpertSkillScope.Public)

        // The numeric id 42L goes out as the string "42".
        assertEquals("42", askedId)
        assertEquals(42L, item.id)
        assertEquals("Writer", item.displayName)
        // The tab is the enum entry whose value equals the reply's role_type.
        assertEquals(ExpertSkillTab.entries.first { it.value == "expert" }, item.tab)
        assertEquals(listOf("draft a post"), item.examples)
    }

    @Test
    fun aNonZeroStatusIsAnApiError() = runBlocking {
        NetworkContext.init { setBaseUrl { server.baseUrl } }
        server.route("/wenchain/genflowpro/skill/detail") { reply("""{"status":{"code":3,"msg":"no such skill"}}""") }

        // runCatching keeps the exception as a value so it can be inspected instead of failing the
        // test.
        val error = runCatching { DefaultExpertSkillApi().detail(1L, ExpertSkillScope.Public) }.exceptionOrNull()

        assertTrue(error is ExpertSkillApiException)
        assertEquals("no such skill", error!!.message)
    }
}
