package newhome

import android.content.Context
import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus
import cn.evterel.app.feature.common.picker.permission.checkPermissionStatus

/** Only a full grant counts; a partial (Limited) grant does not. */
val PickerPermissionStatus.isGranted: Boolean
    get() = this == PickerPermissionStatus.Granted

/**
 * The picker's permission controller: [launch] starts one system request for a reason with its
 * granted/denied handlers; the status lives in [statusState], written back by the request's result.
 */
class PermissionRequester(
    private val context: Context,
    private val statusState: MutableState<PickerPermissionStatus>,
    private val launch: (reason: String, onGranted: () -> Unit, onDenied: () -> Unit) -> Unit,
) : PickerPermissionController {
    override val status: PickerPermissionStatus
        get() = statusState.value

    // The live check never reports a denial, so a known denial stays until access shows up.
    override fun refresh() {
        val live = context.checkPermissionStatus()
        if (live != PickerPermissionStatus.Unknown || statusState.value == PickerPermissionStatus.Granted ||
            statusState.value == PickerPermissionStatus.Limited
        ) statusState.value = live
    }

    override fun request(reason: String, onGranted: () -> Unit, onDenied: () -> Unit) = launch(reason, onGranted, onDenied)

    // Asks for more photos under a partial grant; the listener runs once the request settles either way.
    override fun setListener(listener: () -> Unit) = launch("requestMoreLimitedAccess", listener, listener)

    override fun setListeners(first: () -> Unit, second: () -> Unit) = launch("request", first, second)
}

/** What one permission request left behind: its reason, start time, retry and the host's pauses. */
class PermissionTrace {
    var reason: String = ""
    var retry: Boolean = false
    var rationaleShown: Boolean = false
    var startTimeMillis: Long = 0L
    var pauseCount: Int = 0
    private var pausesAtLaunch = 0

    /** True when the host activity paused since the request was launched. */
    val hostPaused: Boolean
        get() = pauseCount > pausesAtLaunch

    fun markLaunchAttempt() {
        startTimeMillis = System.currentTimeMillis()
        pausesAtLaunch = pauseCount
    }
}
