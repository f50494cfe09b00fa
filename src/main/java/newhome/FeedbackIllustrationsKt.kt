/*
 * Builds colour-baked error-state icons as ImageVector objects with a 100 by 100 viewport at 100
 * dp, so one viewport unit maps to one dp. Each factory creates a fresh Builder, adds paths inside
 * apply in drawing order, and finishes with build(), so later paths paint over earlier ones. The
 * colours are captured as SolidColor brushes when the paths are added, so a different theme needs
 * a new call. The factories share no state.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * Цветные (не tintable) иллюстрации ошибок экранов. Окрашиваются цветами,
 * переданными в фабрику, — тему выбирает вызывающий.
 */

/** Пустой список: контур рисуется цветом [paper], заливка деталей — [accent]. */
fun feedbackEmpty(paper: Color, accent: Color): ImageVector = ImageVector.Builder(
        name = "Feedback.FeedbackEmpty", defaultWidth = 100.dp, defaultHeight = 100.dp,
        viewportWidth = 100f, viewportHeight = 100f,
    ).apply {
        // Stroke-only path, so its interior stays transparent. The last curve already returns to
        // the start point, and close() then joins the ends with StrokeJoin.Round instead of
        // leaving two round caps.
        path(stroke = SolidColor(paper),
            strokeLineWidth = 2.33f, strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round) {
            moveTo(23.0515f, 25.8261f); lineTo(20.0569f, 75.3634f)
            curveTo(19.9569f, 77.017f, 21.2711f, 78.4129f, 22.9277f, 78.4129f)
            // horizontalLineTo keeps the current y of 78.4129 from the previous curve, so this
            // segment runs flat from x 22.9277 to 30.2654.
            horizontalLineTo(30.2654f)
            curveTo(32.1153f, 78.4129f, 33.8f, 77.3484f, 34.5943f, 75.6777f)
            lineTo(38.6384f, 67.172f)
            curveTo(39.1684f, 66.0572f, 40.5983f, 65.7264f, 41.5641f, 66.4952f)
            lineTo(52.8773f, 75.5005f)
            curveTo(55.5432f, 77.6225f, 59.2082f, 77.9769f, 62.2313f, 76.4049f)
            lineTo(65.0565f, 74.9358f)
            curveTo(67.2157f, 73.813f, 67.7963f, 70.9889f, 66.2552f, 69.1053f)
            lineTo(57.0702f, 57.8791f)
            curveTo(56.6011f, 57.3058f, 56.5043f, 56.5134f, 56.8215f, 55.8439f)
            lineTo(64.8385f, 38.9269f)
            curveTo(65.498f, 37.5353f, 65.4487f, 35.9115f, 64.7059f, 34.5625f)
            lineTo(62.4148f, 30.4009f)
            curveTo(61.1513f, 28.1058f, 58.2791f, 27.2504f, 55.9657f, 28.4802f)
            lineTo(42.1946f, 35.8013f)
            curveTo(41.2527f, 36.3021f, 40.0833f, 35.9378f, 39.5924f, 34.9907f)
            lineTo(33.6769f, 23.5784f)
            curveTo(32.884f, 22.0488f, 31.1684f, 21.2358f, 29.4824f, 21.5907f)
            lineTo(26.0892f, 22.3051f)
            curveTo(24.3993f, 22.6608f, 23.1557f, 24.1023f, 23.0515f, 25.8261f)
            close()
        }
        // Four curves return to the start point and enclose a filled shape about 3.2 by 5.3 units
        // around (35.45, 44.39). It is drawn after the outline, so it sits on top of the outline.
        path(fill = SolidColor(paper)) {
            moveTo(36.9842f, 44.3026f)
            curveTo(37.0686f, 45.7382f, 36.4525f, 46.9423f, 35.608f, 46.992f)
            curveTo(34.7634f, 47.0417f, 34.0103f, 45.9182f, 33.9259f, 44.4826f)
            curveTo(33.8414f, 43.047f, 34.4576f, 41.8429f, 35.3021f, 41.7932f)
            curveTo(36.1466f, 41.7435f, 36.8997f, 42.867f, 36.9842f, 44.3026f)
            close()
        }
        // Every point here is the previous shape shifted by +7.2119 in x and −0.5814 in y, so the
        // two shapes are identical copies.
        path(fill = SolidColor(paper)) {
            moveTo(44.1961f, 43.7212f)
            curveTo(44.2806f, 45.1568f, 43.6644f, 46.3609f, 42.8199f, 46.4106f)
            curveTo(41.9753f, 46.4602f, 41.2223f, 45.3367f, 41.1378f, 43.9011f)
            curveTo(41.0533f, 42.4655f, 41.6695f, 41.2615f, 42.514f, 41.2118f)
            curveTo(43.3585f, 41.1621f, 44.1116f, 42.2856f, 44.1961f, 43.7212f)
            close()
        }
        // Within one path the accent fill is painted first and the paper stroke is painted over
        // it, so the filled area keeps a paper-coloured border.
        path(fill = SolidColor(accent), stroke = SolidColor(paper),
            strokeLineWidth = 2.33f, strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round) {
            moveTo(47.9165f, 40.0289f); lineTo(74.496f, 22.855f)
            curveTo(74.0285f, 27.7208f, 76.6758f, 33.9353f, 80.3439f, 37.677f)
            lineTo(50.7798f, 46.1943f)
            curveTo(48.4049f, 45.7525f, 47.1101f, 42.5117f, 47.9165f, 40.0289f)
            close()
        }
        path(fill = SolidColor(accent), stroke = SolidColor(paper),
            strokeLineWidth = 2.33f, strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round) {
            moveTo(74.604935f, 22.582441f)
            // The two end points are about 16.30 units apart (dx 6.02, dy 15.15), which is twice
            // the 8.14869 radius, along a direction of about 68.3°. That matches the rotation, so
            // they are the ends of the major axis. Each arc is therefore a half, and the pair
            // closes a full ellipse over the previous shape's right end.
            arcTo(8.14869f, 4.31401f, 68.3332f, true, false, 80.62206f, 37.72836f)
            arcTo(8.14869f, 4.31401f, 68.3332f, true, false, 74.604935f, 22.582441f)
            close()
        }
    }.build()

