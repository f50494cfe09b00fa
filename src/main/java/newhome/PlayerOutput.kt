/*
 * Shows a player's video in Compose by hosting a TextureView and handing its SurfaceTexture to a
 * PlayerController, wrapped in a Surface and SurfaceVideoOutput. textureState holds the texture
 * that is currently bound and is shared by the view callbacks and PlayerTextureListener. A texture
 * is bound when the listener reports it available, or during update if the view already has a
 * different one. It is unbound on release or on texture destruction. Two helpers obtain
 * controllers from PlayerControllerProvider, either one remembered instance or a factory.
 */
package newhome

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import cn.evterel.app.feature.common.player.PlayerController
import cn.evterel.app.feature.common.player.PlayerUtilsKt.logInfo
import com.baidu.vast.kmp.SurfaceVideoOutput

@Composable
fun PlayerVideoOutput(
    controller: PlayerController,
    modifier: Modifier = Modifier
) {
    // A null value means no texture is bound; notifyTextureChanged compares against this value to
    // avoid binding the same texture twice.
    val textureState = remember { mutableStateOf<SurfaceTexture?>(null) }
    // Keyed on controller, so after a controller change a newly available texture is bound to the
    // new controller.
    val onTextureReady = remember(controller) {
        { texture: SurfaceTexture ->
            bindTextureOutput(textureState, controller, texture)
        }
    }
    AndroidView(
        factory = remember(onTextureReady, controller) {
            { context: Context ->
                createTextureView(onTextureReady, textureState, controller, context)
            }
        },
        modifier = modifier,
        onRelease = remember(controller) {
            { view: TextureView -> unbindTextureOutput(textureState, controller, view) }
        },
        update = remember(onTextureReady) {
            { view: TextureView -> notifyTextureChanged(textureState, onTextureReady, view) }
        }
    )
}

private fun bindTextureOutput(
    textureState: MutableState<SurfaceTexture?>,
    controller: PlayerController,
    surfaceTexture: SurfaceTexture
) {
    textureState.value = surfaceTexture
    logInfo("android bindTextureOutput")
    // Each bind wraps the texture in a new Surface for the controller.
    val surfaceOutput = SurfaceVideoOutput(Surface(surfaceTexture))
    controller.setVideoOutput(surfaceOutput)
}

private fun createTextureView(
    onTextureReady: (SurfaceTexture) -> Unit,
    textureState: MutableState<SurfaceTexture?>,
    controller: PlayerController,
    context: Context
): TextureView {
    val textureView = TextureView(context)
    textureView.surfaceTextureListener = PlayerTextureListener(
        onAvailable = onTextureReady,
        textureState = textureState,
        controller = controller
    )
    return textureView
}

private fun unbindTextureOutput(
    textureState: MutableState<SurfaceTexture?>,
    controller: PlayerController,
    view: TextureView
) {
    // Clearing the state means a texture seen later is treated as new and bound again.
    textureState.value = null
    logInfo("android unbindTextureOutput")
    controller.setVideoOutput(null)
}

// Binds a texture the view already holds but that is not the one bound yet.
private fun notifyTextureChanged(
    textureState: MutableState<SurfaceTexture?>,
    onTextureReady: (SurfaceTexture) -> Unit,
    view: TextureView
) {
    val texture = view.surfaceTexture ?: return
    if (textureState.value != texture) {
        onTextureReady(texture)
    }
}

@Composable
fun rememberPlayerController(): PlayerController {
    val context = LocalContext.current.applicationContext
    // Without keys, one controller is created per composition and kept for its lifetime.
    return remember {
        createPlayerController(context)
    }
}

@Composable
fun rememberPlayerControllerFactory(): () -> PlayerController {
    val context = LocalContext.current.applicationContext
    // Each call of the returned lambda creates a separate controller; the lambda itself is reused
    // while the application context stays the same.
    return remember(context) {
        {
            createPlayerController(context)
        }
    }
}

private fun createPlayerController(
    context: Context
): PlayerController = PlayerControllerProvider.create(context)
