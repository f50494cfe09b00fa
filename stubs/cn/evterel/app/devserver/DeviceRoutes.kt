// Stand-in for the app's own backend: the account's desktop devices (getdevicelist, removedevice),
// in the shapes of DeviceList and RemoveDeviceEnvelope. A desktop client is not rebuilt: devices
// are those held in DevState.devices.
package cn.evterel.app.devserver

import cn.evterel.app.devserver.DevServer.Companion.fail
import cn.evterel.app.devserver.DevServer.Companion.ok
import cn.evterel.app.devserver.DevServer.Companion.reply
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

object DeviceRoutes {
    fun register(server: DevServer) {
        val state = server.state
        server.route("/api/genflowpro/device/getdevicelist") {
            val devices = synchronized(state) { state.devices.values.toList() }
            reply(ok(buildJsonObject {
                put("list", JsonArray(devices.map { device ->
                    buildJsonObject {
                        put("device_id", device.id)
                        put("device_name", device.name)
                        put("device_type", device.type)
                        put("os_name", device.osName)
                        put("os_version", device.osVersion)
                        put("client_version", device.clientVersion)
                        put("status", if (device.online) 1 else 0)
                        put("folder_list", buildJsonArray {
                            device.folders.forEach { (path, writable) ->
                                add(buildJsonObject {
                                    put("name", path.substringAfterLast('/'))
                                    put("path", path)
                                    put("write_auth", writable)
                                })
                            }
                        })
                    }
                }))
            }))
        }
        // force also signs the desktop out; either way the device leaves the list and goes offline.
        server.route("/api/genflowprosse/removedevice") { req ->
            val id = req.str("device_id").orEmpty()
            synchronized(state) { state.devices.remove(id) } ?: return@route reply(fail(404, "no such device"))
            server.streams.broadcast("panel", "device_offline", buildJsonObject { put("device_id", id) })
            reply(ok())
        }
    }
}
