package newhome

import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Opens this app's page in the system settings (where a denied permission is granted). */
fun openAppSettings() {
    val context = AppContextHolder.context ?: return
    context.startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
