package newhome

import kotlinx.serialization.KSerializer

/** The camera page's arguments, as the add-file flow names them. */
typealias CameraRouteArgs = GenflowCameraArgs

/** The camera page (a photo for the composer, handed back through [ResultChannel]), opened with [GenflowCameraArgs]. */
object CameraRoute : FeatureDescriptor<GenflowCameraArgs> {
    override val route: String = "feature/common/camera"
    override val defaultArgs: GenflowCameraArgs = GenflowCameraArgs(false)
    @Suppress("UNCHECKED_CAST")
    override val serializer: KSerializer<GenflowCameraArgs> =
        GenflowCameraArgs.GenflowCameraArgsSerializer.INSTANCE as KSerializer<GenflowCameraArgs>
}
