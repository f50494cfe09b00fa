package newhome

/**
 * 远程设备删除状态
 * 所有字段不可变，修改请使用 copy()。
 *
 * deviceId: 正在删除的设备 ID；isLogout: 是否同时退出登录，默认 false。
 */
data class RemoteDeviceRemovalState(val deviceId: String, val isLogout: Boolean = false)
