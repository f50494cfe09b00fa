package newhome

import android.content.Intent
import android.net.Uri

private const val NETDISK_PACKAGE = "com.baidu.netdisk"

/**
 * Opens the Baidu Netdisk app, or, when it is not installed, its page in the app store. False when
 * neither can be started.
 */
fun launchBaiduNetdisk(): Boolean {
    val context = AppContextHolder.application ?: return false
    val intent = context.packageManager.getLaunchIntentForPackage(NETDISK_PACKAGE)
        ?: Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$NETDISK_PACKAGE"))
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return runCatching { context.startActivity(intent) }.isSuccess
}
