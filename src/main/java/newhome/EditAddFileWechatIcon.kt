/*
 * Defines a 28 by 28 dp vector icon. It is built on the first read of EditAddFileWechat and kept
 * in the private _EditAddFileWechat, so later reads return the same instance. The drawing is five
 * paths filled black on a 28-unit viewport: two round dots, one outline path, and two more dots.
 * The outline path holds a large rounded bubble with a tail at lower left, plus a smaller ring
 * that overlaps its lower right, and the last two dots sit inside that ring. Outlines are filled
 * bands 2 units wide, so each visible line is the area between an outer and an inner curve.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val EditAddFileWechat: ImageVector
    get() {
        // Null only before the first read; after that the cached vector is returned without
        // rebuilding it.
        if (_EditAddFileWechat != null) {
            return _EditAddFileWechat!!
        }
        // Viewport and default size match, so one path unit is one dp when drawn at 28 dp, and any
        // other size scales the whole drawing evenly.
        _EditAddFileWechat = ImageVector.Builder(
            name = "EditAddFileWechat",
            defaultWidth = 28.dp,
            defaultHeight = 28.dp,
            viewportWidth = 28f,
            viewportHeight = 28f,
        ).apply {
            // Left dot of the large bubble, a circle of radius 1.2724 centred at (7.12885,
            // 10.1533).
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(5.85645f, 10.1533f)
                // Two half-circle arcs make the full circle: 8.40125 - 5.85645 = 2.5448, exactly
                // twice the radius, so the first arc reaches the opposite side and the second
                // returns to the start.
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 8.40125f, 10.1533f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 5.85645f, 10.1533f)
                close()
            }
            // Right dot of the large bubble, same radius, centred at 11.582 + 1.2724 = 12.8544 on
            // the same row.
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(11.582f, 10.1533f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 14.1268f, 10.1533f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 11.582f, 10.1533f)
                close()
            }
            // Outline of both bubbles in one fill, so every band shares a single fill. Each piece
            // is a band 1 unit either side of a centre line and is closed on its own, and
            // neighbouring pieces share end points so the bands join up.
            path(
                fill = SolidColor(Color.Black),
            ) {
                // Rounded end of the large bubble's outline at its right end: two curves form a
                // half circle of radius 1 around (18.5996, 10.8582), spanning x 17.5996 to
                // 19.5996.
                moveTo(17.5996f, 10.8582f)
                curveTo(17.5996f, 11.4105f, 18.0474f, 11.8582f, 18.5996f, 11.8582f)
                curveTo(19.1519f, 11.8582f, 19.5996f, 11.4105f, 19.5996f, 10.8582f)
                horizontalLineTo(18.5996f)
                horizontalLineTo(17.5996f)
                close()
                moveTo(18.4024f, 9.62182f)
                lineTo(17.4305f, 9.85728f)
                lineTo(18.4024f, 9.62182f)
                close()
                moveTo(3.53563f, 15.9343f)
                lineTo(2.83942f, 16.6521f)
                verticalLineTo(16.6521f)
                lineTo(3.53563f, 15.9343f)
                close()
                moveTo(3.53563f, 19.697f)
                lineTo(4.00363f, 18.8133f)
                lineTo(3.53563f, 19.697f)
                close()
                moveTo(8.11193f, 18.249f)
                lineTo(7.92515f, 19.2314f)
                lineTo(8.11193f, 18.249f)
                close()
                // Short right edge of the large bubble, from the rounded end up to about y 9.6,
                // where it meets the top arc.
                moveTo(18.5996f, 10.8582f)
                horizontalLineTo(19.5996f)
                curveTo(19.5996f, 10.2051f, 19.4823f, 9.83244f, 19.3743f, 9.38636f)
                lineTo(18.4024f, 9.62182f)
                lineTo(17.4305f, 9.85728f)
                curveTo(17.555f, 10.3712f, 17.5996f, 10.4926f, 17.5996f, 10.8582f)
                horizontalLineTo(18.5996f)
                close()
                // Top-right arc of the large bubble; its centre line reaches the top at y 3.79199,
                // between the outer edge at 2.79199 and the inner edge at 4.79199.
                moveTo(18.4024f, 9.62182f)
                lineTo(19.3743f, 9.38636f)
                curveTo(18.4383f, 5.52299f, 14.5024f, 2.79199f, 9.99105f, 2.79199f)
                verticalLineTo(3.79199f)
                verticalLineTo(4.79199f)
                curveTo(13.7707f, 4.79199f, 16.7539f, 7.06477f, 17.4305f, 9.85728f)
                lineTo(18.4024f, 9.62182f)
                close()
                // Top-left arc down to the left edge, whose centre line is at x 1.40234.
                moveTo(9.99105f, 3.79199f)
                verticalLineTo(2.79199f)
                curveTo(4.85173f, 2.79199f, 0.402344f, 6.37097f, 0.402344f, 11.1083f)
                horizontalLineTo(1.40234f)
                horizontalLineTo(2.40234f)
                curveTo(2.40234f, 7.76426f, 5.64355f, 4.79199f, 9.99105f, 4.79199f)
                verticalLineTo(3.79199f)
                close()
                // Lower-left arc, ending where the tail begins near (3.536, 15.934).
                moveTo(1.40234f, 11.1083f)
                horizontalLineTo(0.402344f)
                curveTo(0.402344f, 13.2608f, 1.34215f, 15.1999f, 2.83942f, 16.6521f)
                lineTo(3.53563f, 15.9343f)
                lineTo(4.23185f, 15.2164f)
                curveTo(3.07301f, 14.0925f, 2.40234f, 12.6539f, 2.40234f, 11.1083f)
                horizontalLineTo(1.40234f)
                close()
                // Tail of the large bubble: the band dips to about y 20.58 near x 3 and turns back
                // at (3.536, 19.697).
                moveTo(3.53563f, 15.9343f)
                lineTo(2.83942f, 16.6521f)
                curveTo(2.68488f, 16.5022f, 2.67286f, 16.3557f, 2.67746f, 16.3859f)
                curveTo(2.68018f, 16.4038f, 2.68518f, 16.4713f, 2.67315f, 16.6103f)
                curveTo(2.64867f, 16.8928f, 2.57763f, 17.246f, 2.49262f, 17.6852f)
                curveTo(2.41598f, 18.0813f, 2.32306f, 18.5706f, 2.31046f, 18.9944f)
                curveTo(2.30415f, 19.2066f, 2.31439f, 19.4747f, 2.39501f, 19.7393f)
                curveTo(2.47931f, 20.0161f, 2.66843f, 20.3693f, 3.06764f, 20.5807f)
                lineTo(3.53563f, 19.697f)
                lineTo(4.00363f, 18.8133f)
                curveTo(4.2227f, 18.9293f, 4.29412f, 19.1103f, 4.30821f, 19.1565f)
                curveTo(4.31862f, 19.1907f, 4.30612f, 19.17f, 4.30958f, 19.0538f)
                curveTo(4.3165f, 18.8208f, 4.37311f, 18.4946f, 4.4562f, 18.0652f)
                curveTo(4.53093f, 17.6791f, 4.62982f, 17.1969f, 4.66568f, 16.7829f)
                curveTo(4.68382f, 16.5735f, 4.69159f, 16.3275f, 4.65471f, 16.0851f)
                curveTo(4.6197f, 15.855f, 4.52571f, 15.5015f, 4.23185f, 15.2164f)
                lineTo(3.53563f, 15.9343f)
                close()
                // Underside of the tail, running right to meet the bottom edge at (8.112, 18.249).
                moveTo(3.53563f, 19.697f)
                lineTo(3.06764f, 20.5807f)
                curveTo(3.41454f, 20.7644f, 3.7728f, 20.7689f, 4.02036f, 20.745f)
                curveTo(4.28056f, 20.7198f, 4.53949f, 20.6507f, 4.77038f, 20.5742f)
                curveTo(5.23018f, 20.4219f, 5.74206f, 20.1836f, 6.1962f, 19.9685f)
                curveTo(6.67712f, 19.7408f, 7.10267f, 19.5345f, 7.47212f, 19.3901f)
                curveTo(7.65403f, 19.3191f, 7.79294f, 19.275f, 7.89337f, 19.2525f)
                curveTo(8.00774f, 19.2269f, 8.00106f, 19.2458f, 7.92515f, 19.2314f)
                lineTo(8.11193f, 18.249f)
                lineTo(8.29871f, 17.2666f)
                curveTo(7.98471f, 17.2069f, 7.68159f, 17.2504f, 7.45632f, 17.3008f)
                curveTo(7.21711f, 17.3544f, 6.97318f, 17.4378f, 6.74425f, 17.5273f)
                curveTo(6.29198f, 17.704f, 5.78374f, 17.9509f, 5.34013f, 18.161f)
                curveTo(4.86975f, 18.3838f, 4.46638f, 18.568f, 4.14154f, 18.6756f)
                curveTo(3.98012f, 18.7291f, 3.87939f, 18.7493f, 3.82776f, 18.7543f)
                curveTo(3.76348f, 18.7605f, 3.85773f, 18.736f, 4.00363f, 18.8133f)
                lineTo(3.53563f, 19.697f)
                close()
                // Bottom edge of the large bubble, centre line at y 18.4246 around x 10.
                moveTo(8.11193f, 18.249f)
                lineTo(7.92515f, 19.2314f)
                curveTo(8.59151f, 19.3581f, 9.2829f, 19.4246f, 9.99105f, 19.4246f)
                verticalLineTo(18.4246f)
                verticalLineTo(17.4246f)
                curveTo(9.40825f, 17.4246f, 8.84193f, 17.3698f, 8.29871f, 17.2666f)
                lineTo(8.11193f, 18.249f)
                close()
                // Last piece of the large bubble. It ends near x 11.9, where the smaller ring
                // crosses it, so the large outline stays open under the ring.
                moveTo(9.99105f, 18.4246f)
                verticalLineTo(19.4246f)
                curveTo(10.7097f, 19.4246f, 11.411f, 19.3561f, 12.0865f, 19.2257f)
                lineTo(11.897f, 18.2438f)
                lineTo(11.7075f, 17.2619f)
                curveTo(11.1569f, 17.3682f, 10.5825f, 17.4246f, 9.99105f, 17.4246f)
                verticalLineTo(18.4246f)
                close()
                // Smaller ring, made of four quarter bands. Its centre line spans x 12.6015 to
                // 26.5979 and y 10.7902 to 24.2087, giving a centre near (19.6, 17.5) with radii
                // of about 7 across and 6.7 down. This quarter runs from the left point to the
                // bottom.
                moveTo(12.6015f, 17.4994f)
                horizontalLineTo(11.6015f)
                curveTo(11.6015f, 21.7964f, 15.2226f, 25.2087f, 19.5997f, 25.2087f)
                verticalLineTo(24.2087f)
                verticalLineTo(23.2087f)
                curveTo(16.2468f, 23.2087f, 13.6015f, 20.6132f, 13.6015f, 17.4994f)
                horizontalLineTo(12.6015f)
                close()
                // Bottom point round to the right point.
                moveTo(19.5997f, 24.2087f)
                verticalLineTo(25.2087f)
                curveTo(23.9768f, 25.2087f, 27.5979f, 21.7964f, 27.5979f, 17.4994f)
                horizontalLineTo(26.5979f)
                horizontalLineTo(25.5979f)
                curveTo(25.5979f, 20.6132f, 22.9526f, 23.2087f, 19.5997f, 23.2087f)
                verticalLineTo(24.2087f)
                close()
                // Right point up to the top.
                moveTo(26.5979f, 17.4994f)
                horizontalLineTo(27.5979f)
                curveTo(27.5979f, 13.2024f, 23.9768f, 9.79021f, 19.5997f, 9.79021f)
                verticalLineTo(10.7902f)
                verticalLineTo(11.7902f)
                curveTo(22.9526f, 11.7902f, 25.5979f, 14.3856f, 25.5979f, 17.4994f)
                horizontalLineTo(26.5979f)
                close()
                // Top back to the left point, closing the ring.
                moveTo(19.5997f, 10.7902f)
                verticalLineTo(9.79021f)
                curveTo(15.2226f, 9.79021f, 11.6015f, 13.2024f, 11.6015f, 17.4994f)
                horizontalLineTo(12.6015f)
                horizontalLineTo(13.6015f)
                curveTo(13.6015f, 14.3856f, 16.2468f, 11.7902f, 19.5997f, 11.7902f)
                verticalLineTo(10.7902f)
                close()
            }
            // Left dot inside the smaller ring, radius 1.2724, centred at (16.8212, 16.5156).
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(15.5487995f, 16.5156f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 18.0936f, 16.5156f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 15.5487995f, 16.5156f)
                close()
            }
            // Right dot inside the ring, centred at (22.3994, 16.5156), so the two inner dots sit
            // about 5.58 apart centre to centre.
            path(
                fill = SolidColor(Color.Black),
            ) {
                moveTo(21.127f, 16.5156f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 23.6718f, 16.5156f)
                arcTo(1.2724f, 1.2724f, 0f, isMoreThanHalf = false, isPositiveArc = true, 21.127f, 16.5156f)
                close()
            }
        }.build()

        // Non-null here because the assignment above has just run.
        return _EditAddFileWechat!!
    }

/**
 * Backing cache for the getter; the annotation only silences the naming check on the leading
 * underscore.
 */
@Suppress("ObjectPropertyName")
private var _EditAddFileWechat: ImageVector? = null
