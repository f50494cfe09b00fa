@file:JvmName("EnterpriseTitleBarComposable")

package newhome

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The enterprise pages' title bar, the Kotlin form of the decompiled EnterpriseTitleBarKt: a
 * 48 dp [TitleBar] with the enterprise back button and a medium 22 dp title inset 16 dp.
 */
@Composable
fun EnterpriseTitleBar(
    title: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ThemeColors = LocalThemeColors.current,
) {
    TitleBar(
        backIcon = { onBackClick -> EnterpriseBackButton(colors, onBackClick) },
        titleText = { text ->
            MarsText(text, Modifier, colors.textPrimary, 16.dp, fontWeight = FontWeight.Medium, lineHeight = 22.dp)
        },
        height = 48.dp,
        backgroundColor = colors.background,
        title = title,
        onBackClick = onBack,
    )
}
