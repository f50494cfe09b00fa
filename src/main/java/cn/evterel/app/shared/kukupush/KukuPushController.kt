package cn.evterel.app.shared.kukupush

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import newhome.AppGraph
import newhome.PlatformParams
import newhome.KukuPushHandler
import newhome.PushPayload
import newhome.KukuPushSwitch
import newhome.UserSessionProvider
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Kuku 推送的"骨架"：长连接调度 + HTTP 拉取 + 登录闸门。
 *
 * 不管消息业务语义 — 拉到的 list 交给 [handler] 处理。
 *
 * 行为：
 * - 连接生命周期跟随 [UserSessionProvider.accountFlow] 的 userId + [UserSessionProvider.loggedInFlow]
 * - 推送事件 = 随机 delay + fetchAndEnqueue；连接成功 / 开关打开 = 拉取
 */
class KukuPushController(
    private val scope: CoroutineScope,
    private val accountStateProvider: UserSessionProvider,
    private val handler: KukuPushHandler,
) {
    /** 当前生效的 userId（由 start() 的 observer 维护，由 fetchAndEnqueue 读）。 */
    @Volatile
    private var loggedInUserId: String? = null

    private val connection = KukuPushConnection(
        scope = scope,
        connectBodyProvider = ::buildConnectBody,
        onConnected = ::handleConnected,
        onPush = ::handlePush,
        onOffline = ::handleOffline,
    )

    /** 由 PlatformParams 构造 connect body；缺少必要字段时返回 null。 */
    private fun buildConnectBody(): KukuPushConnectBody? {
        val deviceInfo = PlatformParams()
        val secondary = deviceInfo.secondaryIdentifier?.takeIf { it.isNotBlank() } ?: return null
        // A missing or non-numeric defaultValue yields no body. The same number fills both
        // clientType and deviceType.
        val deviceName = deviceInfo.defaultValue?.toIntOrNull() ?: return null
        // clientSessionId gets a new random suffix on every call, so it differs for each body built.
        // type, sub_type and subscribes take the body's defaults; the app version goes in client_version.
        return KukuPushConnectBody(
            "sandbox", "task", secondary, "cs_${Random.nextLong()}", deviceName, deviceName,
            null, null, null, deviceInfo.deviceIdentifier, listOf("kukupush"),
        )
    }

    /**
     * 拉 list → 过滤已过期项 → 交给 handler。
     *
     * 未登录时不拉取；拉取期间账号变化时丢弃结果。
     */
    private suspend fun fetchAndEnqueue(eventName: String?) {
        // The userId is captured before the suspending fetch and compared with the live value
        // afterwards, so an account switch in between drops the result.
        val accountId = loggedInUserId
        if (accountId == null) {
            AppGraph.logger.i(tag = TAG) { "未登录，跳过站内信 list 拉取（eventName=$eventName）" }
            return
        }
        val data = fetchKukuPushList(eventName) ?: return
        // 逐项过滤：本地 serverTime 已达 endTime 则丢弃。响应无 serverTime 时整项放行。
        // endTime <= 0 视为不过期。
        val serverTime = data.serverTime
        // Example: with serverTime 1000, an item with endTime 1000 is dropped, while items with
        // endTime 1001 or 0 are kept. When serverTime is null, every item survives.
        val filtered = data.resolvedList.filterNot { it.endTime > 0L && serverTime?.let { now -> now >= it.endTime } == true }
        // 拉取期间账号可能切换（fetchKukuPushList 有挂起点）：若已变，丢弃本次结果避免跨账号串号
        if (loggedInUserId != accountId) {
            AppGraph.logger.i(tag = TAG) {
                "拉取期间账号已变($accountId→$loggedInUserId)，丢弃本次结果防串号"
            }
            return
        }
        // The handler is never called with an empty list.
        if (filtered.isEmpty()) return
        handler.enqueue(filtered, serverTime)
    }

    /**
     * 连接成功回调。
     *
     * 开关打开时才拉取。
     */
    private suspend fun handleConnected() {
        if (KukuPushSwitch.enabledFlow().value) fetchAndEnqueue(null)
    }

    /**
     * 监听通道断开时回调。把信号的 msgId 和 eventName 交给 handler。
     */
    private suspend fun handleOffline(ctx: PushPayload) {
        handler.markOffline(ctx.msgId, ctx.eventName)
    }

    /** 业务事件入口。先过 [KukuPushSwitch]；按 delayMax 做 Long 随机 delay，再拉详情入队。 */
    private suspend fun handlePush(ctx: PushPayload) {
        if (!KukuPushSwitch.enabledFlow().value) return
        // delayMax == 0 = 立即；Random.nextLong(0, 0) 会抛 IllegalArgumentException（区间为空），这里先判断。
        if (ctx.delayMax > 0L) {
            // The upper bound is exclusive, so a delayMax of 5000 waits 0 to 4999 ms.
            delay(Random.nextLong(0, ctx.delayMax))
        }
        // A blank eventName is passed as null, just like the fetches triggered by connecting or by
        // the switch.
        fetchAndEnqueue(ctx.eventName.takeIf { it.isNotBlank() })
    }

    fun start() {
        // Blank and absent userIds both map to null, so they are treated as the same state.
        val userIdFlow = accountStateProvider.accountFlow.map { session ->
            session?.userId?.takeIf { it.isNotBlank() }
        }.distinctUntilChanged()
        scope.launch {
            // 任一上游变化时以两个最新值回调
            combine(userIdFlow, accountStateProvider.loggedInFlow) { userId, loggedIn ->
                userId to loggedIn
            }.collect { (userId, loggedIn) ->
                if (userId != loggedInUserId) {
                    // 账号切换：先断开连接，再记录新 userId 并通知 handler
                    connection.stop()
                    // Once this is updated, any fetch still in flight for the old account discards
                    // its result.
                    loggedInUserId = userId
                    handler.bindAccount(userId)
                }
                if (userId != null && loggedIn) {
                    connection.start()
                } else {
                    // 无 userId 或未登录时都断开连接
                    connection.stop()
                }
            }
        }

        // 开关闸门：(enabled && !reconnect) 去重后变为 true 时拉取一次。
        scope.launch {
            combine(KukuPushSwitch.enabledFlow(), KukuPushSwitch.reconnectFlow()) { enabled, reconnect ->
                enabled && !reconnect
            }.distinctUntilChanged().collect { eligibleNow ->
                if (eligibleNow) fetchAndEnqueue(null)
            }
        }
    }

    companion object {
        private const val TAG = "KukuPush"
    }
}
