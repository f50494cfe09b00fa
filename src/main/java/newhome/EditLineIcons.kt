/*
 * Builds five stroked line icons on demand and keeps each in its own private field. The first read
 * of a getter builds the vector, and later reads return the same instance. The getters are
 * extension properties on EditIconResources declared inside this object, so callers reach them
 * through with(EditLineIcons). Each getter starts from newIconBuilder's square canvas, adds one or
 * two outline paths through addIconPath, and stores the result before returning it.
 */
package newhome

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * 矢量图标定义部分3 - Check、ChevronRight、Close、Expert、Skill
 */
internal object EditLineIcons {

    /**
     * Each field stays null until its getter first runs.
     */
    private var closeIcon: ImageVector? = null
    private var checkIcon: ImageVector? = null
    private var chevronRightIcon: ImageVector? = null
    private var expertIcon: ImageVector? = null
    private var skillIcon: ImageVector? = null

    /**
     * Four curves run from the top point (8,3) to the right tip (12,7), the bottom tip (8,11) and
     * the left tip (4,7). Together they trace a four-pointed star centred at (8,7) on the 20-unit
     * canvas.
     */
    private fun PathBuilder.drawSparkleLarge() {
        moveTo(8f, 3f)
        curveTo(8f, 5.76f, 9.24f, 7f, 12f, 7f)
        curveTo(9.24f, 7f, 8f, 8.24f, 8f, 11f)
        curveTo(8f, 8.24f, 6.76f, 7f, 4f, 7f)
        curveTo(6.76f, 7f, 8f, 5.76f, 8f, 3f)
        close()
    }

    /**
     * The same star scaled down, centred at (14,13.4) with its tips 2.4 units out.
     */
    private fun PathBuilder.drawSparkleSmall() {
        moveTo(14f, 11f)
        curveTo(14f, 12.66f, 14.74f, 13.4f, 16.4f, 13.4f)
        curveTo(14.74f, 13.4f, 14f, 14.14f, 14f, 15.8f)
        curveTo(14f, 14.14f, 13.26f, 13.4f, 11.6f, 13.4f)
        curveTo(13.26f, 13.4f, 14f, 12.66f, 14f, 11f)
        close()
    }

    private fun PathBuilder.drawCheckPath() {
        moveTo(3f, 8.5f)
        lineTo(6.2f, 11.8f)
        lineTo(13f, 4.6f)
    }

    private fun PathBuilder.drawChevronPath() {
        moveTo(6f, 3.5f)
        lineTo(10.5f, 8f)
        lineTo(6f, 12.5f)
    }

    /**
     * The two diagonals, (7,7)-(17,17) and (17,7)-(7,17), cross at (12,12), the centre of the
     * default 24-unit canvas.
     */
    private fun PathBuilder.drawSlashLine() {
        moveTo(7f, 7f)
        lineTo(17f, 17f)
    }

    private fun PathBuilder.drawBackslashLine() {
        moveTo(17f, 7f)
        lineTo(7f, 17f)
    }

    /**
     * A circle of radius 3 centred at (10,7), drawn as two half arcs because a single arc back to
     * its own start point draws nothing.
     */
    private fun PathBuilder.drawCircleOutline() {
        moveTo(13f, 7f)
        arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = true, dx1 = -6f, dy1 = 0f)
        arcToRelative(3f, 3f, 0f, isMoreThanHalf = true, isPositiveArc = true, dx1 = 6f, dy1 = 0f)
        close()
    }

    /**
     * Left open: the shoulders rise from (4,16.5) to (10,12) and fall to (16,16.5), below the head
     * circle.
     */
    private fun PathBuilder.drawUserBody() {
        moveTo(4f, 16.5f)
        curveTo(4f, 13.74f, 6.69f, 12f, 10f, 12f)
        curveTo(13.31f, 12f, 16f, 13.74f, 16f, 16.5f)
    }

    val EditIconResources.getCheckIcon: ImageVector
        get() {
            val cached = checkIcon
            if (cached != null) return cached
            val builder = newIconBuilder("Check", 16.dp, 16f)
            builder.addIconPath { drawCheckPath() }
            return builder.build().also { checkIcon = it }
        }

    val EditIconResources.getChevronRightIcon: ImageVector
        get() {
            val cached = chevronRightIcon
            if (cached != null) return cached
            val builder = newIconBuilder("ChevronRight", 16.dp, 16f)
            builder.addIconPath(strokeWidth = 1.5f) { drawChevronPath() }
            return builder.build().also { chevronRightIcon = it }
        }

    val EditIconResources.getCloseIcon: ImageVector
        get() {
            val cached = closeIcon
            if (cached != null) return cached
            // No size is given, so the close icon uses the 24 dp, 24-unit defaults.
            val builder = newIconBuilder("Close")
            builder.addIconPath { drawSlashLine() }
            builder.addIconPath { drawBackslashLine() }
            return builder.build().also { closeIcon = it }
        }

    val EditIconResources.getExpertIcon: ImageVector
        get() {
            val cached = expertIcon
            if (cached != null) return cached
            val builder = newIconBuilder("Expert", 20.dp, 20f)
            builder.addIconPath(strokeWidth = 1.5f) { drawCircleOutline() }
            builder.addIconPath(strokeWidth = 1.5f) { drawUserBody() }
            return builder.build().also { expertIcon = it }
        }

    val EditIconResources.getSkillIcon: ImageVector
        get() {
            val cached = skillIcon
            if (cached != null) return cached
            val builder = newIconBuilder("Skill", 20.dp, 20f)
            builder.addIconPath(strokeWidth = 1.5f) { drawSparkleLarge() }
            builder.addIconPath(strokeWidth = 1.5f) { drawSparkleSmall() }
            return builder.build().also { skillIcon = it }
        }

    /**
     * Height and viewport height copy the width, so every icon is square.
     */
    private fun newIconBuilder(
        name: String,
        defaultWidth: Dp = 24.dp,
        viewportWidth: Float = 24f,
    ): ImageVector.Builder = ImageVector.Builder(
        name = name,
        defaultWidth = defaultWidth,
        defaultHeight = defaultWidth,
        viewportWidth = viewportWidth,
        viewportHeight = viewportWidth,
    )

    /**
     * Check and close keep the 1.8 default, and the other icons pass 1.5.
     */
    private fun ImageVector.Builder.addIconPath(
        strokeWidth: Float = 1.8f,
        block: PathBuilder.() -> Unit,
    ) {
        // A new PathBuilder per call makes each shape its own path. The black stroke with no fill
        // leaves only the outline, with round caps and joins at the ends of open paths such as the
        // check.
        addPath(
            pathData = PathBuilder().apply(block).nodes,
            fill = null,
            stroke = SolidColor(Color.Black),
            strokeLineWidth = strokeWidth,
            strokeLineCap = StrokeCap.Round,
            strokeLineJoin = StrokeJoin.Round,
            pathFillType = DefaultFillType,
        )
    }
}
