/*
 * Reads a remote Amis switch that controls whether remote devices can be removed, using a
 * different key on Android and on other platforms. The JsonPrimitive helper turns the switch value
 * into true, false or null.
 */
package cn.evterel.app.feature.left.side.link

import cn.evterel.app.feature.common.amis.common.Amis
import newhome.PlatformUtils
import newhome.RemoteDeviceRemoveSwitchConfig
import kotlinx.serialization.json.JsonPrimitive

suspend fun fetchRemoteDeviceRemoveEnabled(): Boolean {
    val typedSwitchKey = if (PlatformUtils.isAndroid()) {
        "kuku_remote_device_remove_switch"
    } else {
        "kuku_remote_device_remove_switch_ios"
    }
    val switchConfig = Amis.getNode(
        "kuku_remote_device_config",
        typedSwitchKey,
        RemoteDeviceRemoveSwitchConfig::class,
    )
    // Enabled unless the config explicitly turns it off.
    return switchConfig?.value.toBooleanOrNull() ?: true
}

fun JsonPrimitive?.toBooleanOrNull(): Boolean? {
    // Trims and lowercases before matching, so " TRUE " gives true and "0" gives false. A null
    // receiver or any other text, such as "yes", gives null.
    return when (this?.content?.trim()?.lowercase()) {
        "1", "true" -> true
        "0", "false" -> false
        else -> null
    }
}
