package newhome

import com.baidu.searchbox.bdeventbus.core.BdEventBusCore
import org.junit.Assert.assertTrue
import org.junit.Test

// The async poster hands a queued pair's event on and takes it off the queue.
class AsyncPosterTest {
    @Test
    fun runDeliversAQueuedPair() {
        val poster = AsyncPoster(BdEventBusCore())
        poster.queue.add(Pair("subscription", "event"))
        poster.run()
        assertTrue(poster.queue.isEmpty())
    }
}
