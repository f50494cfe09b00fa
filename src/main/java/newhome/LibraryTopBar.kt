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
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * The library page's title bar: [navigation] at the start (handed [onBack]), [title] showing
 * [titleText] in the middle, [actions] at the end, on a [height]-tall band of [background].
 */
@Composable
fun LibraryTopBar(
    navigation: @Composable (onBack: () -> Unit) -> Unit,
    title: @Composable (text: String) -> Unit,
    actions: @Composable () -> Unit,
    height: Dp,
    background: Color,
    titleText: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth().height(height).background(background)) {
        Box(Modifier.align(Alignment.CenterStart)) { navigation(onBack) }
        Box(Modifier.align(Alignment.Center)) { title(titleText) }
        Box(Modifier.align(Alignment.CenterEnd)) { actions() }
    }
}

/** A text-only button of the title bar (the library's "cancel" in multi-select). */
@Composable
fun LibraryTextButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    MarsText(
        text = text,
        modifier = modifier.clickableNoVisualEffect(onClick = onClick),
        color = LocalThemeColors.current.textPrimary,
        fontSize = 16.dp,
        lineHeight = 22.dp,
    )
}
