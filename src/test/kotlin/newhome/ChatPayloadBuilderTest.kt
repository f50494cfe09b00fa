/*
 * Puts one skill chip's token inside typed text on an EditComposerUiState, then checks both
 * outputs of ChatPayloadBuilderKt. One is the message JSON from buildMessageJson. The other is the
 * request encoded from buildPayload through encodePayload.
 */
package newhome

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Test

class ChatPayloadBuilderTest {
    /** Typed text around a skill chip becomes text / skill / text in the message, and the skill is sent. */
    @Test
    fun buildsChatPayloadFromTextAndSkillChip() {
        // The skill's id is 12; the test later expects it as the string "12" in the message and as
        // the int 12 in the payload.
        val skill = EditSkill(12, "summarize", "public", "", false, "Summary", null, null)
        // The !! asserts that toChipItem gives this skill a chip.
        val chip = RichInputUtils.toChipItem(skill).chip!!
        // The chip token sits between "Please " and " this report", so splitting should yield
        // text, skill, text.
        val state = EditComposerUiState().copy(
            readableText = "Please " + RichInputUtils.chipToken(chip) + " this report",
            chips = listOf(chip),
            skills = listOf(skill),
            modelName = "m1",
        )

        val message = Json.parseToJsonElement(ChatPayloadBuilderKt.buildMessageJson(state)).jsonObject
        val rich = message["richInputContent"]!!.jsonArray.map { it.jsonObject }
        assertEquals(listOf("text", "skill", "text"), rich.map { it["type"]!!.jsonPrimitive.content })
        assertEquals("12", rich[1]["id"]!!.jsonPrimitive.content)
        // The trailing text keeps its leading space.
        assertEquals(" this report", rich[2]["text"]!!.jsonPrimitive.content)

        val payload = Json.parseToJsonElement(
            ChatPayloadBuilderKt.encodePayload(ChatPayloadBuilderKt.buildPayload(state, null, "r1")),
        ).jsonObject
        assertEquals(12, payload["skills"]!!.jsonArray.single().jsonObject["skill_id"]!!.jsonPrimitive.int)
        assertEquals("m1", payload["model_name"]!!.jsonPrimitive.content)
    }
}
