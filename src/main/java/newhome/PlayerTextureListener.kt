/*
 * Listens to a TextureView's SurfaceTexture lifecycle for PlayerVideoOutput. A newly available
 * texture goes to the bind callback, and a destroyed one clears the shared texture state and
 * detaches the controller's output.
 */
package newhome

import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.compose.runtime.MutableState
import cn.evterel.app.feature.common.player.PlayerController
import cn.evterel.app.feature.common.player.PlayerUtilsKt.logInfo

class PlayerTextureListener(
    private val onAvailable: (SurfaceTexture) -> Unit,
    private val textureState: MutableState<SurfaceTexture?>,
    private val controller: PlayerController
) : TextureView.SurfaceTextureListener {

    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        logInfo("android textureAvailable ${width}x${height}")
        // Forwarded as is; the callback stores the texture and sets it as the controller's video
        // output.
        onAvailable(surfaceTexture)
    }

    override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) = Unit

    /**
     * Returning true lets the TextureView release the texture itself, so state and output are
     * cleared first and the player is no longer holding it.
     */
    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
        logInfo("android textureDestroyed")
        textureState.value = null
        controller.setVideoOutput(null)
        return true
    }

    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
}
