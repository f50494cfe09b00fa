package newhome

import androidx.compose.ui.graphics.Color

/** Colours of the camera page's stage. */
object CameraColors {
    val stageBackground: Color = Color.Black
}
