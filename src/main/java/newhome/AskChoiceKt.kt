/*
 * Shows a choice card anchored to the bottom of the screen, with a title, an optional description
 * and a list of options taken from OptionPickerState, and reports the tapped option's index
 * through onChoose. AskChoiceDialog composes nothing while the state is hidden; otherwise it
 * builds its content inside ChoiceCardScaffold, which adds the back-key and tap handling. Each
 * option is a fixed-height row, and the option list scrolls once it is taller than
 * ScrollMaxHeight. The state comes from rememberAskChoiceState and is read again on each
 * recomposition.
 */
package newhome

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.common.webview.LocalIsActive
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect

/**
 * Caps the card width; on narrower screens fillMaxWidth makes the card span the screen minus the
 * 12dp side margins.
 */
private val DialogMaxWidth = 366.dp

private val CardCornerRadius = 24.dp

/**
 * Used as the padding inside the card around the title, description and options.
 */
val VerticalPadding = 18.dp

val HorizontalPadding = 18.dp

/**
 * Every option row has this fixed height, and ScrollMaxHeight is derived from it.
 */
val OptionRowHeight = 44.dp

val OptionCornerRadius = 10.dp

private val ScaffoldHorizontalPadding = 12.dp

/**
 * Zero so the card sits directly on top of the navigation bar inset.
 */
private val ScaffoldBottomPadding = 0.dp

// 约 3 行选项的高度（3×44 + 2×8）
private val ScrollMaxHeight = 148.dp

/**
 * remember keeps the same state instance across recompositions, so visibility and contents set on
 * it survive redraws.
 */
@Composable
fun rememberAskChoiceState(): OptionPickerState = remember { OptionPickerState() }

/**
 * 选项弹窗：悬浮在底部的 liquidGlass 卡片（24dp 圆角），
 * 包含标题、可选描述与选项列表，选项超出限高时自带滚动。
 */
@Composable
fun AskChoiceDialog(state: OptionPickerState, onChoose: (Int) -> Unit) {
    // Returning early also skips the scaffold, so no BackHandler is registered while the dialog is
    // hidden.
    if (!state.isVisible) return
    ChoiceCardScaffold {
        val colors = LocalMarsColors.current
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalPadding, vertical = VerticalPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            MarsText(
                text = state.getTitle,
                color = colors.textPrimary,
                fontSize = 16.dp,
                fontWeight = FontWeight.W600,
                lineHeight = 28.dp,
                maxLines = Int.MAX_VALUE,
            )
            // isNotBlank drops both the spacer and the text when the description is empty or only
            // whitespace.
            if (state.getDescription.isNotBlank()) {
                Spacer(Modifier.height(8.dp))
                MarsText(
                    text = state.getDescription,
                    color = LocalMarsContentColors.current.textSecondary,
                    fontSize = 14.dp,
                    lineHeight = 24.dp,
                    maxLines = Int.MAX_VALUE,
                )
            }
            Spacer(Modifier.height(16.dp))
            // A short list keeps its natural height, while a longer one scrolls. For example, 4
            // options need 4×44 + 3×8 = 200dp, which is more than 148dp, so the list scrolls.
            Column(
                modifier = Modifier
                    .heightIn(max = ScrollMaxHeight)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // onChoose receives the zero-based position in getOptions, not the option text.
                state.getOptions.forEachIndexed { index, text ->
                    ChoiceOptionRow(index = index, text = text, onClick = { onChoose(index) })
                }
            }
        }
    }
}

/**
 * 底部悬浮的卡片骨架：拦截返回键，卡片限宽，卡片及其内容区域吞掉点击。
 */
@Composable
fun ChoiceCardScaffold(
    content: @Composable () -> Unit,
) {
    // Back is swallowed only while this screen is active; otherwise the key goes to the other
    // handlers.
    val active = LocalIsActive.current
    // 仅拦截返回键，不做其他处理
    BackHandler(enabled = active) {}

    Box(
        modifier = Modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(
                start = ScaffoldHorizontalPadding,
                end = ScaffoldHorizontalPadding,
                bottom = ScaffoldBottomPadding,
            ),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Both the outer modifier and contentModifier take a no-op click, so taps anywhere on the
        // card stop there.
        LiquidGlassBox(
            tint = Color.Unspecified,
            modifier = Modifier
                .widthIn(max = DialogMaxWidth)
                .fillMaxWidth()
                .clickableNoVisualEffect(
                    onClick = {},
                ),
            cornerRadius = CardCornerRadius,
            contentModifier = Modifier
                .clip(RoundedCornerShape(CardCornerRadius))
                .background(askCardContainerColor())
                .clickableNoVisualEffect(
                    onClick = {},
                ),
        ) {
            content()
        }
    }
}

@Composable
fun askCardContainerColor(): Color =
    if (LocalMarsThemeMode.current.isDarkTheme()) {
        // Dark theme uses a fixed dark grey instead of the theme's surface color.
        Color(0xFF1F1F1F)
    } else {
        LocalMarsColors.current.surface
    }

/**
 * 选项行：仅一行文字，不带编号小圆点。
 */
@Composable
private fun ChoiceOptionRow(
    index: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalMarsColors.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(OptionRowHeight)
            .clip(RoundedCornerShape(OptionCornerRadius))
            .clickableNoVisualEffect(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        MarsText(
            text = text,
            color = colors.textPrimary,
            fontSize = 14.dp,
            lineHeight = 20.dp,
        )
    }
}
