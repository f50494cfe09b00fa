/*
 * Handles the activity page's goto-task bridge call by reading four trimmed parameters and
 * choosing a handler by activity_task, or answering error 10021 for any other value. The
 * summon-expert and chat-query paths first require non-empty task_from and task_id_str.
 * Summon-expert runs its UI work through dispatchUiAction only when both page capabilities are
 * supported. The netdisk and chat-query paths launch on the injected scope, return Ignored at
 * once, and later register their result under the request's callbackId. Chat query pins the
 * current navController and back-stack entry before fetching a default query, and stops with an
 * error if either changed meanwhile.
 */
package cn.evterel.app.feature.common.webview.hybrid.genflow

import org.koin.mp.KoinPlatform
import cn.evterel.app.feature.common.channel.leftside.LeftSiderEventChannel
import cn.evterel.app.foundation.network.ApiResult
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import newhome.Analytics
import cn.evterel.app.feature.common.channel.leftside.event.AskKukuFileSource
import newhome.AppGraph
import newhome.BridgeContext
import newhome.NetdiskHybridResponse as BridgeResponse
import newhome.CallResult as BridgeResult
import newhome.ChatQueryEntryNavigator
import newhome.FeatureHooks
import newhome.HomeIntent
import newhome.JsBridgeEvents
import newhome.NavigatorHolder
import newhome.RandomQueryService
import newhome.ProtocolId
import newhome.ResultProvider
import newhome.argument
import newhome.launchBaiduNetdisk
import newhome.toMap

/**
 * 活动页 WebView 专用：[JsBridgeEvents.activityGotoTask]。
 *
 * 根据 `activity_task` 分发：
 * - `summon_expert`：关闭活动页并打开专家技能页。
 * - `task_chat_query`：请求 randomquery 拿默认提问词，通知左侧栏新建对话后回到首页；
 *   请求失败时不带提问词（输入框为空）。
 * - `task_goto_netdisk`：跳转百度网盘或应用商店。
 */
