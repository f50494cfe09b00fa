/*
 * Builds a 32 by 32 dp vector icon the first time pdfNew is read and returns that same ImageVector
 * on every later read. The icon is two filled paths drawn in order: first a page outline with a
 * vertical gradient, then a white glyph painted over it. Neither path has a stroke, so all of the
 * look comes from the fills.
 */
package newhome

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

internal object PdfNewIcon {
    val pdfNew: ImageVector
        get() {
            // Returns the cached instance once it exists, so the paths below are built only on the
            // first read.
            if (_pdfNew != null) return _pdfNew!!
            // Viewport and default size are both 32, so one path unit is one dp. Changing one of
            // them without the other scales the drawing.
            _pdfNew = ImageVector.Builder(
                name = "PdfNew",
                defaultWidth = 32.dp, 
                defaultHeight = 32.dp, 
                viewportWidth = 32f, 
                viewportHeight = 32f
            ).apply {
                // The gradient runs straight up because start and end share x = 27.9. Stop 0.0
                // sits at y = 30.318, just under the page bottom at 30, and stop 1.0 sits at y =
                // 2.318. At y = 16.318 the colour is halfway between the two stops.
                path(
                    fill = Brush.linearGradient(
                        colorStops = *arrayOf(
                            0.0f to Color(0xFFFF8283), 
                            1.0f to Color(0xFFFF6476)
                        ), 
                        start = Offset(27.900f, 30.318f), 
                        end = Offset(27.900f, 2.318f)
                    ), 
                    stroke = null, 
                    fillAlpha = 1.0f, 
                    strokeAlpha = 1.0f, 
                    strokeLineWidth = 0.0f, 
                    strokeLineCap = DefaultStrokeLineCap, 
                    strokeLineJoin = DefaultStrokeLineJoin, 
                    strokeLineMiter = 4.0f, 
                    pathFillType = DefaultFillType  
                ) {
                    // The outline starts on the left edge, then curves through a rounded top-left
                    // corner of radius 4.2, from 4.1,6.2 to 8.3,2.
                    moveTo(4.1f, 6.2f)
                    curveTo(4.1f, 3.88f, 5.981f, 2.0f, 8.3f, 2.0f)
                    horizontalLineTo(19.464f)
                    // This short curve and the line to 26.709,7.618 cut the top-right corner
                    // diagonally. The next curve turns the outline down onto the right edge at x =
                    // 27.9.
                    curveTo(20.597f, 2.0f, 21.682f, 2.458f, 22.473f, 3.269f)
                    lineTo(26.709f, 7.618f)
                    curveTo(27.473f, 8.402f, 27.9f, 9.454f, 27.9f, 10.549f)
                    // The right edge and the rounded bottom corners keep the page within x 4.1 to
                    // 27.9 and y 2 to 30, a body 23.8 wide and 28 tall.
                    verticalLineTo(25.8f)
                    curveTo(27.9f, 28.12f, 26.02f, 30.0f, 23.7f, 30.0f)
                    horizontalLineTo(8.3f)
                    curveTo(5.981f, 30.0f, 4.1f, 28.12f, 4.1f, 25.8f)
                    verticalLineTo(6.2f)
                    close()
                }
                // This path is drawn after the gradient path, so the opaque white covers the
                // gradient wherever the two overlap.
                path(
                    fill = SolidColor(Color(0xFFFFFFFF)), 
                    stroke = null, 
                    fillAlpha = 1.0f, 
                    strokeAlpha = 1.0f, 
                    strokeLineWidth = 0.0f, 
                    strokeLineCap = DefaultStrokeLineCap, 
                    strokeLineJoin = DefaultStrokeLineJoin, 
                    strokeLineMiter = 4.0f, 
                    pathFillType = DefaultFillType  
                ) {
                    moveTo(14.631f, 8.307f)
                    curveTo(15.112f, 8.154f, 15.725f, 8.179f, 16.222f, 8.579f)
                    curveTo(16.728f, 8.986f, 16.91f, 9.615f, 16.883f, 10.251f)
                    curveTo(16.882f, 10.266f, 16.881f, 10.281f, 16.88f, 10.296f)
                    curveTo(16.79f, 11.292f, 16.598f, 12.335f, 16.341f, 13.378f)
                    curveTo(16.535f, 13.801f, 16.755f, 14.238f, 17.002f, 14.673f)
                    curveTo(17.529f, 15.599f, 18.15f, 16.451f, 18.875f, 17.115f)
                    curveTo(19.6f, 16.981f, 20.265f, 16.876f, 20.823f, 16.807f)
                    horizontalLineTo(20.826f)
                    curveTo(21.566f, 16.718f, 22.241f, 16.82f, 22.763f, 17.141f)
                    curveTo(23.292f, 17.468f, 23.671f, 18.045f, 23.602f, 18.726f)
                    curveTo(23.534f, 19.404f, 23.053f, 19.895f, 22.474f, 20.128f)
                    curveTo(21.902f, 20.358f, 21.203f, 20.365f, 20.445f, 20.176f)
                    curveTo(20.435f, 20.173f, 20.423f, 20.171f, 20.413f, 20.168f)
                    curveTo(19.654f, 19.951f, 18.975f, 19.602f, 18.366f, 19.17f)
                    curveTo(17.398f, 19.368f, 16.357f, 19.614f, 15.351f, 19.893f)
                    curveTo(14.762f, 20.057f, 14.191f, 20.232f, 13.659f, 20.413f)
                    curveTo(13.42f, 20.864f, 13.184f, 21.278f, 12.954f, 21.643f)
                    curveTo(12.69f, 22.062f, 12.427f, 22.433f, 12.172f, 22.729f)
                    curveTo(11.938f, 23.002f, 11.635f, 23.303f, 11.28f, 23.468f)
                    curveTo(10.866f, 23.659f, 10.425f, 23.777f, 10.006f, 23.78f)
                    curveTo(9.619f, 23.783f, 9.06f, 23.684f, 8.687f, 23.216f)
                    curveTo(8.273f, 22.695f, 8.358f, 22.074f, 8.551f, 21.635f)
                    curveTo(8.741f, 21.198f, 9.094f, 20.768f, 9.554f, 20.344f)
                    curveTo(10.099f, 19.843f, 10.927f, 19.417f, 11.804f, 19.056f)
                    curveTo(11.962f, 18.992f, 12.125f, 18.93f, 12.292f, 18.867f)
                    curveTo(12.47f, 18.505f, 12.653f, 18.121f, 12.83f, 17.718f)
                    curveTo(13.394f, 16.43f, 13.92f, 14.984f, 14.315f, 13.54f)
                    curveTo(13.857f, 12.457f, 13.559f, 11.533f, 13.39f, 11.069f)
                    curveTo(12.912f, 9.75f, 13.641f, 8.623f, 14.631f, 8.307f)
                    close()
                    // A second closed subpath inside the first. With the default fill type,
                    // whether this area is filled or lets the gradient show through depends on its
                    // winding relative to the outer outline.
                    moveTo(15.558f, 16.004f)
                    curveTo(15.311f, 16.718f, 15.044f, 17.41f, 14.768f, 18.064f)
                    curveTo(14.791f, 18.058f, 14.815f, 18.051f, 14.838f, 18.045f)
                    curveTo(15.444f, 17.876f, 16.063f, 17.719f, 16.674f, 17.577f)
                    curveTo(16.252f, 17.071f, 15.881f, 16.536f, 15.558f, 16.004f)
                    close()
                }
            }.build()
            return _pdfNew!!
        }
    /**
     * Backing cache for pdfNew. It stays null until the first read builds the icon.
     */
    private var _pdfNew: ImageVector? = null
}
