package newhome

import cn.evterel.app.feature.common.camera.permission.CameraPermissionStatus

/** The camera permission as the camera page reads it: the current status, a request, and a re-read. */
interface CameraPermission {
    val status: CameraPermissionStatus

    fun request()

    fun refresh()
}
