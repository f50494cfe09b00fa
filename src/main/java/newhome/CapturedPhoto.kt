package newhome

import cn.evterel.app.feature.common.camera.platform.CameraLens

/** A photo the camera page took: the saved file's path and the lens that took it. */
data class CapturedPhoto(val path: String, val lens: CameraLens)
