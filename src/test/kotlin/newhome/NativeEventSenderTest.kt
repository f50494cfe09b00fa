/*
 * Feeds NativeEventSender control events and panel-message changes and records what it pushes to
 * the page through a stub FunctionInvoker, where only invoke is recorded. The tests pin down the
 * shape of each push: a host-notify call whose data holds eventName and params. They also show
 * which inputs are filtered out: site events for a session other than the current one in
 * CurrentSessionStore, and panel messages with a blank session id.
 */
package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NativeEventSenderTest {
    /**
     * Holds every invoke call in order, as the call name and its data.
     */
    private val sent = mutableListOf<Pair<String, JsonObject>>()
    private val page = object : FunctionInvoker {
        override fun register(name: String, handler: NetdiskHybridResponse) = Unit
        override fun invoke(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) {
            sent += name to data
        }
        override fun invokeImmediately(name: String, data: JsonObject, needToCheckScheme: Boolean, ignoreDataJsonParseError: Boolean, isSilent: Boolean) = Unit
        override fun getName() = "chat"
        override fun close() = Unit
    }

    /**
     * CurrentSessionStore is global, so a session set by a test is cleared after each one.
     */
    @After
    fun clearSession() = CurrentSessionStore.clearSession()

    /**
     * Builds the event context from the event's group and sub-type, with a payload holding only
     * the given status.
     */
    private fun siteEvent(event: ControlServerEvent, status: String) = ControlEventContext(
        event,
        ControlMessage(event.group.value, event.subType, buildJsonObject { put("status", JsonPrimitive(status)) }, JsonObject(emptyMap())),
    )

    @Test
    fun siteCardUpdatesReachThePageForTheCurrentSessionOnly() = runBlocking {
        // Only s1 is current, so the s2 event below must be dropped and sent ends up with a single
        // call.
        CurrentSessionStore.updateSession { GlobalSession("p1", "Project", "s1", "Title") }
        val sender = NativeEventSender(page)

        sender.onSiteEvent("s1", "site9", siteEvent(ControlServerEvent.SITE_ONLINE, "online"), JsonObject(emptyMap()))
        sender.onSiteEvent("s2", "site9", siteEvent(ControlServerEvent.SITE_OFFLINE, "offline"), JsonObject(emptyMap()))

        val (name, data) = sent.single()
        assertEquals(CallNames.hostNotify(), name)
        // A site going online reaches the page as a publish, with the status renamed to PUBLISHED.
        assertEquals(ControlServerEvent.SITE_PUBLISH.key, data["eventName"]!!.jsonPrimitive.content)
        val params = data["params"]!!.jsonObject
        assertEquals("PUBLISHED", params["status"]!!.jsonPrimitive.content)
        assertEquals("site9", params["site_id"]!!.jsonPrimitive.content)
        assertEquals("s1", params["session_id"]!!.jsonPrimitive.content)
    }

    @Test
    fun panelMessagesCarryTheirIdsAndBlankSessionsSendNothing() = runBlocking {
        val sender = NativeEventSender(page)

        // m7 is sent for s1; the add for a blank session id must send nothing, which leaves
        // exactly one call.
        sender.onMessageDeleted("s1", "m7")
        sender.onMessageAdded("", "r1")

        val params = sent.single().second
        assertEquals(ControlServerEvent.PANEL_MESSAGE_DEL.key, params["eventName"]!!.jsonPrimitive.content)
        assertEquals(mapOf("session_id" to "s1", "message_id" to "m7"), params["params"]!!.jsonObject.mapValues { it.value.jsonPrimitive.content })
        assertTrue(sent.none { it.second["eventName"]!!.jsonPrimitive.content == ControlServerEvent.PANEL_MESSAGE_ADD.key })
    }
}
