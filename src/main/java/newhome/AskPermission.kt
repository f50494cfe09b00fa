/*
 * Shows a permission prompt as a card with a title and three tappable rows, each reporting one
 * fixed decision (Allow, AlwaysAllow, Deny) through the caller's onDecision callback.
 * AskPermissionDialog checks visibility, wraps the content in ChoiceCardScaffold and passes the
 * callback down through PermissionContent to each PermissionOption row. Choosing a row never
 * changes PermissionState here, so hiding the dialog after a decision is left to whoever owns the
 * state.
 */
package newhome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cn.evterel.app.feature.ask.AskPermissionDecision
import cn.evterel.app.foundation.uibase.ext.clickableNoVisualEffect
import org.jetbrains.compose.resources.stringResource

// ==========================================
// 尺寸常量
// ==========================================

private val verticalPadding = VerticalPadding
private val horizontalPadding = HorizontalPadding
private val optionHeight = OptionRowHeight
private val optionCornerRadius = OptionCornerRadius

// ==========================================
// 组件：权限询问
// ==========================================

/**
 * 权限询问对话框
 *
 */
@Composable
internal fun AskPermissionDialog(
    state: PermissionState,
    onDecision: (AskPermissionDecision) -> Unit
) {
    // Returning early composes nothing at all: no scaffold, and no title string resource is looked
    // up while hidden.
    if (!state.isVisible) return

    ChoiceCardScaffold {
        PermissionContent(
            title = stringResource(Res.string.ask_permission_title),
            onDecision = onDecision
        )
    }
}

/**
 * 权限弹窗内容主体
 *
 */
@Composable
internal fun PermissionContent(
    title: String,
    onDecision: (AskPermissionDecision) -> Unit,
    modifier: Modifier = Modifier
) {
    // Colors come from a composition local, so the text color follows the nearest enclosing
    // CheckboxThemeLocal provider.
    val colors = CheckboxThemeLocal.current

    // The title gets an extra 8dp horizontal inset, the same as each option's inner padding, so
    // the title and the option labels start at the same x position; its unlimited maxLines lets a
    // long title wrap.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = horizontalPadding, vertical = verticalPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 标题栏
        MarsText(
            text = title,
            modifier = Modifier
                .padding(horizontal = 8.dp),
            color = colors.textPrimary(),
            fontSize = 16.dp,
            fontWeight = FontWeight.W600,
            lineHeight = 28.dp,
            maxLines = Int.MAX_VALUE
        )

        // This 16dp gap separates the title from the list, while the rows inside the list are
        // spaced 8dp apart.
        Spacer(modifier = Modifier.height(16.dp))

        // 列表项
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Rows appear in the order Allow, AlwaysAllow, Deny, and each lambda passes its own
            // constant decision on to the caller.
            PermissionOption(
                text = stringResource(Res.string.ask_permission_allow),
                onClick = {
                    onDecision(AskPermissionDecision.Allow)
                }
            )
            PermissionOption(
                text = stringResource(Res.string.ask_permission_always_allow),
                onClick = {
                    onDecision(AskPermissionDecision.AlwaysAllow)
                }
            )
            PermissionOption(
                text = stringResource(Res.string.ask_permission_deny),
                onClick = {
                    onDecision(AskPermissionDecision.Deny)
                }
            )
        }
    }
}

/**
 * 权限选项项
 *
 */
@Composable
internal fun PermissionOption(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = CheckboxThemeLocal.current

    // Padding comes after clickableNoVisualEffect, so the whole fixed-height row, inset included,
    // responds to taps; pressing shows no ripple.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(optionHeight)
            .clip(RoundedCornerShape(optionCornerRadius))
            .clickableNoVisualEffect(onClick = onClick)
            .padding(horizontal = 8.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        MarsText(
            text = text,
            color = colors.textPrimary(),
            fontSize = 14.dp,
            lineHeight = 20.dp
        )
    }
}

/**
 * 记住 PermissionState 实例的便捷方法
 */
@Composable
internal fun rememberAskPermissionState(): PermissionState {
    // Remember has no keys, so one PermissionState is created per call site and kept across
    // recompositions, and it is recreated only if this call leaves and re-enters composition.
    return remember { PermissionState() }
}
