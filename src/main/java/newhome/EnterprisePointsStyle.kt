package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.absoluteValue

// The points pages' shared look: the empty state, the emphasis weight, the number font, the icons.

private val EmptyStateWidth = 230.dp

private val EmptyStateSpacing = 8.dp

@Composable
fun UsageEmptyState(
    colors: ThemeColors,
    modifier: Modifier = defaultModifier(),
    message: String,
) {
    Column(
        modifier = modifier.width(EmptyStateWidth),
        verticalArrangement = Arrangement.spacedBy(EmptyStateSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        EmptyStateIllustration()
        MarsText(
            text = message,
            color = colors.secondaryText(),
            fontSize = 14.dp,
            fontWeight = FontWeight.W400,
            lineHeight = 20.dp,
        )
    }
}

/** The empty-state picture (the app's empty illustration). */
@Composable
fun EmptyStateIllustration() {
    Image(imageVector = IconScope.getEmptyStateIllustration(), contentDescription = null, modifier = Modifier.size(100.dp))
}

val emphasisFontWeight: FontWeight = FontWeight.W500

val emptyStateModifier: Modifier get() = Modifier

/** The number font: the system font (the app ships no number font). */
@Composable
fun numberFontFamily(): FontFamily = FontFamily.Default

val hintIcon: ImageVector get() = EnterpriseIcons.HintMarkIcon

val hintIconSize: Dp get() = EnterpriseIcons.HintMarkSize

val pointsStarIcon: ImageVector get() = EnterpriseIcons.PointsStarIcon

/** This build runs on Android only. */
fun isIOS(): Boolean = false

/** Whole points (fractions dropped); [includeSign] keeps a negative's minus. */
fun Double.formatPoints(includeSign: Boolean = true): String {
    val whole = PointsConverter.toDisplay(absoluteValue)
    return if (includeSign && this <= -1.0) "-$whole" else whole.toString()
}
