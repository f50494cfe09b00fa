/*
 * Lazily builds a 12 dp gray warning glyph, a ring around a bar and a dot, and caches it in a
 * file-level variable so later reads return the same ImageVector. Unlike PlusIcon, it is a
 * top-level property rather than a scope extension, and it is drawn only with fill.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Null until WarningIcon is first read; it is set once there.
 */
private var _warningIcon: ImageVector? = null
val WarningIcon: ImageVector
    get() {
        if (_warningIcon != null) {
            return _warningIcon!!
        }
        _warningIcon = ImageVector.Builder(
            name = "WarningIcon",
            defaultWidth = 12.dp,
            defaultHeight = 12.dp,
            viewportWidth = 12f,
            viewportHeight = 12f
        ).apply {
            // One filled path made of four subpaths. With the default nonzero fill rule, the ring
            // appears because the inner circle winds opposite to the outer one.
            path(
                fill = SolidColor(Color(0xFF8E8E8E)),
                stroke = null,
                strokeLineWidth = 0.0f,
                strokeLineCap = DefaultStrokeLineCap,
                strokeLineJoin = DefaultStrokeLineJoin,
                strokeLineMiter = 4.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer circle, centred near (6, 6) with radius about 4.9, traced top, right,
                // bottom, left.
                moveTo(5.999f, 1.1f)
                curveTo(8.706f, 1.1f, 10.899f, 3.294f, 10.899f, 6.001f)
                curveTo(10.899f, 8.708f, 8.706f, 10.901f, 5.999f, 10.901f)
                curveTo(3.293f, 10.901f, 1.098f, 8.708f, 1.098f, 6.001f)
                curveTo(1.098f, 3.295f, 3.293f, 1.1f, 5.999f, 1.1f)
                close()
                // Inner circle of radius about 4.1, traced top, left, bottom, right. This cuts the
                // hole and leaves a ring about 0.8 wide.
                moveTo(5.999f, 1.9f)
                curveTo(3.734f, 1.901f, 1.899f, 3.736f, 1.898f, 6.001f)
                curveTo(1.898f, 8.266f, 3.734f, 10.101f, 5.999f, 10.102f)
                curveTo(8.264f, 10.101f, 10.099f, 8.266f, 10.1f, 6.001f)
                curveTo(10.099f, 3.736f, 8.264f, 1.9f, 5.999f, 1.9f)
                close()
                // Dot of radius about 0.6, centred near (6, 8.23), below the bar.
                moveTo(6.0f, 7.628f)
                curveTo(6.33f, 7.628f, 6.599f, 7.896f, 6.599f, 8.227f)
                curveTo(6.598f, 8.557f, 6.33f, 8.825f, 6.0f, 8.825f)
                curveTo(5.67f, 8.825f, 5.402f, 8.557f, 5.401f, 8.227f)
                curveTo(5.401f, 7.896f, 5.669f, 7.628f, 6.0f, 7.628f)
                close()
                // Bar 0.8 wide (x 5.6 to 6.4) running from y ≈ 3.08 to 6.78, with curves rounding
                // both ends.
                moveTo(6.0f, 3.078f)
                curveTo(6.221f, 3.078f, 6.399f, 3.258f, 6.399f, 3.479f)
                verticalLineTo(6.384f)
                curveTo(6.399f, 6.604f, 6.221f, 6.783f, 6.0f, 6.783f)
                curveTo(5.779f, 6.783f, 5.6f, 6.605f, 5.6f, 6.384f)
                verticalLineTo(3.479f)
                curveTo(5.6f, 3.258f, 5.779f, 3.078f, 6.0f, 3.078f)
                close()
            }
        }.build()
        return _warningIcon!!
    }
