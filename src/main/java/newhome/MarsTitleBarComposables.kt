/*
 * Gives a title bar its title, back icon and empty placeholder as composable lambdas. The title
 * and the icon both take their color from the theme's titleColor, so they always match.
 */
package newhome

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import cn.evterel.app.foundation.uibase.ext.appClickable

internal object MarsTitleBarComposables {
    val titleTextLambda: @Composable (String) -> Unit = { title -> titleText(title) }
    val backIconLambda: @Composable (() -> Unit) -> Unit = { onBackClick -> backIcon(onBackClick) }
    /**
     * Emits nothing and suits a slot that needs content but should show none.
     */
    val placeholderLambda: @Composable () -> Unit = { placeholder() }

    @Composable
    private fun titleText(title: String) {
        MarsText(
            title,
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            color = CheckboxThemeLocal.localTheme.current.titleColor(),
        )
    }

    @Composable
    private fun backIcon(onBackClick: () -> Unit) {
        // The icon is given no explicit size, and the click handler follows the 18dp padding, so
        // that padding is not tappable.
        Icon(
            getBack(IconScope2),
            "back_icon",
            modifier = Modifier.padding(start = 18.dp).appClickable(onClick = { onBackClick() }),
            tint = CheckboxThemeLocal.localTheme.current.titleColor()
        )
    }

    @Composable
    private fun placeholder() {
    }
}
