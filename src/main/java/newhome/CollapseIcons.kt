/*
 * Builds a 20 by 20 dp black vector icon from two filled, closed subpaths. It builds the icon the
 * first time CollapseIcon is read and keeps it in a private field, so later reads return the
 * stored ImageVector instead of rebuilding it.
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

object CollapseIcons {
	/**
	 * Stays null until CollapseIcon is first read. The getter then assigns it once and returns the
	 * stored value on every later read.
	 */
	private var _collapse: ImageVector? = null

	val CollapseIcon: ImageVector
		get() {
			if (_collapse != null) {
				return _collapse!!
			}
			// The viewport matches the default size in number, so one path unit maps to one dp at
			// the default size.
			_collapse = ImageVector.Builder(
				name = "CollapseIcon",
				defaultWidth = 20.dp,
				defaultHeight = 20.dp,
				viewportWidth = 20f,
				viewportHeight = 20f
			).apply {
				// The path is filled only. Because stroke is null, the stroke width, cap, join and
				// miter values have no visible effect.
				path(
					fill = SolidColor(Color(0xFF000000)),
					stroke = null,
					strokeLineWidth = 0.0f,
					strokeLineCap = StrokeCap.Butt,
					strokeLineJoin = StrokeJoin.Miter,
					strokeLineMiter = 4.0f,
					pathFillType = PathFillType.NonZero
				) {
					// The first subpath sits in the lower-left area of the viewport, with x from
					// about 2.5 to 9.2 and y from about 10.8 to 17.5.
					moveTo(8.508f, 10.838f)
					curveTo(8.876f, 10.838f, 9.174f, 11.137f, 9.174f, 11.505f)
					verticalLineTo(16.748f)
					curveTo(9.174f, 17.116f, 8.876f, 17.414f, 8.508f, 17.414f)
					curveTo(8.14f, 17.414f, 7.841f, 17.116f, 7.841f, 16.748f)
					verticalLineTo(13.116f)
					lineTo(3.744f, 17.212f)
					curveTo(3.484f, 17.472f, 3.062f, 17.472f, 2.802f, 17.212f)
					curveTo(2.541f, 16.952f, 2.541f, 16.529f, 2.801f, 16.269f)
					lineTo(6.898f, 12.171f)
					horizontalLineTo(3.253f)
					curveTo(2.885f, 12.171f, 2.587f, 11.873f, 2.587f, 11.505f)
					curveTo(2.587f, 11.137f, 2.885f, 10.838f, 3.253f, 10.838f)
					horizontalLineTo(8.508f)
					close()
					// This subpath is roughly point-symmetric to the first about the viewport
					// centre (10, 10). For example, its corner (11.494, 9.157) pairs with (8.508,
					// 10.838), and each pair of coordinates sums to about 20.
					moveTo(11.494f, 2.581f)
					curveTo(11.862f, 2.581f, 12.161f, 2.88f, 12.161f, 3.248f)
					verticalLineTo(6.88f)
					lineTo(16.258f, 2.783f)
					curveTo(16.518f, 2.524f, 16.94f, 2.525f, 17.2f, 2.784f)
					curveTo(17.46f, 3.045f, 17.461f, 3.466f, 17.201f, 3.727f)
					lineTo(13.102f, 7.824f)
					horizontalLineTo(16.749f)
					curveTo(17.117f, 7.825f, 17.415f, 8.122f, 17.415f, 8.49f)
					curveTo(17.415f, 8.859f, 17.117f, 9.157f, 16.749f, 9.157f)
					horizontalLineTo(11.494f)
					curveTo(11.172f, 9.157f, 10.904f, 8.929f, 10.842f, 8.625f)
					lineTo(10.828f, 8.49f)
					verticalLineTo(3.248f)
					curveTo(10.828f, 2.88f, 11.126f, 2.581f, 11.494f, 2.581f)
					close()
				}
			}.build()
			// The !! cannot fail here, because the field was assigned just above on this path.
			return _collapse!!
		}
}
