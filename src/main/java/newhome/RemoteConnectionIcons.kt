/*
 * Builds black vector icons, each exposed through a lazy property that calls its builder function
 * on first read. The phone icon is assembled inline from two stroked paths through the addPath
 * extension. Every other icon goes through buildIcon, which fills a single SVG path string inside
 * a translated group. Both routes share blackBrush, so every icon is drawn in black.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.group
import androidx.compose.ui.unit.dp

object RemoteConnectionIcons {
	/**
	 * Used as the stroke in addPath and as the fill in buildIcon.
	 */
	val blackBrush = SolidColor(Color.Black)

	// Adds a path stroked with the black brush and round joins.
	fun ImageVector.Builder.addPath(
		pathData: String,
		strokeLineWidth: Float,
		strokeLineCap: StrokeCap = StrokeCap.Butt
	) {
		// This resolves to ImageVector.Builder's own addPath, which takes parsed nodes, not to
		// this String extension. No fill argument is passed, so the shape is drawn as an outline
		// only. The path string is parsed again on every call.
		addPath(
			pathData = PathParser().parsePathString(pathData).toNodes(),
			stroke = blackBrush,
			strokeLineWidth = strokeLineWidth,
			strokeLineCap = strokeLineCap,
			strokeLineJoin = StrokeJoin.Round
		)
	}

	/**
	 * The lazy delegate builds the icon once on first read. Calling phoneIcon() directly builds a
	 * new ImageVector each time.
	 */
	val phone: ImageVector by lazy { phoneIcon() }

	fun phoneIcon(): ImageVector {
		// The phone icon is built inline because it needs two stroked paths, while buildIcon
		// supports only a single filled path.
		return ImageVector.Builder(
			name = "RemoteConnectionPhone",
			defaultWidth = 24.dp,
			defaultHeight = 24.dp,
			viewportWidth = 24f,
			viewportHeight = 24f
		).apply {
			// The rectangle spans 0.9 to 14.9 in x and 0.9 to 17.9 in y. The offset moves it to
			// 5.0 to 19.0 and 3.5 to 20.5, which centres it at (12, 12) in the 24-unit viewport.
			group(
				translationX = 4.1f,
				translationY = 2.6f
			) {
				// Draws a rounded rectangle with corner radius 3, stroked 1.8 wide. The 0.9 inset
				// is half the stroke width, so the outer edge of the stroke starts at the group
				// origin.
				addPath(
					"M0.9 3.9C0.9 2.24315 2.24315 0.9 3.9 0.9H11.9C13.5569 0.9 14.9 2.24315 14.9 3.9V14.9C14.9 16.5569 13.5569 17.9 11.9 17.9H3.9C2.24315 17.9 0.9 16.5569 0.9 14.9V3.9Z",
					1.8f
				)
				// Draws a short horizontal line near the top of the rectangle. Its round caps
				// extend each end by 0.8, half of the 1.6 stroke width.
				addPath("M6.15032 4.24863H9.65032", 1.6f, StrokeCap.Round)
			}
		}.build()
	}

	val computer: ImageVector by lazy { computerIcon() }

	/**
	 * The path spans about 0 to 20.81 by 0 to 18.14. The offset places its centre at (12, 12) in
	 * the 24-unit viewport.
	 */
	fun computerIcon(): ImageVector = buildIcon(
		name = "RemoteConnectionComputer",
		viewport = 24f,
		path = "M16.5205 0C18.1221 0 19.4208 1.29888 19.4209 2.90039V12.668H19.6094C20.2717 12.6683 20.8093 13.2059 20.8096 13.8682V14.7383C20.8093 16.6157 19.2866 18.1374 17.4092 18.1377H3.40039C1.52279 18.1377 0.00026383 16.6158 0 14.7383V13.8682C0.000237543 13.2057 0.53769 12.6681 1.2002 12.668H1.3877V2.90039C1.38783 1.29888 2.68654 1.28828e-07 4.28809 0H16.5205ZM1.80078 14.7383C1.80105 15.6217 2.5169 16.3379 3.40039 16.3379H17.4092C18.2924 16.3376 19.0085 15.6215 19.0088 14.7383V14.4688H1.80078V14.7383ZM4.28809 1.80078C3.68065 1.80078 3.18861 2.29299 3.18848 2.90039V12.668H17.6201V2.90039C17.62 2.29299 17.1279 1.80078 16.5205 1.80078H4.28809Z",
		translateX = 1.595f,
		translateY = 2.931f
	)

	val copy: ImageVector by lazy { copyIcon() }

	/**
	 * The path spans 0 to 11.866 on both axes. Shifting it by 2.067 gives 2.067 to 13.933, which
	 * is centred at 8 in the 16-unit viewport.
	 */
	fun copyIcon(): ImageVector = buildIcon(
		name = "RemoteConnectionCopy",
		viewport = 16f,
		path = "M7.30859 0C8.54114 0.0003407 9.56625 0.881464 9.79297 2.04785C10.9628 2.20288 11.866 3.202 11.8662 4.41406V9.33301C11.8662 10.732 10.7319 11.866 9.33301 11.8662H4.41406C3.20194 11.8662 2.20309 10.9636 2.04785 9.79395C0.880915 9.56757 5.67935e-07 8.54173 0 7.30859V2.5332C0.000210814 1.13426 1.13421 6.44141e-07 2.5332 0H7.30859ZM9.8418 7.30859C9.8418 8.70748 8.70739 9.84141 7.30859 9.8418H3.14355C3.30218 10.3948 3.81017 10.7998 4.41406 10.7998H9.33301C10.1428 10.7996 10.7988 10.1429 10.7988 9.33301V4.41406C10.7986 3.81047 10.3944 3.30202 9.8418 3.14355V7.30859ZM2.5332 1.06738C1.72332 1.06738 1.06662 1.72337 1.06641 2.5332V7.30859C1.06641 8.11861 1.72319 8.77539 2.5332 8.77539H7.30859C8.11828 8.775 8.77441 8.11837 8.77441 7.30859V2.5332C8.7742 1.7236 8.11815 1.06777 7.30859 1.06738H2.5332Z",
		translateX = 2.067f,
		translateY = 2.067f
	)

	/**
	 * The viewport value serves as both the dp default size and the viewport size. The path gets a
	 * fill but no stroke, and the two translations position it within the square.
	 */
	fun buildIcon(
		name: String,
		viewport: Float,
		path: String,
		translateX: Float,
		translateY: Float
	): ImageVector {
		return ImageVector.Builder(
			name = name,
			defaultWidth = viewport.dp,
			defaultHeight = viewport.dp,
			viewportWidth = viewport,
			viewportHeight = viewport
		).apply {
			group(
				translationX = translateX,
				translationY = translateY
			) {
				addPath(
					pathData = PathParser().parsePathString(path).toNodes(),
					fill = blackBrush
				)
			}
		}.build()
	}

	val chevronRight: ImageVector by lazy { chevronRightIcon() }

	/**
	 * The path spans about 0 to 5.6 by 0 to 10.1. The offset moves it to about 3.2 to 8.8 by 1.0
	 * to 11.0, which is near the centre of the 12-unit viewport.
	 */
	fun chevronRightIcon(): ImageVector = buildIcon(
		name = "RemoteConnectionChevronRight",
		viewport = 12f,
		path = "M0.146351 0.146351C0.341549 -0.0488474 0.658105 -0.0487199 0.853382 0.146351L5.39928 4.69225C5.5941 4.88755 5.5944 5.20417 5.39928 5.39928L0.853382 9.9442C0.65812 10.1395 0.341613 10.1395 0.146351 9.9442C-0.048674 9.74892 -0.0488321 9.43236 0.146351 9.23717L4.33776 5.04479L0.146351 0.853382C-0.0487199 0.658105 -0.0488474 0.341549 0.146351 0.146351Z",
		translateX = 3.227f,
		translateY = 0.955f
	)

	val browser: ImageVector by lazy { browserIcon() }

	/**
	 * The path spans 0 to 13.733 on both axes. Shifting it by 1.133 gives 1.133 to 14.866, which
	 * is centred at 8 in the 16-unit viewport.
	 */
	fun browserIcon(): ImageVector = buildIcon(
		name = "RemoteConnectionBrowser",
		viewport = 16f,
		path = "M6.86621 0C10.6585 0 13.7332 3.074 13.7334 6.86621C13.7334 10.6586 10.6586 13.7334 6.86621 13.7334C3.074 13.7332 0 10.6585 0 6.86621C0.000176016 3.07411 3.07411 0.00017602 6.86621 0ZM4.87695 7.40039C4.9281 8.88073 5.18823 10.1911 5.57031 11.1465C5.78466 11.6824 6.02724 12.0808 6.26855 12.3359C6.50842 12.5894 6.71047 12.6668 6.86621 12.667C7.02209 12.667 7.22557 12.59 7.46582 12.3359C7.70709 12.0808 7.94878 11.6822 8.16309 11.1465C8.54517 10.1911 8.80432 8.88069 8.85547 7.40039H4.87695ZM1.0918 7.40039C1.302 9.70328 2.85782 11.6157 4.9668 12.3467C4.82466 12.1011 4.69537 11.8312 4.58008 11.543C4.13953 10.4416 3.86192 8.99152 3.81055 7.40039H1.0918ZM9.92285 7.40039C9.87138 8.99147 9.59385 10.4416 9.15332 11.543C9.03816 11.8309 8.90853 12.1003 8.7666 12.3457C10.8753 11.6145 12.4314 9.70308 12.6416 7.40039H9.92285ZM8.76562 1.38574C8.90793 1.63154 9.0379 1.90189 9.15332 2.19043C9.5939 3.29206 9.87149 4.74253 9.92285 6.33398H12.6416C12.4318 4.03022 10.8754 2.1167 8.76562 1.38574ZM6.86621 1.06641C6.71043 1.06656 6.50849 1.14382 6.26855 1.39746C6.02724 1.65263 5.78466 2.05105 5.57031 2.58691C5.18817 3.54255 4.92799 4.85326 4.87695 6.33398H8.85547C8.80444 4.85329 8.54522 3.54254 8.16309 2.58691C7.94883 2.05128 7.70703 1.65265 7.46582 1.39746C7.22557 1.14342 7.02209 1.06641 6.86621 1.06641ZM4.9668 1.38574C2.85733 2.11685 1.30155 4.03044 1.0918 6.33398H3.81055C3.8618 4.74248 4.13947 3.29208 4.58008 2.19043C4.69545 1.90201 4.82455 1.63147 4.9668 1.38574Z",
		translateX = 1.133f,
		translateY = 1.133f
	)
}
