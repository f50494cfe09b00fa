/*
 * Builds the info icon on first read and keeps it in infoCircleVector for later reads. Four paths
 * are drawn in order, each over the earlier ones: a white filled disc, a dark vertical bar, a
 * small white disc, and a thin dark ring stroked over that same spot.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** 信息图标（圆形底 + 竖线 + 圆点），首次构建后缓存。 */
val IconScope.InfoCircle: ImageVector
	get() {
		infoCircleVector?.let { return it }
		return ImageVector
			.Builder(
				name = "InfoCircle",
				defaultWidth = 16.dp,
				defaultHeight = 16.dp,
				viewportWidth = 16f,
				viewportHeight = 16f,
			).apply {
				path(
					fill = SolidColor(Color.White),
					fillAlpha = 1f,
					stroke = null,
					strokeAlpha = 1f,
					strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f,
					pathFillType = PathFillType.NonZero,
				) {
					// Starts at the right edge of a circle centred at (8, 8) with radius 6.54964;
					// two half-circle arcs spanning 13.09929 each go left, then back right.
					moveTo(x = 14.5505f, y = 7.99984f)
					arcToRelative(
						6.54964f,
						6.54964f,
						0f,
						true,
						true,
						-13.09929f,
						0f,
					)
					arcToRelative(
						6.54964f,
						6.54964f,
						0f,
						true,
						true,
						13.09929f,
						0f,
					)
					close()
				}
				// No fill is passed here, so this path is drawn only as a stroke.
				path(
					fillAlpha = 1f,
					stroke = SolidColor(Color.Black.copy(alpha = 0.9f)),
					strokeAlpha = 1f,
					strokeLineWidth = 1.06667f,
					strokeLineCap = StrokeCap.Round,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f,
					pathFillType = PathFillType.NonZero,
				) {
					// The bar runs at x 8 from y 11.1406 up to 7.58594, with rounded ends from the
					// Round cap.
					moveTo(x = 8f, y = 11.1406f)
					lineTo(x = 8f, y = 7.58594f)
				}
				path(
					fill = SolidColor(Color.White),
					fillAlpha = 1f,
					stroke = null,
					strokeAlpha = 1f,
					strokeLineWidth = 0f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f,
					pathFillType = PathFillType.NonZero,
				) {
					// Starts at the bottom of a circle with radius 0.666667 centred near (8, 5),
					// drawn as one half arc up and one half arc back down.
					moveTo(x = 8.00065f, y = 5.66537f)
					arcToRelative(
						0.666667f,
						0.666667f,
						0f,
						true,
						false,
						0f,
						-1.33333f,
					)
					arcToRelative(
						0.666667f,
						0.666667f,
						0f,
						true,
						false,
						0f,
						1.33333f,
					)
					close()
				}
				path(
					fillAlpha = 1f,
					stroke = SolidColor(Color.Black.copy(alpha = 0.9f)),
					strokeAlpha = 1f,
					strokeLineWidth = 0.666667f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4f,
					pathFillType = PathFillType.NonZero,
				) {
					// A circle of radius 0.333333 stroked 0.666667 wide covers radius 0 to
					// 0.666667, so it paints a solid dark dot over the white disc below.
					moveTo(x = 8.00065f, y = 5.33203f)
					arcToRelative(
						0.333333f,
						0.333333f,
						0f,
						true,
						false,
						0f,
						-0.66667f,
					)
					arcToRelative(
						0.333333f,
						0.333333f,
						0f,
						true,
						false,
						0f,
						0.66667f,
					)
					close()
				}
			}.build()
			.also { infoCircleVector = it }
	}

private var infoCircleVector: ImageVector? = null
