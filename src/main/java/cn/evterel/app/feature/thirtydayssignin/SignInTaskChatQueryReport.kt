/*
 * Reports the chat-query sign-in task during chat streaming from stored params, skips when none
 * exist, and passes clearTaskChatQueryIfSame as the clearing callback.
 */
package cn.evterel.app.feature.thirtydayssignin

internal fun reportTaskChatQueryOnStreaming(reporter: SignInTaskCompleteReporter, sessionId: String) {
    val params = SignInInviteStore.taskChatQueryParamsFlow.value ?: return
    reporter.reportOnChatStreaming(
        kind = SignInTaskKind.ChatQuery,
        params = params,
        sessionId = sessionId,
        clearIfSame = SignInInviteStore::clearTaskChatQueryIfSame,
    )
}
