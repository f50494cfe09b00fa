package newhome

import cn.evterel.app.feature.edit.ui.view.DeviceFolderRoot

/**
 * A desktop device as the project picker lists it: [online] when its status is 1, [writable] when
 * one of its folders grants writing, and the roots ([roots], in enum order) it opens for writing.
 */
data class DeviceItem(
    val id: String,
    val name: String,
    val online: Boolean,
    val writable: Boolean,
    val roots: List<DeviceFolderRoot>,
) {
    /** The device sheets' names: the list key, the presence flag. */
    val key: String get() = id
    val isOnline: Boolean get() = online

    /** Every listed device is a desktop device, not this phone. */
    fun isRemote(): Boolean = true

    /** Connected: the device has granted the app a writable folder; an online device without one goes through the connection guide. */
    fun isConnected(): Boolean = writable
}
