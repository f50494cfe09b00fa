/*
 * Holds one composable for the drawer's list-loading placeholder, tinted from the current theme's
 * secondary text colour through LocalThemeColors.
 */
package newhome

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The drawer's placeholder while its lists load: a spinner centred in [modifier]'s area. */
@Composable
fun LeftSideLoading(modifier: Modifier = Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        // A fixed 24dp size and 2dp stroke keep the spinner small however large the modifier makes
        // the box.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = LocalThemeColors.current.textSecondary,
            strokeWidth = 2.dp,
        )
    }
}
