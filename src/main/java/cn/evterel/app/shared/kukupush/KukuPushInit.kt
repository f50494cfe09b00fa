/*
 * Creates one process-wide KukuPushController on a supervisor scope running on
 * Dispatchers.Default, starts it, and then uses the same scope to keep collecting the left-side
 * channel's events so that drawer visibility changes are logged.
 */
package cn.evterel.app.shared.kukupush

import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.ChannelLogger
import newhome.HomeIntent
import newhome.KukuPushGateway
import newhome.UserSessionProvider
import org.koin.mp.KoinPlatform

private const val TAG = "KukuPush"

var controller: KukuPushController? = null

/**
 * 初始化常驻订阅；已初始化过则幂等忽略。
 */
fun initKukuPush() {
    if (controller != null) return

    val koin = KoinPlatform.getKoin()
    val userSessionProvider: UserSessionProvider = koin.get()
    // The SupervisorJob keeps a failure in one child coroutine, such as the event collector below,
    // from cancelling its siblings.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val kukuPush = KukuPushController(scope, userSessionProvider, KukuPushGateway)
    kukuPush.start()
    // The controller is stored only after start() returns, so if start throws the field stays null
    // and a later call tries again.
    controller = kukuPush

    // 常驻收集 channel 事件
    val channel: LeftSiderEventChannel = koin.get()
    scope.launch {
        // Other event types are ignored, and this collection is never cancelled here.
        channel.events.collect { event ->
            if (event is HomeIntent.DrawerVisibilityChanged) {
                ChannelLogger.log(event.isVisible)
            }
        }
    }

    AppGraph.logger.i(tag = TAG) { "initKukuPush 完成，订阅已挂载" }
}
