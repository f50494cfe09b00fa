/*
 * Drives AskCardManager's choice, permission and question handlers with hand-built BridgeContext
 * calls whose listener is a fake page. The fake records each register(name, handler) pair as a
 * reply, so a reply's callback id and result can be read back from replies in order. Each test
 * sets HomeVisibility to true before asking, then checks the state object it passed to the manager
 * (OptionPickerState, PermissionState or QuizState). The visibility flag is reset after every
 * test.
 */
package newhome

import android.app.Application
import cn.evterel.app.feature.ask.AskPermissionDecision
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.add
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// The page asks a forced choice; the user picks the second option; the page's callback gets it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AskCardManagerTest {
    /**
     * Replies are kept in the order register was called.
     */
    private val replies = mutableListOf<Pair<String, NetdiskHybridResponse>>()

    /**
     * Only register records anything; both invoke variants, getName and close are inert.
     */
    private val page = object : FunctionInvoker {
        override fun register(name: String, handler: NetdiskHybridResponse) {
            replies += name to handler
        }
        override fun invoke(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) = Unit
        override fun invokeImmediately(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) = Unit
        override fun getName() = "page"
        override fun close() = Unit
    }

    @After
    fun hideInput() = HomeVisibility.update(false)

    @Test
    fun chosenOptionGoesBackToThePage() {
        HomeVisibility.update(true)
        val choice = OptionPickerState()
        val manager = AskCardManager(QuizState(), PermissionState(), choice, null, { false })
        val params = buildJsonObject {
            put("title", "Which one?")
            putJsonArray("options") { add("A"); add("B") }
        }
        val call = object : BridgeContext {
            // "cb1" is the callback id the reply must come back under.
            override val request = StandardCall("ask", "choice", "cb1", params)
            override val listener: FunctionInvoker = page
        }

        manager.ChoiceAskHandler().resolve(call)
        assertTrue(choice.isVisible)
        assertEquals(listOf("A", "B"), choice.getOptions)

        // Picking index 1 should hide the picker and send one reply carrying both the index and
        // the option text, "B".
        manager.submitChoice(1)
        assertFalse(choice.isVisible)
        // single() also fails if more or fewer than one reply was registered.
        val (callbackId, response) = replies.single()
        assertEquals("cb1", callbackId)
        assertEquals(1, response.result["index"]!!.jsonPrimitive.int)
        assertEquals(JsonPrimitive("B"), response.result["option"])
    }

    // A second permission call while the first one's popup shows: the decision answers the second
    // call, and no popup comes back afterwards without a call to answer.
    @Test
    fun aNewPermissionCallTakesOverTheShownPopup() {
        HomeVisibility.update(true)
        val permission = PermissionState()
        val manager = AskCardManager(QuizState(), permission, OptionPickerState(), null, { false })
        // Builds a permission call whose only parameter is the title, answered under the given
        // callback id.
        fun ask(callbackId: String, title: String) = manager.PermissionAskHandler().resolve(object : BridgeContext {
            override val request = StandardCall("ask", "permission", callbackId, buildJsonObject { put("title", title) })
            override val listener: FunctionInvoker = page
        })

        ask("p1", "读取文件")
        // The second call arrives while the first call's popup is still showing.
        ask("p2", "运行脚本")
        manager.submitPermissionDecision(AskPermissionDecision.Allow)
        // The first call is answered false when the second takes over, and the Allow decision then
        // answers the second with true, in that order.
        assertEquals(listOf("p1" to false, "p2" to true), replies.map { (id, r) -> id to r.result["accepted"]!!.jsonPrimitive.boolean })
        // Anything the manager deferred runs now, and the popup must stay hidden with no call left
        // to answer.
        manager.flushDeferred()
        assertFalse(permission.isVisible)
    }

    // A question whose title is JSON null shows its "question" text, not the word "null".
    @Test
    fun aNullTitleFallsBackToTheQuestionText() {
        HomeVisibility.update(true)
        val quiz = QuizState()
        val manager = AskCardManager(quiz, PermissionState(), OptionPickerState(), null, { false })
        val params = buildJsonObject {
            put("sessionId", "s1")
            putJsonArray("questions") {
                // The title is an explicit JSON null rather than a missing key, next to a
                // "question" text and two options.
                add(buildJsonObject { put("title", JsonNull); put("question", "Where to?"); putJsonArray("options") { add("A"); add("B") } })
            }
        }
        manager.ShowAskHandler().resolve(object : BridgeContext {
            override val request = StandardCall("ask", "showAsk", "cb", params)
            override val listener: FunctionInvoker = page
        })
        // The safe call makes a missing current question fail the comparison instead of throwing.
        assertEquals("Where to?", quiz.currentQuestion?.title)
    }
}
