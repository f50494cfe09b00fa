/*
 * Builds, on first use, a 20.302 by 18.9 dp vector icon from two round-capped strokes 1.7 units
 * wide in one color: a short bent polyline and an open arc that starts near it.
 * EnterpriseInviteResetIcon exposes the built ImageVector through a lazy holder, so later reads
 * get the same instance.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp
import kotlin.LazyThreadSafetyMode

object EnterpriseInviteResetIcon {
    /**
     * NONE mode adds no locking around the build; the builder runs on the first read of
     * enterpriseInviteReset and its result is kept for every later read.
     */
    private val icon = lazy(LazyThreadSafetyMode.NONE) { buildEnterpriseInviteReset() }

    val enterpriseInviteReset: ImageVector
        get() = icon.value
}

private fun buildEnterpriseInviteReset() = ImageVector.Builder(
    name = "EnterpriseInviteReset",
    defaultWidth = 20.302.dp,
    defaultHeight = 18.9.dp,
    viewportWidth = 20.302f,
    viewportHeight = 18.9f
).apply {
    // Three points joined with round joins; the viewport equals the dp size, so one path unit is
    // one dp.
    addPath(
        pathData = PathBuilder().run {
            moveTo(19.292f, 3.711f)
            lineTo(17.939f, 7.456f)
            lineTo(14.416f, 5.527f)
            this
        }.nodes,
        stroke = SolidColor(Color(4279835679L)),
        strokeLineWidth = 1.7f,
        strokeLineCap = StrokeCap.Round,
        strokeLineJoin = StrokeJoin.Round
    )
    // Open arc from (17.338, 5.687) around a center near (9.54, 9.52) to (14.545, 16.469); no join
    // is given, so the default join applies.
    addPath(
        pathData = PathBuilder().run {
            moveTo(17.338f, 5.687f)
            curveTo(15.92f, 2.821f, 12.961f, 0.85f, 9.541f, 0.85f)
            curveTo(4.741f, 0.85f, 0.85f, 4.732f, 0.85f, 9.52f)
            curveTo(0.85f, 14.308f, 4.741f, 18.05f, 9.541f, 18.05f)
            curveTo(10.545f, 18.05f, 11.51f, 17.88f, 12.407f, 17.567f)
            curveTo(13.175f, 17.3f, 13.893f, 16.928f, 14.545f, 16.469f)
            this
        }.nodes,
        stroke = SolidColor(Color(4279835679L)),
        strokeLineWidth = 1.7f,
        strokeLineCap = StrokeCap.Round
    )
}.build()
