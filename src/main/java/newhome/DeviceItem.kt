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
)
