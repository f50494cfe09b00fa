/*
 * Runs one pass of a background worker over a shared blocking queue. It waits up to one second for
 * an item, polls again while holding this object's monitor, and passes the second element of the
 * dequeued Pair to PendingPostHandler. The volatile running flag is cleared on every exit path, so
 * other threads can see that the pass has ended.
 */
package newhome

import com.baidu.searchbox.bdeventbus.core.BdEventBusCore
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import android.util.Log

/**
 * 后台工作线程类，实现 Runnable 接口。
 * 负责在后台处理事件。
 *
 * @param bdEventBusCore 事件总线实例。
 */
class BackgroundPoster(bdEventBusCore: BdEventBusCore) : Runnable {

    /**
     * 表示线程是否正在运行。
     */
    @Volatile
    @JvmField
    var running = false

    /**
     * 事件总线实例。
     */
    @JvmField
    var eventBus: BdEventBusCore = bdEventBusCore

    /**
     * 名称
     */
    @JvmField
    val name = "BackgroundPoster"

    /**
     * 事件队列
     */
    @JvmField
    val queue: BlockingQueue<Any> = LinkedBlockingQueue()

    /**
     * 运行后台工作线程的主要逻辑。
     * 从队列中取出一个事件并处理，队列为空或出错时结束。
     */
    override fun run() {
        try {
            // 尝试从队列中获取事件，超时时间为 1000 毫秒
            var pendingPost = queue.poll(1000, TimeUnit.MILLISECONDS)
            // The retry runs under this object's lock, so it cannot interleave with other code
            // that synchronizes on the same poster instance.
            if (pendingPost == null) {
                synchronized(this) {
                    // 再次尝试从队列中获取事件
                    pendingPost = queue.poll()
                    if (pendingPost == null) {
                        // 如果队列仍然为空，结束运行
                        running = false
                        return
                    }
                }
            }
            // 处理事件
            PendingPostHandler.handle((pendingPost!! as Pair<*, *>).second)
        } catch (e: Exception) {
            // 出错时记录日志并结束运行
            Log.e(name, "Failed to handle event", e)
        } finally {
            // Clearing the flag here, even after a successful handle, means each run call
            // processes at most one event.
            running = false
        }
    }
}
