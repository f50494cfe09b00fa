package newhome

import android.content.pm.ApplicationInfo

/** Whether debug-only settings and logs apply: true in a debuggable build of the app. */
object DebugMode {
    val isEnabled: Boolean
        get() = AppContextHolder.context?.applicationInfo
            ?.let { it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0 } == true
}
