/*
 * Resolves parsed deep links through RouterManager and records what it sends on the side-bar event
 * channel. Each test registers a fresh LeftSiderEventChannel as a Koin single, starts collecting
 * its events, resolves one or two links and idles the main looper. It then checks the results and
 * the single event received. Koin is stopped after each test so the next one can start its own.
 */
package cn.evterel.app.feature.home

import android.app.Application
import android.os.Looper
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.shared.schema.RouterManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import newhome.DeepLinkResult
import newhome.HomeIntent
import newhome.SchemaParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConversationSchemaTest {
    @After
    fun tearDown() {
        // Each test starts a global Koin, so it must be stopped before the next test starts one.
        stopKoin()
    }

    @Test
    fun historySessionLinkOpensThatSessionAndAnIdlessOneSendsNothing() {
        val channel = LeftSiderEventChannel()
        startKoin { modules(module { single { channel } }) }
        val received = mutableListOf<Any?>()
        // Unconfined runs the collector up to its first suspension inside launch, so it is
        // subscribed before any link is resolved.
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { channel.events.collect { received += it } }

        // Type 117 carrying a session id and name is expected to send an OpenSession for s9 named
        // Notes.
        val opened = RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=117&session_id=s9&session_name=Notes")!!)
        // This session_id holds only an encoded space, so the id is blank: the link still counts
        // as handled but sends nothing, which single() below checks.
        val idless = RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=117&session_id=%20")!!)
        // Runs any work posted to the main looper before collection stops.
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertTrue(opened is DeepLinkResult.Handled && idless is DeepLinkResult.Handled)
        val intent = received.single() as HomeIntent.OpenSession
        assertEquals("s9", intent.session.sessionId)
        assertEquals("Notes", intent.session.sessionName)
    }

    @Test
    fun aNewConversationLinkStartsOneWithItsTextPrefilled() {
        val channel = LeftSiderEventChannel()
        startKoin { modules(module { single { channel } }) }
        val received = mutableListOf<Any?>()
        val collector = CoroutineScope(Dispatchers.Unconfined)
        collector.launch { channel.events.collect { received += it } }

        // Type 104 with URL-encoded initialText; the prefill is expected to arrive decoded.
        val result = RouterManager.resolve(SchemaParser.parse("sampleapp://home?type=104&initialText=plan%20a%20trip")!!)
        shadowOf(Looper.getMainLooper()).idle()
        collector.cancel()

        assertTrue(result is DeepLinkResult.Handled)
        assertEquals("plan a trip", (received.single() as HomeIntent.NewConversation).prefillText)
    }
}
