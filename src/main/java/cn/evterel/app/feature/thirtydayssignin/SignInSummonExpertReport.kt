/*
 * Reports the summon-expert sign-in task during chat streaming from the current task params, does
 * nothing when none are set, and passes onReportSucceeded as the clearing callback.
 */
package cn.evterel.app.feature.thirtydayssignin

import cn.evterel.app.feature.common.webview.hybrid.genflow.GenflowSummonExpertTask

internal fun reportSummonExpertOnStreaming(reporter: SignInTaskCompleteReporter, sessionId: String) {
    val params = GenflowSummonExpertTask.currentParams ?: return
    reporter.reportOnChatStreaming(
        kind = SignInTaskKind.SummonExpert,
        params = params,
        sessionId = sessionId,
        clearIfSame = GenflowSummonExpertTask::onReportSucceeded,
    )
}
