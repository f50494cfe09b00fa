package newhome

import cn.evterel.app.foundation.platform.Platform

/** The platform the app runs on: this build is the Android app. */
object PlatformDetector {
    @JvmStatic
    fun getPlatform(): Platform = Platform.Android
}
