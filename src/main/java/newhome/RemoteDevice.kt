package newhome

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A desktop device of the account: in a workspace project (device_info) and in the device list of
 * the remote connection page. authorized means the desktop granted at least one folder for
 * writing, which is what makes it connected; loadFailed marks a device whose state could not be
 * read.
 */
@Serializable
data class RemoteDevice(
    @SerialName("device_id") val id: String = "",
    @SerialName("device_name") val name: String = "",
    @SerialName("device_type") val deviceType: String = "",
    @SerialName("client_version") val version: String = "",
    val description: String = "",
    val authorized: Boolean = false,
    val loadFailed: Boolean = false,
    val isOnline: Boolean = false,
) {
    val isConnected: Boolean
        get() = authorized
}
