package newhome

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/** The push channel's uid as it becomes known, and the context the push service runs with. */
object PushUidHolder {
    val pushUid = MutableStateFlow<String?>(null)

    @Volatile
    private var appContext: Context? = null

    fun attach(context: Context) {
        appContext = context.applicationContext
    }

    fun context(): Context? = appContext ?: AppContextHolder.context
}

/** The push server environment this build reports to. */
fun getEnvironmentName(context: Context): String =
    if (AppInfoUtils.isDebugBuild(context)) "debug" else "online"
