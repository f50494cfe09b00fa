/*
 * Wires the thirty-day sign-in reporting for invite and chat tasks when the offline task runs. A
 * single reporter, built from the query service resolved through DI, is shared by a login callback
 * and a chat-streaming observer. Opening the chat-query entry stores the parameters that the
 * streaming report reads later.
 */
package cn.evterel.app.feature.thirtydayssignin

import org.koin.mp.KoinPlatform
import newhome.ChatQueryEntryNavigator
import newhome.LoginBehaviorReporter
import newhome.OfflineTask
import newhome.RandomQueryService

/**
 * 三十天签到：邀请用户及聊天相关任务的上报接线。
 *
 * [execute] 体内：
 *  1) 从 DI 取 [RandomQueryService]，构造 [SignInTaskCompleteReporter]；
 *  2) 通过 [LoginBehaviorReporter.register] 注册登录成功后的上报回调；
 *  3) 通过 [SignInTaskCompleteReporter.registerChatStreamingObserver] 订阅聊天流式事件，
 *     上报邀请聊天、聊天查询与召唤专家任务；
 *  4) 通过 [ChatQueryEntryNavigator.setOnOpened] 记录聊天查询任务参数。
 */
class SignInInviteLoginTaskRegistration : OfflineTask {

    /**
     * OfflineTask#execute 体。
     */
    override suspend fun execute() {
        // Resolved from Koin's root scope with no qualifier or parameters; the cast throws if the
        // bound instance is not a RandomQueryService.
        val queryService = KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(
                RandomQueryService::class,
                null,
                null,
            ) as RandomQueryService
        val reporter = SignInTaskCompleteReporter(queryService)

        // 1) 登录成功 → 上报当前缓存的邀请下载参数
        val callbackRegistry = KoinPlatform.getKoin().scopeRegistry.rootScope
            .get(
                LoginBehaviorReporter::class,
                null,
                null,
            ) as LoginBehaviorReporter
        callbackRegistry.register {
            // The download parameters are read when login succeeds, not at registration, so the
            // latest cached value is reported.
            reporter.reportAfterLogin(SignInInviteStore.inviteDownloadParamsFlow.value)
        }

        // 2) 聊天流式事件 → 上报邀请聊天、聊天查询、召唤专家任务。
        reporter.registerChatStreamingObserver { sessionId: String ->
            reportInviteChatOnStreaming(reporter, sessionId)
            // Runs after the invite-chat report for the same session id and uses the same
            // reporter.
            reportTaskChatQueryOnStreaming(reporter, sessionId)
            reportSummonExpertOnStreaming(reporter, sessionId)
        }

        // 3) 聊天查询入口打开 → 记录聊天查询任务参数。
        ChatQueryEntryNavigator.INSTANCE.setOnOpened(SignInInviteStore::storeTaskChatQueryParams)
    }
}
