/*
 * Checks both sides of the file risk check: buildCheckRequest chooses the event type and the
 * entity sent for a file, and toCheckResult turns a decoded FileRiskResponse into a RiskResult.
 */
package cn.evterel.app.feature.common.anticheat

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import newhome.FileRiskResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

// The anti-cheat check of a cloud file: which entity is sent, and how the server's reply becomes a verdict.
class FileRiskProtocolTest {
    @Suppress("UNCHECKED_CAST")
    private fun reply(json: String): FileRiskResponse =
        Json { ignoreUnknownKeys = true }.decodeFromString(FileRiskResponse.Serializer.instance as KSerializer<FileRiskResponse>, json)

    @Test
    fun imagesAreCheckedByFsIdAndOtherFilesByName() {
        // Spaces and an uppercase extension still count as an image, even with a null mime type:
        // event 82002, and the entity is the fsId 42 as text.
        val image = buildCheckRequest(" photo.PNG ", 42L, null)!!
        assertEquals(82002, image.eventType)
        assertEquals("42", image.checkEntity)
        // An image without a usable fsId sends nothing.
        assertNull(buildCheckRequest("photo.png", 0L, "image/png"))
        // A pdf gets event 82001, and its entity is the trimmed name.
        val doc = buildCheckRequest(" report.pdf ", 7L, "application/pdf")!!
        assertEquals(82001, doc.eventType)
        assertEquals("report.pdf", doc.checkEntity)
    }

    @Test
    fun authCodeDecidesTheVerdict() {
        // auth_code 0 passes. auth_code 1 blocks with sub_code, spam_type and show_msg. A nonzero
        // errno fails with errmsg. errno 0 without data fails with a null message.
        assertEquals(RiskResult.Passed.INSTANCE, reply("""{"errno":0,"data":{"auth_code":0}}""").toCheckResult())
        assertEquals(
            RiskResult.Blocked(3, "porn", "blocked file"),
            reply("""{"errno":0,"show_msg":"blocked file","data":{"auth_code":1,"sub_code":3,"spam_type":"porn"}}""").toCheckResult(),
        )
        assertEquals(RiskResult.Failed("bad"), reply("""{"errno":2,"errmsg":"bad"}""").toCheckResult())
        assertEquals(RiskResult.Failed(null), reply("""{"errno":0}""").toCheckResult())
    }
}
