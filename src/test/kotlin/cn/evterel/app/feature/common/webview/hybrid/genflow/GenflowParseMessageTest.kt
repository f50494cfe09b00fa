/*
 * Calls parseMessage directly on JSON objects parsed from literal text, with expert_skill_use as
 * its second argument, and checks the parsed action, input parts and expert.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import android.app.Application
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import newhome.SkillInfo
import newhome.TextPart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// A page's skill-use call: text and skill pieces keep their order, unknown pieces are dropped,
// and the named expert is read with its categories and non-empty prompts.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GenflowParseMessageTest {
    /**
     * The cast throws if the text is not a JSON object.
     */
    private fun params(text: String) = Json.parseToJsonElement(text) as JsonObject

    @Test
    fun useExpertCallKeepsKnownPartsAndReadsTheExpert() {
        val payload = parseMessage(
            params(
                """{"action":"use_expert","inputContent":[
                    {"type":"text","text":"hi"},{"type":"video","url":"x"},
                    {"type":"skill","id":"9","name":"n","displayName":"N","scope":"s"}],
                   "expert":{"id":"1","name":"e","category":[{"id":"c","value":"v","displayName":"C"}],
                   "defaultPrompt":["a",1,""]}}"""
            ),
            "expert_skill_use",
        )
        assertEquals(ExpertSkillUseAction.UseExpert, payload.action)
        // Three parts go in and two come out: the video part is dropped, and text stays before
        // skill.
        assertEquals(2, payload.inputContent.size)
        assertEquals(TextPart("hi"), payload.inputContent[0])
        assertEquals("9", (payload.inputContent[1] as SkillInfo).id)
        assertEquals("C", payload.expert!!.category.single().displayName)
        // defaultPrompt ["a", 1, ""] becomes ["a"]: the number and the empty string are dropped.
        assertEquals(listOf("a"), payload.expert!!.defaultPrompt)
    }

    @Test
    fun unknownActionAndMissingExpertFallBack() {
        // An unknown action string maps to Unknown; a missing inputContent gives an empty list and
        // a missing expert gives null.
        val payload = parseMessage(params("""{"action":"dance"}"""), "expert_skill_use")
        assertEquals(ExpertSkillUseAction.Unknown, payload.action)
        assertEquals(0, payload.inputContent.size)
        assertNull(payload.expert)
    }
}
