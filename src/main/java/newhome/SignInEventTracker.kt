/*
 * Sends sign-in task events to UbcTracker under id 18652, always with page share and from kuku.
 * The click and display methods map the success type to a value string. They then hand off to
 * logSignInTaskEvent with type clk or dis.
 */
package newhome

import cn.evterel.app.feature.thirtydayssignin.SignInTaskSuccessType
import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putFrom
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putType
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.put

internal object SignInEventTracker {

    fun logSignInTaskEvent(
        type: String,
        value: String,
        taskId: String?,
    ) {
        UbcTracker.logEvent(
            ubcId = "18652",
            params = {
                putType(type)
                putPage("share")
                putFrom("kuku")
                putValue(value)
            },
        ) {
            // The id is trimmed and put only if something remains, so null, "" or "  " leave
            // task_id out.
            taskId?.trim()?.takeIf { it.isNotEmpty() }?.let { put("task_id", it) }
        }
    }

    fun logSignInTaskClick(success: SignInTaskSuccess) {
        // This when has no else, so each SignInTaskSuccessType needs a branch here and in the
        // display method.
        val value = when (success.type) {
            SignInTaskSuccessType.Regular -> "kuku_thirtydays_na_taskgodraw"
            SignInTaskSuccessType.Makeup -> "kuku_thirtydays_na_makeupgodraw"
        }
        logSignInTaskEvent(type = "clk", value = value, taskId = success.taskId)
    }

    fun logSignInTaskDisplay(success: SignInTaskSuccess) {
        val value = when (success.type) {
            SignInTaskSuccessType.Regular -> "kuku_thirtydays_na_tasksuccess"
            SignInTaskSuccessType.Makeup -> "kuku_thirtydays_na_makeupoktask"
        }
        logSignInTaskEvent(type = "dis", value = value, taskId = success.taskId)
    }
}
