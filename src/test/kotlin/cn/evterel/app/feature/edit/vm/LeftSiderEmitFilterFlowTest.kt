/*
 * Feeds LeftSiderEmitFilterFlow a fixed flow of a String, a null, a HomeIntent and an Int, and
 * collects its output with toList inside runBlocking. Exactly the one HomeIntent must come out,
 * unchanged.
 */
package cn.evterel.app.feature.edit.vm

import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.HomeIntent
import org.junit.Assert.assertEquals
import org.junit.Test

class LeftSiderEmitFilterFlowTest {
    /** The composer hears only drawer intents from the shared channel; anything else is dropped. */
    @Test
    fun passesOnlyHomeIntents() = runBlocking {
        val newConversation = HomeIntent.NewConversation(null, null, null, null, null, AskKukuFileSource.CloudDisk)
        val seen = LeftSiderEmitFilterFlow(flowOf("other", null, newConversation, 3)).toList()
        assertEquals(listOf<HomeIntent>(newConversation), seen)
    }
}
