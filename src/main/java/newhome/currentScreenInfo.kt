package newhome

import android.content.res.Resources
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * The screen as a genflow page asks for it when the platform gives no screen-info callback:
 * its size and status bar height in dp, and its density.
 */
fun currentScreenInfo(): JsonObject {
    val resources = Resources.getSystem()
    val metrics = resources.displayMetrics
    val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
    val statusBarPx = if (statusBarId != 0) resources.getDimensionPixelSize(statusBarId) else 0
    return buildJsonObject {
        put("screenWidth", metrics.widthPixels / metrics.density)
        put("screenHeight", metrics.heightPixels / metrics.density)
        put("statusBarHeight", statusBarPx / metrics.density)
        put("density", metrics.density)
    }
}
