/*
 * Reports the invite-chat sign-in task on chat streaming, using parameters cached in
 * SignInInviteStore.
 */
package cn.evterel.app.feature.thirtydayssignin

/**
 * 聊天流式输出时上报邀请聊天任务；没有缓存的邀请聊天参数时跳过。
 *
 * 由 [SignInInviteLoginTaskRegistration] 注册的聊天流式回调调用。
 */
internal fun reportInviteChatOnStreaming(
    reporter: SignInTaskCompleteReporter,
    sessionId: String,
) {
    // The cached value is read on each call, so parameters stored after the observer was
    // registered are still used.
    val params = SignInInviteStore.inviteChatParamsFlow.value ?: return
    reporter.reportOnChatStreaming(
        kind = SignInTaskKind.InviteChat,
        params = params,
        sessionId = sessionId,
        clearIfSame = SignInInviteStore::clearInviteChatIfSame,
    )
}
