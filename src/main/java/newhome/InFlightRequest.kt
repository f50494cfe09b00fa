package newhome

import kotlin.time.TimeSource
import kotlinx.coroutines.Job

/** A share handed to the platform and not completed yet: its stage listener, start mark and timeout. */
class InFlightRequest(
    val onStage: ((SharePlatformEvent) -> Unit)?,
    val startedAt: TimeSource.Monotonic.ValueTimeMark,
) {
    var timeoutJob: Job? = null
}
