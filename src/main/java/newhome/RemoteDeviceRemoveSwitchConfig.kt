package newhome

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

/** The "kuku_remote_device_remove_switch(_ios)" node of "kuku_remote_device_config": whether removing a device is offered. */
@Serializable
data class RemoteDeviceRemoveSwitchConfig(
    val value: JsonPrimitive? = null,
)