/** «Нет сети»: одноцветная иллюстрация цвета [ink]. */
fun feedbackNetworkError(ink: Color): ImageVector = ImageVector.Builder(
        name = "Feedback.FeedbackNetworkError", defaultWidth = 100.dp, defaultHeight = 100.dp,
        viewportWidth = 100f, viewportHeight = 100f,
    ).apply {
        path(fill = SolidColor(ink)) {
            moveTo(26.8681f, 30.9496f)
            // The first moveTo is the centre of the dot. This relative move lands on its edge at
            // (25.3892, 31.6332). The relative arc offset (2.9579, −1.3672) has length 3.2586,
            // which is twice the radius of 1.62929, so the two half arcs form a circle of that
            // radius.
            moveToRelative(-1.4789445f, 0.6836001f)
            arcToRelative(1.62929f, 1.62929f, 0.0f, true, true, 2.957889f, -1.3672003f)
            arcToRelative(1.62929f, 1.62929f, 0.0f, true, true, -2.957889f, 1.3672003f)
            close()
        }
        // Open stroke with no close() and with round caps on both ends. Its end points lie about 9
        // units from the dot centre, and the next stroke's end points lie about 5 units from it.
        path(stroke = SolidColor(ink), strokeLineWidth = 1.86667f,
            strokeLineCap = StrokeCap.Round) {
            moveTo(18.172f, 28.3754f); curveTo(19.0838f, 26.0456f, 20.8617f, 24.051f, 23.312f, 22.9184f)
            curveTo(25.7622f, 21.7858f, 28.4335f, 21.7239f, 30.7988f, 22.539f)
        }
        path(stroke = SolidColor(ink), strokeLineWidth = 1.86667f,
            strokeLineCap = StrokeCap.Round) {
            moveTo(21.7548f, 29.818f); curveTo(22.3118f, 28.3697f, 23.4113f, 27.1282f, 24.9311f, 26.4257f)
            curveTo(26.451f, 25.7232f, 28.109f, 25.6901f, 29.5731f, 26.2043f)
        }
        // This outline is stroked but not filled. Its corners are rounded by alternating lineTo
        // and curveTo.
        path(stroke = SolidColor(ink),
            strokeLineWidth = 2.33333f, strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round) {
            moveTo(21.5488f, 71.7895f); lineTo(28.9986f, 76.1569f)
            curveTo(30.8119f, 77.2199f, 33.1121f, 76.9395f, 34.6169f, 75.472f)
            lineTo(42.3959f, 67.8856f)
            curveTo(43.0013f, 67.2951f, 43.928f, 67.1855f, 44.6545f, 67.6183f)
            lineTo(61.7157f, 77.7824f)
            curveTo(64.0051f, 79.1463f, 66.8058f, 79.3429f, 69.2634f, 78.3124f)
            lineTo(74.7655f, 76.005f)
            curveTo(77.1936f, 74.9868f, 77.8331f, 71.8426f, 75.9957f, 69.9568f)
            lineTo(63.5772f, 57.2115f)
            curveTo(62.7893f, 56.4029f, 62.894f, 55.0854f, 63.7998f, 54.4113f)
            lineTo(78.1616f, 43.7235f)
            curveTo(80.3245f, 42.1139f, 80.6774f, 39.0116f, 78.9313f, 36.9573f)
            lineTo(76.3051f, 33.8677f)
            curveTo(75.0511f, 32.3925f, 73.0165f, 31.8448f, 71.1914f, 32.4912f)
            lineTo(53.6152f, 38.7161f)
            curveTo(52.6306f, 39.0648f, 51.5514f, 38.5377f, 51.2211f, 37.5468f)
            lineTo(47.5401f, 26.5037f)
            curveTo(47.032f, 24.9793f, 45.6053f, 23.951f, 43.9984f, 23.951f)
            horizontalLineTo(40.2195f)
            curveTo(38.5303f, 23.951f, 37.0515f, 25.0853f, 36.6137f, 26.7168f)
            // Two lineTo calls meet here with no curve between them, so this is the only corner of
            // the outline that stays sharp.
            lineTo(28.0896f, 58.4858f)
            lineTo(20.7784f, 67.6249f)
            curveTo(19.7122f, 68.9577f, 20.0763f, 70.9263f, 21.5488f, 71.7895f)
            close()
        }
        path(fill = SolidColor(ink)) {
            moveTo(46.7987f, 49.3637f)
            curveTo(46.5566f, 50.7427f, 45.7028f, 51.7451f, 44.8915f, 51.6027f)
            curveTo(44.0803f, 51.4603f, 43.6189f, 50.227f, 43.861f, 48.848f)
            curveTo(44.1031f, 47.469f, 44.9569f, 46.4666f, 45.7682f, 46.609f)
            curveTo(46.5794f, 46.7514f, 47.0408f, 47.9847f, 46.7987f, 49.3637f)
            close()
        }
        // This shape is the previous one translated by (+6.9629, +1.0671).
        path(fill = SolidColor(ink)) {
            moveTo(53.7616f, 50.4308f)
            curveTo(53.5195f, 51.8098f, 52.6657f, 52.8123f, 51.8544f, 52.6699f)
            curveTo(51.0432f, 52.5275f, 50.5818f, 51.2941f, 50.8239f, 49.9152f)
            curveTo(51.066f, 48.5362f, 51.9198f, 47.5337f, 52.7311f, 47.6761f)
            curveTo(53.5423f, 47.8185f, 54.0037f, 49.0519f, 53.7616f, 50.4308f)
            close()
        }
    }.build()
