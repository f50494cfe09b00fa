package cn.evterel.app.feature.edit.vm

// Passes the notice through the daily gate; it is only recorded while the event
// still belongs to the current generation, user and session.
internal suspend fun EditComposerVM.showCommercialNotice(
    userId: String,
    generation: Long,
    sessionId: String,
    normalizedReason: String,
    replyId: String,
) {
    // A null UI session id matches any sessionId passed in.
    CommercialNoticeDailyGate.showOnce(
        scene = userId,
        action = {
            val stillCurrent = generation == commercialGeneration &&
                accountStore.accountFlow.value?.userId == userId &&
                (uiState.value.sessionId == null || uiState.value.sessionId == sessionId)
            if (stillCurrent) {
                // The event is recorded inside the check, only when the check passes.
                recordCommercialEvent(normalizedReason, sessionId, replyId)
            }
            stillCurrent
        },
    )
}
