/*
 * Draws a full-width title bar of fixed height whose three slots are filled by composables the
 * caller passes in. The outer Box paints the background. Three inner Boxes pin the back icon to
 * the start, the title to the center and the placeholder to the end. Each slot receives only its
 * own argument.
 */
package newhome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun TitleBar(
    backIcon: @Composable (onBackClick: () -> Unit) -> Unit = MarsTitleBarComposables.backIconLambda,
    titleText: @Composable (title: String) -> Unit = MarsTitleBarComposables.titleTextLambda,
    placeholder: @Composable () -> Unit = MarsTitleBarComposables.placeholderLambda,
    height: Dp = 48.dp,
    backgroundColor: Color = ThemeLocals.colors.current.background,
    title: String = "",
    onBackClick: () -> Unit = {},
) {
    Box(
        modifier = Modifier.fillMaxWidth().height(height).background(backgroundColor),
        contentAlignment = Alignment.CenterStart,
    ) {
        Box(
            modifier = Modifier.align(Alignment.CenterStart),
        ) {
            // The back slot is handed the click callback instead of having it wired here, so the
            // slot decides how a tap triggers it.
            backIcon(onBackClick)
        }

        Box(
            modifier = Modifier.align(Alignment.Center),
        ) {
            titleText(title)
        }

        Box(
            modifier = Modifier.align(Alignment.CenterEnd),
        ) {
            placeholder()
        }
    }
}
