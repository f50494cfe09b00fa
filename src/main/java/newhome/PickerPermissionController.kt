/*
 * Picker media permission: current status, refresh, a request with grant and deny callbacks, and
 * listener registration.
 */
package newhome

import cn.evterel.app.feature.common.picker.permission.PickerPermissionStatus

interface PickerPermissionController {
    val status: PickerPermissionStatus

    fun refresh()

    fun request(reason: String = "request", onGranted: () -> Unit = {}, onDenied: () -> Unit = {})

    fun setListener(listener: () -> Unit)

    fun setListeners(first: () -> Unit, second: () -> Unit)
}
