/*
 * Runs DcsPostEventTask on its own thread over a queue of two events, with a fake EventManager
 * that records the messageId of each eventpost.start and throws for m1. The test expects m1 and
 * then m2, each within 5 s, which shows that the worker goes on to the next event after a failed
 * send. The fake reads messageId back from the params string as JSON, so the task has to pass each
 * event's parameters that way. The worker is interrupted and joined in finally, whatever the
 * outcome.
 */
package com.baidu.speech.postevent

import android.app.Application
import com.baidu.speech.EventManager
import com.baidu.speech.IEventListener
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A worker whose post fails moves on to the next queued event instead of waiting for a
 * dcs.finish that never comes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DcsPostEventTaskTest {

    @Test
    fun failedPostDoesNotHoldUpTheNextEvent() {
        val started = LinkedBlockingQueue<String>()
        val manager = object : EventManager {
            override fun registerListener(listener: IEventListener?) {}
            override fun unregisterListener(listener: IEventListener?) {}
            override fun send(command: String, params: String?, data: ByteArray?, offset: Int, length: Int) {
                // Commands other than eventpost.start are ignored, so only post starts are
                // recorded.
                if (command != "eventpost.start") return
                val messageId = JSONObject(params!!).getString("messageId")
                started.add(messageId)
                // The id is recorded before the throw, so m1 still shows up as started.
                if (messageId == "m1") throw IllegalStateException("post failed")
            }
        }
        val queue = LinkedBlockingQueue<DcsEvent>()
        for (id in listOf("m1", "m2")) {
            // Each event's parameter map carries its id under messageId, the key the fake reads
            // back.
            queue.add(DcsEvent().apply { setParam(id, hashMapOf("messageId" to id), null, null) })
        }
        val worker = Thread(DcsPostEventTask(queue, manager))
        worker.start()
        try {
            assertEquals("m1", started.poll(5, TimeUnit.SECONDS))
            // m2 arriving at all shows that the failed post for m1 did not leave the worker
            // waiting.
            assertEquals("m2", started.poll(5, TimeUnit.SECONDS))
        } finally {
            // The worker is stopped by interrupt; the join is bounded at 5 s, so a stuck thread
            // cannot hold up the run.
            worker.interrupt()
            worker.join(5000)
        }
    }
}