class GenflowActivityGotoTaskHandler(
    private val services: FeatureHooks,
    private val scope: CoroutineScope,
) : ResultProvider {

    private val supportedTasks: List<ProtocolId> = listOf(JsBridgeEvents.INSTANCE.activityGotoTask)

    /** 首次使用时才从容器中解析。 */
    private val randomQueryService: RandomQueryService by lazy {
        // Looked up in the Koin root scope with no qualifier or parameters; being lazy, the lookup
        // happens on first use rather than when the handler is built.
        KoinPlatform.getKoin().scopeRegistry.rootScope.get<RandomQueryService>(RandomQueryService::class, null, null)
    }

    /** 与 [randomQueryService] 同理，首次使用时才解析。 */
    private val leftSiderEventChannel: LeftSiderEventChannel by lazy {
        KoinPlatform.getKoin().scopeRegistry.rootScope.get<LeftSiderEventChannel>(LeftSiderEventChannel::class, null, null)
    }

    /** 本处理器响应的 JS 方法。 */
    override val items: List<ProtocolId> get() = supportedTasks

    override fun resolve(context: BridgeContext): BridgeResult {
        // Every argument is trimmed, so a whitespace-only value becomes empty and fails
        // validateParams.
        val activityTask = context.params.argument("activity_task").trim()
        val taskIdStr = context.params.argument("task_id_str").trim()
        val taskFrom = context.params.argument("task_from").trim()
        val taskClassId = context.params.argument("task_class_id").trim()
        AppGraph.logger.i(tag = TAG) {
            "goto_task activity_task=$activityTask task_id_str=$taskIdStr " +
                "task_from=$taskFrom task_class_id=$taskClassId"
        }

        // An empty or unknown activity_task is answered synchronously through respond with code
        // 10021.
        return when (activityTask) {
            "summon_expert" -> handleSummonExpert(context, taskIdStr, taskFrom)
            "task_chat_query" -> handleChatQuery(context, taskIdStr, taskFrom)
            "task_goto_netdisk" -> handleGotoNetdisk(context)
            else -> context.respond(
                BridgeResponse.Companion.ofError(10021, "unsupported activity_task: $activityTask"),
            )
        }
    }

    /**
     * 在协程中拉起百度网盘或应用商店，并回调跳转结果。
     */
    private fun handleGotoNetdisk(context: BridgeContext): BridgeResult {
        // The callbackId is captured before launching so the later result reaches the request that
        // started it.
        val callbackId = context.request.callbackId
        scope.launch {
            val response = try {
                if (launchBaiduNetdisk()) {
                    AppGraph.logger.i(tag = TAG) { "百度网盘/应用商店跳转已发起" }
                    BridgeResponse.Companion.success(BridgeResponse.Companion.emptyResult())
                } else {
                    AppGraph.logger.w(tag = TAG) { "百度网盘/应用商店跳转失败" }
                    BridgeResponse.Companion.ofError(10023, "无法打开百度网盘或应用商店")
                }
            } catch (e: Throwable) {
                AppGraph.logger.w(tag = TAG, throwable = e) { "百度网盘跳转抛异常" }
                BridgeResponse.Companion.ofError(10023, "无法打开百度网盘或应用商店")
            }
            context.listener.register(callbackId, response)
        }
        // Ignored means no immediate answer; the coroutine's register call delivers the real one.
        return BridgeResult.Ignored
    }

    private fun handleSummonExpert(
        context: BridgeContext,
        taskIdStr: String,
        taskFrom: String,
    ): BridgeResult {
        validateParams(taskIdStr, taskFrom)?.let { return context.respond(it) }

        // The raw params are snapshotted here so GenflowSummonExpertTask.start receives them
        // inside the deferred UI action.
        val payload = context.params.toMap()
        // Both capabilities are required because the action closes the page and then navigates; if
        // either is missing the call gets 10004 instead.
        return if (services.supports(GenflowCapability.ClosePage) &&
            services.supports(GenflowCapability.PageForward)
        ) {
            // Inside the action the order is close the activity page, start the task with the
            // payload, then open EXPERT_SKILL_ROUTE.
            dispatchUiAction(context, scope, "summon_expert 关闭活动页并打开专家技能页") {
                services.closePage(null)
                GenflowSummonExpertTask.start(payload)
                services.navigateTo(EXPERT_SKILL_ROUTE)
            }
        } else {
            context.respond(
                BridgeResponse.Companion.ofError(10004, "关闭页面或端内跳转能力未接入"),
            )
        }
    }

    /**
     * 确认首页仍在返回栈中后拉取默认提问词；页面未切换时通知左侧栏新建对话，回调成功后回到首页。
     */
    private fun handleChatQuery(
        context: BridgeContext,
        taskIdStr: String,
        taskFrom: String,
    ): BridgeResult {
        validateParams(taskIdStr, taskFrom)?.let { return context.respond(it) }
        val payload = context.params.toMap()
        val callbackId = context.request.callbackId
        scope.launch {
            val nav = NavigatorHolder.INSTANCE.navigator?.navController
            val anchorId = nav?.currentBackStackEntry?.id
            // A missing navigator, a missing current entry, or no "home" route anywhere in the
            // back stack ends the call with 10004.
            if (nav == null || anchorId == null ||
                !nav.currentBackStack.value.any { it.destination.route == "home" }
            ) {
                context.listener.register(
                    callbackId,
                    BridgeResponse.Companion.ofError(10004, "首页导航未就绪"),
                )
                return@launch
            }
            var placeholderForNextScreen: String? = null
            try {
                // loadRandomQuery turns failures into null, so a failed request still opens the
                // conversation, just with no query.
                placeholderForNextScreen = loadRandomQuery(taskFrom)
                // A reference check: if the navigator's controller was replaced while the request
                // was suspended, the call ends with 10024.
                if (NavigatorHolder.INSTANCE.navigator?.navController !== nav) {
                    context.listener.register(
                        callbackId,
                        BridgeResponse.Companion.ofError(10024, "活动页面已切换"),
                    )
                    return@launch
                }
                // If the user navigated away during the request, the top entry id differs from
                // anchorId and the call ends with 10024.
                val stillSameEntry = nav.currentBackStackEntry?.id == anchorId
                if (!stillSameEntry) {
                    context.listener.register(
                        callbackId,
                        BridgeResponse.Companion.ofError(10024, "活动页面已切换"),
                    )
                    return@launch
                }
                // Resolving the lazy channel before openChatWithQuery means a lookup exception
                // reaches the catch below before the payload is handed on.
                val channel = leftSiderEventChannel
                if (!ChatQueryEntryNavigator.INSTANCE.openChatWithQuery(payload)) {
                    context.listener.register(
                        callbackId,
                        BridgeResponse.Companion.ofError(10004, "活动任务存储未接入"),
                    )
                    return@launch
                }
                Analytics.flush()

                // 通知左侧栏新建「ActivityChatQuery」对话，并带上拿到的提问词
                channel.send(
                    HomeIntent.NewConversation(null, "ActivityChatQuery", placeholderForNextScreen, null, null, AskKukuFileSource.CloudDisk),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown; otherwise the Exception branch below would swallow it
                // and register an error.
                throw e
            } catch (e: Exception) {
                AppGraph.logger.w(tag = TAG, throwable = e) { "task_chat_query 落地失败" }
                context.listener.register(
                    callbackId,
                    BridgeResponse.Companion.ofError(10024, "无法打开热门话题对话"),
                )
                return@launch
            }
            // Success is registered before returning home, so a failed pop only logs and never
            // changes the callback result.
            context.listener.register(callbackId, BridgeResponse.Companion.success(BridgeResponse.Companion.emptyResult()))
            // 回到首页
            try {
                // Already on home: nothing to pop.
                if (nav.currentDestination?.route == "home") return@launch
                // Popping runs on Main with inclusive=false so home stays on top; a false result
                // means home could not be reached and is only logged.
                if (!withContext(Dispatchers.Main) { nav.popBackStack("home", inclusive = false) }) {
                    AppGraph.logger.w(tag = TAG) { "task_chat_query 返回首页失败" }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                AppGraph.logger.w(tag = TAG, throwable = e) { "task_chat_query 返回首页异常" }
            }
        }
        return BridgeResult.Ignored
    }

    private suspend fun loadRandomQuery(taskFrom: String): String? {
        return try {
            val result = randomQueryService.randomQuery(taskFrom = taskFrom)
            // A query is returned only for ApiSuccess with code 0 and a non-blank query; code 1
            // yields null with a warning, while a blank query yields null silently.
            if (result is ApiResult.ApiSuccess && result.data?.code == 0) {
                result.data?.data?.query?.takeIf { !it.isBlank() }
            } else {
                AppGraph.logger.w(tag = TAG) { "randomquery 未成功，使用空输入框" }
                null
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppGraph.logger.w(tag = TAG, throwable = e) { "randomquery 请求异常，使用空输入框" }
            null
        }
    }

    private fun validateParams(taskIdStr: String, taskFrom: String): BridgeResponse? {
        // task_from is checked first, so when both values are empty the caller sees 10025, not
        // 10022.
        if (taskFrom.isEmpty()) {
            return BridgeResponse.Companion.ofError(10025, "task_from 不能为空")
        }
        if (taskIdStr.isEmpty()) {
            return BridgeResponse.Companion.ofError(10022, "task_id_str 不能为空")
        }
        return null
    }

    companion object {
        private const val TAG = "GenflowActivityGotoTask"
        /**
         * Destination opened after the activity page is closed in the summon_expert path.
         */
        private const val EXPERT_SKILL_ROUTE = "feature/left-side/expert-skill"
    }
}
