/*
 * Shows an empty-library placeholder: a 100 dp image above a message, centred horizontally and
 * placed a little above the vertical centre of the space it is given. The message slot defaults to
 * a localized text, and the caller can replace it.
 */
package newhome

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/**
 * A bias of -0.3 places the content at 35% of the free height from the top, because bias maps
 * -1..1 onto 0..1 of the leftover space. With 200 dp to spare, that is 70 dp from the top.
 */
private val EmptyStateContentAlignment = BiasAlignment(horizontalBias = 0f, verticalBias = -0.3f)
private val EmptyStateIconSize = 100.dp

@Composable
fun LibraryEmptyState(
    modifier: Modifier = Modifier,
    message: @Composable () -> Unit = {
        Text(
            text = stringResource(FeatureLeftSideStrings.getLibraryEmpty(Res.string)),
            color = LocalStateProvider.current.textColor,
            fontSize = 15.dp,
            lineHeight = 21.dp,
        )
    },
) {
    val colors = LocalStateProvider.current
    Column(
        modifier = modifier.wrapContentSize(EmptyStateContentAlignment),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = themedPainter(LeftSideDrawables.getLibraryEmptyState(Res.drawable), LeftSideDrawables.getLibraryEmptyStateDark(Res.drawable)),
            contentDescription = null,
            modifier = Modifier.size(EmptyStateIconSize),
        )
        Box(modifier = Modifier.padding(top = 8.dp)) { message() }
    }
}
