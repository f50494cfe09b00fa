package newhome

import cn.evterel.app.foundation.sse.ControlServerEvent

/** What a remote device's presence is read from on the control stream: its events and the device id key. */
object ControlEventKeys {
    fun events(): Set<ControlServerEvent> =
        setOf(ControlServerEvent.PANEL_DEVICE_ONLINE, ControlServerEvent.PANEL_DEVICE_OFFLINE)

    fun list(): List<String> = listOf("device_id")
}
