/*
 * Builds UBC analytics events for the remote connection feature through UbcTracker.logEvent. One
 * event logs that the connection guide was shown, with the remote connection page as its source.
 * The other logs the device list page with its load status, online and offline counts and a JSON
 * array describing each device. Private JsonObjectBuilder and JsonArrayBuilder extensions fill in
 * the params and ext payloads.
 */
package cn.evterel.app.feature.left.side.link

import cn.evterel.app.foundation.ubc.UbcTracker
import cn.evterel.app.foundation.ubc.putPage
import cn.evterel.app.foundation.ubc.putValue
import kotlinx.serialization.json.JsonArrayBuilder
import newhome.RemoteDevice
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.put

object ConnectionPageTracker {
    fun trackConnectionGuide() {
        UbcTracker.logEvent(
            ubcId = "9246",
            params = { putConnectionGuidePage() },
            ext = { putFromRemoteConnection() },
        )
    }

    fun trackListState(listState: ListState) {
        val pageStatus = when (listState) {
            // Nothing is logged while loading, so only a settled list state produces an event.
            ListState.Loading.INSTANCE -> return
            ListState.Empty.INSTANCE -> "no_device"
            is ListState.Failure -> "load_failure"
            else -> "have_device"
        }
        // Non-Content states give an empty list, so both device counts are logged as zero.
        val devices = (listState as? ListState.Content)?.devices.orEmpty()
        val onlineDeviceCount = devices.count { it.isOnline }
        UbcTracker.logEvent(
            ubcId = "9238",
            params = { putRemoteConnectionPage() },
            ext = {
                putDeviceListStatus(
                    pageStatus = pageStatus,
                    onlineDeviceCount = onlineDeviceCount,
                    devices = devices,
                )
            },
        )
    }

    private fun JsonObjectBuilder.putConnectionGuidePage() {
        putPage("connection_guide_page")
        putValue("connection_guide_page_display")
    }

    private fun JsonObjectBuilder.putFromRemoteConnection() {
        put("from", "remote_connection_page")
    }

    private fun JsonObjectBuilder.putRemoteConnectionPage() {
        putPage("remote_connection_page")
        putValue("remote_connection_page_display")
    }

    private fun JsonObjectBuilder.putDeviceListStatus(
        pageStatus: String,
        onlineDeviceCount: Int,
        devices: List<RemoteDevice>,
    ) {
        put("page_status", pageStatus)
        put("online_device_count", onlineDeviceCount)
        // Offline is derived rather than counted; for example, 5 devices with 2 online gives 3
        // offline.
        put("offline_device_count", devices.size - onlineDeviceCount)
        putJsonArray("device_list") {
            putDeviceList(devices)
        }
    }

    private fun JsonArrayBuilder.putDeviceList(devices: List<RemoteDevice>) {
        devices.forEach { device ->
            addJsonObject {
                putDeviceInfo(device)
            }
        }
    }

    private fun JsonObjectBuilder.putDeviceInfo(device: RemoteDevice) {
        put("name", device.name)
        put("device_type", device.deviceType)
        put(
            "version",
            if (!device.version.isBlank()) "桌面端${device.version}" else "",
        )
    }
}
