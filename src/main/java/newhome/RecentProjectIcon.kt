/*
 * Builds and caches a 20 by 20 black vector icon as a lazily created extension property on
 * IconScope2. The first read of the getter traces every outline into an ImageVector and stores it
 * in the private file-level field `_recentProject`. Later reads return that stored instance
 * without rebuilding it. The getter body never uses its IconScope2 receiver, so every receiver
 * shares the one cached vector.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val IconScope2.RecentProject: ImageVector
    get() {
        // The null check makes the build run only while the cache is empty; once it is filled,
        // every call takes this early return.
        if (_recentProject != null) {
            return _recentProject!!
        }
        // The viewport matches the 20dp default size, so one path unit draws as one dp. For
        // example, x 14.3467 lands about 14.35dp from the left edge at default size.
        _recentProject = Builder(name = "RecentProject", defaultWidth = 20.0.dp, defaultHeight =
                20.0.dp, viewportWidth = 20.0f, viewportHeight = 20.0f).apply {
            // Only the fill paints, because stroke is null. The fill colour 0xFF000000 is opaque
            // black, with alpha FF and all three colour channels at zero.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 0.0f,
                    strokeLineCap = DefaultStrokeLineCap, strokeLineJoin = DefaultStrokeLineJoin,
                    strokeLineMiter = 4.0f, pathFillType = DefaultFillType) {
                // The outer circle is centred near (14.35, 14.18) with radius about 4.07. It
                // starts at the top and runs clockwise in screen coordinates.
                moveTo(14.3467f, 10.1104f)
                curveTo(16.5943f, 10.1106f, 18.417f, 11.933f, 18.417f, 14.1807f)
                curveTo(18.4168f, 16.4281f, 16.5941f, 18.2497f, 14.3467f, 18.25f)
                curveTo(12.0991f, 18.2498f, 10.2776f, 16.4282f, 10.2773f, 14.1807f)
                curveTo(10.2773f, 11.933f, 12.099f, 10.1105f, 14.3467f, 10.1104f)
                close()
                // This is a single outline of a band 1.5 units wide, running from x 2.61 to 16.41
                // and y 1.75 to 18.01. Outer and inner edges sit 1.5 apart, for example x 2.61
                // against 4.11 and y 1.75 against 3.25. The right side stops at y 9.77 and the
                // bottom edge stops at x 10.42, which leaves the lower-right corner open where the
                // circle sits.
                moveTo(13.1992f, 1.75f)
                curveTo(14.9716f, 1.75f, 16.408f, 3.18766f, 16.4082f, 4.95996f)
                verticalLineTo(9.01758f)
                curveTo(16.4079f, 9.43157f, 16.0723f, 9.76758f, 15.6582f, 9.76758f)
                curveTo(15.2444f, 9.76734f, 14.9085f, 9.43142f, 14.9082f, 9.01758f)
                verticalLineTo(4.95996f)
                curveTo(14.908f, 4.01609f, 14.1431f, 3.25098f, 13.1992f, 3.25098f)
                horizontalLineTo(5.82129f)
                curveTo(4.87752f, 3.25113f, 4.11247f, 4.01619f, 4.1123f, 4.95996f)
                // Three tabs start here, each 1.5 units tall and centred at y 5.78, 9.47 and
                // 13.16. Each one juts to x 5.05 on the inner edge and to x 1.58 on the outer
                // edge.
                verticalLineTo(5.03125f)
                horizontalLineTo(4.30176f)
                curveTo(4.71578f, 5.03144f, 5.05269f, 5.36719f, 5.05273f, 5.78125f)
                curveTo(5.05273f, 6.19518f, 4.71656f, 6.53079f, 4.30273f, 6.53125f)
                horizontalLineTo(4.1123f)
                verticalLineTo(8.71973f)
                horizontalLineTo(4.30176f)
                curveTo(4.71575f, 8.71992f, 5.05265f, 9.05571f, 5.05273f, 9.46973f)
                curveTo(5.05273f, 9.88366f, 4.71656f, 10.2193f, 4.30273f, 10.2197f)
                horizontalLineTo(4.1123f)
                verticalLineTo(12.4092f)
                horizontalLineTo(4.30176f)
                curveTo(4.71581f, 12.4094f, 5.05273f, 12.7451f, 5.05273f, 13.1592f)
                curveTo(5.05256f, 13.573f, 4.71645f, 13.9087f, 4.30273f, 13.9092f)
                horizontalLineTo(4.1123f)
                verticalLineTo(14.7969f)
                curveTo(4.11257f, 15.7406f, 4.87758f, 16.5067f, 5.82129f, 16.5068f)
                horizontalLineTo(9.67285f)
                curveTo(10.087f, 16.5069f, 10.4228f, 16.8426f, 10.4229f, 17.2568f)
                curveTo(10.4224f, 17.6707f, 10.0868f, 18.0068f, 9.67285f, 18.0068f)
                horizontalLineTo(5.82129f)
                curveTo(4.04915f, 18.0067f, 2.61257f, 16.569f, 2.6123f, 14.7969f)
                verticalLineTo(13.9092f)
                horizontalLineTo(2.33496f)
                curveTo(1.92086f, 13.9092f, 1.58416f, 13.5732f, 1.58398f, 13.1592f)
                curveTo(1.58398f, 12.7451f, 1.92f, 12.4094f, 2.33398f, 12.4092f)
                horizontalLineTo(2.6123f)
                verticalLineTo(10.2197f)
                horizontalLineTo(2.33496f)
                curveTo(1.92075f, 10.2197f, 1.58398f, 9.88394f, 1.58398f, 9.46973f)
                curveTo(1.58407f, 9.05575f, 1.92005f, 8.71999f, 2.33398f, 8.71973f)
                horizontalLineTo(2.6123f)
                verticalLineTo(6.53125f)
                horizontalLineTo(2.33496f)
                curveTo(1.92075f, 6.53125f, 1.58398f, 6.19546f, 1.58398f, 5.78125f)
                curveTo(1.58403f, 5.36724f, 1.92002f, 5.03151f, 2.33398f, 5.03125f)
                horizontalLineTo(2.6123f)
                verticalLineTo(4.95996f)
                curveTo(2.61247f, 3.18776f, 4.04909f, 1.75015f, 5.82129f, 1.75f)
                horizontalLineTo(13.1992f)
                close()
                // The inner circle has radius about 2.57 and runs counter-clockwise. Because its
                // winding is opposite to the outer circle, the default nonzero fill leaves it
                // hollow, so the circle draws as a ring 1.5 units thick.
                moveTo(14.3467f, 11.6104f)
                curveTo(12.9274f, 11.6105f, 11.7773f, 12.7614f, 11.7773f, 14.1807f)
                curveTo(11.7776f, 15.5998f, 12.9276f, 16.7498f, 14.3467f, 16.75f)
                curveTo(15.7657f, 16.7497f, 16.9168f, 15.5997f, 16.917f, 14.1807f)
                curveTo(16.917f, 12.7614f, 15.7658f, 11.6106f, 14.3467f, 11.6104f)
                close()
                // This is an L-shaped bar 1.5 units wide with rounded ends, drawn inside the ring.
                // It runs down from y 11.91 and then diagonally toward (15.69, 14.52).
                moveTo(14.1748f, 11.9121f)
                curveTo(14.589f, 11.9122f, 14.9248f, 12.2479f, 14.9248f, 12.6621f)
                verticalLineTo(13.7529f)
                lineTo(15.6943f, 14.5225f)
                curveTo(15.9871f, 14.8154f, 15.9872f, 15.2902f, 15.6943f, 15.583f)
                curveTo(15.4015f, 15.8757f, 14.9266f, 15.8757f, 14.6338f, 15.583f)
                lineTo(13.6445f, 14.5938f)
                curveTo(13.504f, 14.4532f, 13.4249f, 14.2623f, 13.4248f, 14.0635f)
                verticalLineTo(12.6621f)
                curveTo(13.4248f, 12.2479f, 13.7607f, 11.9122f, 14.1748f, 11.9121f)
                close()
                // These are two rounded horizontal bars, each 1.5 units tall, centred at y 10.29
                // and y 7.01. Both start at x 6.30; the lower bar ends at 11.08 and the upper one
                // at 12.72.
                moveTo(10.3301f, 9.54102f)
                curveTo(10.744f, 9.54116f, 11.0808f, 9.87708f, 11.0811f, 10.291f)
                curveTo(11.0811f, 10.705f, 10.7449f, 11.0406f, 10.3311f, 11.041f)
                horizontalLineTo(7.05176f)
                curveTo(6.63754f, 11.041f, 6.30176f, 10.7052f, 6.30176f, 10.291f)
                curveTo(6.30198f, 9.87715f, 6.63693f, 9.54128f, 7.05078f, 9.54102f)
                horizontalLineTo(10.3301f)
                close()
                moveTo(11.9697f, 6.26074f)
                curveTo(12.3838f, 6.26096f, 12.7207f, 6.59667f, 12.7207f, 7.01074f)
                curveTo(12.7206f, 7.42458f, 12.3844f, 7.76026f, 11.9707f, 7.76074f)
                horizontalLineTo(7.05176f)
                curveTo(6.6376f, 7.76074f, 6.30185f, 7.42488f, 6.30176f, 7.01074f)
                curveTo(6.30176f, 6.59669f, 6.63679f, 6.26101f, 7.05078f, 6.26074f)
                horizontalLineTo(11.9697f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion holds at this point.
        return _recentProject!!
    }

/**
 * This cache is shared by every IconScope2 receiver and is filled only on first access to
 * RecentProject.
 */
private var _recentProject: ImageVector? = null
