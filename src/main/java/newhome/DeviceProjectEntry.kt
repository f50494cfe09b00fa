package newhome

/** The device whose projects the remote connection page is picking from, for the signed-in user. */
data class DeviceProjectEntry(val userId: String, val deviceId: String, val deviceName: String = "")
