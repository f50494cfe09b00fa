package cn.evterel.app.feature.dailypoints.vm

import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import newhome.asPrimitive
import newhome.content

internal class ChatCompletionCollector(
    private val vm: DailyPointsVM,
    private val scope: CoroutineScope,
) : FlowCollector<JsonObject> {
    private val reportedSessions = mutableSetOf<String>()

    override suspend fun emit(m: JsonObject) {
        val status = m["status"]?.asPrimitive?.content
        val sessionId = m["sessionId"]?.asPrimitive?.content.orEmpty()
        if (status != "completed" || sessionId.isBlank()) {
            return
        }
        // A session already in reportedSessions was reported before, so a repeated completion event
        // reports nothing.
        if (reportedSessions.contains(sessionId)) {
            return
        }
        // A session is remembered only once its report went through.
        val reported = scope.runCatching {
            vm.repository.reportTaskComplete("CHAT")
        }.getOrNull()
        // A failed report yields null, so the session stays unrecorded and its next completion
        // event retries.
        if (reported != null) {
            reportedSessions.add(sessionId)
            vm.refresh()
        }
    }
}
