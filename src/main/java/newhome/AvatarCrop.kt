package newhome

import androidx.compose.ui.graphics.ImageBitmap
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.serialization.Serializable

/** The picture the avatar crop page opens: a local file, else a remote URL. */
@Serializable
data class AvatarCropArgs(
    val localPath: String = "",
    val remoteUrl: String = "",
)

/** The avatar crop page (feature/setting/view/SettingAvatarCropScreen.kt). */
object AvatarCropRoute : FeatureDescriptor<AvatarCropArgs> {
    override val route: String = "feature/setting/avatar-crop"
    override val defaultArgs: AvatarCropArgs = AvatarCropArgs()
    override val serializer = AvatarCropArgs.serializer()
}

/** The picture being cropped: its original bytes and the bitmap drawn on the canvas. */
class AvatarSource(val bytes: ByteArray, val bitmap: ImageBitmap)

/** A finished crop: the JPEG bytes of the new avatar. */
class AvatarCropResult(val croppedFile: ByteArray)

/**
 * Hands crop results from the crop page to the account page. A buffered channel keeps a result
 * published while the account page is not composed until it collects again.
 */
object AvatarCropChannel {
    private val results = Channel<AvatarCropResult>(Channel.BUFFERED)

    val flow: Flow<AvatarCropResult> = results.receiveAsFlow()

    suspend fun publish(result: AvatarCropResult) {
        results.send(result)
    }
}
