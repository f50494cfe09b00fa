package newhome

import android.content.Intent
import android.provider.Settings
import org.koin.mp.KoinPlatform

/** The app's notification switch as the settings page reads and opens it. */
object HomeEntry {
    /** Asks the push service whether notifications are on; it also reports the state (DSS). */
    suspend fun isNotificationEnabled(): Boolean =
        KoinPlatform.getKoin().get<ConversationRemoteSource>().refreshNotificationState().getOrThrow()

    /** Opens the system page of this app's notification settings. */
    fun openNotificationSettings() {
        val context = AppContextHolder.context ?: return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
