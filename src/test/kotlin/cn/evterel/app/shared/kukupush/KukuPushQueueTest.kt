/*
 * Decodes one list response, pushes it through the gateway into the shared UI state and walks the
 * display queue. It checks which messages are dropped against the server time, which one shows
 * first, that one message shows at a time, that a shown message is not queued again, and that an
 * offline signal flags the message on screen. The account is bound as u1 before anything is
 * queued.
 */
package cn.evterel.app.shared.kukupush

import android.app.Application
import kotlinx.coroutines.runBlocking
import newhome.AppContextHolder
import newhome.KukuPushGateway
import newhome.KukuPushListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KukuPushQueueTest {
    @Test
    fun fetchedMessagesShowOneAtATimeNewestFirstAndOnlyOnce() = runBlocking {
        AppContextHolder.application = RuntimeEnvironment.getApplication()
        // With server_time 1000, c (end 999) has already ended; b (end 2000) and a (end 0, still
        // shown below) stay; b starts at 20, after a's 10, so b shows first.
        val body = """{"errno":0,"server_time":1000,"data":{"list":[
            {"msg_id":"a","main_title":"A","start_time":10,"end_time":0},
            {"msg_id":"b","main_title":"B","start_time":20,"end_time":2000},
            {"msg_id":"c","main_title":"C","start_time":30,"end_time":999}]}}"""
        val response = json.decodeFromString(KukuPushListResponse.Companion.serializer(), body) as KukuPushListResponse
        KukuPushUiState.bindAccount("u1")
        KukuPushGateway.enqueue(response.resolvedList, response.serverTime)

        // c ended before the server time; of the rest, the later start shows first.
        val first = KukuPushUiState.uiStateFlow.value!!
        assertEquals("b", first.message.msgId)
        // markShown records b before it is consumed, which is what keeps the second enqueue from
        // queueing b again.
        KukuPushUiState.markShown(first.message)
        KukuPushUiState.consumeAndAdvance(first.message)
        assertEquals("a", KukuPushUiState.uiStateFlow.value!!.message.msgId)

        // A shown message is not queued again, and an offline signal marks the one on screen.
        KukuPushGateway.enqueue(response.resolvedList, response.serverTime)
        // After a is consumed the state must be null, so the second enqueue added neither b nor
        // another copy of a.
        KukuPushGateway.markOffline("a", null)
        val current = KukuPushUiState.uiStateFlow.value!!
        assertTrue(current.offlined)
        KukuPushUiState.consumeAndAdvance(current.message)
        assertNull(KukuPushUiState.uiStateFlow.value)
    }
}
