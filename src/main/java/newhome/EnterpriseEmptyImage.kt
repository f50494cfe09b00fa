/*
 * Draws the empty-data picture across the full width, picking its drawable from the theme's dark
 * flag.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import org.jetbrains.compose.resources.painterResource

/** The enterprise pages' empty-data picture, in its dark form under a dark scheme. */
@Composable
fun EnterpriseEmptyImage(modifier: Modifier = Modifier) {
    val dark = LocalThemeColors.current.isDark
    // A null contentDescription keeps accessibility services from announcing it; Fit scales it
    // whole within the width.
    Image(
        painter = painterResource(if (dark) EnterpriseDrawables.createEmptyDataDark() else EnterpriseDrawables.createEmptyData()),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.Fit,
    )
}
