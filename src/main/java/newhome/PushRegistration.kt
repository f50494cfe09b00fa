package newhome

import cn.evterel.app.foundation.push.PushPlatform

/**
 * This device's registration with the push server (DSS): the push channel's uid and token, and
 * the device id and token the server gave it.
 */
data class PushRegistration(
    val platform: PushPlatform,
    val provider: String,
    val pushUid: String?,
    val deviceId: String,
    val deviceToken: String?,
    val pushToken: String?,
    val sdkVersion: String,
    val environment: String,
)
